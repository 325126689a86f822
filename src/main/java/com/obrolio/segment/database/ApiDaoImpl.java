package com.obrolio.segment.database;

import android.database.Cursor;

import androidx.room.b1;
import androidx.room.f1.b;
import androidx.room.f1.c_2;
import androidx.room.f1.f_2;
import androidx.room.g0;
import androidx.room.h0;
import androidx.room.u0;
import androidx.room.x0;

import d.u.a.k_2;

import java.util.ArrayList;
import java.util.List;

public final class ApiDaoImpl implements ApiDao {
    private final u0 database;
    private final h0<ApiBean> insertionAdapter;
    private final g0<ApiBean> deletionAdapter;
    private final b1 deleteByIdStatement;
    private final b1 deleteAllStatement;

    public ApiDaoImpl(u0 database) {
        this.database = database;
        this.insertionAdapter = new h0<ApiBean>(database) {

            @Override
            public String d() {
                // nullif maps id 0 to NULL so SQLite assigns a fresh id. Any other id overwrites
                // the existing row with that id because of OR REPLACE.
                return "INSERT OR REPLACE INTO `ApiData` (`id`,`jsonData`,`apiName`,`time`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void g(k_2 statement, ApiBean bean) {
                statement.h0(1, (long) bean.getId());
                if (bean.getJsonData() == null) {
                    statement.G(2);
                } else {
                    statement.u(2, bean.getJsonData());
                }
                if (bean.getApiName() == null) {
                    statement.G(3);
                } else {
                    statement.u(3, bean.getApiName());
                }
                statement.h0(4, bean.getTime());
            }
        };
        this.deletionAdapter = new g0<ApiBean>(database) {

            @Override
            public String d() {
                return "DELETE FROM `ApiData` WHERE `id` = ?";
            }

            @Override
            public void g(k_2 statement, ApiBean bean) {
                statement.h0(1, (long) bean.getId());
            }
        };
        this.deleteByIdStatement = new b1(database) {

            @Override
            public String d() {
                return "DELETE FROM ApiData WHERE id =?";
            }
        };
        this.deleteAllStatement = new b1(database) {

            @Override
            public String d() {
                return "delete from ApiData";
            }
        };
    }

    @Override
    public ApiBean getFirst() {
        ApiBean result;
        // Lowest id is the oldest row whenever ids were assigned by the database.
        x0 query = x0.l("select * from ApiData ORDER BY id ASC LIMIT 1", 0);
        this.database.b();
        Cursor cursor = c_2.c(this.database, query, false, null);
        try {
            int idIndex = b.e(cursor, "id");
            int jsonDataIndex = b.e(cursor, "jsonData");
            int apiNameIndex = b.e(cursor, "apiName");
            int timeIndex = b.e(cursor, "time");
            // An empty table leaves the cursor without a first row, so the result is null.
            if (cursor.moveToFirst()) {
                result = new ApiBean(cursor.getInt(idIndex), cursor.getString(jsonDataIndex), cursor.getString(apiNameIndex), cursor.getLong(timeIndex));
            } else {
                result = null;
            }
            return result;
        } finally {
            // The finally block closes the cursor even when a column lookup or row read throws.
            cursor.close();
            query.y();
        }
    }

    @Override
    public void deleteByIds(List<Integer> list) {
        this.database.b();
        StringBuilder sb = f_2.b();
        sb.append("DELETE FROM ApiData WHERE id in (");
        f_2.a(sb, list.size());
        sb.append(")");
        k_2 statement = this.database.d(sb.toString());
        // Bind positions are 1-based and must count up to list.size(). For example, ids [4, 7, 9]
        // bind to positions 1, 2 and 3.
        int index = 1;
        for (Integer id : list) {
            if (id == null) {
                statement.G(index);
            } else {
                statement.h0(index, (long) id.intValue());
            }
            index++;
        }
        this.database.c();
        try {
            statement.z();
            this.database.D();
        } finally {
            this.database.g();
        }
    }

    @Override
    public void insert(ApiBean bean) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.i(bean);
            this.database.D();
        } finally {
            this.database.g();
        }
    }

    @Override
    public void deleteById(Integer id) {
        this.database.b();
        k_2 statement = this.deleteByIdStatement.a();
        if (id == null) {
            statement.G(1);
        } else {
            statement.h0(1, (long) id.intValue());
        }
        this.database.c();
        // The finally block runs the cleanup calls even when executing the delete throws.
        try {
            statement.z();
            this.database.D();
        } finally {
            this.database.g();
            this.deleteByIdStatement.f(statement);
        }
    }

    @Override
    public int count2() {
        x0 query = x0.l("select count(*) from ApiData", 0);
        this.database.b();
        Cursor cursor = c_2.c(this.database, query, false, null);
        try {
            // Count falls back to 0 if the cursor has no row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.y();
        }
    }

    @Override
    public List<ApiBean> getBatch(int limit) {
        x0 query = x0.l("select * from ApiData ORDER BY id LIMIT ?", 1);
        // LIMIT 0 yields an empty list. A negative limit makes SQLite return every row.
        query.h0(1, (long) limit);
        this.database.b();
        Cursor cursor = c_2.c(this.database, query, false, null);
        try {
            int idIndex = b.e(cursor, "id");
            int jsonDataIndex = b.e(cursor, "jsonData");
            int apiNameIndex = b.e(cursor, "apiName");
            int timeIndex = b.e(cursor, "time");
            // Sized from the cursor's row count, so the list never has to grow while filling.
            List<ApiBean> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new ApiBean(cursor.getInt(idIndex), cursor.getString(jsonDataIndex), cursor.getString(apiNameIndex), cursor.getLong(timeIndex)));
            }
            return list;
        } finally {
            cursor.close();
            query.y();
        }
    }
}
