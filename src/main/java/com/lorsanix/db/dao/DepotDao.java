/*
 * Room DAO for the depot table: single-row insert and update that abort on constraint conflict, a
 * lookup of the first depot with a given v_row_id (null when none), and a delete that clears the
 * table.
 */
package com.lorsanix.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorsanix.db.databasemodel.DepotMaster;

@Dao
public interface DepotDao extends BaseDao<DepotMaster> {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertDepot(DepotMaster depot);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateDepot(DepotMaster depot);

    @Query("SELECT * FROM depot WHERE v_row_id = :rowId LIMIT 1")
    DepotMaster findByRowId(String rowId);

    @Query("DELETE FROM Depot")
    void deleteAll();

}
