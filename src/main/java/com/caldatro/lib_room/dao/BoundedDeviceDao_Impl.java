package com.caldatro.lib_room.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class BoundedDeviceDao_Impl implements BoundedDeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BoundedDeviceTable> __insertionAdapterOfBoundedDeviceTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMac;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public BoundedDeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBoundedDeviceTable = new EntityInsertionAdapter<BoundedDeviceTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `BOUNDED_DEVICE` (`ADDRESS`,`NAME`,`TYPE`,`PID`,`LATITUDE`,`LONGITUDE`,`BROADCAST_COUNT`,`LOCATIONS`,`HAS_EAR_TEST`,`HAS_RESET`,`HAS_LOW_LATENCY`,`WATCH_COLOR`,`WATCH_BATTERY_INFO`,`WATCH_ADDRESS`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BoundedDeviceTable entity) {
        if (entity.getAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddress());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getType());
        statement.bindLong(4, entity.getPid());
        statement.bindDouble(5, entity.getLatitude());
        statement.bindDouble(6, entity.getLongitude());
        if (entity.getBroadcastCount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBroadcastCount());
        }
        if (entity.getLocations() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocations());
        }
        final int _tmp = entity.getHasEarTest() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.getHasReset() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.getHasLowLatency() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        statement.bindLong(12, entity.getWatchColor());
        statement.bindLong(13, entity.getWatchBatteryInfo());
        if (entity.getWatchAddress() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getWatchAddress());
        }
      }
    };
    this.__preparedStmtOfDeleteByMac = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM BOUNDED_DEVICE WHERE ADDRESS = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM BOUNDED_DEVICE";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BoundedDeviceTable item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBoundedDeviceTable.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMac(final String address) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMac.acquire();
    int _argIndex = 1;
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByMac.release(_stmt);
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public List<BoundedDeviceTable> getAll() {
    final String _sql = "SELECT * FROM BOUNDED_DEVICE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "PID");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfBroadcastCount = CursorUtil.getColumnIndexOrThrow(_cursor, "BROADCAST_COUNT");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
      final int _cursorIndexOfHasEarTest = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_EAR_TEST");
      final int _cursorIndexOfHasReset = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_RESET");
      final int _cursorIndexOfHasLowLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_LOW_LATENCY");
      final int _cursorIndexOfWatchColor = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_COLOR");
      final int _cursorIndexOfWatchBatteryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_BATTERY_INFO");
      final int _cursorIndexOfWatchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_ADDRESS");
      final List<BoundedDeviceTable> _result = new ArrayList<BoundedDeviceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BoundedDeviceTable _item;
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpBroadcastCount;
        if (_cursor.isNull(_cursorIndexOfBroadcastCount)) {
          _tmpBroadcastCount = null;
        } else {
          _tmpBroadcastCount = _cursor.getString(_cursorIndexOfBroadcastCount);
        }
        final String _tmpLocations;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmpLocations = null;
        } else {
          _tmpLocations = _cursor.getString(_cursorIndexOfLocations);
        }
        final boolean _tmpHasEarTest;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasEarTest);
        _tmpHasEarTest = _tmp != 0;
        final boolean _tmpHasReset;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasReset);
        _tmpHasReset = _tmp_1 != 0;
        final boolean _tmpHasLowLatency;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasLowLatency);
        _tmpHasLowLatency = _tmp_2 != 0;
        final int _tmpWatchColor;
        _tmpWatchColor = _cursor.getInt(_cursorIndexOfWatchColor);
        final int _tmpWatchBatteryInfo;
        _tmpWatchBatteryInfo = _cursor.getInt(_cursorIndexOfWatchBatteryInfo);
        final String _tmpWatchAddress;
        if (_cursor.isNull(_cursorIndexOfWatchAddress)) {
          _tmpWatchAddress = null;
        } else {
          _tmpWatchAddress = _cursor.getString(_cursorIndexOfWatchAddress);
        }
        _item = new BoundedDeviceTable(_tmpAddress,_tmpName,_tmpType,_tmpPid,_tmpLatitude,_tmpLongitude,_tmpBroadcastCount,_tmpLocations,_tmpHasEarTest,_tmpHasReset,_tmpHasLowLatency,_tmpWatchColor,_tmpWatchBatteryInfo,_tmpWatchAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BoundedDeviceTable>> getBoundedDevLiveDataByDate() {
    final String _sql = "SELECT * FROM BOUNDED_DEVICE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"BOUNDED_DEVICE"}, false, new Callable<List<BoundedDeviceTable>>() {
      @Override
      @Nullable
      public List<BoundedDeviceTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "PID");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
          final int _cursorIndexOfBroadcastCount = CursorUtil.getColumnIndexOrThrow(_cursor, "BROADCAST_COUNT");
          final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
          final int _cursorIndexOfHasEarTest = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_EAR_TEST");
          final int _cursorIndexOfHasReset = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_RESET");
          final int _cursorIndexOfHasLowLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_LOW_LATENCY");
          final int _cursorIndexOfWatchColor = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_COLOR");
          final int _cursorIndexOfWatchBatteryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_BATTERY_INFO");
          final int _cursorIndexOfWatchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_ADDRESS");
          final List<BoundedDeviceTable> _result = new ArrayList<BoundedDeviceTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BoundedDeviceTable _item;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpBroadcastCount;
            if (_cursor.isNull(_cursorIndexOfBroadcastCount)) {
              _tmpBroadcastCount = null;
            } else {
              _tmpBroadcastCount = _cursor.getString(_cursorIndexOfBroadcastCount);
            }
            final String _tmpLocations;
            if (_cursor.isNull(_cursorIndexOfLocations)) {
              _tmpLocations = null;
            } else {
              _tmpLocations = _cursor.getString(_cursorIndexOfLocations);
            }
            final boolean _tmpHasEarTest;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasEarTest);
            _tmpHasEarTest = _tmp != 0;
            final boolean _tmpHasReset;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasReset);
            _tmpHasReset = _tmp_1 != 0;
            final boolean _tmpHasLowLatency;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasLowLatency);
            _tmpHasLowLatency = _tmp_2 != 0;
            final int _tmpWatchColor;
            _tmpWatchColor = _cursor.getInt(_cursorIndexOfWatchColor);
            final int _tmpWatchBatteryInfo;
            _tmpWatchBatteryInfo = _cursor.getInt(_cursorIndexOfWatchBatteryInfo);
            final String _tmpWatchAddress;
            if (_cursor.isNull(_cursorIndexOfWatchAddress)) {
              _tmpWatchAddress = null;
            } else {
              _tmpWatchAddress = _cursor.getString(_cursorIndexOfWatchAddress);
            }
            _item = new BoundedDeviceTable(_tmpAddress,_tmpName,_tmpType,_tmpPid,_tmpLatitude,_tmpLongitude,_tmpBroadcastCount,_tmpLocations,_tmpHasEarTest,_tmpHasReset,_tmpHasLowLatency,_tmpWatchColor,_tmpWatchBatteryInfo,_tmpWatchAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<BoundedDeviceTable> getBoundDeviceByMac(final String address) {
    final String _sql = "SELECT * FROM BOUNDED_DEVICE WHERE ADDRESS = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "PID");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfBroadcastCount = CursorUtil.getColumnIndexOrThrow(_cursor, "BROADCAST_COUNT");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
      final int _cursorIndexOfHasEarTest = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_EAR_TEST");
      final int _cursorIndexOfHasReset = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_RESET");
      final int _cursorIndexOfHasLowLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_LOW_LATENCY");
      final int _cursorIndexOfWatchColor = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_COLOR");
      final int _cursorIndexOfWatchBatteryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_BATTERY_INFO");
      final int _cursorIndexOfWatchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_ADDRESS");
      final List<BoundedDeviceTable> _result = new ArrayList<BoundedDeviceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BoundedDeviceTable _item;
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpBroadcastCount;
        if (_cursor.isNull(_cursorIndexOfBroadcastCount)) {
          _tmpBroadcastCount = null;
        } else {
          _tmpBroadcastCount = _cursor.getString(_cursorIndexOfBroadcastCount);
        }
        final String _tmpLocations;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmpLocations = null;
        } else {
          _tmpLocations = _cursor.getString(_cursorIndexOfLocations);
        }
        final boolean _tmpHasEarTest;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasEarTest);
        _tmpHasEarTest = _tmp != 0;
        final boolean _tmpHasReset;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasReset);
        _tmpHasReset = _tmp_1 != 0;
        final boolean _tmpHasLowLatency;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasLowLatency);
        _tmpHasLowLatency = _tmp_2 != 0;
        final int _tmpWatchColor;
        _tmpWatchColor = _cursor.getInt(_cursorIndexOfWatchColor);
        final int _tmpWatchBatteryInfo;
        _tmpWatchBatteryInfo = _cursor.getInt(_cursorIndexOfWatchBatteryInfo);
        final String _tmpWatchAddress;
        if (_cursor.isNull(_cursorIndexOfWatchAddress)) {
          _tmpWatchAddress = null;
        } else {
          _tmpWatchAddress = _cursor.getString(_cursorIndexOfWatchAddress);
        }
        _item = new BoundedDeviceTable(_tmpAddress,_tmpName,_tmpType,_tmpPid,_tmpLatitude,_tmpLongitude,_tmpBroadcastCount,_tmpLocations,_tmpHasEarTest,_tmpHasReset,_tmpHasLowLatency,_tmpWatchColor,_tmpWatchBatteryInfo,_tmpWatchAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BoundedDeviceTable getBoundDeviceByMac1(final String address) {
    final String _sql = "SELECT * FROM BOUNDED_DEVICE WHERE ADDRESS = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "PID");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfBroadcastCount = CursorUtil.getColumnIndexOrThrow(_cursor, "BROADCAST_COUNT");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
      final int _cursorIndexOfHasEarTest = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_EAR_TEST");
      final int _cursorIndexOfHasReset = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_RESET");
      final int _cursorIndexOfHasLowLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_LOW_LATENCY");
      final int _cursorIndexOfWatchColor = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_COLOR");
      final int _cursorIndexOfWatchBatteryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_BATTERY_INFO");
      final int _cursorIndexOfWatchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_ADDRESS");
      final BoundedDeviceTable _result;
      if (_cursor.moveToFirst()) {
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpBroadcastCount;
        if (_cursor.isNull(_cursorIndexOfBroadcastCount)) {
          _tmpBroadcastCount = null;
        } else {
          _tmpBroadcastCount = _cursor.getString(_cursorIndexOfBroadcastCount);
        }
        final String _tmpLocations;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmpLocations = null;
        } else {
          _tmpLocations = _cursor.getString(_cursorIndexOfLocations);
        }
        final boolean _tmpHasEarTest;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasEarTest);
        _tmpHasEarTest = _tmp != 0;
        final boolean _tmpHasReset;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasReset);
        _tmpHasReset = _tmp_1 != 0;
        final boolean _tmpHasLowLatency;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasLowLatency);
        _tmpHasLowLatency = _tmp_2 != 0;
        final int _tmpWatchColor;
        _tmpWatchColor = _cursor.getInt(_cursorIndexOfWatchColor);
        final int _tmpWatchBatteryInfo;
        _tmpWatchBatteryInfo = _cursor.getInt(_cursorIndexOfWatchBatteryInfo);
        final String _tmpWatchAddress;
        if (_cursor.isNull(_cursorIndexOfWatchAddress)) {
          _tmpWatchAddress = null;
        } else {
          _tmpWatchAddress = _cursor.getString(_cursorIndexOfWatchAddress);
        }
        _result = new BoundedDeviceTable(_tmpAddress,_tmpName,_tmpType,_tmpPid,_tmpLatitude,_tmpLongitude,_tmpBroadcastCount,_tmpLocations,_tmpHasEarTest,_tmpHasReset,_tmpHasLowLatency,_tmpWatchColor,_tmpWatchBatteryInfo,_tmpWatchAddress);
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
  public List<BoundedDeviceTable> getBoundDeviceByType(final int type) {
    final String _sql = "SELECT * FROM BOUNDED_DEVICE WHERE TYPE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "PID");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfBroadcastCount = CursorUtil.getColumnIndexOrThrow(_cursor, "BROADCAST_COUNT");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
      final int _cursorIndexOfHasEarTest = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_EAR_TEST");
      final int _cursorIndexOfHasReset = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_RESET");
      final int _cursorIndexOfHasLowLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_LOW_LATENCY");
      final int _cursorIndexOfWatchColor = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_COLOR");
      final int _cursorIndexOfWatchBatteryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_BATTERY_INFO");
      final int _cursorIndexOfWatchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_ADDRESS");
      final List<BoundedDeviceTable> _result = new ArrayList<BoundedDeviceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BoundedDeviceTable _item;
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpBroadcastCount;
        if (_cursor.isNull(_cursorIndexOfBroadcastCount)) {
          _tmpBroadcastCount = null;
        } else {
          _tmpBroadcastCount = _cursor.getString(_cursorIndexOfBroadcastCount);
        }
        final String _tmpLocations;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmpLocations = null;
        } else {
          _tmpLocations = _cursor.getString(_cursorIndexOfLocations);
        }
        final boolean _tmpHasEarTest;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasEarTest);
        _tmpHasEarTest = _tmp != 0;
        final boolean _tmpHasReset;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasReset);
        _tmpHasReset = _tmp_1 != 0;
        final boolean _tmpHasLowLatency;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasLowLatency);
        _tmpHasLowLatency = _tmp_2 != 0;
        final int _tmpWatchColor;
        _tmpWatchColor = _cursor.getInt(_cursorIndexOfWatchColor);
        final int _tmpWatchBatteryInfo;
        _tmpWatchBatteryInfo = _cursor.getInt(_cursorIndexOfWatchBatteryInfo);
        final String _tmpWatchAddress;
        if (_cursor.isNull(_cursorIndexOfWatchAddress)) {
          _tmpWatchAddress = null;
        } else {
          _tmpWatchAddress = _cursor.getString(_cursorIndexOfWatchAddress);
        }
        _item = new BoundedDeviceTable(_tmpAddress,_tmpName,_tmpType,_tmpPid,_tmpLatitude,_tmpLongitude,_tmpBroadcastCount,_tmpLocations,_tmpHasEarTest,_tmpHasReset,_tmpHasLowLatency,_tmpWatchColor,_tmpWatchBatteryInfo,_tmpWatchAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BoundedDeviceTable> getAllByType(final int type) {
    final String _sql = "SELECT * FROM BOUNDED_DEVICE WHERE TYPE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "PID");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfBroadcastCount = CursorUtil.getColumnIndexOrThrow(_cursor, "BROADCAST_COUNT");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
      final int _cursorIndexOfHasEarTest = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_EAR_TEST");
      final int _cursorIndexOfHasReset = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_RESET");
      final int _cursorIndexOfHasLowLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_LOW_LATENCY");
      final int _cursorIndexOfWatchColor = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_COLOR");
      final int _cursorIndexOfWatchBatteryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_BATTERY_INFO");
      final int _cursorIndexOfWatchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_ADDRESS");
      final List<BoundedDeviceTable> _result = new ArrayList<BoundedDeviceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BoundedDeviceTable _item;
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpBroadcastCount;
        if (_cursor.isNull(_cursorIndexOfBroadcastCount)) {
          _tmpBroadcastCount = null;
        } else {
          _tmpBroadcastCount = _cursor.getString(_cursorIndexOfBroadcastCount);
        }
        final String _tmpLocations;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmpLocations = null;
        } else {
          _tmpLocations = _cursor.getString(_cursorIndexOfLocations);
        }
        final boolean _tmpHasEarTest;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasEarTest);
        _tmpHasEarTest = _tmp != 0;
        final boolean _tmpHasReset;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasReset);
        _tmpHasReset = _tmp_1 != 0;
        final boolean _tmpHasLowLatency;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasLowLatency);
        _tmpHasLowLatency = _tmp_2 != 0;
        final int _tmpWatchColor;
        _tmpWatchColor = _cursor.getInt(_cursorIndexOfWatchColor);
        final int _tmpWatchBatteryInfo;
        _tmpWatchBatteryInfo = _cursor.getInt(_cursorIndexOfWatchBatteryInfo);
        final String _tmpWatchAddress;
        if (_cursor.isNull(_cursorIndexOfWatchAddress)) {
          _tmpWatchAddress = null;
        } else {
          _tmpWatchAddress = _cursor.getString(_cursorIndexOfWatchAddress);
        }
        _item = new BoundedDeviceTable(_tmpAddress,_tmpName,_tmpType,_tmpPid,_tmpLatitude,_tmpLongitude,_tmpBroadcastCount,_tmpLocations,_tmpHasEarTest,_tmpHasReset,_tmpHasLowLatency,_tmpWatchColor,_tmpWatchBatteryInfo,_tmpWatchAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BoundedDeviceTable> getOneByType(final int type) {
    final String _sql = "SELECT * FROM BOUNDED_DEVICE WHERE TYPE = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "PID");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfBroadcastCount = CursorUtil.getColumnIndexOrThrow(_cursor, "BROADCAST_COUNT");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
      final int _cursorIndexOfHasEarTest = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_EAR_TEST");
      final int _cursorIndexOfHasReset = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_RESET");
      final int _cursorIndexOfHasLowLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_LOW_LATENCY");
      final int _cursorIndexOfWatchColor = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_COLOR");
      final int _cursorIndexOfWatchBatteryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_BATTERY_INFO");
      final int _cursorIndexOfWatchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_ADDRESS");
      final List<BoundedDeviceTable> _result = new ArrayList<BoundedDeviceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BoundedDeviceTable _item;
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpBroadcastCount;
        if (_cursor.isNull(_cursorIndexOfBroadcastCount)) {
          _tmpBroadcastCount = null;
        } else {
          _tmpBroadcastCount = _cursor.getString(_cursorIndexOfBroadcastCount);
        }
        final String _tmpLocations;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmpLocations = null;
        } else {
          _tmpLocations = _cursor.getString(_cursorIndexOfLocations);
        }
        final boolean _tmpHasEarTest;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasEarTest);
        _tmpHasEarTest = _tmp != 0;
        final boolean _tmpHasReset;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasReset);
        _tmpHasReset = _tmp_1 != 0;
        final boolean _tmpHasLowLatency;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasLowLatency);
        _tmpHasLowLatency = _tmp_2 != 0;
        final int _tmpWatchColor;
        _tmpWatchColor = _cursor.getInt(_cursorIndexOfWatchColor);
        final int _tmpWatchBatteryInfo;
        _tmpWatchBatteryInfo = _cursor.getInt(_cursorIndexOfWatchBatteryInfo);
        final String _tmpWatchAddress;
        if (_cursor.isNull(_cursorIndexOfWatchAddress)) {
          _tmpWatchAddress = null;
        } else {
          _tmpWatchAddress = _cursor.getString(_cursorIndexOfWatchAddress);
        }
        _item = new BoundedDeviceTable(_tmpAddress,_tmpName,_tmpType,_tmpPid,_tmpLatitude,_tmpLongitude,_tmpBroadcastCount,_tmpLocations,_tmpHasEarTest,_tmpHasReset,_tmpHasLowLatency,_tmpWatchColor,_tmpWatchBatteryInfo,_tmpWatchAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
