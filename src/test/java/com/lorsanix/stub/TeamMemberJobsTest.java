/*
 * Drives the team-member screens under Robolectric against the in-process stub server. Each test
 * opens a session, then builds each activity from the intent the previous screen started, and
 * checks results through private bindings, the list adapters, the app database's teamMemberDao and
 * the stub Store. The first test follows one member through add, validation, search, edit, sync
 * and swipe-delete; the second opens the list as a picker; the third feeds the contacts chooser
 * from PhoneContacts. After each action, idle() lets posted work and list filtering settle before
 * anything is asserted.
 */
package com.lorsanix.stub;

import static com.lorsanix.stub.AppSession.field;
import static com.lorsanix.stub.AppSession.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorsanix.RoutePlanner;
import com.lorsanix.base.adapter.BindingAdapter;
import com.lorsanix.databinding.FormBinding;
import com.lorsanix.databinding.FragmentSettingsBinding;
import com.lorsanix.databinding.ListSearchBinding;
import com.lorsanix.databinding.ActivityAddTeamMemberChooserBinding;
import com.lorsanix.db.databasemodel.TeamMemberMaster;
import com.lorsanix.settings.SettingsFragment;
import com.lorsanix.ui.activities.MainActivity;
import com.lorsanix.ui.activities.team_member.AddTeamMemberChooseActivity;
import com.lorsanix.ui.activities.team_member.AddUpdateTeamMemberActivity;
import com.lorsanix.ui.activities.team_member.TeamMemberListActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import upper.route.planner.navigation.routing.app.R;

/**
 * Jobs 39 and 40: the team list opened from the settings tab (add with its checks, search, edit,
 * swipe-delete with undo, the rows synced to the stub server as tbl_team_member), the list as a
 * picker for a route, and members added from the phone's contacts.
 */
@RunWith(com.lorsanix.StartApp.Runner.class)
// A sandbox of its own, shared by AddressBookJobsTest and TeamMemberJobsTest (the address book
// and team screens instrumented too): the app's client and repositories are built anew.
@Config(instrumentedPackages = {"com.lorsanix.stub", "com.lorsanix.contacts", "com.lorsanix.ui.activities.team_member"})
public class TeamMemberJobsTest {

    // Runs once for the class, before any activity is built, so every screen in these tests talks
    // to the in-process server.
    @BeforeClass
    public static void pointTheAppAtAFreePort() throws Exception {
        InProcessServer.pointTheAppAtAFreePort();
    }

    // The base URL is a JVM-wide system property, so it is cleared here; otherwise later test
    // classes in the same JVM would still see it.
    @AfterClass
    public static void forgetTheAddress() {
        System.clearProperty("routeplanner.baseUrl");
    }

    // Runs before each test; the tests also open their own session with AppSession.session.
    @Before
    public void startServer() throws Exception {
        AppSession.startServerOnce();
    }

