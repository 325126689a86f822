/*
 * Declares queries over recent address rows, with default methods that track each row's sync flag
 * and write through the inherited insert, update and delete. Rows merged in get flag 0 and have
 * their timestamps converted with toMillisString. Local edits raise flag 0 to 2. Deleting a row
 * marks it with flag 3 and status "3", or removes it outright when its flag is 1.
 */
package com.lorsanix.db.dao;

import com.lorsanix.db.databasemodel.RecentAddressMaster;
import com.lorsanix.utils.ExtensionsKt;

import java.util.List;
import java.util.Objects;

public interface RecentAddressDao extends BaseDao<RecentAddressMaster> {

    List<RecentAddressMaster> getLatest(int limit);

    List<RecentAddressMaster> getByUserLimit(String userId, int limit);

    RecentAddressMaster findByPlaceAndType(String placeId, String addressPlaceTypeStatus);

    List<RecentAddressMaster> getByUser(String uid);

    RecentAddressMaster findByAllKeys(String addrId, String addrName, String userId);

    List<RecentAddressMaster> getNonDeleted();

    List<RecentAddressMaster> getAll();

    void deleteAll();

    void deleteByUser(String userId);

    void updateAll(List<? extends RecentAddressMaster> list);

    List<RecentAddressMaster> getPage(String userId, int limit);

    List<RecentAddressMaster> getPending();

    List<RecentAddressMaster> getPageOf(int limit);

    /**
     * A null list does nothing, and softDelete skips any null elements.
     */
    default void deleteAll(List<? extends RecentAddressMaster> recents) {
        if (recents == null) return;
        for (RecentAddressMaster recent : recents) {
            softDelete(recent);
        }
    }

    default void mergeAll(List<RecentAddressMaster> recentAddressMasterList) {
        // Only rows returned by getPending count as existing, so an incoming row whose v_row_id is
        // missing there is inserted rather than updated.
        List<RecentAddressMaster> existingList = getPending();

        if (recentAddressMasterList.toArray().length != 0) {
            for (RecentAddressMaster recentAddressMaster : recentAddressMasterList) {

                recentAddressMaster.setCreated_at(ExtensionsKt.toMillisString(recentAddressMaster.getCreated_at()));
                recentAddressMaster.setUpdated_at(ExtensionsKt.toMillisString(recentAddressMaster.getUpdated_at()));

                // Objects.equals lets two null ids match, and when several rows match, the first
                // one wins.
                RecentAddressMaster existing = existingList.stream()
                        .filter(re -> Objects.equals(re.getV_row_id(), recentAddressMaster.getV_row_id()))
                        .findFirst()
                        .orElse(null);
                if (existing != null) {
                    // Keep raw_id for update
                    recentAddressMaster.setRawId(existing.getRawId());
                    recentAddressMaster.setSyncFlag(0);
                    update(recentAddressMaster);
                } else {
                    recentAddressMaster.setSyncFlag(0);
                    insert(recentAddressMaster);
                }
            }
        }
    }

    default void softDelete(RecentAddressMaster recent) {
        if (recent == null) return;
        // Example: a row at flag 0 or 2 becomes flag 3 and stays in the table, while a row at flag
        // 1 is deleted outright.
        if (recent.getSyncFlag() != 1) {
            recent.setSyncFlag(3);
            recent.setE_row_status("3");
            recent.setUpdated_at(String.valueOf(ExtensionsKt.currentTimeMillis()));
            update(recent);
        } else {
            delete(recent);
        }
    }


    default void markUpdated(RecentAddressMaster recentAddressMaster) {
        if (recentAddressMaster == null) return;

        // A row at flag 1, 2 or 3 keeps its flag, but updated_at is refreshed and the row is saved
        // either way.
        if (recentAddressMaster.getSyncFlag() == 0) {
            recentAddressMaster.setSyncFlag(2);
        }
        recentAddressMaster.setUpdated_at(String.valueOf(ExtensionsKt.currentTimeMillis()));
        update(recentAddressMaster);
    }

}
