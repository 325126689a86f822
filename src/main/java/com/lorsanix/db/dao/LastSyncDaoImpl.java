/*
 * Stores and reads rows of `last_sync_table` through Room, keyed by a table name and a user id,
 * each holding a timestamp, an integer sync flag and created/updated strings. The constructor
 * builds the insert adapters and shared statements once, against the same `RoomDatabase` that
 * every later call uses. `save` writes through the INSERT OR REPLACE adapter inside a transaction.
 * `find` binds its two arguments into a pooled query and maps at most one row back into a
 * `LastSyncTable`. `clearAll` runs a reusable DELETE statement in a transaction, and each method
 * first checks that it is not called from inside a suspending transaction.
 */
package com.lorsanix.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsanix.db.databasemodel.LastSyncTable;

import java.util.Collections;
import java.util.List;

public final class LastSyncDaoImpl implements LastSyncTableDao {
    private final RoomDatabase db;

    /**
     * Used by `save`. OR REPLACE means that a new row which clashes with an existing row on a
     * primary key or unique constraint deletes the old row before it is inserted, instead of
     * failing.
     */
    private final EntityInsertionAdapter<LastSyncTable> insertOrReplaceAdapter;

    private final EntityInsertionAdapter<LastSyncTable> insertOrIgnoreAdapter;

    private final SharedSQLiteStatement updateUserStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    public LastSyncDaoImpl(final RoomDatabase __db) {
        this.db = __db;
        this.insertOrReplaceAdapter = new EntityInsertionAdapter<LastSyncTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `last_sync_table` (`tableName`,`timeStamp`,`userId`,`syncFlag`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final LastSyncTable entity) {
                // Text columns that may be null are bound as SQL NULL instead of being passed to
                // `bindString`. The placeholder numbers follow the column list in `createQuery`,
                // from 1 for tableName to 6 for updated_at.
                if (entity.getTableName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTableName());
                }
                // The timestamp and the sync flag come from primitive getters, so they are always
                // bound as numbers and are never NULL.
                statement.bindLong(2, entity.getTimeStamp());
                if (entity.getUserId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getUserId());
                }
                statement.bindLong(4, entity.getSyncFlag());
                if (entity.getCreated_at() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCreated_at());
                }
                if (entity.getUpdated_at() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getUpdated_at());
                }
            }
        };
        // Binds the same six columns in the same order as the replace adapter. With OR IGNORE, a
        // conflicting row is skipped without an error, and the stored row is left as it was.
        this.insertOrIgnoreAdapter = new EntityInsertionAdapter<LastSyncTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `last_sync_table` (`tableName`,`timeStamp`,`userId`,`syncFlag`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final LastSyncTable entity) {
                if (entity.getTableName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTableName());
                }
                statement.bindLong(2, entity.getTimeStamp());
                if (entity.getUserId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getUserId());
                }
                statement.bindLong(4, entity.getSyncFlag());
                if (entity.getCreated_at() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCreated_at());
                }
                if (entity.getUpdated_at() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getUpdated_at());
                }
            }
        };
        // The placeholders are userId, then timeStamp, then tableName. The WHERE clause filters
        // only on tableName, so every user's row for that table is changed.
        this.updateUserStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE last_sync_table SET userId = ?, timeStamp = ? WHERE tableName = ?";
                return _query;
            }
        };
        // There is no WHERE clause, so this deletes the rows of every table name and every user.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM last_sync_table";
                return _query;
            }
        };
    }

    /**
     * No type converters are needed, because every column maps straight to a string, a long or an
     * int.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public void save(final LastSyncTable lastSyncTable) {
        // If the insert throws, `setTransactionSuccessful` is skipped, and `endTransaction` in the
        // finally block then rolls the write back.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertOrReplaceAdapter.insert(lastSyncTable);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public LastSyncTable find(final String tableName, final String userId) {
        // In SQLite, `==` is the same as `=`. A null argument is bound as NULL, and NULL never
        // compares equal, so `find("stops", null)` returns null even when a row with a NULL userId
        // exists.
        final String _sql = "SELECT * from last_sync_table WHERE tableName == ? AND userId == ?";
        // Takes a query object from Room's pool with room for two arguments. It must be given back
        // with `release`, which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (tableName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tableName);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read. If a column is
            // missing, the method throws here.
            final int _cursorIndexOfTableName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
            final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfSyncFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final LastSyncTable _result;
            // Only the first matching row is mapped, and any further matches are ignored. An empty
            // result gives null, so callers must handle a missing row.
            if (_cursor.moveToFirst()) {
                final String _tmpTableName;
                if (_cursor.isNull(_cursorIndexOfTableName)) {
                    _tmpTableName = null;
                } else {
                    _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
                }
                final long _tmpTimeStamp;
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final int _tmpSyncFlag;
                _tmpSyncFlag = _cursor.getInt(_cursorIndexOfSyncFlag);
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpUpdated_at;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdated_at = null;
                } else {
                    _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _result = new LastSyncTable(_tmpTableName,_tmpTimeStamp,_tmpUserId,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released whether the mapping succeeded or
            // threw.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void clearAll() {
        this.db.assertNotSuspendingTransaction();
        // The compiled DELETE is borrowed before the transaction starts. It is handed back after
        // `endTransaction`, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }
}
