/*
 * Shows the signed-in user's stored account details and lets them edit the form and save name,
 * email and industry through ProfileViewModel. onCreate binds the layout and view model, then
 * initViews wires the toolbar, buttons and LiveData observers, asks for the industry list and
 * fills the fields from the login data kept in shared preferences. The view model's loading-state
 * flag serves as the edit-mode switch: the toolbar icon flips it, which swaps the save and
 * change-password buttons and decides whether the free-text "Other" industry field is shown. The
 * industry list arrives through the select-options observer, which builds the spinner adapter and
 * records the "Other" item's id, and validation, the unsaved-change check and the visibility
 * updates all read that adapter. The back key and the toolbar home item both pass through an
 * unsaved-changes check that can prompt the user to save.
 */
package com.lorsanix.ui.activities.profile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lorsanix.base.ApiResult;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.base.adapter.DropdownSelectAdapter;
import com.lorsanix.databinding.FormScreenBinding;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.enums.HelpLinkKeyEnum;
import com.lorsanix.model.SelectDto;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.model.updateProfile.UpdateProfileResponse;
import com.lorsanix.network.requestBody.UpdateProfileRequest;
import com.lorsanix.ui.activities.login.EmailValidator;
import com.lorsanix.ui.activities.login.PhoneValidator;
import com.lorsanix.utils.AppSettings;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.EmptyIntentConsumer;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.viewmodels.ProfileViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import upper.route.planner.navigation.routing.app.R;

public final class UpdateProfileActivity extends BaseActivity {

    /**
     * Set once in onCreate, and every method reads it through a guard that throws the Kotlin
     * uninitialized-property exception while it is still null, so no view work may run before
     * onCreate has bound the layout.
     */
    private FormScreenBinding binding;
    /**
     * The toolbar's first image view, found in onToolbarInflated; it stays null when no toolbar
     * view was delivered.
     */
    private AppCompatImageView editIcon;
    /**
     * Created on first access and scoped to this activity by ViewModelProvider, so the observers,
     * the binding and the click handlers all share one ProfileViewModel, and it survives
     * configuration changes.
     */
    private final Lazy viewModel = kotlin.LazyKt.lazy(() -> new ViewModelProvider(this).get(ProfileViewModel.class));
    /**
     * Built only when a non-empty industry list arrives, with the placeholder at index 0, so
     * spinner positions line up with getItems() indices.
     */
    private DropdownSelectAdapter industryAdapter;
    /**
     * Set by the text watcher when the watched text differs from the stored name and never reset,
     * so once true the back press always treats the screen as changed.
     */
    private boolean nameChanged;
    /**
     * The value of the "Other" item. It starts at 0L, which equals the placeholder's value until
     * setupIndustrySpinner replaces it, and becomes null when no item is labelled "Other".
     */
    private Long otherIndustryId;
    /**
     * True unless the stored login type is exactly "email"; while true, the change-password button
     * stays hidden after leaving edit mode.
     */
    private boolean socialLogin;
    private final int layoutId = R.layout.activity_update_profile;

    public UpdateProfileActivity() {
        this.otherIndustryId = 0L;
    }

