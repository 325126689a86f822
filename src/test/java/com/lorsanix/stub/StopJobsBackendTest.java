/*
 * Drives three ways of adding stops to one route through the app's real screens against a stub
 * server started in-process. Class setup points the app at a free port. Before each test the
 * server is started, stored preferences are cleared and a fresh user is signed up and then logged
 * in through the e-mail login form. A settings row and a depot are seeded, and a route is built
 * from them into the shared field route. The test opens the stop list, walks the pin, scan and CSV
 * import screens, hands each finished screen's result back by hand and checks the database through
 * activeStops; waitFor polls while idling the main looper.
 */
package com.lorsanix.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.mlkit.vision.text.Text;
import com.lorsanix.RoutePlanner;
import com.lorsanix.StartApp;
import com.lorsanix.base.ApiResult;
import com.lorsanix.base.adapter.BindingRecyclerAdapter;
import com.lorsanix.config.RemoteConfig;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.databasemodel.DepotMaster;
import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.db.databasemodel.UserSettingMaster;
import com.lorsanix.network.requestBody.SignUpRequest;
import com.lorsanix.repository.AuthRepository;
import com.lorsanix.repository.RouteRepository;
import com.lorsanix.ui.activities.ScanImageActivity;
import com.lorsanix.ui.activities.address.AddressNewActivity;
import com.lorsanix.ui.activities.importRoute.ImportRouteInstructionActivity;
import com.lorsanix.ui.activities.importRoute.ImportSelectionNewActivity;
import com.lorsanix.ui.activities.login.LoginWithEmailActivity;
import com.lorsanix.ui.activities.route.AddAddressBottomActivity;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.viewmodels.AddressViewModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

/**
 * Jobs 19 to 21 against the stub server run in-process, after a log-in through the e-mail login
 * screen: a stop from the map pin (reverse geocode), stops scanned from a photo's text (geocode)
 * and stops imported from a CSV file (import, then geocode).
 */
@RunWith(StartApp.Runner.class) // Retrofit answers on the main thread, as on a device
// A sandbox of its own (a package list of its own; the stub server runs uninstrumented, on the real
// clock, as its password hashing is slow when instrumented): the app's client, preferences and database start
// without another test class's logged-in user.
@Config(instrumentedPackages = "com.lorsanix.stub.stops")
public class StopJobsBackendTest {
    /**
     * Set by the route-building callback in the setup; routeExtras puts its row id and the object
     * itself into each screen's intent, and activeStops reads stops by that row id.
     */
    private RouteMaster route;
    /**
     * Taken from the stored user data after login; it owns the settings and depot rows seeded in
     * setup.
     */
    private String userId;

    /**
     * Runs once per class, ahead of every setup, so the address is in place before the app's first
     * request.
     */
    @BeforeClass
    public static void pointTheAppAtAFreePort() throws Exception {
        InProcessServer.pointTheAppAtAFreePort();
    }

    /**
     * Undoes pointTheAppAtAFreePort once all tests in the class are done.
     */
    @AfterClass
    public static void forgetTheAddress() {
        InProcessServer.forgetTheAddress();
    }

