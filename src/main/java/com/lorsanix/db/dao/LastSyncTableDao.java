package com.lorsanix.db.dao;

import com.lorsanix.db.databasemodel.LastSyncTable;

/**
 * Lookups always take both a table name and a user id. save is backed by INSERT OR REPLACE, so a
 * row whose key conflicts is overwritten rather than rejected.
 */
public interface LastSyncTableDao {
    /**
     * Finds a LastSyncTable by its tableName and userId; null if not found.
     */
    LastSyncTable find(String tablename, String userId);

    /**
     * Clears all rows from the last_sync_table table.
     */
    void clearAll();

    /**
     * Inserts a LastSyncTable into the database.
     */
    void save(LastSyncTable lastSyncTable);
}
