/*
 * Stores and reads team member rows in the SQLite table tbl_team_member through Room, mapping the
 * fourteen columns to and from TeamMemberMaster objects. Writes go through statement helpers built
 * once in the constructor; each holds one SQL string with a conflict policy and a bind method that
 * fills its placeholders in column order, binding NULL for any absent String. Each write method
 * that calls a helper first runs Room's suspending-transaction check, then wraps the call in a
 * transaction that commits only if setTransactionSuccessful is reached. Each list or single-row
 * read acquires a pooled query, copies every cursor row into a new TeamMemberMaster, then closes
 * the cursor and releases the query in a finally block. getAllLive instead hands its query to the
 * invalidation tracker so it reruns after the table changes, and three methods only forward to
 * default methods of TeamMemberDao.
 */
package com.lorsanix.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsanix.db.databasemodel.TeamMemberMaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no row data of its own: its only state is the database handle and the statement helpers
 * assigned in the constructor. Both are final and stay fixed for the object's life, so every
 * method reuses the same compiled statements.
 */
public final class TeamMemberDaoImpl implements TeamMemberDao {
  /**
   * Database that every helper, shared statement and query in this class runs against. It also
   * supplies the transaction calls the write methods use and the invalidation tracker that
   * getAllLive depends on.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<TeamMemberMaster> insertAbortAdapter;

  /**
   * INSERT OR REPLACE helper shared by insert, insertAll and insertMember. When a new row breaks a
   * unique or primary key constraint, SQLite deletes the old row and writes the new one in its
   * place instead of failing.
   */
  private final EntityInsertionAdapter<TeamMemberMaster> insertReplaceAdapter;

  /**
   * Insert used by `insertMembers()`. Rows that conflict are skipped and the existing row stays as it
   * is.
   */
  private final EntityInsertionAdapter<TeamMemberMaster> insertIgnoreAdapter;

  /**
   * Deletes by rawId alone. delete uses it for one row and deleteAll(list) for several, and no
   * other column of the passed entity is read.
   */
  private final EntityDeletionOrUpdateAdapter<TeamMemberMaster> deleteAdapter;

  /**
   * Used only by update. It matches the target row by rawId, and a constraint conflict aborts the
   * statement with an exception instead of replacing another row.
   */
  private final EntityDeletionOrUpdateAdapter<TeamMemberMaster> updateAbortAdapter;

  private final EntityDeletionOrUpdateAdapter<TeamMemberMaster> updateReplaceAdapter;

