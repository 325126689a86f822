/*
 * Room DAO for route_stop_log_master that puts a sync-flag scheme on top of BaseDao's writes.
 * Local edits go through markUpdated and markDeleted, which set syncFlag and updated_at.
 * mergeRemote writes server rows with syncFlag 0 and works out each image status and local path.
 * Queries then pick rows by flag or image status for sync, and rows whose server image path has no
 * local copy. Each default method is @Transaction, so its reads and writes run in one database
 * transaction.
 */
package com.lorsanix.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.lorsanix.db.databasemodel.RouteStopLogMaster;
import com.lorsanix.utils.ExtensionsKt;

import java.util.List;
import java.util.Objects;

@Dao
public interface RouteStopLogDao extends BaseDao<RouteStopLogMaster> {
    /**
     * ABORT: a row that conflicts on a key makes the insert fail; the stored row is kept.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertLog(RouteStopLogMaster log);

    /**
     * Writes only e_normal_image_status on the row with this v_row_id; syncFlag and updated_at are
     * left unchanged, unlike markUpdated.
     */
    @Query("""
        UPDATE route_stop_log_master
        SET e_normal_image_status =:status
        WHERE v_row_id =:rowId
    """)
    void updateRowStatus(String rowId,String status);

    /**
     * An unknown row id makes findByRowId return null, which markDeleted ignores, so nothing is
     * changed.
     */
    @Transaction
    default void deleteByRowId(String rowId) {
        markDeleted(findByRowId(rowId));
    }

    @Query("""
        SELECT * FROM route_stop_log_master 
        WHERE v_row_id = :rowId
        LIMIT 1
        """)
    RouteStopLogMaster findByRowId(String rowId);

    /**
     * mergeRemote sets status '3' for an empty server path and updateImagePath sets '3' after
     * storing a path, so both cases appear here; rows with status '1' do not.
     */
    @Query("""
        SELECT * FROM route_stop_log_master 
        WHERE e_sign_status IN ('2', '3')
         OR e_normal_image_status IN ('2', '3')
        
    """)
    List<RouteStopLogMaster> getPendingSync();

    /**
     * A null or empty list does nothing. Each row goes through markDeleted, so flag 1 rows are
     * removed and the rest are kept with flag 3, all in one transaction.
     */
    @Transaction
    default void deleteList(List<RouteStopLogMaster> list) {
        if (list != null && !list.isEmpty()) {
            for (RouteStopLogMaster entity : list) {
                markDeleted(entity);
            }
        }
    }

    /**
     * mergeRemote sets a local path to NULL when its server path changes to a non-empty value,
     * which puts the row here; it sets the local path to '' when the server path becomes empty,
     * which keeps the row out.
     */
    @Query("""
        SELECT * FROM route_stop_log_master 
        WHERE (v_signature_image_path IS NOT NULL 
        AND v_signature_image_path != '' 
        AND v_local_signature_image_path IS NULL) 
        OR 
        (v_server_image_path IS NOT NULL  
        AND v_server_image_path != '' 
        AND v_local_normal_image_path IS NULL)
    """)
    List<RouteStopLogMaster> getAllPending();

    @Query("""
        SELECT * FROM route_stop_log_master
    """)
    List<RouteStopLogMaster> getAll();

    /**
     * Matches rows on v_trip_id against rowId; every matching row gets the new e_row_status, with
     * syncFlag and updated_at unchanged.
     */
    @Query("""
        UPDATE route_stop_log_master
        SET e_row_status =:status
        WHERE v_trip_id =:rowId
    """)
    void updateStatus(String rowId, String status);

    /**
     * Hard delete of every row, bypassing markDeleted and the sync flags.
     */
    @Query("DELETE FROM route_stop_log_master")
    void deleteAllRecords();

    /**
     * Rows written by mergeRemote carry flag 0 and are skipped until markUpdated or markDeleted
     * changes their flag.
     */
    @Query("""
        SELECT * FROM route_stop_log_master
        WHERE syncFlag IN(1,2,3)
    """)
    List<RouteStopLogMaster> getAllForSync();

