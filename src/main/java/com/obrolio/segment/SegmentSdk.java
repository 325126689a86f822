/*
 * Static analytics facade for an Android app: initialize stores the app id, server choice and
 * flags, then installs a crash reporter, runs distinct-id startup logic and schedules a daily
 * network-bound worker. Each public event API wraps its event building in a callback passed to
 * withDistinctId, which stores a distinct id if none exists and runs the callback immediately on
 * the caller's thread. The builders check initialized and opted-out, add device properties and a
 * random insert id, and queue the JSON event under a type label. Preferences, the event queue and
 * the device properties store come from lazies that are filled on first use.
 */
package com.obrolio.segment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;

import com.obrolio.segment.api.DeviceInfo;
import com.obrolio.segment.api.EventQueue;
import com.obrolio.segment.logging.RandomStrings;
import com.obrolio.segment.logging.SegmentLogger;
import com.obrolio.segment.operation.OperationType;
import com.obrolio.segment.properties.PropertiesBean;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

@SuppressLint("StaticFieldLeak")
public final class SegmentSdk {
    /**
     * All state is in static fields, so this single instance only carries the instance methods.
     */
    public static final SegmentSdk instance = new SegmentSdk();
    /**
     * Null until initialize; it is read by the preferences lazy, the version check, the launch
     * check and the WorkManager call.
     */
    public static Context mContext;

    public static String SOAppID;

    /**
     * Empty bean until initialize replaces it with the properties store's bean; identify and
     * trackDeviceToken read ids, manufacturer and country from it.
     */
    private static PropertiesBean deviceInfo = new PropertiesBean();

    /**
     * The default matches what initialize picks for dev true and testServer false.
     */
    private static String baseUrl = "https://apiv1.analytics.example/dev/";

    private static boolean paused = false;

    /**
     * When true, the track, identify, device-token and engage builders log and drop the event.
     */
    private static boolean optedOut = false;
    private static boolean debugLogging = false;
    /**
     * Set only by initialize and never reset here; every event builder and flush check it.
     */
    private static boolean initialized = false;

    /**
     * Each lazy runs its initializer once, on first getValue, and reuses the result; the
     * preferences lazy reads mContext, so it must not be touched before initialize.
     */
    private static final Lazy preferencesLazy = LazyKt.lazy(PreferencesInitializer.instance);
    private static final Lazy trackingStoreLazy = LazyKt.lazy(DeviceStoreInitializer.instance);
    private static final Lazy propertiesStoreLazy = LazyKt.lazy(PropertiesStoreInitializer.instance);


    private SegmentSdk() { }

    private final SharedPreferences getPreferences() {
        return (SharedPreferences)preferencesLazy.getValue();
    }

    private final EventQueue getTrackingStore() {
        return (EventQueue)trackingStoreLazy.getValue();
    }

    public static void initialize(Context context, String appId, boolean dev, boolean enableLog, boolean testServer) {
        // testServer takes precedence over dev: testServer true picks the qa path whatever dev is,
        // and both false pick prod.
        baseUrl = testServer ? "https://apiv1.analytics.example/qa/":( dev ? "https://apiv1.analytics.example/dev/" : "https://apiv1.analytics.example/prod/");
        SOAppID = appId;

        debugLogging = enableLog;
        // initialized and mContext are set before the three steps below, because the startup
        // events check isInitialized and the preferences lazy reads the context on first use.
        initialized = true;

        mContext = context;

        // First access to the properties store lazy, which creates the DeviceInfo.
        deviceInfo = propertiesStoreOf(instance).getDeviceInfoBean();

        // Install Crash Handler
        instance.installCrashHandler();

        // initialize DistinctId
        instance.initDistinctId();

        // Schedule the periodic offline events worker
        instance.scheduleDailyWork();
    }

