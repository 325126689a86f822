/*
 * Tests the work the app schedules at its start: first that the Application enqueued each named
 * unique work, then it runs the reference-data, app-update and remote-config workers directly and
 * checks what each left in the database, the preferences and RoutePlanner's remote config. Port
 * setup, server start and the preference and wait helpers are borrowed from SyncJobsTest, whose
 * sandbox this class shares. The server is started before and stopped after each test, and the
 * app-version file property is cleared, so a file set by one test cannot reach the next. Stopping
 * the server partway through a test shows that the workers ask to retry.
 */
package com.lorsanix.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.lorsanix.RoutePlanner;
import com.lorsanix.StartApp;
import com.lorsanix.config.RemoteConfig;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.network.RetrofitClient;
import com.lorsanix.repository.DataSyncRepository;
import com.lorsanix.worker.AppUpdateDataWorker;
import com.lorsanix.worker.CommonDataWorker;
import com.lorsanix.worker.CountryDataWorker;
import com.lorsanix.worker.HelpLinkDataWorker;
import com.lorsanix.worker.RemoteConfigWorker;
import com.lorsanix.worker.VehicleTypeDataWorker;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.UUID;

/**
 * The workers the app schedules at its start: enqueued by the Application, then each run as
 * WorkManager runs it (its doWork on a worker built with WorkManager's parameters) against the
 * stand-in server: reference data into the database, the app-update check into the preferences,
 * remote config into the values the app reads.
 */
@RunWith(StartApp.Runner.class)
@Config(instrumentedPackages = "com.lorsanix.jobs") // the sandbox of SyncJobsTest
public class BackgroundJobsTest {

