package com.lorsanix.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lorsanix.RoutePlanner;
import com.lorsanix.StartApp;
import com.lorsanix.analytics.Analytics;
import com.lorsanix.base.ApiResult;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.databasemodel.RecentAddressMaster;
import com.lorsanix.db.databasemodel.RouteStopLogMaster;
import com.lorsanix.db.databasemodel.StopsParcelImages;
import com.lorsanix.db.databasemodel.TeamMemberMaster;
import com.lorsanix.db.databasemodel.UserAddressMaster;
import com.lorsanix.enums.APIUsageEnum;
import com.lorsanix.model.signUp.SignUpResponseData;
import com.lorsanix.repository.AuthRepository;
import com.lorsanix.repository.UserSession;
import com.lorsanix.ui.activities.MainActivity;
import com.lorsanix.ui.activities.SplashActivity;
import com.lorsanix.ui.activities.login.LoginActivity;
import com.lorsanix.utils.ExtensionsKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import upper.route.planner.navigation.routing.app.R;

/**
 * The two-way sync of every table against the stand-in server run in-process, from the launcher:
 * the home screen syncs what the device holds (team, stop log with its signature, parcel photo,
 * recent address, API usage, default delivery reasons) and takes the rows the server has from
 * elsewhere; the settings' logout syncs, then clears the tables and opens login.
 */
@RunWith(StartApp.Runner.class) // Retrofit's callbacks on the main thread, as on a device
// A sandbox of these job tests (no such package: the name only sets the sandbox apart). The stub
// server runs in it uninstrumented, on the real clock and at full speed.
@Config(instrumentedPackages = "com.lorsanix.jobs")
public class SyncJobsTest {


    /** Before the app builds its client (once per sandbox): a free port, not the default one. */
    @BeforeClass
    public static void pointTheAppAtAFreePort() throws Exception {
        InProcessServer.pointTheAppAtAFreePort();
    }

    @AfterClass
    public static void forgetTheAddress() {
        InProcessServer.forgetTheAddress();
    }

    /** Starts the stub server where the app's client points (read once per sandbox). */
    static void startServer() throws Exception {
        InProcessServer.start();
    }

