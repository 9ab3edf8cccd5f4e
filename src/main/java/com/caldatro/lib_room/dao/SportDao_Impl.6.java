package com.caldatro.lib_room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.caldatro.lib_room.table.LatlngPoint;
import com.caldatro.lib_room.table.SportTable;

import converter.DateConverter;
import converter.IntArrayConverter2;
import converter.LatlngListConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Maps rows of SPORT_ENTITY to SportTable objects. Both queries read every column with SELECT *
 * and block until the whole result is built.
 */
public final class SportDao_Impl implements SportDao {
  /**
   * One converter instance per DAO is shared by all seven integer-array columns in both queries.
   */
  private final IntArrayConverter2 __integerConverterEmpty = new IntArrayConverter2();

  private final LatlngListConverter __latlngConverter = new LatlngListConverter();

  private final RoomDatabase __db;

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
      final int _cursorIndexOfHrPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE");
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
        _tmpStartTime = DateConverter.toDate(_tmp);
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
        _tmpEndTime = DateConverter.toDate(_tmp_1);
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
        _tmpGpsPoints = __latlngConverter.toPointList(_tmp_9);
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
      final int _cursorIndexOfHrPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE");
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
        _tmpStartTime = DateConverter.toDate(_tmp);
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
        _tmpEndTime = DateConverter.toDate(_tmp_1);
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
        _tmpGpsPoints = __latlngConverter.toPointList(_tmp_9);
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
}
