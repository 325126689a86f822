/*
 * Runs a welcome checklist shown after login. Four rows open settings, profile completion, the
 * team member list and the introduction, and results from the first three tick checkmark images.
 * Login data cached in shared preferences drives the profile checkmark and the continue check,
 * while isSettingsSaved records that the settings screen has returned. Continue passes only with a
 * positive industry id, a user-setting row for the stored user id and settings returned. It then
 * posts an UpdateProfileRequest through ProfileViewModel, and handleResult turns the observed
 * outcome into UI or a restart at MainActivity.
 */
package com.lorsanix.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lorsanix.RoutePlanner;
import com.lorsanix.base.ApiResult;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.databinding.ActivityWelcomeBinding;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.network.requestBody.UpdateProfileRequest;
import com.lorsanix.ui.activities.profile.UpdateProfileActivity;
import com.lorsanix.ui.activities.team_member.TeamMemberListActivity;
import com.lorsanix.ui.intro.IntroductionActivity;
import com.lorsanix.utils.AppSettings;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.EmptyIntentConsumer;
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
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import upper.route.planner.navigation.routing.app.R;

public final class WelcomeActivity extends BaseActivity {

    /**
     * Assigned in onCreate from the data-binding layout. Every other method reaches views through
     * it, so none of them may run before onCreate has set it.
     */
    private ActivityWelcomeBinding binding;
    /**
     * Turns true only when a result arrives for settingsRequestCode. Nothing in this class saves
     * it, so a recreated activity starts with false again.
     */
    private boolean isSettingsSaved;
    /**
     * Request code for the settings screen. onActivityResult matches it to tick imageOne and hide
     * textSix.
     */
    private final int settingsRequestCode = 1002;
    /**
     * Request code for the team member list. Its result ticks imageThree.
     */
    private final int teamRequestCode = 1005;
    /**
     * Resolved on the first getViewModel call through ViewModelInitializer. That initializer uses
     * this activity as the ViewModelProvider owner.
     */
    private final Lazy viewModel$delegate =
            LazyKt.lazy(new ViewModelInitializer());

    /**
     * Resolved once through DatabaseProvider, on the first getDatabase call.
     */
    private final Lazy database$delegate =
            LazyKt.lazy(DatabaseProvider.INSTANCE);

    /**
     * Maps each ApiResult of the profile update to UI. Success, Error, Failure and NoInternet each
     * hide the progress dialog first, Loading toggles it by its flag, and any other subtype is
     * ignored.
     */
    private static final void handleResult(WelcomeActivity this$0, ApiResult<?> result) {

        if (result instanceof ApiResult.Success) {
            this$0.hideProgressDialog();

            // Default search criteria are written only when preferences exist; navigation goes
            // ahead either way.
            SharedPreferences prefs = this$0.getSharedPreferences();
            if (prefs != null) {
                ExtensionsKt.saveDefaultSearchCriteria(prefs);
            }

            // NEW_TASK plus CLEAR_TASK make MainActivity the root of a fresh task, and finish()
            // also closes this screen, so Back cannot return to the checklist.
            Function1 launchFlags = LaunchFlagsConfigurer.INSTANCE;
            Intent intent = new Intent(this$0, MainActivity.class);
            launchFlags.invoke(intent);
            this$0.startActivity(intent);
            this$0.finish();
            return;
        }

        if (result instanceof ApiResult.Loading) {
            Boolean loading = ((ApiResult.Loading<?>) result).getLoading();
            // areEqual treats a null loading flag as not true, so null hides the dialog just as
            // false does.
            if (kotlin.jvm.internal.Intrinsics.areEqual(loading, true)) {
                BaseActivity.showProgressDialogDefaults(this$0, null, 1, null);
            } else {
                this$0.hideProgressDialog();
            }
            return;
        }

        if (result instanceof ApiResult.Error) {
            this$0.hideProgressDialog();
            // The Error and NoInternet branches differ only in the last flag passed to
            // showErrorMessage: true here, false for NoInternet.
            ExtensionsKt.showErrorMessage(this$0, result.getMessage(), true, true, true);
            return;
        }

        if (result instanceof ApiResult.Failure) {
            this$0.hideProgressDialog();
            DialogUtils.INSTANCE.showApiFailure(this$0);
            return;
        }

        if (result instanceof ApiResult.NoInternet) {
            this$0.hideProgressDialog();
            ExtensionsKt.showErrorMessage(this$0, result.getMessage(), true, true, false);
        }
    }

