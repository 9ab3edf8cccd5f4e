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
 * Room DAO over SPORT_ENTITY. Both queries select every column and rebuild each row into a full
 * SportTable, converting timestamps, int arrays and point lists on the way.
 */
public final class SportDao_Impl implements SportDao {
  private final RoomDatabase __db;

  /**
   * Shared by every int-array column in both queries. Because it is held per DAO instance, it is
   * reused across rows and calls rather than rebuilt for each read.
   */
  private final IntArrayConverter2 __integerConverterEmpty = new IntArrayConverter2();

  private final LatlngListConverter __latlngConverter = new LatlngListConverter();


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
        // fromString as null, not as an empty string.
        _tmpHeartrate = __integerConverterEmpty.fromString(_tmp_2);
        final int[] _tmpSpeedArray;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
        }
        _tmpSpeedArray = __integerConverterEmpty.fromString(_tmp_3);
        final int[] _tmpSpaceArray;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
        }
        _tmpSpaceArray = __integerConverterEmpty.fromString(_tmp_4);
        final int[] _tmpTrashFrequencyArray;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTrashFrequencyArray)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequencyArray);
        }
        _tmpTrashFrequencyArray = __integerConverterEmpty.fromString(_tmp_5);
        final int[] _tmpStepFrequencyArray;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStepFrequencyArray)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequencyArray);
        }
        _tmpStepFrequencyArray = __integerConverterEmpty.fromString(_tmp_6);
        final int[] _tmpJumpSpeedArray;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJumpSpeedArray)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedArray);
        }
        _tmpJumpSpeedArray = __integerConverterEmpty.fromString(_tmp_7);
        final int[] _tmpSwimEfficiencyArray;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSwimEfficiencyArray)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencyArray);
        }
        _tmpSwimEfficiencyArray = __integerConverterEmpty.fromString(_tmp_8);
        final List<LatlngPoint> _tmpPoints;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
        }
        // The track points are stored as a single string column and rebuilt into a list of
        // LatlngPoint on every read, so large tracks cost parsing time per row.
        _tmpPoints = __latlngConverter.fromString(_tmp_9);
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
        _tmpHeartrate = __integerConverterEmpty.fromString(_tmp_2);
        final int[] _tmpSpeedArray;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
        }
        _tmpSpeedArray = __integerConverterEmpty.fromString(_tmp_3);
        final int[] _tmpSpaceArray;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
        }
        _tmpSpaceArray = __integerConverterEmpty.fromString(_tmp_4);
        final int[] _tmpTrashFrequencyArray;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTrashFrequencyArray)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequencyArray);
        }
        _tmpTrashFrequencyArray = __integerConverterEmpty.fromString(_tmp_5);
        final int[] _tmpStepFrequencyArray;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStepFrequencyArray)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequencyArray);
        }
        _tmpStepFrequencyArray = __integerConverterEmpty.fromString(_tmp_6);
        final int[] _tmpJumpSpeedArray;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJumpSpeedArray)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedArray);
        }
        _tmpJumpSpeedArray = __integerConverterEmpty.fromString(_tmp_7);
        final int[] _tmpSwimEfficiencyArray;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSwimEfficiencyArray)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencyArray);
        }
        _tmpSwimEfficiencyArray = __integerConverterEmpty.fromString(_tmp_8);
        final List<LatlngPoint> _tmpPoints;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
        }
        _tmpPoints = __latlngConverter.fromString(_tmp_9);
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

}
