/*
 * Verifies a phone number with a six-digit one-time code. On creation it registers an SMS receiver
 * and starts the Play services SMS Retriever, so an incoming code can be placed in the OTP field.
 * initViews reads the phone number, country id and email from the intent, asks the login view
 * model to send a code, and shows the number with its dialing prefix. Two LiveData observers turn
 * each ApiResult state into a progress dialog or message. A verify result with code 200 either
 * sends a user with no stored data to email login or marks the stored user's mobile as verified,
 * then finishes.
 */
package com.lorsanix.ui.activities.login;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.lorsanix.base.ApiResult;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.databinding.OtpVerificationBinding;
import com.lorsanix.model.CommonBean;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.EmptyIntentConsumer;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.viewmodels.AddressListViewModel;
import com.lorsanix.viewmodels.LoginViewModel;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import otp.sms.receiver.SmsBroadcastReceiver;
import upper.route.planner.navigation.routing.app.R;

/**
 * Implements SmsListener so the receiver created in startSmsRetriever reports back through
 * onOtpReceived and onSmsTimeout.
 */
public final class OtpVerifyActivity extends BaseActivity implements SmsBroadcastReceiver.SmsListener {

    private OtpVerificationBinding binding;
    /**
     * Filled by readIntentExtras; stays 0 when the extra is absent, and is passed to fetchCountry
     * and ChangePhoneNumberActivity.
     */
    private int countryCodeId;
    /**
     * Empty until readIntentExtras runs; shown in the description text and forwarded when the user
     * changes the number.
     */
    private String phoneNumber = "";
    private String email = "";

    /**
     * Replaced on each startSmsRetriever call and null until the first one.
     */
    private SmsBroadcastReceiver smsReceiver;

    private final int LAYOUT_ID = R.layout.activity_otp_verify;
    /**
     * Resolved on first use through a ViewModelProvider scoped to this activity, so the same
     * LoginViewModel is shared by the request, verify and observer paths.
     */
    private final Lazy otpViewModel = LazyKt.lazy(new Function0<LoginViewModel>() {
        public final LoginViewModel invoke() {
            return new ViewModelProvider(OtpVerifyActivity.this).get(LoginViewModel.class);
        }
    });

