/*
 * Tests the settings screen of a logged-in user, reached from the main screen's tab at index 4.
 * The single test makes two visits. On the first it changes the units, goes back and answers "No"
 * to the prompt, then checks that neither the local settings row nor the server's copy changed. On
 * the second it sets the stop duration, units and parcel info and saves. It then checks the same
 * values in the Room row and in the JSON the server store received.
 */
package com.lorsanix.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.lorsanix.RoutePlanner;
import com.lorsanix.StartApp;
import com.lorsanix.db.databasemodel.UserSettingMaster;
import com.lorsanix.ui.activities.AdvanceSettingActivity;
import com.lorsanix.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import upper.route.planner.navigation.routing.app.R;

/** Job 41: the user settings, from the launcher through the settings tab; saved locally and on the server. */
@RunWith(StartApp.Runner.class)
@Config(instrumentedPackages = {"com.lorsanix.stub", "sandbox.usersettings"})
public class UserSettingsJobTest extends FromStartBase {

    // Opens the settings screen through the text link in the tab's binding and builds the activity
    // that the tap started. It is called once for each visit, because the first visit ends with
    // the screen finishing.
    private AdvanceSettingActivity openSettings(MainActivity main) {
        click(binding(selectTab(main, 4)), "txtAdvanceSetting");
        return open(nextStarted(main), AdvanceSettingActivity.class);
    }

    // Expects the option sheet to be the latest dialog. It taps the option, then Done, then idles
    // the looper so that the screen's labels update before the caller asserts on them.
    private static void chooseInSheet(int option) {
        View sheet = latestDialog().getWindow().getDecorView();
        sheet.findViewById(option).performClick();
        sheet.findViewById(R.id.txtDone).performClick();
        idle();
    }

    // Reads the settings row for the logged-in user afresh on each call, so it reflects whatever a
    // save has written since the last read.
    private UserSettingMaster stored() {
        return RoutePlanner.Companion.getDatabase().userSettingDao().findByRowId(userId());
    }

    @Test
    public void settingsAreSavedLocallyAndOnTheServer() {
        MainActivity main = startLoggedIn();
        AdvanceSettingActivity screen = openSettings(main);
        Object b = field(screen, "binding");
        // The starting values, 2 minutes and kilometres, are the settings the logged-in user
        // begins with.
        assertEquals("2 min", text(b, "textLabel1"));
        assertEquals(screen.getString(R.string.lbl_kilometers), text(b, "textLabel22"));

        // a change, then back: the screen asks; "No" leaves without saving
        click(b, "layoutSection11");
        chooseInSheet(R.id.rbMiles);
        screen.onBackPressed();
        idle();
        // Pressing back after an unsaved change raises an AlertDialog whose message the next
        // assertion checks.
        AlertDialog prompt = (AlertDialog) latestDialog();
        assertEquals(screen.getString(R.string.msg_back_setting),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // The negative button is "No". The screen must finish without writing anything.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
        // The units stay "2" both locally and on the server. After the second visit saves miles,
        // the same field becomes "1", so "2" goes with kilometres here.
        assertEquals("2", stored().getE_units());
        assertEquals("2", Store.findByEmail(email).user_settings.get("e_units").getAsString());

        // again: 5 minutes a stop, miles, parcel info on, then save
        screen = openSettings(main);
        b = field(screen, "binding");
        click(b, "layoutSection9");
        Dialog picker = latestDialog();
        // The time dialog holds at least two NumberPickers, found in breadth-first order. The
        // second one takes the minutes: setting 5 makes the label read "5 min".
        pickers(picker.getWindow().getDecorView())[1].setValue(5);
        ((AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("5 min", text(b, "textLabel1"));
        click(b, "layoutSection11");
        chooseInSheet(R.id.rbMiles);
        assertEquals(screen.getString(R.string.lbl_miles), text(b, "textLabel22"));
        click(b, "layoutSection6");
        chooseInSheet(R.id.rbEnable);
        assertEquals(screen.getString(R.string.lbl_on), text(b, "textLabel15"));
        click(b, "secondButton");
        AdvanceSettingActivity saving = screen;
        await("the settings screen closes", saving::isFinishing);

        UserSettingMaster stored = stored();
        // The duration is stored in seconds: 5 min × 60 = 300.
        assertEquals(300L, stored.getI_stop_duration());
        assertEquals("1", stored.getE_units());
        assertEquals("1", stored.getE_parcel_enable());
        // The user_settings object held by the server store for this e-mail is the JSON that the
        // save sent.
        JsonObject sent = Store.findByEmail(email).user_settings;
        assertEquals(300, sent.get("i_stop_duration").getAsInt());
        assertEquals("1", sent.get("e_units").getAsString());
        assertEquals("1", sent.get("e_parcel_enable").getAsString());
    }

    // Walks the view tree breadth first from root and collects every NumberPicker without
    // descending into one. It returns an empty array when the tree has none.
    private static NumberPicker[] pickers(View root) {
        java.util.List<NumberPicker> found = new java.util.ArrayList<>();
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v instanceof NumberPicker) {
                found.add((NumberPicker) v);
            } else if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return found.toArray(new NumberPicker[0]);
    }
}
