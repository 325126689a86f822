/*
 * Sends analytics events to Firebase and, while remote config asks for it, keeps a copy in shared
 * preferences. The stored list is later uploaded synchronously by fetchFeEventLog, and SaaS event
 * logs are posted asynchronously. The API services and preferences sit behind Kotlin lazy values,
 * so each is created on first use and then reused by the single instance from
 * Companion.getInstance(). fetchFeEventLog sends the stored events but does not remove them, so
 * they stay until clearPreferences is called.
 */
package com.lorsanix.repository;

import com.google.firebase.analytics.FirebaseAnalytics;
import android.content.SharedPreferences;

import com.lorsanix.RoutePlanner;
import com.lorsanix.analytics.eventlog.EventLogRequest;
import com.lorsanix.analytics.eventlog.SyncResult;
import com.lorsanix.analytics.model.FeEvent;
import com.lorsanix.config.RemoteConfig;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.model.SaasModel;
import com.lorsanix.network.APIServices;
import com.lorsanix.network.ApiCallbackDsl;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import retrofit2.Call;
import retrofit2.Response;

public final class EventLogRepository {
    public static final Companion Companion = new Companion();

    /**
     * There are two separate service objects: apiService for the FE event upload and
     * saasApiService for the SaaS endpoint. Kotlin lazy synchronises the first creation of each.
     */
    private final Lazy<APIServices> apiService = LazyKt.lazy(ApiServiceProvider.INSTANCE);
    private final Lazy<APIServices> saasApiService = LazyKt.lazy(SaasApiServiceFactory.INSTANCE);
    private final Lazy<SharedPreferences> preferences = LazyKt.lazy(PreferencesProvider.INSTANCE);

    private EventLogRepository() {
    }

    private APIServices getApiService() {
        return apiService.getValue();
    }

    private APIServices getSaasApiService() {
        return saasApiService.getValue();
    }

    private SharedPreferences getPreferences() {
        return preferences.getValue();
    }

    public final void logAnalyticsEvent(AnalyticsEventEnum analyticsEventEnum, boolean performLogging) {
        // Firebase gets the name with spaces turned into underscores, so "Route Started" becomes
        // "Route_Started". The stored FeEvent keeps the original value with its spaces.
        String eventName = analyticsEventEnum.getEventValue().replace(" ", "_");

        FirebaseAnalytics.getInstance(RoutePlanner.Companion.getAppContext()).logEvent(eventName, null);
        // While fe_event_mode is 1 the event is also kept for the FE event log worker.
        RemoteConfig remoteConfig = RoutePlanner.Companion.getRemoteConfig();
        // A null remote config, or a mode that is null or not equal to Long 1, means only Firebase
        // receives the event.
        if (remoteConfig != null && Long.valueOf(1L).equals(remoteConfig.getFeEventMode()) && getPreferences() != null) {
            ExtensionsKt.addFeAnalyticsData(getPreferences(), new FeEvent(analyticsEventEnum.getEventValue(), System.currentTimeMillis(), null));
        }
    }

    public final void clearPreferences() {
        SharedPreferences prefs = getPreferences();
        if (prefs != null) {
            ExtensionsKt.clearFeAnalyticsData(prefs);
        }
    }

    /**
     * Sends asynchronously, and the callbacks only log the outcome, so the caller never sees it.
     * When isInternetAvailable() returns false, nothing is enqueued and only an error is logged.
     */
    public final void sendSaasEventLog(SaasModel saasModel) {
        if (RoutePlanner.Companion.isInternetAvailable()) {
            APIServices services = getSaasApiService();
            ApiCallbackDsl.failure(
                    ApiCallbackDsl.success(
                            ApiCallbackDsl.enqueueOn(services == null ? null
                                    : services.saasEventLog("YOUR_SAAS_API_KEY", saasModel)),
                            EventLogSuccessCallback.INSTANCE),
                    EventLogFailureCallback.INSTANCE);
        } else {
            AppLog.INSTANCE.logError("No Internet");
        }
    }

    /**
     * Blocks the calling thread on call.execute(), so it must run off the main thread. Returns
     * null when the service or call is missing, when the response is non-2xx (body() then gives
     * null), or when any exception is thrown.
     */
    public final SyncResult fetchFeEventLog() {
        SyncResult result = null;
        SharedPreferences prefs = getPreferences();
        // A null preferences object still yields a request, with null as its event data.
        EventLogRequest syncRequest = new EventLogRequest(prefs == null ? null : ExtensionsKt.getFeAnalyticsData(prefs));

        try {
            APIServices services = getApiService();
            if (services != null) {
                Call<SyncResult> call = services.feEventLog(syncRequest);
                if (call != null) {
                    Response<SyncResult> response = call.execute();
                    if (response != null) {
                        result = response.body();
                    }
                }
            }
        } catch (Exception err) {
        }
        return result;
    }

    /**
     * Uses the same getAppPreferences call and null argument as UserSettingsRepository.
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

    /**
     * Builds the single repository the first time Holder is accessed. The private constructor
     * keeps it the only instance.
     */
    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        private static final EventLogRepository repository = new EventLogRepository();

        private Holder() {
        }

        public final EventLogRepository getRepository() {
            return repository;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final EventLogRepository getInstance() {
            return Holder.INSTANCE.getRepository();
        }
    }
}
