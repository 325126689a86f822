/*
 * Stores ImageSyncMaster rows in tbl_image_sync through Room. Each public write opens one SQLite
 * transaction around a prebuilt statement adapter. Single and list inserts use an INSERT OR
 * REPLACE adapter. Deletes and updates find their row by rawId alone, and clearAll empties the
 * table with a shared, reusable statement. Each bind method fills parameters by position and
 * writes NULL for absent strings, so the column order in a query string and in its bind method
 * must stay in step.
 */
package com.lorsanix.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsanix.db.databasemodel.ImageSyncMaster;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageSyncDaoImpl implements ImageSyncDao {
  // Every adapter and transaction in this class runs against this database; each public method
  // opens and ends its own transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImageSyncMaster> __insertionAdapterOfImageSyncMaster;

  // INSERT OR REPLACE adapter behind insert, insertAll and replaceAll: a stored row that clashes
  // on a key or unique column is deleted and the incoming row is written in its place.
  private final EntityInsertionAdapter<ImageSyncMaster> __insertionAdapterOfImageSyncMaster_1;

  // Matches by rawId only and ignores every other field of the entity, so an entity whose rawId
  // matches no row deletes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<ImageSyncMaster> __deletionAdapterOfImageSyncMaster;

  private final EntityDeletionOrUpdateAdapter<ImageSyncMaster> __updateAdapterOfImageSyncMaster;

  // UPDATE OR REPLACE adapter behind update: if the new values clash with another row's unique
  // constraint, SQLite deletes that other row instead of failing.
  private final EntityDeletionOrUpdateAdapter<ImageSyncMaster> __updateAdapterOfImageSyncMaster_1;

  // Compiled statement reused across calls; each acquire must be paired with a release, as
  // clearAll does.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public ImageSyncDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageSyncMaster = new EntityInsertionAdapter<ImageSyncMaster>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tbl_image_sync` (`rawId`,`v_row_id`,`v_route_stop_log_id`,`e_type`,`v_absolute_path`,`v_user_id`,`e_row_status`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ImageSyncMaster entity) {
        statement.bindLong(1, entity.getRawId());
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_route_stop_log_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_route_stop_log_id());
        }
        if (entity.getE_type() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getE_type());
        }
        if (entity.getV_absolute_path() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_absolute_path());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getV_user_id());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getE_row_status());
        }
        statement.bindLong(8, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUpdated_at());
        }
      }
    };
    this.__insertionAdapterOfImageSyncMaster_1 = new EntityInsertionAdapter<ImageSyncMaster>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of a rawId of 0, so an entity that has no key yet does
        // not write 0; for an integer primary key SQLite then assigns the next rowid, while a
        // rawId of 5 is written as 5 and replaces any stored row 5.
        return "INSERT OR REPLACE INTO `tbl_image_sync` (`rawId`,`v_row_id`,`v_route_stop_log_id`,`e_type`,`v_absolute_path`,`v_user_id`,`e_row_status`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ImageSyncMaster entity) {
        // Bind positions 1 to 10 follow the column list in the query; moving a bind here or a
        // column there stores fields in the wrong columns without any error.
        statement.bindLong(1, entity.getRawId());
        // An absent string is bound with bindNull so that it is stored as SQL NULL, and the same
        // pattern repeats for each nullable string field.
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_route_stop_log_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_route_stop_log_id());
        }
        if (entity.getE_type() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getE_type());
        }
        if (entity.getV_absolute_path() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_absolute_path());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getV_user_id());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getE_row_status());
        }
        // syncFlag is a primitive, so it is bound as a number and is never NULL.
        statement.bindLong(8, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUpdated_at());
        }
      }
    };
    this.__deletionAdapterOfImageSyncMaster = new EntityDeletionOrUpdateAdapter<ImageSyncMaster>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbl_image_sync` WHERE `rawId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ImageSyncMaster entity) {
        statement.bindLong(1, entity.getRawId());
      }
    };
    this.__updateAdapterOfImageSyncMaster = new EntityDeletionOrUpdateAdapter<ImageSyncMaster>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tbl_image_sync` SET `rawId` = ?,`v_row_id` = ?,`v_route_stop_log_id` = ?,`e_type` = ?,`v_absolute_path` = ?,`v_user_id` = ?,`e_row_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ImageSyncMaster entity) {
        statement.bindLong(1, entity.getRawId());
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_route_stop_log_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_route_stop_log_id());
        }
        if (entity.getE_type() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getE_type());
        }
        if (entity.getV_absolute_path() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_absolute_path());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getV_user_id());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getE_row_status());
        }
        statement.bindLong(8, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUpdated_at());
        }
        statement.bindLong(11, entity.getRawId());
      }
    };
    this.__updateAdapterOfImageSyncMaster_1 = new EntityDeletionOrUpdateAdapter<ImageSyncMaster>(__db) {
      @Override
      public String createQuery() {
        // SET rawId and WHERE rawId receive the same value through binds 1 and 11, so an update
        // rewrites every other column but leaves the key as it is; a rawId that matches no row
        // updates nothing.
        return "UPDATE OR REPLACE `tbl_image_sync` SET `rawId` = ?,`v_row_id` = ?,`v_route_stop_log_id` = ?,`e_type` = ?,`v_absolute_path` = ?,`v_user_id` = ?,`e_row_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ImageSyncMaster entity) {
        statement.bindLong(1, entity.getRawId());
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_route_stop_log_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_route_stop_log_id());
        }
        if (entity.getE_type() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getE_type());
        }
        if (entity.getV_absolute_path() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_absolute_path());
        }
        if (entity.getV_user_id() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getV_user_id());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getE_row_status());
        }
        statement.bindLong(8, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUpdated_at());
        }
        // Bind 11 fills the WHERE clause with the same rawId as bind 1 and so picks the row to
        // overwrite.
        statement.bindLong(11, entity.getRawId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of tbl_image_sync is removed, and an empty table simply loses
        // zero rows.
        final String _query = "DELETE FROM tbl_image_sync";
        return _query;
      }
    };
  }

  @Override
  public void replaceAll(final List<ImageSyncMaster> dataList) {
    // Throws when the calling thread is inside a suspending Room transaction, because these
    // methods open blocking transactions of their own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // either every element of dataList is written or none is.
    try {
      // Only inserts with replace: rows already stored but absent from dataList stay in place, and
      // an empty list changes nothing.
      __insertionAdapterOfImageSyncMaster_1.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but that count is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column binds as a plain long or string, so no type converters are
    // needed.
    return Collections.emptyList();
  }

  @Override
  public void insert(final ImageSyncMaster entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single entities use the same replacing adapter as lists, so inserting an entity whose
      // rawId is already stored overwrites that row instead of throwing.
      __insertionAdapterOfImageSyncMaster_1.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ImageSyncMaster> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction; a failure on any element also rolls back the
      // elements written before it.
      __insertionAdapterOfImageSyncMaster_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ImageSyncMaster entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here.
      __deletionAdapterOfImageSyncMaster.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ImageSyncMaster> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once for each element inside this single transaction, so
      // the list is removed together or not at all.
      __deletionAdapterOfImageSyncMaster.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ImageSyncMaster entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is found by rawId and each column is overwritten with the entity's values,
      // including nulls.
      __updateAdapterOfImageSyncMaster_1.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