    /**
     * Builds the update request from the login data cached in preferences plus the current mobile
     * country code, then hands it to the view model. With no preferences or no login data, nothing
     * is sent and handleResult gets no new result.
     */
    private final void saveProfileFromPrefs() {
        SharedPreferences prefs = this.getSharedPreferences();
        if (prefs == null) return;

        LoginResponseData userData = ExtensionsKt.getLoginData(prefs);
        if (userData == null) return;

        String userName = userData.getV_name();
        String email = userData.getV_email();
        int industryId = userData.getI_industry_type_id();
        String otherIndustry = userData.getV_other_industry_name();
        int freeTrial = userData.getFree_trial_popup_shown();
        String phone = userData.getV_contact();
        // The country code comes from the global AppSettings, not from the stored login data.
        String mobileCc = AppSettings.INSTANCE.getMobileCountryCode();

        // The defaults of the constructor written out: country id 0, no OTP or code, phone optional, blue theme
        UpdateProfileRequest request = new UpdateProfileRequest(
                userName,
                email,
                industryId,
                null,
                null,
                phone,
                0,
                mobileCc,
                otherIndustry,
                freeTrial,
                1,
                0,
                "0",
                "0",
                "1",
                "blue"
        );

        // The outcome returns through getProfileUpdateResult, which observeViewModel routes to
        // handleResult.
        getViewModel().updateProfile(request);
    }

    /**
     * Static entry used by the skip link's callback to reach the private submitProfile.
     */
    public static final void submitProfileFromSkip(WelcomeActivity activity) {
        activity.submitProfile();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout comes from getLayoutResId, and the binding is cast to
        // ActivityWelcomeBinding. The layout's binding class must match that cast.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayoutResId());
        this.binding = (ActivityWelcomeBinding) binding;
    }

    private final AppDatabase getDatabase() {
        return (AppDatabase) database$delegate.getValue();
    }

    private final ProfileViewModel getViewModel() {
        return (ProfileViewModel) viewModel$delegate.getValue();
    }

