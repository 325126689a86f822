/*
 * Reads and writes rows of the tbl_route_stop_parcel_images table as StopsParcelImages entities on
 * top of a Room database. The constructor builds reusable statements once: an insert, a delete by
 * id, two full-row updates keyed on id, and three shared statements keyed on v_row_id. Write
 * methods that run SQL here bind entity fields or arguments into one of those statements inside
 * their own transaction. Read methods bind their argument into a pooled query, copy each cursor
 * row column by column into a new entity, and close the cursor and release the query in a finally
 * block. Upserts pair the insert statement with the OR REPLACE update, so a key clash on insert
 * turns into an update.
 */
package com.lorsanix.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsanix.db.databasemodel.StopsParcelImages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every adapter and shared statement below is bound to the one RoomDatabase passed to the
 * constructor, so an instance of this class only ever works against that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StopParcelImagesDaoImpl implements StopsParcelImagesDao {
  // Database that every statement, pooled query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Insert statement whose bind positions follow its column list, id first and updated_at last; it
  // is also the insert half of each upsert.
  private final EntityInsertionAdapter<StopsParcelImages> __insertionAdapterOfStopsParcelImages;

  // Deletes by the id primary key only, so every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<StopsParcelImages> __deletionAdapterOfStopsParcelImages;

  // Full-row update matched on id with OR ABORT, used by update and updateAll.
  private final EntityDeletionOrUpdateAdapter<StopsParcelImages> __updateAdapterOfStopsParcelImages;

  // Same full-row update as the update adapter but with OR REPLACE; it is used only as the update
  // half of upsert and upsertAll.
  private final EntityDeletionOrUpdateAdapter<StopsParcelImages> __upsertionAdapterOfStopsParcelImages;

  // Shared statement acquired and released only by deleteByParcelId; it removes every row whose
  // v_row_id equals the bound value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRowId;

  // Shared statement acquired and released only by updateStatusByParcelId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusByParcelId;

  // Shared statement acquired and released only by updateLocalPath.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalPath;

  // Only creates the statement objects; Room compiles each SQL string when the statement is first
  // acquired, so construction itself does no database work.
  public StopParcelImagesDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStopsParcelImages = new EntityInsertionAdapter<StopsParcelImages>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted without a
        // key and the database assigns one, while id 12 is inserted as 12. OR ABORT makes a clash
        // on an existing key throw instead of overwriting, which is what lets the upsert path
        // detect that the row already exists.
        return "INSERT OR ABORT INTO `tbl_route_stop_parcel_images` (`id`,`v_row_id`,`v_stop_id`,`v_route_id`,`v_parcel_image`,`e_row_status`,`local_image_path`,`image_status`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final StopsParcelImages entity) {
        // Position 1 must hold id because the column list starts with id; each later position
        // follows the same order, up to updated_at at position 11.
        statement.bindLong(1, entity.getId());
        // Each String is null-checked because Android's bindString rejects null, so a null field
        // is written as SQL NULL instead.
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_stop_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_stop_id());
        }
        if (entity.getV_route_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_route_id());
        }
        if (entity.getV_parcel_image() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_parcel_image());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getE_row_status());
        }
        if (entity.getLocal_image_path() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocal_image_path());
        }
        if (entity.getImage_status() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImage_status());
        }
        // syncFlag is a primitive int, so it is bound directly with no null branch.
        statement.bindLong(9, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUpdated_at());
        }
      }
    };
    // Built on the same base class as the update adapters because a delete, like an update,
    // reports the number of rows it touched rather than a new key.
    this.__deletionAdapterOfStopsParcelImages = new EntityDeletionOrUpdateAdapter<StopsParcelImages>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the primary key is compared, so an entity whose id has no row deletes nothing and
        // raises no error.
        return "DELETE FROM `tbl_route_stop_parcel_images` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final StopsParcelImages entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfStopsParcelImages = new EntityDeletionOrUpdateAdapter<StopsParcelImages>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every column is rewritten, including id, which is set to the same value it is matched
        // on. OR ABORT makes a constraint clash fail the statement, and the caller's transaction
        // then rolls back.
        return "UPDATE OR ABORT `tbl_route_stop_parcel_images` SET `id` = ?,`v_row_id` = ?,`v_stop_id` = ?,`v_route_id` = ?,`v_parcel_image` = ?,`e_row_status` = ?,`local_image_path` = ?,`image_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final StopsParcelImages entity) {
        // id is bound twice: position 1 feeds SET id and position 12 feeds the WHERE clause. With
        // id 7, the row matched as 7 stays 7, so this adapter can never move a row to a different
        // key.
        statement.bindLong(1, entity.getId());
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_stop_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_stop_id());
        }
        if (entity.getV_route_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_route_id());
        }
        if (entity.getV_parcel_image() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_parcel_image());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getE_row_status());
        }
        if (entity.getLocal_image_path() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocal_image_path());
        }
        if (entity.getImage_status() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImage_status());
        }
        statement.bindLong(9, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUpdated_at());
        }
        statement.bindLong(12, entity.getId());
      }
    };
    this.__upsertionAdapterOfStopsParcelImages = new EntityDeletionOrUpdateAdapter<StopsParcelImages>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE differs from the plain update only on conflict: if rewriting the row breaks a
        // uniqueness rule, SQLite deletes the conflicting row and completes the update.
        return "UPDATE OR REPLACE `tbl_route_stop_parcel_images` SET `id` = ?,`v_row_id` = ?,`v_stop_id` = ?,`v_route_id` = ?,`v_parcel_image` = ?,`e_row_status` = ?,`local_image_path` = ?,`image_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final StopsParcelImages entity) {
        // The binding order is identical to the plain update adapter, and position 12 again
        // repeats id for the WHERE clause.
        statement.bindLong(1, entity.getId());
        if (entity.getV_row_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getV_row_id());
        }
        if (entity.getV_stop_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getV_stop_id());
        }
        if (entity.getV_route_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_route_id());
        }
        if (entity.getV_parcel_image() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getV_parcel_image());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getE_row_status());
        }
        if (entity.getLocal_image_path() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocal_image_path());
        }
        if (entity.getImage_status() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImage_status());
        }
        statement.bindLong(9, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUpdated_at());
        }
        statement.bindLong(12, entity.getId());
      }
    };
    // A shared statement compiles its SQL once and hands the same compiled statement to one caller
    // at a time through acquire and release.
    this.__preparedStmtOfDeleteByRowId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on v_row_id rather than the id primary key, so a single call can remove several
        // rows that share that value.
        final String _query = "DELETE from tbl_route_stop_parcel_images WHERE v_row_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusByParcelId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // image_status is written as the fixed value 3 by the SQL itself; only the two ? positions
        // come from the caller.
        final String _query = "UPDATE tbl_route_stop_parcel_images SET local_image_path=? ,image_status=3 WHERE v_row_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalPath = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Position 1 is the new local_image_path and position 2 is the v_row_id to match;
        // image_status is always written as 3.
        final String _query = "UPDATE tbl_route_stop_parcel_images SET local_image_path=? ,image_status=3 WHERE v_row_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StopsParcelImages stopsParcelImages) {
    // Throws if this thread is inside a suspending Room transaction, because a blocking call made
    // there would not join that transaction.
    this.__db.assertNotSuspendingTransaction();
    // Transactions nest: if a caller already opened one, this work only commits when the outermost
    // transaction ends successfully.
    this.__db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      this.__insertionAdapterOfStopsParcelImages.insert(stopsParcelImages);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the normal and the exception path, so the transaction is never left open on
      // this connection.
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final StopsParcelImages stopsParcelImages) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is discarded here, so deleting an absent
      // row fails silently.
      this.__deletionAdapterOfStopsParcelImages.handle(stopsParcelImages);
      __db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final StopsParcelImages stopsParcelImages) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // A row whose id does not exist is left alone and the call still succeeds; nothing is
      // inserted in its place.
      this.__updateAdapterOfStopsParcelImages.handle(stopsParcelImages);
      __db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // insertAll and deleteAllForParcel delegate to the interface's helpers.
  @Override
  public void insertAll(final List<? extends StopsParcelImages> list) {
    StopsParcelImagesDao.StopsParcelImagesDaoDefaults.insertAll(this, list);
  }

  @Override
  public void updateAll(final List<StopsParcelImages> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is updated in one transaction, so a failure on any entity also undoes the
      // entities before it. An empty list commits without changing anything.
      __updateAdapterOfStopsParcelImages.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final StopsParcelImages stopsParcelImages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The upsertion adapter tries the OR ABORT insert first and, if that fails on a unique-key
      // conflict, runs the OR REPLACE update for the same entity. A new adapter is built on each
      // call, but it only wraps the two long-lived adapters.
      new EntityUpsertionAdapter<StopsParcelImages>(__insertionAdapterOfStopsParcelImages, __upsertionAdapterOfStopsParcelImages).upsert(stopsParcelImages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<StopsParcelImages> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through the same insert-then-update fallback, one at a time, inside a
      // single transaction. Any other failure on one element therefore rolls back the whole list.
      new EntityUpsertionAdapter<StopsParcelImages>(__insertionAdapterOfStopsParcelImages, __upsertionAdapterOfStopsParcelImages).upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByParcelId(final String id) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement if no other caller holds it, and a new one
    // otherwise. It must be released in the finally block below, or every later call compiles a
    // fresh statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRowId.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and v_row_id = NULL is never true, so deleteByParcelId(null)
    // removes no rows.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is discarded, so an unknown
      // v_row_id is silent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement returns to its shared slot even when the
      // delete throws.
      __preparedStmtOfDeleteByRowId.release(_stmt);
    }
  }

  @Override
  public void deleteAllForParcel(final String id) {
    // findByParcelId finishes and closes its cursor before the loop starts, so the loop walks a
    // plain list. Only rows with this v_stop_id and e_row_status 1 are visited, and no transaction
    // spans the loop.
    for (StopsParcelImages image : findByParcelId(id)) {
      StopsParcelImagesDao.StopsParcelImagesDaoDefaults.saveImage(this, image);
    }
  }

  @Override
  public StopsParcelImages findById(final String parcelImageId) {
    // Matches on v_row_id rather than the id key. Because LIMIT 1 has no ORDER BY, which row comes
    // back is not fixed when several rows share that value.
    final String _sql = "SELECT * from tbl_route_stop_parcel_images WHERE v_row_id=? LIMIT 1";
    // The 1 is the number of bind arguments; the query object comes from a pool and is returned to
    // it by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row, so findById(null) returns null.
    if (parcelImageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parcelImageId);
    }
    this.__db.assertNotSuspendingTransaction();
    // false means the cursor is read directly instead of being copied into memory, and null means
    // no cancellation signal, so the cursor must be closed here.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, and a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVParcelImage = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parcel_image");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfLocalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image_path");
      final int _cursorIndexOfImageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "image_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final StopsParcelImages _result;
      // moveToFirst returns false on an empty result, which is how a missing row becomes the null
      // returned below.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // id and syncFlag are read as int with no null check, unlike the String columns.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_stop_id;
        if (_cursor.isNull(_cursorIndexOfVStopId)) {
          _tmpV_stop_id = null;
        } else {
          _tmpV_stop_id = _cursor.getString(_cursorIndexOfVStopId);
        }
        final String _tmpV_route_id;
        if (_cursor.isNull(_cursorIndexOfVRouteId)) {
          _tmpV_route_id = null;
        } else {
          _tmpV_route_id = _cursor.getString(_cursorIndexOfVRouteId);
        }
        final String _tmpV_parcel_image;
        if (_cursor.isNull(_cursorIndexOfVParcelImage)) {
          _tmpV_parcel_image = null;
        } else {
          _tmpV_parcel_image = _cursor.getString(_cursorIndexOfVParcelImage);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpLocal_image_path;
        if (_cursor.isNull(_cursorIndexOfLocalImagePath)) {
          _tmpLocal_image_path = null;
        } else {
          _tmpLocal_image_path = _cursor.getString(_cursorIndexOfLocalImagePath);
        }
        final String _tmpImage_status;
        if (_cursor.isNull(_cursorIndexOfImageStatus)) {
          _tmpImage_status = null;
        } else {
          _tmpImage_status = _cursor.getString(_cursorIndexOfImageStatus);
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
        // Every String column has the same type, so a swapped argument here would still compile
        // but would silently put values in the wrong fields; the order must match the entity's
        // constructor.
        _result = new StopsParcelImages(_tmpId,_tmpV_row_id,_tmpV_stop_id,_tmpV_route_id,_tmpV_parcel_image,_tmpE_row_status,_tmpLocal_image_path,_tmpImage_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both steps run even when mapping a row throws, so neither the cursor nor the pooled query
      // is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateStatusByParcelId(final String parcelId, final String status) {
    this.__db.assertNotSuspendingTransaction();
    // Takes the shared statement for this method; it is released in the finally block even when
    // execution throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateStatusByParcelId.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // A null parcelId binds NULL, which matches no v_row_id, so the update changes no rows.
    if (parcelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parcelId);
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfUpdateStatusByParcelId.release(_stmt);
    }
  }

  @Override
  public void updateLocalPath(final String parcelId, final String fileName) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateLocalPath.acquire();
    int _argIndex = 1;
    if (fileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileName);
    }
    _argIndex = 2;
    if (parcelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parcelId);
    }
    this.__db.beginTransaction();
    try {
      // The affected-row count is discarded, so a parcelId that matches nothing still returns
      // normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfUpdateLocalPath.release(_stmt);
    }
  }

  @Override
  public List<StopsParcelImages> findByParcelId(final String stopId) {
    // Filters on v_stop_id and e_row_status = 1, so rows of that stop with any other status are
    // left out.
    final String _sql = "SELECT * FROM tbl_route_stop_parcel_images WHERE v_stop_id=? AND e_row_status=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVParcelImage = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parcel_image");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfLocalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image_path");
      final int _cursorIndexOfImageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "image_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // getCount sizes the list to the number of matching rows, so 3 rows give capacity 3. No
      // match returns an empty list, never null.
      final List<StopsParcelImages> _result = new ArrayList<StopsParcelImages>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once and
      // stops after the last.
      while (_cursor.moveToNext()) {
        final StopsParcelImages _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_stop_id;
        if (_cursor.isNull(_cursorIndexOfVStopId)) {
          _tmpV_stop_id = null;
        } else {
          _tmpV_stop_id = _cursor.getString(_cursorIndexOfVStopId);
        }
        final String _tmpV_route_id;
        if (_cursor.isNull(_cursorIndexOfVRouteId)) {
          _tmpV_route_id = null;
        } else {
          _tmpV_route_id = _cursor.getString(_cursorIndexOfVRouteId);
        }
        final String _tmpV_parcel_image;
        if (_cursor.isNull(_cursorIndexOfVParcelImage)) {
          _tmpV_parcel_image = null;
        } else {
          _tmpV_parcel_image = _cursor.getString(_cursorIndexOfVParcelImage);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpLocal_image_path;
        if (_cursor.isNull(_cursorIndexOfLocalImagePath)) {
          _tmpLocal_image_path = null;
        } else {
          _tmpLocal_image_path = _cursor.getString(_cursorIndexOfLocalImagePath);
        }
        final String _tmpImage_status;
        if (_cursor.isNull(_cursorIndexOfImageStatus)) {
          _tmpImage_status = null;
        } else {
          _tmpImage_status = _cursor.getString(_cursorIndexOfImageStatus);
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
        _item = new StopsParcelImages(_tmpId,_tmpV_row_id,_tmpV_stop_id,_tmpV_route_id,_tmpV_parcel_image,_tmpE_row_status,_tmpLocal_image_path,_tmpImage_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StopsParcelImages> findUnsyncedByParcelId(final String routeId) {
    // Filters on v_route_id only, with no status or syncFlag condition, so every row of that route
    // is returned.
    final String _sql = "SELECT * from tbl_route_stop_parcel_images WHERE v_route_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null routeId binds NULL, which matches nothing, so the result is an empty list.
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVParcelImage = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parcel_image");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfLocalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image_path");
      final int _cursorIndexOfImageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "image_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<StopsParcelImages> _result = new ArrayList<StopsParcelImages>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StopsParcelImages _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_stop_id;
        if (_cursor.isNull(_cursorIndexOfVStopId)) {
          _tmpV_stop_id = null;
        } else {
          _tmpV_stop_id = _cursor.getString(_cursorIndexOfVStopId);
        }
        final String _tmpV_route_id;
        if (_cursor.isNull(_cursorIndexOfVRouteId)) {
          _tmpV_route_id = null;
        } else {
          _tmpV_route_id = _cursor.getString(_cursorIndexOfVRouteId);
        }
        final String _tmpV_parcel_image;
        if (_cursor.isNull(_cursorIndexOfVParcelImage)) {
          _tmpV_parcel_image = null;
        } else {
          _tmpV_parcel_image = _cursor.getString(_cursorIndexOfVParcelImage);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpLocal_image_path;
        if (_cursor.isNull(_cursorIndexOfLocalImagePath)) {
          _tmpLocal_image_path = null;
        } else {
          _tmpLocal_image_path = _cursor.getString(_cursorIndexOfLocalImagePath);
        }
        final String _tmpImage_status;
        if (_cursor.isNull(_cursorIndexOfImageStatus)) {
          _tmpImage_status = null;
        } else {
          _tmpImage_status = _cursor.getString(_cursorIndexOfImageStatus);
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
        _item = new StopsParcelImages(_tmpId,_tmpV_row_id,_tmpV_stop_id,_tmpV_route_id,_tmpV_parcel_image,_tmpE_row_status,_tmpLocal_image_path,_tmpImage_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StopsParcelImages> findPendingByParcelId(final String stopId) {
    // Filters on v_stop_id only; unlike findByParcelId, it keeps rows with every e_row_status.
    final String _sql = "SELECT * from tbl_route_stop_parcel_images WHERE v_stop_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVParcelImage = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parcel_image");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfLocalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image_path");
      final int _cursorIndexOfImageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "image_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<StopsParcelImages> _result = new ArrayList<StopsParcelImages>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StopsParcelImages _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_stop_id;
        if (_cursor.isNull(_cursorIndexOfVStopId)) {
          _tmpV_stop_id = null;
        } else {
          _tmpV_stop_id = _cursor.getString(_cursorIndexOfVStopId);
        }
        final String _tmpV_route_id;
        if (_cursor.isNull(_cursorIndexOfVRouteId)) {
          _tmpV_route_id = null;
        } else {
          _tmpV_route_id = _cursor.getString(_cursorIndexOfVRouteId);
        }
        final String _tmpV_parcel_image;
        if (_cursor.isNull(_cursorIndexOfVParcelImage)) {
          _tmpV_parcel_image = null;
        } else {
          _tmpV_parcel_image = _cursor.getString(_cursorIndexOfVParcelImage);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpLocal_image_path;
        if (_cursor.isNull(_cursorIndexOfLocalImagePath)) {
          _tmpLocal_image_path = null;
        } else {
          _tmpLocal_image_path = _cursor.getString(_cursorIndexOfLocalImagePath);
        }
        final String _tmpImage_status;
        if (_cursor.isNull(_cursorIndexOfImageStatus)) {
          _tmpImage_status = null;
        } else {
          _tmpImage_status = _cursor.getString(_cursorIndexOfImageStatus);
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
        _item = new StopsParcelImages(_tmpId,_tmpV_row_id,_tmpV_stop_id,_tmpV_route_id,_tmpV_parcel_image,_tmpE_row_status,_tmpLocal_image_path,_tmpImage_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer countByParcelId(final String stopId) {
    // COUNT always yields exactly one row, so a stop with no rows at e_row_status 1, or a null
    // stopId, returns 0 rather than null.
    final String _sql = "SELECT COUNT(id) FROM tbl_route_stop_parcel_images WHERE v_stop_id=? AND e_row_status=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StopsParcelImages> findAll() {
    // Keeps every row whose syncFlag is not 0, for example 1 or 2; rows with syncFlag 0 are left
    // out.
    final String _sql = "SELECT * FROM tbl_route_stop_parcel_images  WHERE syncFlag <> 0";
    // The 0 argument count matches the SQL, which has no ? marks to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVParcelImage = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parcel_image");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfLocalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image_path");
      final int _cursorIndexOfImageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "image_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<StopsParcelImages> _result = new ArrayList<StopsParcelImages>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StopsParcelImages _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_stop_id;
        if (_cursor.isNull(_cursorIndexOfVStopId)) {
          _tmpV_stop_id = null;
        } else {
          _tmpV_stop_id = _cursor.getString(_cursorIndexOfVStopId);
        }
        final String _tmpV_route_id;
        if (_cursor.isNull(_cursorIndexOfVRouteId)) {
          _tmpV_route_id = null;
        } else {
          _tmpV_route_id = _cursor.getString(_cursorIndexOfVRouteId);
        }
        final String _tmpV_parcel_image;
        if (_cursor.isNull(_cursorIndexOfVParcelImage)) {
          _tmpV_parcel_image = null;
        } else {
          _tmpV_parcel_image = _cursor.getString(_cursorIndexOfVParcelImage);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpLocal_image_path;
        if (_cursor.isNull(_cursorIndexOfLocalImagePath)) {
          _tmpLocal_image_path = null;
        } else {
          _tmpLocal_image_path = _cursor.getString(_cursorIndexOfLocalImagePath);
        }
        final String _tmpImage_status;
        if (_cursor.isNull(_cursorIndexOfImageStatus)) {
          _tmpImage_status = null;
        } else {
          _tmpImage_status = _cursor.getString(_cursorIndexOfImageStatus);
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
        _item = new StopsParcelImages(_tmpId,_tmpV_row_id,_tmpV_stop_id,_tmpV_route_id,_tmpV_parcel_image,_tmpE_row_status,_tmpLocal_image_path,_tmpImage_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StopsParcelImages> getAllImages() {
    // With no WHERE clause, every row is returned whatever its status or syncFlag, so the list is
    // as large as the whole table.
    final String _sql = "SELECT * from tbl_route_stop_parcel_images";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_stop_id");
      final int _cursorIndexOfVRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_id");
      final int _cursorIndexOfVParcelImage = CursorUtil.getColumnIndexOrThrow(_cursor, "v_parcel_image");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfLocalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image_path");
      final int _cursorIndexOfImageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "image_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<StopsParcelImages> _result = new ArrayList<StopsParcelImages>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StopsParcelImages _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpV_row_id;
        if (_cursor.isNull(_cursorIndexOfVRowId)) {
          _tmpV_row_id = null;
        } else {
          _tmpV_row_id = _cursor.getString(_cursorIndexOfVRowId);
        }
        final String _tmpV_stop_id;
        if (_cursor.isNull(_cursorIndexOfVStopId)) {
          _tmpV_stop_id = null;
        } else {
          _tmpV_stop_id = _cursor.getString(_cursorIndexOfVStopId);
        }
        final String _tmpV_route_id;
        if (_cursor.isNull(_cursorIndexOfVRouteId)) {
          _tmpV_route_id = null;
        } else {
          _tmpV_route_id = _cursor.getString(_cursorIndexOfVRouteId);
        }
        final String _tmpV_parcel_image;
        if (_cursor.isNull(_cursorIndexOfVParcelImage)) {
          _tmpV_parcel_image = null;
        } else {
          _tmpV_parcel_image = _cursor.getString(_cursorIndexOfVParcelImage);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final String _tmpLocal_image_path;
        if (_cursor.isNull(_cursorIndexOfLocalImagePath)) {
          _tmpLocal_image_path = null;
        } else {
          _tmpLocal_image_path = _cursor.getString(_cursorIndexOfLocalImagePath);
        }
        final String _tmpImage_status;
        if (_cursor.isNull(_cursorIndexOfImageStatus)) {
          _tmpImage_status = null;
        } else {
          _tmpImage_status = _cursor.getString(_cursorIndexOfImageStatus);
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
        _item = new StopsParcelImages(_tmpId,_tmpV_row_id,_tmpV_stop_id,_tmpV_route_id,_tmpV_parcel_image,_tmpE_row_status,_tmpLocal_image_path,_tmpImage_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the shared immutable empty list from Collections; adding to it throws
  // UnsupportedOperationException.
  public static List<Class<?>> emptyList() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final List<? extends StopsParcelImages> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by id within one transaction. Ids with no row are skipped silently,
      // and a failure rolls back the whole batch.
      __deletionAdapterOfStopsParcelImages.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