    /**
     * The callback runs before track returns, so the event is queued synchronously on the calling
     * thread.
     */
    public static void track(String eventName, JSONObject customProperties) {

        class TrackCallback extends Lambda implements Function1 {

            TrackCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                try {
                    handleTrack((String)obj);
                } catch (org.json.JSONException e) {
                    SegmentLogger.instance.logDebug(String.valueOf(e.getMessage()));
                }
                return Unit.INSTANCE;
            }

            public final void handleTrack(String it) throws org.json.JSONException {
                SegmentSdk segmentSdk = instance;
                if (segmentSdk.isInitialized()) {
                    if (!segmentSdk.isOptedOut()) {
                        JSONObject event = new JSONObject();
                        event.put("event", eventName);
                        // toProperties(null) gives the base device properties without extra
                        // fields.
                        JSONObject properties = propertiesStoreOf(segmentSdk).toProperties(null);

                        properties.put("so_insert_id", RandomStrings.instance.generateRandomString());
                        event.put("properties", properties);

                        if(customProperties != null) {
                            event.put("custom_properties", customProperties);
                        }

                        trackingStoreOf(segmentSdk).queueEvent(event, "track");
                        return;
                    }

                    // The message says APP_ID, but this branch is reached when the SDK is opted
                    // out.
                    SegmentLogger.instance.logDebug("Track Event API: APP_ID Not Found event discarded.");
                    return;
                }

                SegmentLogger.instance.logNotInitialized();
            }
        }

