/*
 * Binds an image preview layout made of a view pager, a close icon and a dot indicator, passing
 * them up to ActivityImagePreviewBinding. It declares no variables or observed fields, so its
 * binding cycle only tracks dirty state. invalidateAll sets bit 0x1 and hasPendingBindings reports
 * whether any bit is set. executeBindings clears the bits without touching any view.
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

public class ImageSliderBinding extends ActivityImagePreviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.vpImages, 1);
        sViewIds.put(R.id.ivClose, 2);
        sViewIds.put(R.id.indicator, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public ImageSliderBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, found by its tag, plus the three ids listed in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private ImageSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0
              , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[3]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
              , (com.lorsanix.widgets.HackyViewPager) bindings[1]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false once a pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
