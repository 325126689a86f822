/*
 * Shows a phone number with its country dial code so the user can confirm it, and lets them change
 * the country through a picker. initViews sets up the toolbar and reads the phone number, country
 * id and email from the intent. It then looks up the country through AddressListViewModel to show
 * "+code |", observes LoginViewModel's profile result, and makes the dial-code label open
 * CountrySelectionActivity. A picked country comes back through onActivityResult under request
 * code 201 and updates the label, the dial code and the country id. A successful profile result
 * starts OtpVerifyActivity with the number, country id and email, then closes this screen.
 */
package com.lorsanix.ui.activities.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lorsanix.base.ApiResult;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.db.databasemodel.CountryMaster;
import com.lorsanix.databinding.SearchBoxBinding;
import com.lorsanix.model.updateProfile.UpdateProfileResponse;
import com.lorsanix.ui.activities.CountrySelectionActivity;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.viewmodels.AddressListViewModel;
import com.lorsanix.viewmodels.LoginViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import upper.route.planner.navigation.routing.app.R;

public final class ChangePhoneNumberActivity extends BaseActivity {
    /**
     * Holds the number from the intent; this field is what gets forwarded to OtpVerifyActivity.
     */
    private String phoneNumber = "";
    /**
     * Country id used for the lookup and forwarded onward; it is replaced when the picker returns
     * a country.
     */
    private int countryCodeId;
    private String email = "";
    private SearchBoxBinding binding;
    /**
     * Dial code of the current country. It is null until the lookup or the picker supplies one,
     * and it is handed to the picker as the current selection.
     */
    private Integer selectedCountryCode;

    /**
     * Resolved only on the first getValue, scoped to this activity by ViewModelProvider.
     */
    private final Lazy<LoginViewModel> phoneViewModel = LazyKt.lazy(new Function0<LoginViewModel>() {
        public final LoginViewModel invoke() {
            return new ViewModelProvider(ChangePhoneNumberActivity.this).get(LoginViewModel.class);
        }
    });

