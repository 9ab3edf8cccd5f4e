package com.caldatro.lib_room.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import converter.DateConverter;
import converter.IntArrayConverter2;
import converter.LatlngListConverter;

/**
 * Room DAO implementation for SPORT_ENTITY. Every method blocks the calling thread, so call it off
 * the main thread; Room rejects main-thread access unless the database was built to allow it.
 */
public final class SportDao_Impl implements SportDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<SportTable> __insertionAdapterOfSportTable;

    /**
     * One instance is reused across rows and columns, so toIntArray is called repeatedly on the
     * same object.
     */
    private final IntArrayConverter2 __integerConverterEmpty = new IntArrayConverter2();

    private final LatlngListConverter __latlngConverter = new LatlngListConverter();

    private final EntityDeletionOrUpdateAdapter<SportTable> __updateAdapterOfSportTable;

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
}
