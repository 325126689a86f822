/*
 * Sets up a logged-in user with a settings row and a depot, has RouteRepository give a route built
 * from the depot, then adds three customer stops through RouteStopManager and marks the middle one
 * deleted. Stops are read back from the DAO filtered to type "2", so the route's other rows stay
 * out of the order checks.
 */
package com.lorsanix.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.SharedPreferences;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.databasemodel.DepotMaster;
import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.db.databasemodel.UserSettingMaster;
import com.lorsanix.model.address.AddressSelectionDTO;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.utils.ExtensionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/** Job 23: stops added to a route keep their order, and deleting one renumbers the rest. */
@RunWith(RobolectricTestRunner.class)
public class RouteStopManagerTest {
    private static final String USER = "user-7";

    /**
     * Each stop gets its own latitude and a fixed longitude, and its address line is the name
     * followed by a town.
     */
    private static AddressSelectionDTO address(String name, double lat) {
        AddressSelectionDTO dto = new AddressSelectionDTO();
        dto.setAddressName(name);
        dto.setAddress(name + ", Springfield");
        dto.setLatitude(lat);
        dto.setLongitude(-0.1);
        return dto;
    }

    /**
     * Titles are stored encoded and are decoded here. Each entry reads as title@order, for example
     * "Alpha@0".
     */
    private static List<String> customerStops(AppDatabase database, String routeId) {
        List<String> names = new ArrayList<>();
        for (RouteStopAddressMaster stop : database.routeStopAddressDao().getByUserOrdered(routeId)) {
            if ("2".equals(stop.getE_stop_address_type())) {
                names.add(ExtensionsKt.decryptBase64(stop.getV_address_title()) + "@" + stop.getI_optimised_order_Index());
            }
        }
        return names;
    }

    @Test
    public void stopsAreAddedInOrderAndDeletingOneRenumbersTheRest() {
        AppDatabase database = RoutePlanner.Companion.getDatabase();
        SharedPreferences prefs = ExtensionsKt.getSharedPreferences(RuntimeEnvironment.getApplication(), null);
        // Stores the session in the app's preferences with USER as the user id, the same id that
        // the settings and depot rows are keyed by.
        ExtensionsKt.saveUserData(prefs, new LoginResponseData(1, "1", "1", 0, 0, 0, "", 0, "token", "user", "email",
                null, "5550100", "dana@example.com", "Dana Driver", null, USER, 0, 0, 0, 0, "1700000000000", null));
        // The database outlives one test here, so the user's rows may already be stored.
        if (database.userSettingDao().findByRowId(USER) == null) database.userSettingDao().insertSetting(new UserSettingMaster(0, USER, null, null, null, 0L, 0, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, 0, null, null, 536870909, null));
        if (database.depotDao().findByRowId(USER) == null) database.depotDao().insertDepot(new DepotMaster(0, USER, "Depot", "1 Main Street", "Depot", "1 Main Street",
                "51.5", "-0.12", "51.5", "-0.12", null, null, "GB", 0, 1, "1", 1, "1700000000000", "1700000000000"));
        AtomicReference<RouteMaster> route = new AtomicReference<>();
        // The route is read right after the call, so the callback must have run before the call
        // returns.
        RouteRepository.Companion.getInstance().applyDepotToRoute(r -> { route.set(r); return Unit.INSTANCE; });
        assertNotNull(route.get());
        String routeId = route.get().getV_row_id();

        RouteStopManager stops = RouteStopManager.Companion.getInstance();
        List<RouteStopAddressMaster> added = new ArrayList<>();
        // The latitude is 51.0 plus the number of stops reported so far: 51.0, 52.0 and 53.0,
        // since each callback runs before the next call.
        for (String name : new String[] {"Alpha", "Bravo", "Charlie"}) {
            stops.createStopFromSelection(routeId, address(name, 51.0 + added.size()), "2", null,
                    stop -> { added.add(stop); return Unit.INSTANCE; });
        }
        assertEquals(3, added.size());
        assertEquals(List.of("Alpha@0", "Bravo@1", "Charlie@2"), customerStops(database, routeId));
        // Besides the three customer stops, the route holds two rows of another type.
        assertEquals(5, database.routeStopAddressDao().getByUserOrdered(routeId).size());

        RouteStopAddressMaster bravo = null;
        // Bravo is taken from the manager's copy of its stops, matched by row id, and edited
        // there.
        for (RouteStopAddressMaster stop : stops.getStopsCopy(routeId)) {
            if (stop.getV_row_id().equals(added.get(1).getV_row_id())) bravo = stop;
        }
        assertNotNull(bravo);
        bravo.setE_row_status("3");
        // Status "3" takes Bravo out of the listing: Charlie moves from order 2 to 1, and the
        // route's rows drop from 5 to 4.
        stops.reorderAfterStop(bravo);
        assertEquals(List.of("Alpha@0", "Charlie@1"), customerStops(database, routeId));
        assertEquals(4, database.routeStopAddressDao().getByUserOrdered(routeId).size());
    }
}