    /**
     * Resolved lazily in the same way; only loadCountryCode uses it.
     */
    private final Lazy countryViewModel = LazyKt.lazy(new Function0<AddressListViewModel>() {
        public final AddressListViewModel invoke() {
            return new ViewModelProvider(OtpVerifyActivity.this).get(AddressListViewModel.class);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast holds only while the layout from getLayoutResId generates
        // OtpVerificationBinding; any other layout fails with ClassCastException here.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        binding = (OtpVerificationBinding) viewDataBinding;
        // Registers the receiver and starts listening before the user can act on the screen.
        startSmsRetriever();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the registered receiver does not outlive the activity;
        // failures are caught and logged inside unregisterSmsReceiver.
        unregisterSmsReceiver();
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return LAYOUT_ID;
    }

    @Override
    public void initViews(final Bundle savedInstanceState) {
        setupToolbar();
        // Must run before loadCountryCode and setupClickListeners, which read countryCodeId and
        // phoneNumber.
        readIntentExtras();
        loadCountryCode();
        setupClickListeners();
        observeViewModels();
    }

    public final int getCountryCodeId() {
        return countryCodeId;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    private LoginViewModel getOtpViewModel() {
        return (LoginViewModel) otpViewModel.getValue();
    }

    private AddressListViewModel getCountryViewModel() {
        return (AddressListViewModel) countryViewModel.getValue();
    }

    private void setupToolbar() {
        // The separator view is used as the toolbar only if it really is a Toolbar; otherwise null
        // is passed.
        View view = this.binding.separatorView;
        setupToolbar((view instanceof Toolbar) ? (Toolbar) view : null, true, R.layout.toolbar_title, toolbarView -> {
            TextView titleView = toolbarView == null ? null : (TextView) toolbarView.findViewById(R.id.txt_title);
            if (titleView != null) {
                titleView.setText(getString(R.string.lbl_mobile_verification));
            }
            // The callback is a Kotlin function type, so it has to return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    private void setupClickListeners() {
        binding.changePhoneNumberText.setOnClickListener(v -> {
            openChangePhoneNumber();
        });

        binding.descriptionText.setOnClickListener(v -> {
            onResendClicked();
        });

        binding.submitButton.setOnClickListener(v -> {
            onVerifyClicked();
        });
    }

    private void openChangePhoneNumber() {
        Intent intent = new Intent(this, ChangePhoneNumberActivity.class);
        // The current number and country id go along so the next screen can start from them.
        intent.putExtra("phone_number", getPhoneNumber());
        intent.putExtra("country_code_id", getCountryCodeId());
        startActivity(intent);
        // Finishing removes this screen, so returning from the change screen does not show the old
        // number.
        finish();
    }

    private void onResendClicked() {
        // A new retriever session is started alongside the resend, so the new code can also be
        // read automatically.
        startSmsRetriever();
        resendOtp();
    }

    private void startSmsRetriever() {
        try {
            // Drop a receiver left from an earlier request before registering a new one
            unregisterSmsReceiver();
            smsReceiver = new SmsBroadcastReceiver();
            smsReceiver.setListener(this);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            registerReceiver(smsReceiver, intentFilter);

            SmsRetrieverClient client = SmsRetriever.getClient(this);
            Task<Void> task = client.startSmsRetriever();

            task.addOnSuccessListener(aVoid -> {
            });

            task.addOnFailureListener(e -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOtpReceived(String otp) {
        // Only fills the field; verification still waits for the submit button.
        binding.otpView.setText(otp);
        if (smsReceiver != null) {
            // smsReceiver is not cleared here, so a later unregisterSmsReceiver call meets an
            // already unregistered receiver and logs the resulting exception.
            unregisterReceiver(smsReceiver);
        }
    }

    @Override
    public void onSmsTimeout() {
        // Only reports the timeout; the user can still type the code or tap the resend text.
        ExtensionsKt.showMessageDialog(this, "OTP Time out", true, true, false);
    }

    private void resendOtp() {
        getOtpViewModel().resendVerificationCode();
    }

    private void onVerifyClicked() {
        if (validateOtpInput()) {
            // The trimmed text is sent, matching what validateOtpInput checked.
            getOtpViewModel().verifyOtp(StringsKt.trim(String.valueOf(binding.otpView.getText())).toString());
        }
    }

    private boolean validateOtpInput() {
        int messageRes;
        // Both checks use the trimmed text: "  123 " becomes "123", is not empty, but has length 3
        // and so gets msg_valid_otp; six or more characters pass.
        if (StringsKt.trim(String.valueOf(binding.otpView.getText())).toString().isEmpty()) {
            messageRes = R.string.msg_blank_otp;
        } else if (StringsKt.trim(String.valueOf(binding.otpView.getText())).toString().length() < 6) {
            messageRes = R.string.msg_valid_otp;
        } else {
            return true;
        }
        // Reached only for the blank or short cases, which return false after the dialog.
        ExtensionsKt.showMessageDialog(this, getString(messageRes), true, true, false);
        return false;
    }

    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        // With no extras at all, all three fields fall back to "" or 0.
        this.phoneNumber = (extras != null) ? extras.getString("phone_number", "") : "";
        this.countryCodeId = (extras != null) ? extras.getInt("country_code_id", 0) : 0;
        this.email = (extras != null) ? extras.getString("intent_email", "") : "";
    }

    private void loadCountryCode() {
        // Loading the screen also sends the first code request, so opening the activity sends a
        // code immediately.
        resendOtp();
        getCountryViewModel().fetchCountry(countryCodeId, country -> {
            // For a country whose phone code is 91 the prefix is "+91 - ", followed by the number;
            // a null country leaves just the number.
            String iphonecode = country != null ? "+" + Integer.valueOf(country.getIPhoneCode()).toString() + " - " : "";
            binding.resendText.setText(getString(R.string.lbl_mobile_verification_desc, iphonecode + getPhoneNumber()));
            return Unit.INSTANCE;
        });
    }

    private void observeViewModels() {
        observeOtpResponse();
        observeVerifyResponse();
    }

    private void observeOtpResponse() {
        // Observing with this activity as owner ties delivery to its lifecycle.
        getOtpViewModel().getSendCodeResult().observe(this, response -> {
            if (response instanceof ApiResult.Success) {
                hideProgressDialog();
                CommonBean data = (CommonBean) response.getData();
                if (data != null) {
                    // The success message appears only when data is present; with null data the
                    // dialog is just hidden.
                    ExtensionsKt.showSuccessMessage(this, "We have sent an OTP to provided phone number to verify phone number.", null, true, true);
                }
            } else if (response instanceof ApiResult.Loading) {
                // Objects.equals treats a null loading flag like false, so it hides the dialog
                // rather than showing it.
                if (Objects.equals(response.getLoading(), true)) {
                    BaseActivity.showProgressDialogDefaults(this, null, 1, null);
                } else {
                    hideProgressDialog();
                }
            } else if (response instanceof ApiResult.Failure) {
                hideProgressDialog();
                DialogUtils.INSTANCE.showApiFailure(this);
            } else if (response instanceof ApiResult.NoInternet) {
                hideProgressDialog();
                String noInternetMessage = response.getMessage();
                ExtensionsKt.showMessageDialog(this, noInternetMessage, true, true, false);
            } else if (response instanceof ApiResult.Error) {
                hideProgressDialog();
                String errorMessage = response.getMessage();
                ExtensionsKt.showMessageDialog(this, errorMessage, true, true, false);
            }
        });
    }

    private void observeVerifyResponse() {
        getOtpViewModel().getVerifyOtpResult().observe(this, response -> {
            if (response instanceof ApiResult.Success) {
                hideProgressDialog();
                CommonBean data = (CommonBean) response.getData();
                // Data may be null; onVerifySuccess does nothing in that case.
                onVerifySuccess(data);
            } else if (response instanceof ApiResult.Loading) {
                if (Objects.equals(response.getLoading(), true)) {
                    BaseActivity.showProgressDialogDefaults(this, null, 1, null);
                } else {
                    hideProgressDialog();
                }
            } else if (response instanceof ApiResult.Failure) {
                hideProgressDialog();
                DialogUtils.INSTANCE.showApiFailure(this);
            } else if (response instanceof ApiResult.NoInternet) {
                hideProgressDialog();
                String noInternetMessage = response.getMessage();
                ExtensionsKt.showMessageDialog(this, noInternetMessage, true, true, false);
            } else if (response instanceof ApiResult.Error) {
                hideProgressDialog();
                String errorMessage = response.getMessage();
                ExtensionsKt.showMessageDialog(this, errorMessage, true, true, false);
            }
        });
    }

    private void onVerifySuccess(CommonBean data) {
        if (data != null) {
            // The server message is shown for any code, but only 200 goes on to update state and
            // close the screen.
            ExtensionsKt.showSuccessMessage(this, data.getMessage(), null, true, true);
            if (data.getCode() == 200) {
                unregisterSmsReceiver();
                SharedPreferences preferences = getSharedPreferences();
                // No stored user data means the user is not logged in, so verification leads to
                // the email login screen.
                if ((preferences == null ? null : ExtensionsKt.getUserData(preferences)) == null) {
                    Intent intent = new Intent(this, LoginWithEmailActivity.class);
                    EmptyIntentConsumer.instance.invoke(intent);
                    startActivity(intent);
                } else {
                    // Logged-in user: mark the mobile number as verified in the stored user data
                    SharedPreferences userPreferences = getSharedPreferences();
                    if (userPreferences != null) {
                        SharedPreferences currentPreferences = getSharedPreferences();
                        LoginResponseData loginData = currentPreferences == null ? null : ExtensionsKt.getUserData(currentPreferences);
                        if (loginData != null) {
                            // The flag is set on the object read from preferences and then written
                            // back through saveUserData.
                            loginData.setE_mobile_verified("yes");
                        }
                        ExtensionsKt.saveUserData(userPreferences, loginData);
                    }
                }
                // Both branches end here, so the screen closes after a 200 result whichever path
                // was taken.
                finish();
            }
        }
    }

    private void unregisterSmsReceiver() {
        try {
            // Unregistering a receiver that is already unregistered throws; the catch covers that
            // and logs the message, String.valueOf turning a null message into "null".
            if (smsReceiver != null) unregisterReceiver(smsReceiver);
        } catch (Exception e) {
            AppLog.INSTANCE.logError(String.valueOf(e.getMessage()));
        }
    }

}
