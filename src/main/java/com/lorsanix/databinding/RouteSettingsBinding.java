/*
 * Binds a route settings layout of sixty-six id-bearing views to the parent binding's typed
 * fields. The public constructor resolves every view by id through mapBindings. The private one
 * casts each slot into the parent constructor, tags the root and marks the binding dirty. No
 * variables or observables are bound, so executeBindings only clears the dirty flag, and
 * setVariable and onFieldChange do no work.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

public class RouteSettingsBinding extends MainScreenBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Every slot from 1 to 66 has an id here, so mapBindings finds each view by id, and slot 0
	 * stays for the root layout. Adding a view needs a new unique slot here, a larger size below
	 * and a matching cast argument.
	 */
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		viewsWithIds.put(R.id.toolbar, 1);
		viewsWithIds.put(R.id.nestedScrollView, 2);
		viewsWithIds.put(R.id.textInputRouteName, 3);
		viewsWithIds.put(R.id.edRouteName, 4);
		viewsWithIds.put(R.id.viewDividerRouteName, 5);
		viewsWithIds.put(R.id.constraintDateTime, 6);
		viewsWithIds.put(R.id.imageView, 7);
		viewsWithIds.put(R.id.txtStartDateTimePreview, 8);
		viewsWithIds.put(R.id.txtStartDateTime, 9);
		viewsWithIds.put(R.id.imageViewMore, 10);
		viewsWithIds.put(R.id.viewDividerDateTime, 11);
		viewsWithIds.put(R.id.constraintTeamMember, 12);
		viewsWithIds.put(R.id.imageViewTeamMember, 13);
		viewsWithIds.put(R.id.txtTeamMemberPreview, 14);
		viewsWithIds.put(R.id.txtTeamMember, 15);
		viewsWithIds.put(R.id.imageViewTeamMemberMore, 16);
		viewsWithIds.put(R.id.viewDividerTime, 17);
		viewsWithIds.put(R.id.constraintTimePerStop, 18);
		viewsWithIds.put(R.id.imageViewAverageTimeStop, 19);
		viewsWithIds.put(R.id.txtAverageTimeStopPreview, 20);
		viewsWithIds.put(R.id.txtAverageTimeStopPreview1, 21);
		viewsWithIds.put(R.id.txtAverageTimeStop, 22);
		viewsWithIds.put(R.id.imageViewAverageTimeStopMore, 23);
		viewsWithIds.put(R.id.viewDividerUnits, 24);
		viewsWithIds.put(R.id.constraintUnits, 25);
		viewsWithIds.put(R.id.imageViewUnits, 26);
		viewsWithIds.put(R.id.txtUnitsPreview, 27);
		viewsWithIds.put(R.id.txtUnits, 28);
		viewsWithIds.put(R.id.imageViewUnitsMore, 29);
		viewsWithIds.put(R.id.viewDividerSortBy, 30);
		viewsWithIds.put(R.id.constraintSortBy, 31);
		viewsWithIds.put(R.id.imageViewSortBy, 32);
		viewsWithIds.put(R.id.txtSortByPreview, 33);
		viewsWithIds.put(R.id.txtSortBy, 34);
		viewsWithIds.put(R.id.imageViewSortByMore, 35);
		viewsWithIds.put(R.id.viewDividerDrivingPref, 36);
		viewsWithIds.put(R.id.constraintDrivingPref, 37);
		viewsWithIds.put(R.id.imageViewDrivingPref, 38);
		viewsWithIds.put(R.id.txtDrivingPrefPreview, 39);
		viewsWithIds.put(R.id.txtDrivingPref, 40);
		viewsWithIds.put(R.id.imageViewDrivingPrefMore, 41);
		viewsWithIds.put(R.id.viewDividerVehicle, 42);
		viewsWithIds.put(R.id.constraintVehicleType, 43);
		viewsWithIds.put(R.id.imageViewVehicleType, 44);
		viewsWithIds.put(R.id.txtVehicleTypePreview, 45);
		viewsWithIds.put(R.id.txtVehicleTypeValue, 46);
		viewsWithIds.put(R.id.imageViewVehicleTypeMore, 47);
		viewsWithIds.put(R.id.view_traffic_consider, 48);
		viewsWithIds.put(R.id.constraintTraffic, 49);
		viewsWithIds.put(R.id.imageViewTraffic, 50);
		viewsWithIds.put(R.id.txtTrafficPreview, 51);
		viewsWithIds.put(R.id.txtTrafficValue, 52);
		viewsWithIds.put(R.id.imageViewTrafficMore, 53);
		viewsWithIds.put(R.id.view_curbSide, 54);
		viewsWithIds.put(R.id.constraintCurbSide, 55);
		viewsWithIds.put(R.id.imageViewCurbSide, 56);
		viewsWithIds.put(R.id.txtCurbSidePreview, 57);
		viewsWithIds.put(R.id.txtCurbSideValue, 58);
		viewsWithIds.put(R.id.imageViewCurbSideMore, 59);
		viewsWithIds.put(R.id.viewDividerNavigation, 60);
		viewsWithIds.put(R.id.constraintDefaultNavigation, 61);
		viewsWithIds.put(R.id.imageViewDefaultNavigation, 62);
		viewsWithIds.put(R.id.txtDefaultNavigationPreview, 63);
		viewsWithIds.put(R.id.txtDefaultNavigation, 64);
		viewsWithIds.put(R.id.imageViewDefaultNavigationMore, 65);
		// btnSave takes the top slot, 66, which the array size 67 below must exceed by one.
		viewsWithIds.put(R.id.btnSave, 66);
	}

	/**
	 * Starts with all bits set and is reset to 1 by invalidateAll during construction, so
	 * hasPendingBindings reports true until the first executeBindings.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	private final ConstraintLayout rootLayout;
	public RouteSettingsBinding(DataBindingComponent bindingComponent, View root) {
		// 67 is the array length, covering slots 0 through 66.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 67, includes, viewsWithIds));
	}

	private RouteSettingsBinding(DataBindingComponent bindingComponent,
						  View root,
						  Object[] objs) {
		// The 0 means no observer slots. The 66 casts follow the parent constructor's parameter
		// order rather than slot order, so objs[66], the btnSave slot, comes first. A cast throws
		// ClassCastException when the inflated view at that slot has another type, for example if
		// objs[16] is not an ImageFilterView.
		super(
				bindingComponent, root, 0
				, (androidx.appcompat.widget.AppCompatButton) objs[66]
				, (androidx.constraintlayout.widget.ConstraintLayout) objs[55]
				, (androidx.constraintlayout.widget.ConstraintLayout) objs[6]
				, (androidx.constraintlayout.widget.ConstraintLayout) objs[61]
				, (androidx.constraintlayout.widget.ConstraintLayout) objs[37]
				, (androidx.constraintlayout.widget.ConstraintLayout) objs[31]
				, (androidx.constraintlayout.widget.ConstraintLayout) objs[12]
				, (androidx.constraintlayout.widget.ConstraintLayout) objs[18]
				, (androidx.constraintlayout.widget.ConstraintLayout) objs[49]
				, (androidx.constraintlayout.widget.ConstraintLayout) objs[25]
				, (androidx.constraintlayout.widget.ConstraintLayout) objs[43]
				, (androidx.appcompat.widget.AppCompatEditText) objs[4]
				, (androidx.appcompat.widget.AppCompatImageView) objs[7]
				, (androidx.appcompat.widget.AppCompatImageView) objs[19]
				, (androidx.appcompat.widget.AppCompatImageView) objs[23]
				, (androidx.appcompat.widget.AppCompatImageView) objs[56]
				, (androidx.appcompat.widget.AppCompatImageView) objs[59]
				, (androidx.appcompat.widget.AppCompatImageView) objs[62]
				, (androidx.appcompat.widget.AppCompatImageView) objs[65]
				, (android.widget.ImageView) objs[38]
				, (androidx.appcompat.widget.AppCompatImageView) objs[41]
				, (androidx.appcompat.widget.AppCompatImageView) objs[10]
				, (androidx.appcompat.widget.AppCompatImageView) objs[32]
				, (androidx.appcompat.widget.AppCompatImageView) objs[35]
				, (android.widget.ImageView) objs[13]
				, (androidx.constraintlayout.utils.widget.ImageFilterView) objs[16]
				, (androidx.appcompat.widget.AppCompatImageView) objs[50]
				, (androidx.appcompat.widget.AppCompatImageView) objs[53]
				, (androidx.appcompat.widget.AppCompatImageView) objs[26]
				, (androidx.appcompat.widget.AppCompatImageView) objs[29]
				, (androidx.appcompat.widget.AppCompatImageView) objs[44]
				, (androidx.appcompat.widget.AppCompatImageView) objs[47]
				, (androidx.core.widget.NestedScrollView) objs[2]
				, (com.google.android.material.textfield.TextInputLayout) objs[3]
				, (android.view.View) objs[1]
				, (androidx.appcompat.widget.AppCompatTextView) objs[22]
				, (androidx.appcompat.widget.AppCompatTextView) objs[20]
				, (androidx.appcompat.widget.AppCompatTextView) objs[21]
				, (androidx.appcompat.widget.AppCompatTextView) objs[57]
				, (androidx.appcompat.widget.AppCompatTextView) objs[58]
				, (androidx.appcompat.widget.AppCompatTextView) objs[64]
				, (androidx.appcompat.widget.AppCompatTextView) objs[63]
				, (androidx.appcompat.widget.AppCompatTextView) objs[40]
				, (androidx.appcompat.widget.AppCompatTextView) objs[39]
				, (androidx.appcompat.widget.AppCompatTextView) objs[34]
				, (androidx.appcompat.widget.AppCompatTextView) objs[33]
				, (androidx.appcompat.widget.AppCompatTextView) objs[9]
				, (androidx.appcompat.widget.AppCompatTextView) objs[8]
				, (androidx.appcompat.widget.AppCompatTextView) objs[15]
				, (androidx.appcompat.widget.AppCompatTextView) objs[14]
				, (androidx.appcompat.widget.AppCompatTextView) objs[51]
				, (androidx.appcompat.widget.AppCompatTextView) objs[52]
				, (androidx.appcompat.widget.AppCompatTextView) objs[28]
				, (androidx.appcompat.widget.AppCompatTextView) objs[27]
				, (androidx.appcompat.widget.AppCompatTextView) objs[45]
				, (androidx.appcompat.widget.AppCompatTextView) objs[46]
				, (android.view.View) objs[54]
				, (android.view.View) objs[11]
				, (android.view.View) objs[36]
				, (android.view.View) objs[60]
				, (android.view.View) objs[5]
				, (android.view.View) objs[30]
				, (android.view.View) objs[17]
				, (android.view.View) objs[24]
				, (android.view.View) objs[42]
				, (android.view.View) objs[48]
		);
		// Slot 0 holds the root because mapBindings places the layout's root there. Its tag is
		// cleared once mapping is done.
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
		this.rootLayout.setTag(null);
		// setRootTag stores this binding on the root view, so the binding can be fetched again
		// from that view.
		setRootTag(root);
		// Called last, so the rebind it requests runs against fully assigned fields.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Bit 0 is the only dirty flag this class uses; any nonzero value means a pass is pending.
		synchronized (this) {
			mDirtyFlags = 1;
		}
		// requestRebind schedules executeBindings rather than running it inline.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Read under the same lock as the writes, so a concurrent invalidateAll or
			// executeBindings is seen consistently.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any id is accepted and ignored; callers always get true, even for an id this layout
		// never declares.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observer slots are registered, so no field change can trigger a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		// With no expressions to evaluate, a pass only resets the flags. hasPendingBindings then
		// stays false until the next invalidateAll.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
