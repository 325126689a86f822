/*
 * Binds a layout to ScreenContentBinding; the layout has a toolbar, a NestedScrollView, twelve
 * ConstraintLayout groups each with two icons and text, and two save buttons. The public
 * constructor has mapBindings fill a 77-slot array from the root and the 76 ids in sViewsWithIds.
 * The private constructor casts slots 1 to 76 into the superclass arguments and keeps slot 0 as
 * the root. invalidateAll() at the end of construction sets mDirtyFlags and requests a rebind.
 * executeBindings() only clears the flags, so hasPendingBindings() tracks nothing but whether that
 * rebind has run; no variables or observed fields are kept.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RoutePreferencesBinding extends ScreenContentBinding {

    /**
     * With no included layouts, every filled slot comes either from an id in sViewsWithIds or from
     * the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots run from the toolbar at 1 and the scroll view at 2, through the twelve groups, to
        // the two buttons at 75 and 76.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.toolbar, 1);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.scrollview, 2);
        // The first group spans six slots, 3 to 8: its ConstraintLayout, an icon, two preview
        // texts, a text and a trailing icon. It is the only group with a second preview text.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintTimePerStop, 3);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewAverageTimeStop, 4);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtAverageTimeStopPreview, 5);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtAverageTimeStopPreview1, 6);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtAverageTimeStop, 7);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewAverageTimeStopMore, 8);
        // From here each group takes six slots: a separator view followed by a ConstraintLayout,
        // icon, preview text, text and trailing icon. So separator 9 opens the units group at 10
        // to 14, and the next separator lands on 15.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewDividerRouteName, 9);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintUnits, 10);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewUnits, 11);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtUnitsPreview, 12);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtUnits, 13);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewUnitsMore, 14);
        // Same pattern again: separator 15, layout 16, icon 17, preview 18, text 19, trailing icon
        // 20.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewDividerSortBy, 15);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintSortBy, 16);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewSortBy, 17);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtSortByPreview, 18);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtSortBy, 19);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewSortByMore, 20);
        // Driving group: separator 21, then 22 to 26.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewDividerDrivingPref, 21);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintDrivingPref, 22);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewDrivingPref, 23);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtDrivingPrefPreview, 24);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtDrivingPref, 25);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewDrivingPrefMore, 26);
        // The separators at 27, 33 and 39 use ids that don't start with viewDivider, but they hold
        // the same place in the six-slot pattern.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewVechicleType, 27);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintVehicleType, 28);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewVehicleType, 29);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtVehicleTypePreview, 30);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtVehicleTypeValue, 31);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewVehicleTypeMore, 32);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.view_traffic_consider, 33);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintTraffic, 34);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewTraffic, 35);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtTrafficPreview, 36);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtTrafficValue, 37);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewTrafficMore, 38);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.view_curbSide, 39);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintCurbSide, 40);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewCurbSide, 41);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtCurbSidePreview, 42);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtCurbSideValue, 43);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewCurbSideMore, 44);
        // From 45 the separators are viewDivider ids again, and each group still ends on its
        // trailing "More" icon.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewDividerDefaultNavigation, 45);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintDefaultNavigation, 46);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewDefaultNavigation, 47);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtDefaultNavigationPreview, 48);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtDefaultNavigation, 49);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewDefaultNavigationMore, 50);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewDividerBubble, 51);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintBubble, 52);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewBubble, 53);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtBubblePreview, 54);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtBubbleValue, 55);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewBubbleMore, 56);
        // Team member and coordinate groups follow at 57 to 62 and 63 to 68, each opened by its
        // separator.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewDividerTeamMember, 57);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintTeamMember, 58);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewTeamMember, 59);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtTeamMemberPreview, 60);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtTeamMemberValue, 61);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewTeamMemberMore, 62);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewDividerCoordinate, 63);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintCoordinate, 64);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewCoordinate, 65);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtCoordinatePreview, 66);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtCoordinateValue, 67);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewCoordinateMore, 68);
        // The parcel group at 69 to 74 is the last; its layout id is constraintParcelInfo, while
        // its other ids use Parcel alone.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewDividerParcel, 69);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintParcelInfo, 70);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewParcel, 71);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtParcelPreview, 72);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtParcelValue, 73);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.imageViewParcelMore, 74);
        // Both buttons come after every group, so 76 is the highest index and the array needs 77
        // entries, with the root at 0.
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnSave, 75);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnSaveStick, 76);
    }

    /**
     * The root view as cast from slot 0. It is kept only here, and its tag is cleared in the
     * constructor.
     */
    private final ConstraintLayout rootLayout;

    /**
     * The entry point: maps the root's views into an array and hands it to the private
     * constructor.
     */
    public RoutePreferencesBinding(DataBindingComponent bindingComponent, View root) {
        // 77 is 76 ids plus slot 0. Adding a put with index 77 without raising this count leaves
        // no room for that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }

    private RoutePreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, reading view_curbSide and
        // view_traffic_consider as viewCurbSide and viewTrafficConsider, not slot order. So
        // btnSave (75) and btnSaveStick (76) come first, then the layouts from constraintBubble
        // (52) to constraintVehicleType (28), the icons, scrollview, toolbar, the texts, and last
        // the separators. The 2 buttons, 12 layouts, 24 icons, 1 scroll view, 1 toolbar, 25 texts
        // and 11 separators make 76, and each of slots 1 to 76 is passed exactly once. A new id
        // goes at its alphabetical place.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[75]
                , (androidx.appcompat.widget.AppCompatButton) bindings[76]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (android.view.View) bindings[39]
                , (android.view.View) bindings[51]
                , (android.view.View) bindings[63]
                , (android.view.View) bindings[45]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[69]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[57]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[27]
        );

        // Slot 0 must be a ConstraintLayout: a different type fails this cast, and a missing root
        // leaves null, which fails at setTag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag(root) attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags ran when super(...) returned; this call replaces
        // it with 0x1 and schedules the first executeBindings().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings() and executeBindings(), so a reset
        // here and a clear there never interleave on the shared flags.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the flag write is already complete when the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only zero versus nonzero is read; which bit is set doesn't change the result.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing; executeBindings() reads no
        // variable.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 passed to super there are no observed fields, and returning false
        // never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without writing to any of the 76 views, so they keep what the layout
        // set. Afterwards hasPendingBindings() returns false until the next invalidateAll().
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set: everything is dirty until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
