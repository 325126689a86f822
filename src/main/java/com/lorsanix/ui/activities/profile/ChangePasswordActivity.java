/*
 * Runs a change-password screen that reads three password fields from the bound form, checks them
 * locally, and sends the current and new password to ProfileViewModel.updatePassword. onCreate
 * inflates the layout into binding and hands the view model to it. initViews then wires the
 * toolbar, the submit button and an observer on getPasswordUpdateResult. A click that passes
 * validateInputs builds an UpdatePasswordRequest, and the observer turns each ApiResult into UI: a
 * progress dialog, a message and finish(), or an error display. Each binding access throws if
 * onCreate has not yet assigned binding.
 */
package com.lorsanix.ui.activities.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lorsanix.base.ApiResult;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.databinding.CredentialsFormBinding;
import com.lorsanix.enums.HelpLinkKeyEnum;
import com.lorsanix.model.CommonBean;
import com.lorsanix.network.requestBody.UpdatePasswordRequest;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.viewmodels.ProfileViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import upper.route.planner.navigation.routing.app.R;

public final class ChangePasswordActivity extends BaseActivity {

    /**
     * Assigned once in onCreate from DataBindingUtil. Each reader checks it and throws
     * UninitializedPropertyAccessException while it is still null, so the lines after each such
     * throw only run with a real binding.
     */
    private CredentialsFormBinding binding;
    /**
     * The ProfileViewModel is obtained only on the first getValue; onCreate triggers that when it
     * binds the layout.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(
            new ViewModelInitializer()
    );

    /**
     * Returns the same ProfileViewModel on every call, scoped to this activity through
     * ViewModelProvider in ViewModelInitializer.
     */
    private final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Registers one observer with this activity as owner. Each emitted ApiResult is dispatched by
     * its subtype, and a subtype matching none of the four branches is ignored.
     */
    private final void observeViewModel() {
        getViewModel().getPasswordUpdateResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                ApiResult apiResult;

                apiResult = (ApiResult) obj;

                boolean z = apiResult instanceof ApiResult.Success;
                String str = null;
                if (z) {
                    // On success, the progress dialog is hidden before the message appears, the
                    // keyboard is dismissed and the screen closes, so no later branch runs.
                    hideProgressDialog();
                    ApiResult apiResult2 = apiResult == null ? null : apiResult;
                    // The payload is read as a CommonBean. A null payload passes a null message on
                    // to showSuccessMessage.
                    CommonBean commonBean = apiResult2 != null ? (CommonBean) apiResult2.getData() : null;
                    ExtensionsKt.showSuccessMessage(ChangePasswordActivity.this, commonBean != null ? commonBean.getMessage() : null, null, true, true);
                    InputUtils.hideKeyboard(ChangePasswordActivity.this);
                    finish();
                    return;
                } else if (apiResult instanceof ApiResult.Error) {
                    hideProgressDialog();
                    // Error shows the result's own message, with the dialog hidden first so it
                    // does not cover the message.
                    ExtensionsKt.showErrorMessage(ChangePasswordActivity.this, apiResult == null ? str : apiResult.getMessage(), true, true, true);
                } else if (apiResult instanceof ApiResult.Failure) {
                    hideProgressDialog();
                    // Failure shows a generic API-failure dialog rather than any text from the
                    // result.
                    DialogUtils.INSTANCE.showApiFailure(ChangePasswordActivity.this);
                } else if (apiResult instanceof ApiResult.Loading) {

                    // Comparing against true treats a null loading flag like false. Loading true
                    // shows the dialog, while null or false hides it.
                    if (Intrinsics.areEqual(apiResult == null ? str : apiResult.getLoading(), true)) {
                        BaseActivity.showProgressDialogDefaults(ChangePasswordActivity.this, str, 1, str);
                    } else {
                        hideProgressDialog();
                    }
                }
            }
        });
    }

    /**
     * Passes binding.divider1 to the base setupToolbar only if that view is a Toolbar, otherwise
     * null. A ToolbarInitializer is passed along to fill in the title and help icon.
     */
    private final void setupToolbar() {
        CredentialsFormBinding view = this.binding;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            view = null;
        }
        View root = view.divider1;
        setupToolbar(root instanceof Toolbar ? (Toolbar) root : null, true, R.layout.toolbar_with_imageview, new ToolbarInitializer());
    }

    /**
     * The listener reads binding again at click time, so it sends whatever the fields hold when
     * tapped rather than when the listener was set.
     */
    private final void setupSubmitButton() {
        CredentialsFormBinding view = null;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            view = this.binding;
        }
        view.submitButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent if any field fails; validateInputs has already put the error on
                // that field.
                if (validateInputs()) {

                    InputUtils.hideKeyboard(ChangePasswordActivity.this);

                    ProfileViewModel viewModel = getViewModel();
                    CredentialsFormBinding credentialsFormBinding = binding;
                    if (credentialsFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        credentialsFormBinding = null;
                    }
                    String current = InputUtils.getTrimmedLayoutText(credentialsFormBinding.passwordLayout);
                    credentialsFormBinding = binding;
                    if (credentialsFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        credentialsFormBinding = null;
                    }
                    // The request carries the trimmed passwordLayout text as the current password
                    // and the trimmed phoneLayout text as the new one. The confirmation field is
                    // only compared locally and is not sent.
                    viewModel.updatePassword(new UpdatePasswordRequest(current, InputUtils.getTrimmedLayoutText(credentialsFormBinding.phoneLayout)));
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initViews(Bundle bundle) {
        // All three steps read binding or the view model, so they rely on onCreate having assigned
        // binding first.
        setupToolbar();
        setupSubmitButton();
        observeViewModel();
    }

    /**
     * Checks the current, new and confirmation fields in that order and returns false at the first
     * one InputUtils rejects, so one field error shows per attempt. The match check runs only
     * after all three pass.
     */
    public final boolean validateInputs() {
        boolean valid = true;

        CredentialsFormBinding credentialsFormBinding = binding;
        if (credentialsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            credentialsFormBinding = null;
        }
        // Each field gets its own required-field message, the shared msg_valid_password_char
        // message and its own validator instance.
        if (!InputUtils.validateFieldWithDefaults(credentialsFormBinding.passwordLayout, null,
                R.string.msg_current_password_required, null, R.string.msg_valid_password_char,
                CurrentPasswordValidator.instance, 5, null)) {
            return false;
        }

        CredentialsFormBinding credentialsFormBinding1 = binding;
        if (credentialsFormBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            credentialsFormBinding1 = null;
        }
        if (!InputUtils.validateFieldWithDefaults(credentialsFormBinding1.phoneLayout, null,
                R.string.msg_new_password_required, null, R.string.msg_valid_password_char,
                NewPasswordValidator.instance, 5, null)) {
            return false;
        }

        CredentialsFormBinding credentialsFormBinding2 = binding;
        if (credentialsFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            credentialsFormBinding2 = null;
        }
        if (!InputUtils.validateFieldWithDefaults(credentialsFormBinding2.emailLayout, null,
                R.string.msg_confirm_password_required, null, R.string.msg_valid_password_char,
                ConfirmPasswordValidator.instance, 5, null)) {
            return false;
        }

        // The confirmation must match the new password
        CredentialsFormBinding credentialsFormBinding3 = binding;
        if (credentialsFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            credentialsFormBinding3 = null;
        }
        // Both sides are trimmed before comparing. For example, "abc123 " and "abc123" match,
        // while "abc123" and "Abc123" do not, because areEqual compares strings exactly.
        String obj = InputUtils.getTrimmedLayoutText(credentialsFormBinding3.emailLayout);
        CredentialsFormBinding credentialsFormBinding4 = binding;
        if (credentialsFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            credentialsFormBinding4 = null;
        }
        if (!Intrinsics.areEqual(obj, InputUtils.getTrimmedLayoutText(credentialsFormBinding4.phoneLayout))) {
            CredentialsFormBinding credentialsFormBinding5 = binding;
            if (credentialsFormBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                credentialsFormBinding5 = null;
            }
            // On a mismatch, msg_confirm_password_error is shown on the confirmation field, focus
            // moves there and the method returns false.
            credentialsFormBinding5.emailLayout.setErrorEnabled(true);
            CredentialsFormBinding credentialsFormBinding6 = binding;
            if (credentialsFormBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                credentialsFormBinding6 = null;
            }
            credentialsFormBinding6.emailLayout.setError(getString(R.string.msg_confirm_password_error));
            CredentialsFormBinding credentialsFormBinding7 = binding;
            if (credentialsFormBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                credentialsFormBinding7 = null;
            }
            credentialsFormBinding7.emailLayout.requestFocus();
            valid = false;
        }
        else {
            CredentialsFormBinding credentialsFormBinding8 = binding;
            if (credentialsFormBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                credentialsFormBinding8 = null;
            }
            // A match clears any mismatch error left on the confirmation field by an earlier
            // attempt.
            credentialsFormBinding8.emailLayout.setErrorEnabled(false);
            CredentialsFormBinding credentialsFormBinding9 = binding;
            if (credentialsFormBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                credentialsFormBinding9 = null;
            }
            credentialsFormBinding9.emailLayout.setError(null);
        }
        return valid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, getLayoutResId());
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, layoutId)");

        // The cast throws ClassCastException if the inflated layout's binding is not a
        // CredentialsFormBinding.
        binding = (CredentialsFormBinding) contentView;
        CredentialsFormBinding credentialsFormBinding = binding;
        if (credentialsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            credentialsFormBinding = null;
        }
        // Hands the view model to the layout as a binding variable; this call is also what first
        // creates it through the lazy delegate.
        credentialsFormBinding.setVariable(30, getViewModel());
    }

    /**
     * Initializer for viewModel$delegate. LazyKt.lazy runs invoke once, on the first getValue, and
     * caches the result.
     */
    private final class ViewModelInitializer extends Lambda implements Function0 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final ProfileViewModel invoke() {
            return new ViewModelProvider(ChangePasswordActivity.this).get(ProfileViewModel.class);
        }
    }

    /**
     * Callback handed to the base setupToolbar. invoke casts its argument to a View, configures it
     * and returns Unit.
     */
    private final class ToolbarInitializer extends Lambda implements Function1 {
        ToolbarInitializer() {
            super(1);
        }

        /**
         * Opens the help link keyed by CHANGE_PASSWORD; the parameter check throws if activity is
         * null.
         */
        private void onHelpClicked(ChangePasswordActivity activity, View view) {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ExtensionsKt.openHelpLink(activity, HelpLinkKeyEnum.CHANGE_PASSWORD, null);
        }

        public final void configureToolbar(View view) {
            ImageView imageView;
            // A null view, or one lacking txt_title or iv_first, is tolerated because each missing
            // part is simply skipped.
            TextView textView = view == null ? null : (TextView) view.findViewById(R.id.txt_title);
            if (textView != null) {
                textView.setText(getString(R.string.lbl_change_password));
            }

            imageView = view == null ? null : (AppCompatImageView) view.findViewById(R.id.iv_first);
            if (imageView != null) {
                ExtensionsKt.setImageResourceSafe(imageView, R.drawable.ic_help_menu);
            }
            if (imageView != null) {
                // Captures the outer activity so the click listener can pass it to onHelpClicked.
                final ChangePasswordActivity changePassWordActivityReference = ChangePasswordActivity.this;
                imageView.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        onHelpClicked(changePassWordActivityReference, v);
                    }
                });
            }
        }

        @Override
        public Object invoke(Object obj) {
            configureToolbar((View) obj);
            return Unit.INSTANCE;
        }
    }


}
