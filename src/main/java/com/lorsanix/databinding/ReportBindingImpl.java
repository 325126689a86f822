/*
 * Concrete binding for a report form layout with no bound variables or observed fields. Its
 * constraint layout root holds a scroll view, three spinners, a radio group with three radio
 * buttons, a button, seven text views and three plain views, one of them the toolbar. The
 * constructor maps the inflated hierarchy into a 20-slot array, passes nineteen views to the
 * superclass, tags the root and schedules the first rebind. After that, mDirtyFlags alone decides
 * what hasPendingBindings reports.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import upper.route.planner.navigation.routing.app.R;

public class ReportBindingImpl extends BaseRadioSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 are handed out per id; slot 0 stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.txtTypeReport, 3);
        sViewsWithIds.put(R.id.spinnerReportType, 4);
        sViewsWithIds.put(R.id.txtReportSelectionErrorLbl, 5);
        sViewsWithIds.put(R.id.txtRouteName, 6);
        sViewsWithIds.put(R.id.spinnerRoute, 7);
        sViewsWithIds.put(R.id.txtRouteSelectionErrorLbl, 8);
        sViewsWithIds.put(R.id.txtDateRange, 9);
        sViewsWithIds.put(R.id.spinnerDateRange, 10);
        sViewsWithIds.put(R.id.txtRangeSelectionErrorLbl, 11);
        sViewsWithIds.put(R.id.txtFormat, 12);
        sViewsWithIds.put(R.id.viewFormat, 13);
        sViewsWithIds.put(R.id.rgFormat, 14);
        sViewsWithIds.put(R.id.rbPDF, 15);
        sViewsWithIds.put(R.id.rbCSV, 16);
        sViewsWithIds.put(R.id.rbXLS, 17);
        sViewsWithIds.put(R.id.viewButton, 18);
        sViewsWithIds.put(R.id.btnSendReport, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: the button in slot 19 goes first, then the
        // radio buttons in slots 16, 15 and 17. The toolbar, cast to a plain View, comes tenth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.lorsanix.utils.CustomSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and any value are accepted, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the count passed above is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
