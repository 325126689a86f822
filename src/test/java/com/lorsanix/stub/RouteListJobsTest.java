package com.lorsanix.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.lorsanix.RoutePlanner;
import com.lorsanix.StartApp;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.ui.activities.MainActivity;
import com.lorsanix.ui.fragments.route.RouteListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import upper.route.planner.navigation.routing.app.R;

/**
 * Jobs 15, 29, 30 and 31 from the launcher with a session made on the stand-in server: my and
 * completed routes, the card's favourite star and the list's sheet (export, share, duplicate,
 * clear, delete).
 */
@RunWith(StartApp.Runner.class) // Retrofit's callbacks come back on the main looper, as on a device
@Config(instrumentedPackages = {"com.lorsanix.stub", "com.lorsanix.routes"}) // a sandbox of its own
public class RouteListJobsTest extends HomeJobsSupport {
    @Test
    public void routeListsAndTheirSheetExportShareFavouriteDuplicateClearAndDelete() throws Exception {
        Store.User user = logIn();
        String suffix = String.valueOf(System.nanoTime());
        RouteMaster open = route(user.v_user_id, "Harbour run " + suffix, "1");
        stop(user.v_user_id, open, "Pier 4", "4 Harbour Road, Kiel", "3");
        stop(user.v_user_id, open, "Fish market", "9 Quay Street, Kiel", "1");
        RouteMaster done = route(user.v_user_id, "Old town " + suffix, "2");
        MainActivity home = openHome();
        // the home screen's sync has sent the rows
        idleUntil(() -> Store.rows(user.v_user_id, "tbl_routes_stop_address").size() == 2, 15_000);

        RouteListFragment mine = routeList(home, 0);
        RouteListFragment completed = routeList(home, 1);
        assertTrue(shownRouteNames(mine).contains(open.getV_name()));
        assertFalse(shownRouteNames(mine).contains(done.getV_name()));
        assertTrue(shownRouteNames(completed).contains(done.getV_name()));
        assertFalse(shownRouteNames(completed).contains(open.getV_name()));

        // the free plan's Upgrade button opens the plans
        home.findViewById(R.id.upgradeButton).performClick();
        assertEquals(com.lorsanix.ui.activities.billing.SubscriptionSingleActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // export: the server writes the route's stops to a file
        Path files = Store.dir.resolve("files");
        openSheet(mine, open.getV_name()).findViewById(R.id.txtExportAddress).performClick();
        idleUntil(() -> { try (Stream<Path> s = Files.list(files)) { return s.anyMatch(p -> p.getFileName().toString().startsWith("export-")); } catch (Exception e) { return false; } }, 10_000);
        String csv;
        try (Stream<Path> s = Files.list(files)) {
            csv = Files.readString(s.filter(p -> p.getFileName().toString().startsWith("export-")).collect(Collectors.toList()).get(0));
        }
        assertTrue(csv, csv.contains("Pier 4") && csv.contains("9 Quay Street, Kiel"));
        idleUntil(() -> "Your export is ready.".equals(toastText()), 5_000);
        assertEquals("Your export is ready.", toastText());

        // share: the link in the share sheet opens a page with the route's stops
        openSheet(mine, open.getV_name()).findViewById(R.id.txtShareRoute).performClick();
        AtomicReference<Intent> chooser = new AtomicReference<>();
        idleUntil(() -> { chooser.set(shadowOf(home).getNextStartedActivity()); return chooser.get() != null; }, 10_000);
        Intent send = chooser.get().getParcelableExtra(Intent.EXTRA_INTENT);
        String link = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.contains("/share/"));
        String page = get(link);
        assertTrue(page, page.contains(open.getV_name()) && page.contains("Fish market"));

        // a route the server has not got yet: its export is refused with the server's reason
        RouteMaster unsynced = route(user.v_user_id, "Night shift " + suffix, "1");
        stop(user.v_user_id, unsynced, "Depot gate", "1 Dock Lane, Kiel", "3");
        mine.startObservingRefresh();
        idleUntil(() -> shownRouteNames(mine).contains(unsynced.getV_name()), 5_000);
        openSheet(mine, unsynced.getV_name()).findViewById(R.id.txtExportAddress).performClick();
        idleUntil(() -> "There is no data for this export.".equals(toastText()), 10_000);
        assertEquals("There is no data for this export.", toastText());
        // a route without stops offers no export at all
        openSheet(completed, done.getV_name());
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.txtExportAddress).hasOnClickListeners());
        ShadowDialog.getLatestDialog().dismiss();

        // favourite: the card's star turns the route's flag over
        ((com.lorsanix.databinding.RouteDetailBinding) card(mine, open.getV_name()).getBinding()).ivEdit.performClick();
        idleUntil(() -> RoutePlanner.Companion.getDatabase().routeDao().findByRowId(open.getV_row_id()).is_favourite() == 1, 5_000);
        assertEquals(1, RoutePlanner.Companion.getDatabase().routeDao().findByRowId(open.getV_row_id()).is_favourite());

        // duplicate: a second route with the same stops
        AppDatabase database = RoutePlanner.Companion.getDatabase();
        int routes = database.routeDao().getAllRows().size();
        openSheet(mine, open.getV_name()).findViewById(R.id.txtDuplicatedRoute).performClick();
        idleUntil(() -> database.routeDao().getAllRows().size() == routes + 1, 5_000);
        assertEquals(routes + 1, database.routeDao().getAllRows().size());

        // clear: asked first, then the route keeps no stops
        openSheet(mine, unsynced.getV_name()).findViewById(R.id.txtClearRoute).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> database.routeStopAddressDao().getByUserOrdered(unsynced.getV_row_id()).isEmpty(), 5_000);
        assertEquals(0, database.routeStopAddressDao().getByUserOrdered(unsynced.getV_row_id()).size());
        assertNotNull(database.routeDao().findByRowId(unsynced.getV_row_id()));

        // delete: asked first, then the route is gone from the list
        openSheet(mine, open.getV_name()).findViewById(R.id.txtDeleteRoute).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !shownRouteNames(mine).contains(open.getV_name()), 5_000);
        // the route was synced, so it is kept marked deleted until the next sync sends that
        assertEquals("3", database.routeDao().findByRowId(open.getV_row_id()).getE_row_status());
        assertFalse(shownRouteNames(mine).contains(open.getV_name()));
    }
}
