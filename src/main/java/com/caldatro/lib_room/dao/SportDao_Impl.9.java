package com.caldatro.lib_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

/**
 * Reads SPORT_ENTITY rows into SportTable objects through the Room database held in __db. The two
 * converter fields are shared by every row and every re-run of the query.
 */
public final class SportDao_Impl implements SportDao {
    private final IntArrayConverter2 __integerConverterEmpty = new IntArrayConverter2();

    private final LatlngListConverter __latlngConverter = new LatlngListConverter();

    private final RoomDatabase __db;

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
}
