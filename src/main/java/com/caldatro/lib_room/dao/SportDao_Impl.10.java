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
 * Exposes the sport records as LiveData that reloads itself whenever SPORT_ENTITY changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SportDao_Impl implements SportDao {
    // One converter instance serves every row and every re-run of the query below.
    private final IntArrayConverter2 __integerConverterEmpty = new IntArrayConverter2();
    private final LatlngListConverter __latlngConverter = new LatlngListConverter();
    private final RoomDatabase __db;

    @Override
    public LiveData<List<SportTable>> getSportLiveDataByLatest() {
        // Newest records come first. SQLite sorts NULL below every value, so rows with no
        // START_TIME come last under DESC.
        final String _sql = "SELECT * FROM SPORT_ENTITY ORDER BY START_TIME DESC";
        // The statement is reused every time the LiveData re-runs the query, so it must not be
        // released after one run; it is released only in finalize below, once the callable is
        // collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Any write to SPORT_ENTITY invalidates this LiveData and re-runs call(), which reloads
        // and rebuilds the whole list. The false flag means the read is not wrapped in a
        // transaction. Queries that also read other tables must list them here, or their changes
        // will not trigger a refresh.
        return __db.getInvalidationTracker().createLiveData(new String[]{"SPORT_ENTITY"}, false, new Callable<List<SportTable>>() {
            @Override
            public List<SportTable> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter. A column renamed or dropped from the table makes this throw on every
                    // emission.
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
                    final int _cursorIndexOfSpeedlist = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
                    final int _cursorIndexOfSpacelist = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
                    final int _cursorIndexOfTrashFrequencyList = CursorUtil.getColumnIndexOrThrow(_cursor, "TRASH_FREQUENCY_ARRAY");
                    final int _cursorIndexOfStepFrequencyList = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_FREQUENCY_ARRAY");
                    final int _cursorIndexOfJumpSpeedlist = CursorUtil.getColumnIndexOrThrow(_cursor, "JUMP_SPEED_ARRAY");
                    final int _cursorIndexOfSwimEfficiencylist = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_EFFICIENCY_ARRAY");
                    final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
                    final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
                    final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
                    final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
                    final int _cursorIndexOfIsNoAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NO_ALL_DATA");
                    final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
                    // The list is sized to the row count up front. An empty table gives an empty
                    // list, never null.
                    final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SportTable _item;
                        final Date _tmpStartTime;
                        final Long _tmp;
                        // The null check keeps SQL NULL apart from 0, because getLong alone cannot
                        // report a NULL column. DateConverter then receives a null Long.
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
                        // Primitive columns are read without a null check, so these fields have no
                        // null state. A NULL stored here arrives as whatever getInt returns for
                        // it.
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
                        // DISTANCE is the only column read as a float. Changing the field's type
                        // means changing this getter as well.
                        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
                        final int _tmpHearrateInterval;
                        _tmpHearrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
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
                        // Array columns are stored as text. A NULL column reaches the converter as
                        // null, and the converter decides what array, if any, results.
                        _tmpHeartrate = __integerConverterEmpty.toIntArray(_tmp_2);
                        final int[] _tmpSpeedlist;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSpeedlist)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSpeedlist);
                        }
                        _tmpSpeedlist = __integerConverterEmpty.toIntArray(_tmp_3);
                        final int[] _tmpSpacelist;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfSpacelist)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfSpacelist);
                        }
                        _tmpSpacelist = __integerConverterEmpty.toIntArray(_tmp_4);
                        final int[] _tmpTrashFrequencyList;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfTrashFrequencyList)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfTrashFrequencyList);
                        }
                        _tmpTrashFrequencyList = __integerConverterEmpty.toIntArray(_tmp_5);
                        final int[] _tmpStepFrequencyList;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfStepFrequencyList)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfStepFrequencyList);
                        }
                        _tmpStepFrequencyList = __integerConverterEmpty.toIntArray(_tmp_6);
                        final int[] _tmpJumpSpeedlist;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfJumpSpeedlist)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfJumpSpeedlist);
                        }
                        _tmpJumpSpeedlist = __integerConverterEmpty.toIntArray(_tmp_7);
                        final int[] _tmpSwimEfficiencylist;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfSwimEfficiencylist)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfSwimEfficiencylist);
                        }
                        _tmpSwimEfficiencylist = __integerConverterEmpty.toIntArray(_tmp_8);
                        final List<LatlngPoint> _tmpPoints;
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfPoints)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfPoints);
                        }
                        // The whole track is kept in one text column and decoded for every row on
                        // every re-run, so long tracks make each refresh cost more.
                        _tmpPoints = __latlngConverter.toPoints(_tmp_9);
                        final int _tmpCoordType;
                        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
                        final boolean _tmpPointsIsLoad;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
                        // Booleans are stored as integers, and any nonzero value reads as true.
                        _tmpPointsIsLoad = _tmp_10 != 0;
                        final boolean _tmpIsUpdate;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdate);
                        _tmpIsUpdate = _tmp_11 != 0;
                        final boolean _tmpIsNoAllData;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfIsNoAllData);
                        _tmpIsNoAllData = _tmp_12 != 0;
                        // DATA_SOURCE is the only boxed numeric column, so a stored NULL stays
                        // null here instead of becoming a number.
                        final Integer _tmpDataSource;
                        if (_cursor.isNull(_cursorIndexOfDataSource)) {
                            _tmpDataSource = null;
                        } else {
                            _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                        }
                        // Arguments are passed by position and must follow the SportTable
                        // constructor's parameter order. Many neighbouring parameters are ints, so
                        // swapping two of them still compiles but puts values in the wrong fields.
                        _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpAvgCadence,_tmpAvgStep,_tmpAvgJump,_tmpAvgTrashFrequency,_tmpAvgHeart,_tmpTrippedCount,_tmpLongestStreak,_tmpEpoc,_tmpMaxmet,_tmpHeartrate,_tmpSpeedlist,_tmpSpacelist,_tmpTrashFrequencyList,_tmpStepFrequencyList,_tmpJumpSpeedlist,_tmpSwimEfficiencylist,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when a converter or constructor call throws
                    // partway through the rows.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // This runs only when the callable is garbage-collected. Releasing the statement
                // earlier would break later re-runs triggered by invalidation.
                _statement.release();
            }
        });
    }
}
