package com.caldatro.lib_room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.caldatro.lib_room.table.SportTable;
import java.util.Collections;
import java.util.List;

import converter.DateConverter;
import converter.IntArrayConverter2;
import converter.LatlngListConverter;

/*
 * Room-generated data access code for sport records: the constructor that
 * builds the statement adapters and the delete methods.
 */
public final class SportDao_Impl implements SportDao {
  /**
   * Every adapter and shared statement is tied to this database, and all writes below run through
   * its transactions.
   */
  private final RoomDatabase __db;

  /**
   * This one converter serves all seven integer-array columns (indexes 30 to 36). Each array is
   * stored as the string it returns, or as NULL when it returns null.
   */
  private final IntArrayConverter2 __integerConverterEmpty = new IntArrayConverter2();

  /**
   * Turns the point list into the string stored in POINTS at index 37.
   */
  private final LatlngListConverter __latlngConverter = new LatlngListConverter();

  private final EntityInsertionAdapter<SportTable> __insertionAdapterOfSportTable;

  private final EntityInsertionAdapter<SportTable> __insertionAdapterOfSportTable_1;

  private final EntityDeletionOrUpdateAdapter<SportTable> __deletionAdapterOfSportTable;

  private final EntityDeletionOrUpdateAdapter<SportTable> __updateAdapterOfSportTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMac;

