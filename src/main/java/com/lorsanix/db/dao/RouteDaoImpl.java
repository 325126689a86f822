/*
 * Persists route records in the SQLite table tbl_routes and turns its rows back into RouteMaster
 * objects for callers of the RouteDao interface. The constructor prepares statement objects once.
 * Each write method opens a transaction on the shared RoomDatabase, runs one of those statements
 * and commits, so a thrown exception rolls the write back. Each read method borrows a pooled
 * query, binds at most one string argument, maps the cursor by column name into RouteMaster
 * objects, counts or an InsightCounts, and then closes the cursor and returns the query in a
 * finally block. Two methods return LiveData that re-runs its query whenever tbl_routes changes
 * while observed, and four overrides pass straight to the interface's default bodies instead of
 * running SQL.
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

import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.model.report.InsightCounts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The same 48 columns appear in the insert text, the update text, each binder and each row reader,
 * always in the same order. A column added to RouteMaster has to be added in every one of these
 * places at the same position. Otherwise writes send values to the wrong placeholders, and reads
 * fail when a named column is absent from the table.
 */
public final class RouteDaoImpl implements RouteDao {
  /**
   * The database handle passed to the constructor. Every write uses its transaction calls and
   * every read runs through it. Its invalidation tracker drives the two LiveData results, so
   * writes made through this object also refresh those observers once their outermost transaction
   * ends.
   */
  private final RoomDatabase db;

  /**
   * Holds the prepared INSERT for RouteMaster. insertOne, insert and insertAll all run it, each
   * inside its own transaction, so all three follow the same binding rules and the same OR ABORT
   * conflict behaviour.
   */
  private final EntityInsertionAdapter<RouteMaster> __insertionAdapterOfRouteMaster;

  /**
   * Deletes by mId only. delete uses it for one entity, and the list overload of deleteAll runs it
   * once per element inside one transaction.
   */
  private final EntityDeletionOrUpdateAdapter<RouteMaster> __deletionAdapterOfRouteMaster;

  /**
   * Writes every column of an entity over the row with the same mId. update is its only caller in
   * this class.
   */
  private final EntityDeletionOrUpdateAdapter<RouteMaster> __updateAdapterOfRouteMaster;

  private final EntityDeletionOrUpdateAdapter<RouteMaster> __replaceAdapterOfRouteMaster;

