/*
 * Maps a support links layout onto SubscriptionInfoBinding. Its static table assigns twenty-seven
 * child ids the slots 1 to 27. mapBindings searches the inflated tree and returns a 28-entry array
 * by slot, and the private constructor casts the entries, hands 27 of them to the superclass and
 * keeps the root ConstraintLayout from slot 0 itself. Because nothing is stored or observed, the
 * only state is the dirty flag: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without updating any view.
 */
package com.lorsanix.databinding;

import android.view.View;

public class SupportLinksBinding extends SubscriptionInfoBinding
 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view id, with the value giving the index into the array from mapBindings, so each
     * number here must match a bindings[] index in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.ivClose, 1);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtTitle, 2);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvMainDot1, 3);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtPoint1, 4);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvMainDot2, 5);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtPoint2, 6);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvMainDot3, 7);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtPoint3, 8);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvMainDot4, 9);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtPoint4, 10);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvDot1, 11);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvSubPoint1, 12);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvDot2, 13);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvSubPoint2, 14);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvDot3, 15);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvSubPoint3, 16);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvDot4, 17);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvSubPoint4, 18);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvDot5, 19);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvSubPoint5, 20);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvMainDot5, 21);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtPoint5, 22);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvMainDot6, 23);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtPoint6, 24);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnSupport, 25);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnTitle, 26);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.tvLinks, 27);
    }
    /**
     * Slot 0 holds the root, and none of the super arguments takes it, so this class keeps it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as pending from creation until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public SupportLinksBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 28 covers the root in slot 0 and the ids in slots 1 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SupportLinksBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is set by the superclass parameters: slot 26 (btnTitle) goes second as a TextView,
        // slot 27 (tvLinks) ninth, and slot 2 (txtTitle) last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has finished, and setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, so the rebind it schedules finds them all assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. It is set under the lock, while requestRebind()
                // runs outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so both -1 and 0x1 do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId and keeps nothing, so a caller's value has no effect
        // on this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the superclass nothing is observed, and this never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag to 0 is the whole update, and it makes hasPendingBindings false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
