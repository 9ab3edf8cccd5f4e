package com.caldatro.lib_room.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.caldatro.lib_room.table.NadalSleepTable;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class NadalSleepDao_Impl implements NadalSleepDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NadalSleepTable> __insertionAdapterOfNadalSleepTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMac;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForGeRecordData;

  public NadalSleepDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNadalSleepTable = new EntityInsertionAdapter<NadalSleepTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `NADAL_SLEEP` (`START_TIME`,`END_TIME`,`SLEEP_TIME`,`SLEEP_TYPE`,`BLE_ADDRESS`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NadalSleepTable entity) {
        statement.bindLong(1, entity.getStartTime());
        statement.bindLong(2, entity.getEndTime());
        statement.bindLong(3, entity.getSleepTime());
        statement.bindLong(4, entity.getSleepType());
        if (entity.getBleAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBleAddress());
        }
      }
    };
    this.__preparedStmtOfDeleteByMac = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM NADAL_SLEEP WHERE BLE_ADDRESS = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM NADAL_SLEEP";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForGeRecordData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM NADAL_SLEEP WHERE START_TIME < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NadalSleepTable item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNadalSleepTable.insert(item);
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
  public void deleteForGeRecordData(final long date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForGeRecordData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteForGeRecordData.release(_stmt);
    }
  }

  @Override
  public List<NadalSleepTable> getAllStartTime2EndTime(final int startTime, final int endTime) {
    final String _sql = "SELECT * FROM NADAL_SLEEP WHERE START_TIME >= ? and  END_TIME <=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "SLEEP_TIME");
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "SLEEP_TYPE");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final List<NadalSleepTable> _result = new ArrayList<NadalSleepTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NadalSleepTable _item;
        final int _tmpStartTime;
        _tmpStartTime = _cursor.getInt(_cursorIndexOfStartTime);
        final int _tmpEndTime;
        _tmpEndTime = _cursor.getInt(_cursorIndexOfEndTime);
        final int _tmpSleepTime;
        _tmpSleepTime = _cursor.getInt(_cursorIndexOfSleepTime);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        _item = new NadalSleepTable(_tmpStartTime,_tmpEndTime,_tmpSleepTime,_tmpSleepType,_tmpBleAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NadalSleepTable> getAll() {
    final String _sql = "SELECT * FROM NADAL_SLEEP ORDER BY START_TIME DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "SLEEP_TIME");
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "SLEEP_TYPE");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final List<NadalSleepTable> _result = new ArrayList<NadalSleepTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NadalSleepTable _item;
        final int _tmpStartTime;
        _tmpStartTime = _cursor.getInt(_cursorIndexOfStartTime);
        final int _tmpEndTime;
        _tmpEndTime = _cursor.getInt(_cursorIndexOfEndTime);
        final int _tmpSleepTime;
        _tmpSleepTime = _cursor.getInt(_cursorIndexOfSleepTime);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        _item = new NadalSleepTable(_tmpStartTime,_tmpEndTime,_tmpSleepTime,_tmpSleepType,_tmpBleAddress);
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
