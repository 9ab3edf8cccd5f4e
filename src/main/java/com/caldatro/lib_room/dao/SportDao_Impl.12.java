package com.caldatro.lib_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.caldatro.lib_room.table.LatlngPoint;
import com.caldatro.lib_room.table.SportTable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import converter.DateConverter;
import converter.IntArrayConverter2;
import converter.LatlngListConverter;

public final class SportDao_Impl implements SportDao {
  /**
   * Converts the int[] columns to and from text. Instance fields are used here, while
   * DateConverter is called statically.
   */
  private final IntArrayConverter2 __integerConverterEmpty = new IntArrayConverter2();

  private final LatlngListConverter __latlngConverter = new LatlngListConverter();

  private final RoomDatabase __db;

  /**
   * Two adapters exist for the same entity. insert uses this one for a single row.
   */
  private final EntityInsertionAdapter<SportTable> __insertionAdapterOfSportTable;

  /**
   * insertIgnore uses this one for a list of rows.
   */
  private final EntityInsertionAdapter<SportTable> __insertionAdapterOfSportTable_1;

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
            // Route points are stored as one text column and decoded as a whole list per row.
            _tmpPoints = __latlngConverter.fromString(_tmp_9);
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
}