  /**
   * Each adapter is built once here and its query is prepared on demand and reused. The
   * placeholder order in every bind method must keep matching its column list.
   */
  public SportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An insert here overwrites: a row whose key already exists is removed and the new one is
    // written in its place.
    this.__insertionAdapterOfSportTable = new EntityInsertionAdapter<SportTable>(__db) {
      @Override
      public String createQuery() {
        // There are 42 columns and 42 placeholders, and index n in bind belongs to the n-th column
        // listed here. Adding or reordering a column means changing this query and all three bind
        // methods together.
        return "INSERT OR REPLACE INTO `SPORT_ENTITY` (`START_TIME`,`BLE_ADDRESS`,`END_TIME`,`DURATION`,`TYPE`,`STEPS`,`CAL`,`SPEED`,`TARGET`,`DISTANCE`,`HEARRATE_INTERVAL`,`AVR_HEART_RATE`,`MAX_HEART_RATE`,`MIN_HEART_RATE`,`SPORTCOUNTER`,`SWIM_STYLE`,`SWOLF`,`TRIP_TIMES`,`PADDLE_COUNT`,`PADDLE_SPEED`,`AVG_CADENCE`,`AVG_STEP`,`AVG_JUMP`,`AVG_TRASH_FREQUENCY`,`AVG_HEART`,`TRIPPED_COUNT`,`LONGEST_STREAK`,`EPOC`,`MAXMET`,`HEARTRATE`,`SPEED_ARRAY`,`SPACE_ARRAY`,`TRASH_FREQUENCY_ARRAY`,`STEP_FREQUENCY_ARRAY`,`JUMP_SPEED_ARRAY`,`SWIM_EFFICIENCY_ARRAY`,`POINTS`,`COORD_TYPE`,`POINTS_IS_LOAD`,`IS_UPDATE`,`IS_NO_ALL_DATA`,`DATA_SOURCE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportTable value) {
        // A null start time is bound as NULL rather than failing, and end time at index 3 is
        // handled the same way.
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getStartTime());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        if (value.getBleAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBleAddress());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getEndTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // Primitive getters are bound directly. Int values widen to long without loss.
        stmt.bindLong(4, value.getDuration());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getSteps());
        stmt.bindLong(7, value.getCal());
        stmt.bindLong(8, value.getSpeed());
        if (value.getTarget() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTarget());
        }
        // DISTANCE is the only floating-point column and the only one bound with bindDouble.
        stmt.bindDouble(10, value.getDistance());
        stmt.bindLong(11, value.getHearrateInterval());
        stmt.bindLong(12, value.getAvrHeartRate());
        stmt.bindLong(13, value.getMaxHeartRate());
        stmt.bindLong(14, value.getMinHeartRate());
        stmt.bindLong(15, value.getSportcounter());
        stmt.bindLong(16, value.getSwimStyle());
        stmt.bindLong(17, value.getSwolf());
        stmt.bindLong(18, value.getTripTimes());
        stmt.bindLong(19, value.getPaddleCount());
        stmt.bindLong(20, value.getPaddleSpeed());
        stmt.bindLong(21, value.getAvgCadence());
        stmt.bindLong(22, value.getAvgStep());
        stmt.bindLong(23, value.getAvgJump());
        stmt.bindLong(24, value.getAvgTrashFrequency());
        stmt.bindLong(25, value.getAvgHeart());
        stmt.bindLong(26, value.getTrippedCount());
        stmt.bindLong(27, value.getLongestStreak());
        stmt.bindLong(28, value.getEpoc());
        stmt.bindLong(29, value.getMaxMet());
        final String _tmp_2 = __integerConverterEmpty.convert(value.getHeartrate());
        if (_tmp_2 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_2);
        }
        final String _tmp_3 = __integerConverterEmpty.convert(value.getSpeedArray());
        if (_tmp_3 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_3);
        }
        final String _tmp_4 = __integerConverterEmpty.convert(value.getSpaceArray());
        if (_tmp_4 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_4);
        }
        final String _tmp_5 = __integerConverterEmpty.convert(value.getTrashFrequencyArray());
        if (_tmp_5 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_5);
        }
        final String _tmp_6 = __integerConverterEmpty.convert(value.getStepFrequencyArray());
        if (_tmp_6 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_6);
        }
        final String _tmp_7 = __integerConverterEmpty.convert(value.getJumpSpeedArray());
        if (_tmp_7 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_7);
        }
        final String _tmp_8 = __integerConverterEmpty.convert(value.getSwimEfficiencyArray());
        if (_tmp_8 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_8);
        }
        final String _tmp_9 = __latlngConverter.convert(value.getPoints());
        if (_tmp_9 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_9);
        }
        stmt.bindLong(38, value.getCoordType());
        final int _tmp_10;
        // Booleans are stored as 1 for true and 0 for false.
        _tmp_10 = value.getPointsIsLoad() ? 1 : 0;
        stmt.bindLong(39, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isUpdate() ? 1 : 0;
        stmt.bindLong(40, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isNoAllData() ? 1 : 0;
        stmt.bindLong(41, _tmp_12);
        // DATA_SOURCE is the only plain numeric column that can be NULL. Its boxed getter is
        // checked for null before the value is bound.
        if (value.getDataSource() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getDataSource());
        }
      }
    };
    // This uses the same columns and binding as the adapter above, but an insert whose key already
    // exists is skipped and the stored row is kept.
    this.__insertionAdapterOfSportTable_1 = new EntityInsertionAdapter<SportTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `SPORT_ENTITY` (`START_TIME`,`BLE_ADDRESS`,`END_TIME`,`DURATION`,`TYPE`,`STEPS`,`CAL`,`SPEED`,`TARGET`,`DISTANCE`,`HEARRATE_INTERVAL`,`AVR_HEART_RATE`,`MAX_HEART_RATE`,`MIN_HEART_RATE`,`SPORTCOUNTER`,`SWIM_STYLE`,`SWOLF`,`TRIP_TIMES`,`PADDLE_COUNT`,`PADDLE_SPEED`,`AVG_CADENCE`,`AVG_STEP`,`AVG_JUMP`,`AVG_TRASH_FREQUENCY`,`AVG_HEART`,`TRIPPED_COUNT`,`LONGEST_STREAK`,`EPOC`,`MAXMET`,`HEARTRATE`,`SPEED_ARRAY`,`SPACE_ARRAY`,`TRASH_FREQUENCY_ARRAY`,`STEP_FREQUENCY_ARRAY`,`JUMP_SPEED_ARRAY`,`SWIM_EFFICIENCY_ARRAY`,`POINTS`,`COORD_TYPE`,`POINTS_IS_LOAD`,`IS_UPDATE`,`IS_NO_ALL_DATA`,`DATA_SOURCE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportTable value) {
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getStartTime());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        if (value.getBleAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBleAddress());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getEndTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        stmt.bindLong(4, value.getDuration());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getSteps());
        stmt.bindLong(7, value.getCal());
        stmt.bindLong(8, value.getSpeed());
        if (value.getTarget() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTarget());
        }
        stmt.bindDouble(10, value.getDistance());
        stmt.bindLong(11, value.getHearrateInterval());
        stmt.bindLong(12, value.getAvrHeartRate());
        stmt.bindLong(13, value.getMaxHeartRate());
        stmt.bindLong(14, value.getMinHeartRate());
        stmt.bindLong(15, value.getSportcounter());
        stmt.bindLong(16, value.getSwimStyle());
        stmt.bindLong(17, value.getSwolf());
        stmt.bindLong(18, value.getTripTimes());
        stmt.bindLong(19, value.getPaddleCount());
        stmt.bindLong(20, value.getPaddleSpeed());
        stmt.bindLong(21, value.getAvgCadence());
        stmt.bindLong(22, value.getAvgStep());
        stmt.bindLong(23, value.getAvgJump());
        stmt.bindLong(24, value.getAvgTrashFrequency());
        stmt.bindLong(25, value.getAvgHeart());
        stmt.bindLong(26, value.getTrippedCount());
        stmt.bindLong(27, value.getLongestStreak());
        stmt.bindLong(28, value.getEpoc());
        stmt.bindLong(29, value.getMaxMet());
        final String _tmp_2 = __integerConverterEmpty.convert(value.getHeartrate());
        if (_tmp_2 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_2);
        }
        final String _tmp_3 = __integerConverterEmpty.convert(value.getSpeedArray());
        if (_tmp_3 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_3);
        }
        final String _tmp_4 = __integerConverterEmpty.convert(value.getSpaceArray());
        if (_tmp_4 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_4);
        }
        final String _tmp_5 = __integerConverterEmpty.convert(value.getTrashFrequencyArray());
        if (_tmp_5 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_5);
        }
        final String _tmp_6 = __integerConverterEmpty.convert(value.getStepFrequencyArray());
        if (_tmp_6 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_6);
        }
        final String _tmp_7 = __integerConverterEmpty.convert(value.getJumpSpeedArray());
        if (_tmp_7 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_7);
        }
        final String _tmp_8 = __integerConverterEmpty.convert(value.getSwimEfficiencyArray());
        if (_tmp_8 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_8);
        }
        final String _tmp_9 = __latlngConverter.convert(value.getPoints());
        if (_tmp_9 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_9);
        }
        stmt.bindLong(38, value.getCoordType());
        final int _tmp_10;
        _tmp_10 = value.getPointsIsLoad() ? 1 : 0;
        stmt.bindLong(39, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isUpdate() ? 1 : 0;
        stmt.bindLong(40, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isNoAllData() ? 1 : 0;
        stmt.bindLong(41, _tmp_12);
        if (value.getDataSource() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getDataSource());
        }
      }
    };
    // Room keys deletion on the primary key, so only START_TIME is bound and every other field of
    // the entity is ignored.
    this.__deletionAdapterOfSportTable = new EntityDeletionOrUpdateAdapter<SportTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SPORT_ENTITY` WHERE `START_TIME` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportTable value) {
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getStartTime());
        // In SQL, START_TIME = NULL is never true, so an entity with a null start time deletes
        // nothing.
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
      }
    };
    // On a constraint violation the statement aborts and the row keeps its old values.
    this.__updateAdapterOfSportTable = new EntityDeletionOrUpdateAdapter<SportTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SPORT_ENTITY` SET `START_TIME` = ?,`BLE_ADDRESS` = ?,`END_TIME` = ?,`DURATION` = ?,`TYPE` = ?,`STEPS` = ?,`CAL` = ?,`SPEED` = ?,`TARGET` = ?,`DISTANCE` = ?,`HEARRATE_INTERVAL` = ?,`AVR_HEART_RATE` = ?,`MAX_HEART_RATE` = ?,`MIN_HEART_RATE` = ?,`SPORTCOUNTER` = ?,`SWIM_STYLE` = ?,`SWOLF` = ?,`TRIP_TIMES` = ?,`PADDLE_COUNT` = ?,`PADDLE_SPEED` = ?,`AVG_CADENCE` = ?,`AVG_STEP` = ?,`AVG_JUMP` = ?,`AVG_TRASH_FREQUENCY` = ?,`AVG_HEART` = ?,`TRIPPED_COUNT` = ?,`LONGEST_STREAK` = ?,`EPOC` = ?,`MAXMET` = ?,`HEARTRATE` = ?,`SPEED_ARRAY` = ?,`SPACE_ARRAY` = ?,`TRASH_FREQUENCY_ARRAY` = ?,`STEP_FREQUENCY_ARRAY` = ?,`JUMP_SPEED_ARRAY` = ?,`SWIM_EFFICIENCY_ARRAY` = ?,`POINTS` = ?,`COORD_TYPE` = ?,`POINTS_IS_LOAD` = ?,`IS_UPDATE` = ?,`IS_NO_ALL_DATA` = ?,`DATA_SOURCE` = ? WHERE `START_TIME` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportTable value) {
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getStartTime());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        if (value.getBleAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBleAddress());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getEndTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        stmt.bindLong(4, value.getDuration());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getSteps());
        stmt.bindLong(7, value.getCal());
        stmt.bindLong(8, value.getSpeed());
        if (value.getTarget() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTarget());
        }
        stmt.bindDouble(10, value.getDistance());
        stmt.bindLong(11, value.getHearrateInterval());
        stmt.bindLong(12, value.getAvrHeartRate());
        stmt.bindLong(13, value.getMaxHeartRate());
        stmt.bindLong(14, value.getMinHeartRate());
        stmt.bindLong(15, value.getSportcounter());
        stmt.bindLong(16, value.getSwimStyle());
        stmt.bindLong(17, value.getSwolf());
        stmt.bindLong(18, value.getTripTimes());
        stmt.bindLong(19, value.getPaddleCount());
        stmt.bindLong(20, value.getPaddleSpeed());
        stmt.bindLong(21, value.getAvgCadence());
        stmt.bindLong(22, value.getAvgStep());
        stmt.bindLong(23, value.getAvgJump());
        stmt.bindLong(24, value.getAvgTrashFrequency());
        stmt.bindLong(25, value.getAvgHeart());
        stmt.bindLong(26, value.getTrippedCount());
        stmt.bindLong(27, value.getLongestStreak());
        stmt.bindLong(28, value.getEpoc());
        stmt.bindLong(29, value.getMaxMet());
        final String _tmp_2 = __integerConverterEmpty.convert(value.getHeartrate());
        if (_tmp_2 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_2);
        }
        final String _tmp_3 = __integerConverterEmpty.convert(value.getSpeedArray());
        if (_tmp_3 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_3);
        }
        final String _tmp_4 = __integerConverterEmpty.convert(value.getSpaceArray());
        if (_tmp_4 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_4);
        }
        final String _tmp_5 = __integerConverterEmpty.convert(value.getTrashFrequencyArray());
        if (_tmp_5 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_5);
        }
        final String _tmp_6 = __integerConverterEmpty.convert(value.getStepFrequencyArray());
        if (_tmp_6 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_6);
        }
        final String _tmp_7 = __integerConverterEmpty.convert(value.getJumpSpeedArray());
        if (_tmp_7 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_7);
        }
        final String _tmp_8 = __integerConverterEmpty.convert(value.getSwimEfficiencyArray());
        if (_tmp_8 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_8);
        }
        final String _tmp_9 = __latlngConverter.convert(value.getPoints());
        if (_tmp_9 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_9);
        }
        stmt.bindLong(38, value.getCoordType());
        final int _tmp_10;
        _tmp_10 = value.getPointsIsLoad() ? 1 : 0;
        stmt.bindLong(39, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isUpdate() ? 1 : 0;
        stmt.bindLong(40, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isNoAllData() ? 1 : 0;
        stmt.bindLong(41, _tmp_12);
        if (value.getDataSource() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getDataSource());
        }
        // Index 43 fills the WHERE clause from the same getter as index 1. An update therefore
        // always writes the start time it matched on and cannot move a row to a new key, and a
        // null start time matches no row.
        final Long _tmp_13;
        _tmp_13 = DateConverter.toTimestamp(value.getStartTime());
        if (_tmp_13 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_13);
        }
      }
    };
    // There is no WHERE clause, so running this statement clears every row of SPORT_ENTITY.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SPORT_ENTITY";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMac = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SPORT_ENTITY WHERE BLE_ADDRESS = (?)";
        return _query;
      }
    };
  }

  /**
   * This list is empty because every converter used here is created by this class or called
   * statically, so none has to be handed to the database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Removes the row whose START_TIME equals the key's start time, inside one transaction.
   */
  @Override
  public void delete(final SportTable key) {
    // Room rejects blocking DAO calls made inside a suspending transaction, and this check runs
    // before the method opens its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSportTable.handle(key);
      // The transaction is marked successful only after handle returns. If handle throws,
      // endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in finally, so it goes
    // back for reuse even when the delete fails.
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
  public void deleteByMac(final String mac) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMac.acquire();
    // The single placeholder is bound before the transaction begins, and each call rebinds it on
    // the reused statement.
    int _argIndex = 1;
    // A null mac binds NULL, and BLE_ADDRESS = NULL never matches, so in that case nothing is
    // deleted.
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
}
