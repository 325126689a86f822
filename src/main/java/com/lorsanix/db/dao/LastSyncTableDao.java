package com.lorsanix.db.dao;

import com.lorsanix.db.databasemodel.LastSyncTable;

/**
 * Lookups always take both a table name and a user id.
 */
public interface LastSyncTableDao {
    LastSyncTable find(String tablename, String userId);

    void clearAll();

    void save(LastSyncTable lastSyncTable);
}
