package com.lorsanix.db.dao;

import com.lorsanix.db.databasemodel.LastSyncTable;

/**
 * save is backed by INSERT OR REPLACE, so a row whose key conflicts is overwritten rather than
 * rejected.
 */
public interface LastSyncTableDao {
  /**
   * Inserts a LastSyncTable into the database.
   *
   * @param lastSyncTable the LastSyncTable to be inserted
   */
  void save(LastSyncTable lastSyncTable);

  /**
   * Finds a LastSyncTable by its tableName and userId.
   *
   * @param tableName the name of the table being synced
   * @param userId    the user ID
   * @return the found LastSyncTable, or null if not found
   */
  LastSyncTable find(String tableName, String userId);

  /**
   * Clears all rows from the last_sync_table table.
   */
  void clearAll();
}
