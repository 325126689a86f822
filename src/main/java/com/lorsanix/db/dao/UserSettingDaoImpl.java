/*
 * Stores and reads the per-user settings row of tbl_users_settings for the Room DAO contract,
 * mapping each UserSettingMaster to the table's 29 columns and back. The constructor builds one
 * statement adapter per write style (insert-abort, insert-replace, delete-by-key, update-abort,
 * update-replace, delete-everything), and each public method picks one adapter and runs it inside
 * its own transaction on the shared RoomDatabase. Reads go through findByRowId, which builds a
 * pooled query, walks a cursor and rebuilds the entity column by column. The column order written
 * in the SQL strings, the bind indices and the constructor argument order in findByRowId must all
 * stay in step.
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

import com.lorsanix.db.databasemodel.UserSettingMaster;

import java.util.Collections;
import java.util.List;

/**
 * Every public method here checks that it is not running inside a suspending transaction, then
 * commits only if its adapter or statement returns without throwing; an exception leaves the
 * transaction unmarked, so endTransaction rolls it back and the exception reaches the caller.
 */
public final class UserSettingDaoImpl implements UserSettingDao {
  /**
   * Shared by all adapters and methods; each adapter was constructed with it, so their statements
   * compile against this same database.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertSetting; with OR ABORT, a key or unique conflict throws instead of touching
   * the existing row.
   */
  private final EntityInsertionAdapter<UserSettingMaster> __insertAdapterOfUserSettingMaster;

  /**
   * Used by insert and insertAll; with OR REPLACE, a conflicting row is deleted and the new one
   * written in its place.
   */
  private final EntityInsertionAdapter<UserSettingMaster> __insertReplaceAdapterOfUserSettingMaster;

  /**
   * Deletes by rawId alone, so only the key of the passed entity matters; its other fields are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<UserSettingMaster> __deleteAdapterOfUserSettingMaster;

  /**
   * Used only by updateSetting; a constraint conflict during the update aborts it and throws.
   */
  private final EntityDeletionOrUpdateAdapter<UserSettingMaster> __updateAdapterOfUserSettingMaster;

  /**
   * Used only by update; a constraint conflict removes the other conflicting row so the update can
   * go through.
   */
  private final EntityDeletionOrUpdateAdapter<UserSettingMaster> __updateReplaceAdapterOfUserSettingMaster;

