/*
 * Stores and reads ApiBean rows in the ApiData table through Room's statement and cursor helpers.
 * Each write (insert and both deletes) runs in its own transaction that is marked successful only
 * after the statement ran. Each read acquires a RoomSQLiteQuery, runs it through DBUtil, maps
 * cursor columns by name into ApiBean objects, then closes the cursor and releases the query. Both
 * getFirst and getBatch order by ascending id, so they agree on which record comes first.
 */
package com.obrolio.segment.database;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class ApiDaoImpl implements ApiDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ApiBean> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<ApiBean> deletionAdapter;
    /**
     * Compiled once per database and reused by deleteById through acquire and release, instead of
     * being recompiled on each call.
     */
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    public ApiDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ApiBean>(database) {

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id
                // to a bean built with id 0. Any other id replaces the row that already holds it,
                // because of OR REPLACE.
                return "INSERT OR REPLACE INTO `ApiData` (`id`,`jsonData`,`apiName`,`time`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ApiBean bean) {
                // Bind positions 1 to 4 follow the column list in the INSERT text. Changing one
                // order without the other stores values in the wrong columns.
                statement.bindLong(1, (long) bean.getId());
                if (bean.getJsonData() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, bean.getJsonData());
                }
                if (bean.getApiName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, bean.getApiName());
                }
                statement.bindLong(4, bean.getTime());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ApiBean>(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM `ApiData` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ApiBean bean) {
                statement.bindLong(1, (long) bean.getId());
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM ApiData WHERE id =?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "delete from ApiData";
            }
        };
    }

    @Override
    public ApiBean getFirst() {
        ApiBean result;
        // Lowest id first. On an empty table the cursor has no row and null is returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from ApiData ORDER BY id ASC LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are looked up by name, so the mapping holds whatever order select * returns.
            // A missing column throws instead of reading the wrong data.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int jsonDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jsonData");
            int apiNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apiName");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            if (cursor.moveToFirst()) {
                result = new ApiBean(cursor.getInt(idIndex), cursor.getString(jsonDataIndex), cursor.getString(apiNameIndex), cursor.getLong(timeIndex));
            } else {
                result = null;
            }
            return result;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when mapping a row
            // throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void deleteByIds(List<Integer> list) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder sb = StringUtil.newStringBuilder();
        sb.append("DELETE FROM ApiData WHERE id in (");
        // Adds one ? per list entry so each id gets its own bound slot. For example, three ids
        // give "in (?,?,?)" with positions 1 to 3.
        StringUtil.appendPlaceholders(sb, list.size());
        sb.append(")");
        SupportSQLiteStatement statement = this.database.compileStatement(sb.toString());
        int index = 1;
        // Bind positions are 1-based, so index starts at 1 and follows the list order. A null
        // element binds NULL, which matches no row in an = or IN test.
        for (Integer id : list) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, (long) id.intValue());
            }
            index++;
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(ApiBean bean) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(bean);
            // Without this mark, endTransaction rolls the insert back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteById(Integer id) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement handed out by acquire has to go back through release. That happens
        // in the finally block below, even if the delete throws.
        SupportSQLiteStatement statement = this.deleteByIdStatement.acquire();
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, (long) id.intValue());
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(statement);
        }
    }

    @Override
    public int count() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(*) from ApiData", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // count(*) always yields exactly one row; the 0 fallback covers a cursor without a
            // first row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<ApiBean> getBatch(int limit) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from ApiData ORDER BY id LIMIT ?", 1);
        // In SQLite a limit of 0 gives an empty list, and a negative limit returns every row.
        query.bindLong(1, (long) limit);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int jsonDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jsonData");
            int apiNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apiName");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            // Sized to the row count so the list does not grow while filling. moveToNext starts
            // before the first row, so the loop reads each row once.
            List<ApiBean> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new ApiBean(cursor.getInt(idIndex), cursor.getString(jsonDataIndex), cursor.getString(apiNameIndex), cursor.getLong(timeIndex)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
