/*
 * Drives an account-creation screen: it validates four input fields, builds a SignUpRequest with
 * device, country and public-IP data, and passes it to LoginViewModel.signUp. The outcome comes
 * back through the LiveData observed in observeSignUpResult, which shows progress, messages or a
 * login redirect. On success it stores the returned data and session, then opens the main screen.
 * A second view model, AddressListViewModel, resolves the initial country for the dial-code label,
 * and CountrySelectionActivity updates countryCode and countryCodeId through request code 201. The
 * binding assigned in onCreate is read by nearly every method, so it must exist before initViews
 * runs.
 */
package com.lorsanix.ui.activities.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lorsanix.RoutePlanner;
import com.lorsanix.base.ApiResult;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.databinding.ActivitySignUpBinding;
import com.lorsanix.db.databasemodel.CountryMaster;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.enums.HelpLinkKeyEnum;
import com.lorsanix.enums.sources.ServerErrorSourceEnum;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.model.signUp.SignUpResponse;
import com.lorsanix.model.signUp.SignUpResponseData;
import com.lorsanix.network.requestBody.SignUpRequest;
import com.lorsanix.ui.activities.CountrySelectionActivity;
import com.lorsanix.utils.ActivityNavigator;
import com.lorsanix.utils.CountryResolver;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.viewmodels.AddressListViewModel;
import com.lorsanix.viewmodels.LoginViewModel;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import upper.route.planner.navigation.routing.app.R;

public final class SignUpActivity extends BaseActivity {

    /**
     * Each view model is created on the first getValue, through a ViewModelProvider scoped to this
     * activity, so repeated getter calls return the same instance.
     */
    private final Lazy signUpViewModel = LazyKt.lazy(new SignUpViewModelProvider());
    private final Lazy countryViewModel = LazyKt.lazy(new CountryViewModelProvider());
    private final int layoutId = R.layout.activity_sign_up;
    private ActivitySignUpBinding binding;

    /**
     * Dial code passed to CountrySelectionActivity as its current value; onActivityResult replaces
     * it with the picked result.
     */
    private int countryCode = 91;
    /**
     * Country row id used by fetchCountry at start-up and by the database lookup on submit; it is
     * also replaced from the selection result.
     */
    private int countryCodeId = 101;


    /**
     * These accessors let the nested callback classes read the private fields of the enclosing
     * activity.
     */
    public static final /* synthetic */ ActivitySignUpBinding access$getBinding(SignUpActivity activity) {
        return activity.binding;
    }

    public static final /* synthetic */ int access$getCountryCode(SignUpActivity activity) {
        return activity.countryCode;
    }

