/*
 * Stores and reads step records in the STEP_DATA_ENTITY table through Room, implementing
 * StepDataDao on one RoomDatabase. Writes use an insert-or-replace adapter, a
 * delete-by-RECORD_DATE adapter and three reusable delete statements. Each write runs in its own
 * transaction on the calling thread. Reads bind their arguments into pooled RoomSQLiteQuery
 * objects, walk the cursor and rebuild each StepDataTable column by column. RECORD_DATE goes
 * through DateConverter, and the array columns go through the two converter fields to and from
 * stored strings. Two reads return LiveData that re-runs its query whenever the table is written;
 * the rest block and return plain values.
 */
package com.caldatro.lib_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldatro.lib_room.table.StepDataTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import converter.DateConverter;
import converter.FloatArrayConverter;
import converter.IntArrayConverter;

/**
 * The public methods are one DAO operation each. They share no mutable state except the database
 * handle and the adapter and statement objects built once in the constructor.
 * SharedSQLiteStatement hands a statement out to one caller at a time and builds a fresh one for
 * any other caller meanwhile.
 */
public final class StepDataDao_Impl implements StepDataDao {
    /**
     * The database that every adapter, statement and query here is tied to. It also owns the
     * transactions begun by the write methods and the invalidation tracker that re-runs the two
     * LiveData queries after writes to STEP_DATA_ENTITY.
     */
    private final RoomDatabase __db;

    /**
     * Compiles its INSERT OR REPLACE when first used and reuses it. insert(...) binds and executes
     * one object, or each object of a list in turn. The list case only commits as a whole because
     * insert(List) wraps the call in a single transaction.
     */
    private final EntityInsertionAdapter<StepDataTable> __insertionAdapterOfStepDataTable;

    /**
     * Converts the int[] columns ITEMS, ACTIVE_ITEMS and DISTANCE_ITEMS to and from their stored
     * strings. One instance is shared by the insertion binder and by every reader, including the
     * LiveData callables that run on Room's background executor.
     */
    private final IntArrayConverter __integerConverter = new IntArrayConverter();

    /**
     * __integerConverter24 is a FloatArrayConverter instance. It serves the float[] columns
     * KCAL_ITEMS and SPORT_TIME_ITEMS in both directions. As with the int converter, one instance
     * is shared by all readers and the writer.
     */
    private final FloatArrayConverter __integerConverter24 = new FloatArrayConverter();

    /**
     * Deletes by RECORD_DATE alone. Any row with the same stored date is removed, whatever its
     * BLE_ADDRESS or other fields hold, and the other fields of the object passed in play no part.
     */
    private final EntityDeletionOrUpdateAdapter<StepDataTable> __deletionAdapterOfStepDataTable;

