/*
 * Room DAO for user_settings: looks up the first setting with a given v_row_id (null when none),
 * inserts or updates one setting with ABORT on conflict, or clears the table.
 */
package com.lorsanix.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorsanix.db.databasemodel.UserSettingMaster;

@Dao
public interface UserSettingDao extends BaseDao<UserSettingMaster> {

    @Query("SELECT * FROM user_settings WHERE v_row_id = :rowId LIMIT 1")
    UserSettingMaster findByRowId(String rowId);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertSetting(UserSettingMaster userSetting);

    @Query("DELETE FROM user_settings")
    void deleteAll();

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateSetting(UserSettingMaster userSetting);

}
