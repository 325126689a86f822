/*
 * Implements CountryMasterDao directly against a RoomDatabase. Inserts go through one reusable
 * INSERT OR REPLACE adapter inside a transaction. Each read acquires a pooled RoomSQLiteQuery,
 * binds its arguments, runs it with DBUtil.query and turns cursor rows into CountryMaster or
 * SelectDto objects. The four entity readers (getAll, findByCode, findByName, findById) repeat the
 * same column-to-constructor mapping, so a column added to country_master must also be added to
 * the insert SQL, to bind and to each reader, in the same order. Every read closes its cursor and
 * releases its query in a finally block, so both are freed even when mapping throws.
 */
package com.lorsanix.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsanix.db.databasemodel.CountryMaster;
import com.lorsanix.model.SelectDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryMasterDaoImpl implements CountryMasterDao {
  // Database that every method runs against; it supplies the transactions, the pre-query check and
  // the cursor for DBUtil.query.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by each insertAll call; it prepares the INSERT
  // statement and fills it for each entity through bind().
  private final EntityInsertionAdapter<CountryMaster> __insertionAdapterOfCountryMaster;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Stores the database and builds the statement helpers; no query runs until one of the DAO
  // methods is called.
  public CountryMasterDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind fills its placeholders for each entity, so adding a
    // column means changing both together.
    this.__insertionAdapterOfCountryMaster = new EntityInsertionAdapter<CountryMaster>(__db) {
      @Override
      public String createQuery() {
        // The ten columns line up with bind() indexes 1 to 10. nullif(?, 0) stores a rawId of 0 as
        // NULL, so an entity with rawId 0 is inserted with NULL in that column, while any other
        // rawId is written as given.
        return "INSERT OR REPLACE INTO `country_master` (`rawId`,`cIso3Code`,`cIsoCode`,`e_row_status`,`iCountryMasterId`,`iPhoneCode`,`vName`,`syncFlag`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CountryMaster entity) {
        // int getters are bound directly with bindLong. Each String getter below is checked first
        // and bound with bindNull when it is null, so a missing code, status, name or timestamp is
        // stored as SQL NULL.
        statement.bindLong(1, entity.getRawId());
        if (entity.getCIso3Code() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCIso3Code());
        }
        if (entity.getCIsoCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCIsoCode());
        }
        if (entity.getE_row_status() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getE_row_status());
        }
        // Country id and phone code are ints, so this adapter always writes a number to these
        // columns and never NULL.
        statement.bindLong(5, entity.getICountryMasterId());
        statement.bindLong(6, entity.getIPhoneCode());
        if (entity.getVName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVName());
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
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM country_master";
        return _query;
      }
    };
  }

  // No type converters are needed, because every mapped column is read and written directly as a
  // String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<CountryMaster> items) {
    // Room check that fails if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in as one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls back every row of the batch. An empty list
    // writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountryMaster.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CountryMaster> getAll() {
    final String _sql = "SELECT * from country_master";
    // Pooled query with zero bind arguments; release() in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread. There is no ORDER BY, so row order is not fixed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if SELECT * no longer returns a column, so the schema and this mapping must stay in step.
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfCIso3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "cIso3Code");
      final int _cursorIndexOfCIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cIsoCode");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfICountryMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryMasterId");
      final int _cursorIndexOfIPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iPhoneCode");
      final int _cursorIndexOfVName = CursorUtil.getColumnIndexOrThrow(_cursor, "vName");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<CountryMaster> _result = new ArrayList<CountryMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CountryMaster _item;
        final int _tmpRawId;
        // int columns are read with getInt and no null check, while each String column checks
        // isNull first so that SQL NULL maps to Java null.
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpCIso3Code;
        if (_cursor.isNull(_cursorIndexOfCIso3Code)) {
          _tmpCIso3Code = null;
        } else {
          _tmpCIso3Code = _cursor.getString(_cursorIndexOfCIso3Code);
        }
        final String _tmpCIsoCode;
        if (_cursor.isNull(_cursorIndexOfCIsoCode)) {
          _tmpCIsoCode = null;
        } else {
          _tmpCIsoCode = _cursor.getString(_cursorIndexOfCIsoCode);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final int _tmpICountryMasterId;
        _tmpICountryMasterId = _cursor.getInt(_cursorIndexOfICountryMasterId);
        final int _tmpIPhoneCode;
        _tmpIPhoneCode = _cursor.getInt(_cursorIndexOfIPhoneCode);
        final String _tmpVName;
        if (_cursor.isNull(_cursorIndexOfVName)) {
          _tmpVName = null;
        } else {
          _tmpVName = _cursor.getString(_cursorIndexOfVName);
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
        // Arguments follow the constructor's parameter order, which matches the column order of
        // the insert statement. Reordering the constructor means changing this call in all four
        // readers.
        _item = new CountryMaster(_tmpRawId,_tmpCIso3Code,_tmpCIsoCode,_tmpE_row_status,_tmpICountryMasterId,_tmpIPhoneCode,_tmpVName,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CountryMaster findByCode(final String code) {
    // The same code is bound to both placeholders, so a row matches when either cIso3Code or
    // cIsoCode equals it. LIMIT 1 keeps only the first match.
    final String _sql = "SELECT * from country_master WHERE cIso3Code=? OR cIsoCode=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null code binds NULL. Since column = NULL is never true in SQL, findByCode(null) always
    // returns null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // The second placeholder gets the same value as the first, so one code is tested against both
    // columns.
    _argIndex = 2;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup runs even when no row matched, so a missing column throws before the
      // empty-result check below.
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfCIso3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "cIso3Code");
      final int _cursorIndexOfCIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cIsoCode");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfICountryMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryMasterId");
      final int _cursorIndexOfIPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iPhoneCode");
      final int _cursorIndexOfVName = CursorUtil.getColumnIndexOrThrow(_cursor, "vName");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final CountryMaster _result;
      // moveToFirst is false when nothing matched; the method then returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpRawId;
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpCIso3Code;
        if (_cursor.isNull(_cursorIndexOfCIso3Code)) {
          _tmpCIso3Code = null;
        } else {
          _tmpCIso3Code = _cursor.getString(_cursorIndexOfCIso3Code);
        }
        final String _tmpCIsoCode;
        if (_cursor.isNull(_cursorIndexOfCIsoCode)) {
          _tmpCIsoCode = null;
        } else {
          _tmpCIsoCode = _cursor.getString(_cursorIndexOfCIsoCode);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final int _tmpICountryMasterId;
        _tmpICountryMasterId = _cursor.getInt(_cursorIndexOfICountryMasterId);
        final int _tmpIPhoneCode;
        _tmpIPhoneCode = _cursor.getInt(_cursorIndexOfIPhoneCode);
        final String _tmpVName;
        if (_cursor.isNull(_cursorIndexOfVName)) {
          _tmpVName = null;
        } else {
          _tmpVName = _cursor.getString(_cursorIndexOfVName);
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
        _result = new CountryMaster(_tmpRawId,_tmpCIso3Code,_tmpCIsoCode,_tmpE_row_status,_tmpICountryMasterId,_tmpIPhoneCode,_tmpVName,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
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
  public CountryMaster findByName(final String name) {
    // Exact match on vName; LIMIT 1 returns at most one row even when several rows share the name.
    final String _sql = "SELECT * from country_master WHERE vName=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, which matches no row under =, so findByName(null) returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfCIso3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "cIso3Code");
      final int _cursorIndexOfCIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cIsoCode");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfICountryMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryMasterId");
      final int _cursorIndexOfIPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iPhoneCode");
      final int _cursorIndexOfVName = CursorUtil.getColumnIndexOrThrow(_cursor, "vName");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final CountryMaster _result;
      if (_cursor.moveToFirst()) {
        final int _tmpRawId;
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpCIso3Code;
        if (_cursor.isNull(_cursorIndexOfCIso3Code)) {
          _tmpCIso3Code = null;
        } else {
          _tmpCIso3Code = _cursor.getString(_cursorIndexOfCIso3Code);
        }
        final String _tmpCIsoCode;
        if (_cursor.isNull(_cursorIndexOfCIsoCode)) {
          _tmpCIsoCode = null;
        } else {
          _tmpCIsoCode = _cursor.getString(_cursorIndexOfCIsoCode);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final int _tmpICountryMasterId;
        _tmpICountryMasterId = _cursor.getInt(_cursorIndexOfICountryMasterId);
        final int _tmpIPhoneCode;
        _tmpIPhoneCode = _cursor.getInt(_cursorIndexOfIPhoneCode);
        final String _tmpVName;
        if (_cursor.isNull(_cursorIndexOfVName)) {
          _tmpVName = null;
        } else {
          _tmpVName = _cursor.getString(_cursorIndexOfVName);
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
        _result = new CountryMaster(_tmpRawId,_tmpCIso3Code,_tmpCIsoCode,_tmpE_row_status,_tmpICountryMasterId,_tmpIPhoneCode,_tmpVName,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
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
  public CountryMaster findById(final Integer countryMasterId) {
    // No LIMIT here; if several rows share iCountryMasterId, only the first row the cursor returns
    // is mapped. SQLite reads == as =.
    final String _sql = "SELECT * from country_master WHERE iCountryMasterId== ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The Integer is unboxed into bindLong. A null id binds NULL and matches no row, giving a null
    // result.
    if (countryMasterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, countryMasterId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawId");
      final int _cursorIndexOfCIso3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "cIso3Code");
      final int _cursorIndexOfCIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cIsoCode");
      final int _cursorIndexOfERowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "e_row_status");
      final int _cursorIndexOfICountryMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryMasterId");
      final int _cursorIndexOfIPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iPhoneCode");
      final int _cursorIndexOfVName = CursorUtil.getColumnIndexOrThrow(_cursor, "vName");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final CountryMaster _result;
      // Only the first row is read; any further rows are dropped when the cursor closes.
      if (_cursor.moveToFirst()) {
        final int _tmpRawId;
        _tmpRawId = _cursor.getInt(_cursorIndexOfRawId);
        final String _tmpCIso3Code;
        if (_cursor.isNull(_cursorIndexOfCIso3Code)) {
          _tmpCIso3Code = null;
        } else {
          _tmpCIso3Code = _cursor.getString(_cursorIndexOfCIso3Code);
        }
        final String _tmpCIsoCode;
        if (_cursor.isNull(_cursorIndexOfCIsoCode)) {
          _tmpCIsoCode = null;
        } else {
          _tmpCIsoCode = _cursor.getString(_cursorIndexOfCIsoCode);
        }
        final String _tmpE_row_status;
        if (_cursor.isNull(_cursorIndexOfERowStatus)) {
          _tmpE_row_status = null;
        } else {
          _tmpE_row_status = _cursor.getString(_cursorIndexOfERowStatus);
        }
        final int _tmpICountryMasterId;
        _tmpICountryMasterId = _cursor.getInt(_cursorIndexOfICountryMasterId);
        final int _tmpIPhoneCode;
        _tmpIPhoneCode = _cursor.getInt(_cursorIndexOfIPhoneCode);
        final String _tmpVName;
        if (_cursor.isNull(_cursorIndexOfVName)) {
          _tmpVName = null;
        } else {
          _tmpVName = _cursor.getString(_cursorIndexOfVName);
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
        _result = new CountryMaster(_tmpRawId,_tmpCIso3Code,_tmpCIsoCode,_tmpE_row_status,_tmpICountryMasterId,_tmpIPhoneCode,_tmpVName,_tmpSyncFlag,_tmpCreated_at,_tmpUpdated_at);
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
  public List<SelectDto> getSelectList() {
    // Only rows whose e_row_status equals 1 are included, sorted by vName. The two aliased columns
    // are read by position 0 and 1 below, not by name.
    final String _sql = "SELECT iCountryMasterId AS 'value' , vName AS 'label' from country_master WHERE e_row_status=1 ORDER BY vName ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count; returns an empty list when no row qualifies.
      final List<SelectDto> _result = new ArrayList<SelectDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SelectDto _item;
        final Long _tmpValue;
        // value is read into a nullable Long, so a NULL id stays null instead of becoming 0.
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
        // SelectDto takes the label first and the value second, the reverse of the SELECT order;
        // its last three arguments are passed as null.
        _item = new SelectDto(_tmpLabel,_tmpValue,null,null,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
