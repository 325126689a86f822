/*
 * Stores and reads vehicle type rows through Room. The constructor builds five adapters, each
 * pairing one SQL string with a bind method that fills its placeholders from a VehicleTypeMaster,
 * and all of them share the single database field. Each write method checks
 * assertNotSuspendingTransaction, opens a transaction, runs one adapter call, marks the
 * transaction successful and ends it in finally. The two reads acquire a pooled query, bind any
 * argument, look up column positions by name, build entities with the eight-argument constructor,
 * and then close the cursor and release the query.
 */
package com.lorsanix.db.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lorsanix.db.databasemodel.VehicleTypeMaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Maps VehicleTypeMaster to tbl_vehicle_type_master in the column order id, v_value, v_title,
 * is_supported_curbside, e_row_status, syncFlag, created_at, updated_at. Inserts bind 8
 * parameters, and updates bind 9 because the id is repeated for WHERE.
 */
public final class VehicleTypeDaoImpl  implements VehicleTypeDao {
    /**
     * Shared by every adapter and both queries. Each public method calls
     * assertNotSuspendingTransaction on it before doing anything else.
     */
    private final RoomDatabase database;

    private final androidx.room.EntityInsertionAdapter<VehicleTypeMaster> insertAdapter;

    /**
     * Insertion adapter whose statement resolves an id conflict by replacing the row. insert,
     * insertAll and insertVehicleTypes all write through it.
     */
    private final androidx.room.EntityInsertionAdapter<VehicleTypeMaster> replaceAdapter;

