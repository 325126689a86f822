/*
 * Robolectric tests of the stop-list screen, opened with the extras the route map uses, and of the
 * screens it leads to: stop editing, the image picker, stop info, photo preview and the route map.
 * Before each test a user is logged in through the shared preferences, a settings row and a depot
 * are ensured, and a route is created from the depot. Stops are either created directly through
 * RouteStopManager or picked from the screen's search lists. Private bindings are reached by
 * reflection, and waitFor drains the main looper while background work posts its results. Outcomes
 * are checked in the app's Room database. Contacts come from an in-test content provider, and the
 * geocoder comes from a shadow in one test.
 */
package com.lorsanix.ui.activities.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.github.sysator.imagepicker.ImagePickerActivity;
import com.lorsanix.RoutePlanner;
import com.lorsanix.base.adapter.BindingRecyclerAdapter;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.databasemodel.DepotMaster;
import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.db.databasemodel.StopsParcelImages;
import com.lorsanix.db.databasemodel.UserSettingMaster;
import com.lorsanix.model.address.AddressSelectionDTO;
import com.lorsanix.model.billing.UserSubscriptionDTO;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.repository.RouteRepository;
import com.lorsanix.repository.RouteStopManager;
import com.lorsanix.ui.activities.ImagePreviewActivity;
import com.lorsanix.ui.activities.billing.SubscriptionSingleActivity;
import com.lorsanix.ui.activities.route.AddAddressBottomActivity;
import com.lorsanix.ui.activities.route.EditStopActivity;
import com.lorsanix.ui.activities.route.InfoAddressActivity;
import com.lorsanix.ui.activities.route.route_map.RouteMapActivity;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.viewmodels.AddressViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import upper.route.planner.navigation.routing.app.R;

