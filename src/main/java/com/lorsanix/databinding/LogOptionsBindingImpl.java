/*
 * Maps the options layout's toolbar, five switches, two texts, two lists, two groups and save
 * button into the SettingsBinding fields, and binds no values. The constructor collects the views
 * into a 14-slot array and passes them to the superclass by position. It keeps the root layout in
 * mboundView0 so its tag can be cleared, then schedules one pass. The only state is mDirtyFlags,
 * set by invalidateAll and zeroed by executeBindings.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

/**
 * Binding for the delivery options screen. There is no data to bind.
 */
public class LogOptionsBindingImpl extends SettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 13 hold views found by id and slot 0 holds the tagged root, giving the count of
     * 14 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.switchOne, 2);
        sViewsWithIds.put(R.id.switchTwo, 3);
        sViewsWithIds.put(R.id.textOne, 4);
        sViewsWithIds.put(R.id.recyclerFirst, 5);
        sViewsWithIds.put(R.id.switchFive, 6);
        sViewsWithIds.put(R.id.switchFour, 7);
        sViewsWithIds.put(R.id.switchThree, 8);
        sViewsWithIds.put(R.id.textTwo, 9);
        sViewsWithIds.put(R.id.recyclerSecond, 10);
        sViewsWithIds.put(R.id.groupFirst, 11);
        sViewsWithIds.put(R.id.groupSecond, 12);
        sViewsWithIds.put(R.id.saveButton, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LogOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LogOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order. The groups (slots 11 and 12) come before the
        // lists (5 and 10), and the switches arrive as slots 6, 7, 2, 8 and 3. All five switches
        // share one type, so a wrong slot here still compiles but wires the wrong switch.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The root layout is not among the superclass arguments, so it is held here to clear its
        // mapping tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the first pass is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; any nonzero value means a pass is pending.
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
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no field change ever needs
        // handling and this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to bind and only zeroes the flag, which makes hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