    /**
     * Ticks rows already done when the screen opens. imageFour follows the is_get_started flag and
     * imageTwo follows a positive stored industry id; textNine is also turned into a clickable
     * skip link.
     */
    private final void setupCheckmarksAndSkip() {
        boolean isGetStarted;
        SharedPreferences prefs = getSharedPreferences();
        if (prefs == null) {
            isGetStarted = false;
        } else {
            // Generic preference read for a Boolean value; only the boolean branch matches
            Boolean defaultValue = Boolean.FALSE;
            KClass<?> valueType = Reflection.getOrCreateKotlinClass(Boolean.class);
            Object stored;
            Boolean any;
            if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(String.class))) {
                stored = prefs.getString("is_get_started",
                        (Object) defaultValue instanceof String ? (String) (Object) defaultValue : null);
                any = (Boolean) stored;
            } else if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(int.class))) {
                Integer defaultInt;
                if ((Object) defaultValue instanceof Integer) {
                    defaultInt = (Integer) (Object) defaultValue;
                } else {
                    defaultInt = null;
                }
                stored = prefs.getInt("is_get_started", defaultInt == null ? -1 : defaultInt.intValue());
                any = (Boolean) stored;
            } else if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(boolean.class))) {
                any = prefs.getBoolean("is_get_started", false);
            } else {
                if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(float.class))) {
                    Float defaultFloat;
                    if ((Object) defaultValue instanceof Float) {
                        defaultFloat = (Float) (Object) defaultValue;
                    } else {
                        defaultFloat = null;
                    }
                    stored = prefs.getFloat("is_get_started", defaultFloat == null ? -1.0F : defaultFloat.floatValue());
                } else {
                    if (!Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(long.class))) {
                        throw new UnsupportedOperationException("Not yet implemented");
                    }
                    Long defaultLong;
                    if ((Object) defaultValue instanceof Long) {
                        defaultLong = (Long) (Object) defaultValue;
                    } else {
                        defaultLong = null;
                    }
                    stored = prefs.getLong("is_get_started", defaultLong == null ? -1L : defaultLong.longValue());
                }
                any = (Boolean) stored;
            }
            // Only a stored true counts; a missing key yields the default false, so the row stays
            // unticked.
            isGetStarted = Intrinsics.areEqual(any, Boolean.TRUE);
        }

        if (isGetStarted) {
            ExtensionsKt.setImageResourceSafe(binding.imageFour, R.drawable.ic_check_welcome);
        }

        SharedPreferences prefs2 = getSharedPreferences();
        int industryId = 0;

        if (prefs2 != null) {
            LoginResponseData data = ExtensionsKt.getLoginData(prefs2);
            if (data != null) {
                industryId = data.getI_industry_type_id();
            }
        }

        // Zero, the value kept when preferences or login data are missing, leaves the row
        // unticked, as does any negative id.
        if (industryId > 0) {
            ExtensionsKt.setImageResourceSafe(binding.imageTwo, R.drawable.ic_check_welcome);
        }

        // Tapping the skip text sends the profile at once through submitProfileFromSkip.
        AppSettings.INSTANCE.setClickableText(binding.textNine,
                getString(R.string.lbl_skip),
                this,
                new Function0() {

                    public Object invoke() {
                        navigateAfterSkip();
                        return Unit.INSTANCE;
                    }

                    public final void navigateAfterSkip() {
                        WelcomeActivity.submitProfileFromSkip(WelcomeActivity.this);
                    }
                },
                true,
                0);
    }

    /**
     * Observing with this activity as owner ties delivery of update results to its lifecycle.
     */
    private final void observeViewModel() {
        WelcomeActivity activity = this;
        getViewModel().getProfileUpdateResult().observe(activity, result -> handleResult(activity, result));

    }

    /**
     * Gate behind the continue button. Example: industry id 3, a user-setting row for the stored
     * user id and isSettingsSaved true sends the profile. The same case with isSettingsSaved false
     * shows textSix, and industry id 0 shows textFive without touching the database.
     */
    private final void validateAndContinue() {
        String defaultUserId = null;
        SharedPreferences prefs = this.getSharedPreferences();
        if (prefs != null) {
            com.lorsanix.model.loginResponse.LoginResponseData loginData =
                    ExtensionsKt.getLoginData(prefs);
            if (loginData != null) {
                defaultUserId = loginData.getV_user_id();
            }
        }

        SharedPreferences prefs2 = this.getSharedPreferences();
        int industryType = 0;
        if (prefs2 != null) {
            com.lorsanix.model.loginResponse.LoginResponseData loginData =
                    ExtensionsKt.getLoginData(prefs2);
            if (loginData != null) {
                industryType = loginData.getI_industry_type_id();
            }
        }

        if (industryType > 0) {
            // The database lookup runs before isSettingsSaved is tested, because of the order of
            // the && operands. Both ids come from the same stored login data, so this branch is
            // reached only when login data exists.
            if (this.getDatabase().getUserSettingDao().findByRowId(defaultUserId) != null &&
                    this.isSettingsSaved) {

                this.saveProfileFromPrefs();
            } else {
                AppCompatTextView txtSettingsError = this.binding.textSix;

                InputUtils.show(txtSettingsError);
            }
        } else {
            AppCompatTextView txtRegistrationError = this.binding.textFive;

            InputUtils.show(txtRegistrationError);
        }
    }

    /**
     * Sends the profile without any of the checks validateAndContinue makes, so skipping needs no
     * industry id, settings row or settings result.
     */
    private final void submitProfile() {
        saveProfileFromPrefs();
    }

    /**
     * dividerTop is used as the toolbar only if it is a Toolbar; otherwise null is passed to
     * setupToolbar. The callback receives the inflated toolbar layout, sets its title, and turns
     * iv_first into a help button.
     */
    private final void setupToolbar() {
        View toolbarView = this.binding.dividerTop;
        setupToolbar(toolbarView instanceof Toolbar ? (Toolbar) toolbarView : null, false, R.layout.toolbar_with_imageview_no_back, new Function1() {
            public Object invoke(Object obj) {
                this.bindHelpIcon((View) obj);
                return Unit.INSTANCE;
            }

            public final void bindHelpIcon(View $this$configureToolbar) {
                TextView txtTitle = $this$configureToolbar != null ? (TextView) $this$configureToolbar.findViewById(R.id.txt_title) : null;
                if (txtTitle != null) {
                    txtTitle.setText(WelcomeActivity.this.getString(R.string.lbl_welcome));
                }

                AppCompatImageView iv = $this$configureToolbar != null ? (AppCompatImageView) $this$configureToolbar.findViewById(R.id.iv_first) : null;
                if (iv != null) {
                    ExtensionsKt.setImageResourceSafe(iv, R.drawable.ic_help_menu);
                }

                if (iv != null) {
                    WelcomeActivity activity = WelcomeActivity.this;
                    // The help page is opened with the "welcome" key and no other argument.
                    iv.setOnClickListener(v -> ExtensionsKt.openHelpPage(activity, null, "welcome"));
                }
            }
        });
    }

    /**
     * Wires the four checklist rows and the continue button. The intro row starts its screen
     * without a result, while the other three use request codes that onActivityResult matches.
     */
    private final void setupClickListeners() {
        WelcomeActivity activity = this;
        this.binding.layoutExtra.setOnClickListener(v -> {

            Intent intent = new Intent(activity, IntroductionActivity.class);
            // IntroductionActivity receives the intro extra set to true.
            IntroExtraConfigurer.INSTANCE.configureIntent(intent);
            activity.startActivity(intent);
        });
        this.binding.layoutMiddle.setOnClickListener(v -> {
            Function1 toolbarTitleExtra = new Function1() {
                public Object invoke(Object obj) {
                    this.putToolbarTitle((Intent) obj);
                    return Unit.INSTANCE;
                }

                // The title is read from resources at tap time, so it follows the current locale.
                public final void putToolbarTitle(Intent $this$launchActivityForResult) {
                    $this$launchActivityForResult.putExtra("toolbar_title",
                            activity.getResources().getString(upper.route.planner.navigation.routing.app.R.string.lbl_complete_profile));
                }
            };
            Intent intent = new Intent(activity, UpdateProfileActivity.class);
            toolbarTitleExtra.invoke(intent);
            // 1003 is the profile request code; onActivityResult accepts it only together with
            // RESULT_OK.
            activity.startActivityForResult(intent, 1003);
        });

        this.binding.layoutTop.setOnClickListener(v -> {
            int requestCode = WelcomeActivity.this.settingsRequestCode;
            Intent intent = new Intent(activity, AdvanceSettingActivity.class);
            SettingExtraConfigurer.INSTANCE.configureIntent(intent);
            if (requestCode == -1) {
                activity.startActivity(intent);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        });
        this.binding.layoutBottom.setOnClickListener(v -> {
            int requestCode = WelcomeActivity.this.teamRequestCode;
            Intent intent = new Intent(activity, TeamMemberListActivity.class);
            EmptyIntentConsumer.instance.invoke(intent);

            if (requestCode == -1) {
                activity.startActivity(intent);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        });
        // validateAndContinue decides between sending the profile and showing one of the two error
        // labels.
        this.binding.button.setOnClickListener(v -> WelcomeActivity.this.validateAndContinue());
    }

    @Override
    protected int getLayoutResId() {
        return upper.route.planner.navigation.routing.app.R.layout.activity_welcome;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setupToolbar();
        setupCheckmarksAndSkip();
        observeViewModel();
        setupClickListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the profile screen's RESULT_OK (-1) counts here. The check is then driven by a
        // positive industry id, the same one that validateAndContinue tests.
        if (requestCode == 1003 && resultCode == -1) {
            SharedPreferences prefs = this.getSharedPreferences();
            int industryId = 0;
            if (prefs != null) {
                LoginResponseData loginData =
                        ExtensionsKt.getLoginData(prefs);
                if (loginData != null) {
                    industryId = loginData.getI_industry_type_id();
                }
            }

            // Without a positive industry id, neither the checkmark nor the error label changes.
            if (industryId <= 0) return;

            ExtensionsKt.setImageResourceSafe(binding.imageTwo, R.drawable.ic_check_welcome);

            AppCompatTextView txtRegistrationError = this.binding.textFive;

            InputUtils.hide(txtRegistrationError);
        } else if (requestCode == this.settingsRequestCode) {
            this.isSettingsSaved = true;
            ExtensionsKt.setImageResourceSafe(
                    binding.imageOne,
                    R.drawable.ic_check_welcome
            );

            AppCompatTextView txtSettingsError = this.binding.textSix;

            InputUtils.hide(txtSettingsError);

        } else if (requestCode == this.teamRequestCode) {
            // The team row is ticked on any return as well. No flag is kept for it, so it plays no
            // part in validateAndContinue.
            ExtensionsKt.setImageResourceSafe(
                    binding.imageThree,
                    R.drawable.ic_check_welcome
            );
        }
    }

    /**
     * Returns AppDatabase.Companion.getInstance for the application context, so the lookup holds
     * no reference to this activity.
     */
    private static final class DatabaseProvider extends Lambda<AppDatabase>
            implements Function0<AppDatabase> {

        public static final DatabaseProvider INSTANCE = new DatabaseProvider();

        DatabaseProvider() {
            super(0);
        }

        public final AppDatabase invoke() {
            return AppDatabase.Companion.getInstance(RoutePlanner.Companion.getAppContext());
        }
    }

    /**
     * Adds the intro flag to the intent for the intro row; invoke only casts and delegates to
     * configureIntent.
     */
    private static final class IntroExtraConfigurer extends Lambda
            implements Function1 {

        public static final IntroExtraConfigurer INSTANCE = new IntroExtraConfigurer();

        IntroExtraConfigurer() {
            super(1);
        }

        public final void configureIntent(Intent $this$launchActivity) {

            $this$launchActivity.putExtra("intro", true);

        }

        @Override
        public Object invoke(Object o) {
            configureIntent((Intent) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Stateless singleton applied to the MainActivity intent on profile success. It adds the two
     * flags that clear the existing task.
     */
    private static final class LaunchFlagsConfigurer extends Lambda
            implements Function1 {

        public static final LaunchFlagsConfigurer INSTANCE = new LaunchFlagsConfigurer();

        LaunchFlagsConfigurer() {
            super(1);
        }

        public final void configureIntent(Intent $this$launchActivity) {

            $this$launchActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            $this$launchActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        }

        @Override
        public Object invoke(Object o) {
            configureIntent((Intent) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Inner rather than static because it needs the enclosing activity as the ViewModelProvider
     * owner.
     */
    private final class ViewModelInitializer extends Lambda<ProfileViewModel>
            implements Function0<ProfileViewModel> {

        ViewModelInitializer() {
            super(0);
        }

        public final ProfileViewModel invoke() {
            return (new ViewModelProvider(WelcomeActivity.this))
                    .get(ProfileViewModel.class);
        }
    }

    /**
     * Sets setting_welcome to true on the settings intent; the settings row applies it before
     * startActivityForResult.
     */
    private static final class SettingExtraConfigurer extends Lambda
            implements Function1 {

        public static final SettingExtraConfigurer INSTANCE =
                new SettingExtraConfigurer();

        SettingExtraConfigurer() {
            super(1);
        }

        public final void configureIntent(Intent intent) {
            intent.putExtra("setting_welcome", true);
        }

        @Override
        public Object invoke(Object o) {
            configureIntent((Intent) o);
            return Unit.INSTANCE;
        }
    }


}
