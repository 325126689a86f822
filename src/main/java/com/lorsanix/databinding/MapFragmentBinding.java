/*
 * Wraps a layout holding a map view and two image views: the constructor resolves them by id
 * through mapBindings and hands them to the parent binding. With no variables or observed fields,
 * each rebind just clears the dirty flag that invalidateAll sets.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

public class MapFragmentBinding extends ActivitySampleMapBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		viewsWithIds.put(R.id.mapView, 1);
		viewsWithIds.put(R.id.ivMapType, 2);
		viewsWithIds.put(R.id.ivCurrentLocation, 3);
	}

	private long mDirtyFlags = 0xffffffffffffffffL;
	private final ConstraintLayout rootLayout;
	public MapFragmentBinding(DataBindingComponent bindingComponent, View root) {
		// Four slots: the root at 0 and the three ids above at 1 to 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}

	private MapFragmentBinding(DataBindingComponent bindingComponent,
						  View root,
						  Object[] objs) {
		super(
				bindingComponent, root, 0
				, (androidx.appcompat.widget.AppCompatImageView) objs[3]
				, (androidx.appcompat.widget.AppCompatImageView) objs[2]
				, (com.google.android.gms.maps.MapView) objs[1]
		);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
		// Clears the root's layout tag used during mapping, before setRootTag stores this binding
		// on the root view.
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
		// Stays true from construction until executeBindings runs and resets the flag to 0.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts any id and stores nothing, so callers always get true.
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