  /**
   * Reusable statement that removes every row. deleteAll() acquires it before its transaction and
   * releases it after, whether or not the delete throws.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement resetSyncFlagStatement;

  /**
   * Only builds the helpers; no SQL runs here. Each helper takes its SQL from createQuery and, as
   * a Room shared statement, compiles it when first used and keeps it for reuse. So each query
   * string must stay in step with its own bind method's placeholder numbering.
   */
  public TeamMemberDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAbortAdapter = new EntityInsertionAdapter<TeamMemberMaster>(__db) {
      @Override
      public String createQuery() {
        // The fourteen column names and fourteen placeholders line up by position with bind
        // indexes 1 to 14 below. nullif(?, 0) turns a bound rawId of 0 into NULL and passes any
        // other value through. For example, rawId 0 is inserted as NULL, while rawId 12 is
        // inserted as 12.
        return "INSERT OR ABORT INTO `tbl_team_member` (`rawId`,`v_row_id`,`v_parent_id`,`v_user_id`,`v_name`,`v_phone_no`,`v_email_address`,`e_owner`,`e_invited`,`v_contact_id`,`e_row_status`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TeamMemberMaster entity) {
        // rawId is a primitive and is bound as a long with no null branch. The 0 case is handled
        // by nullif in the SQL, not here.
        statement.bindLong(1, entity.getRawId());
        // Every String field follows the same rule: a null field binds SQL NULL, and any other
        // value binds as text. A null is never passed to bindString.
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_parent_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_parent_id());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_user_id());
        }
        if (entity.getV_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_name());
        }
        if (entity.getV_phone_no() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getV_phone_no());
        }
        if (entity.getV_email_address() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getV_email_address());
        }
        // e_owner and e_invited come from String getters, so they are bound as text like the other
        // string columns. The read queries filter and sort on these values as stored.
        if (entity.getE_owner() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getE_owner());
        }
        if (entity.getE_invited() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getE_invited());
        }
        if (entity.getV_contact_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getV_contact_id());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getE_row_status());
        }
        // syncFlag is a primitive int, so it has no null branch and is widened to long for
        // bindLong. It is copied from the entity as given; this helper neither sets nor clears it.
        statement.bindLong(12, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(14);
        } else {
          // Index 14 is the last placeholder. Any column added to the SQL needs a matching bind
          // index here, or the statement runs with an unbound parameter.
          statement.bindString(14, entity.getUpdated_at());
        }
      }
    };
    this.insertReplaceAdapter = new EntityInsertionAdapter<TeamMemberMaster>(__db) {
      @Override
      public String createQuery() {
        // Same columns and placeholder layout as the abort insert above, so the bind method below
        // must match that one exactly. A key conflict replaces the existing row, and a rawId of 0
        // still becomes NULL through nullif.
        return "INSERT OR REPLACE INTO `tbl_team_member` (`rawId`,`v_row_id`,`v_parent_id`,`v_user_id`,`v_name`,`v_phone_no`,`v_email_address`,`e_owner`,`e_invited`,`v_contact_id`,`e_row_status`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TeamMemberMaster entity) {
        // Binding starts with rawId at position 1, matching the first column in the INSERT list.
        statement.bindLong(1, entity.getRawId());
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_parent_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_parent_id());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_user_id());
        }
        if (entity.getV_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_name());
        }
        if (entity.getV_phone_no() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getV_phone_no());
        }
        if (entity.getV_email_address() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getV_email_address());
        }
        if (entity.getE_owner() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getE_owner());
        }
        if (entity.getE_invited() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getE_invited());
        }
        if (entity.getV_contact_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getV_contact_id());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getE_row_status());
        }
        // syncFlag is written exactly as held by the entity. A caller that wants a row picked up
        // by getAllForSync must set a non-zero value before inserting.
        statement.bindLong(12, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUpdated_at());
        }
      }
    };
    this.insertIgnoreAdapter = new EntityInsertionAdapter<TeamMemberMaster>(__db) {
      @Override
      public String createQuery() {
        // Shares its placeholder layout with the other two insert statements. A change to the
        // column list must therefore be made in all three queries and their bind methods.
        return "INSERT OR IGNORE INTO `tbl_team_member` (`rawId`,`v_row_id`,`v_parent_id`,`v_user_id`,`v_name`,`v_phone_no`,`v_email_address`,`e_owner`,`e_invited`,`v_contact_id`,`e_row_status`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TeamMemberMaster entity) {
        // The values bound are the same as for the replace insert; only the conflict clause in the
        // SQL differs.
        statement.bindLong(1, entity.getRawId());
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_parent_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_parent_id());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_user_id());
        }
        if (entity.getV_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_name());
        }
        if (entity.getV_phone_no() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getV_phone_no());
        }
        if (entity.getV_email_address() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getV_email_address());
        }
        if (entity.getE_owner() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getE_owner());
        }
        if (entity.getE_invited() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getE_invited());
        }
        if (entity.getV_contact_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getV_contact_id());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getE_row_status());
        }
        statement.bindLong(12, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUpdated_at());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<TeamMemberMaster>(__db) {
      @Override
      public String createQuery() {
        // Matches on rawId only, so the other fields of the passed entity play no part. An entity
        // whose rawId matches no row deletes nothing and raises no error.
        return "DELETE FROM `tbl_team_member` WHERE `rawId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TeamMemberMaster entity) {
        // rawId is the only value bound. For example, an entity with rawId 5 removes the row
        // stored with rawId 5 and leaves every other row alone.
        statement.bindLong(1, entity.getRawId());
      }
    };
    this.updateAbortAdapter = new EntityDeletionOrUpdateAdapter<TeamMemberMaster>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders: 1 to 14 set every column, including rawId itself, and 15 in the
        // WHERE clause selects the row by the entity's rawId. Both take the same value, so rawId
        // is rewritten with the value it already has. There is no nullif here, so a rawId of 0 is
        // bound as 0.
        return "UPDATE OR ABORT `tbl_team_member` SET `rawId` = ?,`v_row_id` = ?,`v_parent_id` = ?,`v_user_id` = ?,`v_name` = ?,`v_phone_no` = ?,`v_email_address` = ?,`e_owner` = ?,`e_invited` = ?,`v_contact_id` = ?,`e_row_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TeamMemberMaster entity) {
        // Position 1 sets rawId in the SET list. The same value is bound again last, at position
        // 15, for the WHERE clause.
        statement.bindLong(1, entity.getRawId());
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_parent_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_parent_id());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_user_id());
        }
        if (entity.getV_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_name());
        }
        if (entity.getV_phone_no() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getV_phone_no());
        }
        if (entity.getV_email_address() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getV_email_address());
        }
        if (entity.getE_owner() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getE_owner());
        }
        if (entity.getE_invited() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getE_invited());
        }
        if (entity.getV_contact_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getV_contact_id());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getE_row_status());
        }
        // syncFlag is overwritten with the entity's value. An update that should not change the
        // sync state must carry the stored flag.
        statement.bindLong(12, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUpdated_at());
        }
        // WHERE rawId = ?. If no row has this rawId the update changes nothing, and handle reports
        // zero rows instead of failing.
        statement.bindLong(15, entity.getRawId());
      }
    };
    this.updateReplaceAdapter = new EntityDeletionOrUpdateAdapter<TeamMemberMaster>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `tbl_team_member` SET `rawId` = ?,`v_row_id` = ?,`v_parent_id` = ?,`v_user_id` = ?,`v_name` = ?,`v_phone_no` = ?,`v_email_address` = ?,`e_owner` = ?,`e_invited` = ?,`v_contact_id` = ?,`e_row_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TeamMemberMaster entity) {
        statement.bindLong(1, entity.getRawId());
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_parent_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_parent_id());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_user_id());
        }
        if (entity.getV_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_name());
        }
        if (entity.getV_phone_no() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getV_phone_no());
        }
        if (entity.getV_email_address() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getV_email_address());
        }
        if (entity.getE_owner() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getE_owner());
        }
        if (entity.getE_invited() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getE_invited());
        }
        if (entity.getV_contact_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getV_contact_id());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getE_row_status());
        }
        statement.bindLong(12, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUpdated_at());
        }
        statement.bindLong(15, entity.getRawId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed regardless of e_row_status or syncFlag.
        final String _query = "DELETE FROM tbl_team_member";
        return _query;
      }
    };
    this.resetSyncFlagStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_team_member SET syncFlag= 0 WHERE created_at < ? OR updated_at < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TeamMemberMaster model) {
    // Room check that fails fast if called from within a suspending transaction; it runs before
    // any transaction is opened here.
    database.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If the caller already holds one on this database,
    // this becomes a nested transaction inside it.
    database.beginTransaction();
    try {
      // Replaces any row it conflicts with, as described for insertReplaceAdapter.
      insertReplaceAdapter.insert(model);
      // Reached only if the insert did not throw. Without this mark, endTransaction rolls the
      // write back.
      database.setTransactionSuccessful();
    } finally {
      // Runs on every exit path and commits only when marked successful, so an exception from the
      // insert leaves the table unchanged.
      database.endTransaction();
    }
  }

  /**
   * Returns the first row with e_row_status 1 and e_owner 2, or null if no row matches. No row is
   * changed.
   */
  @Override
  public TeamMemberMaster getFirst() {
    // LIMIT 1 with no ORDER BY: when several rows match, the query does not fix which one comes
    // back.
    final String _sql = "SELECT * from tbl_team_member where e_row_status=1 AND e_owner=2 LIMIT 1";
    // Takes a pooled query object with zero bind arguments. It must be released, which the finally
    // block does on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same fail-fast check as the write methods, run before the cursor is opened.
    database.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws instead of silently reading the wrong field.
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parent_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_name");
      final int _cursorIndexOfVPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone_no");
      final int _cursorIndexOfVEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email_address");
      final int _cursorIndexOfEOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "e_owner");
      final int _cursorIndexOfEInvited = CursorUtil.getColumnIndexOrThrow(_cursor, "e_invited");
      final int _cursorIndexOfVContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_contact_id");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final TeamMemberMaster _result;
      // moveToFirst returns false on an empty result, which leads to the null return in the else
      // branch.
      if (_cursor.moveToFirst()) {
        final int _tmpRawId;
        // rawId and syncFlag are read with getInt and, unlike the String columns, have no null
        // check.
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        // Each String column is checked with isNull first, so SQL NULL becomes a Java null field
        // rather than a string.
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_parent_id;
        if (_cursor.isNull(_cursorIndexOfVParentId)) {
          _tmpV_parent_id = null;
        } else {
          _tmpV_parent_id = _cursor.getString(_cursorIndexOfVParentId);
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
        final String _tmpV_phone_no;
        if (_cursor.isNull(_cursorIndexOfVPhoneNo)) {
          _tmpV_phone_no = null;
        } else {
          _tmpV_phone_no = _cursor.getString(_cursorIndexOfVPhoneNo);
        }
        final String _tmpV_email_address;
        if (_cursor.isNull(_cursorIndexOfVEmailAddress)) {
          _tmpV_email_address = null;
        } else {
          _tmpV_email_address = _cursor.getString(_cursorIndexOfVEmailAddress);
        }
        final String _tmpE_owner;
        if (_cursor.isNull(_cursorIndexOfEOwner)) {
          _tmpE_owner = null;
        } else {
          _tmpE_owner = _cursor.getString(_cursorIndexOfEOwner);
        }
        final String _tmpE_invited;
        if (_cursor.isNull(_cursorIndexOfEInvited)) {
          _tmpE_invited = null;
        } else {
          _tmpE_invited = _cursor.getString(_cursorIndexOfEInvited);
        }
        final String _tmpV_contact_id;
        if (_cursor.isNull(_cursorIndexOfVContactId)) {
          _tmpV_contact_id = null;
        } else {
          _tmpV_contact_id = _cursor.getString(_cursorIndexOfVContactId);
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
        // Constructor arguments follow the table's column order, which is also the order the
        // insert statements bind.
        _result = new TeamMemberMaster(_tmpRawId,_tmpV_row_id,_tmpV_parent_id,_tmpV_user_id,_tmpV_name,_tmpV_phone_no,_tmpV_email_address,_tmpE_owner,_tmpE_invited,_tmpV_contact_id,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData holding the rows with e_row_status 1, highest e_owner first, then by v_name
   * ascending within equal e_owner. The query does not run in this method; it runs each time the
   * LiveData loads.
   */
  @Override
  public LiveData<List<TeamMemberMaster>> getAllLive() {
    // For example, rows (e_owner 2, v_name B), (1, A) and (2, A) come out as (2, A), (2, B), (1,
    // A).
    final String _sql = "SELECT * from tbl_team_member where e_row_status=1 ORDER BY e_owner DESC,v_name ASC ";
    // This query object is shared by every run of the callable below. It is therefore released
    // only in finalize, not at the end of each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches tbl_team_member: a committed write to that table invalidates the LiveData and reruns
    // call(). The false flag means the query is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"tbl_team_member"}, false, new Callable<List<TeamMemberMaster>>() {
      @Override
      public List<TeamMemberMaster> call() throws Exception {
        // Runs again on every invalidation while the LiveData is observed, reading through the
        // same shared query object each time.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
          final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
          final int _cursorIndexOfVParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parent_id");
          final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
          final int _cursorIndexOfVName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_name");
          final int _cursorIndexOfVPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone_no");
          final int _cursorIndexOfVEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email_address");
          final int _cursorIndexOfEOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "e_owner");
          final int _cursorIndexOfEInvited = CursorUtil.getColumnIndexOrThrow(_cursor, "e_invited");
          final int _cursorIndexOfVContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_contact_id");
          final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
          final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // Sized from the row count. An empty result yields an empty list, never null.
          final List<TeamMemberMaster> _result = new ArrayList<TeamMemberMaster>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TeamMemberMaster _item;
            final int _tmpRawId;
            _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
            final String _tmpV_row_id;
            if (_cursor.isNull(_cursorIndexOfVRowId)) {
              _tmpV_row_id = null;
            } else {
              _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
            }
            final String _tmpV_parent_id;
            if (_cursor.isNull(_cursorIndexOfVParentId)) {
              _tmpV_parent_id = null;
            } else {
              _tmpV_parent_id = _cursor.getString(_cursorIndexOfVParentId);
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
            final String _tmpV_phone_no;
            if (_cursor.isNull(_cursorIndexOfVPhoneNo)) {
              _tmpV_phone_no = null;
            } else {
              _tmpV_phone_no = _cursor.getString(_cursorIndexOfVPhoneNo);
            }
            final String _tmpV_email_address;
            if (_cursor.isNull(_cursorIndexOfVEmailAddress)) {
              _tmpV_email_address = null;
            } else {
              _tmpV_email_address = _cursor.getString(_cursorIndexOfVEmailAddress);
            }
            final String _tmpE_owner;
            if (_cursor.isNull(_cursorIndexOfEOwner)) {
              _tmpE_owner = null;
            } else {
              _tmpE_owner = _cursor.getString(_cursorIndexOfEOwner);
            }
            final String _tmpE_invited;
            if (_cursor.isNull(_cursorIndexOfEInvited)) {
              _tmpE_invited = null;
            } else {
              _tmpE_invited = _cursor.getString(_cursorIndexOfEInvited);
            }
            final String _tmpV_contact_id;
            if (_cursor.isNull(_cursorIndexOfVContactId)) {
              _tmpV_contact_id = null;
            } else {
              _tmpV_contact_id = _cursor.getString(_cursorIndexOfVContactId);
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
            // Each row becomes a new object, so observers never share an instance with a previous
            // emission.
            _item = new TeamMemberMaster(_tmpRawId,_tmpV_row_id,_tmpV_parent_id,_tmpV_user_id,_tmpV_name,_tmpV_phone_no,_tmpV_email_address,_tmpE_owner,_tmpE_invited,_tmpV_contact_id,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
            _result.add(_item);
          }
          // Each run builds a fresh list, so a list already delivered to observers is not changed
          // by later runs.
          return _result;
        } finally {
          // Only the cursor is closed here; the shared query stays acquired for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query to the pool once the callable itself is garbage-collected.
        _statement.release();
      }
    });
  }

  /**
   * Deletes the row whose rawId equals the model's; all other fields of the model are ignored.
   */
  @Override
  public void delete(final TeamMemberMaster model) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle returns the number of rows removed, which is discarded here. Deleting a row that
      // does not exist is therefore silent.
      deleteAdapter.handle(model);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final TeamMemberMaster model) {
    // Check and transaction pattern as in insert: a failed update rolls back and the exception
    // reaches the caller.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Writes all fourteen columns from the model over the row with the same rawId. A constraint
      // violation aborts the statement and throws, skipping the success mark below.
      updateAbortAdapter.handle(model);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * The body is the interface's default method. This class only forwards the
   * argument.
   */
  @Override
  public void markDeleted(final TeamMemberMaster data) {
    TeamMemberDao.super.markDeleted(data);
  }

  /**
   * The body is the interface's default method. This class only forwards the list.
   */
  @Override
  public void mergeRemote(final List<TeamMemberMaster> model) {
    TeamMemberDao.super.mergeRemote(model);
  }

  /**
   * Returns every row whose syncFlag is not 0, whatever its e_row_status, in no fixed order. For
   * example, three rows with flags 0, 1 and 2 give a list of the last two.
   */
  @Override
  public List<TeamMemberMaster> getAllForSync() {
    // <> 0 rather than = 1, so any non-zero flag value, including negatives, counts.
    final String _sql = "SELECT * FROM tbl_team_member  WHERE syncFlag <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parent_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_name");
      final int _cursorIndexOfVPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone_no");
      final int _cursorIndexOfVEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email_address");
      final int _cursorIndexOfEOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "e_owner");
      final int _cursorIndexOfEInvited = CursorUtil.getColumnIndexOrThrow(_cursor, "e_invited");
      final int _cursorIndexOfVContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_contact_id");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Empty list, not null, when no row has a non-zero flag.
      final List<TeamMemberMaster> _result = new ArrayList<TeamMemberMaster>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeamMemberMaster _item;
        final int _tmpRawId;
        // rawId is read as an int, the same width the entity constructor takes.
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_parent_id;
        if (_cursor.isNull(_cursorIndexOfVParentId)) {
          _tmpV_parent_id = null;
        } else {
          _tmpV_parent_id = _cursor.getString(_cursorIndexOfVParentId);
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
        final String _tmpV_phone_no;
        if (_cursor.isNull(_cursorIndexOfVPhoneNo)) {
          _tmpV_phone_no = null;
        } else {
          _tmpV_phone_no = _cursor.getString(_cursorIndexOfVPhoneNo);
        }
        final String _tmpV_email_address;
        if (_cursor.isNull(_cursorIndexOfVEmailAddress)) {
          _tmpV_email_address = null;
        } else {
          _tmpV_email_address = _cursor.getString(_cursorIndexOfVEmailAddress);
        }
        final String _tmpE_owner;
        if (_cursor.isNull(_cursorIndexOfEOwner)) {
          _tmpE_owner = null;
        } else {
          _tmpE_owner = _cursor.getString(_cursorIndexOfEOwner);
        }
        final String _tmpE_invited;
        if (_cursor.isNull(_cursorIndexOfEInvited)) {
          _tmpE_invited = null;
        } else {
          _tmpE_invited = _cursor.getString(_cursorIndexOfEInvited);
        }
        final String _tmpV_contact_id;
        if (_cursor.isNull(_cursorIndexOfVContactId)) {
          _tmpV_contact_id = null;
        } else {
          _tmpV_contact_id = _cursor.getString(_cursorIndexOfVContactId);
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
        _item = new TeamMemberMaster(_tmpRawId,_tmpV_row_id,_tmpV_parent_id,_tmpV_user_id,_tmpV_name,_tmpV_phone_no,_tmpV_email_address,_tmpE_owner,_tmpE_invited,_tmpV_contact_id,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both resources are freed in the finally block, so a mapping failure does not leak the
      // pooled query.
      _statement.release();
    }
  }

  /**
   * One transaction covers the whole list: if an error other than a skipped conflict is thrown,
   * none of the rows already inserted in this call are kept.
   */
  @Override
  public void insertMembers(final List<TeamMemberMaster> model) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Inserts each element in list order with the same compiled statement. Conflicting elements
      // are passed over rather than stopping the rest.
      insertIgnoreAdapter.insert(model);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Empties tbl_team_member in a single statement inside its own transaction.
   */
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // Acquired before the transaction opens. The finally block releases it after the transaction
    // ends, so it is returned for the next call even when execution throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // The return value is the number of deleted rows; it is not used, and an empty table is not
      // an error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Returns all rows with e_row_status 1, ordered by e_owner descending with no second sort key,
   * so order among equal e_owner values is not fixed. Unlike getAllForSync, the query does not
   * look at syncFlag.
   */
  @Override
  public List<TeamMemberMaster> getPendingSync() {
    // For example, rows with e_owner 1, 2 and 2 come back with the two 2s first, in whichever
    // order SQLite yields them.
    final String _sql = "SELECT * from tbl_team_member where e_row_status=1 ORDER BY e_owner DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parent_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_name");
      final int _cursorIndexOfVPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone_no");
      final int _cursorIndexOfVEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email_address");
      final int _cursorIndexOfEOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "e_owner");
      final int _cursorIndexOfEInvited = CursorUtil.getColumnIndexOrThrow(_cursor, "e_invited");
      final int _cursorIndexOfVContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_contact_id");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Pre-sized from the cursor count; empty when no row has e_row_status 1.
      final List<TeamMemberMaster> _result = new ArrayList<TeamMemberMaster>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeamMemberMaster _item;
        final int _tmpRawId;
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_parent_id;
        if (_cursor.isNull(_cursorIndexOfVParentId)) {
          _tmpV_parent_id = null;
        } else {
          _tmpV_parent_id = _cursor.getString(_cursorIndexOfVParentId);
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
        final String _tmpV_phone_no;
        if (_cursor.isNull(_cursorIndexOfVPhoneNo)) {
          _tmpV_phone_no = null;
        } else {
          _tmpV_phone_no = _cursor.getString(_cursorIndexOfVPhoneNo);
        }
        final String _tmpV_email_address;
        if (_cursor.isNull(_cursorIndexOfVEmailAddress)) {
          _tmpV_email_address = null;
        } else {
          _tmpV_email_address = _cursor.getString(_cursorIndexOfVEmailAddress);
        }
        final String _tmpE_owner;
        if (_cursor.isNull(_cursorIndexOfEOwner)) {
          _tmpE_owner = null;
        } else {
          _tmpE_owner = _cursor.getString(_cursorIndexOfEOwner);
        }
        final String _tmpE_invited;
        if (_cursor.isNull(_cursorIndexOfEInvited)) {
          _tmpE_invited = null;
        } else {
          _tmpE_invited = _cursor.getString(_cursorIndexOfEInvited);
        }
        final String _tmpV_contact_id;
        if (_cursor.isNull(_cursorIndexOfVContactId)) {
          _tmpV_contact_id = null;
        } else {
          _tmpV_contact_id = _cursor.getString(_cursorIndexOfVContactId);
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
        // Every column is copied, including syncFlag, so callers can read each row's sync state
        // from this list as well.
        _item = new TeamMemberMaster(_tmpRawId,_tmpV_row_id,_tmpV_parent_id,_tmpV_user_id,_tmpV_name,_tmpV_phone_no,_tmpV_email_address,_tmpE_owner,_tmpE_invited,_tmpV_contact_id,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The body is the interface's default method. This class only forwards the
   * argument.
   */
  @Override
  public void markUpdated(final TeamMemberMaster data) {
    TeamMemberDao.super.markUpdated(data);
  }

  /**
   * Returns every row with no filter and no ordering, including rows of any e_row_status and
   * syncFlag.
   */
  @Override
  public List<TeamMemberMaster> getAllMembers() {
    final String _sql = "SELECT * from tbl_team_member";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parent_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_name");
      final int _cursorIndexOfVPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone_no");
      final int _cursorIndexOfVEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email_address");
      final int _cursorIndexOfEOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "e_owner");
      final int _cursorIndexOfEInvited = CursorUtil.getColumnIndexOrThrow(_cursor, "e_invited");
      final int _cursorIndexOfVContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_contact_id");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // The list size equals the table's row count at the moment of the query.
      final List<TeamMemberMaster> _result = new ArrayList<TeamMemberMaster>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeamMemberMaster _item;
        final int _tmpRawId;
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_parent_id;
        if (_cursor.isNull(_cursorIndexOfVParentId)) {
          _tmpV_parent_id = null;
        } else {
          _tmpV_parent_id = _cursor.getString(_cursorIndexOfVParentId);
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
        final String _tmpV_phone_no;
        if (_cursor.isNull(_cursorIndexOfVPhoneNo)) {
          _tmpV_phone_no = null;
        } else {
          _tmpV_phone_no = _cursor.getString(_cursorIndexOfVPhoneNo);
        }
        final String _tmpV_email_address;
        if (_cursor.isNull(_cursorIndexOfVEmailAddress)) {
          _tmpV_email_address = null;
        } else {
          _tmpV_email_address = _cursor.getString(_cursorIndexOfVEmailAddress);
        }
        final String _tmpE_owner;
        if (_cursor.isNull(_cursorIndexOfEOwner)) {
          _tmpE_owner = null;
        } else {
          _tmpE_owner = _cursor.getString(_cursorIndexOfEOwner);
        }
        final String _tmpE_invited;
        if (_cursor.isNull(_cursorIndexOfEInvited)) {
          _tmpE_invited = null;
        } else {
          _tmpE_invited = _cursor.getString(_cursorIndexOfEInvited);
        }
        final String _tmpV_contact_id;
        if (_cursor.isNull(_cursorIndexOfVContactId)) {
          _tmpV_contact_id = null;
        } else {
          _tmpV_contact_id = _cursor.getString(_cursorIndexOfVContactId);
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
        // Built the same way as in the other readers, so all five list queries yield objects of
        // identical shape.
        _item = new TeamMemberMaster(_tmpRawId,_tmpV_row_id,_tmpV_parent_id,_tmpV_user_id,_tmpV_name,_tmpV_phone_no,_tmpV_email_address,_tmpE_owner,_tmpE_invited,_tmpV_contact_id,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps to an int or a String, which Room binds and reads without type
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes the list with INSERT OR REPLACE inside one transaction. An exception on any element
   * rolls back the elements already written in this call.
   */
  @Override
  public void insertAll(final List<? extends TeamMemberMaster> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Accepts a list of any TeamMemberMaster subtype, since the helper reads only the getters.
      // Elements are written in list order, so a later element with the same key replaces an
      // earlier one.
      insertReplaceAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Same path as insert: one row through the replace helper in its own transaction.
   */
  @Override
  public void insertMember(final TeamMemberMaster entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertReplaceAdapter.insert(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes each element's row by rawId in one transaction. Elements whose rawId matches no row
   * are passed over without error.
   */
  @Override
  public void deleteAll(final List<? extends TeamMemberMaster> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple runs the same DELETE once per element, in list order. Its row count is
      // discarded.
      deleteAdapter.handleMultiple(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
