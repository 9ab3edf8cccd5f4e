/*
 * Stores and reads heart rate summary rows in HEART_RATE_DATA_ENTITY through Room, mapping each
 * row to a HeartRateDataTable and back. The constructor builds one insert adapter, one delete
 * adapter and three shared delete statements over the same RoomDatabase. Every write method runs
 * its statement between beginTransaction and endTransaction, so a thrown exception leaves the
 * table unchanged. Read methods bind a pooled RoomSQLiteQuery, map cursor rows with the same
 * column-by-column conversion, and close the cursor and release the query in finally. The two
 * LiveData methods instead keep their query bound and rerun it whenever Room reports that the
 * table changed.
 */
package com.caldatro.lib_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldatro.lib_room.table.HeartRateDataTable;
import com.caldatro.lib_room.table.HeartRateItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import converter.DateConverter;
import converter.HeartRateItemConverter;
import converter.IntArrayConverter;

/**
 * Every field is set once in the constructor and shared by all calls, so the shared statements
 * depend on acquire and release to lend out one compiled statement per call.
 */
public final class HeartRateDataDao_Impl implements HeartRateDataDao {
  /**
   * Database used for transactions, one-off queries and the invalidation tracker that drives the
   * LiveData methods.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose bind calls must follow the order of the eight columns named in its INSERT
   * statement.
   */
  private final EntityInsertionAdapter<HeartRateDataTable> __insertionAdapterOfHeartRateDataTable;

  /**
   * Turns the int[] items field into the text kept in ITEMS and back; one instance serves the
   * insert adapter and every read method.
   */
  private final IntArrayConverter __intArrayConverter = new IntArrayConverter();

  /**
   * Turns the HeartRateItem list into the text kept in NEW_ITEMS and back, shared the same way as
   * the int array converter.
   */
  private final HeartRateItemConverter __heartRateItemConverter = new HeartRateItemConverter();

  /**
   * Delete adapter that picks rows by RECORD_DATE alone.
   */
  private final EntityDeletionOrUpdateAdapter<HeartRateDataTable> __deletionAdapterOfHeartRateDataTable;