/**
 * Jobs 18 and 23 to 25 on the screens the route map opens: searching and adding stops (each search
 * source under its heading), the stop limit, deleting and reordering stops, editing a stop (with a
 * photo through the image picker) and the stop's info screen, for stored stops and for stops typed
 * in during the same visit. No backend is needed: places come from the Places stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StopJobsTest {
    /**
     * Row id of the test user. It keys the settings, depot and saved-address rows and is also
     * passed in the login data.
     */
    private static final String USER = "stops-user";
    private AppDatabase database;
    private SharedPreferences prefs;
    private RouteMaster route;

    @Before
    public void logInAndCreateARoute() {
        database = RoutePlanner.Companion.getDatabase();
        prefs = ExtensionsKt.getSharedPreferences(RuntimeEnvironment.getApplication(), null);
        // Writes the login response into the preferences so that the screens see a logged-in user
        // with a token.
        ExtensionsKt.saveUserData(prefs, new LoginResponseData(1, "1", "1", 0, 0, 0, "", 0, "token", "user", "email",
                null, "5550100", "dana@example.com", "Dana Driver", null, USER, 0, 0, 0, 0, "1700000000000", null));
        ExtensionsKt.saveDefaultSearchCriteria(prefs); // as the login does
        // Inserts a settings row only when none exists for USER, so running the setup again never
        // creates a duplicate row.
        if (database.userSettingDao().findByRowId(USER) == null) database.userSettingDao().insertSetting(new UserSettingMaster(0, USER, null, null, null, 0L, 0, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, 0, null, null, 536870909, null));
        // The depot supplies the start coordinates and address that applyDepotToRoute copies into
        // the new route. It is inserted only if absent.
        if (database.depotDao().findByRowId(USER) == null) database.depotDao().insertDepot(new DepotMaster(0, USER, "Depot", "1 Main Street", "Depot", "1 Main Street",
                "51.5", "-0.12", "51.5", "-0.12", null, null, "GB", 0, 1, "1", 1, "1700000000000", "1700000000000"));
        AtomicReference<RouteMaster> created = new AtomicReference<>();
        // route is read right after this call, so the callback must already have run; otherwise
        // route is null and stopsScreen fails in every test.
        RouteRepository.Companion.getInstance().applyDepotToRoute(r -> { created.set(r); return Unit.INSTANCE; });
        route = created.get();
    }

    /** A mail app on the phone, which the stop info's e-mail link opens through a chooser. */
    private static void installMailApp() {
        // An activity that accepts SENDTO with the mailto scheme and the default category. It
        // gives the chooser behind the info screen's e-mail link something to resolve.
        android.content.ComponentName compose = new android.content.ComponentName("com.example.mail", "com.example.mail.Compose");
        android.content.IntentFilter mailto = new android.content.IntentFilter(Intent.ACTION_SENDTO);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        // addActivityIfNotPresent keeps a second call in the same test from adding the activity
        // twice.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(compose);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(compose, mailto);
    }

    /** The phone's contacts with a postal address, as the contacts provider gives them. */
    public static final class PostalContacts extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the uri, projection, selection and sort order and returns the same three
            // rows every time, so any matching against the typed text is the app's own. For
            // example, "maple" is expected to yield the first two rows and "12 maple" only one.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[] {"_id", "data1", "data4", "data7", "data9"});
            cursor.addRow(new Object[] {"1", "Mia Moss", "12 Maple Street", "Seattle", "98101"});
            cursor.addRow(new Object[] {"2", "Max Moss", "40 Maple Avenue", "Seattle", "98102"});
            cursor.addRow(new Object[] {"3", "Ola Oak", "1 Oak Road", "Seattle", "98103"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The phone's geocoder, which places every address at 12 Maple Street, Seattle. */
    @Implements(Geocoder.class)
    public static final class MapleGeocoder {
        /**
         * Builds a single US address with one address line, street number, street name and
         * coordinates. Both geocoder lookups return it whatever they are asked.
         */
        private static List<Address> maple() {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "12 Maple Street, Seattle, WA 98101, USA");
            address.setSubThoroughfare("12");
            address.setThoroughfare("Maple Street");
            address.setLatitude(47.61);
            address.setLongitude(-122.33);
            return List.of(address);
        }

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            return maple();
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return maple();
        }
    }

    // ---- helpers

    private static void waitFor(BooleanSupplier done) {
        // Runs up to 100 rounds of a 30 ms sleep followed by a main-looper idle, about 3 s in all.
        // The sleep lets background threads post their work, and the idle runs it.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try { Thread.sleep(30); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so a condition that never held fails
        // with "timed out" instead of passing silently.
        assertTrue("timed out", done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        // Searches from the runtime class up through each superclass, because view bindings and
        // activities often declare the field on a parent. The unchecked cast means a wrong T only
        // fails later, at the caller.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field f = type.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new IllegalStateException("no field " + name);
    }

    /** The intent RouteMapActivity.openStops("2") builds for the stop list. */
    private Intent stopsScreen() {
        // Address type "2" is the same stop type that activeStops filters on. round_trip turns the
        // route's integer flag into a boolean: 1 gives true and anything else false.
        return new Intent(RuntimeEnvironment.getApplication(), AddressNewActivity.class)
                .putExtra("route_id", route.getV_row_id()).putExtra("route_master", route)
                .putExtra("address_type", "2").putExtra("round_trip", route.is_roundtrip() == 1)
                .putExtra("stop_list_management", true);
    }

    /**
     * Depth-first search that includes the view itself and follows child order. It returns the
     * first match, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void layOut(RecyclerView list) {
        // RecyclerView creates its view holders only during layout. Measuring 1080 wide exactly
        // and at most 4000 high, then laying out, makes rows inside that height available to
        // findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
    }

    private static void click(RecyclerView list, int position) {
        layOut(list);
        // A position that was not laid out has no holder. The assertion fails here rather than
        // with a NullPointerException.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        holder.itemView.performClick();
    }

    /** The drag callback of the stop list's touch helper. */
    private static ItemTouchHelper.Callback dragCallback(RecyclerView stops) {
        // ItemTouchHelper adds itself to the RecyclerView as an item decoration, so scanning the
        // decorations finds it. Its callback is then read from the private mCallback field.
        for (int i = 0; i < stops.getItemDecorationCount(); i++) {
            if (stops.getItemDecorationAt(i) instanceof ItemTouchHelper) return field(stops.getItemDecorationAt(i), "mCallback");
        }
        throw new AssertionError("no drag helper");
    }

    /** Drags the row at from onto the row at to, then lets it go. */
    private static void drag(RecyclerView stops, int from, int to) {
        ItemTouchHelper.Callback drag = dragCallback(stops);
        // Calls onMove with the holders at the two positions, as a drag over the target row would.
        // clearView on the holder now at to ends the drag, and the relayout rebinds the rows in
        // their new order.
        drag.onMove(stops, stops.findViewHolderForAdapterPosition(from), stops.findViewHolderForAdapterPosition(to));
        drag.clearView(stops, stops.findViewHolderForAdapterPosition(to));
        layOut(stops);
    }

    /** "Delete stop" in the row's options sheet, then Yes. */
    private static void deleteFromSheet(RecyclerView stops, int position) {
        RecyclerView.ViewHolder row = stops.findViewHolderForAdapterPosition(position);
        ((View) field(((BindingRecyclerAdapter.ViewHolder) row).getBinding(), "iconPrimary")).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtDeleteStop).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layOut(stops);
    }

    /** A tap into the search box, the query typed, and a tap on the first place the web finds. */
    private static void typeAndPickFirstWebPlace(Object binding, String query) {
        // The box is focused before the text is set, as a user's tap would focus it. The click
        // then takes the first web result only after the list is showing and not empty.
        EditText search = field(binding, "etSearch");
        RecyclerView web = field(binding, "rvSearch");
        search.requestFocus();
        search.setText(query);
        waitFor(() -> web.isShown() && web.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); // a row takes one tap per 1.4 s
        click(web, 0);
    }

    /** The texts the view shows, in layout order, added to out. */
    private static List<String> texts(View view, List<String> out) {
        // Skips a view that is INVISIBLE or GONE together with its whole subtree, and ignores
        // empty texts. The walk is pre-order, so a parent's own text comes before its children's.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** The texts the list's rows show. */
    private static List<String> shown(RecyclerView list) {
        // Lays the list out first; without it no rows exist and the result would be empty.
        layOut(list);
        return texts(list, new ArrayList<>());
    }

    /**
     * Creates a type "2" stop on the route from a selection whose address is the name with a
     * suffix. The longitude is fixed and the latitude is taken from the caller. The tests pass a
     * distinct latitude for each stop, for example 50.0 + i / 10.0 gives 50.0, 50.1, 50.2 and so
     * on.
     */
    private RouteStopAddressMaster addStop(String name, double lat) {
        AddressSelectionDTO dto = new AddressSelectionDTO();
        dto.setAddressName(name);
        dto.setAddress(name + ", Springfield");
        dto.setLatitude(lat);
        dto.setLongitude(-0.1);
        AtomicReference<RouteStopAddressMaster> stop = new AtomicReference<>();
        RouteStopManager.Companion.getInstance().createStopFromSelection(route.getV_row_id(), dto, "2", null,
                s -> { stop.set(s); return Unit.INSTANCE; });
        // null if the manager did not call back before returning.
        return stop.get();
    }

    private List<String> activeStops() {
        List<String> names = new ArrayList<>();
        // Keeps the database order and only rows of address type "2" with row status "1", so other
        // stop types and rows with any other status drop out. Titles are stored Base64-encoded and
        // are decoded for comparison.
        for (RouteStopAddressMaster s : database.routeStopAddressDao().getByUserOrdered(route.getV_row_id())) {
            if ("2".equals(s.getE_stop_address_type()) && "1".equals(s.getE_row_status())) {
                names.add(ExtensionsKt.decryptBase64(s.getV_address_title()));
            }
        }
        return names;
    }

    // ---- job 18

    @Test
    public void searchFindsAWebPlaceThatBecomesAStopAndIsThenOfferedAsRecent() {
        AddressNewActivity screen = Robolectric.buildActivity(AddressNewActivity.class, stopsScreen()).setup().get();
        Object binding = field(screen, "binding");
        EditText search = field(binding, "etSearch");
        RecyclerView web = field(binding, "rvSearch");

        search.setText("qqzzxx nowhere"); // words no place has: nothing found, the empty panel shows
        // With nothing found, the no-data panel shows and the web list is hidden.
        waitFor(() -> ((View) field(binding, "constraintNoData")).isShown());
        assertFalse(web.isShown());

        search.setText("baker street london");
        waitFor(() -> web.getAdapter().getItemCount() > 0 && web.isShown());
        assertTrue(shown(web).contains("221B Baker St"));
        // The first web result becomes the route's first stop, and the stop list below shows it.
        click(web, 0);
        RecyclerView stops = field(field(binding, "includeRouteStop"), "rvRouteStops");
        waitFor(() -> stops.getAdapter().getItemCount() == 1);
        assertEquals(List.of("221B Baker St"), activeStops());

        // A tap back into the search box: each source switched on shows its matches under its
        // heading, the recent address, a saved and a favourite one, and the phone's contacts once
        // the search-settings sheet switches them on.
        for (String title : new String[] {"Harbor Office", "Harbor Cafe"}) {
            // Two saved addresses. Only the Cafe gets "1" in the column after the longitude, and
            // the assertions below expect both under Saved but only the Cafe under Favourites.
            database.userAddressDao().insert(new com.lorsanix.db.databasemodel.UserAddressMaster(0, title, USER,
                    ExtensionsKt.encryptBase64(title), ExtensionsKt.encryptBase64(title + ", Seattle"), "", 0, null, "47.61",
                    title.endsWith("Cafe") ? "-122.31" : "-122.32", title.endsWith("Cafe") ? "1" : "0", null, null, null, null,
                    null, null, "0", "1", 1, "1700000000000", "1700000000000"));
        }
        search.requestFocus();
        search.setText("baker");
        RecyclerView recent = field(binding, "rvRecent");
        // The place picked earlier now matches "baker" as the only recent address.
        waitFor(() -> recent.isShown() && recent.getAdapter().getItemCount() == 1);
        assertTrue(shown(recent).contains("221B Baker St"));
        search.setText("harbor");
        RecyclerView saved = field(binding, "rvSaved");
        RecyclerView favourite = field(binding, "rvFavorite");
        // The saved and favourite lists fill from the rows inserted above and are compared by
        // count before their texts are read.
        waitFor(() -> saved.isShown() && saved.getAdapter().getItemCount() == 2 && favourite.isShown() && favourite.getAdapter().getItemCount() == 1);
        assertTrue(shown(saved).containsAll(List.of("Harbor Office", "Harbor Cafe")));
        assertTrue(shown(favourite).contains("Harbor Cafe"));
        switchOnContactSearch(screen);
        search.setText("maple");
        RecyclerView device = field(binding, "rvDevice");
        // PostalContacts returns three rows, and "maple" is expected to keep the two whose street
        // contains it.
        waitFor(() -> device.isShown() && device.getAdapter().getItemCount() == 2);
        assertTrue(shown(device).containsAll(List.of("Mia Moss", "Max Moss")));
        screen.onBackPressed(); // back to the stop list with its save tick

        ((View) field(screen, "checkIcon")).performClick();
        // Saving finishes the screen asynchronously, so the test polls for it before reading the
        // result code.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // The next search on another screen finds the address among the recent ones first.
        AddressNewActivity again = Robolectric.buildActivity(AddressNewActivity.class, stopsScreen()).setup().get();
        Object againBinding = field(again, "binding");
        ((EditText) field(againBinding, "etSearch")).setText("baker");
        RecyclerView againRecent = field(againBinding, "rvRecent");
        waitFor(() -> againRecent.isShown() && againRecent.getAdapter().getItemCount() > 0);
        // The recent list's first item is compared through the adapter's data rather than the
        // views, which checks the order and not just the presence.
        assertEquals("221B Baker St", ((AddressSelectionDTO) ((BindingRecyclerAdapter) againRecent.getAdapter()).getItems().get(0)).getAddressName());
    }

    @Test
    @Config(shadows = MapleGeocoder.class)
    public void aPhoneContactPickedInTheSearchBecomesAStopWithItsAddress() {
        AddressNewActivity screen = Robolectric.buildActivity(AddressNewActivity.class, stopsScreen()).setup().get();
        Object binding = field(screen, "binding");
        switchOnContactSearch(screen);
        EditText search = field(binding, "etSearch");
        RecyclerView device = field(binding, "rvDevice");
        search.requestFocus();
        search.setText("12 maple");
        // "12 maple" is expected to match just one contact row.
        waitFor(() -> device.isShown() && device.getAdapter().getItemCount() == 1);
        // Advances the looper clock by 1.5 s, past the 1.4 s that must pass before a row accepts
        // another tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); // a row takes one tap per 1.4 s
        click(device, 0);

        RecyclerView stops = field(field(binding, "includeRouteStop"), "rvRouteStops");
        waitFor(() -> stops.getAdapter().getItemCount() == 1);
        // The stop's title is the geocoder address's street number and street name joined by a
        // space.
        assertEquals(List.of("12 Maple Street"), activeStops());
        // The stop row shows both the title and the geocoder's full address line.
        assertTrue(shown(stops).containsAll(List.of("12 Maple Street", "12 Maple Street, Seattle, WA 98101, USA")));
    }

    /** The phone's contacts (PostalContacts), readable, switched on in the screen's search-settings sheet. */
    private static void switchOnContactSearch(AddressNewActivity screen) {
        // Registers PostalContacts under the contacts authority and grants READ_CONTACTS, so the
        // app's contact query reaches the provider. This must happen before the sheet's switch is
        // turned on.
        Robolectric.setupContentProvider(PostalContacts.class, android.provider.ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        ((View) field(screen, "settingsIcon")).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        View contacts = settings.findViewById(R.id.switchContactSearch);
        contacts.setPressed(true); // a finger on the switch
        contacts.performClick();
        // Done closes the sheet, which turns on contact search for the searches that follow.
        settings.findViewById(R.id.txtDone).performClick();
    }

    // ---- stop limit (trial 15, growth 25)

    @Test
    public void aTrialUserWithFifteenStopsIsSentToThePlanScreenAndAPaidPlanMayAddMore() {
        // Fifteen stops is the trial limit named in the heading above. Each stop gets a latitude
        // 0.1 further north.
        for (int i = 0; i < 15; i++) addStop("Stop " + i, 50.0 + i / 10.0);
        AddressNewActivity screen = Robolectric.buildActivity(AddressNewActivity.class, stopsScreen()).setup().get();
        View addHere = field(field(screen, "binding"), "ivIconFour");
        // Clears activities started during setup, so the next started activity is the one this tap
        // opened.
        shadowOf(screen).clearNextStartedActivities();
        addHere.performClick();
        assertEquals(SubscriptionSingleActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // A growth plan (set here by the test alone) allows 25 stops: the pin screen opens.
        UserSubscriptionDTO plan = new UserSubscriptionDTO();
        // An active subscription of type "growth" that expires 86,400,000 ms, that is 24 hours,
        // from now.
        plan.setSubscription_status(1);
        plan.setExpires_date(System.currentTimeMillis() + 86_400_000L);
        plan.setE_subscription_plan_type("growth");
        ExtensionsKt.saveSubscriptionModel(prefs, plan, null);
        try {
            addHere.performClick();
            // The same tap now opens the pin screen, because the saved plan lifts the limit above
            // 15.
            assertEquals(AddAddressBottomActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

            // At 25 stops the plan's limit dialog tells why, in the app's remote-config defaults.
            for (int i = 15; i < 25; i++) addStop("Stop " + i, 50.0 + i / 10.0);
            // The limit dialog's texts come from remote config, so the test waits until the app
            // has that object before the tap.
            waitFor(() -> RoutePlanner.Companion.getRemoteConfig() != null);
            // A fresh screen is built so that it counts all 25 stops when it starts.
            AddressNewActivity full = Robolectric.buildActivity(AddressNewActivity.class, stopsScreen()).setup().get();
            ((View) field(field(full, "binding"), "ivIconFour")).performClick();
            Dialog limit = ShadowDialog.getLatestDialog();
            assertEquals("Stop limit reached", ((TextView) limit.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            assertEquals("This route has the most stops your plan allows. Upgrade your plan to add more stops.",
                    ((TextView) limit.findViewById(android.R.id.message)).getText().toString());
        } finally {
            // Runs even when an assertion fails, so the plan saved above never outlives this test.
            ExtensionsKt.saveSubscriptionModel(prefs, null, null);
        }
    }

    // ---- job 23

    @Test
    public void stopsAreReorderedDeletedOneByOneAndInBulk() throws Exception {
        // Five stops at list positions 0 to 4, in this order.
        String[] names = {"Alpha", "Bravo", "Charlie", "Delta", "Echo"};
        for (int i = 0; i < names.length; i++) addStop(names[i], 51.0 + i / 10.0);
        AddressNewActivity screen = Robolectric.buildActivity(AddressNewActivity.class, stopsScreen()).setup().get();
        Object binding = field(screen, "binding");
        RecyclerView stops = field(field(binding, "includeRouteStop"), "rvRouteStops");
        assertEquals(5, stops.getAdapter().getItemCount());
        screen.onBackPressed(); // back from the search panel shows the stop list with its save tick
        assertTrue(stops.isShown());
        layOut(stops);

        // drag Echo above Alpha: the touch helper's callback moves the row, then the drag ends
        drag(stops, 4, 0);

        // delete Bravo from its options sheet
        deleteFromSheet(stops, 2);
        // After the drag the order is Echo, Alpha, Bravo, Charlie, Delta, so position 2 is Bravo
        // and four rows remain.
        assertEquals(4, stops.getAdapter().getItemCount());

        // bulk delete: in delete mode two rows are checked and the delete button confirmed
        // (nothing on the screen turns delete mode on: its view model flag is set as that control would)
        new ViewModelProvider(screen).get(AddressViewModel.class).getIsDeleteClicked().setValue(true);
        layOut(stops);
        assertTrue(((View) field(((BindingRecyclerAdapter.ViewHolder) stops.findViewHolderForAdapterPosition(0)).getBinding(), "checkBox")).isShown());
        View delete = field(binding, "btnDelete");
        assertFalse(delete.isEnabled()); // nothing checked yet
        for (int position : new int[] {1, 2}) {
            ((android.widget.CompoundButton) field(((BindingRecyclerAdapter.ViewHolder) stops.findViewHolderForAdapterPosition(position)).getBinding(), "checkBox")).setChecked(true);
        }
        // The delete button turns on once a row is checked. Positions 1 and 2 are Alpha and
        // Charlie, which leaves Echo and Delta.
        assertTrue(delete.isEnabled());
        delete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the deletion posted after the confirmation before the save tick is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        ((View) field(screen, "checkIcon")).performClick();
        waitFor(screen::isFinishing);
        // Only the saved list reaches the database, and it must hold both the drag and the
        // deletions.
        assertEquals(List.of("Echo", "Delta"), activeStops());
    }

    // ---- jobs 23 to 25 on stops typed in during the same visit

    @Test
    public void stopsTypedInAreDraggedDeletedAndEditedAndTheRouteMapAndInfoScreenShowThem() {
        // The three stops are created by searching on the screen itself, not by addStop.
        AddressNewActivity screen = Robolectric.buildActivity(AddressNewActivity.class, stopsScreen()).setup().get();
        Object binding = field(screen, "binding");
        RecyclerView stops = field(field(binding, "includeRouteStop"), "rvRouteStops");
        String[] queries = {"pike place", "ferry building", "space needle"};
        for (int i = 0; i < queries.length; i++) {
            // added copies i + 1 into an effectively final local so that the lambda can capture
            // it.
            typeAndPickFirstWebPlace(binding, queries[i]);
            int added = i + 1;
            waitFor(() -> stops.getAdapter().getItemCount() == added);
        }
        assertTrue(stops.isShown());
        layOut(stops);
        drag(stops, 1, 0); // Ferry Building above Pike Place Market
        // After the drag the order is Ferry Building, Pike Place Market, Space Needle, so position
        // 2 is Space Needle.
        deleteFromSheet(stops, 2); // Space Needle

        // Pike Place Market, now second, edited: contact, phone, e-mail, note, pickup, 3 parcels, pin colour
        click(stops, 1);
        Intent editIntent = shadowOf(screen).getNextStartedActivity();
        EditStopActivity edit = Robolectric.buildActivity(EditStopActivity.class, editIntent).setup().get();
        // The binding's fields are filled as stored at the end: addressInput gives the contact
        // name, zipInput the phone, phoneInput the e-mail and cityInput the note.
        Object form = field(edit, "binding");
        ((EditText) field(form, "addressInput")).setText("Pat Pike");
        ((EditText) field(form, "zipInput")).setText("5550177");
        ((EditText) field(form, "phoneInput")).setText("pat@example.com");
        ((EditText) field(form, "cityInput")).setText("Back door");
        ((View) field(form, "imageSeven")).performClick();
        ((View) field(form, "imageSeven")).performClick();
        ((View) field(form, "optionThree")).performClick();
        ((View) field(form, "startContainer")).performClick();
        // The two imageSeven taps raise the parcel count from 1 to 3, since one tap gives 2 in the
        // photo test. The optionThree tap makes the stop type "2". This idle then runs the
        // transaction that shows the colour picker fragment.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("color_picker");
        // Taps the seventh swatch, at index 6 in the grid. The line below reads index 6 of the
        // colour array, so the grid follows that array's order.
        find(picker.requireDialog().getWindow().getDecorView(), android.widget.GridLayout.class).getChildAt(6).performClick();
        int chosen = edit.getResources().getIntArray(R.array.colors)[6];
        ((View) field(form, "secondaryButton")).performClick();
        // The edit screen's result is handed to the stop list here, because the test built the two
        // activities separately.
        shadowOf(screen).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        ((View) field(screen, "checkIcon")).performClick();
        waitFor(screen::isFinishing);

        // Ferry Building comes first after the drag, and Space Needle is gone.
        assertEquals(List.of("Ferry Building", "Pike Place Market"), activeStops());
        RouteStopAddressMaster pike = database.routeStopAddressDao().getByUserOrdered(route.getV_row_id()).stream()
                .filter(s -> "Pike Place Market".equals(ExtensionsKt.decryptBase64(s.getV_address_title()))).findFirst().get();
        assertEquals(List.of("Pat Pike", "5550177", "pat@example.com", "Back door", "2", "3"), List.of(pike.getV_contact_name(),
                pike.getV_phone(), pike.getV_email(), pike.getV_note(), pike.getE_stop_type(), pike.getI_parcel_count()));
        // The pin colour is stored as a string, so it is parsed back to an int before comparing
        // with the array entry.
        assertEquals(chosen, android.graphics.Color.parseColor(pike.getV_stop_pin_color()));
        assertFalse(edit.getString(R.string.lbl_select_country_optional).equals(pike.getV_country())); // no country was chosen

        // the route map lists the stops in that order; Pike Place Market's row opens its info screen
        RouteMapActivity map = Robolectric.buildActivity(RouteMapActivity.class, new Intent(RuntimeEnvironment.getApplication(), RouteMapActivity.class)
                .putExtra("route_id", route.getV_row_id()).putExtra("route_master", database.routeDao().findByRowId(route.getV_row_id()))).setup().get();
        // Lets the map finish binding its stop rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rows = map.findViewById(R.id.llStops);
        List<View> stopRows = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Only the rows that contain an arrival button are counted as stops, so the map's
            // other rows are skipped.
            if (rows.getChildAt(i).findViewById(R.id.btnArrived) != null) stopRows.add(rows.getChildAt(i));
        }
        assertEquals(2, stopRows.size());
        assertTrue(texts(stopRows.get(0), new ArrayList<>()).contains("Ferry Building"));
        assertTrue(texts(stopRows.get(1), new ArrayList<>()).containsAll(List.of("Pike Place Market", "Back door")));
        // Tapping the second stop row starts the info screen, which is then built from that
        // intent.
        stopRows.get(1).performClick();
        InfoAddressActivity info = Robolectric.buildActivity(InfoAddressActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
        Object shown = field(info, "binding");
        assertEquals(edit.getString(R.string.lbl_pickup), ((TextView) field(shown, "label5")).getText().toString());
        // The info screen tints its pin icon with the stored colour.
        assertEquals(chosen, ((android.widget.ImageView) field(shown, "imageTwo")).getImageTintList().getDefaultColor());
        ((View) field(shown, "radiusInput")).performClick();
        assertEquals("tel:5550177", shadowOf(info).getNextStartedActivity().getDataString());
        // The mail activity is installed just before the e-mail tap so that the chooser has a
        // target.
        installMailApp();
        ((View) field(shown, "endInput")).performClick();
        // The tap starts a chooser, and the mailto intent travels inside it as EXTRA_INTENT.
        Intent mail = shadowOf(info).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:pat@example.com", mail.getDataString());
    }

    // ---- job 24 and the image picker

    @Test
    public void aStopIsEditedWithAGalleryPhotoThroughThePickerAndTheStopListStoresIt() throws Exception {
        // The route's only stop, so the stop list shows it at position 0.
        RouteStopAddressMaster added = addStop("Foxtrot", 52.0);
        AddressNewActivity list = Robolectric.buildActivity(AddressNewActivity.class, stopsScreen()).setup().get();
        list.onBackPressed(); // to the stop list
        RecyclerView stops = field(field(field(list, "binding"), "includeRouteStop"), "rvRouteStops");
        click(stops, 0);
        Intent editIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(EditStopActivity.class.getName(), editIntent.getComponent().getClassName());
        EditStopActivity edit = Robolectric.buildActivity(EditStopActivity.class, editIntent).setup().get();
        Object form = field(edit, "binding");
        ((EditText) field(form, "addressInput")).setText("Sam Client");
        ((EditText) field(form, "zipInput")).setText("5550123");
        ((EditText) field(form, "cityInput")).setText("Leave at the door");
        ((EditText) field(form, "phoneInput")).setText("not-an-email");
        View save = field(form, "secondaryButton");
        save.performClick(); // a wrong e-mail address keeps the screen open with its error
        assertFalse(edit.isFinishing());
        // With the e-mail field in error, the screen stays open and the TextInputLayout holds the
        // error.
        assertNotNull(((com.google.android.material.textfield.TextInputLayout) field(form, "phoneLayout")).getError());
        ((EditText) field(form, "phoneInput")).setText("sam@example.com");

        ((View) field(form, "imageSeven")).performClick(); // one more parcel
        // One tap raises the parcel count from 1 to 2.
        assertEquals("2", ((TextView) field(form, "label1")).getText().toString());
        ((View) field(form, "optionThree")).performClick(); // pickup

        // pin colour: the second swatch of the picker
        ((View) field(form, "startContainer")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("color_picker");
        ViewGroup swatches = find(picker.requireDialog().getWindow().getDecorView(), android.widget.GridLayout.class);
        swatches.getChildAt(1).performClick();
        // Index 1 of the colour array matches the second swatch tapped above.
        int chosen = edit.getResources().getIntArray(R.array.colors)[1];

        // photo: the picker asks the gallery, whose answer (an image file) the test hands in
        ((View) field(form, "footerContainer")).performClick();
        // The photo control starts the image picker for a result, which the test builds as its own
        // activity.
        Intent pickerIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickerActivity.class.getName(), pickerIntent.getComponent().getClassName());
        ImagePickerActivity imagePicker = Robolectric.buildActivity(ImagePickerActivity.class, pickerIntent).setup().get();
        // The picker in turn starts a chooser for a result, and the test answers it with the file
        // URI of a 120×80 PNG written below.
        Intent chooser = shadowOf(imagePicker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "parcel.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(imagePicker).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(imagePicker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(imagePicker).getResultCode());
        // The picker's result reaches the edit screen, which then lists one image.
        shadowOf(edit).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(imagePicker).getResultIntent());
        assertEquals(1, ((RecyclerView) field(form, "itemList")).getAdapter().getItemCount());

        save.performClick();
        // Now that the e-mail is valid, the same save finishes the screen.
        assertTrue(edit.isFinishing());
        shadowOf(list).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        ((View) field(list, "checkIcon")).performClick();
        waitFor(list::isFinishing);

        RouteStopAddressMaster stored = database.routeStopAddressDao().findByRowId(added.getV_row_id());
        assertEquals("Sam Client", stored.getV_contact_name());
        assertEquals("5550123", stored.getV_phone());
        assertEquals("sam@example.com", stored.getV_email());
        assertEquals("Leave at the door", stored.getV_note());
        assertEquals("2", stored.getI_parcel_count());
        assertEquals("2", stored.getE_stop_type());
        assertEquals(chosen, android.graphics.Color.parseColor(stored.getV_stop_pin_color()));
        List<StopsParcelImages> images = database.stopsParcelImagesDao().findByParcelId(added.getV_row_id());
        assertEquals(1, images.size());
        File kept = new File(images.get(0).getLocal_image_path());
        assertTrue(kept.exists());
        // The stored path contains "ImagePicker" rather than the file the test wrote, so the image
        // is kept at the picker's path.
        assertTrue(kept.getPath().contains("ImagePicker"));
    }

    // ---- job 25

    @Test
    public void theStopInfoDialsMailsAndPreviewsTheParcelPhoto() {
        // The contact details are set on the returned object, which reaches the info screen
        // through the intent extra.
        RouteStopAddressMaster stop = addStop("Golf", 53.0);
        stop.setV_phone("5550199");
        stop.setV_email("golf@example.com");
        stop.setV_contact_name("Gil Golf");
        stop.setV_note("Ring twice");
        stop.setV_stop_pin_color("#E46735");
        StopsParcelImages image = new StopsParcelImages();
        image.setV_stop_id(stop.getV_row_id());
        image.setV_route_id(route.getV_row_id());
        image.setE_row_status("1");
        // The image row names a file in the cache that the test never writes. The preview's single
        // page comes from the row alone.
        image.setLocal_image_path(new File(RuntimeEnvironment.getApplication().getCacheDir(), "none.png").getPath());
        database.stopsParcelImagesDao().insert(image);

        InfoAddressActivity info = Robolectric.buildActivity(InfoAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InfoAddressActivity.class).putExtra("route_stop_address_master", stop)).setup().get();
        Object binding = field(info, "binding");
        assertEquals("Gil Golf", ((TextView) field(binding, "noteInput")).getText().toString()); // the name field
        assertEquals("Ring twice", ((TextView) field(binding, "tagInput")).getText().toString()); // the notes field
        ((View) field(binding, "radiusInput")).performClick();
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550199", dial.getDataString());
        installMailApp();
        ((View) field(binding, "endInput")).performClick();
        Intent mail = shadowOf(info).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:golf@example.com", mail.getDataString());

        RecyclerView photos = field(binding, "routeList");
        // Tapping the first photo starts the preview, which must receive exactly one image.
        click(photos, 0);
        Intent preview = shadowOf(info).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        ImagePreviewActivity shown = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup().get();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) field(field(shown, "binding"), "pager")).getAdapter().getCount());
    }

    @Test
    public void aSavedAddressRowShowsItsTitleOnTheNameLineAndItsStreetOnTheStreetLine() {
        // A saved address with "0" in the column after the longitude, which the search shows under
        // Saved.
        database.userAddressDao().insert(new com.lorsanix.db.databasemodel.UserAddressMaster(0, "Quay Office", USER,
                ExtensionsKt.encryptBase64("Quay Office"), ExtensionsKt.encryptBase64("3 Quay Road, Seattle"), "", 0, null, "47.60",
                "-122.30", "0", null, null, null, null, null, null, "0", "1", 1, "1700000000000", "1700000000000"));
        AddressNewActivity screen = Robolectric.buildActivity(AddressNewActivity.class, stopsScreen()).setup().get();
        Object binding = field(screen, "binding");
        EditText search = field(binding, "etSearch");
        search.requestFocus();
        search.setText("quay");
        RecyclerView saved = field(binding, "rvSaved");
        waitFor(() -> saved.isShown() && saved.getAdapter().getItemCount() == 1);
        layOut(saved);
        com.lorsanix.databinding.AddressSelectionBinding row = (com.lorsanix.databinding.AddressSelectionBinding)
                ((BindingRecyclerAdapter.ViewHolder) saved.findViewHolderForAdapterPosition(0)).getBinding();
        // The title goes on the name line and the decoded street on the street line.
        assertEquals("Quay Office", row.txtName.getText().toString());
        assertEquals("3 Quay Road, Seattle", row.txtStreet.getText().toString());
    }

    @Test
    public void reversingOnlyTheStopsOfARouteWithoutAnEndTurnsThemRound() {
        // Two stops, kept in this order by the list query.
        addStop("Hotel", 54.0);
        addStop("India", 55.0);
        // a start and no end, as a depot without an end address gives
        for (RouteStopAddressMaster s : database.routeStopAddressDao().getByUserOrdered(route.getV_row_id())) {
            // Every row of address type "3" is soft-deleted before the map opens, so the map reads
            // the route without them.
            if ("3".equals(s.getE_stop_address_type())) database.routeStopAddressDao().softDelete(s);
        }
        RouteMapActivity map = Robolectric.buildActivity(RouteMapActivity.class, new Intent(RuntimeEnvironment.getApplication(), RouteMapActivity.class)
                .putExtra("route_id", route.getV_row_id()).putExtra("route_master", database.routeDao().findByRowId(route.getV_row_id()))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        map.findViewById(R.id.ivSetting).performClick();
        // The route settings sheet's reverse entry opens a list dialog of reverse choices.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtReverseRoute).performClick();
        android.widget.ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so one is taken from the list's adapter for position
        // 1.
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1); // "Reverse only stops"
        // Reversing turns Hotel, India into India, Hotel, a change the map applies asynchronously.
        waitFor(() -> activeStops().equals(List.of("India", "Hotel")));
    }
}