    @Override
    protected int getLayoutResId() {
        return layoutId;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The view model is initialized before observeSignUpResult attaches the observer.
        // setupToolbar and setupClickListeners dereference binding, so onCreate must already have
        // assigned it.
        getSignUpViewModel().initialize();
        setupToolbar();
        setupClickListeners();
        observeSignUpResult();
        BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.CREATE_ACCOUNT_SCREEN_OPENED, false, null, false, false, 30, null);
        showAppUpdateDialogIfNeeded();
    }

    private AddressListViewModel getCountryViewModel() {
        return (AddressListViewModel) countryViewModel.getValue();
    }

    private LoginViewModel getSignUpViewModel() {
        return (LoginViewModel) signUpViewModel.getValue();
    }

    private boolean validateForm() {
        // A null binding throws here, so the null assignment after the throw never runs; the same
        // guard recurs wherever binding is read.
        ActivitySignUpBinding formBinding = binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        // The && chain checks name, email, phone and password in that order and stops at the first
        // field that fails, so later fields are not validated until earlier ones pass. Each field
        // pairs a required-message resource and an error-message resource with its validator.
        return InputUtils.validateFieldWithDefaults(formBinding.tilPhone, null, R.string.msg_full_name_required,
                null, R.string.msg_full_name_error, NameValidator.instance, 5, null) &&
               InputUtils.validateFieldWithDefaults(binding.tilEmail, null, R.string.msg_email_required,
                null, R.string.msg_email_error, EmailValidator.INSTANCE, 5, null) &&
               InputUtils.validateFieldWithDefaults(binding.tilNotes, null, R.string.msg_phone_required,
                null, R.string.msg_phone_error, PhoneValidator.instance, 5, null) &&
               InputUtils.validateFieldWithDefaults(binding.tilAddress, null, R.string.msg_blank_password,
                null, R.string.msg_valid_password_char, PasswordValidator.instance, 5, null);
    }

    private void observeSignUpResult() {
        // The observer is bound to this activity's lifecycle, so while it is stopped LiveData
        // holds results back and delivers only the latest once it is active again.
        getSignUpViewModel().getSignUpResult().observe(this, result -> {
            if (result instanceof ApiResult.Success) {
                // Progress is not hidden on this branch; LoginSessionCallback hides it after the
                // session save reports back.
                handleSignUpSuccess((SignUpResponse) (result).getData());
            } else if (result instanceof ApiResult.Error) {
                hideProgressDialog();
                Integer code = (result).getCode();
                // The null test comes first so an absent code is never unboxed. Code 409 opens the
                // redirect-to-login dialog, and any other or missing code shows the server
                // message. Both paths then report the error.
                if (code == null || code != 409) {
                    ExtensionsKt.showMessage(
                            this,
                            (result).getMessage(),
                            true,
                            true,
                            false);
                } else {
                    showLoginRedirectDialog();
                }
                ActivityNavigator.reportServerError(
                        this,
                        ServerErrorSourceEnum.SIGNUP,
                        (result).getMessage()
                );
            } else if (result instanceof ApiResult.Failure) {
                hideProgressDialog();
                DialogUtils.INSTANCE.showApiFailure(this);
            } else if (result instanceof ApiResult.Loading) {
                // Only an explicit TRUE shows the dialog; FALSE or null hides it.
                if (Intrinsics.areEqual((result).getLoading(), Boolean.TRUE)) {
                    BaseActivity.showProgressDialogDefaults(this, null, 1, null);
                } else {
                    hideProgressDialog();
                }
            } else if (result instanceof ApiResult.NoInternet) {
                hideProgressDialog();
                ExtensionsKt.showMessage(
                        this,
                        (result).getMessage(),
                        true,
                        true,
                        false);
            }
        });
    }

    /**
     * Asks the user whether to sign in instead. On yes, the trimmed email goes to
     * LoginWithEmailActivity under "intent_email". This activity stays open on either answer.
     */
    private void showLoginRedirectDialog() {
        final class SignUpRedirectCallback extends Lambda implements Function1 {
            SignUpRedirectCallback() {
                super(1);
            }

            public final void invoke(boolean proceed) {
                if (proceed) {
                    SignUpActivity signUpActivity = SignUpActivity.this;
                    Intent intent = new Intent(signUpActivity, LoginWithEmailActivity.class);
                    ActivitySignUpBinding formBinding = SignUpActivity.access$getBinding(signUpActivity);
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        formBinding = null;
                    }
                    intent.putExtra("intent_email", StringsKt.trim(String.valueOf(formBinding.etEmail.getText())).toString());
                    signUpActivity.startActivity(intent);
                }
            }

            @Override
            public Object invoke(Object obj) {
                // Bridge for the Function1 interface: it unboxes the argument, so a null would
                // throw NullPointerException.
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }
        }

        DialogUtils.INSTANCE.showEmailExistsDialog(this, new SignUpRedirectCallback());
    }

    private void handleSignUpSuccess(SignUpResponse response) {
        // Only a non-null response with code 200 is handled; any other success response changes
        // nothing on screen.
        if (response != null && response.getCode() == 200) {
            SharedPreferences pactPreferences = getSharedPreferences();
            // Defaults to true when preferences are missing or the key is absent. Example: an
            // absent key gives true, so free_trial_popup_shown below is set to 0; a stored false
            // gives 1.
            boolean isPactDialogShown = pactPreferences == null || pactPreferences.getBoolean("is_pact_dialog_shown", true);
            SharedPreferences dataPreferences = getSharedPreferences();
            if (dataPreferences != null) {
                SignUpResponseData responseData = response.getData();
                responseData.setFree_trial_popup_shown(isPactDialogShown ? 0 : 1);
                ExtensionsKt.saveSignUpData(dataPreferences, responseData);
            }
            SharedPreferences tokenPreferences = getSharedPreferences();
            // The token is stored first; identifyUser, the completion event and the session save
            // follow in that order.
            if (tokenPreferences != null) ExtensionsKt.putPreferenceValue(tokenPreferences, "pref_auth_token", response.getData().getToken());
            identifyUser();


            HashMap<String, String> eventParams = new HashMap<>();
            eventParams.put("login_type", "email");
            BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.SIGNUP_COMPLETED, false, eventParams, false, false, 26, null);


            // Builds the login session from the sign-up data, with the fixed literals shown
            // filling positions that have no counterpart in the response. LoginSessionCallback is
            // handed over to perform the navigation.
            final SignUpResponseData data = response.getData();
            getSignUpViewModel().saveLoginSession(new LoginResponseData(
                    data.getId(),
                    "no",
                    "yes",
                    data.getICountryId(),
                    0,
                    data.getI_industry_type_id(),
                    "",
                    0,
                    data.getToken(),
                    data.getType(),
                    "email",
                    data.getUser_settings(),
                    data.getV_contact(),
                    data.getV_email(),
                    data.getV_name(),
                    data.getV_parent_id(),
                    data.getV_user_id(),
                    data.getFree_trial_popup_shown(),
                    0,
                    1,
                    0,
                    data.getCreated_at(),
                    null
            ), new LoginSessionCallback());
        }
    }

    /**
     * Receives the save result but ignores it: the main screen opens either way, and the progress
     * dialog shown during sign-up is hidden. finish then removes this screen, so back navigation
     * does not return to it.
     */
    private final class LoginSessionCallback extends Lambda implements Function1 {
        LoginSessionCallback() {
            super(1);
        }

        public final void invoke(boolean saved) {
            ActivityNavigator.launchMainActivity(SignUpActivity.this, true);
            hideProgressDialog();
            finish();
        }

        @Override
        public Object invoke(Object obj) {
            invoke(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }
    }


    private void setupToolbar() {
        ActivitySignUpBinding formBinding = binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }
        // viewDivider is passed only when it is a Toolbar; otherwise setupToolbar receives null.
        // ToolbarInitializer then fills in the inflated toolbar_with_imageview layout.
        setupToolbar(
                formBinding.viewDivider instanceof Toolbar ? (Toolbar) formBinding.viewDivider : null,
                true,
                R.layout.toolbar_with_imageview,
                new ToolbarInitializer()
        );
    }

    private final class ToolbarInitializer extends Lambda implements Function1 {
        ToolbarInitializer() {
            super(1);
        }

        private static final void openHelp(SignUpActivity signUpActivity, View view) {
            ExtensionsKt.openHelpLink(signUpActivity, HelpLinkKeyEnum.SIGNUP, null);
        }

        public final void invoke(View toolbarLayout) {
            // Every lookup is null-checked, so a missing toolbar view or missing child leaves the
            // rest of the setup untouched.
            TextView textTitle = toolbarLayout != null ? (TextView) toolbarLayout.findViewById(R.id.txt_title) : null;
            if (textTitle != null) {
                textTitle.setText(getString(R.string.lbl_sign_up));
            }
            AppCompatImageView imageFirst = toolbarLayout != null ? (AppCompatImageView) toolbarLayout.findViewById(R.id.iv_first) : null;
            if (imageFirst != null) {
                imageFirst.setImageDrawable(ContextCompat.getDrawable(SignUpActivity.this, R.drawable.ic_help_menu));
            }
            if (imageFirst != null) {
                // The help icon opens the sign-up help link; the clicked view itself is not used.
                imageFirst.setOnClickListener(view -> openHelp(SignUpActivity.this, view));
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }
    }


    private void setupClickListeners() {
        final class CountryCodeCallback extends Lambda implements Function1 {
            CountryCodeCallback() {
                super(1);
            }

            /**
             * A null country still formats the label, with an empty dial code.
             */
            public final void invoke(CountryMaster country) {
                ActivitySignUpBinding formBinding = SignUpActivity.access$getBinding(SignUpActivity.this);
                if (formBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    formBinding = null;
                }
                formBinding.etName.setText(getString(
                        R.string.lbl_country_code_format,
                        country != null ? Integer.valueOf(country.getIPhoneCode()).toString() : ""
                ));
            }

            @Override
            public Object invoke(Object obj) {
                invoke((CountryMaster) obj);
                return Unit.INSTANCE;
            }
        }

        // Fills the dial-code label from the row for countryCodeId. This runs before any selection
        // result arrives, so it uses the initial id.
        getCountryViewModel().fetchCountry(
                countryCodeId,
                new CountryCodeCallback()
        );

        ActivitySignUpBinding formBinding = binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        // Tapping the dial-code field opens the picker; the save button runs validation and then
        // submission.
        formBinding.etName.setOnClickListener(view -> openCountrySelection(this, view));
        binding.btnSave.setOnClickListener(view -> onSubmitClicked(this, view));
    }

    /**
     * Request code 201 must match the check in onActivityResult, or the picked country is ignored.
     */
    private static final void openCountrySelection(SignUpActivity signUpActivity, View view) {
        Function1 intentInitializer = signUpActivity.new CountryLauncherInit();
        Intent intent = new Intent(signUpActivity, CountrySelectionActivity.class);
        intentInitializer.invoke(intent);
        signUpActivity.startActivityForResult(intent, 201);
    }

    private final class CountryLauncherInit extends Lambda implements Function1 {
        CountryLauncherInit() {
            super(1);
        }

        public final void invoke(Intent launchActivity) {
            // Sends the dial code currently held, so the picker starts from the last choice or
            // from the initial value.
            launchActivity.putExtra("country_code", SignUpActivity.access$getCountryCode(SignUpActivity.this));
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Intent) obj);
            return Unit.INSTANCE;
        }
    }

    private static final void onSubmitClicked(SignUpActivity signUpActivity, View view) {
        // Nothing is sent when any field fails validation.
        if (signUpActivity.validateForm()) {
            // An empty or missing public IP in the view model is replaced with the one saved under
            // key_public_ip. A present one is saved there instead.
            final boolean shouldUseDefaultIp = signUpActivity.getSignUpViewModel().getPublicIp() == null ||
                    signUpActivity.getSignUpViewModel().getPublicIp().length() == 0;

            if (shouldUseDefaultIp) {
                SharedPreferences ipPreferences = signUpActivity.getSharedPreferences();
                // The saved value defaults to an empty string; it is null only when preferences
                // are missing, and checkNotNull then throws.
                String savedPublicIp = ipPreferences == null ? null : ipPreferences.getString("key_public_ip", "");
                Intrinsics.checkNotNull(savedPublicIp);
                signUpActivity.getSignUpViewModel().setPublicIpAddress(savedPublicIp);
            } else {
                ExtensionsKt.putPreferenceValue(
                        signUpActivity.getSharedPreferences(),
                        "key_public_ip",
                        signUpActivity.getSignUpViewModel().getPublicIp()
                );
            }

            ActivitySignUpBinding formBinding2 = signUpActivity.binding;
            if (formBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formBinding2 = null;
            }
            // Values are trimmed before sending. The name is read from etPhone and the password
            // from etAddress.
            final String name = StringsKt.trim(String.valueOf(formBinding2.etPhone.getText())).toString();
            ActivitySignUpBinding formBinding2Copy = signUpActivity.binding;
            if (formBinding2Copy == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formBinding2Copy = null;
            }
            final String email = StringsKt.trim(String.valueOf(formBinding2Copy.etEmail.getText())).toString().toLowerCase(Locale.ENGLISH);
            ActivitySignUpBinding formBinding2Copy2 = signUpActivity.binding;
            if (formBinding2Copy2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formBinding2Copy2 = null;
            }
            final String password = StringsKt.trim(String.valueOf(formBinding2Copy2.etAddress.getText())).toString();
            SharedPreferences sp = signUpActivity.getSharedPreferences();
            // String.valueOf turns a null result into the text "null", so deviceId is never null.
            final String deviceId = String.valueOf(sp == null ? null : ExtensionsKt.getDeviceId(sp));

            // binding was checked above, so it is read here without the guard.
            final String phone = StringsKt.trim(String.valueOf(signUpActivity.binding.etNotes.getText())).toString();
            // The country the label shows (picked in the list, or the initial one); null when the list lacks it.
            final CountryMaster country = RoutePlanner.Companion.getDatabase().countryDao().findById(signUpActivity.countryCodeId);
            // Both branches read the view model, after the preference step above may have set its
            // value.
            final String publicIp = shouldUseDefaultIp
                    ? signUpActivity.getSignUpViewModel().getPublicIp()
                    : signUpActivity.getSignUpViewModel().getPublicIp();

            SharedPreferences sp2 = signUpActivity.getSharedPreferences();
            // Null only when preferences are unavailable.
            final String deviceToken = sp2 != null ? ExtensionsKt.getDeviceToken(sp2) : null;

            // Arguments are positional: name, email, password and device id come first. Then come
            // the "android" literal, device model, OS release and app version, followed by phone,
            // the country ISO code (null when no row exists), device token and public IP. Fixed
            // literals fill the other slots.
            SignUpRequest requestBody = new SignUpRequest(
                    name,
                    email,
                    password,
                    deviceId,
                    null,
                    null,
                    null,
                    "android",
                    CountryResolver.INSTANCE.deviceModel(),
                    Build.VERSION.RELEASE,
                    CountryResolver.INSTANCE.appVersion(),
                    phone,
                    "",
                    country == null ? null : country.getCIsoCode(),
                    deviceToken,
                    false,
                    "0",
                    "1",
                    "blue",
                    publicIp
            );

            BaseActivity.addAnalyticalEventDefaults(signUpActivity, AnalyticsEventEnum.CREATE_ACCOUNT_SUBMIT_CLICKED, false, null, false, false, 30, null);
            // The outcome arrives through the observer registered in observeSignUpResult.
            signUpActivity.getSignUpViewModel().signUp(requestBody);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the country picker started with code 201 and confirmed with RESULT_OK
        // update the screen.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            ActivitySignUpBinding formBinding = binding;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formBinding = null;
            }
            // The label shows the returned dial code; a missing extra yields 0.
            formBinding.etName.setText(getString(
                    R.string.lbl_country_code_format,
                    data == null ? null : Integer.valueOf(
                            ExtensionsKt.getIntExtra(data, "country_code", 0)
                    ).toString()
            ));

            // Example: a result with country_code 7 and country_code_id 12 sets the label from 7.
            // The next picker launch then starts at 7, and a later submit looks up row 12. Null
            // data leaves both fields unchanged.
            if (data != null) {
                countryCode = Integer.valueOf(
                        ExtensionsKt.getIntExtra(data, "country_code", 0)
                );
            }
            if (data != null) {
                countryCodeId = Integer.valueOf(
                        ExtensionsKt.getIntExtra(data, "country_code_id", 0)
                );
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content in one step; every method that reads
        // binding depends on this assignment.
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        binding = (ActivitySignUpBinding) viewBinding;
    }

    private final class SignUpViewModelProvider extends Lambda<LoginViewModel> implements Function0<LoginViewModel> {
        SignUpViewModelProvider() {
            super(0);
        }

        @Override
        public LoginViewModel invoke() {
            // A provider scoped to this activity returns the same instance across configuration
            // changes.
            return new ViewModelProvider(SignUpActivity.this)
                    .get(LoginViewModel.class);
        }
    }

    private final class CountryViewModelProvider extends Lambda<AddressListViewModel> implements Function0<AddressListViewModel> {
        CountryViewModelProvider() {
            super(0);
        }

        @Override
        public AddressListViewModel invoke() {
            // Scoped to this activity like the sign-up view model, so both survive configuration
            // changes.
            return new ViewModelProvider(SignUpActivity.this)
                    .get(AddressListViewModel.class);
        }
    }
}
