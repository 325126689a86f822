/*
 * Binds an inflated screen layout to typed view references. The public constructor looks up nine
 * views by id, casts them into the parent binding's fields, then marks the binding dirty. No
 * variables or observables are bound, so a rebind only clears the dirty flag.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

public class IndustrySelectionBinding extends RecyclerScreenBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is kept for the
	 * root, so ids start at 1, and the size 10 passed below is the top slot, 9, plus one.
	 */
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		viewsWithIds.put(R.id.toolbar, 1);
		viewsWithIds.put(R.id.scrollview, 2);
		viewsWithIds.put(R.id.txtIndustryDesc, 3);
		viewsWithIds.put(R.id.rvIndustries, 4);
		viewsWithIds.put(R.id.dividerInstry, 5);
		viewsWithIds.put(R.id.textInputOther, 6);
		viewsWithIds.put(R.id.edOtherCategory, 7);
		viewsWithIds.put(R.id.txtTermsPrivacy, 8);
		viewsWithIds.put(R.id.btnContinue, 9);
	}

	/**
	 * Starts with every bit set; the constructor's call to invalidateAll then replaces it with 1.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	private final ConstraintLayout rootLayout;
	public IndustrySelectionBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
	}

	private IndustrySelectionBinding(DataBindingComponent bindingComponent,
						  View root,
						  Object[] objs) {
		// Arguments follow the parent constructor's parameter order, not slot order. The 0 means
		// no observable fields are tracked, and each cast throws ClassCastException if the layout
		// holds a different view type at that slot.
		super(
				bindingComponent, root, 0
				, (androidx.appcompat.widget.AppCompatButton) objs[9]
				, (android.view.View) objs[5]
				, (androidx.appcompat.widget.AppCompatEditText) objs[7]
				, (androidx.recyclerview.widget.RecyclerView) objs[4]
				, (androidx.core.widget.NestedScrollView) objs[2]
				, (com.google.android.material.textfield.TextInputLayout) objs[6]
				, (android.view.View) objs[1]
				, (androidx.appcompat.widget.AppCompatTextView) objs[3]
				, (androidx.appcompat.widget.AppCompatTextView) objs[8]
		);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
