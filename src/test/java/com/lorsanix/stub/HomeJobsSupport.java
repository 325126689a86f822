/*
 * Sets up the home-screen tests: once per class the app is pointed at a free local port, and each
 * test gets a fresh in-process server. The helpers sign a user up and log in directly on the
 * server, follow the launcher activity to MainActivity, and wait on the main looper against a
 * real-time deadline. They also seed routes and stops in the app's database, store a plan in
 * preferences, and reach list cards, sheets and toasts through view traversal and reflection.
 * logIn must come before openHome, because openHome asserts that the launcher goes on to
 * MainActivity.
 */
package com.lorsanix.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsanix.RoutePlanner;
import com.lorsanix.base.adapter.BindingRecyclerAdapter;
import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.model.billing.UserSubscriptionDTO;
import com.lorsanix.ui.activities.MainActivity;
import com.lorsanix.ui.fragments.route.RouteListFragment;
import com.lorsanix.utils.ExtensionsKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import upper.route.planner.navigation.routing.app.R;

/**
 * What the home-screen job tests share: the stand-in server run in-process on the port the app
 * reads, a user signed up and logged in on it, and the home screen opened from the launcher.
 * Each test class runs one test in a sandbox of its own (its own instrumentedPackages key): the
 * app's singletons keep the preferences of the first Application they saw.
 */
abstract class HomeJobsSupport {

    /**
     * Runs once before the first test of the class, ahead of every startServer call.
     */
    @BeforeClass
    public static void pointTheAppAtAFreePort() throws Exception {
        InProcessServer.pointTheAppAtAFreePort();
    }

    @AfterClass
    public static void forgetTheAddress() {
        InProcessServer.forgetTheAddress();
    }

