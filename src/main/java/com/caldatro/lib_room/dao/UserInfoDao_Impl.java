package com.caldatro.lib_room.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.caldatro.lib_room.table.UserInfoTable;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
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
public final class UserInfoDao_Impl implements UserInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserInfoTable> __insertionAdapterOfUserInfoTable;

  public UserInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoTable = new EntityInsertionAdapter<UserInfoTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `USER_INFO` (`_id`,`USER_ID`,`COUNTRY_CODE`,`COUNTRY_NAME`,`USER_PHONE`,`PASSWORD`,`NICK_NAME`,`DEVICE_TYPE`,`AVATAR`,`SEX`,`HEART_RATE`,`LEVEL`,`PSY`,`SA_O2`,`SLEEP`,`WAIST_LINE`,`HIP_LINE`,`SMS_CODE`,`STEP_TARGET`,`KCAL_TARGET`,`SPORT_TIME_TARGET`,`WEIGHT`,`INIT_WEIGHT`,`TARGET_WEIGHT`,`STATURE`,`BIRTH`,`AGE`,`LOGIN_TYPE`,`IDENTIFIER`,`SLEEP_TARGET`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserInfoTable entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        statement.bindLong(2, entity.getUserId());
        if (entity.getCountryCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCountryCode());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCountryName());
        }
        if (entity.getUserPhone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserPhone());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPassword());
        }
        if (entity.getNickName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNickName());
        }
        if (entity.getDeviceType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDeviceType());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAvatar());
        }
        statement.bindLong(10, entity.getSex());
        if (entity.getHeartRate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getHeartRate());
        }
        if (entity.getLevel() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLevel());
        }
        if (entity.getPsy() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPsy());
        }
        if (entity.getSaO2() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSaO2());
        }
        if (entity.getSleep() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getSleep());
        }
        if (entity.getWaistLine() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getWaistLine());
        }
        if (entity.getHipLine() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getHipLine());
        }
        if (entity.getSmsCode() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getSmsCode());
        }
        if (entity.getStepTarget() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getStepTarget());
        }
        statement.bindLong(20, entity.getKcalTarget());
        statement.bindLong(21, entity.getSportTimeTarget());
        if (entity.getWeight() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getWeight());
        }
        statement.bindLong(23, entity.getInitWeight());
        statement.bindLong(24, entity.getTargetWeight());
        if (entity.getStature() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getStature());
        }
        if (entity.getBirth() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getBirth());
        }
        statement.bindLong(27, entity.getAge());
        if (entity.getLoginType() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getLoginType());
        }
        if (entity.getIdentifier() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getIdentifier());
        }
        statement.bindDouble(30, entity.getSleepTarget());
      }
    };
  }

  @Override
  public void insert(final UserInfoTable item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfoTable.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserInfoTable> getAllUserInfo() {
    final String _sql = "SELECT * FROM USER_INFO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_CODE");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_NAME");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_PHONE");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "PASSWORD");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_TYPE");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "SEX");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEART_RATE");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "LEVEL");
      final int _cursorIndexOfPsy = CursorUtil.getColumnIndexOrThrow(_cursor, "PSY");
      final int _cursorIndexOfSaO2 = CursorUtil.getColumnIndexOrThrow(_cursor, "SA_O2");
      final int _cursorIndexOfSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "SLEEP");
      final int _cursorIndexOfWaistLine = CursorUtil.getColumnIndexOrThrow(_cursor, "WAIST_LINE");
      final int _cursorIndexOfHipLine = CursorUtil.getColumnIndexOrThrow(_cursor, "HIP_LINE");
      final int _cursorIndexOfSmsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SMS_CODE");
      final int _cursorIndexOfStepTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_TARGET");
      final int _cursorIndexOfKcalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_TARGET");
      final int _cursorIndexOfSportTimeTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_TARGET");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "WEIGHT");
      final int _cursorIndexOfInitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "INIT_WEIGHT");
      final int _cursorIndexOfTargetWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_WEIGHT");
      final int _cursorIndexOfStature = CursorUtil.getColumnIndexOrThrow(_cursor, "STATURE");
      final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "BIRTH");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "AGE");
      final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_TYPE");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "IDENTIFIER");
      final int _cursorIndexOfSleepTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "SLEEP_TARGET");
      final List<UserInfoTable> _result = new ArrayList<UserInfoTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserInfoTable _item;
        final Long _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        final String _tmpUserPhone;
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _tmpUserPhone = null;
        } else {
          _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        final String _tmpHeartRate;
        if (_cursor.isNull(_cursorIndexOfHeartRate)) {
          _tmpHeartRate = null;
        } else {
          _tmpHeartRate = _cursor.getString(_cursorIndexOfHeartRate);
        }
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        final String _tmpPsy;
        if (_cursor.isNull(_cursorIndexOfPsy)) {
          _tmpPsy = null;
        } else {
          _tmpPsy = _cursor.getString(_cursorIndexOfPsy);
        }
        final String _tmpSaO2;
        if (_cursor.isNull(_cursorIndexOfSaO2)) {
          _tmpSaO2 = null;
        } else {
          _tmpSaO2 = _cursor.getString(_cursorIndexOfSaO2);
        }
        final String _tmpSleep;
        if (_cursor.isNull(_cursorIndexOfSleep)) {
          _tmpSleep = null;
        } else {
          _tmpSleep = _cursor.getString(_cursorIndexOfSleep);
        }
        final String _tmpWaistLine;
        if (_cursor.isNull(_cursorIndexOfWaistLine)) {
          _tmpWaistLine = null;
        } else {
          _tmpWaistLine = _cursor.getString(_cursorIndexOfWaistLine);
        }
        final String _tmpHipLine;
        if (_cursor.isNull(_cursorIndexOfHipLine)) {
          _tmpHipLine = null;
        } else {
          _tmpHipLine = _cursor.getString(_cursorIndexOfHipLine);
        }
        final String _tmpSmsCode;
        if (_cursor.isNull(_cursorIndexOfSmsCode)) {
          _tmpSmsCode = null;
        } else {
          _tmpSmsCode = _cursor.getString(_cursorIndexOfSmsCode);
        }
        final String _tmpStepTarget;
        if (_cursor.isNull(_cursorIndexOfStepTarget)) {
          _tmpStepTarget = null;
        } else {
          _tmpStepTarget = _cursor.getString(_cursorIndexOfStepTarget);
        }
        final int _tmpKcalTarget;
        _tmpKcalTarget = _cursor.getInt(_cursorIndexOfKcalTarget);
        final int _tmpSportTimeTarget;
        _tmpSportTimeTarget = _cursor.getInt(_cursorIndexOfSportTimeTarget);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        final int _tmpInitWeight;
        _tmpInitWeight = _cursor.getInt(_cursorIndexOfInitWeight);
        final int _tmpTargetWeight;
        _tmpTargetWeight = _cursor.getInt(_cursorIndexOfTargetWeight);
        final String _tmpStature;
        if (_cursor.isNull(_cursorIndexOfStature)) {
          _tmpStature = null;
        } else {
          _tmpStature = _cursor.getString(_cursorIndexOfStature);
        }
        final String _tmpBirth;
        if (_cursor.isNull(_cursorIndexOfBirth)) {
          _tmpBirth = null;
        } else {
          _tmpBirth = _cursor.getString(_cursorIndexOfBirth);
        }
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final String _tmpLoginType;
        if (_cursor.isNull(_cursorIndexOfLoginType)) {
          _tmpLoginType = null;
        } else {
          _tmpLoginType = _cursor.getString(_cursorIndexOfLoginType);
        }
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        final float _tmpSleepTarget;
        _tmpSleepTarget = _cursor.getFloat(_cursorIndexOfSleepTarget);
        _item = new UserInfoTable(_tmp_id,_tmpUserId,_tmpCountryCode,_tmpCountryName,_tmpUserPhone,_tmpPassword,_tmpNickName,_tmpDeviceType,_tmpAvatar,_tmpSex,_tmpHeartRate,_tmpLevel,_tmpPsy,_tmpSaO2,_tmpSleep,_tmpWaistLine,_tmpHipLine,_tmpSmsCode,_tmpStepTarget,_tmpKcalTarget,_tmpSportTimeTarget,_tmpWeight,_tmpInitWeight,_tmpTargetWeight,_tmpStature,_tmpBirth,_tmpAge,_tmpLoginType,_tmpIdentifier,_tmpSleepTarget);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<UserInfoTable>> getAllUserInfoLiveDate() {
    final String _sql = "SELECT * FROM USER_INFO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"USER_INFO"}, false, new Callable<List<UserInfoTable>>() {
      @Override
      @Nullable
      public List<UserInfoTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_CODE");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_NAME");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_PHONE");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "PASSWORD");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_TYPE");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "SEX");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEART_RATE");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "LEVEL");
          final int _cursorIndexOfPsy = CursorUtil.getColumnIndexOrThrow(_cursor, "PSY");
          final int _cursorIndexOfSaO2 = CursorUtil.getColumnIndexOrThrow(_cursor, "SA_O2");
          final int _cursorIndexOfSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "SLEEP");
          final int _cursorIndexOfWaistLine = CursorUtil.getColumnIndexOrThrow(_cursor, "WAIST_LINE");
          final int _cursorIndexOfHipLine = CursorUtil.getColumnIndexOrThrow(_cursor, "HIP_LINE");
          final int _cursorIndexOfSmsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SMS_CODE");
          final int _cursorIndexOfStepTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_TARGET");
          final int _cursorIndexOfKcalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_TARGET");
          final int _cursorIndexOfSportTimeTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_TARGET");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "WEIGHT");
          final int _cursorIndexOfInitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "INIT_WEIGHT");
          final int _cursorIndexOfTargetWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_WEIGHT");
          final int _cursorIndexOfStature = CursorUtil.getColumnIndexOrThrow(_cursor, "STATURE");
          final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "BIRTH");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "AGE");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_TYPE");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "IDENTIFIER");
          final int _cursorIndexOfSleepTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "SLEEP_TARGET");
          final List<UserInfoTable> _result = new ArrayList<UserInfoTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserInfoTable _item;
            final Long _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpUserPhone;
            if (_cursor.isNull(_cursorIndexOfUserPhone)) {
              _tmpUserPhone = null;
            } else {
              _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            final String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final String _tmpHeartRate;
            if (_cursor.isNull(_cursorIndexOfHeartRate)) {
              _tmpHeartRate = null;
            } else {
              _tmpHeartRate = _cursor.getString(_cursorIndexOfHeartRate);
            }
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            final String _tmpPsy;
            if (_cursor.isNull(_cursorIndexOfPsy)) {
              _tmpPsy = null;
            } else {
              _tmpPsy = _cursor.getString(_cursorIndexOfPsy);
            }
            final String _tmpSaO2;
            if (_cursor.isNull(_cursorIndexOfSaO2)) {
              _tmpSaO2 = null;
            } else {
              _tmpSaO2 = _cursor.getString(_cursorIndexOfSaO2);
            }
            final String _tmpSleep;
            if (_cursor.isNull(_cursorIndexOfSleep)) {
              _tmpSleep = null;
            } else {
              _tmpSleep = _cursor.getString(_cursorIndexOfSleep);
            }
            final String _tmpWaistLine;
            if (_cursor.isNull(_cursorIndexOfWaistLine)) {
              _tmpWaistLine = null;
            } else {
              _tmpWaistLine = _cursor.getString(_cursorIndexOfWaistLine);
            }
            final String _tmpHipLine;
            if (_cursor.isNull(_cursorIndexOfHipLine)) {
              _tmpHipLine = null;
            } else {
              _tmpHipLine = _cursor.getString(_cursorIndexOfHipLine);
            }
            final String _tmpSmsCode;
            if (_cursor.isNull(_cursorIndexOfSmsCode)) {
              _tmpSmsCode = null;
            } else {
              _tmpSmsCode = _cursor.getString(_cursorIndexOfSmsCode);
            }
            final String _tmpStepTarget;
            if (_cursor.isNull(_cursorIndexOfStepTarget)) {
              _tmpStepTarget = null;
            } else {
              _tmpStepTarget = _cursor.getString(_cursorIndexOfStepTarget);
            }
            final int _tmpKcalTarget;
            _tmpKcalTarget = _cursor.getInt(_cursorIndexOfKcalTarget);
            final int _tmpSportTimeTarget;
            _tmpSportTimeTarget = _cursor.getInt(_cursorIndexOfSportTimeTarget);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final int _tmpInitWeight;
            _tmpInitWeight = _cursor.getInt(_cursorIndexOfInitWeight);
            final int _tmpTargetWeight;
            _tmpTargetWeight = _cursor.getInt(_cursorIndexOfTargetWeight);
            final String _tmpStature;
            if (_cursor.isNull(_cursorIndexOfStature)) {
              _tmpStature = null;
            } else {
              _tmpStature = _cursor.getString(_cursorIndexOfStature);
            }
            final String _tmpBirth;
            if (_cursor.isNull(_cursorIndexOfBirth)) {
              _tmpBirth = null;
            } else {
              _tmpBirth = _cursor.getString(_cursorIndexOfBirth);
            }
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final String _tmpLoginType;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmpLoginType = null;
            } else {
              _tmpLoginType = _cursor.getString(_cursorIndexOfLoginType);
            }
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            final float _tmpSleepTarget;
            _tmpSleepTarget = _cursor.getFloat(_cursorIndexOfSleepTarget);
            _item = new UserInfoTable(_tmp_id,_tmpUserId,_tmpCountryCode,_tmpCountryName,_tmpUserPhone,_tmpPassword,_tmpNickName,_tmpDeviceType,_tmpAvatar,_tmpSex,_tmpHeartRate,_tmpLevel,_tmpPsy,_tmpSaO2,_tmpSleep,_tmpWaistLine,_tmpHipLine,_tmpSmsCode,_tmpStepTarget,_tmpKcalTarget,_tmpSportTimeTarget,_tmpWeight,_tmpInitWeight,_tmpTargetWeight,_tmpStature,_tmpBirth,_tmpAge,_tmpLoginType,_tmpIdentifier,_tmpSleepTarget);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
