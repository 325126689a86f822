/*
 * Binds a main screen layout that nests include_custom_case; the nested layout's FabBinding sits
 * in slot 2 and is held in the toolbar field. The constructor registers that child as a contained
 * binding, so invalidateAll, hasPendingBindings and executeBindings all forward to it. This
 * binding has no variables of its own. Its executeBindings only clears its flags and runs the
 * child's bindings.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

public class CreateRouteBinding extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;

    static {
        // Sized for the same 10 slots as mapBindings; layout index 0, the root, hosts the include,
        // whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"include_custom_case"}
            , new int[] {2}
            , new int[] {R.layout.include_custom_case});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolbar, 1);
        sViewIds.put(R.id.tvBuildMode, 3);
        sViewIds.put(R.id.container, 4);
        sViewIds.put(R.id.tabLayout, 5);
        sViewIds.put(R.id.fabCreateRoute, 6);
        sViewIds.put(R.id.progressConstraint, 7);
        sViewIds.put(R.id.tvProgressImages, 8);
        sViewIds.put(R.id.pbImages, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public CreateRouteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }

    private CreateRouteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, which onFieldChange treats as the included binding.
        super(bindingComponent, root, 1
              , (android.widget.FrameLayout) bindings[4]
              , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
              , (android.widget.ProgressBar) bindings[9]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
              , (com.google.android.material.tabs.TabLayout) bindings[5]
              , (android.view.View) bindings[1]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
              , (android.widget.TextView) bindings[8]
              , (com.lorsanix.databinding.FabBinding) bindings[2]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Links the included binding to this one, so a rebind the child requests is scheduled
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwards the invalidation so the included layout is fully rebound as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; other ids report no change.
                return onChangeCustomCase((com.lorsanix.databinding.FabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomCase(com.lorsanix.databinding.FabBinding CustomCase, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which lets the base class schedule a
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being inspected; executeBindingsOn then runs whatever the
        // child has pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
