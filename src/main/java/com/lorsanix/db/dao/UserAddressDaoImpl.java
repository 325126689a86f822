/*
 * Stores and reads address rows in the SQLite table user_address through Room, mapping each row to
 * a UserAddressMaster built from 22 columns in one fixed order. The constructor builds four entity
 * statement adapters and one shared DELETE statement over the given RoomDatabase. The insert,
 * update and delete methods run their statement inside a transaction that commits only if the
 * statement returns normally. The query methods each take a pooled RoomSQLiteQuery, bind any
 * arguments, walk the cursor copying every column into a new entity, then close the cursor and
 * release the query in a finally block. Most queries keep only rows whose e_row_status equals 1;
 * getAll, getUnsynced and getLastOrderIndex look at every row.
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

import com.lorsanix.db.databasemodel.UserAddressMaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements UserAddressDao on top of one RoomDatabase; every field is final and set once in the
 * constructor, so the adapters and the shared statement are reused by all calls on this instance
 * rather than rebuilt per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserAddressDaoImpl implements UserAddressDao {
  // The database that every adapter, query and transaction in this class runs against; the
  // adapters are built over this same instance, so their statements join the transactions begun
  // here.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR ABORT; used by both insert and insertAll.
  private final EntityInsertionAdapter<UserAddressMaster> __insertionAdapterOfUserAddressMaster;

  // Deletes by rawId only; the other fields of the passed entity are ignored, so a partially
  // filled entity with the right rawId still removes the row.
  private final EntityDeletionOrUpdateAdapter<UserAddressMaster> __deletionAdapterOfUserAddressMaster;

  // Rewrites all 22 columns of the row whose rawId matches, with UPDATE OR ABORT, so a constraint
  // conflict fails the statement instead of removing another row.
  private final EntityDeletionOrUpdateAdapter<UserAddressMaster> __updateAdapterOfUserAddressMaster;

  // Same column list as the update adapter but with UPDATE OR REPLACE, so under SQLite's rules a
  // unique-constraint conflict deletes the conflicting row and the update then proceeds.
  private final EntityDeletionOrUpdateAdapter<UserAddressMaster> __replaceAdapterOfUserAddressMaster;

  // One compiled DELETE of every row, handed out by acquire and returned by release so repeated
  // deleteAll calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter eagerly; none of them compiles its SQL here, the statement is prepared
  // when an adapter is first used.
  public UserAddressDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds 22 parameters per entity; bind positions follow the column list of createQuery, so
    // adding or reordering a column means changing both together.
    this.__insertionAdapterOfUserAddressMaster = new EntityInsertionAdapter<UserAddressMaster>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound rawId of 0 into NULL, so an entity with rawId 0 is inserted
        // without an explicit key and SQLite assigns one when rawId is an integer primary key; any
        // other rawId is written as given. OR ABORT makes a duplicate key or other constraint
        // failure throw and undo this statement.
        return "INSERT OR ABORT INTO `user_address` (`rawId`,`v_row_id`,`v_user_id`,`v_address_title`,`l_address`,`v_route_address`,`iCountryId`,`vCountryName`,`d_latitude`,`d_longitude`,`e_favourite`,`v_fullname`,`v_company_name`,`v_nick_name`,`v_email_address`,`v_phone`,`l_notes`,`i_order_index`,`e_row_status`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserAddressMaster entity) {
        // rawId comes from a primitive getter, so it is always bound as a number and never as
        // NULL; 0 is the value the nullif in the SQL treats as "no key yet".
        statement.bindLong(1, entity.getRawId());
        // Each nullable String field follows the same pattern: a null getter result binds SQL
        // NULL, anything else binds the text, because bindString does not take null.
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
        if (entity.getV_address_title() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_address_title());
        }
        if (entity.getL_address() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getL_address());
        }
        if (entity.getV_route_address() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getV_route_address());
        }
        // iCountryId is the only nullable field bound as a number; its Integer value is widened to
        // long for bindLong.
        if (entity.getICountryId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getICountryId());
        }
        if (entity.getVCountryName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVCountryName());
        }
        // Latitude and longitude are bound as text, so they are compared later as the exact
        // strings stored, not as numbers.
        if (entity.getD_latitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getD_latitude());
        }
        if (entity.getD_longitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getD_longitude());
        }
        if (entity.getE_favourite() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getE_favourite());
        }
        if (entity.getV_fullname() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getV_fullname());
        }
        if (entity.getV_company_name() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getV_company_name());
        }
        if (entity.getV_nick_name() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getV_nick_name());
        }
        if (entity.getV_email_address() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getV_email_address());
        }
        if (entity.getV_phone() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getV_phone());
        }
        if (entity.getL_notes() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getL_notes());
        }
        // The order index is also bound with bindString; the queries that ORDER BY or MAX this
        // column then depend on how SQLite's column affinity stores that text, and if it stays
        // text then "10" sorts before "9".
        if (entity.getI_order_index() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getI_order_index());
        }
        // The row status is bound as text while the queries filter with e_row_status =1; SQLite
        // applies the column's affinity when comparing, so the match depends on how the column is
        // declared.
        if (entity.getE_row_status() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getE_row_status());
        }
        // syncFlag is a primitive int, always bound as a number; getUnsynced later selects rows
        // where it is not 0.
        statement.bindLong(20, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getUpdated_at());
        }
      }
    };
    // Deletion needs only the key; handle and handleMultiple on this adapter bind it per entity
    // and run the DELETE.
    this.__deletionAdapterOfUserAddressMaster = new EntityDeletionOrUpdateAdapter<UserAddressMaster>(__db) {
      @Override
      public String createQuery() {
        // Matches on rawId only, so deleting an entity whose rawId is not in the table changes
        // nothing and raises no error.
        return "DELETE FROM `user_address` WHERE `rawId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserAddressMaster entity) {
        // The single parameter is the entity's rawId; with a rawId of 0 this matches only a row
        // that really has key 0.
        statement.bindLong(1, entity.getRawId());
      }
    };
    // Bind positions 1 to 22 mirror the insert adapter's, and position 23 is the WHERE key.
    this.__updateAdapterOfUserAddressMaster = new EntityDeletionOrUpdateAdapter<UserAddressMaster>(__db) {
      @Override
      public String createQuery() {
        // The SET list also writes rawId, using the same value as the WHERE clause, so the key of
        // the row never changes through this statement.
        return "UPDATE OR ABORT `user_address` SET `rawId` = ?,`v_row_id` = ?,`v_user_id` = ?,`v_address_title` = ?,`l_address` = ?,`v_route_address` = ?,`iCountryId` = ?,`vCountryName` = ?,`d_latitude` = ?,`d_longitude` = ?,`e_favourite` = ?,`v_fullname` = ?,`v_company_name` = ?,`v_nick_name` = ?,`v_email_address` = ?,`v_phone` = ?,`l_notes` = ?,`i_order_index` = ?,`e_row_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserAddressMaster entity) {
        // Position 1 sets rawId, the same value that position 23 uses to find the row; 0 is bound
        // plainly here, there is no nullif in an update.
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
        if (entity.getV_address_title() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_address_title());
        }
        if (entity.getL_address() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getL_address());
        }
        if (entity.getV_route_address() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getV_route_address());
        }
        if (entity.getICountryId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getICountryId());
        }
        if (entity.getVCountryName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVCountryName());
        }
        if (entity.getD_latitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getD_latitude());
        }
        if (entity.getD_longitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getD_longitude());
        }
        if (entity.getE_favourite() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getE_favourite());
        }
        if (entity.getV_fullname() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getV_fullname());
        }
        if (entity.getV_company_name() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getV_company_name());
        }
        if (entity.getV_nick_name() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getV_nick_name());
        }
        if (entity.getV_email_address() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getV_email_address());
        }
        if (entity.getV_phone() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getV_phone());
        }
        if (entity.getL_notes() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getL_notes());
        }
        if (entity.getI_order_index() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getI_order_index());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getE_row_status());
        }
        statement.bindLong(20, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getUpdated_at());
        }
        // The WHERE parameter; an entity whose rawId matches no row leaves the table unchanged and
        // the call still succeeds.
        statement.bindLong(23, entity.getRawId());
      }
    };
    // Binds exactly as the update adapter does; only the conflict clause in its SQL differs.
    this.__replaceAdapterOfUserAddressMaster = new EntityDeletionOrUpdateAdapter<UserAddressMaster>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a conflict on another unique column removes the other row rather than
        // failing, which can drop a row the caller did not pass in.
        return "UPDATE OR REPLACE `user_address` SET `rawId` = ?,`v_row_id` = ?,`v_user_id` = ?,`v_address_title` = ?,`l_address` = ?,`v_route_address` = ?,`iCountryId` = ?,`vCountryName` = ?,`d_latitude` = ?,`d_longitude` = ?,`e_favourite` = ?,`v_fullname` = ?,`v_company_name` = ?,`v_nick_name` = ?,`v_email_address` = ?,`v_phone` = ?,`l_notes` = ?,`i_order_index` = ?,`e_row_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserAddressMaster entity) {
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
        if (entity.getV_address_title() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_address_title());
        }
        if (entity.getL_address() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getL_address());
        }
        if (entity.getV_route_address() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getV_route_address());
        }
        if (entity.getICountryId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getICountryId());
        }
        if (entity.getVCountryName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVCountryName());
        }
        if (entity.getD_latitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getD_latitude());
        }
        if (entity.getD_longitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getD_longitude());
        }
        if (entity.getE_favourite() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getE_favourite());
        }
        if (entity.getV_fullname() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getV_fullname());
        }
        if (entity.getV_company_name() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getV_company_name());
        }
        if (entity.getV_nick_name() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getV_nick_name());
        }
        if (entity.getV_email_address() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getV_email_address());
        }
        if (entity.getV_phone() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getV_phone());
        }
        if (entity.getL_notes() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getL_notes());
        }
        if (entity.getI_order_index() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getI_order_index());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getE_row_status());
        }
        statement.bindLong(20, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getUpdated_at());
        }
        // Same row lookup key as position 1, so the row is found by its current rawId and keeps
        // it.
        statement.bindLong(23, entity.getRawId());
      }
    };
    // A SharedSQLiteStatement keeps one compiled statement and hands it out again when it is
    // released, so deleteAll does not recompile its SQL on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row is removed regardless of row status or sync flag.
        final String _query = "DELETE FROM user_address";
        return _query;
      }
    };
  }

  // Returns an empty list because no column here needs a Room type converter; every field maps to
  // a String, int or Integer directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the first row with the given v_row_id and e_row_status 1, ordered by i_order_index, or
  // null when none matches.
  @Override
  public UserAddressMaster findByRowId(final String rowId) {
    // LIMIT 1 with the ORDER BY means that if several active rows share a v_row_id, the one with
    // the lowest order index is returned.
    final String _sql = "SELECT * from user_address WHERE e_row_status =1 AND v_row_id=? ORDER BY i_order_index LIMIT 1";
    // The second argument is the number of bind parameters; the pooled query object must be
    // released, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null rowId binds SQL NULL, and v_row_id=NULL is never true in SQL, so a null argument
    // always yields a null result rather than rows with a null v_row_id.
    if (rowId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rowId);
    }
    // Throws if called from inside a suspending Room transaction on a thread that would not join
    // it, since this method blocks.
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the live cursor rather than a copied one, and null means the query
    // has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up each column's position by name once, before reading rows; a missing column throws
      // IllegalArgumentException instead of reading the wrong index.
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfLAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "l_address");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "vCountryName");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfEFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "e_favourite");
      final int _cursorIndexOfVFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "v_fullname");
      final int _cursorIndexOfVCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_company_name");
      final int _cursorIndexOfVNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_nick_name");
      final int _cursorIndexOfVEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email_address");
      final int _cursorIndexOfVPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone");
      final int _cursorIndexOfLNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "l_notes");
      final int _cursorIndexOfIOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "i_order_index");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final UserAddressMaster _result;
      // moveToFirst returns false for an empty result, which leads to the null return below; at
      // most one row exists because of LIMIT 1.
      if (_cursor.moveToFirst()) {
        final int _tmpRawId;
        // rawId is read without a null check because the entity field is a primitive int.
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
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpL_address;
        if (_cursor.isNull(_cursorIndexOfLAddress)) {
          _tmpL_address = null;
        } else {
          _tmpL_address = _cursor.getString(_cursorIndexOfLAddress);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
        }
        // iCountryId is kept as an Integer so a NULL in the table stays null instead of becoming
        // 0.
        final Integer _tmpICountryId;
        if (_cursor.isNull(_cursorIndexOfICountryId)) {
          _tmpICountryId = null;
        } else {
          _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        }
        final String _tmpVCountryName;
        if (_cursor.isNull(_cursorIndexOfVCountryName)) {
          _tmpVCountryName = null;
        } else {
          _tmpVCountryName = _cursor.getString(_cursorIndexOfVCountryName);
        }
        final String _tmpD_latitude;
        if (_cursor.isNull(_cursorIndexOfDLatitude)) {
          _tmpD_latitude = null;
        } else {
          _tmpD_latitude = _cursor.getString(_cursorIndexOfDLatitude);
        }
        final String _tmpD_longitude;
        if (_cursor.isNull(_cursorIndexOfDLongitude)) {
          _tmpD_longitude = null;
        } else {
          _tmpD_longitude = _cursor.getString(_cursorIndexOfDLongitude);
        }
        final String _tmpE_favourite;
        if (_cursor.isNull(_cursorIndexOfEFavourite)) {
          _tmpE_favourite = null;
        } else {
          _tmpE_favourite = _cursor.getString(_cursorIndexOfEFavourite);
        }
        final String _tmpV_fullname;
        if (_cursor.isNull(_cursorIndexOfVFullname)) {
          _tmpV_fullname = null;
        } else {
          _tmpV_fullname = _cursor.getString(_cursorIndexOfVFullname);
        }
        final String _tmpV_company_name;
        if (_cursor.isNull(_cursorIndexOfVCompanyName)) {
          _tmpV_company_name = null;
        } else {
          _tmpV_company_name = _cursor.getString(_cursorIndexOfVCompanyName);
        }
        final String _tmpV_nick_name;
        if (_cursor.isNull(_cursorIndexOfVNickName)) {
          _tmpV_nick_name = null;
        } else {
          _tmpV_nick_name = _cursor.getString(_cursorIndexOfVNickName);
        }
        final String _tmpV_email_address;
        if (_cursor.isNull(_cursorIndexOfVEmailAddress)) {
          _tmpV_email_address = null;
        } else {
          _tmpV_email_address = _cursor.getString(_cursorIndexOfVEmailAddress);
        }
        final String _tmpV_phone;
        if (_cursor.isNull(_cursorIndexOfVPhone)) {
          _tmpV_phone = null;
        } else {
          _tmpV_phone = _cursor.getString(_cursorIndexOfVPhone);
        }
        final String _tmpL_notes;
        if (_cursor.isNull(_cursorIndexOfLNotes)) {
          _tmpL_notes = null;
        } else {
          _tmpL_notes = _cursor.getString(_cursorIndexOfLNotes);
        }
        // The order index is read back as a String, matching how it was bound on insert.
        final String _tmpI_order_index;
        if (_cursor.isNull(_cursorIndexOfIOrderIndex)) {
          _tmpI_order_index = null;
        } else {
          _tmpI_order_index = _cursor.getString(_cursorIndexOfIOrderIndex);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final int _tmpSyncFlag;
        // syncFlag is read with getInt and no null check, matching the primitive field on the
        // entity.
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
        // The constructor arguments follow the same column order as the insert binding; reordering
        // the entity's constructor parameters means changing this call in every query method.
        _result = new UserAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_address_title,_tmpL_address,_tmpV_route_address,_tmpICountryId,_tmpVCountryName,_tmpD_latitude,_tmpD_longitude,_tmpE_favourite,_tmpV_fullname,_tmpV_company_name,_tmpV_nick_name,_tmpV_email_address,_tmpV_phone,_tmpL_notes,_tmpI_order_index,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
      } else {
        // No active row matched, so the caller gets null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run even when reading a column throws; the
      // query must not be used after release because it goes back to a shared pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Delegates to the interface's default implementation.
  @Override
  public void markUpdated(final UserAddressMaster address) {
    // Passes this DAO as the receiver to the interface's default body, so any DAO calls that body
    // makes come back through the methods of this class.
    UserAddressDao.DefaultImpls.markUpdated(UserAddressDaoImpl.this, address);
  }

  // Returns every row in the table, including those whose e_row_status is not 1, ordered by
  // i_order_index.
  @Override
  public List<UserAddressMaster> getAll() {
    // Rows with equal order index come back in an order SQLite does not fix; a NULL order index
    // sorts before all others in ascending order.
    final String _sql = "SELECT * from user_address   ORDER BY i_order_index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfLAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "l_address");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "vCountryName");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfEFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "e_favourite");
      final int _cursorIndexOfVFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "v_fullname");
      final int _cursorIndexOfVCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_company_name");
      final int _cursorIndexOfVNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_nick_name");
      final int _cursorIndexOfVEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email_address");
      final int _cursorIndexOfVPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone");
      final int _cursorIndexOfLNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "l_notes");
      final int _cursorIndexOfIOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "i_order_index");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // The list is presized to the cursor's row count, so an empty table gives an empty list,
      // never null.
      final List<UserAddressMaster> _result = new ArrayList<UserAddressMaster>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop reads every row exactly once and does
      // nothing on an empty cursor.
      while (_cursor.moveToNext()) {
        final UserAddressMaster _item;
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
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpL_address;
        if (_cursor.isNull(_cursorIndexOfLAddress)) {
          _tmpL_address = null;
        } else {
          _tmpL_address = _cursor.getString(_cursorIndexOfLAddress);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
        }
        final Integer _tmpICountryId;
        if (_cursor.isNull(_cursorIndexOfICountryId)) {
          _tmpICountryId = null;
        } else {
          _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        }
        final String _tmpVCountryName;
        if (_cursor.isNull(_cursorIndexOfVCountryName)) {
          _tmpVCountryName = null;
        } else {
          _tmpVCountryName = _cursor.getString(_cursorIndexOfVCountryName);
        }
        final String _tmpD_latitude;
        if (_cursor.isNull(_cursorIndexOfDLatitude)) {
          _tmpD_latitude = null;
        } else {
          _tmpD_latitude = _cursor.getString(_cursorIndexOfDLatitude);
        }
        final String _tmpD_longitude;
        if (_cursor.isNull(_cursorIndexOfDLongitude)) {
          _tmpD_longitude = null;
        } else {
          _tmpD_longitude = _cursor.getString(_cursorIndexOfDLongitude);
        }
        final String _tmpE_favourite;
        if (_cursor.isNull(_cursorIndexOfEFavourite)) {
          _tmpE_favourite = null;
        } else {
          _tmpE_favourite = _cursor.getString(_cursorIndexOfEFavourite);
        }
        final String _tmpV_fullname;
        if (_cursor.isNull(_cursorIndexOfVFullname)) {
          _tmpV_fullname = null;
        } else {
          _tmpV_fullname = _cursor.getString(_cursorIndexOfVFullname);
        }
        final String _tmpV_company_name;
        if (_cursor.isNull(_cursorIndexOfVCompanyName)) {
          _tmpV_company_name = null;
        } else {
          _tmpV_company_name = _cursor.getString(_cursorIndexOfVCompanyName);
        }
        final String _tmpV_nick_name;
        if (_cursor.isNull(_cursorIndexOfVNickName)) {
          _tmpV_nick_name = null;
        } else {
          _tmpV_nick_name = _cursor.getString(_cursorIndexOfVNickName);
        }
        final String _tmpV_email_address;
        if (_cursor.isNull(_cursorIndexOfVEmailAddress)) {
          _tmpV_email_address = null;
        } else {
          _tmpV_email_address = _cursor.getString(_cursorIndexOfVEmailAddress);
        }
        final String _tmpV_phone;
        if (_cursor.isNull(_cursorIndexOfVPhone)) {
          _tmpV_phone = null;
        } else {
          _tmpV_phone = _cursor.getString(_cursorIndexOfVPhone);
        }
        final String _tmpL_notes;
        if (_cursor.isNull(_cursorIndexOfLNotes)) {
          _tmpL_notes = null;
        } else {
          _tmpL_notes = _cursor.getString(_cursorIndexOfLNotes);
        }
        final String _tmpI_order_index;
        if (_cursor.isNull(_cursorIndexOfIOrderIndex)) {
          _tmpI_order_index = null;
        } else {
          _tmpI_order_index = _cursor.getString(_cursorIndexOfIOrderIndex);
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
        // A fresh entity per row; the list holds no references to the cursor, which is closed once
        // the method returns.
        _item = new UserAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_address_title,_tmpL_address,_tmpV_route_address,_tmpICountryId,_tmpVCountryName,_tmpD_latitude,_tmpD_longitude,_tmpE_favourite,_tmpV_fullname,_tmpV_company_name,_tmpV_nick_name,_tmpV_email_address,_tmpV_phone,_tmpL_notes,_tmpI_order_index,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      // Rows appear in the order the cursor returned them, that is, by ascending order index.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes the row with the entity's rawId inside its own transaction, joining an outer
  // transaction if the caller already opened one.
  @Override
  public void delete(final UserAddressMaster address) {
    __db.assertNotSuspendingTransaction();
    // The begin, success-mark and end sequence means any exception from the adapter skips
    // setTransactionSuccessful, so endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is discarded here, so the caller cannot
      // tell whether a row was actually deleted.
      __deletionAdapterOfUserAddressMaster.handle(address);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure; without it the transaction would stay open on this
      // thread.
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default implementation.
  @Override
  public void markDeleted(final UserAddressMaster address) {
    // Forwards to the interface's default body with this DAO as the receiver; it opens no
    // transaction of its own here.
    UserAddressDao.DefaultImpls.markDeleted(UserAddressDaoImpl.this, address);
  }

  // Adds one row; a constraint failure from OR ABORT throws out of this method and the transaction
  // is rolled back.
  @Override
  public void insert(final UserAddressMaster address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insertion adapter binds the 22 columns and executes; the new row id is not returned to
      // the caller by this method.
      __insertionAdapterOfUserAddressMaster.insert(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row matching the entity's rawId; fields left null on the entity
  // overwrite stored values with NULL.
  @Override
  public void update(final UserAddressMaster address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR ABORT adapter, so a constraint conflict throws instead of removing another
      // row; the affected row count is ignored.
      __updateAdapterOfUserAddressMaster.handle(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the largest i_order_index across all rows, of any status, as a String, or null when
  // the table is empty.
  @Override
  public String getLastOrderIndex() {
    // MAX always yields exactly one row; over an empty table, or one where every order index is
    // NULL, that row holds NULL.
    final String _sql = "SELECT MAX(i_order_index) FROM user_address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst succeeds for the single aggregate row; the else branch is only a fallback for
      // an empty cursor.
      if (_cursor.moveToFirst()) {
        // A NULL maximum is returned as null, for example on a freshly cleared table, so callers
        // must handle null before parsing.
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
      _cursor.close();
      _statement.release();
    }
  }

  // Empties the whole table in one transaction using the shared prepared statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block,
    // so it returns to the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; that count is not passed back to
      // the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Delegates to the interface's default implementation.
  @Override
  public void upsertList(final List<UserAddressMaster> addressList) {
    // The list is forwarded to the interface's default syncList body with this DAO as the
    // receiver, so the per-item work happens there through this class's methods.
    UserAddressDao.DefaultImpls.syncList(UserAddressDaoImpl.this, addressList);
  }

  // Returns every row whose syncFlag is not 0, regardless of row status.
  @Override
  public List<UserAddressMaster> getUnsynced() {
    // No ORDER BY, so the order of the returned rows is not fixed by the query; callers that need
    // an order must sort.
    final String _sql = "SELECT * FROM user_address  WHERE syncFlag <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfLAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "l_address");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "vCountryName");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfEFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "e_favourite");
      final int _cursorIndexOfVFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "v_fullname");
      final int _cursorIndexOfVCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_company_name");
      final int _cursorIndexOfVNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_nick_name");
      final int _cursorIndexOfVEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email_address");
      final int _cursorIndexOfVPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone");
      final int _cursorIndexOfLNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "l_notes");
      final int _cursorIndexOfIOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "i_order_index");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Same mapping as getAll; only the WHERE clause and the missing sort differ.
      final List<UserAddressMaster> _result = new ArrayList<UserAddressMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserAddressMaster _item;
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
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpL_address;
        if (_cursor.isNull(_cursorIndexOfLAddress)) {
          _tmpL_address = null;
        } else {
          _tmpL_address = _cursor.getString(_cursorIndexOfLAddress);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
        }
        final Integer _tmpICountryId;
        if (_cursor.isNull(_cursorIndexOfICountryId)) {
          _tmpICountryId = null;
        } else {
          _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        }
        final String _tmpVCountryName;
        if (_cursor.isNull(_cursorIndexOfVCountryName)) {
          _tmpVCountryName = null;
        } else {
          _tmpVCountryName = _cursor.getString(_cursorIndexOfVCountryName);
        }
        final String _tmpD_latitude;
        if (_cursor.isNull(_cursorIndexOfDLatitude)) {
          _tmpD_latitude = null;
        } else {
          _tmpD_latitude = _cursor.getString(_cursorIndexOfDLatitude);
        }
        final String _tmpD_longitude;
        if (_cursor.isNull(_cursorIndexOfDLongitude)) {
          _tmpD_longitude = null;
        } else {
          _tmpD_longitude = _cursor.getString(_cursorIndexOfDLongitude);
        }
        final String _tmpE_favourite;
        if (_cursor.isNull(_cursorIndexOfEFavourite)) {
          _tmpE_favourite = null;
        } else {
          _tmpE_favourite = _cursor.getString(_cursorIndexOfEFavourite);
        }
        final String _tmpV_fullname;
        if (_cursor.isNull(_cursorIndexOfVFullname)) {
          _tmpV_fullname = null;
        } else {
          _tmpV_fullname = _cursor.getString(_cursorIndexOfVFullname);
        }
        final String _tmpV_company_name;
        if (_cursor.isNull(_cursorIndexOfVCompanyName)) {
          _tmpV_company_name = null;
        } else {
          _tmpV_company_name = _cursor.getString(_cursorIndexOfVCompanyName);
        }
        final String _tmpV_nick_name;
        if (_cursor.isNull(_cursorIndexOfVNickName)) {
          _tmpV_nick_name = null;
        } else {
          _tmpV_nick_name = _cursor.getString(_cursorIndexOfVNickName);
        }
        final String _tmpV_email_address;
        if (_cursor.isNull(_cursorIndexOfVEmailAddress)) {
          _tmpV_email_address = null;
        } else {
          _tmpV_email_address = _cursor.getString(_cursorIndexOfVEmailAddress);
        }
        final String _tmpV_phone;
        if (_cursor.isNull(_cursorIndexOfVPhone)) {
          _tmpV_phone = null;
        } else {
          _tmpV_phone = _cursor.getString(_cursorIndexOfVPhone);
        }
        final String _tmpL_notes;
        if (_cursor.isNull(_cursorIndexOfLNotes)) {
          _tmpL_notes = null;
        } else {
          _tmpL_notes = _cursor.getString(_cursorIndexOfLNotes);
        }
        final String _tmpI_order_index;
        if (_cursor.isNull(_cursorIndexOfIOrderIndex)) {
          _tmpI_order_index = null;
        } else {
          _tmpI_order_index = _cursor.getString(_cursorIndexOfIOrderIndex);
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
        _item = new UserAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_address_title,_tmpL_address,_tmpV_route_address,_tmpICountryId,_tmpVCountryName,_tmpD_latitude,_tmpD_longitude,_tmpE_favourite,_tmpV_fullname,_tmpV_company_name,_tmpV_nick_name,_tmpV_email_address,_tmpV_phone,_tmpL_notes,_tmpI_order_index,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite its parameter names being used for coordinates, this finds the first active row whose
  // latitude and longitude both equal the given strings, or null.
  @Override
  public UserAddressMaster findByRowIdAndUserId(final String latitude, final String longitude) {
    // Both coordinates are compared as exact text, so a stored "12.50" does not match an argument
    // "12.5"; LIMIT 1 with no ORDER BY means any one of several matching rows may be returned.
    final String _sql = "SELECT * FROM user_address WHERE d_latitude=? AND d_longitude=? AND e_row_status =1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null latitude binds SQL NULL, which equals nothing, so the result is then always null.
    if (latitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, latitude);
    }
    // Parameter indexes are 1-based; the second placeholder in the SQL is the longitude.
    _argIndex = 2;
    if (longitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, longitude);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfLAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "l_address");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "vCountryName");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfEFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "e_favourite");
      final int _cursorIndexOfVFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "v_fullname");
      final int _cursorIndexOfVCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_company_name");
      final int _cursorIndexOfVNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_nick_name");
      final int _cursorIndexOfVEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email_address");
      final int _cursorIndexOfVPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone");
      final int _cursorIndexOfLNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "l_notes");
      final int _cursorIndexOfIOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "i_order_index");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final UserAddressMaster _result;
      // At most one row because of LIMIT 1; an empty cursor leads to a null result.
      if (_cursor.moveToFirst()) {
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
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpL_address;
        if (_cursor.isNull(_cursorIndexOfLAddress)) {
          _tmpL_address = null;
        } else {
          _tmpL_address = _cursor.getString(_cursorIndexOfLAddress);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
        }
        final Integer _tmpICountryId;
        if (_cursor.isNull(_cursorIndexOfICountryId)) {
          _tmpICountryId = null;
        } else {
          _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        }
        final String _tmpVCountryName;
        if (_cursor.isNull(_cursorIndexOfVCountryName)) {
          _tmpVCountryName = null;
        } else {
          _tmpVCountryName = _cursor.getString(_cursorIndexOfVCountryName);
        }
        final String _tmpD_latitude;
        if (_cursor.isNull(_cursorIndexOfDLatitude)) {
          _tmpD_latitude = null;
        } else {
          _tmpD_latitude = _cursor.getString(_cursorIndexOfDLatitude);
        }
        final String _tmpD_longitude;
        if (_cursor.isNull(_cursorIndexOfDLongitude)) {
          _tmpD_longitude = null;
        } else {
          _tmpD_longitude = _cursor.getString(_cursorIndexOfDLongitude);
        }
        final String _tmpE_favourite;
        if (_cursor.isNull(_cursorIndexOfEFavourite)) {
          _tmpE_favourite = null;
        } else {
          _tmpE_favourite = _cursor.getString(_cursorIndexOfEFavourite);
        }
        final String _tmpV_fullname;
        if (_cursor.isNull(_cursorIndexOfVFullname)) {
          _tmpV_fullname = null;
        } else {
          _tmpV_fullname = _cursor.getString(_cursorIndexOfVFullname);
        }
        final String _tmpV_company_name;
        if (_cursor.isNull(_cursorIndexOfVCompanyName)) {
          _tmpV_company_name = null;
        } else {
          _tmpV_company_name = _cursor.getString(_cursorIndexOfVCompanyName);
        }
        final String _tmpV_nick_name;
        if (_cursor.isNull(_cursorIndexOfVNickName)) {
          _tmpV_nick_name = null;
        } else {
          _tmpV_nick_name = _cursor.getString(_cursorIndexOfVNickName);
        }
        final String _tmpV_email_address;
        if (_cursor.isNull(_cursorIndexOfVEmailAddress)) {
          _tmpV_email_address = null;
        } else {
          _tmpV_email_address = _cursor.getString(_cursorIndexOfVEmailAddress);
        }
        final String _tmpV_phone;
        if (_cursor.isNull(_cursorIndexOfVPhone)) {
          _tmpV_phone = null;
        } else {
          _tmpV_phone = _cursor.getString(_cursorIndexOfVPhone);
        }
        final String _tmpL_notes;
        if (_cursor.isNull(_cursorIndexOfLNotes)) {
          _tmpL_notes = null;
        } else {
          _tmpL_notes = _cursor.getString(_cursorIndexOfLNotes);
        }
        final String _tmpI_order_index;
        if (_cursor.isNull(_cursorIndexOfIOrderIndex)) {
          _tmpI_order_index = null;
        } else {
          _tmpI_order_index = _cursor.getString(_cursorIndexOfIOrderIndex);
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
        _result = new UserAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_address_title,_tmpL_address,_tmpV_route_address,_tmpICountryId,_tmpVCountryName,_tmpD_latitude,_tmpD_longitude,_tmpE_favourite,_tmpV_fullname,_tmpV_company_name,_tmpV_nick_name,_tmpV_email_address,_tmpV_phone,_tmpL_notes,_tmpI_order_index,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows with e_row_status 1, oldest created_at first.
  @Override
  public List<UserAddressMaster> getPending() {
    // created_at is held as text, so the order is by string comparison; that matches time order
    // only when every value uses the same fixed-width format.
    final String _sql = "SELECT * from user_address WHERE e_row_status =1 ORDER BY created_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfLAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "l_address");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "vCountryName");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfEFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "e_favourite");
      final int _cursorIndexOfVFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "v_fullname");
      final int _cursorIndexOfVCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_company_name");
      final int _cursorIndexOfVNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_nick_name");
      final int _cursorIndexOfVEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email_address");
      final int _cursorIndexOfVPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone");
      final int _cursorIndexOfLNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "l_notes");
      final int _cursorIndexOfIOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "i_order_index");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<UserAddressMaster> _result = new ArrayList<UserAddressMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserAddressMaster _item;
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
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpL_address;
        if (_cursor.isNull(_cursorIndexOfLAddress)) {
          _tmpL_address = null;
        } else {
          _tmpL_address = _cursor.getString(_cursorIndexOfLAddress);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
        }
        final Integer _tmpICountryId;
        if (_cursor.isNull(_cursorIndexOfICountryId)) {
          _tmpICountryId = null;
        } else {
          _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        }
        final String _tmpVCountryName;
        if (_cursor.isNull(_cursorIndexOfVCountryName)) {
          _tmpVCountryName = null;
        } else {
          _tmpVCountryName = _cursor.getString(_cursorIndexOfVCountryName);
        }
        final String _tmpD_latitude;
        if (_cursor.isNull(_cursorIndexOfDLatitude)) {
          _tmpD_latitude = null;
        } else {
          _tmpD_latitude = _cursor.getString(_cursorIndexOfDLatitude);
        }
        final String _tmpD_longitude;
        if (_cursor.isNull(_cursorIndexOfDLongitude)) {
          _tmpD_longitude = null;
        } else {
          _tmpD_longitude = _cursor.getString(_cursorIndexOfDLongitude);
        }
        final String _tmpE_favourite;
        if (_cursor.isNull(_cursorIndexOfEFavourite)) {
          _tmpE_favourite = null;
        } else {
          _tmpE_favourite = _cursor.getString(_cursorIndexOfEFavourite);
        }
        final String _tmpV_fullname;
        if (_cursor.isNull(_cursorIndexOfVFullname)) {
          _tmpV_fullname = null;
        } else {
          _tmpV_fullname = _cursor.getString(_cursorIndexOfVFullname);
        }
        final String _tmpV_company_name;
        if (_cursor.isNull(_cursorIndexOfVCompanyName)) {
          _tmpV_company_name = null;
        } else {
          _tmpV_company_name = _cursor.getString(_cursorIndexOfVCompanyName);
        }
        final String _tmpV_nick_name;
        if (_cursor.isNull(_cursorIndexOfVNickName)) {
          _tmpV_nick_name = null;
        } else {
          _tmpV_nick_name = _cursor.getString(_cursorIndexOfVNickName);
        }
        final String _tmpV_email_address;
        if (_cursor.isNull(_cursorIndexOfVEmailAddress)) {
          _tmpV_email_address = null;
        } else {
          _tmpV_email_address = _cursor.getString(_cursorIndexOfVEmailAddress);
        }
        final String _tmpV_phone;
        if (_cursor.isNull(_cursorIndexOfVPhone)) {
          _tmpV_phone = null;
        } else {
          _tmpV_phone = _cursor.getString(_cursorIndexOfVPhone);
        }
        final String _tmpL_notes;
        if (_cursor.isNull(_cursorIndexOfLNotes)) {
          _tmpL_notes = null;
        } else {
          _tmpL_notes = _cursor.getString(_cursorIndexOfLNotes);
        }
        final String _tmpI_order_index;
        if (_cursor.isNull(_cursorIndexOfIOrderIndex)) {
          _tmpI_order_index = null;
        } else {
          _tmpI_order_index = _cursor.getString(_cursorIndexOfIOrderIndex);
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
        _item = new UserAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_address_title,_tmpL_address,_tmpV_route_address,_tmpICountryId,_tmpVCountryName,_tmpD_latitude,_tmpD_longitude,_tmpE_favourite,_tmpV_fullname,_tmpV_company_name,_tmpV_nick_name,_tmpV_email_address,_tmpV_phone,_tmpL_notes,_tmpI_order_index,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns active rows whose e_favourite is the text '1', ordered by created_at.
  @Override
  public List<UserAddressMaster> geUserAddresses() {
    // The favourite flag is compared as a quoted string while the status is compared with the
    // number 1; each match depends on how that column's values were stored.
    final String _sql = "SELECT * from user_address WHERE e_favourite='1' AND e_row_status =1 ORDER BY created_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfLAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "l_address");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "vCountryName");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfEFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "e_favourite");
      final int _cursorIndexOfVFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "v_fullname");
      final int _cursorIndexOfVCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_company_name");
      final int _cursorIndexOfVNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_nick_name");
      final int _cursorIndexOfVEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email_address");
      final int _cursorIndexOfVPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone");
      final int _cursorIndexOfLNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "l_notes");
      final int _cursorIndexOfIOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "i_order_index");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<UserAddressMaster> _result = new ArrayList<UserAddressMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserAddressMaster _item;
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
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpL_address;
        if (_cursor.isNull(_cursorIndexOfLAddress)) {
          _tmpL_address = null;
        } else {
          _tmpL_address = _cursor.getString(_cursorIndexOfLAddress);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
        }
        final Integer _tmpICountryId;
        if (_cursor.isNull(_cursorIndexOfICountryId)) {
          _tmpICountryId = null;
        } else {
          _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        }
        final String _tmpVCountryName;
        if (_cursor.isNull(_cursorIndexOfVCountryName)) {
          _tmpVCountryName = null;
        } else {
          _tmpVCountryName = _cursor.getString(_cursorIndexOfVCountryName);
        }
        final String _tmpD_latitude;
        if (_cursor.isNull(_cursorIndexOfDLatitude)) {
          _tmpD_latitude = null;
        } else {
          _tmpD_latitude = _cursor.getString(_cursorIndexOfDLatitude);
        }
        final String _tmpD_longitude;
        if (_cursor.isNull(_cursorIndexOfDLongitude)) {
          _tmpD_longitude = null;
        } else {
          _tmpD_longitude = _cursor.getString(_cursorIndexOfDLongitude);
        }
        final String _tmpE_favourite;
        if (_cursor.isNull(_cursorIndexOfEFavourite)) {
          _tmpE_favourite = null;
        } else {
          _tmpE_favourite = _cursor.getString(_cursorIndexOfEFavourite);
        }
        final String _tmpV_fullname;
        if (_cursor.isNull(_cursorIndexOfVFullname)) {
          _tmpV_fullname = null;
        } else {
          _tmpV_fullname = _cursor.getString(_cursorIndexOfVFullname);
        }
        final String _tmpV_company_name;
        if (_cursor.isNull(_cursorIndexOfVCompanyName)) {
          _tmpV_company_name = null;
        } else {
          _tmpV_company_name = _cursor.getString(_cursorIndexOfVCompanyName);
        }
        final String _tmpV_nick_name;
        if (_cursor.isNull(_cursorIndexOfVNickName)) {
          _tmpV_nick_name = null;
        } else {
          _tmpV_nick_name = _cursor.getString(_cursorIndexOfVNickName);
        }
        final String _tmpV_email_address;
        if (_cursor.isNull(_cursorIndexOfVEmailAddress)) {
          _tmpV_email_address = null;
        } else {
          _tmpV_email_address = _cursor.getString(_cursorIndexOfVEmailAddress);
        }
        final String _tmpV_phone;
        if (_cursor.isNull(_cursorIndexOfVPhone)) {
          _tmpV_phone = null;
        } else {
          _tmpV_phone = _cursor.getString(_cursorIndexOfVPhone);
        }
        final String _tmpL_notes;
        if (_cursor.isNull(_cursorIndexOfLNotes)) {
          _tmpL_notes = null;
        } else {
          _tmpL_notes = _cursor.getString(_cursorIndexOfLNotes);
        }
        final String _tmpI_order_index;
        if (_cursor.isNull(_cursorIndexOfIOrderIndex)) {
          _tmpI_order_index = null;
        } else {
          _tmpI_order_index = _cursor.getString(_cursorIndexOfIOrderIndex);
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
        _item = new UserAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_address_title,_tmpL_address,_tmpV_route_address,_tmpICountryId,_tmpVCountryName,_tmpD_latitude,_tmpD_longitude,_tmpE_favourite,_tmpV_fullname,_tmpV_company_name,_tmpV_nick_name,_tmpV_email_address,_tmpV_phone,_tmpL_notes,_tmpI_order_index,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose e_row_status is 1; 0 when there are none.
  @Override
  public int count() {
    // COUNT(*) returns a single row, so the ORDER BY has no effect on the result.
    final String _sql = "SELECT COUNT(*) from user_address WHERE e_row_status =1 ORDER BY i_order_index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The aggregate query always yields one row; the 0 fallback covers only an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts every entity in the list inside one transaction; if any insert throws, all earlier
  // inserts from this call are rolled back too.
  @Override
  public void insertAll(final List<? extends UserAddressMaster> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter iterates the list, reusing one compiled statement and binding each entity in
      // turn; an empty list commits an empty transaction.
      __insertionAdapterOfUserAddressMaster.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by rawId for each entity in the list in one transaction; entities without a matching
  // row are skipped silently.
  @Override
  public void deleteAll(final List<? extends UserAddressMaster> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total count of deleted rows, which this method discards.
      __deletionAdapterOfUserAddressMaster.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
