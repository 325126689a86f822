/*
 * Implements RouteStopLogDao on Room for the tbl_routes_stop_log table, moving RouteStopLogMaster
 * rows between SQLite and Java objects. Writes go through insert, delete and update adapters and
 * shared statements built once in the constructor and reused on every call. Each write runs in its
 * own transaction, which commits only when the statement finishes without throwing. Reads acquire
 * a pooled RoomSQLiteQuery, bind the arguments, walk the cursor and copy the 26 log columns into
 * the entity constructor, then close the cursor and release the query. Seven methods only forward
 * to default bodies on the interface.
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

import com.lorsanix.db.databasemodel.RouteStopLogMaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All fields are final and assigned in the constructor, so the set of SQL texts and adapters never
 * changes after construction. Each SharedSQLiteStatement, which the adapters extend, caches one
 * compiled statement. When that cached statement is already held by another call, it hands out a
 * fresh one, so two callers can run the same write at the same time without sharing bind state.
 * The suppressed warnings are unchecked and deprecation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteStopLogDaoImpl implements RouteStopLogDao {
  // The database that every adapter and shared statement was built against. All transactions,
  // thread checks and queries in this class go through it, so using another database means
  // building another instance.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses INSERT OR ABORT. A row that clashes on a key or unique column
  // makes the statement fail with a constraint error instead of overwriting the existing row. Only
  // insertLog uses it.
  private final EntityInsertionAdapter<RouteStopLogMaster> __insertionAdapterOfTblRoutesStopLogAsRouteStopLogMaster;

  // Insert adapter whose SQL uses INSERT OR REPLACE. A row that clashes on a key or unique column
  // makes SQLite delete the old row and store the new one. insert and insertAll use this adapter,
  // so they overwrite in the cases where insertLog fails.
  private final EntityInsertionAdapter<RouteStopLogMaster> __insertionAdapterOfTblRoutesStopLogAsRouteStopLogMaster_1;

  // Delete adapter that matches rows by rawId alone, so every other field of the passed entity is
  // ignored. delete and deleteAll use it.
  private final EntityDeletionOrUpdateAdapter<RouteStopLogMaster> __deletionAdapterOfTblRoutesStopLogAsRouteStopLogMaster;

  // Update adapter with UPDATE OR ABORT. It rewrites all 26 columns of the row whose rawId equals
  // the entity's rawId. update uses it.
  private final EntityDeletionOrUpdateAdapter<RouteStopLogMaster> __updateAdapterOfTblRoutesStopLogAsRouteStopLogMaster;

  private final EntityDeletionOrUpdateAdapter<RouteStopLogMaster> __updateAdapterOfTblRoutesStopLogAsRouteStopLogMaster_1;

  // Shared statement that empties the whole table. deleteAllRecords runs it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfMarkForReSync;

  // Shared statement that writes v_local_signature_image_path and sets e_sign_status to 3 on rows
  // matching a v_row_id. updateStatus runs it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalSignaturePath;

  // Shared statement that writes v_local_normal_image_path and sets e_normal_image_status to 3 on
  // rows matching a v_row_id. updateRowStatus runs it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalNormalPath;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSignaturePath;

  private final SharedSQLiteStatement __preparedStmtOfUpdateServerPath;

  // Builds every adapter and shared statement against the given database, but none of them
  // compiles SQL yet. Each compiles its createQuery text on first use and then keeps the compiled
  // statement. A malformed query string therefore surfaces at the first call that uses it, not
  // when this constructor runs.
  public RouteStopLogDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // The bind method below fills the 26 placeholders in the same order as the column list in
    // createQuery. Moving a column in one place without the other would store values under the
    // wrong columns, and nothing would fail when most of them are strings.
    this.__insertionAdapterOfTblRoutesStopLogAsRouteStopLogMaster = new EntityInsertionAdapter<RouteStopLogMaster>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound rawId of 0 into NULL and passes any other value through
        // unchanged. An entity built with rawId 0 is therefore stored with NULL in that column,
        // which lets SQLite pick the value when rawId is an integer primary key. An entity with
        // rawId 42 is written with 42.
        return "INSERT OR ABORT INTO `tbl_routes_stop_log` (`rawId`,`v_row_id`,`v_route_stop_id`,`v_route_id`,`v_user_id`,`e_log_status`,`l_note`,`i_log_time`,`v_selected_success_reason_id`,`l_success_note`,`v_signature_image_path`,`v_server_image_path`,`v_selected_fail_reason_id`,`l_failed_note`,`e_row_status`,`v_local_signature_image_path`,`v_local_normal_image_path`,`e_sign_status`,`e_normal_image_status`,`is_signature_image_exist`,`is_server_image_exist`,`i_signature_image_recover_status`,`i_server_image_recover_status`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each String getter is checked first because SupportSQLiteStatement.bindString rejects a
      // null value. A null field is bound with bindNull and stored as SQL NULL. The values bound
      // with bindLong get no null check, so those getters must always return a value.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RouteStopLogMaster entity) {
        // Slot 1 is rawId, widened from int to long for bindLong. A value of 0 here is what the
        // nullif in the query turns into NULL.
        statement.bindLong(1, entity.getRawId());
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_route_stop_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_route_stop_id());
        }
        if (entity.getV_route_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_route_id());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_user_id());
        }
        if (entity.getE_log_status() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getE_log_status());
        }
        if (entity.getL_note() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getL_note());
        }
        // i_log_time is bound as a 64-bit integer. getByTrip sorts rows by this column, so the
        // stored value sets the order in which that method returns rows.
        statement.bindLong(8, entity.getI_log_time());
        if (entity.getV_selected_success_reason_id() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getV_selected_success_reason_id());
        }
        if (entity.getL_success_note() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getL_success_note());
        }
        if (entity.getV_signature_image_path() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getV_signature_image_path());
        }
        if (entity.getV_server_image_path() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getV_server_image_path());
        }
        if (entity.getV_selected_fail_reason_id() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getV_selected_fail_reason_id());
        }
        if (entity.getL_failed_note() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getL_failed_note());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getE_row_status());
        }
        if (entity.getV_local_signature_image_path() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getV_local_signature_image_path());
        }
        if (entity.getV_local_normal_image_path() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getV_local_normal_image_path());
        }
        if (entity.getE_sign_status() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getE_sign_status());
        }
        if (entity.getE_normal_image_status() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getE_normal_image_status());
        }
        if (entity.is_signature_image_exist() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.is_signature_image_exist());
        }
        if (entity.is_server_image_exist() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.is_server_image_exist());
        }
        if (entity.getI_signature_image_recover_status() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getI_signature_image_recover_status());
        }
        if (entity.getI_server_image_recover_status() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getI_server_image_recover_status());
        }
        // syncFlag is bound as an integer. getPendingSync and getAllForSync select rows by
        // comparing this column with 1 and 0.
        statement.bindLong(24, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getUpdated_at());
        }
      }
    };
    // Bound exactly like the ABORT adapter above; only the conflict clause of the SQL differs. The
    // two bind bodies must stay in step with each other and with the shared column list, or the
    // two insert paths will store the same entity differently.
    this.__insertionAdapterOfTblRoutesStopLogAsRouteStopLogMaster_1 = new EntityInsertionAdapter<RouteStopLogMaster>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE and nullif, an entity with rawId 0 gets NULL in that column. An entity
        // with rawId 5 replaces any existing row it clashes with on a key or unique column,
        // instead of failing. A clash on another unique column also deletes the old row before the
        // new row is stored.
        return "INSERT OR REPLACE INTO `tbl_routes_stop_log` (`rawId`,`v_row_id`,`v_route_stop_id`,`v_route_id`,`v_user_id`,`e_log_status`,`l_note`,`i_log_time`,`v_selected_success_reason_id`,`l_success_note`,`v_signature_image_path`,`v_server_image_path`,`v_selected_fail_reason_id`,`l_failed_note`,`e_row_status`,`v_local_signature_image_path`,`v_local_normal_image_path`,`e_sign_status`,`e_normal_image_status`,`is_signature_image_exist`,`is_server_image_exist`,`i_signature_image_recover_status`,`i_server_image_recover_status`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RouteStopLogMaster entity) {
        statement.bindLong(1, entity.getRawId());
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_route_stop_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_route_stop_id());
        }
        if (entity.getV_route_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_route_id());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_user_id());
        }
        if (entity.getE_log_status() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getE_log_status());
        }
        if (entity.getL_note() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getL_note());
        }
        statement.bindLong(8, entity.getI_log_time());
        if (entity.getV_selected_success_reason_id() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getV_selected_success_reason_id());
        }
        if (entity.getL_success_note() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getL_success_note());
        }
        if (entity.getV_signature_image_path() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getV_signature_image_path());
        }
        if (entity.getV_server_image_path() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getV_server_image_path());
        }
        if (entity.getV_selected_fail_reason_id() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getV_selected_fail_reason_id());
        }
        if (entity.getL_failed_note() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getL_failed_note());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getE_row_status());
        }
        if (entity.getV_local_signature_image_path() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getV_local_signature_image_path());
        }
        if (entity.getV_local_normal_image_path() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getV_local_normal_image_path());
        }
        if (entity.getE_sign_status() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getE_sign_status());
        }
        if (entity.getE_normal_image_status() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getE_normal_image_status());
        }
        if (entity.is_signature_image_exist() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.is_signature_image_exist());
        }
        if (entity.is_server_image_exist() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.is_server_image_exist());
        }
        if (entity.getI_signature_image_recover_status() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getI_signature_image_recover_status());
        }
        if (entity.getI_server_image_recover_status() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getI_server_image_recover_status());
        }
        statement.bindLong(24, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getUpdated_at());
        }
      }
    };
    // Used for both single and bulk deletes. handle runs one DELETE per entity and handleMultiple
    // runs one per list element, reusing the compiled statement each time.
    this.__deletionAdapterOfTblRoutesStopLogAsRouteStopLogMaster = new EntityDeletionOrUpdateAdapter<RouteStopLogMaster>(__db) {
      @Override
      public String createQuery() {
        // Only rawId identifies the row. An entity whose rawId matches no row deletes nothing and
        // raises no error. The affected-row count that handle returns is discarded by both callers
        // in this class.
        return "DELETE FROM `tbl_routes_stop_log` WHERE `rawId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RouteStopLogMaster entity) {
        statement.bindLong(1, entity.getRawId());
      }
    };
    // Update adapter used by update. The statement writes every column, so it is not suited to
    // changing just one field without first loading the whole row.
    this.__updateAdapterOfTblRoutesStopLogAsRouteStopLogMaster = new EntityDeletionOrUpdateAdapter<RouteStopLogMaster>(__db) {
      @Override
      public String createQuery() {
        // SET assigns rawId from the entity and WHERE matches the same rawId, so the key itself
        // never changes. Under OR ABORT, a clash on a unique column fails the statement. The
        // caller's transaction then ends without being marked successful and rolls back.
        return "UPDATE OR ABORT `tbl_routes_stop_log` SET `rawId` = ?,`v_row_id` = ?,`v_route_stop_id` = ?,`v_route_id` = ?,`v_user_id` = ?,`e_log_status` = ?,`l_note` = ?,`i_log_time` = ?,`v_selected_success_reason_id` = ?,`l_success_note` = ?,`v_signature_image_path` = ?,`v_server_image_path` = ?,`v_selected_fail_reason_id` = ?,`l_failed_note` = ?,`e_row_status` = ?,`v_local_signature_image_path` = ?,`v_local_normal_image_path` = ?,`e_sign_status` = ?,`e_normal_image_status` = ?,`is_signature_image_exist` = ?,`is_server_image_exist` = ?,`i_signature_image_recover_status` = ?,`i_server_image_recover_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RouteStopLogMaster entity) {
        statement.bindLong(1, entity.getRawId());
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_route_stop_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_route_stop_id());
        }
        if (entity.getV_route_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_route_id());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_user_id());
        }
        if (entity.getE_log_status() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getE_log_status());
        }
        if (entity.getL_note() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getL_note());
        }
        statement.bindLong(8, entity.getI_log_time());
        if (entity.getV_selected_success_reason_id() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getV_selected_success_reason_id());
        }
        if (entity.getL_success_note() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getL_success_note());
        }
        if (entity.getV_signature_image_path() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getV_signature_image_path());
        }
        if (entity.getV_server_image_path() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getV_server_image_path());
        }
        if (entity.getV_selected_fail_reason_id() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getV_selected_fail_reason_id());
        }
        if (entity.getL_failed_note() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getL_failed_note());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getE_row_status());
        }
        if (entity.getV_local_signature_image_path() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getV_local_signature_image_path());
        }
        if (entity.getV_local_normal_image_path() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getV_local_normal_image_path());
        }
        if (entity.getE_sign_status() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getE_sign_status());
        }
        if (entity.getE_normal_image_status() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getE_normal_image_status());
        }
        if (entity.is_signature_image_exist() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.is_signature_image_exist());
        }
        if (entity.is_server_image_exist() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.is_server_image_exist());
        }
        if (entity.getI_signature_image_recover_status() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getI_signature_image_recover_status());
        }
        if (entity.getI_server_image_recover_status() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getI_server_image_recover_status());
        }
        statement.bindLong(24, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getUpdated_at());
        }
        // Slot 27 is the WHERE rawId placeholder and follows the 26 SET values. It reads the same
        // getRawId as slot 1, so an update cannot move a row to a new key. An entity whose rawId
        // is in no row updates nothing and raises no error.
        statement.bindLong(27, entity.getRawId());
      }
    };
    this.__updateAdapterOfTblRoutesStopLogAsRouteStopLogMaster_1 = new EntityDeletionOrUpdateAdapter<RouteStopLogMaster>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `tbl_routes_stop_log` SET `rawId` = ?,`v_row_id` = ?,`v_route_stop_id` = ?,`v_route_id` = ?,`v_user_id` = ?,`e_log_status` = ?,`l_note` = ?,`i_log_time` = ?,`v_selected_success_reason_id` = ?,`l_success_note` = ?,`v_signature_image_path` = ?,`v_server_image_path` = ?,`v_selected_fail_reason_id` = ?,`l_failed_note` = ?,`e_row_status` = ?,`v_local_signature_image_path` = ?,`v_local_normal_image_path` = ?,`e_sign_status` = ?,`e_normal_image_status` = ?,`is_signature_image_exist` = ?,`is_server_image_exist` = ?,`i_signature_image_recover_status` = ?,`i_server_image_recover_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RouteStopLogMaster entity) {
        statement.bindLong(1, entity.getRawId());
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_route_stop_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_route_stop_id());
        }
        if (entity.getV_route_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_route_id());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_user_id());
        }
        if (entity.getE_log_status() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getE_log_status());
        }
        if (entity.getL_note() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getL_note());
        }
        statement.bindLong(8, entity.getI_log_time());
        if (entity.getV_selected_success_reason_id() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getV_selected_success_reason_id());
        }
        if (entity.getL_success_note() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getL_success_note());
        }
        if (entity.getV_signature_image_path() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getV_signature_image_path());
        }
        if (entity.getV_server_image_path() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getV_server_image_path());
        }
        if (entity.getV_selected_fail_reason_id() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getV_selected_fail_reason_id());
        }
        if (entity.getL_failed_note() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getL_failed_note());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getE_row_status());
        }
        if (entity.getV_local_signature_image_path() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getV_local_signature_image_path());
        }
        if (entity.getV_local_normal_image_path() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getV_local_normal_image_path());
        }
        if (entity.getE_sign_status() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getE_sign_status());
        }
        if (entity.getE_normal_image_status() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getE_normal_image_status());
        }
        if (entity.is_signature_image_exist() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.is_signature_image_exist());
        }
        if (entity.is_server_image_exist() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.is_server_image_exist());
        }
        if (entity.getI_signature_image_recover_status() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getI_signature_image_recover_status());
        }
        if (entity.getI_server_image_recover_status() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getI_server_image_recover_status());
        }
        statement.bindLong(24, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getUpdated_at());
        }
        statement.bindLong(27, entity.getRawId());
      }
    };
    // The DELETE has no WHERE clause, so it removes every row in one statement while the table and
    // its schema stay in place.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM tbl_routes_stop_log";
        return query;
      }
    };
    this.__preparedStmtOfMarkForReSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "UPDATE tbl_routes_stop_log SET syncFlag= 0 WHERE created_at < ? OR updated_at < ?";
        return query;
      }
    };
    // Writes the path and the fixed status 3 in a single UPDATE, so no reader can see one without
    // the other. v_row_id picks the rows. A null v_row_id matches none, because NULL = NULL is not
    // true in SQL, and several rows sharing a v_row_id are all changed.
    this.__preparedStmtOfUpdateLocalSignaturePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "UPDATE tbl_routes_stop_log SET v_local_signature_image_path=? ,e_sign_status=3 WHERE v_row_id=?";
        return query;
      }
    };
    // Same shape as the signature statement, but for the normal image. The path goes into
    // v_local_normal_image_path and e_normal_image_status becomes 3 on every row whose v_row_id
    // matches. A null v_row_id changes nothing.
    this.__preparedStmtOfUpdateLocalNormalPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "UPDATE tbl_routes_stop_log SET v_local_normal_image_path=? ,e_normal_image_status=3 WHERE v_row_id=?";
        return query;
      }
    };
    this.__preparedStmtOfUpdateSignaturePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "UPDATE tbl_routes_stop_log SET v_signature_image_path=? ,e_sign_status=3 WHERE v_row_id=?";
        return query;
      }
    };
    this.__preparedStmtOfUpdateServerPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "UPDATE tbl_routes_stop_log SET v_server_image_path=? ,e_normal_image_status=3 WHERE v_row_id=?";
        return query;
      }
    };
  }

  // Returns the shared immutable empty list from Collections, so adding to the result throws
  // UnsupportedOperationException.
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  // value is written into v_local_signature_image_path and e_sign_status is set to 3 on every row
  // whose v_row_id matches. If no row matches, nothing changes and no error is raised, because the
  // affected count from executeUpdateDelete is dropped. A null value stores NULL as the path and
  // still sets the status to 3.
  @Override
  public void updateStatus(final String v_row_id, final String value) {
    // Room's guard for blocking DAO code: it throws IllegalStateException when this thread carries
    // the context of a suspending transaction but holds no transaction itself, instead of blocking
    // on the database. Every method here that touches the database calls it first.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or a new one if another call holds it. Only
    // the release in the finally block returns it. Any early exit added between here and the try
    // would have to release the statement itself.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalSignaturePath.acquire();
    // Placeholder 1 is the new path and placeholder 2 is the v_row_id filter, matching the
    // SET-then-WHERE order of the SQL. Swapping the two indexes would write the row id into the
    // path column and filter on the path.
    int _argIndex = 1;
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    _argIndex = 2;
    if (v_row_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, v_row_id);
    }
    // The transaction opens only after binding, so a bind failure never leaves a transaction open.
    // setTransactionSuccessful is reached only if the update returns normally. endTransaction then
    // commits, and on an exception it rolls back before the exception reaches the caller.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Commit or rollback comes first and the statement is released after it. Both steps run even
      // when executeUpdateDelete throws, so the pooled statement is never lost on failure.
      __db.endTransaction();
      __preparedStmtOfUpdateLocalSignaturePath.release(_stmt);
    }
  }

  @Override
  public void markDeleted(final RouteStopLogMaster data) {
    // Runs the interface's default body and passes this DAO in, so that body's own DAO calls come
    // back to the methods of this class. This does not go through the rawId delete adapter that
    // delete uses.
    RouteStopLogDao.super.markDeleted(data);
  }

  @Override
  public void deleteByTrip(final String v_route_stop_id) {
    RouteStopLogDao.super.deleteByTrip(v_route_stop_id);
  }

  // Returns every row as a new list. The list is empty, never null, when the table is empty. Rows
  // come in whatever order SQLite scans them, since the SQL has no ORDER BY.
  @Override
  public List<RouteStopLogMaster> getAll() {
    final String _sql = "SELECT * from tbl_routes_stop_log";
    // The pooled query object needs the argument count up front, and it is 0 here because the SQL
    // has no placeholder. It must be released only after the cursor is closed, which is the order
    // the finally block follows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal. The returned cursor stays tied to the database until it is closed in finally. The
    // query also goes through Room's main-thread check.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a name is absent, so a table lacking one of these 26 columns
      // fails here instead of returning partly filled entities.
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVRouteStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_stop_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfELogStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_log_status");
      final int _cursorIndexOfLNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_note");
      final int _cursorIndexOfILogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_log_time");
      final int _cursorIndexOfVSelectedSuccessReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_selected_success_reason_id");
      final int _cursorIndexOfLSuccessNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_success_note");
      final int _cursorIndexOfVSignatureImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_signature_image_path");
      final int _cursorIndexOfVServerImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_server_image_path");
      final int _cursorIndexOfVSelectedFailReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_selected_fail_reason_id");
      final int _cursorIndexOfLFailedNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_failed_note");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfVLocalSignatureImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_local_signature_image_path");
      final int _cursorIndexOfVLocalNormalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_local_normal_image_path");
      final int _cursorIndexOfESignStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_sign_status");
      final int _cursorIndexOfENormalImageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_normal_image_status");
      final int _cursorIndexOfIsSignatureImageExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_signature_image_exist");
      final int _cursorIndexOfIsServerImageExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_server_image_exist");
      final int _cursorIndexOfISignatureImageRecoverStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "i_signature_image_recover_status");
      final int _cursorIndexOfIServerImageRecoverStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "i_server_image_recover_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Sizing the list from getCount lets the loop append every row without the list having to
      // grow.
      final List<RouteStopLogMaster> _result = new ArrayList<RouteStopLogMaster>(_cursor.getCount());
      // moveToNext starts before the first row. An empty result skips the loop entirely, and the
      // empty list is returned.
      while (_cursor.moveToNext()) {
        final RouteStopLogMaster _item;
        final int _tmpRawId;
        // rawId is read with getInt and no null check, so a NULL in that column comes back as 0.
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        // Each String column is tested with isNull before getString, so SQL NULL becomes Java null
        // explicitly rather than through whatever getString returns for NULL.
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_route_stop_id;
        if (_cursor.isNull(_cursorIndexOfVRouteStopId)) {
          _tmpV_route_stop_id = null;
        } else {
          _tmpV_route_stop_id = _cursor.getString(_cursorIndexOfVRouteStopId);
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
        final String _tmpE_log_status;
        if (_cursor.isNull(_cursorIndexOfELogStatus)) {
          _tmpE_log_status = null;
        } else {
          _tmpE_log_status = _cursor.getString(_cursorIndexOfELogStatus);
        }
        final String _tmpL_note;
        if (_cursor.isNull(_cursorIndexOfLNote)) {
          _tmpL_note = null;
        } else {
          _tmpL_note = _cursor.getString(_cursorIndexOfLNote);
        }
        final long _tmpI_log_time;
        // i_log_time is read as a long with no null check, so a NULL stored there comes back as 0.
        _tmpI_log_time = _cursor.getLong(_cursorIndexOfILogTime);
        final String _tmpV_selected_success_reason_id;
        if (_cursor.isNull(_cursorIndexOfVSelectedSuccessReasonId)) {
          _tmpV_selected_success_reason_id = null;
        } else {
          _tmpV_selected_success_reason_id = _cursor.getString(_cursorIndexOfVSelectedSuccessReasonId);
        }
        final String _tmpL_success_note;
        if (_cursor.isNull(_cursorIndexOfLSuccessNote)) {
          _tmpL_success_note = null;
        } else {
          _tmpL_success_note = _cursor.getString(_cursorIndexOfLSuccessNote);
        }
        final String _tmpV_signature_image_path;
        if (_cursor.isNull(_cursorIndexOfVSignatureImagePath)) {
          _tmpV_signature_image_path = null;
        } else {
          _tmpV_signature_image_path = _cursor.getString(_cursorIndexOfVSignatureImagePath);
        }
        final String _tmpV_server_image_path;
        if (_cursor.isNull(_cursorIndexOfVServerImagePath)) {
          _tmpV_server_image_path = null;
        } else {
          _tmpV_server_image_path = _cursor.getString(_cursorIndexOfVServerImagePath);
        }
        final String _tmpV_selected_fail_reason_id;
        if (_cursor.isNull(_cursorIndexOfVSelectedFailReasonId)) {
          _tmpV_selected_fail_reason_id = null;
        } else {
          _tmpV_selected_fail_reason_id = _cursor.getString(_cursorIndexOfVSelectedFailReasonId);
        }
        final String _tmpL_failed_note;
        if (_cursor.isNull(_cursorIndexOfLFailedNote)) {
          _tmpL_failed_note = null;
        } else {
          _tmpL_failed_note = _cursor.getString(_cursorIndexOfLFailedNote);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpV_local_signature_image_path;
        if (_cursor.isNull(_cursorIndexOfVLocalSignatureImagePath)) {
          _tmpV_local_signature_image_path = null;
        } else {
          _tmpV_local_signature_image_path = _cursor.getString(_cursorIndexOfVLocalSignatureImagePath);
        }
        final String _tmpV_local_normal_image_path;
        if (_cursor.isNull(_cursorIndexOfVLocalNormalImagePath)) {
          _tmpV_local_normal_image_path = null;
        } else {
          _tmpV_local_normal_image_path = _cursor.getString(_cursorIndexOfVLocalNormalImagePath);
        }
        final String _tmpE_sign_status;
        if (_cursor.isNull(_cursorIndexOfESignStatus)) {
          _tmpE_sign_status = null;
        } else {
          _tmpE_sign_status = _cursor.getString(_cursorIndexOfESignStatus);
        }
        final String _tmpE_normal_image_status;
        if (_cursor.isNull(_cursorIndexOfENormalImageStatus)) {
          _tmpE_normal_image_status = null;
        } else {
          _tmpE_normal_image_status = _cursor.getString(_cursorIndexOfENormalImageStatus);
        }
        final String _tmpIs_signature_image_exist;
        if (_cursor.isNull(_cursorIndexOfIsSignatureImageExist)) {
          _tmpIs_signature_image_exist = null;
        } else {
          _tmpIs_signature_image_exist = _cursor.getString(_cursorIndexOfIsSignatureImageExist);
        }
        final String _tmpIs_server_image_exist;
        if (_cursor.isNull(_cursorIndexOfIsServerImageExist)) {
          _tmpIs_server_image_exist = null;
        } else {
          _tmpIs_server_image_exist = _cursor.getString(_cursorIndexOfIsServerImageExist);
        }
        final String _tmpI_signature_image_recover_status;
        if (_cursor.isNull(_cursorIndexOfISignatureImageRecoverStatus)) {
          _tmpI_signature_image_recover_status = null;
        } else {
          _tmpI_signature_image_recover_status = _cursor.getString(_cursorIndexOfISignatureImageRecoverStatus);
        }
        final String _tmpI_server_image_recover_status;
        if (_cursor.isNull(_cursorIndexOfIServerImageRecoverStatus)) {
          _tmpI_server_image_recover_status = null;
        } else {
          _tmpI_server_image_recover_status = _cursor.getString(_cursorIndexOfIServerImageRecoverStatus);
        }
        final int _tmpSyncFlag;
        // syncFlag is read with getInt and no null check, so a NULL becomes 0 in the entity even
        // though the sync queries' SQL treats a NULL differently from 0.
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
        // The 26 values are passed by position in table column order, so the constructor's
        // parameter order must match. Swapping two adjacent String arguments here would still
        // compile and would silently mix up fields.
        _item = new RouteStopLogMaster(_tmpRawId,_tmpV_row_id,_tmpV_route_stop_id,_tmpV_route_id,_tmpV_user_id,_tmpE_log_status,_tmpL_note,_tmpI_log_time,_tmpV_selected_success_reason_id,_tmpL_success_note,_tmpV_signature_image_path,_tmpV_server_image_path,_tmpV_selected_fail_reason_id,_tmpL_failed_note,_tmpE_row_status,_tmpV_local_signature_image_path,_tmpV_local_normal_image_path,_tmpE_sign_status,_tmpE_normal_image_status,_tmpIs_signature_image_exist,_tmpIs_server_image_exist,_tmpI_signature_image_recover_status,_tmpI_server_image_recover_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both run even if a column lookup throws.
      // The released query object goes back to a shared pool and must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // Writes one entity with INSERT OR REPLACE inside its own transaction. If the insert throws,
  // setTransactionSuccessful is skipped, endTransaction rolls back, and the exception reaches the
  // caller. The new row id is not reported back, so an entity passed in with rawId 0 still holds 0
  // afterwards.
  @Override
  public void insert(final RouteStopLogMaster data) {
    __db.assertNotSuspendingTransaction();
    // Room's beginTransaction also checks the thread: on the main thread it throws unless the
    // database was built to allow main-thread queries.
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, the same one insertAll uses, so single and bulk inserts resolve
      // clashes the same way. insertLog is the path that fails on a clash instead.
      __insertionAdapterOfTblRoutesStopLogAsRouteStopLogMaster_1.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table inside a transaction using the shared DELETE statement. On an empty table it
  // succeeds and changes nothing. It differs from deleteAll, which removes only the listed
  // entities by rawId.
  @Override
  public void deleteAllRecords() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed, but that count is not passed back
      // to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Filters on v_route_stop_id and returns the first row the cursor yields, or null when nothing
  // matches. If several rows share the value, only one is returned, and which one is not fixed,
  // since the SQL has no ORDER BY. A null argument binds NULL, matches no row, and the method
  // returns null.
  @Override
  public RouteStopLogMaster findByRowId(final String v_route_stop_id) {
    final String _sql = "SELECT * FROM tbl_routes_stop_log WHERE v_route_stop_id=?";
    // The SQL has one placeholder, so the pooled query is acquired with an argument count of 1.
    // Index 1 is then bound below, with bindNull standing in for a null argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (v_route_stop_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, v_route_stop_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVRouteStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_stop_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfELogStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_log_status");
      final int _cursorIndexOfLNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_note");
      final int _cursorIndexOfILogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_log_time");
      final int _cursorIndexOfVSelectedSuccessReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_selected_success_reason_id");
      final int _cursorIndexOfLSuccessNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_success_note");
      final int _cursorIndexOfVSignatureImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_signature_image_path");
      final int _cursorIndexOfVServerImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_server_image_path");
      final int _cursorIndexOfVSelectedFailReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_selected_fail_reason_id");
      final int _cursorIndexOfLFailedNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_failed_note");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfVLocalSignatureImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_local_signature_image_path");
      final int _cursorIndexOfVLocalNormalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_local_normal_image_path");
      final int _cursorIndexOfESignStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_sign_status");
      final int _cursorIndexOfENormalImageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_normal_image_status");
      final int _cursorIndexOfIsSignatureImageExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_signature_image_exist");
      final int _cursorIndexOfIsServerImageExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_server_image_exist");
      final int _cursorIndexOfISignatureImageRecoverStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "i_signature_image_recover_status");
      final int _cursorIndexOfIServerImageRecoverStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "i_server_image_recover_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final RouteStopLogMaster _result;
      // moveToFirst returns false on an empty result. Control then goes to the null branch instead
      // of reading columns from a row that does not exist.
      if(_cursor.moveToFirst()) {
        final int _tmpRawId;
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_route_stop_id;
        if (_cursor.isNull(_cursorIndexOfVRouteStopId)) {
          _tmpV_route_stop_id = null;
        } else {
          _tmpV_route_stop_id = _cursor.getString(_cursorIndexOfVRouteStopId);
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
        final String _tmpE_log_status;
        if (_cursor.isNull(_cursorIndexOfELogStatus)) {
          _tmpE_log_status = null;
        } else {
          _tmpE_log_status = _cursor.getString(_cursorIndexOfELogStatus);
        }
        final String _tmpL_note;
        if (_cursor.isNull(_cursorIndexOfLNote)) {
          _tmpL_note = null;
        } else {
          _tmpL_note = _cursor.getString(_cursorIndexOfLNote);
        }
        final long _tmpI_log_time;
        _tmpI_log_time = _cursor.getLong(_cursorIndexOfILogTime);
        final String _tmpV_selected_success_reason_id;
        if (_cursor.isNull(_cursorIndexOfVSelectedSuccessReasonId)) {
          _tmpV_selected_success_reason_id = null;
        } else {
          _tmpV_selected_success_reason_id = _cursor.getString(_cursorIndexOfVSelectedSuccessReasonId);
        }
        final String _tmpL_success_note;
        if (_cursor.isNull(_cursorIndexOfLSuccessNote)) {
          _tmpL_success_note = null;
        } else {
          _tmpL_success_note = _cursor.getString(_cursorIndexOfLSuccessNote);
        }
        final String _tmpV_signature_image_path;
        if (_cursor.isNull(_cursorIndexOfVSignatureImagePath)) {
          _tmpV_signature_image_path = null;
        } else {
          _tmpV_signature_image_path = _cursor.getString(_cursorIndexOfVSignatureImagePath);
        }
        final String _tmpV_server_image_path;
        if (_cursor.isNull(_cursorIndexOfVServerImagePath)) {
          _tmpV_server_image_path = null;
        } else {
          _tmpV_server_image_path = _cursor.getString(_cursorIndexOfVServerImagePath);
        }
        final String _tmpV_selected_fail_reason_id;
        if (_cursor.isNull(_cursorIndexOfVSelectedFailReasonId)) {
          _tmpV_selected_fail_reason_id = null;
        } else {
          _tmpV_selected_fail_reason_id = _cursor.getString(_cursorIndexOfVSelectedFailReasonId);
        }
        final String _tmpL_failed_note;
        if (_cursor.isNull(_cursorIndexOfLFailedNote)) {
          _tmpL_failed_note = null;
        } else {
          _tmpL_failed_note = _cursor.getString(_cursorIndexOfLFailedNote);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpV_local_signature_image_path;
        if (_cursor.isNull(_cursorIndexOfVLocalSignatureImagePath)) {
          _tmpV_local_signature_image_path = null;
        } else {
          _tmpV_local_signature_image_path = _cursor.getString(_cursorIndexOfVLocalSignatureImagePath);
        }
        final String _tmpV_local_normal_image_path;
        if (_cursor.isNull(_cursorIndexOfVLocalNormalImagePath)) {
          _tmpV_local_normal_image_path = null;
        } else {
          _tmpV_local_normal_image_path = _cursor.getString(_cursorIndexOfVLocalNormalImagePath);
        }
        final String _tmpE_sign_status;
        if (_cursor.isNull(_cursorIndexOfESignStatus)) {
          _tmpE_sign_status = null;
        } else {
          _tmpE_sign_status = _cursor.getString(_cursorIndexOfESignStatus);
        }
        final String _tmpE_normal_image_status;
        if (_cursor.isNull(_cursorIndexOfENormalImageStatus)) {
          _tmpE_normal_image_status = null;
        } else {
          _tmpE_normal_image_status = _cursor.getString(_cursorIndexOfENormalImageStatus);
        }
        final String _tmpIs_signature_image_exist;
        if (_cursor.isNull(_cursorIndexOfIsSignatureImageExist)) {
          _tmpIs_signature_image_exist = null;
        } else {
          _tmpIs_signature_image_exist = _cursor.getString(_cursorIndexOfIsSignatureImageExist);
        }
        final String _tmpIs_server_image_exist;
        if (_cursor.isNull(_cursorIndexOfIsServerImageExist)) {
          _tmpIs_server_image_exist = null;
        } else {
          _tmpIs_server_image_exist = _cursor.getString(_cursorIndexOfIsServerImageExist);
        }
        final String _tmpI_signature_image_recover_status;
        if (_cursor.isNull(_cursorIndexOfISignatureImageRecoverStatus)) {
          _tmpI_signature_image_recover_status = null;
        } else {
          _tmpI_signature_image_recover_status = _cursor.getString(_cursorIndexOfISignatureImageRecoverStatus);
        }
        final String _tmpI_server_image_recover_status;
        if (_cursor.isNull(_cursorIndexOfIServerImageRecoverStatus)) {
          _tmpI_server_image_recover_status = null;
        } else {
          _tmpI_server_image_recover_status = _cursor.getString(_cursorIndexOfIServerImageRecoverStatus);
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
        _result = new RouteStopLogMaster(_tmpRawId,_tmpV_row_id,_tmpV_route_stop_id,_tmpV_route_id,_tmpV_user_id,_tmpE_log_status,_tmpL_note,_tmpI_log_time,_tmpV_selected_success_reason_id,_tmpL_success_note,_tmpV_signature_image_path,_tmpV_server_image_path,_tmpV_selected_fail_reason_id,_tmpL_failed_note,_tmpE_row_status,_tmpV_local_signature_image_path,_tmpV_local_normal_image_path,_tmpE_sign_status,_tmpE_normal_image_status,_tmpIs_signature_image_exist,_tmpIs_server_image_exist,_tmpI_signature_image_recover_status,_tmpI_server_image_recover_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
      } else {
        // The method returns null instead of throwing, so callers must check the result before
        // using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Forwards the entity unchanged to the interface's default body, the same way markDeleted does.
  // This override opens no transaction and adds no checks.
  @Override
  public void markUpdated(final RouteStopLogMaster data) {
    RouteStopLogDao.super.markUpdated(data);
  }

  // Deletes the row whose rawId equals logMaster's rawId, inside a transaction. Other fields are
  // not compared, so an outdated copy of the entity still deletes the current row. A rawId
  // matching no row passes without error.
  @Override
  public void delete(final RouteStopLogMaster logMaster) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds rawId, runs the DELETE and returns the count of removed rows, which is
      // discarded here.
      __deletionAdapterOfTblRoutesStopLogAsRouteStopLogMaster.handle(logMaster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row with logMaster's rawId using UPDATE OR ABORT. Fields left
  // null on the entity are written as NULL, so a partly filled entity clears the columns it lacks.
  // If no row matches, nothing changes. A unique-constraint clash throws and rolls the transaction
  // back.
  @Override
  public void update(final RouteStopLogMaster logMaster) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the 27 values from the entity and runs one UPDATE. The returned count is
      // ignored, so to the caller an update of a row that no longer exists looks the same as one
      // that changed a row.
      __updateAdapterOfTblRoutesStopLogAsRouteStopLogMaster.handle(logMaster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns rows whose e_row_status is 1 and whose syncFlag is anything but 1, in no set order.
  // The list is empty, not null, when nothing qualifies.
  @Override
  public List<RouteStopLogMaster> getPendingSync() {
    // Worked cases: a row with e_row_status 1 and syncFlag 0 or 2 is returned, and one with
    // syncFlag 1 is not. Any row whose e_row_status is not 1 is left out. A row with syncFlag NULL
    // is also left out, because NULL <> 1 evaluates to NULL, not true.
    final String _sql = "SELECT * from tbl_routes_stop_log WHERE  e_row_status= 1 AND syncFlag <> 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVRouteStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_stop_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfELogStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_log_status");
      final int _cursorIndexOfLNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_note");
      final int _cursorIndexOfILogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_log_time");
      final int _cursorIndexOfVSelectedSuccessReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_selected_success_reason_id");
      final int _cursorIndexOfLSuccessNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_success_note");
      final int _cursorIndexOfVSignatureImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_signature_image_path");
      final int _cursorIndexOfVServerImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_server_image_path");
      final int _cursorIndexOfVSelectedFailReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_selected_fail_reason_id");
      final int _cursorIndexOfLFailedNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_failed_note");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfVLocalSignatureImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_local_signature_image_path");
      final int _cursorIndexOfVLocalNormalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_local_normal_image_path");
      final int _cursorIndexOfESignStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_sign_status");
      final int _cursorIndexOfENormalImageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_normal_image_status");
      final int _cursorIndexOfIsSignatureImageExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_signature_image_exist");
      final int _cursorIndexOfIsServerImageExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_server_image_exist");
      final int _cursorIndexOfISignatureImageRecoverStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "i_signature_image_recover_status");
      final int _cursorIndexOfIServerImageRecoverStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "i_server_image_recover_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<RouteStopLogMaster> _result = new ArrayList<RouteStopLogMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RouteStopLogMaster _item;
        final int _tmpRawId;
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_route_stop_id;
        if (_cursor.isNull(_cursorIndexOfVRouteStopId)) {
          _tmpV_route_stop_id = null;
        } else {
          _tmpV_route_stop_id = _cursor.getString(_cursorIndexOfVRouteStopId);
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
        final String _tmpE_log_status;
        if (_cursor.isNull(_cursorIndexOfELogStatus)) {
          _tmpE_log_status = null;
        } else {
          _tmpE_log_status = _cursor.getString(_cursorIndexOfELogStatus);
        }
        final String _tmpL_note;
        if (_cursor.isNull(_cursorIndexOfLNote)) {
          _tmpL_note = null;
        } else {
          _tmpL_note = _cursor.getString(_cursorIndexOfLNote);
        }
        final long _tmpI_log_time;
        _tmpI_log_time = _cursor.getLong(_cursorIndexOfILogTime);
        final String _tmpV_selected_success_reason_id;
        if (_cursor.isNull(_cursorIndexOfVSelectedSuccessReasonId)) {
          _tmpV_selected_success_reason_id = null;
        } else {
          _tmpV_selected_success_reason_id = _cursor.getString(_cursorIndexOfVSelectedSuccessReasonId);
        }
        final String _tmpL_success_note;
        if (_cursor.isNull(_cursorIndexOfLSuccessNote)) {
          _tmpL_success_note = null;
        } else {
          _tmpL_success_note = _cursor.getString(_cursorIndexOfLSuccessNote);
        }
        final String _tmpV_signature_image_path;
        if (_cursor.isNull(_cursorIndexOfVSignatureImagePath)) {
          _tmpV_signature_image_path = null;
        } else {
          _tmpV_signature_image_path = _cursor.getString(_cursorIndexOfVSignatureImagePath);
        }
        final String _tmpV_server_image_path;
        if (_cursor.isNull(_cursorIndexOfVServerImagePath)) {
          _tmpV_server_image_path = null;
        } else {
          _tmpV_server_image_path = _cursor.getString(_cursorIndexOfVServerImagePath);
        }
        final String _tmpV_selected_fail_reason_id;
        if (_cursor.isNull(_cursorIndexOfVSelectedFailReasonId)) {
          _tmpV_selected_fail_reason_id = null;
        } else {
          _tmpV_selected_fail_reason_id = _cursor.getString(_cursorIndexOfVSelectedFailReasonId);
        }
        final String _tmpL_failed_note;
        if (_cursor.isNull(_cursorIndexOfLFailedNote)) {
          _tmpL_failed_note = null;
        } else {
          _tmpL_failed_note = _cursor.getString(_cursorIndexOfLFailedNote);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpV_local_signature_image_path;
        if (_cursor.isNull(_cursorIndexOfVLocalSignatureImagePath)) {
          _tmpV_local_signature_image_path = null;
        } else {
          _tmpV_local_signature_image_path = _cursor.getString(_cursorIndexOfVLocalSignatureImagePath);
        }
        final String _tmpV_local_normal_image_path;
        if (_cursor.isNull(_cursorIndexOfVLocalNormalImagePath)) {
          _tmpV_local_normal_image_path = null;
        } else {
          _tmpV_local_normal_image_path = _cursor.getString(_cursorIndexOfVLocalNormalImagePath);
        }
        final String _tmpE_sign_status;
        if (_cursor.isNull(_cursorIndexOfESignStatus)) {
          _tmpE_sign_status = null;
        } else {
          _tmpE_sign_status = _cursor.getString(_cursorIndexOfESignStatus);
        }
        final String _tmpE_normal_image_status;
        if (_cursor.isNull(_cursorIndexOfENormalImageStatus)) {
          _tmpE_normal_image_status = null;
        } else {
          _tmpE_normal_image_status = _cursor.getString(_cursorIndexOfENormalImageStatus);
        }
        final String _tmpIs_signature_image_exist;
        if (_cursor.isNull(_cursorIndexOfIsSignatureImageExist)) {
          _tmpIs_signature_image_exist = null;
        } else {
          _tmpIs_signature_image_exist = _cursor.getString(_cursorIndexOfIsSignatureImageExist);
        }
        final String _tmpIs_server_image_exist;
        if (_cursor.isNull(_cursorIndexOfIsServerImageExist)) {
          _tmpIs_server_image_exist = null;
        } else {
          _tmpIs_server_image_exist = _cursor.getString(_cursorIndexOfIsServerImageExist);
        }
        final String _tmpI_signature_image_recover_status;
        if (_cursor.isNull(_cursorIndexOfISignatureImageRecoverStatus)) {
          _tmpI_signature_image_recover_status = null;
        } else {
          _tmpI_signature_image_recover_status = _cursor.getString(_cursorIndexOfISignatureImageRecoverStatus);
        }
        final String _tmpI_server_image_recover_status;
        if (_cursor.isNull(_cursorIndexOfIServerImageRecoverStatus)) {
          _tmpI_server_image_recover_status = null;
        } else {
          _tmpI_server_image_recover_status = _cursor.getString(_cursorIndexOfIServerImageRecoverStatus);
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
        _item = new RouteStopLogMaster(_tmpRawId,_tmpV_row_id,_tmpV_route_stop_id,_tmpV_route_id,_tmpV_user_id,_tmpE_log_status,_tmpL_note,_tmpI_log_time,_tmpV_selected_success_reason_id,_tmpL_success_note,_tmpV_signature_image_path,_tmpV_server_image_path,_tmpV_selected_fail_reason_id,_tmpL_failed_note,_tmpE_row_status,_tmpV_local_signature_image_path,_tmpV_local_normal_image_path,_tmpE_sign_status,_tmpE_normal_image_status,_tmpIs_signature_image_exist,_tmpIs_server_image_exist,_tmpI_signature_image_recover_status,_tmpI_server_image_recover_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Passes the remote list unchanged to the interface's default body. No transaction wraps the
  // call in this override, so any atomicity of the merge comes from inside that body.
  @Override
  public void mergeRemote(final List<RouteStopLogMaster> remote) {
    RouteStopLogDao.super.mergeRemote(remote);
  }

  // Returns rows whose syncFlag is not 0, whatever their e_row_status, so deleted or pending rows
  // are included alike.
  @Override
  public List<RouteStopLogMaster> getAllForSync() {
    // Rows with syncFlag 1 and 2 pass, while 0 and NULL do not, because NULL <> 0 is not true.
    // Compared with getPendingSync, a row with e_row_status 1 and syncFlag 2 appears in both
    // lists. A row with e_row_status 1 and syncFlag 1 appears only here.
    final String _sql = "SELECT * FROM tbl_routes_stop_log WHERE syncFlag <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVRouteStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_stop_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfELogStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_log_status");
      final int _cursorIndexOfLNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_note");
      final int _cursorIndexOfILogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_log_time");
      final int _cursorIndexOfVSelectedSuccessReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_selected_success_reason_id");
      final int _cursorIndexOfLSuccessNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_success_note");
      final int _cursorIndexOfVSignatureImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_signature_image_path");
      final int _cursorIndexOfVServerImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_server_image_path");
      final int _cursorIndexOfVSelectedFailReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_selected_fail_reason_id");
      final int _cursorIndexOfLFailedNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_failed_note");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfVLocalSignatureImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_local_signature_image_path");
      final int _cursorIndexOfVLocalNormalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_local_normal_image_path");
      final int _cursorIndexOfESignStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_sign_status");
      final int _cursorIndexOfENormalImageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_normal_image_status");
      final int _cursorIndexOfIsSignatureImageExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_signature_image_exist");
      final int _cursorIndexOfIsServerImageExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_server_image_exist");
      final int _cursorIndexOfISignatureImageRecoverStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "i_signature_image_recover_status");
      final int _cursorIndexOfIServerImageRecoverStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "i_server_image_recover_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<RouteStopLogMaster> _result = new ArrayList<RouteStopLogMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RouteStopLogMaster _item;
        final int _tmpRawId;
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_route_stop_id;
        if (_cursor.isNull(_cursorIndexOfVRouteStopId)) {
          _tmpV_route_stop_id = null;
        } else {
          _tmpV_route_stop_id = _cursor.getString(_cursorIndexOfVRouteStopId);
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
        final String _tmpE_log_status;
        if (_cursor.isNull(_cursorIndexOfELogStatus)) {
          _tmpE_log_status = null;
        } else {
          _tmpE_log_status = _cursor.getString(_cursorIndexOfELogStatus);
        }
        final String _tmpL_note;
        if (_cursor.isNull(_cursorIndexOfLNote)) {
          _tmpL_note = null;
        } else {
          _tmpL_note = _cursor.getString(_cursorIndexOfLNote);
        }
        final long _tmpI_log_time;
        _tmpI_log_time = _cursor.getLong(_cursorIndexOfILogTime);
        final String _tmpV_selected_success_reason_id;
        if (_cursor.isNull(_cursorIndexOfVSelectedSuccessReasonId)) {
          _tmpV_selected_success_reason_id = null;
        } else {
          _tmpV_selected_success_reason_id = _cursor.getString(_cursorIndexOfVSelectedSuccessReasonId);
        }
        final String _tmpL_success_note;
        if (_cursor.isNull(_cursorIndexOfLSuccessNote)) {
          _tmpL_success_note = null;
        } else {
          _tmpL_success_note = _cursor.getString(_cursorIndexOfLSuccessNote);
        }
        final String _tmpV_signature_image_path;
        if (_cursor.isNull(_cursorIndexOfVSignatureImagePath)) {
          _tmpV_signature_image_path = null;
        } else {
          _tmpV_signature_image_path = _cursor.getString(_cursorIndexOfVSignatureImagePath);
        }
        final String _tmpV_server_image_path;
        if (_cursor.isNull(_cursorIndexOfVServerImagePath)) {
          _tmpV_server_image_path = null;
        } else {
          _tmpV_server_image_path = _cursor.getString(_cursorIndexOfVServerImagePath);
        }
        final String _tmpV_selected_fail_reason_id;
        if (_cursor.isNull(_cursorIndexOfVSelectedFailReasonId)) {
          _tmpV_selected_fail_reason_id = null;
        } else {
          _tmpV_selected_fail_reason_id = _cursor.getString(_cursorIndexOfVSelectedFailReasonId);
        }
        final String _tmpL_failed_note;
        if (_cursor.isNull(_cursorIndexOfLFailedNote)) {
          _tmpL_failed_note = null;
        } else {
          _tmpL_failed_note = _cursor.getString(_cursorIndexOfLFailedNote);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpV_local_signature_image_path;
        if (_cursor.isNull(_cursorIndexOfVLocalSignatureImagePath)) {
          _tmpV_local_signature_image_path = null;
        } else {
          _tmpV_local_signature_image_path = _cursor.getString(_cursorIndexOfVLocalSignatureImagePath);
        }
        final String _tmpV_local_normal_image_path;
        if (_cursor.isNull(_cursorIndexOfVLocalNormalImagePath)) {
          _tmpV_local_normal_image_path = null;
        } else {
          _tmpV_local_normal_image_path = _cursor.getString(_cursorIndexOfVLocalNormalImagePath);
        }
        final String _tmpE_sign_status;
        if (_cursor.isNull(_cursorIndexOfESignStatus)) {
          _tmpE_sign_status = null;
        } else {
          _tmpE_sign_status = _cursor.getString(_cursorIndexOfESignStatus);
        }
        final String _tmpE_normal_image_status;
        if (_cursor.isNull(_cursorIndexOfENormalImageStatus)) {
          _tmpE_normal_image_status = null;
        } else {
          _tmpE_normal_image_status = _cursor.getString(_cursorIndexOfENormalImageStatus);
        }
        final String _tmpIs_signature_image_exist;
        if (_cursor.isNull(_cursorIndexOfIsSignatureImageExist)) {
          _tmpIs_signature_image_exist = null;
        } else {
          _tmpIs_signature_image_exist = _cursor.getString(_cursorIndexOfIsSignatureImageExist);
        }
        final String _tmpIs_server_image_exist;
        if (_cursor.isNull(_cursorIndexOfIsServerImageExist)) {
          _tmpIs_server_image_exist = null;
        } else {
          _tmpIs_server_image_exist = _cursor.getString(_cursorIndexOfIsServerImageExist);
        }
        final String _tmpI_signature_image_recover_status;
        if (_cursor.isNull(_cursorIndexOfISignatureImageRecoverStatus)) {
          _tmpI_signature_image_recover_status = null;
        } else {
          _tmpI_signature_image_recover_status = _cursor.getString(_cursorIndexOfISignatureImageRecoverStatus);
        }
        final String _tmpI_server_image_recover_status;
        if (_cursor.isNull(_cursorIndexOfIServerImageRecoverStatus)) {
          _tmpI_server_image_recover_status = null;
        } else {
          _tmpI_server_image_recover_status = _cursor.getString(_cursorIndexOfIServerImageRecoverStatus);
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
        _item = new RouteStopLogMaster(_tmpRawId,_tmpV_row_id,_tmpV_route_stop_id,_tmpV_route_id,_tmpV_user_id,_tmpE_log_status,_tmpL_note,_tmpI_log_time,_tmpV_selected_success_reason_id,_tmpL_success_note,_tmpV_signature_image_path,_tmpV_server_image_path,_tmpV_selected_fail_reason_id,_tmpL_failed_note,_tmpE_row_status,_tmpV_local_signature_image_path,_tmpV_local_normal_image_path,_tmpE_sign_status,_tmpE_normal_image_status,_tmpIs_signature_image_exist,_tmpIs_server_image_exist,_tmpI_signature_image_recover_status,_tmpI_server_image_recover_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Forwards the entity, the two path strings and the isSign flag unchanged to the interface's
  // default body. This override opens no transaction of its own.
  @Override
  public void updateImagePath(final RouteStopLogMaster log, final String filePath,
      final String relativePath, final boolean isSign) {
    RouteStopLogDao.super.updateImagePath(log, filePath, relativePath, isSign);
  }

  // status is written into v_local_normal_image_path and e_normal_image_status is set to 3 on
  // every row whose v_row_id matches. Zero matches is not an error, and a null v_row_id changes
  // nothing.
  @Override
  public void updateRowStatus(final String v_row_id, final String status) {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, bind, transaction and release sequence as updateStatus.
    // Placeholder 1 receives status and placeholder 2 receives v_row_id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalNormalPath.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (v_row_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, v_row_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalNormalPath.release(_stmt);
    }
  }

  // Forwards the list unchanged to the interface's default body. deleteAll, by contrast, removes a
  // list by rawId directly, inside a single transaction of its own.
  @Override
  public void deleteList(final List<RouteStopLogMaster> remove) {
    RouteStopLogDao.super.deleteList(remove);
  }

  // Returns every row whose v_route_id equals the argument, in no set order. The list is empty
  // when nothing matches or when the argument is null, since v_route_id = NULL is never true.
  @Override
  public List<RouteStopLogMaster> findByUserId(final String v_route_id) {
    final String _sql = "SELECT * FROM  tbl_routes_stop_log  WHERE v_route_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (v_route_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, v_route_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVRouteStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_stop_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfELogStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_log_status");
      final int _cursorIndexOfLNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_note");
      final int _cursorIndexOfILogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_log_time");
      final int _cursorIndexOfVSelectedSuccessReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_selected_success_reason_id");
      final int _cursorIndexOfLSuccessNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_success_note");
      final int _cursorIndexOfVSignatureImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_signature_image_path");
      final int _cursorIndexOfVServerImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_server_image_path");
      final int _cursorIndexOfVSelectedFailReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_selected_fail_reason_id");
      final int _cursorIndexOfLFailedNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_failed_note");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfVLocalSignatureImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_local_signature_image_path");
      final int _cursorIndexOfVLocalNormalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_local_normal_image_path");
      final int _cursorIndexOfESignStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_sign_status");
      final int _cursorIndexOfENormalImageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_normal_image_status");
      final int _cursorIndexOfIsSignatureImageExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_signature_image_exist");
      final int _cursorIndexOfIsServerImageExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_server_image_exist");
      final int _cursorIndexOfISignatureImageRecoverStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "i_signature_image_recover_status");
      final int _cursorIndexOfIServerImageRecoverStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "i_server_image_recover_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<RouteStopLogMaster> _result = new ArrayList<RouteStopLogMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RouteStopLogMaster _item;
        final int _tmpRawId;
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_route_stop_id;
        if (_cursor.isNull(_cursorIndexOfVRouteStopId)) {
          _tmpV_route_stop_id = null;
        } else {
          _tmpV_route_stop_id = _cursor.getString(_cursorIndexOfVRouteStopId);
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
        final String _tmpE_log_status;
        if (_cursor.isNull(_cursorIndexOfELogStatus)) {
          _tmpE_log_status = null;
        } else {
          _tmpE_log_status = _cursor.getString(_cursorIndexOfELogStatus);
        }
        final String _tmpL_note;
        if (_cursor.isNull(_cursorIndexOfLNote)) {
          _tmpL_note = null;
        } else {
          _tmpL_note = _cursor.getString(_cursorIndexOfLNote);
        }
        final long _tmpI_log_time;
        _tmpI_log_time = _cursor.getLong(_cursorIndexOfILogTime);
        final String _tmpV_selected_success_reason_id;
        if (_cursor.isNull(_cursorIndexOfVSelectedSuccessReasonId)) {
          _tmpV_selected_success_reason_id = null;
        } else {
          _tmpV_selected_success_reason_id = _cursor.getString(_cursorIndexOfVSelectedSuccessReasonId);
        }
        final String _tmpL_success_note;
        if (_cursor.isNull(_cursorIndexOfLSuccessNote)) {
          _tmpL_success_note = null;
        } else {
          _tmpL_success_note = _cursor.getString(_cursorIndexOfLSuccessNote);
        }
        final String _tmpV_signature_image_path;
        if (_cursor.isNull(_cursorIndexOfVSignatureImagePath)) {
          _tmpV_signature_image_path = null;
        } else {
          _tmpV_signature_image_path = _cursor.getString(_cursorIndexOfVSignatureImagePath);
        }
        final String _tmpV_server_image_path;
        if (_cursor.isNull(_cursorIndexOfVServerImagePath)) {
          _tmpV_server_image_path = null;
        } else {
          _tmpV_server_image_path = _cursor.getString(_cursorIndexOfVServerImagePath);
        }
        final String _tmpV_selected_fail_reason_id;
        if (_cursor.isNull(_cursorIndexOfVSelectedFailReasonId)) {
          _tmpV_selected_fail_reason_id = null;
        } else {
          _tmpV_selected_fail_reason_id = _cursor.getString(_cursorIndexOfVSelectedFailReasonId);
        }
        final String _tmpL_failed_note;
        if (_cursor.isNull(_cursorIndexOfLFailedNote)) {
          _tmpL_failed_note = null;
        } else {
          _tmpL_failed_note = _cursor.getString(_cursorIndexOfLFailedNote);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpV_local_signature_image_path;
        if (_cursor.isNull(_cursorIndexOfVLocalSignatureImagePath)) {
          _tmpV_local_signature_image_path = null;
        } else {
          _tmpV_local_signature_image_path = _cursor.getString(_cursorIndexOfVLocalSignatureImagePath);
        }
        final String _tmpV_local_normal_image_path;
        if (_cursor.isNull(_cursorIndexOfVLocalNormalImagePath)) {
          _tmpV_local_normal_image_path = null;
        } else {
          _tmpV_local_normal_image_path = _cursor.getString(_cursorIndexOfVLocalNormalImagePath);
        }
        final String _tmpE_sign_status;
        if (_cursor.isNull(_cursorIndexOfESignStatus)) {
          _tmpE_sign_status = null;
        } else {
          _tmpE_sign_status = _cursor.getString(_cursorIndexOfESignStatus);
        }
        final String _tmpE_normal_image_status;
        if (_cursor.isNull(_cursorIndexOfENormalImageStatus)) {
          _tmpE_normal_image_status = null;
        } else {
          _tmpE_normal_image_status = _cursor.getString(_cursorIndexOfENormalImageStatus);
        }
        final String _tmpIs_signature_image_exist;
        if (_cursor.isNull(_cursorIndexOfIsSignatureImageExist)) {
          _tmpIs_signature_image_exist = null;
        } else {
          _tmpIs_signature_image_exist = _cursor.getString(_cursorIndexOfIsSignatureImageExist);
        }
        final String _tmpIs_server_image_exist;
        if (_cursor.isNull(_cursorIndexOfIsServerImageExist)) {
          _tmpIs_server_image_exist = null;
        } else {
          _tmpIs_server_image_exist = _cursor.getString(_cursorIndexOfIsServerImageExist);
        }
        final String _tmpI_signature_image_recover_status;
        if (_cursor.isNull(_cursorIndexOfISignatureImageRecoverStatus)) {
          _tmpI_signature_image_recover_status = null;
        } else {
          _tmpI_signature_image_recover_status = _cursor.getString(_cursorIndexOfISignatureImageRecoverStatus);
        }
        final String _tmpI_server_image_recover_status;
        if (_cursor.isNull(_cursorIndexOfIServerImageRecoverStatus)) {
          _tmpI_server_image_recover_status = null;
        } else {
          _tmpI_server_image_recover_status = _cursor.getString(_cursorIndexOfIServerImageRecoverStatus);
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
        _item = new RouteStopLogMaster(_tmpRawId,_tmpV_row_id,_tmpV_route_stop_id,_tmpV_route_id,_tmpV_user_id,_tmpE_log_status,_tmpL_note,_tmpI_log_time,_tmpV_selected_success_reason_id,_tmpL_success_note,_tmpV_signature_image_path,_tmpV_server_image_path,_tmpV_selected_fail_reason_id,_tmpL_failed_note,_tmpE_row_status,_tmpV_local_signature_image_path,_tmpV_local_normal_image_path,_tmpE_sign_status,_tmpE_normal_image_status,_tmpIs_signature_image_exist,_tmpIs_server_image_exist,_tmpI_signature_image_recover_status,_tmpI_server_image_recover_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with e_row_status 1, whatever its syncFlag, in no set order. getPendingSync
  // returns this same set minus the rows whose syncFlag is 1 or NULL.
  @Override
  public List<RouteStopLogMaster> getAllPending() {
    // Example with rows given as (e_row_status, syncFlag): for (1,0), (1,1) and (2,0), this query
    // returns the first two rows, and getPendingSync returns only the first.
    final String _sql = "SELECT * from tbl_routes_stop_log WHERE  e_row_status= 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVRouteStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_stop_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfELogStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_log_status");
      final int _cursorIndexOfLNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_note");
      final int _cursorIndexOfILogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_log_time");
      final int _cursorIndexOfVSelectedSuccessReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_selected_success_reason_id");
      final int _cursorIndexOfLSuccessNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_success_note");
      final int _cursorIndexOfVSignatureImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_signature_image_path");
      final int _cursorIndexOfVServerImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_server_image_path");
      final int _cursorIndexOfVSelectedFailReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_selected_fail_reason_id");
      final int _cursorIndexOfLFailedNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_failed_note");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfVLocalSignatureImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_local_signature_image_path");
      final int _cursorIndexOfVLocalNormalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_local_normal_image_path");
      final int _cursorIndexOfESignStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_sign_status");
      final int _cursorIndexOfENormalImageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_normal_image_status");
      final int _cursorIndexOfIsSignatureImageExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_signature_image_exist");
      final int _cursorIndexOfIsServerImageExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_server_image_exist");
      final int _cursorIndexOfISignatureImageRecoverStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "i_signature_image_recover_status");
      final int _cursorIndexOfIServerImageRecoverStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "i_server_image_recover_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<RouteStopLogMaster> _result = new ArrayList<RouteStopLogMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RouteStopLogMaster _item;
        final int _tmpRawId;
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_route_stop_id;
        if (_cursor.isNull(_cursorIndexOfVRouteStopId)) {
          _tmpV_route_stop_id = null;
        } else {
          _tmpV_route_stop_id = _cursor.getString(_cursorIndexOfVRouteStopId);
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
        final String _tmpE_log_status;
        if (_cursor.isNull(_cursorIndexOfELogStatus)) {
          _tmpE_log_status = null;
        } else {
          _tmpE_log_status = _cursor.getString(_cursorIndexOfELogStatus);
        }
        final String _tmpL_note;
        if (_cursor.isNull(_cursorIndexOfLNote)) {
          _tmpL_note = null;
        } else {
          _tmpL_note = _cursor.getString(_cursorIndexOfLNote);
        }
        final long _tmpI_log_time;
        _tmpI_log_time = _cursor.getLong(_cursorIndexOfILogTime);
        final String _tmpV_selected_success_reason_id;
        if (_cursor.isNull(_cursorIndexOfVSelectedSuccessReasonId)) {
          _tmpV_selected_success_reason_id = null;
        } else {
          _tmpV_selected_success_reason_id = _cursor.getString(_cursorIndexOfVSelectedSuccessReasonId);
        }
        final String _tmpL_success_note;
        if (_cursor.isNull(_cursorIndexOfLSuccessNote)) {
          _tmpL_success_note = null;
        } else {
          _tmpL_success_note = _cursor.getString(_cursorIndexOfLSuccessNote);
        }
        final String _tmpV_signature_image_path;
        if (_cursor.isNull(_cursorIndexOfVSignatureImagePath)) {
          _tmpV_signature_image_path = null;
        } else {
          _tmpV_signature_image_path = _cursor.getString(_cursorIndexOfVSignatureImagePath);
        }
        final String _tmpV_server_image_path;
        if (_cursor.isNull(_cursorIndexOfVServerImagePath)) {
          _tmpV_server_image_path = null;
        } else {
          _tmpV_server_image_path = _cursor.getString(_cursorIndexOfVServerImagePath);
        }
        final String _tmpV_selected_fail_reason_id;
        if (_cursor.isNull(_cursorIndexOfVSelectedFailReasonId)) {
          _tmpV_selected_fail_reason_id = null;
        } else {
          _tmpV_selected_fail_reason_id = _cursor.getString(_cursorIndexOfVSelectedFailReasonId);
        }
        final String _tmpL_failed_note;
        if (_cursor.isNull(_cursorIndexOfLFailedNote)) {
          _tmpL_failed_note = null;
        } else {
          _tmpL_failed_note = _cursor.getString(_cursorIndexOfLFailedNote);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpV_local_signature_image_path;
        if (_cursor.isNull(_cursorIndexOfVLocalSignatureImagePath)) {
          _tmpV_local_signature_image_path = null;
        } else {
          _tmpV_local_signature_image_path = _cursor.getString(_cursorIndexOfVLocalSignatureImagePath);
        }
        final String _tmpV_local_normal_image_path;
        if (_cursor.isNull(_cursorIndexOfVLocalNormalImagePath)) {
          _tmpV_local_normal_image_path = null;
        } else {
          _tmpV_local_normal_image_path = _cursor.getString(_cursorIndexOfVLocalNormalImagePath);
        }
        final String _tmpE_sign_status;
        if (_cursor.isNull(_cursorIndexOfESignStatus)) {
          _tmpE_sign_status = null;
        } else {
          _tmpE_sign_status = _cursor.getString(_cursorIndexOfESignStatus);
        }
        final String _tmpE_normal_image_status;
        if (_cursor.isNull(_cursorIndexOfENormalImageStatus)) {
          _tmpE_normal_image_status = null;
        } else {
          _tmpE_normal_image_status = _cursor.getString(_cursorIndexOfENormalImageStatus);
        }
        final String _tmpIs_signature_image_exist;
        if (_cursor.isNull(_cursorIndexOfIsSignatureImageExist)) {
          _tmpIs_signature_image_exist = null;
        } else {
          _tmpIs_signature_image_exist = _cursor.getString(_cursorIndexOfIsSignatureImageExist);
        }
        final String _tmpIs_server_image_exist;
        if (_cursor.isNull(_cursorIndexOfIsServerImageExist)) {
          _tmpIs_server_image_exist = null;
        } else {
          _tmpIs_server_image_exist = _cursor.getString(_cursorIndexOfIsServerImageExist);
        }
        final String _tmpI_signature_image_recover_status;
        if (_cursor.isNull(_cursorIndexOfISignatureImageRecoverStatus)) {
          _tmpI_signature_image_recover_status = null;
        } else {
          _tmpI_signature_image_recover_status = _cursor.getString(_cursorIndexOfISignatureImageRecoverStatus);
        }
        final String _tmpI_server_image_recover_status;
        if (_cursor.isNull(_cursorIndexOfIServerImageRecoverStatus)) {
          _tmpI_server_image_recover_status = null;
        } else {
          _tmpI_server_image_recover_status = _cursor.getString(_cursorIndexOfIServerImageRecoverStatus);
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
        _item = new RouteStopLogMaster(_tmpRawId,_tmpV_row_id,_tmpV_route_stop_id,_tmpV_route_id,_tmpV_user_id,_tmpE_log_status,_tmpL_note,_tmpI_log_time,_tmpV_selected_success_reason_id,_tmpL_success_note,_tmpV_signature_image_path,_tmpV_server_image_path,_tmpV_selected_fail_reason_id,_tmpL_failed_note,_tmpE_row_status,_tmpV_local_signature_image_path,_tmpV_local_normal_image_path,_tmpE_sign_status,_tmpE_normal_image_status,_tmpIs_signature_image_exist,_tmpIs_server_image_exist,_tmpI_signature_image_recover_status,_tmpI_server_image_recover_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Forwards the v_row_id unchanged to the interface's default body. No SQL of its own runs in
  // this override.
  @Override
  public void deleteByRowId(final String v_row_id) {
    RouteStopLogDao.super.deleteByRowId(v_row_id);
  }

  // Counts rows with e_row_status 1 whose v_route_stop_id equals trip_stop_loc_id and whose
  // v_route_id equals ddId. Both conditions must hold on the same row.
  @Override
  public Integer countByDate(final String trip_stop_loc_id, final String ddId) {
    // count(*) always yields exactly one row, so no match gives 0 rather than null. For example,
    // two rows with e_row_status 1 and a third with e_row_status 2 for the same pair give 2. A
    // null argument binds NULL, and because NULL equality is never true, the result is 0.
    final String _sql = "SELECT count(*) from tbl_routes_stop_log WHERE  v_route_stop_id=? AND v_route_id=? AND  e_row_status= 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (trip_stop_loc_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trip_stop_loc_id);
    }
    _argIndex = 2;
    if (ddId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ddId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // The branches for no row or a NULL value return null. A caller unboxing the Integer into an
      // int would throw in that case. With count(*), the value read is always the count itself.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // Column 0 is read by position, since the query returns a single unnamed aggregate column.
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
      _cursor.close();
      _statement.release();
    }
  }

  // Returns log rows with e_row_status 1 for one route, each joined to its stop address row, in
  // ascending i_log_time order. The list is empty when nothing qualifies or when v_route_id is
  // null.
  @Override
  public List<RouteStopLogMaster> getByTrip(final String v_route_id) {
    // The join links the address's v_row_id to the log's v_route_stop_id. The WHERE clause also
    // requires the address's e_row_status to be 1. A log with no matching address has NULL there
    // and is dropped, as is one whose address is not 1. A log matching two qualifying address rows
    // appears twice. Equal i_log_time values come in no set order.
    final String _sql = "SELECT * FROM tbl_routes_stop_log LEFT JOIN tbl_routes_stop_address on tbl_routes_stop_address.v_row_id=tbl_routes_stop_log.v_route_stop_id WHERE tbl_routes_stop_log.v_route_id=? AND  tbl_routes_stop_log.e_row_status= 1  AND   tbl_routes_stop_address.e_row_status= 1 ORDER BY tbl_routes_stop_log.i_log_time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (v_route_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, v_route_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVRouteStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_stop_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfELogStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_log_status");
      final int _cursorIndexOfLNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_note");
      final int _cursorIndexOfILogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_log_time");
      final int _cursorIndexOfVSelectedSuccessReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_selected_success_reason_id");
      final int _cursorIndexOfLSuccessNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_success_note");
      final int _cursorIndexOfVSignatureImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_signature_image_path");
      final int _cursorIndexOfVServerImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_server_image_path");
      final int _cursorIndexOfVSelectedFailReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_selected_fail_reason_id");
      final int _cursorIndexOfLFailedNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l_failed_note");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfVLocalSignatureImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_local_signature_image_path");
      final int _cursorIndexOfVLocalNormalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_local_normal_image_path");
      final int _cursorIndexOfESignStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_sign_status");
      final int _cursorIndexOfENormalImageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_normal_image_status");
      final int _cursorIndexOfIsSignatureImageExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_signature_image_exist");
      final int _cursorIndexOfIsServerImageExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_server_image_exist");
      final int _cursorIndexOfISignatureImageRecoverStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "i_signature_image_recover_status");
      final int _cursorIndexOfIServerImageRecoverStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "i_server_image_recover_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfRawId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVRouteId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfERowStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<RouteStopLogMaster> _result = new ArrayList<RouteStopLogMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RouteStopLogMaster _item;
        final int _tmpRawId;
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_route_stop_id;
        if (_cursor.isNull(_cursorIndexOfVRouteStopId)) {
          _tmpV_route_stop_id = null;
        } else {
          _tmpV_route_stop_id = _cursor.getString(_cursorIndexOfVRouteStopId);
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
        final String _tmpE_log_status;
        if (_cursor.isNull(_cursorIndexOfELogStatus)) {
          _tmpE_log_status = null;
        } else {
          _tmpE_log_status = _cursor.getString(_cursorIndexOfELogStatus);
        }
        final String _tmpL_note;
        if (_cursor.isNull(_cursorIndexOfLNote)) {
          _tmpL_note = null;
        } else {
          _tmpL_note = _cursor.getString(_cursorIndexOfLNote);
        }
        final long _tmpI_log_time;
        _tmpI_log_time = _cursor.getLong(_cursorIndexOfILogTime);
        final String _tmpV_selected_success_reason_id;
        if (_cursor.isNull(_cursorIndexOfVSelectedSuccessReasonId)) {
          _tmpV_selected_success_reason_id = null;
        } else {
          _tmpV_selected_success_reason_id = _cursor.getString(_cursorIndexOfVSelectedSuccessReasonId);
        }
        final String _tmpL_success_note;
        if (_cursor.isNull(_cursorIndexOfLSuccessNote)) {
          _tmpL_success_note = null;
        } else {
          _tmpL_success_note = _cursor.getString(_cursorIndexOfLSuccessNote);
        }
        final String _tmpV_signature_image_path;
        if (_cursor.isNull(_cursorIndexOfVSignatureImagePath)) {
          _tmpV_signature_image_path = null;
        } else {
          _tmpV_signature_image_path = _cursor.getString(_cursorIndexOfVSignatureImagePath);
        }
        final String _tmpV_server_image_path;
        if (_cursor.isNull(_cursorIndexOfVServerImagePath)) {
          _tmpV_server_image_path = null;
        } else {
          _tmpV_server_image_path = _cursor.getString(_cursorIndexOfVServerImagePath);
        }
        final String _tmpV_selected_fail_reason_id;
        if (_cursor.isNull(_cursorIndexOfVSelectedFailReasonId)) {
          _tmpV_selected_fail_reason_id = null;
        } else {
          _tmpV_selected_fail_reason_id = _cursor.getString(_cursorIndexOfVSelectedFailReasonId);
        }
        final String _tmpL_failed_note;
        if (_cursor.isNull(_cursorIndexOfLFailedNote)) {
          _tmpL_failed_note = null;
        } else {
          _tmpL_failed_note = _cursor.getString(_cursorIndexOfLFailedNote);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpV_local_signature_image_path;
        if (_cursor.isNull(_cursorIndexOfVLocalSignatureImagePath)) {
          _tmpV_local_signature_image_path = null;
        } else {
          _tmpV_local_signature_image_path = _cursor.getString(_cursorIndexOfVLocalSignatureImagePath);
        }
        final String _tmpV_local_normal_image_path;
        if (_cursor.isNull(_cursorIndexOfVLocalNormalImagePath)) {
          _tmpV_local_normal_image_path = null;
        } else {
          _tmpV_local_normal_image_path = _cursor.getString(_cursorIndexOfVLocalNormalImagePath);
        }
        final String _tmpE_sign_status;
        if (_cursor.isNull(_cursorIndexOfESignStatus)) {
          _tmpE_sign_status = null;
        } else {
          _tmpE_sign_status = _cursor.getString(_cursorIndexOfESignStatus);
        }
        final String _tmpE_normal_image_status;
        if (_cursor.isNull(_cursorIndexOfENormalImageStatus)) {
          _tmpE_normal_image_status = null;
        } else {
          _tmpE_normal_image_status = _cursor.getString(_cursorIndexOfENormalImageStatus);
        }
        final String _tmpIs_signature_image_exist;
        if (_cursor.isNull(_cursorIndexOfIsSignatureImageExist)) {
          _tmpIs_signature_image_exist = null;
        } else {
          _tmpIs_signature_image_exist = _cursor.getString(_cursorIndexOfIsSignatureImageExist);
        }
        final String _tmpIs_server_image_exist;
        if (_cursor.isNull(_cursorIndexOfIsServerImageExist)) {
          _tmpIs_server_image_exist = null;
        } else {
          _tmpIs_server_image_exist = _cursor.getString(_cursorIndexOfIsServerImageExist);
        }
        final String _tmpI_signature_image_recover_status;
        if (_cursor.isNull(_cursorIndexOfISignatureImageRecoverStatus)) {
          _tmpI_signature_image_recover_status = null;
        } else {
          _tmpI_signature_image_recover_status = _cursor.getString(_cursorIndexOfISignatureImageRecoverStatus);
        }
        final String _tmpI_server_image_recover_status;
        if (_cursor.isNull(_cursorIndexOfIServerImageRecoverStatus)) {
          _tmpI_server_image_recover_status = null;
        } else {
          _tmpI_server_image_recover_status = _cursor.getString(_cursorIndexOfIServerImageRecoverStatus);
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
        // Columns of the joined address table are read but their values are not used.
        _cursor.getInt(_cursorIndexOfRawId_1);
        if (!_cursor.isNull(_cursorIndexOfVRowId_1)) {
          _cursor.getString(_cursorIndexOfVRowId_1);
        }
        if (!_cursor.isNull(_cursorIndexOfVRouteId_1)) {
          _cursor.getString(_cursorIndexOfVRouteId_1);
        }
        if (!_cursor.isNull(_cursorIndexOfVUserId_1)) {
          _cursor.getString(_cursorIndexOfVUserId_1);
        }
        if (!_cursor.isNull(_cursorIndexOfERowStatus_1)) {
          _cursor.getString(_cursorIndexOfERowStatus_1);
        }
        _cursor.getInt(_cursorIndexOfSyncFlag_1);
        if (!_cursor.isNull(_cursorIndexOfCreatedAt_1)) {
          _cursor.getString(_cursorIndexOfCreatedAt_1);
        }
        if (!_cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
          _cursor.getString(_cursorIndexOfUpdatedAt_1);
        }
        // The entity is built only from the log values read above. The address table affects only
        // which rows appear and how often.
        _item = new RouteStopLogMaster(_tmpRawId,_tmpV_row_id,_tmpV_route_stop_id,_tmpV_route_id,_tmpV_user_id,_tmpE_log_status,_tmpL_note,_tmpI_log_time,_tmpV_selected_success_reason_id,_tmpL_success_note,_tmpV_signature_image_path,_tmpV_server_image_path,_tmpV_selected_fail_reason_id,_tmpL_failed_note,_tmpE_row_status,_tmpV_local_signature_image_path,_tmpV_local_normal_image_path,_tmpE_sign_status,_tmpE_normal_image_status,_tmpIs_signature_image_exist,_tmpIs_server_image_exist,_tmpI_signature_image_recover_status,_tmpI_server_image_recover_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the whole list with INSERT OR REPLACE inside one transaction, so if any element
  // throws, none of the earlier ones from this call remain. An empty list opens and commits a
  // transaction that writes nothing. Within the list, a later element that clashes on a key
  // replaces an earlier one.
  @Override
  public void insertAll(final List<? extends RouteStopLogMaster> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement once, binds and runs it for each element in iteration
      // order, and then releases it.
      __insertionAdapterOfTblRoutesStopLogAsRouteStopLogMaster_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed entity by its rawId inside one transaction. Entities whose rawId matches
  // no row are skipped without error. A throw on any element rolls back every deletion made by the
  // call. The summed count from handleMultiple is dropped.
  @Override
  public void deleteAll(final List<? extends RouteStopLogMaster> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses the single compiled DELETE for each element, binding only that
      // element's rawId.
      __deletionAdapterOfTblRoutesStopLogAsRouteStopLogMaster.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one entity with INSERT OR ABORT. If a key or unique column clashes, the insert throws
  // SQLiteConstraintException, the transaction rolls back and the exception propagates; insert
  // would instead replace the existing row. A rawId of 0 still becomes NULL through nullif.
  @Override
  public void insertLog(final RouteStopLogMaster entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id from the insert is not returned, so the caller does not learn the rawId that
      // SQLite assigned.
      __insertionAdapterOfTblRoutesStopLogAsRouteStopLogMaster.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
