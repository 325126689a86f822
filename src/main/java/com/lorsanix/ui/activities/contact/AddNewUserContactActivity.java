package com.lorsanix.ui.activities.contact;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lorsanix.base.ApiResult;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.databinding.ActivityAddNewUserContactBinding;
import com.lorsanix.db.databasemodel.UserAddressMaster;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.model.address.AddressSelectionDTO;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.ui.activities.address.AddressMapDetailActivity;
import com.lorsanix.ui.activities.route.AddAddressBottomActivity;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.viewmodels.AddressListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.io.Serializable;

import upper.route.planner.navigation.routing.app.R;

/**
 * Adds a saved address (contact) to the address book, or shows and edits one passed in
 * "addressData". The address itself is picked on the map screen; the name, company, nick name,
 * e-mail, phone and notes are optional. Extra "source" names the address book tab it came from.
 * On a saved contact the result is RESULT_OK.
 */
public final class AddNewUserContactActivity extends BaseActivity {
    /**
     * Request code of the map screen that picks the address.
     */
    private static final int REQUEST_SELECT_ADDRESS = 1007;

    private ActivityAddNewUserContactBinding binding;

    private final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(AddressListViewModel.class));

    private String source;

    /**
     * True while the screen adds a new contact; false when it edits the one passed in.
     */
    private boolean isNewContact = true;

    private AddressListViewModel getViewModel() {
        return (AddressListViewModel) this.viewModelLazy.getValue();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_new_user_contact;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        // Variable 30 is the view model; the form shows its selectedAddress.
        binding.setVariable(30, getViewModel());
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setupToolbar();
        loadAddress();
        binding.label6.setOnClickListener(this::onSelectAddressClicked);
        binding.label3.setOnClickListener(this::onCoordinatesClicked);
        binding.saveButton.setOnClickListener(this::onSaveClicked);
        getViewModel().getActionResult().observe(this, this::onSaveResult);
    }

    private void setupToolbar() {
        View toolbar = binding.divider0;
        setupToolbar(toolbar instanceof Toolbar ? (Toolbar) toolbar : null, true, R.layout.toolbar_title, view -> {
            TextView title = view == null ? null : (TextView) view.findViewById(R.id.txt_title);
            if (title != null) {
                title.setText(getString(R.string.lbl_contact_book));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * A contact passed in is edited in place. Otherwise the view model's empty address gets a new
     * row id for the logged-in user.
     */
    private void loadAddress() {
        Bundle extras = getIntent().getExtras();
        source = extras == null ? null : extras.getString("source");
        Serializable serializable = extras == null ? null : extras.getSerializable("addressData");
        if (serializable instanceof UserAddressMaster) {
            isNewContact = false;
            getViewModel().getSelectedAddress().set((UserAddressMaster) serializable);
            addAnalyticalEvent(AnalyticsEventEnum.CONTACT_DETAIL_SCREEN_OPENED, false, ExtensionsKt.getSourceProperties(source, null), false, false);
        } else {
            UserAddressMaster address = getViewModel().getSelectedAddress().get();
            if (address != null) {
                address.setV_row_id(ExtensionsKt.generateRandomId());
                address.setE_row_status("1");
                address.setE_favourite("0");
                SharedPreferences preferences = getSharedPreferences();
                LoginResponseData loginData = preferences == null ? null : ExtensionsKt.getLoginData(preferences);
                address.setV_user_id(loginData == null ? null : loginData.getV_user_id());
            }
            addAnalyticalEvent(AnalyticsEventEnum.ADD_NEW_CONTACT_SCREEN_OPENED, false, ExtensionsKt.getSourceProperties(source, null), false, false);
        }
        showSelectedAddress();
    }

    /**
     * label6 shows the picked address, label3 its coordinates; label1 is the "no address" error.
     */
    private void showSelectedAddress() {
        UserAddressMaster address = getViewModel().getSelectedAddress().get();
        String addressText = address == null ? null : address.getL_address();
        if (addressText != null && addressText.length() > 0) {
            binding.label6.setText(ExtensionsKt.decryptBase64(address.getV_address_title()) + ", " + ExtensionsKt.decryptBase64(addressText));
            binding.label3.setText(address.getD_latitude() + ", " + address.getD_longitude());
            InputUtils.show(binding.label2);
            InputUtils.show(binding.label3);
            InputUtils.hide(binding.label1);
        } else {
            InputUtils.hide(binding.label2);
            InputUtils.hide(binding.label3);
            InputUtils.hide(binding.label1);
        }
    }

    private void onSelectAddressClicked(View view) {
        UserAddressMaster address = getViewModel().getSelectedAddress().get();
        Intent intent = new Intent(this, AddAddressBottomActivity.class);
        if (address != null && address.getL_address() != null) {
            intent.putExtra("latitude", address.getD_latitude());
            intent.putExtra("longitude", address.getD_longitude());
            intent.putExtra("addressname", ExtensionsKt.decryptBase64(address.getV_address_title()));
            intent.putExtra("address", ExtensionsKt.decryptBase64(address.getL_address()));
        }
        startActivityForResult(intent, REQUEST_SELECT_ADDRESS);
    }

    /**
     * A saved contact's coordinates open its map.
     */
    private void onCoordinatesClicked(View view) {
        if (!isNewContact) {
            Intent intent = new Intent(this, AddressMapDetailActivity.class);
            intent.putExtra("addressData", getViewModel().getSelectedAddress().get());
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address is taken only when the map screen returns a selection under
        // "addressData" / "search_criteria".
        if (requestCode == REQUEST_SELECT_ADDRESS && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getBundleExtra("addressData");
            AddressSelectionDTO selection = bundle == null ? null : bundle.getParcelable("search_criteria");
            UserAddressMaster address = getViewModel().getSelectedAddress().get();
            if (selection != null && address != null) {
                address.setV_address_title(ExtensionsKt.encryptBase64(selection.getAddressName()));
                address.setL_address(ExtensionsKt.encryptBase64(selection.getAddress()));
                address.setD_latitude(String.valueOf(selection.getLatitude()));
                address.setD_longitude(String.valueOf(selection.getLongitude()));
                address.setV_place_Id(ExtensionsKt.orEmptyText(selection.getPlaceId()));
                address.setICountryId(selection.getICountryId());
                address.setVCountryName(selection.getV_country());
                showSelectedAddress();
            }
        }
    }

    /**
     * Needs a picked address. The optional fields are copied from the form, then the contact is
     * added or updated; the result comes back through actionResult.
     */
    private void onSaveClicked(View view) {
        UserAddressMaster address = getViewModel().getSelectedAddress().get();
        if (address == null || address.getL_address() == null || address.getL_address().length() == 0) {
            InputUtils.show(binding.label1);
            return;
        }
        // city holds the full name, addressLine1 the company, region the nick name, addressLine2
        // the e-mail, country the phone and zipCode the notes.
        address.setV_fullname(textOf(binding.city));
        address.setV_company_name(textOf(binding.addressLine1));
        address.setV_nick_name(textOf(binding.region));
        address.setV_email_address(textOf(binding.addressLine2));
        address.setV_phone(textOf(binding.country));
        address.setL_notes(textOf(binding.zipCode));
        InputUtils.hideKeyboard(this);
        showProgressDialog(getString(R.string.default_loading_message));
        if (isNewContact) {
            // removeSelectedAddress hands the selected address to the repository's addContact.
            getViewModel().removeSelectedAddress();
        } else {
            // clearSelectedAddress hands the selected address to the repository's updateContact.
            getViewModel().clearSelectedAddress();
        }
    }

    private static String textOf(EditText editText) {
        Editable text = editText.getText();
        return text == null ? "" : text.toString().trim();
    }

    private void onSaveResult(Object result) {
        hideProgressDialog();
        if (result instanceof ApiResult.Success) {
            addAnalyticalEvent(isNewContact ? AnalyticsEventEnum.NEW_CONTACT_ADDED : AnalyticsEventEnum.CONTACT_UPDATED, false,
                    ExtensionsKt.getSourceProperties(source, null), false, false);
            setResult(RESULT_OK);
            finish();
        } else if (result instanceof ApiResult) {
            String message = ((ApiResult<?>) result).getMessage();
            ExtensionsKt.showMessage(this, message != null ? message : getString(R.string.msg_went_wrong), true, true, false);
        }
    }
}
