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
import com.caldatro.lib_room.table.StressItem;
import com.caldatro.lib_room.table.StressTable;
import converter.DateConverter;
import converter.StressItemConverter;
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
public final class StressDao_Impl implements StressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StressTable> __insertionAdapterOfStressTable;

  private final StressItemConverter __stressItemConverter = new StressItemConverter();

  private final EntityDeletionOrUpdateAdapter<StressTable> __deletionAdapterOfStressTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForGeRecordData;

  public StressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStressTable = new EntityInsertionAdapter<StressTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `STRESS_ENTITY` (`RECORD_DATE`,`MAX`,`MIN`,`AVG`,`ITEMS`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StressTable entity) {
        final Long _tmp = DateConverter.toTimestamp(entity.getRecordDate());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        statement.bindLong(2, entity.getMax());
        statement.bindLong(3, entity.getMin());
        statement.bindLong(4, entity.getAvg());
        final String _tmp_1 = __stressItemConverter.listToString(entity.getItems());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfStressTable = new EntityDeletionOrUpdateAdapter<StressTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `STRESS_ENTITY` WHERE `RECORD_DATE` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StressTable entity) {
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
        final String _query = "DELETE FROM STRESS_ENTITY";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForGeRecordData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM STRESS_ENTITY WHERE RECORD_DATE >= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StressTable item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStressTable.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StressTable item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStressTable.handle(item);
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
  public StressTable getSpo2DataByDate(final long date) {
    final String _sql = "SELECT * FROM STRESS_ENTITY WHERE RECORD_DATE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN");
      final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final StressTable _result;
      if (_cursor.moveToFirst()) {
        final Date _tmpRecordDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
        final int _tmpMax;
        _tmpMax = _cursor.getInt(_cursorIndexOfMax);
        final int _tmpMin;
        _tmpMin = _cursor.getInt(_cursorIndexOfMin);
        final int _tmpAvg;
        _tmpAvg = _cursor.getInt(_cursorIndexOfAvg);
        final List<StressItem> _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __stressItemConverter.stringToList(_tmp_1);
        _result = new StressTable(_tmpRecordDate,_tmpMax,_tmpMin,_tmpAvg,_tmpItems);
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
  public List<StressTable> getAllStartTime2EndTime(final long startDate, final long endTime) {
    final String _sql = "SELECT * FROM STRESS_ENTITY WHERE RECORD_DATE > ? and  RECORD_DATE <? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN");
      final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final List<StressTable> _result = new ArrayList<StressTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StressTable _item;
        final Date _tmpRecordDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
        final int _tmpMax;
        _tmpMax = _cursor.getInt(_cursorIndexOfMax);
        final int _tmpMin;
        _tmpMin = _cursor.getInt(_cursorIndexOfMin);
        final int _tmpAvg;
        _tmpAvg = _cursor.getInt(_cursorIndexOfAvg);
        final List<StressItem> _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __stressItemConverter.stringToList(_tmp_1);
        _item = new StressTable(_tmpRecordDate,_tmpMax,_tmpMin,_tmpAvg,_tmpItems);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<StressTable> getSpo2LatestLiveData() {
    final String _sql = "SELECT * FROM STRESS_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"STRESS_ENTITY"}, false, new Callable<StressTable>() {
      @Override
      @Nullable
      public StressTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
          final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX");
          final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN");
          final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
          final StressTable _result;
          if (_cursor.moveToFirst()) {
            final Date _tmpRecordDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
            }
            _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
            final int _tmpMax;
            _tmpMax = _cursor.getInt(_cursorIndexOfMax);
            final int _tmpMin;
            _tmpMin = _cursor.getInt(_cursorIndexOfMin);
            final int _tmpAvg;
            _tmpAvg = _cursor.getInt(_cursorIndexOfAvg);
            final List<StressItem> _tmpItems;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfItems);
            }
            _tmpItems = __stressItemConverter.stringToList(_tmp_1);
            _result = new StressTable(_tmpRecordDate,_tmpMax,_tmpMin,_tmpAvg,_tmpItems);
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
  public List<StressTable> getOneOrderDesc() {
    final String _sql = "SELECT * FROM STRESS_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN");
      final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "AVG");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final List<StressTable> _result = new ArrayList<StressTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StressTable _item;
        final Date _tmpRecordDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
        final int _tmpMax;
        _tmpMax = _cursor.getInt(_cursorIndexOfMax);
        final int _tmpMin;
        _tmpMin = _cursor.getInt(_cursorIndexOfMin);
        final int _tmpAvg;
        _tmpAvg = _cursor.getInt(_cursorIndexOfAvg);
        final List<StressItem> _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __stressItemConverter.stringToList(_tmp_1);
        _item = new StressTable(_tmpRecordDate,_tmpMax,_tmpMin,_tmpAvg,_tmpItems);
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
