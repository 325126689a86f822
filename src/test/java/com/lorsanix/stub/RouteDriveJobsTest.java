/*
 * Robolectric tests that drive the route map screens and their services against a stub server
 * started in this JVM, reached over HTTP and a Socket.IO channel. Class setup points the app's
 * base and socket URLs at free local ports through system properties. Before each test the server
 * starts on the port the app's client actually uses, with a new temporary data directory; the
 * session is logged in once, then restored into each later test's empty preferences. Helpers build
 * routes through the app's own view model and stop manager, open RouteMapActivity, pick dialog
 * options and read stop order from the database. Tests then check database rows, started intents
 * and services, notifications, toasts and the server's recorded state.
 */
package com.lorsanix.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.lorsanix.RoutePlanner;
import com.lorsanix.StartApp;
import com.lorsanix.base.ApiResult;
import com.lorsanix.databinding.BaseRouteEditBinding;
import com.lorsanix.databinding.ActivityRouteMapBinding;
import com.lorsanix.databinding.ProgressListBinding;
import com.lorsanix.databinding.SignatureBinding;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.databasemodel.DeliveryStatusMaster;
import com.lorsanix.db.databasemodel.DepotMaster;
import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.db.databasemodel.RouteStopLogMaster;
import com.lorsanix.db.databasemodel.UserSettingMaster;
import com.lorsanix.model.address.AddressSelectionDTO;
import com.lorsanix.model.billing.UserSubscriptionDTO;
import com.lorsanix.model.updateDevice.UpdateDeviceResponseBean;
import com.lorsanix.network.RetrofitClient;
import com.lorsanix.repository.AuthRepository;
import com.lorsanix.repository.RouteStopManager;
import com.lorsanix.repository.StopCompletionManager;
import com.lorsanix.ui.activities.address.AddressNewActivity;
import com.lorsanix.ui.activities.billing.SubscriptionSingleActivity;
import com.lorsanix.ui.activities.route.ArrivedLogActivity;
import com.lorsanix.ui.activities.route.SignatureActivity;
import com.lorsanix.ui.activities.route.ViewStopLogActivity;
import com.lorsanix.ui.activities.route.route_map.RouteMapActivity;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.service.FloatingWidgetService;
import com.lorsanix.utils.service.NotificationIntentService;
import com.lorsanix.viewmodels.DeliveryReasonViewModel;
import com.lorsanix.viewmodels.RouteDataViewModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import upper.route.planner.navigation.routing.app.R;

/**
 * Jobs 26, 27 and 32 to 36 on the route map, against the stub server run in-process (its HTTP API
 * and its Socket.IO result channel): optimise (refused without a plan), draw in the current order
 * and reverse, start and drive stop by stop in the navigation app with the stop notification and
 * the bubble, record delivery proof, complete the route and review its stop logs.
 */
@RunWith(StartApp.Runner.class) // Retrofit answers on the main thread, as on a device
// A sandbox of its own (the socket client's package only makes its configuration differ from
// BackendJobsTest's): the app's client is built anew here, with Retrofit set up by the runner above.
@Config(instrumentedPackages = {"com.lorsanix.stub", "io.socket"})
public class RouteDriveJobsTest {

    // Kept because startServerAndLogIn starts the server's socket on it again for each test; the
    // HTTP port is instead read back from the app's client.
    private static int socketPort;
    /** One user for the class, logged in by the first test. */
    private static String userId;
    // Kept for the class so later tests restore the same session and optimisation token into
    // preferences instead of signing up again.
    private static com.lorsanix.model.loginResponse.LoginResponseData session;
    private static String ghToken;

    @BeforeClass
    public static void pointTheAppAtFreePorts() throws Exception {
        // Read once per sandbox, when the app first builds its client; the server goes where they point.
        socketPort = InProcessServer.freePort();
        System.setProperty("routeplanner.baseUrl", "http://127.0.0.1:" + InProcessServer.freePort() + "/");
        System.setProperty("routeplanner.socketUrl", "http://127.0.0.1:" + socketPort + "/");
    }

    @AfterClass
    public static void forgetTheAddresses() {
        // System properties are JVM-wide, so they are cleared once this class's tests are done.
        System.clearProperty("routeplanner.baseUrl");
        System.clearProperty("routeplanner.socketUrl");
    }

    @Before
    public void startServerAndLogIn() throws Exception {
        // The server listens where the app's client points, read back from its base URL with
        // OkHttp's parser, so the two agree even if the client was built before this class set the
        // property.
        System.setProperty("stub.port", String.valueOf(okhttp3.HttpUrl.get(RetrofitClient.INSTANCE.getBaseUrl()).port()));
        System.setProperty("stub.socketPort", String.valueOf(socketPort));
        // Each test's server gets a new, empty temporary directory for its data.
        System.setProperty("stub.dir", Files.createTempDirectory("stub-data").toString());
        StubServer.main(new String[0]);
        // Only the first test signs up and logs in; logIn is what sets the static session.
        if (session == null) {
            logIn();
        } else {
            // Robolectric starts each test with empty preferences: the session is stored again as
            // the login and the home screen store it.
            ExtensionsKt.saveAuthToken(prefs(), session.getToken());
            ExtensionsKt.saveUserData(prefs(), session);
            ExtensionsKt.saveGhToken(prefs(), ghToken);
        }
    }

    @After
    public void stopServer() {
        // Closes the app's socket connection before stopping the stub server.
        RoutePlanner.Companion.getSocketManager().close();
        StubServer.stop();
    }

    // ---- helpers

    private static void idle(long millis) {
        // A real sleep lets the server's threads progress; if the sleep is cut short, the
        // interrupt flag is restored.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Then the paused main looper is advanced by the same span, running posted and delayed
        // tasks that fall due in it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void await(String what, BooleanSupplier done, int seconds) {
        // Polls ten times a second: 15 seconds gives up to 150 checks, each followed by idle(100);
        // once they are spent the test fails with the description.
        for (int i = 0; i < seconds * 10; i++) {
            if (done.getAsBoolean()) return;
            idle(100);
        }
        fail("not within " + seconds + " s: " + what);
    }

