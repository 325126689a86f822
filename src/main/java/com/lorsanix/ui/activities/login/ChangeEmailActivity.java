/*
 * Lets the user edit their email on a single input screen and submit it as a profile update.
 * initViews sets up the toolbar, reads the current email, name and industry id from the launching
 * intent, prefills the field, starts observing the update result and hooks up the submit button.
 * On submit, the trimmed email is lowercased in English and replaces userEmail, then goes out
 * through LoginViewModel.updateProfile. The LiveData result that comes back drives the progress
 * dialog and the error reporting. On success it returns the new email to the caller with RESULT_OK
 * and closes the screen. Every view access goes through binding, which onCreate assigns.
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
import com.lorsanix.databinding.InputDialogBinding;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.enums.sources.ServerErrorSourceEnum;
import com.lorsanix.model.updateProfile.UpdateProfileResponse;
import com.lorsanix.network.requestBody.UpdateProfileRequest;
import com.lorsanix.utils.ActivityNavigator;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.viewmodels.AddressListViewModel;
import com.lorsanix.viewmodels.LoginViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.Objects;

import upper.route.planner.navigation.routing.app.R;

public final class ChangeEmailActivity extends BaseActivity{
    /**
     * Starts as the email from the intent and is overwritten with the lowercased input on submit,
     * so a successful result hands back the submitted value.
     */
    private String userEmail;
    private String userFullName;
    /**
     * Sent back unchanged in the update request; it is 0 when the extra is missing.
     */
    private int industryId;

    /**
     * Assigned in onCreate; each helper below throws an uninitialized-property exception if it
     * reads this before then.
     */
    private InputDialogBinding binding;

    /**
     * Resolved only on the first getValue, so the ViewModelProvider is asked once, after the
     * activity exists, and returns the instance scoped to this activity.
     */
    private final Lazy<LoginViewModel> emailViewModel = LazyKt.lazy(new Function0<LoginViewModel>() {
        public final LoginViewModel invoke() {
            return new ViewModelProvider(ChangeEmailActivity.this).get(LoginViewModel.class);
        }
    });

    private final Lazy<AddressListViewModel> sharedViewModel = LazyKt.lazy(new Function0<AddressListViewModel>() {
        public final AddressListViewModel invoke() {
            return new ViewModelProvider(ChangeEmailActivity.this).get(AddressListViewModel.class);
        }
    });

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change_email;
    }  // R.layout.activity_change_email

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setupToolbar();
        // readExtras must run before fillEmail, which writes userEmail into the field.
        readExtras();
        fillEmail();
        observeUpdate();
        setupSubmitClick();
        BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.VERIFY_CHANGE_EMAIL_SCREEN_OPENED, false, null, false,false,30,null);
    }

    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        // Objects.toString maps a missing bundle to "", and getString's default covers a missing
        // key, so both string fields are never null.
        this.userEmail = Objects.toString(extras != null ? extras.getString("intent_email", "") : null, "");
        this.userFullName = Objects.toString(extras != null ? extras.getString("intent_name", "") : null, "");
        this.industryId = extras != null ? extras.getInt("intent_industry_id", 0) : 0;
    }

    private final LoginViewModel getEmailViewModel() {
        return (LoginViewModel) this.emailViewModel.getValue();
    }

    private final boolean validateEmail() {
        InputDialogBinding inputDialogBinding = this.binding;
        if (inputDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inputDialogBinding = null;
        }
        // Returns the InputUtils verdict for the input layout, passing the required and
        // invalid-format message ids and EmailValidator as the check.
        return InputUtils.validateFieldWithDefaults(inputDialogBinding.inputLayout, null, R.string.msg_email_required, null, R.string.msg_email_error, EmailValidator.INSTANCE, 5, null);
    }


    private final void fillEmail() {
        InputDialogBinding inputDialogBinding = binding;
        if (inputDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inputDialogBinding = null;
        }
        // Prefills the field with the incoming email, which may be empty.
        inputDialogBinding.inputField.setText(this.userEmail);

    }

    private final void observeUpdate() {
        // The observer is tied to this activity's lifecycle, so results are only delivered while
        // it is active; each value is cast and handed to handleUpdateResult.
        getEmailViewModel().getUpdateProfileResult().observe(this, (Observer<? super ApiResult<UpdateProfileResponse>>) new Observer() {
            @Override
            public final void onChanged(Object obj) {
                ChangeEmailActivity.handleUpdateResult(ChangeEmailActivity.this, (ApiResult<UpdateProfileResponse>) obj);
            }
        });
    }

    /**
     * Maps each ApiResult subtype to UI: Success closes with a result, Error and Failure show
     * messages, and Loading toggles the progress dialog.
     */
    private static final void handleUpdateResult(ChangeEmailActivity changeEmailActivity, ApiResult<UpdateProfileResponse> apiResult) {
        if (apiResult instanceof ApiResult.Success) {
            changeEmailActivity.hideProgressDialog();
            UpdateProfileResponse updateProfileResponse = (UpdateProfileResponse) apiResult.getData();
            // A Success with null data hides the progress dialog but leaves the screen open
            // without any message.
            if (updateProfileResponse == null) {
                return;
            }
            ExtensionsKt.showSuccessMessage(changeEmailActivity, apiResult.getMessage(), null, true, true);
            Intent intent = new Intent();
            intent.putExtra("intent_email", changeEmailActivity.userEmail);
            // -1 is Activity.RESULT_OK; the caller reads the lowercased email under
            // "intent_email".
            changeEmailActivity.setResult(-1, intent);
            changeEmailActivity.finish();
            return;
        } else if (apiResult instanceof ApiResult.Error) {    // ApiResult.Error
            changeEmailActivity.hideProgressDialog();
            // The server error is reported with the CHANGE_EMAIL source before the message is
            // shown to the user.
            ActivityNavigator.reportServerError(changeEmailActivity, ServerErrorSourceEnum.CHANGE_EMAIL, apiResult.getMessage());

            ExtensionsKt.showErrorMessage(changeEmailActivity, apiResult.getMessage(), true, true, true);
        } else if (apiResult instanceof ApiResult.Failure) {    // ApiResult.Failure
            changeEmailActivity.hideProgressDialog();
            // A Failure shows a generic dialog and does not use the result message.
            DialogUtils.INSTANCE.showApiFailure(changeEmailActivity);
        } else if (apiResult instanceof ApiResult.Loading) {
            // areEqual against true treats a null loading flag as false, so the dialog is hidden
            // in that case.
            if (Intrinsics.areEqual(apiResult.getLoading(), (Object) true)) {
                BaseActivity.showProgressDialogDefaults(changeEmailActivity, null, 1, null);
            } else {
                changeEmailActivity.hideProgressDialog();
            }
        }
    }


    private final void setupToolbar() {
        InputDialogBinding inputDialogBinding = binding;
        if (inputDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inputDialogBinding = null;
        }
        // The toolbar is binding.divider only when that view is a Toolbar; otherwise null is
        // passed. The callback sets the title on the inflated toolbar_title view.
        setupToolbar(inputDialogBinding.divider instanceof Toolbar ? (Toolbar) inputDialogBinding.divider : null, true, R.layout.toolbar_title, new Function1<View, Unit>(){
            @Override
            public Unit invoke(View view) {
                TextView textView = view != null ? (TextView) view.findViewById(R.id.txt_title) : null;
                if (textView != null) {
                    textView.setText(ChangeEmailActivity.this.getResources().getString(R.string.lbl_toolbar_change_email));
                }

                return Unit.INSTANCE;
            }
        });
    }

    private final void setupSubmitClick() {
        InputDialogBinding inputDialogBinding = binding;
        if (inputDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inputDialogBinding = null;
        }
        inputDialogBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChangeEmailActivity.onSubmitClicked(ChangeEmailActivity.this, view);
            }
        });
    }

    private static final void onSubmitClicked(ChangeEmailActivity changeEmailActivity, View view) {
        // Invalid input stops here, so no request is sent and no submit event is logged.
        if (changeEmailActivity.validateEmail()) {
            InputDialogBinding inputDialogBinding = changeEmailActivity.binding;
            if (inputDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                inputDialogBinding = null;
            }
            String trimmedLayoutText = InputUtils.getTrimmedLayoutText(inputDialogBinding.inputLayout);
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
            String lowerCase = trimmedLayoutText.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            changeEmailActivity.userEmail = lowerCase;
            // The name and industry id from the extras are resent alongside the new email; the
            // remaining arguments are fixed as written.
            UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest(
                    changeEmailActivity.userFullName,
                    changeEmailActivity.userEmail,
                    Integer.valueOf(changeEmailActivity.industryId),
                    null, null, null, 0, "", "", 0, 0, 0, "0", "1", "1", "blue");
            BaseActivity.addAnalyticalEventDefaults(changeEmailActivity, AnalyticsEventEnum.VERIFY_CHANGE_EMAIL_SUBMIT_CLICKED, false, null, false,false,30,null);
            // The outcome arrives through the observer registered in observeUpdate, not as a
            // return value.
            changeEmailActivity.getEmailViewModel().updateProfile(updateProfileRequest);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout from getLayoutResId and sets it as the content view; the cast
        // requires that layout's binding class to be InputDialogBinding.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayoutResId());
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, layoutId)");
        this.binding = (InputDialogBinding) binding;
    }
}
