/*
 * Implements ApiUsageDao on a RoomDatabase for the tbl_users_api_usage table. Each ApiUsageMaster
 * is turned into positional SQLite bindings, and each result row is turned back into an
 * ApiUsageMaster. The constructor prepares the adapters and a shared delete statement once. Each
 * write method then wraps a single adapter call in its own transaction. Each query acquires a
 * pooled statement, reads the Cursor by column name, and releases both in a finally block.
 * saveOne, markUpdated and mergeAll hand off to the interface defaults, which call back into
 * insert, update and getAll here.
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

import com.lorsanix.db.databasemodel.ApiUsageMaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All state is final and set in the constructor, so one instance reuses the same adapters for
 * every call. Every public write method opens and closes its own transaction and does not rely on
 * one the caller already holds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApiUsageDaoImpl implements ApiUsageDao {
  // The database that every statement, cursor and transaction in this class runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ApiUsageMaster> __insertionAdapterOfApiUsageMaster;

  // Adapter behind insert and insertAll. Its INSERT OR REPLACE lets a row overwrite an existing
  // row it conflicts with.
  private final EntityInsertionAdapter<ApiUsageMaster> __insertionAdapterOfApiUsageMaster_1;

  // Adapter behind delete and deleteAll(list). It matches rows by rawId alone.
  private final EntityDeletionOrUpdateAdapter<ApiUsageMaster> __deletionAdapterOfApiUsageMaster;

  // Adapter behind update. Its UPDATE OR ABORT makes a constraint violation fail the call instead
  // of replacing rows.
  private final EntityDeletionOrUpdateAdapter<ApiUsageMaster> __updateAdapterOfApiUsageMaster;

  private final EntityDeletionOrUpdateAdapter<ApiUsageMaster> __updateAdapterOfApiUsageMaster_1;

  // Reusable statement for deleteAll(). It is acquired before each use and must be released
  // afterwards so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter up front and binds each one to the same database. The SQL text for each
  // adapter comes from its createQuery, and each bind method fills that SQL's placeholders.
  public ApiUsageDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApiUsageMaster = new EntityInsertionAdapter<ApiUsageMaster>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `tbl_users_api_usage` (`rawId`,`v_row_id`,`v_user_id`,`v_date`,`v_sku`,`v_function_name`,`e_device_type`,`v_app_version`,`i_count_api_call`,`i_first_api_call_time`,`i_last_api_call_time`,`e_row_status`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ApiUsageMaster entity) {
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
        if (entity.getV_date() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_date());
        }
        if (entity.getV_sku() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_sku());
        }
        if (entity.getV_function_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getV_function_name());
        }
        if (entity.getE_device_type() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getE_device_type());
        }
        if (entity.getV_app_version() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getV_app_version());
        }
        if (entity.getI_count_api_call() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getI_count_api_call());
        }
        if (entity.getI_first_api_call_time() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getI_first_api_call_time());
        }
        if (entity.getI_last_api_call_time() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getI_last_api_call_time());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getE_row_status());
        }
        statement.bindLong(13, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUpdated_at());
        }
      }
    };
    this.__insertionAdapterOfApiUsageMaster_1 = new EntityInsertionAdapter<ApiUsageMaster>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a rawId of 0 into NULL, so an unsaved row is inserted without an
        // explicit key instead of with key 0. That lets SQLite pick the key when rawId is an
        // integer primary key. If the row conflicts with an existing row on a unique or primary
        // key, REPLACE deletes the old row first and then inserts this one.
        return "INSERT OR REPLACE INTO `tbl_users_api_usage` (`rawId`,`v_row_id`,`v_user_id`,`v_date`,`v_sku`,`v_function_name`,`e_device_type`,`v_app_version`,`i_count_api_call`,`i_first_api_call_time`,`i_last_api_call_time`,`e_row_status`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are filled by position, 1 to 15, in the same order as the column list above.
      // Reordering either side without the other would store values in the wrong columns.
      // Reference-typed fields are checked for null and bound as SQL NULL.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ApiUsageMaster entity) {
        // rawId is an int and is bound as is. A value of 0 reaches nullif and becomes NULL.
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
        if (entity.getV_date() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_date());
        }
        if (entity.getV_sku() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_sku());
        }
        if (entity.getV_function_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getV_function_name());
        }
        if (entity.getE_device_type() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getE_device_type());
        }
        if (entity.getV_app_version() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getV_app_version());
        }
        // The Integer count is widened to a long for binding. Only a null reference becomes SQL
        // NULL.
        if (entity.getI_count_api_call() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getI_count_api_call());
        }
        if (entity.getI_first_api_call_time() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getI_first_api_call_time());
        }
        if (entity.getI_last_api_call_time() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getI_last_api_call_time());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getE_row_status());
        }
        // syncFlag is a primitive int, so it has no null branch and always stores a number.
        statement.bindLong(13, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUpdated_at());
        }
      }
    };
    this.__deletionAdapterOfApiUsageMaster = new EntityDeletionOrUpdateAdapter<ApiUsageMaster>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only rawId decides which row goes. All other fields of the passed object are ignored, so
        // a stale copy still deletes the current row.
        return "DELETE FROM `tbl_users_api_usage` WHERE `rawId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ApiUsageMaster entity) {
        statement.bindLong(1, entity.getRawId());
      }
    };
    this.__updateAdapterOfApiUsageMaster = new EntityDeletionOrUpdateAdapter<ApiUsageMaster>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // rawId appears both in SET and in WHERE with the same value, so the key never changes. If
        // any constraint fails, ABORT stops the statement and the error reaches the caller. A
        // rawId with no matching row changes nothing and raises no error.
        return "UPDATE OR ABORT `tbl_users_api_usage` SET `rawId` = ?,`v_row_id` = ?,`v_user_id` = ?,`v_date` = ?,`v_sku` = ?,`v_function_name` = ?,`e_device_type` = ?,`v_app_version` = ?,`i_count_api_call` = ?,`i_first_api_call_time` = ?,`i_last_api_call_time` = ?,`e_row_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ApiUsageMaster entity) {
        // The same rawId is bound twice: here as the new value and at position 16 as the WHERE
        // key.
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
        if (entity.getV_date() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_date());
        }
        if (entity.getV_sku() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_sku());
        }
        if (entity.getV_function_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getV_function_name());
        }
        if (entity.getE_device_type() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getE_device_type());
        }
        if (entity.getV_app_version() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getV_app_version());
        }
        if (entity.getI_count_api_call() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getI_count_api_call());
        }
        if (entity.getI_first_api_call_time() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getI_first_api_call_time());
        }
        if (entity.getI_last_api_call_time() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getI_last_api_call_time());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getE_row_status());
        }
        // This carries whatever flag the caller set. For example, markUpdated moves 0 to 2 and
        // mergeAll forces 0 before the row reaches this binding.
        statement.bindLong(13, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUpdated_at());
        }
        // The WHERE key. If the object's rawId is 0 or has no row, no row is touched.
        statement.bindLong(16, entity.getRawId());
      }
    };
    this.__updateAdapterOfApiUsageMaster_1 = new EntityDeletionOrUpdateAdapter<ApiUsageMaster>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `tbl_users_api_usage` SET `rawId` = ?,`v_row_id` = ?,`v_user_id` = ?,`v_date` = ?,`v_sku` = ?,`v_function_name` = ?,`e_device_type` = ?,`v_app_version` = ?,`i_count_api_call` = ?,`i_first_api_call_time` = ?,`i_last_api_call_time` = ?,`e_row_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ApiUsageMaster entity) {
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
        if (entity.getV_date() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_date());
        }
        if (entity.getV_sku() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_sku());
        }
        if (entity.getV_function_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getV_function_name());
        }
        if (entity.getE_device_type() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getE_device_type());
        }
        if (entity.getV_app_version() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getV_app_version());
        }
        if (entity.getI_count_api_call() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getI_count_api_call());
        }
        if (entity.getI_first_api_call_time() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getI_first_api_call_time());
        }
        if (entity.getI_last_api_call_time() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getI_last_api_call_time());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getE_row_status());
        }
        statement.bindLong(13, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUpdated_at());
        }
        statement.bindLong(16, entity.getRawId());
      }
    };
    // One DELETE with no WHERE clause and no parameters, so the same compiled statement can be
    // reused on every deleteAll() call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tbl_users_api_usage";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps straight to a String, Integer or int and needs
  // no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Only the first matching row is turned into an object. Any further matches are ignored, and
  // null is returned when none match.
  @Override
  public ApiUsageMaster findBySkuAndDate(final String todayDate, final String sku) {
    final String _sql = "SELECT * from tbl_users_api_usage WHERE v_sku=? AND v_date=? AND e_row_status=1";
    // Takes a pooled query object with room for two arguments. It is given back by release() in
    // the finally block, even if reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // sku goes to placeholder 1 because v_sku comes first in the SQL, although sku is the second
    // parameter of the method.
    if (sku == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sku);
    }
    _argIndex = 2;
    // A null date binds SQL NULL, and v_date = NULL is never true in SQL. A null argument
    // therefore always yields null rather than matching rows with no date.
    if (todayDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, todayDate);
    }
    // Room's guard against calling this blocking query from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in SELECT * does not matter. A missing column
      // throws before any row is read.
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVDate = CursorUtil.getColumnIndexOrThrow(_cursor, "v_date");
      final int _cursorIndexOfVSku = CursorUtil.getColumnIndexOrThrow(_cursor, "v_sku");
      final int _cursorIndexOfVFunctionName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_function_name");
      final int _cursorIndexOfEDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_device_type");
      final int _cursorIndexOfVAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "v_app_version");
      final int _cursorIndexOfICountApiCall = CursorUtil.getColumnIndexOrThrow(_cursor, "i_count_api_call");
      final int _cursorIndexOfIFirstApiCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_first_api_call_time");
      final int _cursorIndexOfILastApiCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_last_api_call_time");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final ApiUsageMaster _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        final int _tmpRawId;
        // rawId and syncFlag are read with getInt and no null check, because the entity holds them
        // as int.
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
        final String _tmpV_date;
        if (_cursor.isNull(_cursorIndexOfVDate)) {
          _tmpV_date = null;
        } else {
          _tmpV_date = _cursor.getString(_cursorIndexOfVDate);
        }
        final String _tmpV_sku;
        if (_cursor.isNull(_cursorIndexOfVSku)) {
          _tmpV_sku = null;
        } else {
          _tmpV_sku = _cursor.getString(_cursorIndexOfVSku);
        }
        final String _tmpV_function_name;
        if (_cursor.isNull(_cursorIndexOfVFunctionName)) {
          _tmpV_function_name = null;
        } else {
          _tmpV_function_name = _cursor.getString(_cursorIndexOfVFunctionName);
        }
        final String _tmpE_device_type;
        if (_cursor.isNull(_cursorIndexOfEDeviceType)) {
          _tmpE_device_type = null;
        } else {
          _tmpE_device_type = _cursor.getString(_cursorIndexOfEDeviceType);
        }
        final String _tmpV_app_version;
        if (_cursor.isNull(_cursorIndexOfVAppVersion)) {
          _tmpV_app_version = null;
        } else {
          _tmpV_app_version = _cursor.getString(_cursorIndexOfVAppVersion);
        }
        // The count is the only nullable number, so a NULL column stays null instead of becoming
        // 0.
        final Integer _tmpI_count_api_call;
        if (_cursor.isNull(_cursorIndexOfICountApiCall)) {
          _tmpI_count_api_call = null;
        } else {
          _tmpI_count_api_call = _cursor.getInt(_cursorIndexOfICountApiCall);
        }
        final String _tmpI_first_api_call_time;
        if (_cursor.isNull(_cursorIndexOfIFirstApiCallTime)) {
          _tmpI_first_api_call_time = null;
        } else {
          _tmpI_first_api_call_time = _cursor.getString(_cursorIndexOfIFirstApiCallTime);
        }
        final String _tmpI_last_api_call_time;
        if (_cursor.isNull(_cursorIndexOfILastApiCallTime)) {
          _tmpI_last_api_call_time = null;
        } else {
          _tmpI_last_api_call_time = _cursor.getString(_cursorIndexOfILastApiCallTime);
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
        // Arguments follow the constructor's parameter order, which here matches the column order
        // used by the adapters.
        _result = new ApiUsageMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_date,_tmpV_sku,_tmpV_function_name,_tmpE_device_type,_tmpV_app_version,_tmpI_count_api_call,_tmpI_first_api_call_time,_tmpI_last_api_call_time,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the REPLACE adapter, not the ABORT one. Example: a dto with rawId 7 replaces an existing
  // row 7, and a dto with rawId 0 adds a new row.
  @Override
  public void insert(final ApiUsageMaster dto) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfApiUsageMaster_1.insert(dto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every column of the row whose rawId matches updatedRow. It is called by the markUpdated
  // and mergeAll defaults, so those fail on a constraint violation as well.
  @Override
  public void update(final ApiUsageMaster updatedRow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, and that count is dropped here. A row that does not
      // exist goes unnoticed.
      __updateAdapterOfApiUsageMaster.handle(updatedRow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface default, which calls getAll once and then update or insert for each
  // incoming row, each in its own transaction.
  @Override
  public void mergeAll(final List<ApiUsageMaster> apiUsageList) {
    ApiUsageDao.super.mergeAll(apiUsageList);
  }

  // Returns every row whose syncFlag is not 0, such as 1 or 2. A row with NULL in syncFlag would
  // be excluded, because <> against NULL is not true.
  @Override
  public List<ApiUsageMaster> getUnsynced() {
    final String _sql = "SELECT * FROM tbl_users_api_usage  WHERE syncFlag <> 0";
    // This query has no parameters, so the pooled object is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVDate = CursorUtil.getColumnIndexOrThrow(_cursor, "v_date");
      final int _cursorIndexOfVSku = CursorUtil.getColumnIndexOrThrow(_cursor, "v_sku");
      final int _cursorIndexOfVFunctionName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_function_name");
      final int _cursorIndexOfEDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_device_type");
      final int _cursorIndexOfVAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "v_app_version");
      final int _cursorIndexOfICountApiCall = CursorUtil.getColumnIndexOrThrow(_cursor, "i_count_api_call");
      final int _cursorIndexOfIFirstApiCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_first_api_call_time");
      final int _cursorIndexOfILastApiCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_last_api_call_time");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // getCount is used only as the starting capacity of the list, which still grows if needed.
      final List<ApiUsageMaster> _result = new ArrayList<ApiUsageMaster>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop once
      // the rows run out.
      while (_cursor.moveToNext()) {
        final ApiUsageMaster _item;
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
        final String _tmpV_date;
        if (_cursor.isNull(_cursorIndexOfVDate)) {
          _tmpV_date = null;
        } else {
          _tmpV_date = _cursor.getString(_cursorIndexOfVDate);
        }
        final String _tmpV_sku;
        if (_cursor.isNull(_cursorIndexOfVSku)) {
          _tmpV_sku = null;
        } else {
          _tmpV_sku = _cursor.getString(_cursorIndexOfVSku);
        }
        final String _tmpV_function_name;
        if (_cursor.isNull(_cursorIndexOfVFunctionName)) {
          _tmpV_function_name = null;
        } else {
          _tmpV_function_name = _cursor.getString(_cursorIndexOfVFunctionName);
        }
        final String _tmpE_device_type;
        if (_cursor.isNull(_cursorIndexOfEDeviceType)) {
          _tmpE_device_type = null;
        } else {
          _tmpE_device_type = _cursor.getString(_cursorIndexOfEDeviceType);
        }
        final String _tmpV_app_version;
        if (_cursor.isNull(_cursorIndexOfVAppVersion)) {
          _tmpV_app_version = null;
        } else {
          _tmpV_app_version = _cursor.getString(_cursorIndexOfVAppVersion);
        }
        final Integer _tmpI_count_api_call;
        if (_cursor.isNull(_cursorIndexOfICountApiCall)) {
          _tmpI_count_api_call = null;
        } else {
          _tmpI_count_api_call = _cursor.getInt(_cursorIndexOfICountApiCall);
        }
        final String _tmpI_first_api_call_time;
        if (_cursor.isNull(_cursorIndexOfIFirstApiCallTime)) {
          _tmpI_first_api_call_time = null;
        } else {
          _tmpI_first_api_call_time = _cursor.getString(_cursorIndexOfIFirstApiCallTime);
        }
        final String _tmpI_last_api_call_time;
        if (_cursor.isNull(_cursorIndexOfILastApiCallTime)) {
          _tmpI_last_api_call_time = null;
        } else {
          _tmpI_last_api_call_time = _cursor.getString(_cursorIndexOfILastApiCallTime);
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
        _item = new ApiUsageMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_date,_tmpV_sku,_tmpV_function_name,_tmpE_device_type,_tmpV_app_version,_tmpI_count_api_call,_tmpI_first_api_call_time,_tmpI_last_api_call_time,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        // Rows are added in cursor order. The SQL has no ORDER BY, so the order is whatever SQLite
        // returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Delegates to the interface default, which changes syncFlag and updated_at on the passed object
  // before calling update.
  @Override
  public void markUpdated(final ApiUsageMaster updatedRow) {
    ApiUsageDao.super.markUpdated(updatedRow);
  }

  // Delegates to the interface default, which picks markUpdated or insert from the sign of rawId.
  @Override
  public void saveOne(final ApiUsageMaster apiUsageDTO) {
    ApiUsageDao.super.saveOne(apiUsageDTO);
  }

  // Removes every row, synced or not, in one statement inside its own transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after
    // endTransaction, so it is never handed out while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row regardless of e_row_status or syncFlag. mergeAll depends on this full list
  // to find existing v_row_id matches.
  @Override
  public List<ApiUsageMaster> getAll() {
    final String _sql = "SELECT * from tbl_users_api_usage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVDate = CursorUtil.getColumnIndexOrThrow(_cursor, "v_date");
      final int _cursorIndexOfVSku = CursorUtil.getColumnIndexOrThrow(_cursor, "v_sku");
      final int _cursorIndexOfVFunctionName = CursorUtil.getColumnIndexOrThrow(_cursor, "v_function_name");
      final int _cursorIndexOfEDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_device_type");
      final int _cursorIndexOfVAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "v_app_version");
      final int _cursorIndexOfICountApiCall = CursorUtil.getColumnIndexOrThrow(_cursor, "i_count_api_call");
      final int _cursorIndexOfIFirstApiCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_first_api_call_time");
      final int _cursorIndexOfILastApiCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "i_last_api_call_time");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Each row gets a new object, so later changes made by mergeAll do not affect the cursor.
      final List<ApiUsageMaster> _result = new ArrayList<ApiUsageMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ApiUsageMaster _item;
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
        final String _tmpV_date;
        if (_cursor.isNull(_cursorIndexOfVDate)) {
          _tmpV_date = null;
        } else {
          _tmpV_date = _cursor.getString(_cursorIndexOfVDate);
        }
        final String _tmpV_sku;
        if (_cursor.isNull(_cursorIndexOfVSku)) {
          _tmpV_sku = null;
        } else {
          _tmpV_sku = _cursor.getString(_cursorIndexOfVSku);
        }
        final String _tmpV_function_name;
        if (_cursor.isNull(_cursorIndexOfVFunctionName)) {
          _tmpV_function_name = null;
        } else {
          _tmpV_function_name = _cursor.getString(_cursorIndexOfVFunctionName);
        }
        final String _tmpE_device_type;
        if (_cursor.isNull(_cursorIndexOfEDeviceType)) {
          _tmpE_device_type = null;
        } else {
          _tmpE_device_type = _cursor.getString(_cursorIndexOfEDeviceType);
        }
        final String _tmpV_app_version;
        if (_cursor.isNull(_cursorIndexOfVAppVersion)) {
          _tmpV_app_version = null;
        } else {
          _tmpV_app_version = _cursor.getString(_cursorIndexOfVAppVersion);
        }
        final Integer _tmpI_count_api_call;
        if (_cursor.isNull(_cursorIndexOfICountApiCall)) {
          _tmpI_count_api_call = null;
        } else {
          _tmpI_count_api_call = _cursor.getInt(_cursorIndexOfICountApiCall);
        }
        final String _tmpI_first_api_call_time;
        if (_cursor.isNull(_cursorIndexOfIFirstApiCallTime)) {
          _tmpI_first_api_call_time = null;
        } else {
          _tmpI_first_api_call_time = _cursor.getString(_cursorIndexOfIFirstApiCallTime);
        }
        final String _tmpI_last_api_call_time;
        if (_cursor.isNull(_cursorIndexOfILastApiCallTime)) {
          _tmpI_last_api_call_time = null;
        } else {
          _tmpI_last_api_call_time = _cursor.getString(_cursorIndexOfILastApiCallTime);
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
        _item = new ApiUsageMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_date,_tmpV_sku,_tmpV_function_name,_tmpE_device_type,_tmpV_app_version,_tmpI_count_api_call,_tmpI_first_api_call_time,_tmpI_last_api_call_time,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All rows go through the REPLACE adapter in one transaction. If any row fails, the rows
  // inserted before it are rolled back too.
  @Override
  public void insertAll(final List<? extends ApiUsageMaster> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApiUsageMaster_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by rawId only. A rawId with no stored row deletes nothing and raises no error.
  @Override
  public void delete(final ApiUsageMaster entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is not passed on to the caller.
      __deletionAdapterOfApiUsageMaster.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs one DELETE per list element inside a single transaction, so either every listed rawId is
  // removed or, on failure, none are.
  @Override
  public void deleteAll(final List<? extends ApiUsageMaster> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfApiUsageMaster.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
