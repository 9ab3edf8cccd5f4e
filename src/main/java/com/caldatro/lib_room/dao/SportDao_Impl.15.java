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
 * Room DAO implementation that maps SPORT_ENTITY rows to SportTable objects. Instance converters
 * are held as fields, while DateConverter is called statically.
 */
public final class SportDao_Impl implements SportDao {
  private final IntArrayConverter2 __integerConverterEmpty = new IntArrayConverter2();
  private final LatlngListConverter __latlngConverter = new LatlngListConverter();
  private final RoomDatabase __db;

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
