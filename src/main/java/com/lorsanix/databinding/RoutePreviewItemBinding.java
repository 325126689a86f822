/*
 * Shows a RouteMaster summary card. setRoute and setStatus each store their value, set a dirty bit
 * and request a rebind. executeBindings then pushes the route's name, delivery counts, stop count,
 * start time, favourite flag, distance, duration and status into the card's views, mostly through
 * RouteViewBinder helpers, while the status integer alone decides whether endText is shown. Bits
 * are 1 for the route, 2 for the status and 4 for invalidate-all. They are read and cleared under
 * the instance lock, so each pass rebinds only the parts whose inputs changed.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.utils.RouteViewBinder;

import upper.route.planner.navigation.routing.app.R;

public class RoutePreviewItemBinding extends RouteDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-matched views take slots 12 to 20. Slots 1 to 11 hold views found through layout tags and
     * slot 0 is the root card, which gives an array size of 21.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relRoot, 12);
        sViewsWithIds.put(R.id.constraintTime, 13);
        sViewsWithIds.put(R.id.ivClock, 14);
        sViewsWithIds.put(R.id.ivMenu, 15);
        sViewsWithIds.put(R.id.txtDistancePreview, 16);
        sViewsWithIds.put(R.id.txtTotalTimePreview, 17);
        sViewsWithIds.put(R.id.txtRouteDeliveredPreview, 18);
        sViewsWithIds.put(R.id.txtRouteMissedPreview, 19);
        sViewsWithIds.put(R.id.viewDividerDefaultSetting, 20);
    }

    // views
    private final CardView cardRoot;
    // status
    private long mDirtyFlags = -1L;

    public RoutePreviewItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private RoutePreviewItemBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Views reach the parent constructor in its own parameter order, so list position is not
        // slot index. For example, the first argument comes from slot 13 and the third from slot
        // 3.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[13]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[15]
                , (ConstraintLayout) bindings[12]
                , (Group) bindings[11]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[17]
                , (View) bindings[20]
        );

        // Clears the tags on the root card and on every view that executeBindings writes to.
        this.ivEdit.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.groupExtras.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.stopsText.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.fareText.setTag(null);
        this.notesText.setTag(null);
        this.statusText.setTag(null);
        this.driverText.setTag(null);

        setRootTag(root);
        // Starts with only bit 4 set, which both masks in executeBindings include. The first pass
        // therefore fills every view even with no route or status.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int _variableId, @Nullable Object _variable) {
        boolean variableSet = true;
        // Id 22 expects a RouteMaster and id 27 an Integer; a value of another type throws
        // ClassCastException at the cast.
        if (22 == _variableId) {
            setRoute((RouteMaster) _variable);
        } else if (27 == _variableId) {
            setStatus((Integer) _variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 1 reaches only the route block, because mask 5 includes it and mask 6 does not.
     */
    public void setRoute(@Nullable RouteMaster route) {
        this.route = route;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Accepts null. executeBindings unboxes the value with safeUnbox, so null behaves like 0 and
     * leaves endText visible.
     */
    public void setStatus(@Nullable Integer position) {
        this.position = position;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter call during binding
        // marks its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        RouteMaster route = this.route;
        Integer postion = this.position;

        String routeStopCount = null;
        String routeCompletedDelivery = null;
        String routeMissedDelivery = null;
        String routeName = null;
        int isFavourite = 0;
        String startTime = null;

        // Mask 5 is the route bit plus invalidate-all. A status-only change gives flags 2, and 2 &
        // 5 = 0, so this block is skipped and the texts keep their values.
        if ((dirtyFlags & 5L) != 0L) {
            int stopCount = 0;
            Object completedDelivery = null;
            Integer missedDelivery = null;
            // With no route, the locals keep their defaults: stop count 0, favourite 0 and the
            // other values null. The helpers below are still called with a null route.
            if (route != null) {
                stopCount = route.getVStopCount();
                completedDelivery = route.getI_completedDelivery();
                missedDelivery = route.getI_missedDelivery();
                routeName = route.getV_name();
                isFavourite = route.is_favourite();
                startTime = route.getD_start_date();
            }
            // counts are always turned into text, even without a route
            routeStopCount = "" + stopCount;
            routeCompletedDelivery = "" + completedDelivery;
            routeMissedDelivery = "" + missedDelivery;


            // timeText shows completed deliveries, stopsText missed ones, startText the route name
            // and notesText the stop count. The remaining views are set by RouteViewBinder from
            // the whole route, the favourite value or the start date.
            RouteViewBinder.bindFavoriteStarByType(this.ivEdit, isFavourite);
            RouteViewBinder.setStatusVisibility(groupExtras, route);
            RouteViewBinder.bindTotalDistance(nameText, route);
            TextViewBindingAdapter.setText(this.timeText, routeCompletedDelivery);
            TextViewBindingAdapter.setText(this.stopsText, routeMissedDelivery);
            TextViewBindingAdapter.setText(this.startText, routeName);
            RouteViewBinder.applyRouteStatus(endText, route);
            RouteViewBinder.bindTotalDuration(fareText, route);
            TextViewBindingAdapter.setText(this.notesText, routeStopCount);
            RouteViewBinder.bindStopCountLabel(statusText, route);
            RouteViewBinder.bindStartTime(driverText, startTime);

        }
        // Mask 6 is the status bit plus invalidate-all, so a route-only change (flags 1) skips
        // this block.
        if ((dirtyFlags & 6L) != 0L) {
            int car = ViewDataBinding.safeUnbox(postion);
            // Only the value 2 hides endText. Status 2 gives GONE, while 0, 1 or a null status
            // (unboxed to 0) gives VISIBLE.
            boolean boolCar = car == 2;
            if ((dirtyFlags & 6L) != 0) {
                if (boolCar) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            this.endText.setVisibility(boolCar ? View.GONE : View.VISIBLE);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll call until the next executeBindings
            // clears the mask.
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces pending bits. That is enough because bit 4
            // falls in both masks and triggers a full pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
