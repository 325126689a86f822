/*
 * Writes WorkType lists to the work_type table with Room in one transaction, replacing any stored
 * row that clashes on a key or unique column with an incoming one.
 */
package com.lorsanix.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsanix.db.databasemodel.WorkType;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkTypeDaoImpl implements WorkTypeDao {
  // The adapter and every transaction in this class run against this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkType> __insertionAdapterOfWorkType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WorkTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkType = new EntityInsertionAdapter<WorkType>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of a rawId of 0, so new WorkType objects do not write
        // 0; if rawId is the key, an incoming rawId of 8 deletes the stored row 8 and writes the
        // new values in its place.
        return "INSERT OR REPLACE INTO `work_type` (`rawId`,`id`,`v_title`,`e_row_status`,`i_sort_order`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkType entity) {
        // Binds fill positions 1 to 8 in the order of the column list, and absent strings are
        // bound as SQL NULL with bindNull.
        statement.bindLong(1, entity.getRawId());
        statement.bindLong(2, entity.getId());
        if (entity.getV_title() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_title());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getE_row_status());
        }
        if (entity.getI_sort_order() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getI_sort_order());
        }
        statement.bindLong(6, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUpdated_at());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM work_type";
        return _query;
      }
    };
  }

  @Override
  public void saveAll(final List<WorkType> workTypeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list writes nothing; a failing element leaves setTransactionSuccessful unreached,
      // so endTransaction rolls back the elements written before it.
      __insertionAdapterOfWorkType.insert(workTypeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty since every column binds as a plain long or string.
    return Collections.emptyList();
  }
}
