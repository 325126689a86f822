/*
 * Room data access code that reads and writes DepotMaster rows in the tbl_depot table through one
 * RoomDatabase. The constructor builds five statement adapters and one shared statement once. Each
 * public method first asserts it is not inside a suspending transaction, then opens a transaction,
 * runs one adapter, marks success and ends the transaction in a finally block, so a thrown error
 * rolls the work back. Two write styles sit side by side: insert, update and insertAll use the OR
 * REPLACE adapters, while insertDepot and updateDepot use the OR ABORT ones. The single read,
 * findByRowId, maps at most one cursor row back into a DepotMaster.
 */
package com.lorsanix.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsanix.db.databasemodel.DepotMaster;

import java.util.Collections;
import java.util.List;

public final class DepotDaoImpl implements DepotDao {
  /**
   * Shared by every adapter and method; it owns the transaction each write runs inside.
   */
  private final RoomDatabase db;

  /**
   * Used only by insertDepot; a constraint conflict makes the insert fail rather than overwrite
   * the existing row.
   */
  private final EntityInsertionAdapter<DepotMaster> insertAbortAdapter;

  /**
   * Used by insert and insertAll; a conflicting existing row is replaced by the new one.
   */
  private final EntityInsertionAdapter<DepotMaster> insertReplaceAdapter;

  /**
   * Matches rows by rawId alone; used by delete and by deleteAll(List).
   */
  private final EntityDeletionOrUpdateAdapter<DepotMaster> deleteAdapter;

  /**
   * Used only by updateDepot.
   */
  private final EntityDeletionOrUpdateAdapter<DepotMaster> updateAbortAdapter;

  /**
   * Used only by update.
   */
  private final EntityDeletionOrUpdateAdapter<DepotMaster> updateReplaceAdapter;

  /**
   * Parameterless statement that empties tbl_depot; it is acquired and released around each
   * deleteAll() call.
   */
  private final SharedSQLiteStatement clearStatement;

