/*
 * Implements help-link data access on Room over the `tbl_help_link` table. The constructor builds
 * five statement adapters on the shared database. Each adapter pairs a fixed SQL string with a
 * bind method that copies a HelpLinkMaster's fields into numbered placeholders. Every write method
 * wraps exactly one adapter call in its own transaction: inserts go through the REPLACE insert
 * adapter, deletes through the id-only adapter, and update through the REPLACE update adapter.
 * findByTitle skips the adapters and runs a pooled read query that returns a single link string.
 */
package com.lorsanix.db.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lorsanix.db.databasemodel.HelpLinkMaster;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class HelpLinkDaoImpl  implements HelpLinkDao {
    /**
     * Shared by every adapter built in the constructor and by each method below for transactions
     * and queries.
     */
    private final RoomDatabase database;

    /**
     * Its statement aborts on a constraint conflict such as an existing id, so the stored row
     * stays as it was and the insert throws.
     */
    private final androidx.room.EntityInsertionAdapter<HelpLinkMaster> insertAbortAdapter;

    /**
     * Its statement overwrites on conflict: inserting id 5 when id 5 exists removes the old row
     * and writes the new one, leaving one row for that id.
     */
    private final androidx.room.EntityInsertionAdapter<HelpLinkMaster> insertReplaceAdapter;

    /**
     * Rows are matched by id alone; the entity's other fields play no part in which row is
     * removed.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<HelpLinkMaster> deleteAdapter;

    /**
     * On a constraint conflict this update aborts and throws rather than touching other rows.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<HelpLinkMaster> updateAbortAdapter;

    private final androidx.room.EntityDeletionOrUpdateAdapter<HelpLinkMaster> updateReplaceAdapter;

    public HelpLinkDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertAbortAdapter = new androidx.room.EntityInsertionAdapter<HelpLinkMaster>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder numbers 1 to 7 used in bind, so the
                // two must change together.
                return "INSERT OR ABORT INTO `tbl_help_link` (`id`,`v_key`,`v_link`,`e_row_status`,`syncFlag`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final HelpLinkMaster entity) {
                // id and syncFlag are bound with bindLong unconditionally; only the string columns
                // get a null check.
                statement.bindLong(1, entity.getId());
                // Each string column is bound as SQL NULL when its getter returns null, so a
                // missing value is stored as NULL rather than passed to bindString.
                if (entity.getV_key() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getV_key());
                }
                if (entity.getV_link() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getV_link());
                }
                if (entity.getE_row_status() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getE_row_status());
                }
                statement.bindLong(5, entity.getSyncFlag());
                if (entity.getCreated_at() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCreated_at());
                }
                if (entity.getUpdated_at() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getUpdated_at());
                }
            }
        };
        this.insertReplaceAdapter = new androidx.room.EntityInsertionAdapter<HelpLinkMaster>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tbl_help_link` (`id`,`v_key`,`v_link`,`e_row_status`,`syncFlag`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final HelpLinkMaster entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getV_key() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getV_key());
                }
                if (entity.getV_link() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getV_link());
                }
                if (entity.getE_row_status() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getE_row_status());
                }
                statement.bindLong(5, entity.getSyncFlag());
                if (entity.getCreated_at() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCreated_at());
                }
                if (entity.getUpdated_at() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getUpdated_at());
                }
            }
        };
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<HelpLinkMaster>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tbl_help_link` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final HelpLinkMaster entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAbortAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<HelpLinkMaster>(__db) {
            @Override
            public String createQuery() {
                // The id appears twice: placeholder 1 sets it and placeholder 8 selects the row,
                // both from the same getter, so the row keeps its id.
                return "UPDATE OR ABORT `tbl_help_link` SET `id` = ?,`v_key` = ?,`v_link` = ?,`e_row_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final HelpLinkMaster entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getV_key() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getV_key());
                }
                if (entity.getV_link() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getV_link());
                }
                if (entity.getE_row_status() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getE_row_status());
                }
                statement.bindLong(5, entity.getSyncFlag());
                if (entity.getCreated_at() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCreated_at());
                }
                if (entity.getUpdated_at() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getUpdated_at());
                }
                // Fills the WHERE placeholder; an entity whose id matches no row updates nothing.
                statement.bindLong(8, entity.getId());
            }
        };
        this.updateReplaceAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<HelpLinkMaster>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, new values that collide with a unique constraint on another row
                // cause SQLite to delete that other row instead of failing.
                return "UPDATE OR REPLACE `tbl_help_link` SET `id` = ?,`v_key` = ?,`v_link` = ?,`e_row_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final HelpLinkMaster entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getV_key() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getV_key());
                }
                if (entity.getV_link() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getV_link());
                }
                if (entity.getE_row_status() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getE_row_status());
                }
                statement.bindLong(5, entity.getSyncFlag());
                if (entity.getCreated_at() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCreated_at());
                }
                if (entity.getUpdated_at() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getUpdated_at());
                }
                statement.bindLong(8, entity.getId());
            }
        };
    }

    @Override
    public void insertHelpLinks(final List<HelpLinkMaster> t) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each entity in the list is bound and executed in turn inside the one transaction, so
            // a failure partway rolls back the rows already written.
            insertReplaceAdapter.insert(t);
            // Reached only when the insert returned without throwing. The call in finally runs in either
            // case.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public String findByTitle(final String str) {
        // Only rows whose e_row_status equals 1 qualify; with LIMIT 1 and no ORDER BY, which
        // matching row is returned when several share a key is not fixed.
        final String sql = "SELECT v_link from tbl_help_link WHERE v_key=? AND e_row_status=1 LIMIT 1";
        // The statement comes from Room's pool, sized for one argument, and is handed back by
        // release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        // A null key binds NULL, and `v_key=NULL` is never true in SQL, so a null title always
        // yields a null result.
        if (str == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, str);
        }
        database.assertNotSuspendingTransaction();
        // Runs outside a transaction; false asks Room not to copy the cursor, and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final String _result;
            // Null comes back both when no active row has the key and when the matching row's
            // v_link is NULL, so callers cannot tell the two apart.
            if(_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement returns to the pool, so the pooled object
            // is not reused while its results are still open.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The entity's columns need no type converters, so Room gets an empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * A single-entity form of insertHelpLinks with the same overwrite-on-conflict behaviour.
     */
    @Override
    public void insert(final HelpLinkMaster entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertReplaceAdapter.insert(entity);
            // The transaction commits only when this line runs; if the insert throws,
            // endTransaction rolls it back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Accepts subtypes of HelpLinkMaster; otherwise it behaves like insertHelpLinks, with all rows
     * committed together or none.
     */
    @Override
    public void insertAll(final List<? extends HelpLinkMaster> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertReplaceAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(final HelpLinkMaster entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The count of deleted rows is discarded, and an id that matches no row changes
            // nothing without throwing.
            deleteAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll(final List<? extends HelpLinkMaster> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Deletes each entity by id in turn within one transaction, so either all the
            // deletions commit or none do.
            deleteAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(final HelpLinkMaster entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Uses the REPLACE update, so a conflicting row elsewhere is removed rather than
            // making the update fail.
            updateReplaceAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
