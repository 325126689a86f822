/*
 * Shows a three-field form for adding a new team member or editing one passed in the intent, and
 * hands the saved member back to the caller. initViews loads the member into the shared
 * MembersViewModel, builds the toolbar, wires the save button and edit icon, attaches change
 * watchers and only then fills the fields. Saving validates the fields, copies their text into the
 * member, and asks the view model through SaveMemberCallback whether the email or phone is already
 * taken. On a clash the error is shown on that field; otherwise the member is saved and the
 * activity finishes through FinishResultCallback. The dataChanged flag, set by the watchers,
 * decides whether leaving asks first.
 */
package com.lorsanix.ui.activities.team_member;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import com.lorsanix.base.BaseActivity;
import com.lorsanix.databinding.FormBinding;
import com.lorsanix.db.databasemodel.TeamMemberMaster;
import com.lorsanix.enums.HelpLinkKeyEnum;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.ui.activities.login.EmailValidator;
import com.lorsanix.ui.activities.login.PhoneValidator;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.viewmodels.MembersViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import kotlin.Unit;

import java.io.Serializable;

import upper.route.planner.navigation.routing.app.R;

public final class AddUpdateTeamMemberActivity extends BaseActivity {

    /**
     * Set in onCreate. Every access goes through a null check that throws Kotlin's
     * uninitialized-property exception, so no form method may run before onCreate.
     */
    private FormBinding binding;
    /**
     * Creates the MembersViewModel on first use through a ViewModelProvider scoped to this
     * activity. The member and edit-mode state it holds are shared by every method and callback
     * here, and they outlive configuration changes.
     */
    private final Lazy viewModelLazy = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<MembersViewModel>() {
        @Override
        public final MembersViewModel invoke() {
            return new ViewModelProvider(AddUpdateTeamMemberActivity.this).get(MembersViewModel.class);
        }
    });

    /**
     * First image of the inflated toolbar, used as the edit icon that turns into a save tick. It
     * stays null until the toolbar callback stores it.
     */
    private AppCompatImageView firstImageView;
    private final int layoutId = R.layout.activity_add_update_team_member;
    /**
     * True once any watched field's text differs from the member's stored value. onBackPressed
     * asks before leaving while it is set, and populateFields clears it after filling the fields.
     */
    private boolean dataChanged;

    private final MembersViewModel getViewModel() {
        return (MembersViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Static bridge that lets SaveMemberCallback reach the private view model getter.
     */
    public static final MembersViewModel access$getViewModel(AddUpdateTeamMemberActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Called by SaveMemberCallback when the check found a clash. isPhone picks the field that gets
     * the error, as set out on showDuplicateError.
     */
    public static final void handleSaveResult(AddUpdateTeamMemberActivity activity, Boolean isPhone) {
        activity.showDuplicateError(isPhone);
    }

    /**
     * Puts the member to edit into the view model, or a fresh one if the intent carries none under
     * team_member_data. A serializable of any other type under that key counts as absent.
     */
    private final void loadMasterFromIntent() {
        Bundle extras = getIntent().getExtras();
        Serializable serializable = extras == null ? null : extras.getSerializable("team_member_data");
        TeamMemberMaster teamMemberMaster = serializable instanceof TeamMemberMaster ? (TeamMemberMaster) serializable : null;
        SharedPreferences sharedPreferences = getSharedPreferences();
        // Without stored login data the method returns before touching the view model, so even a
        // member passed in the intent is not loaded here.
        if (sharedPreferences == null) {
            return;
        }
        LoginResponseData loginData = ExtensionsKt.getLoginData(sharedPreferences);
        if (loginData == null) {
            return;
        }
        if (teamMemberMaster != null) {
            getViewModel().getTeamMember().setValue(teamMemberMaster);
        } else {
            MutableLiveData<TeamMemberMaster> memberData = getViewModel().getTeamMember();
            String v_user_id = loginData.getV_user_id();
            // A new member is built with the logged-in user's v_user_id and default values for the
            // other fields.
            memberData.setValue(new TeamMemberMaster(0, null, v_user_id, "", null, null, null, null, null, null, null, 0, null, null, 16371, null));
        }
    }

    /**
     * Asks BaseActivity to inflate the two-image toolbar. The callback wires help, stores the
     * first image and sets the form mode from the member already in the view model, which is why
     * loadMasterFromIntent must run first.
     */
    private final void setupToolbar() {
        FormBinding formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }
        // divider1 is passed only when it is a Toolbar; otherwise null goes to the base setup.
        setupToolbar(formBinding.divider1 instanceof Toolbar ? (Toolbar) formBinding.divider1 : null, true, R.layout.toolbar_with_two_imageview, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onToolbarInflated(view);
                return Unit.INSTANCE;
            }

            public final void onToolbarInflated(View view) {
                final AddUpdateTeamMemberActivity activity = AddUpdateTeamMemberActivity.this;
                ImageView imageView = view == null ? null : (AppCompatImageView) view.findViewById(R.id.iv_help);
                if (imageView != null) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View helpView) {
                            AddUpdateTeamMemberActivity.openHelp(activity, helpView);
                        }
                    });
                }
                AddUpdateTeamMemberActivity.this.setFirstImageView(view == null ? null : (AppCompatImageView) view.findViewById(R.id.iv_first));
                ExtensionsKt.setImage(AddUpdateTeamMemberActivity.this.getFirstImageView(), R.drawable.ic_edit);
                // A missing member counts as rawId 0, so the form opens as if adding a new member.
                TeamMemberMaster master = (TeamMemberMaster) AddUpdateTeamMemberActivity.this.getViewModel().getTeamMember().getValue();
                TextView textView = null;
                // An existing member opens read-only; a new one opens editable
                if ((master == null ? 0 : master.getRawId()) > 0) {
                    // Edit mode false keeps the fields disabled until the edit icon is tapped;
                    // toggleEditMode flips this same flag.
                    AddUpdateTeamMemberActivity.this.getViewModel().getEditMode().set(Boolean.FALSE);
                    AddUpdateTeamMemberActivity.this.setFormEnabled(false);
                    AppCompatImageView firstImageView = AddUpdateTeamMemberActivity.this.getFirstImageView();
                    if (firstImageView != null) {
                        InputUtils.show(firstImageView);
                    }
                    FormBinding formBinding2 = AddUpdateTeamMemberActivity.this.binding;
                    if (formBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        formBinding2 = null;
                    }
                    AppCompatButton appCompatButton = formBinding2.submitButton;
                    Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.btnSave");
                    // With save hidden, the edit icon is the only way into editing, and its first
                    // tap enables the fields.
                    InputUtils.hide(appCompatButton);
                    if (view != null) {
                        textView = (TextView) view.findViewById(R.id.txt_title);
                    }
                    if (textView == null) {
                        return;
                    }
                    textView.setText(AddUpdateTeamMemberActivity.this.getString(R.string.lbl_edit_member));
                    return;
                }
                // A new member starts in edit mode with the icon invisible and the save button
                // shown, so only save drives the flow.
                AddUpdateTeamMemberActivity.this.getViewModel().getEditMode().set(Boolean.TRUE);
                AddUpdateTeamMemberActivity.this.setFormEnabled(true);
                AppCompatImageView firstImageView2 = AddUpdateTeamMemberActivity.this.getFirstImageView();
                if (firstImageView2 != null) {
                    InputUtils.makeInvisible(firstImageView2);
                }
                FormBinding formBinding3 = AddUpdateTeamMemberActivity.this.binding;
                if (formBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    formBinding3 = null;
                }
                AppCompatButton appCompatButton2 = formBinding3.submitButton;
                Intrinsics.checkNotNullExpressionValue(appCompatButton2, "binding.btnSave");
                InputUtils.show(appCompatButton2);
                if (view != null) {
                    textView = (TextView) view.findViewById(R.id.txt_title);
                }
                if (textView == null) {
                    return;
                }
                textView.setText(AddUpdateTeamMemberActivity.this.getString(R.string.lbl_add_new_member));
            }
        });
    }

    /**
     * Opens the help link keyed ADD_TEAM_MEMBER.
     */
    private static final void openHelp(AddUpdateTeamMemberActivity addUpdateTeamMemberActivity, View view) {
        Intrinsics.checkNotNullParameter(addUpdateTeamMemberActivity, "this$0");
        ExtensionsKt.openHelpLink(addUpdateTeamMemberActivity, HelpLinkKeyEnum.ADD_TEAM_MEMBER, null);
    }

    /**
     * The edit icon comes from firstImageView, which only the toolbar callback sets, so this must
     * run after setupToolbar. If the icon is still null here, it gets no listener.
     */
    private final void setupClickListeners() {
        final AddUpdateTeamMemberActivity addUpdateTeamMemberActivity = this;
        FormBinding formBinding = addUpdateTeamMemberActivity.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }
        formBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddUpdateTeamMemberActivity.onSaveClicked(AddUpdateTeamMemberActivity.this, view);
            }
        });
        AppCompatImageView appCompatImageView = addUpdateTeamMemberActivity.firstImageView;
        if (appCompatImageView == null) {
            return;
        }
        appCompatImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddUpdateTeamMemberActivity.onEditClicked(AddUpdateTeamMemberActivity.this, view);
            }
        });
    }

    /**
     * Runs only when validateInputs passes. The trimmed texts of the three layouts go into the
     * member held by the view model, which is then republished and sent to saveMember.
     */
    private static final void onSaveClicked(final AddUpdateTeamMemberActivity addUpdateTeamMemberActivity, View view) {
        Intrinsics.checkNotNullParameter(addUpdateTeamMemberActivity, "this$0");
        if (addUpdateTeamMemberActivity.validateInputs()) {
            final MutableLiveData<TeamMemberMaster> memberData = addUpdateTeamMemberActivity.getViewModel().getTeamMember();
            final TeamMemberMaster master = (TeamMemberMaster) memberData.getValue();
            if (master != null) {
                FormBinding formBinding = addUpdateTeamMemberActivity.binding;
                if (formBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    formBinding = null;
                }
                master.setV_name(InputUtils.getTrimmedLayoutText(formBinding.lastNameLayout));
            }
            if (master != null) {
                FormBinding formBinding2 = addUpdateTeamMemberActivity.binding;
                if (formBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    formBinding2 = null;
                }
                // firstNameLayout holds the email; it is stored only if it passes isValidEmail,
                // and as an empty string otherwise.
                master.setV_email_address(InputUtils.isValidEmail(formBinding2.firstNameLayout.getEditText()) ? InputUtils.getTrimmedLayoutText(formBinding2.firstNameLayout) : "");
            }
            if (master != null) {
                FormBinding formBinding3 = addUpdateTeamMemberActivity.binding;
                if (formBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    formBinding3 = null;
                }
                // emailLayout holds the phone. An entry that fails isValidPhone is stored as an
                // empty string rather than as the typed text, and a blank entry also ends up
                // empty.
                master.setV_phone_no(InputUtils.isValidPhone(formBinding3.emailLayout.getEditText()) ? InputUtils.getTrimmedLayoutText(formBinding3.emailLayout) : "");
            }
            // Setting the same, now changed, object again makes LiveData notify its observers;
            // saveMember then reads the member back from it.
            memberData.setValue(master);
            addUpdateTeamMemberActivity.saveMember((TeamMemberMaster) memberData.getValue());
        }
    }

    /**
     * Tap handler for the edit icon. toggleEditMode covers both directions.
     */
    private static final void onEditClicked(AddUpdateTeamMemberActivity addUpdateTeamMemberActivity, View view) {
        Intrinsics.checkNotNullParameter(addUpdateTeamMemberActivity, "this$0");
        addUpdateTeamMemberActivity.toggleEditMode();
    }

    /**
     * Starts the duplicate check. The answer arrives in SaveMemberCallback, which either saves and
     * finishes or reports the taken field.
     */
    private final void saveMember(TeamMemberMaster teamMemberMaster) {
        getViewModel().checkMemberExists(new SaveMemberCallback(teamMemberMaster, this));
    }

    /**
     * First clears old errors on firstNameLayout and emailLayout, the two layouts
     * showDuplicateError marks. Then it checks name, email and phone in that order and returns
     * false at the first failure, so later fields are not checked.
     */
    private final boolean validateInputs() {
        FormBinding formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }
        formBinding.emailLayout.setErrorEnabled(false);
        FormBinding formBinding2 = this.binding;
        if (formBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding2 = null;
        }
        formBinding2.emailLayout.setError(null);
        FormBinding formBinding3 = this.binding;
        if (formBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding3 = null;
        }
        formBinding3.firstNameLayout.setErrorEnabled(false);
        FormBinding formBinding4 = this.binding;
        if (formBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding4 = null;
        }
        formBinding4.firstNameLayout.setError(null);
        FormBinding formBinding5 = this.binding;
        if (formBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding5 = null;
        }
        // lastNameLayout holds the full name and is checked with FullNameValidator. The email
        // check runs only if this one passes.
        if (InputUtils.validateFieldWithDefaults(formBinding5.lastNameLayout, null, R.string.msg_full_name_required, null, R.string.msg_full_name_error, FullNameValidator.INSTANCE, 5, null)) {
            FormBinding formBinding6 = this.binding;
            if (formBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formBinding6 = null;
            }
            if (InputUtils.validateFieldWithDefaults(formBinding6.firstNameLayout, null, R.string.msg_email_required, null, R.string.msg_email_error, EmailValidator.INSTANCE, 5, null)) {
                FormBinding formBinding7 = this.binding;
                if (formBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    formBinding7 = null;
                }
                String phone = InputUtils.getTrimmedLayoutText(formBinding7.emailLayout);
                // The phone number is optional and only checked when filled in
                if (phone.length() > 0) {
                    FormBinding formBinding8 = this.binding;
                    if (formBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        formBinding8 = null;
                    }
                    return InputUtils.validateFieldWithDefaults(formBinding8.emailLayout, null, R.string.msg_phone_required, null, R.string.msg_phone_error, PhoneValidator.instance, 5, null);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the member into the three inputs. The watchers are already attached, so each setText
     * fires them; dataChanged is cleared afterwards so that a freshly opened form counts as
     * unchanged.
     */
    private final void populateFields() {
        TeamMemberMaster master = (TeamMemberMaster) getViewModel().getTeamMember().getValue();
        FormBinding formBinding = null;
        if (master == null) {
            return;
        }
        FormBinding formBinding2 = this.binding;
        if (formBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding2 = null;
        }
        formBinding2.lastNameInput.setText(master.getV_name());
        FormBinding formBinding3 = this.binding;
        if (formBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding3 = null;
        }
        formBinding3.firstNameInput.setText(master.getV_email_address());
        FormBinding formBinding4 = this.binding;
        if (formBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding4 = null;
        }
        EditText editText = formBinding4.emailInput;
        String v_phone_no = master.getV_phone_no();
        // Spaces are stripped from the phone, e.g. 98 765 43210 shows as 9876543210. That text
        // differs from the stored value and sets dataChanged, which the reset below undoes.
        editText.setText(v_phone_no == null ? null : StringsKt.replace(v_phone_no, " ", "", false));
        this.dataChanged = false;
        TeamMemberMaster currentMaster = (TeamMemberMaster) getViewModel().getTeamMember().getValue();
        // Only a member whose rawId is 0 or less gets the name field focused.
        if ((currentMaster == null ? 0 : currentMaster.getRawId()) <= 0) {
            FormBinding formBinding5 = this.binding;
            if (formBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                formBinding = formBinding5;
            }
            formBinding.lastNameInput.requestFocus();
        }
    }

    /**
     * Flips edit mode. Turning it on enables the fields, swaps the icon for a tick and shows save.
     * Turning it off, as when the tick is tapped, disables the fields and clicks save, which
     * validates and saves. A null mode stays null, counts as off and takes the save path.
     */
    private final void toggleEditMode() {
        androidx.databinding.ObservableField<Boolean> editMode = getViewModel().getEditMode();
        Boolean current = (Boolean) getViewModel().getEditMode().get();
        boolean enabled = false;
        editMode.set(current == null ? null : Boolean.valueOf(!current.booleanValue()));
        FormBinding formBinding = null;
        Boolean updated = (Boolean) getViewModel().getEditMode().get();
        if (updated != null) {
            enabled = updated.booleanValue();
        }
        setFormEnabled(enabled);
        if (Intrinsics.areEqual(getViewModel().getEditMode().get(), Boolean.TRUE)) {
            ExtensionsKt.setImage(this.firstImageView, R.drawable.ic_check_tick);
            FormBinding formBinding2 = this.binding;
            if (formBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                formBinding = formBinding2;
            }
            AppCompatButton appCompatButton = formBinding.submitButton;
            Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.btnSave");
            InputUtils.show(appCompatButton);
            return;
        }
        FormBinding formBinding3 = this.binding;
        if (formBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            formBinding = formBinding3;
        }
        formBinding.submitButton.performClick();
    }

    /**
     * Both each layout and the EditText inside it are switched. When a layout has no EditText,
     * only the layout changes.
     */
    private final void setFormEnabled(boolean z) {
        FormBinding formBinding = this.binding;
        FormBinding formBinding2 = null;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }
        formBinding.lastNameLayout.setEnabled(z);
        FormBinding formBinding3 = this.binding;
        if (formBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding3 = null;
        }
        formBinding3.firstNameLayout.setEnabled(z);
        FormBinding formBinding4 = this.binding;
        if (formBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding4 = null;
        }
        formBinding4.emailLayout.setEnabled(z);
        FormBinding formBinding5 = this.binding;
        if (formBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding5 = null;
        }
        EditText editText = formBinding5.lastNameLayout.getEditText();
        if (editText != null) {
            editText.setEnabled(z);
        }
        FormBinding formBinding6 = this.binding;
        if (formBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding6 = null;
        }
        EditText editText2 = formBinding6.firstNameLayout.getEditText();
        if (editText2 != null) {
            editText2.setEnabled(z);
        }
        FormBinding formBinding7 = this.binding;
        if (formBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            formBinding2 = formBinding7;
        }
        EditText editText3 = formBinding2.emailLayout.getEditText();
        if (editText3 != null) {
            editText3.setEnabled(z);
        }
    }

    /**
     * Each watcher compares the field's new text with the matching member value and sets
     * dataChanged on any difference. Nothing sets it back, so typing Anna over Ann and then
     * deleting back to Ann still counts as changed.
     */
    private final void addTextWatchers() {
        FormBinding formBinding = this.binding;
        FormBinding formBinding2 = null;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }
        EditText editText = formBinding.lastNameInput;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.edFullName");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String valueOf = String.valueOf(editable);
                TeamMemberMaster master = (TeamMemberMaster) AddUpdateTeamMemberActivity.this.getViewModel().getTeamMember().getValue();
                if (!Intrinsics.areEqual(valueOf, master == null ? null : master.getV_name())) {
                    AddUpdateTeamMemberActivity.this.dataChanged = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        FormBinding formBinding3 = this.binding;
        if (formBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding3 = null;
        }
        EditText editText2 = formBinding3.firstNameInput;
        Intrinsics.checkNotNullExpressionValue(editText2, "binding.edEmail");
        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String valueOf = String.valueOf(editable);
                TeamMemberMaster master = (TeamMemberMaster) AddUpdateTeamMemberActivity.this.getViewModel().getTeamMember().getValue();
                if (!Intrinsics.areEqual(valueOf, master == null ? null : master.getV_email_address())) {
                    AddUpdateTeamMemberActivity.this.dataChanged = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        FormBinding formBinding4 = this.binding;
        if (formBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            formBinding2 = formBinding4;
        }
        EditText editText3 = formBinding2.emailInput;
        Intrinsics.checkNotNullExpressionValue(editText3, "binding.edPhone");
        editText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String valueOf = String.valueOf(editable);
                TeamMemberMaster master = (TeamMemberMaster) AddUpdateTeamMemberActivity.this.getViewModel().getTeamMember().getValue();
                if (!Intrinsics.areEqual(valueOf, master == null ? null : master.getV_phone_no())) {
                    AddUpdateTeamMemberActivity.this.dataChanged = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }

    /**
     * With unsaved changes, asks first. Choosing save clicks the save button, so the activity
     * closes only when validation passes and no duplicate is found. The other choice leaves and
     * drops the edits, and without changes the activity leaves at once.
     */
    @Override
    public void onBackPressed() {
        if (this.dataChanged) {
            DialogUtils.INSTANCE.showBackExitPrompt(this, R.string.msg_back_team_member, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean bool) {
                    invoke(bool.booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean save) {
                    if (save) {
                        FormBinding formBinding = AddUpdateTeamMemberActivity.this.binding;
                        if (formBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            formBinding = null;
                        }
                        formBinding.submitButton.performClick();
                        return;
                    }
                    AddUpdateTeamMemberActivity.super.onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    // TRUE: the phone number is taken, FALSE: the email address is taken, null: the check failed
    private final void showDuplicateError(Boolean bool) {
        FormBinding formBinding = null;
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            FormBinding formBinding2 = this.binding;
            if (formBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formBinding2 = null;
            }
            formBinding2.emailLayout.setErrorEnabled(true);
            FormBinding formBinding3 = this.binding;
            if (formBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formBinding3 = null;
            }
            // A fixed English message goes on the phone layout, which also takes focus.
            // validateInputs clears it on the next save.
            formBinding3.emailLayout.setError("Phone number already exists.");
            FormBinding formBinding4 = this.binding;
            if (formBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                formBinding = formBinding4;
            }
            formBinding.emailLayout.requestFocus();
        } else if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
            FormBinding formBinding5 = this.binding;
            if (formBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formBinding5 = null;
            }
            formBinding5.firstNameLayout.setErrorEnabled(true);
            FormBinding formBinding6 = this.binding;
            if (formBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formBinding6 = null;
            }
            // The email layout gets the same treatment for an email clash.
            formBinding6.firstNameLayout.setError("Email address already exists.");
            FormBinding formBinding7 = this.binding;
            if (formBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                formBinding = formBinding7;
            }
            formBinding.firstNameLayout.requestFocus();
        } else {
            // Without a known clash field, the generic error message is shown and no field is
            // marked.
            ExtensionsKt.showMessage(this, getString(R.string.msg_went_wrong), true, true, false);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates getLayoutResId through data binding; afterwards the form's views are reached
        // only through this binding.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, layoutId)");
        this.binding = (FormBinding) viewDataBinding;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The toolbar's home button goes through onBackPressed, so it gets the same
        // unsaved-changes prompt.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final AppCompatImageView getFirstImageView() {
        return this.firstImageView;
    }

    public final void setFirstImageView(AppCompatImageView appCompatImageView) {
        this.firstImageView = appCompatImageView;
    }

    /**
     * Order matters. The member is loaded before the toolbar reads it, the toolbar stores the edit
     * icon before listeners attach, and the watchers go on before populateFields, which then
     * clears dataChanged.
     */
    @Override
    public void initViews(Bundle bundle) {
        loadMasterFromIntent();
        setupToolbar();
        setupClickListeners();
        addTextWatchers();
        populateFields();
    }

    /**
     * Returns the form layout that onCreate inflates.
     */
    @Override
    protected int getLayoutResId() {
        return this.layoutId;
    }
}
