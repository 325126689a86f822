/*
 * Binds the add-contact form to an AddressListViewModel. Six edit texts show fields of the view
 * model's selected address and are enabled by its enabled flag. Two of them write typed text back
 * into that address. Changes are recorded as bits in mDirtyFlags, by setViewModel, invalidateAll
 * or callbacks from the two watched observables. executeBindings then takes and clears those bits
 * and touches only the views whose bits are set. Views are found once in the constructor through
 * mapBindings: the six bound edit texts and the root by tag, the rest through sViewsWithIds.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

public class ActivityAddNewUserContactBindingImpl extends ActivityAddNewUserContactBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 7 to 31
     * are the views located by id. Slots 0 to 6 are the root and the six bound edit texts, which
     * mapBindings locates by tag instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.scrollview, 8);
        sViewsWithIds.put(R.id.txtEnterAddressGPS, 9);
        sViewsWithIds.put(R.id.viewTopSelectAddress, 10);
        sViewsWithIds.put(R.id.txtSelectAddress, 11);
        sViewsWithIds.put(R.id.txtAddressSelectionErrorLbl, 12);
        sViewsWithIds.put(R.id.viewBottomSelectAddress, 13);
        sViewsWithIds.put(R.id.txtCoordinate, 14);
        sViewsWithIds.put(R.id.txtCoordinateValue, 15);
        sViewsWithIds.put(R.id.txtOptionalFields, 16);
        sViewsWithIds.put(R.id.viewOptionalFields, 17);
        sViewsWithIds.put(R.id.textInputFullName, 18);
        sViewsWithIds.put(R.id.viewFullName, 19);
        sViewsWithIds.put(R.id.textInputCompanyName, 20);
        sViewsWithIds.put(R.id.viewCompanyName, 21);
        sViewsWithIds.put(R.id.textInputNickName, 22);
        sViewsWithIds.put(R.id.viewNickName, 23);
        sViewsWithIds.put(R.id.textInputEmail, 24);
        sViewsWithIds.put(R.id.viewEmail, 25);
        sViewsWithIds.put(R.id.textInputPhone, 26);
        sViewsWithIds.put(R.id.viewPhone, 27);
        sViewsWithIds.put(R.id.textInputNotes, 28);
        sViewsWithIds.put(R.id.viewNotes, 29);
        sViewsWithIds.put(R.id.btnContactSave, 30);
        sViewsWithIds.put(R.id.llLayoutFocus, 31);
    }

    // views
    private final ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener companyNameWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of addressLine1 changes, once executeBindings has attached this
        // listener to that view.
        @Override
        public void onChange() {
            // writes the edited text of addressLine1 back as the company name of viewModel.selectedAddress
            // getTextString(addressLine1)
            java.lang.String addressLine1Text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressLine1);
            // localize variables for thread safety
            // viewModel
            com.lorsanix.viewmodels.AddressListViewModel viewModel = ActivityAddNewUserContactBindingImpl.this.viewModel;
            // viewModel.selectedAddress
            androidx.databinding.ObservableField<com.lorsanix.db.databasemodel.UserAddressMaster> viewModelSelectedAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedAddress.get()
            com.lorsanix.db.databasemodel.UserAddressMaster viewModelSelectedAddressGet = null;
            // viewModel.selectedAddress != null
            boolean viewModelSelectedAddressJavaLangObjectNull = false;
            // viewModel.selectedAddress.get() != null
            boolean viewModelSelectedAddressGetJavaLangObjectNull = false;



            // Each link from viewModel to the address is checked for null before use. If any link
            // is missing, the typed text is not stored anywhere and nothing throws.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedAddress = viewModel.getSelectedAddress();

                viewModelSelectedAddressJavaLangObjectNull = (viewModelSelectedAddress) != (null);
                if (viewModelSelectedAddressJavaLangObjectNull) {


                    viewModelSelectedAddressGet = viewModelSelectedAddress.get();

                    viewModelSelectedAddressGetJavaLangObjectNull = (viewModelSelectedAddressGet) != (null);
                    if (viewModelSelectedAddressGetJavaLangObjectNull) {



                        // The text lands in v_company_name, the same property executeBindings
                        // writes into addressLine1, so this view edits the company name. No dirty
                        // bit is set here, so the edit is not bound back into the view.
                        viewModelSelectedAddressGet.setV_company_name((addressLine1Text));
                    }
                }
            }
        }
    };
    /**
     * Same steps as companyNameWatcher, but it reads the fullName view and writes v_fullname.
     */
    private androidx.databinding.InverseBindingListener fullNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text of fullName back as the full name of viewModel.selectedAddress
            // getTextString(fullName)
            java.lang.String fullNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fullName);
            // localize variables for thread safety
            // viewModel
            com.lorsanix.viewmodels.AddressListViewModel viewModel = ActivityAddNewUserContactBindingImpl.this.viewModel;
            // viewModel.selectedAddress
            androidx.databinding.ObservableField<com.lorsanix.db.databasemodel.UserAddressMaster> viewModelSelectedAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedAddress.get()
            com.lorsanix.db.databasemodel.UserAddressMaster viewModelSelectedAddressGet = null;
            // viewModel.selectedAddress != null
            boolean viewModelSelectedAddressJavaLangObjectNull = false;
            // viewModel.selectedAddress.get() != null
            boolean viewModelSelectedAddressGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedAddress = viewModel.getSelectedAddress();

                viewModelSelectedAddressJavaLangObjectNull = (viewModelSelectedAddress) != (null);
                if (viewModelSelectedAddressJavaLangObjectNull) {


                    viewModelSelectedAddressGet = viewModelSelectedAddress.get();

                    viewModelSelectedAddressGetJavaLangObjectNull = (viewModelSelectedAddressGet) != (null);
                    if (viewModelSelectedAddressGetJavaLangObjectNull) {



                        viewModelSelectedAddressGet.setV_fullname((fullNameText));
                    }
                }
            }
        }
    };

    // state log
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for 32 slots, indices 0 to 31, which covers the highest slot, 31, named in
     * sViewsWithIds.
     */
    public ActivityAddNewUserContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewUserContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable registrations: slot 0 watches viewModel.selectedAddress
        // and slot 1 watches viewModel.enabled. These are the indices that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to find these six views, leaving the tags free for
        // other use.
        this.addressLine1.setTag(null);
        this.addressLine2.setTag(null);
        this.fullName.setTag(null);
        this.region.setTag(null);
        this.zipCode.setTag(null);
        this.country.setTag(null);
        // Slot 0 holds the layout root, which is not one of the superclass's view fields.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind. That pass also attaches the two text watchers, since it runs
        // with bit 0x8 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means selectedAddress changed, 0x2 means enabled changed, 0x4 means a
                // new viewModel, and 0x8 means a full rebind. Assigning rather than ORing is
                // enough, because 0x8 alone falls inside both masks used in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 30 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, so the caller can tell that this binding has no such variable.
        if (30 == variableId) {
            setViewModel((com.lorsanix.viewmodels.AddressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.lorsanix.viewmodels.AddressListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xd and 0xe, so a new view model makes the next pass
            // re-read the address fields and the enabled flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Sets bit 0x1 so the next pass re-reads the six address fields. Returning true tells
     * ViewDataBinding to request a rebind; other field ids return false and cause none.
     */
    private boolean onAddressChanged(androidx.databinding.ObservableField<com.lorsanix.db.databasemodel.UserAddressMaster> oldObservable, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 so the next pass re-reads enabled and updates only the enabled state of the six
     * views.
     */
    private boolean onFavoriteChanged(androidx.databinding.ObservableField<java.lang.Boolean> oldObservable, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for the selected-address
        // observable, 1 for the enabled observable.
        switch (localFieldId) {
            case 0: {
                return onAddressChanged((androidx.databinding.ObservableField<com.lorsanix.db.databasemodel.UserAddressMaster>) object, fieldId);
            }
            case 1: {
                return onFavoriteChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // selectedAddress.l_notes
        java.lang.String selectedAddressLNotes = null;
        // selectedAddress.v_company_name
        java.lang.String selectedAddressVCompanyName = null;
        // viewModel
        com.lorsanix.viewmodels.AddressListViewModel viewModel = this.viewModel;
        // selectedAddress.v_nick_name
        java.lang.String selectedAddressVNickName = null;
        // selectedAddress.v_email_address
        java.lang.String selectedAddressVEmailAddress = null;
        // viewModel.selectedAddress
        androidx.databinding.ObservableField<com.lorsanix.db.databasemodel.UserAddressMaster> viewModelSelectedAddress = null;
        // selectedAddress.v_fullname
        java.lang.String selectedAddressVFullname = null;
        // selectedAddress.v_phone
        java.lang.String selectedAddressVPhone = null;
        // viewModel.selectedAddress.get()
        com.lorsanix.db.databasemodel.UserAddressMaster viewModelSelectedAddressGet = null;
        // safeUnbox(viewModel.enabled.get())
        boolean viewModelEnabledGetSafeUnbox = false;
        // viewModel.enabled
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
        // viewModel.enabled.get()
        java.lang.Boolean viewModelEnabledGet = null;

        // 0xf is the union of every bit. For example, a lone enabled change (0x2) gives 0x2 & 0xd
        // = 0 and 0x2 & 0xe = 2, so only the enabled block runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAddress
                        viewModelSelectedAddress = viewModel.getSelectedAddress();
                    }
                    // Points slot 0 at the current selectedAddress observable, or at nothing when
                    // viewModel is null. Later set calls on it arrive through onFieldChange case
                    // 0.
                    updateRegistration(0, viewModelSelectedAddress);


                    if (viewModelSelectedAddress != null) {
                        // read viewModel.selectedAddress.get()
                        viewModelSelectedAddressGet = viewModelSelectedAddress.get();
                    }

                    // With no selected address, all six strings stay null and the six views are
                    // given null text.
                    if (viewModelSelectedAddressGet != null) {
                        // read selectedAddress.v_nick_name
                        selectedAddressVNickName = viewModelSelectedAddressGet.getV_nick_name();
                        // read selectedAddress.l_notes
                        selectedAddressLNotes = viewModelSelectedAddressGet.getL_notes();
                        // read selectedAddress.v_company_name
                        selectedAddressVCompanyName = viewModelSelectedAddressGet.getV_company_name();
                        // read selectedAddress.v_fullname
                        selectedAddressVFullname = viewModelSelectedAddressGet.getV_fullname();
                        // read selectedAddress.v_phone
                        selectedAddressVPhone = viewModelSelectedAddressGet.getV_phone();
                        // read selectedAddress.v_email_address
                        selectedAddressVEmailAddress = viewModelSelectedAddressGet.getV_email_address();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    // Points slot 1 at the current enabled observable, or at nothing when
                    // viewModel is null.
                    updateRegistration(1, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }

                    // read safeUnbox(viewModel.enabled.get())
                    viewModelEnabledGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGet);
            }
        }
        // safeUnbox turns a null Boolean into false. With no view model or an unset enabled value,
        // all six edit texts are disabled.
        if ((dirtyFlags & 0xeL) != 0) {
            this.addressLine1.setEnabled(viewModelEnabledGetSafeUnbox);
            this.addressLine2.setEnabled(viewModelEnabledGetSafeUnbox);
            this.fullName.setEnabled(viewModelEnabledGetSafeUnbox);
            this.region.setEnabled(viewModelEnabledGetSafeUnbox);
            this.zipCode.setEnabled(viewModelEnabledGetSafeUnbox);
            this.country.setEnabled(viewModelEnabledGetSafeUnbox);
        }
        // Company name goes to addressLine1, email to addressLine2, full name to fullName, nick
        // name to region, notes to zipCode and phone to country.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLine1, selectedAddressVCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLine2, selectedAddressVEmailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullName, selectedAddressVFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.region, selectedAddressVNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCode, selectedAddressLNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.country, selectedAddressVPhone);
        }
        // Watchers are attached only on bit 0x8. Only addressLine1 and fullName write back; the
        // other four views are display-only.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressLine1, null, null, null, companyNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fullName, null, null, null, fullNameWatcher);
        }
    }
}