  /**
   * Parameterless statement that empties the table. deleteAll() borrows it and hands it back after
   * each use, so the compiled SQL is reused instead of being built again on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfResetSyncFlag;

  /**
   * Only stores the database and creates the statement objects. No SQL is compiled or run here,
   * because each adapter builds its statement from createQuery the first time it is acquired.
   */
  public RouteDaoImpl(RoomDatabase __db) {
    this.db = __db;
    // Insertion adapter. createQuery supplies the INSERT text once, and bind copies one entity's
    // fields into the compiled statement each time an entity is inserted, including once per
    // element of a list.
    this.__insertionAdapterOfRouteMaster = new EntityInsertionAdapter<RouteMaster>(__db) {
      @Override
      public String createQuery() {
        // Lists 48 columns against 48 placeholders, which bind fills by position. nullif(?, 0)
        // stores NULL when the bound mId is 0; if mId is an INTEGER PRIMARY KEY, SQLite then
        // assigns the next row id itself. Any other mId is stored as given. OR ABORT makes a
        // constraint conflict fail this statement with an exception instead of replacing or
        // skipping the row.
        return "INSERT OR ABORT INTO `tbl_routes` (`mId`,`d_start_date`,`e_default_navigation_map`,`e_optimization_preference`,`e_optimization_type`,`e_place_search_type`,`v_drive_preference`,`v_gh_drive_preference`,`e_row_status`,`e_status`,`e_units`,`iCountryId`,`i_completedDelivery`,`i_lunch_break_duration`,`i_missedDelivery`,`i_service_default_time`,`i_total_service_time`,`i_stop_duration`,`i_team_member_id`,`i_total_distance`,`i_total_distance_m`,`i_total_time`,`i_work_hour`,`is_favourite`,`i_route_start_time`,`is_optimized`,`is_skip_optimized`,`is_roundtrip`,`i_vehicle_type_id`,`team_member_name`,`v_country`,`v_created_by`,`v_gEncodedPolyline`,`v_gStepPolyline`,`v_shape_format`,`v_name`,`v_row_id`,`v_user_id`,`v_gh_queue_id`,`e_gh_status`,`e_platform`,`v_app_version`,`e_traffic_consider`,`e_curbside_strictness`,`e_roadside`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 48 in the order of the column list above. For example, e_units is
      // the 11th column, so its value goes to index 11. Text and boxed-number fields are tested
      // for null first, because bindString rejects null and unboxing a null Integer or Long
      // throws. Primitive fields are bound directly, so a row written here never holds NULL in
      // them.
      @Override
      public void bind(SupportSQLiteStatement statement, RouteMaster entity) {
        // mId goes first. With the nullif in the SQL, an entity whose mId is still 0 gets a
        // database-chosen key, while an entity with mId 5 is inserted with key 5.
        statement.bindLong(1, entity.getMId());
        if (entity.getD_start_date() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getD_start_date());
        }
        // The text columns from e_default_navigation_map to e_units occupy positions 3 to 11. Each
        // null check binds SQL NULL, so a missing value is stored as NULL in the row.
        if (entity.getE_default_navigation_map() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getE_default_navigation_map());
        }
        if (entity.getE_optimization_preference() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getE_optimization_preference());
        }
        if (entity.getE_optimization_type() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getE_optimization_type());
        }
        if (entity.getE_place_search_type() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getE_place_search_type());
        }
        if (entity.getV_drive_preference() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getV_drive_preference());
        }
        if (entity.getV_gh_drive_preference() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getV_gh_drive_preference());
        }
        // e_row_status is bound as text. countActiveRoutes, countByUser, liveCount, getMaxSeq,
        // getPending, getUnsynced and getInsightCounts all filter on this column being 1, so the
        // value written here decides which of those results include the row.
        if (entity.getE_row_status() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getE_row_status());
        }
        // e_status is the column that getInsightCounts splits active rows by, comparing it with 2.
        if (entity.getE_status() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getE_status());
        }
        if (entity.getE_units() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getE_units());
        }
        // iCountryId comes from a primitive getter, so it needs no null branch and is always
        // stored as a number. The readers fetch it with getInt, and getMaxSeqByUser returns this
        // column on its own.
        statement.bindLong(12, entity.getICountryId());
        // The completed-delivery, lunch-break and missed-delivery values are boxed types. A null
        // is stored as NULL rather than 0, and the readers turn NULL back into null, so an unknown
        // count stays distinguishable from zero after a round trip.
        if (entity.getI_completedDelivery() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getI_completedDelivery());
        }
        // i_lunch_break_duration is a Long on the entity, so bindLong takes it without narrowing.
        // The readers restore it with getLong, while the two Integer counts on either side of it
        // are read with getInt.
        if (entity.getI_lunch_break_duration() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getI_lunch_break_duration());
        }
        if (entity.getI_missedDelivery() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getI_missedDelivery());
        }
        // Service default time, total service time and stop duration are primitive numbers on the
        // entity. They have no null branch, and the readers fetch them with getLong and no null
        // test.
        statement.bindLong(16, entity.getI_service_default_time());
        statement.bindLong(17, entity.getI_total_service_time());
        statement.bindLong(18, entity.getI_stop_duration());
        // This column is bound with bindString and read back with getString, unlike the numeric
        // columns around it, so SQL comparisons on it are text comparisons.
        if (entity.getI_team_member_id() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getI_team_member_id());
        }
        // Both distance columns go through bindDouble, so a fractional value such as 12.5 is kept.
        // They are the only floating-point columns in this mapping, and the readers use getDouble
        // for them.
        statement.bindDouble(20, entity.getI_total_distance());
        statement.bindDouble(21, entity.getI_total_distance_m());
        statement.bindLong(22, entity.getI_total_time());
        statement.bindLong(23, entity.getI_work_hour());
        // The flags is_favourite, is_optimized, is_skip_optimized and is_roundtrip are bound as
        // integers, not booleans. Queries in this class test is_optimized = 1, so only a stored 1
        // counts as optimized there.
        statement.bindLong(24, entity.is_favourite());
        // i_route_start_time is stored as text and may be NULL. The readers return it as a String
        // without parsing it.
        if (entity.getI_route_start_time() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getI_route_start_time());
        }
        statement.bindLong(26, entity.is_optimized());
        statement.bindLong(27, entity.is_skip_optimized());
        statement.bindLong(28, entity.is_roundtrip());
        statement.bindLong(29, entity.getI_vehicle_type_id());
        // From team_member_name through e_roadside, positions 30 to 45, every value is text with
        // the same null test. These positions must keep matching the column order in createQuery.
        if (entity.getTeam_member_name() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getTeam_member_name());
        }
        if (entity.getV_country() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getV_country());
        }
        if (entity.getV_created_by() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getV_created_by());
        }
        // The two polyline strings are stored and read back as whole text values; no code in this
        // class splits or decodes them.
        if (entity.getV_gEncodedPolyline() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getV_gEncodedPolyline());
        }
        if (entity.getV_gStepPolyline() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getV_gStepPolyline());
        }
        if (entity.getV_shape_format() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getV_shape_format());
        }
        // v_name is the column countByUser compares its argument against.
        if (entity.getV_name() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getV_name());
        }
        // v_row_id is copied from the entity. findByRowId, liveByUser and getMaxSeqByUser look
        // rows up by this value, so a row stored with a null v_row_id cannot be reached through
        // them.
        if (entity.getV_row_id() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getV_row_id());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getV_user_id());
        }
        // v_gh_queue_id is the value findByUser matches its argument against.
        if (entity.getV_gh_queue_id() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getV_gh_queue_id());
        }
        // e_gh_status is written as text, and getUnsynced selects active rows where it equals the
        // quoted text '2'.
        if (entity.getE_gh_status() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getE_gh_status());
        }
        if (entity.getE_platform() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getE_platform());
        }
        if (entity.getV_app_version() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getV_app_version());
        }
        if (entity.getE_traffic_consider() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getE_traffic_consider());
        }
        if (entity.getE_curbside_strictness() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getE_curbside_strictness());
        }
        if (entity.getE_roadside() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getE_roadside());
        }
        // syncFlag is bound as an integer. getAll returns only rows whose value is not 0, so an
        // entity inserted with syncFlag 0 is absent from that list.
        statement.bindLong(46, entity.getSyncFlag());
        // created_at and updated_at are stored exactly as the entity carries them. This binder
        // does not fill or change them, so any timestamp has to be set on the entity before the
        // call.
        if (entity.getCreated_at() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getUpdated_at());
        }
      }
    };
    // Builds the DELETE used by delete and by the list form of deleteAll. It matches rows by mId
    // alone, so the other fields of the passed entity play no part.
    this.__deletionAdapterOfRouteMaster = new EntityDeletionOrUpdateAdapter<RouteMaster>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbl_routes` WHERE `mId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RouteMaster entity) {
        // The only placeholder takes the entity's mId. If no row has that mId, nothing is deleted
        // and no error is raised.
        statement.bindLong(1, entity.getMId());
      }
    };
    // Builds the UPDATE used by update. The row chosen by mId has every column overwritten from
    // the entity, including nulls, so a field left null on the entity clears the stored value.
    this.__updateAdapterOfRouteMaster = new EntityDeletionOrUpdateAdapter<RouteMaster>(__db) {
      @Override
      public String createQuery() {
        // SET repeats mId with the same value that the WHERE clause uses, so the key itself never
        // changes. OR ABORT fails the statement on a constraint conflict. If no row matches mId,
        // zero rows change and no error is raised.
        return "UPDATE OR ABORT `tbl_routes` SET `mId` = ?,`d_start_date` = ?,`e_default_navigation_map` = ?,`e_optimization_preference` = ?,`e_optimization_type` = ?,`e_place_search_type` = ?,`v_drive_preference` = ?,`v_gh_drive_preference` = ?,`e_row_status` = ?,`e_status` = ?,`e_units` = ?,`iCountryId` = ?,`i_completedDelivery` = ?,`i_lunch_break_duration` = ?,`i_missedDelivery` = ?,`i_service_default_time` = ?,`i_total_service_time` = ?,`i_stop_duration` = ?,`i_team_member_id` = ?,`i_total_distance` = ?,`i_total_distance_m` = ?,`i_total_time` = ?,`i_work_hour` = ?,`is_favourite` = ?,`i_route_start_time` = ?,`is_optimized` = ?,`is_skip_optimized` = ?,`is_roundtrip` = ?,`i_vehicle_type_id` = ?,`team_member_name` = ?,`v_country` = ?,`v_created_by` = ?,`v_gEncodedPolyline` = ?,`v_gStepPolyline` = ?,`v_shape_format` = ?,`v_name` = ?,`v_row_id` = ?,`v_user_id` = ?,`v_gh_queue_id` = ?,`e_gh_status` = ?,`e_platform` = ?,`v_app_version` = ?,`e_traffic_consider` = ?,`e_curbside_strictness` = ?,`e_roadside` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `mId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RouteMaster entity) {
        // Positions 1 to 48 follow the same order as the insert binder. A change to one binder's
        // column order has to be made in the other as well as in the readers.
        statement.bindLong(1, entity.getMId());
        if (entity.getD_start_date() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getD_start_date());
        }
        if (entity.getE_default_navigation_map() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getE_default_navigation_map());
        }
        if (entity.getE_optimization_preference() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getE_optimization_preference());
        }
        if (entity.getE_optimization_type() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getE_optimization_type());
        }
        if (entity.getE_place_search_type() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getE_place_search_type());
        }
        if (entity.getV_drive_preference() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getV_drive_preference());
        }
        if (entity.getV_gh_drive_preference() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getV_gh_drive_preference());
        }
        // Overwriting e_row_status changes whether the row is counted by the status-1 queries. For
        // example, writing a value other than 1 drops the row from getPending and liveCount.
        if (entity.getE_row_status() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getE_row_status());
        }
        if (entity.getE_status() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getE_status());
        }
        if (entity.getE_units() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getE_units());
        }
        statement.bindLong(12, entity.getICountryId());
        if (entity.getI_completedDelivery() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getI_completedDelivery());
        }
        if (entity.getI_lunch_break_duration() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getI_lunch_break_duration());
        }
        if (entity.getI_missedDelivery() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getI_missedDelivery());
        }
        statement.bindLong(16, entity.getI_service_default_time());
        statement.bindLong(17, entity.getI_total_service_time());
        statement.bindLong(18, entity.getI_stop_duration());
        if (entity.getI_team_member_id() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getI_team_member_id());
        }
        statement.bindDouble(20, entity.getI_total_distance());
        statement.bindDouble(21, entity.getI_total_distance_m());
        statement.bindLong(22, entity.getI_total_time());
        statement.bindLong(23, entity.getI_work_hour());
        statement.bindLong(24, entity.is_favourite());
        if (entity.getI_route_start_time() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getI_route_start_time());
        }
        // Writing is_optimized as 1 adds the row to countAll and, if its e_row_status is 1, to
        // getMaxSeq.
        statement.bindLong(26, entity.is_optimized());
        statement.bindLong(27, entity.is_skip_optimized());
        statement.bindLong(28, entity.is_roundtrip());
        statement.bindLong(29, entity.getI_vehicle_type_id());
        if (entity.getTeam_member_name() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getTeam_member_name());
        }
        if (entity.getV_country() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getV_country());
        }
        if (entity.getV_created_by() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getV_created_by());
        }
        if (entity.getV_gEncodedPolyline() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getV_gEncodedPolyline());
        }
        if (entity.getV_gStepPolyline() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getV_gStepPolyline());
        }
        if (entity.getV_shape_format() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getV_shape_format());
        }
        if (entity.getV_name() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getV_name());
        }
        // v_row_id is overwritten too, so an update can change the value that findByRowId locates
        // the row by, while mId stays the same.
        if (entity.getV_row_id() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getV_row_id());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getV_user_id());
        }
        if (entity.getV_gh_queue_id() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getV_gh_queue_id());
        }
        // Changing e_gh_status to '2' through update puts an active row into getUnsynced's
        // results.
        if (entity.getE_gh_status() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getE_gh_status());
        }
        if (entity.getE_platform() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getE_platform());
        }
        if (entity.getV_app_version() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getV_app_version());
        }
        if (entity.getE_traffic_consider() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getE_traffic_consider());
        }
        if (entity.getE_curbside_strictness() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getE_curbside_strictness());
        }
        if (entity.getE_roadside() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getE_roadside());
        }
        // syncFlag is overwritten like every other column, so updating an entity whose syncFlag is
        // 0 removes that row from getAll's results.
        statement.bindLong(46, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getUpdated_at());
        }
        // Placeholder 49 is the WHERE key. For an entity with mId 7 the statement becomes SET mId
        // = 7, ... WHERE mId = 7, so only row 7 is rewritten and its key stays 7.
        statement.bindLong(49, entity.getMId());
      }
    };
    this.__replaceAdapterOfRouteMaster = new EntityDeletionOrUpdateAdapter<RouteMaster>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `tbl_routes` SET `mId` = ?,`d_start_date` = ?,`e_default_navigation_map` = ?,`e_optimization_preference` = ?,`e_optimization_type` = ?,`e_place_search_type` = ?,`v_drive_preference` = ?,`v_gh_drive_preference` = ?,`e_row_status` = ?,`e_status` = ?,`e_units` = ?,`iCountryId` = ?,`i_completedDelivery` = ?,`i_lunch_break_duration` = ?,`i_missedDelivery` = ?,`i_service_default_time` = ?,`i_total_service_time` = ?,`i_stop_duration` = ?,`i_team_member_id` = ?,`i_total_distance` = ?,`i_total_distance_m` = ?,`i_total_time` = ?,`i_work_hour` = ?,`is_favourite` = ?,`i_route_start_time` = ?,`is_optimized` = ?,`is_skip_optimized` = ?,`is_roundtrip` = ?,`i_vehicle_type_id` = ?,`team_member_name` = ?,`v_country` = ?,`v_created_by` = ?,`v_gEncodedPolyline` = ?,`v_gStepPolyline` = ?,`v_shape_format` = ?,`v_name` = ?,`v_row_id` = ?,`v_user_id` = ?,`v_gh_queue_id` = ?,`e_gh_status` = ?,`e_platform` = ?,`v_app_version` = ?,`e_traffic_consider` = ?,`e_curbside_strictness` = ?,`e_roadside` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `mId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RouteMaster entity) {
        statement.bindLong(1, entity.getMId());
        if (entity.getD_start_date() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getD_start_date());
        }
        if (entity.getE_default_navigation_map() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getE_default_navigation_map());
        }
        if (entity.getE_optimization_preference() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getE_optimization_preference());
        }
        if (entity.getE_optimization_type() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getE_optimization_type());
        }
        if (entity.getE_place_search_type() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getE_place_search_type());
        }
        if (entity.getV_drive_preference() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getV_drive_preference());
        }
        if (entity.getV_gh_drive_preference() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getV_gh_drive_preference());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getE_row_status());
        }
        if (entity.getE_status() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getE_status());
        }
        if (entity.getE_units() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getE_units());
        }
        statement.bindLong(12, entity.getICountryId());
        if (entity.getI_completedDelivery() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getI_completedDelivery());
        }
        if (entity.getI_lunch_break_duration() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getI_lunch_break_duration());
        }
        if (entity.getI_missedDelivery() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getI_missedDelivery());
        }
        statement.bindLong(16, entity.getI_service_default_time());
        statement.bindLong(17, entity.getI_total_service_time());
        statement.bindLong(18, entity.getI_stop_duration());
        if (entity.getI_team_member_id() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getI_team_member_id());
        }
        statement.bindDouble(20, entity.getI_total_distance());
        statement.bindDouble(21, entity.getI_total_distance_m());
        statement.bindLong(22, entity.getI_total_time());
        statement.bindLong(23, entity.getI_work_hour());
        statement.bindLong(24, entity.is_favourite());
        if (entity.getI_route_start_time() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getI_route_start_time());
        }
        statement.bindLong(26, entity.is_optimized());
        statement.bindLong(27, entity.is_skip_optimized());
        statement.bindLong(28, entity.is_roundtrip());
        statement.bindLong(29, entity.getI_vehicle_type_id());
        if (entity.getTeam_member_name() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getTeam_member_name());
        }
        if (entity.getV_country() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getV_country());
        }
        if (entity.getV_created_by() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getV_created_by());
        }
        if (entity.getV_gEncodedPolyline() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getV_gEncodedPolyline());
        }
        if (entity.getV_gStepPolyline() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getV_gStepPolyline());
        }
        if (entity.getV_shape_format() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getV_shape_format());
        }
        if (entity.getV_name() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getV_name());
        }
        if (entity.getV_row_id() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getV_row_id());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getV_user_id());
        }
        if (entity.getV_gh_queue_id() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getV_gh_queue_id());
        }
        if (entity.getE_gh_status() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getE_gh_status());
        }
        if (entity.getE_platform() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getE_platform());
        }
        if (entity.getV_app_version() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getV_app_version());
        }
        if (entity.getE_traffic_consider() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getE_traffic_consider());
        }
        if (entity.getE_curbside_strictness() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getE_curbside_strictness());
        }
        if (entity.getE_roadside() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getE_roadside());
        }
        statement.bindLong(46, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getUpdated_at());
        }
        statement.bindLong(49, entity.getMId());
      }
    };
    // Holds a DELETE with no WHERE clause, so running it removes every row of tbl_routes.
    // deleteAll() is its only user.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_routes";
        return _query;
      }
    };
    this.__preparedStmtOfResetSyncFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_routes SET syncFlag= 0 WHERE created_at < ? OR updated_at < ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity in its own transaction. If the insert throws, for example on a constraint
   * conflict under OR ABORT, setTransactionSuccessful is skipped and endTransaction rolls the
   * change back before the exception reaches the caller.
   */
  @Override
  public void insertOne(final RouteMaster user) {
    // This Room check throws if the call comes from inside a transaction opened by a suspending
    // function. It runs before any SQL, so nothing is written in that case.
    this.db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction, this one nests inside it. A failure here then
    // marks the outer transaction to roll back as a whole.
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfRouteMaster.insert(user);
      // Marks the work to be kept. Without this call, the endTransaction in finally would discard
      // the inserted row.
      this.db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, so the transaction is always closed; it commits only
      // if the line above was reached. Room also uses the end of the outermost transaction to
      // detect table changes and refresh LiveData such as liveCount.
      this.db.endTransaction();
    }
  }

  /**
   * Removes every row in one statement inside a transaction. The method uses the shared statement
   * rather than an adapter because there is no entity to bind.
   */
  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts. While it is out, a caller on another
    // thread gets a separate statement from acquire instead of this one.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows; the count is not used.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // Releasing in finally, after endTransaction, returns the shared statement for reuse even
      // when the delete throws.
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * No SQL runs in this method. The row id goes to the interface's deleteByRowId together with this
   * DAO.
   */
  @Override
  public void deleteByRowId(final String rowId) {
    // The interface-qualified super call reaches the default body. A plain deleteByRowId(rowId)
    // here would call this same override again and recurse without end.
    RouteDao.super.deleteByRowId(rowId);
  }

  /**
   * No SQL runs in this method. The entity goes to markUpdated, not to the update
   * adapter directly.
   */
  @Override
  public void markUpdated(final RouteMaster user) {
    // RouteDao.super selects the interface's default body. Any DAO methods that body calls on this
    // object dispatch back to the implementations in this class, such as update.
    RouteDao.super.markUpdated(user);
  }

  /**
   * Deletes the row whose mId equals the entity's, in a transaction of its own. The adapter's
   * affected-row count is dropped, so the caller cannot tell whether a row was actually removed.
   */
  @Override
  public void delete(final RouteMaster user) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle binds the entity's mId into the DELETE and runs it once.
      this.__deletionAdapterOfRouteMaster.handle(user);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that shares the entity's mId, inside a transaction. A failure under
   * OR ABORT rolls back and rethrows, and a missing row leaves the table untouched with no error.
   */
  @Override
  public void update(final RouteMaster user) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns the number of rows changed, 0 or more, and that value is discarded here.
      this.__updateAdapterOfRouteMaster.handle(user);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Counts rows whose e_row_status is 1. The ORDER BY applies to the single aggregate row and
   * leaves the count unchanged. With 3 rows at status 1 and 2 at any other status, the result is
   * 3.
   */
  @Override
  public int countActiveRoutes() {
    final String _sql = "SELECT COUNT(*) from tbl_routes where e_row_status=1 ORDER BY d_start_date DESC";
    // Borrows a query object with no argument slots from Room's shared pool. It has to go back
    // through release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the cursor reads from the database rather than from an in-memory
    // copy, and no cancellation signal is passed. Room's query path refuses the main thread unless
    // the database was built to allow main-thread queries.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY yields one row even on an empty table, so the first row holds
      // the count. The 0 branch covers a cursor that has no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both steps happen
      // even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No SQL runs in this method. The list goes to mergeAll, and any transaction
   * around it is up to that method.
   */
  @Override
  public void mergeAll(final List<RouteMaster> data) {
    // The list reaches the default body unchanged. Null and empty lists get no check here, so how
    // they are handled rests with that body alone.
    RouteDao.super.mergeAll(data);
  }

  /**
   * No SQL runs in this method. The entity goes to softDelete.
   */
  @Override
  public void softDelete(final RouteMaster master) {
    // Delegates like markUpdated. Whatever DAO calls the default body makes land on this object's
    // overrides.
    RouteDao.super.softDelete(master);
  }

  /**
   * Returns the first row whose v_row_id equals rowId, or null when none matches. There is no
   * ORDER BY, so if several rows share the value, SQLite decides which one comes back.
   */
  @Override
  public RouteMaster findByRowId(final String rowId) {
    final String _sql = "SELECT * from tbl_routes WHERE v_row_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null rowId binds SQL NULL. Because v_row_id = NULL is never true, a null argument always
    // yields null rather than rows whose v_row_id is NULL.
    if (rowId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, rowId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, so the column order
      // of SELECT * does not matter. If the table lacks a named column, getColumnIndexOrThrow
      // throws IllegalArgumentException.
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfDStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "d_start_date");
      final int _cursorIndexOfENavigationMap = CursorUtil.getColumnIndexOrThrow(_cursor, "e_default_navigation_map");
      final int _cursorIndexOfEOptPreference = CursorUtil.getColumnIndexOrThrow(_cursor, "e_optimization_preference");
      final int _cursorIndexOfEOptType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_optimization_type");
      final int _cursorIndexOfEPlaceSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "e_place_search_type");
      final int _cursorIndexOfVDrivePreference = CursorUtil.getColumnIndexOrThrow(_cursor, "v_drive_preference");
      final int _cursorIndexOfVGhDrivePreference = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gh_drive_preference");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfEStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_status");
      final int _cursorIndexOfEUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "e_units");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfICompletedDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_completedDelivery");
      final int _cursorIndexOfILunchBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_lunch_break_duration");
      final int _cursorIndexOfIMissedDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_missedDelivery");
      final int _cursorIndexOfIServiceDefaultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_service_default_time");
      final int _cursorIndexOfITotalServiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_service_time");
      final int _cursorIndexOfIStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_stop_duration");
      final int _cursorIndexOfITeamMemId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_team_member_id");
      final int _cursorIndexOfITotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_distance");
      final int _cursorIndexOfITotalDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_distance_m");
      final int _cursorIndexOfITotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_time");
      final int _cursorIndexOfIWorkHour = CursorUtil.getColumnIndexOrThrow(_cursor, "i_work_hour");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
      final int _cursorIndexOfIRouteStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_route_start_time");
      final int _cursorIndexOfIsOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_optimized");
      final int _cursorIndexOfIsSkipOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_skip_optimized");
      final int _cursorIndexOfIsRoundtrip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_roundtrip");
      final int _cursorIndexOfIVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_vehicle_type_id");
      final int _cursorIndexOfTeamMemName = CursorUtil.getColumnIndexOrThrow(_cursor, "team_member_name");
      final int _cursorIndexOfVCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "v_country");
      final int _cursorIndexOfVCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "v_created_by");
      final int _cursorIndexOfVGEncodedPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gEncodedPolyline");
      final int _cursorIndexOfVGStepPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gStepPolyline");
      final int _cursorIndexOfVShapeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "v_shape_format");
      final int _cursorIndexOfVName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_name");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVGhQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gh_queue_id");
      final int _cursorIndexOfEGhStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_gh_status");
      final int _cursorIndexOfEPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "e_platform");
      final int _cursorIndexOfVAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "v_app_version");
      final int _cursorIndexOfETrafficConsider = CursorUtil.getColumnIndexOrThrow(_cursor, "e_traffic_consider");
      final int _cursorIndexOfECurbsideStrictness = CursorUtil.getColumnIndexOrThrow(_cursor, "e_curbside_strictness");
      final int _cursorIndexOfERoadside = CursorUtil.getColumnIndexOrThrow(_cursor, "e_roadside");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final RouteMaster _result;
      // Only the first row is used. moveToFirst returns false on an empty result, which leads to
      // the null return further down.
      if (_cursor.moveToFirst()) {
        final int _tmpMId;
        // mId is read with getInt into the entity's int key, while the binders write it with
        // bindLong.
        _tmpMId = _cursor.getInt(_cursorIndexOfMId);
        final String _tmpD_start_date;
        // Each nullable text column is checked with isNull first, so a stored NULL becomes a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfDStartDate)) {
          _tmpD_start_date = null;
        } else {
          _tmpD_start_date = _cursor.getString(_cursorIndexOfDStartDate);
        }
        final String _tmpE_default_navigation_map;
        if (_cursor.isNull(_cursorIndexOfENavigationMap)) {
          _tmpE_default_navigation_map = null;
        } else {
          _tmpE_default_navigation_map = _cursor.getString(_cursorIndexOfENavigationMap);
        }
        final String _tmpE_optimization_preference;
        if (_cursor.isNull(_cursorIndexOfEOptPreference)) {
          _tmpE_optimization_preference = null;
        } else {
          _tmpE_optimization_preference = _cursor.getString(_cursorIndexOfEOptPreference);
        }
        final String _tmpE_optimization_type;
        if (_cursor.isNull(_cursorIndexOfEOptType)) {
          _tmpE_optimization_type = null;
        } else {
          _tmpE_optimization_type = _cursor.getString(_cursorIndexOfEOptType);
        }
        final String _tmpE_place_search_type;
        if (_cursor.isNull(_cursorIndexOfEPlaceSearch)) {
          _tmpE_place_search_type = null;
        } else {
          _tmpE_place_search_type = _cursor.getString(_cursorIndexOfEPlaceSearch);
        }
        final String _tmpV_drive_preference;
        if (_cursor.isNull(_cursorIndexOfVDrivePreference)) {
          _tmpV_drive_preference = null;
        } else {
          _tmpV_drive_preference = _cursor.getString(_cursorIndexOfVDrivePreference);
        }
        final String _tmpV_gh_drive_preference;
        if (_cursor.isNull(_cursorIndexOfVGhDrivePreference)) {
          _tmpV_gh_drive_preference = null;
        } else {
          _tmpV_gh_drive_preference = _cursor.getString(_cursorIndexOfVGhDrivePreference);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpE_status;
        if (_cursor.isNull(_cursorIndexOfEStatus)) {
          _tmpE_status = null;
        } else {
          _tmpE_status = _cursor.getString(_cursorIndexOfEStatus);
        }
        final String _tmpE_units;
        if (_cursor.isNull(_cursorIndexOfEUnits)) {
          _tmpE_units = null;
        } else {
          _tmpE_units = _cursor.getString(_cursorIndexOfEUnits);
        }
        // iCountryId has no null test; it is read straight into a primitive int for the
        // constructor.
        final int _tmpICountryId;
        _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        // The boxed counts keep NULL as null. A row with no completed-delivery value gives null
        // here, while a stored 0 gives Integer 0.
        final Integer _tmpI_completedDelivery;
        if (_cursor.isNull(_cursorIndexOfICompletedDelivery)) {
          _tmpI_completedDelivery = null;
        } else {
          _tmpI_completedDelivery = _cursor.getInt(_cursorIndexOfICompletedDelivery);
        }
        // Read with getLong to match the Long field, so values beyond the int range survive the
        // round trip.
        final Long _tmpI_lunch_break_duration;
        if (_cursor.isNull(_cursorIndexOfILunchBreakDuration)) {
          _tmpI_lunch_break_duration = null;
        } else {
          _tmpI_lunch_break_duration = _cursor.getLong(_cursorIndexOfILunchBreakDuration);
        }
        final Integer _tmpI_missedDelivery;
        if (_cursor.isNull(_cursorIndexOfIMissedDelivery)) {
          _tmpI_missedDelivery = null;
        } else {
          _tmpI_missedDelivery = _cursor.getInt(_cursorIndexOfIMissedDelivery);
        }
        // These three primitives take whatever getLong returns, with no NULL handling. This
        // matches the binder, which never writes NULL to them.
        final long _tmpI_service_default_time;
        _tmpI_service_default_time = _cursor.getLong(_cursorIndexOfIServiceDefaultTime);
        final long _tmpI_total_service_time;
        _tmpI_total_service_time = _cursor.getLong(_cursorIndexOfITotalServiceTime);
        final long _tmpI_stop_duration;
        _tmpI_stop_duration = _cursor.getLong(_cursorIndexOfIStopDuration);
        final String _tmpI_team_member_id;
        if (_cursor.isNull(_cursorIndexOfITeamMemId)) {
          _tmpI_team_member_id = null;
        } else {
          _tmpI_team_member_id = _cursor.getString(_cursorIndexOfITeamMemId);
        }
        // getDouble restores the fractional distances that bindDouble wrote.
        final double _tmpI_total_distance;
        _tmpI_total_distance = _cursor.getDouble(_cursorIndexOfITotalDistance);
        final double _tmpI_total_distance_m;
        _tmpI_total_distance_m = _cursor.getDouble(_cursorIndexOfITotalDistanceM);
        final long _tmpI_total_time;
        _tmpI_total_time = _cursor.getLong(_cursorIndexOfITotalTime);
        final long _tmpI_work_hour;
        _tmpI_work_hour = _cursor.getLong(_cursorIndexOfIWorkHour);
        // The flags come back as ints, the same numbers that countAll and getMaxSeq compare with
        // 1.
        final int _tmpIs_favourite;
        _tmpIs_favourite = _cursor.getInt(_cursorIndexOfIsFavourite);
        final String _tmpI_route_start_time;
        if (_cursor.isNull(_cursorIndexOfIRouteStartTime)) {
          _tmpI_route_start_time = null;
        } else {
          _tmpI_route_start_time = _cursor.getString(_cursorIndexOfIRouteStartTime);
        }
        final int _tmpIs_optimized;
        _tmpIs_optimized = _cursor.getInt(_cursorIndexOfIsOptimized);
        final int _tmpIs_skip_optimized;
        _tmpIs_skip_optimized = _cursor.getInt(_cursorIndexOfIsSkipOptimized);
        final int _tmpIs_roundtrip;
        _tmpIs_roundtrip = _cursor.getInt(_cursorIndexOfIsRoundtrip);
        final int _tmpI_vehicle_type_id;
        _tmpI_vehicle_type_id = _cursor.getInt(_cursorIndexOfIVehicleTypeId);
        final String _tmpTeam_member_name;
        if (_cursor.isNull(_cursorIndexOfTeamMemName)) {
          _tmpTeam_member_name = null;
        } else {
          _tmpTeam_member_name = _cursor.getString(_cursorIndexOfTeamMemName);
        }
        final String _tmpV_country;
        if (_cursor.isNull(_cursorIndexOfVCountry)) {
          _tmpV_country = null;
        } else {
          _tmpV_country = _cursor.getString(_cursorIndexOfVCountry);
        }
        final String _tmpV_created_by;
        if (_cursor.isNull(_cursorIndexOfVCreatedBy)) {
          _tmpV_created_by = null;
        } else {
          _tmpV_created_by = _cursor.getString(_cursorIndexOfVCreatedBy);
        }
        final String _tmpV_gEncodedPolyline;
        if (_cursor.isNull(_cursorIndexOfVGEncodedPolyline)) {
          _tmpV_gEncodedPolyline = null;
        } else {
          _tmpV_gEncodedPolyline = _cursor.getString(_cursorIndexOfVGEncodedPolyline);
        }
        final String _tmpV_gStepPolyline;
        if (_cursor.isNull(_cursorIndexOfVGStepPolyline)) {
          _tmpV_gStepPolyline = null;
        } else {
          _tmpV_gStepPolyline = _cursor.getString(_cursorIndexOfVGStepPolyline);
        }
        final String _tmpV_shape_format;
        if (_cursor.isNull(_cursorIndexOfVShapeFormat)) {
          _tmpV_shape_format = null;
        } else {
          _tmpV_shape_format = _cursor.getString(_cursorIndexOfVShapeFormat);
        }
        final String _tmpV_name;
        if (_cursor.isNull(_cursorIndexOfVName)) {
          _tmpV_name = null;
        } else {
          _tmpV_name = _cursor.getString(_cursorIndexOfVName);
        }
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
        final String _tmpV_gh_queue_id;
        if (_cursor.isNull(_cursorIndexOfVGhQueueId)) {
          _tmpV_gh_queue_id = null;
        } else {
          _tmpV_gh_queue_id = _cursor.getString(_cursorIndexOfVGhQueueId);
        }
        final String _tmpE_gh_status;
        if (_cursor.isNull(_cursorIndexOfEGhStatus)) {
          _tmpE_gh_status = null;
        } else {
          _tmpE_gh_status = _cursor.getString(_cursorIndexOfEGhStatus);
        }
        final String _tmpE_platform;
        if (_cursor.isNull(_cursorIndexOfEPlatform)) {
          _tmpE_platform = null;
        } else {
          _tmpE_platform = _cursor.getString(_cursorIndexOfEPlatform);
        }
        final String _tmpV_app_version;
        if (_cursor.isNull(_cursorIndexOfVAppVersion)) {
          _tmpV_app_version = null;
        } else {
          _tmpV_app_version = _cursor.getString(_cursorIndexOfVAppVersion);
        }
        final String _tmpE_traffic_consider;
        if (_cursor.isNull(_cursorIndexOfETrafficConsider)) {
          _tmpE_traffic_consider = null;
        } else {
          _tmpE_traffic_consider = _cursor.getString(_cursorIndexOfETrafficConsider);
        }
        final String _tmpE_curbside_strictness;
        if (_cursor.isNull(_cursorIndexOfECurbsideStrictness)) {
          _tmpE_curbside_strictness = null;
        } else {
          _tmpE_curbside_strictness = _cursor.getString(_cursorIndexOfECurbsideStrictness);
        }
        final String _tmpE_roadside;
        if (_cursor.isNull(_cursorIndexOfERoadside)) {
          _tmpE_roadside = null;
        } else {
          _tmpE_roadside = _cursor.getString(_cursorIndexOfERoadside);
        }
        // syncFlag is read as a plain int, and the returned entity carries whatever value is
        // stored.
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
        // The 48 constructor arguments must follow RouteMaster's parameter order exactly. Many
        // neighbouring arguments are both String, so a swap would still compile and would silently
        // put values into the wrong fields.
        _result = new RouteMaster(_tmpMId,_tmpD_start_date,_tmpE_default_navigation_map,_tmpE_optimization_preference,_tmpE_optimization_type,_tmpE_place_search_type,_tmpV_drive_preference,_tmpV_gh_drive_preference,_tmpE_row_status,_tmpE_status,_tmpE_units,_tmpICountryId,_tmpI_completedDelivery,_tmpI_lunch_break_duration,_tmpI_missedDelivery,_tmpI_service_default_time,_tmpI_total_service_time,_tmpI_stop_duration,_tmpI_team_member_id,_tmpI_total_distance,_tmpI_total_distance_m,_tmpI_total_time,_tmpI_work_hour,_tmpIs_favourite,_tmpI_route_start_time,_tmpIs_optimized,_tmpIs_skip_optimized,_tmpIs_roundtrip,_tmpI_vehicle_type_id,_tmpTeam_member_name,_tmpV_country,_tmpV_created_by,_tmpV_gEncodedPolyline,_tmpV_gStepPolyline,_tmpV_shape_format,_tmpV_name,_tmpV_row_id,_tmpV_user_id,_tmpV_gh_queue_id,_tmpE_gh_status,_tmpE_platform,_tmpV_app_version,_tmpE_traffic_consider,_tmpE_curbside_strictness,_tmpE_roadside,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
      } else {
        // No matching row gives null, so callers have to check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every path, including an exception thrown by a column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows with e_row_status 1 whose v_name equals the argument. With rows (v_name A, status
   * 1), (A, 1), (A, 0) and (B, 1), an argument of A returns 2.
   */
  @Override
  public int countByUser(final String userId) {
    final String _sql = "SELECT COUNT(*) from tbl_routes where v_name=? AND  e_row_status=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument compares v_name = NULL, which matches nothing, so the count is 0.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _result;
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

  /**
   * Counts rows whose is_optimized is 1, with no e_row_status filter. Of 4 rows where 3 are
   * optimized and one of those has e_row_status 0, the result is still 3.
   */
  @Override
  public int countAll() {
    final String _sql = "SELECT Count(*) from tbl_routes where is_optimized=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _result;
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

  /**
   * Returns LiveData holding the row whose v_row_id equals the argument, or null when there is
   * none. While the LiveData is active, the query is re-run after each change to tbl_routes, and
   * the fresh result is delivered to observers.
   */
  @Override
  public LiveData<RouteMaster> liveByUser(final String userId) {
    final String _sql = "SELECT * from tbl_routes WHERE v_row_id=?";
    // The statement is acquired and bound once here, not inside call, because every re-run reuses
    // this same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    // The table array tells the invalidation tracker which changes trigger a re-query.
    // inTransaction false means the Callable runs without a wrapping transaction.
    return this.db.getInvalidationTracker().createLiveData(new String[]{"tbl_routes"}, false, new Callable<RouteMaster>() {
      @Override
      public RouteMaster call() {
        // This body runs on Room's query executor each time the LiveData refreshes, not on the
        // thread that called liveByUser.
        final Cursor _cursor = DBUtil.query(RouteDaoImpl.this.db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
          final int _cursorIndexOfDStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "d_start_date");
          final int _cursorIndexOfENavigationMap = CursorUtil.getColumnIndexOrThrow(_cursor, "e_default_navigation_map");
          final int _cursorIndexOfEOptPreference = CursorUtil.getColumnIndexOrThrow(_cursor, "e_optimization_preference");
          final int _cursorIndexOfEOptType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_optimization_type");
          final int _cursorIndexOfEPlaceSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "e_place_search_type");
          final int _cursorIndexOfVDrivePreference = CursorUtil.getColumnIndexOrThrow(_cursor, "v_drive_preference");
          final int _cursorIndexOfVGhDrivePreference = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gh_drive_preference");
          final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
          final int _cursorIndexOfEStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_status");
          final int _cursorIndexOfEUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "e_units");
          final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
          final int _cursorIndexOfICompletedDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_completedDelivery");
          final int _cursorIndexOfILunchBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_lunch_break_duration");
          final int _cursorIndexOfIMissedDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_missedDelivery");
          final int _cursorIndexOfIServiceDefaultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_service_default_time");
          final int _cursorIndexOfITotalServiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_service_time");
          final int _cursorIndexOfIStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_stop_duration");
          final int _cursorIndexOfITeamMemId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_team_member_id");
          final int _cursorIndexOfITotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_distance");
          final int _cursorIndexOfITotalDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_distance_m");
          final int _cursorIndexOfITotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_time");
          final int _cursorIndexOfIWorkHour = CursorUtil.getColumnIndexOrThrow(_cursor, "i_work_hour");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
          final int _cursorIndexOfIRouteStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_route_start_time");
          final int _cursorIndexOfIsOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_optimized");
          final int _cursorIndexOfIsSkipOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_skip_optimized");
          final int _cursorIndexOfIsRoundtrip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_roundtrip");
          final int _cursorIndexOfIVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_vehicle_type_id");
          final int _cursorIndexOfTeamMemName = CursorUtil.getColumnIndexOrThrow(_cursor, "team_member_name");
          final int _cursorIndexOfVCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "v_country");
          final int _cursorIndexOfVCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "v_created_by");
          final int _cursorIndexOfVGEncodedPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gEncodedPolyline");
          final int _cursorIndexOfVGStepPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gStepPolyline");
          final int _cursorIndexOfVShapeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "v_shape_format");
          final int _cursorIndexOfVName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_name");
          final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
          final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
          final int _cursorIndexOfVGhQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gh_queue_id");
          final int _cursorIndexOfEGhStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_gh_status");
          final int _cursorIndexOfEPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "e_platform");
          final int _cursorIndexOfVAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "v_app_version");
          final int _cursorIndexOfETrafficConsider = CursorUtil.getColumnIndexOrThrow(_cursor, "e_traffic_consider");
          final int _cursorIndexOfECurbsideStrictness = CursorUtil.getColumnIndexOrThrow(_cursor, "e_curbside_strictness");
          final int _cursorIndexOfERoadside = CursorUtil.getColumnIndexOrThrow(_cursor, "e_roadside");
          final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final RouteMaster _result;
          if (_cursor.moveToFirst()) {
            final int _tmpMId;
            _tmpMId = _cursor.getInt(_cursorIndexOfMId);
            final String _tmpD_start_date;
            if (_cursor.isNull(_cursorIndexOfDStartDate)) {
              _tmpD_start_date = null;
            } else {
              _tmpD_start_date = _cursor.getString(_cursorIndexOfDStartDate);
            }
            final String _tmpE_default_navigation_map;
            if (_cursor.isNull(_cursorIndexOfENavigationMap)) {
              _tmpE_default_navigation_map = null;
            } else {
              _tmpE_default_navigation_map = _cursor.getString(_cursorIndexOfENavigationMap);
            }
            final String _tmpE_optimization_preference;
            if (_cursor.isNull(_cursorIndexOfEOptPreference)) {
              _tmpE_optimization_preference = null;
            } else {
              _tmpE_optimization_preference = _cursor.getString(_cursorIndexOfEOptPreference);
            }
            final String _tmpE_optimization_type;
            if (_cursor.isNull(_cursorIndexOfEOptType)) {
              _tmpE_optimization_type = null;
            } else {
              _tmpE_optimization_type = _cursor.getString(_cursorIndexOfEOptType);
            }
            final String _tmpE_place_search_type;
            if (_cursor.isNull(_cursorIndexOfEPlaceSearch)) {
              _tmpE_place_search_type = null;
            } else {
              _tmpE_place_search_type = _cursor.getString(_cursorIndexOfEPlaceSearch);
            }
            final String _tmpV_drive_preference;
            if (_cursor.isNull(_cursorIndexOfVDrivePreference)) {
              _tmpV_drive_preference = null;
            } else {
              _tmpV_drive_preference = _cursor.getString(_cursorIndexOfVDrivePreference);
            }
            final String _tmpV_gh_drive_preference;
            if (_cursor.isNull(_cursorIndexOfVGhDrivePreference)) {
              _tmpV_gh_drive_preference = null;
            } else {
              _tmpV_gh_drive_preference = _cursor.getString(_cursorIndexOfVGhDrivePreference);
            }
            final String _tmpE_row_status;
            if (_cursor.isNull(_cursorIndexOfERowStatus)) {
              _tmpE_row_status = null;
            } else {
              _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
            }
            final String _tmpE_status;
            if (_cursor.isNull(_cursorIndexOfEStatus)) {
              _tmpE_status = null;
            } else {
              _tmpE_status = _cursor.getString(_cursorIndexOfEStatus);
            }
            final String _tmpE_units;
            if (_cursor.isNull(_cursorIndexOfEUnits)) {
              _tmpE_units = null;
            } else {
              _tmpE_units = _cursor.getString(_cursorIndexOfEUnits);
            }
            final int _tmpICountryId;
            _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
            final Integer _tmpI_completedDelivery;
            if (_cursor.isNull(_cursorIndexOfICompletedDelivery)) {
              _tmpI_completedDelivery = null;
            } else {
              _tmpI_completedDelivery = _cursor.getInt(_cursorIndexOfICompletedDelivery);
            }
            final Long _tmpI_lunch_break_duration;
            if (_cursor.isNull(_cursorIndexOfILunchBreakDuration)) {
              _tmpI_lunch_break_duration = null;
            } else {
              _tmpI_lunch_break_duration = _cursor.getLong(_cursorIndexOfILunchBreakDuration);
            }
            final Integer _tmpI_missedDelivery;
            if (_cursor.isNull(_cursorIndexOfIMissedDelivery)) {
              _tmpI_missedDelivery = null;
            } else {
              _tmpI_missedDelivery = _cursor.getInt(_cursorIndexOfIMissedDelivery);
            }
            final long _tmpI_service_default_time;
            _tmpI_service_default_time = _cursor.getLong(_cursorIndexOfIServiceDefaultTime);
            final long _tmpI_total_service_time;
            _tmpI_total_service_time = _cursor.getLong(_cursorIndexOfITotalServiceTime);
            final long _tmpI_stop_duration;
            _tmpI_stop_duration = _cursor.getLong(_cursorIndexOfIStopDuration);
            final String _tmpI_team_member_id;
            if (_cursor.isNull(_cursorIndexOfITeamMemId)) {
              _tmpI_team_member_id = null;
            } else {
              _tmpI_team_member_id = _cursor.getString(_cursorIndexOfITeamMemId);
            }
            final double _tmpI_total_distance;
            _tmpI_total_distance = _cursor.getDouble(_cursorIndexOfITotalDistance);
            final double _tmpI_total_distance_m;
            _tmpI_total_distance_m = _cursor.getDouble(_cursorIndexOfITotalDistanceM);
            final long _tmpI_total_time;
            _tmpI_total_time = _cursor.getLong(_cursorIndexOfITotalTime);
            final long _tmpI_work_hour;
            _tmpI_work_hour = _cursor.getLong(_cursorIndexOfIWorkHour);
            final int _tmpIs_favourite;
            _tmpIs_favourite = _cursor.getInt(_cursorIndexOfIsFavourite);
            final String _tmpI_route_start_time;
            if (_cursor.isNull(_cursorIndexOfIRouteStartTime)) {
              _tmpI_route_start_time = null;
            } else {
              _tmpI_route_start_time = _cursor.getString(_cursorIndexOfIRouteStartTime);
            }
            final int _tmpIs_optimized;
            _tmpIs_optimized = _cursor.getInt(_cursorIndexOfIsOptimized);
            final int _tmpIs_skip_optimized;
            _tmpIs_skip_optimized = _cursor.getInt(_cursorIndexOfIsSkipOptimized);
            final int _tmpIs_roundtrip;
            _tmpIs_roundtrip = _cursor.getInt(_cursorIndexOfIsRoundtrip);
            final int _tmpI_vehicle_type_id;
            _tmpI_vehicle_type_id = _cursor.getInt(_cursorIndexOfIVehicleTypeId);
            final String _tmpTeam_member_name;
            if (_cursor.isNull(_cursorIndexOfTeamMemName)) {
              _tmpTeam_member_name = null;
            } else {
              _tmpTeam_member_name = _cursor.getString(_cursorIndexOfTeamMemName);
            }
            final String _tmpV_country;
            if (_cursor.isNull(_cursorIndexOfVCountry)) {
              _tmpV_country = null;
            } else {
              _tmpV_country = _cursor.getString(_cursorIndexOfVCountry);
            }
            final String _tmpV_created_by;
            if (_cursor.isNull(_cursorIndexOfVCreatedBy)) {
              _tmpV_created_by = null;
            } else {
              _tmpV_created_by = _cursor.getString(_cursorIndexOfVCreatedBy);
            }
            final String _tmpV_gEncodedPolyline;
            if (_cursor.isNull(_cursorIndexOfVGEncodedPolyline)) {
              _tmpV_gEncodedPolyline = null;
            } else {
              _tmpV_gEncodedPolyline = _cursor.getString(_cursorIndexOfVGEncodedPolyline);
            }
            final String _tmpV_gStepPolyline;
            if (_cursor.isNull(_cursorIndexOfVGStepPolyline)) {
              _tmpV_gStepPolyline = null;
            } else {
              _tmpV_gStepPolyline = _cursor.getString(_cursorIndexOfVGStepPolyline);
            }
            final String _tmpV_shape_format;
            if (_cursor.isNull(_cursorIndexOfVShapeFormat)) {
              _tmpV_shape_format = null;
            } else {
              _tmpV_shape_format = _cursor.getString(_cursorIndexOfVShapeFormat);
            }
            final String _tmpV_name;
            if (_cursor.isNull(_cursorIndexOfVName)) {
              _tmpV_name = null;
            } else {
              _tmpV_name = _cursor.getString(_cursorIndexOfVName);
            }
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
            final String _tmpV_gh_queue_id;
            if (_cursor.isNull(_cursorIndexOfVGhQueueId)) {
              _tmpV_gh_queue_id = null;
            } else {
              _tmpV_gh_queue_id = _cursor.getString(_cursorIndexOfVGhQueueId);
            }
            final String _tmpE_gh_status;
            if (_cursor.isNull(_cursorIndexOfEGhStatus)) {
              _tmpE_gh_status = null;
            } else {
              _tmpE_gh_status = _cursor.getString(_cursorIndexOfEGhStatus);
            }
            final String _tmpE_platform;
            if (_cursor.isNull(_cursorIndexOfEPlatform)) {
              _tmpE_platform = null;
            } else {
              _tmpE_platform = _cursor.getString(_cursorIndexOfEPlatform);
            }
            final String _tmpV_app_version;
            if (_cursor.isNull(_cursorIndexOfVAppVersion)) {
              _tmpV_app_version = null;
            } else {
              _tmpV_app_version = _cursor.getString(_cursorIndexOfVAppVersion);
            }
            final String _tmpE_traffic_consider;
            if (_cursor.isNull(_cursorIndexOfETrafficConsider)) {
              _tmpE_traffic_consider = null;
            } else {
              _tmpE_traffic_consider = _cursor.getString(_cursorIndexOfETrafficConsider);
            }
            final String _tmpE_curbside_strictness;
            if (_cursor.isNull(_cursorIndexOfECurbsideStrictness)) {
              _tmpE_curbside_strictness = null;
            } else {
              _tmpE_curbside_strictness = _cursor.getString(_cursorIndexOfECurbsideStrictness);
            }
            final String _tmpE_roadside;
            if (_cursor.isNull(_cursorIndexOfERoadside)) {
              _tmpE_roadside = null;
            } else {
              _tmpE_roadside = _cursor.getString(_cursorIndexOfERoadside);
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
            _result = new RouteMaster(_tmpMId,_tmpD_start_date,_tmpE_default_navigation_map,_tmpE_optimization_preference,_tmpE_optimization_type,_tmpE_place_search_type,_tmpV_drive_preference,_tmpV_gh_drive_preference,_tmpE_row_status,_tmpE_status,_tmpE_units,_tmpICountryId,_tmpI_completedDelivery,_tmpI_lunch_break_duration,_tmpI_missedDelivery,_tmpI_service_default_time,_tmpI_total_service_time,_tmpI_stop_duration,_tmpI_team_member_id,_tmpI_total_distance,_tmpI_total_distance_m,_tmpI_total_time,_tmpI_work_hour,_tmpIs_favourite,_tmpI_route_start_time,_tmpIs_optimized,_tmpIs_skip_optimized,_tmpIs_roundtrip,_tmpI_vehicle_type_id,_tmpTeam_member_name,_tmpV_country,_tmpV_created_by,_tmpV_gEncodedPolyline,_tmpV_gStepPolyline,_tmpV_shape_format,_tmpV_name,_tmpV_row_id,_tmpV_user_id,_tmpV_gh_queue_id,_tmpE_gh_status,_tmpE_platform,_tmpV_app_version,_tmpE_traffic_consider,_tmpE_curbside_strictness,_tmpE_roadside,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
          } else {
            // If the matching row has been deleted or its v_row_id changed, the next run delivers
            // null to observers.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed. The statement stays bound for the next run and is released
          // in finalize.
          _cursor.close();
        }
      }

      // finalize runs when the Callable, and with it the LiveData that holds it, is
      // garbage-collected. That is the only point where this pooled statement goes back; until
      // then it stays out of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The argument is matched against v_gh_queue_id. Returns the first row with that value, or null
   * if none matches, using the same row mapping as findByRowId.
   */
  @Override
  public RouteMaster findByUser(final String ghQueueId) {
    final String _sql = "SELECT * from tbl_routes WHERE v_gh_queue_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds NULL, which equals nothing, so the method returns null.
    if (ghQueueId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, ghQueueId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfDStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "d_start_date");
      final int _cursorIndexOfENavigationMap = CursorUtil.getColumnIndexOrThrow(_cursor, "e_default_navigation_map");
      final int _cursorIndexOfEOptPreference = CursorUtil.getColumnIndexOrThrow(_cursor, "e_optimization_preference");
      final int _cursorIndexOfEOptType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_optimization_type");
      final int _cursorIndexOfEPlaceSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "e_place_search_type");
      final int _cursorIndexOfVDrivePreference = CursorUtil.getColumnIndexOrThrow(_cursor, "v_drive_preference");
      final int _cursorIndexOfVGhDrivePreference = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gh_drive_preference");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfEStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_status");
      final int _cursorIndexOfEUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "e_units");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfICompletedDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_completedDelivery");
      final int _cursorIndexOfILunchBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_lunch_break_duration");
      final int _cursorIndexOfIMissedDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_missedDelivery");
      final int _cursorIndexOfIServiceDefaultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_service_default_time");
      final int _cursorIndexOfITotalServiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_service_time");
      final int _cursorIndexOfIStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_stop_duration");
      final int _cursorIndexOfITeamMemId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_team_member_id");
      final int _cursorIndexOfITotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_distance");
      final int _cursorIndexOfITotalDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_distance_m");
      final int _cursorIndexOfITotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_time");
      final int _cursorIndexOfIWorkHour = CursorUtil.getColumnIndexOrThrow(_cursor, "i_work_hour");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
      final int _cursorIndexOfIRouteStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_route_start_time");
      final int _cursorIndexOfIsOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_optimized");
      final int _cursorIndexOfIsSkipOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_skip_optimized");
      final int _cursorIndexOfIsRoundtrip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_roundtrip");
      final int _cursorIndexOfIVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_vehicle_type_id");
      final int _cursorIndexOfTeamMemName = CursorUtil.getColumnIndexOrThrow(_cursor, "team_member_name");
      final int _cursorIndexOfVCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "v_country");
      final int _cursorIndexOfVCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "v_created_by");
      final int _cursorIndexOfVGEncodedPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gEncodedPolyline");
      final int _cursorIndexOfVGStepPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gStepPolyline");
      final int _cursorIndexOfVShapeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "v_shape_format");
      final int _cursorIndexOfVName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_name");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVGhQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gh_queue_id");
      final int _cursorIndexOfEGhStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_gh_status");
      final int _cursorIndexOfEPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "e_platform");
      final int _cursorIndexOfVAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "v_app_version");
      final int _cursorIndexOfETrafficConsider = CursorUtil.getColumnIndexOrThrow(_cursor, "e_traffic_consider");
      final int _cursorIndexOfECurbsideStrictness = CursorUtil.getColumnIndexOrThrow(_cursor, "e_curbside_strictness");
      final int _cursorIndexOfERoadside = CursorUtil.getColumnIndexOrThrow(_cursor, "e_roadside");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final RouteMaster _result;
      // As in findByRowId, no ORDER BY is given, so if several rows share a queue id, the row
      // returned is whichever SQLite yields first.
      if (_cursor.moveToFirst()) {
        final int _tmpMId;
        _tmpMId = _cursor.getInt(_cursorIndexOfMId);
        final String _tmpD_start_date;
        if (_cursor.isNull(_cursorIndexOfDStartDate)) {
          _tmpD_start_date = null;
        } else {
          _tmpD_start_date = _cursor.getString(_cursorIndexOfDStartDate);
        }
        final String _tmpE_default_navigation_map;
        if (_cursor.isNull(_cursorIndexOfENavigationMap)) {
          _tmpE_default_navigation_map = null;
        } else {
          _tmpE_default_navigation_map = _cursor.getString(_cursorIndexOfENavigationMap);
        }
        final String _tmpE_optimization_preference;
        if (_cursor.isNull(_cursorIndexOfEOptPreference)) {
          _tmpE_optimization_preference = null;
        } else {
          _tmpE_optimization_preference = _cursor.getString(_cursorIndexOfEOptPreference);
        }
        final String _tmpE_optimization_type;
        if (_cursor.isNull(_cursorIndexOfEOptType)) {
          _tmpE_optimization_type = null;
        } else {
          _tmpE_optimization_type = _cursor.getString(_cursorIndexOfEOptType);
        }
        final String _tmpE_place_search_type;
        if (_cursor.isNull(_cursorIndexOfEPlaceSearch)) {
          _tmpE_place_search_type = null;
        } else {
          _tmpE_place_search_type = _cursor.getString(_cursorIndexOfEPlaceSearch);
        }
        final String _tmpV_drive_preference;
        if (_cursor.isNull(_cursorIndexOfVDrivePreference)) {
          _tmpV_drive_preference = null;
        } else {
          _tmpV_drive_preference = _cursor.getString(_cursorIndexOfVDrivePreference);
        }
        final String _tmpV_gh_drive_preference;
        if (_cursor.isNull(_cursorIndexOfVGhDrivePreference)) {
          _tmpV_gh_drive_preference = null;
        } else {
          _tmpV_gh_drive_preference = _cursor.getString(_cursorIndexOfVGhDrivePreference);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpE_status;
        if (_cursor.isNull(_cursorIndexOfEStatus)) {
          _tmpE_status = null;
        } else {
          _tmpE_status = _cursor.getString(_cursorIndexOfEStatus);
        }
        final String _tmpE_units;
        if (_cursor.isNull(_cursorIndexOfEUnits)) {
          _tmpE_units = null;
        } else {
          _tmpE_units = _cursor.getString(_cursorIndexOfEUnits);
        }
        final int _tmpICountryId;
        _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        final Integer _tmpI_completedDelivery;
        if (_cursor.isNull(_cursorIndexOfICompletedDelivery)) {
          _tmpI_completedDelivery = null;
        } else {
          _tmpI_completedDelivery = _cursor.getInt(_cursorIndexOfICompletedDelivery);
        }
        final Long _tmpI_lunch_break_duration;
        if (_cursor.isNull(_cursorIndexOfILunchBreakDuration)) {
          _tmpI_lunch_break_duration = null;
        } else {
          _tmpI_lunch_break_duration = _cursor.getLong(_cursorIndexOfILunchBreakDuration);
        }
        final Integer _tmpI_missedDelivery;
        if (_cursor.isNull(_cursorIndexOfIMissedDelivery)) {
          _tmpI_missedDelivery = null;
        } else {
          _tmpI_missedDelivery = _cursor.getInt(_cursorIndexOfIMissedDelivery);
        }
        final long _tmpI_service_default_time;
        _tmpI_service_default_time = _cursor.getLong(_cursorIndexOfIServiceDefaultTime);
        final long _tmpI_total_service_time;
        _tmpI_total_service_time = _cursor.getLong(_cursorIndexOfITotalServiceTime);
        final long _tmpI_stop_duration;
        _tmpI_stop_duration = _cursor.getLong(_cursorIndexOfIStopDuration);
        final String _tmpI_team_member_id;
        if (_cursor.isNull(_cursorIndexOfITeamMemId)) {
          _tmpI_team_member_id = null;
        } else {
          _tmpI_team_member_id = _cursor.getString(_cursorIndexOfITeamMemId);
        }
        final double _tmpI_total_distance;
        _tmpI_total_distance = _cursor.getDouble(_cursorIndexOfITotalDistance);
        final double _tmpI_total_distance_m;
        _tmpI_total_distance_m = _cursor.getDouble(_cursorIndexOfITotalDistanceM);
        final long _tmpI_total_time;
        _tmpI_total_time = _cursor.getLong(_cursorIndexOfITotalTime);
        final long _tmpI_work_hour;
        _tmpI_work_hour = _cursor.getLong(_cursorIndexOfIWorkHour);
        final int _tmpIs_favourite;
        _tmpIs_favourite = _cursor.getInt(_cursorIndexOfIsFavourite);
        final String _tmpI_route_start_time;
        if (_cursor.isNull(_cursorIndexOfIRouteStartTime)) {
          _tmpI_route_start_time = null;
        } else {
          _tmpI_route_start_time = _cursor.getString(_cursorIndexOfIRouteStartTime);
        }
        final int _tmpIs_optimized;
        _tmpIs_optimized = _cursor.getInt(_cursorIndexOfIsOptimized);
        final int _tmpIs_skip_optimized;
        _tmpIs_skip_optimized = _cursor.getInt(_cursorIndexOfIsSkipOptimized);
        final int _tmpIs_roundtrip;
        _tmpIs_roundtrip = _cursor.getInt(_cursorIndexOfIsRoundtrip);
        final int _tmpI_vehicle_type_id;
        _tmpI_vehicle_type_id = _cursor.getInt(_cursorIndexOfIVehicleTypeId);
        final String _tmpTeam_member_name;
        if (_cursor.isNull(_cursorIndexOfTeamMemName)) {
          _tmpTeam_member_name = null;
        } else {
          _tmpTeam_member_name = _cursor.getString(_cursorIndexOfTeamMemName);
        }
        final String _tmpV_country;
        if (_cursor.isNull(_cursorIndexOfVCountry)) {
          _tmpV_country = null;
        } else {
          _tmpV_country = _cursor.getString(_cursorIndexOfVCountry);
        }
        final String _tmpV_created_by;
        if (_cursor.isNull(_cursorIndexOfVCreatedBy)) {
          _tmpV_created_by = null;
        } else {
          _tmpV_created_by = _cursor.getString(_cursorIndexOfVCreatedBy);
        }
        final String _tmpV_gEncodedPolyline;
        if (_cursor.isNull(_cursorIndexOfVGEncodedPolyline)) {
          _tmpV_gEncodedPolyline = null;
        } else {
          _tmpV_gEncodedPolyline = _cursor.getString(_cursorIndexOfVGEncodedPolyline);
        }
        final String _tmpV_gStepPolyline;
        if (_cursor.isNull(_cursorIndexOfVGStepPolyline)) {
          _tmpV_gStepPolyline = null;
        } else {
          _tmpV_gStepPolyline = _cursor.getString(_cursorIndexOfVGStepPolyline);
        }
        final String _tmpV_shape_format;
        if (_cursor.isNull(_cursorIndexOfVShapeFormat)) {
          _tmpV_shape_format = null;
        } else {
          _tmpV_shape_format = _cursor.getString(_cursorIndexOfVShapeFormat);
        }
        final String _tmpV_name;
        if (_cursor.isNull(_cursorIndexOfVName)) {
          _tmpV_name = null;
        } else {
          _tmpV_name = _cursor.getString(_cursorIndexOfVName);
        }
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
        final String _tmpV_gh_queue_id;
        if (_cursor.isNull(_cursorIndexOfVGhQueueId)) {
          _tmpV_gh_queue_id = null;
        } else {
          _tmpV_gh_queue_id = _cursor.getString(_cursorIndexOfVGhQueueId);
        }
        final String _tmpE_gh_status;
        if (_cursor.isNull(_cursorIndexOfEGhStatus)) {
          _tmpE_gh_status = null;
        } else {
          _tmpE_gh_status = _cursor.getString(_cursorIndexOfEGhStatus);
        }
        final String _tmpE_platform;
        if (_cursor.isNull(_cursorIndexOfEPlatform)) {
          _tmpE_platform = null;
        } else {
          _tmpE_platform = _cursor.getString(_cursorIndexOfEPlatform);
        }
        final String _tmpV_app_version;
        if (_cursor.isNull(_cursorIndexOfVAppVersion)) {
          _tmpV_app_version = null;
        } else {
          _tmpV_app_version = _cursor.getString(_cursorIndexOfVAppVersion);
        }
        final String _tmpE_traffic_consider;
        if (_cursor.isNull(_cursorIndexOfETrafficConsider)) {
          _tmpE_traffic_consider = null;
        } else {
          _tmpE_traffic_consider = _cursor.getString(_cursorIndexOfETrafficConsider);
        }
        final String _tmpE_curbside_strictness;
        if (_cursor.isNull(_cursorIndexOfECurbsideStrictness)) {
          _tmpE_curbside_strictness = null;
        } else {
          _tmpE_curbside_strictness = _cursor.getString(_cursorIndexOfECurbsideStrictness);
        }
        final String _tmpE_roadside;
        if (_cursor.isNull(_cursorIndexOfERoadside)) {
          _tmpE_roadside = null;
        } else {
          _tmpE_roadside = _cursor.getString(_cursorIndexOfERoadside);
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
        // The argument order here has to stay identical to the other readers whenever
        // RouteMaster's constructor changes.
        _result = new RouteMaster(_tmpMId,_tmpD_start_date,_tmpE_default_navigation_map,_tmpE_optimization_preference,_tmpE_optimization_type,_tmpE_place_search_type,_tmpV_drive_preference,_tmpV_gh_drive_preference,_tmpE_row_status,_tmpE_status,_tmpE_units,_tmpICountryId,_tmpI_completedDelivery,_tmpI_lunch_break_duration,_tmpI_missedDelivery,_tmpI_service_default_time,_tmpI_total_service_time,_tmpI_stop_duration,_tmpI_team_member_id,_tmpI_total_distance,_tmpI_total_distance_m,_tmpI_total_time,_tmpI_work_hour,_tmpIs_favourite,_tmpI_route_start_time,_tmpIs_optimized,_tmpIs_skip_optimized,_tmpIs_roundtrip,_tmpI_vehicle_type_id,_tmpTeam_member_name,_tmpV_country,_tmpV_created_by,_tmpV_gEncodedPolyline,_tmpV_gStepPolyline,_tmpV_shape_format,_tmpV_name,_tmpV_row_id,_tmpV_user_id,_tmpV_gh_queue_id,_tmpE_gh_status,_tmpE_platform,_tmpV_app_version,_tmpE_traffic_consider,_tmpE_curbside_strictness,_tmpE_roadside,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose syncFlag is not 0, in no stated order. A row with a NULL syncFlag is
   * also left out, since NULL <> 0 is not true in SQL. An empty result gives an empty list, never
   * null.
   */
  @Override
  public List<RouteMaster> getAll() {
    final String _sql = "SELECT * FROM tbl_routes WHERE syncFlag <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfDStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "d_start_date");
      final int _cursorIndexOfENavigationMap = CursorUtil.getColumnIndexOrThrow(_cursor, "e_default_navigation_map");
      final int _cursorIndexOfEOptPreference = CursorUtil.getColumnIndexOrThrow(_cursor, "e_optimization_preference");
      final int _cursorIndexOfEOptType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_optimization_type");
      final int _cursorIndexOfEPlaceSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "e_place_search_type");
      final int _cursorIndexOfVDrivePreference = CursorUtil.getColumnIndexOrThrow(_cursor, "v_drive_preference");
      final int _cursorIndexOfVGhDrivePreference = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gh_drive_preference");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfEStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_status");
      final int _cursorIndexOfEUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "e_units");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfICompletedDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_completedDelivery");
      final int _cursorIndexOfILunchBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_lunch_break_duration");
      final int _cursorIndexOfIMissedDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_missedDelivery");
      final int _cursorIndexOfIServiceDefaultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_service_default_time");
      final int _cursorIndexOfITotalServiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_service_time");
      final int _cursorIndexOfIStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_stop_duration");
      final int _cursorIndexOfITeamMemId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_team_member_id");
      final int _cursorIndexOfITotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_distance");
      final int _cursorIndexOfITotalDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_distance_m");
      final int _cursorIndexOfITotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_time");
      final int _cursorIndexOfIWorkHour = CursorUtil.getColumnIndexOrThrow(_cursor, "i_work_hour");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
      final int _cursorIndexOfIRouteStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_route_start_time");
      final int _cursorIndexOfIsOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_optimized");
      final int _cursorIndexOfIsSkipOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_skip_optimized");
      final int _cursorIndexOfIsRoundtrip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_roundtrip");
      final int _cursorIndexOfIVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_vehicle_type_id");
      final int _cursorIndexOfTeamMemName = CursorUtil.getColumnIndexOrThrow(_cursor, "team_member_name");
      final int _cursorIndexOfVCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "v_country");
      final int _cursorIndexOfVCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "v_created_by");
      final int _cursorIndexOfVGEncodedPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gEncodedPolyline");
      final int _cursorIndexOfVGStepPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gStepPolyline");
      final int _cursorIndexOfVShapeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "v_shape_format");
      final int _cursorIndexOfVName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_name");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVGhQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gh_queue_id");
      final int _cursorIndexOfEGhStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_gh_status");
      final int _cursorIndexOfEPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "e_platform");
      final int _cursorIndexOfVAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "v_app_version");
      final int _cursorIndexOfETrafficConsider = CursorUtil.getColumnIndexOrThrow(_cursor, "e_traffic_consider");
      final int _cursorIndexOfECurbsideStrictness = CursorUtil.getColumnIndexOrThrow(_cursor, "e_curbside_strictness");
      final int _cursorIndexOfERoadside = CursorUtil.getColumnIndexOrThrow(_cursor, "e_roadside");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // getCount sizes the list up front to the number of result rows, so appending each row never
      // has to grow it.
      final List<RouteMaster> _result = new ArrayList<RouteMaster>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and tests. The loop
      // ends once it moves past the last row.
      while (_cursor.moveToNext()) {
        final RouteMaster _item;
        final int _tmpMId;
        _tmpMId = _cursor.getInt(_cursorIndexOfMId);
        final String _tmpD_start_date;
        if (_cursor.isNull(_cursorIndexOfDStartDate)) {
          _tmpD_start_date = null;
        } else {
          _tmpD_start_date = _cursor.getString(_cursorIndexOfDStartDate);
        }
        final String _tmpE_default_navigation_map;
        if (_cursor.isNull(_cursorIndexOfENavigationMap)) {
          _tmpE_default_navigation_map = null;
        } else {
          _tmpE_default_navigation_map = _cursor.getString(_cursorIndexOfENavigationMap);
        }
        final String _tmpE_optimization_preference;
        if (_cursor.isNull(_cursorIndexOfEOptPreference)) {
          _tmpE_optimization_preference = null;
        } else {
          _tmpE_optimization_preference = _cursor.getString(_cursorIndexOfEOptPreference);
        }
        final String _tmpE_optimization_type;
        if (_cursor.isNull(_cursorIndexOfEOptType)) {
          _tmpE_optimization_type = null;
        } else {
          _tmpE_optimization_type = _cursor.getString(_cursorIndexOfEOptType);
        }
        final String _tmpE_place_search_type;
        if (_cursor.isNull(_cursorIndexOfEPlaceSearch)) {
          _tmpE_place_search_type = null;
        } else {
          _tmpE_place_search_type = _cursor.getString(_cursorIndexOfEPlaceSearch);
        }
        final String _tmpV_drive_preference;
        if (_cursor.isNull(_cursorIndexOfVDrivePreference)) {
          _tmpV_drive_preference = null;
        } else {
          _tmpV_drive_preference = _cursor.getString(_cursorIndexOfVDrivePreference);
        }
        final String _tmpV_gh_drive_preference;
        if (_cursor.isNull(_cursorIndexOfVGhDrivePreference)) {
          _tmpV_gh_drive_preference = null;
        } else {
          _tmpV_gh_drive_preference = _cursor.getString(_cursorIndexOfVGhDrivePreference);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpE_status;
        if (_cursor.isNull(_cursorIndexOfEStatus)) {
          _tmpE_status = null;
        } else {
          _tmpE_status = _cursor.getString(_cursorIndexOfEStatus);
        }
        final String _tmpE_units;
        if (_cursor.isNull(_cursorIndexOfEUnits)) {
          _tmpE_units = null;
        } else {
          _tmpE_units = _cursor.getString(_cursorIndexOfEUnits);
        }
        final int _tmpICountryId;
        _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        final Integer _tmpI_completedDelivery;
        if (_cursor.isNull(_cursorIndexOfICompletedDelivery)) {
          _tmpI_completedDelivery = null;
        } else {
          _tmpI_completedDelivery = _cursor.getInt(_cursorIndexOfICompletedDelivery);
        }
        final Long _tmpI_lunch_break_duration;
        if (_cursor.isNull(_cursorIndexOfILunchBreakDuration)) {
          _tmpI_lunch_break_duration = null;
        } else {
          _tmpI_lunch_break_duration = _cursor.getLong(_cursorIndexOfILunchBreakDuration);
        }
        final Integer _tmpI_missedDelivery;
        if (_cursor.isNull(_cursorIndexOfIMissedDelivery)) {
          _tmpI_missedDelivery = null;
        } else {
          _tmpI_missedDelivery = _cursor.getInt(_cursorIndexOfIMissedDelivery);
        }
        final long _tmpI_service_default_time;
        _tmpI_service_default_time = _cursor.getLong(_cursorIndexOfIServiceDefaultTime);
        final long _tmpI_total_service_time;
        _tmpI_total_service_time = _cursor.getLong(_cursorIndexOfITotalServiceTime);
        final long _tmpI_stop_duration;
        _tmpI_stop_duration = _cursor.getLong(_cursorIndexOfIStopDuration);
        final String _tmpI_team_member_id;
        if (_cursor.isNull(_cursorIndexOfITeamMemId)) {
          _tmpI_team_member_id = null;
        } else {
          _tmpI_team_member_id = _cursor.getString(_cursorIndexOfITeamMemId);
        }
        final double _tmpI_total_distance;
        _tmpI_total_distance = _cursor.getDouble(_cursorIndexOfITotalDistance);
        final double _tmpI_total_distance_m;
        _tmpI_total_distance_m = _cursor.getDouble(_cursorIndexOfITotalDistanceM);
        final long _tmpI_total_time;
        _tmpI_total_time = _cursor.getLong(_cursorIndexOfITotalTime);
        final long _tmpI_work_hour;
        _tmpI_work_hour = _cursor.getLong(_cursorIndexOfIWorkHour);
        final int _tmpIs_favourite;
        _tmpIs_favourite = _cursor.getInt(_cursorIndexOfIsFavourite);
        final String _tmpI_route_start_time;
        if (_cursor.isNull(_cursorIndexOfIRouteStartTime)) {
          _tmpI_route_start_time = null;
        } else {
          _tmpI_route_start_time = _cursor.getString(_cursorIndexOfIRouteStartTime);
        }
        final int _tmpIs_optimized;
        _tmpIs_optimized = _cursor.getInt(_cursorIndexOfIsOptimized);
        final int _tmpIs_skip_optimized;
        _tmpIs_skip_optimized = _cursor.getInt(_cursorIndexOfIsSkipOptimized);
        final int _tmpIs_roundtrip;
        _tmpIs_roundtrip = _cursor.getInt(_cursorIndexOfIsRoundtrip);
        final int _tmpI_vehicle_type_id;
        _tmpI_vehicle_type_id = _cursor.getInt(_cursorIndexOfIVehicleTypeId);
        final String _tmpTeam_member_name;
        if (_cursor.isNull(_cursorIndexOfTeamMemName)) {
          _tmpTeam_member_name = null;
        } else {
          _tmpTeam_member_name = _cursor.getString(_cursorIndexOfTeamMemName);
        }
        final String _tmpV_country;
        if (_cursor.isNull(_cursorIndexOfVCountry)) {
          _tmpV_country = null;
        } else {
          _tmpV_country = _cursor.getString(_cursorIndexOfVCountry);
        }
        final String _tmpV_created_by;
        if (_cursor.isNull(_cursorIndexOfVCreatedBy)) {
          _tmpV_created_by = null;
        } else {
          _tmpV_created_by = _cursor.getString(_cursorIndexOfVCreatedBy);
        }
        final String _tmpV_gEncodedPolyline;
        if (_cursor.isNull(_cursorIndexOfVGEncodedPolyline)) {
          _tmpV_gEncodedPolyline = null;
        } else {
          _tmpV_gEncodedPolyline = _cursor.getString(_cursorIndexOfVGEncodedPolyline);
        }
        final String _tmpV_gStepPolyline;
        if (_cursor.isNull(_cursorIndexOfVGStepPolyline)) {
          _tmpV_gStepPolyline = null;
        } else {
          _tmpV_gStepPolyline = _cursor.getString(_cursorIndexOfVGStepPolyline);
        }
        final String _tmpV_shape_format;
        if (_cursor.isNull(_cursorIndexOfVShapeFormat)) {
          _tmpV_shape_format = null;
        } else {
          _tmpV_shape_format = _cursor.getString(_cursorIndexOfVShapeFormat);
        }
        final String _tmpV_name;
        if (_cursor.isNull(_cursorIndexOfVName)) {
          _tmpV_name = null;
        } else {
          _tmpV_name = _cursor.getString(_cursorIndexOfVName);
        }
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
        final String _tmpV_gh_queue_id;
        if (_cursor.isNull(_cursorIndexOfVGhQueueId)) {
          _tmpV_gh_queue_id = null;
        } else {
          _tmpV_gh_queue_id = _cursor.getString(_cursorIndexOfVGhQueueId);
        }
        final String _tmpE_gh_status;
        if (_cursor.isNull(_cursorIndexOfEGhStatus)) {
          _tmpE_gh_status = null;
        } else {
          _tmpE_gh_status = _cursor.getString(_cursorIndexOfEGhStatus);
        }
        final String _tmpE_platform;
        if (_cursor.isNull(_cursorIndexOfEPlatform)) {
          _tmpE_platform = null;
        } else {
          _tmpE_platform = _cursor.getString(_cursorIndexOfEPlatform);
        }
        final String _tmpV_app_version;
        if (_cursor.isNull(_cursorIndexOfVAppVersion)) {
          _tmpV_app_version = null;
        } else {
          _tmpV_app_version = _cursor.getString(_cursorIndexOfVAppVersion);
        }
        final String _tmpE_traffic_consider;
        if (_cursor.isNull(_cursorIndexOfETrafficConsider)) {
          _tmpE_traffic_consider = null;
        } else {
          _tmpE_traffic_consider = _cursor.getString(_cursorIndexOfETrafficConsider);
        }
        final String _tmpE_curbside_strictness;
        if (_cursor.isNull(_cursorIndexOfECurbsideStrictness)) {
          _tmpE_curbside_strictness = null;
        } else {
          _tmpE_curbside_strictness = _cursor.getString(_cursorIndexOfECurbsideStrictness);
        }
        final String _tmpE_roadside;
        if (_cursor.isNull(_cursorIndexOfERoadside)) {
          _tmpE_roadside = null;
        } else {
          _tmpE_roadside = _cursor.getString(_cursorIndexOfERoadside);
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
        _item = new RouteMaster(_tmpMId,_tmpD_start_date,_tmpE_default_navigation_map,_tmpE_optimization_preference,_tmpE_optimization_type,_tmpE_place_search_type,_tmpV_drive_preference,_tmpV_gh_drive_preference,_tmpE_row_status,_tmpE_status,_tmpE_units,_tmpICountryId,_tmpI_completedDelivery,_tmpI_lunch_break_duration,_tmpI_missedDelivery,_tmpI_service_default_time,_tmpI_total_service_time,_tmpI_stop_duration,_tmpI_team_member_id,_tmpI_total_distance,_tmpI_total_distance_m,_tmpI_total_time,_tmpI_work_hour,_tmpIs_favourite,_tmpI_route_start_time,_tmpIs_optimized,_tmpIs_skip_optimized,_tmpIs_roundtrip,_tmpI_vehicle_type_id,_tmpTeam_member_name,_tmpV_country,_tmpV_created_by,_tmpV_gEncodedPolyline,_tmpV_gStepPolyline,_tmpV_shape_format,_tmpV_name,_tmpV_row_id,_tmpV_user_id,_tmpV_gh_queue_id,_tmpE_gh_status,_tmpE_platform,_tmpV_app_version,_tmpE_traffic_consider,_tmpE_curbside_strictness,_tmpE_roadside,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        // Rows are appended in cursor order, which without ORDER BY is whatever order SQLite
        // returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of the number of rows whose e_row_status is 1, recounted whenever tbl_routes changes
   * while observed. With 3 such rows it holds 3, and it moves to 4 after a write adds a fourth and
   * that write's transaction ends.
   */
  @Override
  public LiveData<Integer> liveCount() {
    final String _sql = "SELECT Count(*) from tbl_routes where e_row_status=1 ";
    // Built once for the life of the LiveData and reused by every recount; it binds no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return this.db.getInvalidationTracker().createLiveData(new String[]{"tbl_routes"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(RouteDaoImpl.this.db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Each recount closes its own cursor, while the statement survives for the next recount.
          _cursor.close();
        }
      }

      // Returns the statement to the pool only once the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every row of tbl_routes with no filter and no ordering, whatever the row's
   * e_row_status or syncFlag.
   */
  @Override
  public List<RouteMaster> getAllRows() {
    final String _sql = "SELECT * from tbl_routes ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfDStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "d_start_date");
      final int _cursorIndexOfENavigationMap = CursorUtil.getColumnIndexOrThrow(_cursor, "e_default_navigation_map");
      final int _cursorIndexOfEOptPreference = CursorUtil.getColumnIndexOrThrow(_cursor, "e_optimization_preference");
      final int _cursorIndexOfEOptType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_optimization_type");
      final int _cursorIndexOfEPlaceSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "e_place_search_type");
      final int _cursorIndexOfVDrivePreference = CursorUtil.getColumnIndexOrThrow(_cursor, "v_drive_preference");
      final int _cursorIndexOfVGhDrivePreference = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gh_drive_preference");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfEStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_status");
      final int _cursorIndexOfEUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "e_units");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfICompletedDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_completedDelivery");
      final int _cursorIndexOfILunchBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_lunch_break_duration");
      final int _cursorIndexOfIMissedDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_missedDelivery");
      final int _cursorIndexOfIServiceDefaultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_service_default_time");
      final int _cursorIndexOfITotalServiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_service_time");
      final int _cursorIndexOfIStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_stop_duration");
      final int _cursorIndexOfITeamMemId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_team_member_id");
      final int _cursorIndexOfITotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_distance");
      final int _cursorIndexOfITotalDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_distance_m");
      final int _cursorIndexOfITotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_time");
      final int _cursorIndexOfIWorkHour = CursorUtil.getColumnIndexOrThrow(_cursor, "i_work_hour");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
      final int _cursorIndexOfIRouteStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_route_start_time");
      final int _cursorIndexOfIsOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_optimized");
      final int _cursorIndexOfIsSkipOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_skip_optimized");
      final int _cursorIndexOfIsRoundtrip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_roundtrip");
      final int _cursorIndexOfIVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_vehicle_type_id");
      final int _cursorIndexOfTeamMemName = CursorUtil.getColumnIndexOrThrow(_cursor, "team_member_name");
      final int _cursorIndexOfVCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "v_country");
      final int _cursorIndexOfVCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "v_created_by");
      final int _cursorIndexOfVGEncodedPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gEncodedPolyline");
      final int _cursorIndexOfVGStepPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gStepPolyline");
      final int _cursorIndexOfVShapeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "v_shape_format");
      final int _cursorIndexOfVName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_name");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVGhQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gh_queue_id");
      final int _cursorIndexOfEGhStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_gh_status");
      final int _cursorIndexOfEPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "e_platform");
      final int _cursorIndexOfVAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "v_app_version");
      final int _cursorIndexOfETrafficConsider = CursorUtil.getColumnIndexOrThrow(_cursor, "e_traffic_consider");
      final int _cursorIndexOfECurbsideStrictness = CursorUtil.getColumnIndexOrThrow(_cursor, "e_curbside_strictness");
      final int _cursorIndexOfERoadside = CursorUtil.getColumnIndexOrThrow(_cursor, "e_roadside");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Every row is built into memory at once, so the list grows with the table, long polyline
      // strings included.
      final List<RouteMaster> _result = new ArrayList<RouteMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RouteMaster _item;
        final int _tmpMId;
        _tmpMId = _cursor.getInt(_cursorIndexOfMId);
        final String _tmpD_start_date;
        if (_cursor.isNull(_cursorIndexOfDStartDate)) {
          _tmpD_start_date = null;
        } else {
          _tmpD_start_date = _cursor.getString(_cursorIndexOfDStartDate);
        }
        final String _tmpE_default_navigation_map;
        if (_cursor.isNull(_cursorIndexOfENavigationMap)) {
          _tmpE_default_navigation_map = null;
        } else {
          _tmpE_default_navigation_map = _cursor.getString(_cursorIndexOfENavigationMap);
        }
        final String _tmpE_optimization_preference;
        if (_cursor.isNull(_cursorIndexOfEOptPreference)) {
          _tmpE_optimization_preference = null;
        } else {
          _tmpE_optimization_preference = _cursor.getString(_cursorIndexOfEOptPreference);
        }
        final String _tmpE_optimization_type;
        if (_cursor.isNull(_cursorIndexOfEOptType)) {
          _tmpE_optimization_type = null;
        } else {
          _tmpE_optimization_type = _cursor.getString(_cursorIndexOfEOptType);
        }
        final String _tmpE_place_search_type;
        if (_cursor.isNull(_cursorIndexOfEPlaceSearch)) {
          _tmpE_place_search_type = null;
        } else {
          _tmpE_place_search_type = _cursor.getString(_cursorIndexOfEPlaceSearch);
        }
        final String _tmpV_drive_preference;
        if (_cursor.isNull(_cursorIndexOfVDrivePreference)) {
          _tmpV_drive_preference = null;
        } else {
          _tmpV_drive_preference = _cursor.getString(_cursorIndexOfVDrivePreference);
        }
        final String _tmpV_gh_drive_preference;
        if (_cursor.isNull(_cursorIndexOfVGhDrivePreference)) {
          _tmpV_gh_drive_preference = null;
        } else {
          _tmpV_gh_drive_preference = _cursor.getString(_cursorIndexOfVGhDrivePreference);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpE_status;
        if (_cursor.isNull(_cursorIndexOfEStatus)) {
          _tmpE_status = null;
        } else {
          _tmpE_status = _cursor.getString(_cursorIndexOfEStatus);
        }
        final String _tmpE_units;
        if (_cursor.isNull(_cursorIndexOfEUnits)) {
          _tmpE_units = null;
        } else {
          _tmpE_units = _cursor.getString(_cursorIndexOfEUnits);
        }
        final int _tmpICountryId;
        _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        final Integer _tmpI_completedDelivery;
        if (_cursor.isNull(_cursorIndexOfICompletedDelivery)) {
          _tmpI_completedDelivery = null;
        } else {
          _tmpI_completedDelivery = _cursor.getInt(_cursorIndexOfICompletedDelivery);
        }
        final Long _tmpI_lunch_break_duration;
        if (_cursor.isNull(_cursorIndexOfILunchBreakDuration)) {
          _tmpI_lunch_break_duration = null;
        } else {
          _tmpI_lunch_break_duration = _cursor.getLong(_cursorIndexOfILunchBreakDuration);
        }
        final Integer _tmpI_missedDelivery;
        if (_cursor.isNull(_cursorIndexOfIMissedDelivery)) {
          _tmpI_missedDelivery = null;
        } else {
          _tmpI_missedDelivery = _cursor.getInt(_cursorIndexOfIMissedDelivery);
        }
        final long _tmpI_service_default_time;
        _tmpI_service_default_time = _cursor.getLong(_cursorIndexOfIServiceDefaultTime);
        final long _tmpI_total_service_time;
        _tmpI_total_service_time = _cursor.getLong(_cursorIndexOfITotalServiceTime);
        final long _tmpI_stop_duration;
        _tmpI_stop_duration = _cursor.getLong(_cursorIndexOfIStopDuration);
        final String _tmpI_team_member_id;
        if (_cursor.isNull(_cursorIndexOfITeamMemId)) {
          _tmpI_team_member_id = null;
        } else {
          _tmpI_team_member_id = _cursor.getString(_cursorIndexOfITeamMemId);
        }
        final double _tmpI_total_distance;
        _tmpI_total_distance = _cursor.getDouble(_cursorIndexOfITotalDistance);
        final double _tmpI_total_distance_m;
        _tmpI_total_distance_m = _cursor.getDouble(_cursorIndexOfITotalDistanceM);
        final long _tmpI_total_time;
        _tmpI_total_time = _cursor.getLong(_cursorIndexOfITotalTime);
        final long _tmpI_work_hour;
        _tmpI_work_hour = _cursor.getLong(_cursorIndexOfIWorkHour);
        final int _tmpIs_favourite;
        _tmpIs_favourite = _cursor.getInt(_cursorIndexOfIsFavourite);
        final String _tmpI_route_start_time;
        if (_cursor.isNull(_cursorIndexOfIRouteStartTime)) {
          _tmpI_route_start_time = null;
        } else {
          _tmpI_route_start_time = _cursor.getString(_cursorIndexOfIRouteStartTime);
        }
        final int _tmpIs_optimized;
        _tmpIs_optimized = _cursor.getInt(_cursorIndexOfIsOptimized);
        final int _tmpIs_skip_optimized;
        _tmpIs_skip_optimized = _cursor.getInt(_cursorIndexOfIsSkipOptimized);
        final int _tmpIs_roundtrip;
        _tmpIs_roundtrip = _cursor.getInt(_cursorIndexOfIsRoundtrip);
        final int _tmpI_vehicle_type_id;
        _tmpI_vehicle_type_id = _cursor.getInt(_cursorIndexOfIVehicleTypeId);
        final String _tmpTeam_member_name;
        if (_cursor.isNull(_cursorIndexOfTeamMemName)) {
          _tmpTeam_member_name = null;
        } else {
          _tmpTeam_member_name = _cursor.getString(_cursorIndexOfTeamMemName);
        }
        final String _tmpV_country;
        if (_cursor.isNull(_cursorIndexOfVCountry)) {
          _tmpV_country = null;
        } else {
          _tmpV_country = _cursor.getString(_cursorIndexOfVCountry);
        }
        final String _tmpV_created_by;
        if (_cursor.isNull(_cursorIndexOfVCreatedBy)) {
          _tmpV_created_by = null;
        } else {
          _tmpV_created_by = _cursor.getString(_cursorIndexOfVCreatedBy);
        }
        final String _tmpV_gEncodedPolyline;
        if (_cursor.isNull(_cursorIndexOfVGEncodedPolyline)) {
          _tmpV_gEncodedPolyline = null;
        } else {
          _tmpV_gEncodedPolyline = _cursor.getString(_cursorIndexOfVGEncodedPolyline);
        }
        final String _tmpV_gStepPolyline;
        if (_cursor.isNull(_cursorIndexOfVGStepPolyline)) {
          _tmpV_gStepPolyline = null;
        } else {
          _tmpV_gStepPolyline = _cursor.getString(_cursorIndexOfVGStepPolyline);
        }
        final String _tmpV_shape_format;
        if (_cursor.isNull(_cursorIndexOfVShapeFormat)) {
          _tmpV_shape_format = null;
        } else {
          _tmpV_shape_format = _cursor.getString(_cursorIndexOfVShapeFormat);
        }
        final String _tmpV_name;
        if (_cursor.isNull(_cursorIndexOfVName)) {
          _tmpV_name = null;
        } else {
          _tmpV_name = _cursor.getString(_cursorIndexOfVName);
        }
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
        final String _tmpV_gh_queue_id;
        if (_cursor.isNull(_cursorIndexOfVGhQueueId)) {
          _tmpV_gh_queue_id = null;
        } else {
          _tmpV_gh_queue_id = _cursor.getString(_cursorIndexOfVGhQueueId);
        }
        final String _tmpE_gh_status;
        if (_cursor.isNull(_cursorIndexOfEGhStatus)) {
          _tmpE_gh_status = null;
        } else {
          _tmpE_gh_status = _cursor.getString(_cursorIndexOfEGhStatus);
        }
        final String _tmpE_platform;
        if (_cursor.isNull(_cursorIndexOfEPlatform)) {
          _tmpE_platform = null;
        } else {
          _tmpE_platform = _cursor.getString(_cursorIndexOfEPlatform);
        }
        final String _tmpV_app_version;
        if (_cursor.isNull(_cursorIndexOfVAppVersion)) {
          _tmpV_app_version = null;
        } else {
          _tmpV_app_version = _cursor.getString(_cursorIndexOfVAppVersion);
        }
        final String _tmpE_traffic_consider;
        if (_cursor.isNull(_cursorIndexOfETrafficConsider)) {
          _tmpE_traffic_consider = null;
        } else {
          _tmpE_traffic_consider = _cursor.getString(_cursorIndexOfETrafficConsider);
        }
        final String _tmpE_curbside_strictness;
        if (_cursor.isNull(_cursorIndexOfECurbsideStrictness)) {
          _tmpE_curbside_strictness = null;
        } else {
          _tmpE_curbside_strictness = _cursor.getString(_cursorIndexOfECurbsideStrictness);
        }
        final String _tmpE_roadside;
        if (_cursor.isNull(_cursorIndexOfERoadside)) {
          _tmpE_roadside = null;
        } else {
          _tmpE_roadside = _cursor.getString(_cursorIndexOfERoadside);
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
        _item = new RouteMaster(_tmpMId,_tmpD_start_date,_tmpE_default_navigation_map,_tmpE_optimization_preference,_tmpE_optimization_type,_tmpE_place_search_type,_tmpV_drive_preference,_tmpV_gh_drive_preference,_tmpE_row_status,_tmpE_status,_tmpE_units,_tmpICountryId,_tmpI_completedDelivery,_tmpI_lunch_break_duration,_tmpI_missedDelivery,_tmpI_service_default_time,_tmpI_total_service_time,_tmpI_stop_duration,_tmpI_team_member_id,_tmpI_total_distance,_tmpI_total_distance_m,_tmpI_total_time,_tmpI_work_hour,_tmpIs_favourite,_tmpI_route_start_time,_tmpIs_optimized,_tmpIs_skip_optimized,_tmpIs_roundtrip,_tmpI_vehicle_type_id,_tmpTeam_member_name,_tmpV_country,_tmpV_created_by,_tmpV_gEncodedPolyline,_tmpV_gStepPolyline,_tmpV_shape_format,_tmpV_name,_tmpV_row_id,_tmpV_user_id,_tmpV_gh_queue_id,_tmpE_gh_status,_tmpE_platform,_tmpV_app_version,_tmpE_traffic_consider,_tmpE_curbside_strictness,_tmpE_roadside,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the number of rows with e_row_status 1 and is_optimized 1 that have a non-null mId,
   * since COUNT(mId) skips NULL keys. For 5 active rows of which 2 are optimized, it returns 2.
   */
  @Override
  public Integer getMaxSeq() {
    final String _sql = "SELECT COUNT(mId) FROM tbl_routes WHERE e_row_status=1  AND is_optimized = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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

  /**
   * Returns the iCountryId of the row whose v_row_id equals the argument, boxed so that no match
   * gives null. For a row with v_row_id R and iCountryId 12, passing R returns 12.
   */
  @Override
  public Integer getMaxSeqByUser(final String userId) {
    final String _sql = "SELECT iCountryId from tbl_routes WHERE v_row_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        // isNull separates a NULL column from a real 0, so a row storing NULL in iCountryId
        // returns null, not 0.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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

  /**
   * Returns rows with e_row_status 1, sorted by d_start_date from highest to lowest. The sort
   * compares the stored values as SQLite orders them; no date parsing happens in this class.
   */
  @Override
  public List<RouteMaster> getPending() {
    final String _sql = "SELECT * from tbl_routes where e_row_status=1 ORDER BY d_start_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfDStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "d_start_date");
      final int _cursorIndexOfENavigationMap = CursorUtil.getColumnIndexOrThrow(_cursor, "e_default_navigation_map");
      final int _cursorIndexOfEOptPreference = CursorUtil.getColumnIndexOrThrow(_cursor, "e_optimization_preference");
      final int _cursorIndexOfEOptType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_optimization_type");
      final int _cursorIndexOfEPlaceSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "e_place_search_type");
      final int _cursorIndexOfVDrivePreference = CursorUtil.getColumnIndexOrThrow(_cursor, "v_drive_preference");
      final int _cursorIndexOfVGhDrivePreference = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gh_drive_preference");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfEStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_status");
      final int _cursorIndexOfEUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "e_units");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfICompletedDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_completedDelivery");
      final int _cursorIndexOfILunchBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_lunch_break_duration");
      final int _cursorIndexOfIMissedDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_missedDelivery");
      final int _cursorIndexOfIServiceDefaultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_service_default_time");
      final int _cursorIndexOfITotalServiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_service_time");
      final int _cursorIndexOfIStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_stop_duration");
      final int _cursorIndexOfITeamMemId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_team_member_id");
      final int _cursorIndexOfITotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_distance");
      final int _cursorIndexOfITotalDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_distance_m");
      final int _cursorIndexOfITotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_time");
      final int _cursorIndexOfIWorkHour = CursorUtil.getColumnIndexOrThrow(_cursor, "i_work_hour");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
      final int _cursorIndexOfIRouteStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_route_start_time");
      final int _cursorIndexOfIsOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_optimized");
      final int _cursorIndexOfIsSkipOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_skip_optimized");
      final int _cursorIndexOfIsRoundtrip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_roundtrip");
      final int _cursorIndexOfIVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_vehicle_type_id");
      final int _cursorIndexOfTeamMemName = CursorUtil.getColumnIndexOrThrow(_cursor, "team_member_name");
      final int _cursorIndexOfVCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "v_country");
      final int _cursorIndexOfVCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "v_created_by");
      final int _cursorIndexOfVGEncodedPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gEncodedPolyline");
      final int _cursorIndexOfVGStepPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gStepPolyline");
      final int _cursorIndexOfVShapeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "v_shape_format");
      final int _cursorIndexOfVName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_name");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVGhQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gh_queue_id");
      final int _cursorIndexOfEGhStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_gh_status");
      final int _cursorIndexOfEPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "e_platform");
      final int _cursorIndexOfVAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "v_app_version");
      final int _cursorIndexOfETrafficConsider = CursorUtil.getColumnIndexOrThrow(_cursor, "e_traffic_consider");
      final int _cursorIndexOfECurbsideStrictness = CursorUtil.getColumnIndexOrThrow(_cursor, "e_curbside_strictness");
      final int _cursorIndexOfERoadside = CursorUtil.getColumnIndexOrThrow(_cursor, "e_roadside");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<RouteMaster> _result = new ArrayList<RouteMaster>(_cursor.getCount());
      // Rows are appended in the sorted order, so index 0 holds the row with the highest
      // d_start_date.
      while (_cursor.moveToNext()) {
        final RouteMaster _item;
        final int _tmpMId;
        _tmpMId = _cursor.getInt(_cursorIndexOfMId);
        final String _tmpD_start_date;
        if (_cursor.isNull(_cursorIndexOfDStartDate)) {
          _tmpD_start_date = null;
        } else {
          _tmpD_start_date = _cursor.getString(_cursorIndexOfDStartDate);
        }
        final String _tmpE_default_navigation_map;
        if (_cursor.isNull(_cursorIndexOfENavigationMap)) {
          _tmpE_default_navigation_map = null;
        } else {
          _tmpE_default_navigation_map = _cursor.getString(_cursorIndexOfENavigationMap);
        }
        final String _tmpE_optimization_preference;
        if (_cursor.isNull(_cursorIndexOfEOptPreference)) {
          _tmpE_optimization_preference = null;
        } else {
          _tmpE_optimization_preference = _cursor.getString(_cursorIndexOfEOptPreference);
        }
        final String _tmpE_optimization_type;
        if (_cursor.isNull(_cursorIndexOfEOptType)) {
          _tmpE_optimization_type = null;
        } else {
          _tmpE_optimization_type = _cursor.getString(_cursorIndexOfEOptType);
        }
        final String _tmpE_place_search_type;
        if (_cursor.isNull(_cursorIndexOfEPlaceSearch)) {
          _tmpE_place_search_type = null;
        } else {
          _tmpE_place_search_type = _cursor.getString(_cursorIndexOfEPlaceSearch);
        }
        final String _tmpV_drive_preference;
        if (_cursor.isNull(_cursorIndexOfVDrivePreference)) {
          _tmpV_drive_preference = null;
        } else {
          _tmpV_drive_preference = _cursor.getString(_cursorIndexOfVDrivePreference);
        }
        final String _tmpV_gh_drive_preference;
        if (_cursor.isNull(_cursorIndexOfVGhDrivePreference)) {
          _tmpV_gh_drive_preference = null;
        } else {
          _tmpV_gh_drive_preference = _cursor.getString(_cursorIndexOfVGhDrivePreference);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpE_status;
        if (_cursor.isNull(_cursorIndexOfEStatus)) {
          _tmpE_status = null;
        } else {
          _tmpE_status = _cursor.getString(_cursorIndexOfEStatus);
        }
        final String _tmpE_units;
        if (_cursor.isNull(_cursorIndexOfEUnits)) {
          _tmpE_units = null;
        } else {
          _tmpE_units = _cursor.getString(_cursorIndexOfEUnits);
        }
        final int _tmpICountryId;
        _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        final Integer _tmpI_completedDelivery;
        if (_cursor.isNull(_cursorIndexOfICompletedDelivery)) {
          _tmpI_completedDelivery = null;
        } else {
          _tmpI_completedDelivery = _cursor.getInt(_cursorIndexOfICompletedDelivery);
        }
        final Long _tmpI_lunch_break_duration;
        if (_cursor.isNull(_cursorIndexOfILunchBreakDuration)) {
          _tmpI_lunch_break_duration = null;
        } else {
          _tmpI_lunch_break_duration = _cursor.getLong(_cursorIndexOfILunchBreakDuration);
        }
        final Integer _tmpI_missedDelivery;
        if (_cursor.isNull(_cursorIndexOfIMissedDelivery)) {
          _tmpI_missedDelivery = null;
        } else {
          _tmpI_missedDelivery = _cursor.getInt(_cursorIndexOfIMissedDelivery);
        }
        final long _tmpI_service_default_time;
        _tmpI_service_default_time = _cursor.getLong(_cursorIndexOfIServiceDefaultTime);
        final long _tmpI_total_service_time;
        _tmpI_total_service_time = _cursor.getLong(_cursorIndexOfITotalServiceTime);
        final long _tmpI_stop_duration;
        _tmpI_stop_duration = _cursor.getLong(_cursorIndexOfIStopDuration);
        final String _tmpI_team_member_id;
        if (_cursor.isNull(_cursorIndexOfITeamMemId)) {
          _tmpI_team_member_id = null;
        } else {
          _tmpI_team_member_id = _cursor.getString(_cursorIndexOfITeamMemId);
        }
        final double _tmpI_total_distance;
        _tmpI_total_distance = _cursor.getDouble(_cursorIndexOfITotalDistance);
        final double _tmpI_total_distance_m;
        _tmpI_total_distance_m = _cursor.getDouble(_cursorIndexOfITotalDistanceM);
        final long _tmpI_total_time;
        _tmpI_total_time = _cursor.getLong(_cursorIndexOfITotalTime);
        final long _tmpI_work_hour;
        _tmpI_work_hour = _cursor.getLong(_cursorIndexOfIWorkHour);
        final int _tmpIs_favourite;
        _tmpIs_favourite = _cursor.getInt(_cursorIndexOfIsFavourite);
        final String _tmpI_route_start_time;
        if (_cursor.isNull(_cursorIndexOfIRouteStartTime)) {
          _tmpI_route_start_time = null;
        } else {
          _tmpI_route_start_time = _cursor.getString(_cursorIndexOfIRouteStartTime);
        }
        final int _tmpIs_optimized;
        _tmpIs_optimized = _cursor.getInt(_cursorIndexOfIsOptimized);
        final int _tmpIs_skip_optimized;
        _tmpIs_skip_optimized = _cursor.getInt(_cursorIndexOfIsSkipOptimized);
        final int _tmpIs_roundtrip;
        _tmpIs_roundtrip = _cursor.getInt(_cursorIndexOfIsRoundtrip);
        final int _tmpI_vehicle_type_id;
        _tmpI_vehicle_type_id = _cursor.getInt(_cursorIndexOfIVehicleTypeId);
        final String _tmpTeam_member_name;
        if (_cursor.isNull(_cursorIndexOfTeamMemName)) {
          _tmpTeam_member_name = null;
        } else {
          _tmpTeam_member_name = _cursor.getString(_cursorIndexOfTeamMemName);
        }
        final String _tmpV_country;
        if (_cursor.isNull(_cursorIndexOfVCountry)) {
          _tmpV_country = null;
        } else {
          _tmpV_country = _cursor.getString(_cursorIndexOfVCountry);
        }
        final String _tmpV_created_by;
        if (_cursor.isNull(_cursorIndexOfVCreatedBy)) {
          _tmpV_created_by = null;
        } else {
          _tmpV_created_by = _cursor.getString(_cursorIndexOfVCreatedBy);
        }
        final String _tmpV_gEncodedPolyline;
        if (_cursor.isNull(_cursorIndexOfVGEncodedPolyline)) {
          _tmpV_gEncodedPolyline = null;
        } else {
          _tmpV_gEncodedPolyline = _cursor.getString(_cursorIndexOfVGEncodedPolyline);
        }
        final String _tmpV_gStepPolyline;
        if (_cursor.isNull(_cursorIndexOfVGStepPolyline)) {
          _tmpV_gStepPolyline = null;
        } else {
          _tmpV_gStepPolyline = _cursor.getString(_cursorIndexOfVGStepPolyline);
        }
        final String _tmpV_shape_format;
        if (_cursor.isNull(_cursorIndexOfVShapeFormat)) {
          _tmpV_shape_format = null;
        } else {
          _tmpV_shape_format = _cursor.getString(_cursorIndexOfVShapeFormat);
        }
        final String _tmpV_name;
        if (_cursor.isNull(_cursorIndexOfVName)) {
          _tmpV_name = null;
        } else {
          _tmpV_name = _cursor.getString(_cursorIndexOfVName);
        }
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
        final String _tmpV_gh_queue_id;
        if (_cursor.isNull(_cursorIndexOfVGhQueueId)) {
          _tmpV_gh_queue_id = null;
        } else {
          _tmpV_gh_queue_id = _cursor.getString(_cursorIndexOfVGhQueueId);
        }
        final String _tmpE_gh_status;
        if (_cursor.isNull(_cursorIndexOfEGhStatus)) {
          _tmpE_gh_status = null;
        } else {
          _tmpE_gh_status = _cursor.getString(_cursorIndexOfEGhStatus);
        }
        final String _tmpE_platform;
        if (_cursor.isNull(_cursorIndexOfEPlatform)) {
          _tmpE_platform = null;
        } else {
          _tmpE_platform = _cursor.getString(_cursorIndexOfEPlatform);
        }
        final String _tmpV_app_version;
        if (_cursor.isNull(_cursorIndexOfVAppVersion)) {
          _tmpV_app_version = null;
        } else {
          _tmpV_app_version = _cursor.getString(_cursorIndexOfVAppVersion);
        }
        final String _tmpE_traffic_consider;
        if (_cursor.isNull(_cursorIndexOfETrafficConsider)) {
          _tmpE_traffic_consider = null;
        } else {
          _tmpE_traffic_consider = _cursor.getString(_cursorIndexOfETrafficConsider);
        }
        final String _tmpE_curbside_strictness;
        if (_cursor.isNull(_cursorIndexOfECurbsideStrictness)) {
          _tmpE_curbside_strictness = null;
        } else {
          _tmpE_curbside_strictness = _cursor.getString(_cursorIndexOfECurbsideStrictness);
        }
        final String _tmpE_roadside;
        if (_cursor.isNull(_cursorIndexOfERoadside)) {
          _tmpE_roadside = null;
        } else {
          _tmpE_roadside = _cursor.getString(_cursorIndexOfERoadside);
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
        _item = new RouteMaster(_tmpMId,_tmpD_start_date,_tmpE_default_navigation_map,_tmpE_optimization_preference,_tmpE_optimization_type,_tmpE_place_search_type,_tmpV_drive_preference,_tmpV_gh_drive_preference,_tmpE_row_status,_tmpE_status,_tmpE_units,_tmpICountryId,_tmpI_completedDelivery,_tmpI_lunch_break_duration,_tmpI_missedDelivery,_tmpI_service_default_time,_tmpI_total_service_time,_tmpI_stop_duration,_tmpI_team_member_id,_tmpI_total_distance,_tmpI_total_distance_m,_tmpI_total_time,_tmpI_work_hour,_tmpIs_favourite,_tmpI_route_start_time,_tmpIs_optimized,_tmpIs_skip_optimized,_tmpIs_roundtrip,_tmpI_vehicle_type_id,_tmpTeam_member_name,_tmpV_country,_tmpV_created_by,_tmpV_gEncodedPolyline,_tmpV_gStepPolyline,_tmpV_shape_format,_tmpV_name,_tmpV_row_id,_tmpV_user_id,_tmpV_gh_queue_id,_tmpE_gh_status,_tmpE_platform,_tmpV_app_version,_tmpE_traffic_consider,_tmpE_curbside_strictness,_tmpE_roadside,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows with e_row_status 1 whose e_gh_status equals the quoted text '2', which matches
   * how the binders write e_gh_status with bindString. There is no ORDER BY.
   */
  @Override
  public List<RouteMaster> getUnsynced() {
    final String _sql = "SELECT * from tbl_routes where e_row_status=1  AND e_gh_status='2'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfDStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "d_start_date");
      final int _cursorIndexOfENavigationMap = CursorUtil.getColumnIndexOrThrow(_cursor, "e_default_navigation_map");
      final int _cursorIndexOfEOptPreference = CursorUtil.getColumnIndexOrThrow(_cursor, "e_optimization_preference");
      final int _cursorIndexOfEOptType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_optimization_type");
      final int _cursorIndexOfEPlaceSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "e_place_search_type");
      final int _cursorIndexOfVDrivePreference = CursorUtil.getColumnIndexOrThrow(_cursor, "v_drive_preference");
      final int _cursorIndexOfVGhDrivePreference = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gh_drive_preference");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfEStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_status");
      final int _cursorIndexOfEUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "e_units");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfICompletedDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_completedDelivery");
      final int _cursorIndexOfILunchBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_lunch_break_duration");
      final int _cursorIndexOfIMissedDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_missedDelivery");
      final int _cursorIndexOfIServiceDefaultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_service_default_time");
      final int _cursorIndexOfITotalServiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_service_time");
      final int _cursorIndexOfIStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_stop_duration");
      final int _cursorIndexOfITeamMemId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_team_member_id");
      final int _cursorIndexOfITotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_distance");
      final int _cursorIndexOfITotalDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_distance_m");
      final int _cursorIndexOfITotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_time");
      final int _cursorIndexOfIWorkHour = CursorUtil.getColumnIndexOrThrow(_cursor, "i_work_hour");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
      final int _cursorIndexOfIRouteStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_route_start_time");
      final int _cursorIndexOfIsOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_optimized");
      final int _cursorIndexOfIsSkipOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_skip_optimized");
      final int _cursorIndexOfIsRoundtrip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_roundtrip");
      final int _cursorIndexOfIVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_vehicle_type_id");
      final int _cursorIndexOfTeamMemName = CursorUtil.getColumnIndexOrThrow(_cursor, "team_member_name");
      final int _cursorIndexOfVCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "v_country");
      final int _cursorIndexOfVCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "v_created_by");
      final int _cursorIndexOfVGEncodedPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gEncodedPolyline");
      final int _cursorIndexOfVGStepPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gStepPolyline");
      final int _cursorIndexOfVShapeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "v_shape_format");
      final int _cursorIndexOfVName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_name");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVGhQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gh_queue_id");
      final int _cursorIndexOfEGhStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_gh_status");
      final int _cursorIndexOfEPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "e_platform");
      final int _cursorIndexOfVAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "v_app_version");
      final int _cursorIndexOfETrafficConsider = CursorUtil.getColumnIndexOrThrow(_cursor, "e_traffic_consider");
      final int _cursorIndexOfECurbsideStrictness = CursorUtil.getColumnIndexOrThrow(_cursor, "e_curbside_strictness");
      final int _cursorIndexOfERoadside = CursorUtil.getColumnIndexOrThrow(_cursor, "e_roadside");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<RouteMaster> _result = new ArrayList<RouteMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RouteMaster _item;
        final int _tmpMId;
        _tmpMId = _cursor.getInt(_cursorIndexOfMId);
        final String _tmpD_start_date;
        if (_cursor.isNull(_cursorIndexOfDStartDate)) {
          _tmpD_start_date = null;
        } else {
          _tmpD_start_date = _cursor.getString(_cursorIndexOfDStartDate);
        }
        final String _tmpE_default_navigation_map;
        if (_cursor.isNull(_cursorIndexOfENavigationMap)) {
          _tmpE_default_navigation_map = null;
        } else {
          _tmpE_default_navigation_map = _cursor.getString(_cursorIndexOfENavigationMap);
        }
        final String _tmpE_optimization_preference;
        if (_cursor.isNull(_cursorIndexOfEOptPreference)) {
          _tmpE_optimization_preference = null;
        } else {
          _tmpE_optimization_preference = _cursor.getString(_cursorIndexOfEOptPreference);
        }
        final String _tmpE_optimization_type;
        if (_cursor.isNull(_cursorIndexOfEOptType)) {
          _tmpE_optimization_type = null;
        } else {
          _tmpE_optimization_type = _cursor.getString(_cursorIndexOfEOptType);
        }
        final String _tmpE_place_search_type;
        if (_cursor.isNull(_cursorIndexOfEPlaceSearch)) {
          _tmpE_place_search_type = null;
        } else {
          _tmpE_place_search_type = _cursor.getString(_cursorIndexOfEPlaceSearch);
        }
        final String _tmpV_drive_preference;
        if (_cursor.isNull(_cursorIndexOfVDrivePreference)) {
          _tmpV_drive_preference = null;
        } else {
          _tmpV_drive_preference = _cursor.getString(_cursorIndexOfVDrivePreference);
        }
        final String _tmpV_gh_drive_preference;
        if (_cursor.isNull(_cursorIndexOfVGhDrivePreference)) {
          _tmpV_gh_drive_preference = null;
        } else {
          _tmpV_gh_drive_preference = _cursor.getString(_cursorIndexOfVGhDrivePreference);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpE_status;
        if (_cursor.isNull(_cursorIndexOfEStatus)) {
          _tmpE_status = null;
        } else {
          _tmpE_status = _cursor.getString(_cursorIndexOfEStatus);
        }
        final String _tmpE_units;
        if (_cursor.isNull(_cursorIndexOfEUnits)) {
          _tmpE_units = null;
        } else {
          _tmpE_units = _cursor.getString(_cursorIndexOfEUnits);
        }
        final int _tmpICountryId;
        _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        final Integer _tmpI_completedDelivery;
        if (_cursor.isNull(_cursorIndexOfICompletedDelivery)) {
          _tmpI_completedDelivery = null;
        } else {
          _tmpI_completedDelivery = _cursor.getInt(_cursorIndexOfICompletedDelivery);
        }
        final Long _tmpI_lunch_break_duration;
        if (_cursor.isNull(_cursorIndexOfILunchBreakDuration)) {
          _tmpI_lunch_break_duration = null;
        } else {
          _tmpI_lunch_break_duration = _cursor.getLong(_cursorIndexOfILunchBreakDuration);
        }
        final Integer _tmpI_missedDelivery;
        if (_cursor.isNull(_cursorIndexOfIMissedDelivery)) {
          _tmpI_missedDelivery = null;
        } else {
          _tmpI_missedDelivery = _cursor.getInt(_cursorIndexOfIMissedDelivery);
        }
        final long _tmpI_service_default_time;
        _tmpI_service_default_time = _cursor.getLong(_cursorIndexOfIServiceDefaultTime);
        final long _tmpI_total_service_time;
        _tmpI_total_service_time = _cursor.getLong(_cursorIndexOfITotalServiceTime);
        final long _tmpI_stop_duration;
        _tmpI_stop_duration = _cursor.getLong(_cursorIndexOfIStopDuration);
        final String _tmpI_team_member_id;
        if (_cursor.isNull(_cursorIndexOfITeamMemId)) {
          _tmpI_team_member_id = null;
        } else {
          _tmpI_team_member_id = _cursor.getString(_cursorIndexOfITeamMemId);
        }
        final double _tmpI_total_distance;
        _tmpI_total_distance = _cursor.getDouble(_cursorIndexOfITotalDistance);
        final double _tmpI_total_distance_m;
        _tmpI_total_distance_m = _cursor.getDouble(_cursorIndexOfITotalDistanceM);
        final long _tmpI_total_time;
        _tmpI_total_time = _cursor.getLong(_cursorIndexOfITotalTime);
        final long _tmpI_work_hour;
        _tmpI_work_hour = _cursor.getLong(_cursorIndexOfIWorkHour);
        final int _tmpIs_favourite;
        _tmpIs_favourite = _cursor.getInt(_cursorIndexOfIsFavourite);
        final String _tmpI_route_start_time;
        if (_cursor.isNull(_cursorIndexOfIRouteStartTime)) {
          _tmpI_route_start_time = null;
        } else {
          _tmpI_route_start_time = _cursor.getString(_cursorIndexOfIRouteStartTime);
        }
        final int _tmpIs_optimized;
        _tmpIs_optimized = _cursor.getInt(_cursorIndexOfIsOptimized);
        final int _tmpIs_skip_optimized;
        _tmpIs_skip_optimized = _cursor.getInt(_cursorIndexOfIsSkipOptimized);
        final int _tmpIs_roundtrip;
        _tmpIs_roundtrip = _cursor.getInt(_cursorIndexOfIsRoundtrip);
        final int _tmpI_vehicle_type_id;
        _tmpI_vehicle_type_id = _cursor.getInt(_cursorIndexOfIVehicleTypeId);
        final String _tmpTeam_member_name;
        if (_cursor.isNull(_cursorIndexOfTeamMemName)) {
          _tmpTeam_member_name = null;
        } else {
          _tmpTeam_member_name = _cursor.getString(_cursorIndexOfTeamMemName);
        }
        final String _tmpV_country;
        if (_cursor.isNull(_cursorIndexOfVCountry)) {
          _tmpV_country = null;
        } else {
          _tmpV_country = _cursor.getString(_cursorIndexOfVCountry);
        }
        final String _tmpV_created_by;
        if (_cursor.isNull(_cursorIndexOfVCreatedBy)) {
          _tmpV_created_by = null;
        } else {
          _tmpV_created_by = _cursor.getString(_cursorIndexOfVCreatedBy);
        }
        final String _tmpV_gEncodedPolyline;
        if (_cursor.isNull(_cursorIndexOfVGEncodedPolyline)) {
          _tmpV_gEncodedPolyline = null;
        } else {
          _tmpV_gEncodedPolyline = _cursor.getString(_cursorIndexOfVGEncodedPolyline);
        }
        final String _tmpV_gStepPolyline;
        if (_cursor.isNull(_cursorIndexOfVGStepPolyline)) {
          _tmpV_gStepPolyline = null;
        } else {
          _tmpV_gStepPolyline = _cursor.getString(_cursorIndexOfVGStepPolyline);
        }
        final String _tmpV_shape_format;
        if (_cursor.isNull(_cursorIndexOfVShapeFormat)) {
          _tmpV_shape_format = null;
        } else {
          _tmpV_shape_format = _cursor.getString(_cursorIndexOfVShapeFormat);
        }
        final String _tmpV_name;
        if (_cursor.isNull(_cursorIndexOfVName)) {
          _tmpV_name = null;
        } else {
          _tmpV_name = _cursor.getString(_cursorIndexOfVName);
        }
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
        final String _tmpV_gh_queue_id;
        if (_cursor.isNull(_cursorIndexOfVGhQueueId)) {
          _tmpV_gh_queue_id = null;
        } else {
          _tmpV_gh_queue_id = _cursor.getString(_cursorIndexOfVGhQueueId);
        }
        final String _tmpE_gh_status;
        if (_cursor.isNull(_cursorIndexOfEGhStatus)) {
          _tmpE_gh_status = null;
        } else {
          _tmpE_gh_status = _cursor.getString(_cursorIndexOfEGhStatus);
        }
        final String _tmpE_platform;
        if (_cursor.isNull(_cursorIndexOfEPlatform)) {
          _tmpE_platform = null;
        } else {
          _tmpE_platform = _cursor.getString(_cursorIndexOfEPlatform);
        }
        final String _tmpV_app_version;
        if (_cursor.isNull(_cursorIndexOfVAppVersion)) {
          _tmpV_app_version = null;
        } else {
          _tmpV_app_version = _cursor.getString(_cursorIndexOfVAppVersion);
        }
        final String _tmpE_traffic_consider;
        if (_cursor.isNull(_cursorIndexOfETrafficConsider)) {
          _tmpE_traffic_consider = null;
        } else {
          _tmpE_traffic_consider = _cursor.getString(_cursorIndexOfETrafficConsider);
        }
        final String _tmpE_curbside_strictness;
        if (_cursor.isNull(_cursorIndexOfECurbsideStrictness)) {
          _tmpE_curbside_strictness = null;
        } else {
          _tmpE_curbside_strictness = _cursor.getString(_cursorIndexOfECurbsideStrictness);
        }
        final String _tmpE_roadside;
        if (_cursor.isNull(_cursorIndexOfERoadside)) {
          _tmpE_roadside = null;
        } else {
          _tmpE_roadside = _cursor.getString(_cursorIndexOfERoadside);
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
        _item = new RouteMaster(_tmpMId,_tmpD_start_date,_tmpE_default_navigation_map,_tmpE_optimization_preference,_tmpE_optimization_type,_tmpE_place_search_type,_tmpV_drive_preference,_tmpV_gh_drive_preference,_tmpE_row_status,_tmpE_status,_tmpE_units,_tmpICountryId,_tmpI_completedDelivery,_tmpI_lunch_break_duration,_tmpI_missedDelivery,_tmpI_service_default_time,_tmpI_total_service_time,_tmpI_stop_duration,_tmpI_team_member_id,_tmpI_total_distance,_tmpI_total_distance_m,_tmpI_total_time,_tmpI_work_hour,_tmpIs_favourite,_tmpI_route_start_time,_tmpIs_optimized,_tmpIs_skip_optimized,_tmpIs_roundtrip,_tmpI_vehicle_type_id,_tmpTeam_member_name,_tmpV_country,_tmpV_created_by,_tmpV_gEncodedPolyline,_tmpV_gStepPolyline,_tmpV_shape_format,_tmpV_name,_tmpV_row_id,_tmpV_user_id,_tmpV_gh_queue_id,_tmpE_gh_status,_tmpE_platform,_tmpV_app_version,_tmpE_traffic_consider,_tmpE_curbside_strictness,_tmpE_roadside,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Computes three counts over rows with e_row_status 1 in one pass. total counts them all,
   * completed counts those whose e_status equals 2, and inCompleted counts those whose e_status
   * differs from 2. A NULL e_status falls into neither CASE branch, so 5 active rows with 3 at 2,
   * 1 at 1 and 1 NULL give total 5, completed 3 and inCompleted 1.
   */
  @Override
  public InsightCounts getInsightCounts() {
    final String _sql = "SELECT  COUNT(*) as total , SUM(CASE WHEN e_status = 2 THEN 1 ELSE 0 END) AS completed , SUM(CASE WHEN e_status <> 2 THEN 1 ELSE 0 END) AS inCompleted FROM tbl_routes where e_row_status=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final InsightCounts _result;
      // An aggregate with no GROUP BY returns exactly one row even when no row is active. total is
      // then 0, the two SUM columns are NULL, and getInt decides what value they take.
      if (_cursor.moveToFirst()) {
        _result = new InsightCounts();
        // Columns are read by position 0, 1 and 2, so the SELECT list must keep the order total,
        // completed, inCompleted. The aliases are not used for the lookup.
        _result.setTotal(_cursor.getInt(0));
        _result.setCompleted(_cursor.getInt(1));
        _result.setInCompleted(_cursor.getInt(2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts every row of tbl_routes with no condition, whatever its syncFlag or status; an empty
   * table gives 0.
   */
  @Override
  public int countUnsynced() {
    final String _sql = "SELECT Count(*) from tbl_routes ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _result;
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

  /**
   * Room reads this list to find the type converters the DAO depends on. It is empty because every
   * column here maps to a String, an integer or a double that the binders and readers handle
   * directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Follows the same path as insertOne: one entity, one transaction, rolled back if the insert
   * throws.
   */
  @Override
  public void insert(final RouteMaster entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfRouteMaster.insert(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in a single transaction, reusing one prepared statement for every
   * element. If element 3 of 5 fails under OR ABORT, elements 1 and 2 are rolled back too, so
   * nothing from the list remains. An empty list commits without writing anything.
   */
  @Override
  public void insertAll(final List<? extends RouteMaster> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // insert(Iterable) binds and executes once per element in list order; the row ids SQLite
      // assigns are not returned to the caller.
      this.__insertionAdapterOfRouteMaster.insert(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Deletes each listed entity by its mId in one transaction, so either all deletions stay or, if
   * one throws, none do. Entities whose mId matches no row are passed over silently, and rows not
   * in the list are kept, unlike the no-argument deleteAll().
   */
  @Override
  public void deleteAll(final List<? extends RouteMaster> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handleMultiple runs the single-key DELETE once per element with the same statement and
      // adds up the affected rows; that total is discarded.
      this.__deletionAdapterOfRouteMaster.handleMultiple(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }
}
