/*
 * Counts API calls per SKU per PST calendar day in the local database. A single tracker is created
 * when the nested holder class initializes and is reached through factory.getInstance().
 * Preferences and database are resolved lazily on first use. trackApiUsage reads today's row for
 * the SKU, then either creates it with the given count and the logged-in user's id or adds the
 * count to the stored total, and saves the row.
 */
package com.lorsanix.repository;

import android.content.SharedPreferences;

import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.databasemodel.ApiUsageMaster;
import com.lorsanix.enums.APIUsageEnum;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.DateTimeHelper;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ApiUsageTracker {

    private ApiUsageTracker() {
    }

    public static final class ApiUsageTrackerHolder {
        public static final ApiUsageTrackerHolder INSTANCE = new ApiUsageTrackerHolder();

        /**
         * Built once, when the JVM first initializes the holder class, so every getInstance call
         * returns this same tracker.
         */
        private static final ApiUsageTracker instance = new ApiUsageTracker();

        private ApiUsageTrackerHolder() {
        }

        public final ApiUsageTracker getInstance() {
            return instance;
        }
    }

    public static final class ApiUsageTrackerFactory {
        private ApiUsageTrackerFactory() {
        }

        public final ApiUsageTracker getInstance() {
            return ApiUsageTrackerHolder.INSTANCE.getInstance();
        }
    }

    public static final ApiUsageTrackerFactory factory = new ApiUsageTrackerFactory();

    /**
     * Each delegate runs its provider only on the first getValue, and later reads reuse that
     * value.
     */
    private final Lazy preferences$delegate = LazyKt.lazy(PreferencesProvider.INSTANCE);
    private final Lazy database$delegate = LazyKt.lazy(AppDatabaseProvider.INSTANCE);
    private final Lazy apiServices$delegate = LazyKt.lazy(ApiServiceProvider.INSTANCE);

    private final AppDatabase getDatabase() {
        return (AppDatabase) database$delegate.getValue();
    }

    private final SharedPreferences getPreferences() {
        return (SharedPreferences) preferences$delegate.getValue();
    }

    public final void trackApiUsage(APIUsageEnum apiUsageEnum, int count) {
        Intrinsics.checkNotNullParameter(apiUsageEnum, "apiUsageEnum");
        AppLog.INSTANCE.logDebug("Api usage Detected : " + apiUsageEnum.getSkuValue() + "- " + apiUsageEnum.getFunctionName());
        // The lookup key is the PST date string plus the SKU, so each SKU gets one row per day and
        // repeated calls on the same day update that row.
        ApiUsageMaster apiUsageMaster = getDatabase().apiUsageDao().findBySkuAndDate(DateTimeHelper.getPstDateString(), apiUsageEnum.getSkuValue());
        if (apiUsageMaster == null) {
            final SharedPreferences preferences = getPreferences();
            LoginResponseData login = preferences == null ? null : ExtensionsKt.getLoginData(preferences);
            // A new row starts at count, with creation and last-call times both set to the current
            // milliseconds; the user id is null when the preferences or the saved login data are
            // missing.
            apiUsageMaster = new ApiUsageMaster(0, null, login == null ? null : login.getV_user_id(), DateTimeHelper.getPstDateString(), apiUsageEnum.getSkuValue(), apiUsageEnum.getFunctionName(), null, null, Integer.valueOf(count), String.valueOf(ExtensionsKt.currentTimeMillis()), String.valueOf(ExtensionsKt.currentTimeMillis()), null, 0, null, null, 30915, null);
        } else {
            Integer i_count_api_call = apiUsageMaster.getI_count_api_call();
            // Example: stored 4 plus count 3 gives 7; a null stored count stays null instead of
            // becoming count.
            apiUsageMaster.setI_count_api_call(i_count_api_call == null ? null : Integer.valueOf(i_count_api_call.intValue() + count));
            apiUsageMaster.setI_last_api_call_time(String.valueOf(ExtensionsKt.currentTimeMillis()));
        }
        getDatabase().apiUsageDao().saveOne(apiUsageMaster);
    }

}