    /**
     * Copies the stored login data into the form, and does nothing when shared preferences or the
     * login data are missing.
     */
    private final void populateFields() {
        // b records whether a contact number exists, so a null or empty stored contact leaves the
        // phone field as the layout left it.
        boolean b = true;
        LoginResponseData loginData = null;
        Object data = null;
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            loginData = ExtensionsKt.getLoginResponseData(sp);
        }
        if (loginData != null) {
            int industryTypeId = loginData.getI_industry_type_id();
            FormScreenBinding formScreenBinding = this.binding;
            if (formScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formScreenBinding = null;
            }
            EditText editText2 = formScreenBinding.fieldLayoutThree.getEditText();
            if (editText2 != null) {
                editText2.setText(loginData.getV_name());
            }
            FormScreenBinding formScreenBinding2 = this.binding;
            if (formScreenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formScreenBinding2 = null;
            }
            EditText editText4 = formScreenBinding2.fieldLayoutTwo.getEditText();
            if (editText4 != null) {
                editText4.setText(loginData.getV_email());
            }
            CharSequence v_contact = loginData.getV_contact();
            if (v_contact == null || v_contact.length() == 0) {
                b = false;
            }
            if (b) {
                FormScreenBinding formScreenBinding3 = this.binding;
                if (formScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    formScreenBinding3 = null;
                }
                EditText editText7 = formScreenBinding3.fieldLayoutFive.getEditText();
                if (editText7 != null) {
                    editText7.setText(loginData.getV_contact());
                }
            }
            DropdownSelectAdapter dropdownSelectAdapter = this.industryAdapter;
            // Finds the first item whose value equals the stored industry id. Null items and items
            // without a value never match, and with no industry list loaded nothing matches.
            Iterator<SelectDto> industryIterator = dropdownSelectAdapter == null ? Collections.<SelectDto>emptyIterator() : dropdownSelectAdapter.getItems().iterator();
            Object others;
            while (true) {
                if (industryIterator.hasNext()) {
                    Object next = industryIterator.next();
                    SelectDto item = (SelectDto) next;
                    if (item != null) {
                        Long value = item.getValue();
                        if (value != null) {
                            // The stored int id is widened to long for the comparison, so for
                            // example id 7 matches an item whose value is 7L.
                            if (value.longValue() == ((long) industryTypeId)) {
                                others = next;
                                break;
                            }
                        }
                    }
                } else {
                    others = null;
                    break;
                }
            }
            SelectDto selectedIndustry = (SelectDto) others;
            // When nothing matches, including when the list has not loaded yet, the spinner falls
            // back to position 0, which is the placeholder once the adapter exists.
            if (selectedIndustry == null) {
                FormScreenBinding formScreenBinding4 = this.binding;
                if (formScreenBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    formScreenBinding4 = null;
                }
                formScreenBinding4.countrySpinner.setSelection(0);
            } else {
                FormScreenBinding formScreenBinding5 = this.binding;
                if (formScreenBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    formScreenBinding5 = null;
                }
                Spinner spinner = formScreenBinding5.countrySpinner;
                // This branch is reached only after a match, and a match needs a loaded adapter,
                // so the guard below does not fire here.
                ArrayAdapter arrayAdapter = this.industryAdapter;
                if (arrayAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("industryListAdapter");
                    arrayAdapter = null;
                }
                // getPosition returns the item's list index, which is also its spinner position
                // because the placeholder sits at index 0 in both.
                spinner.setSelection(arrayAdapter.getPosition(selectedIndustry));
            }
            // The stored other-industry name is written whatever industry was matched, and whether
            // its field is visible is decided elsewhere.
            FormScreenBinding formScreenBinding6 = this.binding;
            if (formScreenBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                data = formScreenBinding6;
            }
            ((FormScreenBinding) data).addressInput.setText(loginData.getV_other_industry_name());
        }
    }

    /**
     * Both observers are tied to this activity's lifecycle, so results are delivered only while
     * the activity is active and stop once it is destroyed.
     */
    private final void observeViewModel() {
        UpdateProfileActivity updateProfileActivity = this;
        getProfileViewModel().getProfileUpdateResult().observe(this, result -> onProfileUpdateResult(updateProfileActivity, (ApiResult) result));
        getProfileViewModel().getSelectOptions().observe(this, result -> onIndustriesResult(updateProfileActivity, (ApiResult) result));
    }

    /**
     * Handles each state of the save request, and only Success closes the screen, returning
     * RESULT_OK (-1) to the caller. Error, Failure and NoInternet hide the progress dialog and
     * leave the form open for another try.
     */
    private static final void onProfileUpdateResult(UpdateProfileActivity activity, ApiResult it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (it instanceof ApiResult.Success) {
            activity.hideProgressDialog();
            BaseActivity.addAnalyticalEventDefaults(activity, AnalyticsEventEnum.ACCOUNT_INFORMATION_UPDATED, false, null, false, false, 30, null);
            UpdateProfileResponse successData = (UpdateProfileResponse) it.getData();
            ExtensionsKt.showSuccessMessage(activity, successData != null ? successData.getMessage() : null, null, true, true);
            activity.setResult(-1);
            activity.finish();
        } else if (it instanceof ApiResult.Error) {
            activity.hideProgressDialog();
            ExtensionsKt.showToast(activity, it.getMessage(), false, true, false);
        } else if (it instanceof ApiResult.Failure) {
            activity.hideProgressDialog();
            DialogUtils.INSTANCE.showApiFailure(activity);
        } else if (it instanceof ApiResult.NoInternet) {
            activity.hideProgressDialog();
            ExtensionsKt.showToast(activity, it.getMessage(), false, true, false);
        } else if (it instanceof ApiResult.Loading) {
            // Loading carries a Boolean: only TRUE shows the dialog, while FALSE or null hides it.
            if (Intrinsics.areEqual(it.getLoading(), Boolean.TRUE)) {
                BaseActivity.showProgressDialogDefaults(activity, null, 1, null);
            } else {
                activity.hideProgressDialog();
            }
        }
    }

    /**
     * Builds the spinner only from a non-empty Success list. A null or empty list and an Error
     * just show a toast, and other states are ignored, so the adapter stays unset in those cases.
     */
    private static final void onIndustriesResult(UpdateProfileActivity activity, ApiResult it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (it instanceof ApiResult.Success) {
            List list = (List) it.getData();
            if (!(list == null || list.isEmpty())) {
                // toMutableList makes a new list, which setupIndustrySpinner needs because it
                // inserts the placeholder at index 0.
                activity.setupIndustrySpinner(CollectionsKt.toMutableList((Collection) it.getData()));
            } else {
                ExtensionsKt.showToast(activity, "No industries found.", false, true, false);
            }
        } else if (it instanceof ApiResult.Error) {
            ExtensionsKt.showToast(activity, it.getMessage(), false, true, false);
        }
    }

    /**
     * Flips the view model's loading-state field, used here as the edit-mode flag: TRUE becomes
     * FALSE and FALSE becomes TRUE, while null stays null and counts as view mode. Leaving edit
     * mode through the icon saves nothing, because saving happens only through secondaryButton.
     */
    private final void toggleEditMode() {
        ObservableField<Boolean> isLoading = getProfileViewModel().getLoadingState();
        Boolean current = getProfileViewModel().getLoadingState().get();
        isLoading.set(current == null ? null : Boolean.valueOf(!current.booleanValue()));
        if (Intrinsics.areEqual(getProfileViewModel().getLoadingState().get(), Boolean.TRUE)) {
            BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.ACCOUNT_INFORMATION_EDIT_CLICKED, false, null, false, false, 30, null);
            ExtensionsKt.setImageResourceSafe(this.editIcon, R.drawable.ic_check_tick);
            FormScreenBinding formScreenBinding = this.binding;
            FormScreenBinding formScreenBinding2 = null;
            if (formScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formScreenBinding = null;
            }
            // In edit mode the save button takes the place of the change-password button.
            InputUtils.show(formScreenBinding.secondaryButton);
            FormScreenBinding formScreenBinding3 = this.binding;
            if (formScreenBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                formScreenBinding2 = formScreenBinding3;
            }
            InputUtils.hide(formScreenBinding2.primaryButton);
        } else {
            ExtensionsKt.setImageResourceSafe(this.editIcon, R.drawable.ic_edit);
            FormScreenBinding formScreenBinding4 = this.binding;
            if (formScreenBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formScreenBinding4 = null;
            }
            InputUtils.hide(formScreenBinding4.secondaryButton);
            // Change password comes back only for e-mail logins, matching what onToolbarInflated
            // hid.
            if (!this.socialLogin) {
                FormScreenBinding formScreenBinding5 = this.binding;
                if (formScreenBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    formScreenBinding5 = null;
                }
                InputUtils.show(formScreenBinding5.primaryButton);
            }
        }
        // This runs after the button swap so the "Other" text field follows the new mode, and it
        // needs the industry adapter to exist.
        updateOtherIndustryVisibility(getProfileViewModel().getLoadingState().get());
    }

    /**
     * dividerOne is passed as the Toolbar only when it really is one, otherwise null. The call
     * also passes the two-icon layout id and a callback that forwards the view it receives to
     * onToolbarInflated.
     */
    private final void setupToolbar() {
        FormScreenBinding formScreenBinding = this.binding;
        if (formScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formScreenBinding = null;
        }
        View toolbarView = formScreenBinding.dividerOne;
        setupToolbar(toolbarView instanceof Toolbar ? (Toolbar) toolbarView : null, true, R.layout.toolbar_with_two_imageview, inflatedView -> {
            onToolbarInflated((View) inflatedView);
            return Unit.INSTANCE;
        });
    }

    /**
     * Wires the toolbar views and also derives socialLogin, which toggleEditMode reads later. A
     * null view skips the help, title and edit-icon setup, but the login-type check still runs.
     */
    private final void onToolbarInflated(View view) {
        if (view != null) {
            ImageView helpIcon = (AppCompatImageView) view.findViewById(R.id.iv_help);
            if (helpIcon != null) {
                helpIcon.setOnClickListener(clicked -> ExtensionsKt.openHelpLink(this, HelpLinkKeyEnum.ACCOUNT_INFORMATION, null));
            }
        }
        SharedPreferences sp = getSharedPreferences();
        String loginType;
        LoginResponseData loginData;
        if (sp != null && (loginData = ExtensionsKt.getLoginResponseData(sp)) != null) {
            loginType = loginData.getE_login_type();
        } else {
            loginType = null;
        }
        // Accounts that did not sign in with e-mail cannot change a password
        this.socialLogin = !Intrinsics.areEqual(loginType, "email");
        // With no stored login data the type is null, which also counts as social, so the button
        // is hidden.
        if (this.socialLogin) {
            FormScreenBinding formScreenBinding = this.binding;
            if (formScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formScreenBinding = null;
            }
            InputUtils.hide(formScreenBinding.primaryButton);
        }
        TextView title = view == null ? null : (TextView) view.findViewById(R.id.txt_title);
        if (title != null) {
            String toolbarTitle = getIntent().getStringExtra("toolbar_title");
            // Callers can set the title through the "toolbar_title" extra; without that extra the
            // fixed English title is used.
            title.setText(toolbarTitle == null ? "Account Information" : toolbarTitle);
        }
        // editIcon stays null without a view, and then the edit toggle cannot be reached from the
        // toolbar.
        this.editIcon = view != null ? (AppCompatImageView) view.findViewById(R.id.iv_first) : null;
        if (this.editIcon != null) {
            this.editIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_edit));
        }
        if (this.editIcon != null) {
            this.editIcon.setOnClickListener(clicked -> toggleEditMode());
        }
    }

    /**
     * secondaryButton saves and primaryButton opens change-password; onBackPressed reuses the save
     * path by clicking secondaryButton.
     */
    private final void setupButtons() {
        FormScreenBinding formScreenBinding = this.binding;
        FormScreenBinding formScreenBinding2 = null;
        if (formScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formScreenBinding = null;
        }
        UpdateProfileActivity updateProfileActivity = this;
        formScreenBinding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UpdateProfileActivity.onSaveClicked(updateProfileActivity, view);
            }
        });
        FormScreenBinding formScreenBinding3 = this.binding;
        if (formScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            formScreenBinding2 = formScreenBinding3;
        }
        formScreenBinding2.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UpdateProfileActivity.onChangePasswordClicked(updateProfileActivity, view);
            }
        });
    }

    /**
     * Nothing is sent unless validateInputs passes, and the outcome comes back through the
     * profileUpdateResult observer, not from this call.
     */
    private static final void onSaveClicked(UpdateProfileActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        InputUtils.hideKeyboard(activity);
        if (activity.validateInputs()) {
            FormScreenBinding formScreenBinding = activity.binding;
            FormScreenBinding formScreenBinding2 = null;
            if (formScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formScreenBinding = null;
            }
            String name = InputUtils.getTrimmedLayoutText(formScreenBinding.fieldLayoutThree);
            FormScreenBinding formScreenBinding3 = activity.binding;
            if (formScreenBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formScreenBinding3 = null;
            }
            String email = InputUtils.getTrimmedLayoutText(formScreenBinding3.fieldLayoutTwo);
            FormScreenBinding formScreenBinding4 = activity.binding;
            if (formScreenBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formScreenBinding4 = null;
            }
            // A selected item that is not a SelectDto, or that has no value, sends industry 0,
            // while a value such as 12L is narrowed to int 12.
            Object selectedItem = formScreenBinding4.countrySpinner.getSelectedItem();
            SelectDto selectDto = !(selectedItem instanceof SelectDto) ? null : (SelectDto) selectedItem;
            Long value = selectDto == null ? null : selectDto.getValue();
            int industry = value == null ? 0 : (int) value.longValue();
            FormScreenBinding formScreenBinding5 = activity.binding;
            if (formScreenBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                formScreenBinding2 = formScreenBinding5;
            }
            // The other-industry text is read even when its field is hidden, so whatever the field
            // holds is sent.
            String enteredOtherIndustry = InputUtils.getTrimmedLayoutText(formScreenBinding2.fieldLayoutFour);
            LoginResponseData loginResponseData = null;
            SharedPreferences sp = activity.getSharedPreferences();
            if (sp != null) {
                loginResponseData = ExtensionsKt.getLoginResponseData(sp);
            }
            // The stored free-trial flag is sent back as read from the login data, or as 0 when
            // none is stored.
            int free_trial_popup_shown = loginResponseData == null ? 0 : loginResponseData.getFree_trial_popup_shown();
            // The phone field is validated but its text is not part of this request, and the other
            // positional arguments are fixed nulls and constants.
            activity.getProfileViewModel().updateProfile(new UpdateProfileRequest(name, email, Integer.valueOf(industry), null, null, null, 0, AppSettings.INSTANCE.getCountryCode(), enteredOtherIndustry, free_trial_popup_shown, 1, 0, "0", "0", "1", "blue"));
        }
    }

    /**
     * EmptyIntentConsumer receives the intent before launch. Request code 102 is not checked on
     * return, because onActivityResult only hides the keyboard.
     */
    private static final void onChangePasswordClicked(UpdateProfileActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.functions.Function1 intentInitializer = EmptyIntentConsumer.instance;
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        intentInitializer.invoke(intent);
        activity.startActivityForResult(intent, 102);
    }

    /**
     * Watches phoneInput: after each edit its full text is compared with the stored v_name, and
     * any difference sets nameChanged. The stored data is read again on every edit.
     */
    private final void addNameWatcher() {
        FormScreenBinding formScreenBinding = this.binding;
        if (formScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formScreenBinding = null;
        }
        formScreenBinding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String enteredName = String.valueOf(editable);
                SharedPreferences sp = UpdateProfileActivity.this.getSharedPreferences();
                String savedName = null;
                if (sp != null) {
                    LoginResponseData loginData = ExtensionsKt.getLoginResponseData(sp);
                    if (loginData != null) {
                        savedName = loginData.getV_name();
                    }
                }
                // With no stored data, savedName is null, so any text, even an empty one, marks
                // the screen as changed.
                if (!Intrinsics.areEqual(enteredName, savedName)) {
                    UpdateProfileActivity.this.nameChanged = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
    }

    /**
     * Reports a change when nameChanged is set, when the selected industry id differs from the
     * stored one, or when the visible other-industry text differs from the stored name. It needs a
     * loaded industry adapter; without one the uninitialized-property exception is thrown.
     */
    private final boolean hasUnsavedChanges() {
        if (this.nameChanged) {
            return true;
        }
        DropdownSelectAdapter dropdownSelectAdapter = this.industryAdapter;
        FormScreenBinding formScreenBinding = null;
        if (dropdownSelectAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("industryListAdapter");
            dropdownSelectAdapter = null;
        }
        List<SelectDto> items = dropdownSelectAdapter.getItems();
        FormScreenBinding formScreenBinding2 = this.binding;
        if (formScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formScreenBinding2 = null;
        }
        // The spinner position indexes the adapter list directly, because the placeholder sits at
        // index 0 in both.
        SelectDto selectedDto = items.get(formScreenBinding2.countrySpinner.getSelectedItemPosition());
        Long selectedIndustryId = selectedDto == null ? null : selectedDto.getValue();
        SharedPreferences sp = getSharedPreferences();
        LoginResponseData loginResponseData = sp == null ? null : ExtensionsKt.getLoginResponseData(sp);
        Long originalIndustryId = loginResponseData == null ? null : Long.valueOf((long) loginResponseData.getI_industry_type_id());
        // For example, a stored id 0 and the placeholder (value 0L) compare equal. With no stored
        // data the original is null, so even the placeholder counts as a change.
        if (!Intrinsics.areEqual(selectedIndustryId, originalIndustryId)) {
            return true;
        }
        FormScreenBinding formScreenBinding3 = this.binding;
        if (formScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formScreenBinding3 = null;
        }
        // A hidden text field is ignored. nameChanged is always false here, because a true value
        // returned earlier.
        if (!formScreenBinding3.fieldLayoutFour.isShown()) {
            return this.nameChanged;
        }
        FormScreenBinding formScreenBinding4 = this.binding;
        if (formScreenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            formScreenBinding = formScreenBinding4;
        }
        String currentOtherIndustry = InputUtils.getTrimmedLayoutText(formScreenBinding.fieldLayoutFour);
        String originalOtherIndustry = null;
        LoginResponseData savedData;
        SharedPreferences sp2 = getSharedPreferences();
        if (!(sp2 == null || (savedData = ExtensionsKt.getLoginResponseData(sp2)) == null)) {
            originalOtherIndustry = savedData.getV_other_industry_name();
        }
        // A null stored name never equals the trimmed text unless that text is null too.
        if (!Intrinsics.areEqual(currentOtherIndustry, originalOtherIndustry)) {
            return true;
        }
        return false;
    }

    /**
     * Shows the free-text industry field only in edit mode with the "Other" item selected, and
     * hides it in every other case; a null isEditMode counts as not editing.
     */
    private final void updateOtherIndustryVisibility(Boolean isEditMode) {
        FormScreenBinding formScreenBinding = null;
        if (Intrinsics.areEqual(isEditMode, Boolean.TRUE)) {
            DropdownSelectAdapter dropdownSelectAdapter = this.industryAdapter;
            if (dropdownSelectAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("industryListAdapter");
                dropdownSelectAdapter = null;
            }
            List<SelectDto> items = dropdownSelectAdapter.getItems();
            FormScreenBinding formScreenBinding2 = this.binding;
            if (formScreenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formScreenBinding2 = null;
            }
            SelectDto selectedDto = items.get(formScreenBinding2.countrySpinner.getSelectedItemPosition());
            // If no "Other" item exists, otherIndustryId is null, and then only an item with a
            // null value would show the field.
            if (Intrinsics.areEqual(selectedDto == null ? null : selectedDto.getValue(), this.otherIndustryId)) {
                FormScreenBinding formScreenBinding3 = this.binding;
                if (formScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    formScreenBinding = formScreenBinding3;
                }
                InputUtils.show(formScreenBinding.fieldLayoutFour);
                return;
            }
            FormScreenBinding formScreenBinding4 = this.binding;
            if (formScreenBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                formScreenBinding = formScreenBinding4;
            }
            InputUtils.hide(formScreenBinding.fieldLayoutFour);
            return;
        }
        FormScreenBinding formScreenBinding5 = this.binding;
        if (formScreenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formScreenBinding5 = null;
        }
        InputUtils.hide(formScreenBinding5.fieldLayoutFour);
        DropdownSelectAdapter dropdownSelectAdapter2 = this.industryAdapter;
        if (dropdownSelectAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("industryListAdapter");
            dropdownSelectAdapter2 = null;
        }
        List<SelectDto> items2 = dropdownSelectAdapter2.getItems();
        FormScreenBinding formScreenBinding6 = this.binding;
        if (formScreenBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            formScreenBinding = formScreenBinding6;
        }
        SelectDto selectedDto2 = items2.get(formScreenBinding.countrySpinner.getSelectedItemPosition());
        Intrinsics.areEqual(selectedDto2 != null ? selectedDto2.getValue() : null, this.otherIndustryId);
    }

    /**
     * Needs a mutable list, since it inserts the placeholder at index 0 in place. After that, each
     * real item's spinner position is its original index plus one.
     */
    private final void setupIndustrySpinner(List<SelectDto> industries) {
        // The item whose text is "Other" enables the free-text industry field
        Iterator<SelectDto> iterator = industries.iterator();
        Object next;
        while (true) {
            if (iterator.hasNext()) {
                next = iterator.next();
                // Each item is matched by String.valueOf, that is its toString(), compared with
                // "Other" exactly, including case.
                if (Intrinsics.areEqual(String.valueOf((SelectDto) next), "Other")) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        SelectDto selectDto = (SelectDto) next;
        // Null when no item matches, which changes how the "Other" checks elsewhere behave.
        this.otherIndustryId = selectDto == null ? null : selectDto.getValue();

        // The placeholder has value 0L and sits at position 0, which validateInputs rejects and
        // populateFields falls back to.
        industries.add(0, new SelectDto(getString(R.string.lbl_industry), 0L, null, null, 1));
        this.industryAdapter = new DropdownSelectAdapter(this, industries, false);

        FormScreenBinding formScreenBinding2 = this.binding;
        FormScreenBinding formScreenBinding22 = null;
        if (formScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formScreenBinding2 = null;
        }
        AppCompatSpinner spinner = formScreenBinding2.countrySpinner;
        DropdownSelectAdapter dropdownSelectAdapter = this.industryAdapter;
        if (dropdownSelectAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("industryListAdapter");
            dropdownSelectAdapter = null;
        }
        spinner.setAdapter(dropdownSelectAdapter);

        // Preselects the first item whose isSelected() is 1. indexOf searches the list that
        // already holds the placeholder, so the index equals the spinner position. If no item is
        // flagged, the selection is left as it was.
        Iterator<SelectDto> iterator2 = industries.iterator();
        Object next2;
        while (true) {
            if (iterator2.hasNext()) {
                next2 = iterator2.next();
                SelectDto item = (SelectDto) next2;
                Integer isSelected = item != null ? item.isSelected() : null;
                if (isSelected != null && isSelected.intValue() == 1) {
                    break;
                }
            } else {
                next2 = null;
                break;
            }
        }
        SelectDto selectDto2 = (SelectDto) next2;
        if (selectDto2 != null) {
            spinner.setSelection(industries.indexOf(selectDto2));
        }

        FormScreenBinding formScreenBinding3 = this.binding;
        if (formScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            formScreenBinding22 = formScreenBinding3;
        }
        formScreenBinding22.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int position2 = position;
                FormScreenBinding formScreenBinding = null;
                // headerLabel shows for any real item and hides for the placeholder.
                if (position2 > 0) {
                    FormScreenBinding screenBinding = UpdateProfileActivity.this.binding;
                    if (screenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        screenBinding = null;
                    }
                    InputUtils.show(screenBinding.headerLabel);
                } else {
                    FormScreenBinding screenBinding2 = UpdateProfileActivity.this.binding;
                    if (screenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        screenBinding2 = null;
                    }
                    InputUtils.hide(screenBinding2.headerLabel);
                }
                // In edit mode, choosing "Other" shows its text field and clears addressInput, and
                // any other choice hides it. Outside edit mode the field always stays hidden.
                if (Intrinsics.areEqual(UpdateProfileActivity.this.getProfileViewModel().getLoadingState().get(), Boolean.TRUE)) {
                    DropdownSelectAdapter adapter = UpdateProfileActivity.this.industryAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("industryListAdapter");
                        adapter = null;
                    }
                    SelectDto dto = adapter.getItems().get(UpdateProfileActivity.this.binding.countrySpinner.getSelectedItemPosition());
                    if (Intrinsics.areEqual(dto == null ? null : dto.getValue(), UpdateProfileActivity.this.otherIndustryId)) {
                        FormScreenBinding screenBinding3 = UpdateProfileActivity.this.binding;
                        if (screenBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            screenBinding3 = null;
                        }
                        InputUtils.show(screenBinding3.fieldLayoutFour);
                        FormScreenBinding screenBinding4 = UpdateProfileActivity.this.binding;
                        if (screenBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            screenBinding4 = null;
                        }
                        screenBinding4.addressInput.setText("");
                    } else {
                        FormScreenBinding screenBinding5 = UpdateProfileActivity.this.binding;
                        if (screenBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            screenBinding5 = null;
                        }
                        InputUtils.hide(screenBinding5.fieldLayoutFour);
                    }
                } else {
                    FormScreenBinding screenBinding6 = UpdateProfileActivity.this.binding;
                    if (screenBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        screenBinding6 = null;
                    }
                    InputUtils.hide(screenBinding6.fieldLayoutFour);
                    DropdownSelectAdapter adapter2 = UpdateProfileActivity.this.industryAdapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("industryListAdapter");
                        adapter2 = null;
                    }
                    SelectDto dto2 = adapter2.getItems().get(UpdateProfileActivity.this.binding.countrySpinner.getSelectedItemPosition());
                    Intrinsics.areEqual(dto2 == null ? null : dto2.getValue(), UpdateProfileActivity.this.otherIndustryId);
                }
                FormScreenBinding screenBinding7 = UpdateProfileActivity.this.binding;
                if (screenBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    formScreenBinding = screenBinding7;
                }
                // Any selection clears the industry error that validateInputs shows in
                // statusLabel.
                InputUtils.hide(formScreenBinding.statusLabel);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Order matters. setupToolbar sets socialLogin and editIcon before the user can toggle edit
     * mode. populateFields matches the stored industry against whatever adapter exists at that
     * moment. addNameWatcher comes last, so the setText calls made while filling the form do not
     * trigger it.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        setupToolbar();
        setupButtons();
        observeViewModel();
        loadIndustries();
        populateFields();
        addNameWatcher();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        InputUtils.hideKeyboard(this);
    }

    /**
     * The first call creates the view model through the Lazy field.
     */
    private final ProfileViewModel getProfileViewModel() {
        return (ProfileViewModel) this.viewModel.getValue();
    }

    @Override
    protected int getLayoutResId() {
        return this.layoutId;
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so at most one error
     * shows per save attempt: full name, email, phone, industry selection, then the "Other" text
     * only when that item is selected.
     */
    private final boolean validateInputs() {
        FormScreenBinding formScreenBinding = null;
        FormScreenBinding formScreenBinding1 = this.binding;
        if (formScreenBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formScreenBinding1 = null;
        }
        if (!InputUtils.validateFieldWithDefaults(formScreenBinding1.fieldLayoutThree, null, R.string.msg_full_name_required, null, R.string.msg_full_name_error, FullNameValidator.INSTANCE, 5, null)) {
            return false;
        }
        FormScreenBinding formScreenBinding2 = this.binding;
        if (formScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formScreenBinding2 = null;
        }
        if (!InputUtils.validateFieldWithDefaults(formScreenBinding2.fieldLayoutTwo, null, R.string.msg_email_required, null, R.string.msg_email_error, EmailValidator.INSTANCE, 5, null)) {
            return false;
        }
        FormScreenBinding formScreenBinding3 = this.binding;
        if (formScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formScreenBinding3 = null;
        }
        if (!InputUtils.validateFieldWithDefaults(formScreenBinding3.fieldLayoutFive, null, R.string.msg_phone_required, null, R.string.msg_phone_error, PhoneValidator.instance, 5, null)) {
            return false;
        }
        FormScreenBinding formScreenBinding4 = this.binding;
        if (formScreenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formScreenBinding4 = null;
        }
        // Position 0 is the placeholder and -1 means no selection; both show statusLabel and fail.
        if (formScreenBinding4.countrySpinner.getSelectedItemPosition() <= 0) {
            FormScreenBinding formScreenBinding5 = this.binding;
            if (formScreenBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                formScreenBinding = formScreenBinding5;
            }
            InputUtils.show(formScreenBinding.statusLabel);
            return false;
        }
        DropdownSelectAdapter dropdownSelectAdapter = this.industryAdapter;
        if (dropdownSelectAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("industryListAdapter");
            dropdownSelectAdapter = null;
        }
        List<SelectDto> items = dropdownSelectAdapter.getItems();
        FormScreenBinding formScreenBinding6 = this.binding;
        if (formScreenBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formScreenBinding6 = null;
        }
        SelectDto selectedDto = items.get(formScreenBinding6.countrySpinner.getSelectedItemPosition());
        // If no "Other" item exists, otherIndustryId is null, and this extra check runs only for
        // an item with a null value.
        if (Intrinsics.areEqual(selectedDto == null ? null : selectedDto.getValue(), this.otherIndustryId)) {
            FormScreenBinding formScreenBinding7 = this.binding;
            if (formScreenBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                formScreenBinding = formScreenBinding7;
            }
            if (!InputUtils.validateFieldWithDefaults(formScreenBinding.fieldLayoutFour, null, R.string.msg_industry_required, null, R.string.msg_industry_error, IndustryValidator.INSTANCE, 5, null)) {
                return false;
            }
        }
        return true;
    }

    private final void loadIndustries() {
        getProfileViewModel().loadSelectOptions();
    }

    /**
     * Binds the layout and gives the binding the view model under variable id 30; this is the
     * first access of the Lazy view-model field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding b = DataBindingUtil.setContentView(this, getLayoutResId());
        Intrinsics.checkNotNullExpressionValue(b, "setContentView(this, layoutId)");
        FormScreenBinding formScreenBinding = (FormScreenBinding) b;
        this.binding = formScreenBinding;
        if (formScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formScreenBinding = null;
        }
        formScreenBinding.setVariable(30, getProfileViewModel());
        BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.ACCOUNT_INFO_SCREEN_OPENED, false, null, false, false, 30, null);
    }

    /**
     * Leaves at once when nothing changed, and otherwise asks whether to save.
     */
    @Override
    public void onBackPressed() {
        if (!hasUnsavedChanges()) {
            super.onBackPressed();
        } else {
            // Confirming saves the changes, declining leaves without saving
            DialogUtils.INSTANCE.showBackExitPrompt(this, R.string.msg_back_account_info, confirmed -> {
                if ((Boolean) confirmed) {
                    FormScreenBinding formScreenBinding = this.binding;
                    if (formScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        formScreenBinding = null;
                    }
                    // performClick runs onSaveClicked, so invalid input keeps the user on the
                    // screen with the field error shown, and only a successful save finishes the
                    // activity.
                    formScreenBinding.secondaryButton.performClick();
                } else {
                    super.onBackPressed();
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Only the toolbar home item is intercepted, so the up arrow gets the same unsaved-changes
     * prompt as the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
}