    /**
     * Each test starts its own server and stops it afterwards, so users and data do not carry over
     * between tests.
     */
    @Before
    public void startServer() throws Exception {
        InProcessServer.start();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    // ---- helpers

    static void idleUntil(BooleanSupplier done, long maxMillis) {
        // The deadline is wall-clock time. Each round first runs main-looper tasks due within 100
        // ms of shadow time, then sleeps 30 ms so background threads can progress. With maxMillis
        // 15000, that gives a few hundred rounds at most.
        long end = System.currentTimeMillis() + maxMillis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // A last idle runs whatever was posted after the condition held or time ran out. Nothing
        // is asserted here; callers check the outcome themselves.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences prefs() {
        // Preferences come from the app's getAppPreferences extension on the app context, passing
        // null as its second argument.
        return ExtensionsKt.getAppPreferences(RoutePlanner.Companion.getAppContext(), null);
    }

    /** Signs a new user up on the server and logs in, storing the session as the login screen does. */
    static Store.User logIn() {
        // nanoTime makes each email unique, so repeated sign-ups on one server never reuse an
        // address.
        String email = "home" + System.nanoTime() + "@example.com";
        InProcessServer.signUp("Hana Home", email, "udid-1", "US");
        InProcessServer.logIn(email);
        return Store.findByEmail(email);
    }

    /** The launcher, then the screen it opens (home for a stored session), until its refresh is done. */
    static MainActivity openHome() throws Exception {
        // The launcher is resolved from the package manager instead of a fixed class, then built
        // with its own launch intent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        AtomicReference<Intent> next = new AtomicReference<>();
        // Each round consumes the splash screen's next request and stops at the first non-null
        // one.
        idleUntil(() -> { next.set(shadowOf(splash).getNextStartedActivity()); return next.get() != null; }, 15_000);
        assertEquals(MainActivity.class.getName(), next.get().getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next.get()).setup().get();
        // update-device, then verify-subscription, whose answer is stored as the plan
        idleUntil(() -> ExtensionsKt.getSubscriptionModel(prefs()) != null, 15_000);
        return home;
    }

    static void storePaidPlan() {
        // test code only: the server never grants a plan
        UserSubscriptionDTO plan = new UserSubscriptionDTO();
        // Status 1 with an expiry one day ahead, 86,400,000 ms from now.
        plan.setSubscription_status(1);
        plan.setExpires_date(System.currentTimeMillis() + 86_400_000L);
        ExtensionsKt.saveSubscriptionModel(prefs(), plan, null);
    }

    /** The shown list of the type (0 my routes, 1 completed) in the Home tab's pager. */
    static RouteListFragment routeList(MainActivity home, int type) {
        // Only visible lists count, so a pager page of the same type that is off screen is
        // skipped. The first match is returned, and if none matches an AssertionError is thrown.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof RouteListFragment && f.isVisible() && f.getArguments() != null && f.getArguments().getInt("type") == type) {
                return (RouteListFragment) f;
            }
        }
        throw new AssertionError("no route list of type " + type);
    }

    /**
     * Depth-first search in child order that returns the root itself if it matches, or null when
     * no view of the type is found.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static List<String> shownRouteNames(RouteListFragment list) {
        RecyclerView recycler = find(list.requireView(), RecyclerView.class);
        List<String> names = new ArrayList<>();
        // Names follow the adapter's item order, and every item is cast to RouteMaster.
        for (Object item : ((BindingRecyclerAdapter) recycler.getAdapter()).getItems()) {
            names.add(((RouteMaster) item).getV_name());
        }
        return names;
    }

    /** The card of the named route, laid out as on a screen. */
    static BindingRecyclerAdapter.ViewHolder card(RouteListFragment list, String name) {
        RecyclerView recycler = find(list.requireView(), RecyclerView.class);
        // A fixed 480 by 1600 measure and layout makes the RecyclerView bind its rows. Until it is
        // laid out, findViewHolderForAdapterPosition returns null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 1600);
        // indexOf returns the first card with that name, and -1 fails the assertion.
        int position = shownRouteNames(list).indexOf(name);
        assertTrue(name + " is not listed", position >= 0);
        return (BindingRecyclerAdapter.ViewHolder) recycler.findViewHolderForAdapterPosition(position);
    }

    /** Taps the card of the named route, as the user does to open its sheet. */
    static Dialog openSheet(RouteListFragment list, String name) {
        card(list, name).itemView.performClick();
        // Idling runs the work the click posted so that the sheet is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet's title label must show the route name, which ties the sheet to the card that
        // was tapped.
        assertEquals(name, ((TextView) sheet.findViewById(R.id.txtRouteLbl)).getText().toString());
        return sheet;
    }

    static RouteMaster route(String userId, String name, String status) {
        RouteMaster route = new RouteMaster(0, String.valueOf(System.currentTimeMillis()), null, null, null, null, "car", "car", "1", status, "1",
                0, null, null, null, 0, 0, 0, "", 0, 0, 0, 0, 0, null, 0, 0, 0, 0, "",
                null, null, null, null, null, name, null, userId, null, null, null, null,
                null, null, null, 0, null, null, -1, -1, null);
        // The route is marked optimized (1) before it is inserted directly through the route DAO.
        route.set_optimized(1);
        RoutePlanner.Companion.getDatabase().routeDao().insertOne(route);
        return route;
    }

    static void stop(String userId, RouteMaster route, String title, String address, String arrival) {
        // The stop is tied to the route through the route's getV_row_id and the user id, and sits
        // at fixed coordinates 52.51, 13.38.
        RouteStopAddressMaster stop = new RouteStopAddressMaster(0, null, route.getV_row_id(), userId,
                null, null, null, null, null, null, null, null, null, "52.51", "13.38", null, null, null,
                null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null,
                0, null, null, null, 0, null, null, -1, -1, null);
        stop.setE_stop_address_type("2");
        stop.setE_row_status("1");
        stop.setE_stop_arrival_status(arrival);
        // Title and address are stored encoded by the app's encryptBase64, not as plain text.
        stop.setV_address_title(ExtensionsKt.encryptBase64(title));
        stop.setL_address(ExtensionsKt.encryptBase64(address));
        RoutePlanner.Companion.getDatabase().routeStopAddressDao().insertOne(stop);
    }

    /** The text of the last toast the app's ToastHelper showed. */
    static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // The result is null when no toast has been shown; otherwise the text comes from the
        // toast_text view inside the toast's custom view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    static String get(String url) throws Exception {
        // Sends a plain GET and decodes the body as UTF-8. For error statuses, getInputStream
        // throws instead of returning a body.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static Object field(Object owner, String name) throws Exception {
        // Walks from the runtime class up through its superclasses. A field declared lower in the
        // hierarchy hides one of the same name higher up, and NoSuchFieldException is thrown when
        // no class declares it.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field f = type.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        throw new NoSuchFieldException(name);
    }
}
