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
import com.caldatro.lib_room.table.MsgNotifyAppItem;
import com.caldatro.lib_room.table.MsgNotifyTable;
import converter.MsgNotifyItemsConverter;
import converter.StringListConverter;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MsgNotifyDao_Impl implements MsgNotifyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MsgNotifyTable> __insertionAdapterOfMsgNotifyTable;

  private final MsgNotifyItemsConverter __msgNotifyItemsConverter = new MsgNotifyItemsConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMac;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public MsgNotifyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsgNotifyTable = new EntityInsertionAdapter<MsgNotifyTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MSG_NOTIFY_ENTITY` (`ADDRESS`,`LANGUAGE`,`ENABLE`,`ITEMS`,`OTHERS_OPEN`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MsgNotifyTable entity) {
        if (entity.getAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddress());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLanguage());
        }
        statement.bindLong(3, entity.getEnable());
        final String _tmp = __msgNotifyItemsConverter.listToString(entity.getItems());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __stringListConverter.listToString(entity.getOthersOpen());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteByMac = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MSG_NOTIFY_ENTITY WHERE ADDRESS = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MSG_NOTIFY_ENTITY";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MsgNotifyTable item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMsgNotifyTable.insert(item);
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
  public MsgNotifyTable getDataByMac(final String address) {
    final String _sql = "SELECT * FROM MSG_NOTIFY_ENTITY WHERE ADDRESS = ?";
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
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "LANGUAGE");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfOthersOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "OTHERS_OPEN");
      final MsgNotifyTable _result;
      if (_cursor.moveToFirst()) {
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final int _tmpEnable;
        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        final List<MsgNotifyAppItem> _tmpItems;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __msgNotifyItemsConverter.stringToList(_tmp);
        final List<String> _tmpOthersOpen;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOthersOpen)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOthersOpen);
        }
        _tmpOthersOpen = __stringListConverter.stringToList(_tmp_1);
        _result = new MsgNotifyTable(_tmpAddress,_tmpLanguage,_tmpEnable,_tmpItems,_tmpOthersOpen);
      } else {
        _result = null;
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
