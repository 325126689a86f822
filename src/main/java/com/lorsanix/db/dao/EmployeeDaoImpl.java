/*
 * Room implementation of EmployeeDao that writes Employee rows to the employee table. The
 * constructor prepares an OR REPLACE insert adapter and a reusable DELETE FROM employee statement,
 * and insert runs the adapter over the whole list inside one transaction.
 */
package com.lorsanix.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsanix.db.databasemodel.Employee;

import java.util.Collections;
import java.util.List;

public final class EmployeeDaoImpl implements EmployeeDao {
  private final RoomDatabase db;

  /**
   * Replace-on-conflict insert adapter, and the only one that insert uses.
   */
  private final EntityInsertionAdapter<Employee> insertAdapter;

  private final SharedSQLiteStatement clearStatement;

  public EmployeeDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertionAdapter<Employee>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a rawId of 0 into NULL, while id is bound separately at position 2, so
        // rawId and id are distinct columns. OR REPLACE deletes any existing row that would
        // violate a uniqueness constraint with the new one.
        return "INSERT OR REPLACE INTO `employee` (`rawId`,`id`,`v_title`,`e_row_status`,`i_sort_order`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Employee value) {
        stmt.bindLong(1, value.getRawId());
        stmt.bindLong(2, value.getId());
        if (value.getV_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getV_title());
        }
        if (value.getE_row_status() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getE_row_status());
        }
        if (value.getI_sort_order() == null) {
          stmt.bindNull(5);
        } else {
          // i_sort_order is bound as text with bindString, even though the name suggests a number.
          stmt.bindString(5, value.getI_sort_order());
        }
        stmt.bindLong(6, value.getSyncFlag());
        if (value.getCreated_at() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdated_at());
        }
      }
    };
    this.clearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employee";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<Employee> employee) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // One transaction covers the whole list: if any row throws, none of them are kept, and an
      // empty list commits without writing anything.
      this.insertAdapter.insert(employee);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }
}
