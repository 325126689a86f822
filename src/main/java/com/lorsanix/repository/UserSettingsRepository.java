/*
 * Keeps the logged-in user's settings in three places: a database row per user id, a few boolean
 * flags in shared preferences, and the server. Writes go to the database first, then preferences,
 * and are then uploaded through sendSettingsUpdate, whose result reaches the caller's function
 * through the update callbacks or as NoInternet. initUserSettings copies settings into the
 * preference flags at login, while syncUserSettings copies the flags back into the row before
 * uploading. The read methods look up the row by the user id from the stored login response.
 */
package com.lorsanix.repository;

import android.content.SharedPreferences;

import com.lorsanix.RoutePlanner;
import com.lorsanix.base.ApiResult;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.dao.UserSettingDao;
import com.lorsanix.db.databasemodel.UserSettingMaster;
import com.lorsanix.model.CommonBean;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.network.APIServices;
import com.lorsanix.network.ApiCallbackDsl;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UserSettingsRepository {
    public static final Companion Companion = new Companion();

    /**
     * Each lazy runs its provider once, on first access. Every use of the preferences in this
     * class checks them for null.
     */
    private final Lazy<SharedPreferences> preferences = LazyKt.lazy(PreferencesProvider.INSTANCE);
    private final Lazy<APIServices> apiService = LazyKt.lazy(ApiServiceProvider.INSTANCE);
    private final Lazy<AppDatabase> database = LazyKt.lazy(DatabaseProvider.INSTANCE);

    private UserSettingsRepository() {
    }

    // Lets BubbleResetCallback read the lazily created preferences.
    static SharedPreferences preferencesOf(UserSettingsRepository repository) {
        return repository.getPreferences();
    }

    private AppDatabase getDatabase() {
        return database.getValue();
    }

    private APIServices getApiService() {
        return apiService.getValue();
    }

    private SharedPreferences getPreferences() {
        return preferences.getValue();
    }

    /**
     * When isInternetAvailable() returns false, the callback gets NoInternet at once and no request
     * is made. Otherwise the update callbacks produce the result.
     */
    private void sendSettingsUpdate(UserSettingMaster userSettings,
            Function1<? super ApiResult<CommonBean>, Unit> onResultCallback) {
        if (RoutePlanner.Companion.isInternetAvailable()) {
            APIServices services = getApiService();
            // The request is only queued here. Database and preference writes made by callers
            // before this call stay in place whatever the upload result is.
            ApiCallbackDsl.failure(
                    ApiCallbackDsl.success(
                            ApiCallbackDsl.enqueueOn(services != null ? services.updateSettings(userSettings) : null),
                            new UpdateSettingsSuccessCallback(onResultCallback)),
                    new UpdateSettingsFailureCallback(onResultCallback));
        } else {
            ApiResult<CommonBean> noInternet = new ApiResult.NoInternet<>(null, 1, null);
            onResultCallback.invoke(noInternet);
        }
    }

    /**
     * Calls the callback only when preferences and a stored login response both exist; otherwise
     * it returns without calling it at all. The row passed in may be null when nothing is stored
     * for that user id.
     */
    public final void fetchUserSettings(Function1<? super UserSettingMaster, Unit> onResultCallback) {
        SharedPreferences prefs = getPreferences();
        if (prefs != null) {
            LoginResponseData loginResponse = ExtensionsKt.getLoginResponseData(prefs);
            if (loginResponse != null) {
                onResultCallback.invoke(getDatabase().userSettingsDao().findByRowId(loginResponse.getV_user_id()));
            }
        }
    }

    /**
     * Reads the database on the calling thread. Returns true only when e_coordinates_show is the
     * string "1"; a missing login, a missing row, null, or any other text such as "true" gives
     * false.
     */
    public final boolean isCoordinatesShown() {
        UserSettingDao dao = getDatabase().userSettingsDao();
        SharedPreferences prefs = getPreferences();
        LoginResponseData loginResponse = prefs != null ? ExtensionsKt.getLoginResponseData(prefs) : null;
        UserSettingMaster settings = dao.findByRowId(loginResponse != null ? loginResponse.getV_user_id() : null);
        return "1".equals(settings != null ? settings.getE_coordinates_show() : null);
    }

    /**
     * Uses the same lookup as isCoordinatesShown, testing e_parcel_enable against "1".
     */
    public final boolean isParcelEnabled() {
        UserSettingDao dao = getDatabase().userSettingsDao();
        SharedPreferences prefs = getPreferences();
        LoginResponseData loginResponse = prefs != null ? ExtensionsKt.getLoginResponseData(prefs) : null;
        UserSettingMaster settings = dao.findByRowId(loginResponse != null ? loginResponse.getV_user_id() : null);
        return "1".equals(settings != null ? settings.getE_parcel_enable() : null);
    }

    /**
     * Turns the bubble feature off in the row, on the server and in preferences. fetchUserSettings
     * supplies the row, the lambda sets the flag to "0" and saves it, and BubbleResetCallback
     * writes false once the upload answers. With no login data the lambda never runs. With no
     * stored row, saveSettings gets null and does nothing, so no request is sent.
     */
    public final void disableBubbleNavigation() {
        Function1<UserSettingMaster, Unit> updateSettingsWithoutBubble = settings -> {
            if (settings != null) {
                settings.setShow_navigation_bubble_feature("0");
            }
            saveSettings(settings, new BubbleResetCallback(this));
            return Unit.INSTANCE;
        };
        fetchUserSettings(updateSettingsWithoutBubble);
    }

    /**
     * Does nothing, not even calling the callback, when userSettings is null. Otherwise it writes
     * the row, then the bubble flag, then uploads. The callback gets the upload result, not the
     * local write result.
     */
    public final void saveSettings(UserSettingMaster userSettings,
            Function1<? super ApiResult<CommonBean>, Unit> onResultCallback) {
        if (userSettings != null) {
            UserSettingMaster storedSettings = getDatabase().userSettingsDao().findByRowId(userSettings.getV_user_id());
            if (storedSettings != null) {
                UserSettingDao dao = getDatabase().userSettingsDao();
                // Copies the stored row's rawId onto the incoming object, so updateSetting refers
                // to the row already stored for this user id rather than whatever rawId the object
                // carried.
                userSettings.setRawId(storedSettings.getRawId());
                dao.updateSetting(userSettings);
            } else {
                getDatabase().userSettingsDao().insertSetting(userSettings);
            }

            SharedPreferences prefs = getPreferences();
            if (prefs != null) {
                // Only the string "1" turns the preference on; "0", null or any other text stores
                // false.
                ExtensionsKt.putPreference(prefs, "is_bubble_navigation",
                        "1".equals(userSettings.getShow_navigation_bubble_feature()));
            }
            sendSettingsUpdate(userSettings, onResultCallback);
        }
    }

    /**
     * Called with login data. Stores the server's settings, or defaults when none came, mirrors
     * five flags into preferences, and uploads without waiting for the result.
     */
    public final void initUserSettings(LoginResponseData loginData) {
        UserSettingMaster userSetting = loginData.getUser_settings();
        if (userSetting == null) {
            // Defaults for every field except the user id
            userSetting = new UserSettingMaster(0, loginData.getV_user_id(), null, null, null, 0L, 0, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, 0, null, null, 536870909, null);
        }

        // As in saveSettings, a row already stored for this user (a login again on this device) is
        // updated in place instead of adding another.
        UserSettingMaster storedSettings = getDatabase().userSettingsDao().findByRowId(userSetting.getV_user_id());
        if (storedSettings != null) {
            userSetting.setRawId(storedSettings.getRawId());
            getDatabase().userSettingsDao().updateSetting(userSetting);
        } else {
            getDatabase().userSettingsDao().insertSetting(userSetting);
        }

        SharedPreferences prefs = getPreferences();
        if (prefs != null) {
            // Each preference is true only when its field is the string "1". The bubble navigation
            // flag is not written here.
            ExtensionsKt.putPreference(prefs, "is_arrived_log", "1".equals(userSetting.getE_arrived_status_log_enable()));
        }
        SharedPreferences prefs1 = getPreferences();
        if (prefs1 != null) {
            ExtensionsKt.putPreference(prefs1, "is_success_log_entry", "1".equals(userSetting.getSuccess_data_type_enable()));
        }
        SharedPreferences prefs2 = getPreferences();
        if (prefs2 != null) {
            ExtensionsKt.putPreference(prefs2, "is_signature_log", "1".equals(userSetting.getE_signature_enable()));
        }
        SharedPreferences prefs3 = getPreferences();
        if (prefs3 != null) {
            ExtensionsKt.putPreference(prefs3, "is_photo_log", "1".equals(userSetting.getE_photos_enable()));
        }
        SharedPreferences prefs4 = getPreferences();
        if (prefs4 != null) {
            ExtensionsKt.putPreference(prefs4, "is_notes_log", "1".equals(userSetting.getE_notes_enable()));
        }

        // NoOpCallback drops the result, so neither a failure nor NoInternet is reported anywhere.
        sendSettingsUpdate(userSetting, NoOpCallback.INSTANCE);
    }

    /**
     * Works as the inverse of initUserSettings. It reads the five preference flags, writes "1" or
     * "0" into the stored row, updates the row and uploads it. A missing key reads as false and
     * becomes "0". If the preferences or the stored row are missing, nothing is written and the
     * callback is never called.
     */
    public final void syncUserSettings(Function1<? super ApiResult<CommonBean>, Unit> onResultCallback) {
        SharedPreferences prefs = getPreferences();
        if (prefs != null) {
            UserSettingDao dao = getDatabase().userSettingsDao();
            LoginResponseData loginResponse = ExtensionsKt.getLoginResponseData(prefs);
            UserSettingMaster userSettings = dao.findByRowId(loginResponse == null ? null : loginResponse.getV_user_id());

            if (prefs.getBoolean("is_arrived_log", false)) {
                if (userSettings != null) {
                    userSettings.setE_arrived_status_log_enable("1");
                }
            } else if (userSettings != null) {
                userSettings.setE_arrived_status_log_enable("0");
            }

            if (prefs.getBoolean("is_success_log_entry", false)) {
                if (userSettings != null) {
                    userSettings.setSuccess_data_type_enable("1");
                }
            } else if (userSettings != null) {
                userSettings.setSuccess_data_type_enable("0");
            }

            if (prefs.getBoolean("is_signature_log", false)) {
                if (userSettings != null) {
                    userSettings.setE_signature_enable("1");
                }
            } else if (userSettings != null) {
                userSettings.setE_signature_enable("0");
            }

            if (prefs.getBoolean("is_photo_log", false)) {
                if (userSettings != null) {
                    userSettings.setE_photos_enable("1");
                }
            } else if (userSettings != null) {
                userSettings.setE_photos_enable("0");
            }

            if (prefs.getBoolean("is_notes_log", false)) {
                if (userSettings != null) {
                    userSettings.setE_notes_enable("1");
                }
            } else if (userSettings != null) {
                userSettings.setE_notes_enable("0");
            }

            // Only updateSetting is used here, so unlike saveSettings this never inserts a row for
            // a user who has none.
            if (userSettings != null) {
                getDatabase().userSettingsDao().updateSetting(userSettings);

                // The caller's function is wrapped in ForwardingCallback, which passes each result
                // through unchanged.
                sendSettingsUpdate(userSettings, new ForwardingCallback(onResultCallback));
            }
        }
    }

    /**
     * Uses the same getAppPreferences call and null argument as EventLogRepository.
     */
    private static final class PreferencesProvider implements Function0<SharedPreferences> {
        static final PreferencesProvider INSTANCE = new PreferencesProvider();

        private PreferencesProvider() {
        }

        @Override
        public SharedPreferences invoke() {
            return ExtensionsKt.getAppPreferences(RoutePlanner.Companion.getAppContext(), null);
        }
    }

    private static final class DatabaseProvider implements Function0<AppDatabase> {
        static final DatabaseProvider INSTANCE = new DatabaseProvider();

        private DatabaseProvider() {
        }

        @Override
        public AppDatabase invoke() {
            return AppDatabase.Companion.getInstance(RoutePlanner.Companion.getAppContext());
        }
    }

    /**
     * Builds the single repository the first time Holder is accessed, once per class loader. The
     * private constructor keeps it the only instance.
     */
    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        private static final UserSettingsRepository repository = new UserSettingsRepository();

        private Holder() {
        }

        public final UserSettingsRepository getRepository() {
            return repository;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final UserSettingsRepository getInstance() {
            return Holder.INSTANCE.getRepository();
        }
    }
}
