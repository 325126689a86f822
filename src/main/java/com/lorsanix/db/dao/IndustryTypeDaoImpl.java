/*
 * Maps IndustryType objects to the industry_type table with Room and reads them back either as
 * full entities or as SelectDto value/label options. Single inserts and updates fail on a
 * constraint clash, while insertAll replaces clashing rows, and deletes and updates find their
 * rows by rawId. upsertAll hands this object to IndustryTypeDao.SyncHelper, which calls getAll,
 * update and insert back on it, so those three methods carry the merge. Reads take a pooled query,
 * walk the cursor, and close and release both in finally.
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

import com.lorsanix.db.databasemodel.IndustryType;
import com.lorsanix.model.SelectDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IndustryTypeDaoImpl implements IndustryTypeDao {
  // Every adapter and query in this class runs against this database; each method opens its own
  // transaction or cursor on it.
  private final RoomDatabase __db;

  // INSERT OR ABORT adapter behind insert, and so behind the insert branch of upsertAll: a clash
  // on a key or unique column throws and rolls back that insert.
  private final EntityInsertionAdapter<IndustryType> __insertionAdapterOfIndustryType;

  // INSERT OR REPLACE adapter behind insertAll: a clashing stored row is deleted and the incoming
  // row is written in its place.
  private final EntityInsertionAdapter<IndustryType> __insertionAdapterOfIndustryType_1;

  // Deletes by rawId alone; id and every other field of the entity are ignored.
  private final EntityDeletionOrUpdateAdapter<IndustryType> __deletionAdapterOfIndustryType;

  // UPDATE OR ABORT adapter behind update; the row is matched by rawId, so an entity whose rawId
  // is 0 or unknown updates nothing.
  private final EntityDeletionOrUpdateAdapter<IndustryType> __updateAdapterOfIndustryType;

  private final EntityDeletionOrUpdateAdapter<IndustryType> __updateAdapterOfIndustryType_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IndustryTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIndustryType = new EntityInsertionAdapter<IndustryType>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of a rawId of 0, so an entity that never had a key does
        // not write 0; for an integer primary key SQLite then assigns the next rowid, while a
        // rawId of 12 is written as 12 and throws under ABORT if 12 is already taken.
        return "INSERT OR ABORT INTO `industry_type` (`rawId`,`id`,`v_title`,`v_image_path`,`e_row_status`,`i_sort_order`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, IndustryType entity) {
        statement.bindLong(1, entity.getRawId());
        // id is a primitive bound as a number; it is the field that upsertAll matches on, while
        // rawId is the field that deletes and updates match on.
        statement.bindLong(2, entity.getId());
        if (entity.getV_title() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_title());
        }
        if (entity.getV_image_path() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_image_path());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getE_row_status());
        }
        // i_sort_order is held as a string and bound with bindString, or as NULL when absent.
        if (entity.getI_sort_order() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getI_sort_order());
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
      }
    };
    this.__insertionAdapterOfIndustryType_1 = new EntityInsertionAdapter<IndustryType>(__db) {
      @Override
      public String createQuery() {
        // Bindings are identical to those of the ABORT adapter; only the conflict clause differs,
        // so both bind methods must change together with the column list.
        return "INSERT OR REPLACE INTO `industry_type` (`rawId`,`id`,`v_title`,`v_image_path`,`e_row_status`,`i_sort_order`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, IndustryType entity) {
        statement.bindLong(1, entity.getRawId());
        statement.bindLong(2, entity.getId());
        if (entity.getV_title() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_title());
        }
        if (entity.getV_image_path() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_image_path());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getE_row_status());
        }
        if (entity.getI_sort_order() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getI_sort_order());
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
      }
    };
    this.__deletionAdapterOfIndustryType = new EntityDeletionOrUpdateAdapter<IndustryType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `industry_type` WHERE `rawId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, IndustryType entity) {
        // Only the rawId is bound, because the delete matches on nothing else.
        statement.bindLong(1, entity.getRawId());
      }
    };
    this.__updateAdapterOfIndustryType = new EntityDeletionOrUpdateAdapter<IndustryType>(__db) {
      @Override
      public String createQuery() {
        // rawId appears in both SET and WHERE and receives the same value through binds 1 and 10,
        // so an update rewrites every other column but never moves the row to another key.
        return "UPDATE OR ABORT `industry_type` SET `rawId` = ?,`id` = ?,`v_title` = ?,`v_image_path` = ?,`e_row_status` = ?,`i_sort_order` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, IndustryType entity) {
        statement.bindLong(1, entity.getRawId());
        statement.bindLong(2, entity.getId());
        if (entity.getV_title() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_title());
        }
        if (entity.getV_image_path() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_image_path());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getE_row_status());
        }
        if (entity.getI_sort_order() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getI_sort_order());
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
        // Bind 10 fills the WHERE clause with the same rawId as bind 1 and so selects the row to
        // overwrite.
        statement.bindLong(10, entity.getRawId());
      }
    };
    this.__updateAdapterOfIndustryType_1 = new EntityDeletionOrUpdateAdapter<IndustryType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `industry_type` SET `rawId` = ?,`id` = ?,`v_title` = ?,`v_image_path` = ?,`e_row_status` = ?,`i_sort_order` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, IndustryType entity) {
        statement.bindLong(1, entity.getRawId());
        statement.bindLong(2, entity.getId());
        if (entity.getV_title() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_title());
        }
        if (entity.getV_image_path() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_image_path());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getE_row_status());
        }
        if (entity.getI_sort_order() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getI_sort_order());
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
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM industry_type";
        return _query;
      }
    };
  }

  @Override
  public void upsertAll(final List<IndustryType> list) {
    // Passes this instance, so the helper's getAll, update and insert calls land on the methods of
    // this class. No transaction surrounds the whole merge, so writes made before a failure are
    // kept.
    IndustryTypeDao.SyncHelper.upsertAll(IndustryTypeDaoImpl.this, list);
  }

  @Override
  public void insert(final IndustryType industryType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike insertAll, this uses the ABORT adapter, so inserting an IndustryType whose rawId is
      // already stored throws instead of overwriting the row.
      __insertionAdapterOfIndustryType.insert(industryType);
      // Reached only when the insert did not throw; otherwise endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final IndustryType industryType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of updated rows, which is dropped, so an update that matches no
      // rawId passes silently.
      __updateAdapterOfIndustryType.handle(industryType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SelectDto> getSelectOptionsById() {
    // The column aliases match the fields of SelectDto; only rows whose e_row_status equals 1 are
    // returned, ordered by id.
    final String _sql = "SELECT id AS 'value' , v_title AS 'label' ,v_image_path AS 'imageValue' from industry_type WHERE e_row_status=1 ORDER BY id ";
    // The query has zero bind arguments, and the pooled object is given back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count; no matching rows give an empty list, not null.
      final List<SelectDto> _result = new ArrayList<SelectDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _tmpValue;
        // Columns are read by position 0, 1 and 2 as in the SELECT list, and a NULL becomes null
        // rather than 0 or an empty string.
        if (_cursor.isNull(0)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getLong(0);
        }
        final String _tmpLabel;
        if (_cursor.isNull(1)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(1);
        }
        final String _tmpImageValue;
        if (_cursor.isNull(2)) {
          _tmpImageValue = null;
        } else {
          _tmpImageValue = _cursor.getString(2);
        }
        // Constructor order is label, value, null, imageValue, null; for example, the row (value
        // 4, label "Retail", imageValue NULL) becomes SelectDto("Retail", 4L, null, null, null).
        final SelectDto _item = new SelectDto(_tmpLabel,_tmpValue,null,_tmpImageValue,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even when reading a row throws, so neither the cursor nor the pooled query is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SelectDto> getSelectOptionsBySortOrder() {
    // Same filter and mapping as getSelectOptionsById; only the ordering differs, sorting by
    // i_sort_order as stored.
    final String _sql = "SELECT id AS 'value' , v_title AS 'label' ,v_image_path AS 'imageValue' from industry_type WHERE e_row_status=1 ORDER BY i_sort_order ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SelectDto> _result = new ArrayList<SelectDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _tmpValue;
        if (_cursor.isNull(0)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getLong(0);
        }
        final String _tmpLabel;
        if (_cursor.isNull(1)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(1);
        }
        final String _tmpImageValue;
        if (_cursor.isNull(2)) {
          _tmpImageValue = null;
        } else {
          _tmpImageValue = _cursor.getString(2);
        }
        final SelectDto _item = new SelectDto(_tmpLabel,_tmpValue,null,_tmpImageValue,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IndustryType> getAll() {
    // Returns every row, active or not, sorted by title; in SQLite an ascending sort puts NULL
    // titles first.
    final String _sql = "SELECT * from industry_type ORDER BY v_title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * fixes no position; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_title");
      final int _cursorIndexOfVImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "v_image_path");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfISortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "i_sort_order");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<IndustryType> _result = new ArrayList<IndustryType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IndustryType _item;
        final int _tmpRawId;
        // rawId, id and syncFlag are read with getInt and no null check, matching their primitive
        // fields in IndustryType.
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpV_title;
        if (_cursor.isNull(_cursorIndexOfVTitle)) {
          _tmpV_title = null;
        } else {
          _tmpV_title = _cursor.getString(_cursorIndexOfVTitle);
        }
        final String _tmpV_image_path;
        if (_cursor.isNull(_cursorIndexOfVImagePath)) {
          _tmpV_image_path = null;
        } else {
          _tmpV_image_path = _cursor.getString(_cursorIndexOfVImagePath);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpI_sort_order;
        if (_cursor.isNull(_cursorIndexOfISortOrder)) {
          _tmpI_sort_order = null;
        } else {
          _tmpI_sort_order = _cursor.getString(_cursorIndexOfISortOrder);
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
        // Constructor order is rawId, id, title, image path, status, sort order, syncFlag,
        // created_at, updated_at, which is the order in which the fields were read.
        _item = new IndustryType(_tmpRawId,_tmpId,_tmpV_title,_tmpV_image_path,_tmpE_row_status,_tmpI_sort_order,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every field maps to a plain long or string column.
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<? extends IndustryType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Clashing rows are replaced here, unlike in insert; the whole list is committed in one
      // transaction or rolled back on any failure.
      __insertionAdapterOfIndustryType_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final IndustryType entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by rawId; an entity that was never stored, whose rawId is 0 or unknown, removes
      // nothing.
      __deletionAdapterOfIndustryType.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends IndustryType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once for each element inside this single transaction, so the list is
      // removed together or not at all.
      __deletionAdapterOfIndustryType.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
