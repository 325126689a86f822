/*
 * Stores per-day API usage rows in tbl_users_api_usage and tracks a sync state in syncFlag: 0
 * means synced, and any other value is picked up by getUnsynced. saveOne and markUpdated handle
 * rows changed locally. mergeAll writes rows received elsewhere and marks them synced.
 */
package com.lorsanix.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorsanix.db.databasemodel.ApiUsageMaster;
import com.lorsanix.utils.ExtensionsKt;

import java.util.List;
import java.util.Objects;

@Dao
public interface ApiUsageDao extends BaseDao<ApiUsageMaster> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ApiUsageMaster dto);

    /**
     * The arguments come in the opposite order to the placeholders, so callers pass the date
     * first. Returns null when no active row matches.
     */
    @Query("SELECT * from tbl_users_api_usage WHERE v_sku=:sku AND v_date=:todayDate AND e_row_status=1")
    ApiUsageMaster findBySkuAndDate(String todayDate, String sku);

    /**
     * A positive rawId means the row was saved before, so it goes through markUpdated and keeps
     * its key. A rawId of 0 or less inserts a new row.
     */
    default void saveOne(ApiUsageMaster apiUsageDTO) {
        if (apiUsageDTO.getRawId() > 0) {
            markUpdated(apiUsageDTO);
        } else {
            insert(apiUsageDTO);
        }
    }

    default void mergeAll(List<ApiUsageMaster> apiUsageList) {

        // This is read only once, before the loop. Two incoming rows with the same v_row_id
        // therefore both take the insert branch.
        List<ApiUsageMaster> existingRecords = getAll();

        if (!apiUsageList.isEmpty()) {

            for (ApiUsageMaster apiUsageDTO : apiUsageList) {
                apiUsageDTO.setCreated_at(ExtensionsKt.toMillisString(apiUsageDTO.getCreated_at()));
                apiUsageDTO.setUpdated_at(ExtensionsKt.toMillisString(apiUsageDTO.getUpdated_at()));

                // Existing local rows are matched by v_row_id
                ApiUsageMaster existingRecord = null;

                for (ApiUsageMaster dto : existingRecords){
                    if (Objects.equals(dto.getV_row_id(), apiUsageDTO.getV_row_id())){
                        existingRecord = dto;
                        break;
                    }
                }

                // Incoming rows are stored with syncFlag 0 (synced)
                if (existingRecord != null) {
                    apiUsageDTO.setRawId(existingRecord.getRawId());
                    apiUsageDTO.setSyncFlag(0);
                    update(apiUsageDTO);
                } else {
                    apiUsageDTO.setSyncFlag(0);
                    insert(apiUsageDTO);
                }
            }
        }
    }

    @Query("SELECT * FROM tbl_users_api_usage  WHERE syncFlag <> 0")
    List<ApiUsageMaster> getUnsynced();

    /**
     * Example: a row with syncFlag 0 becomes 2, and a row with syncFlag 1 stays 1. Either way
     * getUnsynced returns it afterwards. A null argument writes nothing.
     */
    default void markUpdated(ApiUsageMaster apiUsageDTO) {

        if (apiUsageDTO != null) {
            // A synced row is flagged as changed locally
            if (apiUsageDTO.getSyncFlag() == 0) {
                apiUsageDTO.setSyncFlag(2);
            }
            apiUsageDTO.setUpdated_at(String.valueOf(ExtensionsKt.currentTimeMillis()));
            update(apiUsageDTO);
        }
    }

    @Query("DELETE FROM tbl_users_api_usage")
    void deleteAll();

    @Query("SELECT * from tbl_users_api_usage")
    List<ApiUsageMaster> getAll();
}