    private final Lazy<AddressListViewModel> sharedViewModel = LazyKt.lazy(new Function0<AddressListViewModel>() {
        public final AddressListViewModel invoke() {
            return new ViewModelProvider(ChangePhoneNumberActivity.this).get(AddressListViewModel.class);
        }
    });

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_send_otp;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setupToolbar();
        // readExtras must run before loadCountryInfo, which reads countryCodeId and phoneNumber.
        readExtras();
        loadCountryInfo();
        observeUpdate();
        setupCountryClick();
    }

    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        // Objects.toString and getString's default both yield "", so a missing bundle or key never
        // leaves null in these strings.
        this.phoneNumber = Objects.toString(extras != null ? extras.getString("phone_number", "") : null, "");
        // A missing bundle or key gives 0 as the country id passed to fetchCountry.
        this.countryCodeId = extras != null ? extras.getInt("country_code_id", 0) : 0;
        this.email = Objects.toString(extras != null ? extras.getString("intent_email", "") : null, "");
    }


    private final AddressListViewModel getSharedViewModel() {
        return (AddressListViewModel) this.sharedViewModel.getValue();
    }


    private final LoginViewModel getPhoneViewModel() {
        return (LoginViewModel) phoneViewModel.getValue();
    }

    private final void loadCountryInfo() {
        // fetchCountry hands the matching CountryMaster to this callback. A null country is
        // handled below, and it leaves selectedCountryCode null.
        getSharedViewModel().fetchCountry(this.countryCodeId, (Function1<? super CountryMaster, Unit>) new Function1<CountryMaster, Unit>() {
            @Override
            public Unit invoke(CountryMaster o) {
                onCountryLoaded(o);
              return Unit.INSTANCE;
            }

            public final void onCountryLoaded(CountryMaster countryMaster) {
                ChangePhoneNumberActivity changePhoneNumberActivity = ChangePhoneNumberActivity.this;
                Integer iPhoneCode = null;
                // Stores the dial code first, so a later tap on the label passes it to the picker.
                Integer valueOf = countryMaster != null ? Integer.valueOf(countryMaster.getIPhoneCode()) : null;
                changePhoneNumberActivity.setSelectedCountryCode(valueOf);
                SearchBoxBinding searchBoxBinding = ChangePhoneNumberActivity.this.binding;
                if (searchBoxBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    searchBoxBinding = null;
                }
                StringBuilder append = new StringBuilder().append('+');
                if (countryMaster != null) {
                    int iPhoneCode2 = countryMaster.getIPhoneCode();
                    iPhoneCode = Integer.valueOf(iPhoneCode2);
                }
                // Builds the label from the dial code; code 44 gives "+44 |", and a null country
                // gives "+ |".
                searchBoxBinding.titleText.setText(append.append(iPhoneCode != null ? String.valueOf(iPhoneCode) : "").append(" |").toString());
            }
        });
        SearchBoxBinding searchBoxBinding = binding;
        if (searchBoxBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            searchBoxBinding = null;
        }
        // Prefills the number field with the value from the intent.
        searchBoxBinding.searchInput.setText(this.phoneNumber);

    }


    private final void observeUpdate() {
        // Listens to getFetchProfileResult and routes each value to handleUpdateResult, only while
        // this activity's lifecycle is active.
        getPhoneViewModel().getFetchProfileResult().observe(this, (Observer<? super ApiResult<UpdateProfileResponse>>) new Observer() {
            @Override
            public final void onChanged(Object obj) {
                ChangePhoneNumberActivity.handleUpdateResult(ChangePhoneNumberActivity.this, (ApiResult<UpdateProfileResponse>) obj);
            }
        });
    }

    private static final void handleUpdateResult(ChangePhoneNumberActivity changePhoneNumberActivity, ApiResult<UpdateProfileResponse> apiResult) {
        if (apiResult instanceof ApiResult.Success) {
            changePhoneNumberActivity.hideProgressDialog();
            UpdateProfileResponse updateProfileResponse = (UpdateProfileResponse) apiResult.getData();
            // A Success with null data hides the dialog but neither navigates nor shows a message.
            if (updateProfileResponse == null) {
                return;
            }
            ExtensionsKt.showSuccessMessage(changePhoneNumberActivity, apiResult.getMessage(), null, true, true);
            // Collects the number, country id and email as extras, then applies them to the intent
            // before it starts.
            Function1<Intent, Unit> function1 = new Function1<Intent, Unit>() {
                public final void setExtras(Intent intent) {
                    Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                    intent.putExtra("phone_number", changePhoneNumberActivity.getPhoneNumber());
                    intent.putExtra("country_code_id", changePhoneNumberActivity.getCountryCodeId());
                    intent.putExtra("intent_email", changePhoneNumberActivity.getEmail());
                }
                @Override
                public Unit invoke(Intent o) {
                    setExtras(o);
                    return Unit.INSTANCE;
                }
            };
            Intent intent = new Intent(changePhoneNumberActivity, OtpVerifyActivity.class);
            function1.invoke(intent);
            changePhoneNumberActivity.startActivity(intent);
            // Finishing means going back from OtpVerifyActivity does not return to this screen.
            changePhoneNumberActivity.finish();
            return;
        } else if (apiResult instanceof ApiResult.Error) {    // ApiResult.Error
                changePhoneNumberActivity.hideProgressDialog();
                // An Error only hides the dialog and shows the message; the user stays on this
                // screen.
                ExtensionsKt.showErrorMessage(changePhoneNumberActivity, apiResult.getMessage(), true, true, true);

        } else if (apiResult instanceof ApiResult.Failure) {    // ApiResult.Failure
            changePhoneNumberActivity.hideProgressDialog();
            // A Failure shows a generic dialog and ignores the result message.
            DialogUtils.INSTANCE.showApiFailure(changePhoneNumberActivity);
        } else if (apiResult instanceof ApiResult.Loading) {
            // areEqual against true treats a null loading flag as false and hides the dialog.
            if (Intrinsics.areEqual(apiResult.getLoading(), (Object) true)) {
                BaseActivity.showProgressDialogDefaults(changePhoneNumberActivity, null, 1, null);
            } else {
                changePhoneNumberActivity.hideProgressDialog();
            }
        }
    }

    private final void setupToolbar() {
        SearchBoxBinding searchBoxBinding = binding;
        if (searchBoxBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            searchBoxBinding = null;
        }
        // Uses binding.divider as the toolbar only when it is a Toolbar, otherwise null; the
        // callback sets the confirm-phone title on the inflated toolbar_title view.
        setupToolbar(searchBoxBinding.divider instanceof Toolbar ? (Toolbar) searchBoxBinding.divider : null, true, R.layout.toolbar_title, new Function1<View, Unit>() {
            @Override
            public Unit invoke(@Nullable View view) {
                TextView textView = view != null ? (TextView) view.findViewById(R.id.txt_title) : null;
                if (textView != null) {
                    textView.setText(ChangePhoneNumberActivity.this.getString(R.string.lbl_confirm_phone_number));
                }

                return Unit.INSTANCE;
            }
        });
    }

    private final void setupCountryClick() {
        SearchBoxBinding searchBoxBinding = binding;
        if (searchBoxBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            searchBoxBinding = null;
        }
        // Tapping the dial-code label opens the country picker.
        searchBoxBinding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChangePhoneNumberActivity.openCountryPicker(ChangePhoneNumberActivity.this, view);
            }
        });
    }

    private static final void openCountryPicker(ChangePhoneNumberActivity changePhoneNumberActivity, View view) {
        Function1<Intent, Unit> function1 = new Function1<Intent, Unit>() {
            public final void setExtras(Intent intent) {
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                // Passes the current dial code, which may be null if the lookup found no country.
                intent.putExtra("country_code", changePhoneNumberActivity.getSelectedCountryCode());
            }

            @Override
            public Unit invoke(Intent o) {
              setExtras(o);
                return Unit.INSTANCE;
            }
        };
        Intent intent = new Intent(changePhoneNumberActivity, CountrySelectionActivity.class);
        function1.invoke(intent);
        // Request code 201 is the value onActivityResult checks to recognize the picker's reply.
        changePhoneNumberActivity.startActivityForResult(intent,201);
    }

    public final Integer getSelectedCountryCode() {
        return this.selectedCountryCode;
    }

    public final void setSelectedCountryCode(Integer num) {
        this.selectedCountryCode = num;
    }

    public final int getCountryCodeId() {
        return this.countryCodeId;
    }

    public final void setCountryCodeId(int i) {
        this.countryCodeId = i;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflates the layout from getLayoutResId and sets it as the content view; the cast
        // requires that layout's binding class to be SearchBoxBinding.
        super.onCreate(savedInstanceState);ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayoutResId());
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, layoutId)");
        this.binding = (SearchBoxBinding) binding;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the picker with RESULT_OK (-1). A cancel leaves the label, the dial code
        // and the id unchanged.
        if (requestCode == 201 && resultCode == -1) {
            SearchBoxBinding searchBoxBinding = binding;
            if (searchBoxBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                searchBoxBinding = null;
            }
            // Shows the returned dial code, e.g. 91 gives "+91 |"; a missing "country_code" extra
            // reads as 0.
            searchBoxBinding.titleText.setText("+" + (data != null ? Integer.valueOf(ExtensionsKt.getIntExtra(data, "country_code", 0)) : null) + " |");
            if (data != null) {
                // Updates the dial code so the next picker launch starts from the chosen country.
                setSelectedCountryCode(ExtensionsKt.getIntExtra(data, "country_code", 0));
            }
            if (data != null) {
                // Updates the country id so a later OTP launch forwards the newly chosen country.
                setCountryCodeId(ExtensionsKt.getIntExtra(data, "country_code_id", 0));
            }
        }
    }

}