  /**
   * Reusable statement behind deleteByMac, lent out by acquire and taken back by release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMac;

  /**
   * Reusable statement behind deleteForGeRecordData.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteForGeRecordData;

  /**
   * Reusable statement behind deleteAllData.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Only builds the SQL holders for the write paths; each one supplies its SQL through
   * createQuery, and the read methods build their own queries per call.
   */
  public HeartRateDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeartRateDataTable = new EntityInsertionAdapter<HeartRateDataTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with a stored row on the table's primary key or a
        // unique constraint overwrites it instead of making the insert fail.
        return "INSERT OR REPLACE INTO `HEART_RATE_DATA_ENTITY` (`RECORD_DATE`,`BLE_ADDRESS`,`MAX_HEART_RATE`,`MIN_HEART_RATE`,`AVERAGE_HEART_RATE`,`ITEMS`,`NEW_ITEMS`,`LAST_HR_TIME`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRateDataTable value) {
        // The Date is stored as a Long from DateConverter; checking for null first is needed
        // because passing a null Long to bindLong would throw on unboxing.
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getRecordDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        // bindString is only reached with a non-null address; a null address is written as SQL
        // NULL.
        if (value.getBleAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBleAddress());
        }
        // The three heart rate values are plain ints, so these columns are always bound as numbers
        // and never as NULL.
        stmt.bindLong(3, value.getMaxHeartRate());
        stmt.bindLong(4, value.getMinHeartRate());
        stmt.bindLong(5, value.getAverageHeartRate());
        final String _tmp_1;
        // ITEMS holds the int array as text from the converter; a null result is stored as NULL.
        _tmp_1 = __intArrayConverter.fromIntArray(value.getItems());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        // NEW_ITEMS holds the HeartRateItem list as text; a null result is stored as NULL.
        _tmp_2 = __heartRateItemConverter.fromItems(value.getNewItems());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // The value from getLastHrOffset is written to LAST_HR_TIME; the read methods put that
        // column back into the eighth constructor argument.
        stmt.bindLong(8, value.getLastHrOffset());
      }
    };
    this.__deletionAdapterOfHeartRateDataTable = new EntityDeletionOrUpdateAdapter<HeartRateDataTable>(__db) {
      @Override
      public String createQuery() {
        // Only RECORD_DATE is in the WHERE clause, so deleting an entity removes every row with
        // the same record date, whatever its other fields hold.
        return "DELETE FROM `HEART_RATE_DATA_ENTITY` WHERE `RECORD_DATE` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRateDataTable value) {
        final Long _tmp;
        // When the record date converts to null, NULL is bound; RECORD_DATE = NULL is never true
        // in SQL, so such an entity deletes no rows.
        _tmp = DateConverter.toTimestamp(value.getRecordDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteByMac = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null address makes this compare BLE_ADDRESS = NULL, which matches no row, including
        // rows whose address is NULL.
        final String _query = "DELETE FROM HEART_RATE_DATA_ENTITY WHERE BLE_ADDRESS = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForGeRecordData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound is inclusive: a row whose RECORD_DATE equals the argument is deleted along
        // with all later ones.
        final String _query = "DELETE FROM HEART_RATE_DATA_ENTITY WHERE RECORD_DATE >= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM HEART_RATE_DATA_ENTITY";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HeartRateDataTable heartRateData) {
    // Room's check that this blocking call is not made inside a suspending transaction; it runs
    // before any work, so nothing is left open when it throws.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHeartRateDataTable.insert(heartRateData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HeartRateDataTable heartRateData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's record date into the delete statement and runs it, so every row
      // sharing that date goes.
      __deletionAdapterOfHeartRateDataTable.handle(heartRateData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMac(final String bleAddress) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction opens and returned by release after
    // endTransaction, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMac.acquire();
    int _argIndex = 1;
    // Split on null because bindString does not accept null; a null address is bound as SQL NULL
    // instead.
    if (bleAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bleAddress);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is not passed back to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMac.release(_stmt);
    }
  }

  @Override
  public void deleteForGeRecordData(final long date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForGeRecordData.acquire();
    int _argIndex = 1;
    // The raw long is bound with no Date conversion, so callers must pass a value on the same
    // scale that DateConverter.toTimestamp writes.
    _stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteForGeRecordData.release(_stmt);
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // Nothing to bind, so the statement runs as soon as the transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public List<HeartRateDataTable> getAll() {
    // No ORDER BY, so rows arrive in whatever order SQLite scans the table.
    final String _sql = "SELECT * FROM HEART_RATE_DATA_ENTITY";
    // 0 is the number of bound arguments; the pooled query object goes back to the pool through
    // release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs straight on the calling thread; Room's check above only rules out a suspending
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow throws
      // if any of the eight columns is missing from the result.
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVERAGE_HEART_RATE");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfNewItems = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_ITEMS");
      final int _cursorIndexOfLastHrOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_HR_TIME");
      // getCount sizes the list up front; an empty table gives an empty list, never null.
      final List<HeartRateDataTable> _result = new ArrayList<HeartRateDataTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartRateDataTable _item;
        final Date _tmpRecordDate;
        final Long _tmp;
        // The record date is read into a nullable Long so that a NULL column reaches
        // DateConverter.fromTimestamp as null rather than as 0.
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        // The address is checked for NULL before getString so an absent address maps to a null
        // field.
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final int _tmpMaxHeartRate;
        // The heart rate columns are read with getInt, matching how they were bound from plain
        // ints.
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpAverageHeartRate;
        _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
        final int[] _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        // ITEMS text, or null for a NULL column, is passed to the converter to rebuild the int
        // array.
        _tmpItems = __intArrayConverter.toIntArray(_tmp_1);
        final ArrayList<HeartRateItem> _tmpNewItems;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNewItems)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNewItems);
        }
        // NEW_ITEMS text, or null, is passed to the converter to rebuild the HeartRateItem list.
        _tmpNewItems = __heartRateItemConverter.toItems(_tmp_2);
        final int _tmpLastHrOffset;
        // LAST_HR_TIME is read into the value the entity holds as its last heart rate offset.
        _tmpLastHrOffset = _cursor.getInt(_cursorIndexOfLastHrOffset);
        // The argument order must match the entity constructor: date, address, max, min, average,
        // items, new items, last offset.
        _item = new HeartRateDataTable(_tmpRecordDate,_tmpBleAddress,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpAverageHeartRate,_tmpItems,_tmpNewItems,_tmpLastHrOffset);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HeartRateDataTable> getAllStartTime2EndTime(final long start, final long end) {
    // Both bounds are exclusive. Example: start 100 and end 200 return rows dated 101 through 199;
    // rows at exactly 100 or 200 are left out, and start at or above end gives an empty list.
    final String _sql = "SELECT * FROM HEART_RATE_DATA_ENTITY WHERE RECORD_DATE > ? and  RECORD_DATE <? ";
    // Two argument slots: start fills the first ? and end the second, both as raw longs on
    // DateConverter's timestamp scale.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVERAGE_HEART_RATE");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfNewItems = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_ITEMS");
      final int _cursorIndexOfLastHrOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_HR_TIME");
      // With no row in range, the loop never runs and the method returns an empty list.
      final List<HeartRateDataTable> _result = new ArrayList<HeartRateDataTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartRateDataTable _item;
        final Date _tmpRecordDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        // Same date mapping as getAll: a NULL record date gives a null Date field.
        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpAverageHeartRate;
        _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
        final int[] _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __intArrayConverter.toIntArray(_tmp_1);
        final ArrayList<HeartRateItem> _tmpNewItems;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNewItems)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNewItems);
        }
        _tmpNewItems = __heartRateItemConverter.toItems(_tmp_2);
        final int _tmpLastHrOffset;
        _tmpLastHrOffset = _cursor.getInt(_cursorIndexOfLastHrOffset);
        // Each row in range becomes its own entity, so the list follows the scan order with no
        // sorting.
        _item = new HeartRateDataTable(_tmpRecordDate,_tmpBleAddress,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpAverageHeartRate,_tmpItems,_tmpNewItems,_tmpLastHrOffset);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HeartRateDataTable> getAllOrderDesc() {
    // Newest record date first; the list holds every row, not just the latest.
    final String _sql = "SELECT * FROM HEART_RATE_DATA_ENTITY ORDER BY RECORD_DATE DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVERAGE_HEART_RATE");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfNewItems = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_ITEMS");
      final int _cursorIndexOfLastHrOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_HR_TIME");
      // Rows are added in the cursor's order, so the returned list stays sorted newest first.
      final List<HeartRateDataTable> _result = new ArrayList<HeartRateDataTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartRateDataTable _item;
        final Date _tmpRecordDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpAverageHeartRate;
        _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
        final int[] _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __intArrayConverter.toIntArray(_tmp_1);
        final ArrayList<HeartRateItem> _tmpNewItems;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNewItems)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNewItems);
        }
        _tmpNewItems = __heartRateItemConverter.toItems(_tmp_2);
        final int _tmpLastHrOffset;
        _tmpLastHrOffset = _cursor.getInt(_cursorIndexOfLastHrOffset);
        _item = new HeartRateDataTable(_tmpRecordDate,_tmpBleAddress,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpAverageHeartRate,_tmpItems,_tmpNewItems,_tmpLastHrOffset);
        // Appending keeps the descending date order given by the SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HeartRateDataTable> getOneOrderDesc() {
    // LIMIT 1 keeps only the newest row, but it is still handed back as a list, empty when the
    // table is empty.
    final String _sql = "SELECT * FROM HEART_RATE_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVERAGE_HEART_RATE");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfNewItems = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_ITEMS");
      final int _cursorIndexOfLastHrOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_HR_TIME");
      // getCount is at most 1 here because of LIMIT 1.
      final List<HeartRateDataTable> _result = new ArrayList<HeartRateDataTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartRateDataTable _item;
        final Date _tmpRecordDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpAverageHeartRate;
        _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
        final int[] _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __intArrayConverter.toIntArray(_tmp_1);
        final ArrayList<HeartRateItem> _tmpNewItems;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNewItems)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNewItems);
        }
        _tmpNewItems = __heartRateItemConverter.toItems(_tmp_2);
        final int _tmpLastHrOffset;
        _tmpLastHrOffset = _cursor.getInt(_cursorIndexOfLastHrOffset);
        _item = new HeartRateDataTable(_tmpRecordDate,_tmpBleAddress,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpAverageHeartRate,_tmpItems,_tmpNewItems,_tmpLastHrOffset);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HeartRateDataTable getHeartDataByDate(final long date) {
    // RECORD_DATE must equal the argument exactly; a timestamp that differs by even one unit finds
    // nothing.
    final String _sql = "SELECT * FROM HEART_RATE_DATA_ENTITY WHERE RECORD_DATE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The date is bound as a raw long, so it must be on the same scale as the stored timestamps.
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVERAGE_HEART_RATE");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfNewItems = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_ITEMS");
      final int _cursorIndexOfLastHrOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_HR_TIME");
      final HeartRateDataTable _result;
      // Only the first matching row is read; any further rows with the same date are ignored, and
      // no match returns null.
      if(_cursor.moveToFirst()) {
        final Date _tmpRecordDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpAverageHeartRate;
        _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
        final int[] _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __intArrayConverter.toIntArray(_tmp_1);
        final ArrayList<HeartRateItem> _tmpNewItems;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNewItems)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNewItems);
        }
        _tmpNewItems = __heartRateItemConverter.toItems(_tmp_2);
        final int _tmpLastHrOffset;
        _tmpLastHrOffset = _cursor.getInt(_cursorIndexOfLastHrOffset);
        _result = new HeartRateDataTable(_tmpRecordDate,_tmpBleAddress,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpAverageHeartRate,_tmpItems,_tmpNewItems,_tmpLastHrOffset);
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
  public HeartRateDataTable getHeartLatestAvgGe0Desc() {
    // The filter is strictly greater than zero, so rows whose average is 0 are skipped and the
    // result is the newest row with a positive average, or null.
    final String _sql = "SELECT * FROM HEART_RATE_DATA_ENTITY  WHERE AVERAGE_HEART_RATE > 0  ORDER BY RECORD_DATE DESC  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVERAGE_HEART_RATE");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfNewItems = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_ITEMS");
      final int _cursorIndexOfLastHrOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_HR_TIME");
      final HeartRateDataTable _result;
      // With LIMIT 1 at most one row exists, so moveToFirst either finds it or the method returns
      // null.
      if(_cursor.moveToFirst()) {
        final Date _tmpRecordDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpAverageHeartRate;
        _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
        final int[] _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __intArrayConverter.toIntArray(_tmp_1);
        final ArrayList<HeartRateItem> _tmpNewItems;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNewItems)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNewItems);
        }
        _tmpNewItems = __heartRateItemConverter.toItems(_tmp_2);
        final int _tmpLastHrOffset;
        _tmpLastHrOffset = _cursor.getInt(_cursorIndexOfLastHrOffset);
        _result = new HeartRateDataTable(_tmpRecordDate,_tmpBleAddress,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpAverageHeartRate,_tmpItems,_tmpNewItems,_tmpLastHrOffset);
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
  public LiveData<HeartRateDataTable> getHeartRateLiveDataByDate(final long date) {
    final String _sql = "SELECT * FROM HEART_RATE_DATA_ENTITY WHERE RECORD_DATE = ?";
    // The query is acquired once and kept for the life of the LiveData, because every rerun of
    // call uses the same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    // createLiveData reruns call whenever the invalidation tracker reports a write to
    // HEART_RATE_DATA_ENTITY; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"HEART_RATE_DATA_ENTITY"}, false, new Callable<HeartRateDataTable>() {
      @Override
      public HeartRateDataTable call() throws Exception {
        // Each run opens a new cursor over the same bound query; only the cursor is closed here,
        // never the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
          final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
          final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
          final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
          final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVERAGE_HEART_RATE");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
          final int _cursorIndexOfNewItems = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_ITEMS");
          final int _cursorIndexOfLastHrOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_HR_TIME");
          final HeartRateDataTable _result;
          // When no row has that date, call returns null and observers get null.
          if(_cursor.moveToFirst()) {
            final Date _tmpRecordDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
            }
            _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
            final String _tmpBleAddress;
            if (_cursor.isNull(_cursorIndexOfBleAddress)) {
              _tmpBleAddress = null;
            } else {
              _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
            }
            final int _tmpMaxHeartRate;
            _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
            final int _tmpMinHeartRate;
            _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
            final int _tmpAverageHeartRate;
            _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
            final int[] _tmpItems;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfItems);
            }
            _tmpItems = __intArrayConverter.toIntArray(_tmp_1);
            final ArrayList<HeartRateItem> _tmpNewItems;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNewItems)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfNewItems);
            }
            _tmpNewItems = __heartRateItemConverter.toItems(_tmp_2);
            final int _tmpLastHrOffset;
            _tmpLastHrOffset = _cursor.getInt(_cursorIndexOfLastHrOffset);
            _result = new HeartRateDataTable(_tmpRecordDate,_tmpBleAddress,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpAverageHeartRate,_tmpItems,_tmpNewItems,_tmpLastHrOffset);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is finalized by the garbage
      // collector, since releasing it after one run would break later reruns.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<HeartRateDataTable> getHeartLiveDataByDate() {
    // No date is bound: every row is selected newest first and only the first is mapped, so
    // observers see the latest record.
    final String _sql = "SELECT * FROM HEART_RATE_DATA_ENTITY ORDER BY RECORD_DATE DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same table as the dated variant, so any insert or delete reruns this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"HEART_RATE_DATA_ENTITY"}, false, new Callable<HeartRateDataTable>() {
      @Override
      public HeartRateDataTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
          final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
          final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
          final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
          final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVERAGE_HEART_RATE");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
          final int _cursorIndexOfNewItems = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_ITEMS");
          final int _cursorIndexOfLastHrOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_HR_TIME");
          final HeartRateDataTable _result;
          // An empty table yields null; otherwise only the newest row is turned into an entity.
          if(_cursor.moveToFirst()) {
            final Date _tmpRecordDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
            }
            _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
            final String _tmpBleAddress;
            if (_cursor.isNull(_cursorIndexOfBleAddress)) {
              _tmpBleAddress = null;
            } else {
              _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
            }
            final int _tmpMaxHeartRate;
            _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
            final int _tmpMinHeartRate;
            _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
            final int _tmpAverageHeartRate;
            _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
            final int[] _tmpItems;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfItems);
            }
            _tmpItems = __intArrayConverter.toIntArray(_tmp_1);
            final ArrayList<HeartRateItem> _tmpNewItems;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNewItems)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfNewItems);
            }
            _tmpNewItems = __heartRateItemConverter.toItems(_tmp_2);
            final int _tmpLastHrOffset;
            _tmpLastHrOffset = _cursor.getInt(_cursorIndexOfLastHrOffset);
            // The same eight-argument mapping as the other reads, here applied to the newest row
            // alone.
            _result = new HeartRateDataTable(_tmpRecordDate,_tmpBleAddress,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpAverageHeartRate,_tmpItems,_tmpNewItems,_tmpLastHrOffset);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: the converters used here are created by this class or called
   * statically, so none has to be supplied through the database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