    @Before
    public void startServerLogInAndCreateARoute() throws Exception {
        // A server started per test and stopped in stopServer, so each test signs up against a
        // fresh server.
        InProcessServer.start();

        // A logged-out app (the logout clears the stored user), whatever ran before in this JVM.
        ExtensionsKt.getAppPreferences(RuntimeEnvironment.getApplication(), null).edit().clear().commit();
        // The nanoTime suffix gives each run a new address, so the sign-up never reuses one from
        // an earlier run.
        String email = "stops" + System.nanoTime() + "@example.com";
        AtomicReference<Object> signedUp = new AtomicReference<>();
        // The callback stores whatever result arrives, and waitFor only waits for it to be
        // non-null, so a failed sign-up surfaces later as the login loop timing out.
        AuthRepository.Companion.getInstance().signUpUser(new SignUpRequest("Sam Stops", email, "secret-42", "udid-1", null, null,
                null, "android", "Robolectric", "7.0", "1.0", null, "", "US", "", false, "0", "1", "blue", null),
                r -> { signedUp.set(r); return Unit.INSTANCE; });
        waitFor(() -> signedUp.get() != null);
        // setup() takes the screen through create, start and resume; the form's widgets are
        // private binding fields, read with the field helper.
        LoginWithEmailActivity login = Robolectric.buildActivity(LoginWithEmailActivity.class).setup().get();
        Object form = field(login, "binding");
        ((EditText) field(form, "emailInput")).setText(email);
        ((EditText) field(form, "passwordInput")).setText("secret-42");
        ((View) field(form, "submitButton")).performClick();
        android.content.SharedPreferences prefs = ExtensionsKt.getAppPreferences(RuntimeEnvironment.getApplication(), null);
        // At most 400 rounds of 50 ms (20 s), idling the main looper each round so the login's
        // main-thread callbacks can run and store the user; ends as soon as user data appears.
        for (int i = 0; i < 400 && ExtensionsKt.getUserData(prefs) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("not logged in", ExtensionsKt.getUserData(prefs));
        userId = ExtensionsKt.getUserData(prefs).getV_user_id();
        // Ties the stored user to the server's record for the same e-mail.
        assertEquals(Store.findByEmail(email).v_user_id, userId);

        // The login stored the user's settings; a depot is kept as the route's start and end.
        AppDatabase database = RoutePlanner.Companion.getDatabase();
        // Inserted only when the login stored no settings row for this user, so the row is never
        // doubled.
        if (database.userSettingDao().findByRowId(userId) == null) database.userSettingDao().insertSetting(new UserSettingMaster(0, userId, null, null, null, 0L, 0, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, 0, null, null, 536870909, null));
        database.depotDao().insertDepot(new DepotMaster(0, userId, "Depot", "1 Main Street", "Depot", "1 Main Street",
                "51.5", "-0.12", "51.5", "-0.12", null, null, "GB", 0, 1, "1", 1, "1700000000000", "1700000000000"));
        AtomicReference<RouteMaster> created = new AtomicReference<>();
        // route is read as soon as the call returns, with no looper idling in between.
        RouteRepository.Companion.getInstance().applyDepotToRoute(r -> { created.set(r); return Unit.INSTANCE; });
        route = created.get();
    }

    @After
    public void stopServer() {
        // Only the server stops here; the port address stays until forgetTheAddress.
        StubServer.stop();
    }

    // ---- helpers

    private static void waitFor(BooleanSupplier done) {
        // At most 200 rounds of 50 ms, about 10 s; the condition is checked before each sleep, so
        // one already true returns at once without idling the looper.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // An interrupt restores the thread's flag and the loop carries on polling.
            try { Thread.sleep(50); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more after the loop, so a condition that turns true in the last round still
        // passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        // getDeclaredField sees only one class's own fields, so the search climbs superclasses;
        // the first match wins, shadowing a same-named field higher up.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field f = type.getDeclaredField(name);
                f.setAccessible(true);
                // The cast is unchecked: a wrong T surfaces as a ClassCastException at the caller.
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Reached when no class in the chain declares the name.
        throw new IllegalStateException("no field " + name);
    }

    private static void layOut(RecyclerView list) {
        // A RecyclerView binds no rows until measured and laid out; 1080 wide exactly and up to
        // 4000 tall lets findViewHolderForAdapterPosition(0) find the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
    }

    private Intent routeExtras(Class<? extends Activity> screen) {
        // The setup must have set route before any screen is built.
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("route_id", route.getV_row_id()).putExtra("route_master", route);
    }

    private List<String> activeStops() {
        List<String> names = new ArrayList<>();
        for (RouteStopAddressMaster s : RoutePlanner.Companion.getDatabase().routeStopAddressDao().getByUserOrdered(route.getV_row_id())) {
            // Keeps rows whose type is "2", the same value stopList passes as address_type, and
            // whose row status is "1", in the DAO's order; titles are stored base64 and decoded
            // here.
            if ("2".equals(s.getE_stop_address_type()) && "1".equals(s.getE_row_status())) {
                names.add(ExtensionsKt.decryptBase64(s.getV_address_title()));
            }
        }
        return names;
    }

    private AddressNewActivity stopList() {
        return Robolectric.buildActivity(AddressNewActivity.class, routeExtras(AddressNewActivity.class)
                .putExtra("address_type", "2").putExtra("stop_list_management", true)).setup().get();
    }

    // ---- jobs 19 and 20

    @Test
    public void stopsAreAddedFromTheMapPinThePhotosTextAndACsvFile() throws Exception {
        AddressNewActivity stops = stopList();
        Object binding = field(stops, "binding");

        // job 19: the pin screen; the map's camera comes to rest at a point (the map's answer,
        // handed in), which the server's geocode names
        ((View) field(binding, "ivIconFour")).performClick();
        // Taking the click's intent off the queue leaves only the scan screen's intent for the
        // later call.
        Intent pinIntent = shadowOf(stops).getNextStartedActivity();
        assertEquals(AddAddressBottomActivity.class.getName(), pinIntent.getComponent().getClassName());
        AddAddressBottomActivity pin = Robolectric.buildActivity(AddAddressBottomActivity.class, pinIntent).setup().get();
        Object pinBinding = field(pin, "binding");
        // The provider is asked with the pin screen as owner, so it returns the model held in that
        // screen's store; posting to it stands for the map's camera coming to rest.
        AddressViewModel pinModel = new ViewModelProvider(pin).get(AddressViewModel.class);
        // postValue delivers on the main looper, which waitFor idles.
        pinModel.getCurrentLocation().postValue(new LatLng(48.86, 2.35));
        waitFor(() -> pinModel.getSearchResult().getValue() instanceof ApiResult.Success);
        assertEquals("Paris", ((TextView) field(pinBinding, "txtAddressName")).getText().toString());
        ((View) field(pinBinding, "btnSetLocation")).performClick();
        assertTrue(pin.isFinishing());
        // The finished screen's result code and data are handed to the stop list by hand, as the
        // two activities were built separately.
        shadowOf(stops).receiveResult(pinIntent, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        // The stop is saved asynchronously, so the database is polled rather than read once.
        waitFor(() -> activeStops().contains("Paris"));

        // job 20: the scan screen; the recogniser's text (handed in: ML Kit does not run here) is
        // searched, one found address chosen and returned as a stop
        ((View) field(binding, "ivIconTwo")).performClick();
        Intent scanIntent = shadowOf(stops).getNextStartedActivity();
        assertEquals(ScanImageActivity.class.getName(), scanIntent.getComponent().getClassName());
        ScanImageActivity scan = Robolectric.buildActivity(ScanImageActivity.class, scanIntent).setup().get();
        Object scanBinding = field(scan, "binding");
        // onTextRecognized is private, so it is called by reflection with a Text built by hand.
        Method recognised = ScanImageActivity.class.getDeclaredMethod("onTextRecognized", Text.class);
        recognised.setAccessible(true);
        recognised.invoke(scan, new Text("", Collections.emptyList())); // a photo without text
        assertTrue(((View) field(scanBinding, "emptyText")).isShown());

        recognised.invoke(scan, new Text("Deliver to:\nMadrid", Collections.emptyList()));
        RecyclerView found = field(scanBinding, "recyclerView");
        // The results arrive after a server search, so both the adapter and its count are awaited.
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        layOut(found);
        ((View) field(((BindingRecyclerAdapter.ViewHolder) found.findViewHolderForAdapterPosition(0)).getBinding(), "ivSelected")).performClick();
        ((View) field(scan, "toolbarImageView")).performClick();
        assertTrue(scan.isFinishing());
        shadowOf(stops).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        waitFor(() -> activeStops().contains("Madrid"));
        // Checks order too: the pin's stop, added first, comes before the scanned one.
        assertEquals(List.of("Paris", "Madrid"), activeStops());

        importStopsFromACsvFile();
    }

    // ---- job 21 (run within the test above: one log-in per sandbox, as the app keeps its user)

    private void importStopsFromACsvFile() throws Exception {
        // Remote config's answer (its host is absent here) shows the import button.
        RemoteConfig config = new RemoteConfig();
        config.setShowImportOptionApp(1L);
        // Remote config is set app-wide; the finally block puts null back even when an assertion
        // fails.
        RoutePlanner.Companion.setRemoteConfig(config);
        try {
            ImportRouteInstructionActivity instructions = Robolectric.buildActivity(ImportRouteInstructionActivity.class,
                    routeExtras(ImportRouteInstructionActivity.class)).setup().get();
            View importButton = field(field(instructions, "binding"), "btnImport");
            assertTrue(importButton.isShown());
            importButton.performClick();
            Intent selectionIntent = shadowOf(instructions).getNextStartedActivity();
            assertEquals(ImportSelectionNewActivity.class.getName(), selectionIntent.getComponent().getClassName());

            // The file chooser's answer: a CSV file the user picked.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            ImportSelectionNewActivity selection = Robolectric.buildActivity(ImportSelectionNewActivity.class, selectionIntent).setup().get();
            // At setup the import screen asks for a file through a chooser, and the test answers
            // that request.
            Intent chooser = shadowOf(selection).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            File csv = new File(RuntimeEnvironment.getApplication().getCacheDir(), "stops.csv");
            // A header and two data rows of four columns; the two regions are the places the
            // geocode is expected to find.
            Files.write(csv.toPath(), "Customer,Street,Town,Region\nOffice,Hauptstrasse 1,Altdorf,Berlin\nWarehouse,Hafenweg 2,Neustadt,Hamburg\n".getBytes(StandardCharsets.UTF_8));
            shadowOf(selection).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(csv)));
            Object form = field(selection, "binding");
            android.widget.Spinner street = field(form, "spinner1");
            // Five entries are four header columns plus one before them, so each column's index is
            // one past its CSV position: Street, second in the file, is entry 2.
            waitFor(() -> street.getAdapter() != null && street.getAdapter().getCount() == 5);

            // Clears earlier started screens so the next check sees only what this click starts.
            shadowOf(selection).clearNextStartedActivities();
            ((View) field(form, "saveButton")).performClick(); // no address column chosen yet
            // With no address column chosen, saving starts no screen.
            assertEquals(null, shadowOf(selection).getNextStartedActivity());
            street.setSelection(2); // "Street"
            ((android.widget.Spinner) field(form, "spinner4")).setSelection(3); // "Town" as the city
            ((android.widget.Spinner) field(form, "spinner12")).setSelection(4); // "Region" as the region, whose place is found
            ((View) field(form, "saveButton")).performClick();
            Intent importIntent = shadowOf(selection).getNextStartedActivity();
            assertTrue(importIntent.getBooleanExtra("is_from_import", false));

            AddressNewActivity imported = Robolectric.buildActivity(AddressNewActivity.class, importIntent).setup().get();
            RecyclerView stops = field(field(field(imported, "binding"), "includeRouteStop"), "rvRouteStops");
            // The private flag is re-read each round, so the wait ends once the screen marks the
            // import's result as come.
            waitFor(() -> !(Boolean) field(imported, "resultsPending")); // the import's result has come
            // Two rows, one for each data line of the CSV.
            assertEquals(2, stops.getAdapter().getItemCount());
            // the import stores the geocoded stops at once, after the route's own
            List<String> names = activeStops();
            // The earlier stops keep the first two places; the imported ones are compared as a
            // set, as their order is not asserted.
            assertEquals(List.of("Paris", "Madrid"), names.subList(0, 2));
            assertEquals(Set.of("Berlin", "Hamburg"), Set.copyOf(names.subList(2, names.size())));
        } finally {
            RoutePlanner.Companion.setRemoteConfig(null);
        }
    }
}
