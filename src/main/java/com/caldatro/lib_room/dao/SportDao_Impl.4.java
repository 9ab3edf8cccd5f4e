package com.caldatro.lib_room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.caldatro.lib_room.table.LatlngPoint;
import com.caldatro.lib_room.table.SportTable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import converter.DateConverter;
import converter.IntArrayConverter2;
import converter.LatlngListConverter;

/**
 * 运动
 */
public final class SportDao_Impl implements SportDao {
  /**
   * One converter instance per DAO is reused for every row of every query.
   */
  private final IntArrayConverter2 __integerConverterEmpty = new IntArrayConverter2();

  private final LatlngListConverter __latlngConverter = new LatlngListConverter();

  private final RoomDatabase __db;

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
        _tmpStartTime = DateConverter.fromLong(_tmp);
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
        _tmpEndTime = DateConverter.fromLong(_tmp_1);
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
        _tmpPoints = __latlngConverter.toPoints(_tmp_9);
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
        _tmpStartTime = DateConverter.fromLong(_tmp);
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
        _tmpEndTime = DateConverter.fromLong(_tmp_1);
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
        _tmpPoints = __latlngConverter.toPoints(_tmp_9);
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
}