    /**
     * Local rows are loaded once and each remote row is found by a linear scan, so the cost grows
     * with local rows times remote rows. Rows with no local match go through insertLog, whose
     * ABORT rule makes a key clash throw and roll back the whole merge. An empty list writes
     * nothing.
     */
    @Transaction
    default void mergeRemote(List<RouteStopLogMaster> stopLogMasterList) {

        // Fetch all local entities once
        List<RouteStopLogMaster> localEntityList = getAll();

        if (!stopLogMasterList.isEmpty()) {
            for (RouteStopLogMaster remote : stopLogMasterList) {
                remote.setCreated_at(ExtensionsKt.toMillisString(remote.getCreated_at()));
                remote.setUpdated_at(ExtensionsKt.toMillisString(remote.getUpdated_at()));

                RouteStopLogMaster local = null;

                // Objects.equals treats two null v_row_id values as equal, so a remote row without
                // a row id matches the first local row that also lacks one.
                for (RouteStopLogMaster entity : localEntityList) {
                    if (Objects.equals(entity.getV_row_id(), remote.getV_row_id())) {
                        local = entity;
                        break; // Exit loop immediately once match is found
                    }
                }


                if (local != null) {

                    // If the server changed the signature path, an empty new path clears the local
                    // copy and sets status "3", and a non-empty new path sets the local path to NULL
                    // and sets status "1". If the path is unchanged, both local values are kept.
                    if (!Objects.equals(remote.getV_signature_image_path(), local.getV_signature_image_path())){
                        // A null and an empty remote path are handled alike here, but
                        // Objects.equals above treats null and "" as different, so a local ""
                        // against a remote null still counts as a change.
                        if(remote.getV_signature_image_path() == null || remote.getV_signature_image_path().isEmpty()){
                            remote.setV_local_signature_image_path("");
                            remote.setE_sign_status("3");
                        }else{
                            remote.setV_local_signature_image_path(null);
                            remote.setE_sign_status("1");
                        }
                    }else{
                        remote.setV_local_signature_image_path(local.getV_local_signature_image_path());
                        remote.setE_sign_status(local.getE_sign_status());
                    }

                    if (!Objects.equals(remote.getV_server_image_path(), local.getV_server_image_path())){
                        if(remote.getV_server_image_path() == null || remote.getV_server_image_path().isEmpty()){
                            remote.setV_local_normal_image_path("");
                            remote.setE_normal_image_status("3");
                        }else{
                            remote.setV_local_normal_image_path(null);
                            remote.setE_normal_image_status("1");
                        }
                    }else{
                        remote.setV_local_normal_image_path(local.getV_local_normal_image_path());
                        remote.setE_normal_image_status(local.getE_normal_image_status());
                    }

                    // Copying the local rawId makes update() write over the matched stored row;
                    // flag 0 replaces whatever flag the local row held.
                    remote.setRawId(local.getRawId());
                    remote.setSyncFlag(0);
                    update(remote);
                } else {

                    // New rows follow the same rule as a changed path: status '3' for a null or
                    // empty path, '1' otherwise. Their local paths stay as the server object
                    // carries them.
                    if (remote.getV_signature_image_path() == null || remote.getV_signature_image_path().isEmpty()){
                        remote.setE_sign_status("3");
                    }else {
                        remote.setE_sign_status("1");
                    }

                    if (remote.getV_server_image_path() == null || remote.getV_server_image_path().isEmpty()){
                        remote.setE_normal_image_status("3");
                    }else {
                        remote.setE_normal_image_status("1");
                    }

                    remote.setSyncFlag(0);
                    insertLog(remote);
                }

            }
        }

    }

    @Transaction
    default void updateImagePath(RouteStopLogMaster routeStopLogMaster,
                                         String localImagePath,
                                         String imageType,
                                         boolean isLocalPath) {
        // A null imageType throws NullPointerException at this switch; only 'signature' and
        // 'normal' reach markUpdated.
        switch (imageType){
            case "signature" :{
                // Stores localImagePath in v_signature_image_path and sets status '3'. A null or
                // empty path skips this step but still goes on to the recover check and
                // markUpdated.
                if (localImagePath != null && !localImagePath.isEmpty() && routeStopLogMaster != null){
                    routeStopLogMaster.setV_signature_image_path(localImagePath);
                    routeStopLogMaster.setE_sign_status("3");
                }
                // Recover status changes only while it is still '0': it becomes '1' for a local
                // path and '2' otherwise.
                if (routeStopLogMaster != null && Objects.equals(routeStopLogMaster.is_signature_image_exist(), "2")){
                    if (Objects.equals(routeStopLogMaster.getI_signature_image_recover_status(), "0")){
                        if (isLocalPath) {
                            routeStopLogMaster.setI_signature_image_recover_status("1");
                        } else {
                            routeStopLogMaster.setI_signature_image_recover_status("2");
                        }
                    }
                }
                break;
            }
            case "normal" :{
                if (localImagePath != null && !localImagePath.isEmpty() && routeStopLogMaster != null){
                    routeStopLogMaster.setV_server_image_path(localImagePath);
                    routeStopLogMaster.setE_normal_image_status("3");
                }
                if (routeStopLogMaster != null && Objects.equals(routeStopLogMaster.is_server_image_exist(), "2")){
                    if (Objects.equals(routeStopLogMaster.getI_server_image_recover_status(), "0")){
                        if (isLocalPath) {
                            routeStopLogMaster.setI_server_image_recover_status("1");
                        } else {
                            routeStopLogMaster.setI_server_image_recover_status("2");
                        }
                    }
                }
                break;
            }
            default:
                // Unknown image type: nothing is saved
                return;
        }
        // markUpdated returns early on null, so a null routeStopLogMaster saves nothing.
        markUpdated(routeStopLogMaster);
    }

    @Query("""
        SELECT * FROM route_stop_log_master
        WHERE f_route_id = :tripId
    """)
    List<RouteStopLogMaster> findByUserId(String tripId);

    /**
     * Every row with this f_route_id is removed or soft-deleted according to markDeleted's flag
     * rule, in one transaction.
     */
    @Transaction
    default void deleteByTrip(String tripId){
        deleteList(findByUserId(tripId));
    }

    @Query("""
        SELECT * FROM route_stop_log_master
        WHERE f_route_id = :tripId  
    """)
    List<RouteStopLogMaster> getByTrip(String tripId);

    /**
     * updated_at is read as millisecond text: dropping the last three characters gives seconds, so
     * '86400123' becomes '86400' before date() turns it into a local YYYY-MM-DD string. BETWEEN
     * compares that text against both bounds inclusively, so startDate and endDate must use the
     * same form.
     */
    @Query("""
        SELECT count(v_row_id) AS 'count' FROM route_stop_log_master 
        WHERE date(substr(updated_at, 1, LENGTH(updated_at) - 3), 'unixepoch', 'localtime') BETWEEN :startDate AND :endDate
    """)
    Integer countByDate(String startDate, String endDate);

    /**
     * Flags other than 0 are left as they are. The caller's object is changed in place before
     * update() writes the whole entity.
     */
    @Transaction
    default void markUpdated(RouteStopLogMaster entity) {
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
     * A soft-deleted row also gets e_row_status '3' and a fresh updated_at, and flag 3 keeps it in
     * getAllForSync.
     */
    @Transaction
    default void markDeleted(RouteStopLogMaster entity) {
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