    /** The phone's contacts as the contacts provider gives them: three numbers, two of them the same. */
    public static final class PhoneContacts extends ContentProvider {
        /**
         * Returning true marks the provider as ready; it has no state to set up.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "data1"});
            cursor.addRow(new Object[]{"11", "Ann Able", "555 010 1111"});
            cursor.addRow(new Object[]{"12", "Ben Bold", "5550102222"});
            cursor.addRow(new Object[]{"13", "Ben Twice", "555 010 2222"});
            return cursor;
        }

        /**
         * The remaining operations are no-ops: the tests only read contacts and never write to
         * them.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // Reads every stored member straight from the DAO, with no filtering, so the counts in the
    // tests include members left by earlier tests.
    private static List<TeamMemberMaster> storedMembers() {
        return RoutePlanner.Companion.getDatabase().teamMemberDao().getAllMembers();
    }

    // Returns the first stored member whose name matches exactly, or null if there is none; the
    // random suffixes in the test names keep this match unique.
    private static TeamMemberMaster stored(String name) {
        return storedMembers().stream().filter(m -> name.equals(m.getV_name())).findFirst().orElse(null);
    }

    // The RecyclerView creates no child views until it is measured and laid out. Without this
    // step, getChildAt(0) and findViewHolderForAdapterPosition return null. The 4000-pixel height
    // gives room for every row these tests create.
    private static RecyclerView list(TeamMemberListActivity screen) {
        RecyclerView list = ((ListSearchBinding) field(screen, "binding")).recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 320, 4000);
        return list;
    }

    // A list that is not VISIBLE counts as empty whatever its adapter holds, so the empty-search
    // case compares against an empty list.
    private static List<String> shownNames(TeamMemberListActivity screen) {
        List<String> names = new ArrayList<>();
        RecyclerView list = list(screen);
        if (list.getVisibility() != View.VISIBLE) return names;
        for (Object item : ((BindingAdapter) list.getAdapter()).getItems()) {
            names.add(((TeamMemberMaster) item).getV_name());
        }
        return names;
    }

    // setup() runs the activity up to resumed; the 100 ms idle lets the form finish its posted
    // startup work before the test types into it.
    private static AddUpdateTeamMemberActivity open(Intent intent) {
        AddUpdateTeamMemberActivity form = Robolectric.buildActivity(AddUpdateTeamMemberActivity.class, intent).setup().get();
        idle(100);
        return form;
    }

    private static FormBinding form(AddUpdateTeamMemberActivity screen) {
        return (FormBinding) field(screen, "binding");
    }

    // An attached ItemTouchHelper shows up among the list's item decorations, and its private
    // mCallback is the object whose onSwiped and getMovementFlags the tests call directly. It
    // fails with an AssertionError if no helper is attached.
    private static ItemTouchHelper.Callback swipe(RecyclerView list) {
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                return (ItemTouchHelper.Callback) field(list.getItemDecorationAt(i), "mCallback");
            }
        }
        throw new AssertionError("the list has no swipe");
    }

    // Looks up the synced copy on the stub server by user and row id, and returns null when the
    // server has no such row.
    private static JsonObject onServer(String userId, String rowId) {
        Store.Row row = Store.table(userId, "tbl_team_member").get(rowId);
        return row == null ? null : row.data;
    }

    @Test
    public void teamMembersAreAddedCheckedSearchedEditedAndSwipeDeletedWithUndo() {
        Store.User user = AppSession.session("Tess Team");
        MainActivity main = AppSession.openHome();
        // Tab index 4 must host SettingsFragment: orElseThrow fails the test if no such fragment
        // exists after the switch.
        AppSession.selectHomeTab(main, 4);
        Fragment settings = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SettingsFragment).findFirst().orElseThrow();
        ((FragmentSettingsBinding) DataBindingUtil.getBinding(settings.requireView())).tvTeamMembers.performClick();
        // The click only records the intent; the test checks its target and then builds the list
        // activity from that same intent.
        Intent teamIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(TeamMemberListActivity.class.getName(), teamIntent.getComponent().getClassName());
        TeamMemberListActivity team = Robolectric.buildActivity(TeamMemberListActivity.class, teamIntent).setup().get();
        idle(500);
        ListSearchBinding teamView = (ListSearchBinding) field(team, "binding");

        // ➕ opens the empty form; saving it empty names the missing name.
        String name = "Kim " + java.util.UUID.randomUUID().toString().substring(0, 6);
        team.findViewById(R.id.iv_first).performClick();
        AddUpdateTeamMemberActivity add = open(shadowOf(team).getNextStartedActivity());
        form(add).submitButton.performClick();
        // An empty submit must set the error on lastNameLayout and must leave the form open.
        assertEquals(add.getString(R.string.msg_full_name_required), String.valueOf(form(add).lastNameLayout.getError()));
        assertFalse(add.isFinishing());
        // The name is typed into lastNameInput, the email into firstNameInput and the phone into
        // emailInput. The duplicate-phone check below reads its error from emailLayout.
        form(add).lastNameInput.setText(name);
        form(add).firstNameInput.setText("kim@example.com");
        form(add).emailInput.setText("5550123456");
        form(add).submitButton.performClick();
        idle(100);
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The saved member comes back through the result intent under team_member_data, and the
        // list must then show it.
        assertEquals(name, ((TeamMemberMaster) shadowOf(add).getResultIntent().getSerializableExtra("team_member_data")).getV_name());
        idle(200);
        assertTrue(shownNames(team).contains(name));

        // The same phone again is refused on the phone field.
        team.findViewById(R.id.iv_first).performClick();
        // Same phone 5550123456 as the first member but a different name and email, so only the
        // phone check can refuse this save.
        AddUpdateTeamMemberActivity twin = open(shadowOf(team).getNextStartedActivity());
        form(twin).lastNameInput.setText("Other " + name);
        form(twin).firstNameInput.setText("other@example.com");
        form(twin).emailInput.setText("5550123456");
        form(twin).submitButton.performClick();
        assertEquals("Phone number already exists.", String.valueOf(form(twin).emailLayout.getError()));
        assertFalse(twin.isFinishing());

        // Search by name, and a search that finds nobody.
        teamView.editText.setText(name.substring(4).toUpperCase());
        idle(100);
        assertEquals(List.of(name), shownNames(team));
        teamView.editText.setText("nobody-" + name);
        idle(100);
        // With no match the empty text is shown; shownNames reads the hidden list as empty.
        assertEquals(View.VISIBLE, teamView.emptyText.getVisibility());
        assertEquals(team.getString(R.string.msg_no_team_member_found), teamView.emptyText.getText().toString());
        // Restoring the full name filter leaves exactly one row, so child 0 below is this member.
        teamView.editText.setText(name);
        idle(100);

        // A tap opens the member read-only; the edit icon unlocks the form and its tick saves it.
        list(team).getChildAt(0).performClick();
        // A row tap opens the form with its inputs disabled. The same iv_first icon first enables
        // them, and a second tap saves and finishes.
        AddUpdateTeamMemberActivity edit = open(shadowOf(team).getNextStartedActivity());
        assertFalse(form(edit).lastNameInput.isEnabled());
        edit.findViewById(R.id.iv_first).performClick();
        assertTrue(form(edit).lastNameInput.isEnabled());
        form(edit).lastNameInput.setText(name + " Carter");
        edit.findViewById(R.id.iv_first).performClick();
        idle(100);
        assertTrue(edit.isFinishing());
        assertNotNull(stored(name + " Carter"));
        name = name + " Carter";
        // The filter still holds the old name, so it is reset to the new name to keep the edited
        // member in view.
        teamView.editText.setText(name);
        idle(100);
        // A second member, synced with the first: the two stay two (the server gives each its own id).
        String kim = name, mei = "Mei " + java.util.UUID.randomUUID().toString().substring(0, 6);
        team.findViewById(R.id.iv_first).performClick();
        AddUpdateTeamMemberActivity second = open(shadowOf(team).getNextStartedActivity());
        form(second).lastNameInput.setText(mei);
        form(second).firstNameInput.setText("mei@example.com");
        form(second).emailInput.setText("5550123457");
        form(second).submitButton.performClick();
        idle(100);
        assertTrue(second.isFinishing());
        AppSession.sync();
        assertEquals(List.of(kim, mei), storedMembers().stream().map(TeamMemberMaster::getV_name)
                .filter(n -> n.equals(kim) || n.equals(mei)).sorted().collect(java.util.stream.Collectors.toList()));
        // The row id is taken after sync and must address the server row holding the edited name.
        String rowId = stored(name).getV_row_id();
        assertEquals(name, onServer(user.v_user_id, rowId).get("v_name").getAsString());
        teamView.editText.setText(name); // the list reads the members again, now marked synced
        idle(100);

        // Swipe: the row goes at once, undo puts it back, and a snackbar let go deletes it.
        RecyclerView rows = list(team);
        // onSwiped is called directly, so no touch gesture is simulated; the row must vanish from
        // the list before any timeout.
        swipe(rows).onSwiped(rows.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        idle(100);
        assertEquals(List.of(), shownNames(team));
        assertEquals("Contact Deleted Successfully.", ((TextView) team.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // The snackbar's action button is the undo; afterwards the member is listed again and its
        // stored e_row_status reads "1".
        team.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle(500);
        assertEquals(List.of(name), shownNames(team));
        assertEquals("1", stored(name).getE_row_status());

        rows = list(team);
        swipe(rows).onSwiped(rows.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // Four seconds of main-looper time let the snackbar close without undo. Only then must the
        // stored status read "3", and the next sync must carry "3" to the server row.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4)); // the snackbar times out
        assertEquals("3", stored(name).getE_row_status());
        AppSession.sync();
        assertEquals("3", onServer(user.v_user_id, rowId).get("e_row_status").getAsString());
    }

    @Test
    public void aRouteScreenPicksAMemberFromTheListAndGetsItBack() {
        AppSession.session("Tess Team");
        String name = "Pia " + java.util.UUID.randomUUID().toString().substring(0, 6);
        // The member is inserted straight into the DAO with a fresh random row id, so no form or
        // sync is involved. The search below then finds only this member.
        TeamMemberMaster member = new TeamMemberMaster(0, java.util.UUID.randomUUID().toString(), "0",
                "user-1", name, "5550199999", "pia@example.com", "0", "0", "", "1", 1, "1700000000000", "1700000000000");
        RoutePlanner.Companion.getDatabase().teamMemberDao().insert(member);

        // What the route screens (AddNewRouteActivity, EditRouteActivity) start: the list as a picker.
        Intent picker = new Intent(RuntimeEnvironment.getApplication(), TeamMemberListActivity.class)
                .putExtra("team_member_Id", member.getV_row_id())
                .putExtra("is_picker_option_available", true);
        TeamMemberListActivity team = Robolectric.buildActivity(TeamMemberListActivity.class, picker).setup().get();
        idle(500);
        ((ListSearchBinding) field(team, "binding")).editText.setText(name);
        idle(100);
        RecyclerView rows = list(team);
        TeamMemberMaster shown = (TeamMemberMaster) ((BindingAdapter) rows.getAdapter()).getItems().get(0);
        // The item matching team_member_Id comes back with isSelected set, and movement flags of 0
        // mean the swipe callback allows no swipe in this mode.
        assertTrue("the route's member is marked", shown.isSelected());
        assertEquals("no swipe while picking", 0, swipe(rows).getMovementFlags(rows, rows.findViewHolderForAdapterPosition(0)));

        // In picker mode a row tap finishes the list with RESULT_OK and the chosen member, instead
        // of opening the form.
        rows.getChildAt(0).performClick();
        assertTrue(team.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(team).getResultCode());
        TeamMemberMaster picked = (TeamMemberMaster) shadowOf(team).getResultIntent().getSerializableExtra("team_member_data");
        assertEquals(member.getV_row_id(), picked.getV_row_id());
        assertEquals(name, picked.getV_name());
    }

    @Test
    public void membersAreAddedFromThePhonesContactsOnceTheContactsPermissionIsGiven() {
        AppSession.session("Tess Team");
        // Registered under the contacts authority, PhoneContacts answers the chooser's contact
        // queries in place of the device's contacts.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        AddTeamMemberChooseActivity choose = Robolectric.buildActivity(AddTeamMemberChooseActivity.class).setup().get();
        idle(200);
        ActivityAddTeamMemberChooserBinding view = (ActivityAddTeamMemberChooserBinding) field(choose, "binding");

        // The permission is asked; refused, nothing is read and the snackbar says why.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(choose).getLastRequestedPermission().requestedPermissions[0]);
        // Request code 101 is passed back as the chooser would receive it. With a denial, the
        // primary list must stay empty and the snackbar must explain why.
        choose.onRequestPermissionsResult(101, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        idle(200);
        assertEquals("For device contacts you must allow the contact permission.",
                ((TextView) choose.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertEquals(0, view.primaryList.getAdapter().getItemCount());

        // Given, the contacts are listed once per number, without spaces.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        choose.onRequestPermissionsResult(101, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle(500);
        List<String> listed = new ArrayList<>();
        for (Object item : ((com.lorsanix.base.adapter.BindingRecyclerAdapter) view.primaryList.getAdapter()).getItems()) {
            listed.add(((TeamMemberMaster) item).getV_name() + " " + ((TeamMemberMaster) item).getV_phone_no());
        }
        // Only two of the three provider rows appear: spaces are stripped from each number and the
        // repeated number keeps only its first contact.
        assertEquals(List.of("Ann Able 5550101111", "Ben Bold 5550102222"), listed);

        // Tap Ann, then search: Ben stays listed, Ann stays picked; the tick saves the pick.
        view.primaryList.measure(0, 0);
        view.primaryList.layout(0, 0, 320, 2000);
        // Child 0 is the first listed contact. After the "Ben" search, the primary list shows only
        // the match and the secondary list still holds the one picked contact, so the search does
        // not clear the pick.
        view.primaryList.getChildAt(0).performClick();
        view.searchInput.setText("Ben");
        idle(200);
        assertEquals(1, view.primaryList.getAdapter().getItemCount());
        assertEquals(1, view.secondaryList.getAdapter().getItemCount());
        // The count is taken just before saving because the table also holds members from other
        // tests; exactly one row must be added.
        int before = storedMembers().size();
        choose.findViewById(R.id.iv_first).performClick();
        idle(200);
        assertTrue(choose.isFinishing());
        assertEquals(before + 1, storedMembers().size());
        // The saved member is found by contact id "11", the provider row that was tapped. It keeps
        // that row's name and number without spaces, has syncFlag 1, and the unpicked contact "12"
        // is not stored.
        TeamMemberMaster ann = storedMembers().stream().filter(m -> "11".equals(m.getV_contact_id())).findFirst().orElse(null);
        assertNotNull(ann);
        assertEquals("Ann Able", ann.getV_name());
        assertEquals("5550101111", ann.getV_phone_no());
        assertEquals(1, ann.getSyncFlag());
        assertNull(storedMembers().stream().filter(m -> "12".equals(m.getV_contact_id())).findFirst().orElse(null));
    }
}
