/*
 * Binds a RouteMaster and a selected index onto a card of route views. Each setter stores its
 * value, sets a dirty bit under the object lock and requests a rebind. executeBindings later
 * snapshots and clears the bits, then refreshes only the views tied to the bits that were set.
 * Route data feeds text and icon views, and the index controls only whether endText is shown. The
 * constructor locates views through mapBindings and the static id table, then calls invalidateAll
 * so the first pass binds everything.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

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

public class RoutePreviewBinding extends RouteDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding array slots 12 to 20, so these views are found by id; slots 0 to
     * 11 are the views whose tags the constructor resets.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardView cardRoot;
    // Dirty bits: 0x1 route, 0x2 selected index, 0x4 full rebind
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.relRoot, 12);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintTime, 13);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivClock, 14);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivMenu, 15);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtDistancePreview, 16);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtTotalTimePreview, 17);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtRouteDeliveredPreview, 18);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtRouteMissedPreview, 19);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewDividerDefaultSetting, 20);
    }

    public RoutePreviewBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 21 covers slots 0 to 20, the highest index used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private RoutePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type at that slot in the inflated layout, or
        // construction fails with a ClassCastException; slot 0 is the CardView root kept in
        // cardRoot.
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
        // Views found through their layout tags have the tag reset to null once captured.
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
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 22 goes to setRouteMaster and 27 to setSelectedIndex. Any other id returns false so
        // the caller knows this binding ignored it, and a value of the wrong type throws
        // ClassCastException.
        if (22 == variableId) {
            setRouteMaster((RouteMaster) variable);
        } else if (27 == variableId) {
            setSelectedIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRouteMaster(RouteMaster RouteMaster) {
        this.route = RouteMaster;
        synchronized (this) {
            // The bit is ORed rather than assigned, so bits set by other setters before the next
            // pass are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setSelectedIndex(Integer selectedIndex) {
        // A null index is allowed: executeBindings unboxes it with safeUnbox, which yields 0, so
        // endText stays visible.
        this.position = selectedIndex;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable fields (local field count 0),
        // so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a setter that runs during this
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Integer selectedIndex = this.position;
        java.lang.String stringValueOfObject2 = null;
        java.lang.String routeMasterTVStopCount = null;
        int routeMasterTVStopCount2 = 0;
        int boxInt2 = 0;
        java.lang.String routeMasterDStartDate = null;
        java.lang.String routeMasterVName = null;
        final RouteMaster routeMaster = this.route;
        boolean isPreviewVisible = false;
        java.lang.Integer routeMasterIMissedDelivery = null;
        java.lang.String stringValueOfObject1 = null;
        java.lang.Integer routeMasterICompletedDelivery = null;
        // Mask 5 is bit 0x1 or 0x4, meaning the route changed or everything was invalidated.
        if ((dirtyFlags & 5) != 0) {
            // With a null route the locals keep their defaults, so the two Integer counts pass
            // through String.valueOf(Object) as the text "null" while the int stop count shows
            // "0".
            if (routeMaster != null) {
                routeMasterTVStopCount2 = routeMaster.getVStopCount();
                routeMasterICompletedDelivery = routeMaster.getI_completedDelivery();
                routeMasterIMissedDelivery = routeMaster.getI_missedDelivery();
                routeMasterVName = routeMaster.getV_name();
                boxInt2 = routeMaster.is_favourite();
                routeMasterDStartDate = routeMaster.getD_start_date();
            }
            routeMasterTVStopCount = java.lang.String.valueOf(routeMasterTVStopCount2);
            stringValueOfObject1 = java.lang.String.valueOf(routeMasterICompletedDelivery);
            stringValueOfObject2 = java.lang.String.valueOf(routeMasterIMissedDelivery);
        }
        int preLoadTheData = 0;
        // Mask 6 is bit 0x2 or 0x4. For example, setSelectedIndex(2) sets only 0x2, so this block
        // makes preLoadTheData GONE and the mask 5 route block is skipped; only endText's
        // visibility changes.
        if ((dirtyFlags & 0x6) != 0) {
            preLoadTheData = ViewDataBinding.safeUnbox(selectedIndex);
            isPreviewVisible = preLoadTheData == 2;
            if ((dirtyFlags & 0x6) != 0) {
                if (isPreviewVisible) {
                    dirtyFlags |= 0x10;

                } else {
                    dirtyFlags |= 0x8;

                }
            }
            // Index 2 hides the route status text
            preLoadTheData = isPreviewVisible ? View.GONE : View.VISIBLE;
        }
        // Each view receives either a route field already converted above or the whole route,
        // which may be null, for a RouteViewBinder helper to render.
        if ((dirtyFlags & 0x5) != 0) {
            RouteViewBinder.bindFavoriteStarByType(this.ivEdit, boxInt2);
            RouteViewBinder.setStatusVisibility(this.groupExtras, routeMaster);
            RouteViewBinder.bindTotalDistance(this.nameText, routeMaster);
            TextViewBindingAdapter.setText(this.timeText, stringValueOfObject1);
            TextViewBindingAdapter.setText(this.stopsText, stringValueOfObject2);
            TextViewBindingAdapter.setText(this.startText, routeMasterVName);
            RouteViewBinder.applyRouteStatus(this.endText, routeMaster);
            RouteViewBinder.bindTotalDuration(this.fareText, routeMaster);
            TextViewBindingAdapter.setText(this.notesText, routeMasterTVStopCount);
            RouteViewBinder.bindStopCountLabel(this.statusText, routeMaster);
            RouteViewBinder.bindStartTime(this.driverText, routeMasterDStartDate);
        }
        // Runs after the route block, so the visibility set here is applied after applyRouteStatus
        // has updated endText.
        if ((dirtyFlags & 0x6) != 0) {
            this.endText.setVisibility(preLoadTheData);
        }
    }
}
