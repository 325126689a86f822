/*
 * Generic Room DAO contract: insert, insertAll and update replace a row that conflicts on a key,
 * and delete and deleteAll match the given entities by primary key.
 */
package com.lorsanix.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<? extends T> list);

    @Delete
    void delete(T entity);

    @Delete
    void deleteAll(List<? extends T> list);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(T entity);
}
