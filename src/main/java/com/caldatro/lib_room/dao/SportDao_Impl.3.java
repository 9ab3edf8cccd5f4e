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

/*
 * Room implementation of the sport queries, mapping each database row to a SportTable.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SportDao_Impl implements SportDao {
  private final RoomDatabase __db;

  // One converter instance serves all seven int-array columns on every row, while DateConverter is
  // called statically.
  private final IntArrayConverter2 __integerConverterEmpty = new IntArrayConverter2();

  private final LatlngListConverter __latlngConverter = new LatlngListConverter();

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
        // depends on IntArrayConverter2.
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

}
