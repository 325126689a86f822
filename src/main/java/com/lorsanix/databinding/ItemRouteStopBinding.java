/*
 * Binds one route-stop card. The setters for position, stop, selection and view model each store
 * their value, set a dirty bit and request a rebind. onFieldChange does the same when the view
 * model's route-master or stop-editing LiveData changes. executeBindings snapshots and clears the
 * bits, then recomputes only the view groups whose masks overlap them: text, button label and
 * image counters from the stop; parcel count, divider and info text also from selection and
 * whether stops can be edited; detail margins from whether the route is optimized. Values derived
 * early in executeBindings feed later steps, so their order matters.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.utils.RouteViewBinder;
import com.lorsanix.viewmodels.RouteMapViewModel;

import upper.route.planner.navigation.routing.app.R;

/**
 * Dirty bits are 0x1 for route-master LiveData, 0x2 for can-edit-stops LiveData, 0x4 for position,
 * 0x8 for route stop, 0x10 for selected, 0x20 for view model and 0x40 for a full invalidation.
 * Higher bits are only ORed into the local copy inside executeBindings.
 */
public class ItemRouteStopBinding extends BaseRouteStopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only slots 22 and 23 are found by id; slots 1 to 21 are located through the layout's own
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The card root (slot 0) and txtMoreParcels (slot 14) are held here rather than passed to the
     * base constructor.
     */
    @NonNull
    private final CardView cardRoot;
    @NonNull
    private final AppCompatTextView txtMoreParcels;
    // Bit set of the bindings that still have to be evaluated
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnArrived, 22);
        sViewsWithIds.put(R.id.viewDividerDefaultSetting, 23);
    }

    public ItemRouteStopBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 24 slots covers the root at 0, tagged views 1 to 21 and id-mapped views 22 and 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, ItemRouteStopBinding.sIncludes, ItemRouteStopBinding.sViewsWithIds));
    }

    private ItemRouteStopBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 agrees with the two observed LiveData slots, ids 0 and 1, that onFieldChange
        // handles. The casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 2, (AppCompatButton)bindings[22], (AppCompatButton)bindings[20], (ConstraintLayout)bindings[11], (Group)bindings[21], (AppCompatImageView)bindings[18], (AppCompatImageView)bindings[17], (AppCompatImageView)bindings[19], (AppCompatImageView)bindings[12], (AppCompatImageView)bindings[13], (AppCompatImageView)bindings[2], (LinearLayout)bindings[7], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[16], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[15], (AppCompatTextView)bindings[6], (View)bindings[23], (View)bindings[1]);
        // All bits stay set until invalidateAll below narrows the word to 0x40.
        this.mDirtyFlags = -1L;
        // Clears the tags by which mapBindings placed these views in their slots, starting with
        // the delivery-detail button.
        this.btnDeliveryDetail.setTag((Object)null);
        this.constraintBottomDivider.setTag((Object)null);
        this.cslReschedule.setTag((Object)null);
        this.group.setTag((Object)null);
        this.imageIconFirst.setTag((Object)null);
        this.imageIconFourth.setTag((Object)null);
        this.imageIconSecond.setTag((Object)null);
        this.imageIconSixth.setTag((Object)null);
        this.layoutContainer.setTag((Object)null);
        this.layoutDetails.setTag((Object)null);
        this.cardRoot = (CardView)bindings[0];
        this.cardRoot.setTag((Object)null);
        this.txtMoreParcels = (AppCompatTextView)bindings[14];
        this.txtMoreParcels.setTag((Object)null);
        this.textSubTitle.setTag((Object)null);
        this.textTitle.setTag((Object)null);
        this.txtStopType.setTag((Object)null);
        this.txtReScheduledTime.setTag((Object)null);
        this.txtParcelCount.setTag((Object)null);
        this.txtStopInfo.setTag((Object)null);
        this.txtNote.setTag((Object)null);
        this.txtDisplayTime.setTag((Object)null);
        this.txtStopStatus.setTag((Object)null);
        this.viewTopDivider.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only change id 0 counts; any other id is reported as not handled and leaves the flags
     * unchanged.
     */
    private boolean onChangeLiveDataBoolean(final MutableLiveData<Boolean> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataRouteMaster(final MutableLiveData<RouteMaster> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field 1 is the view model's can-edit-stops LiveData and 0 is its route master,
        // matching the ids given to updateLiveDataRegistration in executeBindings.
        switch (n) {
            case 1: {
                return this.onChangeLiveDataBoolean((MutableLiveData<Boolean>)o, n2);
            }
            case 0: {
                return this.onChangeLiveDataRouteMaster((MutableLiveData<RouteMaster>)o, n2);
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // The ids 19, 24, 14 and 30 match the ones each setter passes to notifyPropertyChanged;
        // any other id returns false and stores nothing.
        boolean b = true;
        if (19 == n) {
            this.setPosition((Integer)o);
        }
        else if (24 == n) {
            this.setRouteStop((RouteStopAddressMaster)o);
        }
        else if (14 == n) {
            this.setSelected((Boolean)o);
        }
        else if (30 == n) {
            this.setViewModel((RouteMapViewModel)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setPosition(@Nullable final Integer position) {
        // Every setter stores its value, marks its own bit, notifies observers of that property id
        // and then asks for a rebind, so several setters in a row still produce one pending pass.
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setRouteStop(@Nullable final RouteStopAddressMaster routeStop) {
        this.routeStop = routeStop;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable final Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final RouteMapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The word is copied and zeroed under the lock, so changes arriving during this pass set
        // fresh bits for the next one. The bits ORed in below only touch the local copy.
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Integer position = this.position;
        final RouteStopAddressMaster routeStop = this.routeStop;
        final Boolean selected = this.selected;
        final RouteMapViewModel viewModel = this.viewModel;
        int n;
        // Position is read only when its marker is redrawn (mask 0x4C); a null position unboxes to
        // 0.
        if ((mDirtyFlags & 0x4CL) != 0x0L) {
            n = ViewDataBinding.safeUnbox(position);
        }
        else {
            n = 0;
        }
        final int goneVisibility = 8;
        final Boolean noValue = null;
        Integer parcelImageCount;
        String string;
        int tobeShownVisibility;
        boolean hasParcels;
        boolean hasParcelImages;
        float dividerMargin;
        int oneImageVisibility;
        String moreParcelsText;
        int moreParcelsVisibility;
        String l_address;
        String displayTime;
        String e_stop_type;
        int twoImagesVisibility;
        String v_address_title;
        String v_note;
        String i_parcel_count;
        // 0x7E covers every input except the route-master LiveData.
        if ((mDirtyFlags & 0x7EL) != 0x0L) {
            // Display time and stop type feed binders that also take hideRegularFields, so they
            // are reread when the view model or edit permission changes (mask 0x6A).
            if ((mDirtyFlags & 0x6AL) != 0x0L && routeStop != null) {
                displayTime = routeStop.getDisplayTime();
                e_stop_type = routeStop.getE_stop_type();
            }
            else {
                displayTime = null;
                e_stop_type = null;
            }
            // 0x48 means a new stop or a full invalidation, the only cases in which the stop's own
            // fields are reread.
            final long stopFlags = mDirtyFlags & 0x48L;
            if (stopFlags != 0x0L) {
                boolean started;
                boolean tobeShown;
                if (routeStop != null) {
                    i_parcel_count = routeStop.getI_parcel_count();
                    l_address = routeStop.getL_address();
                    v_address_title = routeStop.getV_address_title();
                    started = routeStop.isStarted();
                    tobeShown = routeStop.getTobeShown();
                    v_note = routeStop.getV_note();
                    parcelImageCount = routeStop.getParcelImageCount();
                }
                else {
                    i_parcel_count = null;
                    l_address = null;
                    v_address_title = null;
                    v_note = null;
                    parcelImageCount = null;
                    started = false;
                    tobeShown = false;
                }
                if (stopFlags != 0x0L) {
                    mDirtyFlags |= (started ? 4194304L : 2097152L);
                }
                if ((mDirtyFlags & 0x48L) != 0x0L) {
                    mDirtyFlags |= (tobeShown ? 17179869184L : 8589934592L);
                }
                // i_parcel_count must hold a decimal integer, since parseInt throws
                // NumberFormatException for anything else.
                final int parcelCount = Integer.parseInt(i_parcel_count);
                // The button reads the start label once the stop is started and the go-here label
                // otherwise.
                string = this.btnDeliveryDetail.getResources().getString(started ? R.string.btn_start : R.string.btn_go_here);
                if (tobeShown) {
                    tobeShownVisibility = 0;
                }
                else {
                    tobeShownVisibility = 8;
                }
                final int imageCount = ViewDataBinding.safeUnbox(parcelImageCount);
                hasParcels = parcelCount > 0;
                hasParcelImages = imageCount > 0;
                final boolean moreThanTwoImages = imageCount > 2;
                final boolean moreThanOneImage = imageCount > 1;
                // For 5 images this gives 3, so the counter shows "+3". With 2 or fewer images the
                // label is still built but hidden by moreParcelsVisibility.
                final int extraImageCount = imageCount - 2;
                if ((mDirtyFlags & 0x48L) != 0x0L) {
                    if (hasParcels) {
                        mDirtyFlags |= 0x100000L;
                    }
                    else {
                        mDirtyFlags |= 0x80000L;
                    }
                }
                if ((mDirtyFlags & 0x48L) != 0x0L) {
                    if (hasParcelImages) {
                        mDirtyFlags |= 0x4000L;
                    }
                    else {
                        mDirtyFlags |= 0x2000L;
                    }
                }
                if ((mDirtyFlags & 0x48L) != 0x0L) {
                    mDirtyFlags |= (moreThanTwoImages ? 262144L : 131072L);
                }
                if ((mDirtyFlags & 0x48L) != 0x0L) {
                    mDirtyFlags |= (moreThanOneImage ? 4096L : 2048L);
                }
                // The bottom divider is indented 6dp when the stop has parcels and not at all when
                // it has none.
                dividerMargin = hasParcels
                        ? this.constraintBottomDivider.getResources().getDimension(R.dimen.dimen_6dp)
                        : this.constraintBottomDivider.getResources().getDimension(R.dimen.dimen_0dp);
                // Visibility values use 0 for visible and 8 for gone.
                oneImageVisibility = hasParcelImages ? 0 : 8;
                moreParcelsVisibility = moreThanTwoImages ? 0 : 8;
                twoImagesVisibility = moreThanOneImage ? 0 : 8;
                final String extraImagesLabel = "+" + extraImageCount;
                moreParcelsText = "" + extraImagesLabel;
            }
            else {
                // Only selection, view model or edit permission changed, so the stop-derived
                // placeholders here are not applied; the 0x48 block below does not run.
                moreParcelsText = null;
                string = null;
                i_parcel_count = null;
                l_address = null;
                v_address_title = null;
                v_note = null;
                parcelImageCount = null;
                dividerMargin = 0.0F;
                tobeShownVisibility = 0;
                oneImageVisibility = 0;
                moreParcelsVisibility = 0;
                hasParcels = false;
                hasParcelImages = false;
                twoImagesVisibility = 0;
            }
        }
        else {
            moreParcelsText = null;
            v_address_title = null;
            string = null;
            v_note = null;
            l_address = null;
            i_parcel_count = null;
            displayTime = null;
            e_stop_type = null;
            parcelImageCount = null;
            dividerMargin = 0.0F;
            moreParcelsVisibility = 0;
            tobeShownVisibility = 0;
            twoImagesVisibility = 0;
            oneImageVisibility = 0;
            hasParcels = false;
            hasParcelImages = false;
        }
        final long selectedFlags = mDirtyFlags & 0x7AL;
        boolean isSelected;
        if (selectedFlags != 0x0L) {
            // A null selection unboxes to false.
            isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedFlags != 0x0L) {
                long flagged;
                long extraFlag;
                // Setting 0x10000 when selected is what later makes the parcel image count be
                // reread.
                if (isSelected) {
                    flagged = mDirtyFlags | 0x10000L;
                    extraFlag = 67108864L;
                }
                else {
                    flagged = mDirtyFlags | 0x8000L;
                    extraFlag = 33554432L;
                }
                mDirtyFlags = flagged | extraFlag;
            }
        }
        else {
            isSelected = false;
        }
        boolean regularFieldHidden;
        boolean hideRegularFields;
        boolean optimized;
        int topDividerVisibility;
        int fourthImageVisibility;
        if ((mDirtyFlags & 0x7BL) != 0x0L) {
            if ((mDirtyFlags & 0x61L) != 0x0L) {
                LiveData routeMasterData;
                if (viewModel != null) {
                    routeMasterData = viewModel.getRouteMaster();
                }
                else {
                    routeMasterData = null;
                }
                // Registering in slot 0 makes later changes to this LiveData arrive in
                // onFieldChange as id 0 and set bit 0x1. Registering null drops the observer.
                this.updateLiveDataRegistration(0, routeMasterData);
                RouteMaster routeMaster;
                if (routeMasterData != null) {
                    routeMaster = (RouteMaster)routeMasterData.getValue();
                }
                else {
                    routeMaster = null;
                }
                // is_optimized is an int flag; only 1 counts as optimized, and a missing view
                // model, LiveData or value yields 0.
                if ((routeMaster != null ? routeMaster.is_optimized() : 0) == 1) {
                    optimized = true;
                }
                else {
                    optimized = false;
                }
            }
            else {
                optimized = false;
            }
            if ((mDirtyFlags & 0x7AL) != 0x0L) {
                LiveData regularFieldVisibleData;
                if (viewModel != null) {
                    regularFieldVisibleData = viewModel.getCanEditStops();
                }
                else {
                    regularFieldVisibleData = null;
                }
                this.updateLiveDataRegistration(1, regularFieldVisibleData);
                // A missing view model, LiveData or value all unbox to false, so the regular
                // fields are treated as hidden.
                final boolean regularFieldVisible = ViewDataBinding.safeUnbox(regularFieldVisibleData != null ? (Boolean)regularFieldVisibleData.getValue() : noValue);
                if ((mDirtyFlags & 0x62L) != 0x0L) {
                    long flagged;
                    long extraFlag;
                    if (regularFieldVisible) {
                        flagged = mDirtyFlags | 0x40000000L;
                        extraFlag = 4294967296L;
                    }
                    else {
                        flagged = mDirtyFlags | 0x20000000L;
                        extraFlag = 2147483648L;
                    }
                    mDirtyFlags = flagged | extraFlag;
                }
                regularFieldHidden = !regularFieldVisible;
                hideRegularFields = ViewDataBinding.safeUnbox(regularFieldHidden);
                if ((mDirtyFlags & 0x62L) != 0x0L) {
                    // When stops can be edited the top divider is hidden and the fourth icon
                    // shown; when they cannot, the reverse.
                    topDividerVisibility = regularFieldVisible ? 8 : 0;
                    if (regularFieldVisible) {
                        fourthImageVisibility = 0;
                    }
                    else {
                        fourthImageVisibility = 8;
                    }
                }
                else {
                    topDividerVisibility = 0;
                    fourthImageVisibility = 0;
                }
            }
            else {
                topDividerVisibility = 0;
                fourthImageVisibility = 0;
                hideRegularFields = false;
                regularFieldHidden = false;
            }
        }
        else {
            topDividerVisibility = 0;
            fourthImageVisibility = 0;
            hideRegularFields = false;
            regularFieldHidden = false;
            optimized = false;
        }
        final long showParcelCountFlags = mDirtyFlags & 0x7AL;
        boolean showParcelCount;
        // The parcel count can show only when the card is selected and stops cannot be edited; bit
        // 0x100 records that case.
        if (showParcelCountFlags != 0x0L) {
            if (isSelected) {
                showParcelCount = regularFieldHidden;
            }
            else {
                showParcelCount = false;
            }
            if (showParcelCountFlags != 0x0L) {
                if (showParcelCount) {
                    mDirtyFlags |= 0x100L;
                }
                else {
                    mDirtyFlags |= 0x80L;
                }
            }
        }
        else {
            showParcelCount = false;
        }
        // When selected, the image count is reread from the current stop, because the 0x48 block
        // may not have run if only selection or edit permission changed.
        if ((mDirtyFlags & 0x10000L) != 0x0L) {
            hasParcelImages = ViewDataBinding.safeUnbox(routeStop != null ? routeStop.getParcelImageCount() : parcelImageCount) > 0;
            if ((mDirtyFlags & 0x48L) != 0x0L) {
                if (hasParcelImages) {
                    mDirtyFlags |= 0x4000L;
                }
                else {
                    mDirtyFlags |= 0x2000L;
                }
            }
        }
        final long imagesFlags = mDirtyFlags & 0x7AL;
        if (imagesFlags != 0x0L) {
            // hasParcelImages becomes true only if the card is selected and the stop has at least
            // one parcel image.
            if (!isSelected) {
                hasParcelImages = false;
            }
            if (imagesFlags != 0x0L) {
                mDirtyFlags |= (hasParcelImages ? 16777216L : 8388608L);
            }
        }
        else {
            hasParcelImages = false;
        }
        // When the parcel count can show, the count is reread for the same reason as the image
        // count above.
        if ((mDirtyFlags & 0x100L) != 0x0L) {
            if (routeStop != null) {
                i_parcel_count = routeStop.getI_parcel_count();
            }
            hasParcels = Integer.parseInt(i_parcel_count) > 0;
            if ((mDirtyFlags & 0x48L) != 0x0L) {
                if (hasParcels) {
                    mDirtyFlags |= 0x100000L;
                }
                else {
                    mDirtyFlags |= 0x80000L;
                }
            }
        }
        final long dividerFlags = mDirtyFlags & 0x7AL;
        int dividerVisibility;
        if (dividerFlags != 0x0L) {
            // The bottom divider is visible only when stops cannot be edited, the card is selected
            // and the stop has a parcel image.
            if (!hasParcelImages) {
                regularFieldHidden = false;
            }
            if (dividerFlags != 0x0L) {
                mDirtyFlags |= (regularFieldHidden ? 268435456L : 134217728L);
            }
            dividerVisibility = regularFieldHidden ? 0 : 8;
        }
        else {
            dividerVisibility = 0;
        }
        final long parcelCountFlags = mDirtyFlags & 0x7AL;
        int parcelCountVisibility;
        if (parcelCountFlags != 0x0L) {
            // Example: selected, not editable, i_parcel_count "3" gives visible; the same stop
            // unselected gives gone.
            if (!showParcelCount) {
                hasParcels = false;
            }
            if (parcelCountFlags != 0x0L) {
                mDirtyFlags |= (hasParcels ? 1024L : 512L);
            }
            parcelCountVisibility = hasParcels ? 0 : goneVisibility;
        }
        else {
            parcelCountVisibility = 0;
        }
        // Only stop-derived values are written here, so a selection change alone leaves these
        // views as they were.
        if ((mDirtyFlags & 0x48L) != 0x0L) {
            TextViewBindingAdapter.setText(this.btnDeliveryDetail, string);
            RouteViewBinder.setMarginStart(this.constraintBottomDivider, dividerMargin);
            this.cslReschedule.setVisibility(tobeShownVisibility);
            this.imageIconFirst.setVisibility(tobeShownVisibility);
            this.imageIconSecond.setVisibility(oneImageVisibility);
            this.imageIconSixth.setVisibility(twoImagesVisibility);
            TextViewBindingAdapter.setText(this.txtMoreParcels, moreParcelsText);
            this.txtMoreParcels.setVisibility(moreParcelsVisibility);
            RouteViewBinder.bindTrimmedText(this.textSubTitle, l_address);
            RouteViewBinder.bindTrimmedText(this.textTitle, v_address_title);
            TextViewBindingAdapter.setText(this.txtParcelCount, i_parcel_count);
            RouteViewBinder.bindTextIfNotEmpty(this.txtNote, v_note);
        }
        // These three depend on selection and edit permission as well as the stop.
        if ((mDirtyFlags & 0x7AL) != 0x0L) {
            this.constraintBottomDivider.setVisibility(dividerVisibility);
            this.txtParcelCount.setVisibility(parcelCountVisibility);
            RouteViewBinder.bindParcelPlace(this.txtStopInfo, routeStop, hideRegularFields, isSelected);
        }
        if ((mDirtyFlags & 0x6AL) != 0x0L) {
            RouteViewBinder.bindStartIcon(this.group, routeStop, hideRegularFields);
            RouteViewBinder.bindDeliveryType(this.txtStopType, e_stop_type, hideRegularFields);
            RouteViewBinder.bindTimeWindow(this.txtReScheduledTime, routeStop, hideRegularFields);
            RouteViewBinder.bindTimeText(this.txtDisplayTime, displayTime, hideRegularFields);
            RouteViewBinder.bindStopDistance(this.txtStopStatus, routeStop, hideRegularFields);
        }
        if ((mDirtyFlags & 0x62L) != 0x0L) {
            this.imageIconFourth.setVisibility(fourthImageVisibility);
            this.viewTopDivider.setVisibility(topDividerVisibility);
        }
        // The marker icon takes the list position, which is unboxed above under the same mask.
        if ((mDirtyFlags & 0x4CL) != 0x0L) {
            RouteViewBinder.bindStopMarker(this.imageIconThird, routeStop, n);
        }
        if ((mDirtyFlags & 0x61L) != 0x0L) {
            // Bottom margins of the details block follow the optimized flag, refreshed when the
            // route master or view model changes.
            RouteViewBinder.setMarginsWithBottom(this.layoutDetails, optimized);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including bits set by LiveData changes since the last pass.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings, so a full invalidation
            // recomputes every view group.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }
}
