/*
 * Binds a profile form layout to a ProfileViewModel whose loading-state observable drives three
 * views. Setting the view model raises flag 0x2 and schedules a rebind. executeBindings then reads
 * loadingState, registers it in observer slot 0 and pushes the unboxed value to the views. Later
 * changes to that observable arrive through onFieldChange, raise flag 0x1 and run the same path
 * again.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

public class ProfileEditBinding extends FormScreenBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Slots 1 to 3 are absent from this map, so mapBindings locates those views by their binding
	 * tags rather than by id. The array size 26 is the top slot, 25, plus one.
	 */
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		viewsWithIds.put(R.id.toolbar, 4);
		viewsWithIds.put(R.id.scrollview, 5);
		viewsWithIds.put(R.id.textInputFullName, 6);
		viewsWithIds.put(R.id.viewDividerEmail, 7);
		viewsWithIds.put(R.id.textInputEmail, 8);
		viewsWithIds.put(R.id.edEmail, 9);
		viewsWithIds.put(R.id.viewDividerPhone, 10);
		viewsWithIds.put(R.id.textInputCode, 11);
		viewsWithIds.put(R.id.edCode, 12);
		viewsWithIds.put(R.id.viewPhoneSeprator, 13);
		viewsWithIds.put(R.id.textInputPhone, 14);
		viewsWithIds.put(R.id.edPhone, 15);
		viewsWithIds.put(R.id.viewDividerIndustry, 16);
		viewsWithIds.put(R.id.llSelectIndustry, 17);
		viewsWithIds.put(R.id.hintIndustry, 18);
		viewsWithIds.put(R.id.txtIndustrySelectionLbl, 19);
		viewsWithIds.put(R.id.textInputOtherCateogry, 20);
		viewsWithIds.put(R.id.edOtherCategory, 21);
		viewsWithIds.put(R.id.viewDividerCateogry, 22);
		viewsWithIds.put(R.id.viewDividerProfile, 23);
		viewsWithIds.put(R.id.btnContactUpdate, 24);
		viewsWithIds.put(R.id.btnChangePassword, 25);
	}

	private final ConstraintLayout rootLayout;
	private final AppCompatImageView imageViewIcon;

	public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
	}

	private ProfileEditBinding(DataBindingComponent bindingComponent,
						  View root,
						  Object[] objs) {
		// The 1 reserves one observer slot, used for loadingState. The casts follow the parent
		// constructor's parameter order, not slot order.
		super(
				bindingComponent, root, 1
				, (androidx.appcompat.widget.AppCompatButton) objs[25]
				, (androidx.appcompat.widget.AppCompatButton) objs[24]
				, (androidx.appcompat.widget.AppCompatEditText) objs[12]
				, (androidx.appcompat.widget.AppCompatEditText) objs[9]
				, (androidx.appcompat.widget.AppCompatEditText) objs[1]
				, (androidx.appcompat.widget.AppCompatEditText) objs[21]
				, (androidx.appcompat.widget.AppCompatEditText) objs[15]
				, (androidx.appcompat.widget.AppCompatTextView) objs[18]
				, (android.widget.LinearLayout) objs[17]
				, (androidx.core.widget.NestedScrollView) objs[5]
				, (androidx.appcompat.widget.AppCompatSpinner) objs[2]
				, (com.google.android.material.textfield.TextInputLayout) objs[11]
				, (com.google.android.material.textfield.TextInputLayout) objs[8]
				, (com.google.android.material.textfield.TextInputLayout) objs[6]
				, (com.google.android.material.textfield.TextInputLayout) objs[20]
				, (com.google.android.material.textfield.TextInputLayout) objs[14]
				, (android.view.View) objs[4]
				, (androidx.appcompat.widget.AppCompatTextView) objs[19]
				, (android.view.View) objs[22]
				, (android.view.View) objs[7]
				, (android.view.View) objs[16]
				, (android.view.View) objs[10]
				, (android.view.View) objs[23]
				, (android.view.View) objs[13]
		);
		// Views that executeBindings updates have their binding tags cleared, so the tags don't
		// linger after mapping.
		this.phoneInput.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
		this.rootLayout.setTag(null);
		this.imageViewIcon = (androidx.appcompat.widget.AppCompatImageView) objs[3];
		this.imageViewIcon.setTag(null);
		this.countrySpinner.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Flag 2 (0x4) forces a full rebind. It falls inside the 0x7 mask checked in
			// executeBindings even while no view model is set.
			mDirtyFlags = 4;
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
		// 30 is the binding id of the viewModel variable
		if (30 == variableId) {
			setViewModel((com.lorsanix.viewmodels.ProfileViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(com.lorsanix.viewmodels.ProfileViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// Flag 1 records that the view model reference itself changed. notifyPropertyChanged
			// then alerts listeners on this binding for id 30.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Slot 0 is the one filled by updateRegistration(0, ...) in executeBindings. Returning
			// true makes the library schedule a rebind.
			case 0 :
				return onChangeViewModelObservable((androidx.databinding.ObservableField<Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelObservable(androidx.databinding.ObservableField<Boolean> ViewModelObservable, int fieldId) {
		// field id 0 stands for any change of the observable
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Flags are copied and cleared under the lock, so a change arriving mid-bind sets a
			// fresh flag and schedules another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int ViewModelLoadingStateViewVISIBLEViewINVISIBLE = 0;
		boolean booleanUnboxViewModelLoadingState = false;
		androidx.databinding.ObservableField<Boolean> ViewModelLoadingState = null;
		com.lorsanix.viewmodels.ProfileViewModel viewModel = this.viewModel;
		java.lang.Boolean ViewModelLoadingStateJavaLangObjectNull = null;

		if ((dirtyFlags & 0x7L) != 0) {

				if (viewModel != null) {
					// read viewModel.loadingState
					ViewModelLoadingState = viewModel.getLoadingState();
				}
				// Registering in slot 0 replaces any earlier observable there, so a swapped view
				// model stops being watched through its old field. Passing null just drops the
				// registration.
				updateRegistration(0, ViewModelLoadingState);

				if (ViewModelLoadingState != null) {
					// read viewModel.loadingState.get()
					ViewModelLoadingStateJavaLangObjectNull = ViewModelLoadingState.get();
				}

				// read viewModel.loadingState.get(), null counts as false
				booleanUnboxViewModelLoadingState = safeUnbox(ViewModelLoadingStateJavaLangObjectNull);
			if((dirtyFlags & 0x7L) != 0) {
				if(booleanUnboxViewModelLoadingState) {
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}

				// read viewModel.loadingState.get() ? View.VISIBLE : View.INVISIBLE
				ViewModelLoadingStateViewVISIBLEViewINVISIBLE = (booleanUnboxViewModelLoadingState) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
		}
		// Example: a null viewModel, or a loadingState holding null, gives false, so phoneInput
		// and countrySpinner are disabled and the icon is INVISIBLE. A held true enables both and
		// shows the icon.
		if ((dirtyFlags & 0x7L) != 0) {
			this.phoneInput.setEnabled(booleanUnboxViewModelLoadingState);
			this.imageViewIcon.setVisibility(ViewModelLoadingStateViewVISIBLEViewINVISIBLE);
			this.countrySpinner.setEnabled(booleanUnboxViewModelLoadingState);
		}
	}
	/**
	 * Declared after the constructor but set before its body runs, because field initialisers
	 * execute right after super returns. The constructor's invalidateAll then sets it to 4.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.loadingState
		flag 1 (0x2L): viewModel
		flag 2 (0x4L): null
		flag 3 (0x8L): viewModel.loadingState.get() ? View.VISIBLE : View.INVISIBLE
		flag 4 (0x10L): viewModel.loadingState.get() ? View.VISIBLE : View.INVISIBLE
	flag mapping end*/
}
