/*
 * Declares the Room queries for the delivery_status table. DefaultImpls holds the sync
 * bookkeeping, built on the dao's own insert, update and delete calls. syncFlag records each row's
 * state: 0 after syncList stores the given records, 2 after markUpdated edits a row that was at 0,
 * and 3 for a row that markDeleted keeps as a tombstone. The implementing class forwards
 * upsertList, markUpdated and markDeleted to these static helpers and passes itself in as dao.
 */
package com.lorsanix.db.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Query;

import com.lorsanix.db.databasemodel.DeliveryStatusMaster;
import com.lorsanix.utils.ExtensionsKt;

import java.util.List;
import java.util.Objects;

@Dao
public interface DeliveryStatusDao extends BaseDao<DeliveryStatusMaster> {

    @Query("SELECT * from delivery_status")
    List<DeliveryStatusMaster> getAll();

    /**
     * Any non-zero flag counts as unsynced, such as 2 from markUpdated or 3 from markDeleted, so
     * tombstoned rows are returned too.
     */
    @Query("SELECT * FROM delivery_status  WHERE syncFlag <> 0")
    List<DeliveryStatusMaster> getUnsynced();

    void upsertList(List<DeliveryStatusMaster> list);

    /**
     * Filters on e_row_status, not syncFlag, so a row that markDeleted set to "3" never matches.
     */
    @Query("SELECT * from delivery_status WHERE e_row_status=1")
    List<DeliveryStatusMaster> getPending();

    @Query("DELETE FROM delivery_status")
    void deleteAll();

    void markUpdated(@Nullable DeliveryStatusMaster deliveryStatus);

    void markDeleted(@Nullable DeliveryStatusMaster deliveryStatus);

    final class DefaultImpls {

        /**
         * Stores the given records as synced, reusing the local rawId of a
         * stored record with the same v_row_id.
         */
        public static void syncList(DeliveryStatusDao dao, List<DeliveryStatusMaster> deliveryStatusList) {
            // Stored rows are read once, before the loop, so two incoming items with the same
            // unstored v_row_id are both inserted. An empty list still runs this query but writes
            // nothing.
            List<DeliveryStatusMaster> existing = dao.getAll();
            if (!deliveryStatusList.isEmpty()) {
                for (DeliveryStatusMaster newItem : deliveryStatusList) {
                    newItem.setCreated_at(ExtensionsKt.toMillisString(newItem.getCreated_at()));
                    newItem.setUpdated_at(ExtensionsKt.toMillisString(newItem.getUpdated_at()));
                    // Objects.equals treats two null v_row_ids as equal, so an incoming item
                    // without a v_row_id takes the rawId of the first stored row that also lacks
                    // one.
                    DeliveryStatusMaster oldItem = existing.stream().filter(r -> Objects.equals(r.getV_row_id(), newItem.getV_row_id())).findFirst().orElse(null);
                    if (oldItem != null) {
                        // The copied rawId is the key that the update statement matches on.
                        newItem.setRawId(oldItem.getRawId());
                        newItem.setSyncFlag(0);
                        dao.update(newItem);
                    } else {
                        newItem.setSyncFlag(0);
                        dao.insert(newItem);
                    }
                }
            }
        }

        /**
         * Mark a record as updated (syncFlag = 2) and update timestamp.
         * The flag only changes when it was 0.
         */
        public static void markUpdated(DeliveryStatusDao dao, @Nullable DeliveryStatusMaster deliveryStatus) {
            if (deliveryStatus != null) {
                // A non-zero flag is kept, so a tombstone stays at 3 and a row at 1 stays at 1.
                if(deliveryStatus.getSyncFlag() == 0){
                    deliveryStatus.setSyncFlag(2);
                }
                deliveryStatus.setUpdated_at(String.valueOf(ExtensionsKt.currentTimeMillis()));
                dao.update(deliveryStatus);
            }
        }

        /**
         * Marks a record as deleted (syncFlag = 3); a record with syncFlag = 1
         * is deleted from the table instead.
         */
        public static void markDeleted(DeliveryStatusDao dao, @Nullable DeliveryStatusMaster deliveryStatus) {
            if (deliveryStatus != null) {
                if(deliveryStatus.getSyncFlag() != 1){
                    // These setters change the caller's object in place before it is written.
                    deliveryStatus.setSyncFlag(3); // Marked as deleted
                    deliveryStatus.setE_row_status("3");
                    deliveryStatus.setUpdated_at(String.valueOf(ExtensionsKt.currentTimeMillis()));
                    dao.update(deliveryStatus);
                }
                else{
                    // Removes the row by rawId instead of keeping a tombstone.
                    dao.delete(deliveryStatus);
                }
            }
        }
    }
}
