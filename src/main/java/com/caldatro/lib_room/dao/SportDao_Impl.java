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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldatro.lib_room.table.LatlngPoint;
import com.caldatro.lib_room.table.SportTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import converter.DateConverter;
import converter.IntArrayConverter;
import converter.LatlngListConverter;

/*
 * Room-generated data access code for sport records: the constructor that
 * builds the statement adapters, the writes, and every query of SportDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SportDao_Impl implements SportDao {
  /**
   * Every adapter and shared statement is tied to this database, and all writes below run through
   * its transactions.
   */
  private final RoomDatabase __db;

  /**
   * This one converter serves all seven integer-array columns (indexes 30 to 36). Each array is
   * stored as the string it returns, or as NULL when it returns null.
   */
  private final IntArrayConverter __integerConverterEmpty = new IntArrayConverter();

  /**
   * Turns the point list into the string stored in POINTS at index 37.
   */
  private final LatlngListConverter __latlngConverter = new LatlngListConverter();

  private final EntityInsertionAdapter<SportTable> __insertionAdapterOfSportTable;

  private final EntityInsertionAdapter<SportTable> __insertionAdapterOfSportTable_1;

  private final EntityDeletionOrUpdateAdapter<SportTable> __deletionAdapterOfSportTable;

  private final EntityDeletionOrUpdateAdapter<SportTable> __updateAdapterOfSportTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMac;

  /**
   * Each adapter is built once here and its query is prepared on demand and reused. The
   * placeholder order in every bind method must keep matching its column list.
   */
  public SportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An insert here overwrites: a row whose key already exists is removed and the new one is
    // written in its place.
    this.__insertionAdapterOfSportTable = new EntityInsertionAdapter<SportTable>(__db) {
      @Override
      public String createQuery() {
        // There are 42 columns and 42 placeholders, and index n in bind belongs to the n-th column
        // listed here. Adding or reordering a column means changing this query and all three bind
        // methods together.
        return "INSERT OR REPLACE INTO `SPORT_ENTITY` (`START_TIME`,`BLE_ADDRESS`,`END_TIME`,`DURATION`,`TYPE`,`STEPS`,`CAL`,`SPEED`,`TARGET`,`DISTANCE`,`HEARRATE_INTERVAL`,`AVR_HEART_RATE`,`MAX_HEART_RATE`,`MIN_HEART_RATE`,`SPORTCOUNTER`,`SWIM_STYLE`,`SWOLF`,`TRIP_TIMES`,`PADDLE_COUNT`,`PADDLE_SPEED`,`AVG_CADENCE`,`AVG_STEP`,`AVG_JUMP`,`AVG_TRASH_FREQUENCY`,`AVG_HEART`,`TRIPPED_COUNT`,`LONGEST_STREAK`,`EPOC`,`MAXMET`,`HEARTRATE`,`SPEED_ARRAY`,`SPACE_ARRAY`,`TRASH_FREQUENCY_ARRAY`,`STEP_FREQUENCY_ARRAY`,`JUMP_SPEED_ARRAY`,`SWIM_EFFICIENCY_ARRAY`,`POINTS`,`COORD_TYPE`,`POINTS_IS_LOAD`,`IS_UPDATE`,`IS_NO_ALL_DATA`,`DATA_SOURCE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportTable value) {
        // A null start time is bound as NULL rather than failing, and end time at index 3 is
        // handled the same way.
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getStartTime());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        if (value.getBleAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBleAddress());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getEndTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // Primitive getters are bound directly. Int values widen to long without loss.
        stmt.bindLong(4, value.getDuration());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getSteps());
        stmt.bindLong(7, value.getCal());
        stmt.bindLong(8, value.getSpeed());
        if (value.getTarget() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTarget());
        }
        // DISTANCE is the only floating-point column and the only one bound with bindDouble.
        stmt.bindDouble(10, value.getDistance());
        stmt.bindLong(11, value.getHearrateInterval());
        stmt.bindLong(12, value.getAvrHeartRate());
        stmt.bindLong(13, value.getMaxHeartRate());
        stmt.bindLong(14, value.getMinHeartRate());
        stmt.bindLong(15, value.getSportcounter());
        stmt.bindLong(16, value.getSwimStyle());
        stmt.bindLong(17, value.getSwolf());
        stmt.bindLong(18, value.getTripTimes());
        stmt.bindLong(19, value.getPaddleCount());
        stmt.bindLong(20, value.getPaddleSpeed());
        stmt.bindLong(21, value.getAvgCadence());
        stmt.bindLong(22, value.getAvgStep());
        stmt.bindLong(23, value.getAvgJump());
        stmt.bindLong(24, value.getAvgTrashFrequency());
        stmt.bindLong(25, value.getAvgHeart());
        stmt.bindLong(26, value.getTrippedCount());
        stmt.bindLong(27, value.getLongestStreak());
        stmt.bindLong(28, value.getEpoc());
        stmt.bindLong(29, value.getMaxMet());
        final String _tmp_2 = __integerConverterEmpty.fromIntArray(value.getHeartrate());
        if (_tmp_2 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_2);
        }
        final String _tmp_3 = __integerConverterEmpty.fromIntArray(value.getSpeedArray());
        if (_tmp_3 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_3);
        }
        final String _tmp_4 = __integerConverterEmpty.fromIntArray(value.getSpaceArray());
        if (_tmp_4 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_4);
        }
        final String _tmp_5 = __integerConverterEmpty.fromIntArray(value.getTrashFrequencyArray());
        if (_tmp_5 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_5);
        }
        final String _tmp_6 = __integerConverterEmpty.fromIntArray(value.getStepFrequencyArray());
        if (_tmp_6 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_6);
        }
        final String _tmp_7 = __integerConverterEmpty.fromIntArray(value.getJumpSpeedArray());
        if (_tmp_7 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_7);
        }
        final String _tmp_8 = __integerConverterEmpty.fromIntArray(value.getSwimEfficiencyArray());
        if (_tmp_8 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_8);
        }
        final String _tmp_9 = __latlngConverter.fromLatlngList(value.getPoints());
        if (_tmp_9 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_9);
        }
        stmt.bindLong(38, value.getCoordType());
        final int _tmp_10;
        // Booleans are stored as 1 for true and 0 for false.
        _tmp_10 = value.getPointsIsLoad() ? 1 : 0;
        stmt.bindLong(39, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isUpdate() ? 1 : 0;
        stmt.bindLong(40, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isNoAllData() ? 1 : 0;
        stmt.bindLong(41, _tmp_12);
        // DATA_SOURCE is the only plain numeric column that can be NULL. Its boxed getter is
        // checked for null before the value is bound.
        if (value.getDataSource() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getDataSource());
        }
      }
    };
    // This uses the same columns and binding as the adapter above, but an insert whose key already
    // exists is skipped and the stored row is kept.
    this.__insertionAdapterOfSportTable_1 = new EntityInsertionAdapter<SportTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `SPORT_ENTITY` (`START_TIME`,`BLE_ADDRESS`,`END_TIME`,`DURATION`,`TYPE`,`STEPS`,`CAL`,`SPEED`,`TARGET`,`DISTANCE`,`HEARRATE_INTERVAL`,`AVR_HEART_RATE`,`MAX_HEART_RATE`,`MIN_HEART_RATE`,`SPORTCOUNTER`,`SWIM_STYLE`,`SWOLF`,`TRIP_TIMES`,`PADDLE_COUNT`,`PADDLE_SPEED`,`AVG_CADENCE`,`AVG_STEP`,`AVG_JUMP`,`AVG_TRASH_FREQUENCY`,`AVG_HEART`,`TRIPPED_COUNT`,`LONGEST_STREAK`,`EPOC`,`MAXMET`,`HEARTRATE`,`SPEED_ARRAY`,`SPACE_ARRAY`,`TRASH_FREQUENCY_ARRAY`,`STEP_FREQUENCY_ARRAY`,`JUMP_SPEED_ARRAY`,`SWIM_EFFICIENCY_ARRAY`,`POINTS`,`COORD_TYPE`,`POINTS_IS_LOAD`,`IS_UPDATE`,`IS_NO_ALL_DATA`,`DATA_SOURCE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportTable value) {
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getStartTime());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        if (value.getBleAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBleAddress());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getEndTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        stmt.bindLong(4, value.getDuration());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getSteps());
        stmt.bindLong(7, value.getCal());
        stmt.bindLong(8, value.getSpeed());
        if (value.getTarget() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTarget());
        }
        stmt.bindDouble(10, value.getDistance());
        stmt.bindLong(11, value.getHearrateInterval());
        stmt.bindLong(12, value.getAvrHeartRate());
        stmt.bindLong(13, value.getMaxHeartRate());
        stmt.bindLong(14, value.getMinHeartRate());
        stmt.bindLong(15, value.getSportcounter());
        stmt.bindLong(16, value.getSwimStyle());
        stmt.bindLong(17, value.getSwolf());
        stmt.bindLong(18, value.getTripTimes());
        stmt.bindLong(19, value.getPaddleCount());
        stmt.bindLong(20, value.getPaddleSpeed());
        stmt.bindLong(21, value.getAvgCadence());
        stmt.bindLong(22, value.getAvgStep());
        stmt.bindLong(23, value.getAvgJump());
        stmt.bindLong(24, value.getAvgTrashFrequency());
        stmt.bindLong(25, value.getAvgHeart());
        stmt.bindLong(26, value.getTrippedCount());
        stmt.bindLong(27, value.getLongestStreak());
        stmt.bindLong(28, value.getEpoc());
        stmt.bindLong(29, value.getMaxMet());
        final String _tmp_2 = __integerConverterEmpty.fromIntArray(value.getHeartrate());
        if (_tmp_2 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_2);
        }
        final String _tmp_3 = __integerConverterEmpty.fromIntArray(value.getSpeedArray());
        if (_tmp_3 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_3);
        }
        final String _tmp_4 = __integerConverterEmpty.fromIntArray(value.getSpaceArray());
        if (_tmp_4 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_4);
        }
        final String _tmp_5 = __integerConverterEmpty.fromIntArray(value.getTrashFrequencyArray());
        if (_tmp_5 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_5);
        }
        final String _tmp_6 = __integerConverterEmpty.fromIntArray(value.getStepFrequencyArray());
        if (_tmp_6 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_6);
        }
        final String _tmp_7 = __integerConverterEmpty.fromIntArray(value.getJumpSpeedArray());
        if (_tmp_7 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_7);
        }
        final String _tmp_8 = __integerConverterEmpty.fromIntArray(value.getSwimEfficiencyArray());
        if (_tmp_8 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_8);
        }
        final String _tmp_9 = __latlngConverter.fromLatlngList(value.getPoints());
        if (_tmp_9 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_9);
        }
        stmt.bindLong(38, value.getCoordType());
        final int _tmp_10;
        _tmp_10 = value.getPointsIsLoad() ? 1 : 0;
        stmt.bindLong(39, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isUpdate() ? 1 : 0;
        stmt.bindLong(40, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isNoAllData() ? 1 : 0;
        stmt.bindLong(41, _tmp_12);
        if (value.getDataSource() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getDataSource());
        }
      }
    };
    // Room keys deletion on the primary key, so only START_TIME is bound and every other field of
    // the entity is ignored.
    this.__deletionAdapterOfSportTable = new EntityDeletionOrUpdateAdapter<SportTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SPORT_ENTITY` WHERE `START_TIME` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportTable value) {
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getStartTime());
        // In SQL, START_TIME = NULL is never true, so an entity with a null start time deletes
        // nothing.
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
      }
    };
    // On a constraint violation the statement aborts and the row keeps its old values.
    this.__updateAdapterOfSportTable = new EntityDeletionOrUpdateAdapter<SportTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SPORT_ENTITY` SET `START_TIME` = ?,`BLE_ADDRESS` = ?,`END_TIME` = ?,`DURATION` = ?,`TYPE` = ?,`STEPS` = ?,`CAL` = ?,`SPEED` = ?,`TARGET` = ?,`DISTANCE` = ?,`HEARRATE_INTERVAL` = ?,`AVR_HEART_RATE` = ?,`MAX_HEART_RATE` = ?,`MIN_HEART_RATE` = ?,`SPORTCOUNTER` = ?,`SWIM_STYLE` = ?,`SWOLF` = ?,`TRIP_TIMES` = ?,`PADDLE_COUNT` = ?,`PADDLE_SPEED` = ?,`AVG_CADENCE` = ?,`AVG_STEP` = ?,`AVG_JUMP` = ?,`AVG_TRASH_FREQUENCY` = ?,`AVG_HEART` = ?,`TRIPPED_COUNT` = ?,`LONGEST_STREAK` = ?,`EPOC` = ?,`MAXMET` = ?,`HEARTRATE` = ?,`SPEED_ARRAY` = ?,`SPACE_ARRAY` = ?,`TRASH_FREQUENCY_ARRAY` = ?,`STEP_FREQUENCY_ARRAY` = ?,`JUMP_SPEED_ARRAY` = ?,`SWIM_EFFICIENCY_ARRAY` = ?,`POINTS` = ?,`COORD_TYPE` = ?,`POINTS_IS_LOAD` = ?,`IS_UPDATE` = ?,`IS_NO_ALL_DATA` = ?,`DATA_SOURCE` = ? WHERE `START_TIME` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportTable value) {
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getStartTime());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        if (value.getBleAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBleAddress());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getEndTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        stmt.bindLong(4, value.getDuration());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getSteps());
        stmt.bindLong(7, value.getCal());
        stmt.bindLong(8, value.getSpeed());
        if (value.getTarget() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTarget());
        }
        stmt.bindDouble(10, value.getDistance());
        stmt.bindLong(11, value.getHearrateInterval());
        stmt.bindLong(12, value.getAvrHeartRate());
        stmt.bindLong(13, value.getMaxHeartRate());
        stmt.bindLong(14, value.getMinHeartRate());
        stmt.bindLong(15, value.getSportcounter());
        stmt.bindLong(16, value.getSwimStyle());
        stmt.bindLong(17, value.getSwolf());
        stmt.bindLong(18, value.getTripTimes());
        stmt.bindLong(19, value.getPaddleCount());
        stmt.bindLong(20, value.getPaddleSpeed());
        stmt.bindLong(21, value.getAvgCadence());
        stmt.bindLong(22, value.getAvgStep());
        stmt.bindLong(23, value.getAvgJump());
        stmt.bindLong(24, value.getAvgTrashFrequency());
        stmt.bindLong(25, value.getAvgHeart());
        stmt.bindLong(26, value.getTrippedCount());
        stmt.bindLong(27, value.getLongestStreak());
        stmt.bindLong(28, value.getEpoc());
        stmt.bindLong(29, value.getMaxMet());
        final String _tmp_2 = __integerConverterEmpty.fromIntArray(value.getHeartrate());
        if (_tmp_2 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_2);
        }
        final String _tmp_3 = __integerConverterEmpty.fromIntArray(value.getSpeedArray());
        if (_tmp_3 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_3);
        }
        final String _tmp_4 = __integerConverterEmpty.fromIntArray(value.getSpaceArray());
        if (_tmp_4 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_4);
        }
        final String _tmp_5 = __integerConverterEmpty.fromIntArray(value.getTrashFrequencyArray());
        if (_tmp_5 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_5);
        }
        final String _tmp_6 = __integerConverterEmpty.fromIntArray(value.getStepFrequencyArray());
        if (_tmp_6 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_6);
        }
        final String _tmp_7 = __integerConverterEmpty.fromIntArray(value.getJumpSpeedArray());
        if (_tmp_7 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_7);
        }
        final String _tmp_8 = __integerConverterEmpty.fromIntArray(value.getSwimEfficiencyArray());
        if (_tmp_8 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_8);
        }
        final String _tmp_9 = __latlngConverter.fromLatlngList(value.getPoints());
        if (_tmp_9 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_9);
        }
        stmt.bindLong(38, value.getCoordType());
        final int _tmp_10;
        _tmp_10 = value.getPointsIsLoad() ? 1 : 0;
        stmt.bindLong(39, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isUpdate() ? 1 : 0;
        stmt.bindLong(40, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isNoAllData() ? 1 : 0;
        stmt.bindLong(41, _tmp_12);
        if (value.getDataSource() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getDataSource());
        }
        // Index 43 fills the WHERE clause from the same getter as index 1. An update therefore
        // always writes the start time it matched on and cannot move a row to a new key, and a
        // null start time matches no row.
        final Long _tmp_13;
        _tmp_13 = DateConverter.toTimestamp(value.getStartTime());
        if (_tmp_13 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_13);
        }
      }
    };
    // There is no WHERE clause, so running this statement clears every row of SPORT_ENTITY.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SPORT_ENTITY";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMac = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SPORT_ENTITY WHERE BLE_ADDRESS = (?)";
        return _query;
      }
    };
  }

  /**
   * This list is empty because every converter used here is created by this class or called
   * statically, so none has to be handed to the database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Removes the row whose START_TIME equals the key's start time, inside one transaction.
   */
  @Override
  public void delete(final SportTable key) {
    // Room rejects blocking DAO calls made inside a suspending transaction, and this check runs
    // before the method opens its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSportTable.handle(key);
      // The transaction is marked successful only after handle returns. If handle throws,
      // endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in finally, so it goes
    // back for reuse even when the delete fails.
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
  public void deleteByMac(final String mac) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMac.acquire();
    // The single placeholder is bound before the transaction begins, and each call rebinds it on
    // the reused statement.
    int _argIndex = 1;
    // A null mac binds NULL, and BLE_ADDRESS = NULL never matches, so in that case nothing is
    // deleted.
    if (mac == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mac);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMac.release(_stmt);
    }
  }

  // Room DAO over SPORT_ENTITY. Both queries select every column and rebuild each row into a full
  // SportTable, converting timestamps, int arrays and point lists on the way.
  @Override
  public List<SportTable> getDateStartTimeIsLoadASCLimit1(long date, boolean isLoad) {
    // POINTS_IS_LOAD is compared with "<", not "=". With the flag bound as 1 or 0, true keeps rows
    // whose stored value is below 1, and false keeps only rows whose stored value is below 0.
    final String _sql = "SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ? and  POINTS_IS_LOAD <?  ORDER BY START_TIME ASC LIMIT 1";
    // The argument count must equal the number of "?" placeholders, here 2. Bind indices are
    // 1-based.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    // SQLite has no boolean type, so the flag is bound as 1 for true and 0 for false.
    _statement.bindLong(_argIndex, isLoad ? 1L : 0L);
    // Room throws here if called inside a suspending transaction, because this blocking query
    // cannot run on that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so rows are read straight from the live cursor rather than a copied one.
    // No cancellation signal is passed, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once before the row loop. Because the query is SELECT *,
      // adding a column is tolerated, but renaming or dropping any of these names makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      // The table column is spelled HEARRATE_INTERVAL while the field uses Heartrate. The lookup
      // string must match the column exactly, or getColumnIndexOrThrow throws.
      final int _cursorIndexOfHeartrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
      final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
      final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
      final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
      final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
      final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
      final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
      final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
      final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
      final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
      final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
      final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
      final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
      final int _cursorIndexOfMaxmet = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
      final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
      final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
      final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
      final int _cursorIndexOfTrashFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
      final int _cursorIndexOfStepFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
      final int _cursorIndexOfJumpSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
      final int _cursorIndexOfSwimEfficiencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
      final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
      final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
      final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      // The capacity is taken from the row count, which for this query is 0 or 1.
      final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportTable _item;
        final Date _tmpStartTime;
        final Long _tmp;
        // START_TIME may be NULL. The null is carried as a boxed Long and handed to the converter
        // instead of being turned into 0.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        // The same conversion is applied to START_TIME and END_TIME, so both Date fields share one
        // encoding.
        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final Date _tmpEndTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
        final int _tmpDuration;
        // Plain int and float columns are read without an isNull check, so a NULL stored in one of
        // them has no value distinct from whatever getInt or getFloat returns.
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final int _tmpHeartrateInterval;
        _tmpHeartrateInterval = _cursor.getInt(_cursorIndexOfHeartrateInterval);
        final int _tmpAvrHeartRate;
        _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpSportcounter;
        _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
        final int _tmpSwimStyle;
        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
        final int _tmpSwolf;
        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
        final int _tmpTripTimes;
        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
        final int _tmpPaddleCount;
        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
        final int _tmpPaddleSpeed;
        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        final int _tmpAvgStep;
        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
        final int _tmpAvgJump;
        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
        final int _tmpAvgTrashFrequency;
        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpTrippedCount;
        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
        final int _tmpLongestStreak;
        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
        final int _tmpEpoc;
        _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
        final int _tmpMaxmet;
        _tmpMaxmet = _cursor.getInt(_cursorIndexOfMaxmet);
        final int[] _tmpHeartrate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHeartrate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
        }
        // One converter instance serves all seven int-array columns. A NULL column reaches
        // toIntArray as null, not as an empty string.
        _tmpHeartrate = __integerConverterEmpty.toIntArray(_tmp_2);
        final int[] _tmpSpeedArray;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
        }
        _tmpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_3);
        final int[] _tmpSpaceArray;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
        }
        _tmpSpaceArray = __integerConverterEmpty.toIntArray(_tmp_4);
        final int[] _tmpTrashFrequencyArray;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTrashFrequencyArray)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequencyArray);
        }
        _tmpTrashFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_5);
        final int[] _tmpStepFrequencyArray;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStepFrequencyArray)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequencyArray);
        }
        _tmpStepFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_6);
        final int[] _tmpJumpSpeedArray;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJumpSpeedArray)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedArray);
        }
        _tmpJumpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_7);
        final int[] _tmpSwimEfficiencyArray;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSwimEfficiencyArray)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencyArray);
        }
        _tmpSwimEfficiencyArray = __integerConverterEmpty.toIntArray(_tmp_8);
        final List<LatlngPoint> _tmpPoints;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
        }
        // The track points are stored as a single string column and rebuilt into a list of
        // LatlngPoint on every read, so large tracks cost parsing time per row.
        _tmpPoints = __latlngConverter.toLatlngList(_tmp_9);
        final int _tmpCoordType;
        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
        final boolean _tmpPointsIsLoad;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
        // Flags are stored as integers. Any nonzero value reads as true, so 2 or -1 also count as
        // set.
        _tmpPointsIsLoad = _tmp_10 != 0;
        final boolean _tmpIsUpdate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp_11 != 0;
        final boolean _tmpIsNoAllData;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
        _tmpIsNoAllData = _tmp_12 != 0;
        final Integer _tmpDataSource;
        if (_cursor.isNull(_cursorIndexOfDataSource)) {
          _tmpDataSource = null;
        } else {
          // DATA_SOURCE is boxed so that a NULL stays null and is not confused with a stored 0.
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        }
        // Arguments are positional and must follow the SportTable constructor's parameter order.
        // Most of them are int, so swapping two would still compile and silently store values in
        // the wrong fields.
        _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxmet,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpTrashFrequencyArray,_tmpStepFrequencyArray,_tmpJumpSpeedArray,_tmpSwimEfficiencyArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both steps run in finally, so an
      // exception thrown by a converter or a missing column still returns the statement to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SportTable> getDateStartTimeIsLoadUpdateASC(long date, boolean isLoad,
      boolean isUpdate) {
    // IS_UPDATE is matched with "=", but POINTS_IS_LOAD keeps the same "<" comparison as the
    // single-row query. isUpdate true matches a stored 1 and false matches a stored 0. Unlike that
    // query, there is no LIMIT, so every matching row is returned in START_TIME order.
    final String _sql = "SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ? and  POINTS_IS_LOAD <? and IS_UPDATE=? ORDER BY START_TIME ASC";
    // Three placeholders, bound in SQL order: date, then isLoad, then isUpdate.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isLoad ? 1L : 0L);
    _argIndex = 3;
    // isUpdate is bound as 1 or 0, which must match how IS_UPDATE is written, since this column is
    // compared for equality.
    _statement.bindLong(_argIndex, isUpdate ? 1L : 0L);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfHeartrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
      final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
      final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
      final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
      final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
      final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
      final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
      final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
      final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
      final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
      final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
      final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
      final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
      final int _cursorIndexOfMaxmet = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
      final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
      final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
      final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
      final int _cursorIndexOfTrashFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
      final int _cursorIndexOfStepFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
      final int _cursorIndexOfJumpSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
      final int _cursorIndexOfSwimEfficiencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
      final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
      final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
      final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      // With no LIMIT, the list is sized to every matching row, so a small date leaves the whole
      // table in memory at once.
      final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportTable _item;
        final Date _tmpStartTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final Date _tmpEndTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final int _tmpHeartrateInterval;
        _tmpHeartrateInterval = _cursor.getInt(_cursorIndexOfHeartrateInterval);
        final int _tmpAvrHeartRate;
        _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpSportcounter;
        _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
        final int _tmpSwimStyle;
        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
        final int _tmpSwolf;
        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
        final int _tmpTripTimes;
        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
        final int _tmpPaddleCount;
        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
        final int _tmpPaddleSpeed;
        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        final int _tmpAvgStep;
        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
        final int _tmpAvgJump;
        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
        final int _tmpAvgTrashFrequency;
        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpTrippedCount;
        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
        final int _tmpLongestStreak;
        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
        final int _tmpEpoc;
        _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
        final int _tmpMaxmet;
        _tmpMaxmet = _cursor.getInt(_cursorIndexOfMaxmet);
        final int[] _tmpHeartrate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHeartrate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
        }
        _tmpHeartrate = __integerConverterEmpty.toIntArray(_tmp_2);
        final int[] _tmpSpeedArray;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
        }
        _tmpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_3);
        final int[] _tmpSpaceArray;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
        }
        _tmpSpaceArray = __integerConverterEmpty.toIntArray(_tmp_4);
        final int[] _tmpTrashFrequencyArray;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTrashFrequencyArray)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequencyArray);
        }
        _tmpTrashFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_5);
        final int[] _tmpStepFrequencyArray;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStepFrequencyArray)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequencyArray);
        }
        _tmpStepFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_6);
        final int[] _tmpJumpSpeedArray;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJumpSpeedArray)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedArray);
        }
        _tmpJumpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_7);
        final int[] _tmpSwimEfficiencyArray;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSwimEfficiencyArray)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencyArray);
        }
        _tmpSwimEfficiencyArray = __integerConverterEmpty.toIntArray(_tmp_8);
        final List<LatlngPoint> _tmpPoints;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
        }
        _tmpPoints = __latlngConverter.toLatlngList(_tmp_9);
        final int _tmpCoordType;
        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
        final boolean _tmpPointsIsLoad;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
        _tmpPointsIsLoad = _tmp_10 != 0;
        final boolean _tmpIsUpdate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp_11 != 0;
        final boolean _tmpIsNoAllData;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
        _tmpIsNoAllData = _tmp_12 != 0;
        final Integer _tmpDataSource;
        if (_cursor.isNull(_cursorIndexOfDataSource)) {
          _tmpDataSource = null;
        } else {
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        }
        // Same positional constructor call as the single-row query. A field added to SportTable
        // has to be added to both methods.
        _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxmet,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpTrashFrequencyArray,_tmpStepFrequencyArray,_tmpJumpSpeedArray,_tmpSwimEfficiencyArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to Room's shared pool, so it must not be touched after this line.
      _statement.release();
    }
  }

  // Returns at most one row, or null when SPORT_ENTITY is empty.
  @Override
  public SportTable getEarliestSport() {
    // "Earliest" here means the smallest END_TIME, not START_TIME. In ascending order SQLite puts
    // NULL first, so a row with no END_TIME is returned ahead of any dated row. Among rows with
    // the same END_TIME, which one LIMIT 1 keeps is not fixed.
    final String _sql = "SELECT * FROM SPORT_ENTITY  ORDER BY END_TIME ASC LIMIT 1";
    // The argument count must equal the number of ? placeholders, which here is zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This check throws if the call is made inside a suspending transaction, where this blocking
    // read could stall it. Room also rejects the query on the main thread unless main-thread
    // queries are allowed.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first; passing null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name once, before any row is read. Every name must match the
      // schema column exactly, spelling included, or the lookup throws.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
      final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
      final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
      final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
      final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
      final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
      final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
      final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
      final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
      final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
      final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
      final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
      final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
      final int _cursorIndexOfMaxmet = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
      final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
      final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
      final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
      final int _cursorIndexOfTrashFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
      final int _cursorIndexOfStepFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
      final int _cursorIndexOfJumpSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
      final int _cursorIndexOfSwimEfficiencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
      final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
      final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
      final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      final SportTable _result;
      // An empty table has no first row, and the method then returns null.
      if (_cursor.moveToFirst()) {
        final Date _tmpStartTime;
        final Long _tmp;
        // NULL is checked before getLong so the converter receives null rather than 0 when the
        // time is missing.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final Date _tmpEndTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
        final int _tmpDuration;
        // Columns are read straight into primitives. With SQLite cursors a NULL comes back as 0,
        // so for these fields a missing value and a real zero look the same.
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final float _tmpDistance;
        // DISTANCE is read as a float, so a REAL stored with more precision is narrowed on read.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final int _tmpHeartrateInterval;
        _tmpHeartrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
        final int _tmpAvrHeartRate;
        _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpSportcounter;
        _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
        final int _tmpSwimStyle;
        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
        final int _tmpSwolf;
        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
        final int _tmpTripTimes;
        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
        final int _tmpPaddleCount;
        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
        final int _tmpPaddleSpeed;
        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        final int _tmpAvgStep;
        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
        final int _tmpAvgJump;
        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
        final int _tmpAvgTrashFrequency;
        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpTrippedCount;
        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
        final int _tmpLongestStreak;
        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
        final int _tmpEpoc;
        _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
        final int _tmpMaxmet;
        _tmpMaxmet = _cursor.getInt(_cursorIndexOfMaxmet);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHeartrate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
        }
        // A NULL column reaches the converter as null; what comes back for null or empty text
        // depends on IntArrayConverter.
        final int[] _tmpHeartrate = __integerConverterEmpty.toIntArray(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
        }
        final int[] _tmpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
        }
        final int[] _tmpSpaceArray = __integerConverterEmpty.toIntArray(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTrashFrequencyArray)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequencyArray);
        }
        final int[] _tmpTrashFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStepFrequencyArray)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequencyArray);
        }
        final int[] _tmpStepFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJumpSpeedArray)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedArray);
        }
        final int[] _tmpJumpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSwimEfficiencyArray)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencyArray);
        }
        final int[] _tmpSwimEfficiencyArray = __integerConverterEmpty.toIntArray(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
        }
        // A NULL POINTS column reaches the list converter as null rather than as empty text.
        final List<LatlngPoint> _tmpPoints = __latlngConverter.toLatlngList(_tmp_9);
        final int _tmpCoordType;
        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
        final boolean _tmpPointsIsLoad;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
        // Booleans are stored as integers and any nonzero value counts as true. A stored 2 or -1
        // reads as true; only 0 reads as false.
        _tmpPointsIsLoad = _tmp_10 != 0;
        final boolean _tmpIsUpdate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp_11 != 0;
        final boolean _tmpIsNoAllData;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
        _tmpIsNoAllData = _tmp_12 != 0;
        // DATA_SOURCE is the only int column read as a nullable Integer, so a NULL here stays null
        // instead of becoming 0.
        final Integer _tmpDataSource;
        if (_cursor.isNull(_cursorIndexOfDataSource)) {
          _tmpDataSource = null;
        } else {
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        }
        // The arguments are positional and many are ints, so they must stay in the exact order of
        // the SportTable constructor. Swapping two of them still compiles but puts values in the
        // wrong fields.
        _result = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxmet,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpTrashFrequencyArray,_tmpStepFrequencyArray,_tmpJumpSpeedArray,_tmpSwimEfficiencyArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to Room's shared pool. After release
      // the statement may be reused by another query and must not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of the given TYPE whose START_TIME lies in the closed range from start to
  // end.
  @Override
  public List<SportTable> getSportDataBetweenStartEndType(final long start, final long end,
      final int type) {
    // BETWEEN is inclusive at both ends and tests START_TIME only. With start=100 and end=200,
    // rows starting at 100 or at 200 match, and a session starting at 150 matches even if it ends
    // at 900. If start is greater than end, nothing matches and the list is empty. Start and end
    // must use the same long encoding that is stored in START_TIME.
    final String _sql = "SELECT * FROM SPORT_ENTITY WHERE START_TIME BETWEEN ? AND ? and TYPE=?";
    // There are three placeholders, bound by 1-based index in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    _argIndex = 3;
    // The int type is widened to long for binding and compared with the integer TYPE column.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    // This is the same blocking, uncopied, non-cancellable read as in getEarliestSport.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The lookups sit outside the loop so each row costs only positional reads. A missing or
      // renamed column throws here even when no rows match.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
      final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
      final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
      final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
      final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
      final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
      final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
      final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
      final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
      final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
      final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
      final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
      final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
      final int _cursorIndexOfMaxmet = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
      final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
      final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
      final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
      final int _cursorIndexOfTrashFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
      final int _cursorIndexOfStepFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
      final int _cursorIndexOfJumpSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
      final int _cursorIndexOfSwimEfficiencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
      final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
      final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
      final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      // The list is sized from getCount so it does not grow while filling. With no ORDER BY, the
      // rows come back in whatever order SQLite returns them.
      final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext alone walks every row. No rows gives
      // an empty list, never null.
      while (_cursor.moveToNext()) {
        final SportTable _item;
        final Date _tmpStartTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final Date _tmpEndTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final int _tmpHeartrateInterval;
        _tmpHeartrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
        final int _tmpAvrHeartRate;
        _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpSportcounter;
        _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
        final int _tmpSwimStyle;
        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
        final int _tmpSwolf;
        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
        final int _tmpTripTimes;
        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
        final int _tmpPaddleCount;
        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
        final int _tmpPaddleSpeed;
        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        final int _tmpAvgStep;
        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
        final int _tmpAvgJump;
        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
        final int _tmpAvgTrashFrequency;
        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpTrippedCount;
        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
        final int _tmpLongestStreak;
        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
        final int _tmpEpoc;
        _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
        final int _tmpMaxmet;
        _tmpMaxmet = _cursor.getInt(_cursorIndexOfMaxmet);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHeartrate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
        }
        final int[] _tmpHeartrate = __integerConverterEmpty.toIntArray(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
        }
        final int[] _tmpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
        }
        final int[] _tmpSpaceArray = __integerConverterEmpty.toIntArray(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTrashFrequencyArray)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequencyArray);
        }
        final int[] _tmpTrashFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStepFrequencyArray)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequencyArray);
        }
        final int[] _tmpStepFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJumpSpeedArray)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedArray);
        }
        final int[] _tmpJumpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSwimEfficiencyArray)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencyArray);
        }
        final int[] _tmpSwimEfficiencyArray = __integerConverterEmpty.toIntArray(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
        }
        final List<LatlngPoint> _tmpPoints = __latlngConverter.toLatlngList(_tmp_9);
        final int _tmpCoordType;
        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
        final boolean _tmpPointsIsLoad;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
        _tmpPointsIsLoad = _tmp_10 != 0;
        final boolean _tmpIsUpdate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp_11 != 0;
        final boolean _tmpIsNoAllData;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
        _tmpIsNoAllData = _tmp_12 != 0;
        final Integer _tmpDataSource;
        if (_cursor.isNull(_cursorIndexOfDataSource)) {
          _tmpDataSource = null;
        } else {
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        }
        // This uses the same positional order as in getEarliestSport. Keep both calls in step with
        // the SportTable constructor.
        _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxmet,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpTrashFrequencyArray,_tmpStepFrequencyArray,_tmpJumpSpeedArray,_tmpSwimEfficiencyArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on every exit, including when a lookup or converter throws, so neither the
      // cursor nor the pooled statement is left open.
      _cursor.close();
      _statement.release();
    }
  }

  // 运动
  /**
   * Returns sport records whose start time lies within the given range, mapping every column of
   * SPORT_ENTITY into a SportTable.
   */
  @Override
  public List<SportTable> getSportDataByDate(final long timestamp,
      final long timestamp2) {
    // Both bounds are inclusive and compared against the raw stored START_TIME, so callers must
    // pass values in the same unit that column holds. If timestamp is greater than timestamp2 no
    // row can match and the list comes back empty. Rows come newest first.
    final String _sql = "SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ? and START_TIME <= ? ORDER BY START_TIME DESC";
    // The argument count passed here must equal the number of ? placeholders in _sql. The
    // statement comes from a pool and is returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite binding indexes start at 1, not 0. Index 1 is the lower bound and index 2 the upper
    // bound.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp2);
    // Fails fast if this blocking call is made while a suspending transaction is active, instead
    // of letting the query run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied (false) and no cancellation signal is passed (null), so the query
    // runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by name, so the loop does not depend on the column order that
      // SELECT * produces. A column missing from the table makes this throw before any row is
      // read. Every name must match the schema spelling exactly, including HEARRATE_INTERVAL and
      // SPORTCOUNTER.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
      final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
      final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
      final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
      final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
      final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
      final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
      final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
      final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
      final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
      final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
      final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
      final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
      final int _cursorIndexOfMaxmet = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
      final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
      final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
      final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
      final int _cursorIndexOfTrashFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
      final int _cursorIndexOfStepFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
      final int _cursorIndexOfJumpSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
      final int _cursorIndexOfSwimEfficiencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
      final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
      final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
      final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      // The list is sized to the row count up front. With no matching rows it is empty, never
      // null.
      final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportTable _item;
        final Date _tmpStartTime;
        final Long _tmp;
        // A NULL start time is passed on to DateConverter.fromLong as a null Long rather than as
        // 0, so the converter decides what a missing time becomes.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        // Start and end times go through the static DateConverter, while the array and point
        // columns use the instance converters held in fields.
        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final Date _tmpEndTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
        final int _tmpDuration;
        // The primitive int columns are read without a NULL check. A NULL in any of them becomes
        // whatever getInt returns for NULL, which is 0 with SQLite cursors, so it cannot be told
        // apart from a stored 0.
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final float _tmpDistance;
        // DISTANCE is read as a float. A REAL stored with double precision loses digits here; for
        // example, 12345.678901 comes back as about 12345.679.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final int _tmpHeartRateInterval;
        _tmpHeartRateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
        final int _tmpAvgHeartRate;
        _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpSportCount;
        _tmpSportCount = _cursor.getInt(_cursorIndexOfSportcounter);
        final int _tmpSwimStyle;
        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
        final int _tmpSwolf;
        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
        final int _tmpTripTimes;
        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
        final int _tmpPaddleCount;
        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
        final int _tmpPaddleSpeed;
        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        final int _tmpAvgStep;
        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
        final int _tmpAvgJump;
        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
        final int _tmpAvgTrashFrequency;
        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpTrippedCount;
        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
        final int _tmpLongestStreak;
        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
        final int _tmpEpoc;
        _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
        final int _tmpMaxmet;
        _tmpMaxmet = _cursor.getInt(_cursorIndexOfMaxmet);
        final int[] _tmpHeartrate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHeartrate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
        }
        // All seven int-array columns share this one converter instance across every row. A NULL
        // column reaches toIntArray as null, so whether the field ends up null or an empty array
        // depends on that converter.
        _tmpHeartrate = __integerConverterEmpty.toIntArray(_tmp_2);
        final int[] _tmpSpeedArray;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
        }
        _tmpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_3);
        final int[] _tmpSpaceArray;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
        }
        _tmpSpaceArray = __integerConverterEmpty.toIntArray(_tmp_4);
        final int[] _tmpTrashFrequencyArray;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTrashFrequencyArray)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequencyArray);
        }
        _tmpTrashFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_5);
        final int[] _tmpStepFrequencyArray;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStepFrequencyArray)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequencyArray);
        }
        _tmpStepFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_6);
        final int[] _tmpJumpSpeedArray;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJumpSpeedArray)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedArray);
        }
        _tmpJumpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_7);
        final int[] _tmpSwimEfficiencyArray;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSwimEfficiencyArray)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencyArray);
        }
        _tmpSwimEfficiencyArray = __integerConverterEmpty.toIntArray(_tmp_8);
        final List<LatlngPoint> _tmpPoints;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
        }
        // The track is stored as a single string column and expanded into a list per row. Long
        // tracks make this the costliest step of the loop, and the cost grows with the number of
        // rows the query returns.
        _tmpPoints = __latlngConverter.toLatlngList(_tmp_9);
        final int _tmpCoordType;
        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
        final boolean _tmpPointsLoad;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
        // Booleans are stored as integers and any nonzero value reads as true; for example, 1 and
        // 2 both give true. A NULL reads as 0 and so as false.
        _tmpPointsLoad = _tmp_10 != 0;
        final boolean _tmpUpdate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpUpdate = _tmp_11 != 0;
        final boolean _tmpIsNoAllData;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
        _tmpIsNoAllData = _tmp_12 != 0;
        final Integer _tmpDataSource;
        // DATA_SOURCE is the only integer column mapped to a nullable Integer. A NULL there stays
        // null instead of collapsing to 0, so callers must handle null.
        if (_cursor.isNull(_cursorIndexOfDataSource)) {
          _tmpDataSource = null;
        } else {
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        }
        // Arguments are positional and must follow the SportTable constructor's parameter order
        // exactly. Many neighbours are plain ints, so swapping two of them still compiles and
        // silently puts values into the wrong fields. Adding a column means adding it here in the
        // matching slot as well.
        _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartRateInterval,_tmpAvgHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCount,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxmet,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpTrashFrequencyArray,_tmpStepFrequencyArray,_tmpJumpSpeedArray,_tmpSwimEfficiencyArray,_tmpPoints,_tmpCoordType,_tmpPointsLoad,_tmpUpdate,_tmpIsNoAllData,_tmpDataSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement sit in finally so both happen even when a
      // column lookup throws or a converter fails part way through the rows.
      _cursor.close();
      // Release hands the statement back to Room's shared pool. It must come after the cursor is
      // closed and it must be the last use of _statement, since the pool may give it to another
      // query.
      _statement.release();
    }
  }

  /**
   * 根据结束时间精准查找运动数据
   *
   * @param timestamp 精准时间戳
   * @return 运动数据
   **/
  @Override
  public List<SportTable> getSportDataByEndDate(final long timestamp) {
    // This is an exact match on END_TIME, so a timestamp in a different unit, or one off by a
    // millisecond, returns nothing. Several rows may share one end time, hence the list. There is
    // no ORDER BY, so row order is whatever SQLite yields and callers must not rely on it.
    final String _sql = "SELECT * FROM SPORT_ENTITY WHERE END_TIME == ?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
      final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
      final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
      final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
      final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
      final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
      final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
      final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
      final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
      final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
      final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
      final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
      final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
      final int _cursorIndexOfMaxmet = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
      final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
      final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
      final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
      final int _cursorIndexOfTrashFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
      final int _cursorIndexOfStepFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
      final int _cursorIndexOfJumpSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
      final int _cursorIndexOfSwimEfficiencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
      final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
      final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
      final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      // As in the range query, the result is empty rather than null when nothing matches the given
      // end time.
      final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportTable _item;
        final Date _tmpStartTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final Date _tmpEndTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final int _tmpHeartRateInterval;
        _tmpHeartRateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
        final int _tmpAvgHeartRate;
        _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpSportCount;
        _tmpSportCount = _cursor.getInt(_cursorIndexOfSportcounter);
        final int _tmpSwimStyle;
        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
        final int _tmpSwolf;
        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
        final int _tmpTripTimes;
        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
        final int _tmpPaddleCount;
        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
        final int _tmpPaddleSpeed;
        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        final int _tmpAvgStep;
        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
        final int _tmpAvgJump;
        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
        final int _tmpAvgTrashFrequency;
        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpTrippedCount;
        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
        final int _tmpLongestStreak;
        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
        final int _tmpEpoc;
        _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
        final int _tmpMaxmet;
        _tmpMaxmet = _cursor.getInt(_cursorIndexOfMaxmet);
        final int[] _tmpHeartrate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHeartrate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
        }
        _tmpHeartrate = __integerConverterEmpty.toIntArray(_tmp_2);
        final int[] _tmpSpeedArray;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
        }
        _tmpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_3);
        final int[] _tmpSpaceArray;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
        }
        _tmpSpaceArray = __integerConverterEmpty.toIntArray(_tmp_4);
        final int[] _tmpTrashFrequencyArray;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTrashFrequencyArray)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequencyArray);
        }
        _tmpTrashFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_5);
        final int[] _tmpStepFrequencyArray;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStepFrequencyArray)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequencyArray);
        }
        _tmpStepFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_6);
        final int[] _tmpJumpSpeedArray;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJumpSpeedArray)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedArray);
        }
        _tmpJumpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_7);
        final int[] _tmpSwimEfficiencyArray;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSwimEfficiencyArray)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencyArray);
        }
        _tmpSwimEfficiencyArray = __integerConverterEmpty.toIntArray(_tmp_8);
        final List<LatlngPoint> _tmpPoints;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
        }
        _tmpPoints = __latlngConverter.toLatlngList(_tmp_9);
        final int _tmpCoordType;
        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
        final boolean _tmpPointsLoad;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
        _tmpPointsLoad = _tmp_10 != 0;
        final boolean _tmpUpdate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpUpdate = _tmp_11 != 0;
        final boolean _tmpIsNoAllData;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
        _tmpIsNoAllData = _tmp_12 != 0;
        final Integer _tmpDataSource;
        if (_cursor.isNull(_cursorIndexOfDataSource)) {
          _tmpDataSource = null;
        } else {
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        }
        _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartRateInterval,_tmpAvgHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCount,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxmet,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpTrashFrequencyArray,_tmpStepFrequencyArray,_tmpJumpSpeedArray,_tmpSwimEfficiencyArray,_tmpPoints,_tmpCoordType,_tmpPointsLoad,_tmpUpdate,_tmpIsNoAllData,_tmpDataSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads SPORT_ENTITY rows into SportTable objects. Both queries select every column and map rows
  // the same way; they differ only in the WHERE clause.
  @Override
  public List<SportTable> getSportDataByLatest() {
    // DESC puts the newest START_TIME first. SQLite sorts NULL below every other value, so rows
    // without a start time come last.
    final String _sql = "SELECT * FROM SPORT_ENTITY ORDER BY START_TIME DESC";
    // Pooled statement with zero bind arguments. It goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects this blocking query on a thread that is inside a suspending transaction; the
    // call throws instead of running.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned, not copied into memory first. null means no
    // cancellation signal, so the query cannot be stopped midway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once, before the loop. Each name must match a SPORT_ENTITY column
      // exactly as spelled, or getColumnIndexOrThrow throws IllegalArgumentException and no rows
      // are returned. The spelling here is what counts: HEARRATE_INTERVAL feeds the heart-rate
      // interval field.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfHeartrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
      final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfSportCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
      final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
      final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
      final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
      final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
      final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
      final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
      final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
      final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
      final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
      final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
      final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
      final int _cursorIndexOfMaxMet = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
      final int _cursorIndexOfHeartrateList = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
      final int _cursorIndexOfSpeedList = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
      // Several array columns feed lists with different Java names: SPACE_ARRAY goes to the paddle
      // speed list and TRASH_FREQUENCY_ARRAY to the pose list. Renaming either side must keep
      // these pairs together.
      final int _cursorIndexOfPaddleSpeedList = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
      final int _cursorIndexOfPoseList = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
      final int _cursorIndexOfPronationList = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
      final int _cursorIndexOfTrippedList = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
      final int _cursorIndexOfSpmList = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
      final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
      final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
      final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      // Capacity is the row count, so the list does not grow while filling. With no rows the loop
      // never runs and an empty list is returned, never null.
      final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportTable _item;
        final Date _tmpStartTime;
        final Long _tmp;
        // START_TIME and END_TIME are nullable longs. A NULL is handed to DateConverter as null
        // instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final Date _tmpEndTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
        final int _tmpDuration;
        // These columns have no isNull check and go straight into primitive ints. A NULL here
        // yields whatever Cursor.getInt returns for it rather than null.
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpStepCount;
        _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final float _tmpDistance;
        // DISTANCE is the only column read as a float; the other numeric fields are ints.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final int _tmpHeartrateInterval;
        _tmpHeartrateInterval = _cursor.getInt(_cursorIndexOfHeartrateInterval);
        final int _tmpAvrHeartRate;
        _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpSportCounter;
        _tmpSportCounter = _cursor.getInt(_cursorIndexOfSportCounter);
        final int _tmpSwimStyle;
        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
        final int _tmpSwolf;
        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
        final int _tmpTripTimes;
        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
        final int _tmpPaddleCount;
        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
        final int _tmpPaddleSpeed;
        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        final int _tmpAvgStep;
        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
        final int _tmpAvgJump;
        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
        final int _tmpAvgTrashFrequency;
        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpTrippedCount;
        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
        final int _tmpLongestStreak;
        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
        final int _tmpEpoc;
        _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
        final int _tmpMaxMet;
        _tmpMaxMet = _cursor.getInt(_cursorIndexOfMaxMet);
        final int[] _tmpHeartrateList;
        final String _tmp_2;
        // Each array column is read as text and parsed by the shared converter. A NULL is passed
        // on as null, and the converter decides what array that becomes.
        if (_cursor.isNull(_cursorIndexOfHeartrateList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHeartrateList);
        }
        _tmpHeartrateList = __integerConverterEmpty.toIntArray(_tmp_2);
        final int[] _tmpSpeedList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedList);
        }
        _tmpSpeedList = __integerConverterEmpty.toIntArray(_tmp_3);
        final int[] _tmpPaddleSpeedList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPaddleSpeedList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPaddleSpeedList);
        }
        _tmpPaddleSpeedList = __integerConverterEmpty.toIntArray(_tmp_4);
        final int[] _tmpPoseList;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPoseList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPoseList);
        }
        _tmpPoseList = __integerConverterEmpty.toIntArray(_tmp_5);
        final int[] _tmpPronationList;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPronationList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPronationList);
        }
        _tmpPronationList = __integerConverterEmpty.toIntArray(_tmp_6);
        final int[] _tmpTrippedList;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTrippedList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTrippedList);
        }
        _tmpTrippedList = __integerConverterEmpty.toIntArray(_tmp_7);
        final int[] _tmpSpmList;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSpmList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSpmList);
        }
        _tmpSpmList = __integerConverterEmpty.toIntArray(_tmp_8);
        final List<LatlngPoint> _tmpPoints;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
        }
        // POINTS is parsed the same way, into a list of LatlngPoint.
        _tmpPoints = __latlngConverter.toLatlngList(_tmp_9);
        final int _tmpCoordType;
        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
        final boolean _tmpPointsIsLoad;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
        // Booleans are stored as integers and any non-zero value reads as true. For example, 1 and
        // 2 both give true and only 0 gives false.
        _tmpPointsIsLoad = _tmp_10 != 0;
        final boolean _tmpIsUpdate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp_11 != 0;
        final boolean _tmpIsNoAllData;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
        _tmpIsNoAllData = _tmp_12 != 0;
        final Integer _tmpDataSource;
        // DATA_SOURCE is the one integer kept nullable, so a NULL stays null in the entity instead
        // of becoming a number.
        if (_cursor.isNull(_cursorIndexOfDataSource)) {
          _tmpDataSource = null;
        } else {
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        }
        // Every value is passed by position, so this order must follow the SportTable
        // constructor's parameter order exactly. Many neighbouring arguments are plain ints, so
        // swapping two would still compile but would store values in the wrong fields.
        _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpStepCount,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxMet,_tmpHeartrateList,_tmpSpeedList,_tmpPaddleSpeedList,_tmpPoseList,_tmpPronationList,_tmpTrippedList,_tmpSpmList,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both calls sit in finally, so an exception while mapping a row still closes the cursor and
      // returns the statement to the pool. The cursor is closed before the statement is released,
      // since a released statement may be handed to another query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SportTable> getSportDataByLatestNoUpload() {
    // IS_UPDATE == 0 keeps only rows whose flag is exactly 0. A NULL flag compares as NULL rather
    // than true, so those rows are left out. A stored 2 is also left out here, which matches the
    // != 0 read below that turns 2 into true.
    final String _sql = "SELECT * FROM SPORT_ENTITY WHERE IS_UPDATE == 0 " + " ORDER BY START_TIME DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups and row mapping repeat getSportDataByLatest line for line. A column added,
      // renamed or retyped must be changed in both methods.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfHeartrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
      final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfSportCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
      final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
      final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
      final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
      final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
      final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
      final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
      final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
      final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
      final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
      final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
      final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
      final int _cursorIndexOfMaxMet = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
      final int _cursorIndexOfHeartrateList = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
      final int _cursorIndexOfSpeedList = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
      final int _cursorIndexOfPaddleSpeedList = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
      final int _cursorIndexOfPoseList = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
      final int _cursorIndexOfPronationList = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
      final int _cursorIndexOfTrippedList = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
      final int _cursorIndexOfSpmList = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
      final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
      final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
      final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportTable _item;
        final Date _tmpStartTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final Date _tmpEndTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpStepCount;
        _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final int _tmpHeartrateInterval;
        _tmpHeartrateInterval = _cursor.getInt(_cursorIndexOfHeartrateInterval);
        final int _tmpAvrHeartRate;
        _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpSportCounter;
        _tmpSportCounter = _cursor.getInt(_cursorIndexOfSportCounter);
        final int _tmpSwimStyle;
        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
        final int _tmpSwolf;
        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
        final int _tmpTripTimes;
        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
        final int _tmpPaddleCount;
        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
        final int _tmpPaddleSpeed;
        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        final int _tmpAvgStep;
        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
        final int _tmpAvgJump;
        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
        final int _tmpAvgTrashFrequency;
        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpTrippedCount;
        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
        final int _tmpLongestStreak;
        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
        final int _tmpEpoc;
        _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
        final int _tmpMaxMet;
        _tmpMaxMet = _cursor.getInt(_cursorIndexOfMaxMet);
        final int[] _tmpHeartrateList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHeartrateList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHeartrateList);
        }
        _tmpHeartrateList = __integerConverterEmpty.toIntArray(_tmp_2);
        final int[] _tmpSpeedList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedList);
        }
        _tmpSpeedList = __integerConverterEmpty.toIntArray(_tmp_3);
        final int[] _tmpPaddleSpeedList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPaddleSpeedList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPaddleSpeedList);
        }
        _tmpPaddleSpeedList = __integerConverterEmpty.toIntArray(_tmp_4);
        final int[] _tmpPoseList;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPoseList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPoseList);
        }
        _tmpPoseList = __integerConverterEmpty.toIntArray(_tmp_5);
        final int[] _tmpPronationList;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPronationList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPronationList);
        }
        _tmpPronationList = __integerConverterEmpty.toIntArray(_tmp_6);
        final int[] _tmpTrippedList;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTrippedList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTrippedList);
        }
        _tmpTrippedList = __integerConverterEmpty.toIntArray(_tmp_7);
        final int[] _tmpSpmList;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSpmList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSpmList);
        }
        _tmpSpmList = __integerConverterEmpty.toIntArray(_tmp_8);
        final List<LatlngPoint> _tmpPoints;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
        }
        _tmpPoints = __latlngConverter.toLatlngList(_tmp_9);
        final int _tmpCoordType;
        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
        final boolean _tmpPointsIsLoad;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
        _tmpPointsIsLoad = _tmp_10 != 0;
        final boolean _tmpIsUpdate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp_11 != 0;
        final boolean _tmpIsNoAllData;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
        _tmpIsNoAllData = _tmp_12 != 0;
        final Integer _tmpDataSource;
        if (_cursor.isNull(_cursorIndexOfDataSource)) {
          _tmpDataSource = null;
        } else {
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        }
        // Same positional rule as in getSportDataByLatest. Both calls must keep the constructor's
        // parameter order.
        _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpStepCount,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxMet,_tmpHeartrateList,_tmpSpeedList,_tmpPaddleSpeedList,_tmpPoseList,_tmpPronationList,_tmpTrippedList,_tmpSpmList,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as in getSportDataByLatest: close the cursor, then release the
      // statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Maps rows of SPORT_ENTITY to SportTable objects. Both queries read every column with SELECT *
  // and block until the whole result is built.
  @Override
  public List<SportTable> getSportDataByStartTime(long startTime) {
    // The bound is inclusive, so a row whose START_TIME equals startTime is returned. startTime is
    // compared with the raw stored number and must be in the same unit the column holds. Rows come
    // back newest first.
    final String _sql = "SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ?  ORDER BY START_TIME DESC";
    // The argument count given to acquire must equal the number of "?" in the SQL, which is one
    // here. The statement comes from a shared pool and is handed back by release() in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    // This is a blocking read on the calling thread. The assertion stops it from running inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, without an in-memory copy, and without a cancellation
    // signal, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, by name, before the loop, so the rows are read by
      // position only. getColumnIndexOrThrow throws if a name is absent from the result. Renaming
      // a column in the table therefore breaks this query at its first call, while renaming a
      // local variable or SportTable field does not.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfHrInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
      final int _cursorIndexOfAvgBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
      final int _cursorIndexOfMaxBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfScIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
      final int _cursorIndexOfSwimType = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
      final int _cursorIndexOfSwimScore = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
      final int _cursorIndexOfSwimTurnCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
      final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
      final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
      final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
      final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
      final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
      final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
      final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
      // Columns are matched by their SQL names, not by the variable names. EPOC feeds the value
      // named Aerobic, MAXMET feeds Anaerobic, and IS_UPDATE below feeds IsLoadPoints2.
      final int _cursorIndexOfAerobic = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
      final int _cursorIndexOfAnaerobic = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
      final int _cursorIndexOfHrPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
      final int _cursorIndexOfSpeedXpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
      final int _cursorIndexOfSpaceToShipArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
      final int _cursorIndexOfSwimTrashFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
      final int _cursorIndexOfSwimStepFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
      final int _cursorIndexOfJumpSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
      final int _cursorIndexOfSwimEfficiencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
      final int _cursorIndexOfGpsPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
      final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
      final int _cursorIndexOfIsLoadPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
      final int _cursorIndexOfIsLoadPoints2 = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
      final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      // The list is sized to the row count. When nothing matches, the loop never runs and an empty
      // list is returned, never null.
      final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportTable _item;
        final Date _tmpStartTime;
        final Long _tmp;
        // START_TIME is checked for NULL first because getLong alone cannot tell NULL from 0. A
        // NULL cell reaches DateConverter as a null Long, not as 0.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
        final String _tmpSourceType;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpSourceType = null;
        } else {
          _tmpSourceType = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final Date _tmpEndTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
        final int _tmpDuration;
        // For these primitive columns a NULL cell is read without an isNull check. The Android
        // cursor returns 0 for it, so a stored NULL and a stored 0 reach SportTable as the same
        // value.
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final float _tmpDistance;
        // DISTANCE is the only numeric column read as a float, so fractional values survive here
        // but would be truncated in the int columns.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final int _tmpHrInterval;
        _tmpHrInterval = _cursor.getInt(_cursorIndexOfHrInterval);
        final int _tmpAvgBpm;
        _tmpAvgBpm = _cursor.getInt(_cursorIndexOfAvgBpm);
        final int _tmpMaxBpm;
        _tmpMaxBpm = _cursor.getInt(_cursorIndexOfMaxBpm);
        final int _tmpMinBpm;
        _tmpMinBpm = _cursor.getInt(_cursorIndexOfMinBpm);
        final int _tmpScIndex;
        _tmpScIndex = _cursor.getInt(_cursorIndexOfScIndex);
        final int _tmpSwimType;
        _tmpSwimType = _cursor.getInt(_cursorIndexOfSwimType);
        final int _tmpSwimScore;
        _tmpSwimScore = _cursor.getInt(_cursorIndexOfSwimScore);
        final int _tmpSwimTurnCount;
        _tmpSwimTurnCount = _cursor.getInt(_cursorIndexOfSwimTurnCount);
        final int _tmpPaddleCount;
        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
        final int _tmpPaddleSpeed;
        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        final int _tmpAvgStep;
        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
        final int _tmpAvgJump;
        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
        final int _tmpAvgTrashFrequency;
        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpTrippedCount;
        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
        final int _tmpLongestStreak;
        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
        final int _tmpAerobic;
        _tmpAerobic = _cursor.getInt(_cursorIndexOfAerobic);
        final int _tmpAnaerobic;
        _tmpAnaerobic = _cursor.getInt(_cursorIndexOfAnaerobic);
        final int[] _tmpHrPoints;
        final String _tmp_2;
        // The array columns are stored as text. A NULL cell is handed to the converter as a null
        // String. Whatever the converter returns for null or for malformed text becomes the field
        // value without further checks.
        if (_cursor.isNull(_cursorIndexOfHrPoints)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHrPoints);
        }
        _tmpHrPoints = __integerConverterEmpty.toIntArray(_tmp_2);
        final int[] _tmpSpeedXpoints;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedXpoints)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedXpoints);
        }
        _tmpSpeedXpoints = __integerConverterEmpty.toIntArray(_tmp_3);
        final int[] _tmpSpaceToShipArray;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpaceToShipArray)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpaceToShipArray);
        }
        _tmpSpaceToShipArray = __integerConverterEmpty.toIntArray(_tmp_4);
        final int[] _tmpSwimTrashFrequencyArray;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSwimTrashFrequencyArray)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSwimTrashFrequencyArray);
        }
        _tmpSwimTrashFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_5);
        final int[] _tmpSwimStepFrequencyArray;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSwimStepFrequencyArray)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSwimStepFrequencyArray);
        }
        _tmpSwimStepFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_6);
        final int[] _tmpJumpSpeedArray;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJumpSpeedArray)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedArray);
        }
        _tmpJumpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_7);
        final int[] _tmpSwimEfficiencyArray;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSwimEfficiencyArray)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencyArray);
        }
        _tmpSwimEfficiencyArray = __integerConverterEmpty.toIntArray(_tmp_8);
        final List<LatlngPoint> _tmpGpsPoints;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfGpsPoints)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfGpsPoints);
        }
        _tmpGpsPoints = __latlngConverter.toLatlngList(_tmp_9);
        final int _tmpCoordType;
        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
        final boolean _tmpIsLoadPoints;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsLoadPoints);
        // Flags are stored as integers, and any nonzero value counts as true. For example, 1 or 2
        // gives true, while 0 or a NULL cell (read as 0) gives false.
        _tmpIsLoadPoints = _tmp_10 != 0;
        final boolean _tmpIsLoadPoints2;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsLoadPoints2);
        _tmpIsLoadPoints2 = _tmp_11 != 0;
        final boolean _tmpIsNoAllData;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
        _tmpIsNoAllData = _tmp_12 != 0;
        final Integer _tmpDataSource;
        // DATA_SOURCE is the only integer read into a boxed Integer. A NULL cell here stays null
        // and is kept distinct from 0, unlike the int columns above.
        if (_cursor.isNull(_cursorIndexOfDataSource)) {
          _tmpDataSource = null;
        } else {
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        }
        // The arguments must follow the parameter order of the SportTable constructor exactly.
        // Most of them are ints, so swapping two neighbours such as _tmpMaxBpm and _tmpMinBpm
        // still compiles and silently stores each value in the other field.
        _item = new SportTable(_tmpStartTime,_tmpSourceType,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHrInterval,_tmpAvgBpm,_tmpMaxBpm,_tmpMinBpm,_tmpScIndex,_tmpSwimType,_tmpSwimScore,_tmpSwimTurnCount,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpAerobic,_tmpAnaerobic,_tmpHrPoints,_tmpSpeedXpoints,_tmpSpaceToShipArray,_tmpSwimTrashFrequencyArray,_tmpSwimStepFrequencyArray,_tmpJumpSpeedArray,_tmpSwimEfficiencyArray,_tmpGpsPoints,_tmpCoordType,_tmpIsLoadPoints,_tmpIsLoadPoints2,_tmpIsNoAllData,_tmpDataSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SportTable> getSportDataByTypeLatest(List<Integer> types) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM SPORT_ENTITY WHERE TYPE IN (");
    final int _inputSize = types.size();
    // One "?" is written per list element, and the element count must equal the argument count
    // passed to acquire. For example, types [1, 5, 7] produce "TYPE IN (?,?,?)" with _argCount 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY START_TIME DESC");
    final String _sql = _stringBuilder.toString();
    // The count is simply the number of list elements, because the IN list holds the only
    // parameters in this query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : types) {
      // A null element is bound as SQL NULL. TYPE IN (NULL) is never true, so a null entry matches
      // no row and only takes up a placeholder. Duplicate entries are harmless because IN only
      // tests membership, and each row is returned once.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // Bind positions start at 1 and must advance once per element, including null ones, to stay
      // aligned with the placeholders.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfHrInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
      final int _cursorIndexOfAvgBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
      final int _cursorIndexOfMaxBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfScIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
      final int _cursorIndexOfSwimType = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
      final int _cursorIndexOfSwimScore = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
      final int _cursorIndexOfSwimTurnCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
      final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
      final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
      final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
      final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
      final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
      final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
      final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
      final int _cursorIndexOfAerobic = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
      final int _cursorIndexOfAnaerobic = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
      final int _cursorIndexOfHrPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
      final int _cursorIndexOfSpeedXpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
      final int _cursorIndexOfSpaceToShipArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
      final int _cursorIndexOfSwimTrashFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
      final int _cursorIndexOfSwimStepFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
      final int _cursorIndexOfJumpSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
      final int _cursorIndexOfSwimEfficiencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
      final int _cursorIndexOfGpsPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
      final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
      final int _cursorIndexOfIsLoadPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
      final int _cursorIndexOfIsLoadPoints2 = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
      final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
      // This row mapping repeats the one in getSportDataByStartTime line for line. Any column
      // added, renamed or retyped in SPORT_ENTITY has to be changed in both loops, or the two
      // queries will build different objects from the same row.
      while (_cursor.moveToNext()) {
        final SportTable _item_1;
        final Date _tmpStartTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
        final String _tmpSourceType;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpSourceType = null;
        } else {
          _tmpSourceType = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final Date _tmpEndTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final int _tmpHrInterval;
        _tmpHrInterval = _cursor.getInt(_cursorIndexOfHrInterval);
        final int _tmpAvgBpm;
        _tmpAvgBpm = _cursor.getInt(_cursorIndexOfAvgBpm);
        final int _tmpMaxBpm;
        _tmpMaxBpm = _cursor.getInt(_cursorIndexOfMaxBpm);
        final int _tmpMinBpm;
        _tmpMinBpm = _cursor.getInt(_cursorIndexOfMinBpm);
        final int _tmpScIndex;
        _tmpScIndex = _cursor.getInt(_cursorIndexOfScIndex);
        final int _tmpSwimType;
        _tmpSwimType = _cursor.getInt(_cursorIndexOfSwimType);
        final int _tmpSwimScore;
        _tmpSwimScore = _cursor.getInt(_cursorIndexOfSwimScore);
        final int _tmpSwimTurnCount;
        _tmpSwimTurnCount = _cursor.getInt(_cursorIndexOfSwimTurnCount);
        final int _tmpPaddleCount;
        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
        final int _tmpPaddleSpeed;
        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        final int _tmpAvgStep;
        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
        final int _tmpAvgJump;
        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
        final int _tmpAvgTrashFrequency;
        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpTrippedCount;
        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
        final int _tmpLongestStreak;
        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
        final int _tmpAerobic;
        _tmpAerobic = _cursor.getInt(_cursorIndexOfAerobic);
        final int _tmpAnaerobic;
        _tmpAnaerobic = _cursor.getInt(_cursorIndexOfAnaerobic);
        final int[] _tmpHrPoints;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHrPoints)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHrPoints);
        }
        _tmpHrPoints = __integerConverterEmpty.toIntArray(_tmp_2);
        final int[] _tmpSpeedXpoints;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedXpoints)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedXpoints);
        }
        _tmpSpeedXpoints = __integerConverterEmpty.toIntArray(_tmp_3);
        final int[] _tmpSpaceToShipArray;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpaceToShipArray)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpaceToShipArray);
        }
        _tmpSpaceToShipArray = __integerConverterEmpty.toIntArray(_tmp_4);
        final int[] _tmpSwimTrashFrequencyArray;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSwimTrashFrequencyArray)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSwimTrashFrequencyArray);
        }
        _tmpSwimTrashFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_5);
        final int[] _tmpSwimStepFrequencyArray;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSwimStepFrequencyArray)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSwimStepFrequencyArray);
        }
        _tmpSwimStepFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_6);
        final int[] _tmpJumpSpeedArray;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJumpSpeedArray)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedArray);
        }
        _tmpJumpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_7);
        final int[] _tmpSwimEfficiencyArray;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSwimEfficiencyArray)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencyArray);
        }
        _tmpSwimEfficiencyArray = __integerConverterEmpty.toIntArray(_tmp_8);
        final List<LatlngPoint> _tmpGpsPoints;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfGpsPoints)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfGpsPoints);
        }
        _tmpGpsPoints = __latlngConverter.toLatlngList(_tmp_9);
        final int _tmpCoordType;
        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
        final boolean _tmpIsLoadPoints;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsLoadPoints);
        _tmpIsLoadPoints = _tmp_10 != 0;
        final boolean _tmpIsLoadPoints2;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsLoadPoints2);
        _tmpIsLoadPoints2 = _tmp_11 != 0;
        final boolean _tmpIsNoAllData;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
        _tmpIsNoAllData = _tmp_12 != 0;
        final Integer _tmpDataSource;
        if (_cursor.isNull(_cursorIndexOfDataSource)) {
          _tmpDataSource = null;
        } else {
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        }
        _item_1 = new SportTable(_tmpStartTime,_tmpSourceType,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHrInterval,_tmpAvgBpm,_tmpMaxBpm,_tmpMinBpm,_tmpScIndex,_tmpSwimType,_tmpSwimScore,_tmpSwimTurnCount,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpAerobic,_tmpAnaerobic,_tmpHrPoints,_tmpSpeedXpoints,_tmpSpaceToShipArray,_tmpSwimTrashFrequencyArray,_tmpSwimStepFrequencyArray,_tmpJumpSpeedArray,_tmpSwimEfficiencyArray,_tmpGpsPoints,_tmpCoordType,_tmpIsLoadPoints,_tmpIsLoadPoints2,_tmpIsNoAllData,_tmpDataSource);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This class implements the SportDao queries on top of Room. Each query maps SPORT_ENTITY rows
  // into SportTable objects in the same column-by-column way, so a schema change must be applied to
  // every method.
  @Override
  public List<SportTable> getSportDataEqEndTimeAsc(long endTime) {
    // Rows that share one END_TIME come back sorted by START_TIME, earliest first.
    final String _sql = "SELECT * FROM SPORT_ENTITY WHERE END_TIME == ? ORDER BY START_TIME ASC";
    // The query takes one bind argument, END_TIME.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite bind indexes start at 1. The match uses exact equality, so endTime must be in the
    // same numeric form that DateConverter writes for END_TIME. A value that is off by one unit
    // matches no row.
    _statement.bindLong(_argIndex, endTime);
    // Blocking reads are refused while a suspending transaction is in progress on this database.
    // Without this check, this call could run outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied up front and the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up once, before the loop, and any missing name throws.
      // Renaming or dropping a column in SPORT_ENTITY therefore makes the whole query fail, not
      // just one field. The names must match the table as written, including HEARRATE_INTERVAL.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfHeartrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
      final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
      final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
      final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
      final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
      final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
      final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
      final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
      final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
      final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
      final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
      final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
      final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
      final int _cursorIndexOfMaxmet = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
      final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
      final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
      final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
      final int _cursorIndexOfTrashFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
      final int _cursorIndexOfStepFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
      final int _cursorIndexOfJumpSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
      final int _cursorIndexOfSwimEfficiencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
      final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
      final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
      final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      // The list is sized from the row count. When no row matches, the method returns an empty
      // list, never null.
      final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportTable _item;
        final java.util.Date _tmpStartTime;
        final Long _tmp;
        // Timestamps are read as a nullable Long so that a NULL column reaches
        // DateConverter.toDate as null instead of as a number.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final java.util.Date _tmpEndTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
        final int _tmpDuration;
        // The plain int and float columns are read with no isNull check. A NULL arrives as
        // whatever getInt or getFloat returns for it, not as null, so "absent" and a stored value
        // cannot be told apart here.
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final float _tmpDistance;
        // The DISTANCE column is read as a float. A stored REAL value is narrowed to float
        // precision here.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final int _tmpHeartrateInterval;
        _tmpHeartrateInterval = _cursor.getInt(_cursorIndexOfHeartrateInterval);
        final int _tmpAvrHeartRate;
        _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpSportcounter;
        _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
        final int _tmpSwimStyle;
        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
        final int _tmpSwolf;
        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
        final int _tmpTripTimes;
        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
        final int _tmpPaddleCount;
        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
        final int _tmpPaddleSpeed;
        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        final int _tmpAvgStep;
        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
        final int _tmpAvgJump;
        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
        final int _tmpAvgTrashFrequency;
        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpTrippedCount;
        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
        final int _tmpLongestStreak;
        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
        final int _tmpEpoc;
        _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
        final int _tmpMaxmet;
        _tmpMaxmet = _cursor.getInt(_cursorIndexOfMaxmet);
        final int[] _tmpHeartrate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHeartrate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
        }
        // Array columns are stored as text and turned back into int arrays by the converter. A
        // NULL column is passed on to it as null.
        _tmpHeartrate = __integerConverterEmpty.toIntArray(_tmp_2);
        final int[] _tmpSpeedArray;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
        }
        _tmpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_3);
        final int[] _tmpSpaceArray;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
        }
        _tmpSpaceArray = __integerConverterEmpty.toIntArray(_tmp_4);
        final int[] _tmpTrashFrequencyArray;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTrashFrequencyArray)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequencyArray);
        }
        _tmpTrashFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_5);
        final int[] _tmpStepFrequencyArray;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStepFrequencyArray)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequencyArray);
        }
        _tmpStepFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_6);
        final int[] _tmpJumpSpeedArray;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJumpSpeedArray)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedArray);
        }
        _tmpJumpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_7);
        final int[] _tmpSwimEfficiencyArray;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSwimEfficiencyArray)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencyArray);
        }
        _tmpSwimEfficiencyArray = __integerConverterEmpty.toIntArray(_tmp_8);
        final List<LatlngPoint> _tmpPoints;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
        }
        // The route points are stored as text in one column and rebuilt as a list of LatlngPoint
        // by the converter.
        _tmpPoints = __latlngConverter.toLatlngList(_tmp_9);
        final int _tmpCoordType;
        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
        final boolean _tmpPointsIsLoad;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
        // The flag is stored as an integer and any non-zero value counts as true. For example, 1
        // and 2 both give true, and only 0 gives false.
        _tmpPointsIsLoad = _tmp_10 != 0;
        final boolean _tmpIsUpdate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp_11 != 0;
        final boolean _tmpIsNoAllData;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
        _tmpIsNoAllData = _tmp_12 != 0;
        final Integer _tmpDataSource;
        // DATA_SOURCE is the one numeric column mapped to a boxed Integer. Its NULL is kept as
        // null rather than folded into a number, so readers of this field must handle null.
        if (_cursor.isNull(_cursorIndexOfDataSource)) {
          _tmpDataSource = null;
        } else {
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        }
        // Arguments are matched to the SportTable constructor by position only, so this list must
        // follow its parameter order exactly. Swapping two neighbouring int values, such as steps
        // and cal, still compiles but silently stores each value in the other field.
        _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxmet,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpTrashFrequencyArray,_tmpStepFrequencyArray,_tmpJumpSpeedArray,_tmpSwimEfficiencyArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both steps run even when mapping
      // throws. After release the statement goes back to Room's shared pool and must not be
      // touched again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SportTable> getSportDataEqStartAsc(long startTime) {
    // Every row returned shares the START_TIME that was bound. The sort key is therefore equal for
    // all of them, and SQLite chooses the order among them.
    final String _sql = "SELECT * FROM SPORT_ENTITY WHERE START_TIME == ? ORDER BY START_TIME ASC";
    // The query takes one bind argument, START_TIME.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // startTime is compared with ==, so it must be in the same numeric form that DateConverter
    // stores for START_TIME. Otherwise the result is an empty list.
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfHeartrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
      final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
      final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
      final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
      final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
      final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
      final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
      final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
      final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
      final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
      final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
      final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
      final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
      final int _cursorIndexOfMaxmet = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
      final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
      final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
      final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
      final int _cursorIndexOfTrashFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
      final int _cursorIndexOfStepFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
      final int _cursorIndexOfJumpSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
      final int _cursorIndexOfSwimEfficiencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
      final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
      final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
      final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      // An empty match returns an empty list, never null.
      final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportTable _item;
        final java.util.Date _tmpStartTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final java.util.Date _tmpEndTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final int _tmpHeartrateInterval;
        _tmpHeartrateInterval = _cursor.getInt(_cursorIndexOfHeartrateInterval);
        final int _tmpAvrHeartRate;
        _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpSportcounter;
        _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
        final int _tmpSwimStyle;
        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
        final int _tmpSwolf;
        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
        final int _tmpTripTimes;
        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
        final int _tmpPaddleCount;
        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
        final int _tmpPaddleSpeed;
        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        final int _tmpAvgStep;
        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
        final int _tmpAvgJump;
        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
        final int _tmpAvgTrashFrequency;
        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpTrippedCount;
        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
        final int _tmpLongestStreak;
        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
        final int _tmpEpoc;
        _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
        final int _tmpMaxmet;
        _tmpMaxmet = _cursor.getInt(_cursorIndexOfMaxmet);
        final int[] _tmpHeartrate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHeartrate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
        }
        _tmpHeartrate = __integerConverterEmpty.toIntArray(_tmp_2);
        final int[] _tmpSpeedArray;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
        }
        _tmpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_3);
        final int[] _tmpSpaceArray;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
        }
        _tmpSpaceArray = __integerConverterEmpty.toIntArray(_tmp_4);
        final int[] _tmpTrashFrequencyArray;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTrashFrequencyArray)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequencyArray);
        }
        _tmpTrashFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_5);
        final int[] _tmpStepFrequencyArray;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStepFrequencyArray)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequencyArray);
        }
        _tmpStepFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_6);
        final int[] _tmpJumpSpeedArray;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJumpSpeedArray)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedArray);
        }
        _tmpJumpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_7);
        final int[] _tmpSwimEfficiencyArray;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSwimEfficiencyArray)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencyArray);
        }
        _tmpSwimEfficiencyArray = __integerConverterEmpty.toIntArray(_tmp_8);
        final List<LatlngPoint> _tmpPoints;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
        }
        _tmpPoints = __latlngConverter.toLatlngList(_tmp_9);
        final int _tmpCoordType;
        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
        final boolean _tmpPointsIsLoad;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
        _tmpPointsIsLoad = _tmp_10 != 0;
        final boolean _tmpIsUpdate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp_11 != 0;
        final boolean _tmpIsNoAllData;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
        _tmpIsNoAllData = _tmp_12 != 0;
        final Integer _tmpDataSource;
        if (_cursor.isNull(_cursorIndexOfDataSource)) {
          _tmpDataSource = null;
        } else {
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        }
        _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxmet,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpTrashFrequencyArray,_tmpStepFrequencyArray,_tmpJumpSpeedArray,_tmpSwimEfficiencyArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and statement are freed on every path, including when mapping fails. After
      // release the statement must not be reused.
      _cursor.close();
      _statement.release();
    }
  }

  // Maps SPORT_ENTITY rows to SportTable objects through blocking Room queries. Both queries read
  // every column and convert it the same way, so a schema change has to be applied to both methods.
  /**
   * Returns every row whose START_TIME and END_TIME both equal the given values. The result is
   * empty, never null, when nothing matches.
   */
  @Override
  public List<SportTable> getSportDataEqStartEndDate(long startTime, long endTime) {
    // Both times use exact equality, so the values passed in must match the stored longs to the
    // unit. A session whose end time differs by even one unit is not returned.
    final String _sql = "SELECT * FROM SPORT_ENTITY WHERE START_TIME == ? and END_TIME == ? ";
    // The statement comes from a shared pool and is sized for two arguments. It has to be released
    // in the finally block, or the pooled slot is never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes start at 1, not 0, and follow the order of the ? marks in the SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // Throws instead of running when a suspending transaction is active on the database. A
    // blocking query there could wait on a connection that transaction holds.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, not copied into memory, and no cancellation signal is passed,
    // so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop, by exact name. A renamed or missing
      // column throws here even when the query matches no rows. The names must match the table as
      // spelled, for example HEARRATE_INTERVAL.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfBluetoothAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfHeartRateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
      final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfSportCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
      final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
      final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
      final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
      final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
      final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
      final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
      final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
      final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
      final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
      final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
      final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
      final int _cursorIndexOfMaxMET = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
      final int _cursorIndexOfHrList = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
      final int _cursorIndexOfSpeedList = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
      final int _cursorIndexOfSpaceList = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
      final int _cursorIndexOfTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
      final int _cursorIndexOfStepFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
      final int _cursorIndexOfJumpSpeedList = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
      final int _cursorIndexOfSwimEfficiencyList = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
      final int _cursorIndexOfLatlngList = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
      final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
      final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
      final int _cursorIndexOfIsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
      final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      // Sizing the list from getCount makes the cursor count its rows before the first one is
      // read.
      final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportTable _item;
        final Date _tmpStartTime;
        final Long _tmp;
        // A NULL START_TIME is passed to the converter as null rather than read as 0. getLong
        // would turn NULL into 0, which is a valid timestamp.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
        final String _tmpBluetoothAddr;
        // BLE_ADDRESS and TARGET are nullable strings and keep NULL as null.
        if (_cursor.isNull(_cursorIndexOfBluetoothAddr)) {
          _tmpBluetoothAddr = null;
        } else {
          _tmpBluetoothAddr = _cursor.getString(_cursorIndexOfBluetoothAddr);
        }
        final Date _tmpEndTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
        final int _tmpDuration;
        // Plain int columns are read with getInt, which yields 0 for a NULL value. A stored NULL
        // and a stored 0 therefore look the same in the result.
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpCalories;
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final float _tmpDistance;
        // DISTANCE is read as a float. A NULL value reads as 0.0.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final int _tmpHeartRateInterval;
        _tmpHeartRateInterval = _cursor.getInt(_cursorIndexOfHeartRateInterval);
        final int _tmpAverageHeartRate;
        _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpSportCounter;
        _tmpSportCounter = _cursor.getInt(_cursorIndexOfSportCounter);
        final int _tmpSwimStyle;
        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
        final int _tmpSwolf;
        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
        final int _tmpTripTimes;
        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
        final int _tmpPaddleCount;
        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
        final int _tmpPaddleSpeed;
        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        final int _tmpAvgStep;
        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
        final int _tmpAvgJump;
        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
        final int _tmpAvgTrashFrequency;
        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpTrippedCount;
        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
        final int _tmpLongestStreak;
        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
        final int _tmpEpoc;
        _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
        final int _tmpMaxMET;
        _tmpMaxMET = _cursor.getInt(_cursorIndexOfMaxMET);
        final int[] _tmpHrList;
        final String _tmp_2;
        // Each array column is null-checked before conversion, so the converter sees null for a
        // NULL column and the stored text otherwise.
        if (_cursor.isNull(_cursorIndexOfHrList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHrList);
        }
        _tmpHrList = __integerConverterEmpty.toIntArray(_tmp_2);
        final int[] _tmpSpeedList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedList);
        }
        _tmpSpeedList = __integerConverterEmpty.toIntArray(_tmp_3);
        final int[] _tmpSpaceList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpaceList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpaceList);
        }
        _tmpSpaceList = __integerConverterEmpty.toIntArray(_tmp_4);
        final int[] _tmpTrashFrequency;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTrashFrequency)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequency);
        }
        _tmpTrashFrequency = __integerConverterEmpty.toIntArray(_tmp_5);
        final int[] _tmpStepFrequency;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStepFrequency)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequency);
        }
        _tmpStepFrequency = __integerConverterEmpty.toIntArray(_tmp_6);
        final int[] _tmpJumpSpeedList;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJumpSpeedList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedList);
        }
        _tmpJumpSpeedList = __integerConverterEmpty.toIntArray(_tmp_7);
        final int[] _tmpSwimEfficiencyList;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSwimEfficiencyList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencyList);
        }
        _tmpSwimEfficiencyList = __integerConverterEmpty.toIntArray(_tmp_8);
        final List<LatlngPoint> _tmpLatlngList;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLatlngList)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLatlngList);
        }
        // Route points go through a separate converter from the integer arrays and produce a List
        // rather than an array.
        _tmpLatlngList = __latlngConverter.toLatlngList(_tmp_9);
        final int _tmpCoordType;
        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
        final boolean _tmpPointsIsLoad;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
        // Booleans are stored as integers. Any nonzero value is true, so 1 or 2 gives true, and 0
        // or NULL gives false.
        _tmpPointsIsLoad = _tmp_10 != 0;
        final boolean _tmpIsUpdated;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdated);
        _tmpIsUpdated = _tmp_11 != 0;
        final boolean _tmpIsNoAllData;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
        _tmpIsNoAllData = _tmp_12 != 0;
        final Integer _tmpDataSource;
        // DATA_SOURCE is the only numeric column kept as a nullable Integer, so an absent value
        // stays null and is not confused with 0.
        if (_cursor.isNull(_cursorIndexOfDataSource)) {
          _tmpDataSource = null;
        } else {
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        }
        // Arguments are positional and must follow the SportTable constructor's parameter order
        // exactly. Most are ints, so swapping two of them still compiles but stores values in the
        // wrong fields.
        _item = new SportTable(_tmpStartTime,_tmpBluetoothAddr,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCalories,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartRateInterval,_tmpAverageHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxMET,_tmpHrList,_tmpSpeedList,_tmpSpaceList,_tmpTrashFrequency,_tmpStepFrequency,_tmpJumpSpeedList,_tmpSwimEfficiencyList,_tmpLatlngList,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdated,_tmpIsNoAllData,_tmpDataSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. This runs even when a
      // column lookup or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row whose END_TIME equals the given value, or null when no row matches.
   */
  @Override
  public SportTable getSportForRecordTime(long time) {
    // Only END_TIME is compared. Several rows can share it, and without ORDER BY, SQL does not fix
    // which of them comes first.
    final String _sql = "SELECT * FROM SPORT_ENTITY  WHERE END_TIME ==? ";
    // Pooled statement sized for one argument. It is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    // Same guard against blocking inside an active suspending transaction as in the query above.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups happen before the row check, so a missing column throws even when no row
      // matches.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfBluetoothAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfHeartRateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
      final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfSportCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
      final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
      final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
      final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
      final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
      final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
      final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
      final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
      final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
      final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
      final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
      final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
      final int _cursorIndexOfMaxMET = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
      final int _cursorIndexOfHrList = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
      final int _cursorIndexOfSpeedList = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
      final int _cursorIndexOfSpaceList = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
      final int _cursorIndexOfTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
      final int _cursorIndexOfStepFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
      final int _cursorIndexOfJumpSpeedList = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
      final int _cursorIndexOfSwimEfficiencyList = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
      final int _cursorIndexOfLatlngList = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
      final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
      final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
      final int _cursorIndexOfIsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
      final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      final SportTable _result;
      // Only the first row is read. Any further rows with the same END_TIME are ignored.
      if (_cursor.moveToFirst()) {
        final Date _tmpStartTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
        final String _tmpBluetoothAddr;
        if (_cursor.isNull(_cursorIndexOfBluetoothAddr)) {
          _tmpBluetoothAddr = null;
        } else {
          _tmpBluetoothAddr = _cursor.getString(_cursorIndexOfBluetoothAddr);
        }
        final Date _tmpEndTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpCalories;
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpTarget;
        // NULL handling matches the list query: nullable strings stay null, while NULL in a plain
        // int or float column reads as 0.
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final int _tmpHeartRateInterval;
        _tmpHeartRateInterval = _cursor.getInt(_cursorIndexOfHeartRateInterval);
        final int _tmpAverageHeartRate;
        _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpSportCounter;
        _tmpSportCounter = _cursor.getInt(_cursorIndexOfSportCounter);
        final int _tmpSwimStyle;
        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
        final int _tmpSwolf;
        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
        final int _tmpTripTimes;
        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
        final int _tmpPaddleCount;
        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
        final int _tmpPaddleSpeed;
        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        final int _tmpAvgStep;
        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
        final int _tmpAvgJump;
        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
        final int _tmpAvgTrashFrequency;
        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpTrippedCount;
        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
        final int _tmpLongestStreak;
        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
        final int _tmpEpoc;
        _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
        final int _tmpMaxMET;
        _tmpMaxMET = _cursor.getInt(_cursorIndexOfMaxMET);
        final int[] _tmpHrList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHrList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHrList);
        }
        _tmpHrList = __integerConverterEmpty.toIntArray(_tmp_2);
        final int[] _tmpSpeedList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedList);
        }
        _tmpSpeedList = __integerConverterEmpty.toIntArray(_tmp_3);
        final int[] _tmpSpaceList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpaceList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpaceList);
        }
        _tmpSpaceList = __integerConverterEmpty.toIntArray(_tmp_4);
        final int[] _tmpTrashFrequency;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTrashFrequency)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequency);
        }
        _tmpTrashFrequency = __integerConverterEmpty.toIntArray(_tmp_5);
        final int[] _tmpStepFrequency;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStepFrequency)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequency);
        }
        _tmpStepFrequency = __integerConverterEmpty.toIntArray(_tmp_6);
        final int[] _tmpJumpSpeedList;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJumpSpeedList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedList);
        }
        _tmpJumpSpeedList = __integerConverterEmpty.toIntArray(_tmp_7);
        final int[] _tmpSwimEfficiencyList;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSwimEfficiencyList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencyList);
        }
        _tmpSwimEfficiencyList = __integerConverterEmpty.toIntArray(_tmp_8);
        final List<LatlngPoint> _tmpLatlngList;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLatlngList)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLatlngList);
        }
        _tmpLatlngList = __latlngConverter.toLatlngList(_tmp_9);
        final int _tmpCoordType;
        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
        final boolean _tmpPointsIsLoad;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
        // Nonzero means true, as in the list query.
        _tmpPointsIsLoad = _tmp_10 != 0;
        final boolean _tmpIsUpdated;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdated);
        _tmpIsUpdated = _tmp_11 != 0;
        final boolean _tmpIsNoAllData;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
        _tmpIsNoAllData = _tmp_12 != 0;
        final Integer _tmpDataSource;
        if (_cursor.isNull(_cursorIndexOfDataSource)) {
          _tmpDataSource = null;
        } else {
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        }
        // Constructor arguments follow the same positional order as in the list query. Both calls
        // must change together when SportTable changes.
        _result = new SportTable(_tmpStartTime,_tmpBluetoothAddr,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCalories,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartRateInterval,_tmpAverageHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxMET,_tmpHrList,_tmpSpeedList,_tmpSpaceList,_tmpTrashFrequency,_tmpStepFrequency,_tmpJumpSpeedList,_tmpSwimEfficiencyList,_tmpLatlngList,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdated,_tmpIsNoAllData,_tmpDataSource);
      } else {
        // An empty result gives null here, so callers must check the return value before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing happen whether a row was found, not found, or an exception was
      // thrown while reading.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads SPORT_ENTITY rows into SportTable objects through the Room database held in __db. The two
  // converter fields are shared by every row and every re-run of the query.
    @Override
    public LiveData<List<SportTable>> getSportLiveDataByDate(long start, long end) {
        // Both bounds are inclusive, so a row whose START_TIME equals start or end is included.
        // Results come newest first. If start is greater than end, no row matches and the list is
        // empty.
        final String _sql = "SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ? and START_TIME <= ? ORDER BY START_TIME DESC";
        // The argument count of 2 must equal the number of placeholders in _sql. Indexes are
        // 1-based, so start binds to 1 and end binds to 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, start);
        _argIndex = 2;
        _statement.bindLong(_argIndex, end);
        // The LiveData runs call() again each time the invalidation tracker reports a change to
        // SPORT_ENTITY. The table name here must match the table in the query, or writes to it
        // will not refresh observers.
        return __db.getInvalidationTracker().createLiveData(new String[]{"SPORT_ENTITY"}, false, new Callable<List<SportTable>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<SportTable> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up once, before the loop, and a missing column
                    // throws here. Renaming a column in the table means changing its string in
                    // this list as well.
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
                    final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
                    final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
                    final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
                    final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
                    final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
                    final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
                    // The string must match the table's column name character for character, not
                    // the field name.
                    final int _cursorIndexOfHeartrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
                    final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
                    final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
                    final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
                    final int _cursorIndexOfSportCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
                    final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
                    final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
                    final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
                    final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
                    final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
                    final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
                    final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
                    final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
                    final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
                    final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
                    final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
                    final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
                    final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
                    final int _cursorIndexOfMaxmet = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
                    final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
                    final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
                    final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
                    final int _cursorIndexOfTrashFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
                    final int _cursorIndexOfStepFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
                    final int _cursorIndexOfJumpSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
                    final int _cursorIndexOfSwimEfficiencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
                    final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
                    final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
                    final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
                    final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
                    final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
                    final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
                    // The list is sized from the row count, and a query with no matches returns an
                    // empty list, never null.
                    final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SportTable _item;
                        final Date _tmpStartTime;
                        final Long _tmp;
                        // Nullable columns are checked with isNull first, so a SQL NULL reaches
                        // the converter as a null Long rather than as 0.
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfStartTime);
                        }
                        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
                        final String _tmpBleAddress;
                        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                            _tmpBleAddress = null;
                        } else {
                            _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                        }
                        final Date _tmpEndTime;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEndTime)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
                        }
                        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
                        final int _tmpDuration;
                        // Primitive columns are read without an isNull check, so SportTable cannot
                        // tell a stored NULL from a real value in these fields.
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpSteps;
                        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                        final int _tmpCal;
                        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
                        final int _tmpSpeed;
                        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                        final String _tmpTarget;
                        if (_cursor.isNull(_cursorIndexOfTarget)) {
                            _tmpTarget = null;
                        } else {
                            _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                        }
                        final float _tmpDistance;
                        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
                        final int _tmpHeartrateInterval;
                        _tmpHeartrateInterval = _cursor.getInt(_cursorIndexOfHeartrateInterval);
                        final int _tmpAvrHeartRate;
                        _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
                        final int _tmpMaxHeartRate;
                        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
                        final int _tmpMinHeartRate;
                        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
                        final int _tmpSportCounter;
                        _tmpSportCounter = _cursor.getInt(_cursorIndexOfSportCounter);
                        final int _tmpSwimStyle;
                        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
                        final int _tmpSwolf;
                        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
                        final int _tmpTripTimes;
                        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
                        final int _tmpPaddleCount;
                        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
                        final int _tmpPaddleSpeed;
                        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
                        final int _tmpAvgCadence;
                        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
                        final int _tmpAvgStep;
                        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
                        final int _tmpAvgJump;
                        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
                        final int _tmpAvgTrashFrequency;
                        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
                        final int _tmpAvgHeart;
                        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
                        final int _tmpTrippedCount;
                        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
                        final int _tmpLongestStreak;
                        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
                        final int _tmpEpoc;
                        _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
                        final int _tmpMaxmet;
                        _tmpMaxmet = _cursor.getInt(_cursorIndexOfMaxmet);
                        final String _tmpHeartRate;
                        if (_cursor.isNull(_cursorIndexOfHeartRate)) {
                            _tmpHeartRate = null;
                        } else {
                            _tmpHeartRate = _cursor.getString(_cursorIndexOfHeartRate);
                        }
                        final int[] _tmpHeartRate_1;
                        // A NULL column hands null to toIntArray. The converter decides what a
                        // null or empty text becomes.
                        _tmpHeartRate_1 = __integerConverterEmpty.toIntArray(_tmpHeartRate);
                        final String _tmpSpeedArray;
                        if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
                            _tmpSpeedArray = null;
                        } else {
                            _tmpSpeedArray = _cursor.getString(_cursorIndexOfSpeedArray);
                        }
                        final int[] _tmpSpeedArray_1;
                        _tmpSpeedArray_1 = __integerConverterEmpty.toIntArray(_tmpSpeedArray);
                        final String _tmpSpaceArray;
                        if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
                            _tmpSpaceArray = null;
                        } else {
                            _tmpSpaceArray = _cursor.getString(_cursorIndexOfSpaceArray);
                        }
                        final int[] _tmpSpaceArray_1;
                        _tmpSpaceArray_1 = __integerConverterEmpty.toIntArray(_tmpSpaceArray);
                        final String _tmpTrashFrequencyArray;
                        if (_cursor.isNull(_cursorIndexOfTrashFrequencyArray)) {
                            _tmpTrashFrequencyArray = null;
                        } else {
                            _tmpTrashFrequencyArray = _cursor.getString(_cursorIndexOfTrashFrequencyArray);
                        }
                        final int[] _tmpTrashFrequencyArray_1;
                        _tmpTrashFrequencyArray_1 = __integerConverterEmpty.toIntArray(_tmpTrashFrequencyArray);
                        final String _tmpStepFrequencyArray;
                        if (_cursor.isNull(_cursorIndexOfStepFrequencyArray)) {
                            _tmpStepFrequencyArray = null;
                        } else {
                            _tmpStepFrequencyArray = _cursor.getString(_cursorIndexOfStepFrequencyArray);
                        }
                        final int[] _tmpStepFrequencyArray_1;
                        _tmpStepFrequencyArray_1 = __integerConverterEmpty.toIntArray(_tmpStepFrequencyArray);
                        final String _tmpJumpSpeedArray;
                        if (_cursor.isNull(_cursorIndexOfJumpSpeedArray)) {
                            _tmpJumpSpeedArray = null;
                        } else {
                            _tmpJumpSpeedArray = _cursor.getString(_cursorIndexOfJumpSpeedArray);
                        }
                        final int[] _tmpJumpSpeedArray_1;
                        _tmpJumpSpeedArray_1 = __integerConverterEmpty.toIntArray(_tmpJumpSpeedArray);
                        final String _tmpSwimEfficiencyArray;
                        if (_cursor.isNull(_cursorIndexOfSwimEfficiencyArray)) {
                            _tmpSwimEfficiencyArray = null;
                        } else {
                            _tmpSwimEfficiencyArray = _cursor.getString(_cursorIndexOfSwimEfficiencyArray);
                        }
                        final int[] _tmpSwimEfficiencyArray_1;
                        _tmpSwimEfficiencyArray_1 = __integerConverterEmpty.toIntArray(_tmpSwimEfficiencyArray);
                        final String _tmpPoints;
                        if (_cursor.isNull(_cursorIndexOfPoints)) {
                            _tmpPoints = null;
                        } else {
                            _tmpPoints = _cursor.getString(_cursorIndexOfPoints);
                        }
                        final List<LatlngPoint> _tmpPoints_1;
                        // POINTS is stored as text and turned into a list of LatlngPoint by the
                        // shared converter. A NULL column passes null through to it.
                        _tmpPoints_1 = __latlngConverter.toLatlngList(_tmpPoints);
                        final int _tmpCoordType;
                        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
                        final boolean _tmpPointsIsLoad;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
                        // Booleans are stored as integers, and any non-zero value reads as true.
                        // For example, 2 gives true and 0 gives false.
                        _tmpPointsIsLoad = _tmp_2 != 0;
                        final boolean _tmpIsUpdate;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdate);
                        _tmpIsUpdate = _tmp_3 != 0;
                        final boolean _tmpIsNoAllData;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsNoAllData);
                        _tmpIsNoAllData = _tmp_4 != 0;
                        // DATA_SOURCE is boxed so that a stored NULL stays null instead of
                        // becoming 0.
                        final Integer _tmpDataSource;
                        if (_cursor.isNull(_cursorIndexOfDataSource)) {
                            _tmpDataSource = null;
                        } else {
                            _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                        }
                        // The arguments must follow the SportTable constructor's parameter order.
                        // Most of them are ints, so swapping two neighbours still compiles and
                        // silently puts values into the wrong fields.
                        _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxmet,_tmpHeartRate_1,_tmpSpeedArray_1,_tmpSpaceArray_1,_tmpTrashFrequencyArray_1,_tmpStepFrequencyArray_1,_tmpJumpSpeedArray_1,_tmpSwimEfficiencyArray_1,_tmpPoints_1,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<SportTable>> getSportLiveDataByLatest() {
        // Newest records come first. SQLite sorts NULL below every value, so rows with no
        // START_TIME come last under DESC.
        final String _sql = "SELECT * FROM SPORT_ENTITY ORDER BY START_TIME DESC";
        // The statement is reused every time the LiveData re-runs the query, so it must not be
        // released after one run; it is released only in finalize below, once the callable is
        // collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Any write to SPORT_ENTITY invalidates this LiveData and re-runs call(), which reloads
        // and rebuilds the whole list. The false flag means the read is not wrapped in a
        // transaction. Queries that also read other tables must list them here, or their changes
        // will not trigger a refresh.
        return __db.getInvalidationTracker().createLiveData(new String[]{"SPORT_ENTITY"}, false, new Callable<List<SportTable>>() {
            @Override
            public List<SportTable> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter. A column renamed or dropped from the table makes this throw on every
                    // emission.
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
                    final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
                    final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
                    final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
                    final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
                    final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
                    final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
                    final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
                    final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
                    final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
                    final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
                    final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
                    final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
                    final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
                    final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
                    final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
                    final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
                    final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
                    final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
                    final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
                    final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
                    final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
                    final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
                    final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
                    final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
                    final int _cursorIndexOfMaxmet = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
                    final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
                    final int _cursorIndexOfSpeedlist = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
                    final int _cursorIndexOfSpacelist = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
                    final int _cursorIndexOfTrashFrequencyList = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
                    final int _cursorIndexOfStepFrequencyList = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
                    final int _cursorIndexOfJumpSpeedlist = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
                    final int _cursorIndexOfSwimEfficiencylist = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
                    final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
                    final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
                    final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
                    final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
                    final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
                    final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
                    // The list is sized to the row count up front. An empty table gives an empty
                    // list, never null.
                    final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SportTable _item;
                        final Date _tmpStartTime;
                        final Long _tmp;
                        // The null check keeps SQL NULL apart from 0, because getLong alone cannot
                        // report a NULL column. DateConverter then receives a null Long.
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfStartTime);
                        }
                        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
                        final String _tmpBleAddress;
                        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                            _tmpBleAddress = null;
                        } else {
                            _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                        }
                        final Date _tmpEndTime;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEndTime)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
                        }
                        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
                        final int _tmpDuration;
                        // Primitive columns are read without a null check, so these fields have no
                        // null state. A NULL stored here arrives as whatever getInt returns for
                        // it.
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpSteps;
                        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                        final int _tmpCal;
                        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
                        final int _tmpSpeed;
                        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                        final String _tmpTarget;
                        if (_cursor.isNull(_cursorIndexOfTarget)) {
                            _tmpTarget = null;
                        } else {
                            _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                        }
                        final float _tmpDistance;
                        // DISTANCE is the only column read as a float. Changing the field's type
                        // means changing this getter as well.
                        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
                        final int _tmpHearrateInterval;
                        _tmpHearrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
                        final int _tmpAvrHeartRate;
                        _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
                        final int _tmpMaxHeartRate;
                        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
                        final int _tmpMinHeartRate;
                        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
                        final int _tmpSportcounter;
                        _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
                        final int _tmpSwimStyle;
                        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
                        final int _tmpSwolf;
                        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
                        final int _tmpTripTimes;
                        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
                        final int _tmpPaddleCount;
                        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
                        final int _tmpPaddleSpeed;
                        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
                        final int _tmpAvgCadence;
                        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
                        final int _tmpAvgStep;
                        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
                        final int _tmpAvgJump;
                        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
                        final int _tmpAvgTrashFrequency;
                        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
                        final int _tmpAvgHeart;
                        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
                        final int _tmpTrippedCount;
                        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
                        final int _tmpLongestStreak;
                        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
                        final int _tmpEpoc;
                        _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
                        final int _tmpMaxmet;
                        _tmpMaxmet = _cursor.getInt(_cursorIndexOfMaxmet);
                        final int[] _tmpHeartrate;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfHeartrate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
                        }
                        // Array columns are stored as text. A NULL column reaches the converter as
                        // null, and the converter decides what array, if any, results.
                        _tmpHeartrate = __integerConverterEmpty.toIntArray(_tmp_2);
                        final int[] _tmpSpeedlist;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSpeedlist)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSpeedlist);
                        }
                        _tmpSpeedlist = __integerConverterEmpty.toIntArray(_tmp_3);
                        final int[] _tmpSpacelist;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfSpacelist)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfSpacelist);
                        }
                        _tmpSpacelist = __integerConverterEmpty.toIntArray(_tmp_4);
                        final int[] _tmpTrashFrequencyList;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfTrashFrequencyList)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequencyList);
                        }
                        _tmpTrashFrequencyList = __integerConverterEmpty.toIntArray(_tmp_5);
                        final int[] _tmpStepFrequencyList;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfStepFrequencyList)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequencyList);
                        }
                        _tmpStepFrequencyList = __integerConverterEmpty.toIntArray(_tmp_6);
                        final int[] _tmpJumpSpeedlist;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfJumpSpeedlist)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedlist);
                        }
                        _tmpJumpSpeedlist = __integerConverterEmpty.toIntArray(_tmp_7);
                        final int[] _tmpSwimEfficiencylist;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfSwimEfficiencylist)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencylist);
                        }
                        _tmpSwimEfficiencylist = __integerConverterEmpty.toIntArray(_tmp_8);
                        final List<LatlngPoint> _tmpPoints;
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfPoints)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
                        }
                        // The whole track is kept in one text column and decoded for every row on
                        // every re-run, so long tracks make each refresh cost more.
                        _tmpPoints = __latlngConverter.toLatlngList(_tmp_9);
                        final int _tmpCoordType;
                        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
                        final boolean _tmpPointsIsLoad;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
                        // Booleans are stored as integers, and any nonzero value reads as true.
                        _tmpPointsIsLoad = _tmp_10 != 0;
                        final boolean _tmpIsUpdate;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdate);
                        _tmpIsUpdate = _tmp_11 != 0;
                        final boolean _tmpIsNoAllData;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
                        _tmpIsNoAllData = _tmp_12 != 0;
                        // DATA_SOURCE is the only boxed numeric column, so a stored NULL stays
                        // null here instead of becoming a number.
                        final Integer _tmpDataSource;
                        if (_cursor.isNull(_cursorIndexOfDataSource)) {
                            _tmpDataSource = null;
                        } else {
                            _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                        }
                        // Arguments are passed by position and must follow the SportTable
                        // constructor's parameter order. Many neighbouring parameters are ints, so
                        // swapping two of them still compiles but puts values in the wrong fields.
                        _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxmet,_tmpHeartrate,_tmpSpeedlist,_tmpSpacelist,_tmpTrashFrequencyList,_tmpStepFrequencyList,_tmpJumpSpeedlist,_tmpSwimEfficiencylist,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when a converter or constructor call throws
                    // partway through the rows.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // This runs only when the callable is garbage-collected. Releasing the statement
                // earlier would break later re-runs triggered by invalidation.
                _statement.release();
            }
        });
    }

  // Maps SPORT_ENTITY rows to SportTable objects through the SportDao queries. A single converter
  // instance per DAO is reused for every row and every call.
  @Override
  public List<SportTable> getSportMaxMet() {
    // NULL > 0 is not true in SQL, so rows whose MAXMET is NULL are excluded along with zero and
    // negative ones. The newest START_TIME comes first.
    final String _sql = "SELECT * FROM SPORT_ENTITY WHERE MAXMET >0 ORDER BY START_TIME DESC";
    // The statement comes from a shared pool and takes no bind arguments. It must be released
    // exactly once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read. It throws if called while a suspending transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop. A renamed or dropped column throws
      // here rather than returning data from the wrong column.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
      final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfSportCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
      final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
      final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
      final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
      final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
      final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
      final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
      final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
      final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
      final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
      final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
      final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
      final int _cursorIndexOfMaxMet = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
      final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
      final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
      final int _cursorIndexOfTrashFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
      final int _cursorIndexOfStepFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
      final int _cursorIndexOfJumpSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
      final int _cursorIndexOfSwimEfficiencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
      final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
      final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
      final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      // The list is sized from the row count. A query with no matches returns an empty list, never
      // null.
      final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportTable _item;
        final Date _tmpStartTime;
        final Long _tmp;
        // The nullable columns are checked with isNull first, so a missing START_TIME reaches
        // DateConverter as a null Long instead of 0.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final Date _tmpEndTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
        final int _tmpDuration;
        // Primitive int columns are read with getInt without a null check. On an SQLite cursor a
        // NULL stored here comes back as 0.
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final float _tmpDistance;
        // DISTANCE is the only float column. A NULL reads as 0.0.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final int _tmpHearrateInterval;
        _tmpHearrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
        final int _tmpAvrHeartRate;
        _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpSportCounter;
        _tmpSportCounter = _cursor.getInt(_cursorIndexOfSportCounter);
        final int _tmpSwimStyle;
        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
        final int _tmpSwolf;
        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
        final int _tmpTripTimes;
        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
        final int _tmpPaddleCount;
        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
        final int _tmpPaddleSpeed;
        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        final int _tmpAvgStep;
        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
        final int _tmpAvgJump;
        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
        final int _tmpAvgTrashFrequency;
        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpTrippedCount;
        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
        final int _tmpLongestStreak;
        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
        final int _tmpEpoc;
        _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
        final int _tmpMaxMet;
        // Because of the WHERE clause, every row reaching this point has a stored MAXMET above
        // zero.
        _tmpMaxMet = _cursor.getInt(_cursorIndexOfMaxMet);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHeartRate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHeartRate);
        }
        final int[] _tmpHeartRate;
        // A NULL array column is handed to the converter as null. What the array becomes in that
        // case is up to IntArrayConverter.
        _tmpHeartRate = __integerConverterEmpty.toIntArray(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
        }
        final int[] _tmpSpeedArray;
        _tmpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
        }
        final int[] _tmpSpaceArray;
        _tmpSpaceArray = __integerConverterEmpty.toIntArray(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTrashFrequencyArray)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequencyArray);
        }
        final int[] _tmpTrashFrequencyArray;
        _tmpTrashFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStepFrequencyArray)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequencyArray);
        }
        final int[] _tmpStepFrequencyArray;
        _tmpStepFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJumpSpeedArray)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedArray);
        }
        final int[] _tmpJumpSpeedArray;
        _tmpJumpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSwimEfficiencyArray)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencyArray);
        }
        final int[] _tmpSwimEfficiencyArray;
        _tmpSwimEfficiencyArray = __integerConverterEmpty.toIntArray(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
        }
        final List<LatlngPoint> _tmpPoints;
        // The track points are stored as a single text column and rebuilt into the list by
        // LatlngListConverter. NULL is passed through as null.
        _tmpPoints = __latlngConverter.toLatlngList(_tmp_9);
        final int _tmpCoordType;
        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
        final boolean _tmpPointsIsLoad;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
        // Flags are stored as integers. Any non-zero value, for example 2, reads as true, and NULL
        // reads as 0 and so as false.
        _tmpPointsIsLoad = _tmp_10 != 0;
        final boolean _tmpIsUpdate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp_11 != 0;
        final boolean _tmpIsNoAllData;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
        _tmpIsNoAllData = _tmp_12 != 0;
        final Integer _tmpDataSource;
        // DATA_SOURCE is boxed, so a NULL stays null here. The int columns above would turn it
        // into 0 instead.
        if (_cursor.isNull(_cursorIndexOfDataSource)) {
          _tmpDataSource = null;
        } else {
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        }
        // Arguments are positional and must follow the SportTable constructor's parameter order.
        // Many neighbouring ints share a type, so a swap would compile and silently put values
        // into the wrong fields.
        _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxMet,_tmpHeartRate,_tmpSpeedArray,_tmpSpaceArray,_tmpTrashFrequencyArray,_tmpStepFrequencyArray,_tmpJumpSpeedArray,_tmpSwimEfficiencyArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even when a column lookup or converter throws, so the cursor is closed and the
      // pooled statement is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SportTable>> getSportMaxMetLiveData() {
    // Only rows with MAXMET above zero are returned, newest start time first.
    final String _sql = "SELECT * FROM SPORT_ENTITY WHERE MAXMET >0 ORDER BY START_TIME DESC";
    // Zero bind arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the query whenever SPORT_ENTITY is invalidated by a write through this database. The
    // false flag means the query does not run inside a transaction. Each re-run reuses the same
    // _statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SPORT_ENTITY"}, false, new Callable<List<SportTable>>() {
      @Override
      public List<SportTable> call() throws Exception {
        // The cursor is not copied, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws IllegalArgumentException if a column is absent. The query is SELECT *, so the
          // table schema must still contain every column named below.
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
          final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
          final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
          final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
          final int _cursorIndexOfAvgHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
          final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
          final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
          final int _cursorIndexOfSportCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
          final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
          final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
          final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
          final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
          final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
          final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
          final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
          final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
          final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
          final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
          final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
          final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
          final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
          final int _cursorIndexOfMaxmet = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
          final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
          final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
          final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
          final int _cursorIndexOfTrashFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
          final int _cursorIndexOfStepFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
          final int _cursorIndexOfJumpSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
          final int _cursorIndexOfSwimEfficiencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
          final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
          final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
          final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
          final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
          final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportTable _item;
            final Date _tmpStartTime;
            final Long _tmp;
            // A NULL START_TIME reaches DateConverter as a null Long, and its result is used as
            // is.
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            }
            _tmpStartTime = DateConverter.fromTimestamp(_tmp);
            final String _tmpBleAddress;
            if (_cursor.isNull(_cursorIndexOfBleAddress)) {
              _tmpBleAddress = null;
            } else {
              _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
            }
            final Date _tmpEndTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
            final int _tmpDuration;
            // Primitive columns have no null check, so a NULL stored here reads as 0 instead of
            // failing.
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            final int _tmpCal;
            _tmpCal = _cursor.getInt(_cursorIndexOfCal);
            final int _tmpSpeed;
            _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
            final String _tmpTarget;
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmpTarget = null;
            } else {
              _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
            }
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            final int _tmpHEARRATEINTERVAL;
            _tmpHEARRATEINTERVAL = _cursor.getInt(_cursorIndexOfHearrateInterval);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            final int _tmpMaxHeartRate;
            _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
            final int _tmpMinHeartRate;
            _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
            final int _tmpSportCounter;
            _tmpSportCounter = _cursor.getInt(_cursorIndexOfSportCounter);
            final int _tmpSwimStyle;
            _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
            final int _tmpSwolf;
            _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
            final int _tmpTripTimes;
            _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
            final int _tmpPaddleCount;
            _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
            final int _tmpPADDLESPEED;
            _tmpPADDLESPEED = _cursor.getInt(_cursorIndexOfPaddleSpeed);
            final int _tmpAvgCadence;
            _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
            final int _tmpAvgStep;
            _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
            final int _tmpAvgJump;
            _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
            final int _tmpAvgTrashFrequency;
            _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
            final int _tmpAvgHeart;
            _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
            final int _tmpTrippedCount;
            _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
            final int _tmpLongestStreak;
            _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
            final int _tmpEpoc;
            _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
            final int _tmpMaxmet;
            _tmpMaxmet = _cursor.getInt(_cursorIndexOfMaxmet);
            final int[] _tmpHeartrate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHeartrate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
            }
            // The seven int[] columns are stored as text and decoded by the shared converter. A
            // NULL column is passed to it as null, and the converter decides what comes back.
            _tmpHeartrate = __integerConverterEmpty.toIntArray(_tmp_2);
            final int[] _tmpSpeedArray;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
            }
            _tmpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_3);
            final int[] _tmpSpaceArray;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
            }
            _tmpSpaceArray = __integerConverterEmpty.toIntArray(_tmp_4);
            final int[] _tmpTrashFrequencyArray;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTrashFrequencyArray)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequencyArray);
            }
            _tmpTrashFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_5);
            final int[] _tmpStepFrequencyArray;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStepFrequencyArray)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequencyArray);
            }
            _tmpStepFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_6);
            final int[] _tmpJumpSpeedArray;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfJumpSpeedArray)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedArray);
            }
            _tmpJumpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_7);
            final int[] _tmpSwimEfficiencyArray;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSwimEfficiencyArray)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencyArray);
            }
            _tmpSwimEfficiencyArray = __integerConverterEmpty.toIntArray(_tmp_8);
            final List<LatlngPoint> _tmpPoints;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
            }
            // Route points are stored as one text column and decoded as a whole list per row.
            _tmpPoints = __latlngConverter.toLatlngList(_tmp_9);
            final int _tmpCoordType;
            _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
            final boolean _tmpPointsIsLoad;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
            // Booleans are stored as integers. Any non-zero value reads as true, not only 1.
            _tmpPointsIsLoad = _tmp_10 != 0;
            final boolean _tmpIsUpdate;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdate);
            _tmpIsUpdate = _tmp_11 != 0;
            final boolean _tmpIsNoAllData;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
            _tmpIsNoAllData = _tmp_12 != 0;
            final Integer _tmpDataSource;
            // DATA_SOURCE is the only numeric field kept nullable, so NULL stays distinct from 0
            // here.
            if (_cursor.isNull(_cursorIndexOfDataSource)) {
              _tmpDataSource = null;
            } else {
              _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
            }
            // Arguments are positional. Their order must match the SportTable constructor exactly,
            // or same-typed fields such as the many ints get silently swapped.
            _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHEARRATEINTERVAL,_tmpAvgHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPADDLESPEED,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxmet,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpTrashFrequencyArray,_tmpStepFrequencyArray,_tmpJumpSpeedArray,_tmpSwimEfficiencyArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even if column lookup or row mapping throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the statement to the RoomSQLiteQuery pool only when the callable is
        // garbage-collected, so the statement lives as long as the LiveData.
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final SportTable m) {
    // Throws if called from a thread that is inside a suspending transaction, because this
    // blocking call would bypass it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction is marked successful only if the insert returns normally. Otherwise
      // endTransaction rolls it back.
      __insertionAdapterOfSportTable.insert(m);
      __db.setTransactionSuccessful();
    } finally {
      // Must run even on failure so the transaction is closed and the connection released.
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final List<SportTable> m) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows in the list are written in one transaction, so they commit together or not at
      // all. An empty list commits nothing.
      __insertionAdapterOfSportTable_1.insert(m);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads SPORT_ENTITY rows into SportTable objects. Both queries share the same column-to-field
  // mapping, so any column added, renamed or retyped must be changed in both methods.
  @Override
  public List<SportTable> loadAll() {
    final String _sql = "SELECT * FROM SPORT_ENTITY";
    // No bind arguments. The statement is taken from a shared pool and must be released exactly
    // once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards against running this blocking read inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor as returned rather than copying it into memory, and the null
    // cancellation signal means the read cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, instead of per row. Each lookup
      // throws if the column is absent from the result, so the names must match the table exactly.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      // The name is looked up as HEARRATE_INTERVAL exactly as written. Changing this string
      // without the table's column makes every load throw.
      final int _cursorIndexOfHeartrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
      final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfSportCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
      final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
      final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
      final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
      final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
      final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
      final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
      final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
      final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
      final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
      final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
      final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
      final int _cursorIndexOfMaxMet = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
      final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
      final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
      final int _cursorIndexOfTrashFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
      final int _cursorIndexOfStepFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
      final int _cursorIndexOfJumpSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
      final int _cursorIndexOfSwimmingEfficiency = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
      final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
      final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
      final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      // Sized to the row count so adding items never reallocates. A count of 0 still yields a
      // valid empty list.
      final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportTable _item;
        final Date _tmpStartTime;
        final Long _tmp;
        // The isNull check keeps a NULL START_TIME distinct from 0. What getLong returns for NULL
        // is left to the cursor implementation.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final Date _tmpEndTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
        // The int fields below have no null check because a primitive cannot hold null. A NULL
        // cell comes back as whatever getInt yields for it, not as an error.
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final float _tmpDistance;
        // DISTANCE is the only fractional column. Reading it with getInt would drop the fraction,
        // e.g. 3.75 would become 3.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final int _tmpHeartrateInterval;
        _tmpHeartrateInterval = _cursor.getInt(_cursorIndexOfHeartrateInterval);
        final int _tmpAvrHeartRate;
        _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpSportCounter;
        _tmpSportCounter = _cursor.getInt(_cursorIndexOfSportCounter);
        final int _tmpSwimStyle;
        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
        final int _tmpSwolf;
        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
        final int _tmpTripTimes;
        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
        final int _tmpPaddleCount;
        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
        final int _tmpPaddleSpeed;
        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        final int _tmpAvgStep;
        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
        final int _tmpAvgJump;
        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
        final int _tmpAvgTrashFrequency;
        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpTrippedCount;
        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
        final int _tmpLongestStreak;
        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
        final int _tmpEpoc;
        _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
        final int _tmpMaxMet;
        _tmpMaxMet = _cursor.getInt(_cursorIndexOfMaxMet);
        // The array columns are stored as text and decoded here, one string per row. A NULL cell
        // is passed to the converter as null, not skipped.
        final int[] _tmpHeartRate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHeartRate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHeartRate);
        }
        _tmpHeartRate = __integerConverterEmpty.toIntArray(_tmp_2);
        final int[] _tmpSpeedArray;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
        }
        _tmpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_3);
        final int[] _tmpSpaceArray;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
        }
        _tmpSpaceArray = __integerConverterEmpty.toIntArray(_tmp_4);
        final int[] _tmpTrashFrequencyArray;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTrashFrequencyArray)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequencyArray);
        }
        _tmpTrashFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_5);
        final int[] _tmpStepFrequencyArray;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStepFrequencyArray)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequencyArray);
        }
        _tmpStepFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_6);
        final int[] _tmpJumpSpeedArray;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJumpSpeedArray)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedArray);
        }
        _tmpJumpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_7);
        final int[] _tmpSwimmingEfficiency;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSwimmingEfficiency)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSwimmingEfficiency);
        }
        _tmpSwimmingEfficiency = __integerConverterEmpty.toIntArray(_tmp_8);
        final List<LatlngPoint> _tmpPoints;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
        }
        // The track points are also stored as text, using a separate converter from the int
        // arrays.
        _tmpPoints = __latlngConverter.toLatlngList(_tmp_9);
        final int _tmpCoordType;
        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
        final boolean _tmpPointsIsLoad;
        final int _tmp_10;
        // Booleans are stored as integers and any nonzero value counts as true, so 0 gives false
        // while 1 and 2 both give true.
        _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
        _tmpPointsIsLoad = _tmp_10 != 0;
        final boolean _tmpIsUpdate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp_11 != 0;
        final boolean _tmpIsNoAllData;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
        _tmpIsNoAllData = _tmp_12 != 0;
        // DATA_SOURCE is the only integer column read into a boxed Integer, so a NULL here stays
        // null instead of becoming a number.
        final Integer _tmpDataSource;
        if (_cursor.isNull(_cursorIndexOfDataSource)) {
          _tmpDataSource = null;
        } else {
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        }
        // Arguments are positional and must follow SportTable's constructor order. Swapping two
        // neighbouring int values still compiles and silently stores them in the wrong fields.
        _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxMet,_tmpHeartRate,_tmpSpeedArray,_tmpSpaceArray,_tmpTrashFrequencyArray,_tmpStepFrequencyArray,_tmpJumpSpeedArray,_tmpSwimmingEfficiency,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource);
        _result.add(_item);
      }
      // The list is fully built before the finally block closes the cursor, so the returned
      // objects do not depend on the cursor staying open.
      return _result;
    } finally {
      // Runs on success and on any exception, including a missing column, so neither the cursor
      // nor the pooled statement leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SportTable> loadAllStartTimeDesc() {
    // The doubled space before ORDER BY does not affect the query.
    final String _sql = "SELECT * FROM SPORT_ENTITY  ORDER BY START_TIME DESC";
    // No bind arguments. The pooled statement is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as in loadAll against blocking inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Uncopied, non-cancellable cursor, as in loadAll.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups must stay identical to those in loadAll. A name missing from the result
      // throws before any row is read.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      // Kept as HEARRATE_INTERVAL, matching loadAll and the table column name.
      final int _cursorIndexOfHeartrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
      final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfSportCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
      final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
      final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
      final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
      final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
      final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
      final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
      final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
      final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
      final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
      final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
      final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
      final int _cursorIndexOfMaxMet = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
      final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
      final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
      final int _cursorIndexOfTrashFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
      final int _cursorIndexOfStepFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
      final int _cursorIndexOfJumpSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
      final int _cursorIndexOfSwimmingEfficiency = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
      final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
      final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
      final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      // Pre-sized to the row count. An empty result gives an empty list.
      final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportTable _item;
        final Date _tmpStartTime;
        final Long _tmp;
        // The NULL check preserves a missing start time as null rather than 0.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final Date _tmpEndTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
        // Primitive int fields take no null check. A NULL cell is read as getInt's result for
        // NULL.
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final float _tmpDistance;
        // Float read so fractional distances survive.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final int _tmpHeartrateInterval;
        _tmpHeartrateInterval = _cursor.getInt(_cursorIndexOfHeartrateInterval);
        final int _tmpAvrHeartRate;
        _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpSportCounter;
        _tmpSportCounter = _cursor.getInt(_cursorIndexOfSportCounter);
        final int _tmpSwimStyle;
        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
        final int _tmpSwolf;
        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
        final int _tmpTripTimes;
        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
        final int _tmpPaddleCount;
        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
        final int _tmpPaddleSpeed;
        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        final int _tmpAvgStep;
        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
        final int _tmpAvgJump;
        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
        final int _tmpAvgTrashFrequency;
        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpTrippedCount;
        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
        final int _tmpLongestStreak;
        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
        final int _tmpEpoc;
        _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
        final int _tmpMaxMet;
        _tmpMaxMet = _cursor.getInt(_cursorIndexOfMaxMet);
        // Array columns are decoded as text through the shared converter, and NULL is passed
        // through to it.
        final int[] _tmpHeartRate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHeartRate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHeartRate);
        }
        _tmpHeartRate = __integerConverterEmpty.toIntArray(_tmp_2);
        final int[] _tmpSpeedArray;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
        }
        _tmpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_3);
        final int[] _tmpSpaceArray;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
        }
        _tmpSpaceArray = __integerConverterEmpty.toIntArray(_tmp_4);
        final int[] _tmpTrashFrequencyArray;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTrashFrequencyArray)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequencyArray);
        }
        _tmpTrashFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_5);
        final int[] _tmpStepFrequencyArray;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStepFrequencyArray)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequencyArray);
        }
        _tmpStepFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_6);
        final int[] _tmpJumpSpeedArray;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJumpSpeedArray)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedArray);
        }
        _tmpJumpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_7);
        final int[] _tmpSwimmingEfficiency;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSwimmingEfficiency)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSwimmingEfficiency);
        }
        _tmpSwimmingEfficiency = __integerConverterEmpty.toIntArray(_tmp_8);
        final List<LatlngPoint> _tmpPoints;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
        }
        // Track points are decoded with the point converter, not the int-array one.
        _tmpPoints = __latlngConverter.toLatlngList(_tmp_9);
        final int _tmpCoordType;
        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
        final boolean _tmpPointsIsLoad;
        final int _tmp_10;
        // Nonzero means true, for example 1 gives true and 0 gives false.
        _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
        _tmpPointsIsLoad = _tmp_10 != 0;
        final boolean _tmpIsUpdate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp_11 != 0;
        final boolean _tmpIsNoAllData;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
        _tmpIsNoAllData = _tmp_12 != 0;
        // Boxed so a NULL DATA_SOURCE stays null.
        final Integer _tmpDataSource;
        if (_cursor.isNull(_cursorIndexOfDataSource)) {
          _tmpDataSource = null;
        } else {
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        }
        // Positional arguments in SportTable's constructor order, the same order as in loadAll.
        _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxMet,_tmpHeartRate,_tmpSpeedArray,_tmpSpaceArray,_tmpTrashFrequencyArray,_tmpStepFrequencyArray,_tmpJumpSpeedArray,_tmpSwimmingEfficiency,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Always closes the cursor and returns the statement to the pool, even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Room DAO implementation for SPORT_ENTITY. Every method blocks the calling thread, so call it off
  // the main thread; Room rejects main-thread access unless the database was built to allow it.
    @Override
    public List<SportTable> loadOneStartTimeDesc() {
        // Returns at most one row, the one with the latest START_TIME. The list is empty when the
        // table is empty. SQLite sorts NULL lowest, so with DESC a row whose START_TIME is NULL
        // comes last.
        final String _sql = "SELECT * FROM SPORT_ENTITY  ORDER BY START_TIME DESC LIMIT 1";
        // Takes a pooled statement with zero bind arguments, since the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // A blocking query must not run inside a suspending (coroutine) transaction; Room throws
        // here instead of risking a deadlock.
        __db.assertNotSuspendingTransaction();
        // Passes no cancellation signal, so the query cannot be cancelled once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name and throw IllegalArgumentException if absent, so a
            // renamed column fails here rather than reading the wrong data. The strings must match
            // the schema exactly as spelled, including "HEARRATE_INTERVAL".
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
            final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
            final int _cursorIndexOfHeartRateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
            final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
            final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
            final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
            final int _cursorIndexOfSportCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
            final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
            final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
            final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
            final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
            final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
            final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
            final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
            final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
            final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
            final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
            final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
            final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
            final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
            final int _cursorIndexOfMaxMet = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
            final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
            final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
            final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
            final int _cursorIndexOfTrashFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
            final int _cursorIndexOfStepFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
            final int _cursorIndexOfJumpSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
            final int _cursorIndexOfSwimEfficiencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
            final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
            final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
            final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
            final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            // getCount is only a capacity hint; with LIMIT 1 it is 0 or 1.
            final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SportTable _item;
                final Date _tmpStartTime;
                final Long _tmp;
                // Check NULL first so a missing START_TIME reaches the converter as null rather
                // than as a number read from a NULL cell.
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartTime);
                }
                _tmpStartTime = DateConverter.fromTimestamp(_tmp);
                final String _tmpBleAddress;
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                final Date _tmpEndTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
                }
                _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
                final int _tmpDuration;
                // Primitive columns get no NULL check; a NULL here reads as whatever getInt
                // returns for NULL, which is 0 on SQLite cursors.
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final int _tmpCal;
                _tmpCal = _cursor.getInt(_cursorIndexOfCal);
                final int _tmpSpeed;
                _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    _tmpTarget = null;
                } else {
                    _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                final float _tmpDistance;
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
                final int _tmpHeartRateInterval;
                _tmpHeartRateInterval = _cursor.getInt(_cursorIndexOfHeartRateInterval);
                final int _tmpAvrHeartRate;
                _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
                final int _tmpMaxHeartRate;
                _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
                final int _tmpMinHeartRate;
                _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
                final int _tmpSportCounter;
                _tmpSportCounter = _cursor.getInt(_cursorIndexOfSportCounter);
                final int _tmpSwimStyle;
                _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
                final int _tmpSwolf;
                _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
                final int _tmpTripTimes;
                _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
                final int _tmpPaddleCount;
                _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
                final int _tmpPaddleSpeed;
                _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
                final int _tmpAvgCadence;
                _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
                final int _tmpAvgStep;
                _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
                final int _tmpAvgJump;
                _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
                final int _tmpAvgTrashFrequency;
                _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
                final int _tmpAvgHeart;
                _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
                final int _tmpTrippedCount;
                _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
                final int _tmpLongestStreak;
                _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
                final int _tmpEpoc;
                _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
                final int _tmpMaxMet;
                _tmpMaxMet = _cursor.getInt(_cursorIndexOfMaxMet);
                final int[] _tmpHeartRate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfHeartRate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfHeartRate);
                }
                // The raw text, or null, goes to the converter unchanged. The same converter
                // instance decodes all seven int-array columns below.
                _tmpHeartRate = __integerConverterEmpty.toIntArray(_tmp_2);
                final int[] _tmpSpeedArray;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
                }
                _tmpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_3);
                final int[] _tmpSpaceArray;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
                }
                _tmpSpaceArray = __integerConverterEmpty.toIntArray(_tmp_4);
                final int[] _tmpTrashFrequencyArray;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfTrashFrequencyArray)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequencyArray);
                }
                _tmpTrashFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_5);
                final int[] _tmpStepFrequencyArray;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfStepFrequencyArray)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequencyArray);
                }
                _tmpStepFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_6);
                final int[] _tmpJumpSpeedArray;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfJumpSpeedArray)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedArray);
                }
                _tmpJumpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_7);
                final int[] _tmpSwimEfficiencyArray;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfSwimEfficiencyArray)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencyArray);
                }
                _tmpSwimEfficiencyArray = __integerConverterEmpty.toIntArray(_tmp_8);
                final List<LatlngPoint> _tmpPoints;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfPoints)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
                }
                // POINTS holds the whole track as one text value, decoded into a list in a single
                // call.
                _tmpPoints = __latlngConverter.toLatlngList(_tmp_9);
                final int _tmpCoordType;
                _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
                final boolean _tmpPointsIsLoad;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
                // Booleans are stored as INTEGER. Any non-zero value reads as true, so 2 or -1
                // both give true.
                _tmpPointsIsLoad = _tmp_10 != 0;
                final boolean _tmpIsUpdate;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdate);
                _tmpIsUpdate = _tmp_11 != 0;
                final boolean _tmpIsNoAllData;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
                _tmpIsNoAllData = _tmp_12 != 0;
                // DATA_SOURCE is the only nullable int column. The NULL check keeps "not set"
                // distinct from 0.
                final Integer _tmpDataSource;
                if (_cursor.isNull(_cursorIndexOfDataSource)) {
                    _tmpDataSource = null;
                } else {
                    _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                }
                // The argument order must match the SportTable constructor exactly. Most
                // neighbours are plain ints, so swapping two of them still compiles and quietly
                // stores values in the wrong fields.
                _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartRateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxMet,_tmpHeartRate,_tmpSpeedArray,_tmpSpaceArray,_tmpTrashFrequencyArray,_tmpStepFrequencyArray,_tmpJumpSpeedArray,_tmpSwimEfficiencyArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Updates one row matched by the entity's primary key. If no row matches, nothing changes and
     * no error is raised; the affected-row count is discarded.
     */
    @Override
    public void update(final SportTable sportTable) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfSportTable.handle(sportTable);
            // Reached only if the update did not throw. endTransaction without this call rolls the
            // work back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction. If any row throws, none of the list is committed.
     * An empty list commits an empty transaction.
     */
    @Override
    public void insert(final List<SportTable> sportTableList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSportTable.insert(sportTableList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Batch update in a single transaction. Either every matched row is updated or, on an
     * exception, none is. Unmatched rows are skipped silently.
     */
    @Override
    public void update(final List<SportTable> sportTable) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfSportTable.handleMultiple(sportTable);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

  // Room DAO implementation that maps SPORT_ENTITY rows to SportTable objects. Instance converters
  // are held as fields, while DateConverter is called statically.
  @Override
  public List<SportTable> getSportDataByLatest(int limit) {
    // Rows come back newest first. SQLite treats a negative LIMIT as no bound, so -1 returns every
    // row, and 0 returns an empty list.
    final String _sql = "SELECT * FROM SPORT_ENTITY ORDER BY START_TIME DESC LIMIT ?";
    // The argument count of 1 must match the single placeholder. The statement comes from a shared
    // pool and must be released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Refuses to run this blocking query inside a suspending transaction on the same thread.
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is not copied. The cursor stays live against the database
    // until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop, not per row. A renamed or missing
      // column throws here instead of silently reading the wrong field.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
      final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
      final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
      final int _cursorIndexOfSportCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
      final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
      final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
      final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
      final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
      final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_CADENCE");
      final int _cursorIndexOfAvgStep = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_STEP");
      final int _cursorIndexOfAvgJump = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_JUMP");
      final int _cursorIndexOfAvgTrashFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_TRASH_FREQUENCY");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG_HEART");
      final int _cursorIndexOfTrippedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIPPED_COUNT");
      final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGEST_STREAK");
      final int _cursorIndexOfEpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "EPOC");
      final int _cursorIndexOfMaxmet = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXMET");
      final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
      final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
      final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
      final int _cursorIndexOfTrashFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
      final int _cursorIndexOfStepFrequencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
      final int _cursorIndexOfJumpSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
      final int _cursorIndexOfSwimEfficiencyArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
      final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
      final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
      // These are schema column names. IS_UPDATE and IS_NO_ALL_DATA feed the Update and NoAllData
      // values.
      final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
      final int _cursorIndexOfNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      // Presized to the row count so the list never regrows.
      final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportTable _item;
        final Date _tmpStartTime;
        final Long _tmp;
        // START_TIME is read through a nullable Long because getLong alone would turn NULL into 0.
        // A null then reaches DateConverter as null, not as the epoch.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final Date _tmpEndTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
        final int _tmpDuration;
        // The primitive columns below have no NULL check, so a NULL stored in any of them reads as
        // 0.
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final int _tmpHearrateInterval;
        _tmpHearrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
        final int _tmpAvrHeartRate;
        _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
        final int _tmpSportCounter;
        _tmpSportCounter = _cursor.getInt(_cursorIndexOfSportCounter);
        final int _tmpSwimStyle;
        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
        final int _tmpSwolf;
        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
        final int _tmpTripTimes;
        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
        final int _tmpPaddleCount;
        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
        final int _tmpPaddleSpeed;
        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
        final int _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
        final int _tmpAvgStep;
        _tmpAvgStep = _cursor.getInt(_cursorIndexOfAvgStep);
        final int _tmpAvgJump;
        _tmpAvgJump = _cursor.getInt(_cursorIndexOfAvgJump);
        final int _tmpAvgTrashFrequency;
        _tmpAvgTrashFrequency = _cursor.getInt(_cursorIndexOfAvgTrashFrequency);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpTrippedCount;
        _tmpTrippedCount = _cursor.getInt(_cursorIndexOfTrippedCount);
        final int _tmpLongestStreak;
        _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
        final int _tmpEpoc;
        _tmpEpoc = _cursor.getInt(_cursorIndexOfEpoc);
        final int _tmpMaxMet;
        _tmpMaxMet = _cursor.getInt(_cursorIndexOfMaxmet);
        // Array columns are stored as text. NULL is passed to the converter unchanged, so its
        // handling of null decides the resulting array.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHeartrate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
        }
        final int[] _tmpHeartrate;
        _tmpHeartrate = __integerConverterEmpty.toIntArray(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
        }
        final int[] _tmpSpeedArray;
        _tmpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
        }
        final int[] _tmpSpaceArray;
        _tmpSpaceArray = __integerConverterEmpty.toIntArray(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTrashFrequencyArray)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequencyArray);
        }
        final int[] _tmpTrashFrequencyArray;
        _tmpTrashFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStepFrequencyArray)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequencyArray);
        }
        final int[] _tmpStepFrequencyArray;
        _tmpStepFrequencyArray = __integerConverterEmpty.toIntArray(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJumpSpeedArray)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedArray);
        }
        final int[] _tmpJumpSpeedArray;
        _tmpJumpSpeedArray = __integerConverterEmpty.toIntArray(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSwimEfficiencyArray)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencyArray);
        }
        final int[] _tmpSwimEfficiencyArray;
        _tmpSwimEfficiencyArray = __integerConverterEmpty.toIntArray(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
        }
        final List<LatlngPoint> _tmpPoints;
        // Track points are also stored as text and rebuilt into a list by the converter.
        _tmpPoints = __latlngConverter.toLatlngList(_tmp_9);
        final int _tmpCoordType;
        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
        final boolean _tmpPointsIsLoad;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
        // Booleans are stored as integers, and any nonzero value counts as true. For example, 2
        // gives true, while 0 or NULL gives false.
        _tmpPointsIsLoad = _tmp_10 != 0;
        final boolean _tmpUpdate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfUpdate);
        _tmpUpdate = _tmp_11 != 0;
        final boolean _tmpNoAllData;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfNoAllData);
        _tmpNoAllData = _tmp_12 != 0;
        // DATA_SOURCE is the one integer column kept nullable. NULL stays null here instead of
        // becoming 0.
        final Integer _tmpDataSource;
        if (_cursor.isNull(_cursorIndexOfDataSource)) {
          _tmpDataSource = null;
        } else {
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        }
        // Arguments are positional and must follow the SportTable constructor's parameter order.
        // Many neighbours are ints, so swapping two of them would still compile while filling the
        // wrong fields.
        _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxMet,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpTrashFrequencyArray,_tmpStepFrequencyArray,_tmpJumpSpeedArray,_tmpSwimEfficiencyArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpUpdate,_tmpNoAllData,_tmpDataSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanup steps sit in finally, so a converter exception mid-loop still closes the
      // cursor and returns the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
