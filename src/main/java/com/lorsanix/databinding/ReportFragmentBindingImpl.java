/*
 * Binds the report screen's views to the fields of ReportFragmentBinding. The screen has a
 * toolbar, a scroll view, report-type and format radio buttons, route and date-range spinners,
 * error labels and a send button. mapBindings walks the root into a 26-slot array using the id
 * table, and the constructor casts each slot to the type that the superclass field expects. The
 * layout has no variables and no observed fields, so binding only manages the single dirty flag.
 * That flag is raised at construction and cleared by the first executeBindings.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ReportFragmentBindingImpl extends ReportFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 25; R.id.btnSendReport, for example, is slot 25, so
        // bindings[25] is the AppCompatButton passed first to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.toolbar, 1);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.scrollview, 2);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtTypeReport, 3);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtRouteReport, 4);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.rbRouteReport, 5);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewReport, 6);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtRouteStopReport, 7);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.rbRouteStopReport, 8);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewReportDivder, 9);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtReportSelectionErrorLbl, 10);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintRouteReport, 11);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtRouteName, 12);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.spinnerRoute, 13);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtRouteSelectionErrorLbl, 14);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.constraintDateRange, 15);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtDateRange, 16);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.spinnerDateRange, 17);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtRangeSelectionErrorLbl, 18);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.txtFormat, 19);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.viewFormat, 20);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.rgFormat, 21);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.rbPDF, 22);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.rbCSV, 23);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.rbXLS, 24);
        sViewsWithIds.put(upper.route.planner.navigation.routing.app.R.id.btnSendReport, 25);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ReportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 covers the 25 id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ReportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order, so each index
        // must match the cast next to it. For example, bindings[17] (spinnerDateRange) is cast to
        // CustomSpinner while bindings[13] (spinnerRoute) is an AppCompatSpinner; swapping them
        // would throw ClassCastException during inflation.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.lorsanix.utils.CustomSpinner) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Slot 0 always holds the root that was passed in, which here is a ConstraintLayout.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // setRootTag attaches this binding to the root view.
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x1 and schedules one rebind
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings, because the field
            // starts with every bit set and invalidateAll leaves 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag in the mapping note at the end of the class.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a binding pass only resets the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