    /**
     * The Application of the current sandbox; every worker below is built with it.
     */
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
    }

    @After
    public void stop() {
        StubServer.stop();
        System.clearProperty("stub.appVersionFile");
    }

    /**
     * Builds parameters with empty input data, no tags, run attempt 0 and Runnable::run as
     * executor, so anything run through it runs on the calling thread. doWork is then called
     * synchronously on a worker made through its (Context, WorkerParameters) constructor, outside
     * WorkManager's scheduling; the cast means only Worker subclasses can be run this way.
     */
    private ListenableWorker.Result run(Class<? extends ListenableWorker> type) throws Exception {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        Constructor<? extends ListenableWorker> c = type.getConstructor(Context.class, WorkerParameters.class);
        return ((androidx.work.Worker) c.newInstance(app, params)).doWork();
    }

    @Test
    public void theStartSchedulesTheWorkersAndTheReferenceDataFillsTheDatabase() throws Exception {
        WorkManager work = WorkManager.getInstance(app);
        // getWorkInfosForUniqueWork gives an empty list for a name that was never enqueued, so
        // each missing one fails with its name.
        for (String name : new String[]{"CommonDataWorker", "CountryDataWorker", "VehicleTypeDataWorker",
                "HelpLinkDataWorker", "AppUpdateDataWorker", "RemoteConfigWorker", "FeEventAnalyticsWorker", "DailyWorkerJob"}) {
            assertFalse(name + " not enqueued", work.getWorkInfosForUniqueWork(name).get().isEmpty());
        }

        // With the server up, each reference-data worker must report success before its table is
        // checked.
        assertEquals(ListenableWorker.Result.success(), run(CommonDataWorker.class));
        assertEquals(ListenableWorker.Result.success(), run(CountryDataWorker.class));
        assertEquals(ListenableWorker.Result.success(), run(VehicleTypeDataWorker.class));
        assertEquals(ListenableWorker.Result.success(), run(HelpLinkDataWorker.class));

        AppDatabase db = RoutePlanner.Companion.getDatabase();
        assertFalse(db.industryTypeDao().getAll().isEmpty());
        assertTrue(db.countryDao().getAll().stream().anyMatch(c -> "Argentina".equals(c.getVName())));
        assertTrue(db.vehicleTypeDao().getAll().stream().anyMatch(v -> "car".equals(v.getV_value())));
        String link = db.helpLinkDao().findByTitle("add_address");
        // The link is built from the client's base URL, so it follows whatever port the server was
        // given.
        assertEquals(RetrofitClient.INSTANCE.getBaseUrl() + "help/add_address", link);
        // the next request asks only for what changed since the server's time
        String since = SyncJobsTest.prefsOf(DataSyncRepository.companion.getInstance()).getString("help_link_timestamp", "0");
        // The value is the assertion text, so a failure shows it; the "0" default would fail, so
        // passing means the worker stored the server's time.
        assertTrue(since, Long.parseLong(since) > 1700000000L);

        // with the server down they try again later and keep what they have
        StubServer.stop();
        // Retry, with the link read earlier still stored: a failed request leaves existing rows
        // alone.
        assertEquals(ListenableWorker.Result.retry(), run(CountryDataWorker.class));
        assertEquals(ListenableWorker.Result.retry(), run(HelpLinkDataWorker.class));
        assertEquals(link, db.helpLinkDao().findByTitle("add_address"));
    }

    @Test
    public void theAppUpdateCheckAndRemoteConfigSetWhatTheAppReads() throws Exception {
        SharedPreferences prefs = SyncJobsTest.prefsOf(DataSyncRepository.companion.getInstance());
        // commit rather than apply, so the key is gone before the worker runs.
        prefs.edit().remove("is_app_update_dialog_should_show").commit();
        // no version information on the server: nothing stored, tried again later
        assertEquals(ListenableWorker.Result.retry(), run(AppUpdateDataWorker.class));
        assertFalse(prefs.getBoolean("is_app_update_dialog_should_show", false));

        Path file = Files.createTempFile("app-version", ".json");
        Files.writeString(file, "{\"v_latest_version\":\"99.0\",\"v_end_latest_version\":\"\",\"e_version_type\":\"critical\","
                + "\"v_title\":\"New version\",\"v_message\":\"Please update.\",\"i_reminder_days\":\"3\"}");
        // The server finds the file through this system property, which stop() clears after the
        // test.
        System.setProperty("stub.appVersionFile", file.toString());
        assertEquals(ListenableWorker.Result.success(), run(AppUpdateDataWorker.class));
        assertTrue(prefs.getBoolean("is_app_update_dialog_should_show", false));
        assertEquals("New version", prefs.getString("app_update_title", null));
        // an older version than the app's (the build's version name) asks for no update
        Files.writeString(file, "{\"v_latest_version\":\"0.0.1\",\"v_end_latest_version\":\"\",\"e_version_type\":\"critical\"}");
        assertEquals(ListenableWorker.Result.success(), run(AppUpdateDataWorker.class));
        // The default here is true, so only a stored false passes; a missing key would fail.
        assertFalse(prefs.getBoolean("is_app_update_dialog_should_show", true));

        // remote config: with its host absent, the app's defaults are published
        SyncJobsTest.waitFor("remote config published", () -> RoutePlanner.Companion.getRemoteConfig() != null);
        RemoteConfig config = RoutePlanner.Companion.getRemoteConfig();
        assertEquals(Long.valueOf(15), config.getFreeRouteStopLimit());
        assertEquals(Long.valueOf(5), config.getParcelPhotoLimit());
        assertEquals(RetrofitClient.INSTANCE.getSocketUrl(), config.getSocketUrlLive());
        // The socket URL points at the loopback server because it equals the client's socket URL.
        assertTrue(config.getSocketUrlLive().startsWith("http://127.0.0.1:"));
        assertEquals(Long.valueOf(0), config.getIsUnderMaintenance());
        assertEquals(ListenableWorker.Result.success(), run(RemoteConfigWorker.class));
        assertNotNull(RoutePlanner.Companion.getRemoteConfig());
    }
}
