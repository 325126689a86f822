/*
 * Stores and reads RouteStopAddressMaster rows in the SQLite table tbl_routes_stop_address through
 * Room, as the implementation of RouteStopAddressDao. The constructor builds one reusable
 * statement holder for each kind of write: two inserts that differ only in conflict policy (abort
 * or replace), a delete and two full-row updates matched on rawId, and three fixed SQL statements.
 * The write methods run these inside a begin, mark-successful, end transaction, so an exception
 * rolls back the whole call. Read methods take a pooled RoomSQLiteQuery, bind the caller's strings
 * (null becomes SQL NULL) and walk the cursor. Each row is rebuilt into an entity in the same
 * 40-column order the inserts and updates use, then the cursor is closed and the query released in
 * a finally block. Count methods read one aggregate row, liveCount wraps its query in LiveData
 * that re-runs when the table changes, and several interface methods forward to the interface's
 * own default bodies.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.model.report.InsightCounts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each member below either holds a statement built once in the constructor or runs one query or
 * write against __db. Room's query and beginTransaction calls reject the main thread unless the
 * database was built to allow it. The blocking methods also assert that no coroutine-based
 * transaction is active, so callers must invoke them from a plain background thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteStopAddressDaoImpl implements RouteStopAddressDao {
  // The database that every adapter, shared statement and query in this class is bound to.
  // Transactions begin and end on it, and its invalidation tracker is what lets liveCount refresh.
  private final RoomDatabase __db;

  // The insert that aborts on a conflict, used only by insertAllOrAbort. A key or unique-value
  // clash throws instead of overwriting.
  private final EntityInsertionAdapter<RouteStopAddressMaster> __insertionAdapterOfRouteStopAddressMaster;

  // The insert that replaces on a conflict, shared by insertAll, insertOne and insert. A row that
  // already holds the same key or a clashing unique value is deleted and the new row is written in
  // its place.
  private final EntityInsertionAdapter<RouteStopAddressMaster> __insertionAdapterOfRouteStopAddressMaster_1;

  // Deletes the row whose rawId equals the entity's. It is used by delete, and it ignores every
  // other field of the entity.
  private final EntityDeletionOrUpdateAdapter<RouteStopAddressMaster> __deletionAdapterOfRouteStopAddressMaster;

  // The full-row update that aborts on a conflict, used by update. It rewrites all 40 columns of
  // the row matched by rawId.
  private final EntityDeletionOrUpdateAdapter<RouteStopAddressMaster> __updateAdapterOfRouteStopAddressMaster;

  // The full-row update that replaces on a conflict, used by updateAll. If the new values clash
  // with a unique value held by another row, SQLite deletes that other row first.
  private final EntityDeletionOrUpdateAdapter<RouteStopAddressMaster> __updateAdapterOfRouteStopAddressMasterAsRouteStopAddressMaster_1;

  // A shared compiled UPDATE that changes only e_stop_address_type for a row picked by route id
  // and row id together. Like every SharedSQLiteStatement, it must be acquired before use and
  // released after, as deleteAll does with its own statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAddressType;

  // A shared compiled DELETE with no WHERE clause. deleteAll uses it to empty the table in a
  // single statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // A shared compiled UPDATE that sets syncFlag to 0 on rows whose created_at or updated_at sorts
  // before the bound cut-off strings.
  private final SharedSQLiteStatement __preparedStmtOfResetSyncFlag;

  // Builds all five entity adapters and the three shared statements against the given database.
  // Each one compiles its SQL on first acquire, not here, so creating the DAO does no database
  // work.
  public RouteStopAddressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The column list, the placeholder order and the bind method below must all follow the same
    // 40-position order. Adding or moving a column means changing all three here, in the replace
    // insert, and in both updates.
    this.__insertionAdapterOfRouteStopAddressMaster = new EntityInsertionAdapter<RouteStopAddressMaster>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) on the first placeholder turns a rawId of 0 into NULL, so an entity that
        // was never saved gets a new key chosen by SQLite for this integer key column instead of
        // the literal 0. Any nonzero rawId is stored as given. Example: rawId 0 is inserted under
        // a fresh rowid, while rawId 12 is inserted as 12, or aborts if key 12 already exists.
        return "INSERT OR ABORT INTO `tbl_routes_stop_address` (`rawId`,`v_row_id`,`v_route_id`,`v_user_id`,`e_status`,`i_start_time`,`i_arrival_time`,`i_earliest_time`,`i_latest_time`,`e_exclude_stop`,`l_address`,`v_address_title`,`v_route_address`,`d_latitude`,`d_longitude`,`e_favourite`,`v_contact_name`,`v_country`,`iCountryId`,`v_phone`,`v_email`,`v_note`,`v_company_name`,`v_stop_pin_color`,`v_stop_polyline`,`i_stop_duration`,`i_optimised_order_Index`,`d_distance_value`,`d_duration_value`,`e_stop_arrival_status`,`e_stop_address_type`,`e_stop_priority`,`e_row_status`,`id`,`v_parcel_place`,`e_stop_type`,`i_parcel_count`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the compiled statement, position by position, starting at 1. Every
      // nullable object field goes through the same test: null binds SQL NULL, and anything else
      // binds its value. A null is therefore never handed to bindString, which the platform
      // statement rejects.
      @Override
      public void bind(SupportSQLiteStatement statement,
          RouteStopAddressMaster entity) {
        statement.bindLong(1, entity.getRawId());
        // v_row_id is the identifier that getByIds, findByRowId and the address-type update match
        // on. It is separate from rawId, which is the key that delete and update use.
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_route_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_route_id());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_user_id());
        }
        if (entity.getE_status() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getE_status());
        }
        // The i_ time columns are bound as text. getMaxTimestamp later subtracts i_start_time from
        // i_arrival_time in SQL, where SQLite converts number-like text to numbers, and it skips
        // rows whose i_start_time is the text '0'.
        if (entity.getI_start_time() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getI_start_time());
        }
        if (entity.getI_arrival_time() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getI_arrival_time());
        }
        if (entity.getI_earliest_time() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getI_earliest_time());
        }
        if (entity.getI_latest_time() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getI_latest_time());
        }
        if (entity.getE_exclude_stop() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getE_exclude_stop());
        }
        if (entity.getL_address() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getL_address());
        }
        if (entity.getV_address_title() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getV_address_title());
        }
        if (entity.getV_route_address() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getV_route_address());
        }
        // Latitude and longitude are stored exactly as the entity's strings. findByLocation
        // matches them by text equality, so a value stored as 1.50 is not found by a lookup for
        // 1.5.
        if (entity.getD_latitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getD_latitude());
        }
        if (entity.getD_longitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getD_longitude());
        }
        if (entity.getE_favourite() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getE_favourite());
        }
        if (entity.getV_contact_name() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getV_contact_name());
        }
        if (entity.getV_country() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getV_country());
        }
        // iCountryId is one of two nullable numeric columns, the other being
        // i_optimised_order_Index. It binds as a long when present, and the readers fetch it back
        // with getInt, so stored values must fit in an int.
        if (entity.getICountryId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getICountryId());
        }
        if (entity.getV_phone() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getV_phone());
        }
        if (entity.getV_email() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getV_email());
        }
        if (entity.getV_note() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getV_note());
        }
        if (entity.getV_company_name() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getV_company_name());
        }
        if (entity.getV_stop_pin_color() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getV_stop_pin_color());
        }
        if (entity.getV_stop_polyline() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getV_stop_polyline());
        }
        // i_stop_duration, id and syncFlag are bound with no null test, so rows written through
        // these adapters always hold a number in them. The readers likewise fetch them without a
        // null check, and countByPriority sums i_stop_duration.
        statement.bindLong(26, entity.getI_stop_duration());
        // A NULL optimised index is allowed. The ordered queries sort such rows before every
        // numbered row, because SQLite places NULL first in ascending order.
        if (entity.getI_optimised_order_Index() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getI_optimised_order_Index());
        }
        if (entity.getD_distance_value() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getD_distance_value());
        }
        if (entity.getD_duration_value() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getD_duration_value());
        }
        // Arrival status is written as text. The counting queries compare it with the bare numbers
        // 2 and 3, which SQLite matches against the stored text of a text column, and
        // getInsightCounts splits its totals on the value 3.
        if (entity.getE_stop_arrival_status() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getE_stop_arrival_status());
        }
        // The address type is written as text. The reads compare it with the words Start, Stop and
        // End, with the numbers 1 and 2, and with the empty string, and each comparison only
        // matches the form actually stored.
        if (entity.getE_stop_address_type() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getE_stop_address_type());
        }
        if (entity.getE_stop_priority() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getE_stop_priority());
        }
        // e_row_status is text. Nearly every read filters on it equalling 1; getAll, getAllRows,
        // getByRouteId and several counters do not.
        if (entity.getE_row_status() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getE_row_status());
        }
        // id is a number separate from rawId. Nothing in this class matches rows by it, since
        // delete and both updates select by rawId alone.
        statement.bindLong(34, entity.getId());
        if (entity.getV_parcel_place() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getV_parcel_place());
        }
        if (entity.getE_stop_type() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getE_stop_type());
        }
        if (entity.getI_parcel_count() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getI_parcel_count());
        }
        // syncFlag is stored as a number. getAll returns only rows where it is nonzero, and the
        // reset statement is what writes 0 into it.
        statement.bindLong(38, entity.getSyncFlag());
        // created_at and updated_at are plain text. The reset statement compares them with < as
        // strings, so their format decides what counts as older.
        if (entity.getCreated_at() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getUpdated_at());
        }
      }
    };
    // This insert has the same column list and binding as the abort insert; only the conflict
    // clause differs. Keep the two in step whenever a column changes.
    this.__insertionAdapterOfRouteStopAddressMaster_1 = new EntityInsertionAdapter<RouteStopAddressMaster>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a clash on rawId or on any unique column makes SQLite delete the
        // existing row and insert this one, so the old row's values are lost, not merged. With
        // rawId 0, the nullif path still allocates a new key, so such an insert never clashes on
        // the key itself.
        return "INSERT OR REPLACE INTO `tbl_routes_stop_address` (`rawId`,`v_row_id`,`v_route_id`,`v_user_id`,`e_status`,`i_start_time`,`i_arrival_time`,`i_earliest_time`,`i_latest_time`,`e_exclude_stop`,`l_address`,`v_address_title`,`v_route_address`,`d_latitude`,`d_longitude`,`e_favourite`,`v_contact_name`,`v_country`,`iCountryId`,`v_phone`,`v_email`,`v_note`,`v_company_name`,`v_stop_pin_color`,`v_stop_polyline`,`i_stop_duration`,`i_optimised_order_Index`,`d_distance_value`,`d_duration_value`,`e_stop_arrival_status`,`e_stop_address_type`,`e_stop_priority`,`e_row_status`,`id`,`v_parcel_place`,`e_stop_type`,`i_parcel_count`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The binding sequence is identical to the abort insert's. The positions must match this
      // adapter's column list exactly, since a shift would write every later field into the wrong
      // column.
      @Override
      public void bind(SupportSQLiteStatement statement,
          RouteStopAddressMaster entity) {
        // rawId again goes through nullif in the SQL, so 0 here means "assign a new key" for this
        // insert as well.
        statement.bindLong(1, entity.getRawId());
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_route_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_route_id());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_user_id());
        }
        if (entity.getE_status() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getE_status());
        }
        if (entity.getI_start_time() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getI_start_time());
        }
        if (entity.getI_arrival_time() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getI_arrival_time());
        }
        if (entity.getI_earliest_time() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getI_earliest_time());
        }
        if (entity.getI_latest_time() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getI_latest_time());
        }
        if (entity.getE_exclude_stop() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getE_exclude_stop());
        }
        if (entity.getL_address() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getL_address());
        }
        if (entity.getV_address_title() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getV_address_title());
        }
        if (entity.getV_route_address() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getV_route_address());
        }
        if (entity.getD_latitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getD_latitude());
        }
        if (entity.getD_longitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getD_longitude());
        }
        if (entity.getE_favourite() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getE_favourite());
        }
        if (entity.getV_contact_name() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getV_contact_name());
        }
        if (entity.getV_country() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getV_country());
        }
        if (entity.getICountryId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getICountryId());
        }
        if (entity.getV_phone() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getV_phone());
        }
        if (entity.getV_email() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getV_email());
        }
        if (entity.getV_note() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getV_note());
        }
        if (entity.getV_company_name() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getV_company_name());
        }
        if (entity.getV_stop_pin_color() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getV_stop_pin_color());
        }
        if (entity.getV_stop_polyline() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getV_stop_polyline());
        }
        statement.bindLong(26, entity.getI_stop_duration());
        if (entity.getI_optimised_order_Index() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getI_optimised_order_Index());
        }
        if (entity.getD_distance_value() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getD_distance_value());
        }
        if (entity.getD_duration_value() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getD_duration_value());
        }
        if (entity.getE_stop_arrival_status() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getE_stop_arrival_status());
        }
        if (entity.getE_stop_address_type() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getE_stop_address_type());
        }
        if (entity.getE_stop_priority() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getE_stop_priority());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getE_row_status());
        }
        statement.bindLong(34, entity.getId());
        if (entity.getV_parcel_place() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getV_parcel_place());
        }
        if (entity.getE_stop_type() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getE_stop_type());
        }
        if (entity.getI_parcel_count() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getI_parcel_count());
        }
        statement.bindLong(38, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getUpdated_at());
        }
      }
    };
    // Only the key is bound, so the other 39 fields of the entity play no part in which row is
    // removed.
    this.__deletionAdapterOfRouteStopAddressMaster = new EntityDeletionOrUpdateAdapter<RouteStopAddressMaster>(__db) {
      @Override
      public String createQuery() {
        // A rawId that matches no row deletes nothing and raises no error. The inserts never store
        // key 0, since nullif maps it to NULL, so an unsaved entity with rawId 0 deletes nothing.
        return "DELETE FROM `tbl_routes_stop_address` WHERE `rawId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          RouteStopAddressMaster entity) {
        // The entity's rawId fills the single placeholder, the WHERE key.
        statement.bindLong(1, entity.getRawId());
      }
    };
    // The full update writes every column of the row whose rawId matches the entity, including
    // columns the caller did not mean to change. Any field left null in the entity overwrites the
    // stored value with NULL.
    this.__updateAdapterOfRouteStopAddressMaster = new EntityDeletionOrUpdateAdapter<RouteStopAddressMaster>(__db) {
      @Override
      public String createQuery() {
        // 41 placeholders: the first 40 are the SET values in column order, and the last is the
        // WHERE key. A rawId that matches no row changes nothing and does not throw.
        return "UPDATE OR ABORT `tbl_routes_stop_address` SET `rawId` = ?,`v_row_id` = ?,`v_route_id` = ?,`v_user_id` = ?,`e_status` = ?,`i_start_time` = ?,`i_arrival_time` = ?,`i_earliest_time` = ?,`i_latest_time` = ?,`e_exclude_stop` = ?,`l_address` = ?,`v_address_title` = ?,`v_route_address` = ?,`d_latitude` = ?,`d_longitude` = ?,`e_favourite` = ?,`v_contact_name` = ?,`v_country` = ?,`iCountryId` = ?,`v_phone` = ?,`v_email` = ?,`v_note` = ?,`v_company_name` = ?,`v_stop_pin_color` = ?,`v_stop_polyline` = ?,`i_stop_duration` = ?,`i_optimised_order_Index` = ?,`d_distance_value` = ?,`d_duration_value` = ?,`e_stop_arrival_status` = ?,`e_stop_address_type` = ?,`e_stop_priority` = ?,`e_row_status` = ?,`id` = ?,`v_parcel_place` = ?,`e_stop_type` = ?,`i_parcel_count` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      // Binds the same 40 values as the inserts, except that position 1 carries the plain rawId
      // with no nullif, followed by one extra position for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement statement,
          RouteStopAddressMaster entity) {
        // Position 1 writes the entity's own rawId into SET. Position 41 binds the same value for
        // the WHERE clause, so this update can never move a row to a different key.
        statement.bindLong(1, entity.getRawId());
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_route_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_route_id());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_user_id());
        }
        if (entity.getE_status() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getE_status());
        }
        if (entity.getI_start_time() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getI_start_time());
        }
        if (entity.getI_arrival_time() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getI_arrival_time());
        }
        if (entity.getI_earliest_time() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getI_earliest_time());
        }
        if (entity.getI_latest_time() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getI_latest_time());
        }
        if (entity.getE_exclude_stop() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getE_exclude_stop());
        }
        if (entity.getL_address() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getL_address());
        }
        if (entity.getV_address_title() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getV_address_title());
        }
        if (entity.getV_route_address() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getV_route_address());
        }
        if (entity.getD_latitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getD_latitude());
        }
        if (entity.getD_longitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getD_longitude());
        }
        if (entity.getE_favourite() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getE_favourite());
        }
        if (entity.getV_contact_name() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getV_contact_name());
        }
        if (entity.getV_country() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getV_country());
        }
        // The country id binds as a long when present; otherwise it binds NULL and clears any
        // stored country.
        if (entity.getICountryId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getICountryId());
        }
        if (entity.getV_phone() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getV_phone());
        }
        if (entity.getV_email() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getV_email());
        }
        if (entity.getV_note() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getV_note());
        }
        if (entity.getV_company_name() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getV_company_name());
        }
        if (entity.getV_stop_pin_color() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getV_stop_pin_color());
        }
        if (entity.getV_stop_polyline() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getV_stop_polyline());
        }
        statement.bindLong(26, entity.getI_stop_duration());
        if (entity.getI_optimised_order_Index() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getI_optimised_order_Index());
        }
        if (entity.getD_distance_value() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getD_distance_value());
        }
        if (entity.getD_duration_value() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getD_duration_value());
        }
        if (entity.getE_stop_arrival_status() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getE_stop_arrival_status());
        }
        if (entity.getE_stop_address_type() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getE_stop_address_type());
        }
        if (entity.getE_stop_priority() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getE_stop_priority());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getE_row_status());
        }
        statement.bindLong(34, entity.getId());
        if (entity.getV_parcel_place() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getV_parcel_place());
        }
        if (entity.getE_stop_type() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getE_stop_type());
        }
        if (entity.getI_parcel_count() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getI_parcel_count());
        }
        statement.bindLong(38, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getUpdated_at());
        }
        // The WHERE key. Binding the same value as position 1 means the row is found and rewritten
        // in place.
        statement.bindLong(41, entity.getRawId());
      }
    };
    // This update binds exactly like the abort update. It differs only in how SQLite resolves a
    // unique-value conflict caused by the new values.
    this.__updateAdapterOfRouteStopAddressMasterAsRouteStopAddressMaster_1 = new EntityDeletionOrUpdateAdapter<RouteStopAddressMaster>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values collide with a unique value held by some other
        // row, SQLite deletes that other row and then applies this update. A batch through
        // updateAll can therefore remove rows that are not in its list.
        return "UPDATE OR REPLACE `tbl_routes_stop_address` SET `rawId` = ?,`v_row_id` = ?,`v_route_id` = ?,`v_user_id` = ?,`e_status` = ?,`i_start_time` = ?,`i_arrival_time` = ?,`i_earliest_time` = ?,`i_latest_time` = ?,`e_exclude_stop` = ?,`l_address` = ?,`v_address_title` = ?,`v_route_address` = ?,`d_latitude` = ?,`d_longitude` = ?,`e_favourite` = ?,`v_contact_name` = ?,`v_country` = ?,`iCountryId` = ?,`v_phone` = ?,`v_email` = ?,`v_note` = ?,`v_company_name` = ?,`v_stop_pin_color` = ?,`v_stop_polyline` = ?,`i_stop_duration` = ?,`i_optimised_order_Index` = ?,`d_distance_value` = ?,`d_duration_value` = ?,`e_stop_arrival_status` = ?,`e_stop_address_type` = ?,`e_stop_priority` = ?,`e_row_status` = ?,`id` = ?,`v_parcel_place` = ?,`e_stop_type` = ?,`i_parcel_count` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          RouteStopAddressMaster entity) {
        // As in the abort update, position 1 re-writes the current rawId, so the key is left as it
        // was.
        statement.bindLong(1, entity.getRawId());
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_route_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_route_id());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_user_id());
        }
        if (entity.getE_status() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getE_status());
        }
        if (entity.getI_start_time() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getI_start_time());
        }
        if (entity.getI_arrival_time() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getI_arrival_time());
        }
        if (entity.getI_earliest_time() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getI_earliest_time());
        }
        if (entity.getI_latest_time() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getI_latest_time());
        }
        if (entity.getE_exclude_stop() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getE_exclude_stop());
        }
        if (entity.getL_address() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getL_address());
        }
        if (entity.getV_address_title() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getV_address_title());
        }
        if (entity.getV_route_address() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getV_route_address());
        }
        if (entity.getD_latitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getD_latitude());
        }
        if (entity.getD_longitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getD_longitude());
        }
        if (entity.getE_favourite() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getE_favourite());
        }
        if (entity.getV_contact_name() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getV_contact_name());
        }
        if (entity.getV_country() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getV_country());
        }
        if (entity.getICountryId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getICountryId());
        }
        if (entity.getV_phone() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getV_phone());
        }
        if (entity.getV_email() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getV_email());
        }
        if (entity.getV_note() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getV_note());
        }
        if (entity.getV_company_name() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getV_company_name());
        }
        if (entity.getV_stop_pin_color() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getV_stop_pin_color());
        }
        if (entity.getV_stop_polyline() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getV_stop_polyline());
        }
        statement.bindLong(26, entity.getI_stop_duration());
        if (entity.getI_optimised_order_Index() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getI_optimised_order_Index());
        }
        if (entity.getD_distance_value() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getD_distance_value());
        }
        if (entity.getD_duration_value() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getD_duration_value());
        }
        if (entity.getE_stop_arrival_status() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getE_stop_arrival_status());
        }
        if (entity.getE_stop_address_type() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getE_stop_address_type());
        }
        if (entity.getE_stop_priority() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getE_stop_priority());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getE_row_status());
        }
        statement.bindLong(34, entity.getId());
        if (entity.getV_parcel_place() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getV_parcel_place());
        }
        if (entity.getE_stop_type() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getE_stop_type());
        }
        if (entity.getI_parcel_count() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getI_parcel_count());
        }
        statement.bindLong(38, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getUpdated_at());
        }
        // The same rawId as position 1, so each entity rewrites only its own row.
        statement.bindLong(41, entity.getRawId());
      }
    };
    // Compiled on first acquire and reused afterwards. Because it is a SharedSQLiteStatement, each
    // use must pair acquire with release, or later users will compile their own copies.
    this.__preparedStmtOfUpdateAddressType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three positional parameters, in order: the new e_stop_address_type, then v_route_id,
        // then v_row_id. Both identifiers must match, so a row id that belongs to another route is
        // left untouched, and a NULL for either matches nothing.
        final String _query = "UPDATE tbl_routes_stop_address SET  e_stop_address_type = ? WHERE v_route_id = ? and v_row_id = ?";
        return _query;
      }
    };
    // The statement deleteAll takes, runs once and gives back. It has no parameters, so nothing is
    // bound before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_routes_stop_address";
        return _query;
      }
    };
    // Clears syncFlag on old rows. Afterwards getAll, which reads only nonzero flags, no longer
    // returns them.
    this.__preparedStmtOfResetSyncFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both timestamps are text, so < compares them character by character. The cut-off strings
        // must share the stored values' fixed-width format for "less" to mean "earlier". A row
        // matches if either timestamp is older, and a NULL timestamp never satisfies its half of
        // the OR.
        final String _query = "UPDATE tbl_routes_stop_address SET syncFlag= 0 WHERE created_at < ? OR updated_at < ?";
        return _query;
      }
    };
  }

  // Room asks each DAO which type converters it needs. None are needed here, because every column
  // maps directly to String, int, long or Integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts each element with replace-on-conflict inside one transaction. Either every row is
  // written, or, if any insert throws, none of them are kept. An empty list simply opens and
  // commits an empty transaction.
  @Override
  public void insertAll(final List<? extends RouteStopAddressMaster> addressList) {
    // Room throws here if a coroutine-based transaction is already active, because this blocking
    // call cannot join that transaction from the current thread.
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful has run first. An exception from the
    // insert skips that mark, and the finally block then rolls back everything done in this call.
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement once, binds and executes it for each element,
      // then releases it. The rowids it produces are not kept.
      __insertionAdapterOfRouteStopAddressMaster_1.insert(addressList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default markUpdated body declared on RouteStopAddressDao with the same item. This
  // class opens no transaction around it, so any grouping of writes is up to that body.
  @Override
  public void markUpdated(final RouteStopAddressMaster item) {
    RouteStopAddressDao.super.markUpdated(item);
  }

  // Forwards the route string unchanged to the interface's default markUrgent; all of the
  // behaviour lives there.
  @Override
  public void markUrgent(final String route) {
    RouteStopAddressDao.super.markUrgent(route);
  }

  // Passes the list as-is to the interface's default markAllUpdated, adding no transaction or
  // checks of its own.
  @Override
  public void markAllUpdated(final List<RouteStopAddressMaster> list) {
    RouteStopAddressDao.super.markAllUpdated(list);
  }

  // Hands userId to the interface's default clearPolylines without wrapping it in a transaction
  // here.
  @Override
  public void clearPolylines(final String userId) {
    RouteStopAddressDao.super.clearPolylines(userId);
  }

  // Forwards the route string to the interface's default deleteByRouteId; deleteAll, not this
  // method, is the one that empties the whole table.
  @Override
  public void deleteByRouteId(final String route) {
    RouteStopAddressDao.super.deleteByRouteId(route);
  }

  // Forwards the list to the interface's default reindexOrder. Whatever order values that body
  // derives, it is computed there, not in this class.
  @Override
  public void reindexOrder(final List<RouteStopAddressMaster> list) {
    RouteStopAddressDao.super.reindexOrder(list);
  }

  // Inserts a batch with abort-on-conflict. The first element whose rawId or unique value already
  // exists throws a constraint exception. Because setTransactionSuccessful is then skipped,
  // elements inserted earlier in the same call are rolled back too. Example: [new, new, existing
  // key 5] leaves the table unchanged and throws.
  public void insertAllOrAbort(final List<RouteStopAddressMaster> routeOptimization) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the abort adapter, unlike insertAll, which silently replaces rows that clash.
      __insertionAdapterOfRouteStopAddressMaster.insert(routeOptimization);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites each listed row, matched by rawId, inside one transaction using replace-on-conflict
  // updates. An entity whose rawId is not in the table is skipped, not inserted, and no error is
  // raised.
  @Override
  public void updateAll(final List<? extends RouteStopAddressMaster> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed by each entity, but that total is dropped, so the
      // caller cannot tell how many entities matched.
      __updateAdapterOfRouteStopAddressMasterAsRouteStopAddressMaster_1.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Forwards to the interface's default softDelete with the same entity. The hard delete through
  // the rawId adapter is the separate delete method.
  @Override
  public void softDelete(final RouteStopAddressMaster routeOptimization) {
    RouteStopAddressDao.super.softDelete(routeOptimization);
  }

  // Passes the items to the interface's default mergeAll; no transaction is added at this level.
  @Override
  public void mergeAll(final List<RouteStopAddressMaster> items) {
    RouteStopAddressDao.super.mergeAll(items);
  }

  // Inserts or replaces one row and returns SQLite's rowid for it, which for this integer key is
  // the row's rawId. Example: an entity with rawId 0 receives a fresh key such as 41, and 41 is
  // returned. Nothing here writes that key back into item, which still holds 0.
  @Override
  public long insertOne(final RouteStopAddressMaster item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId runs the replace insert once and yields the rowid that the insert
      // produced.
      final long _result = __insertionAdapterOfRouteStopAddressMaster_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block. Since the success mark is already
      // set, endTransaction commits after the id has been captured.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose rawId equals item's, in its own transaction; the entity's other fields
  // are not consulted.
  @Override
  public void delete(final RouteStopAddressMaster item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of rows removed is ignored, so deleting a row that no longer exists is silently
      // a no-op.
      __deletionAdapterOfRouteStopAddressMaster.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row matched by item's rawId, with abort-on-conflict. If a new
  // value clashes with a unique value on another row, a constraint exception propagates and the
  // transaction rolls back with nothing changed.
  @Override
  public void update(final RouteStopAddressMaster item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A rawId that matches no row leaves the table untouched and still commits the empty
      // transaction.
      __updateAdapterOfRouteStopAddressMaster.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table with one statement inside one transaction. Afterwards every read returns an
  // empty list or null, and every count returns 0.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and given back only after it
    // ends. If it were never released, every later acquire would compile a fresh copy.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed is not used; an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement stays reserved for the whole transaction,
      // including a rollback.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row whose syncFlag is nonzero, as entities, in whatever order SQLite yields
  // them.
  @Override
  public List<RouteStopAddressMaster> getAll() {
    // syncFlag <> 0 leaves out rows whose flag is 0, and also any row whose flag is NULL, since
    // NULL <> 0 is not true.
    final String _sql = "SELECT * FROM tbl_routes_stop_address WHERE syncFlag <> 0";
    // A pooled query object with zero arguments. It is returned to the pool by release in the
    // finally block, never reused after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rejects the call from inside an active coroutine-based transaction before the query runs.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and with no cancellation signal. The
    // cursor is read in place and must be closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per call, instead of being assumed from SELECT
      // *, so the mapping survives a different physical column order. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfEStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_status");
      final int _cursorIndexOfIStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_start_time");
      final int _cursorIndexOfIArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_arrival_time");
      final int _cursorIndexOfIEarliestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_earliest_time");
      final int _cursorIndexOfILatestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_latest_time");
      final int _cursorIndexOfEExcludeStop = CursorUtil.getColumnIndexOrThrow(_cursor, "e_exclude_stop");
      final int _cursorIndexOfLAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "l_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfEFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "e_favourite");
      final int _cursorIndexOfVContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_contact_name");
      final int _cursorIndexOfVCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "v_country");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone");
      final int _cursorIndexOfVEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email");
      final int _cursorIndexOfVNote = CursorUtil.getColumnIndexOrThrow(_cursor, "v_note");
      final int _cursorIndexOfVCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_company_name");
      final int _cursorIndexOfVStopPinColor = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_pin_color");
      final int _cursorIndexOfVStopPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_polyline");
      final int _cursorIndexOfIStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_stop_duration");
      final int _cursorIndexOfIOptimisedOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "i_optimised_order_Index");
      final int _cursorIndexOfDDistanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_distance_value");
      final int _cursorIndexOfDDurationValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_duration_value");
      final int _cursorIndexOfEStopArrivalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_arrival_status");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfEStopPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_priority");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVParcelPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parcel_place");
      final int _cursorIndexOfEStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_type");
      final int _cursorIndexOfIParcelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_parcel_count");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Sized from the row count up front. With no rows the list is empty, never null.
      final List<RouteStopAddressMaster> _result = new ArrayList<RouteStopAddressMaster>(_cursor.getCount());
      // moveToNext starts from before the first row, so each row is visited exactly once and an
      // empty cursor skips the loop entirely.
      while (_cursor.moveToNext()) {
        final RouteStopAddressMaster _item;
        final int _tmpRawId;
        // rawId is read without a null test. A NULL there would come back as 0 from the platform
        // cursor window.
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        // Each nullable text column is checked with isNull first, so a database NULL maps to a
        // Java null and not to a value from getString.
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_route_id;
        if (_cursor.isNull(_cursorIndexOfVRouteId)) {
          _tmpV_route_id = null;
        } else {
          _tmpV_route_id = _cursor.getString(_cursorIndexOfVRouteId);
        }
        final String _tmpV_user_id;
        if (_cursor.isNull(_cursorIndexOfVUserId)) {
          _tmpV_user_id = null;
        } else {
          _tmpV_user_id = _cursor.getString(_cursorIndexOfVUserId);
        }
        final String _tmpE_status;
        if (_cursor.isNull(_cursorIndexOfEStatus)) {
          _tmpE_status = null;
        } else {
          _tmpE_status = _cursor.getString(_cursorIndexOfEStatus);
        }
        final String _tmpI_start_time;
        if (_cursor.isNull(_cursorIndexOfIStartTime)) {
          _tmpI_start_time = null;
        } else {
          _tmpI_start_time = _cursor.getString(_cursorIndexOfIStartTime);
        }
        final String _tmpI_arrival_time;
        if (_cursor.isNull(_cursorIndexOfIArrivalTime)) {
          _tmpI_arrival_time = null;
        } else {
          _tmpI_arrival_time = _cursor.getString(_cursorIndexOfIArrivalTime);
        }
        final String _tmpI_earliest_time;
        if (_cursor.isNull(_cursorIndexOfIEarliestTime)) {
          _tmpI_earliest_time = null;
        } else {
          _tmpI_earliest_time = _cursor.getString(_cursorIndexOfIEarliestTime);
        }
        final String _tmpI_latest_time;
        if (_cursor.isNull(_cursorIndexOfILatestTime)) {
          _tmpI_latest_time = null;
        } else {
          _tmpI_latest_time = _cursor.getString(_cursorIndexOfILatestTime);
        }
        final String _tmpE_exclude_stop;
        if (_cursor.isNull(_cursorIndexOfEExcludeStop)) {
          _tmpE_exclude_stop = null;
        } else {
          _tmpE_exclude_stop = _cursor.getString(_cursorIndexOfEExcludeStop);
        }
        final String _tmpL_address;
        if (_cursor.isNull(_cursorIndexOfLAddress)) {
          _tmpL_address = null;
        } else {
          _tmpL_address = _cursor.getString(_cursorIndexOfLAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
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
        final String _tmpV_contact_name;
        if (_cursor.isNull(_cursorIndexOfVContactName)) {
          _tmpV_contact_name = null;
        } else {
          _tmpV_contact_name = _cursor.getString(_cursorIndexOfVContactName);
        }
        final String _tmpV_country;
        if (_cursor.isNull(_cursorIndexOfVCountry)) {
          _tmpV_country = null;
        } else {
          _tmpV_country = _cursor.getString(_cursorIndexOfVCountry);
        }
        // iCountryId is boxed, so isNull decides between null and the int value; an absent country
        // stays null rather than becoming 0.
        final Integer _tmpICountryId;
        if (_cursor.isNull(_cursorIndexOfICountryId)) {
          _tmpICountryId = null;
        } else {
          _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        }
        final String _tmpV_phone;
        if (_cursor.isNull(_cursorIndexOfVPhone)) {
          _tmpV_phone = null;
        } else {
          _tmpV_phone = _cursor.getString(_cursorIndexOfVPhone);
        }
        final String _tmpV_email;
        if (_cursor.isNull(_cursorIndexOfVEmail)) {
          _tmpV_email = null;
        } else {
          _tmpV_email = _cursor.getString(_cursorIndexOfVEmail);
        }
        final String _tmpV_note;
        if (_cursor.isNull(_cursorIndexOfVNote)) {
          _tmpV_note = null;
        } else {
          _tmpV_note = _cursor.getString(_cursorIndexOfVNote);
        }
        final String _tmpV_company_name;
        if (_cursor.isNull(_cursorIndexOfVCompanyName)) {
          _tmpV_company_name = null;
        } else {
          _tmpV_company_name = _cursor.getString(_cursorIndexOfVCompanyName);
        }
        final String _tmpV_stop_pin_color;
        if (_cursor.isNull(_cursorIndexOfVStopPinColor)) {
          _tmpV_stop_pin_color = null;
        } else {
          _tmpV_stop_pin_color = _cursor.getString(_cursorIndexOfVStopPinColor);
        }
        final String _tmpV_stop_polyline;
        if (_cursor.isNull(_cursorIndexOfVStopPolyline)) {
          _tmpV_stop_polyline = null;
        } else {
          _tmpV_stop_polyline = _cursor.getString(_cursorIndexOfVStopPolyline);
        }
        final long _tmpI_stop_duration;
        // Read as a long, to match the primitive long written by bindLong in the adapters.
        _tmpI_stop_duration = _cursor.getLong(_cursorIndexOfIStopDuration);
        final Integer _tmpI_optimised_order_Index;
        if (_cursor.isNull(_cursorIndexOfIOptimisedOrderIndex)) {
          _tmpI_optimised_order_Index = null;
        } else {
          _tmpI_optimised_order_Index = _cursor.getInt(_cursorIndexOfIOptimisedOrderIndex);
        }
        final String _tmpD_distance_value;
        if (_cursor.isNull(_cursorIndexOfDDistanceValue)) {
          _tmpD_distance_value = null;
        } else {
          _tmpD_distance_value = _cursor.getString(_cursorIndexOfDDistanceValue);
        }
        final String _tmpD_duration_value;
        if (_cursor.isNull(_cursorIndexOfDDurationValue)) {
          _tmpD_duration_value = null;
        } else {
          _tmpD_duration_value = _cursor.getString(_cursorIndexOfDDurationValue);
        }
        final String _tmpE_stop_arrival_status;
        if (_cursor.isNull(_cursorIndexOfEStopArrivalStatus)) {
          _tmpE_stop_arrival_status = null;
        } else {
          _tmpE_stop_arrival_status = _cursor.getString(_cursorIndexOfEStopArrivalStatus);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpE_stop_priority;
        if (_cursor.isNull(_cursorIndexOfEStopPriority)) {
          _tmpE_stop_priority = null;
        } else {
          _tmpE_stop_priority = _cursor.getString(_cursorIndexOfEStopPriority);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final int _tmpId;
        // id is read as a plain int with no null branch, the same as rawId and syncFlag.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpV_parcel_place;
        if (_cursor.isNull(_cursorIndexOfVParcelPlace)) {
          _tmpV_parcel_place = null;
        } else {
          _tmpV_parcel_place = _cursor.getString(_cursorIndexOfVParcelPlace);
        }
        final String _tmpE_stop_type;
        if (_cursor.isNull(_cursorIndexOfEStopType)) {
          _tmpE_stop_type = null;
        } else {
          _tmpE_stop_type = _cursor.getString(_cursorIndexOfEStopType);
        }
        final String _tmpI_parcel_count;
        if (_cursor.isNull(_cursorIndexOfIParcelCount)) {
          _tmpI_parcel_count = null;
        } else {
          _tmpI_parcel_count = _cursor.getString(_cursorIndexOfIParcelCount);
        }
        final int _tmpSyncFlag;
        // syncFlag is always nonzero here, because the WHERE clause excluded rows whose flag is 0.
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
        // The constructor arguments follow the same 40-column order as the inserts. Reordering the
        // entity constructor would silently swap fields of the same type, so the argument list
        // must change with it.
        _item = new RouteStopAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_route_id,_tmpV_user_id,_tmpE_status,_tmpI_start_time,_tmpI_arrival_time,_tmpI_earliest_time,_tmpI_latest_time,_tmpE_exclude_stop,_tmpL_address,_tmpV_address_title,_tmpV_route_address,_tmpD_latitude,_tmpD_longitude,_tmpE_favourite,_tmpV_contact_name,_tmpV_country,_tmpICountryId,_tmpV_phone,_tmpV_email,_tmpV_note,_tmpV_company_name,_tmpV_stop_pin_color,_tmpV_stop_polyline,_tmpI_stop_duration,_tmpI_optimised_order_Index,_tmpD_distance_value,_tmpD_duration_value,_tmpE_stop_arrival_status,_tmpE_stop_address_type,_tmpE_stop_priority,_tmpE_row_status,_tmpId,_tmpV_parcel_place,_tmpE_stop_type,_tmpI_parcel_count,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      // Returns the filled list, or an empty one if no row had a nonzero flag.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row in the table, with no filter on syncFlag, e_row_status or address type, in
  // whatever order SQLite returns them.
  @Override
  public List<RouteStopAddressMaster> getAllRows() {
    // Unlike getAll, rows whose syncFlag is 0 are included.
    final String _sql = "SELECT * from tbl_routes_stop_address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Executes directly against the database, holding the cursor open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same name-based lookup as getAll. These 40 lookups and the per-row mapping are
      // repeated in every list and single-row reader here, so a column change must be made in each
      // copy.
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfEStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_status");
      final int _cursorIndexOfIStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_start_time");
      final int _cursorIndexOfIArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_arrival_time");
      final int _cursorIndexOfIEarliestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_earliest_time");
      final int _cursorIndexOfILatestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_latest_time");
      final int _cursorIndexOfEExcludeStop = CursorUtil.getColumnIndexOrThrow(_cursor, "e_exclude_stop");
      final int _cursorIndexOfLAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "l_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfEFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "e_favourite");
      final int _cursorIndexOfVContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_contact_name");
      final int _cursorIndexOfVCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "v_country");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone");
      final int _cursorIndexOfVEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email");
      final int _cursorIndexOfVNote = CursorUtil.getColumnIndexOrThrow(_cursor, "v_note");
      final int _cursorIndexOfVCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_company_name");
      final int _cursorIndexOfVStopPinColor = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_pin_color");
      final int _cursorIndexOfVStopPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_polyline");
      final int _cursorIndexOfIStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_stop_duration");
      final int _cursorIndexOfIOptimisedOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "i_optimised_order_Index");
      final int _cursorIndexOfDDistanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_distance_value");
      final int _cursorIndexOfDDurationValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_duration_value");
      final int _cursorIndexOfEStopArrivalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_arrival_status");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfEStopPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_priority");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVParcelPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parcel_place");
      final int _cursorIndexOfEStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_type");
      final int _cursorIndexOfIParcelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_parcel_count");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Pre-sized to the number of rows in the table.
      final List<RouteStopAddressMaster> _result = new ArrayList<RouteStopAddressMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RouteStopAddressMaster _item;
        final int _tmpRawId;
        // rawId is read as a plain int; it is the key to pass back through update or delete.
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_route_id;
        if (_cursor.isNull(_cursorIndexOfVRouteId)) {
          _tmpV_route_id = null;
        } else {
          _tmpV_route_id = _cursor.getString(_cursorIndexOfVRouteId);
        }
        final String _tmpV_user_id;
        if (_cursor.isNull(_cursorIndexOfVUserId)) {
          _tmpV_user_id = null;
        } else {
          _tmpV_user_id = _cursor.getString(_cursorIndexOfVUserId);
        }
        final String _tmpE_status;
        if (_cursor.isNull(_cursorIndexOfEStatus)) {
          _tmpE_status = null;
        } else {
          _tmpE_status = _cursor.getString(_cursorIndexOfEStatus);
        }
        final String _tmpI_start_time;
        if (_cursor.isNull(_cursorIndexOfIStartTime)) {
          _tmpI_start_time = null;
        } else {
          _tmpI_start_time = _cursor.getString(_cursorIndexOfIStartTime);
        }
        final String _tmpI_arrival_time;
        if (_cursor.isNull(_cursorIndexOfIArrivalTime)) {
          _tmpI_arrival_time = null;
        } else {
          _tmpI_arrival_time = _cursor.getString(_cursorIndexOfIArrivalTime);
        }
        final String _tmpI_earliest_time;
        if (_cursor.isNull(_cursorIndexOfIEarliestTime)) {
          _tmpI_earliest_time = null;
        } else {
          _tmpI_earliest_time = _cursor.getString(_cursorIndexOfIEarliestTime);
        }
        final String _tmpI_latest_time;
        if (_cursor.isNull(_cursorIndexOfILatestTime)) {
          _tmpI_latest_time = null;
        } else {
          _tmpI_latest_time = _cursor.getString(_cursorIndexOfILatestTime);
        }
        final String _tmpE_exclude_stop;
        if (_cursor.isNull(_cursorIndexOfEExcludeStop)) {
          _tmpE_exclude_stop = null;
        } else {
          _tmpE_exclude_stop = _cursor.getString(_cursorIndexOfEExcludeStop);
        }
        final String _tmpL_address;
        if (_cursor.isNull(_cursorIndexOfLAddress)) {
          _tmpL_address = null;
        } else {
          _tmpL_address = _cursor.getString(_cursorIndexOfLAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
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
        final String _tmpV_contact_name;
        if (_cursor.isNull(_cursorIndexOfVContactName)) {
          _tmpV_contact_name = null;
        } else {
          _tmpV_contact_name = _cursor.getString(_cursorIndexOfVContactName);
        }
        final String _tmpV_country;
        if (_cursor.isNull(_cursorIndexOfVCountry)) {
          _tmpV_country = null;
        } else {
          _tmpV_country = _cursor.getString(_cursorIndexOfVCountry);
        }
        final Integer _tmpICountryId;
        if (_cursor.isNull(_cursorIndexOfICountryId)) {
          _tmpICountryId = null;
        } else {
          _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        }
        final String _tmpV_phone;
        if (_cursor.isNull(_cursorIndexOfVPhone)) {
          _tmpV_phone = null;
        } else {
          _tmpV_phone = _cursor.getString(_cursorIndexOfVPhone);
        }
        final String _tmpV_email;
        if (_cursor.isNull(_cursorIndexOfVEmail)) {
          _tmpV_email = null;
        } else {
          _tmpV_email = _cursor.getString(_cursorIndexOfVEmail);
        }
        final String _tmpV_note;
        if (_cursor.isNull(_cursorIndexOfVNote)) {
          _tmpV_note = null;
        } else {
          _tmpV_note = _cursor.getString(_cursorIndexOfVNote);
        }
        final String _tmpV_company_name;
        if (_cursor.isNull(_cursorIndexOfVCompanyName)) {
          _tmpV_company_name = null;
        } else {
          _tmpV_company_name = _cursor.getString(_cursorIndexOfVCompanyName);
        }
        final String _tmpV_stop_pin_color;
        if (_cursor.isNull(_cursorIndexOfVStopPinColor)) {
          _tmpV_stop_pin_color = null;
        } else {
          _tmpV_stop_pin_color = _cursor.getString(_cursorIndexOfVStopPinColor);
        }
        final String _tmpV_stop_polyline;
        if (_cursor.isNull(_cursorIndexOfVStopPolyline)) {
          _tmpV_stop_polyline = null;
        } else {
          _tmpV_stop_polyline = _cursor.getString(_cursorIndexOfVStopPolyline);
        }
        final long _tmpI_stop_duration;
        _tmpI_stop_duration = _cursor.getLong(_cursorIndexOfIStopDuration);
        final Integer _tmpI_optimised_order_Index;
        if (_cursor.isNull(_cursorIndexOfIOptimisedOrderIndex)) {
          _tmpI_optimised_order_Index = null;
        } else {
          _tmpI_optimised_order_Index = _cursor.getInt(_cursorIndexOfIOptimisedOrderIndex);
        }
        final String _tmpD_distance_value;
        if (_cursor.isNull(_cursorIndexOfDDistanceValue)) {
          _tmpD_distance_value = null;
        } else {
          _tmpD_distance_value = _cursor.getString(_cursorIndexOfDDistanceValue);
        }
        final String _tmpD_duration_value;
        if (_cursor.isNull(_cursorIndexOfDDurationValue)) {
          _tmpD_duration_value = null;
        } else {
          _tmpD_duration_value = _cursor.getString(_cursorIndexOfDDurationValue);
        }
        final String _tmpE_stop_arrival_status;
        if (_cursor.isNull(_cursorIndexOfEStopArrivalStatus)) {
          _tmpE_stop_arrival_status = null;
        } else {
          _tmpE_stop_arrival_status = _cursor.getString(_cursorIndexOfEStopArrivalStatus);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpE_stop_priority;
        if (_cursor.isNull(_cursorIndexOfEStopPriority)) {
          _tmpE_stop_priority = null;
        } else {
          _tmpE_stop_priority = _cursor.getString(_cursorIndexOfEStopPriority);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpV_parcel_place;
        if (_cursor.isNull(_cursorIndexOfVParcelPlace)) {
          _tmpV_parcel_place = null;
        } else {
          _tmpV_parcel_place = _cursor.getString(_cursorIndexOfVParcelPlace);
        }
        final String _tmpE_stop_type;
        if (_cursor.isNull(_cursorIndexOfEStopType)) {
          _tmpE_stop_type = null;
        } else {
          _tmpE_stop_type = _cursor.getString(_cursorIndexOfEStopType);
        }
        final String _tmpI_parcel_count;
        if (_cursor.isNull(_cursorIndexOfIParcelCount)) {
          _tmpI_parcel_count = null;
        } else {
          _tmpI_parcel_count = _cursor.getString(_cursorIndexOfIParcelCount);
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
        // Builds an entity with the same 40 arguments, in the same order, as getAll.
        _item = new RouteStopAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_route_id,_tmpV_user_id,_tmpE_status,_tmpI_start_time,_tmpI_arrival_time,_tmpI_earliest_time,_tmpI_latest_time,_tmpE_exclude_stop,_tmpL_address,_tmpV_address_title,_tmpV_route_address,_tmpD_latitude,_tmpD_longitude,_tmpE_favourite,_tmpV_contact_name,_tmpV_country,_tmpICountryId,_tmpV_phone,_tmpV_email,_tmpV_note,_tmpV_company_name,_tmpV_stop_pin_color,_tmpV_stop_polyline,_tmpI_stop_duration,_tmpI_optimised_order_Index,_tmpD_distance_value,_tmpD_duration_value,_tmpE_stop_arrival_status,_tmpE_stop_address_type,_tmpE_stop_priority,_tmpE_row_status,_tmpId,_tmpV_parcel_place,_tmpE_stop_type,_tmpI_parcel_count,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      // An empty table yields an empty list.
      return _result;
    } finally {
      // Closes the cursor first, then returns the query object to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose v_row_id appears in ids, in no guaranteed order. A matching row appears
  // once even if its id is repeated in the list.
  @Override
  public List<RouteStopAddressMaster> getByIds(final List<String> ids) {
    // The SQL is built at call time, because the IN list needs one placeholder per id. Example:
    // three ids produce the text "where v_row_id in (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tbl_routes_stop_address where v_row_id in (");
    final int _inputSize = ids.size();
    // For zero ids nothing is appended, giving "in ()". SQLite accepts this and it matches no row,
    // so an empty list returns an empty result.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per id. The list must stay within SQLite's limit on bound parameters, or
    // preparing the statement fails.
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized for exactly _argCount bindings, matching the placeholders just
    // appended.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind positions are 1-based and follow the list's iteration order, so position k holds the
    // k-th id.
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as NULL, which never equals any v_row_id, so null entries find nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advancing once per element keeps each position aligned with its placeholder.
      _argIndex++;
    }
    // The thread check comes after binding, because only the cursor query below touches the
    // database.
    __db.assertNotSuspendingTransaction();
    // Runs the assembled IN query without copying the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfEStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_status");
      final int _cursorIndexOfIStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_start_time");
      final int _cursorIndexOfIArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_arrival_time");
      final int _cursorIndexOfIEarliestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_earliest_time");
      final int _cursorIndexOfILatestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_latest_time");
      final int _cursorIndexOfEExcludeStop = CursorUtil.getColumnIndexOrThrow(_cursor, "e_exclude_stop");
      final int _cursorIndexOfLAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "l_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfEFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "e_favourite");
      final int _cursorIndexOfVContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_contact_name");
      final int _cursorIndexOfVCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "v_country");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone");
      final int _cursorIndexOfVEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email");
      final int _cursorIndexOfVNote = CursorUtil.getColumnIndexOrThrow(_cursor, "v_note");
      final int _cursorIndexOfVCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_company_name");
      final int _cursorIndexOfVStopPinColor = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_pin_color");
      final int _cursorIndexOfVStopPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_polyline");
      final int _cursorIndexOfIStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_stop_duration");
      final int _cursorIndexOfIOptimisedOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "i_optimised_order_Index");
      final int _cursorIndexOfDDistanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_distance_value");
      final int _cursorIndexOfDDurationValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_duration_value");
      final int _cursorIndexOfEStopArrivalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_arrival_status");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfEStopPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_priority");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVParcelPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parcel_place");
      final int _cursorIndexOfEStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_type");
      final int _cursorIndexOfIParcelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_parcel_count");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Pre-sized from the number of matches, which can be smaller than ids.size().
      final List<RouteStopAddressMaster> _result = new ArrayList<RouteStopAddressMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RouteStopAddressMaster _item_1;
        final int _tmpRawId;
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_route_id;
        if (_cursor.isNull(_cursorIndexOfVRouteId)) {
          _tmpV_route_id = null;
        } else {
          _tmpV_route_id = _cursor.getString(_cursorIndexOfVRouteId);
        }
        final String _tmpV_user_id;
        if (_cursor.isNull(_cursorIndexOfVUserId)) {
          _tmpV_user_id = null;
        } else {
          _tmpV_user_id = _cursor.getString(_cursorIndexOfVUserId);
        }
        final String _tmpE_status;
        if (_cursor.isNull(_cursorIndexOfEStatus)) {
          _tmpE_status = null;
        } else {
          _tmpE_status = _cursor.getString(_cursorIndexOfEStatus);
        }
        final String _tmpI_start_time;
        if (_cursor.isNull(_cursorIndexOfIStartTime)) {
          _tmpI_start_time = null;
        } else {
          _tmpI_start_time = _cursor.getString(_cursorIndexOfIStartTime);
        }
        final String _tmpI_arrival_time;
        if (_cursor.isNull(_cursorIndexOfIArrivalTime)) {
          _tmpI_arrival_time = null;
        } else {
          _tmpI_arrival_time = _cursor.getString(_cursorIndexOfIArrivalTime);
        }
        final String _tmpI_earliest_time;
        if (_cursor.isNull(_cursorIndexOfIEarliestTime)) {
          _tmpI_earliest_time = null;
        } else {
          _tmpI_earliest_time = _cursor.getString(_cursorIndexOfIEarliestTime);
        }
        final String _tmpI_latest_time;
        if (_cursor.isNull(_cursorIndexOfILatestTime)) {
          _tmpI_latest_time = null;
        } else {
          _tmpI_latest_time = _cursor.getString(_cursorIndexOfILatestTime);
        }
        final String _tmpE_exclude_stop;
        if (_cursor.isNull(_cursorIndexOfEExcludeStop)) {
          _tmpE_exclude_stop = null;
        } else {
          _tmpE_exclude_stop = _cursor.getString(_cursorIndexOfEExcludeStop);
        }
        final String _tmpL_address;
        if (_cursor.isNull(_cursorIndexOfLAddress)) {
          _tmpL_address = null;
        } else {
          _tmpL_address = _cursor.getString(_cursorIndexOfLAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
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
        final String _tmpV_contact_name;
        if (_cursor.isNull(_cursorIndexOfVContactName)) {
          _tmpV_contact_name = null;
        } else {
          _tmpV_contact_name = _cursor.getString(_cursorIndexOfVContactName);
        }
        final String _tmpV_country;
        if (_cursor.isNull(_cursorIndexOfVCountry)) {
          _tmpV_country = null;
        } else {
          _tmpV_country = _cursor.getString(_cursorIndexOfVCountry);
        }
        final Integer _tmpICountryId;
        if (_cursor.isNull(_cursorIndexOfICountryId)) {
          _tmpICountryId = null;
        } else {
          _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        }
        final String _tmpV_phone;
        if (_cursor.isNull(_cursorIndexOfVPhone)) {
          _tmpV_phone = null;
        } else {
          _tmpV_phone = _cursor.getString(_cursorIndexOfVPhone);
        }
        final String _tmpV_email;
        if (_cursor.isNull(_cursorIndexOfVEmail)) {
          _tmpV_email = null;
        } else {
          _tmpV_email = _cursor.getString(_cursorIndexOfVEmail);
        }
        final String _tmpV_note;
        if (_cursor.isNull(_cursorIndexOfVNote)) {
          _tmpV_note = null;
        } else {
          _tmpV_note = _cursor.getString(_cursorIndexOfVNote);
        }
        final String _tmpV_company_name;
        if (_cursor.isNull(_cursorIndexOfVCompanyName)) {
          _tmpV_company_name = null;
        } else {
          _tmpV_company_name = _cursor.getString(_cursorIndexOfVCompanyName);
        }
        final String _tmpV_stop_pin_color;
        if (_cursor.isNull(_cursorIndexOfVStopPinColor)) {
          _tmpV_stop_pin_color = null;
        } else {
          _tmpV_stop_pin_color = _cursor.getString(_cursorIndexOfVStopPinColor);
        }
        final String _tmpV_stop_polyline;
        if (_cursor.isNull(_cursorIndexOfVStopPolyline)) {
          _tmpV_stop_polyline = null;
        } else {
          _tmpV_stop_polyline = _cursor.getString(_cursorIndexOfVStopPolyline);
        }
        final long _tmpI_stop_duration;
        _tmpI_stop_duration = _cursor.getLong(_cursorIndexOfIStopDuration);
        final Integer _tmpI_optimised_order_Index;
        if (_cursor.isNull(_cursorIndexOfIOptimisedOrderIndex)) {
          _tmpI_optimised_order_Index = null;
        } else {
          _tmpI_optimised_order_Index = _cursor.getInt(_cursorIndexOfIOptimisedOrderIndex);
        }
        final String _tmpD_distance_value;
        if (_cursor.isNull(_cursorIndexOfDDistanceValue)) {
          _tmpD_distance_value = null;
        } else {
          _tmpD_distance_value = _cursor.getString(_cursorIndexOfDDistanceValue);
        }
        final String _tmpD_duration_value;
        if (_cursor.isNull(_cursorIndexOfDDurationValue)) {
          _tmpD_duration_value = null;
        } else {
          _tmpD_duration_value = _cursor.getString(_cursorIndexOfDDurationValue);
        }
        final String _tmpE_stop_arrival_status;
        if (_cursor.isNull(_cursorIndexOfEStopArrivalStatus)) {
          _tmpE_stop_arrival_status = null;
        } else {
          _tmpE_stop_arrival_status = _cursor.getString(_cursorIndexOfEStopArrivalStatus);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpE_stop_priority;
        if (_cursor.isNull(_cursorIndexOfEStopPriority)) {
          _tmpE_stop_priority = null;
        } else {
          _tmpE_stop_priority = _cursor.getString(_cursorIndexOfEStopPriority);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpV_parcel_place;
        if (_cursor.isNull(_cursorIndexOfVParcelPlace)) {
          _tmpV_parcel_place = null;
        } else {
          _tmpV_parcel_place = _cursor.getString(_cursorIndexOfVParcelPlace);
        }
        final String _tmpE_stop_type;
        if (_cursor.isNull(_cursorIndexOfEStopType)) {
          _tmpE_stop_type = null;
        } else {
          _tmpE_stop_type = _cursor.getString(_cursorIndexOfEStopType);
        }
        final String _tmpI_parcel_count;
        if (_cursor.isNull(_cursorIndexOfIParcelCount)) {
          _tmpI_parcel_count = null;
        } else {
          _tmpI_parcel_count = _cursor.getString(_cursorIndexOfIParcelCount);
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
        // Each matching row becomes an entity through the same 40-argument constructor used by the
        // other readers.
        _item_1 = new RouteStopAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_route_id,_tmpV_user_id,_tmpE_status,_tmpI_start_time,_tmpI_arrival_time,_tmpI_earliest_time,_tmpI_latest_time,_tmpE_exclude_stop,_tmpL_address,_tmpV_address_title,_tmpV_route_address,_tmpD_latitude,_tmpD_longitude,_tmpE_favourite,_tmpV_contact_name,_tmpV_country,_tmpICountryId,_tmpV_phone,_tmpV_email,_tmpV_note,_tmpV_company_name,_tmpV_stop_pin_color,_tmpV_stop_polyline,_tmpI_stop_duration,_tmpI_optimised_order_Index,_tmpD_distance_value,_tmpD_duration_value,_tmpE_stop_arrival_status,_tmpE_stop_address_type,_tmpE_stop_priority,_tmpE_row_status,_tmpId,_tmpV_parcel_place,_tmpE_stop_type,_tmpI_parcel_count,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item_1);
      }
      // Returns the matches, or an empty list if none of the ids exist.
      return _result;
    } finally {
      // Cleanup runs even when binding succeeded but the query or the mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows of one route and one user whose e_row_status is the text '1'. The start row
  // comes first, then the stops in optimised order, then the end row.
  @Override
  public List<RouteStopAddressMaster> getByRouteAndStatus(final String routeId,
      final String userId) {
    // The CASE maps 'Start' to 1, 'Stop' to 2 and 'End' to 3. Any other type gives NULL, which
    // SQLite sorts before 1 in ascending order. Ties are broken by i_optimised_order_Index.
    // Example: End, Stop (index 2), Start, Stop (index 1) come back as Start, Stop 1, Stop 2, End.
    final String _sql = "SELECT * from tbl_routes_stop_address WHERE v_route_id=? AND e_row_status='1' AND v_user_id=?  ORDER BY (CASE e_stop_address_type   WHEN 'Start' then 1  WHEN 'Stop' then 2 WHEN 'End' then 3 end), i_optimised_order_Index";
    // Two arguments: routeId at position 1 and userId at position 2, matching the order of the
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null routeId binds NULL, and "v_route_id = NULL" is never true, so the list comes back
    // empty. The same holds for a null userId.
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    // The second placeholder is v_user_id.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The thread check runs only after both arguments are in place.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping is identical to the unfiltered readers; only the WHERE clause and the ORDER BY
      // differ.
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfEStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_status");
      final int _cursorIndexOfIStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_start_time");
      final int _cursorIndexOfIArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_arrival_time");
      final int _cursorIndexOfIEarliestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_earliest_time");
      final int _cursorIndexOfILatestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_latest_time");
      final int _cursorIndexOfEExcludeStop = CursorUtil.getColumnIndexOrThrow(_cursor, "e_exclude_stop");
      final int _cursorIndexOfLAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "l_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfEFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "e_favourite");
      final int _cursorIndexOfVContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_contact_name");
      final int _cursorIndexOfVCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "v_country");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone");
      final int _cursorIndexOfVEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email");
      final int _cursorIndexOfVNote = CursorUtil.getColumnIndexOrThrow(_cursor, "v_note");
      final int _cursorIndexOfVCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_company_name");
      final int _cursorIndexOfVStopPinColor = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_pin_color");
      final int _cursorIndexOfVStopPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_polyline");
      final int _cursorIndexOfIStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_stop_duration");
      final int _cursorIndexOfIOptimisedOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "i_optimised_order_Index");
      final int _cursorIndexOfDDistanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_distance_value");
      final int _cursorIndexOfDDurationValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_duration_value");
      final int _cursorIndexOfEStopArrivalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_arrival_status");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfEStopPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_priority");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVParcelPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parcel_place");
      final int _cursorIndexOfEStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_type");
      final int _cursorIndexOfIParcelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_parcel_count");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // The capacity equals the number of active rows for this route and user.
      final List<RouteStopAddressMaster> _result = new ArrayList<RouteStopAddressMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RouteStopAddressMaster _item;
        final int _tmpRawId;
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_route_id;
        if (_cursor.isNull(_cursorIndexOfVRouteId)) {
          _tmpV_route_id = null;
        } else {
          _tmpV_route_id = _cursor.getString(_cursorIndexOfVRouteId);
        }
        final String _tmpV_user_id;
        if (_cursor.isNull(_cursorIndexOfVUserId)) {
          _tmpV_user_id = null;
        } else {
          _tmpV_user_id = _cursor.getString(_cursorIndexOfVUserId);
        }
        final String _tmpE_status;
        if (_cursor.isNull(_cursorIndexOfEStatus)) {
          _tmpE_status = null;
        } else {
          _tmpE_status = _cursor.getString(_cursorIndexOfEStatus);
        }
        final String _tmpI_start_time;
        if (_cursor.isNull(_cursorIndexOfIStartTime)) {
          _tmpI_start_time = null;
        } else {
          _tmpI_start_time = _cursor.getString(_cursorIndexOfIStartTime);
        }
        final String _tmpI_arrival_time;
        if (_cursor.isNull(_cursorIndexOfIArrivalTime)) {
          _tmpI_arrival_time = null;
        } else {
          _tmpI_arrival_time = _cursor.getString(_cursorIndexOfIArrivalTime);
        }
        final String _tmpI_earliest_time;
        if (_cursor.isNull(_cursorIndexOfIEarliestTime)) {
          _tmpI_earliest_time = null;
        } else {
          _tmpI_earliest_time = _cursor.getString(_cursorIndexOfIEarliestTime);
        }
        final String _tmpI_latest_time;
        if (_cursor.isNull(_cursorIndexOfILatestTime)) {
          _tmpI_latest_time = null;
        } else {
          _tmpI_latest_time = _cursor.getString(_cursorIndexOfILatestTime);
        }
        final String _tmpE_exclude_stop;
        if (_cursor.isNull(_cursorIndexOfEExcludeStop)) {
          _tmpE_exclude_stop = null;
        } else {
          _tmpE_exclude_stop = _cursor.getString(_cursorIndexOfEExcludeStop);
        }
        final String _tmpL_address;
        if (_cursor.isNull(_cursorIndexOfLAddress)) {
          _tmpL_address = null;
        } else {
          _tmpL_address = _cursor.getString(_cursorIndexOfLAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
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
        final String _tmpV_contact_name;
        if (_cursor.isNull(_cursorIndexOfVContactName)) {
          _tmpV_contact_name = null;
        } else {
          _tmpV_contact_name = _cursor.getString(_cursorIndexOfVContactName);
        }
        final String _tmpV_country;
        if (_cursor.isNull(_cursorIndexOfVCountry)) {
          _tmpV_country = null;
        } else {
          _tmpV_country = _cursor.getString(_cursorIndexOfVCountry);
        }
        final Integer _tmpICountryId;
        if (_cursor.isNull(_cursorIndexOfICountryId)) {
          _tmpICountryId = null;
        } else {
          _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        }
        final String _tmpV_phone;
        if (_cursor.isNull(_cursorIndexOfVPhone)) {
          _tmpV_phone = null;
        } else {
          _tmpV_phone = _cursor.getString(_cursorIndexOfVPhone);
        }
        final String _tmpV_email;
        if (_cursor.isNull(_cursorIndexOfVEmail)) {
          _tmpV_email = null;
        } else {
          _tmpV_email = _cursor.getString(_cursorIndexOfVEmail);
        }
        final String _tmpV_note;
        if (_cursor.isNull(_cursorIndexOfVNote)) {
          _tmpV_note = null;
        } else {
          _tmpV_note = _cursor.getString(_cursorIndexOfVNote);
        }
        final String _tmpV_company_name;
        if (_cursor.isNull(_cursorIndexOfVCompanyName)) {
          _tmpV_company_name = null;
        } else {
          _tmpV_company_name = _cursor.getString(_cursorIndexOfVCompanyName);
        }
        final String _tmpV_stop_pin_color;
        if (_cursor.isNull(_cursorIndexOfVStopPinColor)) {
          _tmpV_stop_pin_color = null;
        } else {
          _tmpV_stop_pin_color = _cursor.getString(_cursorIndexOfVStopPinColor);
        }
        final String _tmpV_stop_polyline;
        if (_cursor.isNull(_cursorIndexOfVStopPolyline)) {
          _tmpV_stop_polyline = null;
        } else {
          _tmpV_stop_polyline = _cursor.getString(_cursorIndexOfVStopPolyline);
        }
        final long _tmpI_stop_duration;
        _tmpI_stop_duration = _cursor.getLong(_cursorIndexOfIStopDuration);
        final Integer _tmpI_optimised_order_Index;
        if (_cursor.isNull(_cursorIndexOfIOptimisedOrderIndex)) {
          _tmpI_optimised_order_Index = null;
        } else {
          _tmpI_optimised_order_Index = _cursor.getInt(_cursorIndexOfIOptimisedOrderIndex);
        }
        final String _tmpD_distance_value;
        if (_cursor.isNull(_cursorIndexOfDDistanceValue)) {
          _tmpD_distance_value = null;
        } else {
          _tmpD_distance_value = _cursor.getString(_cursorIndexOfDDistanceValue);
        }
        final String _tmpD_duration_value;
        if (_cursor.isNull(_cursorIndexOfDDurationValue)) {
          _tmpD_duration_value = null;
        } else {
          _tmpD_duration_value = _cursor.getString(_cursorIndexOfDDurationValue);
        }
        final String _tmpE_stop_arrival_status;
        if (_cursor.isNull(_cursorIndexOfEStopArrivalStatus)) {
          _tmpE_stop_arrival_status = null;
        } else {
          _tmpE_stop_arrival_status = _cursor.getString(_cursorIndexOfEStopArrivalStatus);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpE_stop_priority;
        if (_cursor.isNull(_cursorIndexOfEStopPriority)) {
          _tmpE_stop_priority = null;
        } else {
          _tmpE_stop_priority = _cursor.getString(_cursorIndexOfEStopPriority);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpV_parcel_place;
        if (_cursor.isNull(_cursorIndexOfVParcelPlace)) {
          _tmpV_parcel_place = null;
        } else {
          _tmpV_parcel_place = _cursor.getString(_cursorIndexOfVParcelPlace);
        }
        final String _tmpE_stop_type;
        if (_cursor.isNull(_cursorIndexOfEStopType)) {
          _tmpE_stop_type = null;
        } else {
          _tmpE_stop_type = _cursor.getString(_cursorIndexOfEStopType);
        }
        final String _tmpI_parcel_count;
        if (_cursor.isNull(_cursorIndexOfIParcelCount)) {
          _tmpI_parcel_count = null;
        } else {
          _tmpI_parcel_count = _cursor.getString(_cursorIndexOfIParcelCount);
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
        // Rows arrive already sorted by SQL, so they are appended in that order.
        _item = new RouteStopAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_route_id,_tmpV_user_id,_tmpE_status,_tmpI_start_time,_tmpI_arrival_time,_tmpI_earliest_time,_tmpI_latest_time,_tmpE_exclude_stop,_tmpL_address,_tmpV_address_title,_tmpV_route_address,_tmpD_latitude,_tmpD_longitude,_tmpE_favourite,_tmpV_contact_name,_tmpV_country,_tmpICountryId,_tmpV_phone,_tmpV_email,_tmpV_note,_tmpV_company_name,_tmpV_stop_pin_color,_tmpV_stop_polyline,_tmpI_stop_duration,_tmpI_optimised_order_Index,_tmpD_distance_value,_tmpD_duration_value,_tmpE_stop_arrival_status,_tmpE_stop_address_type,_tmpE_stop_priority,_tmpE_row_status,_tmpId,_tmpV_parcel_place,_tmpE_stop_type,_tmpI_parcel_count,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      // Empty when no active row matches both identifiers.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the active rows of one route whose address type equals 2, sorted by optimised index.
  @Override
  public List<RouteStopAddressMaster> getByRoute(final String routeId) {
    // The literals 2 and 1 are compared with columns written as text; SQLite compares a bare
    // literal against a text column as text, so they match stored '2' and '1'. Rows with a NULL
    // optimised index sort first.
    final String _sql = "SELECT * FROM tbl_routes_stop_address  WHERE v_route_id=?  AND e_stop_address_type=2 AND e_row_status= 1 ORDER BY i_optimised_order_Index";
    // A single argument: the route id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null routeId binds NULL, which matches no row, giving an empty list.
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfEStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_status");
      final int _cursorIndexOfIStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_start_time");
      final int _cursorIndexOfIArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_arrival_time");
      final int _cursorIndexOfIEarliestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_earliest_time");
      final int _cursorIndexOfILatestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_latest_time");
      final int _cursorIndexOfEExcludeStop = CursorUtil.getColumnIndexOrThrow(_cursor, "e_exclude_stop");
      final int _cursorIndexOfLAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "l_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfEFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "e_favourite");
      final int _cursorIndexOfVContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_contact_name");
      final int _cursorIndexOfVCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "v_country");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone");
      final int _cursorIndexOfVEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email");
      final int _cursorIndexOfVNote = CursorUtil.getColumnIndexOrThrow(_cursor, "v_note");
      final int _cursorIndexOfVCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_company_name");
      final int _cursorIndexOfVStopPinColor = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_pin_color");
      final int _cursorIndexOfVStopPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_polyline");
      final int _cursorIndexOfIStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_stop_duration");
      final int _cursorIndexOfIOptimisedOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "i_optimised_order_Index");
      final int _cursorIndexOfDDistanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_distance_value");
      final int _cursorIndexOfDDurationValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_duration_value");
      final int _cursorIndexOfEStopArrivalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_arrival_status");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfEStopPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_priority");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVParcelPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parcel_place");
      final int _cursorIndexOfEStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_type");
      final int _cursorIndexOfIParcelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_parcel_count");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // The list holds only type-2 rows, so the start and end rows returned by getByRouteAndStatus
      // are absent here.
      final List<RouteStopAddressMaster> _result = new ArrayList<RouteStopAddressMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RouteStopAddressMaster _item;
        final int _tmpRawId;
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_route_id;
        if (_cursor.isNull(_cursorIndexOfVRouteId)) {
          _tmpV_route_id = null;
        } else {
          _tmpV_route_id = _cursor.getString(_cursorIndexOfVRouteId);
        }
        final String _tmpV_user_id;
        if (_cursor.isNull(_cursorIndexOfVUserId)) {
          _tmpV_user_id = null;
        } else {
          _tmpV_user_id = _cursor.getString(_cursorIndexOfVUserId);
        }
        final String _tmpE_status;
        if (_cursor.isNull(_cursorIndexOfEStatus)) {
          _tmpE_status = null;
        } else {
          _tmpE_status = _cursor.getString(_cursorIndexOfEStatus);
        }
        final String _tmpI_start_time;
        if (_cursor.isNull(_cursorIndexOfIStartTime)) {
          _tmpI_start_time = null;
        } else {
          _tmpI_start_time = _cursor.getString(_cursorIndexOfIStartTime);
        }
        final String _tmpI_arrival_time;
        if (_cursor.isNull(_cursorIndexOfIArrivalTime)) {
          _tmpI_arrival_time = null;
        } else {
          _tmpI_arrival_time = _cursor.getString(_cursorIndexOfIArrivalTime);
        }
        final String _tmpI_earliest_time;
        if (_cursor.isNull(_cursorIndexOfIEarliestTime)) {
          _tmpI_earliest_time = null;
        } else {
          _tmpI_earliest_time = _cursor.getString(_cursorIndexOfIEarliestTime);
        }
        final String _tmpI_latest_time;
        if (_cursor.isNull(_cursorIndexOfILatestTime)) {
          _tmpI_latest_time = null;
        } else {
          _tmpI_latest_time = _cursor.getString(_cursorIndexOfILatestTime);
        }
        final String _tmpE_exclude_stop;
        if (_cursor.isNull(_cursorIndexOfEExcludeStop)) {
          _tmpE_exclude_stop = null;
        } else {
          _tmpE_exclude_stop = _cursor.getString(_cursorIndexOfEExcludeStop);
        }
        final String _tmpL_address;
        if (_cursor.isNull(_cursorIndexOfLAddress)) {
          _tmpL_address = null;
        } else {
          _tmpL_address = _cursor.getString(_cursorIndexOfLAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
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
        final String _tmpV_contact_name;
        if (_cursor.isNull(_cursorIndexOfVContactName)) {
          _tmpV_contact_name = null;
        } else {
          _tmpV_contact_name = _cursor.getString(_cursorIndexOfVContactName);
        }
        final String _tmpV_country;
        if (_cursor.isNull(_cursorIndexOfVCountry)) {
          _tmpV_country = null;
        } else {
          _tmpV_country = _cursor.getString(_cursorIndexOfVCountry);
        }
        final Integer _tmpICountryId;
        if (_cursor.isNull(_cursorIndexOfICountryId)) {
          _tmpICountryId = null;
        } else {
          _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        }
        final String _tmpV_phone;
        if (_cursor.isNull(_cursorIndexOfVPhone)) {
          _tmpV_phone = null;
        } else {
          _tmpV_phone = _cursor.getString(_cursorIndexOfVPhone);
        }
        final String _tmpV_email;
        if (_cursor.isNull(_cursorIndexOfVEmail)) {
          _tmpV_email = null;
        } else {
          _tmpV_email = _cursor.getString(_cursorIndexOfVEmail);
        }
        final String _tmpV_note;
        if (_cursor.isNull(_cursorIndexOfVNote)) {
          _tmpV_note = null;
        } else {
          _tmpV_note = _cursor.getString(_cursorIndexOfVNote);
        }
        final String _tmpV_company_name;
        if (_cursor.isNull(_cursorIndexOfVCompanyName)) {
          _tmpV_company_name = null;
        } else {
          _tmpV_company_name = _cursor.getString(_cursorIndexOfVCompanyName);
        }
        final String _tmpV_stop_pin_color;
        if (_cursor.isNull(_cursorIndexOfVStopPinColor)) {
          _tmpV_stop_pin_color = null;
        } else {
          _tmpV_stop_pin_color = _cursor.getString(_cursorIndexOfVStopPinColor);
        }
        final String _tmpV_stop_polyline;
        if (_cursor.isNull(_cursorIndexOfVStopPolyline)) {
          _tmpV_stop_polyline = null;
        } else {
          _tmpV_stop_polyline = _cursor.getString(_cursorIndexOfVStopPolyline);
        }
        final long _tmpI_stop_duration;
        _tmpI_stop_duration = _cursor.getLong(_cursorIndexOfIStopDuration);
        final Integer _tmpI_optimised_order_Index;
        if (_cursor.isNull(_cursorIndexOfIOptimisedOrderIndex)) {
          _tmpI_optimised_order_Index = null;
        } else {
          _tmpI_optimised_order_Index = _cursor.getInt(_cursorIndexOfIOptimisedOrderIndex);
        }
        final String _tmpD_distance_value;
        if (_cursor.isNull(_cursorIndexOfDDistanceValue)) {
          _tmpD_distance_value = null;
        } else {
          _tmpD_distance_value = _cursor.getString(_cursorIndexOfDDistanceValue);
        }
        final String _tmpD_duration_value;
        if (_cursor.isNull(_cursorIndexOfDDurationValue)) {
          _tmpD_duration_value = null;
        } else {
          _tmpD_duration_value = _cursor.getString(_cursorIndexOfDDurationValue);
        }
        final String _tmpE_stop_arrival_status;
        if (_cursor.isNull(_cursorIndexOfEStopArrivalStatus)) {
          _tmpE_stop_arrival_status = null;
        } else {
          _tmpE_stop_arrival_status = _cursor.getString(_cursorIndexOfEStopArrivalStatus);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpE_stop_priority;
        if (_cursor.isNull(_cursorIndexOfEStopPriority)) {
          _tmpE_stop_priority = null;
        } else {
          _tmpE_stop_priority = _cursor.getString(_cursorIndexOfEStopPriority);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpV_parcel_place;
        if (_cursor.isNull(_cursorIndexOfVParcelPlace)) {
          _tmpV_parcel_place = null;
        } else {
          _tmpV_parcel_place = _cursor.getString(_cursorIndexOfVParcelPlace);
        }
        final String _tmpE_stop_type;
        if (_cursor.isNull(_cursorIndexOfEStopType)) {
          _tmpE_stop_type = null;
        } else {
          _tmpE_stop_type = _cursor.getString(_cursorIndexOfEStopType);
        }
        final String _tmpI_parcel_count;
        if (_cursor.isNull(_cursorIndexOfIParcelCount)) {
          _tmpI_parcel_count = null;
        } else {
          _tmpI_parcel_count = _cursor.getString(_cursorIndexOfIParcelCount);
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
        _item = new RouteStopAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_route_id,_tmpV_user_id,_tmpE_status,_tmpI_start_time,_tmpI_arrival_time,_tmpI_earliest_time,_tmpI_latest_time,_tmpE_exclude_stop,_tmpL_address,_tmpV_address_title,_tmpV_route_address,_tmpD_latitude,_tmpD_longitude,_tmpE_favourite,_tmpV_contact_name,_tmpV_country,_tmpICountryId,_tmpV_phone,_tmpV_email,_tmpV_note,_tmpV_company_name,_tmpV_stop_pin_color,_tmpV_stop_polyline,_tmpI_stop_duration,_tmpI_optimised_order_Index,_tmpD_distance_value,_tmpD_duration_value,_tmpE_stop_arrival_status,_tmpE_stop_address_type,_tmpE_stop_priority,_tmpE_row_status,_tmpId,_tmpV_parcel_place,_tmpE_stop_type,_tmpI_parcel_count,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      // The returned order is the optimised order from the SQL.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the active rows of one route that have a non-empty address type, grouped by type value
  // and then by optimised index. The single argument is matched against v_route_id.
  @Override
  public List<RouteStopAddressMaster> getByUserOrdered(final String route) {
    // "e_stop_address_type <> ''" drops empty types and also NULL ones. Sorting by the raw type
    // value uses text order, so the grouping follows the stored strings themselves, not the
    // Start/Stop/End ranking used by getByRouteAndStatus.
    final String _sql = "SELECT * FROM tbl_routes_stop_address where  v_route_id  =? AND e_row_status= 1 AND e_stop_address_type<>'' ORDER BY e_stop_address_type, i_optimised_order_Index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null route binds NULL, which matches nothing, giving an empty list.
    if (route == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, route);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfEStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_status");
      final int _cursorIndexOfIStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_start_time");
      final int _cursorIndexOfIArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_arrival_time");
      final int _cursorIndexOfIEarliestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_earliest_time");
      final int _cursorIndexOfILatestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_latest_time");
      final int _cursorIndexOfEExcludeStop = CursorUtil.getColumnIndexOrThrow(_cursor, "e_exclude_stop");
      final int _cursorIndexOfLAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "l_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfEFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "e_favourite");
      final int _cursorIndexOfVContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_contact_name");
      final int _cursorIndexOfVCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "v_country");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone");
      final int _cursorIndexOfVEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email");
      final int _cursorIndexOfVNote = CursorUtil.getColumnIndexOrThrow(_cursor, "v_note");
      final int _cursorIndexOfVCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_company_name");
      final int _cursorIndexOfVStopPinColor = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_pin_color");
      final int _cursorIndexOfVStopPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_polyline");
      final int _cursorIndexOfIStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_stop_duration");
      final int _cursorIndexOfIOptimisedOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "i_optimised_order_Index");
      final int _cursorIndexOfDDistanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_distance_value");
      final int _cursorIndexOfDDurationValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_duration_value");
      final int _cursorIndexOfEStopArrivalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_arrival_status");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfEStopPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_priority");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVParcelPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parcel_place");
      final int _cursorIndexOfEStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_type");
      final int _cursorIndexOfIParcelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_parcel_count");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Pre-sized from the number of active, typed rows on this route.
      final List<RouteStopAddressMaster> _result = new ArrayList<RouteStopAddressMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RouteStopAddressMaster _item;
        final int _tmpRawId;
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_route_id;
        if (_cursor.isNull(_cursorIndexOfVRouteId)) {
          _tmpV_route_id = null;
        } else {
          _tmpV_route_id = _cursor.getString(_cursorIndexOfVRouteId);
        }
        final String _tmpV_user_id;
        if (_cursor.isNull(_cursorIndexOfVUserId)) {
          _tmpV_user_id = null;
        } else {
          _tmpV_user_id = _cursor.getString(_cursorIndexOfVUserId);
        }
        final String _tmpE_status;
        if (_cursor.isNull(_cursorIndexOfEStatus)) {
          _tmpE_status = null;
        } else {
          _tmpE_status = _cursor.getString(_cursorIndexOfEStatus);
        }
        final String _tmpI_start_time;
        if (_cursor.isNull(_cursorIndexOfIStartTime)) {
          _tmpI_start_time = null;
        } else {
          _tmpI_start_time = _cursor.getString(_cursorIndexOfIStartTime);
        }
        final String _tmpI_arrival_time;
        if (_cursor.isNull(_cursorIndexOfIArrivalTime)) {
          _tmpI_arrival_time = null;
        } else {
          _tmpI_arrival_time = _cursor.getString(_cursorIndexOfIArrivalTime);
        }
        final String _tmpI_earliest_time;
        if (_cursor.isNull(_cursorIndexOfIEarliestTime)) {
          _tmpI_earliest_time = null;
        } else {
          _tmpI_earliest_time = _cursor.getString(_cursorIndexOfIEarliestTime);
        }
        final String _tmpI_latest_time;
        if (_cursor.isNull(_cursorIndexOfILatestTime)) {
          _tmpI_latest_time = null;
        } else {
          _tmpI_latest_time = _cursor.getString(_cursorIndexOfILatestTime);
        }
        final String _tmpE_exclude_stop;
        if (_cursor.isNull(_cursorIndexOfEExcludeStop)) {
          _tmpE_exclude_stop = null;
        } else {
          _tmpE_exclude_stop = _cursor.getString(_cursorIndexOfEExcludeStop);
        }
        final String _tmpL_address;
        if (_cursor.isNull(_cursorIndexOfLAddress)) {
          _tmpL_address = null;
        } else {
          _tmpL_address = _cursor.getString(_cursorIndexOfLAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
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
        final String _tmpV_contact_name;
        if (_cursor.isNull(_cursorIndexOfVContactName)) {
          _tmpV_contact_name = null;
        } else {
          _tmpV_contact_name = _cursor.getString(_cursorIndexOfVContactName);
        }
        final String _tmpV_country;
        if (_cursor.isNull(_cursorIndexOfVCountry)) {
          _tmpV_country = null;
        } else {
          _tmpV_country = _cursor.getString(_cursorIndexOfVCountry);
        }
        final Integer _tmpICountryId;
        if (_cursor.isNull(_cursorIndexOfICountryId)) {
          _tmpICountryId = null;
        } else {
          _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        }
        final String _tmpV_phone;
        if (_cursor.isNull(_cursorIndexOfVPhone)) {
          _tmpV_phone = null;
        } else {
          _tmpV_phone = _cursor.getString(_cursorIndexOfVPhone);
        }
        final String _tmpV_email;
        if (_cursor.isNull(_cursorIndexOfVEmail)) {
          _tmpV_email = null;
        } else {
          _tmpV_email = _cursor.getString(_cursorIndexOfVEmail);
        }
        final String _tmpV_note;
        if (_cursor.isNull(_cursorIndexOfVNote)) {
          _tmpV_note = null;
        } else {
          _tmpV_note = _cursor.getString(_cursorIndexOfVNote);
        }
        final String _tmpV_company_name;
        if (_cursor.isNull(_cursorIndexOfVCompanyName)) {
          _tmpV_company_name = null;
        } else {
          _tmpV_company_name = _cursor.getString(_cursorIndexOfVCompanyName);
        }
        final String _tmpV_stop_pin_color;
        if (_cursor.isNull(_cursorIndexOfVStopPinColor)) {
          _tmpV_stop_pin_color = null;
        } else {
          _tmpV_stop_pin_color = _cursor.getString(_cursorIndexOfVStopPinColor);
        }
        final String _tmpV_stop_polyline;
        if (_cursor.isNull(_cursorIndexOfVStopPolyline)) {
          _tmpV_stop_polyline = null;
        } else {
          _tmpV_stop_polyline = _cursor.getString(_cursorIndexOfVStopPolyline);
        }
        final long _tmpI_stop_duration;
        _tmpI_stop_duration = _cursor.getLong(_cursorIndexOfIStopDuration);
        final Integer _tmpI_optimised_order_Index;
        if (_cursor.isNull(_cursorIndexOfIOptimisedOrderIndex)) {
          _tmpI_optimised_order_Index = null;
        } else {
          _tmpI_optimised_order_Index = _cursor.getInt(_cursorIndexOfIOptimisedOrderIndex);
        }
        final String _tmpD_distance_value;
        if (_cursor.isNull(_cursorIndexOfDDistanceValue)) {
          _tmpD_distance_value = null;
        } else {
          _tmpD_distance_value = _cursor.getString(_cursorIndexOfDDistanceValue);
        }
        final String _tmpD_duration_value;
        if (_cursor.isNull(_cursorIndexOfDDurationValue)) {
          _tmpD_duration_value = null;
        } else {
          _tmpD_duration_value = _cursor.getString(_cursorIndexOfDDurationValue);
        }
        final String _tmpE_stop_arrival_status;
        if (_cursor.isNull(_cursorIndexOfEStopArrivalStatus)) {
          _tmpE_stop_arrival_status = null;
        } else {
          _tmpE_stop_arrival_status = _cursor.getString(_cursorIndexOfEStopArrivalStatus);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpE_stop_priority;
        if (_cursor.isNull(_cursorIndexOfEStopPriority)) {
          _tmpE_stop_priority = null;
        } else {
          _tmpE_stop_priority = _cursor.getString(_cursorIndexOfEStopPriority);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpV_parcel_place;
        if (_cursor.isNull(_cursorIndexOfVParcelPlace)) {
          _tmpV_parcel_place = null;
        } else {
          _tmpV_parcel_place = _cursor.getString(_cursorIndexOfVParcelPlace);
        }
        final String _tmpE_stop_type;
        if (_cursor.isNull(_cursorIndexOfEStopType)) {
          _tmpE_stop_type = null;
        } else {
          _tmpE_stop_type = _cursor.getString(_cursorIndexOfEStopType);
        }
        final String _tmpI_parcel_count;
        if (_cursor.isNull(_cursorIndexOfIParcelCount)) {
          _tmpI_parcel_count = null;
        } else {
          _tmpI_parcel_count = _cursor.getString(_cursorIndexOfIParcelCount);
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
        _item = new RouteStopAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_route_id,_tmpV_user_id,_tmpE_status,_tmpI_start_time,_tmpI_arrival_time,_tmpI_earliest_time,_tmpI_latest_time,_tmpE_exclude_stop,_tmpL_address,_tmpV_address_title,_tmpV_route_address,_tmpD_latitude,_tmpD_longitude,_tmpE_favourite,_tmpV_contact_name,_tmpV_country,_tmpICountryId,_tmpV_phone,_tmpV_email,_tmpV_note,_tmpV_company_name,_tmpV_stop_pin_color,_tmpV_stop_polyline,_tmpI_stop_duration,_tmpI_optimised_order_Index,_tmpD_distance_value,_tmpD_duration_value,_tmpE_stop_arrival_status,_tmpE_stop_address_type,_tmpE_stop_priority,_tmpE_row_status,_tmpId,_tmpV_parcel_place,_tmpE_stop_type,_tmpI_parcel_count,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      // The list keeps SQL's order: by type first, then by index within each type.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows of a route that have a non-empty address type, in no guaranteed order.
  @Override
  public List<RouteStopAddressMaster> getByRouteId(final String routeId) {
    // There is no e_row_status test here, unlike getByRoute or findByKeys, so rows of any row
    // status come back.
    final String _sql = "SELECT * FROM tbl_routes_stop_address  WHERE v_route_id=?  AND e_stop_address_type<>'' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null routeId binds NULL and yields an empty list.
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfEStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_status");
      final int _cursorIndexOfIStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_start_time");
      final int _cursorIndexOfIArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_arrival_time");
      final int _cursorIndexOfIEarliestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_earliest_time");
      final int _cursorIndexOfILatestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_latest_time");
      final int _cursorIndexOfEExcludeStop = CursorUtil.getColumnIndexOrThrow(_cursor, "e_exclude_stop");
      final int _cursorIndexOfLAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "l_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfEFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "e_favourite");
      final int _cursorIndexOfVContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_contact_name");
      final int _cursorIndexOfVCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "v_country");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone");
      final int _cursorIndexOfVEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email");
      final int _cursorIndexOfVNote = CursorUtil.getColumnIndexOrThrow(_cursor, "v_note");
      final int _cursorIndexOfVCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_company_name");
      final int _cursorIndexOfVStopPinColor = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_pin_color");
      final int _cursorIndexOfVStopPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_polyline");
      final int _cursorIndexOfIStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_stop_duration");
      final int _cursorIndexOfIOptimisedOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "i_optimised_order_Index");
      final int _cursorIndexOfDDistanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_distance_value");
      final int _cursorIndexOfDDurationValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_duration_value");
      final int _cursorIndexOfEStopArrivalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_arrival_status");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfEStopPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_priority");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVParcelPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parcel_place");
      final int _cursorIndexOfEStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_type");
      final int _cursorIndexOfIParcelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_parcel_count");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // The capacity counts rows of every row status that have a type.
      final List<RouteStopAddressMaster> _result = new ArrayList<RouteStopAddressMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RouteStopAddressMaster _item;
        final int _tmpRawId;
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_route_id;
        if (_cursor.isNull(_cursorIndexOfVRouteId)) {
          _tmpV_route_id = null;
        } else {
          _tmpV_route_id = _cursor.getString(_cursorIndexOfVRouteId);
        }
        final String _tmpV_user_id;
        if (_cursor.isNull(_cursorIndexOfVUserId)) {
          _tmpV_user_id = null;
        } else {
          _tmpV_user_id = _cursor.getString(_cursorIndexOfVUserId);
        }
        final String _tmpE_status;
        if (_cursor.isNull(_cursorIndexOfEStatus)) {
          _tmpE_status = null;
        } else {
          _tmpE_status = _cursor.getString(_cursorIndexOfEStatus);
        }
        final String _tmpI_start_time;
        if (_cursor.isNull(_cursorIndexOfIStartTime)) {
          _tmpI_start_time = null;
        } else {
          _tmpI_start_time = _cursor.getString(_cursorIndexOfIStartTime);
        }
        final String _tmpI_arrival_time;
        if (_cursor.isNull(_cursorIndexOfIArrivalTime)) {
          _tmpI_arrival_time = null;
        } else {
          _tmpI_arrival_time = _cursor.getString(_cursorIndexOfIArrivalTime);
        }
        final String _tmpI_earliest_time;
        if (_cursor.isNull(_cursorIndexOfIEarliestTime)) {
          _tmpI_earliest_time = null;
        } else {
          _tmpI_earliest_time = _cursor.getString(_cursorIndexOfIEarliestTime);
        }
        final String _tmpI_latest_time;
        if (_cursor.isNull(_cursorIndexOfILatestTime)) {
          _tmpI_latest_time = null;
        } else {
          _tmpI_latest_time = _cursor.getString(_cursorIndexOfILatestTime);
        }
        final String _tmpE_exclude_stop;
        if (_cursor.isNull(_cursorIndexOfEExcludeStop)) {
          _tmpE_exclude_stop = null;
        } else {
          _tmpE_exclude_stop = _cursor.getString(_cursorIndexOfEExcludeStop);
        }
        final String _tmpL_address;
        if (_cursor.isNull(_cursorIndexOfLAddress)) {
          _tmpL_address = null;
        } else {
          _tmpL_address = _cursor.getString(_cursorIndexOfLAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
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
        final String _tmpV_contact_name;
        if (_cursor.isNull(_cursorIndexOfVContactName)) {
          _tmpV_contact_name = null;
        } else {
          _tmpV_contact_name = _cursor.getString(_cursorIndexOfVContactName);
        }
        final String _tmpV_country;
        if (_cursor.isNull(_cursorIndexOfVCountry)) {
          _tmpV_country = null;
        } else {
          _tmpV_country = _cursor.getString(_cursorIndexOfVCountry);
        }
        final Integer _tmpICountryId;
        if (_cursor.isNull(_cursorIndexOfICountryId)) {
          _tmpICountryId = null;
        } else {
          _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        }
        final String _tmpV_phone;
        if (_cursor.isNull(_cursorIndexOfVPhone)) {
          _tmpV_phone = null;
        } else {
          _tmpV_phone = _cursor.getString(_cursorIndexOfVPhone);
        }
        final String _tmpV_email;
        if (_cursor.isNull(_cursorIndexOfVEmail)) {
          _tmpV_email = null;
        } else {
          _tmpV_email = _cursor.getString(_cursorIndexOfVEmail);
        }
        final String _tmpV_note;
        if (_cursor.isNull(_cursorIndexOfVNote)) {
          _tmpV_note = null;
        } else {
          _tmpV_note = _cursor.getString(_cursorIndexOfVNote);
        }
        final String _tmpV_company_name;
        if (_cursor.isNull(_cursorIndexOfVCompanyName)) {
          _tmpV_company_name = null;
        } else {
          _tmpV_company_name = _cursor.getString(_cursorIndexOfVCompanyName);
        }
        final String _tmpV_stop_pin_color;
        if (_cursor.isNull(_cursorIndexOfVStopPinColor)) {
          _tmpV_stop_pin_color = null;
        } else {
          _tmpV_stop_pin_color = _cursor.getString(_cursorIndexOfVStopPinColor);
        }
        final String _tmpV_stop_polyline;
        if (_cursor.isNull(_cursorIndexOfVStopPolyline)) {
          _tmpV_stop_polyline = null;
        } else {
          _tmpV_stop_polyline = _cursor.getString(_cursorIndexOfVStopPolyline);
        }
        final long _tmpI_stop_duration;
        _tmpI_stop_duration = _cursor.getLong(_cursorIndexOfIStopDuration);
        final Integer _tmpI_optimised_order_Index;
        if (_cursor.isNull(_cursorIndexOfIOptimisedOrderIndex)) {
          _tmpI_optimised_order_Index = null;
        } else {
          _tmpI_optimised_order_Index = _cursor.getInt(_cursorIndexOfIOptimisedOrderIndex);
        }
        final String _tmpD_distance_value;
        if (_cursor.isNull(_cursorIndexOfDDistanceValue)) {
          _tmpD_distance_value = null;
        } else {
          _tmpD_distance_value = _cursor.getString(_cursorIndexOfDDistanceValue);
        }
        final String _tmpD_duration_value;
        if (_cursor.isNull(_cursorIndexOfDDurationValue)) {
          _tmpD_duration_value = null;
        } else {
          _tmpD_duration_value = _cursor.getString(_cursorIndexOfDDurationValue);
        }
        final String _tmpE_stop_arrival_status;
        if (_cursor.isNull(_cursorIndexOfEStopArrivalStatus)) {
          _tmpE_stop_arrival_status = null;
        } else {
          _tmpE_stop_arrival_status = _cursor.getString(_cursorIndexOfEStopArrivalStatus);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpE_stop_priority;
        if (_cursor.isNull(_cursorIndexOfEStopPriority)) {
          _tmpE_stop_priority = null;
        } else {
          _tmpE_stop_priority = _cursor.getString(_cursorIndexOfEStopPriority);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpV_parcel_place;
        if (_cursor.isNull(_cursorIndexOfVParcelPlace)) {
          _tmpV_parcel_place = null;
        } else {
          _tmpV_parcel_place = _cursor.getString(_cursorIndexOfVParcelPlace);
        }
        final String _tmpE_stop_type;
        if (_cursor.isNull(_cursorIndexOfEStopType)) {
          _tmpE_stop_type = null;
        } else {
          _tmpE_stop_type = _cursor.getString(_cursorIndexOfEStopType);
        }
        final String _tmpI_parcel_count;
        if (_cursor.isNull(_cursorIndexOfIParcelCount)) {
          _tmpI_parcel_count = null;
        } else {
          _tmpI_parcel_count = _cursor.getString(_cursorIndexOfIParcelCount);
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
        _item = new RouteStopAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_route_id,_tmpV_user_id,_tmpE_status,_tmpI_start_time,_tmpI_arrival_time,_tmpI_earliest_time,_tmpI_latest_time,_tmpE_exclude_stop,_tmpL_address,_tmpV_address_title,_tmpV_route_address,_tmpD_latitude,_tmpD_longitude,_tmpE_favourite,_tmpV_contact_name,_tmpV_country,_tmpICountryId,_tmpV_phone,_tmpV_email,_tmpV_note,_tmpV_company_name,_tmpV_stop_pin_color,_tmpV_stop_polyline,_tmpI_stop_duration,_tmpI_optimised_order_Index,_tmpD_distance_value,_tmpD_duration_value,_tmpE_stop_arrival_status,_tmpE_stop_address_type,_tmpE_stop_priority,_tmpE_row_status,_tmpId,_tmpV_parcel_place,_tmpE_stop_type,_tmpI_parcel_count,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      // An empty list means the route has no typed rows, or routeId was null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the single active row with the given v_row_id and a non-empty address type, or null
  // when none matches.
  @Override
  public RouteStopAddressMaster findByRowId(final String addressId) {
    // There is no LIMIT. If several rows share the id, only the first one the cursor yields is
    // mapped and the rest are ignored.
    final String _sql = "SELECT * FROM tbl_routes_stop_address where  v_row_id=? AND e_stop_address_type<>'' AND e_row_status= 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null addressId binds NULL, so the method returns null instead of throwing.
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfEStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_status");
      final int _cursorIndexOfIStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_start_time");
      final int _cursorIndexOfIArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_arrival_time");
      final int _cursorIndexOfIEarliestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_earliest_time");
      final int _cursorIndexOfILatestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_latest_time");
      final int _cursorIndexOfEExcludeStop = CursorUtil.getColumnIndexOrThrow(_cursor, "e_exclude_stop");
      final int _cursorIndexOfLAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "l_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfEFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "e_favourite");
      final int _cursorIndexOfVContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_contact_name");
      final int _cursorIndexOfVCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "v_country");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone");
      final int _cursorIndexOfVEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email");
      final int _cursorIndexOfVNote = CursorUtil.getColumnIndexOrThrow(_cursor, "v_note");
      final int _cursorIndexOfVCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_company_name");
      final int _cursorIndexOfVStopPinColor = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_pin_color");
      final int _cursorIndexOfVStopPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_polyline");
      final int _cursorIndexOfIStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_stop_duration");
      final int _cursorIndexOfIOptimisedOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "i_optimised_order_Index");
      final int _cursorIndexOfDDistanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_distance_value");
      final int _cursorIndexOfDDurationValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_duration_value");
      final int _cursorIndexOfEStopArrivalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_arrival_status");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfEStopPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_priority");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVParcelPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parcel_place");
      final int _cursorIndexOfEStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_type");
      final int _cursorIndexOfIParcelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_parcel_count");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Assigned exactly once: either the mapped row or null.
      final RouteStopAddressMaster _result;
      // moveToFirst returns false on an empty result, which selects the null branch below.
      if(_cursor.moveToFirst()) {
        final int _tmpRawId;
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_route_id;
        if (_cursor.isNull(_cursorIndexOfVRouteId)) {
          _tmpV_route_id = null;
        } else {
          _tmpV_route_id = _cursor.getString(_cursorIndexOfVRouteId);
        }
        final String _tmpV_user_id;
        if (_cursor.isNull(_cursorIndexOfVUserId)) {
          _tmpV_user_id = null;
        } else {
          _tmpV_user_id = _cursor.getString(_cursorIndexOfVUserId);
        }
        final String _tmpE_status;
        if (_cursor.isNull(_cursorIndexOfEStatus)) {
          _tmpE_status = null;
        } else {
          _tmpE_status = _cursor.getString(_cursorIndexOfEStatus);
        }
        final String _tmpI_start_time;
        if (_cursor.isNull(_cursorIndexOfIStartTime)) {
          _tmpI_start_time = null;
        } else {
          _tmpI_start_time = _cursor.getString(_cursorIndexOfIStartTime);
        }
        final String _tmpI_arrival_time;
        if (_cursor.isNull(_cursorIndexOfIArrivalTime)) {
          _tmpI_arrival_time = null;
        } else {
          _tmpI_arrival_time = _cursor.getString(_cursorIndexOfIArrivalTime);
        }
        final String _tmpI_earliest_time;
        if (_cursor.isNull(_cursorIndexOfIEarliestTime)) {
          _tmpI_earliest_time = null;
        } else {
          _tmpI_earliest_time = _cursor.getString(_cursorIndexOfIEarliestTime);
        }
        final String _tmpI_latest_time;
        if (_cursor.isNull(_cursorIndexOfILatestTime)) {
          _tmpI_latest_time = null;
        } else {
          _tmpI_latest_time = _cursor.getString(_cursorIndexOfILatestTime);
        }
        final String _tmpE_exclude_stop;
        if (_cursor.isNull(_cursorIndexOfEExcludeStop)) {
          _tmpE_exclude_stop = null;
        } else {
          _tmpE_exclude_stop = _cursor.getString(_cursorIndexOfEExcludeStop);
        }
        final String _tmpL_address;
        if (_cursor.isNull(_cursorIndexOfLAddress)) {
          _tmpL_address = null;
        } else {
          _tmpL_address = _cursor.getString(_cursorIndexOfLAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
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
        final String _tmpV_contact_name;
        if (_cursor.isNull(_cursorIndexOfVContactName)) {
          _tmpV_contact_name = null;
        } else {
          _tmpV_contact_name = _cursor.getString(_cursorIndexOfVContactName);
        }
        final String _tmpV_country;
        if (_cursor.isNull(_cursorIndexOfVCountry)) {
          _tmpV_country = null;
        } else {
          _tmpV_country = _cursor.getString(_cursorIndexOfVCountry);
        }
        final Integer _tmpICountryId;
        if (_cursor.isNull(_cursorIndexOfICountryId)) {
          _tmpICountryId = null;
        } else {
          _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        }
        final String _tmpV_phone;
        if (_cursor.isNull(_cursorIndexOfVPhone)) {
          _tmpV_phone = null;
        } else {
          _tmpV_phone = _cursor.getString(_cursorIndexOfVPhone);
        }
        final String _tmpV_email;
        if (_cursor.isNull(_cursorIndexOfVEmail)) {
          _tmpV_email = null;
        } else {
          _tmpV_email = _cursor.getString(_cursorIndexOfVEmail);
        }
        final String _tmpV_note;
        if (_cursor.isNull(_cursorIndexOfVNote)) {
          _tmpV_note = null;
        } else {
          _tmpV_note = _cursor.getString(_cursorIndexOfVNote);
        }
        final String _tmpV_company_name;
        if (_cursor.isNull(_cursorIndexOfVCompanyName)) {
          _tmpV_company_name = null;
        } else {
          _tmpV_company_name = _cursor.getString(_cursorIndexOfVCompanyName);
        }
        final String _tmpV_stop_pin_color;
        if (_cursor.isNull(_cursorIndexOfVStopPinColor)) {
          _tmpV_stop_pin_color = null;
        } else {
          _tmpV_stop_pin_color = _cursor.getString(_cursorIndexOfVStopPinColor);
        }
        final String _tmpV_stop_polyline;
        if (_cursor.isNull(_cursorIndexOfVStopPolyline)) {
          _tmpV_stop_polyline = null;
        } else {
          _tmpV_stop_polyline = _cursor.getString(_cursorIndexOfVStopPolyline);
        }
        final long _tmpI_stop_duration;
        _tmpI_stop_duration = _cursor.getLong(_cursorIndexOfIStopDuration);
        final Integer _tmpI_optimised_order_Index;
        if (_cursor.isNull(_cursorIndexOfIOptimisedOrderIndex)) {
          _tmpI_optimised_order_Index = null;
        } else {
          _tmpI_optimised_order_Index = _cursor.getInt(_cursorIndexOfIOptimisedOrderIndex);
        }
        final String _tmpD_distance_value;
        if (_cursor.isNull(_cursorIndexOfDDistanceValue)) {
          _tmpD_distance_value = null;
        } else {
          _tmpD_distance_value = _cursor.getString(_cursorIndexOfDDistanceValue);
        }
        final String _tmpD_duration_value;
        if (_cursor.isNull(_cursorIndexOfDDurationValue)) {
          _tmpD_duration_value = null;
        } else {
          _tmpD_duration_value = _cursor.getString(_cursorIndexOfDDurationValue);
        }
        final String _tmpE_stop_arrival_status;
        if (_cursor.isNull(_cursorIndexOfEStopArrivalStatus)) {
          _tmpE_stop_arrival_status = null;
        } else {
          _tmpE_stop_arrival_status = _cursor.getString(_cursorIndexOfEStopArrivalStatus);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpE_stop_priority;
        if (_cursor.isNull(_cursorIndexOfEStopPriority)) {
          _tmpE_stop_priority = null;
        } else {
          _tmpE_stop_priority = _cursor.getString(_cursorIndexOfEStopPriority);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpV_parcel_place;
        if (_cursor.isNull(_cursorIndexOfVParcelPlace)) {
          _tmpV_parcel_place = null;
        } else {
          _tmpV_parcel_place = _cursor.getString(_cursorIndexOfVParcelPlace);
        }
        final String _tmpE_stop_type;
        if (_cursor.isNull(_cursorIndexOfEStopType)) {
          _tmpE_stop_type = null;
        } else {
          _tmpE_stop_type = _cursor.getString(_cursorIndexOfEStopType);
        }
        final String _tmpI_parcel_count;
        if (_cursor.isNull(_cursorIndexOfIParcelCount)) {
          _tmpI_parcel_count = null;
        } else {
          _tmpI_parcel_count = _cursor.getString(_cursorIndexOfIParcelCount);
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
        // Only the first row is converted; the cursor is not advanced further.
        _result = new RouteStopAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_route_id,_tmpV_user_id,_tmpE_status,_tmpI_start_time,_tmpI_arrival_time,_tmpI_earliest_time,_tmpI_latest_time,_tmpE_exclude_stop,_tmpL_address,_tmpV_address_title,_tmpV_route_address,_tmpD_latitude,_tmpD_longitude,_tmpE_favourite,_tmpV_contact_name,_tmpV_country,_tmpICountryId,_tmpV_phone,_tmpV_email,_tmpV_note,_tmpV_company_name,_tmpV_stop_pin_color,_tmpV_stop_polyline,_tmpI_stop_duration,_tmpI_optimised_order_Index,_tmpD_distance_value,_tmpD_duration_value,_tmpE_stop_arrival_status,_tmpE_stop_address_type,_tmpE_stop_priority,_tmpE_row_status,_tmpId,_tmpV_parcel_place,_tmpE_stop_type,_tmpI_parcel_count,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
      } else {
        // The null result covers a missing id, a row with an empty or NULL type, and a row whose
        // e_row_status is not 1.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed even though later rows, if any, were never read.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first active row of a route with the given address type, or null.
  @Override
  public RouteStopAddressMaster findByKeys(final String routeId, final String addressType) {
    // LIMIT 1 with no ORDER BY: if several rows match, the query does not define which one is
    // returned.
    final String _sql = "SELECT * FROM tbl_routes_stop_address where v_route_id  =? AND e_row_status= 1 AND e_stop_address_type=?  LIMIT 1";
    // Two arguments: the route id at position 1 and the address type at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    // The type is bound as text, so it must be spelled exactly as stored. For example, 'Start' and
    // '2' are different values.
    _argIndex = 2;
    if (addressType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfEStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_status");
      final int _cursorIndexOfIStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_start_time");
      final int _cursorIndexOfIArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_arrival_time");
      final int _cursorIndexOfIEarliestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_earliest_time");
      final int _cursorIndexOfILatestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_latest_time");
      final int _cursorIndexOfEExcludeStop = CursorUtil.getColumnIndexOrThrow(_cursor, "e_exclude_stop");
      final int _cursorIndexOfLAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "l_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfEFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "e_favourite");
      final int _cursorIndexOfVContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_contact_name");
      final int _cursorIndexOfVCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "v_country");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone");
      final int _cursorIndexOfVEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email");
      final int _cursorIndexOfVNote = CursorUtil.getColumnIndexOrThrow(_cursor, "v_note");
      final int _cursorIndexOfVCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_company_name");
      final int _cursorIndexOfVStopPinColor = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_pin_color");
      final int _cursorIndexOfVStopPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_polyline");
      final int _cursorIndexOfIStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_stop_duration");
      final int _cursorIndexOfIOptimisedOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "i_optimised_order_Index");
      final int _cursorIndexOfDDistanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_distance_value");
      final int _cursorIndexOfDDurationValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_duration_value");
      final int _cursorIndexOfEStopArrivalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_arrival_status");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfEStopPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_priority");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVParcelPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parcel_place");
      final int _cursorIndexOfEStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_type");
      final int _cursorIndexOfIParcelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_parcel_count");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Stays null when no row matches both the route and the type.
      final RouteStopAddressMaster _result;
      // With LIMIT 1, at most one row is available to map.
      if(_cursor.moveToFirst()) {
        final int _tmpRawId;
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_route_id;
        if (_cursor.isNull(_cursorIndexOfVRouteId)) {
          _tmpV_route_id = null;
        } else {
          _tmpV_route_id = _cursor.getString(_cursorIndexOfVRouteId);
        }
        final String _tmpV_user_id;
        if (_cursor.isNull(_cursorIndexOfVUserId)) {
          _tmpV_user_id = null;
        } else {
          _tmpV_user_id = _cursor.getString(_cursorIndexOfVUserId);
        }
        final String _tmpE_status;
        if (_cursor.isNull(_cursorIndexOfEStatus)) {
          _tmpE_status = null;
        } else {
          _tmpE_status = _cursor.getString(_cursorIndexOfEStatus);
        }
        final String _tmpI_start_time;
        if (_cursor.isNull(_cursorIndexOfIStartTime)) {
          _tmpI_start_time = null;
        } else {
          _tmpI_start_time = _cursor.getString(_cursorIndexOfIStartTime);
        }
        final String _tmpI_arrival_time;
        if (_cursor.isNull(_cursorIndexOfIArrivalTime)) {
          _tmpI_arrival_time = null;
        } else {
          _tmpI_arrival_time = _cursor.getString(_cursorIndexOfIArrivalTime);
        }
        final String _tmpI_earliest_time;
        if (_cursor.isNull(_cursorIndexOfIEarliestTime)) {
          _tmpI_earliest_time = null;
        } else {
          _tmpI_earliest_time = _cursor.getString(_cursorIndexOfIEarliestTime);
        }
        final String _tmpI_latest_time;
        if (_cursor.isNull(_cursorIndexOfILatestTime)) {
          _tmpI_latest_time = null;
        } else {
          _tmpI_latest_time = _cursor.getString(_cursorIndexOfILatestTime);
        }
        final String _tmpE_exclude_stop;
        if (_cursor.isNull(_cursorIndexOfEExcludeStop)) {
          _tmpE_exclude_stop = null;
        } else {
          _tmpE_exclude_stop = _cursor.getString(_cursorIndexOfEExcludeStop);
        }
        final String _tmpL_address;
        if (_cursor.isNull(_cursorIndexOfLAddress)) {
          _tmpL_address = null;
        } else {
          _tmpL_address = _cursor.getString(_cursorIndexOfLAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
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
        final String _tmpV_contact_name;
        if (_cursor.isNull(_cursorIndexOfVContactName)) {
          _tmpV_contact_name = null;
        } else {
          _tmpV_contact_name = _cursor.getString(_cursorIndexOfVContactName);
        }
        final String _tmpV_country;
        if (_cursor.isNull(_cursorIndexOfVCountry)) {
          _tmpV_country = null;
        } else {
          _tmpV_country = _cursor.getString(_cursorIndexOfVCountry);
        }
        final Integer _tmpICountryId;
        if (_cursor.isNull(_cursorIndexOfICountryId)) {
          _tmpICountryId = null;
        } else {
          _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        }
        final String _tmpV_phone;
        if (_cursor.isNull(_cursorIndexOfVPhone)) {
          _tmpV_phone = null;
        } else {
          _tmpV_phone = _cursor.getString(_cursorIndexOfVPhone);
        }
        final String _tmpV_email;
        if (_cursor.isNull(_cursorIndexOfVEmail)) {
          _tmpV_email = null;
        } else {
          _tmpV_email = _cursor.getString(_cursorIndexOfVEmail);
        }
        final String _tmpV_note;
        if (_cursor.isNull(_cursorIndexOfVNote)) {
          _tmpV_note = null;
        } else {
          _tmpV_note = _cursor.getString(_cursorIndexOfVNote);
        }
        final String _tmpV_company_name;
        if (_cursor.isNull(_cursorIndexOfVCompanyName)) {
          _tmpV_company_name = null;
        } else {
          _tmpV_company_name = _cursor.getString(_cursorIndexOfVCompanyName);
        }
        final String _tmpV_stop_pin_color;
        if (_cursor.isNull(_cursorIndexOfVStopPinColor)) {
          _tmpV_stop_pin_color = null;
        } else {
          _tmpV_stop_pin_color = _cursor.getString(_cursorIndexOfVStopPinColor);
        }
        final String _tmpV_stop_polyline;
        if (_cursor.isNull(_cursorIndexOfVStopPolyline)) {
          _tmpV_stop_polyline = null;
        } else {
          _tmpV_stop_polyline = _cursor.getString(_cursorIndexOfVStopPolyline);
        }
        final long _tmpI_stop_duration;
        _tmpI_stop_duration = _cursor.getLong(_cursorIndexOfIStopDuration);
        final Integer _tmpI_optimised_order_Index;
        if (_cursor.isNull(_cursorIndexOfIOptimisedOrderIndex)) {
          _tmpI_optimised_order_Index = null;
        } else {
          _tmpI_optimised_order_Index = _cursor.getInt(_cursorIndexOfIOptimisedOrderIndex);
        }
        final String _tmpD_distance_value;
        if (_cursor.isNull(_cursorIndexOfDDistanceValue)) {
          _tmpD_distance_value = null;
        } else {
          _tmpD_distance_value = _cursor.getString(_cursorIndexOfDDistanceValue);
        }
        final String _tmpD_duration_value;
        if (_cursor.isNull(_cursorIndexOfDDurationValue)) {
          _tmpD_duration_value = null;
        } else {
          _tmpD_duration_value = _cursor.getString(_cursorIndexOfDDurationValue);
        }
        final String _tmpE_stop_arrival_status;
        if (_cursor.isNull(_cursorIndexOfEStopArrivalStatus)) {
          _tmpE_stop_arrival_status = null;
        } else {
          _tmpE_stop_arrival_status = _cursor.getString(_cursorIndexOfEStopArrivalStatus);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpE_stop_priority;
        if (_cursor.isNull(_cursorIndexOfEStopPriority)) {
          _tmpE_stop_priority = null;
        } else {
          _tmpE_stop_priority = _cursor.getString(_cursorIndexOfEStopPriority);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpV_parcel_place;
        if (_cursor.isNull(_cursorIndexOfVParcelPlace)) {
          _tmpV_parcel_place = null;
        } else {
          _tmpV_parcel_place = _cursor.getString(_cursorIndexOfVParcelPlace);
        }
        final String _tmpE_stop_type;
        if (_cursor.isNull(_cursorIndexOfEStopType)) {
          _tmpE_stop_type = null;
        } else {
          _tmpE_stop_type = _cursor.getString(_cursorIndexOfEStopType);
        }
        final String _tmpI_parcel_count;
        if (_cursor.isNull(_cursorIndexOfIParcelCount)) {
          _tmpI_parcel_count = null;
        } else {
          _tmpI_parcel_count = _cursor.getString(_cursorIndexOfIParcelCount);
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
        _result = new RouteStopAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_route_id,_tmpV_user_id,_tmpE_status,_tmpI_start_time,_tmpI_arrival_time,_tmpI_earliest_time,_tmpI_latest_time,_tmpE_exclude_stop,_tmpL_address,_tmpV_address_title,_tmpV_route_address,_tmpD_latitude,_tmpD_longitude,_tmpE_favourite,_tmpV_contact_name,_tmpV_country,_tmpICountryId,_tmpV_phone,_tmpV_email,_tmpV_note,_tmpV_company_name,_tmpV_stop_pin_color,_tmpV_stop_polyline,_tmpI_stop_duration,_tmpI_optimised_order_Index,_tmpD_distance_value,_tmpD_duration_value,_tmpE_stop_arrival_status,_tmpE_stop_address_type,_tmpE_stop_priority,_tmpE_row_status,_tmpId,_tmpV_parcel_place,_tmpE_stop_type,_tmpI_parcel_count,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
      } else {
        // Null when either argument is null, since a bound NULL matches nothing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first active row with a non-empty type whose stored coordinates equal the given
  // strings exactly, or null.
  @Override
  public RouteStopAddressMaster findByLocation(final String latitude, final String longitude) {
    // Coordinates are compared as text, so the caller must format them exactly as they were
    // stored: 1.5 does not match 1.50. LIMIT 1 without ORDER BY leaves the choice among duplicates
    // undefined.
    final String _sql = "SELECT * FROM tbl_routes_stop_address WHERE d_latitude=? AND d_longitude=? AND e_row_status =1  AND e_stop_address_type<>''  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null latitude binds NULL, which can never be equal, so the result is null.
    if (latitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, latitude);
    }
    // The same applies to longitude at position 2.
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
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfEStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_status");
      final int _cursorIndexOfIStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_start_time");
      final int _cursorIndexOfIArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_arrival_time");
      final int _cursorIndexOfIEarliestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_earliest_time");
      final int _cursorIndexOfILatestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_latest_time");
      final int _cursorIndexOfEExcludeStop = CursorUtil.getColumnIndexOrThrow(_cursor, "e_exclude_stop");
      final int _cursorIndexOfLAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "l_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfEFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "e_favourite");
      final int _cursorIndexOfVContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_contact_name");
      final int _cursorIndexOfVCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "v_country");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "v_phone");
      final int _cursorIndexOfVEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "v_email");
      final int _cursorIndexOfVNote = CursorUtil.getColumnIndexOrThrow(_cursor, "v_note");
      final int _cursorIndexOfVCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_company_name");
      final int _cursorIndexOfVStopPinColor = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_pin_color");
      final int _cursorIndexOfVStopPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_polyline");
      final int _cursorIndexOfIStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_stop_duration");
      final int _cursorIndexOfIOptimisedOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "i_optimised_order_Index");
      final int _cursorIndexOfDDistanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_distance_value");
      final int _cursorIndexOfDDurationValue = CursorUtil.getColumnIndexOrThrow(_cursor, "d_duration_value");
      final int _cursorIndexOfEStopArrivalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_arrival_status");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfEStopPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_priority");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVParcelPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parcel_place");
      final int _cursorIndexOfEStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_type");
      final int _cursorIndexOfIParcelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_parcel_count");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final RouteStopAddressMaster _result;
      // moveToFirst is false when no row has these exact coordinate strings.
      if(_cursor.moveToFirst()) {
        final int _tmpRawId;
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_route_id;
        if (_cursor.isNull(_cursorIndexOfVRouteId)) {
          _tmpV_route_id = null;
        } else {
          _tmpV_route_id = _cursor.getString(_cursorIndexOfVRouteId);
        }
        final String _tmpV_user_id;
        if (_cursor.isNull(_cursorIndexOfVUserId)) {
          _tmpV_user_id = null;
        } else {
          _tmpV_user_id = _cursor.getString(_cursorIndexOfVUserId);
        }
        final String _tmpE_status;
        if (_cursor.isNull(_cursorIndexOfEStatus)) {
          _tmpE_status = null;
        } else {
          _tmpE_status = _cursor.getString(_cursorIndexOfEStatus);
        }
        final String _tmpI_start_time;
        if (_cursor.isNull(_cursorIndexOfIStartTime)) {
          _tmpI_start_time = null;
        } else {
          _tmpI_start_time = _cursor.getString(_cursorIndexOfIStartTime);
        }
        final String _tmpI_arrival_time;
        if (_cursor.isNull(_cursorIndexOfIArrivalTime)) {
          _tmpI_arrival_time = null;
        } else {
          _tmpI_arrival_time = _cursor.getString(_cursorIndexOfIArrivalTime);
        }
        final String _tmpI_earliest_time;
        if (_cursor.isNull(_cursorIndexOfIEarliestTime)) {
          _tmpI_earliest_time = null;
        } else {
          _tmpI_earliest_time = _cursor.getString(_cursorIndexOfIEarliestTime);
        }
        final String _tmpI_latest_time;
        if (_cursor.isNull(_cursorIndexOfILatestTime)) {
          _tmpI_latest_time = null;
        } else {
          _tmpI_latest_time = _cursor.getString(_cursorIndexOfILatestTime);
        }
        final String _tmpE_exclude_stop;
        if (_cursor.isNull(_cursorIndexOfEExcludeStop)) {
          _tmpE_exclude_stop = null;
        } else {
          _tmpE_exclude_stop = _cursor.getString(_cursorIndexOfEExcludeStop);
        }
        final String _tmpL_address;
        if (_cursor.isNull(_cursorIndexOfLAddress)) {
          _tmpL_address = null;
        } else {
          _tmpL_address = _cursor.getString(_cursorIndexOfLAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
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
        final String _tmpV_contact_name;
        if (_cursor.isNull(_cursorIndexOfVContactName)) {
          _tmpV_contact_name = null;
        } else {
          _tmpV_contact_name = _cursor.getString(_cursorIndexOfVContactName);
        }
        final String _tmpV_country;
        if (_cursor.isNull(_cursorIndexOfVCountry)) {
          _tmpV_country = null;
        } else {
          _tmpV_country = _cursor.getString(_cursorIndexOfVCountry);
        }
        final Integer _tmpICountryId;
        if (_cursor.isNull(_cursorIndexOfICountryId)) {
          _tmpICountryId = null;
        } else {
          _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        }
        final String _tmpV_phone;
        if (_cursor.isNull(_cursorIndexOfVPhone)) {
          _tmpV_phone = null;
        } else {
          _tmpV_phone = _cursor.getString(_cursorIndexOfVPhone);
        }
        final String _tmpV_email;
        if (_cursor.isNull(_cursorIndexOfVEmail)) {
          _tmpV_email = null;
        } else {
          _tmpV_email = _cursor.getString(_cursorIndexOfVEmail);
        }
        final String _tmpV_note;
        if (_cursor.isNull(_cursorIndexOfVNote)) {
          _tmpV_note = null;
        } else {
          _tmpV_note = _cursor.getString(_cursorIndexOfVNote);
        }
        final String _tmpV_company_name;
        if (_cursor.isNull(_cursorIndexOfVCompanyName)) {
          _tmpV_company_name = null;
        } else {
          _tmpV_company_name = _cursor.getString(_cursorIndexOfVCompanyName);
        }
        final String _tmpV_stop_pin_color;
        if (_cursor.isNull(_cursorIndexOfVStopPinColor)) {
          _tmpV_stop_pin_color = null;
        } else {
          _tmpV_stop_pin_color = _cursor.getString(_cursorIndexOfVStopPinColor);
        }
        final String _tmpV_stop_polyline;
        if (_cursor.isNull(_cursorIndexOfVStopPolyline)) {
          _tmpV_stop_polyline = null;
        } else {
          _tmpV_stop_polyline = _cursor.getString(_cursorIndexOfVStopPolyline);
        }
        final long _tmpI_stop_duration;
        _tmpI_stop_duration = _cursor.getLong(_cursorIndexOfIStopDuration);
        final Integer _tmpI_optimised_order_Index;
        if (_cursor.isNull(_cursorIndexOfIOptimisedOrderIndex)) {
          _tmpI_optimised_order_Index = null;
        } else {
          _tmpI_optimised_order_Index = _cursor.getInt(_cursorIndexOfIOptimisedOrderIndex);
        }
        final String _tmpD_distance_value;
        if (_cursor.isNull(_cursorIndexOfDDistanceValue)) {
          _tmpD_distance_value = null;
        } else {
          _tmpD_distance_value = _cursor.getString(_cursorIndexOfDDistanceValue);
        }
        final String _tmpD_duration_value;
        if (_cursor.isNull(_cursorIndexOfDDurationValue)) {
          _tmpD_duration_value = null;
        } else {
          _tmpD_duration_value = _cursor.getString(_cursorIndexOfDDurationValue);
        }
        final String _tmpE_stop_arrival_status;
        if (_cursor.isNull(_cursorIndexOfEStopArrivalStatus)) {
          _tmpE_stop_arrival_status = null;
        } else {
          _tmpE_stop_arrival_status = _cursor.getString(_cursorIndexOfEStopArrivalStatus);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpE_stop_priority;
        if (_cursor.isNull(_cursorIndexOfEStopPriority)) {
          _tmpE_stop_priority = null;
        } else {
          _tmpE_stop_priority = _cursor.getString(_cursorIndexOfEStopPriority);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpV_parcel_place;
        if (_cursor.isNull(_cursorIndexOfVParcelPlace)) {
          _tmpV_parcel_place = null;
        } else {
          _tmpV_parcel_place = _cursor.getString(_cursorIndexOfVParcelPlace);
        }
        final String _tmpE_stop_type;
        if (_cursor.isNull(_cursorIndexOfEStopType)) {
          _tmpE_stop_type = null;
        } else {
          _tmpE_stop_type = _cursor.getString(_cursorIndexOfEStopType);
        }
        final String _tmpI_parcel_count;
        if (_cursor.isNull(_cursorIndexOfIParcelCount)) {
          _tmpI_parcel_count = null;
        } else {
          _tmpI_parcel_count = _cursor.getString(_cursorIndexOfIParcelCount);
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
        // Maps the one matching row, with the same argument order as every other reader.
        _result = new RouteStopAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_route_id,_tmpV_user_id,_tmpE_status,_tmpI_start_time,_tmpI_arrival_time,_tmpI_earliest_time,_tmpI_latest_time,_tmpE_exclude_stop,_tmpL_address,_tmpV_address_title,_tmpV_route_address,_tmpD_latitude,_tmpD_longitude,_tmpE_favourite,_tmpV_contact_name,_tmpV_country,_tmpICountryId,_tmpV_phone,_tmpV_email,_tmpV_note,_tmpV_company_name,_tmpV_stop_pin_color,_tmpV_stop_polyline,_tmpI_stop_duration,_tmpI_optimised_order_Index,_tmpD_distance_value,_tmpD_duration_value,_tmpE_stop_arrival_status,_tmpE_stop_address_type,_tmpE_stop_priority,_tmpE_row_status,_tmpId,_tmpV_parcel_place,_tmpE_stop_type,_tmpI_parcel_count,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
      } else {
        // Null means there is no active, typed row at these coordinates.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An observable count of rows whose e_row_status is 1. Room re-runs the query whenever
  // tbl_routes_stop_address is written while the LiveData has an active observer.
  @Override
  public LiveData<Integer> liveCount() {
    // Counts active rows of every address type, including start and end rows.
    final String _sql = "SELECT Count(*) from tbl_routes_stop_address where e_row_status=1 ";
    // Acquired once and kept for the life of the LiveData, because the callable reuses it on every
    // re-run; it is not released after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array is what the invalidation tracker watches, so writes to other tables do
    // not trigger a refresh. false runs the callable without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_routes_stop_address"}, false, new Callable<Integer>() {
      // Called on each refresh; it opens and closes its own cursor every time.
      @Override
      public Integer call() throws Exception {
        // There is no assertNotSuspendingTransaction here, because the callable runs on Room's
        // query executor, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always yields exactly one row, so in practice the value delivered is the count,
          // which is 0 when no rows are active.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // The isNull guard lets the boxed Integer carry null rather than 0, although COUNT
            // itself never returns NULL.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the query object outlives it.
          _cursor.close();
        }
      }

      // the query is released only when the live data's callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts active rows with address type 2 across every route.
  @Override
  public int countPending() {
    // The literals are matched against the text columns as '1' and '2'.
    final String _sql = "SELECT Count(*) from tbl_routes_stop_address where e_row_status=1  AND e_stop_address_type=2 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like the other synchronous counters, it refuses to run inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always returns one row; the 0 fallback applies only if the cursor were empty.
      if(_cursor.moveToFirst()) {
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

  // Counts active type-2 stops whose route row in tbl_routes is active, has is_optimized equal to
  // 1, and has a route e_status other than '2'.
  @Override
  public int countUnsynced() {
    // Although written as a LEFT JOIN, the WHERE tests on route columns compare NULL when no route
    // matches, so stops without a route row are not counted; the join acts as an inner join.
    // Example: 4 active type-2 stops, 3 on an optimised route with status '1' and 1 with no route
    // row, give 3.
    final String _sql = "SELECT COUNT(*) from tbl_routes_stop_address stop \n" +
            "left join tbl_routes route on route.v_row_id=stop.v_route_id\n" +
            "where route.e_row_status=1  and route.is_optimized=1 and route.e_status<>'2'\n" +
            "AND e_stop_address_type=2 and stop.e_row_status=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A single aggregate row, read as an int; the else branch is only a fallback.
      if(_cursor.moveToFirst()) {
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

  // Counts type-2 rows with arrival status 3 across the whole table, with no e_row_status filter.
  @Override
  public int countDeleted() {
    // Inactive rows are counted as well, because only the type and the arrival status are tested.
    final String _sql = "SELECT COUNT(*) FROM tbl_routes_stop_address WHERE e_stop_address_type=2  AND e_stop_arrival_status=3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Counts type-1 rows with arrival status 2, whatever their row status.
  @Override
  public int countRows() {
    // Type and status are both compared as text against the bare numbers 1 and 2.
    final String _sql = "SELECT COUNT(*) FROM tbl_routes_stop_address WHERE e_stop_address_type=1  AND e_stop_arrival_status=2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Counts every type-2 row, regardless of row status or arrival status.
  @Override
  public int countStopsAll() {
    // With no other filter, this is never smaller than countDeleted's result, which adds an
    // arrival-status condition to the same type test.
    final String _sql = "SELECT COUNT(*) FROM tbl_routes_stop_address WHERE e_stop_address_type=2 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Counts one route's rows with type 2 and arrival status 3, ignoring e_row_status.
  @Override
  public int countByRoute(final String routeId) {
    // COUNT(rawId) skips rows with a NULL key. Since the inserts always produce a key, it equals
    // the matching row count.
    final String _sql = "SELECT COUNT(rawId) FROM tbl_routes_stop_address  WHERE v_route_id=?  AND e_stop_address_type=2 AND e_stop_arrival_status=3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null routeId binds NULL and the count is 0.
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Counts the active type-2 rows of one route.
  @Override
  public int countByStatus(final String routeId) {
    // The ORDER BY applies to a single aggregate row and does not change the result.
    final String _sql = "SELECT COUNT(*) FROM tbl_routes_stop_address where v_route_id  =? AND e_stop_address_type=2  AND e_row_status= 1 ORDER BY i_optimised_order_Index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Totals i_stop_duration over one route's active rows, excluding address type 1 and empty types.
  @Override
  public int countByPriority(final String routeId) {
    // Rows with a NULL type also fail the <> tests and are left out. Example: rows of type 1
    // (300), 2 (120), 2 (180) and 3 (60) sum to 120 + 180 + 60 = 360.
    final String _sql = "SELECT SUM(i_stop_duration) FROM tbl_routes_stop_address where v_route_id  =? AND e_stop_address_type<>1   AND e_stop_address_type<>''  AND e_row_status= 1 ORDER BY i_optimised_order_Index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // SUM over no rows is NULL, which getInt reads as 0. A total beyond the int range cannot
        // fit the returned int.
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

  // Counts one route's active rows with a non-empty type, including start and end rows.
  @Override
  public int countByUser(final String routeId) {
    // The ORDER BY has no effect on a single COUNT row.
    final String _sql = "SELECT COUNT(*) FROM tbl_routes_stop_address where v_route_id  =?   AND e_stop_address_type<>'' AND e_row_status= 1 ORDER BY i_optimised_order_Index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Returns the rounded mean of i_arrival_time minus i_start_time over active type-2 stops with
  // arrival status 3 and a start other than '0', whose route row is active.
  @Override
  public long getMaxTimestamp() {
    // tbl_routes_stop_Address differs only in letter case from the table name used elsewhere;
    // SQLite table names are case-insensitive, so it is the same table. The text time values are
    // converted to numbers for the subtraction. Example: differences 60 and 45 average 52.5, ROUND
    // gives 53.0, and 53 is returned.
    final String _sql = "select ROUND(AVG(i_arrival_time - i_start_time)) as sum From tbl_routes_stop_Address sa LEFT JOIN tbl_routes ta on ta.v_row_id=sa.v_route_id Where sa.e_stop_arrival_status=3 AND sa.e_row_status= 1 AND sa.e_stop_address_type=2 AND sa.i_start_time<>'0' AND ta.e_row_status=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // With no matching rows AVG is NULL, which getLong reads as 0.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the active type-2 stops whose route row is active: all of them, those with arrival
  // status 3, and those with any other non-null status.
  @Override
  public InsightCounts getInsightCounts() {
    // A stop with a NULL arrival status is counted in total but in neither sum, since both NULL =
    // 3 and NULL <> 3 fall through to ELSE 0, so total can exceed completed plus inCompleted.
    // Example: statuses 3, 3, 1 and NULL give total 4, completed 2, inCompleted 1.
    final String _sql = "SELECT  COUNT(*) as total "
            + ", SUM(CASE WHEN e_stop_arrival_status = 3 THEN 1 ELSE 0 END) AS completed "
            + ", SUM(CASE WHEN e_stop_arrival_status <> 3 THEN 1 ELSE 0 END) AS inCompleted "
            + "FROM tbl_routes_stop_Address sa "
            + "LEFT JOIN tbl_routes ta on ta.v_row_id=sa.v_route_id "
            + "Where sa.e_row_status =1  AND sa.e_stop_address_type=2 AND ta.e_row_status=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final InsightCounts _result;
      // The aggregate always yields one row. With no matching stops, COUNT is 0 and the SUMs are
      // NULL, which getInt reads as 0, so all three setters receive 0.
      if (_cursor.moveToFirst()) {
        _result = new InsightCounts();
        // The columns are read by position (0 total, 1 completed, 2 inCompleted), so reordering
        // the SELECT list requires changing these indexes.
        _result.setTotal(_cursor.getInt(0));
        _result.setCompleted(_cursor.getInt(1));
        _result.setInCompleted(_cursor.getInt(2));
      } else {
        // Reached only if the cursor were empty, which an aggregate without GROUP BY does not
        // produce.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts a single row with replace-on-conflict in its own transaction. Unlike insertOne, it
  // discards the new key.
  @Override
  public void insert(final RouteStopAddressMaster entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the same replace adapter that insertAll and insertOne use, so a clash on rawId
      // overwrites the stored row.
      __insertionAdapterOfRouteStopAddressMaster_1.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
