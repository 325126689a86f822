package com.lorsanix.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorsanix.RoutePlanner;
import com.lorsanix.db.dao.DeliveryStatusDao;
import com.lorsanix.db.databasemodel.DeliveryStatusMaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 42's rules: what adding, editing and deleting a reason leave for the sync, and what the lists show. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryReasonRulesTest {

    private static DeliveryStatusMaster byName(String name) {
        for (DeliveryStatusMaster r : RoutePlanner.Companion.getDatabase().deliveryStatusDao().getAll()) {
            if (name.equals(r.getV_name())) return r;
        }
        return null;
    }

    private static boolean listed(List<DeliveryStatusMaster> list, String name) {
        for (DeliveryStatusMaster r : list) {
            if (r != null && name.equals(r.getV_name())) return true;
        }
        return false;
    }

    @Test
    public void editsAndDeletionsAreMarkedForTheSyncAndDeletedReasonsAreNotListed() {
        DeliveryStatusDao dao = RoutePlanner.Companion.getDatabase().deliveryStatusDao();
        DeliveryReasonViewModel viewModel = new DeliveryReasonViewModel();
        String tag = String.valueOf(System.nanoTime());

        // new reasons wait for the sync (flag 1) and are listed under their option
        viewModel.saveReason(new DeliveryStatusMaster(0, null, "user-42", "Gate locked " + tag, "2", "1", 0, null, null, 451, null));
        viewModel.saveReason(new DeliveryStatusMaster(0, null, "user-42", "Dog " + tag, "2", "1", 0, null, null, 451, null));
        viewModel.saveReason(new DeliveryStatusMaster(0, null, "user-42", "Porch " + tag, "1", "1", 0, null, null, 451, null));
        assertEquals(1, byName("Gate locked " + tag).getSyncFlag());
        assertTrue(listed(viewModel.getType2Reasons().getValue(), "Gate locked " + tag));
        assertTrue(listed(viewModel.getType1Reasons().getValue(), "Porch " + tag));
        assertFalse(listed(viewModel.getType1Reasons().getValue(), "Dog " + tag));

        // a reason the server already has (flag 0): the edit is marked for the sync
        DeliveryStatusMaster synced = byName("Gate locked " + tag);
        synced.setSyncFlag(0);
        dao.update(synced);
        synced.setV_name("Gate code " + tag);
        viewModel.updateReason(synced);
        DeliveryStatusMaster edited = byName("Gate code " + tag);
        assertNotNull(edited);
        assertEquals(2, edited.getSyncFlag());
        assertTrue(listed(viewModel.getType2Reasons().getValue(), "Gate code " + tag));

        // deleting it keeps a deleted row for the sync, no longer listed
        viewModel.removeReason(edited);
        viewModel.loadReasons();
        DeliveryStatusMaster deleted = byName("Gate code " + tag);
        assertEquals("3", deleted.getE_row_status());
        assertEquals(3, deleted.getSyncFlag());
        assertFalse(listed(viewModel.getType2Reasons().getValue(), "Gate code " + tag));
        assertFalse(listed(viewModel.getAllReasons().getValue(), "Gate code " + tag));

        // a reason the server never saw is simply removed
        viewModel.removeReason(byName("Dog " + tag));
        viewModel.loadReasons();
        assertNull(byName("Dog " + tag));
        assertTrue(listed(viewModel.getType1Reasons().getValue(), "Porch " + tag));
    }
}