  /**
   * Statement with no bound arguments, acquired and released around each deleteAll() call so the
   * compiled form can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters; no SQL runs here, since each adapter's createQuery is asked for its
   * text when its statement is first needed.
   */
  public UserSettingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUserSettingMaster = new EntityInsertionAdapter<UserSettingMaster>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a rawId of 0 into NULL, so an entity built with rawId 0 lets SQLite
        // pick the key when rawId is the INTEGER PRIMARY KEY, while rawId 7 is stored as 7. The 29
        // placeholders map one to one, in order, onto the 29 bind indices below.
        return "INSERT OR ABORT INTO `tbl_users_settings` (`rawId`,`v_user_id`,`i_work_hour`,`i_lunch_break_duration`,`i_service_default_time`,`i_stop_duration`,`i_vehicle_type_id`,`e_optimization_preference`,`e_units`,`e_default_navigation_map`,`e_optimization_type`,`e_place_search_type`,`v_drive_preference`,`v_gh_drive_preference`,`success_data_type_enable`,`e_arrived_status_log_enable`,`e_signature_enable`,`e_photos_enable`,`e_notes_enable`,`show_teammember_feature`,`show_navigation_bubble_feature`,`e_traffic_consider`,`e_curbside_strictness`,`e_roadside`,`e_coordinates_show`,`e_parcel_enable`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserSettingMaster entity) {
        // Bound with no null check; a value of 0 here is the one that nullif in the SQL turns into
        // NULL.
        statement.bindLong(1, entity.getRawId());
        // Each nullable field follows this pattern: a null getter result binds SQL NULL, anything
        // else binds the value, so null survives the round trip that findByRowId reads back with
        // isNull.
        if (entity.getV_user_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_user_id());
        }
        if (entity.getI_work_hour() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getI_work_hour());
        }
        if (entity.getI_lunch_break_duration() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getI_lunch_break_duration());
        }
        if (entity.getI_service_default_time() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getI_service_default_time());
        }
        // i_stop_duration and i_vehicle_type_id are bound with no null check, matching
        // findByRowId, which reads them as plain long and int rather than boxed values.
        statement.bindLong(6, entity.getI_stop_duration());
        statement.bindLong(7, entity.getI_vehicle_type_id());
        if (entity.getE_optimization_preference() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getE_optimization_preference());
        }
        if (entity.getE_units() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getE_units());
        }
        if (entity.getE_default_navigation_map() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getE_default_navigation_map());
        }
        if (entity.getE_optimization_type() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getE_optimization_type());
        }
        if (entity.getE_place_search_type() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getE_place_search_type());
        }
        if (entity.getV_drive_preference() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getV_drive_preference());
        }
        if (entity.getV_gh_drive_preference() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getV_gh_drive_preference());
        }
        if (entity.getSuccess_data_type_enable() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getSuccess_data_type_enable());
        }
        if (entity.getE_arrived_status_log_enable() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getE_arrived_status_log_enable());
        }
        if (entity.getE_signature_enable() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getE_signature_enable());
        }
        if (entity.getE_photos_enable() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getE_photos_enable());
        }
        if (entity.getE_notes_enable() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getE_notes_enable());
        }
        if (entity.getShow_teammember_feature() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getShow_teammember_feature());
        }
        if (entity.getShow_navigation_bubble_feature() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getShow_navigation_bubble_feature());
        }
        if (entity.getE_traffic_consider() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getE_traffic_consider());
        }
        if (entity.getE_curbside_strictness() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getE_curbside_strictness());
        }
        if (entity.getE_roadside() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getE_roadside());
        }
        if (entity.getE_coordinates_show() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getE_coordinates_show());
        }
        if (entity.getE_parcel_enable() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getE_parcel_enable());
        }
        // syncFlag is also bound without a null check and is read back as a plain int.
        statement.bindLong(27, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getUpdated_at());
        }
      }
    };
    // Same bind layout as the insert-abort adapter; only the conflict clause differs, so a change
    // to the column list must be made in both.
    this.__insertReplaceAdapterOfUserSettingMaster = new EntityInsertionAdapter<UserSettingMaster>(__db) {
      @Override
      public String createQuery() {
        // Example: a row with rawId 5 exists and an entity with rawId 5 is inserted; OR REPLACE
        // deletes the old row and writes the new one, so every column takes the new entity's
        // value, including nulls.
        return "INSERT OR REPLACE INTO `tbl_users_settings` (`rawId`,`v_user_id`,`i_work_hour`,`i_lunch_break_duration`,`i_service_default_time`,`i_stop_duration`,`i_vehicle_type_id`,`e_optimization_preference`,`e_units`,`e_default_navigation_map`,`e_optimization_type`,`e_place_search_type`,`v_drive_preference`,`v_gh_drive_preference`,`success_data_type_enable`,`e_arrived_status_log_enable`,`e_signature_enable`,`e_photos_enable`,`e_notes_enable`,`show_teammember_feature`,`show_navigation_bubble_feature`,`e_traffic_consider`,`e_curbside_strictness`,`e_roadside`,`e_coordinates_show`,`e_parcel_enable`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserSettingMaster entity) {
        // Indices 1 to 29 here must match the column list in the SQL above, in the same order.
        statement.bindLong(1, entity.getRawId());
        if (entity.getV_user_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_user_id());
        }
        if (entity.getI_work_hour() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getI_work_hour());
        }
        if (entity.getI_lunch_break_duration() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getI_lunch_break_duration());
        }
        if (entity.getI_service_default_time() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getI_service_default_time());
        }
        statement.bindLong(6, entity.getI_stop_duration());
        statement.bindLong(7, entity.getI_vehicle_type_id());
        if (entity.getE_optimization_preference() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getE_optimization_preference());
        }
        if (entity.getE_units() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getE_units());
        }
        if (entity.getE_default_navigation_map() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getE_default_navigation_map());
        }
        if (entity.getE_optimization_type() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getE_optimization_type());
        }
        if (entity.getE_place_search_type() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getE_place_search_type());
        }
        if (entity.getV_drive_preference() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getV_drive_preference());
        }
        if (entity.getV_gh_drive_preference() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getV_gh_drive_preference());
        }
        if (entity.getSuccess_data_type_enable() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getSuccess_data_type_enable());
        }
        if (entity.getE_arrived_status_log_enable() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getE_arrived_status_log_enable());
        }
        if (entity.getE_signature_enable() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getE_signature_enable());
        }
        if (entity.getE_photos_enable() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getE_photos_enable());
        }
        if (entity.getE_notes_enable() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getE_notes_enable());
        }
        if (entity.getShow_teammember_feature() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getShow_teammember_feature());
        }
        if (entity.getShow_navigation_bubble_feature() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getShow_navigation_bubble_feature());
        }
        if (entity.getE_traffic_consider() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getE_traffic_consider());
        }
        if (entity.getE_curbside_strictness() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getE_curbside_strictness());
        }
        if (entity.getE_roadside() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getE_roadside());
        }
        if (entity.getE_coordinates_show() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getE_coordinates_show());
        }
        if (entity.getE_parcel_enable() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getE_parcel_enable());
        }
        statement.bindLong(27, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getUpdated_at());
        }
      }
    };
    // Backs both delete(entity) and deleteAll(list); each entity costs one execution of the same
    // statement.
    this.__deleteAdapterOfUserSettingMaster = new EntityDeletionOrUpdateAdapter<UserSettingMaster>(__db) {
      @Override
      public String createQuery() {
        // An entity whose rawId matches no row deletes nothing and raises no error.
        return "DELETE FROM `tbl_users_settings` WHERE `rawId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserSettingMaster entity) {
        // Only index 1 is bound, since the statement has a single placeholder.
        statement.bindLong(1, entity.getRawId());
      }
    };
    // The statement has 30 placeholders: 29 for the SET list and a 30th for the WHERE clause.
    this.__updateAdapterOfUserSettingMaster = new EntityDeletionOrUpdateAdapter<UserSettingMaster>(__db) {
      @Override
      public String createQuery() {
        // An entity whose rawId matches no row updates nothing and raises no error; the affected
        // count that handle returns is dropped by updateSetting.
        return "UPDATE OR ABORT `tbl_users_settings` SET `rawId` = ?,`v_user_id` = ?,`i_work_hour` = ?,`i_lunch_break_duration` = ?,`i_service_default_time` = ?,`i_stop_duration` = ?,`i_vehicle_type_id` = ?,`e_optimization_preference` = ?,`e_units` = ?,`e_default_navigation_map` = ?,`e_optimization_type` = ?,`e_place_search_type` = ?,`v_drive_preference` = ?,`v_gh_drive_preference` = ?,`success_data_type_enable` = ?,`e_arrived_status_log_enable` = ?,`e_signature_enable` = ?,`e_photos_enable` = ?,`e_notes_enable` = ?,`show_teammember_feature` = ?,`show_navigation_bubble_feature` = ?,`e_traffic_consider` = ?,`e_curbside_strictness` = ?,`e_roadside` = ?,`e_coordinates_show` = ?,`e_parcel_enable` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserSettingMaster entity) {
        // The key is set to its own value, since index 1 and index 30 both bind getRawId(), so the
        // matched row keeps its rawId.
        statement.bindLong(1, entity.getRawId());
        if (entity.getV_user_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_user_id());
        }
        if (entity.getI_work_hour() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getI_work_hour());
        }
        if (entity.getI_lunch_break_duration() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getI_lunch_break_duration());
        }
        if (entity.getI_service_default_time() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getI_service_default_time());
        }
        statement.bindLong(6, entity.getI_stop_duration());
        statement.bindLong(7, entity.getI_vehicle_type_id());
        if (entity.getE_optimization_preference() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getE_optimization_preference());
        }
        if (entity.getE_units() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getE_units());
        }
        if (entity.getE_default_navigation_map() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getE_default_navigation_map());
        }
        if (entity.getE_optimization_type() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getE_optimization_type());
        }
        if (entity.getE_place_search_type() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getE_place_search_type());
        }
        if (entity.getV_drive_preference() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getV_drive_preference());
        }
        if (entity.getV_gh_drive_preference() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getV_gh_drive_preference());
        }
        if (entity.getSuccess_data_type_enable() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getSuccess_data_type_enable());
        }
        if (entity.getE_arrived_status_log_enable() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getE_arrived_status_log_enable());
        }
        if (entity.getE_signature_enable() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getE_signature_enable());
        }
        if (entity.getE_photos_enable() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getE_photos_enable());
        }
        if (entity.getE_notes_enable() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getE_notes_enable());
        }
        if (entity.getShow_teammember_feature() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getShow_teammember_feature());
        }
        if (entity.getShow_navigation_bubble_feature() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getShow_navigation_bubble_feature());
        }
        if (entity.getE_traffic_consider() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getE_traffic_consider());
        }
        if (entity.getE_curbside_strictness() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getE_curbside_strictness());
        }
        if (entity.getE_roadside() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getE_roadside());
        }
        if (entity.getE_coordinates_show() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getE_coordinates_show());
        }
        if (entity.getE_parcel_enable() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getE_parcel_enable());
        }
        statement.bindLong(27, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getUpdated_at());
        }
        // Index 30 feeds WHERE `rawId` = ?; unlike the inserts, there is no nullif here, so a
        // rawId of 0 only matches a row actually stored with key 0.
        statement.bindLong(30, entity.getRawId());
      }
    };
    // Same 30-index bind layout as the update-abort adapter; only the conflict clause differs.
    this.__updateReplaceAdapterOfUserSettingMaster = new EntityDeletionOrUpdateAdapter<UserSettingMaster>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values clash with another row on a primary-key or unique
        // constraint, that other row is deleted and this row is updated.
        return "UPDATE OR REPLACE `tbl_users_settings` SET `rawId` = ?,`v_user_id` = ?,`i_work_hour` = ?,`i_lunch_break_duration` = ?,`i_service_default_time` = ?,`i_stop_duration` = ?,`i_vehicle_type_id` = ?,`e_optimization_preference` = ?,`e_units` = ?,`e_default_navigation_map` = ?,`e_optimization_type` = ?,`e_place_search_type` = ?,`v_drive_preference` = ?,`v_gh_drive_preference` = ?,`success_data_type_enable` = ?,`e_arrived_status_log_enable` = ?,`e_signature_enable` = ?,`e_photos_enable` = ?,`e_notes_enable` = ?,`show_teammember_feature` = ?,`show_navigation_bubble_feature` = ?,`e_traffic_consider` = ?,`e_curbside_strictness` = ?,`e_roadside` = ?,`e_coordinates_show` = ?,`e_parcel_enable` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserSettingMaster entity) {
        statement.bindLong(1, entity.getRawId());
        if (entity.getV_user_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_user_id());
        }
        if (entity.getI_work_hour() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getI_work_hour());
        }
        if (entity.getI_lunch_break_duration() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getI_lunch_break_duration());
        }
        if (entity.getI_service_default_time() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getI_service_default_time());
        }
        statement.bindLong(6, entity.getI_stop_duration());
        statement.bindLong(7, entity.getI_vehicle_type_id());
        if (entity.getE_optimization_preference() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getE_optimization_preference());
        }
        if (entity.getE_units() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getE_units());
        }
        if (entity.getE_default_navigation_map() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getE_default_navigation_map());
        }
        if (entity.getE_optimization_type() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getE_optimization_type());
        }
        if (entity.getE_place_search_type() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getE_place_search_type());
        }
        if (entity.getV_drive_preference() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getV_drive_preference());
        }
        if (entity.getV_gh_drive_preference() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getV_gh_drive_preference());
        }
        if (entity.getSuccess_data_type_enable() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getSuccess_data_type_enable());
        }
        if (entity.getE_arrived_status_log_enable() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getE_arrived_status_log_enable());
        }
        if (entity.getE_signature_enable() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getE_signature_enable());
        }
        if (entity.getE_photos_enable() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getE_photos_enable());
        }
        if (entity.getE_notes_enable() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getE_notes_enable());
        }
        if (entity.getShow_teammember_feature() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getShow_teammember_feature());
        }
        if (entity.getShow_navigation_bubble_feature() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getShow_navigation_bubble_feature());
        }
        if (entity.getE_traffic_consider() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getE_traffic_consider());
        }
        if (entity.getE_curbside_strictness() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getE_curbside_strictness());
        }
        if (entity.getE_roadside() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getE_roadside());
        }
        if (entity.getE_coordinates_show() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getE_coordinates_show());
        }
        if (entity.getE_parcel_enable() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getE_parcel_enable());
        }
        statement.bindLong(27, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getUpdated_at());
        }
        // The WHERE key comes from the same getter as index 1, so both always carry the same
        // value.
        statement.bindLong(30, entity.getRawId());
      }
    };
    // Holds the one fixed statement used by deleteAll(), so no entity adapter is involved in
    // clearing the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed; on an empty table it affects zero
        // rows.
        final String _query = "DELETE FROM tbl_users_settings";
        return _query;
      }
    };
  }

  /**
   * Upsert through the insert-replace adapter: a new key adds a row, an existing key replaces that
   * row whole.
   */
  @Override
  public void insert(final UserSettingMaster userSettingMaster) {
    // Throws if called inside a suspending transaction, so this blocking call is kept out of
    // coroutine-based transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The generated row id that the adapter's insert produces is not returned, so callers don't
      // see the key SQLite chose for rawId 0.
      __insertReplaceAdapterOfUserSettingMaster.insert(userSettingMaster);
      // Marks the transaction to commit; if the insert throws, this line is skipped and
      // endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row whose rawId matches, using the update-replace adapter.
   */
  @Override
  public void update(final UserSettingMaster userSettingMaster) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the statement once; its affected-row count is ignored
      // here.
      __updateReplaceAdapterOfUserSettingMaster.handle(userSettingMaster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the whole table in one transaction using the shared no-argument statement.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens, and released in finally whether or
    // not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs the unconditional delete; the number of removed rows is not kept.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement can be handed out again on the next
      // call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Despite the name, this filters on v_user_id rather than rawId and returns the first matching
   * row, or null when none matches.
   */
  @Override
  public UserSettingMaster findByRowId(String userId) {
    // No ORDER BY is given, so when several rows share a v_user_id, which one comes first is left
    // to SQLite.
    final String _sql = "SELECT * from tbl_users_settings where v_user_id=?";
    // Takes a pooled query object sized for one argument; it must be released, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null userId binds NULL, and since v_user_id = NULL is never true in SQL, that call always
    // returns null.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before reading; a column missing from the
      // result throws, so a schema rename surfaces here rather than as a silently wrong value.
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfIWorkHour = CursorUtil.getColumnIndexOrThrow(_cursor, "i_work_hour");
      final int _cursorIndexOfILunchBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_lunch_break_duration");
      final int _cursorIndexOfIServiceDefaultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_service_default_time");
      final int _cursorIndexOfIStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "i_stop_duration");
      final int _cursorIndexOfIVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_vehicle_type_id");
      final int _cursorIndexOfEOptimizationPreference = CursorUtil.getColumnIndexOrThrow(_cursor, "e_optimization_preference");
      final int _cursorIndexOfEUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "e_units");
      final int _cursorIndexOfEDefaultNavigationMap = CursorUtil.getColumnIndexOrThrow(_cursor, "e_default_navigation_map");
      final int _cursorIndexOfEOptimizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_optimization_type");
      final int _cursorIndexOfEPlaceSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_place_search_type");
      final int _cursorIndexOfVDrivePreference = CursorUtil.getColumnIndexOrThrow(_cursor, "v_drive_preference");
      final int _cursorIndexOfVGhDrivePreference = CursorUtil.getColumnIndexOrThrow(_cursor, "v_gh_drive_preference");
      final int _cursorIndexOfSuccessDataTypeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "success_data_type_enable");
      final int _cursorIndexOfEArrivedStatusLogEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "e_arrived_status_log_enable");
      final int _cursorIndexOfESignatureEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "e_signature_enable");
      final int _cursorIndexOfEPhotosEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "e_photos_enable");
      final int _cursorIndexOfENotesEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "e_notes_enable");
      final int _cursorIndexOfShowTeammemberFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "show_teammember_feature");
      final int _cursorIndexOfShowNavigationBubbleFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "show_navigation_bubble_feature");
      final int _cursorIndexOfETrafficConsider = CursorUtil.getColumnIndexOrThrow(_cursor, "e_traffic_consider");
      final int _cursorIndexOfECurbsideStrictness = CursorUtil.getColumnIndexOrThrow(_cursor, "e_curbside_strictness");
      final int _cursorIndexOfERoadside = CursorUtil.getColumnIndexOrThrow(_cursor, "e_roadside");
      final int _cursorIndexOfECoordinatesShow = CursorUtil.getColumnIndexOrThrow(_cursor, "e_coordinates_show");
      final int _cursorIndexOfEParcelEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "e_parcel_enable");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final UserSettingMaster _result;
      // moveToFirst is false on an empty result, which takes the else branch and yields null; only
      // the first row is read.
      if (_cursor.moveToFirst()) {
        final int _tmpRawId;
        // rawId is read as an int, so a stored key beyond int range would not round-trip intact.
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_user_id;
        if (_cursor.isNull(_cursorIndexOfVUserId)) {
          _tmpV_user_id = null;
        } else {
          _tmpV_user_id = _cursor.getString(_cursorIndexOfVUserId);
        }
        // Nullable integer columns are read into a boxed Long, keeping SQL NULL as null instead of
        // the 0 that getLong would give.
        final Long _tmpI_work_hour;
        if (_cursor.isNull(_cursorIndexOfIWorkHour)) {
          _tmpI_work_hour = null;
        } else {
          _tmpI_work_hour = _cursor.getLong(_cursorIndexOfIWorkHour);
        }
        final Long _tmpI_lunch_break_duration;
        if (_cursor.isNull(_cursorIndexOfILunchBreakDuration)) {
          _tmpI_lunch_break_duration = null;
        } else {
          _tmpI_lunch_break_duration = _cursor.getLong(_cursorIndexOfILunchBreakDuration);
        }
        final Long _tmpI_service_default_time;
        if (_cursor.isNull(_cursorIndexOfIServiceDefaultTime)) {
          _tmpI_service_default_time = null;
        } else {
          _tmpI_service_default_time = _cursor.getLong(_cursorIndexOfIServiceDefaultTime);
        }
        // i_stop_duration and i_vehicle_type_id have no isNull check; a NULL stored there reads
        // back as 0.
        final long _tmpI_stop_duration;
        _tmpI_stop_duration = _cursor.getLong(_cursorIndexOfIStopDuration);
        final int _tmpI_vehicle_type_id;
        _tmpI_vehicle_type_id = _cursor.getInt(_cursorIndexOfIVehicleTypeId);
        final String _tmpE_optimization_preference;
        if (_cursor.isNull(_cursorIndexOfEOptimizationPreference)) {
          _tmpE_optimization_preference = null;
        } else {
          _tmpE_optimization_preference = _cursor.getString(_cursorIndexOfEOptimizationPreference);
        }
        final String _tmpE_units;
        if (_cursor.isNull(_cursorIndexOfEUnits)) {
          _tmpE_units = null;
        } else {
          _tmpE_units = _cursor.getString(_cursorIndexOfEUnits);
        }
        final String _tmpE_default_navigation_map;
        if (_cursor.isNull(_cursorIndexOfEDefaultNavigationMap)) {
          _tmpE_default_navigation_map = null;
        } else {
          _tmpE_default_navigation_map = _cursor.getString(_cursorIndexOfEDefaultNavigationMap);
        }
        final String _tmpE_optimization_type;
        if (_cursor.isNull(_cursorIndexOfEOptimizationType)) {
          _tmpE_optimization_type = null;
        } else {
          _tmpE_optimization_type = _cursor.getString(_cursorIndexOfEOptimizationType);
        }
        final String _tmpE_place_search_type;
        if (_cursor.isNull(_cursorIndexOfEPlaceSearchType)) {
          _tmpE_place_search_type = null;
        } else {
          _tmpE_place_search_type = _cursor.getString(_cursorIndexOfEPlaceSearchType);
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
        // Holds the success_data_type_enable column; the short local name still feeds the 15th
        // constructor argument.
        final String _tmpS_d_t_enable;
        if (_cursor.isNull(_cursorIndexOfSuccessDataTypeEnable)) {
          _tmpS_d_t_enable = null;
        } else {
          _tmpS_d_t_enable = _cursor.getString(_cursorIndexOfSuccessDataTypeEnable);
        }
        final String _tmpE_arrived_status_log_enable;
        if (_cursor.isNull(_cursorIndexOfEArrivedStatusLogEnable)) {
          _tmpE_arrived_status_log_enable = null;
        } else {
          _tmpE_arrived_status_log_enable = _cursor.getString(_cursorIndexOfEArrivedStatusLogEnable);
        }
        final String _tmpE_signature_enable;
        if (_cursor.isNull(_cursorIndexOfESignatureEnable)) {
          _tmpE_signature_enable = null;
        } else {
          _tmpE_signature_enable = _cursor.getString(_cursorIndexOfESignatureEnable);
        }
        final String _tmpE_photos_enable;
        if (_cursor.isNull(_cursorIndexOfEPhotosEnable)) {
          _tmpE_photos_enable = null;
        } else {
          _tmpE_photos_enable = _cursor.getString(_cursorIndexOfEPhotosEnable);
        }
        final String _tmpE_notes_enable;
        if (_cursor.isNull(_cursorIndexOfENotesEnable)) {
          _tmpE_notes_enable = null;
        } else {
          _tmpE_notes_enable = _cursor.getString(_cursorIndexOfENotesEnable);
        }
        final String _tmpShow_teammember_feature;
        if (_cursor.isNull(_cursorIndexOfShowTeammemberFeature)) {
          _tmpShow_teammember_feature = null;
        } else {
          _tmpShow_teammember_feature = _cursor.getString(_cursorIndexOfShowTeammemberFeature);
        }
        final String _tmpShow_navigation_bubble_feature;
        if (_cursor.isNull(_cursorIndexOfShowNavigationBubbleFeature)) {
          _tmpShow_navigation_bubble_feature = null;
        } else {
          _tmpShow_navigation_bubble_feature = _cursor.getString(_cursorIndexOfShowNavigationBubbleFeature);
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
        final String _tmpE_coordinates_show;
        if (_cursor.isNull(_cursorIndexOfECoordinatesShow)) {
          _tmpE_coordinates_show = null;
        } else {
          _tmpE_coordinates_show = _cursor.getString(_cursorIndexOfECoordinatesShow);
        }
        final String _tmpE_parcel_enable;
        if (_cursor.isNull(_cursorIndexOfEParcelEnable)) {
          _tmpE_parcel_enable = null;
        } else {
          _tmpE_parcel_enable = _cursor.getString(_cursorIndexOfEParcelEnable);
        }
        // syncFlag is read as a plain int, so a NULL in that column would come back as 0.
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
        // Arguments follow the same order as the insert column list, rawId first and updated_at
        // last; reordering the entity's constructor means reordering this call.
        _result = new UserSettingMaster(_tmpRawId,_tmpV_user_id,_tmpI_work_hour,_tmpI_lunch_break_duration,_tmpI_service_default_time,_tmpI_stop_duration,_tmpI_vehicle_type_id,_tmpE_optimization_preference,_tmpE_units,_tmpE_default_navigation_map,_tmpE_optimization_type,_tmpE_place_search_type,_tmpV_drive_preference,_tmpV_gh_drive_preference,_tmpS_d_t_enable,_tmpE_arrived_status_log_enable,_tmpE_signature_enable,_tmpE_photos_enable,_tmpE_notes_enable,_tmpShow_teammember_feature,_tmpShow_navigation_bubble_feature,_tmpE_traffic_consider,_tmpE_curbside_strictness,_tmpE_roadside,_tmpE_coordinates_show,_tmpE_parcel_enable,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
      } else {
        // Reached only when the query matched no row, including the null-userId case.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, since every column here maps to a String, int, long or Long directly
   * and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts all entities in one transaction; if any single insert throws, none of the list is
   * committed.
   */
  @Override
  public void insertAll(final List<? extends UserSettingMaster> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert-replace adapter runs once per list element in list order, so two elements with
      // the same non-zero rawId leave only the later one stored; an empty list writes nothing.
      __insertReplaceAdapterOfUserSettingMaster.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the one row whose rawId matches the entity; no match leaves the table unchanged.
   */
  @Override
  public void delete(final UserSettingMaster entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows from handle is discarded.
      __deleteAdapterOfUserSettingMaster.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed entity by rawId in one transaction, so a failure partway through undoes
   * the earlier deletes too.
   */
  @Override
  public void deleteAll(final List<? extends UserSettingMaster> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element; duplicates or absent keys just remove
      // nothing on their turn.
      __deleteAdapterOfUserSettingMaster.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Strict insert: unlike insert(), a key or unique conflict throws and the transaction is rolled
   * back, leaving the existing row untouched.
   */
  @Override
  public void insertSetting(final UserSettingMaster entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Example: with a row already at rawId 5, inserting an entity with rawId 5 fails here,
      // whereas insert() would replace it; an entity with rawId 0 always gets a new key through
      // nullif.
      __insertAdapterOfUserSettingMaster.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Strict update: a constraint conflict throws and rolls back instead of deleting the clashing
   * row as update() would.
   */
  @Override
  public void updateSetting(final UserSettingMaster entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A rawId that matches no row updates nothing, and the zero count is not reported back to
      // the caller.
      __updateAdapterOfUserSettingMaster.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