    /** Runs the main looper until the condition holds, at most 20 s. */
    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("not within 20 s: " + what);
    }

    static <T> T await(AtomicReference<T> result) throws InterruptedException {
        waitFor("an answer", () -> result.get() != null);
        return result.get();
    }

    /** Signs a new user up and logs in on the stub server, storing the session as the app does. */
    static Store.User logIn() throws Exception {
        AuthRepository auth = AuthRepository.Companion.getInstance();
        String email = "sync" + System.nanoTime() + "@example.com";
        SignUpResponseData signUp = InProcessServer.signUp("Sam Sync", email, "udid-s", "US");
        AtomicReference<Boolean> saved = new AtomicReference<>();
        auth.saveSignUpSession(signUp, ok -> { saved.set(ok); return kotlin.Unit.INSTANCE; });
        assertTrue(await(saved));
        InProcessServer.logIn(email);
        // stored into an earlier test's preferences (see prefsOf): this test's app reads its own
        InProcessServer.copyPreferences(prefsOf(auth), prefs());
        prefs().edit().putBoolean("is_get_started", true).putString("app_language", "en").commit();
        return Store.findByEmail(email);
    }

    /**
     * The preferences a process-wide singleton of the app took on first use: in this run that may
     * be an earlier test's, as the singletons outlive each test's Application.
     */
    static SharedPreferences prefsOf(Object singleton) throws ReflectiveOperationException {
        java.lang.reflect.Field f;
        try {
            f = singleton.getClass().getDeclaredField("preferences");
        } catch (NoSuchFieldException kotlinLazy) {
            f = singleton.getClass().getDeclaredField("preferences$delegate");
        }
        f.setAccessible(true);
        Object value = f.get(singleton);
        return (SharedPreferences) (value instanceof kotlin.Lazy ? ((kotlin.Lazy<?>) value).getValue() : value);
    }

    static SharedPreferences prefs() {
        return ExtensionsKt.getAppPreferences(RoutePlanner.Companion.getAppContext(), null);
    }

    /** The launcher, then each screen it opens, until the home screen is up. */
    static MainActivity startHome() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor("the launcher to open a screen", () -> {
            next.set(shadowOf(splash).getNextStartedActivity());
            return next.get() != null;
        });
        assertEquals(MainActivity.class.getName(), next.get().getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next.get()).setup().get();
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    private static JsonObject serverRow(String id, String... fields) {
        JsonObject o = new JsonObject();
        o.addProperty("v_row_id", id);
        for (int i = 0; i < fields.length; i += 2) o.addProperty(fields[i], fields[i + 1]);
        o.addProperty("e_row_status", "1");
        o.addProperty("created_at", now());
        o.addProperty("updated_at", now());
        return o;
    }

    /** A row another device has synced: on the server, not on this device. */
    private static void putOnServer(String uid, String table, JsonObject row) {
        synchronized (Store.class) {
            Store.Row r = new Store.Row();
            r.data = row;
            r.stamp = Store.stamp();
            Store.table(uid, table).put(row.get("v_row_id").getAsString(), r);
        }
    }

    @Before
    public void start() throws Exception {
        startServer();
        // The sync manager is process-wide: a sync an earlier test's home screen began when its
        // server stopped never reported back, which would leave it marked running here.
        UserSession.Companion.getInstance().setRunning(false);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void homeSyncsEveryTableBothWaysAndLogoutClearsThem() throws Exception {
        Store.User user = logIn();
        String uid = user.v_user_id;
        AppDatabase db = RoutePlanner.Companion.getDatabase();
        File dir = Files.createTempDirectory("proof").toFile();

        // made on this device, not yet synced
        TeamMemberMaster member = new TeamMemberMaster(0, "tm-" + System.nanoTime(), uid, "u-tess", "Tess Team",
                "5550100", "tess@example.com", "0", "0", null, "1", 1, now(), now());
        db.teamMemberDao().insert(member);
        RecentAddressMaster recent = new RecentAddressMaster(0, "ra-" + System.nanoTime(), uid, "", "2",
                "1 Elm St", "Elm", "1 Elm St", 0, "US", "40.1", "-74.2", "p1", "1", 1, now(), now());
        db.getRecentAddressDao().insert(recent);
        Analytics.INSTANCE.trackApiUsage(APIUsageEnum.GEOCODE_GOOGLE, 2);
        File signature = new File(dir, "sign.png");
        Files.write(signature.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        String logId = "log-" + System.nanoTime();
        db.routeStopLogDao().insert(new RouteStopLogMaster(0, logId, "stop-1", "route-1", uid, "1", "left at door",
                System.currentTimeMillis(), null, "ok", "", "", null, "", "1", signature.getPath(), "", "2", "3",
                "1", "1", "0", "0", 1, now(), now()));
        File parcel = new File(dir, "parcel.jpg");
        Files.write(parcel.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 4, 5, 6});
        StopsParcelImages photo = new StopsParcelImages();
        photo.setV_stop_id("stop-1");
        photo.setV_route_id("route-1");
        photo.setLocal_image_path(parcel.getPath());
        db.stopsParcelImagesDao().insert(photo);

        // synced from another device: on the server only
        String addressId = "addr-" + System.nanoTime();
        putOnServer(uid, "tbl_users_address", serverRow(addressId, "v_user_id", uid,
                "v_address_title", "North depot", "l_address", "9 North Rd", "d_latitude", "41.0", "d_longitude", "-73.0"));
        String otherMember = "tm2-" + System.nanoTime();
        putOnServer(uid, "tbl_team_member", serverRow(otherMember, "v_parent_id", uid, "v_user_id", "u-olly",
                "v_name", "Olly Other", "e_owner", "0", "e_invited", "1"));
        // a proof another device recorded, its signature on the server: downloaded here
        Files.write(Store.dir.resolve("files").resolve("remote-sign.png"), new byte[]{(byte) 0x89, 'P', 'N', 'G', 9});
        String remoteSignature = StubServer.publicUrl + "/files/remote-sign.png";
        String remoteLog = "log2-" + System.nanoTime();
        putOnServer(uid, "tbl_routes_stop_log", serverRow(remoteLog, "v_route_stop_id", "stop-9", "v_route_id", "route-9",
                "v_user_id", uid, "e_log_status", "1", "l_note", "signed by the door", "v_signature_image_path", remoteSignature));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        MainActivity home = startHome();
        waitFor("the parcel photo uploaded", () -> "3".equals(db.stopsParcelImagesDao().findById(photo.getV_row_id()).getImage_status()));
        waitFor("the signature uploaded", () -> db.routeStopLogDao().getAll().stream().anyMatch(l -> logId.equals(l.getV_row_id())
                && "3".equals(l.getE_sign_status())));

        // sent up: every table the device changed
        assertEquals("Tess Team", row(uid, "tbl_team_member", member.getV_row_id()).get("v_name").getAsString());
        assertEquals("1 Elm St", row(uid, "tbl_recent_address", recent.getV_row_id()).get("v_address").getAsString());
        JsonObject usage = Store.rows(uid, "tbl_users_api_usage").get(0);
        assertEquals(2, usage.get("i_count_api_call").getAsInt());
        assertEquals("left at door", row(uid, "tbl_routes_stop_log", logId).get("l_note").getAsString());
        // the images went up as files the server serves
        JsonObject parcelRow = row(uid, "tbl_route_stop_parcel_images", photo.getV_row_id());
        String parcelUrl = parcelRow.get("v_parcel_image").getAsString();
        assertTrue(parcelUrl, parcelUrl.contains("/files/"));
        assertEquals(parcelUrl, db.stopsParcelImagesDao().findById(photo.getV_row_id()).getV_parcel_image());
        RouteStopLogMaster log = db.routeStopLogDao().getAll().stream()
                .filter(l -> logId.equals(l.getV_row_id())).findFirst().get();
        String signatureUrl = log.getV_signature_image_path();
        assertTrue(String.valueOf(signatureUrl), signatureUrl != null && signatureUrl.contains("/files/"));
        assertEquals("3", log.getE_sign_status());
        assertEquals(signatureUrl, row(uid, "tbl_routes_stop_log", logId).get("v_signature_image_path").getAsString());
        assertTrue(Files.size(Store.dir.resolve("files").resolve(signatureUrl.substring(signatureUrl.lastIndexOf('/') + 1))) > 0);

        // taken down: the rows the device did not have
        UserAddressMaster address = db.userAddressDao().findByRowId(addressId);
        assertNotNull("the server's address merged", address);
        assertEquals("North depot", address.getV_address_title());
        assertTrue(db.teamMemberDao().getAllMembers().stream().anyMatch(m -> otherMember.equals(m.getV_row_id())));
        assertEquals(0, db.teamMemberDao().getAllMembers().stream()
                .filter(m -> member.getV_row_id().equals(m.getV_row_id())).findFirst().get().getSyncFlag());

        RouteStopLogMaster downloaded = db.routeStopLogDao().getAll().stream()
                .filter(l -> remoteLog.equals(l.getV_row_id())).findFirst().get();
        assertEquals("signed by the door", downloaded.getL_note());
        assertEquals("3", downloaded.getE_sign_status());
        assertTrue(downloaded.getV_local_signature_image_path(), downloaded.getV_local_signature_image_path().contains(".Route_Planner/RP_IMAGE_"));
        android.app.DownloadManager downloads = (android.app.DownloadManager) home.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        boolean asked = false;
        for (long id = 0; id <= shadowOf(downloads).getRequestCount() + 1; id++) {
            android.app.DownloadManager.Request request = shadowOf(downloads).getRequest(id);
            asked |= request != null && remoteSignature.equals(shadowOf(request).getUri().toString());
        }
        assertTrue("the signature asked of the server", asked);

        // logout from the settings tab: confirm, sync, clear, login
        TabLayout tabs = homeTabs(home.getWindow().getDecorView());
        tabs.getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tvLogOut).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor("the login screen", () -> {
            Intent i = shadowOf(home).getNextStartedActivity();
            if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && LoginActivity.class.getName().equals(i.getComponent().getClassName())) next.set(i);
            return next.get() != null;
        });
        assertTrue(db.teamMemberDao().getAllMembers().isEmpty());
        assertTrue(db.userAddressDao().getAll().isEmpty());
        assertTrue(db.routeStopLogDao().getAll().isEmpty());
        assertTrue(db.apiUsageDao().getAll().isEmpty());
        assertNull(ExtensionsKt.getAuthToken(prefs()));
        // the default delivery reasons the first sync made went up with the logout's sync
        assertTrue("default reasons sent", Store.rows(uid, "tbl_delivery_status").size() >= 6);
        // what the device held is still on the server for the next login
        assertEquals("North depot", row(uid, "tbl_users_address", addressId).get("v_address_title").getAsString());
    }

    @Test
    public void theSyncRefusesOfflineAndTwiceAndSendsNothingOnceTheTeamStepFails() throws Exception {
        Store.User user = logIn();
        UserSession session = UserSession.Companion.getInstance();
        AtomicReference<ApiResult<Boolean>> result = new AtomicReference<>();

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        session.startSync(false, r -> { result.set(r); return kotlin.Unit.INSTANCE; });
        assertTrue(result.get() instanceof ApiResult.NoInternet);
        shadowOf(cm).setActiveNetworkInfo(online);

        session.setRunning(true);
        result.set(null);
        session.startSync(false, r -> { result.set(r); return kotlin.Unit.INSTANCE; });
        assertTrue(result.get() instanceof ApiResult.Error);
        assertEquals("Sync is already Running.", result.get().getMessage());
        session.setRunning(false);

        // a session the server no longer knows: the team step fails, so no other table is sent
        AppDatabase db = RoutePlanner.Companion.getDatabase();
        UserAddressMaster address = new UserAddressMaster();
        address.setV_row_id("ua-" + System.nanoTime());
        address.setV_user_id(user.v_user_id);
        address.setV_address_title("Kept here");
        db.userAddressDao().insert(address);
        prefs().edit().putString("auth_token", "expired-token").commit();
        result.set(null);
        session.startSync(false, r -> { result.set(r); return kotlin.Unit.INSTANCE; });
        assertTrue(await(result) instanceof ApiResult.Error);
        assertTrue(Store.rows(user.v_user_id, "tbl_users_address").isEmpty());
        assertEquals(1, db.userAddressDao().getAll().stream()
                .filter(a -> address.getV_row_id().equals(a.getV_row_id())).findFirst().get().getSyncFlag());
    }

    /** The home screen's own tab bar (its pages hold tab bars of their own). */
    private static TabLayout homeTabs(android.view.View view) {
        if (view instanceof TabLayout && ((TabLayout) view).getTabCount() == 5) return (TabLayout) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TabLayout found = homeTabs(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static JsonObject row(String uid, String table, String id) {
        return Store.rows(uid, table).stream().filter(r -> id.equals(r.get("v_row_id").getAsString()))
                .findFirst().orElseThrow(() -> new AssertionError(id + " not in " + table));
    }

    @Test
    public void theDeviceTokenOutlivesTheSignUpSessionAndReachesTheServerAtLogin() throws Exception {
        AuthRepository auth = AuthRepository.Companion.getInstance();
        ExtensionsKt.saveDeviceToken(prefsOf(auth), "fcm-before-sign-up");
        String email = "token" + System.nanoTime() + "@example.com";
        SignUpResponseData signUp = InProcessServer.signUp("Tia Token", email, "udid-t", "US");
        AtomicReference<Boolean> saved = new AtomicReference<>();
        auth.saveSignUpSession(signUp, ok -> { saved.set(ok); return kotlin.Unit.INSTANCE; });
        assertTrue(await(saved));
        assertEquals("fcm-before-sign-up", ExtensionsKt.getDeviceToken(prefsOf(auth)));
        InProcessServer.logIn(email);
        assertTrue(Store.findByEmail(email).devices.values().stream().anyMatch(d -> "fcm-before-sign-up".equals(d.v_device_token)));
    }
}
