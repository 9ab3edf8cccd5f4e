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
 * Reads SPORT_ENTITY rows into SportTable objects. Both queries share the same column-to-field
 * mapping, so any column added, renamed or retyped must be changed in both methods.
 */
public final class SportDao_Impl implements SportDao {

  private final RoomDatabase __db;

  /**
   * One converter instance serves every row and all seven int-array columns, so those columns must
   * all use the same text format.
   */
  private final IntArrayConverter2 __integerConverterEmpty = new IntArrayConverter2();

  private final LatlngListConverter __latlngConverter = new LatlngListConverter();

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
        _tmpStartTime = DateConverter.toDate(_tmp);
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
        _tmpEndTime = DateConverter.toDate(_tmp_1);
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
        _tmpStartTime = DateConverter.toDate(_tmp);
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
        _tmpEndTime = DateConverter.toDate(_tmp_1);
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

}
