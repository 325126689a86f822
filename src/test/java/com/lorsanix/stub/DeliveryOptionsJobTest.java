/*
 * Starts logged in from the launcher through FromStartBase, opens the delivery options screen from
 * the settings tab and drives its views by binding field name: a blank reason, a padded reason,
 * then the signature switch turned off and saved. Results are checked in the local database, the
 * adapter's items, the preferences and finally the server's copy of the user settings, which is
 * polled for because it arrives after the screen has finished.
 */
package com.lorsanix.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsanix.RoutePlanner;
import com.lorsanix.StartApp;
import com.lorsanix.db.databasemodel.DeliveryStatusMaster;
import com.lorsanix.ui.activities.DeliveryOptionActivity;
import com.lorsanix.ui.activities.MainActivity;
import com.lorsanix.utils.ExtensionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import upper.route.planner.navigation.routing.app.R;

/** Job 42: delivery options and reasons, from the launcher through the settings tab. */
@RunWith(StartApp.Runner.class)
@Config(instrumentedPackages = {"com.lorsanix.stub", "sandbox.deliveryoptions"})
public class DeliveryOptionsJobTest extends FromStartBase {

    // Scans every stored reason and returns the first whose name matches exactly, or null, which
    // the caller's assertNotNull turns into a failure.
    private static DeliveryStatusMaster reasonNamed(String name) {
        for (DeliveryStatusMaster r : RoutePlanner.Companion.getDatabase().deliveryStatusDao().getAll()) {
            if (name.equals(r.getV_name())) return r;
        }
        return null;
    }

    @Test
    public void optionsAndANewReasonAreSaved() {
        MainActivity main = startLoggedIn();
        click(binding(selectTab(main, 4)), "tvDeliveryOption");
        DeliveryOptionActivity screen = open(nextStarted(main), DeliveryOptionActivity.class);
        Object b = screen.getBinding();
        assertTrue(((CompoundButton) field(b, "switchFive")).isChecked());

        // a blank reason is refused: the dialog stays and nothing is stored
        int before = RoutePlanner.Companion.getDatabase().deliveryStatusDao().getAll().size();
        click(b, "textTwo");
        View dialog = latestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.textInputReason)).setText("   ");
        dialog.findViewById(R.id.txtAdd).performClick();
        idle();
        latestDialog();
        assertEquals(before, RoutePlanner.Companion.getDatabase().deliveryStatusDao().getAll().size());

        // a success reason, typed with spaces around it, is stored trimmed and listed
        ((EditText) dialog.findViewById(R.id.textInputReason)).setText("  Left with neighbour ");
        dialog.findViewById(R.id.txtAdd).performClick();
        idle();
        DeliveryStatusMaster added = reasonNamed("Left with neighbour");
        assertNotNull(added);
        assertEquals("1", added.getE_reason_option());
        // A new reason is flagged 1 until it has been sent.
        assertEquals(1, added.getSyncFlag());
        RecyclerView successes = (RecyclerView) field(b, "recyclerSecond");
        boolean listed = false;
        for (int i = 0; i < successes.getAdapter().getItemCount(); i++) {
            Object item = ((com.lorsanix.base.adapter.BindingRecyclerAdapter) successes.getAdapter()).getItems().get(i);
            // Null items count as no match, and |= keeps a match once found, so one matching row
            // is enough.
            listed |= item == null ? false : "Left with neighbour".equals(((DeliveryStatusMaster) item).getV_name());
        }
        assertTrue(listed);

        // signature off, then save: the preference, the stored settings and the server's copy
        ((CompoundButton) field(b, "switchFive")).setChecked(false);
        click(b, "saveButton");
        assertTrue(screen.isFinishing());
        SharedPreferences prefs = ExtensionsKt.getAppPreferences(RoutePlanner.Companion.getAppContext(), null);
        assertFalse(prefs.getBoolean("is_signature_log", true));
        assertEquals("0", RoutePlanner.Companion.getDatabase().userSettingDao().findByRowId(userId()).getE_signature_enable());
        // Polls the server's Store until its copy shows the switch off; the photos option, left
        // untouched, must still be "1".
        await("the options reach the server",
                () -> "0".equals(Store.findByEmail(email).user_settings.get("e_signature_enable").getAsString()));
        assertEquals("1", Store.findByEmail(email).user_settings.get("e_photos_enable").getAsString());
    }
}
