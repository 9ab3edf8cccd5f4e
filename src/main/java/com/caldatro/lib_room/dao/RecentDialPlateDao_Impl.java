package com.caldatro.lib_room.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.caldatro.lib_room.table.OtherConfig;
import com.caldatro.lib_room.table.RecentDialPlate;
import converter.OtherConfigConverter;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentDialPlateDao_Impl extends RecentDialPlateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentDialPlate> __insertionAdapterOfRecentDialPlate;

  private final OtherConfigConverter __otherConfigConverter = new OtherConfigConverter();

  private final EntityDeletionOrUpdateAdapter<RecentDialPlate> __deletionAdapterOfRecentDialPlate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByProjectNo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecentDialPlateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentDialPlate = new EntityInsertionAdapter<RecentDialPlate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `RecentDialPlateTable` (`projectNo`,`dialPlateId`,`type`,`dialPlateName`,`dialPlateIcon`,`dialPlateIcon1`,`dialPlateFile`,`dialPlateSize`,`updateTime`,`otherConfig`,`styleType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentDialPlate entity) {
        if (entity.getProjectNo() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getProjectNo());
        }
        if (entity.getDialPlateId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDialPlateId());
        }
        statement.bindLong(3, entity.getType());
        if (entity.getDialPlateName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDialPlateName());
        }
        if (entity.getDialPrewIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDialPrewIcon());
        }
        if (entity.getDialPlateIcon1() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDialPlateIcon1());
        }
        if (entity.getDialPlateFile() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDialPlateFile());
        }
        statement.bindLong(8, entity.getDialPlateSize());
        statement.bindLong(9, entity.getUpdateTime());
        final String _tmp = __otherConfigConverter.fromOtherConfig(entity.getOtherConfig());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        statement.bindLong(11, entity.getStyleType());
      }
    };
    this.__deletionAdapterOfRecentDialPlate = new EntityDeletionOrUpdateAdapter<RecentDialPlate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `RecentDialPlateTable` WHERE `projectNo` = ? AND `dialPlateId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentDialPlate entity) {
        if (entity.getProjectNo() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getProjectNo());
        }
        if (entity.getDialPlateId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDialPlateId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllByProjectNo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM RecentDialPlateTable WHERE projectNo = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM RecentDialPlateTable";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertRecentDialPlate(final RecentDialPlate... recentDialPlates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfRecentDialPlate.insertAndReturnIdsList(recentDialPlates);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertRecentDialPlate(final RecentDialPlate[] recentDialPlates,
      final int maxRecent, final int diyMaxRecent) {
    __db.beginTransaction();
    try {
      final List<Long> _result = super.insertRecentDialPlate(recentDialPlates, maxRecent, diyMaxRecent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDialPlate(final RecentDialPlate... recentDialPlates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecentDialPlate.handleMultiple(recentDialPlates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByProjectNo(final String projectNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByProjectNo.acquire();
    int _argIndex = 1;
    if (projectNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectNo);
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
      __preparedStmtOfDeleteAllByProjectNo.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int getRecentDiyCount(final String projectNo) {
    final String _sql = "SELECT COUNT(projectNo) FROM RecentDialPlateTable WHERE projectNo = ? AND type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRecentDialPlateCount(final String projectNo) {
    final String _sql = "SELECT COUNT(projectNo) FROM RecentDialPlateTable WHERE projectNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecentDialPlate> getOldDialPlate(final String projectNo, final int limit) {
    final String _sql = "SELECT * FROM RecentDialPlateTable WHERE projectNo = ? ORDER BY updateTime ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNo");
      final int _cursorIndexOfDialPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDialPlateName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateName");
      final int _cursorIndexOfDialPrewIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon");
      final int _cursorIndexOfDialPlateIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon1");
      final int _cursorIndexOfDialPlateFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateFile");
      final int _cursorIndexOfDialPlateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateSize");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfOtherConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "otherConfig");
      final int _cursorIndexOfStyleType = CursorUtil.getColumnIndexOrThrow(_cursor, "styleType");
      final List<RecentDialPlate> _result = new ArrayList<RecentDialPlate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentDialPlate _item;
        final String _tmpProjectNo;
        if (_cursor.isNull(_cursorIndexOfProjectNo)) {
          _tmpProjectNo = null;
        } else {
          _tmpProjectNo = _cursor.getString(_cursorIndexOfProjectNo);
        }
        final String _tmpDialPlateId;
        if (_cursor.isNull(_cursorIndexOfDialPlateId)) {
          _tmpDialPlateId = null;
        } else {
          _tmpDialPlateId = _cursor.getString(_cursorIndexOfDialPlateId);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDialPlateName;
        if (_cursor.isNull(_cursorIndexOfDialPlateName)) {
          _tmpDialPlateName = null;
        } else {
          _tmpDialPlateName = _cursor.getString(_cursorIndexOfDialPlateName);
        }
        final String _tmpDialPrewIcon;
        if (_cursor.isNull(_cursorIndexOfDialPrewIcon)) {
          _tmpDialPrewIcon = null;
        } else {
          _tmpDialPrewIcon = _cursor.getString(_cursorIndexOfDialPrewIcon);
        }
        final String _tmpDialPlateIcon1;
        if (_cursor.isNull(_cursorIndexOfDialPlateIcon1)) {
          _tmpDialPlateIcon1 = null;
        } else {
          _tmpDialPlateIcon1 = _cursor.getString(_cursorIndexOfDialPlateIcon1);
        }
        final String _tmpDialPlateFile;
        if (_cursor.isNull(_cursorIndexOfDialPlateFile)) {
          _tmpDialPlateFile = null;
        } else {
          _tmpDialPlateFile = _cursor.getString(_cursorIndexOfDialPlateFile);
        }
        final long _tmpDialPlateSize;
        _tmpDialPlateSize = _cursor.getLong(_cursorIndexOfDialPlateSize);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final OtherConfig _tmpOtherConfig;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherConfig);
        }
        _tmpOtherConfig = __otherConfigConverter.toOtherConfig(_tmp);
        final int _tmpStyleType;
        _tmpStyleType = _cursor.getInt(_cursorIndexOfStyleType);
        _item = new RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig,_tmpStyleType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecentDialPlate> getOldDiyDialPlate(final String projectNo, final int limit) {
    final String _sql = "SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = ? ORDER BY updateTime ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNo");
      final int _cursorIndexOfDialPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDialPlateName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateName");
      final int _cursorIndexOfDialPrewIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon");
      final int _cursorIndexOfDialPlateIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon1");
      final int _cursorIndexOfDialPlateFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateFile");
      final int _cursorIndexOfDialPlateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateSize");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfOtherConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "otherConfig");
      final int _cursorIndexOfStyleType = CursorUtil.getColumnIndexOrThrow(_cursor, "styleType");
      final List<RecentDialPlate> _result = new ArrayList<RecentDialPlate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentDialPlate _item;
        final String _tmpProjectNo;
        if (_cursor.isNull(_cursorIndexOfProjectNo)) {
          _tmpProjectNo = null;
        } else {
          _tmpProjectNo = _cursor.getString(_cursorIndexOfProjectNo);
        }
        final String _tmpDialPlateId;
        if (_cursor.isNull(_cursorIndexOfDialPlateId)) {
          _tmpDialPlateId = null;
        } else {
          _tmpDialPlateId = _cursor.getString(_cursorIndexOfDialPlateId);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDialPlateName;
        if (_cursor.isNull(_cursorIndexOfDialPlateName)) {
          _tmpDialPlateName = null;
        } else {
          _tmpDialPlateName = _cursor.getString(_cursorIndexOfDialPlateName);
        }
        final String _tmpDialPrewIcon;
        if (_cursor.isNull(_cursorIndexOfDialPrewIcon)) {
          _tmpDialPrewIcon = null;
        } else {
          _tmpDialPrewIcon = _cursor.getString(_cursorIndexOfDialPrewIcon);
        }
        final String _tmpDialPlateIcon1;
        if (_cursor.isNull(_cursorIndexOfDialPlateIcon1)) {
          _tmpDialPlateIcon1 = null;
        } else {
          _tmpDialPlateIcon1 = _cursor.getString(_cursorIndexOfDialPlateIcon1);
        }
        final String _tmpDialPlateFile;
        if (_cursor.isNull(_cursorIndexOfDialPlateFile)) {
          _tmpDialPlateFile = null;
        } else {
          _tmpDialPlateFile = _cursor.getString(_cursorIndexOfDialPlateFile);
        }
        final long _tmpDialPlateSize;
        _tmpDialPlateSize = _cursor.getLong(_cursorIndexOfDialPlateSize);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final OtherConfig _tmpOtherConfig;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherConfig);
        }
        _tmpOtherConfig = __otherConfigConverter.toOtherConfig(_tmp);
        final int _tmpStyleType;
        _tmpStyleType = _cursor.getInt(_cursorIndexOfStyleType);
        _item = new RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig,_tmpStyleType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecentDialPlate getNewCustomDialPlate(final String projectNo) {
    final String _sql = "SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = ? ORDER BY updateTime DESC  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNo");
      final int _cursorIndexOfDialPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDialPlateName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateName");
      final int _cursorIndexOfDialPrewIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon");
      final int _cursorIndexOfDialPlateIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon1");
      final int _cursorIndexOfDialPlateFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateFile");
      final int _cursorIndexOfDialPlateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateSize");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfOtherConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "otherConfig");
      final int _cursorIndexOfStyleType = CursorUtil.getColumnIndexOrThrow(_cursor, "styleType");
      final RecentDialPlate _result;
      if (_cursor.moveToFirst()) {
        final String _tmpProjectNo;
        if (_cursor.isNull(_cursorIndexOfProjectNo)) {
          _tmpProjectNo = null;
        } else {
          _tmpProjectNo = _cursor.getString(_cursorIndexOfProjectNo);
        }
        final String _tmpDialPlateId;
        if (_cursor.isNull(_cursorIndexOfDialPlateId)) {
          _tmpDialPlateId = null;
        } else {
          _tmpDialPlateId = _cursor.getString(_cursorIndexOfDialPlateId);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDialPlateName;
        if (_cursor.isNull(_cursorIndexOfDialPlateName)) {
          _tmpDialPlateName = null;
        } else {
          _tmpDialPlateName = _cursor.getString(_cursorIndexOfDialPlateName);
        }
        final String _tmpDialPrewIcon;
        if (_cursor.isNull(_cursorIndexOfDialPrewIcon)) {
          _tmpDialPrewIcon = null;
        } else {
          _tmpDialPrewIcon = _cursor.getString(_cursorIndexOfDialPrewIcon);
        }
        final String _tmpDialPlateIcon1;
        if (_cursor.isNull(_cursorIndexOfDialPlateIcon1)) {
          _tmpDialPlateIcon1 = null;
        } else {
          _tmpDialPlateIcon1 = _cursor.getString(_cursorIndexOfDialPlateIcon1);
        }
        final String _tmpDialPlateFile;
        if (_cursor.isNull(_cursorIndexOfDialPlateFile)) {
          _tmpDialPlateFile = null;
        } else {
          _tmpDialPlateFile = _cursor.getString(_cursorIndexOfDialPlateFile);
        }
        final long _tmpDialPlateSize;
        _tmpDialPlateSize = _cursor.getLong(_cursorIndexOfDialPlateSize);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final OtherConfig _tmpOtherConfig;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherConfig);
        }
        _tmpOtherConfig = __otherConfigConverter.toOtherConfig(_tmp);
        final int _tmpStyleType;
        _tmpStyleType = _cursor.getInt(_cursorIndexOfStyleType);
        _result = new RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig,_tmpStyleType);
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
  public RecentDialPlate getRecentDialPlate(final String projectNo, final String dialId) {
    final String _sql = "SELECT * FROM RecentDialPlateTable WHERE projectNo = ? AND dialPlateId = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    _argIndex = 2;
    if (dialId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dialId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNo");
      final int _cursorIndexOfDialPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDialPlateName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateName");
      final int _cursorIndexOfDialPrewIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon");
      final int _cursorIndexOfDialPlateIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon1");
      final int _cursorIndexOfDialPlateFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateFile");
      final int _cursorIndexOfDialPlateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateSize");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfOtherConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "otherConfig");
      final int _cursorIndexOfStyleType = CursorUtil.getColumnIndexOrThrow(_cursor, "styleType");
      final RecentDialPlate _result;
      if (_cursor.moveToFirst()) {
        final String _tmpProjectNo;
        if (_cursor.isNull(_cursorIndexOfProjectNo)) {
          _tmpProjectNo = null;
        } else {
          _tmpProjectNo = _cursor.getString(_cursorIndexOfProjectNo);
        }
        final String _tmpDialPlateId;
        if (_cursor.isNull(_cursorIndexOfDialPlateId)) {
          _tmpDialPlateId = null;
        } else {
          _tmpDialPlateId = _cursor.getString(_cursorIndexOfDialPlateId);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDialPlateName;
        if (_cursor.isNull(_cursorIndexOfDialPlateName)) {
          _tmpDialPlateName = null;
        } else {
          _tmpDialPlateName = _cursor.getString(_cursorIndexOfDialPlateName);
        }
        final String _tmpDialPrewIcon;
        if (_cursor.isNull(_cursorIndexOfDialPrewIcon)) {
          _tmpDialPrewIcon = null;
        } else {
          _tmpDialPrewIcon = _cursor.getString(_cursorIndexOfDialPrewIcon);
        }
        final String _tmpDialPlateIcon1;
        if (_cursor.isNull(_cursorIndexOfDialPlateIcon1)) {
          _tmpDialPlateIcon1 = null;
        } else {
          _tmpDialPlateIcon1 = _cursor.getString(_cursorIndexOfDialPlateIcon1);
        }
        final String _tmpDialPlateFile;
        if (_cursor.isNull(_cursorIndexOfDialPlateFile)) {
          _tmpDialPlateFile = null;
        } else {
          _tmpDialPlateFile = _cursor.getString(_cursorIndexOfDialPlateFile);
        }
        final long _tmpDialPlateSize;
        _tmpDialPlateSize = _cursor.getLong(_cursorIndexOfDialPlateSize);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final OtherConfig _tmpOtherConfig;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherConfig);
        }
        _tmpOtherConfig = __otherConfigConverter.toOtherConfig(_tmp);
        final int _tmpStyleType;
        _tmpStyleType = _cursor.getInt(_cursorIndexOfStyleType);
        _result = new RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig,_tmpStyleType);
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
  public List<RecentDialPlate> getRecentDialPlate(final String projectNo,
      final List<String> dialIdList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM RecentDialPlateTable WHERE projectNo = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND dialPlateId IN (");
    final int _inputSize = dialIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    _argIndex = 2;
    for (String _item : dialIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNo");
      final int _cursorIndexOfDialPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDialPlateName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateName");
      final int _cursorIndexOfDialPrewIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon");
      final int _cursorIndexOfDialPlateIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon1");
      final int _cursorIndexOfDialPlateFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateFile");
      final int _cursorIndexOfDialPlateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateSize");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfOtherConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "otherConfig");
      final int _cursorIndexOfStyleType = CursorUtil.getColumnIndexOrThrow(_cursor, "styleType");
      final List<RecentDialPlate> _result = new ArrayList<RecentDialPlate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentDialPlate _item_1;
        final String _tmpProjectNo;
        if (_cursor.isNull(_cursorIndexOfProjectNo)) {
          _tmpProjectNo = null;
        } else {
          _tmpProjectNo = _cursor.getString(_cursorIndexOfProjectNo);
        }
        final String _tmpDialPlateId;
        if (_cursor.isNull(_cursorIndexOfDialPlateId)) {
          _tmpDialPlateId = null;
        } else {
          _tmpDialPlateId = _cursor.getString(_cursorIndexOfDialPlateId);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDialPlateName;
        if (_cursor.isNull(_cursorIndexOfDialPlateName)) {
          _tmpDialPlateName = null;
        } else {
          _tmpDialPlateName = _cursor.getString(_cursorIndexOfDialPlateName);
        }
        final String _tmpDialPrewIcon;
        if (_cursor.isNull(_cursorIndexOfDialPrewIcon)) {
          _tmpDialPrewIcon = null;
        } else {
          _tmpDialPrewIcon = _cursor.getString(_cursorIndexOfDialPrewIcon);
        }
        final String _tmpDialPlateIcon1;
        if (_cursor.isNull(_cursorIndexOfDialPlateIcon1)) {
          _tmpDialPlateIcon1 = null;
        } else {
          _tmpDialPlateIcon1 = _cursor.getString(_cursorIndexOfDialPlateIcon1);
        }
        final String _tmpDialPlateFile;
        if (_cursor.isNull(_cursorIndexOfDialPlateFile)) {
          _tmpDialPlateFile = null;
        } else {
          _tmpDialPlateFile = _cursor.getString(_cursorIndexOfDialPlateFile);
        }
        final long _tmpDialPlateSize;
        _tmpDialPlateSize = _cursor.getLong(_cursorIndexOfDialPlateSize);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final OtherConfig _tmpOtherConfig;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherConfig);
        }
        _tmpOtherConfig = __otherConfigConverter.toOtherConfig(_tmp);
        final int _tmpStyleType;
        _tmpStyleType = _cursor.getInt(_cursorIndexOfStyleType);
        _item_1 = new RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig,_tmpStyleType);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<RecentDialPlate>> getAllRecentCustomDialPlateFlow(final String projectNo) {
    final String _sql = "SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"RecentDialPlateTable"}, new Callable<List<RecentDialPlate>>() {
      @Override
      @NonNull
      public List<RecentDialPlate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNo");
          final int _cursorIndexOfDialPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDialPlateName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateName");
          final int _cursorIndexOfDialPrewIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon");
          final int _cursorIndexOfDialPlateIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon1");
          final int _cursorIndexOfDialPlateFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateFile");
          final int _cursorIndexOfDialPlateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateSize");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfOtherConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "otherConfig");
          final int _cursorIndexOfStyleType = CursorUtil.getColumnIndexOrThrow(_cursor, "styleType");
          final List<RecentDialPlate> _result = new ArrayList<RecentDialPlate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentDialPlate _item;
            final String _tmpProjectNo;
            if (_cursor.isNull(_cursorIndexOfProjectNo)) {
              _tmpProjectNo = null;
            } else {
              _tmpProjectNo = _cursor.getString(_cursorIndexOfProjectNo);
            }
            final String _tmpDialPlateId;
            if (_cursor.isNull(_cursorIndexOfDialPlateId)) {
              _tmpDialPlateId = null;
            } else {
              _tmpDialPlateId = _cursor.getString(_cursorIndexOfDialPlateId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpDialPlateName;
            if (_cursor.isNull(_cursorIndexOfDialPlateName)) {
              _tmpDialPlateName = null;
            } else {
              _tmpDialPlateName = _cursor.getString(_cursorIndexOfDialPlateName);
            }
            final String _tmpDialPrewIcon;
            if (_cursor.isNull(_cursorIndexOfDialPrewIcon)) {
              _tmpDialPrewIcon = null;
            } else {
              _tmpDialPrewIcon = _cursor.getString(_cursorIndexOfDialPrewIcon);
            }
            final String _tmpDialPlateIcon1;
            if (_cursor.isNull(_cursorIndexOfDialPlateIcon1)) {
              _tmpDialPlateIcon1 = null;
            } else {
              _tmpDialPlateIcon1 = _cursor.getString(_cursorIndexOfDialPlateIcon1);
            }
            final String _tmpDialPlateFile;
            if (_cursor.isNull(_cursorIndexOfDialPlateFile)) {
              _tmpDialPlateFile = null;
            } else {
              _tmpDialPlateFile = _cursor.getString(_cursorIndexOfDialPlateFile);
            }
            final long _tmpDialPlateSize;
            _tmpDialPlateSize = _cursor.getLong(_cursorIndexOfDialPlateSize);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final OtherConfig _tmpOtherConfig;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOtherConfig)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOtherConfig);
            }
            _tmpOtherConfig = __otherConfigConverter.toOtherConfig(_tmp);
            final int _tmpStyleType;
            _tmpStyleType = _cursor.getInt(_cursorIndexOfStyleType);
            _item = new RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig,_tmpStyleType);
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
  public List<RecentDialPlate> getRecentDiyDialPlate(final String projectNo) {
    final String _sql = "SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNo");
      final int _cursorIndexOfDialPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDialPlateName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateName");
      final int _cursorIndexOfDialPrewIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon");
      final int _cursorIndexOfDialPlateIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon1");
      final int _cursorIndexOfDialPlateFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateFile");
      final int _cursorIndexOfDialPlateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateSize");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfOtherConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "otherConfig");
      final int _cursorIndexOfStyleType = CursorUtil.getColumnIndexOrThrow(_cursor, "styleType");
      final List<RecentDialPlate> _result = new ArrayList<RecentDialPlate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentDialPlate _item;
        final String _tmpProjectNo;
        if (_cursor.isNull(_cursorIndexOfProjectNo)) {
          _tmpProjectNo = null;
        } else {
          _tmpProjectNo = _cursor.getString(_cursorIndexOfProjectNo);
        }
        final String _tmpDialPlateId;
        if (_cursor.isNull(_cursorIndexOfDialPlateId)) {
          _tmpDialPlateId = null;
        } else {
          _tmpDialPlateId = _cursor.getString(_cursorIndexOfDialPlateId);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDialPlateName;
        if (_cursor.isNull(_cursorIndexOfDialPlateName)) {
          _tmpDialPlateName = null;
        } else {
          _tmpDialPlateName = _cursor.getString(_cursorIndexOfDialPlateName);
        }
        final String _tmpDialPrewIcon;
        if (_cursor.isNull(_cursorIndexOfDialPrewIcon)) {
          _tmpDialPrewIcon = null;
        } else {
          _tmpDialPrewIcon = _cursor.getString(_cursorIndexOfDialPrewIcon);
        }
        final String _tmpDialPlateIcon1;
        if (_cursor.isNull(_cursorIndexOfDialPlateIcon1)) {
          _tmpDialPlateIcon1 = null;
        } else {
          _tmpDialPlateIcon1 = _cursor.getString(_cursorIndexOfDialPlateIcon1);
        }
        final String _tmpDialPlateFile;
        if (_cursor.isNull(_cursorIndexOfDialPlateFile)) {
          _tmpDialPlateFile = null;
        } else {
          _tmpDialPlateFile = _cursor.getString(_cursorIndexOfDialPlateFile);
        }
        final long _tmpDialPlateSize;
        _tmpDialPlateSize = _cursor.getLong(_cursorIndexOfDialPlateSize);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final OtherConfig _tmpOtherConfig;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherConfig);
        }
        _tmpOtherConfig = __otherConfigConverter.toOtherConfig(_tmp);
        final int _tmpStyleType;
        _tmpStyleType = _cursor.getInt(_cursorIndexOfStyleType);
        _item = new RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig,_tmpStyleType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<RecentDialPlate>> getAllRecentDialPlateFlow(final String projectNo) {
    final String _sql = "SELECT * FROM RecentDialPlateTable WHERE projectNo = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"RecentDialPlateTable"}, new Callable<List<RecentDialPlate>>() {
      @Override
      @NonNull
      public List<RecentDialPlate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNo");
          final int _cursorIndexOfDialPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDialPlateName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateName");
          final int _cursorIndexOfDialPrewIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon");
          final int _cursorIndexOfDialPlateIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon1");
          final int _cursorIndexOfDialPlateFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateFile");
          final int _cursorIndexOfDialPlateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateSize");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfOtherConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "otherConfig");
          final int _cursorIndexOfStyleType = CursorUtil.getColumnIndexOrThrow(_cursor, "styleType");
          final List<RecentDialPlate> _result = new ArrayList<RecentDialPlate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentDialPlate _item;
            final String _tmpProjectNo;
            if (_cursor.isNull(_cursorIndexOfProjectNo)) {
              _tmpProjectNo = null;
            } else {
              _tmpProjectNo = _cursor.getString(_cursorIndexOfProjectNo);
            }
            final String _tmpDialPlateId;
            if (_cursor.isNull(_cursorIndexOfDialPlateId)) {
              _tmpDialPlateId = null;
            } else {
              _tmpDialPlateId = _cursor.getString(_cursorIndexOfDialPlateId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpDialPlateName;
            if (_cursor.isNull(_cursorIndexOfDialPlateName)) {
              _tmpDialPlateName = null;
            } else {
              _tmpDialPlateName = _cursor.getString(_cursorIndexOfDialPlateName);
            }
            final String _tmpDialPrewIcon;
            if (_cursor.isNull(_cursorIndexOfDialPrewIcon)) {
              _tmpDialPrewIcon = null;
            } else {
              _tmpDialPrewIcon = _cursor.getString(_cursorIndexOfDialPrewIcon);
            }
            final String _tmpDialPlateIcon1;
            if (_cursor.isNull(_cursorIndexOfDialPlateIcon1)) {
              _tmpDialPlateIcon1 = null;
            } else {
              _tmpDialPlateIcon1 = _cursor.getString(_cursorIndexOfDialPlateIcon1);
            }
            final String _tmpDialPlateFile;
            if (_cursor.isNull(_cursorIndexOfDialPlateFile)) {
              _tmpDialPlateFile = null;
            } else {
              _tmpDialPlateFile = _cursor.getString(_cursorIndexOfDialPlateFile);
            }
            final long _tmpDialPlateSize;
            _tmpDialPlateSize = _cursor.getLong(_cursorIndexOfDialPlateSize);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final OtherConfig _tmpOtherConfig;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOtherConfig)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOtherConfig);
            }
            _tmpOtherConfig = __otherConfigConverter.toOtherConfig(_tmp);
            final int _tmpStyleType;
            _tmpStyleType = _cursor.getInt(_cursorIndexOfStyleType);
            _item = new RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig,_tmpStyleType);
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
  public List<RecentDialPlate> getAllRecentDialPlate(final String projectNo) {
    final String _sql = "SELECT * FROM RecentDialPlateTable WHERE projectNo = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNo");
      final int _cursorIndexOfDialPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDialPlateName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateName");
      final int _cursorIndexOfDialPrewIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon");
      final int _cursorIndexOfDialPlateIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon1");
      final int _cursorIndexOfDialPlateFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateFile");
      final int _cursorIndexOfDialPlateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateSize");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfOtherConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "otherConfig");
      final int _cursorIndexOfStyleType = CursorUtil.getColumnIndexOrThrow(_cursor, "styleType");
      final List<RecentDialPlate> _result = new ArrayList<RecentDialPlate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentDialPlate _item;
        final String _tmpProjectNo;
        if (_cursor.isNull(_cursorIndexOfProjectNo)) {
          _tmpProjectNo = null;
        } else {
          _tmpProjectNo = _cursor.getString(_cursorIndexOfProjectNo);
        }
        final String _tmpDialPlateId;
        if (_cursor.isNull(_cursorIndexOfDialPlateId)) {
          _tmpDialPlateId = null;
        } else {
          _tmpDialPlateId = _cursor.getString(_cursorIndexOfDialPlateId);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDialPlateName;
        if (_cursor.isNull(_cursorIndexOfDialPlateName)) {
          _tmpDialPlateName = null;
        } else {
          _tmpDialPlateName = _cursor.getString(_cursorIndexOfDialPlateName);
        }
        final String _tmpDialPrewIcon;
        if (_cursor.isNull(_cursorIndexOfDialPrewIcon)) {
          _tmpDialPrewIcon = null;
        } else {
          _tmpDialPrewIcon = _cursor.getString(_cursorIndexOfDialPrewIcon);
        }
        final String _tmpDialPlateIcon1;
        if (_cursor.isNull(_cursorIndexOfDialPlateIcon1)) {
          _tmpDialPlateIcon1 = null;
        } else {
          _tmpDialPlateIcon1 = _cursor.getString(_cursorIndexOfDialPlateIcon1);
        }
        final String _tmpDialPlateFile;
        if (_cursor.isNull(_cursorIndexOfDialPlateFile)) {
          _tmpDialPlateFile = null;
        } else {
          _tmpDialPlateFile = _cursor.getString(_cursorIndexOfDialPlateFile);
        }
        final long _tmpDialPlateSize;
        _tmpDialPlateSize = _cursor.getLong(_cursorIndexOfDialPlateSize);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final OtherConfig _tmpOtherConfig;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherConfig);
        }
        _tmpOtherConfig = __otherConfigConverter.toOtherConfig(_tmp);
        final int _tmpStyleType;
        _tmpStyleType = _cursor.getInt(_cursorIndexOfStyleType);
        _item = new RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig,_tmpStyleType);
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
