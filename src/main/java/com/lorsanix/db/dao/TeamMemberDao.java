/*
 * Room DAO for team_member_master with the same sync-flag scheme as the route stop log DAO.
 * markUpdated and markDeleted set syncFlag and updated_at on local edits, and mergeRemote writes
 * server rows with flag 0, matching them by row id or user id. Inserts here use REPLACE, so a key
 * clash overwrites the stored row instead of failing.
 */
package com.lorsanix.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.lorsanix.db.databasemodel.TeamMemberMaster;
import com.lorsanix.utils.ExtensionsKt;

import java.util.List;
import java.util.Objects;

@Dao
public interface TeamMemberDao extends BaseDao<TeamMemberMaster> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMember(TeamMemberMaster entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMembers(List<TeamMemberMaster> list);

    /**
     * There is no ORDER BY, so SQL does not fix which row LIMIT 1 returns; the result is null on
     * an empty table.
     */
    @Query("""
        SELECT * FROM team_member_master LIMIT 1
    """)
    TeamMemberMaster getFirst();

    /**
     * Room re-runs this query and emits a new list whenever team_member_master changes while the
     * LiveData is observed.
     */
    @Query("""
        SELECT * FROM team_member_master ORDER BY vName ASC
    """) // Sorted A-Z
    LiveData<List<TeamMemberMaster>> getAllLive();

    @Query("""
        SELECT * FROM team_member_master
    """)
    List<TeamMemberMaster> getAllMembers();

    @Query("""
        SELECT * FROM team_member_master
        WHERE syncFlag IN (1,2,3)
    """)
    List<TeamMemberMaster> getAllForSync();

    /**
     * Unlike getAllForSync, this leaves out flag 2 rows, the ones set by markUpdated.
     */
    @Query("""
        SELECT * FROM team_member_master
        WHERE syncFlag IN (1,3)
    """)
    List<TeamMemberMaster> getPendingSync();

    /**
     * Hard delete of every row, bypassing markDeleted.
     */
    @Query("DELETE FROM team_member_master")
    void deleteAll();

    /**
     * Timestamps are converted with toMillisString first. A matched row takes the local rawId and
     * is updated with flag 0, which overwrites any pending local change. An unmatched row is
     * inserted with flag 0 and replaces the stored row on a key clash. An empty list writes
     * nothing.
     */
    @Transaction
    default void mergeRemote(List<TeamMemberMaster> teamMemberList) {

        // Fetch all local entities once
        List<TeamMemberMaster> localEntityList = getAllMembers();

        if (!teamMemberList.isEmpty()) {
            for (TeamMemberMaster remote : teamMemberList) {
                remote.setCreated_at(ExtensionsKt.toMillisString(remote.getCreated_at()));
                remote.setUpdated_at(ExtensionsKt.toMillisString(remote.getUpdated_at()));

                TeamMemberMaster local = null;

                for (TeamMemberMaster entity : localEntityList) {
                    // A local row matches on either v_row_id or v_user_id, and the first match
                    // wins. Two null row ids count as equal here; a null user id matches nothing.
                    if(Objects.equals(entity.getV_row_id(), remote.getV_row_id()) || (remote.getV_user_id() != null && Objects.equals(entity.getV_user_id(), remote.getV_user_id()))) {
                        local = entity;
                        break;
                    }
                }

                if (local != null) {
                    remote.setRawId(local.getRawId());
                    remote.setSyncFlag(0);
                    update(remote);
                } else {
                    remote.setSyncFlag(0);
                    insertMember(remote);
                }
            }
        }
    }

    /**
     * The passed object is changed in place and written with update(); rows already flagged 1 or 3
     * keep their flag.
     */
    @Transaction
    default void markUpdated(TeamMemberMaster entity) {
        if (entity == null) return;
        // A row with flag 0 gets flag 2
        if (entity.getSyncFlag() == 0){
            entity.setSyncFlag(2);
        }

        // Set updated_at (Current Time)
        entity.setUpdated_at(String.valueOf(ExtensionsKt.currentTimeMillis()));

        // Save changes
        update(entity);
    }

    /**
     * A null entity is ignored. Soft-deleted rows stay visible to getAllForSync and getPendingSync
     * through flag 3.
     */
    @Transaction
    default void markDeleted(TeamMemberMaster entity) {
        if (entity == null) return;

        // Flag 1: remove the row
        if (entity.getSyncFlag() == 1) {
            delete(entity);
        } else {
            // Otherwise keep the row and mark it deleted (3)
            entity.setSyncFlag(3);
            entity.setE_row_status("3");
            entity.setUpdated_at(String.valueOf(ExtensionsKt.currentTimeMillis()));

            update(entity);
        }
    }
}
