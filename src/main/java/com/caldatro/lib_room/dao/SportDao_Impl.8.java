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
 * Maps SPORT_ENTITY rows to SportTable objects through blocking Room queries. Both queries read
 * every column and convert it the same way, so a schema change has to be applied to both methods.
 */
public final class SportDao_Impl implements SportDao {
  private final RoomDatabase __db;


  /**
   * One converter instance serves all seven integer-array columns. Each is stored as a string and
   * turned back into an int array on every read.
   */
  private final IntArrayConverter2 __integerConverterEmpty = new IntArrayConverter2();

  /**
   * Turns the POINTS string column back into a list of LatlngPoint.
   */
  private final LatlngListConverter __latlngConverter = new LatlngListConverter();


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
}
