package com.lorsanix.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.RemoteMessage;
import com.lorsanix.StartApp;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.fcm.MyFirebaseMessagingService;
import com.lorsanix.model.SaasModel;
import com.lorsanix.repository.EventLogRepository;
import com.lorsanix.ui.activities.MainActivity;
import com.lorsanix.ui.activities.SplashActivity;
import com.lorsanix.ui.activities.support.SupportWebViewActivity;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.worker.FeEventAnalyticsWorker;
import com.obrolio.segment.OfflineEventsImportWorker;
import com.obrolio.segment.SegmentSdk;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Analytics and push against the stand-in server run in-process: the home screen's events reach
 * the analytics SDK's endpoints, the SaaS event log and (in remote config's event-log mode) the FE
 * event log, offline events are imported by the daily worker, the FE event log worker delivers the
 * stored events; a push message the test hands in
 * shows the notification that opens the screen it names; the token Firebase answers is
 * registered with the analytics SDK.
 */
@RunWith(StartApp.Runner.class)
@Config(instrumentedPackages = "com.lorsanix.jobs") // the sandbox of SyncJobsTest
public class AnalyticsPushJobsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void pointTheAppAtAFreePort() throws Exception {
        SyncJobsTest.pointTheAppAtAFreePort();
    }

    @AfterClass
    public static void forgetTheAddress() {
        SyncJobsTest.forgetTheAddress();
    }

    @Before
    public void start() throws Exception {
        SyncJobsTest.startServer();
        // The SDK's state is static: a send an earlier test's app began before its server was up
        // never reported back there, which would leave the queue marked busy here.
        SegmentSdk.instance.setPaused(false);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    /** What the server's sinks received of this kind, as text. */
    private static List<String> received(String kind) {
        List<String> out = new ArrayList<>();
        synchronized (Store.class) {
            for (com.google.gson.JsonObject e : Store.state.events) {
                if (kind.equals(e.get("kind").getAsString())) out.add(e.get("payload").toString());
            }
        }
        return out;
    }

    private static boolean arrived(String text, String... kinds) {
        for (String kind : kinds) {
            if (received(kind).stream().anyMatch(p -> p.contains(text))) return true;
        }
        return false;
    }

    private ListenableWorker.Result run(Class<? extends androidx.work.Worker> type) throws Exception {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        return type.getConstructor(Context.class, WorkerParameters.class).newInstance(app, params).doWork();
    }

    @Test
    public void theHomeScreensEventsAndTokenReachTheAnalyticsSinks() throws Exception {
        Store.User user = SyncJobsTest.logIn();
        MainActivity home = SyncJobsTest.startHome();
        // remote config's event-log mode, as a fetch would set it: the event is kept for the worker
        PlanJobsTest.remoteConfig().setFeEventMode(1L);

        HashMap<String, Object> props = new HashMap<>();
        props.put("screen", "home");
        home.addAnalyticalEvent(AnalyticsEventEnum.NEW_ROUTE_CREATED, false, props, false, false);
        // the repository keeps the sandbox's first preferences (see SyncJobsTest.prefsOf); the worker reads this app's
        String kept = SyncJobsTest.prefsOf(EventLogRepository.Companion.getInstance()).getString("fe_analytics_data", null);
        SyncJobsTest.prefs().edit().putString("fe_analytics_data", kept).commit();
        int logged = received("eventlog").size();
        assertEquals(ListenableWorker.Result.success(), run(FeEventAnalyticsWorker.class));
        assertEquals(logged + 1, received("eventlog").size());
        assertTrue(arrived("New Route Created", "eventlog"));
        // a single event goes to track; what waited meanwhile follows in one import
        SyncJobsTest.waitFor("the event at the analytics host",
                () -> arrived("New Route Created", "analytics-track", "analytics-import"));
        SyncJobsTest.waitFor("the user identified", () -> arrived("so_identified_id", "analytics-identify", "analytics-import"));
        SyncJobsTest.waitFor("the user's traits", () -> arrived(user.v_email, "analytics-engage", "analytics-import"));

        SaasModel saas = new SaasModel();
        saas.setEventName("ChatBot Opened");
        saas.setEmail(user.v_email);
        home.addSaasAnalyticalEvent(saas, true);
        SyncJobsTest.waitFor("the SaaS event", () -> arrived("ChatBot Opened", "saas"));

        // Firebase's answer to the token request: registered as the device of this user
        home.onFcmToken(Tasks.forResult("fcm-token-42"));
        SyncJobsTest.waitFor("the device token", () -> arrived("fcm-token-42", "analytics-device", "analytics-import"));
        SharedPreferences prefs = SyncJobsTest.prefs();
        assertEquals("fcm-token-42", ExtensionsKt.getDeviceToken(prefs));
        // a failed token request changes nothing
        home.onFcmToken(Tasks.<String>forException(new java.io.IOException("SERVICE_NOT_AVAILABLE")));
        assertEquals("fcm-token-42", ExtensionsKt.getDeviceToken(prefs));
    }

    @Test
    public void theWorkersDeliverWhatWasKeptOffline() throws Exception {
        // offline: the analytics SDK keeps the event; the daily worker imports it once online
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        SegmentSdk.track("Stop Skipped Offline", null);
        assertFalse("not sending", SegmentSdk.instance.isPaused());
        shadowOf(cm).setActiveNetworkInfo(online);
        // while a send is running the worker tries again later
        SegmentSdk.instance.setPaused(true);
        assertEquals(ListenableWorker.Result.retry(), run(OfflineEventsImportWorker.class));
        SegmentSdk.instance.setPaused(false);
        assertEquals(ListenableWorker.Result.success(), run(OfflineEventsImportWorker.class));
        SyncJobsTest.waitFor("the import", () -> arrived("Stop Skipped Offline", "analytics-import"));
        SyncJobsTest.waitFor("the queue emptied", () -> !SegmentSdk.instance.isPaused());

        // the event log: nothing stored, nothing sent; stored events sent once, kept while the host fails
        SharedPreferences prefs = SyncJobsTest.prefs();
        prefs.edit().remove("fe_analytics_data").commit();
        int before = received("eventlog").size();
        assertEquals(ListenableWorker.Result.success(), run(FeEventAnalyticsWorker.class));
        assertEquals(before, received("eventlog").size());

        prefs.edit().putString("fe_analytics_data",
                "[{\"event_name\":\"Route Optimized\",\"event_time\":1765000000000,\"properties\":{\"stops\":4}}]").commit();
        StubServer.stop();
        assertEquals(ListenableWorker.Result.retry(), run(FeEventAnalyticsWorker.class));
        assertNotNull("kept for the next run", ExtensionsKt.getFeAnalyticsData(prefs));

        SyncJobsTest.startServer();
        assertEquals(ListenableWorker.Result.success(), run(FeEventAnalyticsWorker.class));
        List<String> log = received("eventlog");
        assertEquals(before + 1, log.size());
        assertTrue(log.get(before), log.get(before).contains("Route Optimized"));
        assertNull("cleared once delivered", ExtensionsKt.getFeAnalyticsData(prefs));
    }

    @Test
    public void aPushMessageShowsANotificationThatOpensTheScreenItNames() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        service.onMessageReceived(new RemoteMessage.Builder("route-planner@fcm").addData("title", "New feature")
                .addData("body", "Read about it").addData("link", "http://127.0.0.1/help/new")
                .addData("page_title", "What's new").addData("action_title", "Open").build());
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("New feature", shadowOf(shown).getContentTitle().toString());
        assertEquals("Read about it", shadowOf(shown).getContentText().toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SupportWebViewActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("http://127.0.0.1/help/new", tap.getStringExtra("url"));
        assertEquals("What's new", tap.getStringExtra("title"));
        assertEquals(1, shown.actions.length);

        // without a link the tap starts the app afresh
        service.onMessageReceived(new RemoteMessage.Builder("route-planner@fcm").addData("title", "Hello")
                .addData("body", "Your routes are ready").build());
        Notification plain = shadowOf(manager).getNotification(0);
        Intent start = shadowOf(plain.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(plain.actions != null && plain.actions.length > 0);
    }

    @Test
    public void aPushMessageWhosePictureCannotBeLoadedStillShowsItsNotification() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // FCM hands messages over on a worker thread; the picture's host does not answer
        Thread delivery = new Thread(() -> service.onMessageReceived(new RemoteMessage.Builder("route-planner@fcm")
                .addData("title", "Picture news").addData("body", "See the picture")
                .addData("image", "http://127.0.0.1:1/missing.png").build()));
        delivery.setUncaughtExceptionHandler((thread, error) -> { }); // an escaped error shows as no notification
        delivery.start();
        delivery.join(20000);
        Notification shown = shadowOf(manager).getNotification(0);
        assertNotNull(shown);
        assertEquals("Picture news", shadowOf(shown).getContentTitle().toString());
    }

    @Test
    public void anEventKeptOfflineIsImportedOnceWhenAnotherComesDuringTheImport() throws Exception {
        String kept = "Kept Offline " + UUID.randomUUID();
        String later = "Sent Meanwhile " + UUID.randomUUID();
        com.obrolio.segment.database.ApiDao stored =
                com.obrolio.segment.api.EventQueue.getDatabaseOf(com.obrolio.segment.api.EventQueue.Companion.getInstance());
        run(OfflineEventsImportWorker.class); // what earlier starts stored goes first
        SyncJobsTest.waitFor("nothing stored", () -> stored.count() == 0 && !SegmentSdk.instance.isPaused());
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        SegmentSdk.track(kept, null);
        shadowOf(cm).setActiveNetworkInfo(online);
        assertEquals(ListenableWorker.Result.success(), run(OfflineEventsImportWorker.class));
        SegmentSdk.track(later, null); // while the import runs: stored for the next round only
        SyncJobsTest.waitFor("the later event", () -> arrived(later, "analytics-track", "analytics-import"));
        SyncJobsTest.waitFor("the queue emptied", () -> !SegmentSdk.instance.isPaused());
        long sent = java.util.stream.Stream.of("analytics-track", "analytics-import")
                .flatMap(kind -> received(kind).stream()).filter(p -> p.contains(kept)).count();
        assertEquals(1, sent);
    }
}
