/*
 * Stores and reads RecentAddressMaster rows in the recent_address table. Writes turn one entity
 * into 17 positional statement parameters, and reads rebuild entities column by column from a
 * cursor. The constructor builds each write statement object once and keeps it in a final field.
 * Every write method then runs one of those objects inside a transaction that commits only when
 * the statement finishes without throwing. Each read method acquires a pooled query, binds its
 * arguments, walks the cursor, and releases both cursor and query in finally. The insert and
 * update adapters and every reader rely on one shared column order, so a schema change has to
 * reach all of them at once.
 */
package com.lorsanix.db.dao;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lorsanix.db.databasemodel.RecentAddressMaster;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only the database handle and the statement objects built in the constructor. No per-call
 * state is kept between calls, so each method starts from the same fields.
 */
public final class RecentAddressDaoImpl implements RecentAddressDao {
  /**
   * The one database that every adapter, shared statement and query here runs against. It also
   * supplies the beginTransaction, setTransactionSuccessful and endTransaction calls that wrap
   * each write.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR ABORT statement used by insert and insertAll. The compiled statement is
   * reused across calls instead of being recompiled each time.
   */
  private final androidx.room.EntityInsertionAdapter<RecentAddressMaster> __insertionAdapterOfRecentAddressMaster;

  /**
   * Used only by delete(RecentAddressMaster). It matches a row by rawId alone.
   */
  private final EntityDeletionOrUpdateAdapter<RecentAddressMaster> __deletionAdapterOfRecentAddressMaster;

  /**
   * The OR ABORT update used by update(RecentAddressMaster), so a conflict there makes the call
   * throw.
   */
  private final EntityDeletionOrUpdateAdapter<RecentAddressMaster> __updateAdapterOfRecentAddressMaster;

  /**
   * The OR REPLACE update used only by updateAll, so updates over a list resolve conflicts by
   * replacing rows instead of failing.
   */
  private final EntityDeletionOrUpdateAdapter<RecentAddressMaster> __updateAdapterOfRecentAddressMaster_1;

