/*
 * Welcome screen where the user reviews three settings (stop duration, units and default
 * navigation map) before moving on to the main screen. Settings load from AddressSettingsViewModel
 * into the shared userSetting field. Each picker callback edits that object in place, redraws the
 * three labels and logs an analytics event. The continue button saves the settings, and a
 * successful save starts a profile update through ProfileViewModel; the skip label goes straight
 * to that update. A successful profile update stores default search criteria, starts MainActivity
 * and finishes this screen.
 */
package com.lorsanix.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lorsanix.base.ApiResult;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.databinding.WelcomeBinding;
import com.lorsanix.db.databasemodel.UserSettingMaster;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.enums.NavigationMapEnum;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.network.requestBody.UpdateProfileRequest;
import com.lorsanix.utils.AppSettings;
import com.lorsanix.utils.BottomSheetDialogs;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.viewmodels.AddressSettingsViewModel;
import com.lorsanix.viewmodels.ProfileViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import upper.route.planner.navigation.routing.app.R;

public final class WelcomeWithSettingsActivity extends BaseActivity {

    /**
     * Assigned in onCreate from the data-binding inflation; all label updates and click bindings
     * go through it.
     */
    private WelcomeBinding binding;
    /**
     * Null until the load listener stores a value; the label methods fall back to null or default
     * text while it is null.
     */
    private UserSettingMaster userSetting;

    /**
     * Both view models are created on first getValue through a ViewModelProvider scoped to this
     * activity, and Lazy returns that same instance afterwards.
     */
    private final Lazy profileViewModel = LazyKt.lazy(new ProfileViewModelProvider());
    private final Lazy settingsViewModel = LazyKt.lazy(new SettingsViewModelProvider());

    /**
     * Skip path: goes straight to the profile update and does not save the edited settings.
     */
    private void saveProfile() {
        updateProfile();
    }

    private void showStopDuration() {
        // Stop duration is shown on txtWelcomeDesc as formatted by AppSettings; a null setting
        // sets null text.
        binding.txtWelcomeDesc.setText(userSetting == null ? null : AppSettings.INSTANCE.formatDuration(userSetting.getI_stop_duration()));
    }

    private void showNavigationMap() {
        // The label comes from NavigationMapEnum's name lookup, which gets null when settings are
        // missing.
        binding.txtDefaultSettingTitle.setText(
            NavigationMapEnum.Companion.getNameByType(userSetting == null ? null : userSetting.getE_default_navigation_map())
        );
    }

    private void setupToolbar() {
        // viewDivider is passed as the toolbar only when it really is a Toolbar; otherwise null
        // goes to the base setup together with the layout and HelpViewBinder.
        View view = binding.viewDivider;
        setupToolbar(
            view instanceof Toolbar ? (Toolbar) view : null,
            false,
            R.layout.toolbar_with_imageview_no_back,
            new HelpViewBinder()
        );
    }

    private void showUnits() {
        // Only the exact units code "1" selects the miles label; any other code, a null code or a
        // null setting shows kilometers.
        binding.txtSetupSharingDesc.setText(
            getString(userSetting != null && userSetting.getE_units() != null && userSetting.getE_units().equals("1") ? R.string.lbl_miles : R.string.lbl_kilometers)
        );
    }

    private void loadSettings() {
        // The listener only stores the loaded object; the labels are then drawn from whatever
        // userSetting holds at this point.
        getSettingsViewModel().loadUserSettings(new SettingsLoadListener());
        refreshViews();
    }

    private HashMap<String, Object> buildWelcomeParams(CharSequence charSequence) {
        // Analytics payload tagged with source "Welcome" and the label text passed in.
        return ExtensionsKt.buildSourceValueMap("Welcome", charSequence);
    }

    private void bindClickListeners() {

        // The three rows open their pickers; the title label acts as skip, and the continue button
        // saves settings first.
        binding.layoutSharing.setOnClickListener(view -> onStopDurationClick(this, view));

        binding.layoutFifth.setOnClickListener(view -> onUnitsClick(this, view));

        binding.layoutWelcome.setOnClickListener(view -> onNavigationMapClick(this, view));

        binding.txtSetupSharingTitle.setOnClickListener(view ->onSkipClick(this, view));

        binding.btnContinue.setOnClickListener(view -> onSaveClick(this, view));
    }