    /**
     * Reusable range delete for deleteForGeRecordData. It is acquired before and released after
     * each call, so repeated calls share one compiled statement when they do not overlap.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteForGeRecordData;

    /**
     * Reusable unconditional delete for deleteAllData, acquired and released around each call like
     * the other shared statements.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    /**
     * Reusable delete keyed on BLE_ADDRESS for deleteByMac. It takes one text argument, bound
     * fresh on every call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByMac;

    /**
     * Builds every adapter and shared statement up front but compiles no SQL yet. Each createQuery
     * is only asked for when its statement is first acquired, so a syntax error in one of these
     * strings surfaces on the first call that uses it, not here.
     */
    public StepDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStepDataTable = new EntityInsertionAdapter<StepDataTable>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes the placeholder numbers that bind uses: RECORD_DATE is the
                // first ?, BLE_ADDRESS the second, and so on up to CREATE_TIME as the sixteenth.
                // Adding or reordering a column means changing this list, the bind indices and the
                // readers' lookups together. OR REPLACE makes a clash with an existing key or
                // unique value delete the old row and write this one, so saving the same day twice
                // overwrites instead of failing.
                return "INSERT OR REPLACE INTO `STEP_DATA_ENTITY` (`RECORD_DATE`,`BLE_ADDRESS`,`TOTAL_STEPS`,`TOTAL_DUR`,`TOTAL_DISTANCE`,`TOTAL_KCAL`,`BASE_STEPS`,`ITEMS`,`TOTAL_TIME`,`KCAL_ITEMS`,`SPORT_TIME_ITEMS`,`DATA_SOURCE`,`ACTIVE_ITEMS`,`DISTANCE_ITEMS`,`UPDATE_TIME`,`CREATE_TIME`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StepDataTable value) {
                Long _tmp;
                // RECORD_DATE stores whatever long DateConverter.toTimestamp returns, and a null return is
                // written as SQL NULL. The long dates that callers pass to the lookups and deletes
                // below must be in that same form, or the equality and range tests miss.
                _tmp = DateConverter.toTimestamp(value.getRecordDate());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, _tmp);
                }
                // An absent address is stored as NULL. deleteByMac compares with =, so it can
                // never remove such a row, whatever argument it is given.
                if (value.getBleAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getBleAddress());
                }
                // TOTAL_STEPS, TOTAL_DUR and later BASE_STEPS go in through bindLong, while every
                // reader below takes them back out with getInt. The stored integer is therefore
                // read at int width on the way back.
                statement.bindLong(3, value.getTotalSteps());
                statement.bindLong(4, value.getTotalDur());
                // Distance and calories are bound as doubles, but the readers take them back with
                // getFloat. What comes back therefore has float precision, about seven significant
                // digits; for example, a stored 1234.56789 reads back near 1234.568.
                statement.bindDouble(5, value.getTotalDistance());
                statement.bindDouble(6, value.getTotalKcal());
                statement.bindLong(7, value.getBaseSteps());
                final String _tmp_1;
                // Arrays become strings before storage, and a null string from the converter is
                // stored as NULL. On the way back, a NULL column is handed to toIntArray as null,
                // so the converter decides what a missing array turns into.
                _tmp_1 = __integerConverter.fromIntArray(value.getItems());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_1);
                }
                // TOTAL_TIME is bound as a long and read back with getInt, the same as the other
                // integer totals.
                statement.bindLong(9, value.getTotalTime());
                final String _tmp_2;
                // Both float arrays use the same FloatArrayConverter field, and each gets its own
                // null check, so one array can be NULL while the other is stored.
                _tmp_2 = __integerConverter24.fromFloatArray(value.getKcalItems());
                if (_tmp_2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_2);
                }
                final String _tmp_3;
                _tmp_3 = __integerConverter24.fromFloatArray(value.getSportTimeItems());
                if (_tmp_3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_3);
                }
                // DATA_SOURCE is stored as a plain integer with no mapping here; the readers
                // return it unchanged through getInt.
                statement.bindLong(12, value.getDataSource());
                final String _tmp_4;
                // ACTIVE_ITEMS and DISTANCE_ITEMS use the int converter, exactly like ITEMS, each
                // with its own placeholder.
                _tmp_4 = __integerConverter.fromIntArray(value.getActiveItems());
                if (_tmp_4 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_4);
                }
                final String _tmp_5;
                _tmp_5 = __integerConverter.fromIntArray(value.getDistanceItems());
                if (_tmp_5 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp_5);
                }
                // UPDATE_TIME and CREATE_TIME are bound as the object holds them, and nothing here
                // stamps either one. A REPLACE of an existing day therefore keeps the CREATE_TIME
                // carried by the new object, not the one in the old row.
                statement.bindLong(15, value.getUpdateTime());
                statement.bindLong(16, value.getCreateTime());
            }
        };
        this.__deletionAdapterOfStepDataTable = new EntityDeletionOrUpdateAdapter<StepDataTable>(__db) {
            @Override
            public String createQuery() {
                // The only placeholder is RECORD_DATE, so delete(step) identifies rows by date
                // alone.
                return "DELETE FROM `STEP_DATA_ENTITY` WHERE `RECORD_DATE` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StepDataTable value) {
                Long _tmp;
                _tmp = DateConverter.toTimestamp(value.getRecordDate());
                // A null from DateConverter.toTimestamp binds NULL. "= NULL" matches nothing, so such an
                // object deletes no row.
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, _tmp);
                }
            }
        };
        this.__preparedStmtOfDeleteForGeRecordData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The >= keeps the given date itself in the deleted set. With date 500, rows at
                // 500 and 700 go and a row at 499 stays. Rows whose RECORD_DATE is NULL never
                // compare true, so they survive.
                final String _query = "DELETE FROM STEP_DATA_ENTITY WHERE RECORD_DATE >= ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: every row goes, but the table and its schema stay.
                final String _query = "DELETE FROM STEP_DATA_ENTITY";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByMac = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The address is compared with =, so it must be passed in the same form it was
                // stored in. A NULL argument or a NULL column never matches.
                final String _query = "DELETE FROM STEP_DATA_ENTITY WHERE BLE_ADDRESS = (?)";
                return _query;
            }
        };
    }

    @Override
    public void insert(StepDataTable step) {
        // Room throws here if a suspending transaction is active on another coroutine context,
        // because this blocking call would not take part in it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStepDataTable.insert(step);
            // Marks the transaction for commit. If insert throws first, this line is skipped and
            // endTransaction in the finally rolls the change back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<StepDataTable> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStepDataTable.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(StepDataTable step) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfStepDataTable.handle(step);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteForGeRecordData(long date) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement when no other caller holds it, and
        // otherwise builds a new one. The release in the finally must receive this same object.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForGeRecordData.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, date);
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, but the count is not used
            // here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteForGeRecordData.release(_stmt);
        }
    }

    @Override
    public void deleteAllData() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllData.release(_stmt);
        }
    }

    @Override
    public void deleteByMac(String mac) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMac.acquire();
        int _argIndex = 1;
        if (mac == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mac);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByMac.release(_stmt);
        }
    }

    @Override
    public List<StepDataTable> getAll() {
        final String _sql = "SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC";
        // Takes a query object from Room's shared pool, sized for zero arguments. The finally
        // gives it back with release, so it must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false asks for the cursor as it is, with no copy into memory first. The null
        // cancellation signal means this read cannot be cancelled once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once per query, not once per row. A missing
            // column throws before any row is read, and the finally still closes the cursor.
            final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_STEPS");
            final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DUR");
            final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DISTANCE");
            final int _cursorIndexOfTotalKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_KCAL");
            final int _cursorIndexOfBaseSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_STEPS");
            final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
            final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_TIME");
            final int _cursorIndexOfKcalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_ITEMS");
            final int _cursorIndexOfSportTimeItems = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_ITEMS");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            final int _cursorIndexOfActiveItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE_ITEMS");
            final int _cursorIndexOfDistanceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE_ITEMS");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATE_TIME");
            // Sized to the row count up front, so the list never grows while it fills.
            final List<StepDataTable> _result = new ArrayList<StepDataTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StepDataTable _item;
                final Long _tmp;
                // RECORD_DATE may be NULL, and null then goes to DateConverter.fromTimestamp as is.
                if (_cursor.isNull(_cursorIndexOfRecordDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
                }
                final Date _tmpRecordDate;
                _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
                final String _tmpBleAddress;
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                final int _tmpTotalSteps;
                // Columns mapped to primitives get no isNull check. Android's cursor window gives
                // 0 for a NULL field here, so a NULL count reads as 0.
                _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
                final int _tmpTotalDur;
                _tmpTotalDur = _cursor.getInt(_cursorIndexOfTotalDur);
                final float _tmpTotalDistance;
                _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
                final float _tmpTotalKcal;
                _tmpTotalKcal = _cursor.getFloat(_cursorIndexOfTotalKcal);
                final int _tmpBaseSteps;
                _tmpBaseSteps = _cursor.getInt(_cursorIndexOfBaseSteps);
                final int[] _tmpItems;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfItems)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                }
                // Each array column is read as text or null and then decoded. A string the
                // converter cannot parse fails here, mid-loop, and no partial list is returned.
                _tmpItems = __integerConverter.toIntArray(_tmp_1);
                final int _tmpTotalTime;
                _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
                final float[] _tmpKcalItems;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfKcalItems)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfKcalItems);
                }
                // Float arrays are decoded through __integerConverter24, matching how bind encoded
                // KCAL_ITEMS and SPORT_TIME_ITEMS.
                _tmpKcalItems = __integerConverter24.toFloatArray(_tmp_2);
                final float[] _tmpSportTimeItems;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSportTimeItems)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSportTimeItems);
                }
                _tmpSportTimeItems = __integerConverter24.toFloatArray(_tmp_3);
                final int _tmpDataSource;
                _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                final int[] _tmpActiveItems;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfActiveItems)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfActiveItems);
                }
                _tmpActiveItems = __integerConverter.toIntArray(_tmp_4);
                final int[] _tmpDistanceItems;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDistanceItems)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDistanceItems);
                }
                _tmpDistanceItems = __integerConverter.toIntArray(_tmp_5);
                final long _tmpUpdateTime;
                // UPDATE_TIME and CREATE_TIME are read as full longs, unlike the integer totals,
                // which are read with getInt.
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                // The constructor takes the sixteen values in table-column order. Swapping two
                // arguments of the same type, such as the two longs at the end, would still
                // compile and silently mix up the fields.
                _item = new StepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpTotalSteps,_tmpTotalDur,_tmpTotalDistance,_tmpTotalKcal,_tmpBaseSteps,_tmpItems,_tmpTotalTime,_tmpKcalItems,_tmpSportTimeItems,_tmpDataSource,_tmpActiveItems,_tmpDistanceItems,_tmpUpdateTime,_tmpCreateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool on every path, including
            // when a converter or a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public StepDataTable getStepDataByDate(long date) {
        final String _sql = "SELECT * FROM STEP_DATA_ENTITY WHERE RECORD_DATE = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The date goes into the single ?, and binding happens before the thread check and the
        // query.
        _statement.bindLong(_argIndex, date);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_STEPS");
            final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DUR");
            final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DISTANCE");
            final int _cursorIndexOfTotalKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_KCAL");
            final int _cursorIndexOfBaseSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_STEPS");
            final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
            final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_TIME");
            final int _cursorIndexOfKcalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_ITEMS");
            final int _cursorIndexOfSportTimeItems = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_ITEMS");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            final int _cursorIndexOfActiveItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE_ITEMS");
            final int _cursorIndexOfDistanceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE_ITEMS");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATE_TIME");
            final StepDataTable _result;
            // moveToFirst returns false on an empty result, and that is what makes an unknown date
            // give null instead of an exception.
            if(_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfRecordDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
                }
                final Date _tmpRecordDate;
                _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
                final String _tmpBleAddress;
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                final int _tmpTotalSteps;
                _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
                final int _tmpTotalDur;
                _tmpTotalDur = _cursor.getInt(_cursorIndexOfTotalDur);
                final float _tmpTotalDistance;
                _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
                final float _tmpTotalKcal;
                _tmpTotalKcal = _cursor.getFloat(_cursorIndexOfTotalKcal);
                final int _tmpBaseSteps;
                _tmpBaseSteps = _cursor.getInt(_cursorIndexOfBaseSteps);
                final int[] _tmpItems;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfItems)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                }
                _tmpItems = __integerConverter.toIntArray(_tmp_1);
                final int _tmpTotalTime;
                _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
                final float[] _tmpKcalItems;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfKcalItems)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfKcalItems);
                }
                _tmpKcalItems = __integerConverter24.toFloatArray(_tmp_2);
                final float[] _tmpSportTimeItems;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSportTimeItems)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSportTimeItems);
                }
                _tmpSportTimeItems = __integerConverter24.toFloatArray(_tmp_3);
                final int _tmpDataSource;
                _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                final int[] _tmpActiveItems;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfActiveItems)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfActiveItems);
                }
                _tmpActiveItems = __integerConverter.toIntArray(_tmp_4);
                final int[] _tmpDistanceItems;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDistanceItems)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDistanceItems);
                }
                _tmpDistanceItems = __integerConverter.toIntArray(_tmp_5);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result = new StepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpTotalSteps,_tmpTotalDur,_tmpTotalDistance,_tmpTotalKcal,_tmpBaseSteps,_tmpItems,_tmpTotalTime,_tmpKcalItems,_tmpSportTimeItems,_tmpDataSource,_tmpActiveItems,_tmpDistanceItems,_tmpUpdateTime,_tmpCreateTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<StepDataTable> getStepLiveDataByDate(long date) {
        final String _sql = "SELECT * FROM STEP_DATA_ENTITY WHERE RECORD_DATE = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The date is bound once, here. Every later run of call reuses this statement and this
        // binding, so watching a different date needs a new LiveData from a new call.
        _statement.bindLong(_argIndex, date);
        // The table array tells the invalidation tracker which writes trigger a re-run. Because
        // the flag is false, call is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"STEP_DATA_ENTITY"}, false, new Callable<StepDataTable>() {
            @Override
            public StepDataTable call() throws Exception {
                // call runs on Room's background executor, not on the caller's thread, and it has
                // no thread check of its own.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
                    final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
                    final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_STEPS");
                    final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DUR");
                    final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DISTANCE");
                    final int _cursorIndexOfTotalKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_KCAL");
                    final int _cursorIndexOfBaseSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_STEPS");
                    final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
                    final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_TIME");
                    final int _cursorIndexOfKcalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_ITEMS");
                    final int _cursorIndexOfSportTimeItems = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_ITEMS");
                    final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
                    final int _cursorIndexOfActiveItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE_ITEMS");
                    final int _cursorIndexOfDistanceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE_ITEMS");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATE_TIME");
                    final StepDataTable _result;
                    // With no matching row, the LiveData receives null. That happens both before
                    // the date is first saved and after it is deleted.
                    if(_cursor.moveToFirst()) {
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
                        }
                        final Date _tmpRecordDate;
                        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
                        final String _tmpBleAddress;
                        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                            _tmpBleAddress = null;
                        } else {
                            _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                        }
                        final int _tmpTotalSteps;
                        _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
                        final int _tmpTotalDur;
                        _tmpTotalDur = _cursor.getInt(_cursorIndexOfTotalDur);
                        final float _tmpTotalDistance;
                        _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
                        final float _tmpTotalKcal;
                        _tmpTotalKcal = _cursor.getFloat(_cursorIndexOfTotalKcal);
                        final int _tmpBaseSteps;
                        _tmpBaseSteps = _cursor.getInt(_cursorIndexOfBaseSteps);
                        final int[] _tmpItems;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfItems)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                        }
                        _tmpItems = __integerConverter.toIntArray(_tmp_1);
                        final int _tmpTotalTime;
                        _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
                        final float[] _tmpKcalItems;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfKcalItems)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfKcalItems);
                        }
                        _tmpKcalItems = __integerConverter24.toFloatArray(_tmp_2);
                        final float[] _tmpSportTimeItems;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSportTimeItems)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSportTimeItems);
                        }
                        _tmpSportTimeItems = __integerConverter24.toFloatArray(_tmp_3);
                        final int _tmpDataSource;
                        _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                        final int[] _tmpActiveItems;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfActiveItems)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfActiveItems);
                        }
                        _tmpActiveItems = __integerConverter.toIntArray(_tmp_4);
                        final int[] _tmpDistanceItems;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfDistanceItems)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfDistanceItems);
                        }
                        _tmpDistanceItems = __integerConverter.toIntArray(_tmp_5);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _result = new StepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpTotalSteps,_tmpTotalDur,_tmpTotalDistance,_tmpTotalKcal,_tmpBaseSteps,_tmpItems,_tmpTotalTime,_tmpKcalItems,_tmpSportTimeItems,_tmpDataSource,_tmpActiveItems,_tmpDistanceItems,_tmpUpdateTime,_tmpCreateTime);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement stays bound so that the next
                    // run of call can reuse it.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<StepDataTable> getOneOrderDesc() {
        // LIMIT 1 lets SQLite stop after the top row. The list below is therefore sized for 0 or 1
        // and the loop runs at most once.
        final String _sql = "SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_STEPS");
            final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DUR");
            final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DISTANCE");
            final int _cursorIndexOfTotalKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_KCAL");
            final int _cursorIndexOfBaseSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_STEPS");
            final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
            final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_TIME");
            final int _cursorIndexOfKcalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_ITEMS");
            final int _cursorIndexOfSportTimeItems = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_ITEMS");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            final int _cursorIndexOfActiveItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE_ITEMS");
            final int _cursorIndexOfDistanceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE_ITEMS");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATE_TIME");
            // getCount is 0 or 1 here, so an empty table gives an empty list rather than null.
            final List<StepDataTable> _result = new ArrayList<StepDataTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StepDataTable _item;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfRecordDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
                }
                final Date _tmpRecordDate;
                _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
                final String _tmpBleAddress;
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                final int _tmpTotalSteps;
                _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
                final int _tmpTotalDur;
                _tmpTotalDur = _cursor.getInt(_cursorIndexOfTotalDur);
                final float _tmpTotalDistance;
                _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
                final float _tmpTotalKcal;
                _tmpTotalKcal = _cursor.getFloat(_cursorIndexOfTotalKcal);
                final int _tmpBaseSteps;
                _tmpBaseSteps = _cursor.getInt(_cursorIndexOfBaseSteps);
                final int[] _tmpItems;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfItems)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                }
                _tmpItems = __integerConverter.toIntArray(_tmp_1);
                final int _tmpTotalTime;
                _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
                final float[] _tmpKcalItems;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfKcalItems)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfKcalItems);
                }
                _tmpKcalItems = __integerConverter24.toFloatArray(_tmp_2);
                final float[] _tmpSportTimeItems;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSportTimeItems)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSportTimeItems);
                }
                _tmpSportTimeItems = __integerConverter24.toFloatArray(_tmp_3);
                final int _tmpDataSource;
                _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                final int[] _tmpActiveItems;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfActiveItems)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfActiveItems);
                }
                _tmpActiveItems = __integerConverter.toIntArray(_tmp_4);
                final int[] _tmpDistanceItems;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDistanceItems)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDistanceItems);
                }
                _tmpDistanceItems = __integerConverter.toIntArray(_tmp_5);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item = new StepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpTotalSteps,_tmpTotalDur,_tmpTotalDistance,_tmpTotalKcal,_tmpBaseSteps,_tmpItems,_tmpTotalTime,_tmpKcalItems,_tmpSportTimeItems,_tmpDataSource,_tmpActiveItems,_tmpDistanceItems,_tmpUpdateTime,_tmpCreateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<StepDataTable> getAllOrderDesc() {
        final String _sql = "SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_STEPS");
            final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DUR");
            final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DISTANCE");
            final int _cursorIndexOfTotalKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_KCAL");
            final int _cursorIndexOfBaseSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_STEPS");
            final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
            final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_TIME");
            final int _cursorIndexOfKcalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_ITEMS");
            final int _cursorIndexOfSportTimeItems = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_ITEMS");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            final int _cursorIndexOfActiveItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE_ITEMS");
            final int _cursorIndexOfDistanceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE_ITEMS");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATE_TIME");
            final List<StepDataTable> _result = new ArrayList<StepDataTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StepDataTable _item;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfRecordDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
                }
                final Date _tmpRecordDate;
                _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
                final String _tmpBleAddress;
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                final int _tmpTotalSteps;
                _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
                final int _tmpTotalDur;
                _tmpTotalDur = _cursor.getInt(_cursorIndexOfTotalDur);
                final float _tmpTotalDistance;
                _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
                final float _tmpTotalKcal;
                _tmpTotalKcal = _cursor.getFloat(_cursorIndexOfTotalKcal);
                final int _tmpBaseSteps;
                _tmpBaseSteps = _cursor.getInt(_cursorIndexOfBaseSteps);
                final int[] _tmpItems;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfItems)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                }
                _tmpItems = __integerConverter.toIntArray(_tmp_1);
                final int _tmpTotalTime;
                _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
                final float[] _tmpKcalItems;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfKcalItems)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfKcalItems);
                }
                _tmpKcalItems = __integerConverter24.toFloatArray(_tmp_2);
                final float[] _tmpSportTimeItems;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSportTimeItems)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSportTimeItems);
                }
                _tmpSportTimeItems = __integerConverter24.toFloatArray(_tmp_3);
                final int _tmpDataSource;
                _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                final int[] _tmpActiveItems;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfActiveItems)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfActiveItems);
                }
                _tmpActiveItems = __integerConverter.toIntArray(_tmp_4);
                final int[] _tmpDistanceItems;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDistanceItems)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDistanceItems);
                }
                _tmpDistanceItems = __integerConverter.toIntArray(_tmp_5);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item = new StepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpTotalSteps,_tmpTotalDur,_tmpTotalDistance,_tmpTotalKcal,_tmpBaseSteps,_tmpItems,_tmpTotalTime,_tmpKcalItems,_tmpSportTimeItems,_tmpDataSource,_tmpActiveItems,_tmpDistanceItems,_tmpUpdateTime,_tmpCreateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public StepDataTable getStepLatestStepGe0Desc() {
        // There is no LIMIT, so the cursor covers every matching row, though only the first is
        // mapped.
        final String _sql = "SELECT * FROM STEP_DATA_ENTITY WHERE TOTAL_STEPS > 0 ORDER BY RECORD_DATE DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_STEPS");
            final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DUR");
            final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DISTANCE");
            final int _cursorIndexOfTotalKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_KCAL");
            final int _cursorIndexOfBaseSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_STEPS");
            final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
            final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_TIME");
            final int _cursorIndexOfKcalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_ITEMS");
            final int _cursorIndexOfSportTimeItems = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_ITEMS");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            final int _cursorIndexOfActiveItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE_ITEMS");
            final int _cursorIndexOfDistanceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE_ITEMS");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATE_TIME");
            final StepDataTable _result;
            // The first row in DESC order is the newest match. An empty table, or one where every
            // TOTAL_STEPS is 0 or less, yields null.
            if(_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfRecordDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
                }
                final Date _tmpRecordDate;
                _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
                final String _tmpBleAddress;
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                final int _tmpTotalSteps;
                _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
                final int _tmpTotalDur;
                _tmpTotalDur = _cursor.getInt(_cursorIndexOfTotalDur);
                final float _tmpTotalDistance;
                _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
                final float _tmpTotalKcal;
                _tmpTotalKcal = _cursor.getFloat(_cursorIndexOfTotalKcal);
                final int _tmpBaseSteps;
                _tmpBaseSteps = _cursor.getInt(_cursorIndexOfBaseSteps);
                final int[] _tmpItems;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfItems)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                }
                _tmpItems = __integerConverter.toIntArray(_tmp_1);
                final int _tmpTotalTime;
                _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
                final float[] _tmpKcalItems;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfKcalItems)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfKcalItems);
                }
                _tmpKcalItems = __integerConverter24.toFloatArray(_tmp_2);
                final float[] _tmpSportTimeItems;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSportTimeItems)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSportTimeItems);
                }
                _tmpSportTimeItems = __integerConverter24.toFloatArray(_tmp_3);
                final int _tmpDataSource;
                _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                final int[] _tmpActiveItems;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfActiveItems)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfActiveItems);
                }
                _tmpActiveItems = __integerConverter.toIntArray(_tmp_4);
                final int[] _tmpDistanceItems;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDistanceItems)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDistanceItems);
                }
                _tmpDistanceItems = __integerConverter.toIntArray(_tmp_5);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result = new StepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpTotalSteps,_tmpTotalDur,_tmpTotalDistance,_tmpTotalKcal,_tmpBaseSteps,_tmpItems,_tmpTotalTime,_tmpKcalItems,_tmpSportTimeItems,_tmpDataSource,_tmpActiveItems,_tmpDistanceItems,_tmpUpdateTime,_tmpCreateTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public StepDataTable getStepLatestKcalGe0Desc() {
        final String _sql = "SELECT * FROM STEP_DATA_ENTITY WHERE TOTAL_KCAL > 0 ORDER BY RECORD_DATE DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_STEPS");
            final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DUR");
            final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DISTANCE");
            final int _cursorIndexOfTotalKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_KCAL");
            final int _cursorIndexOfBaseSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_STEPS");
            final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
            final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_TIME");
            final int _cursorIndexOfKcalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_ITEMS");
            final int _cursorIndexOfSportTimeItems = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_ITEMS");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            final int _cursorIndexOfActiveItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE_ITEMS");
            final int _cursorIndexOfDistanceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE_ITEMS");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATE_TIME");
            final StepDataTable _result;
            // Only the top row is mapped. Rows with non-positive calories never reach the cursor,
            // so they cannot be returned even when they are newer.
            if(_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfRecordDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
                }
                final Date _tmpRecordDate;
                _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
                final String _tmpBleAddress;
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                final int _tmpTotalSteps;
                _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
                final int _tmpTotalDur;
                _tmpTotalDur = _cursor.getInt(_cursorIndexOfTotalDur);
                final float _tmpTotalDistance;
                _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
                final float _tmpTotalKcal;
                _tmpTotalKcal = _cursor.getFloat(_cursorIndexOfTotalKcal);
                final int _tmpBaseSteps;
                _tmpBaseSteps = _cursor.getInt(_cursorIndexOfBaseSteps);
                final int[] _tmpItems;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfItems)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                }
                _tmpItems = __integerConverter.toIntArray(_tmp_1);
                final int _tmpTotalTime;
                _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
                final float[] _tmpKcalItems;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfKcalItems)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfKcalItems);
                }
                _tmpKcalItems = __integerConverter24.toFloatArray(_tmp_2);
                final float[] _tmpSportTimeItems;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSportTimeItems)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSportTimeItems);
                }
                _tmpSportTimeItems = __integerConverter24.toFloatArray(_tmp_3);
                final int _tmpDataSource;
                _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                final int[] _tmpActiveItems;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfActiveItems)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfActiveItems);
                }
                _tmpActiveItems = __integerConverter.toIntArray(_tmp_4);
                final int[] _tmpDistanceItems;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDistanceItems)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDistanceItems);
                }
                _tmpDistanceItems = __integerConverter.toIntArray(_tmp_5);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result = new StepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpTotalSteps,_tmpTotalDur,_tmpTotalDistance,_tmpTotalKcal,_tmpBaseSteps,_tmpItems,_tmpTotalTime,_tmpKcalItems,_tmpSportTimeItems,_tmpDataSource,_tmpActiveItems,_tmpDistanceItems,_tmpUpdateTime,_tmpCreateTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<StepDataTable> getStepLatestLiveData() {
        // Without LIMIT, each re-run lets the cursor cover the whole table, though only its first
        // row is mapped.
        final String _sql = "SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"STEP_DATA_ENTITY"}, false, new Callable<StepDataTable>() {
            @Override
            public StepDataTable call() throws Exception {
                // Like the date-keyed LiveData, this runs on Room's executor with a statement that
                // has no arguments, reused on every run until finalize releases it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
                    final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
                    final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_STEPS");
                    final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DUR");
                    final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DISTANCE");
                    final int _cursorIndexOfTotalKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_KCAL");
                    final int _cursorIndexOfBaseSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_STEPS");
                    final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
                    final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_TIME");
                    final int _cursorIndexOfKcalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_ITEMS");
                    final int _cursorIndexOfSportTimeItems = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_ITEMS");
                    final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
                    final int _cursorIndexOfActiveItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE_ITEMS");
                    final int _cursorIndexOfDistanceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE_ITEMS");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATE_TIME");
                    final StepDataTable _result;
                    // An empty table posts null, so observers must handle null both before the
                    // first insert and after deleteAllData.
                    if(_cursor.moveToFirst()) {
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
                        }
                        final Date _tmpRecordDate;
                        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
                        final String _tmpBleAddress;
                        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                            _tmpBleAddress = null;
                        } else {
                            _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                        }
                        final int _tmpTotalSteps;
                        _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
                        final int _tmpTotalDur;
                        _tmpTotalDur = _cursor.getInt(_cursorIndexOfTotalDur);
                        final float _tmpTotalDistance;
                        _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
                        final float _tmpTotalKcal;
                        _tmpTotalKcal = _cursor.getFloat(_cursorIndexOfTotalKcal);
                        final int _tmpBaseSteps;
                        _tmpBaseSteps = _cursor.getInt(_cursorIndexOfBaseSteps);
                        final int[] _tmpItems;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfItems)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                        }
                        _tmpItems = __integerConverter.toIntArray(_tmp_1);
                        final int _tmpTotalTime;
                        _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
                        final float[] _tmpKcalItems;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfKcalItems)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfKcalItems);
                        }
                        _tmpKcalItems = __integerConverter24.toFloatArray(_tmp_2);
                        final float[] _tmpSportTimeItems;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSportTimeItems)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSportTimeItems);
                        }
                        _tmpSportTimeItems = __integerConverter24.toFloatArray(_tmp_3);
                        final int _tmpDataSource;
                        _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                        final int[] _tmpActiveItems;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfActiveItems)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfActiveItems);
                        }
                        _tmpActiveItems = __integerConverter.toIntArray(_tmp_4);
                        final int[] _tmpDistanceItems;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfDistanceItems)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfDistanceItems);
                        }
                        _tmpDistanceItems = __integerConverter.toIntArray(_tmp_5);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _result = new StepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpTotalSteps,_tmpTotalDur,_tmpTotalDistance,_tmpTotalKcal,_tmpBaseSteps,_tmpItems,_tmpTotalTime,_tmpKcalItems,_tmpSportTimeItems,_tmpDataSource,_tmpActiveItems,_tmpDistanceItems,_tmpUpdateTime,_tmpCreateTime);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<StepDataTable> getAllStartTime2EndTime(long start, long end) {
        final String _sql = "SELECT * FROM STEP_DATA_ENTITY WHERE RECORD_DATE > ? and  RECORD_DATE <? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // start fills the first ?, the lower bound, and end fills the second. Passing them the
        // other way round yields an empty list, not an error.
        _statement.bindLong(_argIndex, start);
        _argIndex = 2;
        _statement.bindLong(_argIndex, end);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_STEPS");
            final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DUR");
            final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DISTANCE");
            final int _cursorIndexOfTotalKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_KCAL");
            final int _cursorIndexOfBaseSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_STEPS");
            final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
            final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_TIME");
            final int _cursorIndexOfKcalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_ITEMS");
            final int _cursorIndexOfSportTimeItems = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_ITEMS");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            final int _cursorIndexOfActiveItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE_ITEMS");
            final int _cursorIndexOfDistanceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE_ITEMS");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATE_TIME");
            // The list is sized from the cursor's row count, so a range with no rows gives an
            // empty list, never null.
            final List<StepDataTable> _result = new ArrayList<StepDataTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StepDataTable _item;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfRecordDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
                }
                final Date _tmpRecordDate;
                _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
                final String _tmpBleAddress;
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                final int _tmpTotalSteps;
                _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
                final int _tmpTotalDur;
                _tmpTotalDur = _cursor.getInt(_cursorIndexOfTotalDur);
                final float _tmpTotalDistance;
                _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
                final float _tmpTotalKcal;
                _tmpTotalKcal = _cursor.getFloat(_cursorIndexOfTotalKcal);
                final int _tmpBaseSteps;
                _tmpBaseSteps = _cursor.getInt(_cursorIndexOfBaseSteps);
                final int[] _tmpItems;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfItems)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                }
                _tmpItems = __integerConverter.toIntArray(_tmp_1);
                final int _tmpTotalTime;
                _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
                final float[] _tmpKcalItems;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfKcalItems)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfKcalItems);
                }
                _tmpKcalItems = __integerConverter24.toFloatArray(_tmp_2);
                final float[] _tmpSportTimeItems;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSportTimeItems)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSportTimeItems);
                }
                _tmpSportTimeItems = __integerConverter24.toFloatArray(_tmp_3);
                final int _tmpDataSource;
                _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                final int[] _tmpActiveItems;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfActiveItems)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfActiveItems);
                }
                _tmpActiveItems = __integerConverter.toIntArray(_tmp_4);
                final int[] _tmpDistanceItems;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDistanceItems)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDistanceItems);
                }
                _tmpDistanceItems = __integerConverter.toIntArray(_tmp_5);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item = new StepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpTotalSteps,_tmpTotalDur,_tmpTotalDistance,_tmpTotalKcal,_tmpBaseSteps,_tmpItems,_tmpTotalTime,_tmpKcalItems,_tmpSportTimeItems,_tmpDataSource,_tmpActiveItems,_tmpDistanceItems,_tmpUpdateTime,_tmpCreateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list. The converters used here are either created in place or called
     * statically, so none has to be supplied to the database builder.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
