/*
 * Drives the home screen's address book tab and the contact form under Robolectric, against the
 * in-process server whose tables live in `Store`. Rows are seeded on the server, pulled into the
 * local database when the home screen opens, then read from the tab adapters' items. Local adds,
 * favourites, edits and deletes are pushed with `AppSession.sync` and checked on the server. The
 * port is chosen once per class, the server is started before each test, and each test opens its
 * own user session. Most tests put a random tag into names and row ids, so searches match only
 * that test's rows in the shared server and database.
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

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.lorsanix.RoutePlanner;
import com.lorsanix.base.ApiResult;
import com.lorsanix.contacts.address.AddressBookFragment;
import com.lorsanix.contacts.address.AddressesFragment;
import com.lorsanix.contacts.address.FavoriteAddressFragment;
import com.lorsanix.contacts.address.RecentAddressesFragment;
import com.lorsanix.databinding.ActivityAddNewUserContactBinding;
import com.lorsanix.databinding.RecentAddressItemBinding;
import com.lorsanix.databinding.SearchResultsBinding;
import com.lorsanix.databinding.TabbedPagerBinding;
import com.lorsanix.databinding.UserAddressItemBinding;
import com.lorsanix.db.databasemodel.RecentAddressMaster;
import com.lorsanix.db.databasemodel.UserAddressMaster;
import com.lorsanix.model.address.AddressSelectionDTO;
import com.lorsanix.repository.AddressSearch;
import com.lorsanix.repository.UserAddressRepository;
import com.lorsanix.ui.activities.MainActivity;
import com.lorsanix.ui.activities.contact.AddNewUserContactActivity;
import com.lorsanix.ui.activities.route.AddAddressBottomActivity;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.viewmodels.AddressListViewModel;
import com.lorsanix.viewmodels.AddressViewModel;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import upper.route.planner.navigation.routing.app.R;

/**
 * Jobs 37 and 38: the address book tab of the home screen (addresses grouped by initial, search,
 * favourites, recents) and saved addresses added on the contact screen (from a map point or a place
 * search), edited, favoured and deleted there, with the rows synced to the stub server as
 * tbl_users_address.
 */
@RunWith(com.lorsanix.StartApp.Runner.class)
// A sandbox of its own, shared by AddressBookJobsTest and TeamMemberJobsTest (the address book
// and team screens instrumented too): the app's client and repositories are built anew.
@Config(instrumentedPackages = {"com.lorsanix.stub", "com.lorsanix.contacts", "com.lorsanix.ui.activities.team_member"})
public class AddressBookJobsTest {

    // Runs once before any test, so the app's client is built against this class's port.
    @BeforeClass
    public static void pointTheAppAtAFreePort() throws Exception {
        InProcessServer.pointTheAppAtAFreePort();
    }

    @AfterClass
    public static void forgetTheAddress() {
        // Clears the base URL property so that later test classes do not reach a server that is no
        // longer here.
        System.clearProperty("routeplanner.baseUrl");
    }

    @Before
    public void startServer() throws Exception {
        // `startServerOnce` is called before every test, so a test can run on its own as well as
        // in the full class.
        AppSession.startServerOnce();
    }


