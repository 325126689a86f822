/*
 * Works out how far a user has progressed in the app. It checks route and stop counts in the local
 * database first, then stored onboarding, trial, login and sign-up data in shared preferences.
 * resolveStage tests the stages from most advanced to least and returns the first one that holds,
 * so a later stage always hides earlier ones. The database and preferences come from lazy holders
 * on first use, and one shared instance is reached through Companion.getInstance.
 */
package com.lorsanix.repository;

import android.content.SharedPreferences;

import com.lorsanix.db.AppDatabase;
import com.lorsanix.enums.UserStageEnum;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.model.signUp.SignUpResponseData;
import com.lorsanix.model.updateDevice.DeviceTrailInfoModel;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class UserStageResolver {
    private UserStageResolver() {
        // private constructor for singleton
    }

    public static final UserStageResolverFactory Companion = new UserStageResolverFactory();

    public static final class UserStageResolverHolder {
        public static final UserStageResolverHolder INSTANCE = new UserStageResolverHolder();
        /**
         * Created once, when the holder class is first initialized; the JVM makes that step
         * thread-safe.
         */
        private static final UserStageResolver sharedInstance = new UserStageResolver();

        private UserStageResolverHolder() {
            // private constructor for singleton
        }

        public final UserStageResolver getShared() {
            return sharedInstance;
        }
    }

    public static final class UserStageResolverFactory {
        private UserStageResolverFactory() {
            // private constructor for singleton
        }

        public final UserStageResolver getInstance() {
            return UserStageResolverHolder.INSTANCE.getShared();
        }
    }

    private final Lazy databaseLazy = LazyKt.lazy(AppDatabaseProvider.INSTANCE);

    private final Lazy preferencesLazy =
            LazyKt.lazy(PreferencesProvider.INSTANCE);

    private AppDatabase getDatabase() {
        return (AppDatabase) databaseLazy.getValue();
    }

    private SharedPreferences getPreferences() {
        return (SharedPreferences) preferencesLazy.getValue();
    }

    private boolean hasCreatedRoute() {
        return getDatabase().routeDao().countActiveRoutes() > 0;
    }

    /**
     * This counts every route row through countAll, while hasCreatedRoute uses countActiveRoutes.
     * resolveStage tests this first, so a positive countAll returns CLICKED_OPTIMIZE without
     * consulting hasAddedStop or hasCreatedRoute.
     */
    private boolean hasClickedOptimize() {
        return getDatabase().routeDao().countAll() > 0;
    }

    private boolean hasStartedNavigation() {
        return getDatabase().routeStopDao().countRows() > 0;
    }

    /**
     * This passes only when routeStopDao.countDeleted is above zero. A table with rows but none
     * counted as deleted fails here and can still pass hasStartedNavigation.
     */
    private boolean hasRecordedStop() {
        return getDatabase().routeStopDao().countDeleted() > 0;
    }

    private boolean hasAddedStop() {
        return getDatabase().routeStopDao().countStopsAll() > 0;
    }

    /**
     * The checks run in order: the caller's flag, missing preferences or the stored onboarding
     * flag, a started free trial, then a shown trial popup. The first that holds returns true.
     */
    private boolean isOnboarded(boolean onboardingCompleted) {
        if (onboardingCompleted) {
            return true;
        }

        // Without preferences, or once onboarding is completed, the user counts as onboarded
        SharedPreferences preferences = getPreferences();
        if (preferences == null || ExtensionsKt.isOnboardingCompleted(preferences)) {
            return true;
        }

        DeviceTrailInfoModel deviceModel = ExtensionsKt.getDeviceTrialInfo(preferences);
        // The trial value is a boxed Integer, so the null check comes before intValue(); a stored
        // 0 or null falls through to the login check.
        if (deviceModel != null && deviceModel.is_free_trial_started() != null &&
            deviceModel.is_free_trial_started().intValue() == 1) {
            return true;
        }

        LoginResponseData loginData = ExtensionsKt.getLoginData(preferences);
        if (loginData != null && loginData.getFree_trial_popup_shown() == 1) {
            return true;
        }
        return false;
    }

    /**
     * A non-guest login counts as registered, and because the comparison is written as
     * "guest".equals, a null login type also counts. A guest login, or no login at all, falls back
     * to whether any sign-up data is stored.
     */
    private boolean isRegistered() {
        LoginResponseData loginData = getPreferences() != null ?
                ExtensionsKt.getLoginData(getPreferences()) : null;
        if (loginData != null && !"guest".equals(loginData.getE_login_type())) {
            return true;
        }

        SignUpResponseData signUpData = getPreferences() != null ?
                ExtensionsKt.getSignUpData(getPreferences()) : null;
        return signUpData != null;
    }

    private boolean isEmailVerified() {
        String emailVerified = null;
        if (getPreferences() != null) {
            LoginResponseData loginData = ExtensionsKt.getLoginData(getPreferences());
            if (loginData != null) {
                emailVerified = loginData.getE_email_verified();
            }
        }
        // Only the exact lowercase "yes" passes; null preferences, missing login data or any other
        // value return false.
        return "yes".equals(emailVerified);
    }

    /**
     * Example: with no deleted stops and 3 stop rows, the second check passes and STARTED_NAV is
     * returned. With empty tables and null preferences, isOnboarded returns true, so ONBOARDED
     * wins and VERIFIED and REGISTERED are never reached.
     */
    public UserStageEnum resolveStage(boolean onboardingCompleted) {
        if (hasRecordedStop()) {
            return UserStageEnum.RECORD_STOP;
        }
        if (hasStartedNavigation()) {
            return UserStageEnum.STARTED_NAV;
        }
        if (hasClickedOptimize()) {
            return UserStageEnum.CLICKED_OPTIMIZE;
        }
        if (hasAddedStop()) {
            return UserStageEnum.ADDED_STOP;
        }
        if (hasCreatedRoute()) {
            return UserStageEnum.CREATED_ROUTE;
        }
        if (isOnboarded(onboardingCompleted)) {
            return UserStageEnum.ONBOARDED;
        }
        if (isEmailVerified()) {
            return UserStageEnum.VERIFIED;
        }
        if (isRegistered()) {
            return UserStageEnum.REGISTERED;
        }
        return UserStageEnum.OPENED;
    }
}