  /**
   * All adapters are built once per DAO instance, and each one supplies its SQL through
   * createQuery and its parameter values through bind.
   */
  public DepotDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.insertAbortAdapter = new EntityInsertionAdapter<DepotMaster>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions used in bind: rawId is 1, syncFlag
        // is 17 and updated_at is 19. nullif(?, 0) turns a rawId of 0 into NULL, so an unsaved
        // object with rawId 0 does not store 0 as its key; if rawId is an INTEGER PRIMARY KEY,
        // SQLite then assigns the next rowid. OR ABORT makes a constraint conflict throw instead
        // of changing the existing row.
        return "INSERT OR ABORT INTO `tbl_depot` (`rawId`,`v_user_id`,`v_start_address_title`,`v_start_address`,`v_end_address_title`,`v_end_address`,`d_start_latitude`,`d_start_longitude`,`d_end_latitude`,`d_end_longitude`,`i_start_earliest_time`,`i_end_latest_time`,`v_country`,`iCountryId`,`is_roundtrip`,`e_row_status`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DepotMaster value) {
        // rawId and syncFlag are bound without a null check; every other column binds NULL when
        // its getter returns null, so the stored value stays NULL rather than becoming an empty
        // string or zero.
        stmt.bindLong(1, value.getRawId());
        if (value.getV_user_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getV_user_id());
        }
        if (value.getV_start_address_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getV_start_address_title());
        }
        if (value.getV_start_address() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getV_start_address());
        }
        if (value.getV_end_address_title() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getV_end_address_title());
        }
        if (value.getV_end_address() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getV_end_address());
        }
        // Coordinates are bound as text with bindString, so they are stored as strings and
        // findByRowId reads them back as strings.
        if (value.getD_start_latitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getD_start_latitude());
        }
        if (value.getD_start_longitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getD_start_longitude());
        }
        if (value.getD_end_latitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getD_end_latitude());
        }
        if (value.getD_end_longitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getD_end_longitude());
        }
        if (value.getI_start_earliest_time() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getI_start_earliest_time());
        }
        if (value.getI_end_latest_time() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getI_end_latest_time());
        }
        if (value.getV_country() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getV_country());
        }
        // iCountryId and is_roundtrip are nullable numbers: a null getter result binds NULL, and
        // any other value goes through bindLong, which keeps null distinct from 0.
        if (value.getICountryId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getICountryId());
        }
        if (value.is_roundtrip() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.is_roundtrip());
        }
        if (value.getE_row_status() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getE_row_status());
        }
        // No null branch here, unlike the neighbouring columns; syncFlag is always written as a
        // number.
        stmt.bindLong(17, value.getSyncFlag());
        if (value.getCreated_at() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUpdated_at());
        }
      }
    };
    this.insertReplaceAdapter = new EntityInsertionAdapter<DepotMaster>(__db) {
      @Override
      public String createQuery() {
        // Same columns and positions as the abort insert; OR REPLACE deletes any existing row that
        // would violate a uniqueness constraint with the new one and then inserts this one.
        return "INSERT OR REPLACE INTO `tbl_depot` (`rawId`,`v_user_id`,`v_start_address_title`,`v_start_address`,`v_end_address_title`,`v_end_address`,`d_start_latitude`,`d_start_longitude`,`d_end_latitude`,`d_end_longitude`,`i_start_earliest_time`,`i_end_latest_time`,`v_country`,`iCountryId`,`is_roundtrip`,`e_row_status`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DepotMaster value) {
        // Binding is identical to the abort insert adapter, so a change to the column list has to
        // be mirrored in both insert adapters, both update adapters and the cursor mapping in
        // findByRowId.
        stmt.bindLong(1, value.getRawId());
        if (value.getV_user_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getV_user_id());
        }
        if (value.getV_start_address_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getV_start_address_title());
        }
        if (value.getV_start_address() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getV_start_address());
        }
        if (value.getV_end_address_title() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getV_end_address_title());
        }
        if (value.getV_end_address() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getV_end_address());
        }
        if (value.getD_start_latitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getD_start_latitude());
        }
        if (value.getD_start_longitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getD_start_longitude());
        }
        if (value.getD_end_latitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getD_end_latitude());
        }
        if (value.getD_end_longitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getD_end_longitude());
        }
        if (value.getI_start_earliest_time() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getI_start_earliest_time());
        }
        if (value.getI_end_latest_time() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getI_end_latest_time());
        }
        if (value.getV_country() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getV_country());
        }
        if (value.getICountryId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getICountryId());
        }
        if (value.is_roundtrip() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.is_roundtrip());
        }
        if (value.getE_row_status() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getE_row_status());
        }
        stmt.bindLong(17, value.getSyncFlag());
        if (value.getCreated_at() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUpdated_at());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DepotMaster>(__db) {
      @Override
      public String createQuery() {
        // Only rawId identifies the row; if no row has that rawId, nothing is removed and no error
        // is raised.
        return "DELETE FROM `tbl_depot` WHERE `rawId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DepotMaster value) {
        // Every other field of the passed object is ignored.
        stmt.bindLong(1, value.getRawId());
      }
    };
    this.updateAbortAdapter = new EntityDeletionOrUpdateAdapter<DepotMaster>(__db) {
      @Override
      public String createQuery() {
        // There are 20 parameters: the 19 SET values in column order, plus the WHERE rawId at
        // position 20. OR ABORT makes a constraint violation throw and stop the statement.
        return "UPDATE OR ABORT `tbl_depot` SET `rawId` = ?,`v_user_id` = ?,`v_start_address_title` = ?,`v_start_address` = ?,`v_end_address_title` = ?,`v_end_address` = ?,`d_start_latitude` = ?,`d_start_longitude` = ?,`d_end_latitude` = ?,`d_end_longitude` = ?,`i_start_earliest_time` = ?,`i_end_latest_time` = ?,`v_country` = ?,`iCountryId` = ?,`is_roundtrip` = ?,`e_row_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DepotMaster value) {
        // Position 1 sets rawId to the same value matched at position 20, so the row keeps its
        // key; for rawId 7 the statement becomes SET rawId = 7, ... WHERE rawId = 7. Unlike the
        // insert query there is no nullif here, so rawId 0 only matches a row whose rawId is 0.
        stmt.bindLong(1, value.getRawId());
        if (value.getV_user_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getV_user_id());
        }
        if (value.getV_start_address_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getV_start_address_title());
        }
        if (value.getV_start_address() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getV_start_address());
        }
        if (value.getV_end_address_title() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getV_end_address_title());
        }
        if (value.getV_end_address() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getV_end_address());
        }
        if (value.getD_start_latitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getD_start_latitude());
        }
        if (value.getD_start_longitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getD_start_longitude());
        }
        if (value.getD_end_latitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getD_end_latitude());
        }
        if (value.getD_end_longitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getD_end_longitude());
        }
        if (value.getI_start_earliest_time() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getI_start_earliest_time());
        }
        if (value.getI_end_latest_time() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getI_end_latest_time());
        }
        if (value.getV_country() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getV_country());
        }
        if (value.getICountryId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getICountryId());
        }
        if (value.is_roundtrip() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.is_roundtrip());
        }
        if (value.getE_row_status() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getE_row_status());
        }
        stmt.bindLong(17, value.getSyncFlag());
        if (value.getCreated_at() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUpdated_at());
        }
        // This is the WHERE parameter; when no row matches, the update changes nothing and raises
        // no error.
        stmt.bindLong(20, value.getRawId());
      }
    };
    this.updateReplaceAdapter = new EntityDeletionOrUpdateAdapter<DepotMaster>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update remove other rows that would violate a uniqueness constraint
        // with the updated values, instead of failing.
        return "UPDATE OR REPLACE `tbl_depot` SET `rawId` = ?,`v_user_id` = ?,`v_start_address_title` = ?,`v_start_address` = ?,`v_end_address_title` = ?,`v_end_address` = ?,`d_start_latitude` = ?,`d_start_longitude` = ?,`d_end_latitude` = ?,`d_end_longitude` = ?,`i_start_earliest_time` = ?,`i_end_latest_time` = ?,`v_country` = ?,`iCountryId` = ?,`is_roundtrip` = ?,`e_row_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DepotMaster value) {
        // Binds exactly like the abort update, including rawId at both position 1 and position 20.
        stmt.bindLong(1, value.getRawId());
        if (value.getV_user_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getV_user_id());
        }
        if (value.getV_start_address_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getV_start_address_title());
        }
        if (value.getV_start_address() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getV_start_address());
        }
        if (value.getV_end_address_title() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getV_end_address_title());
        }
        if (value.getV_end_address() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getV_end_address());
        }
        if (value.getD_start_latitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getD_start_latitude());
        }
        if (value.getD_start_longitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getD_start_longitude());
        }
        if (value.getD_end_latitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getD_end_latitude());
        }
        if (value.getD_end_longitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getD_end_longitude());
        }
        if (value.getI_start_earliest_time() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getI_start_earliest_time());
        }
        if (value.getI_end_latest_time() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getI_end_latest_time());
        }
        if (value.getV_country() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getV_country());
        }
        if (value.getICountryId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getICountryId());
        }
        if (value.is_roundtrip() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.is_roundtrip());
        }
        if (value.getE_row_status() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getE_row_status());
        }
        stmt.bindLong(17, value.getSyncFlag());
        if (value.getCreated_at() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUpdated_at());
        }
        stmt.bindLong(20, value.getRawId());
      }
    };
    // The statement takes no parameters, so a single instance is reused across calls and handed
    // out through acquire and release.
    this.clearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause, every row in tbl_depot is removed.
        final String _query = "DELETE FROM tbl_depot";
        return _query;
      }
    };
  }

  /**
   * Returns no classes, so this DAO declares no required type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final DepotMaster objTblDepot) {
    // Room check that fails fast when this blocking call is made inside a suspending transaction.
    this.db.assertNotSuspendingTransaction();
    // Even a single insert is wrapped in a transaction, so the write either commits fully or not
    // at all.
    this.db.beginTransaction();
    try {
      this.insertReplaceAdapter.insert(objTblDepot);
      // Reached only after the insert returns; if the insert throws, this line is skipped and
      // endTransaction rolls back.
      this.db.setTransactionSuccessful();
    } finally {
      // Runs on both paths, committing only if setTransactionSuccessful was reached.
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final DepotMaster objTblDepot) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that number is discarded, so an object
      // whose rawId is not in the table updates nothing and reports nothing.
      this.updateReplaceAdapter.handle(objTblDepot);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public DepotMaster findByRowId(final String userId) {
    // There is no ORDER BY, so if several rows share one user id, the row returned is whichever
    // SQLite yields first.
    final String _sql = "SELECT * from tbl_depot where v_user_id=?";
    // A pooled query object with one argument slot; it goes back to the pool in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and v_user_id = NULL is never true in SQL, so in that case the
    // method returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    this.db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory, so it stays open until it is
    // closed in finally; null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before reading; getColumnIndexOrThrow throws if
      // a column is missing, so a renamed column fails here instead of filling the wrong field.
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVStartAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_start_address_title");
      final int _cursorIndexOfVStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_start_address");
      final int _cursorIndexOfVEndAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_end_address_title");
      final int _cursorIndexOfVEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_end_address");
      final int _cursorIndexOfDStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_start_latitude");
      final int _cursorIndexOfDStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_start_longitude");
      final int _cursorIndexOfDEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_end_latitude");
      final int _cursorIndexOfDEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_end_longitude");
      final int _cursorIndexOfIStartEarliestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_start_earliest_time");
      final int _cursorIndexOfIEndLatestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_end_latest_time");
      final int _cursorIndexOfVCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "v_country");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfIsRoundtrip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_roundtrip");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final DepotMaster _result;
      // Only the first row is read; moveToFirst returns false on an empty result, which leads to a
      // null return.
      if(_cursor.moveToFirst()) {
        final int _tmpRawId;
        // rawId and syncFlag go into int locals without a NULL check, unlike the nullable columns
        // that follow.
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_user_id;
        if (_cursor.isNull(_cursorIndexOfVUserId)) {
          _tmpV_user_id = null;
        } else {
          _tmpV_user_id = _cursor.getString(_cursorIndexOfVUserId);
        }
        final String _tmpV_start_address_title;
        if (_cursor.isNull(_cursorIndexOfVStartAddressTitle)) {
          _tmpV_start_address_title = null;
        } else {
          _tmpV_start_address_title = _cursor.getString(_cursorIndexOfVStartAddressTitle);
        }
        final String _tmpV_start_address;
        if (_cursor.isNull(_cursorIndexOfVStartAddress)) {
          _tmpV_start_address = null;
        } else {
          _tmpV_start_address = _cursor.getString(_cursorIndexOfVStartAddress);
        }
        final String _tmpV_end_address_title;
        if (_cursor.isNull(_cursorIndexOfVEndAddressTitle)) {
          _tmpV_end_address_title = null;
        } else {
          _tmpV_end_address_title = _cursor.getString(_cursorIndexOfVEndAddressTitle);
        }
        final String _tmpV_end_address;
        if (_cursor.isNull(_cursorIndexOfVEndAddress)) {
          _tmpV_end_address = null;
        } else {
          _tmpV_end_address = _cursor.getString(_cursorIndexOfVEndAddress);
        }
        final String _tmpD_start_latitude;
        if (_cursor.isNull(_cursorIndexOfDStartLatitude)) {
          _tmpD_start_latitude = null;
        } else {
          _tmpD_start_latitude = _cursor.getString(_cursorIndexOfDStartLatitude);
        }
        final String _tmpD_start_longitude;
        if (_cursor.isNull(_cursorIndexOfDStartLongitude)) {
          _tmpD_start_longitude = null;
        } else {
          _tmpD_start_longitude = _cursor.getString(_cursorIndexOfDStartLongitude);
        }
        final String _tmpD_end_latitude;
        if (_cursor.isNull(_cursorIndexOfDEndLatitude)) {
          _tmpD_end_latitude = null;
        } else {
          _tmpD_end_latitude = _cursor.getString(_cursorIndexOfDEndLatitude);
        }
        final String _tmpD_end_longitude;
        if (_cursor.isNull(_cursorIndexOfDEndLongitude)) {
          _tmpD_end_longitude = null;
        } else {
          _tmpD_end_longitude = _cursor.getString(_cursorIndexOfDEndLongitude);
        }
        final String _tmpI_start_earliest_time;
        if (_cursor.isNull(_cursorIndexOfIStartEarliestTime)) {
          _tmpI_start_earliest_time = null;
        } else {
          _tmpI_start_earliest_time = _cursor.getString(_cursorIndexOfIStartEarliestTime);
        }
        final String _tmpI_end_latest_time;
        if (_cursor.isNull(_cursorIndexOfIEndLatestTime)) {
          _tmpI_end_latest_time = null;
        } else {
          _tmpI_end_latest_time = _cursor.getString(_cursorIndexOfIEndLatestTime);
        }
        final String _tmpV_country;
        if (_cursor.isNull(_cursorIndexOfVCountry)) {
          _tmpV_country = null;
        } else {
          _tmpV_country = _cursor.getString(_cursorIndexOfVCountry);
        }
        // The Integer columns check isNull first, so a NULL value maps to null rather than to 0.
        final Integer _tmpICountryId;
        if (_cursor.isNull(_cursorIndexOfICountryId)) {
          _tmpICountryId = null;
        } else {
          _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        }
        final Integer _tmpIs_roundtrip;
        if (_cursor.isNull(_cursorIndexOfIsRoundtrip)) {
          _tmpIs_roundtrip = null;
        } else {
          _tmpIs_roundtrip = _cursor.getInt(_cursorIndexOfIsRoundtrip);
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
        // Arguments are passed in the same column order the write queries above use.
        _result = new DepotMaster(_tmpRawId,_tmpV_user_id,_tmpV_start_address_title,_tmpV_start_address,_tmpV_end_address_title,_tmpV_end_address,_tmpD_start_latitude,_tmpD_start_longitude,_tmpD_end_latitude,_tmpD_end_longitude,_tmpI_start_earliest_time,_tmpI_end_latest_time,_tmpV_country,_tmpICountryId,_tmpIs_roundtrip,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool, and both steps run even
      // when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    // The check comes before the shared statement is acquired, so a failed check holds nothing.
    this.db.assertNotSuspendingTransaction();
    // Acquired outside the try, so the release in finally only runs once acquire has succeeded.
    final SupportSQLiteStatement _stmt = this.clearStatement.acquire();
    this.db.beginTransaction();
    try {
      // The returned row count is discarded; on an empty table it is 0 and the call still
      // succeeds.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // Released only after the transaction ends, so the next call can reuse the same statement.
      this.clearStatement.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<? extends DepotMaster> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Every element goes through the replace adapter in one transaction, so a failure on any
      // element also rolls back the earlier ones; an empty list commits without writing anything.
      this.insertReplaceAdapter.insert(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final DepotMaster entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Removes the row carrying the entity's rawId; the count returned by handle is ignored.
      this.deleteAdapter.handle(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends DepotMaster> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Each element is deleted by its own rawId within the one transaction, so the whole batch is
      // all or nothing.
      this.deleteAdapter.handleMultiple(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertDepot(final DepotMaster entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Abort adapter: an insert that conflicts with an existing row throws, and the transaction
      // rolls back instead of overwriting that row.
      this.insertAbortAdapter.insert(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateDepot(final DepotMaster entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Abort update: a uniqueness violation throws instead of displacing other rows, and a rawId
      // that is not present updates nothing.
      this.updateAbortAdapter.handle(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }
}
