/*
 * Room DAO for the user_address table, with the same sync bookkeeping as the delivery status DAO.
 * syncList stores the given records with syncFlag 0, reusing a stored rawId matched on v_row_id.
 * markUpdated moves a row at 0 to 2. markDeleted removes a row at 1 and tombstones any other row
 * at 3. Unlike the delivery status DAO, a tombstone here also gets an order index of "-1".
 */
package com.lorsanix.db.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Query;

import com.lorsanix.db.databasemodel.UserAddressMaster;
import com.lorsanix.utils.ExtensionsKt;

import java.util.List;
import java.util.Objects;

@Dao
public interface UserAddressDao extends BaseDao<UserAddressMaster> {

    @Query("SELECT * from user_address")

    List<UserAddressMaster> getAll();

    @Query("SELECT * FROM user_address WHERE syncFlag <> 0")
    List<UserAddressMaster> getUnsynced();

    /**
     * Matches on both v_row_id and v_user_id with no LIMIT; Room maps the first matching row, or
     * returns null when none match.
     */
    @Query("SELECT * FROM user_address WHERE v_row_id = :id AND v_user_id = :userId")
    UserAddressMaster findByRowIdAndUserId(String id, String userId);

    @Query("SELECT * FROM user_address WHERE v_row_id = :rowId LIMIT 1")
    UserAddressMaster findByRowId(String rowId);

    @Query("DELETE FROM user_address")
    void deleteAll();

    /**
     * Returns the greatest updated_at value, or null for an empty table.
     */
    @Query("SELECT MAX(updated_at) FROM user_address")
    String getLastOrderIndex();

    /**
     * Selects the same rows as getUnsynced, because != and <> are the same operator in SQLite.
     */
    @Query("SELECT * FROM user_address WHERE syncFlag != 0")
    List<UserAddressMaster> getPending();

    @Query("SELECT COUNT(*) FROM user_address")
    int count();

    List<UserAddressMaster> geUserAddresses();

    void upsertList(List<UserAddressMaster> list);

    void markDeleted(@Nullable UserAddressMaster master);

    void markUpdated(@Nullable UserAddressMaster master);

    final class DefaultImpls {

        /**
         * Stores the given records as synced, reusing the local rawId of a
         * stored record with the same v_row_id.
         */
        public static void syncList(UserAddressDao dao, List<UserAddressMaster> userAddressMasterList) {
            // Read once up front: items are matched against this snapshot, not against rows
            // inserted earlier in the same loop.
            List<UserAddressMaster> existing = dao.getAll();
            if (!userAddressMasterList.isEmpty()) {
                for(UserAddressMaster newItem : userAddressMasterList){
                    newItem.setCreated_at(ExtensionsKt.toMillisString(newItem.getCreated_at()));
                    newItem.setUpdated_at(ExtensionsKt.toMillisString(newItem.getUpdated_at()));
                    // A null v_row_id matches the first stored row whose v_row_id is also null,
                    // since Objects.equals(null, null) is true.
                    UserAddressMaster oldItem = existing.stream().filter(r -> Objects.equals(r.getV_row_id(), newItem.getV_row_id())).findFirst().orElse(null);
                    if(oldItem != null){
                        newItem.setRawId(oldItem.getRawId());
                        newItem.setSyncFlag(0);
                        dao.update(newItem);
                    }
                    else{
                        newItem.setSyncFlag(0);
                        dao.insert(newItem);
                    }
                }
            }
        }

        /**
         * Marks a record as deleted (syncFlag = 3); a record with syncFlag = 1
         * is deleted from the table instead.
         */
        public static void markDeleted(UserAddressDao dao, @Nullable UserAddressMaster master) {
            if (master != null) {
                if(master.getSyncFlag() != 1){
                    master.setSyncFlag(3); // Marked as deleted
                    // The order index "-1" and e_row_status "3" are both saved by the single
                    // update below; the setters change the caller's object in place.
                    master.setI_order_index("-1");
                    master.setE_row_status("3");
                    master.setUpdated_at(String.valueOf(ExtensionsKt.currentTimeMillis()));
                    dao.update(master);
                }
                else{
                    dao.delete(master);
                }
            }
        }

        /**
         * Mark a record as updated (syncFlag = 2) and update timestamp.
         * The flag only changes when it was 0.
         */
        public static void markUpdated(UserAddressDao dao, @Nullable UserAddressMaster master) {
            if (master != null) {
                // Rows at 1 or 3 keep their flag, so a tombstone edited here stays at 3.
                if(master.getSyncFlag() == 0){
                    master.setSyncFlag(2);
                }
                master.setUpdated_at(String.valueOf(ExtensionsKt.currentTimeMillis()));
                dao.update(master);
            }
        }
    }
}
