package com.lorsanix.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.lorsanix.RoutePlanner;
import com.lorsanix.StartApp;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.ui.activities.MainActivity;
import com.lorsanix.ui.activities.billing.SubscriptionSingleActivity;
import com.lorsanix.ui.activities.login.LoginActivity;
import com.lorsanix.ui.activities.route.AddNewRouteActivity;
import com.lorsanix.ui.activities.route.route_map.RouteMapActivity;
import com.lorsanix.ui.fragments.route.RouteListFragment;
import com.lorsanix.utils.ExtensionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import upper.route.planner.navigation.routing.app.R;

/**
 * Jobs 13 to 17 from the launcher with a session made on the stand-in server: the home
 * screen's refresh (update-device, verify-subscription), the FAB's quick route and the empty
 * list's route form, both behind the route limit, refer-a-friend and rate in Settings, the route
 * lists after another tab, the campaign dialog on the second start, and a token the server refuses.
 */
@RunWith(StartApp.Runner.class) // Retrofit's callbacks come back on the main looper, as on a device
@Config(instrumentedPackages = {"com.lorsanix.stub", "com.lorsanix.home"}) // a sandbox of its own
public class HomeJobsTest extends HomeJobsSupport {
    @Test
    public void homeRefreshesThenNewRoutesNeedAPlanAndARefusedTokenEndsTheSession() throws Exception {
        AppDatabase database = RoutePlanner.Companion.getDatabase();
        database.clearAllTables(); // the empty list shows its Add button
        Store.User user = logIn();
        MainActivity home = openHome();

        // job 13, update-device: the server's trial state, routing token and proof flags are kept
        assertEquals(Integer.valueOf(0), ExtensionsKt.getTrailInfo(prefs()).is_free_trial_started());
        assertEquals(user.gh_token, prefs().getString("gh_token", null));
        assertTrue(prefs().getBoolean("is_arrived_log", false));
        // verify-subscription answers no plan: what is stored is not active, and the expiry dialog shows
        assertFalse(ExtensionsKt.isSubscriptionActive(prefs()));
        Dialog expired = ShadowDialog.getLatestDialog();
        assertTrue(expired.isShowing());
        assertTrue(((TextView) expired.findViewById(android.R.id.message)).getText().toString().contains("expired"));
        expired.dismiss();

        // job 16, no plan: the route limit (no free routes without remote config) opens the plans
        View fab = home.findViewById(R.id.fabCreateRoute);
        View panel = (View) field(field(field(home, "binding"), "toolbar"), "clRoot");
        if (panel.isShown()) { // with no routes the home screen first shows its hint panel; a tap closes it
            fab.performClick();
            assertFalse(panel.isShown());
        }
        fab.performClick();
        assertEquals(SubscriptionSingleActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, database.routeDao().getAllRows().size());

        storePaidPlan();
        RouteListFragment mine = routeList(home, 0);
        View add = mine.requireView().findViewById(R.id.btnAdd);
        assertTrue(add.isShown());
        add.performClick();
        Intent form = shadowOf(home).getNextStartedActivity();
        assertEquals(AddNewRouteActivity.class.getName(), form.getComponent().getClassName());

        fab.performClick();
        Intent map = shadowOf(home).getNextStartedActivity();
        assertEquals(RouteMapActivity.class.getName(), map.getComponent().getClassName());
        RouteMaster quick = database.routeDao().findByRowId(map.getStringExtra("route_id"));
        assertNotNull(quick);
        assertTrue(quick.getV_name().startsWith("Route "));
        // the route map gets the stored row, so edits it saves reach the database
        assertEquals(quick.getMId(), ((RouteMaster) map.getSerializableExtra("route_master")).getMId());

        // the route form: a name, a team member, then a confirmed duplicate name saves the route
        AddNewRouteActivity screen = Robolectric.buildActivity(AddNewRouteActivity.class, form).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Object binding = field(screen, "binding");
        TextView name = (TextView) field(binding, "inputAddress");
        View save = (View) field(binding, "saveButton");
        name.setText("");
        save.performClick();
        assertNotNull(((com.google.android.material.textfield.TextInputLayout) field(binding, "inputLayout")).getError());
        name.setText(quick.getV_name());
        ((View) field(binding, "layoutFourth")).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(com.lorsanix.ui.activities.team_member.TeamMemberListActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("team_member_data",
                new com.lorsanix.db.databasemodel.TeamMemberMaster(0, "member-1", "0", "u", "Tom Driver", "5550101", "tom@example.com",
                        "1", "2", null, "1", 0, "0", "0")));
        assertEquals("Tom Driver", ((TextView) field(binding, "labelSeventh")).getText().toString());
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog duplicate = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        duplicate.getButton(Dialog.BUTTON_POSITIVE).performClick();
        AtomicReference<Intent> opened = new AtomicReference<>();
        idleUntil(() -> { opened.set(shadowOf(screen).getNextStartedActivity()); return opened.get() != null; }, 5_000);
        assertEquals(RouteMapActivity.class.getName(), opened.get().getComponent().getClassName());
        RouteMaster saved = database.routeDao().findByRowId(opened.get().getStringExtra("route_id"));
        assertEquals(quick.getV_name(), saved.getV_name());
        assertEquals("member-1", saved.getI_team_member_id());
        assertTrue(screen.isFinishing());

        // job 14, the Settings tab: refer a friend opens the share sheet, rate opens the store page
        ExtensionsKt.saveSubscriptionModel(prefs(), null, null); // unpaid again, as the server has it
        ((com.google.android.material.tabs.TabLayout) field(field(home, "binding"), "tabLayout")).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment settings = home.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(com.lorsanix.settings.SettingsFragment.class, settings.getClass());
        Object settingsBinding = field(settings, "binding");
        ((View) field(settingsBinding, "tvReferFriend")).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("play.google.com/store/apps/details?id=" + home.getPackageName()));
        ((View) field(settingsBinding, "tvRateUs")).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), rate.getDataString());

        // job 15: Contacts, then Home again; the Home tab's pager shows the route lists anew
        TabLayout tabs = (TabLayout) field(field(home, "binding"), "tabLayout");
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        tabs.getTabAt(0).select();
        idleUntil(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RouteListFragment && f.isVisible()), 5_000);
        RouteListFragment listed = routeList(home, 0);
        idleUntil(() -> shownRouteNames(listed).contains(saved.getV_name()), 5_000);
        assertTrue(shownRouteNames(listed).contains(saved.getV_name()));

        // job 14, the campaign dialog: the launcher counts the starts, and the second start shows
        // it with remote config's values (test code gives the user a plan on the server)
        JsonObject plan = new JsonObject();
        plan.addProperty("subscription_status", 1);
        plan.addProperty("expires_date", System.currentTimeMillis() + 86_400_000L);
        user.subscription = plan;
        Task<Void> answer = FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("upper_crew_campaign_alert_values",
                "{\"title\":\"Crew plan\",\"description\":\"Plan routes for your team.\",\"points\":[\"Shared routes\"],"
                        + "\"more_details_text\":\"More\",\"more_details_url\":\"https://example.com/more\","
                        + "\"pricing_text\":\"Pricing\",\"pricing_url\":\"\",\"book_a_demo_text\":\"Demo\",\"book_a_demo_url\":\"\","
                        + "\"contact_us_text\":\"Contact\",\"contact_us_url\":\"\",\"start_a_free_trial_text\":\"Trial\","
                        + "\"start_a_free_trial_url\":\"\",\"skip_for_now_text\":\"Skip\",\"skip_for_now_url\":\"\"}"));
        idleUntil(answer::isComplete, 5_000);
        MainActivity second = openHome();
        idleUntil(() -> campaignText().contains("Plan routes for your team."), 15_000);
        assertEquals("Plan routes for your team.\n• Shared routes", campaignText());
        // its first action, More, opens its link
        android.view.ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(R.id.custom);
        shadowOf((android.widget.ListView) custom.getChildAt(0)).performItemClick(0);
        Intent more = shadowOf(second).getNextStartedActivity();
        assertEquals("https://example.com/more", more.getDataString());

        // job 13 again, with a token the server never issued: update-device answers 401 and the
        // session ends on the login screen
        ExtensionsKt.saveAuthToken(prefs(), "a-token-the-server-never-issued");
        MainActivity again = Robolectric.buildActivity(MainActivity.class, home.getIntent()).setup().get();
        AtomicReference<Intent> login = new AtomicReference<>();
        idleUntil(() -> {
            Intent i = shadowOf(again).getNextStartedActivity();
            if (i != null && LoginActivity.class.getName().equals(i.getComponent().getClassName())) login.set(i);
            return login.get() != null;
        }, 15_000);
        assertNotNull("login was not opened", login.get());
        assertNull(ExtensionsKt.getAuthToken(prefs()));
        assertTrue(again.isFinishing());
    }

    /** The message of the dialog last shown, if it is showing. */
    private static String campaignText() {
        Dialog shown = ShadowDialog.getLatestDialog();
        TextView message = shown == null || !shown.isShowing() ? null : shown.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }
}
