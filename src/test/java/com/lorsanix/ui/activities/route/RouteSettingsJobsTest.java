/*
 * Runs the route edit screen end to end against the app database. It seeds login data, a setting
 * row and a depot for one user id, creates a route through RouteDataViewModel, clears its team
 * member, and opens EditRouteActivity with the route extras. Save is then pressed three times:
 * with a blank name, with a name but no team member, and after a team member comes back from the
 * picker. Only the last press may finish the activity, and it must write the name and member to
 * the database and to the result intent.
 */
package com.lorsanix.ui.activities.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.databasemodel.DepotMaster;
import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.db.databasemodel.TeamMemberMaster;
import com.lorsanix.db.databasemodel.UserSettingMaster;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.ui.activities.team_member.TeamMemberListActivity;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.viewmodels.RouteDataViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * Job 28: the route settings as the route map's Edit entry opens them (the route map itself is
 * another area's): a blank name and a missing team member are refused, then the edit is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteSettingsJobsTest {
    /**
     * One user id shared by the login data, setting, depot and team member rows, so they all
     * belong together.
     */
    private static final String USER = "user-28";

    /**
     * Reads a private field by reflection, walking from the runtime class up through each
     * superclass because the field may be declared on a parent; it is used to reach the view
     * binding and the views on it.
     */
    private static Object field(Object owner, String name) throws Exception {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field f = type.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        // Reached only when no class in the chain declares the name, so a renamed binding field
        // fails the test here.
        throw new NoSuchFieldException(name);
    }

    @Test
    public void routeSettingsRefuseABlankNameThenSaveTheEditedRoute() throws Exception {
        AppDatabase database = RoutePlanner.Companion.getDatabase();
        SharedPreferences prefs = ExtensionsKt.getSharedPreferences(RuntimeEnvironment.getApplication(), null);
        // Stores login data carrying USER as its user id, matching the rows seeded below.
        ExtensionsKt.saveUserData(prefs, new LoginResponseData(1, "1", "1", 0, 0, 0, "", 0, "token", "user", "email",
                null, "5550100", "dana@example.com", "Dana Driver", null, USER, 0, 0, 0, 0, "1700000000000", null));
        // Inserted only when findByRowId finds no setting row for USER, so a row already present
        // is kept rather than duplicated.
        if (database.userSettingDao().findByRowId(USER) == null) database.userSettingDao().insertSetting(new UserSettingMaster(0, USER, null, null, null, 0L, 0, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, 0, null, null, 536870909, null));
        // A depot row for USER, under the same guard as the setting row.
        if (database.depotDao().findByRowId(USER) == null) database.depotDao().insertDepot(new DepotMaster(0, USER, "Depot", "1 Main Street", "Depot", "1 Main Street",
                "51.5", "-0.12", "51.5", "-0.12", null, null, "GB", 0, 1, "1", 1, "1700000000000", "1700000000000"));
        // a quick route, as the home screen's FAB makes it
        AtomicReference<RouteMaster> created = new AtomicReference<>();
        // created.get() on the next step assumes the callback has already run by the time
        // loadRoute returns.
        new RouteDataViewModel().loadRoute(route -> { created.set(route); return Unit.INSTANCE; });
        // the stored route, as the route list and the FAB hand it to the route map
        RouteMaster route = database.routeDao().findByRowId(created.get().getV_row_id());
        route.setI_team_member_id(""); // no team member yet

        // the extras the route map's Edit entry sends (RouteIdMasterExtrasSetter)
        Intent editIntent = new Intent(RuntimeEnvironment.getApplication(), EditRouteActivity.class)
                .putExtra("route_id", route.getV_row_id()).putExtra("route_master", route);
        // setup() takes the activity through create, start and resume with the edit intent, so the
        // form is filled from the route extra before the name check.
        EditRouteActivity edit = Robolectric.buildActivity(EditRouteActivity.class, editIntent).setup().get();
        // binding is private to the activity, hence the reflective read; searchField,
        // actionButton, inputLayout and sixthPanel are all taken from it.
        Object binding = field(edit, "binding");
        TextView name = (TextView) field(binding, "searchField");
        View save = (View) field(binding, "actionButton");
        assertEquals(route.getV_name(), name.getText().toString());

        // a blank name is refused, and so is a route without a team member
        name.setText("");
        // A blank name must set an error on inputLayout and leave the activity open.
        save.performClick();
        assertNotNull(((com.google.android.material.textfield.TextInputLayout) field(binding, "inputLayout")).getError());
        assertTrue(!edit.isFinishing());
        // System.nanoTime makes the name unique, so the database check cannot pass on a name
        // stored by an earlier run.
        String newName = "Edited round " + System.nanoTime();
        name.setText(newName);
        save.performClick();
        assertTrue(!edit.isFinishing());
        // The refusal is a custom toast, so its text is read from the toast_text view inside the
        // latest toast's layout.
        assertEquals("Select Team Member.", ((TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()
                .findViewById(upper.route.planner.navigation.routing.app.R.id.toast_text)).getText().toString());
        ((View) field(binding, "sixthPanel")).performClick();
        // The started intent is popped here and must point at the team member picker.
        Intent picker = shadowOf(edit).getNextStartedActivity();
        assertEquals(TeamMemberListActivity.class.getName(), picker.getComponent().getClassName());
        // receiveResult hands the activity a RESULT_OK reply with a team_member_data extra, as the
        // picker would, giving the route the member id member-28.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("team_member_data",
                new TeamMemberMaster(0, "member-28", "0", USER, "Tom Driver", "5550101", "tom@example.com", "1", "2", null, "1", 0, "0", "0")));
        // With a name and a member both present, the save goes through and the activity finishes.
        save.performClick();
        assertTrue(edit.isFinishing());

        // the route is saved and handed back to the route map
        RouteMaster stored = database.routeDao().findByRowId(route.getV_row_id());
        assertEquals(newName, stored.getV_name());
        assertEquals("member-28", stored.getI_team_member_id());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The result carries the edited route under route_master, the same key the edit intent
        // used.
        RouteMaster returned = (RouteMaster) shadowOf(edit).getResultIntent().getSerializableExtra("route_master");
        assertEquals(newName, returned.getV_name());
    }
}
