/*
 * Implements DeliveryStatusDao on Room for the delivery_status table. The constructor builds
 * reusable statement adapters once. insert, update, delete and the list methods each bind an
 * entity's fields into one of these adapters inside their own transaction. The three SELECT
 * methods walk a cursor and rebuild DeliveryStatusMaster objects column by column. upsertList,
 * markUpdated and markDeleted hold no SQL: they hand this instance to
 * DeliveryStatusDao.DefaultImpls, which calls back into getAll, insert, update and delete, so a
 * multi-row sync commits item by item rather than as one unit.
 */
package com.lorsanix.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsanix.db.databasemodel.DeliveryStatusMaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeliveryStatusDaoImpl implements DeliveryStatusDao {
    // Shared by every adapter and query; each transaction in this class begins and ends on it.
    private final RoomDatabase database;

    // Shared by insert and insertAll; as a SharedSQLiteStatement subclass it reuses one compiled
    // statement.
    private final EntityInsertionAdapter<DeliveryStatusMaster> insertAdapter;

    // Deletes by rawId alone, so only the key of the passed entity matters.
    private final EntityDeletionOrUpdateAdapter<DeliveryStatusMaster> deleteAdapter;

    // Writes every column of the row found by rawId. update uses it, and through update so do
    // syncList, markUpdated and markDeleted.
    private final EntityDeletionOrUpdateAdapter<DeliveryStatusMaster> updateAdapter;

    private final EntityDeletionOrUpdateAdapter<DeliveryStatusMaster> replaceAdapter;

    // Precompiled delete with no filter, used by deleteAll().
    private final SharedSQLiteStatement clearAllStatement;

    // Only stores the database and builds the adapters; no SQL runs until a method is called.
    public DeliveryStatusDaoImpl(RoomDatabase __db) {
        this.database = __db;
        insertAdapter = new EntityInsertionAdapter<DeliveryStatusMaster>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) turns a rawId of 0 into NULL, so an entity that was never given a
                // key is not stored under key 0. With an integer primary key, SQLite then assigns
                // the next rowid. A non-zero rawId is inserted as given, and a clash makes OR
                // ABORT throw and undo the statement.
                return "INSERT OR ABORT INTO `delivery_status` (`rawId`,`v_row_id`,`v_user_id`,`v_name`,`e_reason_option`,`e_row_status`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    DeliveryStatusMaster entity) {
                // Placeholder numbers follow the column list: 1 is rawId and 9 is updated_at.
                // rawId and syncFlag are primitives and are bound directly. Each String is
                // null-checked, and a null field is bound with bindNull so the column gets SQL
                // NULL.
                statement.bindLong(1, entity.getRawId());
                if (entity.getV_row_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getV_row_id());
                }
                if (entity.getV_user_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getV_user_id());
                }
                if (entity.getV_name() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getV_name());
                }
                if (entity.getE_reason_option() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getE_reason_option());
                }
                if (entity.getE_row_status() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getE_row_status());
                }
                // syncFlag is bound as a plain integer; the sync helpers write 0, 2 and 3.
                statement.bindLong(7, entity.getSyncFlag());
                if (entity.getCreated_at() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCreated_at());
                }
                if (entity.getUpdated_at() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getUpdated_at());
                }
            }
        };
        deleteAdapter = new EntityDeletionOrUpdateAdapter<DeliveryStatusMaster>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Matches on rawId only; an entity whose rawId is not stored deletes nothing and
                // raises no error.
                return "DELETE FROM `delivery_status` WHERE `rawId` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    DeliveryStatusMaster entity) {
                statement.bindLong(1, entity.getRawId());
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<DeliveryStatusMaster>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // rawId appears twice: SET writes it back unchanged from placeholder 1, and WHERE
                // finds the row through placeholder 10, both bound from the same getter. If no row
                // matches, nothing changes; OR ABORT makes a constraint violation throw.
                return "UPDATE OR ABORT `delivery_status` SET `rawId` = ?,`v_row_id` = ?,`v_user_id` = ?,`v_name` = ?,`e_reason_option` = ?,`e_row_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    DeliveryStatusMaster entity) {
                // Same order and null handling as the insert binding, plus the key again at 10.
                statement.bindLong(1, entity.getRawId());
                if (entity.getV_row_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getV_row_id());
                }
                if (entity.getV_user_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getV_user_id());
                }
                if (entity.getV_name() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getV_name());
                }
                if (entity.getE_reason_option() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getE_reason_option());
                }
                if (entity.getE_row_status() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getE_row_status());
                }
                statement.bindLong(7, entity.getSyncFlag());
                if (entity.getCreated_at() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCreated_at());
                }
                if (entity.getUpdated_at() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getUpdated_at());
                }
                // Binds the WHERE key. It must equal the rawId of the row to change, which is why
                // syncList copies the stored rawId onto an incoming item first.
                statement.bindLong(10, entity.getRawId());
            }
        };
        replaceAdapter = new EntityDeletionOrUpdateAdapter<DeliveryStatusMaster>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE OR REPLACE `delivery_status` SET `rawId` = ?,`v_row_id` = ?,`v_user_id` = ?,`v_name` = ?,`e_reason_option` = ?,`e_row_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    DeliveryStatusMaster entity) {
                statement.bindLong(1, entity.getRawId());
                if (entity.getV_row_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getV_row_id());
                }
                if (entity.getV_user_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getV_user_id());
                }
                if (entity.getV_name() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getV_name());
                }
                if (entity.getE_reason_option() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getE_reason_option());
                }
                if (entity.getE_row_status() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getE_row_status());
                }
                statement.bindLong(7, entity.getSyncFlag());
                if (entity.getCreated_at() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCreated_at());
                }
                if (entity.getUpdated_at() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getUpdated_at());
                }
                statement.bindLong(10, entity.getRawId());
            }
        };
        clearAllStatement = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                final String query = "DELETE FROM delivery_status";
                return query;
            }
        };
    }

    // Room reads this to learn which TypeConverters the DAO needs. Every column here maps to int
    // or String, so the list is empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // All rows go in one transaction. If any insert aborts, the exception skips
    // setTransactionSuccessful and endTransaction rolls back the rows already inserted, so the
    // list is stored all or nothing.
    @Override
    public void insertAll(List<? extends DeliveryStatusMaster> list) {
        // Room check that fails fast when a blocking DAO call is made inside a suspending
        // (coroutine) transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insert(Iterable) binds and runs the statement once per element.
            insertAdapter.insert(list);
            // Reaching this line is what lets endTransaction keep the work; an exception thrown
            // before it leaves the transaction to be rolled back.
            database.setTransactionSuccessful();
        } finally {
            // Runs even on failure, so the transaction is closed whether or not it committed.
            database.endTransaction();
        }
    }

    // Deletes the one row with this rawId inside its own transaction.
    @Override
    public void delete(DeliveryStatusMaster deliveryStatus) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(deliveryStatus);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Single-row insert through the same OR ABORT statement as insertAll. syncList calls it for
    // items whose v_row_id matches no stored row.
    @Override
    public void insert(DeliveryStatusMaster deliveryStatus) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(deliveryStatus);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Called by syncList, markUpdated and markDeleted. Each call commits on its own, so a later
    // failure in a loop does not undo earlier updates.
    @Override
    public void update(DeliveryStatusMaster deliveryStatus) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(deliveryStatus);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Passes this DAO to syncList, which reads getAll once and then calls insert or update for
    // each item. Nothing encloses these calls in a transaction, so the items commit one by one.
    @Override
    public void upsertList(List<DeliveryStatusMaster> list) {
        DeliveryStatusDao.DefaultImpls.syncList(DeliveryStatusDaoImpl.this, list);
    }

    // Rows with any non-zero syncFlag, mapped the same way as getAll.
    @Override
    public List<DeliveryStatusMaster> getUnsynced() {
        final String _sql = "SELECT * FROM delivery_status  WHERE syncFlag <> 0";
        // Pooled query object with zero bind arguments. It must be released, which the finally
        // block does after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the mapping does
            // not depend on the order in which SELECT * returns columns. A missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
            final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
            final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
            final int _cursorIndexOfVName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_name");
            final int _cursorIndexOfEReasonOption = CursorUtil.getColumnIndexOrThrow(_cursor, "e_reason_option");
            final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
            final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // Sized from the row count so the list does not regrow while it fills.
            final List<DeliveryStatusMaster> _result = new ArrayList<DeliveryStatusMaster>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DeliveryStatusMaster _item;
                final int _tmpRawId;
                // rawId and syncFlag are read as ints with no null check, unlike the String
                // columns below.
                _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
                final String _tmpV_row_id;
                // isNull is checked before getString so that a NULL cell maps to a null field
                // explicitly.
                if (_cursor.isNull(_cursorIndexOfVRowId)) {
                    _tmpV_row_id = null;
                } else {
                    _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
                }
                final String _tmpV_user_id;
                if (_cursor.isNull(_cursorIndexOfVUserId)) {
                    _tmpV_user_id = null;
                } else {
                    _tmpV_user_id = _cursor.getString(_cursorIndexOfVUserId);
                }
                final String _tmpV_name;
                if (_cursor.isNull(_cursorIndexOfVName)) {
                    _tmpV_name = null;
                } else {
                    _tmpV_name = _cursor.getString(_cursorIndexOfVName);
                }
                final String _tmpE_reason_option;
                if (_cursor.isNull(_cursorIndexOfEReasonOption)) {
                    _tmpE_reason_option = null;
                } else {
                    _tmpE_reason_option = _cursor.getString(_cursorIndexOfEReasonOption);
                }
                final String _tmpE_row_status;
                if (_cursor.isNull(_cursorIndexOfERowStatus)) {
                    _tmpE_row_status = null;
                } else {
                    _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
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
                // Arguments follow the constructor's parameter order. Swapping two String columns
                // here would still compile but would put data in the wrong fields.
                _item = new DeliveryStatusMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_name,_tmpE_reason_option,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Same cursor mapping as getUnsynced; only the WHERE clause differs, filtering on e_row_status
    // rather than syncFlag.
    @Override
    public List<DeliveryStatusMaster> getPending() {
        // A row tombstoned by markDeleted holds "3" in e_row_status and is left out of this
        // result.
        final String _sql = "SELECT * from delivery_status WHERE e_row_status=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
            final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
            final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
            final int _cursorIndexOfVName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_name");
            final int _cursorIndexOfEReasonOption = CursorUtil.getColumnIndexOrThrow(_cursor, "e_reason_option");
            final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
            final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final List<DeliveryStatusMaster> _result = new ArrayList<DeliveryStatusMaster>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DeliveryStatusMaster _item;
                final int _tmpRawId;
                _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
                final String _tmpV_row_id;
                if (_cursor.isNull(_cursorIndexOfVRowId)) {
                    _tmpV_row_id = null;
                } else {
                    _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
                }
                final String _tmpV_user_id;
                if (_cursor.isNull(_cursorIndexOfVUserId)) {
                    _tmpV_user_id = null;
                } else {
                    _tmpV_user_id = _cursor.getString(_cursorIndexOfVUserId);
                }
                final String _tmpV_name;
                if (_cursor.isNull(_cursorIndexOfVName)) {
                    _tmpV_name = null;
                } else {
                    _tmpV_name = _cursor.getString(_cursorIndexOfVName);
                }
                final String _tmpE_reason_option;
                if (_cursor.isNull(_cursorIndexOfEReasonOption)) {
                    _tmpE_reason_option = null;
                } else {
                    _tmpE_reason_option = _cursor.getString(_cursorIndexOfEReasonOption);
                }
                final String _tmpE_row_status;
                if (_cursor.isNull(_cursorIndexOfERowStatus)) {
                    _tmpE_row_status = null;
                } else {
                    _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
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
                _item = new DeliveryStatusMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_name,_tmpE_reason_option,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Delegates to the interface helper with this instance; the helper ignores a null argument.
    @Override
    public void markUpdated(DeliveryStatusMaster deliveryStatus) {
        DeliveryStatusDao.DefaultImpls.markUpdated(DeliveryStatusDaoImpl.this,
                deliveryStatus);
    }

    // Empties the table in one transaction using the shared precompiled statement.
    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = clearAllStatement.acquire();
        database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, which is discarded here.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearAllStatement.release(_stmt);
        }
    }

    // Delegates with this instance. The helper chooses between a physical delete through delete()
    // and a tombstoning write through update().
    @Override
    public void markDeleted(DeliveryStatusMaster deliveryStatus) {
        DeliveryStatusDao.DefaultImpls.markDeleted(DeliveryStatusDaoImpl.this,
                deliveryStatus);
    }

    // Every row regardless of flags, tombstones included; syncList matches incoming v_row_ids
    // against this list.
    @Override
    public List<DeliveryStatusMaster> getAll() {
        final String _sql = "SELECT * from delivery_status";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
            final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
            final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
            final int _cursorIndexOfVName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_name");
            final int _cursorIndexOfEReasonOption = CursorUtil.getColumnIndexOrThrow(_cursor, "e_reason_option");
            final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
            final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final List<DeliveryStatusMaster> _result = new ArrayList<DeliveryStatusMaster>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DeliveryStatusMaster _item;
                final int _tmpRawId;
                _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
                final String _tmpV_row_id;
                if (_cursor.isNull(_cursorIndexOfVRowId)) {
                    _tmpV_row_id = null;
                } else {
                    _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
                }
                final String _tmpV_user_id;
                if (_cursor.isNull(_cursorIndexOfVUserId)) {
                    _tmpV_user_id = null;
                } else {
                    _tmpV_user_id = _cursor.getString(_cursorIndexOfVUserId);
                }
                final String _tmpV_name;
                if (_cursor.isNull(_cursorIndexOfVName)) {
                    _tmpV_name = null;
                } else {
                    _tmpV_name = _cursor.getString(_cursorIndexOfVName);
                }
                final String _tmpE_reason_option;
                if (_cursor.isNull(_cursorIndexOfEReasonOption)) {
                    _tmpE_reason_option = null;
                } else {
                    _tmpE_reason_option = _cursor.getString(_cursorIndexOfEReasonOption);
                }
                final String _tmpE_row_status;
                if (_cursor.isNull(_cursorIndexOfERowStatus)) {
                    _tmpE_row_status = null;
                } else {
                    _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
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
                // Same constructor order as getUnsynced; the three mapping loops must be kept in
                // step when a column is added.
                _item = new DeliveryStatusMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_name,_tmpE_reason_option,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Overload of deleteAll(): removes only the listed rows, each by its rawId, in one
    // transaction, so a failure part-way keeps all of them.
    @Override
    public void deleteAll(final List<? extends DeliveryStatusMaster> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple runs the delete statement once per entity, rebinding the same
            // compiled statement.
            deleteAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