    private void observeViewModels() {
        // Profile results decide whether to navigate to MainActivity; settings results chain into
        // the profile update.
        getProfileViewModel().getProfileUpdateResult().observe(this, result ->
            handleProfileState(this, result)
        );

        getSettingsViewModel().getStatusResult().observe(this, result ->
            handleSettingsState(this, result)
        );
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_welcome_updated;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Observers and click listeners are in place before the settings load starts.
        setupToolbar();
        observeViewModels();
        bindClickListeners();
        loadSettings();
        showAppUpdateDialogIfNeeded();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout named by getLayoutResId through data binding and keeps it as the
        // WelcomeBinding used for all view access.
        ViewDataBinding contentView = androidx.databinding.DataBindingUtil.setContentView(this, getLayoutResId());
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, layoutId)");
        binding = (WelcomeBinding) contentView;
    }

    private void updateProfile() {
        // With no SharedPreferences or no stored login response, no request is sent, so no result
        // arrives and the screen stays as it is.
        SharedPreferences sharedPreferences = getSharedPreferences();
        if (sharedPreferences != null) {
            LoginResponseData loginResponse = ExtensionsKt.getLoginResponse(sharedPreferences);
            if (loginResponse != null) {
                // Name, email, industry, contact, other-industry name and trial-popup flag are
                // copied from the stored login, the profile setting comes from AppSettings, and
                // the remaining arguments are fixed values.
                UpdateProfileRequest request = new UpdateProfileRequest(
                    loginResponse.getV_name(),
                    loginResponse.getV_email(),
                    loginResponse.getI_industry_type_id(),
                    null,
                    null,
                    loginResponse.getV_contact(),
                    0,
                    AppSettings.INSTANCE.getProfileSetting(),
                    loginResponse.getV_other_industry_name(),
                    loginResponse.getFree_trial_popup_shown(),
                    1,
                    0,
                    "0",
                    "0",
                    "1",
                    "blue"
                );
                // The outcome comes back through getProfileUpdateResult and is handled by
                // handleProfileState.
                getProfileViewModel().updateProfile(request);
            }
        }
    }

    private ProfileViewModel getProfileViewModel() {
        return (ProfileViewModel) profileViewModel.getValue();
    }

    private AddressSettingsViewModel getSettingsViewModel() {
        return (AddressSettingsViewModel) settingsViewModel.getValue();
    }

    /**
     * Redraws all three labels from userSetting; it runs after the load and after each picker
     * change.
     */
    private void refreshViews() {
        showStopDuration();
        showUnits();
        showNavigationMap();
    }

    private void saveSettings() {
        // Passes userSetting as it stands, null included; the outcome comes back through
        // getStatusResult.
        getSettingsViewModel().saveUserSettings(userSetting);
    }

    /**
     * Factory behind the profileViewModel Lazy; it runs only on the first getValue.
     */
    private final class ProfileViewModelProvider
        extends Lambda<ProfileViewModel> implements Function0<ProfileViewModel> {

        ProfileViewModelProvider() {
            super(0);
        }

        @Override
        public final ProfileViewModel invoke() {
            return ((ProfileViewModel)
                new ViewModelProvider(WelcomeWithSettingsActivity.this).get(ProfileViewModel.class));
        }
    }

    /**
     * Factory behind the settingsViewModel Lazy, built the same way for AddressSettingsViewModel.
     */
    private final class SettingsViewModelProvider
        extends Lambda<AddressSettingsViewModel> implements Function0<AddressSettingsViewModel> {

        SettingsViewModelProvider() {
            super(0);
        }

        @Override
        public final AddressSettingsViewModel invoke() {
            return ((AddressSettingsViewModel)
                new ViewModelProvider(WelcomeWithSettingsActivity.this).get(AddressSettingsViewModel.class));
        }
    }

    /**
     * Fills the toolbar view handed to it with the subtitle, the help icon and the icon's click
     * handler; a null view or a missing child is skipped.
     */
    private final class HelpViewBinder extends Lambda implements Function1 {

        HelpViewBinder() {
            super(1);
        }

        private static final void openHelp(WelcomeWithSettingsActivity activity, View view) {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Opens help tagged with source "welcome"; the second argument is null.
            ExtensionsKt.openWithSource(activity, null, "welcome");
        }

        public final void invoke(View view) {
            TextView titleView = view == null
                ? null
                : (TextView) view.findViewById(R.id.txt_title);
            if (titleView != null) {
                titleView.setText(getString(R.string.lbl_welcome_updated_subtitle));
            }

            ImageView iconView = view == null
                ? null
                : (AppCompatImageView) view.findViewById(R.id.iv_first);
            if (iconView != null) {
                ExtensionsKt.setImageResourceSafe(iconView, R.drawable.ic_help_menu);
            }

            // The click handler is attached only when the icon view exists.
            if (iconView != null) {
                WelcomeWithSettingsActivity activity = WelcomeWithSettingsActivity.this;
                iconView.setOnClickListener(clickedView -> openHelp(activity, clickedView));
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Stores the loaded settings as the shared userSetting object that every picker edits in
     * place.
     */
    private final class SettingsLoadListener extends Lambda implements Function1 {

        SettingsLoadListener() {
            super(1);
        }

        public void onUserSettingLoaded(UserSettingMaster master) {
            userSetting = master;
        }

        @Override
        public Object invoke(Object obj) {
            onUserSettingLoaded((UserSettingMaster) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the duration picker titled with the average-time label and seeded with the current
     * stop duration; txtWelcomeDesc is passed along as well.
     */
    private static final void onStopDurationClick(WelcomeWithSettingsActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppSettings countryResolver = AppSettings.INSTANCE;
        String string = activity.getResources().getString(R.string.lbl_average_time_per_stop);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…bl_average_time_per_stop)");
        countryResolver.showDurationPicker(activity, string,
            activity.userSetting == null ? null : activity.userSetting.getI_stop_duration(),
            activity.binding.txtWelcomeDesc,
            new StopDurationListener(activity));
    }

    /**
     * Picker callback. invoke(Object) unboxes any Number to long, so an Integer 300 becomes 300L.
     */
    private static final class StopDurationListener extends Lambda implements Function1 {

        private final WelcomeWithSettingsActivity activity;

        StopDurationListener(WelcomeWithSettingsActivity activity) {
            super(1);
            this.activity = activity;
        }

        public final void invoke(long stopDuration) {

            // When settings never loaded, the new value is dropped, but the labels still refresh
            // and the event still logs.
            if (activity.userSetting != null) {
                activity.userSetting.setI_stop_duration(stopDuration);
            }

            activity.refreshViews();
            // Logged after refreshViews so the params carry the newly formatted duration text.
            BaseActivity.addAnalyticalEventDefaults(activity, AnalyticsEventEnum.CHANGE_AVG_TIME_SETTINGS, false, activity.buildWelcomeParams(activity.binding.txtWelcomeDesc.getText()), false, false, 26, null);
        }

        @Override
        public Object invoke(Object obj) {
            invoke(((Number) obj).longValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * The units sheet is seeded with the current units code, or null when settings are missing.
     */
    private static final void onUnitsClick(WelcomeWithSettingsActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BottomSheetDialogs.INSTANCE.showUnitsDialog(activity,
            activity.userSetting == null ? null : activity.userSetting.getE_units(),
            new UnitsListener(activity));
    }

    private static final class UnitsListener extends Lambda implements Function1 {

        private final WelcomeWithSettingsActivity activity;

        UnitsListener(WelcomeWithSettingsActivity activity) {
            super(1);
            this.activity = activity;
        }

        public final void invoke(String unitsType) {
            // Kotlin's parameter check throws if the sheet returns a null code.
            Intrinsics.checkNotNullParameter(unitsType, "it");

            if (activity.userSetting != null) {
                activity.userSetting.setE_units(unitsType);
            }

            activity.refreshViews();
            // Sends the txtSetupSharingDesc text, which showUnits has just set to miles or
            // kilometers.
            BaseActivity.addAnalyticalEventDefaults(activity, AnalyticsEventEnum.CHANGE_UNITS_SETTINGS, false, activity.buildWelcomeParams(activity.binding.txtSetupSharingDesc.getText()), false, false, 26, null);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((String) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * The navigation sheet is seeded with the current map type, or null when settings are missing.
     */
    private static final void onNavigationMapClick(WelcomeWithSettingsActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BottomSheetDialogs.INSTANCE.showNavigationMapDialog(activity,
            activity.userSetting == null ? null : activity.userSetting.getE_default_navigation_map(),
            new NavigationMapListener(activity));
    }

    private static final class NavigationMapListener extends Lambda implements Function1 {

        private final WelcomeWithSettingsActivity activity;

        NavigationMapListener(WelcomeWithSettingsActivity activity) {
            super(1);
            this.activity = activity;
        }

        public final void invoke(String navigationType) {
            Intrinsics.checkNotNullParameter(navigationType, "it");

            if (activity.userSetting != null) {
                activity.userSetting.setE_default_navigation_map(navigationType);
            }

            activity.refreshViews();
            // The params carry the map name shown in txtDefaultSettingTitle after the refresh.
            BaseActivity.addAnalyticalEventDefaults(activity, AnalyticsEventEnum.CHANGE_NAVIGATION_MAP_SETTINGS, false, activity.buildWelcomeParams(activity.binding.txtDefaultSettingTitle.getText()), false, false, 26, null);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((String) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Continue saves the settings; the profile update follows only when handleSettingsState sees
     * Success.
     */
    private static final void onSaveClick(WelcomeWithSettingsActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.saveSettings();
    }

    private static final void onSkipClick(WelcomeWithSettingsActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.saveProfile();
    }

    /**
     * Handles each profile-update state; any other ApiResult subtype is ignored.
     */
    private static final void handleProfileState(WelcomeWithSettingsActivity activity, ApiResult<? extends Object> result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (result instanceof ApiResult.Success) {
            activity.hideProgressDialog();
            SharedPreferences sharedPreferences = activity.getSharedPreferences();
            if (sharedPreferences != null) {
                ExtensionsKt.saveDefaultSearchCriteria(sharedPreferences);
            }

            // MainActivity is launched with the flags from IntentFlagsConfigurer, and then this
            // activity finishes, so back navigation does not return here.
            IntentFlagsConfigurer configurer = IntentFlagsConfigurer.INSTANCE;
            Intent intent = new Intent(activity, MainActivity.class);
            configurer.invoke(intent);
            activity.startActivity(intent);
            activity.finish();
            return;
        }

        if (result instanceof ApiResult.Loading) {
            // Loading true shows the progress dialog; false or null hides it.
            Object loading = result.getLoading();
            if (Intrinsics.areEqual(loading, Boolean.TRUE)) {
                BaseActivity.showProgressDialogDefaults(activity, null, 1, null);
            } else {
                activity.hideProgressDialog();
            }
        } else {

            if (result instanceof ApiResult.Error) {
                activity.hideProgressDialog();
                // Same dialog as the NoInternet case below, except the last flag is true here and
                // false there.
                ExtensionsKt.showErrorDialog(activity, result.getMessage(), true, true, true);
            } else {

                if (result instanceof ApiResult.Failure) {
                    activity.hideProgressDialog();
                    DialogUtils.INSTANCE.showApiFailure(activity);
                    return;
                }
                // Any state that is not NoInternet returns here without touching the dialog.
                if (!(result instanceof ApiResult.NoInternet)) {
                    return;
                }
                activity.hideProgressDialog();

                ExtensionsKt.showErrorDialog(activity, result.getMessage(), true, true, false);
            }
        }
    }

    /**
     * Handles each settings-save state. Success chains to updateProfile without hiding the
     * progress dialog and leaves that to the profile states.
     */
    private static final void handleSettingsState(WelcomeWithSettingsActivity activity, ApiResult<? extends Object> result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (result instanceof ApiResult.Success) {
            activity.updateProfile();
            return;
        }

        if (result instanceof ApiResult.Error) {
            activity.hideProgressDialog();
            ExtensionsKt.showErrorDialog(activity, result.getMessage(), true, true, true);
            return;
        }

        if (result instanceof ApiResult.Loading) {
            Object loading = result.getLoading();
            if (Intrinsics.areEqual(loading, Boolean.TRUE)) {
                BaseActivity.showProgressDialogDefaults(activity, null, 1, null);
            } else {
                activity.hideProgressDialog();
            }
            return;
        }

        if (result instanceof ApiResult.Failure) {
            activity.hideProgressDialog();
            DialogUtils.INSTANCE.showApiFailure(activity);
            return;
        }
        if (result instanceof ApiResult.NoInternet) {
            activity.hideProgressDialog();
            // With no connection during the settings save, the screen closes instead of showing a
            // dialog, unlike the profile path.
            activity.finish();
        }
    }

}
