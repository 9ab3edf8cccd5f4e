package com.caldatro.lib_room.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.caldatro.lib_room.table.PhysiologyTable;
import converter.DateConverter;
import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhysiologyDao_Impl implements PhysiologyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PhysiologyTable> __insertionAdapterOfPhysiologyTable;

  private final EntityDeletionOrUpdateAdapter<PhysiologyTable> __deletionAdapterOfPhysiologyTable;

  public PhysiologyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhysiologyTable = new EntityInsertionAdapter<PhysiologyTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `PHYSIOLOGY_TABLE` (`currentDate`,`CURRENT_STATE`,`INDEX_OF_PERIOD`,`IS_PERIOD_START`,`IS_PERIOD_END`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhysiologyTable entity) {
        final Long _tmp = DateConverter.toTimestamp(entity.getCurrentDate());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        statement.bindLong(2, entity.getCurrentState());
        statement.bindLong(3, entity.getIndexOfPeriod());
        final int _tmp_1 = entity.isPeriodStart() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isPeriodEnd() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
      }
    };
    this.__deletionAdapterOfPhysiologyTable = new EntityDeletionOrUpdateAdapter<PhysiologyTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `PHYSIOLOGY_TABLE` WHERE `currentDate` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhysiologyTable entity) {
        final Long _tmp = DateConverter.toTimestamp(entity.getCurrentDate());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final PhysiologyTable item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhysiologyTable.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PhysiologyTable item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhysiologyTable.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PhysiologyTable> loadAllData() {
    final String _sql = "SELECT * FROM PHYSIOLOGY_TABLE ORDER BY currentDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
      final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_STATE");
      final int _cursorIndexOfIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "INDEX_OF_PERIOD");
      final int _cursorIndexOfIsPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_START");
      final int _cursorIndexOfIsPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_END");
      final List<PhysiologyTable> _result = new ArrayList<PhysiologyTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhysiologyTable _item;
        final Date _tmpCurrentDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCurrentDate);
        }
        _tmpCurrentDate = DateConverter.fromTimestamp(_tmp);
        final int _tmpCurrentState;
        _tmpCurrentState = _cursor.getInt(_cursorIndexOfCurrentState);
        final int _tmpIndexOfPeriod;
        _tmpIndexOfPeriod = _cursor.getInt(_cursorIndexOfIndexOfPeriod);
        final boolean _tmpIsPeriodStart;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPeriodStart);
        _tmpIsPeriodStart = _tmp_1 != 0;
        final boolean _tmpIsPeriodEnd;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPeriodEnd);
        _tmpIsPeriodEnd = _tmp_2 != 0;
        _item = new PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd);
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
