package com.caldatro.lib_room.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.caldatro.lib_room.table.SpO2Item;
import com.caldatro.lib_room.table.Spo2Table;
import converter.DateConverter;
import converter.SpO2ItemConverter;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class Spo2Dao_Impl implements Spo2Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Spo2Table> __insertionAdapterOfSpo2Table;

  private final SpO2ItemConverter __spO2ItemConverter = new SpO2ItemConverter();

  private final EntityDeletionOrUpdateAdapter<Spo2Table> __deletionAdapterOfSpo2Table;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForGeRecordData;

  public Spo2Dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpo2Table = new EntityInsertionAdapter<Spo2Table>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SP_O2_ENTITY` (`RECORD_DATE`,`MAX_SPO2`,`MIN_SPO2`,`ITEMS`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Spo2Table entity) {
        final Long _tmp = DateConverter.toTimestamp(entity.getRecordDate());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        statement.bindLong(2, entity.getMaxSpo2());
        statement.bindLong(3, entity.getMinSpo2());
        final String _tmp_1 = __spO2ItemConverter.listToString(entity.getItems());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfSpo2Table = new EntityDeletionOrUpdateAdapter<Spo2Table>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `SP_O2_ENTITY` WHERE `RECORD_DATE` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Spo2Table entity) {
        final Long _tmp = DateConverter.toTimestamp(entity.getRecordDate());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SP_O2_ENTITY";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForGeRecordData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SP_O2_ENTITY WHERE RECORD_DATE >= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Spo2Table item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpo2Table.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<Spo2Table> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpo2Table.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Spo2Table item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSpo2Table.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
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
  public Spo2Table getSpo2DataByDate(final long date) {
    final String _sql = "SELECT * FROM SP_O2_ENTITY WHERE RECORD_DATE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfMaxSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_SPO2");
      final int _cursorIndexOfMinSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_SPO2");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final Spo2Table _result;
      if (_cursor.moveToFirst()) {
        final Date _tmpRecordDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
        final int _tmpMaxSpo2;
        _tmpMaxSpo2 = _cursor.getInt(_cursorIndexOfMaxSpo2);
        final int _tmpMinSpo2;
        _tmpMinSpo2 = _cursor.getInt(_cursorIndexOfMinSpo2);
        final List<SpO2Item> _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __spO2ItemConverter.stringToList(_tmp_1);
        _result = new Spo2Table(_tmpRecordDate,_tmpMaxSpo2,_tmpMinSpo2,_tmpItems);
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
  public List<Spo2Table> getAllStartTime2EndTime(final long startDate, final long endTime) {
    final String _sql = "SELECT * FROM SP_O2_ENTITY WHERE RECORD_DATE > ? and  RECORD_DATE <? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfMaxSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_SPO2");
      final int _cursorIndexOfMinSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_SPO2");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final List<Spo2Table> _result = new ArrayList<Spo2Table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Spo2Table _item;
        final Date _tmpRecordDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
        final int _tmpMaxSpo2;
        _tmpMaxSpo2 = _cursor.getInt(_cursorIndexOfMaxSpo2);
        final int _tmpMinSpo2;
        _tmpMinSpo2 = _cursor.getInt(_cursorIndexOfMinSpo2);
        final List<SpO2Item> _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __spO2ItemConverter.stringToList(_tmp_1);
        _item = new Spo2Table(_tmpRecordDate,_tmpMaxSpo2,_tmpMinSpo2,_tmpItems);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Spo2Table getSpo2LatestDateDesc() {
    final String _sql = "SELECT * FROM SP_O2_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfMaxSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_SPO2");
      final int _cursorIndexOfMinSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_SPO2");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final Spo2Table _result;
      if (_cursor.moveToFirst()) {
        final Date _tmpRecordDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
        final int _tmpMaxSpo2;
        _tmpMaxSpo2 = _cursor.getInt(_cursorIndexOfMaxSpo2);
        final int _tmpMinSpo2;
        _tmpMinSpo2 = _cursor.getInt(_cursorIndexOfMinSpo2);
        final List<SpO2Item> _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __spO2ItemConverter.stringToList(_tmp_1);
        _result = new Spo2Table(_tmpRecordDate,_tmpMaxSpo2,_tmpMinSpo2,_tmpItems);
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
  public LiveData<Spo2Table> getSpo2LatestLiveData() {
    final String _sql = "SELECT * FROM SP_O2_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"SP_O2_ENTITY"}, false, new Callable<Spo2Table>() {
      @Override
      @Nullable
      public Spo2Table call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
          final int _cursorIndexOfMaxSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_SPO2");
          final int _cursorIndexOfMinSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_SPO2");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
          final Spo2Table _result;
          if (_cursor.moveToFirst()) {
            final Date _tmpRecordDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
            }
            _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
            final int _tmpMaxSpo2;
            _tmpMaxSpo2 = _cursor.getInt(_cursorIndexOfMaxSpo2);
            final int _tmpMinSpo2;
            _tmpMinSpo2 = _cursor.getInt(_cursorIndexOfMinSpo2);
            final List<SpO2Item> _tmpItems;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfItems);
            }
            _tmpItems = __spO2ItemConverter.stringToList(_tmp_1);
            _result = new Spo2Table(_tmpRecordDate,_tmpMaxSpo2,_tmpMinSpo2,_tmpItems);
          } else {
            _result = null;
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
  public LiveData<Spo2Table> getSpo2LiveDataByDate(final long date) {
    final String _sql = "SELECT * FROM SP_O2_ENTITY WHERE RECORD_DATE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    return __db.getInvalidationTracker().createLiveData(new String[] {"SP_O2_ENTITY"}, false, new Callable<Spo2Table>() {
      @Override
      @Nullable
      public Spo2Table call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
          final int _cursorIndexOfMaxSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_SPO2");
          final int _cursorIndexOfMinSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_SPO2");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
          final Spo2Table _result;
          if (_cursor.moveToFirst()) {
            final Date _tmpRecordDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
            }
            _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
            final int _tmpMaxSpo2;
            _tmpMaxSpo2 = _cursor.getInt(_cursorIndexOfMaxSpo2);
            final int _tmpMinSpo2;
            _tmpMinSpo2 = _cursor.getInt(_cursorIndexOfMinSpo2);
            final List<SpO2Item> _tmpItems;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfItems);
            }
            _tmpItems = __spO2ItemConverter.stringToList(_tmp_1);
            _result = new Spo2Table(_tmpRecordDate,_tmpMaxSpo2,_tmpMinSpo2,_tmpItems);
          } else {
            _result = null;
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
