/*
 * Stores and reads SleepDataTable objects in the SLEEP_DATA_ENTITY table through Room. Writes go
 * through one insertion adapter and three shared DELETE statements, each run inside its own
 * transaction on the db field. Reads take a pooled RoomSQLiteQuery, open a cursor with DBUtil,
 * look up column indexes by name and rebuild each row into a SleepDataTable. The converter
 * instances used on write are the same ones used on read, so ITEMS and napDetails text must
 * round-trip through them. The blocking methods first assert they are not inside a suspending
 * transaction. The two LiveData methods instead give a Callable to the invalidation tracker, which
 * re-runs it when the table changes.
 */
package com.caldatro.lib_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldatro.lib_room.table.SleepDataTable;
import com.caldatro.lib_room.table.SleepNap;
import com.caldatro.lib_room.table.SleepRecordItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import converter.DateConverter;
import converter.SleepNapConverter;
import converter.SleepRecordItemConverter;

/**
 * Silences unchecked and deprecation warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepDataDao_Impl implements SleepDataDao {
  // Database that every method runs against: it supplies the transactions, the connection the
  // shared statements compile on, and the invalidation tracker behind the LiveData queries.
  private final RoomDatabase db;

  // Writes one SleepDataTable per call with INSERT OR REPLACE. It is built in the constructor
  // body, which runs after the converter field initializers below, so its bind method can rely on
  // them.
  private final EntityInsertionAdapter<SleepDataTable> __insertionAdapterOfSleepDataTable;

  // One converter instance serves the insert path and every read path. Whatever text its
  // listToString writes to ITEMS is exactly what its stringToList must parse back later.
  private final SleepRecordItemConverter __sleepRecordItemConverter = new SleepRecordItemConverter();

  // Same arrangement as the items converter, for the nap list stored in the napDetails column.
  private final SleepNapConverter __sleepNapConverter = new SleepNapConverter();

  // Reusable compiled DELETE keyed on BLE_ADDRESS. A SharedSQLiteStatement hands its one cached
  // statement to a single caller at a time; a concurrent caller gets a freshly compiled one
  // instead. That is why each use must call release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMac;

  // DELETE for rows whose RECORD_DATE is at or after a bound value; only deleteForGeRecordData
  // uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForGeRecordData;

  // Unfiltered DELETE that empties the table; only deleteAllData uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  // Only stores the database and defines the four statements. No SQL is compiled here: each
  // createQuery is called the first time its statement is acquired.
  public SleepDataDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSleepDataTable = new EntityInsertionAdapter<SleepDataTable>(__db) {
      @Override
      public String createQuery() {
        // REPLACE means a new row that clashes with an existing row on a unique constraint deletes
        // that row first. Inserting the same key twice therefore keeps only the later values and
        // never throws a constraint error. The thirteen placeholders follow the column list in
        // order, and bind must fill positions 1 to 13 in that same order.
        return "INSERT OR REPLACE INTO `SLEEP_DATA_ENTITY` (`RECORD_DATE`,`BLE_ADDRESS`,`START_TIME`,`END_TIME`,`TOTAL_MINUTES`,`LIGHT_SLEEP_MINUTES`,`DEEP_SLEEP_MINUTES`,`AWAKE_SLEEP_MINUTES`,`AWAKE_TIMES`,`ITEMS`,`REM_SLEEP_MINUTES`,`sleepScore`,`napDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the statement for one object. Nullable values are bound as NULL when null, because
      // bindString and bindLong take no null; these are the date, the three strings and the two
      // converted lists. The int counters are bound directly, so those columns never receive NULL
      // from this path.
      @Override
      public void bind(SupportSQLiteStatement stmt, SleepDataTable value) {
        final Long _tmp;
        // Column 1 gets the Long that DateConverter returns. If that is null, RECORD_DATE is
        // stored as NULL, and such a row matches none of the =, >, < or >= tests used by the
        // queries and deletes below.
        _tmp = DateConverter.toTimestamp(value.getRecordDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        // A null address is stored as NULL; deleteByMac then can never remove that row, because an
        // = comparison with NULL is never true.
        if (value.getBleAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBleAddress());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndTime());
        }
        // Minute and count fields are ints widened to long for bindLong. Positions 5 to 9 mirror
        // the INSERT column list, so reordering one side without the other shifts values into the
        // wrong columns with no error.
        stmt.bindLong(5, value.getTotalMinutes());
        stmt.bindLong(6, value.getLightSleepMinutes());
        stmt.bindLong(7, value.getDeepSleepMinutes());
        stmt.bindLong(8, value.getAwakeSleepMinutes());
        stmt.bindLong(9, value.getAwakeTimes());
        final String _tmp_1;
        // The items list becomes text through the shared converter. Whatever it returns, null
        // included, is what stringToList receives when the row is read back.
        _tmp_1 = __sleepRecordItemConverter.listToString(value.getItems());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // REM minutes and the score take positions 11 and 12 because the column list places them
        // after ITEMS, not beside the other minute counts.
        stmt.bindLong(11, value.getRemSleepMinutes());
        stmt.bindLong(12, value.getSleepScore());
        final String _tmp_2;
        // The nap list is converted and bound to position 13, the last placeholder.
        _tmp_2 = __sleepNapConverter.listToString(value.getNapDetails());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
      }
    };
    // Statement for deleteByMac; its single placeholder is rebound on every call.
    this.__preparedStmtOfDeleteByMac = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parentheses around the placeholder do not change the test: it is a plain equality on
        // BLE_ADDRESS.
        final String _query = "DELETE FROM SLEEP_DATA_ENTITY WHERE BLE_ADDRESS = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForGeRecordData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // >= makes the bound inclusive. With a value of 1000, a row dated exactly 1000 is deleted
        // along with every later one, while rows with a NULL date are kept.
        final String _query = "DELETE FROM SLEEP_DATA_ENTITY WHERE RECORD_DATE >= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed, NULL-dated ones included.
        final String _query = "DELETE FROM SLEEP_DATA_ENTITY";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SleepDataTable data) {
    // The check comes before any transaction opens, so calling this blocking method from inside a
    // suspending transaction fails without touching the database.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if insert returns. If insert throws,
      // endTransaction in finally rolls the write back and the exception propagates to the caller.
      __insertionAdapterOfSleepDataTable.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteByMac(String mac) {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. It goes back even when the delete throws; releasing it earlier would let
    // another caller rebind it while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMac.acquire();
    int _argIndex = 1;
    // A null mac binds NULL rather than throwing. Since BLE_ADDRESS = NULL is never true, the call
    // then deletes nothing.
    if (mac == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mac);
    }
    db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the count is discarded.
      // Callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteByMac.release(_stmt);
    }
  }

  @Override
  public void deleteForGeRecordData(long startTime) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForGeRecordData.acquire();
    int _argIndex = 1;
    // startTime is compared with RECORD_DATE as stored, so it must use the same Long encoding that
    // DateConverter.toTimestamp writes. A value in another scale deletes a different range than
    // intended.
    _stmt.bindLong(_argIndex, startTime);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released, the same order as in
      // deleteByMac, so the statement stays reserved until the write has committed or rolled back.
      db.endTransaction();
      __preparedStmtOfDeleteForGeRecordData.release(_stmt);
    }
  }

  @Override
  public void deleteAllData() {
    db.assertNotSuspendingTransaction();
    // Nothing needs binding, so the shared statement goes straight from acquire to execution
    // inside the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    db.beginTransaction();
    try {
      // The whole table is cleared in one transaction, so a failure part-way leaves every row in
      // place.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  // Reads the whole table and maps every row to a new SleepDataTable. The query object comes from
  // RoomSQLiteQuery's pool and is released in finally together with the cursor. An empty table
  // gives an empty list, never null.
  @Override
  public List<SleepDataTable> getAll() {
    // In SQLite ordering NULL is the smallest value, so rows with a NULL RECORD_DATE come after
    // all dated rows under DESC.
    final String _sql = "SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The check runs after the pooled query is acquired but before the try block. If it throws,
    // that query is not released back to the pool.
    db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first. null means there is no cancellation
    // signal, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Indexes are resolved once by column name, before the loop. If a column is absent from the
      // result, getColumnIndexOrThrow throws, and the finally block still closes the cursor and
      // releases the query.
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfTotalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_MINUTES");
      final int _cursorIndexOfLightSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "LIGHT_SLEEP_MINUTES");
      final int _cursorIndexOfDeepSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "DEEP_SLEEP_MINUTES");
      final int _cursorIndexOfAwakeSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "AWAKE_SLEEP_MINUTES");
      final int _cursorIndexOfAwakeTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "AWAKE_TIMES");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfRemSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "REM_SLEEP_MINUTES");
      final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
      final int _cursorIndexOfNapDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "napDetails");
      // The list is presized to the cursor's row count. The cursor starts before the first row, so
      // moveToNext visits each row exactly once.
      final List<SleepDataTable> _result = new ArrayList<SleepDataTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepDataTable _item;
        final Date _tmpRecordDate;
        final Long _tmp;
        // isNull is checked before getLong so that a NULL date reaches DateConverter.fromTimestamp
        // as null rather than as a number.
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
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final int _tmpTotalMinutes;
        // The int columns are read with no null check. This matches the insert path, which always
        // binds a number for them.
        _tmpTotalMinutes = _cursor.getInt(_cursorIndexOfTotalMinutes);
        final int _tmpLightSleepMinutes;
        _tmpLightSleepMinutes = _cursor.getInt(_cursorIndexOfLightSleepMinutes);
        final int _tmpDeepSleepMinutes;
        _tmpDeepSleepMinutes = _cursor.getInt(_cursorIndexOfDeepSleepMinutes);
        final int _tmpAwakeSleepMinutes;
        _tmpAwakeSleepMinutes = _cursor.getInt(_cursorIndexOfAwakeSleepMinutes);
        final int _tmpAwakeTimes;
        _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
        final List<SleepRecordItem> _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        // A NULL ITEMS value is passed to stringToList as null. Whatever it returns goes unchanged
        // into the constructor.
        _tmpItems = __sleepRecordItemConverter.stringToList(_tmp_1);
        final int _tmpRemSleepMinutes;
        _tmpRemSleepMinutes = _cursor.getInt(_cursorIndexOfRemSleepMinutes);
        final int _tmpSleepScore;
        _tmpSleepScore = _cursor.getInt(_cursorIndexOfSleepScore);
        final List<SleepNap> _tmpNapDetails;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNapDetails)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNapDetails);
        }
        _tmpNapDetails = __sleepNapConverter.stringToList(_tmp_2);
        // The constructor takes thirteen positional arguments in the table's column order. Many
        // neighbours are ints, so a reordering on either side compiles and silently swaps values.
        _item = new SleepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpTotalMinutes,_tmpLightSleepMinutes,_tmpDeepSleepMinutes,_tmpAwakeSleepMinutes,_tmpAwakeTimes,_tmpItems,_tmpRemSleepMinutes,_tmpSleepScore,_tmpNapDetails);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool; both steps run even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL as getAll, newest RECORD_DATE first, with identical row mapping. Each call
  // returns a new list, so callers may modify it freely.
  @Override
  public List<SleepDataTable> getAllOrderDesc() {
    final String _sql = "SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC";
    // Zero argument slots are requested because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfTotalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_MINUTES");
      final int _cursorIndexOfLightSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "LIGHT_SLEEP_MINUTES");
      final int _cursorIndexOfDeepSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "DEEP_SLEEP_MINUTES");
      final int _cursorIndexOfAwakeSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "AWAKE_SLEEP_MINUTES");
      final int _cursorIndexOfAwakeTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "AWAKE_TIMES");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfRemSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "REM_SLEEP_MINUTES");
      final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
      final int _cursorIndexOfNapDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "napDetails");
      final List<SleepDataTable> _result = new ArrayList<SleepDataTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepDataTable _item;
        final Date _tmpRecordDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        // fromTimestamp receives null for a NULL column and the stored Long otherwise. Its result
        // becomes the object's record date.
        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final int _tmpTotalMinutes;
        _tmpTotalMinutes = _cursor.getInt(_cursorIndexOfTotalMinutes);
        final int _tmpLightSleepMinutes;
        _tmpLightSleepMinutes = _cursor.getInt(_cursorIndexOfLightSleepMinutes);
        final int _tmpDeepSleepMinutes;
        _tmpDeepSleepMinutes = _cursor.getInt(_cursorIndexOfDeepSleepMinutes);
        final int _tmpAwakeSleepMinutes;
        _tmpAwakeSleepMinutes = _cursor.getInt(_cursorIndexOfAwakeSleepMinutes);
        final int _tmpAwakeTimes;
        _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
        final List<SleepRecordItem> _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        // The items text is read as-is and parsed by the shared converter, so a row written with a
        // different text format may not parse here.
        _tmpItems = __sleepRecordItemConverter.stringToList(_tmp_1);
        final int _tmpRemSleepMinutes;
        _tmpRemSleepMinutes = _cursor.getInt(_cursorIndexOfRemSleepMinutes);
        final int _tmpSleepScore;
        _tmpSleepScore = _cursor.getInt(_cursorIndexOfSleepScore);
        final List<SleepNap> _tmpNapDetails;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNapDetails)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNapDetails);
        }
        // The nap text goes through the same converter instance the insert adapter used to produce
        // it.
        _tmpNapDetails = __sleepNapConverter.stringToList(_tmp_2);
        _item = new SleepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpTotalMinutes,_tmpLightSleepMinutes,_tmpDeepSleepMinutes,_tmpAwakeSleepMinutes,_tmpAwakeTimes,_tmpItems,_tmpRemSleepMinutes,_tmpSleepScore,_tmpNapDetails);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor first frees its window before the query object is reused by the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most one row, the one with the greatest RECORD_DATE, wrapped in a list. An empty
  // table gives an empty list; getSleepLatestData runs the same query but returns the bare row or
  // null.
  @Override
  public List<SleepDataTable> getOneOrderDesc() {
    // LIMIT 1 applies after the sort. If two rows share the top RECORD_DATE, which one is returned
    // is left to SQLite.
    final String _sql = "SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfTotalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_MINUTES");
      final int _cursorIndexOfLightSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "LIGHT_SLEEP_MINUTES");
      final int _cursorIndexOfDeepSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "DEEP_SLEEP_MINUTES");
      final int _cursorIndexOfAwakeSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "AWAKE_SLEEP_MINUTES");
      final int _cursorIndexOfAwakeTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "AWAKE_TIMES");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfRemSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "REM_SLEEP_MINUTES");
      final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
      final int _cursorIndexOfNapDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "napDetails");
      // The capacity here is 0 or 1 because of LIMIT 1.
      final List<SleepDataTable> _result = new ArrayList<SleepDataTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepDataTable _item;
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
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final int _tmpTotalMinutes;
        _tmpTotalMinutes = _cursor.getInt(_cursorIndexOfTotalMinutes);
        final int _tmpLightSleepMinutes;
        _tmpLightSleepMinutes = _cursor.getInt(_cursorIndexOfLightSleepMinutes);
        final int _tmpDeepSleepMinutes;
        _tmpDeepSleepMinutes = _cursor.getInt(_cursorIndexOfDeepSleepMinutes);
        final int _tmpAwakeSleepMinutes;
        _tmpAwakeSleepMinutes = _cursor.getInt(_cursorIndexOfAwakeSleepMinutes);
        final int _tmpAwakeTimes;
        _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
        final List<SleepRecordItem> _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __sleepRecordItemConverter.stringToList(_tmp_1);
        final int _tmpRemSleepMinutes;
        _tmpRemSleepMinutes = _cursor.getInt(_cursorIndexOfRemSleepMinutes);
        final int _tmpSleepScore;
        _tmpSleepScore = _cursor.getInt(_cursorIndexOfSleepScore);
        final List<SleepNap> _tmpNapDetails;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNapDetails)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNapDetails);
        }
        _tmpNapDetails = __sleepNapConverter.stringToList(_tmp_2);
        _item = new SleepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpTotalMinutes,_tmpLightSleepMinutes,_tmpDeepSleepMinutes,_tmpAwakeSleepMinutes,_tmpAwakeTimes,_tmpItems,_tmpRemSleepMinutes,_tmpSleepScore,_tmpNapDetails);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row whose RECORD_DATE equals dateTime exactly, or null when none does.
  @Override
  public SleepDataTable getSleepDataByDate(long dateTime) {
    final String _sql = "SELECT * FROM SLEEP_DATA_ENTITY WHERE RECORD_DATE = ?";
    // One argument slot is requested to match the single placeholder; pooled queries are handed
    // out by argument count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // dateTime must be in DateConverter's Long encoding. The test is equality, so a value that
    // differs by any amount, for example 1001 against a stored 1000, matches nothing.
    _statement.bindLong(_argIndex, dateTime);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfTotalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_MINUTES");
      final int _cursorIndexOfLightSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "LIGHT_SLEEP_MINUTES");
      final int _cursorIndexOfDeepSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "DEEP_SLEEP_MINUTES");
      final int _cursorIndexOfAwakeSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "AWAKE_SLEEP_MINUTES");
      final int _cursorIndexOfAwakeTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "AWAKE_TIMES");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfRemSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "REM_SLEEP_MINUTES");
      final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
      final int _cursorIndexOfNapDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "napDetails");
      final SleepDataTable _result;
      // Only the first row is read. If several rows share this date, the rest are ignored, and
      // with no ORDER BY the chosen one is up to SQLite.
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
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final int _tmpTotalMinutes;
        _tmpTotalMinutes = _cursor.getInt(_cursorIndexOfTotalMinutes);
        final int _tmpLightSleepMinutes;
        _tmpLightSleepMinutes = _cursor.getInt(_cursorIndexOfLightSleepMinutes);
        final int _tmpDeepSleepMinutes;
        _tmpDeepSleepMinutes = _cursor.getInt(_cursorIndexOfDeepSleepMinutes);
        final int _tmpAwakeSleepMinutes;
        _tmpAwakeSleepMinutes = _cursor.getInt(_cursorIndexOfAwakeSleepMinutes);
        final int _tmpAwakeTimes;
        _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
        final List<SleepRecordItem> _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __sleepRecordItemConverter.stringToList(_tmp_1);
        final int _tmpRemSleepMinutes;
        _tmpRemSleepMinutes = _cursor.getInt(_cursorIndexOfRemSleepMinutes);
        final int _tmpSleepScore;
        _tmpSleepScore = _cursor.getInt(_cursorIndexOfSleepScore);
        final List<SleepNap> _tmpNapDetails;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNapDetails)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNapDetails);
        }
        _tmpNapDetails = __sleepNapConverter.stringToList(_tmp_2);
        _result = new SleepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpTotalMinutes,_tmpLightSleepMinutes,_tmpDeepSleepMinutes,_tmpAwakeSleepMinutes,_tmpAwakeTimes,_tmpItems,_tmpRemSleepMinutes,_tmpSleepScore,_tmpNapDetails);
      } else {
        // No matching row yields null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Wraps the exact-date lookup in LiveData. Room runs the Callable on its query executor when the
  // LiveData becomes active, and again whenever SLEEP_DATA_ENTITY changes while it is observed.
  @Override
  public LiveData<SleepDataTable> getSleepLiveDataByDate(long dateTime) {
    final String _sql = "SELECT * FROM SLEEP_DATA_ENTITY WHERE RECORD_DATE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, outside call, so every re-run uses the same dateTime. Watching
    // another date needs a new LiveData from a new call.
    _statement.bindLong(_argIndex, dateTime);
    // The table name tells the invalidation tracker which writes trigger a re-run. false means the
    // Callable is not run inside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"SLEEP_DATA_ENTITY"}, false, new Callable<SleepDataTable>() {
      // The pooled query is released only when this Callable is garbage collected, not after each
      // run, because call may run many times and every run needs the bound statement.
      @Override

      protected void finalize() {
        _statement.release();
      }

      // Each run opens its own cursor and closes it in finally, leaving the bound query in place
      // for the next invalidation.
      @Override
      public SleepDataTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
          final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
          final int _cursorIndexOfTotalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_MINUTES");
          final int _cursorIndexOfLightSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "LIGHT_SLEEP_MINUTES");
          final int _cursorIndexOfDeepSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "DEEP_SLEEP_MINUTES");
          final int _cursorIndexOfAwakeSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "AWAKE_SLEEP_MINUTES");
          final int _cursorIndexOfAwakeTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "AWAKE_TIMES");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
          final int _cursorIndexOfRemSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "REM_SLEEP_MINUTES");
          final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
          final int _cursorIndexOfNapDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "napDetails");
          final SleepDataTable _result;
          // An empty cursor skips the mapping and falls through to null.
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
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final int _tmpTotalMinutes;
            _tmpTotalMinutes = _cursor.getInt(_cursorIndexOfTotalMinutes);
            final int _tmpLightSleepMinutes;
            _tmpLightSleepMinutes = _cursor.getInt(_cursorIndexOfLightSleepMinutes);
            final int _tmpDeepSleepMinutes;
            _tmpDeepSleepMinutes = _cursor.getInt(_cursorIndexOfDeepSleepMinutes);
            final int _tmpAwakeSleepMinutes;
            _tmpAwakeSleepMinutes = _cursor.getInt(_cursorIndexOfAwakeSleepMinutes);
            final int _tmpAwakeTimes;
            _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
            final List<SleepRecordItem> _tmpItems;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfItems);
            }
            _tmpItems = __sleepRecordItemConverter.stringToList(_tmp_1);
            final int _tmpRemSleepMinutes;
            _tmpRemSleepMinutes = _cursor.getInt(_cursorIndexOfRemSleepMinutes);
            final int _tmpSleepScore;
            _tmpSleepScore = _cursor.getInt(_cursorIndexOfSleepScore);
            final List<SleepNap> _tmpNapDetails;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNapDetails)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfNapDetails);
            }
            _tmpNapDetails = __sleepNapConverter.stringToList(_tmp_2);
            _result = new SleepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpTotalMinutes,_tmpLightSleepMinutes,_tmpDeepSleepMinutes,_tmpAwakeSleepMinutes,_tmpAwakeTimes,_tmpItems,_tmpRemSleepMinutes,_tmpSleepScore,_tmpNapDetails);
          } else {
            // A missing row becomes a null value. Observers receive null both before the date is
            // stored and after its row is deleted.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing the query is left to finalize, since later
          // runs reuse it.
          _cursor.close();
        }
      }
    });
  }

  // Blocking read of the row with the greatest RECORD_DATE, or null for an empty table. NULL dates
  // sort after every dated row, so a NULL-dated row is returned only when no row has a date.
  @Override
  public SleepDataTable getSleepLatestData() {
    // The double space before LIMIT has no effect on the query.
    final String _sql = "SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfTotalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_MINUTES");
      final int _cursorIndexOfLightSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "LIGHT_SLEEP_MINUTES");
      final int _cursorIndexOfDeepSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "DEEP_SLEEP_MINUTES");
      final int _cursorIndexOfAwakeSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "AWAKE_SLEEP_MINUTES");
      final int _cursorIndexOfAwakeTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "AWAKE_TIMES");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfRemSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "REM_SLEEP_MINUTES");
      final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
      final int _cursorIndexOfNapDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "napDetails");
      final SleepDataTable _result;
      // The cursor holds at most one row, so a single moveToFirst decides between the mapped
      // object and null.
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
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final int _tmpTotalMinutes;
        _tmpTotalMinutes = _cursor.getInt(_cursorIndexOfTotalMinutes);
        final int _tmpLightSleepMinutes;
        _tmpLightSleepMinutes = _cursor.getInt(_cursorIndexOfLightSleepMinutes);
        final int _tmpDeepSleepMinutes;
        _tmpDeepSleepMinutes = _cursor.getInt(_cursorIndexOfDeepSleepMinutes);
        final int _tmpAwakeSleepMinutes;
        _tmpAwakeSleepMinutes = _cursor.getInt(_cursorIndexOfAwakeSleepMinutes);
        final int _tmpAwakeTimes;
        _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
        final List<SleepRecordItem> _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __sleepRecordItemConverter.stringToList(_tmp_1);
        final int _tmpRemSleepMinutes;
        _tmpRemSleepMinutes = _cursor.getInt(_cursorIndexOfRemSleepMinutes);
        final int _tmpSleepScore;
        _tmpSleepScore = _cursor.getInt(_cursorIndexOfSleepScore);
        final List<SleepNap> _tmpNapDetails;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNapDetails)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNapDetails);
        }
        _tmpNapDetails = __sleepNapConverter.stringToList(_tmp_2);
        _result = new SleepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpTotalMinutes,_tmpLightSleepMinutes,_tmpDeepSleepMinutes,_tmpAwakeSleepMinutes,_tmpAwakeTimes,_tmpItems,_tmpRemSleepMinutes,_tmpSleepScore,_tmpNapDetails);
      } else {
        // An empty table gives null here, unlike getOneOrderDesc, which gives an empty list.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of getSleepLatestData. The newest row is re-read after any change to the table,
  // so inserting a later date or deleting the current newest row pushes a new value to observers.
  @Override
  public LiveData<SleepDataTable> getSleepLatestLiveData() {
    final String _sql = "SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC  LIMIT 1";
    // No arguments, so nothing needs binding before the query is handed to the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As with the date lookup, the tracker watches only SLEEP_DATA_ENTITY, and the Callable runs
    // outside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"SLEEP_DATA_ENTITY"}, false, new Callable<SleepDataTable>() {
      // Releases the pooled query once this Callable is collected; until then each re-run reuses
      // it.
      @Override

      protected void finalize() {
        _statement.release();
      }

      @Override
      public SleepDataTable call() throws Exception {
        // Each invalidation opens a fresh cursor on the already prepared query.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
          final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
          final int _cursorIndexOfTotalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_MINUTES");
          final int _cursorIndexOfLightSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "LIGHT_SLEEP_MINUTES");
          final int _cursorIndexOfDeepSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "DEEP_SLEEP_MINUTES");
          final int _cursorIndexOfAwakeSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "AWAKE_SLEEP_MINUTES");
          final int _cursorIndexOfAwakeTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "AWAKE_TIMES");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
          final int _cursorIndexOfRemSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "REM_SLEEP_MINUTES");
          final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
          final int _cursorIndexOfNapDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "napDetails");
          final SleepDataTable _result;
          // When the table is empty, observers receive null rather than an old value.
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
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final int _tmpTotalMinutes;
            _tmpTotalMinutes = _cursor.getInt(_cursorIndexOfTotalMinutes);
            final int _tmpLightSleepMinutes;
            _tmpLightSleepMinutes = _cursor.getInt(_cursorIndexOfLightSleepMinutes);
            final int _tmpDeepSleepMinutes;
            _tmpDeepSleepMinutes = _cursor.getInt(_cursorIndexOfDeepSleepMinutes);
            final int _tmpAwakeSleepMinutes;
            _tmpAwakeSleepMinutes = _cursor.getInt(_cursorIndexOfAwakeSleepMinutes);
            final int _tmpAwakeTimes;
            _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
            final List<SleepRecordItem> _tmpItems;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfItems);
            }
            _tmpItems = __sleepRecordItemConverter.stringToList(_tmp_1);
            final int _tmpRemSleepMinutes;
            _tmpRemSleepMinutes = _cursor.getInt(_cursorIndexOfRemSleepMinutes);
            final int _tmpSleepScore;
            _tmpSleepScore = _cursor.getInt(_cursorIndexOfSleepScore);
            final List<SleepNap> _tmpNapDetails;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNapDetails)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfNapDetails);
            }
            _tmpNapDetails = __sleepNapConverter.stringToList(_tmp_2);
            _result = new SleepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpTotalMinutes,_tmpLightSleepMinutes,_tmpDeepSleepMinutes,_tmpAwakeSleepMinutes,_tmpAwakeTimes,_tmpItems,_tmpRemSleepMinutes,_tmpSleepScore,_tmpNapDetails);
          } else {
            // A null result is delivered to observers like any other value.
            _result = null;
          }
          return _result;
        } finally {
          // The query stays acquired after this run; only finalize returns it to the pool.
          _cursor.close();
        }
      }
    });
  }

  // Returns every row whose RECORD_DATE lies strictly between startTime and endTime, mapped the
  // same way as getAll. An empty range gives an empty list.
  @Override
  public List<SleepDataTable> getAllStartTime2EndTime(long startTime, long endTime) {
    // Both bounds are exclusive. For 100 and 200, rows dated 100 and 200 are left out and 150 is
    // included; if startTime is greater than or equal to endTime, the result is empty. With no
    // ORDER BY, the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM SLEEP_DATA_ENTITY WHERE RECORD_DATE > ? and  RECORD_DATE <? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders fill left to right: position 1 is the lower bound and position 2 the upper.
    // Passing the arguments swapped gives an empty list, not an error.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfTotalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_MINUTES");
      final int _cursorIndexOfLightSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "LIGHT_SLEEP_MINUTES");
      final int _cursorIndexOfDeepSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "DEEP_SLEEP_MINUTES");
      final int _cursorIndexOfAwakeSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "AWAKE_SLEEP_MINUTES");
      final int _cursorIndexOfAwakeTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "AWAKE_TIMES");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfRemSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "REM_SLEEP_MINUTES");
      final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
      final int _cursorIndexOfNapDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "napDetails");
      // NULL-dated rows never appear here, since both comparisons are false for NULL.
      final List<SleepDataTable> _result = new ArrayList<SleepDataTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepDataTable _item;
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
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final int _tmpTotalMinutes;
        _tmpTotalMinutes = _cursor.getInt(_cursorIndexOfTotalMinutes);
        final int _tmpLightSleepMinutes;
        _tmpLightSleepMinutes = _cursor.getInt(_cursorIndexOfLightSleepMinutes);
        final int _tmpDeepSleepMinutes;
        _tmpDeepSleepMinutes = _cursor.getInt(_cursorIndexOfDeepSleepMinutes);
        final int _tmpAwakeSleepMinutes;
        _tmpAwakeSleepMinutes = _cursor.getInt(_cursorIndexOfAwakeSleepMinutes);
        final int _tmpAwakeTimes;
        _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
        final List<SleepRecordItem> _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __sleepRecordItemConverter.stringToList(_tmp_1);
        final int _tmpRemSleepMinutes;
        _tmpRemSleepMinutes = _cursor.getInt(_cursorIndexOfRemSleepMinutes);
        final int _tmpSleepScore;
        _tmpSleepScore = _cursor.getInt(_cursorIndexOfSleepScore);
        final List<SleepNap> _tmpNapDetails;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNapDetails)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNapDetails);
        }
        _tmpNapDetails = __sleepNapConverter.stringToList(_tmp_2);
        // Each row in range becomes its own object; nothing is merged across rows that share a
        // date or address.
        _item = new SleepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpTotalMinutes,_tmpLightSleepMinutes,_tmpDeepSleepMinutes,_tmpAwakeSleepMinutes,_tmpAwakeTimes,_tmpItems,_tmpRemSleepMinutes,_tmpSleepScore,_tmpNapDetails);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool only after the list is complete; the returned objects hold
      // no reference to the cursor.
      _statement.release();
    }
  }

  // Room queries this for converter classes that must be supplied to the database builder. The
  // list is empty because the two list converters are created here with new and DateConverter is
  // called through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