    /**
     * Used by delete and deleteAll. Both discard the count of affected rows that handle and
     * handleMultiple return.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<VehicleTypeMaster> deleteAdapter;

    private final androidx.room.EntityDeletionOrUpdateAdapter<VehicleTypeMaster> updateAbortAdapter;

    /**
     * The update path used by update. The abort-mode update adapter above it has the same bindings
     * and differs only in its conflict clause.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<VehicleTypeMaster> updateReplaceAdapter;

    /**
     * Building the adapters here only creates the objects; no SQL runs until a write method calls
     * one of them.
     */
    public VehicleTypeDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        // OR ABORT makes an insert with an existing id fail instead of replacing the stored row.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<VehicleTypeMaster>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `tbl_vehicle_type_master` (`id`,`v_value`,`v_title`,`is_supported_curbside`,`e_row_status`,`syncFlag`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final VehicleTypeMaster entity) {
                // Placeholders are numbered from 1 and follow the column list in createQuery. So
                // index 4 is is_supported_curbside, index 6 is syncFlag and index 8 is updated_at,
                // eight in all.
                statement.bindLong(1, entity.getId());
                // A null v_value reaches the table as SQL NULL through bindNull and is never
                // passed to bindString. The same pattern covers every string column below.
                if (entity.getV_value() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getV_value());
                }
                if (entity.getV_title() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getV_title());
                }
                // is_supported_curbside and syncFlag are bound without a null branch and are read
                // back with getInt into int fields.
                statement.bindLong(4, entity.is_supported_curbside());
                if (entity.getE_row_status() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getE_row_status());
                }
                // syncFlag goes in at index 6, after e_row_status, which matches the sixth column
                // named in the INSERT.
                statement.bindLong(6, entity.getSyncFlag());
                if (entity.getCreated_at() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCreated_at());
                }
                if (entity.getUpdated_at() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getUpdated_at());
                }
            }
        };
        // Same bindings as the abort insert. OR REPLACE deletes any row with a conflicting key
        // before writing, so an existing id is overwritten.
        this.replaceAdapter = new androidx.room.EntityInsertionAdapter<VehicleTypeMaster>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tbl_vehicle_type_master` (`id`,`v_value`,`v_title`,`is_supported_curbside`,`e_row_status`,`syncFlag`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final VehicleTypeMaster entity) {
                // This bind body is identical to the abort insert's. Adding or reordering a column
                // means editing both, and the two update binders as well.
                statement.bindLong(1, entity.getId());
                if (entity.getV_value() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getV_value());
                }
                if (entity.getV_title() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getV_title());
                }
                statement.bindLong(4, entity.is_supported_curbside());
                if (entity.getE_row_status() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getE_row_status());
                }
                statement.bindLong(6, entity.getSyncFlag());
                if (entity.getCreated_at() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCreated_at());
                }
                if (entity.getUpdated_at() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getUpdated_at());
                }
            }
        };
        // Deletes by primary key only. An entity whose id has no row deletes nothing and raises no
        // error.
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<VehicleTypeMaster>(__db) {
            @Override
            public String createQuery() {
                // Only the id decides which row is removed.
                return "DELETE FROM `tbl_vehicle_type_master` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final VehicleTypeMaster entity) {
                // The single placeholder is the WHERE id.
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAbortAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<VehicleTypeMaster>(__db) {
            @Override
            public String createQuery() {
                // The SET list names all eight columns, id included, followed by one WHERE
                // placeholder, so this statement takes nine parameters.
                return "UPDATE OR ABORT `tbl_vehicle_type_master` SET `id` = ?,`v_value` = ?,`v_title` = ?,`is_supported_curbside` = ?,`e_row_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final VehicleTypeMaster entity) {
                // Index 1 and index 9 both come from getId, so the SET never moves a row to a
                // different id.
                statement.bindLong(1, entity.getId());
                if (entity.getV_value() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getV_value());
                }
                if (entity.getV_title() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getV_title());
                }
                statement.bindLong(4, entity.is_supported_curbside());
                if (entity.getE_row_status() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getE_row_status());
                }
                statement.bindLong(6, entity.getSyncFlag());
                if (entity.getCreated_at() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCreated_at());
                }
                if (entity.getUpdated_at() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getUpdated_at());
                }
                // Index 9 fills the WHERE clause. It selects the row to overwrite with the values
                // bound at 1 to 8.
                statement.bindLong(9, entity.getId());
            }
        };
        // Under OR REPLACE, a uniqueness conflict during the update drops the clashing row instead
        // of aborting.
        this.updateReplaceAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<VehicleTypeMaster>(__db) {
            @Override
            public String createQuery() {
                // Same nine placeholders as the abort update. Only the conflict clause differs.
                return "UPDATE OR REPLACE `tbl_vehicle_type_master` SET `id` = ?,`v_value` = ?,`v_title` = ?,`is_supported_curbside` = ?,`e_row_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final VehicleTypeMaster entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getV_value() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getV_value());
                }
                if (entity.getV_title() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getV_title());
                }
                statement.bindLong(4, entity.is_supported_curbside());
                if (entity.getE_row_status() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getE_row_status());
                }
                statement.bindLong(6, entity.getSyncFlag());
                if (entity.getCreated_at() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCreated_at());
                }
                if (entity.getUpdated_at() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getUpdated_at());
                }
                // When no row has this id, the UPDATE matches nothing and changes nothing. It
                // never creates the row.
                statement.bindLong(9, entity.getId());
            }
        };
    }

    @Override
    public List<VehicleTypeMaster> getAll() {
        // Returns only rows whose e_row_status is 1, in ascending id order. findById below applies
        // no such filter.
        final String sql = "SELECT * from tbl_vehicle_type_master WHERE  e_row_status=1 ORDER BY id";
        // acquire takes the placeholder count, which is 0 here, so nothing is bound. The query
        // object comes from a shared pool and goes back there through release in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        // Runs before any database access, as in every method of this class.
        database.assertNotSuspendingTransaction();
        // false asks for the live cursor rather than a copied one, and null means no cancellation
        // signal is attached.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the order of
            // columns produced by SELECT * does not matter.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Each lookup throws if the cursor lacks the named column. A renamed column therefore
            // fails here, before any row is read, instead of reading from a wrong index.
            final int _cursorIndexOfVValue = CursorUtil.getColumnIndexOrThrow(_cursor, "v_value");
            final int _cursorIndexOfVTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_title");
            final int _cursorIndexOfIsSupportedCurbside = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supported_curbside");
            final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
            final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // The list is presized to the row count. An empty table gives an empty list, never
            // null.
            final List<VehicleTypeMaster> _result = new ArrayList<VehicleTypeMaster>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits row 1 first. The loop
            // ends once it returns false after the last row.
            while(_cursor.moveToNext()) {
                final VehicleTypeMaster _item;
                final int _tmpId;
                // id, is_supported_curbside and syncFlag are read with getInt and no isNull check,
                // because the constructor takes them as ints.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpV_value;
                // Each string column is checked with isNull first, so an SQL NULL becomes a Java
                // null instead of going through getString.
                if (_cursor.isNull(_cursorIndexOfVValue)) {
                    _tmpV_value = null;
                } else {
                    _tmpV_value = _cursor.getString(_cursorIndexOfVValue);
                }
                final String _tmpV_title;
                if (_cursor.isNull(_cursorIndexOfVTitle)) {
                    _tmpV_title = null;
                } else {
                    _tmpV_title = _cursor.getString(_cursorIndexOfVTitle);
                }
                final int _tmpIs_supported_curbside;
                // Read as an int, matching the bindLong used when the row was written.
                _tmpIs_supported_curbside = _cursor.getInt(_cursorIndexOfIsSupportedCurbside);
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
                // Constructor arguments follow the column order above. Swapping two string
                // arguments would compile without error but store values in the wrong fields.
                _item = new VehicleTypeMaster(_tmpId,_tmpV_value,_tmpV_title,_tmpIs_supported_curbside,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
                // Rows are appended in cursor order, which here is ascending id.
                _result.add(_item);
            }
            // The return inside try still runs the finally block, so the cursor and query are
            // freed before the caller gets the list.
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, the same order used in
            // findById.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Unlike getAll, rows are matched on id alone regardless of e_row_status. The method returns
     * null when nothing matches.
     */
    @Override
    public VehicleTypeMaster findById(final Integer id) {
        // WHERE id=? with no status filter. A row whose e_row_status is not 1 is still returned.
        final String sql = "SELECT * from tbl_vehicle_type_master WHERE id=? ";
        // One placeholder, so acquire is told 1 and exactly index 1 must be bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        // id = NULL is never true in SQL, so a null id always produces a null result.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The Integer is unboxed and widened to long. For example, an id of 7 is bound as 7L.
            _statement.bindLong(_argIndex, id);
        }
        database.assertNotSuspendingTransaction();
        // Runs the single-row lookup with the same options as getAll, with no copy and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // These lookups repeat the ones in getAll. A column change must be made in both places
            // or one read will throw.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfVValue = CursorUtil.getColumnIndexOrThrow(_cursor, "v_value");
            final int _cursorIndexOfVTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_title");
            final int _cursorIndexOfIsSupportedCurbside = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supported_curbside");
            final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
            final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final VehicleTypeMaster _result;
            // Only the first row is read. Any further matching rows are ignored.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpV_value;
                if (_cursor.isNull(_cursorIndexOfVValue)) {
                    _tmpV_value = null;
                } else {
                    _tmpV_value = _cursor.getString(_cursorIndexOfVValue);
                }
                final String _tmpV_title;
                if (_cursor.isNull(_cursorIndexOfVTitle)) {
                    _tmpV_title = null;
                } else {
                    _tmpV_title = _cursor.getString(_cursorIndexOfVTitle);
                }
                final int _tmpIs_supported_curbside;
                _tmpIs_supported_curbside = _cursor.getInt(_cursorIndexOfIsSupportedCurbside);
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
                // The argument order is the same as in getAll: id, v_value, v_title,
                // is_supported_curbside, e_row_status, syncFlag, created_at, updated_at.
                _result = new VehicleTypeMaster(_tmpId,_tmpV_value,_tmpV_title,_tmpIs_supported_curbside,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
            } else {
                // No matching row, including any call with a null id, returns null instead of
                // throwing.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and pooled query are freed whether a row was found, none was found or a
            // read threw.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the replace adapter, so incoming rows overwrite stored rows with the same id.
     */
    @Override
    public void insertVehicleTypes(final List<VehicleTypeMaster> t) {
        // All rows of t are written inside one transaction, so they are kept together or not at
        // all.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter writes each element of t in turn with the same statement. If the third
            // of five rows throws, the exception skips setTransactionSuccessful and the first two
            // are rolled back too.
            replaceAdapter.insert(t);
            // Reached only when every row in t was written without an exception. The call in
            // finally runs either way.
            database.setTransactionSuccessful();
        } finally {
            // Commits if the transaction was marked successful, and otherwise rolls back every
            // write made since beginTransaction.
            database.endTransaction();
        }
    }

    /**
     * Declares no type converters; every column maps to a plain string or int.
     */
    public static List<Class<?>> getRequiredConverters() {
        // Collections.emptyList is immutable, so callers must not add to the returned list.
        return Collections.emptyList();
    }

    @Override
    public void insert(final VehicleTypeMaster entity) {
        // A single-row insert still gets its own transaction, so a failure leaves the table
        // unchanged.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Goes through the replace adapter, so an entity whose id is already stored overwrites
            // that row.
            replaceAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<? extends VehicleTypeMaster> list) {
        // Accepts any list of VehicleTypeMaster subtypes. An empty list opens and commits a
        // transaction without writing anything.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Same adapter as insertVehicleTypes, so the two methods behave alike apart from the
            // parameter type.
            replaceAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(final VehicleTypeMaster entity) {
        // Deletion is keyed on the entity's id alone, as bound by deleteAdapter.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // An id with no row is not an error. The transaction still commits with nothing
            // removed.
            deleteAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll(final List<? extends VehicleTypeMaster> list) {
        // Every delete in the list happens inside one transaction. If one throws, none of the
        // earlier deletes in the list survive.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple binds and runs the id-only DELETE once for each entity in the list.
            deleteAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(final VehicleTypeMaster entity) {
        // Wraps a single replace-mode update in its own transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Overwrites every column of the row whose id matches the entity, using the values
            // bound at indices 1 to 8. An entity whose id is absent changes nothing.
            updateReplaceAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