    private static <T> T await(AtomicReference<T> result) {
        // Waits up to 10 s for a callback to fill the reference and returns its value.
        await("an answer", () -> result.get() != null, 10);
        return result.get();
    }

    private static SharedPreferences prefs() {
        // The app's preferences, fetched through its own extension with null as the second
        // argument.
        return ExtensionsKt.getAppPreferences(RoutePlanner.Companion.getAppContext(), null);
    }

    private static AppDatabase db() {
        return RoutePlanner.Companion.getDatabase();
    }

    /**
     * Signs up and logs in on the stub server and stores the session as the login screen does;
     * update-device gives the optimisation token that the home screen stores.
     */
    private static void logIn() {
        AuthRepository auth = AuthRepository.Companion.getInstance();
        // nanoTime in the address gives each run its own account on the server.
        String email = "driver" + System.nanoTime() + "@example.com";
        InProcessServer.signUp("Dana Driver", email, "udid-1", "DE");
        session = InProcessServer.logIn(email);
        AtomicReference<ApiResult<UpdateDeviceResponseBean>> device = new AtomicReference<>();
        // Update-device answers through a callback; await blocks until it fills device, and the
        // token is read from the nested data only after Success is asserted.
        auth.updateDevice("127.0.0.1", r -> { device.set(r); return Unit.INSTANCE; });
        assertTrue(await(device) instanceof ApiResult.Success);
        ghToken = device.get().getData().getData().getGh_token();
        ExtensionsKt.saveGhToken(prefs(), ghToken);
        // userId is set only here; routeWithStops and the checks on the server's Store need it.
        userId = session.getV_user_id();
    }

    /** A paid plan, set by the test alone: nothing in the app or the stub server grants one. */
    private static void setPlan(boolean paid) {
        UserSubscriptionDTO plan = null;
        // Paid means status 1 and expiry one day ahead: 86,400,000 ms is 24 × 60 × 60 × 1000.
        // Unpaid stores null.
        if (paid) {
            plan = new UserSubscriptionDTO();
            plan.setSubscription_status(1);
            plan.setExpires_date(System.currentTimeMillis() + 86_400_000L);
            plan.setAddOn("");
        }
        ExtensionsKt.saveSubscriptionModel(prefs(), plan, null);
    }

    /**
     * Whether completing a stop from its notification opens the proof screen; the notification's
     * handler, a process-wide singleton, reads the preferences it took first (maybe an earlier
     * test's), so they are set there too.
     */
    private static void setArrivedLog(boolean on) throws Exception {
        // apply stores the flag in the app's preferences; the singleton's preferences are reached
        // through its private preferencesLazy field, getValue forcing the lazy if unset, and
        // commit writes them at once.
        prefs().edit().putBoolean("is_arrived_log", on).apply();
        ((SharedPreferences) ((kotlin.Lazy<?>) field(StopCompletionManager.Holder.INSTANCE.getInstance(), "preferencesLazy"))
                .getValue()).edit().putBoolean("is_arrived_log", on).commit();
    }

    private static AddressSelectionDTO address(String name, double lat) {
        // Longitude is fixed at the depot's 13.40, so stops differ from the depot only in
        // latitude: in the tests' calls Near at 52.51 is 0.01° north of it, Mid 0.03° and Far
        // 0.06°.
        AddressSelectionDTO dto = new AddressSelectionDTO();
        dto.setAddressName(name);
        dto.setAddress(name + " Street, Berlin");
        dto.setLatitude(lat);
        dto.setLongitude(13.40);
        return dto;
    }

    /**
     * The home FAB's quick route from the user's depot (start and end at 52.50, 13.40, not a
     * round trip), with the stops added in this order as the stop screen adds them.
     */
    private String routeWithStops(String... stopsAndLatitudes) {
        // The user's settings and depot rows are inserted only when absent, so routes built later
        // in the same database reuse them.
        if (db().userSettingDao().findByRowId(userId) == null) db().userSettingDao().insertSetting(new UserSettingMaster(0, userId,
                null, null, null, 0L, 0, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 0, null, null, 536870909, null));
        // Addresses are stored in their Base64 form, as the app keeps them.
        String title = ExtensionsKt.encryptBase64("Depot");
        String street = ExtensionsKt.encryptBase64("1 Depot Street, Berlin");
        // The depot starts and ends at 52.50, 13.40, south of every stop the tests add.
        if (db().depotDao().findByRowId(userId) == null) db().depotDao().insertDepot(new DepotMaster(0, userId, title,
                street, title, street, "52.50", "13.40", "52.50", "13.40", null, null, "DE", 0, 0,
                "1", 1, "1700000000000", "1700000000000"));
        AtomicReference<RouteMaster> route = new AtomicReference<>();
        // route.get() is read right after loadRoute returns, so the callback must already have run
        // by then; otherwise reading routeId throws a NullPointerException.
        new RouteDataViewModel().loadRoute(r -> { route.set(r); return Unit.INSTANCE; });
        String routeId = route.get().getV_row_id();
        for (int i = 0; i < stopsAndLatitudes.length; i += 2) {
            // Each stop is created as type "2" through the app's stop manager in argument order,
            // which becomes the stored order; the completion callback is ignored.
            RouteStopManager.Companion.getInstance().createStopFromSelection(routeId,
                    address(stopsAndLatitudes[i], Double.parseDouble(stopsAndLatitudes[i + 1])), "2", null,
                    stop -> Unit.INSTANCE);
        }
        return routeId;
    }

    private static RouteMapActivity openRouteMap(String routeId) {
        // The intent carries the route both by id and as the stored row; setup takes the activity
        // through create, start and resume, and the idle lets its asynchronous loading settle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouteMapActivity.class)
                .putExtra("route_id", routeId)
                .putExtra("route_master", db().routeDao().findByRowId(routeId));
        RouteMapActivity screen = Robolectric.buildActivity(RouteMapActivity.class, intent).setup().get();
        idle(300);
        return screen;
    }