        instance.withDistinctId(new TrackCallback());
    }

    public static void identify(String userId, String previousId) {

        class IdentifyCallback extends Lambda implements Function1 {

            IdentifyCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                try {
                    handleIdentify((String)obj);
                } catch (org.json.JSONException e) {
                    SegmentLogger.instance.logDebug(String.valueOf(e.getMessage()));
                }
                return Unit.INSTANCE;
            }

            public final void handleIdentify(String it) throws org.json.JSONException {
                SegmentSdk segmentSdk = instance;
                if (segmentSdk.isInitialized()) {
                    if (!segmentSdk.isOptedOut()) {
                        JSONObject event = new JSONObject();
                        JSONObject props = new JSONObject();

                        props.put("so_identified_id", userId);

                        // Precedence: a non-empty previousId, then the stored user id, then the
                        // device bean's distinct id; for example identify("u2", "") with stored
                        // "u1" sends so_distinct_id "u1".
                        String distinctId = "";
                        if (previousId == null || previousId.length() == 0) {
                            String storedUserId = SegmentUtils.INSTANCE.getUserId(preferencesOf(segmentSdk));
                            if (storedUserId == null || storedUserId.length() == 0) {
                                distinctId = segmentSdk.getDeviceInfo().getDistinctId();
                            } else {
                                distinctId = SegmentUtils.INSTANCE.getUserId(preferencesOf(segmentSdk));
                            }
                        } else {
                            distinctId = previousId;
                        }
                        props.put("so_distinct_id", distinctId);
                        props.put("so_device_id", segmentSdk.getDeviceInfo().getDeviceId());
                        props.put("so_manufacturer", segmentSdk.getDeviceInfo().getManufacturer());
                        props.put("so_time", SegmentUtils.INSTANCE.getCurrentTime());
                        props.put("so_insert_id", RandomStrings.instance.generateRandomString());
                        props.put("so_device_country", segmentSdk.getDeviceInfo().getMpCountryCode());
                        event.put("properties", props);

                        // The new user id is saved after so_distinct_id is set, so this event
                        // links the old identity to userId and later calls use userId.
                        SegmentUtils.INSTANCE.saveUserId(preferencesOf(segmentSdk), userId);

                        trackingStoreOf(segmentSdk).queueEvent(event, "identify");
                        return;
                    }

                    SegmentLogger.instance.logDebug("Identify API: APP_ID Not Found event discarded.");
                    return;
                }

                SegmentLogger.instance.logNotInitialized();
            }
        }

        instance.withDistinctId(new IdentifyCallback());
    }

    // Applies the default value of every argument whose bit is set in mask
    static void enqueueEvent$default(SegmentSdk sdk, String email, String phone, String firstName, String lastName, String name, String avatar, JSONObject customProperties, OperationType operation, ArrayList values, int mask, Object marker) {
        if ((mask & 1) != 0) {
            email = null;
        }

        if ((mask & 2) != 0) {
            phone = null;
        }

        if ((mask & 4) != 0) {
            firstName = null;
        }

        if ((mask & 8) != 0) {
            lastName = null;
        }

        if ((mask & 16) != 0) {
            name = null;
        }

        if ((mask & 32) != 0) {
            avatar = null;
        }

        if ((mask & 64) != 0) {
            customProperties = null;
        }

        if ((mask & 128) != 0) {
            // The operation falls back to OP_SET rather than null.
            operation = OperationType.OP_SET;
        }

        if ((mask & 256) != 0) {
            values = null;
        }

        sdk.enqueueEvent(email, phone, firstName, lastName, name, avatar, customProperties, operation, values);
    }

    final void enqueueEvent(String email, String phone, String firstName, String lastName, String name, String avatar, JSONObject customProperties, OperationType opType, ArrayList<String> values) {
        // Email and phone are swapped to match EngageEventSender's constructor order.
        this.withDistinctId(new EngageEventSender(phone, email, firstName, lastName, name, avatar, opType, values, customProperties));
    }

    /**
     * Sends the given profile fields as an OP_SET engage event; empty or null fields are left out.
     */
    public static void setUserProperties(String email,
           String phone, String firstName, String lastName, String name, String avatar, JSONObject customProperties) {
        instance.enqueueEvent(email,
                phone,
                firstName,
                lastName,
                name,
                avatar,
                customProperties,
                OperationType.OP_SET,
                null);
    }

    /**
     * Sends only the given object as custom_properties with OP_ADD; no profile field is set.
     */
    public static void addSuperProperties(JSONObject properties) {
        instance.enqueueEvent(null,
                null,
                null,
                null,
                null,
                null,
                properties,
                OperationType.OP_ADD,
                null);
    }

    public static void trackDeviceToken(String deviceToken) {

        class DeviceTokenCallback extends Lambda implements Function1 {

            DeviceTokenCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                try {
                    handleDeviceToken((String)obj);
                } catch (org.json.JSONException e) {
                    SegmentLogger.instance.logDebug(String.valueOf(e.getMessage()));
                }
                return Unit.INSTANCE;
            }

            public final void handleDeviceToken(String it) throws org.json.JSONException {
                SegmentSdk segmentSdk = instance;
                if (segmentSdk.isInitialized()) {
                    if (!segmentSdk.isOptedOut()) {
                        JSONObject event = new JSONObject();
                        JSONObject props = new JSONObject();

                        String distinctId = "";
                        // Unlike identify there is no previous-id argument: a non-empty stored
                        // user id wins, otherwise the device bean's distinct id is used.
                        String storedUserId = SegmentUtils.INSTANCE.getUserId(preferencesOf(segmentSdk));
                        if (storedUserId == null || storedUserId.length() == 0) {
                            distinctId = segmentSdk.getDeviceInfo().getDistinctId();
                        } else {
                            distinctId = SegmentUtils.INSTANCE.getUserId(preferencesOf(segmentSdk));
                        }
                        props.put("so_distinct_id", distinctId);
                        props.put("so_device_country", segmentSdk.getDeviceInfo().getMpCountryCode());
                        props.put("so_device_id", segmentSdk.getDeviceInfo().getDeviceId());
                        props.put("so_device_token", deviceToken);
                        props.put("so_manufacturer", segmentSdk.getDeviceInfo().getManufacturer());
                        // so_last_used and so_time come from two separate getCurrentTime calls.
                        props.put("so_last_used", SegmentUtils.INSTANCE.getCurrentTime());

                        props.put("so_insert_id", RandomStrings.instance.generateRandomString());
                        props.put("so_time", SegmentUtils.INSTANCE.getCurrentTime());
                        event.put("properties", props);
                        trackingStoreOf(segmentSdk).queueEvent(event, "device");

                        return;
                    }

                    SegmentLogger.instance.logDebug("Device API: APP_ID Not Found event discarded.");
                    return;
                }

                SegmentLogger.instance.logNotInitialized();
            }
        }

        // An empty token is rejected before withDistinctId, so no distinct id is stored and
        // nothing is queued.
        if (deviceToken.length() > 0) {
            instance.withDistinctId(new DeviceTokenCallback());
        } else {
            SegmentLogger.instance.logError("Device API: Device Token is Empty Not able to call device API");
        }
    }

    /**
     * These static bridges let the helper classes in this package reach the private lazies and
     * methods.
     */
    public static final void trackAppLaunchedFrom(SegmentSdk sdk) {
        sdk.trackAppLaunched();
    }

    public static final SharedPreferences preferencesOf(SegmentSdk sdk) {
        return sdk.getPreferences();
    }

    public static final EventQueue trackingStoreOf(SegmentSdk sdk) {
        return sdk.getTrackingStore();
    }

    public static final DeviceInfo propertiesStoreOf(SegmentSdk sdk) {
        return sdk.getPropertiesStore();
    }

    public static final void checkAppUpdate(SegmentSdk sdk, boolean check) {
        sdk.checkAppVersion(check);
    }

    /**
     * Fires "so_ae_updated" only when a version code was saved earlier, the installed code is
     * higher and notifyUpdate is set, then stores the installed code. Example: saved 41, installed
     * 42, notifyUpdate true gives one event and saves 42; with no saved code nothing fires and the
     * code is stored.
     */
    private final void checkAppVersion(boolean notifyUpdate) {
        try {
            PackageManager packageManager = mContext.getPackageManager();
            PackageInfo packageInfo;
            if (packageManager != null) {
                packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            } else {
                packageInfo = null;
            }

            if (packageInfo != null) {
                long packageVersion = PackageInfoCompat.getLongVersionCode(packageInfo);

                SharedPreferences savedPreferences = getPreferences();
                Long savedVersion = null;
                if(savedPreferences != null) {
                    savedVersion = SegmentUtils.INSTANCE.getAppVersionCode(savedPreferences);
                }

                if (savedVersion != null && packageVersion > savedVersion && notifyUpdate) {
                    SegmentLogger.instance.logDebug("App Updated.");
                    track$default("so_ae_updated", null, 2, null);
                }

                SharedPreferences preferences = getPreferences();
                if (preferences != null) {
                    SegmentUtils.INSTANCE.saveAppVersionCode(preferences, packageVersion);
                }
            }

        } catch (Throwable error) {
            // rethrowUnchecked never returns; the outer throw only ends the branch, so a checked
            // PackageManager error propagates unwrapped.
            throw rethrowUnchecked(error);
        }
    }

    private final void trackAppLaunched() {
        // Launch events are sent only while the app is in the foreground.
        if (SegmentUtils.INSTANCE.isAppInForeground(mContext)) {
            track$default("so_ae_launched", null, 2, null);
        }
    }

    // Creates and stores a distinct id on first use, then passes it to the callback
    private final void withDistinctId(Function1<? super String, Unit> callback) {

        String distinctId = "";
        String storedDistinctId = SegmentUtils.INSTANCE.getDistinctId(getPreferences());
        // An empty stored id counts as missing and is replaced by the store's device id.
        if(storedDistinctId == null || storedDistinctId.length() == 0) {
            distinctId = getPropertiesStore().getDeviceId();
            SegmentUtils.INSTANCE.saveDistinctId(getPreferences(), distinctId);
            callback.invoke(distinctId);
        } else {
            distinctId = SegmentUtils.INSTANCE.getDistinctId(getPreferences());
            callback.invoke(distinctId);
        }
    }

    private final void installCrashHandler() {
        // Captures the current default, so each call wraps whatever handler is installed at that
        // moment.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(defaultHandler));
    }

    private final void initDistinctId() {
        // DistinctIdHandler receives the stored or new distinct id and sends the first-open,
        // identify, update and launch events.
        withDistinctId(DistinctIdHandler.instance);
    }

    private final void scheduleDailyWork() {
        androidx.work.WorkManager workManager = androidx.work.WorkManager.getInstance(mContext);
        PeriodicWorkRequest periodicRequest = (PeriodicWorkRequest) ((PeriodicWorkRequest.Builder)
        new PeriodicWorkRequest.Builder(OfflineEventsImportWorker.class, 24L, TimeUnit.HOURS)
                .setConstraints(this.networkConstraints())).build();
        // KEEP leaves an already enqueued "DailyWorkerJob" unchanged, so calling initialize again
        // does not restart the 24-hour period.
        workManager.enqueueUniquePeriodicWork("DailyWorkerJob", ExistingPeriodicWorkPolicy.KEEP, periodicRequest);

        try {
            // Cancels any work enqueued under this other unique name; errors are only logged.
            workManager.cancelUniqueWork("MyUniqueWorkName");
        } catch (Exception exception) {
            SegmentLogger.instance.logException(exception);
        }

    }

    private final androidx.work.Constraints networkConstraints() {
        // The worker runs only while a network connection is available.
        androidx.work.Constraints constraints = (new androidx.work.Constraints.Builder()).setRequiredNetworkType(NetworkType.CONNECTED).build();
        return constraints;
    }

    public final Context getAppContext() {
        return mContext;
    }

    private final DeviceInfo getPropertiesStore() {
        return (DeviceInfo)propertiesStoreLazy.getValue();
    }

    public static void identify$default(String userId, String previousId, int mask, Object marker) {
        // Bit 2 replaces previousId with "", which handleIdentify treats as absent.
        if ((mask & 2) != 0) {
            previousId = "";
        }

        identify(userId, previousId);
    }

    public final void setPaused(boolean value) {
        paused = value;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final PropertiesBean getDeviceInfo() {
        return deviceInfo;
    }

    public final String getSOAppID() {
        return SOAppID;
    }

    public final boolean isPaused() {
        return paused;
    }

    /**
     * Read by each builder when its callback runs, so it affects only events built after this
     * call.
     */
    public final void setOptedOut(boolean b) {
        optedOut = b;
    }


    public final boolean isOptedOut() {
        return optedOut;
    }

    public final boolean isDebugLogging() {
        return debugLogging;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public static void track$default(String eventName, JSONObject customProperties, int mask, Object marker) {
        // Bit 2 replaces customProperties with null, so no custom_properties key is added.
        if ((mask & 2) != 0) {
            customProperties = null;
        }

        track(eventName, customProperties);
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The generic cast is erased at run time, so any throwable, checked or not, passes through
        // without a ClassCastException.
        throw (T) thrown;
    }

    /**
     * Clears only the stored user id; the distinct id and checksum stay, so later identify and
     * device calls fall back to the device bean's distinct id.
     */
    public static final void flush() {
        if (initialized) {
            SegmentUtils.INSTANCE.clearUserId(instance.getPreferences());
        } else {
            SegmentLogger.instance.logNotInitialized();
        }
    }

    public static void setUserProperties$default(String email, String phone, String firstName, String lastName, String name, String avatar, JSONObject customProperties, int mask, Object marker) {
        // Bits 1 to 64 cover the seven arguments in order; mask 127 nulls them all and still
        // queues an OP_SET engage event with only the base properties.
        if ((mask & 1) != 0) {
            email = null;
        }

        if ((mask & 2) != 0) {
            phone = null;
        }

        if ((mask & 4) != 0) {
            firstName = null;
        }

        if ((mask & 8) != 0) {
            lastName = null;
        }
        if ((mask & 16) != 0) {
            name = null;
        }
        if ((mask & 32) != 0) {
            avatar = null;
        }
        if ((mask & 64) != 0) {
            customProperties = null;
        }
        setUserProperties(email, phone, firstName, lastName, name, avatar, customProperties);
    }
}
