/*
 * Binds one AlphabetIndexDTO to a single text view. setDto (or setVariable with id 3) stores the
 * DTO, sets a dirty bit and requests a rebind, and executeBindings later passes the stored DTO to
 * RouteViewBinder.bindAlphabetIndex. The dirty flags are a bit mask guarded by the instance lock:
 * bit 1 marks a DTO change and bit 2 marks a full invalidation.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.model.address.AlphabetIndexDTO;
import com.lorsanix.utils.RouteViewBinder;

public class AlphabetIndexItemBinding extends AlphabetIndexBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final AppCompatTextView indexText;
    // status
    private long mDirtyFlags = -1L;
    public AlphabetIndexItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 1 means mapBindings returns an array holding only the root, and the root
        // is itself the text view, so no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AlphabetIndexItemBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0);

        this.indexText = (AppCompatTextView) bindings[0];
        indexText.setTag(null);

        setRootTag(root);
        // Sets the invalidate-all bit so the first pass binds the view even if setDto is never
        // called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int _variableId, @Nullable Object _variable) {
        boolean variableSet = true;
        // Only id 3 is handled; any other id leaves state untouched and returns false.
        if (3 == _variableId) {
            setDto((AlphabetIndexDTO) _variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDto(@Nullable AlphabetIndexDTO dto) {
        this.alphabetIndex = dto;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setDto call that arrives while
        // binding runs then sets a fresh bit and is bound on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AlphabetIndexDTO alphabetIndex = this.alphabetIndex;

        // Mask 3 covers both the DTO bit and the invalidate-all bit. A null DTO is still passed to
        // the binder.
        if ((dirtyFlags & 3L) != 0L) {
            RouteViewBinder.bindAlphabetIndex(indexText, alphabetIndex);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
