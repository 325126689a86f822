/*
 * Runs one Robolectric test through a route's life in RouteDataViewModel on the app's shared
 * database. It first stores a signed-in user with a setting row and a depot row. Then loadRoute
 * creates a route, loadRouteName copies it, checkRouteStatus empties the copy's stops and
 * removeRoute deletes the original. Each result arrives through a callback that the test captures
 * in an atomic holder and reads right after the call, so the checks rely on the view model calling
 * back before it returns. Later steps use ids captured earlier, so the steps must run in this
 * order.
 */
package com.lorsanix.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.databasemodel.DepotMaster;
import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.db.databasemodel.UserSettingMaster;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.utils.ExtensionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/** Jobs 16 and 29: the FAB's quick route, then duplicate, clear and delete it from the list. */
@RunWith(RobolectricTestRunner.class)
public class RouteDataViewModelTest {
    /**
     * Row id shared by the saved login, the user setting and the depot, so lookups by it find all
     * three.
     */
    private static final String USER = "user-7";

    @Test
    public void quickRouteIsCreatedDuplicatedClearedAndDeleted() {
        AppDatabase database = RoutePlanner.Companion.getDatabase();
        SharedPreferences prefs = ExtensionsKt.getSharedPreferences(RuntimeEnvironment.getApplication(), null);
        ExtensionsKt.saveUserData(prefs, new LoginResponseData(1, "1", "1", 0, 0, 0, "", 0, "token", "user", "email",
                null, "5550100", "dana@example.com", "Dana Driver", null, USER, 0, 0, 0, 0, "1700000000000", null));
        // The database outlives one test here, so the user's rows may already be stored.
        if (database.userSettingDao().findByRowId(USER) == null) database.userSettingDao().insertSetting(new UserSettingMaster(0, USER, null, null, null, 0L, 0, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, 0, null, null, 536870909, null));
        if (database.depotDao().findByRowId(USER) == null) database.depotDao().insertDepot(new DepotMaster(0, USER, "Depot", "1 Main Street", "Depot", "1 Main Street",
                "51.5", "-0.12", "51.5", "-0.12", null, null, "GB", 0, 1, "1", 1, "1700000000000", "1700000000000"));
        RouteDataViewModel viewModel = new RouteDataViewModel();
        // Counted before anything is made, so 3 rows before means 5 expected after the route and
        // its copy exist.
        int routesBefore = database.routeDao().getAllRows().size();

        AtomicReference<RouteMaster> created = new AtomicReference<>();
        // The callback hands back the new route, whose row id every later step keys on.
        viewModel.loadRoute(route -> { created.set(route); return Unit.INSTANCE; });
        assertNotNull(created.get());
        String routeId = created.get().getV_row_id();
        RouteMaster stored = database.routeDao().findByRowId(routeId);
        assertNotNull(stored);
        assertTrue(stored.getV_name().startsWith("Route "));
        // A new quick route is stored with exactly two stops.
        assertEquals(2, database.routeStopAddressDao().getByUserOrdered(routeId).size());

        AtomicReference<String> copyId = new AtomicReference<>();
        // The callback receives the copy's new row id, which must differ from the source's.
        viewModel.loadRouteName(routeId, id -> { copyId.set(id); return Unit.INSTANCE; });
        assertNotNull(copyId.get());
        assertNotEquals(routeId, copyId.get());
        assertEquals(routesBefore + 2, database.routeDao().getAllRows().size());
        List<RouteStopAddressMaster> copiedStops = database.routeStopAddressDao().getByUserOrdered(copyId.get());
        assertEquals(2, copiedStops.size());
        // The copy keeps the source's stop order: type "1" first, type "3" second.
        assertEquals("1", copiedStops.get(0).getE_stop_address_type());
        assertEquals("3", copiedStops.get(1).getE_stop_address_type());
        // Copying leaves the source route's stops untouched.
        assertEquals(2, database.routeStopAddressDao().getByUserOrdered(routeId).size());

        AtomicBoolean cleared = new AtomicBoolean();
        // Clearing removes only the copy's stops; its route row and the original's stops stay, as
        // the next checks show.
        viewModel.checkRouteStatus(copyId.get(), ok -> { cleared.set(ok); return Unit.INSTANCE; });
        assertTrue(cleared.get());
        assertEquals(0, database.routeStopAddressDao().getByUserOrdered(copyId.get()).size());
        assertNotNull(database.routeDao().findByRowId(copyId.get()));
        assertEquals(2, database.routeStopAddressDao().getByUserOrdered(routeId).size());

        AtomicBoolean deleted = new AtomicBoolean();
        // Deleting removes the route row and its stops, while the copy made from it survives.
        viewModel.removeRoute(routeId, ok -> { deleted.set(ok); return Unit.INSTANCE; });
        assertTrue(deleted.get());
        assertNull(database.routeDao().findByRowId(routeId));
        assertEquals(0, database.routeStopAddressDao().getByUserOrdered(routeId).size());
        assertNotNull(database.routeDao().findByRowId(copyId.get()));
    }
}