  /**
   * Statement with no parameters behind deleteAll(). It is acquired and released around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Statement with one parameter behind deleteByUser. Its SQL is an UPDATE, so calling it never
   * removes rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;

  /**
   * Only builds the adapter and statement objects, and no SQL runs here. Each createQuery() string
   * is compiled the first time its object is acquired, so a typo in one of them surfaces on the
   * first call that uses it, not at construction.
   */
  public RecentAddressDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass pairs the INSERT text with a bind method that fills its 17
    // placeholders.
    this.__insertionAdapterOfRecentAddressMaster = new androidx.room.EntityInsertionAdapter<RecentAddressMaster>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement and throw, rather than skip or
        // replace the existing row. nullif(?, 0) turns a bound rawId of 0 into NULL, so an entity
        // with rawId 0 reaches the table with a NULL key, while rawId 42 is written as 42. What
        // the table then does with a NULL key depends on its schema.
        return "INSERT OR ABORT INTO `recent_address` (`rawId`,`v_row_id`,`v_user_id`,`v_user_address_row_Id`,`e_stop_address_type`,`v_address`,`v_address_title`,`v_route_address`,`iCountryId`,`vCountryName`,`d_latitude`,`d_longitude`,`v_place_Id`,`e_row_status`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions 1 to 17 follow the column list in createQuery() one for one. Adding, removing or
      // reordering a column means changing createQuery(), this method, both update adapters and every row
      // reader below together. rawId, iCountryId and syncFlag are bound with no null branch. Every
      // String getter takes the bindNull branch when it returns null and the bindString branch otherwise.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RecentAddressMaster entity) {
        // The raw value is bound here, and the nullif in the SQL, not this line, decides whether
        // it becomes NULL.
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
        if (entity.getV_user_address_row_Id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_user_address_row_Id());
        }
        if (entity.getE_stop_address_type() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getE_stop_address_type());
        }
        if (entity.getV_address() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getV_address());
        }
        if (entity.getV_address_title() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getV_address_title());
        }
        if (entity.getV_route_address() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getV_route_address());
        }
        statement.bindLong(9, entity.getICountryId());
        if (entity.getVCountryName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getVCountryName());
        }
        // Latitude and longitude are bound as strings, not numbers. findByAllKeys later compares
        // them against bound strings, so the exact characters written here are what a later lookup
        // has to supply.
        if (entity.getD_latitude() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getD_latitude());
        }
        if (entity.getD_longitude() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getD_longitude());
        }
        if (entity.getV_place_Id() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getV_place_Id());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getE_row_status());
        }
        // getAll keeps only rows whose syncFlag is not 0, so the value written here decides
        // whether the row shows up there.
        statement.bindLong(15, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCreated_at());
        }
        // updated_at is the descending sort key for getNonDeleted, getPage, getPageOf, getLatest
        // and getByUserLimit, so the value written here decides where the row sits in all five
        // lists.
        if (entity.getUpdated_at() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUpdated_at());
        }
      }
    };
    // Deletes by rawId alone, and every other field of the entity passed in is ignored. An entity
    // holding stale address text but the right rawId still removes the stored row.
    this.__deletionAdapterOfRecentAddressMaster = new EntityDeletionOrUpdateAdapter<RecentAddressMaster>(__db) {
      @Override
      public String createQuery() {
        // If no row has the bound rawId, the DELETE touches nothing and raises no error.
        return "DELETE FROM `recent_address` WHERE `rawId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RecentAddressMaster entity) {
        // The only binding needed, because the WHERE clause is the statement's single placeholder.
        statement.bindLong(1, entity.getRawId());
      }
    };
    // Rewrites all 17 columns of the row whose rawId matches, so it is not a partial update. Any
    // text field left null on the entity replaces the stored value with NULL.
    this.__updateAdapterOfRecentAddressMaster = new EntityDeletionOrUpdateAdapter<RecentAddressMaster>(__db) {
      @Override
      public String createQuery() {
        // On OR ABORT, new values that break a constraint make the statement fail and update()
        // throw. When no row matches the WHERE, nothing changes and no error is raised.
        return "UPDATE OR ABORT `recent_address` SET `rawId` = ?,`v_row_id` = ?,`v_user_id` = ?,`v_user_address_row_Id` = ?,`e_stop_address_type` = ?,`v_address` = ?,`v_address_title` = ?,`v_route_address` = ?,`iCountryId` = ?,`vCountryName` = ?,`d_latitude` = ?,`d_longitude` = ?,`v_place_Id` = ?,`e_row_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      // Positions 1 to 17 mirror the insertion bind above one for one, and position 18 feeds the
      // WHERE clause.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RecentAddressMaster entity) {
        // rawId fills the SET list here and is bound again for the WHERE clause at the end.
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
        if (entity.getV_user_address_row_Id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_user_address_row_Id());
        }
        if (entity.getE_stop_address_type() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getE_stop_address_type());
        }
        if (entity.getV_address() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getV_address());
        }
        if (entity.getV_address_title() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getV_address_title());
        }
        if (entity.getV_route_address() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getV_route_address());
        }
        statement.bindLong(9, entity.getICountryId());
        if (entity.getVCountryName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getVCountryName());
        }
        if (entity.getD_latitude() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getD_latitude());
        }
        if (entity.getD_longitude() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getD_longitude());
        }
        if (entity.getV_place_Id() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getV_place_Id());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getE_row_status());
        }
        statement.bindLong(15, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUpdated_at());
        }
        // Because the WHERE key and SET rawId come from the same getter, the key never moves. With
        // entity rawId 5, positions 1 and 18 both receive 5, and the row keyed 5 is rewritten in
        // place.
        statement.bindLong(18, entity.getRawId());
      }
    };
    // Same SET list, WHERE clause and binding as the update adapter above. Only the conflict
    // clause differs.
    this.__updateAdapterOfRecentAddressMaster_1 = new EntityDeletionOrUpdateAdapter<RecentAddressMaster>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, when the new values collide with another row's unique constraint,
        // SQLite deletes that other row and completes the update instead of failing. updateAll can
        // therefore remove rows that update() would have refused to disturb.
        return "UPDATE OR REPLACE `recent_address` SET `rawId` = ?,`v_row_id` = ?,`v_user_id` = ?,`v_user_address_row_Id` = ?,`e_stop_address_type` = ?,`v_address` = ?,`v_address_title` = ?,`v_route_address` = ?,`iCountryId` = ?,`vCountryName` = ?,`d_latitude` = ?,`d_longitude` = ?,`v_place_Id` = ?,`e_row_status` = ?,`syncFlag` = ?,`created_at` = ?,`updated_at` = ? WHERE `rawId` = ?";
      }

      // This bind has to stay identical to the one in the OR ABORT adapter, since both fill the
      // same 18 placeholders in the same order.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RecentAddressMaster entity) {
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
        if (entity.getV_user_address_row_Id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getV_user_address_row_Id());
        }
        if (entity.getE_stop_address_type() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getE_stop_address_type());
        }
        if (entity.getV_address() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getV_address());
        }
        if (entity.getV_address_title() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getV_address_title());
        }
        if (entity.getV_route_address() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getV_route_address());
        }
        statement.bindLong(9, entity.getICountryId());
        if (entity.getVCountryName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getVCountryName());
        }
        if (entity.getD_latitude() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getD_latitude());
        }
        if (entity.getD_longitude() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getD_longitude());
        }
        if (entity.getV_place_Id() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getV_place_Id());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getE_row_status());
        }
        statement.bindLong(15, entity.getSyncFlag());
        if (entity.getCreated_at() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUpdated_at());
        }
        // As in the other update adapter, rawId feeds both the first SET column and the WHERE
        // clause, so the key stays fixed.
        statement.bindLong(18, entity.getRawId());
      }
    };
    // Shared statement whose SQL takes no arguments. Each deleteAll() call acquires and releases
    // it rather than compiling a fresh one.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so running it empties the table whatever the rows' e_row_status or
        // syncFlag values are.
        final String _query = "DELETE FROM recent_address";
        return _query;
      }
    };
    // Shared statement with a single placeholder that feeds the WHERE clause. deleteByUser binds
    // it.
    this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites v_user_address_row_Id to the literal written in the SQL on every row whose
        // current value equals the bound id. All other columns stay untouched and no row is
        // removed.
        final String _query = "UPDATE recent_address SET v_user_address_row_Id='' WHERE v_user_address_row_Id =?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column is bound and read as a String or an int, so no type
   * converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The four save methods carry no logic of their own. They forward to the interface's
   * default methods, so their behaviour is defined there.
   */
  @Override
  public void markUpdated(RecentAddressMaster master) {
    RecentAddressDao.super.markUpdated(master);
  }

  @Override
  public void mergeAll(List<RecentAddressMaster> list) {
    RecentAddressDao.super.mergeAll(list);
  }

  @Override
  public void softDelete(RecentAddressMaster master) {
    RecentAddressDao.super.softDelete(master);
  }

  @Override
  public void deleteAll(List<? extends RecentAddressMaster> list) {
    RecentAddressDao.super.deleteAll(list);
  }

  /**
   * The adapter call and setTransactionSuccessful() both sit inside try. If the adapter throws, setTransactionSuccessful() is skipped, while endTransaction()
   * in finally still runs. insert and update below follow the same shape.
   */
  @Override
  public void delete(final RecentAddressMaster user) {
    // The guard runs before beginTransaction, so if it throws, no transaction is left open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, and that count is dropped here. The caller
      // gets no signal whether a row with that rawId existed.
      __deletionAdapterOfRecentAddressMaster.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A single insert in its own transaction. The database-chosen key is not returned or written
   * back, so an entity inserted with rawId 0 still holds 0 afterwards.
   */
  @Override
  public void insert(final RecentAddressMaster user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict caught by the OR ABORT clause throws out of this call, and
      // setTransactionSuccessful is skipped, so nothing is committed.
      __insertionAdapterOfRecentAddressMaster.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the OR ABORT adapter, unlike updateAll, so a constraint conflict makes this call throw
   * rather than replace another row.
   */
  @Override
  public void update(final RecentAddressMaster user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so updating an entity whose rawId is not stored is a
      // silent no-op.
      __updateAdapterOfRecentAddressMaster.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row in one transaction, in contrast to delete(RecentAddressMaster), which
   * removes one row by rawId.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before beginTransaction() and handed back through release only in finally, after endTransaction(). It
    // is therefore returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed, and the count is not used, so an
      // already empty table gives no different outcome.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Binds id into the shared statement before opening the transaction, then runs the rewrite
   * described at its creation. Row count and other columns stay as they were.
   */
  @Override
  public void deleteByUser(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUser.acquire();
    // A null id binds NULL, and v_user_address_row_Id = NULL is never true in SQL, so a null id
    // changes no rows at all, not the rows whose column is NULL.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    // The transaction starts only after binding. A failure in the guard or in binding leaves no
    // transaction open, though the acquired statement is not released on that path.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUser.release(_stmt);
    }
  }

  /**
   * Returns every row whose syncFlag is neither 0 nor NULL. The query has no ORDER BY, so the list
   * order is unspecified, and an empty match gives an empty list, never null.
   */
  @Override
  public List<RecentAddressMaster> getAll() {
    // For a NULL syncFlag, <> 0 evaluates to NULL, which WHERE treats as false. Such rows are left
    // out along with those flagged 0.
    final String _sql = "SELECT * FROM recent_address  WHERE syncFlag <> 0";
    // Takes a pooled query object sized for zero arguments. It has to go back through release() in
    // finally, and nothing may touch it after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copied one, and null passes no
    // cancellation signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so SELECT * may return
      // columns in any order. A missing column throws here, before any row is read, and the
      // finally block still closes the cursor.
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVUserAddressRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_address_row_Id");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfVAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "vCountryName");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfVPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_place_Id");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // The list is presized to the cursor's row count, so adding each built entity does not grow
      // the backing array.
      final List<RecentAddressMaster> _result = new ArrayList<RecentAddressMaster>(_cursor.getCount());
      // moveToNext returns false at the end, and also immediately on an empty result, which then
      // returns the empty list.
      while (_cursor.moveToNext()) {
        final RecentAddressMaster _item;
        final int _tmpRawId;
        // rawId, iCountryId and syncFlag are read with getInt and no isNull check. A NULL in any
        // of them reaches the entity as whatever getInt returns for NULL.
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpV_row_id;
        // Each text column is tested with isNull first, so a stored NULL becomes a Java null
        // instead of going through getString.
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
        final String _tmpV_user_address_row_Id;
        if (_cursor.isNull(_cursorIndexOfVUserAddressRowId)) {
          _tmpV_user_address_row_Id = null;
        } else {
          _tmpV_user_address_row_Id = _cursor.getString(_cursorIndexOfVUserAddressRowId);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpV_address;
        if (_cursor.isNull(_cursorIndexOfVAddress)) {
          _tmpV_address = null;
        } else {
          _tmpV_address = _cursor.getString(_cursorIndexOfVAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
        }
        final int _tmpICountryId;
        _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        final String _tmpVCountryName;
        if (_cursor.isNull(_cursorIndexOfVCountryName)) {
          _tmpVCountryName = null;
        } else {
          _tmpVCountryName = _cursor.getString(_cursorIndexOfVCountryName);
        }
        final String _tmpD_latitude;
        if (_cursor.isNull(_cursorIndexOfDLatitude)) {
          _tmpD_latitude = null;
        } else {
          _tmpD_latitude = _cursor.getString(_cursorIndexOfDLatitude);
        }
        final String _tmpD_longitude;
        if (_cursor.isNull(_cursorIndexOfDLongitude)) {
          _tmpD_longitude = null;
        } else {
          _tmpD_longitude = _cursor.getString(_cursorIndexOfDLongitude);
        }
        final String _tmpV_place_Id;
        if (_cursor.isNull(_cursorIndexOfVPlaceId)) {
          _tmpV_place_Id = null;
        } else {
          _tmpV_place_Id = _cursor.getString(_cursorIndexOfVPlaceId);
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
        // The constructor takes 17 values in table column order. Swapping two adjacent String
        // arguments here would still compile and would silently move data between fields.
        _item = new RecentAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_user_address_row_Id,_tmpE_stop_address_type,_tmpV_address,_tmpV_address_title,_tmpV_route_address,_tmpICountryId,_tmpVCountryName,_tmpD_latitude,_tmpD_longitude,_tmpV_place_Id,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and release() is called in finally, so both happen even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only rows whose e_row_status is 1, newest updated_at first. The reading steps match
   * getAll, and only the filter and ordering differ.
   */
  @Override
  public List<RecentAddressMaster> getNonDeleted() {
    // Rows with equal updated_at values come back in no guaranteed order relative to each other. A
    // NULL updated_at sorts last under DESC, because SQLite places NULL before every other value
    // in ascending order.
    final String _sql = "SELECT * from recent_address WHERE e_row_status=1 ORDER BY updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVUserAddressRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_address_row_Id");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfVAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "vCountryName");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfVPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_place_Id");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<RecentAddressMaster> _result = new ArrayList<RecentAddressMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentAddressMaster _item;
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
        final String _tmpV_user_address_row_Id;
        if (_cursor.isNull(_cursorIndexOfVUserAddressRowId)) {
          _tmpV_user_address_row_Id = null;
        } else {
          _tmpV_user_address_row_Id = _cursor.getString(_cursorIndexOfVUserAddressRowId);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpV_address;
        if (_cursor.isNull(_cursorIndexOfVAddress)) {
          _tmpV_address = null;
        } else {
          _tmpV_address = _cursor.getString(_cursorIndexOfVAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
        }
        final int _tmpICountryId;
        _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        final String _tmpVCountryName;
        if (_cursor.isNull(_cursorIndexOfVCountryName)) {
          _tmpVCountryName = null;
        } else {
          _tmpVCountryName = _cursor.getString(_cursorIndexOfVCountryName);
        }
        final String _tmpD_latitude;
        if (_cursor.isNull(_cursorIndexOfDLatitude)) {
          _tmpD_latitude = null;
        } else {
          _tmpD_latitude = _cursor.getString(_cursorIndexOfDLatitude);
        }
        final String _tmpD_longitude;
        if (_cursor.isNull(_cursorIndexOfDLongitude)) {
          _tmpD_longitude = null;
        } else {
          _tmpD_longitude = _cursor.getString(_cursorIndexOfDLongitude);
        }
        final String _tmpV_place_Id;
        if (_cursor.isNull(_cursorIndexOfVPlaceId)) {
          _tmpV_place_Id = null;
        } else {
          _tmpV_place_Id = _cursor.getString(_cursorIndexOfVPlaceId);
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
        _item = new RecentAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_user_address_row_Id,_tmpE_stop_address_type,_tmpV_address,_tmpV_address_title,_tmpV_route_address,_tmpICountryId,_tmpVCountryName,_tmpD_latitude,_tmpD_longitude,_tmpV_place_Id,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches the argument against v_place_Id, not v_address_title, and returns every such row
   * whatever its e_row_status or syncFlag. The order is unspecified.
   */
  @Override
  public List<RecentAddressMaster> getByUser(String addressTitle) {
    final String _sql = "SELECT * from recent_address WHERE v_place_Id=?";
    // Sized for the one placeholder in the SQL. Binding any index other than 1 would fall outside
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds NULL, and v_place_Id = NULL is never true, so the result is an empty
    // list rather than the rows whose place id is NULL.
    if (addressTitle == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, addressTitle);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVUserAddressRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_address_row_Id");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfVAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "vCountryName");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfVPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_place_Id");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<RecentAddressMaster> _result = new ArrayList<RecentAddressMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentAddressMaster _item;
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
        final String _tmpV_user_address_row_Id;
        if (_cursor.isNull(_cursorIndexOfVUserAddressRowId)) {
          _tmpV_user_address_row_Id = null;
        } else {
          _tmpV_user_address_row_Id = _cursor.getString(_cursorIndexOfVUserAddressRowId);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpV_address;
        if (_cursor.isNull(_cursorIndexOfVAddress)) {
          _tmpV_address = null;
        } else {
          _tmpV_address = _cursor.getString(_cursorIndexOfVAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
        }
        final int _tmpICountryId;
        _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        final String _tmpVCountryName;
        if (_cursor.isNull(_cursorIndexOfVCountryName)) {
          _tmpVCountryName = null;
        } else {
          _tmpVCountryName = _cursor.getString(_cursorIndexOfVCountryName);
        }
        final String _tmpD_latitude;
        if (_cursor.isNull(_cursorIndexOfDLatitude)) {
          _tmpD_latitude = null;
        } else {
          _tmpD_latitude = _cursor.getString(_cursorIndexOfDLatitude);
        }
        final String _tmpD_longitude;
        if (_cursor.isNull(_cursorIndexOfDLongitude)) {
          _tmpD_longitude = null;
        } else {
          _tmpD_longitude = _cursor.getString(_cursorIndexOfDLongitude);
        }
        final String _tmpV_place_Id;
        if (_cursor.isNull(_cursorIndexOfVPlaceId)) {
          _tmpV_place_Id = null;
        } else {
          _tmpV_place_Id = _cursor.getString(_cursorIndexOfVPlaceId);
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
        _item = new RecentAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_user_address_row_Id,_tmpE_stop_address_type,_tmpV_address,_tmpV_address_title,_tmpV_route_address,_tmpICountryId,_tmpVCountryName,_tmpD_latitude,_tmpD_longitude,_tmpV_place_Id,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Selects the whole table with no filter or ordering, so rows with syncFlag 0 and any
   * e_row_status are included too. It returns the same rows getAll would, plus those getAll drops.
   */
  @Override
  public List<RecentAddressMaster> getPending() {
    final String _sql = "SELECT * from recent_address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // With no arguments to bind, the query runs straight away. The cost grows with table size,
    // since every row is turned into an entity.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVUserAddressRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_address_row_Id");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfVAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "vCountryName");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfVPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_place_Id");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<RecentAddressMaster> _result = new ArrayList<RecentAddressMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentAddressMaster _item;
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
        final String _tmpV_user_address_row_Id;
        if (_cursor.isNull(_cursorIndexOfVUserAddressRowId)) {
          _tmpV_user_address_row_Id = null;
        } else {
          _tmpV_user_address_row_Id = _cursor.getString(_cursorIndexOfVUserAddressRowId);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpV_address;
        if (_cursor.isNull(_cursorIndexOfVAddress)) {
          _tmpV_address = null;
        } else {
          _tmpV_address = _cursor.getString(_cursorIndexOfVAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
        }
        final int _tmpICountryId;
        _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        final String _tmpVCountryName;
        if (_cursor.isNull(_cursorIndexOfVCountryName)) {
          _tmpVCountryName = null;
        } else {
          _tmpVCountryName = _cursor.getString(_cursorIndexOfVCountryName);
        }
        final String _tmpD_latitude;
        if (_cursor.isNull(_cursorIndexOfDLatitude)) {
          _tmpD_latitude = null;
        } else {
          _tmpD_latitude = _cursor.getString(_cursorIndexOfDLatitude);
        }
        final String _tmpD_longitude;
        if (_cursor.isNull(_cursorIndexOfDLongitude)) {
          _tmpD_longitude = null;
        } else {
          _tmpD_longitude = _cursor.getString(_cursorIndexOfDLongitude);
        }
        final String _tmpV_place_Id;
        if (_cursor.isNull(_cursorIndexOfVPlaceId)) {
          _tmpV_place_Id = null;
        } else {
          _tmpV_place_Id = _cursor.getString(_cursorIndexOfVPlaceId);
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
        _item = new RecentAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_user_address_row_Id,_tmpE_stop_address_type,_tmpV_address,_tmpV_address_title,_tmpV_route_address,_tmpICountryId,_tmpVCountryName,_tmpD_latitude,_tmpD_longitude,_tmpV_place_Id,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most limit rows whose address title matches the pattern, whose e_row_status is 1
   * and whose stop type is 1 or 3, newest updated_at first.
   */
  @Override
  public List<RecentAddressMaster> getPage(String query, int limit) {
    // LIKE uses the caller's string as the whole pattern, and nothing here adds wildcards. Passing
    // "home" matches only a title equal to it, ignoring ASCII case, while "%home%" also matches
    // "Home office". Rows with a NULL title never match.
    final String _sql = "SELECT * from recent_address WHERE v_address_title like ? AND e_row_status=1 AND (e_stop_address_type= 1 OR e_stop_address_type=3) ORDER BY updated_at DESC LIMIT ?";
    // Two slots in SQL order: the pattern at index 1, then the limit at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null pattern binds NULL, and LIKE NULL evaluates to NULL, so no row passes and the list
    // comes back empty.
    if (query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, query);
    }
    // limit becomes the LIMIT value. 0 returns nothing, and in SQLite a negative value such as -1
    // removes the cap, so every matching row comes back.
    _statement.bindLong(2, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVUserAddressRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_address_row_Id");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfVAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "vCountryName");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfVPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_place_Id");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<RecentAddressMaster> _result = new ArrayList<RecentAddressMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentAddressMaster _item;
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
        final String _tmpV_user_address_row_Id;
        if (_cursor.isNull(_cursorIndexOfVUserAddressRowId)) {
          _tmpV_user_address_row_Id = null;
        } else {
          _tmpV_user_address_row_Id = _cursor.getString(_cursorIndexOfVUserAddressRowId);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpV_address;
        if (_cursor.isNull(_cursorIndexOfVAddress)) {
          _tmpV_address = null;
        } else {
          _tmpV_address = _cursor.getString(_cursorIndexOfVAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
        }
        final int _tmpICountryId;
        _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        final String _tmpVCountryName;
        if (_cursor.isNull(_cursorIndexOfVCountryName)) {
          _tmpVCountryName = null;
        } else {
          _tmpVCountryName = _cursor.getString(_cursorIndexOfVCountryName);
        }
        final String _tmpD_latitude;
        if (_cursor.isNull(_cursorIndexOfDLatitude)) {
          _tmpD_latitude = null;
        } else {
          _tmpD_latitude = _cursor.getString(_cursorIndexOfDLatitude);
        }
        final String _tmpD_longitude;
        if (_cursor.isNull(_cursorIndexOfDLongitude)) {
          _tmpD_longitude = null;
        } else {
          _tmpD_longitude = _cursor.getString(_cursorIndexOfDLongitude);
        }
        final String _tmpV_place_Id;
        if (_cursor.isNull(_cursorIndexOfVPlaceId)) {
          _tmpV_place_Id = null;
        } else {
          _tmpV_place_Id = _cursor.getString(_cursorIndexOfVPlaceId);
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
        _item = new RecentAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_user_address_row_Id,_tmpE_stop_address_type,_tmpV_address,_tmpV_address_title,_tmpV_route_address,_tmpICountryId,_tmpVCountryName,_tmpD_latitude,_tmpD_longitude,_tmpV_place_Id,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter and order as getPage without the title match, so it lists the most recent active
   * rows of stop types 1 and 3, capped by limit.
   */
  @Override
  public List<RecentAddressMaster> getPageOf(int limit) {
    final String _sql = "SELECT * from recent_address WHERE e_row_status=1 AND (e_stop_address_type= 1 OR e_stop_address_type=3) ORDER BY updated_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The only argument. The 0 and negative-value behaviour described for getPage applies here the
    // same way.
    _statement.bindLong(1, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVUserAddressRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_address_row_Id");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfVAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "vCountryName");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfVPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_place_Id");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<RecentAddressMaster> _result = new ArrayList<RecentAddressMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentAddressMaster _item;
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
        final String _tmpV_user_address_row_Id;
        if (_cursor.isNull(_cursorIndexOfVUserAddressRowId)) {
          _tmpV_user_address_row_Id = null;
        } else {
          _tmpV_user_address_row_Id = _cursor.getString(_cursorIndexOfVUserAddressRowId);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpV_address;
        if (_cursor.isNull(_cursorIndexOfVAddress)) {
          _tmpV_address = null;
        } else {
          _tmpV_address = _cursor.getString(_cursorIndexOfVAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
        }
        final int _tmpICountryId;
        _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        final String _tmpVCountryName;
        if (_cursor.isNull(_cursorIndexOfVCountryName)) {
          _tmpVCountryName = null;
        } else {
          _tmpVCountryName = _cursor.getString(_cursorIndexOfVCountryName);
        }
        final String _tmpD_latitude;
        if (_cursor.isNull(_cursorIndexOfDLatitude)) {
          _tmpD_latitude = null;
        } else {
          _tmpD_latitude = _cursor.getString(_cursorIndexOfDLatitude);
        }
        final String _tmpD_longitude;
        if (_cursor.isNull(_cursorIndexOfDLongitude)) {
          _tmpD_longitude = null;
        } else {
          _tmpD_longitude = _cursor.getString(_cursorIndexOfDLongitude);
        }
        final String _tmpV_place_Id;
        if (_cursor.isNull(_cursorIndexOfVPlaceId)) {
          _tmpV_place_Id = null;
        } else {
          _tmpV_place_Id = _cursor.getString(_cursorIndexOfVPlaceId);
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
        _item = new RecentAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_user_address_row_Id,_tmpE_stop_address_type,_tmpV_address,_tmpV_address_title,_tmpV_route_address,_tmpICountryId,_tmpVCountryName,_tmpD_latitude,_tmpD_longitude,_tmpV_place_Id,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Covers stop type 2 plus rows whose type is the empty string or NULL. These are the rows
   * getPage and getPageOf leave out, and a row with any other type, such as 4, appears in neither
   * group.
   */
  @Override
  public List<RecentAddressMaster> getLatest(int limit) {
    // IS NULL is spelled out because e_stop_address_type = NULL would never match. The comparison
    // with an empty string only catches rows that hold exactly that value.
    final String _sql = "SELECT * from recent_address WHERE e_row_status=1 AND (e_stop_address_type=2 OR e_stop_address_type='' OR e_stop_address_type IS NULL)   ORDER BY updated_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound at index 1, the only placeholder in this query. 0 yields an empty list and a negative
    // value lifts the cap.
    _statement.bindLong(1, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVUserAddressRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_address_row_Id");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfVAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "vCountryName");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfVPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_place_Id");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<RecentAddressMaster> _result = new ArrayList<RecentAddressMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentAddressMaster _item;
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
        final String _tmpV_user_address_row_Id;
        if (_cursor.isNull(_cursorIndexOfVUserAddressRowId)) {
          _tmpV_user_address_row_Id = null;
        } else {
          _tmpV_user_address_row_Id = _cursor.getString(_cursorIndexOfVUserAddressRowId);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpV_address;
        if (_cursor.isNull(_cursorIndexOfVAddress)) {
          _tmpV_address = null;
        } else {
          _tmpV_address = _cursor.getString(_cursorIndexOfVAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
        }
        final int _tmpICountryId;
        _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        final String _tmpVCountryName;
        if (_cursor.isNull(_cursorIndexOfVCountryName)) {
          _tmpVCountryName = null;
        } else {
          _tmpVCountryName = _cursor.getString(_cursorIndexOfVCountryName);
        }
        final String _tmpD_latitude;
        if (_cursor.isNull(_cursorIndexOfDLatitude)) {
          _tmpD_latitude = null;
        } else {
          _tmpD_latitude = _cursor.getString(_cursorIndexOfDLatitude);
        }
        final String _tmpD_longitude;
        if (_cursor.isNull(_cursorIndexOfDLongitude)) {
          _tmpD_longitude = null;
        } else {
          _tmpD_longitude = _cursor.getString(_cursorIndexOfDLongitude);
        }
        final String _tmpV_place_Id;
        if (_cursor.isNull(_cursorIndexOfVPlaceId)) {
          _tmpV_place_Id = null;
        } else {
          _tmpV_place_Id = _cursor.getString(_cursorIndexOfVPlaceId);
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
        _item = new RecentAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_user_address_row_Id,_tmpE_stop_address_type,_tmpV_address,_tmpV_address_title,_tmpV_route_address,_tmpICountryId,_tmpVCountryName,_tmpD_latitude,_tmpD_longitude,_tmpV_place_Id,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Combines getPage's title pattern with getLatest's stop-type set. The pattern, null and limit
   * rules given for getPage hold here too.
   */
  @Override
  public List<RecentAddressMaster> getByUserLimit(String query, int limit) {
    // The stop-type group in parentheses is needed because AND binds tighter than OR. Without it,
    // any row with a NULL type would match regardless of title or status.
    final String _sql = "SELECT * from recent_address WHERE v_address_title like ? AND e_row_status=1 AND (e_stop_address_type=2 OR e_stop_address_type='' OR e_stop_address_type IS NULL ) ORDER BY updated_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, query);
    }
    // The limit is bound after the pattern, matching the order of the placeholders in the SQL.
    _statement.bindLong(2, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVUserAddressRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_address_row_Id");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfVAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "vCountryName");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfVPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_place_Id");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<RecentAddressMaster> _result = new ArrayList<RecentAddressMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentAddressMaster _item;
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
        final String _tmpV_user_address_row_Id;
        if (_cursor.isNull(_cursorIndexOfVUserAddressRowId)) {
          _tmpV_user_address_row_Id = null;
        } else {
          _tmpV_user_address_row_Id = _cursor.getString(_cursorIndexOfVUserAddressRowId);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpV_address;
        if (_cursor.isNull(_cursorIndexOfVAddress)) {
          _tmpV_address = null;
        } else {
          _tmpV_address = _cursor.getString(_cursorIndexOfVAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
        }
        final int _tmpICountryId;
        _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        final String _tmpVCountryName;
        if (_cursor.isNull(_cursorIndexOfVCountryName)) {
          _tmpVCountryName = null;
        } else {
          _tmpVCountryName = _cursor.getString(_cursorIndexOfVCountryName);
        }
        final String _tmpD_latitude;
        if (_cursor.isNull(_cursorIndexOfDLatitude)) {
          _tmpD_latitude = null;
        } else {
          _tmpD_latitude = _cursor.getString(_cursorIndexOfDLatitude);
        }
        final String _tmpD_longitude;
        if (_cursor.isNull(_cursorIndexOfDLongitude)) {
          _tmpD_longitude = null;
        } else {
          _tmpD_longitude = _cursor.getString(_cursorIndexOfDLongitude);
        }
        final String _tmpV_place_Id;
        if (_cursor.isNull(_cursorIndexOfVPlaceId)) {
          _tmpV_place_Id = null;
        } else {
          _tmpV_place_Id = _cursor.getString(_cursorIndexOfVPlaceId);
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
        _item = new RecentAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_user_address_row_Id,_tmpE_stop_address_type,_tmpV_address,_tmpV_address_title,_tmpV_route_address,_tmpICountryId,_tmpVCountryName,_tmpD_latitude,_tmpD_longitude,_tmpV_place_Id,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most one row with e_row_status 1 that matches both the place id and the stop type,
   * or null when none matches.
   */
  @Override
  public RecentAddressMaster findByPlaceAndType(String placeId, String addressPlaceTypeStatus) {
    // There is no ORDER BY, so when several rows match, which one LIMIT 1 keeps is not specified,
    // and repeated calls are not promised to pick the same row.
    final String _sql = "SELECT * from recent_address WHERE v_place_Id=? and e_stop_address_type =? and e_row_status=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Either argument being null binds NULL, and equality with NULL never holds, so the method
    // then returns null.
    if (placeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, placeId);
    }
    if (addressPlaceTypeStatus == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, addressPlaceTypeStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVUserAddressRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_address_row_Id");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfVAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "vCountryName");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfVPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_place_Id");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final RecentAddressMaster _result;
      // moveToFirst returns false for an empty result. That takes the else branch and yields null
      // instead of throwing.
      if (_cursor.moveToFirst()) {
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
        final String _tmpV_user_address_row_Id;
        if (_cursor.isNull(_cursorIndexOfVUserAddressRowId)) {
          _tmpV_user_address_row_Id = null;
        } else {
          _tmpV_user_address_row_Id = _cursor.getString(_cursorIndexOfVUserAddressRowId);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpV_address;
        if (_cursor.isNull(_cursorIndexOfVAddress)) {
          _tmpV_address = null;
        } else {
          _tmpV_address = _cursor.getString(_cursorIndexOfVAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
        }
        final int _tmpICountryId;
        _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        final String _tmpVCountryName;
        if (_cursor.isNull(_cursorIndexOfVCountryName)) {
          _tmpVCountryName = null;
        } else {
          _tmpVCountryName = _cursor.getString(_cursorIndexOfVCountryName);
        }
        final String _tmpD_latitude;
        if (_cursor.isNull(_cursorIndexOfDLatitude)) {
          _tmpD_latitude = null;
        } else {
          _tmpD_latitude = _cursor.getString(_cursorIndexOfDLatitude);
        }
        final String _tmpD_longitude;
        if (_cursor.isNull(_cursorIndexOfDLongitude)) {
          _tmpD_longitude = null;
        } else {
          _tmpD_longitude = _cursor.getString(_cursorIndexOfDLongitude);
        }
        final String _tmpV_place_Id;
        if (_cursor.isNull(_cursorIndexOfVPlaceId)) {
          _tmpV_place_Id = null;
        } else {
          _tmpV_place_Id = _cursor.getString(_cursorIndexOfVPlaceId);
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
        _result = new RecentAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_user_address_row_Id,_tmpE_stop_address_type,_tmpV_address,_tmpV_address_title,_tmpV_route_address,_tmpICountryId,_tmpVCountryName,_tmpD_latitude,_tmpD_longitude,_tmpV_place_Id,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row with e_row_status 1 by exact latitude, longitude and stop type. The
   * coordinates are compared as the bound strings, so "12.5" and "12.50" are different keys when
   * the column holds text.
   */
  @Override
  public RecentAddressMaster findByAllKeys(String latitude, String longitude,
      String addressPlaceTypeStatus) {
    // All four conditions have to hold. With several matches the row returned is unspecified, as
    // in findByPlaceAndType.
    final String _sql = "SELECT * from recent_address WHERE d_latitude=? and d_longitude=? and e_stop_address_type =? and e_row_status=1 LIMIT 1";
    // Three placeholders, bound in SQL order: latitude, longitude, then stop type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // A null for any of the three arguments makes its equality test unknown, so no row matches and
    // the method returns null.
    if (latitude == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, latitude);
    }
    if (longitude == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, longitude);
    }
    if (addressPlaceTypeStatus == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, addressPlaceTypeStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfVRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_row_id");
      final int _cursorIndexOfVUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_id");
      final int _cursorIndexOfVUserAddressRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_user_address_row_Id");
      final int _cursorIndexOfEStopAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_stop_address_type");
      final int _cursorIndexOfVAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address");
      final int _cursorIndexOfVAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v_address_title");
      final int _cursorIndexOfVRouteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "v_route_address");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfVCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "vCountryName");
      final int _cursorIndexOfDLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_latitude");
      final int _cursorIndexOfDLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "d_longitude");
      final int _cursorIndexOfVPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_place_Id");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final RecentAddressMaster _result;
      // Only the first row is read even if the cursor held more. LIMIT 1 already keeps it to one
      // row at most.
      if (_cursor.moveToFirst()) {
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
        final String _tmpV_user_address_row_Id;
        if (_cursor.isNull(_cursorIndexOfVUserAddressRowId)) {
          _tmpV_user_address_row_Id = null;
        } else {
          _tmpV_user_address_row_Id = _cursor.getString(_cursorIndexOfVUserAddressRowId);
        }
        final String _tmpE_stop_address_type;
        if (_cursor.isNull(_cursorIndexOfEStopAddressType)) {
          _tmpE_stop_address_type = null;
        } else {
          _tmpE_stop_address_type = _cursor.getString(_cursorIndexOfEStopAddressType);
        }
        final String _tmpV_address;
        if (_cursor.isNull(_cursorIndexOfVAddress)) {
          _tmpV_address = null;
        } else {
          _tmpV_address = _cursor.getString(_cursorIndexOfVAddress);
        }
        final String _tmpV_address_title;
        if (_cursor.isNull(_cursorIndexOfVAddressTitle)) {
          _tmpV_address_title = null;
        } else {
          _tmpV_address_title = _cursor.getString(_cursorIndexOfVAddressTitle);
        }
        final String _tmpV_route_address;
        if (_cursor.isNull(_cursorIndexOfVRouteAddress)) {
          _tmpV_route_address = null;
        } else {
          _tmpV_route_address = _cursor.getString(_cursorIndexOfVRouteAddress);
        }
        final int _tmpICountryId;
        _tmpICountryId = _cursor.getInt(_cursorIndexOfICountryId);
        final String _tmpVCountryName;
        if (_cursor.isNull(_cursorIndexOfVCountryName)) {
          _tmpVCountryName = null;
        } else {
          _tmpVCountryName = _cursor.getString(_cursorIndexOfVCountryName);
        }
        final String _tmpD_latitude;
        if (_cursor.isNull(_cursorIndexOfDLatitude)) {
          _tmpD_latitude = null;
        } else {
          _tmpD_latitude = _cursor.getString(_cursorIndexOfDLatitude);
        }
        final String _tmpD_longitude;
        if (_cursor.isNull(_cursorIndexOfDLongitude)) {
          _tmpD_longitude = null;
        } else {
          _tmpD_longitude = _cursor.getString(_cursorIndexOfDLongitude);
        }
        final String _tmpV_place_Id;
        if (_cursor.isNull(_cursorIndexOfVPlaceId)) {
          _tmpV_place_Id = null;
        } else {
          _tmpV_place_Id = _cursor.getString(_cursorIndexOfVPlaceId);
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
        _result = new RecentAddressMaster(_tmpRawId,_tmpV_row_id,_tmpV_user_id,_tmpV_user_address_row_Id,_tmpE_stop_address_type,_tmpV_address,_tmpV_address_title,_tmpV_route_address,_tmpICountryId,_tmpVCountryName,_tmpD_latitude,_tmpD_longitude,_tmpV_place_Id,_tmpE_row_status,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts the whole list inside one transaction with the same OR ABORT statement. If any element
   * conflicts, the exception skips setTransactionSuccessful, so the elements already inserted in
   * this call are rolled back too. An empty list inserts nothing and commits an empty transaction.
   */
  @Override
  public void insertAll(final List<? extends RecentAddressMaster> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement once and rebinds it for each element in list order, so
      // element order decides which insert meets a conflict first.
      __insertionAdapterOfRecentAddressMaster.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the OR REPLACE adapter, unlike update, and applies each element in list order within one
   * transaction. A later element with the same rawId overwrites what an earlier one wrote, and a
   * failure part-way through rolls back all of them.
   */
  @Override
  public void updateAll(final List<? extends RecentAddressMaster> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total number of rows affected, and the total is discarded.
      // Elements whose rawId is not stored are skipped without error.
      __updateAdapterOfRecentAddressMaster_1.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