    // Looks among the home activity's fragments; this works only after the contacts tab has been
    // selected, otherwise the assertion error is thrown.
    private static AddressBookFragment addressBook(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddressBookFragment) return (AddressBookFragment) f;
        }
        throw new AssertionError("the address book is not shown");
    }

    // Matches the exact class, not a subclass, among the address book's child fragments, so each
    // tab is found only while the pager holds it.
    private static Fragment tab(AddressBookFragment book, Class<?> type) {
        for (Fragment f : book.getChildFragmentManager().getFragments()) {
            if (f.getClass() == type) return f;
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static void selectBookTab(AddressBookFragment book, int position) {
        ((TabbedPagerBinding) DataBindingUtil.getBinding(book.requireView())).tabLayout.getTabAt(position).select();
        // Waits 300 ms so that the pager switch and the new tab's loading have settled before that
        // tab is looked up.
        idle(300);
    }

    // Returns the tab's results list with a forced measure and layout.
    private static RecyclerView list(Fragment tab) {
        RecyclerView list = ((SearchResultsBinding) DataBindingUtil.getBinding(tab.requireView())).resultsRecycler;
        // Without this measure and layout at 320 by 4000 pixels the RecyclerView would have no
        // child views, and the tests' `getChildAt` calls on rows would find nothing.
        list.measure(0, 0);
        list.layout(0, 0, 320, 4000);
        return list;
    }

    /** The rows a tab shows: headers as they read, addresses by full name (or title when unnamed). */
    @SuppressWarnings("unchecked")
    private static List<String> rows(Fragment tab) {
        List<String> rows = new ArrayList<>();
        // Reads the adapter's `items` field through reflection, so headers and rows come back in
        // the exact order the adapter holds them.
        for (Object item : (List<Object>) field(list(tab).getAdapter(), "items")) {
            if (item instanceof UserAddressMaster) {
                UserAddressMaster a = (UserAddressMaster) item;
                // A name that is null or empty falls back to the decoded title. A name of spaces
                // is not empty and is shown as it stands, which is why the spaces-only test
                // expects "  ".
                rows.add(a.getV_fullname() == null || a.getV_fullname().isEmpty() ? ExtensionsKt.decryptBase64(a.getV_address_title()) : a.getV_fullname());
            } else if (item instanceof RecentAddressMaster) {
                rows.add(((RecentAddressMaster) item).getV_address());
            } else {
                // Anything that is not an address, such as a section header, is shown in brackets,
                // so the header "A" reads "[A]".
                rows.add("[" + item + "]");
            }
        }
        return rows;
    }

    private static void search(Fragment tab, String text) {
        ((SearchResultsBinding) DataBindingUtil.getBinding(tab.requireView())).searchInput.setText(text);
        // Waits 200 ms so the search filter has been applied before the rows are read.
        idle(200);
    }

    // Builds a `tbl_users_address` row as the server would hold it; `favourite` is "1" or "0" and
    // decides whether the favourites tab lists the row.
    private static JsonObject savedAddress(String userId, String rowId, String name, String title, String favourite) {
        JsonObject row = new JsonObject();
        row.addProperty("v_row_id", rowId);
        row.addProperty("v_user_id", userId);
        row.addProperty("v_fullname", name);
        // The title is kept Base64-encoded, matching how `rows` decodes it when the name is empty.
        row.addProperty("v_address_title", ExtensionsKt.encryptBase64(title));
        row.addProperty("l_address", title + " Street 1");
        row.addProperty("d_latitude", "40.1");
        row.addProperty("d_longitude", "-75.2");
        row.addProperty("e_favourite", favourite);
        row.addProperty("e_row_status", "1");
        row.addProperty("i_order_index", "0");
        row.addProperty("created_at", "1700000000000");
        row.addProperty("updated_at", "1700000000000");
        return row;
    }

    private static void putOnServer(String userId, String table, JsonObject row) {
        // Each row gets a fresh `Store.stamp()`, so the home screen's sync on start picks it up as
        // a new server row.
        Store.Row r = new Store.Row();
        r.data = row;
        r.stamp = Store.stamp();
        // Rows are keyed by their `v_row_id`, so putting a row with the same id again replaces it.
        Store.table(userId, table).put(row.get("v_row_id").getAsString(), r);
    }

    /** The stored row with this row id, deleted or not. */
    private static UserAddressMaster stored(String rowId) {
        // Searches every address in the local table without filtering on row status, so a
        // soft-deleted row is still found while one removed outright gives null.
        return RoutePlanner.Companion.getDatabase().getUserAddressDao().getAll().stream()
                .filter(a -> rowId.equals(a.getV_row_id())).findFirst().orElse(null);
    }

    private static boolean recentStored(String rowId) {
        // Used only as a presence check for a recent address after the sync on start.
        return RoutePlanner.Companion.getDatabase().getRecentAddressDao().getPending().stream().anyMatch(r -> rowId.equals(r.getV_row_id()));
    }

    private static JsonObject onServer(String userId, String rowId) {
        Store.Row row = Store.table(userId, "tbl_users_address").get(rowId);
        // Gives null when the server has no row with that id, which lets callers tell "never
        // pushed" apart from a field value.
        return row == null ? null : row.data;
    }

    /** The hints of the form's six fields, each as its input layout shows it around that field. */
    private static List<String> labels(ActivityAddNewUserContactBinding form) {
        // The two arrays are matched by position, so the first input goes with the first layout
        // and so on.
        EditText[] inputs = {form.city, form.addressLine1, form.region, form.addressLine2, form.country, form.zipCode};
        TextInputLayout[] layouts = {form.cityLayout, form.addressLine1Layout, form.regionLayout, form.addressLine2Layout, form.countryLayout, form.zipLayout};
        List<String> labels = new ArrayList<>();
        // A hint is kept only when the layout really wraps that input; otherwise the entry is null
        // and the list comparison fails.
        for (int i = 0; i < inputs.length; i++) labels.add(layouts[i].getEditText() == inputs[i] ? String.valueOf(layouts[i].getHint()) : null);
        return labels;
    }

    /** Save on the contact screen, which closes with RESULT_OK; the contact it saved. */
    private static UserAddressMaster save(AddNewUserContactActivity form) {
        ((ActivityAddNewUserContactBinding) field(form, "binding")).saveButton.performClick();
        // Polls for at most 200 × 50 ms, which is 10 s, for the activity to finish after Save.
        for (int i = 0; i < 200 && !form.isFinishing(); i++) idle(50);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The saved contact is read from the form's `AddressListViewModel`, whose selected address
        // holds the row the form just saved.
        return new androidx.lifecycle.ViewModelProvider(form).get(AddressListViewModel.class).getSelectedAddress().get();
    }

    // Seeds three saved addresses (one favourite, one with a lower-case name, one unnamed) and
    // three recents on the server, then checks grouping, search, favourites and the deletion of
    // recents.
    @Test
    public void theAddressBookListsSyncedAddressesByInitialSearchesThemAndShowsFavouritesAndRecents() {
        Store.User user = AppSession.session("Bea Browser");
        // Eight characters of a UUID keep this run's names and row ids apart from other tests'
        // rows in the same store.
        String tag = java.util.UUID.randomUUID().toString().substring(0, 8);
        putOnServer(user.v_user_id, "tbl_users_address", savedAddress(user.v_user_id, "ua-a-" + tag, "Ann " + tag, "Mill", "1"));
        putOnServer(user.v_user_id, "tbl_users_address", savedAddress(user.v_user_id, "ua-c-" + tag, "carl " + tag, "Quay", "0"));
        // An empty full name, so the row is listed by its decoded title, "Yard" plus the tag.
        putOnServer(user.v_user_id, "tbl_users_address", savedAddress(user.v_user_id, "ua-n-" + tag, "", "Yard" + tag, "0"));
        JsonObject recent = new JsonObject();
        recent.addProperty("v_row_id", "ra-" + tag);
        recent.addProperty("v_user_id", user.v_user_id);
        // An empty link to a saved address: this recent stands on its own.
        recent.addProperty("v_user_address_row_Id", "");
        recent.addProperty("v_address", "9 Dock Lane " + tag);
        recent.addProperty("v_address_title", ExtensionsKt.encryptBase64("Dock"));
        recent.addProperty("e_stop_address_type", "1");
        recent.addProperty("d_latitude", "41.5");
        recent.addProperty("d_longitude", "-74.5");
        recent.addProperty("e_row_status", "1");
        recent.addProperty("created_at", "1700000000000");
        recent.addProperty("updated_at", "1700000000000");
        putOnServer(user.v_user_id, "tbl_recent_address", recent);
        // Two more recents copied from the first, each with its own street, coordinates and an
        // empty place id.
        String[][] others = {{"7 Pier Road ", "41.6", "-74.6"}, {"5 Wharf St ", "41.7", "-74.7"}};
        for (String[] other : others) {
            JsonObject row = recent.deepCopy();
            // The row id is built from the trimmed street, so "7 Pier Road " gives "ra-7 Pier
            // Road" followed by the tag.
            row.addProperty("v_row_id", "ra-" + other[0].trim() + tag);
            row.addProperty("v_address", other[0] + tag);
            row.addProperty("v_place_Id", "");
            row.addProperty("d_latitude", other[1]);
            row.addProperty("d_longitude", other[2]);
            putOnServer(user.v_user_id, "tbl_recent_address", row);
        }

        // The home screen syncs the user's tables on start; the contacts tab then lists them.
        MainActivity main = AppSession.openHome();
        // Waits up to 100 × 100 ms, which is 10 s, for the sync on start; the recent is checked
        // because it is one of the rows the sync pulls in.
        for (int i = 0; i < 100 && !recentStored("ra-" + tag); i++) idle(100);
        assertNotNull("the saved addresses were not synced in", stored("ua-n-" + tag));
        assertTrue("the recent address was not synced in", recentStored("ra-" + tag));
        // Tab position 1 of the home screen is the address book.
        AppSession.selectHomeTab(main, 1);
        AddressBookFragment book = addressBook(main);
        Fragment addresses = tab(book, AddressesFragment.class);
        // Searching for the tag hides every row from other tests.
        search(addresses, tag);
        // Named addresses first, by name, each under its upper-case initial; unnamed ones under "#".
        assertEquals(List.of("[A]", "Ann " + tag, "[C]", "carl " + tag, "[#]", "Yard" + tag), rows(addresses));
        // The tag is searched in upper case against a name holding it in lower case, so this shows
        // the search ignores case.
        search(addresses, "carl " + tag.toUpperCase());
        assertEquals(List.of("[C]", "carl " + tag), rows(addresses));
        // No match leaves the list empty, with no header left over.
        search(addresses, "no such address " + tag);
        assertEquals(List.of(), rows(addresses));

        // Pager position 1 of the address book is favourites, which shows only Ann's row, the one
        // seeded with favourite "1".
        selectBookTab(book, 1);
        Fragment favourites = tab(book, FavoriteAddressFragment.class);
        search(favourites, tag);
        assertEquals(List.of("[A]", "Ann " + tag), rows(favourites));

        selectBookTab(book, 2);
        Fragment recents = tab(book, RecentAddressesFragment.class);
        // An empty search lists every recent, not only this test's.
        search(recents, "");
        assertTrue(rows(recents).toString(), rows(recents).contains("9 Dock Lane " + tag));

        // Edit mode: the bin deletes a recent address, one with no place id too, and that one alone.
        main.findViewById(R.id.iv_edit).performClick();
        idle(200);
        for (String gone : new String[] {"9 Dock Lane " + tag, "7 Pier Road " + tag}) {
            // The row's child view is found at its index in the adapter items; this relies on the
            // 4000-pixel layout having created views for all rows.
            RecentAddressItemBinding row = DataBindingUtil.getBinding(list(recents).getChildAt(rows(recents).indexOf(gone)));
            row.ivDelete.performClick();
            idle(200);
            // Each delete is checked before the next one, so the "Pier Road" recent, which has no
            // place id, is shown to go as well.
            assertFalse(rows(recents).toString(), rows(recents).contains(gone));
        }
        // The third recent stays, so each tap deleted only its own row.
        assertTrue(rows(recents).toString(), rows(recents).contains("5 Wharf St " + tag));
    }

    @Test
    public void aSavedAddressIsAddedFavouredAndDeletedAndTheServerFollows() {
        // A fresh session with no seeded rows; the address is added through the form here.
        Store.User user = AppSession.session("Sam Saver");
        MainActivity main = AppSession.openHome();
        AppSession.selectHomeTab(main, 1);
        AddressBookFragment book = addressBook(main);

        // ➕ opens the contact screen for a result, marked as coming from the address book.
        main.findViewById(R.id.iv_add).performClick();
        // The add icon starts the contact form for a result, and the test follows that intent.
        ShadowActivity.IntentForResult add = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AddNewUserContactActivity.class.getName(), add.intent.getComponent().getClassName());
        // The `source` extra tells the form it was opened from the address book.
        assertEquals("User Address", add.intent.getStringExtra("source"));

        // The screen: each field stands in its input layout, labelled with what it takes.
        AddNewUserContactActivity form = Robolectric.buildActivity(AddNewUserContactActivity.class, add.intent).setup().get();
        // The form's binding is read through reflection because the test needs its fields
        // directly.
        ActivityAddNewUserContactBinding fields = (ActivityAddNewUserContactBinding) field(form, "binding");
        // The binding's names do not follow these labels: `city` holds the full name, `country`
        // the phone and `zipCode` the notes, as the later steps use them.
        assertEquals(List.of("Full name", "Company name", "Nick name", "Email", "Phone", "Notes"), labels(fields));

        // "Select address" opens the map screen; its camera comes to rest on a point (the map's
        // answer, handed in) that the server's geocode names, with no place id. Set location returns it.
        fields.label6.performClick();
        // `label6` is the "Select address" field; tapping it starts the map screen with an
        // ordinary start, not for a result.
        Intent pinIntent = shadowOf(form).getNextStartedActivity();
        assertEquals(AddAddressBottomActivity.class.getName(), pinIntent.getComponent().getClassName());
        AddAddressBottomActivity pin = Robolectric.buildActivity(AddAddressBottomActivity.class, pinIntent).setup().get();
        AddressViewModel pinModel = new androidx.lifecycle.ViewModelProvider(pin).get(AddressViewModel.class);
        // Posting a point stands for the camera coming to rest there, which starts the reverse
        // geocode.
        pinModel.getCurrentLocation().postValue(new LatLng(45.764, 4.8357));
        // Waits up to 10 s for the search result to become `ApiResult.Success` before Set location
        // is pressed.
        for (int i = 0; i < 200 && !(pinModel.getSearchResult().getValue() instanceof ApiResult.Success); i++) idle(50);
        ((View) field(field(pin, "binding"), "btnSetLocation")).performClick();
        // The map screen's result code and intent are handed to the form as its returned result.
        shadowOf(form).receiveResult(pinIntent, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        // The label shows the geocoded text as the form composes it from the map screen's result.
        assertEquals("Lyon, Lyon, France", fields.label6.getText().toString());

        String name = "Zed " + java.util.UUID.randomUUID().toString().substring(0, 8);
        // `city` is the full-name field; the random suffix keeps the name unique to this run.
        fields.city.setText(name);
        // `country` takes the phone.
        fields.country.setText("5550101");
        // Saving closes the form; only the new row id is kept.
        String rowId = save(form).getV_row_id();
        // Kept as the list and the repository keep it: the address in Base64.
        assertEquals(ExtensionsKt.encryptBase64("Lyon, France"), stored(rowId).getL_address());
        // The sync flag is 1 straight after the local save, before any push to the server.
        assertEquals(1, stored(rowId).getSyncFlag());

        // The screen's RESULT_OK refreshes the list, which now shows the address under its initial.
        shadowOf(main).receiveResult(add.intent, Activity.RESULT_OK, null);
        // Waits 300 ms so the refresh triggered by the returned result has reloaded the list.
        idle(300);
        Fragment addresses = tab(book, AddressesFragment.class);
        search(addresses, name);
        // "Zed" goes under "[Z]", and the row follows its header.
        assertEquals(List.of("[Z]", name), rows(addresses));
        // Pushes the local rows, after which the server holds the new name.
        AppSession.sync();
        assertEquals(name, onServer(user.v_user_id, rowId).get("v_fullname").getAsString());
        // Searching again reloads the rows, so the view holds the row as it is after the sync.
        search(addresses, name); // the list reads the rows again, now marked synced

        // Edit mode: the star favours the row, the bin deletes it.
        main.findViewById(R.id.iv_edit).performClick();
        idle(200);
        // Edit mode is a value in the address book's own `AddressListViewModel`, and it is now
        // true.
        assertEquals(Boolean.TRUE, new androidx.lifecycle.ViewModelProvider(book).get(AddressListViewModel.class).getAddressesEditMode().getValue());
        // Child 0 is the "[Z]" header, so the address row is child 1.
        UserAddressItemBinding row = DataBindingUtil.getBinding(list(addresses).getChildAt(1));
        assertEquals(View.VISIBLE, row.iconEdit.getVisibility());
        // In edit mode the edit icon is the star, and tapping it sets the row's favourite.
        row.iconEdit.performClick();
        idle(200);
        assertEquals("1", stored(rowId).getE_favourite());
        AppSession.sync();
        // The favourite reaches the server as "1" after the sync.
        assertEquals("1", onServer(user.v_user_id, rowId).get("e_favourite").getAsString());
        // Reloads the list so the row views are bound anew before the delete.
        search(addresses, name);

        // Binds the row again because the search rebuilt the list's views.
        row = DataBindingUtil.getBinding(list(addresses).getChildAt(1));
        row.iconDelete.performClick();
        idle(200);
        // The deleted row leaves the list, together with its header.
        assertEquals(List.of(), rows(addresses));
        // The row stays in the table with status "3" rather than being removed, since it had
        // already reached the server.
        assertEquals("3", stored(rowId).getE_row_status());
        AppSession.sync();
        // The status "3" is pushed, so the server row is marked rather than dropped.
        assertEquals("3", onServer(user.v_user_id, rowId).get("e_row_status").getAsString());
    }

    @Test
    public void aContactFromAPlaceSearchIsEditedWithItsAddressReadableAndTheServerFollows() {
        // Adds a contact whose address comes from a place search, then reopens it by tapping its
        // row, edits the notes and checks the server copy.
        Store.User user = AppSession.session("Sam Saver");
        MainActivity main = AppSession.openHome();
        AppSession.selectHomeTab(main, 1);
        AddressBookFragment book = addressBook(main);
        main.findViewById(R.id.iv_add).performClick();
        ShadowActivity.IntentForResult add = shadowOf(main).getNextStartedActivityForResult();
        // The form is built from the intent the add icon started.
        AddNewUserContactActivity form = Robolectric.buildActivity(AddNewUserContactActivity.class, add.intent).setup().get();

        // A place found by the app's place search and resolved to its point, returned to the form
        // as the map screen returns a selection.
        AtomicReference<List<AddressSelectionDTO>> found = new AtomicReference<>();
        // Searches and then resolves through the app's place search factory; `AppSession.await`
        // blocks until each callback has set its reference.
        AddressSearch.factory.newsManager().searchAddresses("Empire State Building", r -> { found.set(r); return Unit.INSTANCE; });
        AtomicReference<AddressSelectionDTO> place = new AtomicReference<>();
        // The first search result is resolved to a selection that carries its address.
        AddressSearch.factory.newsManager().resolveSelection(AppSession.await(found).get(0), r -> { place.set(r); return Unit.INSTANCE; });
        String address = AppSession.await(place).getAddress();
        ((ActivityAddNewUserContactBinding) field(form, "binding")).label6.performClick();
        // Builds the extras the map screen returns: the selection under "search_criteria" inside a
        // bundle under "addressData".
        Bundle selection = new Bundle();
        selection.putParcelable("search_criteria", place.get());
        // The form's pending map start is answered with RESULT_OK and that bundle.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("addressData", selection));
        // A random suffix keeps this contact's name unique among runs.
        String name = "Yul " + java.util.UUID.randomUUID().toString().substring(0, 8);
        ((ActivityAddNewUserContactBinding) field(form, "binding")).city.setText(name);
        String rowId = save(form).getV_row_id();
        // Here too the stored address is the Base64 of the resolved place's address.
        assertEquals(ExtensionsKt.encryptBase64(address), stored(rowId).getL_address());
        // Hands the form's RESULT_OK to the home screen so the list refreshes.
        shadowOf(main).receiveResult(add.intent, Activity.RESULT_OK, null);
        idle(300);

        // A tap on the row opens it for editing: its address reads as picked, its fields as saved.
        Fragment addresses = tab(book, AddressesFragment.class);
        // The search narrows the list to this contact.
        search(addresses, name);
        // Child 1 is the contact's row below its initial's header; the tap starts the form for a
        // result.
        list(addresses).getChildAt(1).performClick();
        ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        AddNewUserContactActivity edit = Robolectric.buildActivity(AddNewUserContactActivity.class, open.intent).setup().get();
        ActivityAddNewUserContactBinding fields = (ActivityAddNewUserContactBinding) field(edit, "binding");
        // On reopening, the address label reads the place name, a comma and the decoded address.
        assertEquals("Empire State Building, " + address, fields.label6.getText().toString());
        assertEquals(name, fields.city.getText().toString());
        fields.label6.performClick(); // the map screen opens on it with the same readable address
        // The map screen is opened with the readable address, not the Base64 one.
        assertEquals(address, shadowOf(edit).getNextStartedActivity().getStringExtra("address"));
        // `zipCode` is the notes field.
        fields.zipCode.setText("Ring twice");
        save(edit);
        // The edit updates the same row id, so no second row is made.
        assertEquals("Ring twice", stored(rowId).getL_notes());
        AppSession.sync();
        JsonObject row = onServer(user.v_user_id, rowId);
        assertEquals("Ring twice", row.get("l_notes").getAsString());
        // After the edit and the sync the server still holds the address in Base64.
        assertEquals(ExtensionsKt.encryptBase64(address), row.get("l_address").getAsString());
    }

    @Test
    public void anAddressNeverSyncedIsRemovedOutrightAndTheFavouriteStarFlipsBothWays() {
        // Calls the repository directly with no server session, so this row never reaches the
        // server.
        UserAddressRepository repository = UserAddressRepository.Companion.getInstance();
        // A new view model's selected address is used as a blank row to fill in.
        UserAddressMaster address = new AddressListViewModel().getSelectedAddress().get();
        address.setV_row_id(ExtensionsKt.generateRandomId());
        address.setE_row_status("1");
        address.setL_address("3 Pier Road");
        address.setV_address_title(ExtensionsKt.encryptBase64("Pier"));
        AtomicReference<Object> added = new AtomicReference<>();
        // The result is checked straight after the call, so the test relies on the callback having
        // run by then.
        repository.addContact(address, r -> { added.set(r); return Unit.INSTANCE; });
        assertTrue(added.get() instanceof ApiResult.Success);
        UserAddressMaster row = stored(address.getV_row_id());

        List<String> flags = new ArrayList<>();
        // Two toggles on the same row give "1" and then "0", so each flip reverses the last one.
        repository.toggleFavourite(row, f -> { flags.add(f); return Unit.INSTANCE; });
        repository.toggleFavourite(row, f -> { flags.add(f); return Unit.INSTANCE; });
        assertEquals(List.of("1", "0"), flags);
        assertEquals("0", stored(address.getV_row_id()).getE_favourite());

        // A row that was never synced is removed outright, unlike the synced row in the earlier
        // test that was kept with status "3".
        repository.deleteAddress(stored(address.getV_row_id()), r -> Unit.INSTANCE);
        assertNull(stored(address.getV_row_id()));
        // It is also gone from the pending rows, so a later sync has nothing to push for it.
        assertFalse(RoutePlanner.Companion.getDatabase().getUserAddressDao().getPending().stream()
                .anyMatch(a -> address.getV_row_id().equals(a.getV_row_id())));
    }

    @Test
    public void anAddressWhoseNameIsOnlySpacesIsListedUnderTheHashHeader() {
        Store.User user = AppSession.session("Nia Blank");
        String tag = java.util.UUID.randomUUID().toString().substring(0, 8);
        // The full name is two spaces.
        putOnServer(user.v_user_id, "tbl_users_address", savedAddress(user.v_user_id, "ua-s-" + tag, "  ", "Wharf" + tag, "0"));
        MainActivity main = AppSession.openHome();
        // Waits up to 10 s for the synced row to appear in the local table.
        for (int i = 0; i < 100 && stored("ua-s-" + tag) == null; i++) idle(100);
        AppSession.selectHomeTab(main, 1);
        Fragment addresses = tab(addressBook(main), AddressesFragment.class);
        search(addresses, tag);
        // A name of only spaces is filed under "#", yet the row shows those spaces, because `rows`
        // falls back to the title only for null or empty names.
        assertEquals(List.of("[#]", "  "), rows(addresses));
    }
}