    /** Optimise (0) or keep the current order (1) in the options the optimise button opens. */
    private static void chooseRouteOption(RouteMapActivity screen, int which) {
        // The optimise button opens a list dialog; the latest dialog is taken and its item clicked
        // with a view built from its adapter, as a tap would deliver.
        screen.findViewById(R.id.ivRouteOptimization).performClick();
        idle(100);
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(which, null, items), which, which);
        idle(100);
    }

    private static List<String> storedStopOrder(String routeId) {
        List<String> names = new ArrayList<>();
        // Ordered stops are filtered to type "2" with a row status other than "3", which leaves
        // out the start and end rows, and their titles are decoded from Base64.
        for (RouteStopAddressMaster stop : db().routeStopAddressDao().getByUserOrdered(routeId)) {
            if ("2".equals(stop.getE_stop_address_type()) && !"3".equals(stop.getE_row_status())) {
                names.add(ExtensionsKt.decryptBase64(stop.getV_address_title()));
            }
        }
        return names;
    }

    /** The texts of each stop row shown on the route map, in list order. */
    private static List<List<String>> shownStopRows(RouteMapActivity screen) {
        ViewGroup list = screen.findViewById(R.id.llStops);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only children holding an Arrived button count as stop rows; other children of the
            // list are skipped.
            if (row.findViewById(R.id.btnArrived) == null) continue;
            List<String> texts = new ArrayList<>();
            collectTexts(row, texts);
            rows.add(texts);
        }
        return rows;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Depth-first, so texts come in layout order; a view that is not VISIBLE is skipped with
        // its whole subtree, and empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static RouteStopAddressMaster stop(String routeId, String name) {
        // The first stop whose decoded title matches wins; if none matches, the test fails with
        // the name.
        for (RouteStopAddressMaster stop : db().routeStopAddressDao().getByUserOrdered(routeId)) {
            if (name.equals(ExtensionsKt.decryptBase64(stop.getV_address_title()))) return stop;
        }
        throw new AssertionError("no stop " + name);
    }

    private static Object field(Object owner, String name) throws Exception {
        // Walks from the runtime class up through its superclasses so private fields declared in a
        // parent are found; the lowest declaration of the name wins.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field f = type.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Skip-optimise through the screen: the route is drawn in its current order. */
    private static void drawInCurrentOrder(RouteMapActivity screen, String routeId) {
        chooseRouteOption(screen, 1);
        // The route counts as drawn in its current order once its skip-optimised flag reads 1; the
        // extra idle lets the screen redraw.
        await("the route drawn", () -> db().routeDao().findByRowId(routeId).is_skip_optimized() == 1, 15);
        idle(300);
    }

    // ---- the jobs

    @Test
    public void optimiseIsRefusedWithoutAPlanAndWithOneRunsTheJobAndShowsTheOrderFromTheSocket() {
        // Stops go in as Far, Near, Mid, so the stored order before optimising is the insertion
        // order.
        String routeId = routeWithStops("Far", "52.56", "Near", "52.51", "Mid", "52.53");
        RouteMapActivity screen = openRouteMap(routeId);
        assertEquals(List.of("Far", "Near", "Mid"), storedStopOrder(routeId));
        // The start and end cards show the depot the route starts and ends at.
        List<String> startCard = new ArrayList<>();
        List<String> endCard = new ArrayList<>();
        try {
            // The reflective reads are wrapped because this test declares no checked exceptions.
            collectTexts(((ActivityRouteMapBinding) field(screen, "binding")).includeSummaryBody.getRoot(), startCard);
            collectTexts(((ActivityRouteMapBinding) field(screen, "binding")).includeSettings.getRoot(), endCard);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        assertTrue(startCard.toString(), startCard.contains("Depot"));
        assertTrue(endCard.toString(), endCard.contains("Depot"));

        // No plan (the stub server never grants one): the plan screen opens and nothing is sent.
        setPlan(false);
        chooseRouteOption(screen, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubscriptionSingleActivity.class.getName(), next.getComponent().getClassName());
        // No job row on the server carries this user's id, and the route's optimisation status
        // stays null.
        assertFalse(Store.state.jobs.values().stream().anyMatch(j -> userId.equals(j.get("v_user_id").getAsString())));
        assertNull(db().routeDao().findByRowId(routeId).getE_gh_status());

        // With a plan: the job goes to the server with the stored token, jsprit solves it and the
        // result comes back over the socket; the route and its stops take the new order.
        setPlan(true);
        chooseRouteOption(screen, 0);
        // Status "1" on the route marks the finished optimisation; the 30 s limit covers the
        // server's solve and the socket round trip.
        await("the optimised route", () -> "1".equals(db().routeDao().findByRowId(routeId).getE_gh_status()), 30);
        idle(500);
        RouteMaster route = db().routeDao().findByRowId(routeId);
        assertEquals(1, route.is_optimized());
        assertTrue(route.getI_total_distance() > 0 && route.getI_total_time() > 0);
        // The expected order runs north from the depot at 52.50: Near at 0.01°, Mid at 0.03°, Far
        // at 0.06°.
        assertEquals(List.of("Near", "Mid", "Far"), storedStopOrder(routeId));
        assertEquals(route.getV_name(), ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());

        // The list shows the new order with each leg's distance and arrival time.
        List<List<String>> rows = shownStopRows(screen);
        assertEquals(3, rows.size());
        assertTrue(rows.get(0).toString(), rows.get(0).contains("Near"));
        assertTrue(rows.get(2).toString(), rows.get(2).contains("Far"));
        // Distances are shown in miles and arrival times on a 12-hour clock: the pattern accepts
        // e.g. "9:05 am" or "10:42PM", case-insensitively.
        assertTrue(rows.get(0).toString(), rows.get(0).stream().anyMatch(t -> t.endsWith(" mi")));
        assertTrue(rows.get(0).toString(), rows.get(0).stream().anyMatch(t -> t.matches("(?i).*\\d{1,2}:\\d{2} ?[ap]m.*")));

        // The credits the job spent were reported (route-gh-credit).
        await("the credit report", () -> Store.state.credits.stream()
                .anyMatch(c -> routeId.equals(c.get("v_route_id").getAsString())), 10);
    }

    @Test
    public void aResultFinishedWhileTheSocketIsDownComesWhenTheAppReconnects() {
        setPlan(true);
        String routeId = routeWithStops("Far", "52.56", "Near", "52.51");
        RouteMapActivity screen = openRouteMap(routeId);
        // The result channel drops; the job is still queued and solved over HTTP.
        Optimizer.stopSocket();
        chooseRouteOption(screen, 0);
        // The job is sent while the channel is down; this waits for this user's job on the server
        // to have a stored result.
        await("the job solved", () -> Store.state.jobs.values().stream()
                .anyMatch(j -> userId.equals(j.get("v_user_id").getAsString()) && j.has("result")), 15);
        idle(500);
        // With no socket the result cannot arrive, so the route's optimisation status is still
        // "2", not the finished "1".
        assertEquals("2", db().routeDao().findByRowId(routeId).getE_gh_status());
        // The app reconnects and gets the result then.
        Optimizer.startSocket();
        // Only the reconnect is left to deliver the stored result, so the status turning to "1"
        // shows it came then.
        await("the optimised route", () -> "1".equals(db().routeDao().findByRowId(routeId).getE_gh_status()), 30);
    }

    @Test
    public void anEndPickedOnTheStopScreenBecomesTheRoutesEndAndTheDepotOnTheServer() {
        String routeId = routeWithStops("Near", "52.51");
        RouteMapActivity screen = openRouteMap(routeId);
        // Tapping the end card asks the address screen for a place of type "3", the end address
        // type.
        screen.binding.includeSettings.getRoot().performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddressNewActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("3", pick.getStringExtra("address_type"));

        // The stop screen answers with the picked place, as its submit does.
        android.os.Bundle picked = new android.os.Bundle();
        picked.putParcelable("search_criteria", address("Warehouse", 52.60));
        picked.putString("route_id", routeId);
        picked.putString("address_type", "3");
        // The result intent wraps the picked place, the route id and the type in a bundle under
        // addressData, as the stop screen returns them.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("addressData", picked));
        idle(300);
        List<RouteStopAddressMaster> ends = new ArrayList<>();
        for (RouteStopAddressMaster stop : db().routeStopAddressDao().getByUserOrdered(routeId)) {
            // Live end rows are type "3" with a row status other than "3"; exactly one must exist.
            if ("3".equals(stop.getE_stop_address_type()) && !"3".equals(stop.getE_row_status())) ends.add(stop);
        }
        assertEquals(1, ends.size());
        assertEquals("Warehouse", ExtensionsKt.decryptBase64(ends.get(0).getV_address_title()));
        // The user's depot keeps its start and takes the new end, here and on the server.
        DepotMaster depot = db().depotDao().findByRowId(userId);
        assertEquals("52.50", depot.getD_start_latitude());
        assertEquals(ends.get(0).getD_latitude(), depot.getD_end_latitude());
        // The server's copy of the user's depot is polled until its end latitude equals the new
        // end stop's.
        await("the depot on the server", () -> {
            JsonObject sent = Store.state.users.get(userId).depot_address;
            return sent != null && ends.get(0).getD_latitude().equals(sent.get("d_end_latitude").getAsString());
        }, 10);
    }

    @Test
    public void aPendingJobTheServerDoesNotKnowIsMarkedFailedAndTheRouteMapSaysSo() {
        String routeId = routeWithStops("Near", "52.51");
        RouteMapActivity screen = openRouteMap(routeId);
        // A job queued earlier (the app recovers such jobs with "route-result::find" on the socket).
        db().routeDao().markGraphHopperQueued("0123456789abcdef01234567", "android", "7.0", routeId);
        await("the pending job shown", () -> screen.findViewById(R.id.progressIndeterminate).getVisibility() == View.VISIBLE, 5);
        // Each try asks the server about the job again and allows 400 ms for the answer; with
        // await's own idle(100) a try takes about half a second, for up to 150 tries.
        await("the job marked failed", () -> {
            RoutePlanner.Companion.getSocketManager().findRoute("0123456789abcdef01234567");
            idle(400);
            // Status "3" is the failed state the test name speaks of.
            return "3".equals(db().routeDao().findByRowId(routeId).getE_gh_status());
        }, 15);
        idle(1000);
        List<String> toast = new ArrayList<>();
        // The toast is read through its view's texts, so every visible non-empty TextView in it
        // counts.
        collectTexts(ShadowToast.getLatestToast().getView(), toast);
        assertEquals(List.of("The route could not be optimized."), toast);
        assertEquals(View.GONE, screen.findViewById(R.id.progressIndeterminate).getVisibility());
    }

    @Test
    public void keepingTheOrderDrawsTheRouteAsItIsAndReversingTheStopsRedrawsItReversed() {
        String routeId = routeWithStops("Far", "52.56", "Near", "52.51", "Mid", "52.53");
        RouteMapActivity screen = openRouteMap(routeId);

        // Keeping the order passes the same plan check: without a plan the plan screen opens.
        setPlan(false);
        chooseRouteOption(screen, 1);
        assertEquals(SubscriptionSingleActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Without a plan the skip flag stays 0, so nothing was drawn.
        assertEquals(0, db().routeDao().findByRowId(routeId).is_skip_optimized());

        setPlan(true);
        drawInCurrentOrder(screen, routeId);
        assertEquals(List.of("Far", "Near", "Mid"), storedStopOrder(routeId));
        RouteMaster route = db().routeDao().findByRowId(routeId);
        // Keeping the order still marks the route optimised and gives it a distance.
        assertEquals(1, route.is_optimized());
        assertTrue(route.getI_total_distance() > 0);
        // The first leg runs from the depot to Far, 0.06 degrees north: more than the leg to Near.
        assertTrue(Double.parseDouble(stop(routeId, "Far").getD_distance_value())
                > Double.parseDouble(stop(routeId, "Near").getD_distance_value()));

        // Route options, Reverse, "Reverse only stops": the stops turn round and the route is drawn again.
        screen.findViewById(R.id.ivSetting).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtReverseRoute).performClick();
        idle(100);
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        // Both parts are awaited because the distances are recomputed after the reorder: taking
        // each stop's value as the leg into it, the old order gave Mid 0.02° (from Near) against
        // Near's 0.05° (from Far), while reversed, Mid's 0.03° from the depot exceeds Near's 0.02°
        // from Mid.
        await("the reversed route drawn", () -> storedStopOrder(routeId).equals(List.of("Mid", "Near", "Far"))
                && Double.parseDouble(stop(routeId, "Mid").getD_distance_value()) > Double.parseDouble(stop(routeId, "Near").getD_distance_value()), 15);
        idle(500);
        List<List<String>> rows = shownStopRows(screen);
        assertTrue(rows.toString(), rows.get(0).contains("Mid") && rows.get(2).contains("Far"));

        // A route without stops is not calculated.
        RouteMapActivity empty = openRouteMap(routeWithStops());
        empty.findViewById(R.id.ivRouteOptimization).performClick();
        List<String> toast = new ArrayList<>();
        collectTexts(ShadowToast.getLatestToast().getView(), toast);
        assertEquals(List.of("Add at least one stop to the route."), toast);
    }

    @Test
    public void startOpensTheNavigationAppAtTheFirstStopWithItsNotificationAndBubble() {
        setPlan(true);
        // With bubble navigation on and overlay drawing allowed, starting the route can start the
        // bubble service.
        prefs().edit().putBoolean("is_bubble_navigation", true).apply();
        ShadowSettings.setCanDrawOverlays(true);
        String routeId = routeWithStops("Near", "52.51", "Far", "52.56");
        RouteMapActivity screen = openRouteMap(routeId);
        drawInCurrentOrder(screen, routeId);
        Application app = RuntimeEnvironment.getApplication();
        // Each call pops one recorded service start, so the empty loop drains the queue and the
        // bubble checked below is the first start after Start.
        while (shadowOf(app).getNextStartedService() != null) {
            // earlier services are not this job's
        }

        screen.findViewById(R.id.btnStart).performClick();
        // Route status "3" is the started state; Near, first in order, gets arrival status "2" as
        // the current stop.
        await("the route started", () -> "3".equals(db().routeDao().findByRowId(routeId).getE_status()), 10);
        idle(500);
        RouteStopAddressMaster near = stop(routeId, "Near");
        assertEquals("2", near.getE_stop_arrival_status());

        // The chosen navigation app (Google Maps, the route's default) is asked to drive to Near.
        Intent[] started = new Intent[1];
        // A one-element array holds the intent because the lambda can only assign through an
        // effectively final reference; the assignment in the condition keeps the first started
        // activity.
        await("the navigation app asked", () -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null, 10);
        Intent navigate = started[0];
        assertEquals(Intent.ACTION_VIEW, navigate.getAction());
        assertEquals("com.google.android.apps.maps", navigate.getPackage());
        // The URI is built from Near's stored coordinate strings, so the intent's latitude and
        // longitude must match them exactly.
        assertEquals(Uri.parse("google.navigation:q=" + near.getD_latitude() + "," + near.getD_longitude()), navigate.getData());

        // The stop notification and the bubble for Near.
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is active, tagged with the route id.
        assertEquals(1, shadowOf(notifications).getActiveNotifications().length);
        assertEquals("Route-" + routeId, shadowOf(notifications).getActiveNotifications()[0].getTag());
        Intent bubble = shadowOf(app).getNextStartedService();
        assertEquals(FloatingWidgetService.class.getName(), bubble.getComponent().getClassName());
        assertEquals(near.getV_row_id(), ((RouteStopAddressMaster) bubble.getSerializableExtra("route_stop_address_master")).getV_row_id());

        // The current stop's Arrived opens its proof screen.
        View arrived = null;
        ViewGroup list = screen.findViewById(R.id.llStops);
        // The last visible Arrived button in the list is the one clicked; the extras checked below
        // show it belongs to Near, the current stop.
        for (int i = 0; i < list.getChildCount(); i++) {
            View button = list.getChildAt(i).findViewById(R.id.btnArrived);
            if (button != null && button.getVisibility() == View.VISIBLE) arrived = button;
        }
        assertNotNull(arrived);
        arrived.performClick();
        Intent log = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArrivedLogActivity.class.getName(), log.getComponent().getClassName());
        assertEquals(near.getV_row_id(), ((RouteStopAddressMaster) log.getSerializableExtra("route_stop_address_master")).getV_row_id());
    }

    @Test
    public void stopsAreCompletedFromTheNotificationAndTheBubbleAndTheRouteFromItsLastNotification() throws Exception {
        setPlan(true);
        // Off, so the notification's complete finishes the stop at once instead of opening the
        // proof screen.
        setArrivedLog(false);
        String routeId = routeWithStops("Near", "52.51", "Mid", "52.53", "Far", "52.56");
        RouteMapActivity screen = openRouteMap(routeId);
        drawInCurrentOrder(screen, routeId);
        screen.findViewById(R.id.btnStart).performClick();
        await("the route started", () -> "3".equals(db().routeDao().findByRowId(routeId).getE_status()), 10);
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // The notification's Complete ("complete-<stop>"): Near is logged and done, Mid is next.
        Robolectric.buildIntentService(NotificationIntentService.class,
                new Intent(app, NotificationIntentService.class).setAction("complete-" + stop(routeId, "Near").getV_row_id()))
                .create().handleIntent();
        // handleIntent ran the service's work synchronously, so the stop rows can be read straight
        // away; the log row is keyed by the stop's row id.
        assertEquals("3", stop(routeId, "Near").getE_stop_arrival_status());
        assertEquals("2", stop(routeId, "Mid").getE_stop_arrival_status());
        assertNotNull(db().routeStopLogDao().findByRowId(stop(routeId, "Near").getV_row_id()));

        // The bubble's Complete on Mid: logged, and Far is announced.
        Intent bubbleIntent = new Intent(app, FloatingWidgetService.class)
                .putExtra("route_stop_address_master", stop(routeId, "Mid")).putExtra("route_id", routeId);
        // Overlay drawing is allowed before the bubble service starts; startCommand delivers the
        // intent carrying Mid.
        ShadowSettings.setCanDrawOverlays(true);
        FloatingWidgetService bubble = Robolectric.buildService(FloatingWidgetService.class, bubbleIntent).create().startCommand(0, 1).get();
        // The Complete button is found from the bubble layout's root view.
        bubble.getNormalLayout().getRootView().findViewById(R.id.btnComplete).performClick();
        idle(300);
        assertEquals("3", stop(routeId, "Mid").getE_stop_arrival_status());
        assertEquals("2", stop(routeId, "Far").getE_stop_arrival_status());

        // The stop list button opens the route map again ("routeList-<stop>").
        Robolectric.buildIntentService(NotificationIntentService.class,
                new Intent(app, NotificationIntentService.class).setAction("routeList-" + stop(routeId, "Far").getV_row_id()))
                .create().handleIntent();
        // The map is started from the application context, so it is read from the application's
        // started activities.
        Intent map = shadowOf(app).getNextStartedActivity();
        assertEquals(RouteMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(routeId, map.getStringExtra("route_id"));

        // Far, then the end's "Complete route" ("routeComplete-<end>"): the route is done and the
        // notifications go.
        Robolectric.buildIntentService(NotificationIntentService.class,
                new Intent(app, NotificationIntentService.class).setAction("complete-" + stop(routeId, "Far").getV_row_id()))
                .create().handleIntent();
        RouteStopAddressMaster end = null;
        for (RouteStopAddressMaster s : db().routeStopAddressDao().getByUserOrdered(routeId)) {
            // The last live row of type "3" with row status "1" is taken as the end stop whose
            // notification completes the route.
            if ("3".equals(s.getE_stop_address_type()) && "1".equals(s.getE_row_status())) end = s;
        }
        assertNotNull(end);
        Robolectric.buildIntentService(NotificationIntentService.class,
                new Intent(app, NotificationIntentService.class).setAction("routeComplete-" + end.getV_row_id()))
                .create().handleIntent();
        // Route status "2" is the completed state, and every notification is gone.
        assertEquals("2", db().routeDao().findByRowId(routeId).getE_status());
        assertEquals(0, shadowOf(notifications).getActiveNotifications().length);
    }

    @Test
    public void aProofSavedFromTheNotificationsArrivedAnnouncesTheRoutesNextOpenStop() throws Exception {
        setPlan(true);
        // On, so the notification's complete opens the proof screen; bubble navigation is on so
        // the next stop's bubble can be checked.
        setArrivedLog(true);
        prefs().edit().putBoolean("is_bubble_navigation", true).apply();
        ShadowSettings.setCanDrawOverlays(true);
        String routeId = routeWithStops("Near", "52.51", "Mid", "52.53", "Far", "52.56");
        RouteMapActivity screen = openRouteMap(routeId);
        drawInCurrentOrder(screen, routeId);
        screen.findViewById(R.id.btnStart).performClick();
        await("the route started", () -> "3".equals(db().routeDao().findByRowId(routeId).getE_status()), 10);
        idle(300);
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedService() != null) {
            // the bubble for Near
        }

        // The notification's Arrived opens Near's proof screen from the service; success is saved.
        RouteStopAddressMaster near = stop(routeId, "Near");
        Robolectric.buildIntentService(NotificationIntentService.class,
                new Intent(app, NotificationIntentService.class).setAction("complete-" + near.getV_row_id()))
                .create().handleIntent();
        Intent proof;
        // Started activities without a component, such as the package-only navigation intent, are
        // skipped; the first with a component is the proof screen.
        while ((proof = shadowOf(app).getNextStartedActivity()) != null && proof.getComponent() == null) {
            // the navigation app
        }
        assertEquals(ArrivedLogActivity.class.getName(), proof.getComponent().getClassName());
        ArrivedLogActivity log = Robolectric.buildActivity(ArrivedLogActivity.class, proof).setup().get();
        idle(200);
        BaseRouteEditBinding form = (BaseRouteEditBinding) field(log, "binding");
        // buttonThird marks success and buttonSecond saves, as the full proof test below also
        // shows.
        form.buttonThird.performClick();
        form.buttonSecond.performClick();
        idle(300);
        assertEquals("3", stop(routeId, "Near").getE_stop_arrival_status());

        // Mid, the next open stop, is announced in the notification and the bubble, not Far.
        Intent[] bubble = new Intent[1];
        // Mid's bubble start comes after the save; the queue was drained earlier so it is the next
        // one.
        await("the next stop's bubble", () -> (bubble[0] = shadowOf(app).getNextStartedService()) != null, 5);
        assertEquals(FloatingWidgetService.class.getName(), bubble[0].getComponent().getClassName());
        RouteStopAddressMaster announced = (RouteStopAddressMaster) bubble[0].getSerializableExtra("route_stop_address_master");
        assertEquals("Mid", ExtensionsKt.decryptBase64(announced.getV_address_title()));
        Context appContext = RoutePlanner.Companion.getAppContext();
        Notification shown = shadowOf((NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE))
                .getActiveNotifications()[0].getNotification();
        // The collapsed remote view is inflated into a throwaway parent to read the title it
        // shows.
        View card = shown.contentView.apply(appContext, new FrameLayout(appContext));
        assertEquals("Mid", ((TextView) card.findViewById(R.id.txtAddressTitle)).getText().toString());
    }

    @Test
    public void proofOfDeliveryIsSavedWithNotesSignatureAndPhotoAndTheStopLogsListIt() throws Exception {
        setPlan(true);
        // Signature, photo and notes are all switched on for the proof screen.
        prefs().edit().putBoolean("is_signature_log", true).putBoolean("is_photo_log", true)
                .putBoolean("is_notes_log", true).apply();
        DeliveryReasonViewModel reasons = new DeliveryReasonViewModel();
        // Two failure reasons for this user, one with a fixed text and one with the app's template
        // string.
        reasons.saveReason(new DeliveryStatusMaster(0, null, userId, "Nobody home", "2", "1", 0, null, null, 449, null));
        reasons.saveReason(new DeliveryStatusMaster(0, null, userId,
                RuntimeEnvironment.getApplication().getString(R.string.template_failure_reason_5), "2", "1", 0, null, null, 449, null));
        String routeId = routeWithStops("Near", "52.51", "Far", "52.56");
        RouteMapActivity map = openRouteMap(routeId);
        drawInCurrentOrder(map, routeId);
        map.findViewById(R.id.btnStart).performClick();
        await("the route started", () -> "3".equals(db().routeDao().findByRowId(routeId).getE_status()), 10);
        idle(300);
        // Camera permission is granted so the photo section can open its picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // The signature screen: an empty pad is refused, a drawn one comes back as PNG bytes.
        SignatureActivity signature = Robolectric.buildActivity(SignatureActivity.class).setup().get();
        SignatureBinding pad = (SignatureBinding) field(signature, "binding");
        pad.actionButton.performClick();
        assertEquals(View.VISIBLE, pad.titleText.getVisibility());
        assertFalse(signature.isFinishing());
        // The pad is given a 400 × 200 size before touch events; the four events from (20,20) to
        // (300,120) over 60 ms form one stroke.
        pad.signaturePad.layout(0, 0, 400, 200);
        long t = SystemClock.uptimeMillis();
        pad.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 220, 40, 0));
        pad.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 300, 120, 0));
        pad.actionButton.performClick();
        assertTrue(signature.isFinishing());
        // The result intent with the image bytes is kept and later handed to the proof screen as
        // the signature's answer.
        Intent signed = shadowOf(signature).getResultIntent();
        assertTrue(signed.getByteArrayExtra("image").length > 0);

        // Near's proof: success, a note, the signature and a photo from the picker.
        RouteStopAddressMaster near = stop(routeId, "Near");
        ActivityController<ArrivedLogActivity> controller = Robolectric.buildActivity(ArrivedLogActivity.class,
                new Intent(map, ArrivedLogActivity.class).putExtra("route_stop_address_master", near)).setup();
        ArrivedLogActivity log = controller.get();
        idle(200);
        BaseRouteEditBinding form = (BaseRouteEditBinding) field(log, "binding");
        form.buttonThird.performClick();
        form.editText.setText("Left with the neighbour");
        form.layoutSection9.performClick();
        Intent toSignature = shadowOf(log).getNextStartedActivity();
        assertEquals(SignatureActivity.class.getName(), toSignature.getComponent().getClassName());
        shadowOf(log).receiveResult(toSignature, Activity.RESULT_OK, signed);
        form.layoutSection8.performClick();
        Intent toPicker = shadowOf(log).getNextStartedActivity();
        File photo = File.createTempFile("parcel", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker's answer (the stand-in gives the file's Uri; a bare path here, which the
        // image view reads without the platform's file descriptors that this JVM keeps closed).
        shadowOf(log).receiveResult(toPicker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse(photo.getAbsolutePath())).putExtra("extra.file_path", photo.getAbsolutePath()));
        // The photo is shown once the picker's answer is read.
        assertEquals(View.VISIBLE, form.imageViewThird.getVisibility());
        form.buttonSecond.performClick();
        idle(300);
        assertTrue(log.isFinishing());
        RouteStopLogMaster saved = db().routeStopLogDao().findByRowId(near.getV_row_id());
        assertNotNull(saved);
        // Log status "1" is success; sign status "2" is what this signed log stores, and the
        // signature lies in a non-empty local file.
        assertEquals("1", saved.getE_log_status());
        assertEquals("Left with the neighbour", saved.getL_note());
        assertEquals("2", saved.getE_sign_status());
        assertTrue(new File(saved.getV_local_signature_image_path()).length() > 0);
        assertEquals(photo.getAbsolutePath(), saved.getV_local_normal_image_path());
        assertEquals("3", stop(routeId, "Near").getE_stop_arrival_status());
        assertEquals("2", stop(routeId, "Far").getE_stop_arrival_status());

        // Far failed: the "other" reason needs a note, so the empty one is refused, then saved.
        RouteStopAddressMaster far = stop(routeId, "Far");
        log = Robolectric.buildActivity(ArrivedLogActivity.class,
                new Intent(map, ArrivedLogActivity.class).putExtra("route_stop_address_master", far)).setup().get();
        idle(200);
        form = (BaseRouteEditBinding) field(log, "binding");
        // buttonFirst marks failure, and the last reason in the spinner is chosen.
        form.buttonFirst.performClick();
        idle(100);
        form.spinnerType.setSelection(form.spinnerType.getAdapter().getCount() - 1);
        idle(100);
        form.buttonSecond.performClick();
        idle(100);
        // The save is refused: the screen stays open, textLabel8 shows, and no log exists for Far.
        assertFalse(log.isFinishing());
        assertEquals(View.VISIBLE, form.textLabel8.getVisibility());
        assertNull(db().routeStopLogDao().findByRowId(far.getV_row_id()));
        form.editText.setText("Gate locked");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); // the save button ignores taps for 1.4 s
        form.buttonSecond.performClick();
        idle(300);
        RouteStopLogMaster failed = db().routeStopLogDao().findByRowId(far.getV_row_id());
        // Log status "2" is failure, with the note stored as the failed note.
        assertEquals("2", failed.getE_log_status());
        assertEquals("Gate locked", failed.getL_failed_note());

        // Every stop done: the end card completes the route; then Start opens its stop logs,
        // which list both proofs.
        RouteMapActivity done = openRouteMap(routeId);
        ((ActivityRouteMapBinding) field(done, "binding")).includeSettings.buttonSave.performClick();
        await("the route completed", () -> "2".equals(db().routeDao().findByRowId(routeId).getE_status()), 10);
        // A new screen is opened on the completed route; its Start opens the stop logs.
        done = openRouteMap(routeId);
        done.findViewById(R.id.btnStart).performClick();
        Intent logs = shadowOf(done).getNextStartedActivity();
        assertEquals(ViewStopLogActivity.class.getName(), logs.getComponent().getClassName());
        ViewStopLogActivity review = Robolectric.buildActivity(ViewStopLogActivity.class, logs).setup().get();
        idle(300);
        ProgressListBinding list = (ProgressListBinding) field(review, "binding");
        assertEquals(View.VISIBLE, list.recyclerView.getVisibility());
        // At least two rows, one per saved proof.
        assertTrue(list.recyclerView.getAdapter().getItemCount() >= 2);
        // Near's row shows what its log holds and nothing more: title, status, time and note.
        List<String> row = new ArrayList<>();
        collectTexts(list.recyclerView.getChildAt(0), row);
        // Hidden and empty views are not collected, so any further visible field would make a
        // fifth text.
        assertEquals(row.toString(), 4, row.size());
        assertTrue(row.toString(), row.containsAll(List.of("Near", "Success", "Left with the neighbour")));
    }

    @Test
    public void aRouteCompletedOnItsMapShowsTheStopLogButtonThere() throws Exception {
        setPlan(true);
        // Off, so completing from the notification skips the proof screen.
        setArrivedLog(false);
        String routeId = routeWithStops("Near", "52.51");
        RouteMapActivity screen = openRouteMap(routeId);
        drawInCurrentOrder(screen, routeId);
        screen.findViewById(R.id.btnStart).performClick();
        await("the route started", () -> "3".equals(db().routeDao().findByRowId(routeId).getE_status()), 10);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildIntentService(NotificationIntentService.class,
                new Intent(app, NotificationIntentService.class).setAction("complete-" + stop(routeId, "Near").getV_row_id()))
                .create().handleIntent();

        // In progress the map offers the next stop, not Start; the end card completes the route.
        RouteMapActivity done = openRouteMap(routeId);
        // assertNotEquals lets Start be either GONE or INVISIBLE.
        assertNotEquals(View.VISIBLE, done.findViewById(R.id.btnStart).getVisibility());
        ((ActivityRouteMapBinding) field(done, "binding")).includeSettings.buttonSave.performClick();
        await("the route completed", () -> "2".equals(db().routeDao().findByRowId(routeId).getE_status()), 10);
        idle(300);
        // The same screen now shows Start again, relabelled as the stop log button.
        assertEquals(View.VISIBLE, done.findViewById(R.id.btnStart).getVisibility());
        assertEquals(done.getString(R.string.lbl_route_stop_log), ((TextView) done.findViewById(R.id.btnStart)).getText().toString());
    }

    @Test
    public void completingADoneOrUnknownStopStillAnswersTheCaller() throws Exception {
        setArrivedLog(false);
        String routeId = routeWithStops("Near", "52.51");
        RouteStopAddressMaster near = stop(routeId, "Near");
        // Near is marked done ("3") in the database before it is completed.
        near.setE_stop_arrival_status("3");
        db().routeStopAddressDao().update(near);
        AtomicReference<Boolean> answer = new AtomicReference<>();
        StopCompletionManager.Holder.INSTANCE.getInstance().completeStop(near.getV_row_id(), "Custom Notification",
                (ok, stop, next, status) -> { answer.set(ok); return Unit.INSTANCE; });
        // The callback ran before completeStop returned, and answered false.
        assertEquals(Boolean.FALSE, answer.get());
        answer.set(null);
        // a notification written for a missing stop ends in "complete-null"
        StopCompletionManager.Holder.INSTANCE.getInstance().completeStop("null", "Custom Notification",
                (ok, stop, next, status) -> { answer.set(ok); return Unit.INSTANCE; });
        // An id of "null" finds no stop and still gets an answer of false.
        assertEquals(Boolean.FALSE, answer.get());
    }

    @Test
    public void theStopNotificationShowsItsSmallLayoutCollapsedAndItsButtonsExpanded() {
        setPlan(true);
        String routeId = routeWithStops("Near", "52.51", "Far", "52.56");
        RouteMapActivity screen = openRouteMap(routeId);
        drawInCurrentOrder(screen, routeId);
        screen.findViewById(R.id.btnStart).performClick();
        await("the route started", () -> "3".equals(db().routeDao().findByRowId(routeId).getE_status()), 10);
        idle(300);
        Context app = RuntimeEnvironment.getApplication();
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getActiveNotifications()[0].getNotification();
        // The collapsed view is the small layout; the expanded one, once inflated, contains the
        // Arrived button.
        assertEquals(R.layout.custom_small_notification, shown.contentView.getLayoutId());
        assertNotNull(shown.bigContentView.apply(app, new FrameLayout(app)).findViewById(R.id.btnArrived));
        // getSavedIntent gives the intent inside the PendingIntent that a tap would send.
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent(); // a tap on the notification
        assertEquals(RouteMapActivity.class.getName(), tapped.getComponent().getClassName());
        assertEquals(routeId, tapped.getStringExtra("route_id"));
    }
}
