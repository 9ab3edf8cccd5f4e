/*
 * Implements the AppDatabase Room database over SQLite: it declares eighteen data tables plus
 * Room's master table at schema version 37, checks an existing file against that schema, and hands
 * out one DAO per table family. createOpenHelper wraps a RoomOpenHelper.Delegate whose callbacks
 * Room drives as the file is created, opened or migrated: createAllTables and dropAllTables build
 * or tear down the schema, onOpen stores the handle and starts invalidation tracking, and
 * onValidateSchema compares every table with what the SQL expects. createInvalidationTracker lists
 * the same eighteen tables so that writes can notify observers. Each DAO getter builds its
 * implementation with this database once, caches it in a volatile field under the instance lock,
 * and returns that shared instance afterwards. clearAllTables empties every data table in one
 * transaction and then checkpoints and compacts the file.
 */
package com.caldatro;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.caldatro.lib_room.dao.AlarmDao;
import com.caldatro.lib_room.dao.AlarmDao_Impl;
import com.caldatro.lib_room.dao.BoundedDeviceDao;
import com.caldatro.lib_room.dao.BoundedDeviceDao_Impl;
import com.caldatro.lib_room.dao.CalendarHistoryRecordDao;
import com.caldatro.lib_room.dao.CalendarHistoryRecordDao_Impl;
import com.caldatro.lib_room.dao.GpsFileDao;
import com.caldatro.lib_room.dao.GpsFileDao_Impl;
import com.caldatro.lib_room.dao.HeartRateDataDao;
import com.caldatro.lib_room.dao.HeartRateDataDao_Impl;
import com.caldatro.lib_room.dao.MsgNotifyDao;
import com.caldatro.lib_room.dao.MsgNotifyDao_Impl;
import com.caldatro.lib_room.dao.NadalSleepDao;
import com.caldatro.lib_room.dao.NadalSleepDao_Impl;
import com.caldatro.lib_room.dao.NoDisturbModeDao;
import com.caldatro.lib_room.dao.NoDisturbModeDao_Impl;
import com.caldatro.lib_room.dao.PhysiologyDao;
import com.caldatro.lib_room.dao.PhysiologyDao_Impl;
import com.caldatro.lib_room.dao.RecentDialPlateDao;
import com.caldatro.lib_room.dao.RecentDialPlateDao_Impl;
import com.caldatro.lib_room.dao.ReminderDao;
import com.caldatro.lib_room.dao.ReminderDao_Impl;
import com.caldatro.lib_room.dao.SleepDataDao;
import com.caldatro.lib_room.dao.SleepDataDao_Impl;
import com.caldatro.lib_room.dao.Spo2Dao;
import com.caldatro.lib_room.dao.Spo2Dao_Impl;
import com.caldatro.lib_room.dao.SportDao;
import com.caldatro.lib_room.dao.SportDao_Impl;
import com.caldatro.lib_room.dao.StandReminderDao;
import com.caldatro.lib_room.dao.StandReminderDao_Impl;
import com.caldatro.lib_room.dao.StepDataDao;
import com.caldatro.lib_room.dao.StepDataDao_Impl;
import com.caldatro.lib_room.dao.StressDao;
import com.caldatro.lib_room.dao.StressDao_Impl;
import com.caldatro.lib_room.dao.UserInfoDao;
import com.caldatro.lib_room.dao.UserInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cache for gpsFileDao(); null until the first call. volatile makes the unlocked null check in
  // the getter see a fully constructed instance that another thread stored inside
  // synchronized(this), not a half-initialised object.
  public volatile GpsFileDao _gpsFileDao;

  // Same role as _gpsFileDao for userInfoDao(). Each field from here down to
  // _calendarHistoryRecordDao follows this rule: it is written at most once, inside
  // synchronized(this), and is read without the lock on the fast path.
  public volatile UserInfoDao _userInfoDao;

  public volatile Spo2Dao _spo2Dao;

  public volatile StressDao _stressDao;

  public volatile BoundedDeviceDao _boundedDeviceDao;

  public volatile StandReminderDao _standReminderDao;

  public volatile StepDataDao _stepDataDao;

  public volatile SportDao _sportDao;

  public volatile SleepDataDao _sleepDataDao;

  public volatile NadalSleepDao _nadalSleepDao;

  public volatile HeartRateDataDao _heartRateDataDao;

  public volatile NoDisturbModeDao _noDisturbModeDao;

  public volatile MsgNotifyDao _msgNotifyDao;

  public volatile AlarmDao _alarmDao;

  public volatile PhysiologyDao _physiologyDao;

  public volatile ReminderDao _reminderDao;

  public volatile RecentDialPlateDao _recentDialPlateDao;

  public volatile CalendarHistoryRecordDao _calendarHistoryRecordDao;

  // Builds the open helper Room uses for every connection to the file. The delegate below holds
  // the schema; the helper only gets the configured name and this callback, so all create, upgrade
  // and open logic for this database runs through the delegate.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 37 is the schema version. When the file on disk reports a lower version, RoomOpenHelper runs
    // registered migrations, or, where destructive fallback is allowed, calls dropAllTables and
    // then createAllTables. The first hash after the delegate is the same string createAllTables
    // writes into room_master_table; on open the helper compares the stored row with it, so the
    // two must always be changed together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(37) {
      // Runs on an empty file and after dropAllTables on the destructive path. Each CREATE uses IF
      // NOT EXISTS, so a table that already exists is left as it is. Every statement here must
      // agree column by column with the expected map in onValidateSchema, or the next validation
      // after a migration reports that table as mismatched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // md5 is a NOT NULL TEXT primary key, so inserting a second row with an md5 already
        // present conflicts instead of adding a row. url, name and ver_time may be null, while
        // data_type, nav_sys and size must always be supplied.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GPS_FILE` (`md5` TEXT NOT NULL, `url` TEXT, `name` TEXT, `ver_time` TEXT, `data_type` INTEGER NOT NULL, `nav_sys` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`md5`))");
        // _id is a nullable INTEGER PRIMARY KEY, which SQLite treats as the rowid: inserting with
        // _id null assigns the next rowid, for example 1 in an empty table, then 2. Target values
        // use mixed storage: STEP_TARGET is TEXT, KCAL_TARGET and SPORT_TIME_TARGET are INTEGER,
        // SLEEP_TARGET is REAL, so each must be written in its own column type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `USER_INFO` (`_id` INTEGER, `USER_ID` INTEGER NOT NULL, `COUNTRY_CODE` TEXT, `COUNTRY_NAME` TEXT, `USER_PHONE` TEXT, `PASSWORD` TEXT, `NICK_NAME` TEXT, `DEVICE_TYPE` TEXT, `AVATAR` TEXT, `SEX` INTEGER NOT NULL, `HEART_RATE` TEXT, `LEVEL` TEXT, `PSY` TEXT, `SA_O2` TEXT, `SLEEP` TEXT, `WAIST_LINE` TEXT, `HIP_LINE` TEXT, `SMS_CODE` TEXT, `STEP_TARGET` TEXT, `KCAL_TARGET` INTEGER NOT NULL, `SPORT_TIME_TARGET` INTEGER NOT NULL, `WEIGHT` TEXT, `INIT_WEIGHT` INTEGER NOT NULL, `TARGET_WEIGHT` INTEGER NOT NULL, `STATURE` TEXT, `BIRTH` TEXT, `AGE` INTEGER NOT NULL, `LOGIN_TYPE` TEXT, `IDENTIFIER` TEXT, `SLEEP_TARGET` REAL NOT NULL, PRIMARY KEY(`_id`))");
        // RECORD_DATE is an INTEGER PRIMARY KEY and therefore the rowid, giving at most one row
        // per RECORD_DATE value; inserting a row whose RECORD_DATE already exists conflicts.
        // MAX_SPO2 and MIN_SPO2 must be set, ITEMS may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SP_O2_ENTITY` (`RECORD_DATE` INTEGER, `MAX_SPO2` INTEGER NOT NULL, `MIN_SPO2` INTEGER NOT NULL, `ITEMS` TEXT, PRIMARY KEY(`RECORD_DATE`))");
        // Same keying as SP_O2_ENTITY: one row per RECORD_DATE. MAX, MIN and AVG are required
        // integers; ITEMS is nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `STRESS_ENTITY` (`RECORD_DATE` INTEGER, `MAX` INTEGER NOT NULL, `MIN` INTEGER NOT NULL, `AVG` INTEGER NOT NULL, `ITEMS` TEXT, PRIMARY KEY(`RECORD_DATE`))");
        // ADDRESS is the NOT NULL text key, so each address has at most one row. LATITUDE and
        // LONGITUDE are REAL NOT NULL, meaning a row cannot be stored without numeric coordinates;
        // the HAS_ and WATCH_ integer columns are required too, while BROADCAST_COUNT, LOCATIONS
        // and WATCH_ADDRESS are optional text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BOUNDED_DEVICE` (`ADDRESS` TEXT NOT NULL, `NAME` TEXT, `TYPE` INTEGER NOT NULL, `PID` INTEGER NOT NULL, `LATITUDE` REAL NOT NULL, `LONGITUDE` REAL NOT NULL, `BROADCAST_COUNT` TEXT, `LOCATIONS` TEXT, `HAS_EAR_TEST` INTEGER NOT NULL, `HAS_RESET` INTEGER NOT NULL, `HAS_LOW_LATENCY` INTEGER NOT NULL, `WATCH_COLOR` INTEGER NOT NULL, `WATCH_BATTERY_INFO` INTEGER NOT NULL, `WATCH_ADDRESS` TEXT, PRIMARY KEY(`ADDRESS`))");
        // Keyed by ADDRESS alone, so storing settings for an address that already has a row
        // conflicts with it. START_TIME and END_TIME are text and may be null; the duration,
        // enable, disturb and repeat columns are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `STAND_REMINDER_ENTITY` (`ADDRESS` TEXT NOT NULL, `START_TIME` TEXT, `END_TIME` TEXT, `SIT_DURTION` INTEGER NOT NULL, `ENABLE` INTEGER NOT NULL, `NOT_DISTURB_ENABLE` INTEGER NOT NULL, `REPEATE` INTEGER NOT NULL, PRIMARY KEY(`ADDRESS`))");
        // The key is RECORD_DATE only; BLE_ADDRESS is an ordinary nullable column, so two rows
        // with the same RECORD_DATE but different BLE_ADDRESS values collide on the key. Totals,
        // timestamps and DATA_SOURCE are required, while the per-item lists are nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `STEP_DATA_ENTITY` (`RECORD_DATE` INTEGER, `BLE_ADDRESS` TEXT, `TOTAL_STEPS` INTEGER NOT NULL, `TOTAL_DUR` INTEGER NOT NULL, `TOTAL_DISTANCE` REAL NOT NULL, `TOTAL_KCAL` REAL NOT NULL, `BASE_STEPS` INTEGER NOT NULL, `ITEMS` TEXT, `TOTAL_TIME` INTEGER NOT NULL, `KCAL_ITEMS` TEXT, `SPORT_TIME_ITEMS` TEXT, `DATA_SOURCE` INTEGER NOT NULL, `ACTIVE_ITEMS` TEXT, `DISTANCE_ITEMS` TEXT, `UPDATE_TIME` INTEGER NOT NULL, `CREATE_TIME` INTEGER NOT NULL, PRIMARY KEY(`RECORD_DATE`))");
        // START_TIME is the rowid key, one row per start value. Of the 42 columns, END_TIME and
        // DATA_SOURCE are INTEGER without NOT NULL, unlike the other numeric columns; TARGET and
        // every array or POINTS column is nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SPORT_ENTITY` (`START_TIME` INTEGER, `BLE_ADDRESS` TEXT, `END_TIME` INTEGER, `DURATION` INTEGER NOT NULL, `TYPE` INTEGER NOT NULL, `STEPS` INTEGER NOT NULL, `CAL` INTEGER NOT NULL, `SPEED` INTEGER NOT NULL, `TARGET` TEXT, `DISTANCE` REAL NOT NULL, `HEARRATE_INTERVAL` INTEGER NOT NULL, `AVR_HEART_RATE` INTEGER NOT NULL, `MAX_HEART_RATE` INTEGER NOT NULL, `MIN_HEART_RATE` INTEGER NOT NULL, `SPORTCOUNTER` INTEGER NOT NULL, `SWIM_STYLE` INTEGER NOT NULL, `SWOLF` INTEGER NOT NULL, `TRIP_TIMES` INTEGER NOT NULL, `PADDLE_COUNT` INTEGER NOT NULL, `PADDLE_SPEED` INTEGER NOT NULL, `AVG_CADENCE` INTEGER NOT NULL, `AVG_STEP` INTEGER NOT NULL, `AVG_JUMP` INTEGER NOT NULL, `AVG_TRASH_FREQUENCY` INTEGER NOT NULL, `AVG_HEART` INTEGER NOT NULL, `TRIPPED_COUNT` INTEGER NOT NULL, `LONGEST_STREAK` INTEGER NOT NULL, `EPOC` INTEGER NOT NULL, `MAXMET` INTEGER NOT NULL, `HEARTRATE` TEXT, `SPEED_ARRAY` TEXT, `SPACE_ARRAY` TEXT, `TRASH_FREQUENCY_ARRAY` TEXT, `STEP_FREQUENCY_ARRAY` TEXT, `JUMP_SPEED_ARRAY` TEXT, `SWIM_EFFICIENCY_ARRAY` TEXT, `POINTS` TEXT, `COORD_TYPE` INTEGER NOT NULL, `POINTS_IS_LOAD` INTEGER NOT NULL, `IS_UPDATE` INTEGER NOT NULL, `IS_NO_ALL_DATA` INTEGER NOT NULL, `DATA_SOURCE` INTEGER, PRIMARY KEY(`START_TIME`))");
        // Keyed by RECORD_DATE like the other daily tables. sleepScore and napDetails are lower
        // camel case while the rest are upper case; the validation map uses the exact same
        // spelling, and its keys are compared case-sensitively, so renaming the case here alone
        // would fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SLEEP_DATA_ENTITY` (`RECORD_DATE` INTEGER, `BLE_ADDRESS` TEXT, `START_TIME` TEXT, `END_TIME` TEXT, `TOTAL_MINUTES` INTEGER NOT NULL, `LIGHT_SLEEP_MINUTES` INTEGER NOT NULL, `DEEP_SLEEP_MINUTES` INTEGER NOT NULL, `AWAKE_SLEEP_MINUTES` INTEGER NOT NULL, `AWAKE_TIMES` INTEGER NOT NULL, `ITEMS` TEXT, `REM_SLEEP_MINUTES` INTEGER NOT NULL, `sleepScore` INTEGER NOT NULL, `napDetails` TEXT, PRIMARY KEY(`RECORD_DATE`))");
        // One row per ADDRESS; times are nullable text, ENABLE and REPEATE required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NO_DISTURB_MODE_ENTITY` (`ADDRESS` TEXT NOT NULL, `START_TIME` TEXT, `END_TIME` TEXT, `ENABLE` INTEGER NOT NULL, `REPEATE` INTEGER NOT NULL, PRIMARY KEY(`ADDRESS`))");
        // One row per ADDRESS; LANGUAGE, ITEMS and OTHERS_OPEN are nullable text, ENABLE a
        // required integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MSG_NOTIFY_ENTITY` (`ADDRESS` TEXT NOT NULL, `LANGUAGE` TEXT, `ENABLE` INTEGER NOT NULL, `ITEMS` TEXT, `OTHERS_OPEN` TEXT, PRIMARY KEY(`ADDRESS`))");
        // Keyed by RECORD_DATE, so one row per date value across all BLE_ADDRESS values. ITEMS and
        // NEW_ITEMS are separate nullable text columns; LAST_HR_TIME is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HEART_RATE_DATA_ENTITY` (`RECORD_DATE` INTEGER, `BLE_ADDRESS` TEXT, `MAX_HEART_RATE` INTEGER NOT NULL, `MIN_HEART_RATE` INTEGER NOT NULL, `AVERAGE_HEART_RATE` INTEGER NOT NULL, `ITEMS` TEXT, `NEW_ITEMS` TEXT, `LAST_HR_TIME` INTEGER NOT NULL, PRIMARY KEY(`RECORD_DATE`))");
        // Unlike USER_INFO, this _id is declared INTEGER NOT NULL, and the validation map records
        // notNull true for it; the two _id columns are therefore not interchangeable when this SQL
        // and the map are edited.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CALENDAR_HISTROY_RECORD_ENDITY` (`_id` INTEGER NOT NULL, `START_DATE` INTEGER, `END_DATE` INTEGER, `STEP_DATE_LIST` TEXT, `SLEEP_DATE_LIST` TEXT, `HRM_DATE_LIST` TEXT, `SPO2_DATE_LIST` TEXT, PRIMARY KEY(`_id`))");
        // ID is a NOT NULL text key chosen by the writer, so at most one row per ID; ADDRESS is an
        // ordinary nullable column, not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ALARM_ENTITY` (`ID` TEXT NOT NULL, `ADDRESS` TEXT, `TURN` INTEGER NOT NULL, `NAME` TEXT, `TIME` TEXT, `ENABLE` INTEGER NOT NULL, `REPEATE` INTEGER NOT NULL, `TIMESTAMP` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        // currentDate is an INTEGER NOT NULL primary key, so each value appears once; the state,
        // index and start/end flags are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PHYSIOLOGY_TABLE` (`currentDate` INTEGER NOT NULL, `CURRENT_STATE` INTEGER NOT NULL, `INDEX_OF_PERIOD` INTEGER NOT NULL, `IS_PERIOD_START` INTEGER NOT NULL, `IS_PERIOD_END` INTEGER NOT NULL, PRIMARY KEY(`currentDate`))");
        // Same columns and key as ALARM_ENTITY plus TYPE, which is TEXT NOT NULL, so every row
        // must carry a type value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `REMINDER_ENTITY` (`ID` TEXT NOT NULL, `ADDRESS` TEXT, `TURN` INTEGER NOT NULL, `NAME` TEXT, `TIME` TEXT, `ENABLE` INTEGER NOT NULL, `REPEATE` INTEGER NOT NULL, `TIMESTAMP` INTEGER NOT NULL, `TYPE` TEXT NOT NULL, PRIMARY KEY(`ID`))");
        // The primary key is the pair (projectNo, dialPlateId): rows ("a","1") and ("b","1") can
        // coexist, but a second ("a","1") conflicts. All text columns except otherConfig are NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentDialPlateTable` (`projectNo` TEXT NOT NULL, `dialPlateId` TEXT NOT NULL, `type` INTEGER NOT NULL, `dialPlateName` TEXT NOT NULL, `dialPlateIcon` TEXT NOT NULL, `dialPlateIcon1` TEXT NOT NULL, `dialPlateFile` TEXT NOT NULL, `dialPlateSize` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `otherConfig` TEXT, `styleType` INTEGER NOT NULL, PRIMARY KEY(`projectNo`, `dialPlateId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NADAL_SLEEP` (`START_TIME` INTEGER NOT NULL, `END_TIME` INTEGER NOT NULL, `SLEEP_TIME` INTEGER NOT NULL, `SLEEP_TYPE` INTEGER NOT NULL, `BLE_ADDRESS` TEXT, PRIMARY KEY(`START_TIME`))");
        // Room's bookkeeping table, created after the data tables. It holds a single row that
        // records which schema the file was built with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any existing row with id 42, so calling createAllTables
        // again, for instance after dropAllTables, which leaves this table in place, still leaves
        // exactly one row holding the current identity hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab7e2f92d07a84195a56818b4d959e5a')");
      }

      // Destructive path: drops all eighteen data tables, but not room_master_table, whose row
      // createAllTables then replaces. Callbacks hear onDestructiveMigration only after the drops,
      // when the old data is already gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `GPS_FILE`");
        _db.execSQL("DROP TABLE IF EXISTS `USER_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `SP_O2_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `STRESS_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `BOUNDED_DEVICE`");
        _db.execSQL("DROP TABLE IF EXISTS `STAND_REMINDER_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `STEP_DATA_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `SPORT_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `SLEEP_DATA_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `NO_DISTURB_MODE_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `MSG_NOTIFY_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `HEART_RATE_DATA_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `CALENDAR_HISTROY_RECORD_ENDITY`");
        _db.execSQL("DROP TABLE IF EXISTS `ALARM_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `PHYSIOLOGY_TABLE`");
        _db.execSQL("DROP TABLE IF EXISTS `REMINDER_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentDialPlateTable`");
        _db.execSQL("DROP TABLE IF EXISTS `NADAL_SLEEP`");
        // mCallbacks, inherited from RoomDatabase, is null when no callbacks were added, hence the
        // guard here and in onCreate and onOpen; callbacks run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once the schema has been created on a new file; it only forwards to registered
      // callbacks, which therefore see all tables already present.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection to the file is opened, after any create or migration step. The
      // order below matters: the handle is stored, tracking is set up, and only then do callbacks
      // run.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in the inherited field that RoomDatabase consults, for example
        // when reporting whether the database is open.
        mDatabase = _db;
        // Sets up invalidation tracking for the tables named in createInvalidationTracker on this
        // connection, so later writes through the DAOs can be reported to observers.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, so a callback that queries or writes already finds the handle stored
        // and the tracker ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations, removes any trigger carrying Room's FTS sync prefix; createAllTables
      // declares no FTS table, so this only matters if the file contains such triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after migration: onPreMigrate removed only FTS sync triggers, and this
      // schema declares none to recreate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares every table in the file with the schema createAllTables writes and stops at the
      // first difference. RoomOpenHelper reports a false result as an error carrying the message,
      // for example after a migration that left a table in the wrong shape. Each block builds the
      // expected TableInfo, reads the real one, and compares them.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type affinity, notNull, primary-key position and default
        // value. Position 1 marks the first key column and 0 a column outside the key. The 7 is
        // only the map's initial capacity, matching the column count without limiting it.
        final HashMap<String, TableInfo.Column> _columnsGpsFile = new HashMap<String, TableInfo.Column>(7);
        // md5 is notNull and key position 1, mirroring TEXT NOT NULL plus PRIMARY KEY(md5) in the
        // CREATE statement.
        _columnsGpsFile.put("md5", new TableInfo.Column("md5", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsFile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsFile.put("ver_time", new TableInfo.Column("ver_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsFile.put("data_type", new TableInfo.Column("data_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsFile.put("nav_sys", new TableInfo.Column("nav_sys", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty: the expected table has no foreign keys and no indices, so a foreign
        // key added to the file without updating this set makes the tables unequal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGpsFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGpsFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGpsFile = new TableInfo("GPS_FILE", _columnsGpsFile, _foreignKeysGpsFile, _indicesGpsFile);
        // Reads the actual layout of GPS_FILE from the open file, column by column, for comparison
        // with the expected description.
        final TableInfo _existingGpsFile = TableInfo.read(_db, "GPS_FILE");
        // On any difference the method returns at once, so later tables are not checked and only
        // the first mismatch is reported. The message names the table and its entity class and
        // prints the expected and found descriptions one after the other for comparison.
        if (! _infoGpsFile.equals(_existingGpsFile)) {
          return new RoomOpenHelper.ValidationResult(false, "GPS_FILE(com.caldatro.lib_room.table.GpsFile).\n"
                  + " Expected:\n" + _infoGpsFile + "\n"
                  + " Found:\n" + _existingGpsFile);
        }
        // USER_INFO has 30 columns; every one must be present with the same affinity and
        // nullability, or the table fails.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(30);
        // notNull false with key position 1 mirrors the nullable INTEGER _id key in the CREATE
        // statement; declaring it NOT NULL in SQL without changing this would break equality.
        _columnsUserInfo.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("USER_ID", new TableInfo.Column("USER_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("COUNTRY_CODE", new TableInfo.Column("COUNTRY_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("COUNTRY_NAME", new TableInfo.Column("COUNTRY_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("USER_PHONE", new TableInfo.Column("USER_PHONE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("PASSWORD", new TableInfo.Column("PASSWORD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("NICK_NAME", new TableInfo.Column("NICK_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("DEVICE_TYPE", new TableInfo.Column("DEVICE_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("AVATAR", new TableInfo.Column("AVATAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("SEX", new TableInfo.Column("SEX", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("HEART_RATE", new TableInfo.Column("HEART_RATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("LEVEL", new TableInfo.Column("LEVEL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("PSY", new TableInfo.Column("PSY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("SA_O2", new TableInfo.Column("SA_O2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("SLEEP", new TableInfo.Column("SLEEP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("WAIST_LINE", new TableInfo.Column("WAIST_LINE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("HIP_LINE", new TableInfo.Column("HIP_LINE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("SMS_CODE", new TableInfo.Column("SMS_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("STEP_TARGET", new TableInfo.Column("STEP_TARGET", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("KCAL_TARGET", new TableInfo.Column("KCAL_TARGET", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("SPORT_TIME_TARGET", new TableInfo.Column("SPORT_TIME_TARGET", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("WEIGHT", new TableInfo.Column("WEIGHT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("INIT_WEIGHT", new TableInfo.Column("INIT_WEIGHT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("TARGET_WEIGHT", new TableInfo.Column("TARGET_WEIGHT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("STATURE", new TableInfo.Column("STATURE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("BIRTH", new TableInfo.Column("BIRTH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("AGE", new TableInfo.Column("AGE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("LOGIN_TYPE", new TableInfo.Column("LOGIN_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("IDENTIFIER", new TableInfo.Column("IDENTIFIER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The one REAL column in USER_INFO; its affinity must stay REAL here and in the CREATE
        // statement.
        _columnsUserInfo.put("SLEEP_TARGET", new TableInfo.Column("SLEEP_TARGET", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("USER_INFO", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "USER_INFO");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "USER_INFO(com.caldatro.lib_room.table.UserInfoTable).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // The four daily-summary tables built the same way, SP_O2_ENTITY, STRESS_ENTITY,
        // STEP_DATA_ENTITY and HEART_RATE_DATA_ENTITY, all expect RECORD_DATE as a nullable
        // INTEGER at key position 1.
        final HashMap<String, TableInfo.Column> _columnsSpO2Entity = new HashMap<String, TableInfo.Column>(4);
        _columnsSpO2Entity.put("RECORD_DATE", new TableInfo.Column("RECORD_DATE", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpO2Entity.put("MAX_SPO2", new TableInfo.Column("MAX_SPO2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpO2Entity.put("MIN_SPO2", new TableInfo.Column("MIN_SPO2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpO2Entity.put("ITEMS", new TableInfo.Column("ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpO2Entity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpO2Entity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpO2Entity = new TableInfo("SP_O2_ENTITY", _columnsSpO2Entity, _foreignKeysSpO2Entity, _indicesSpO2Entity);
        final TableInfo _existingSpO2Entity = TableInfo.read(_db, "SP_O2_ENTITY");
        if (! _infoSpO2Entity.equals(_existingSpO2Entity)) {
          return new RoomOpenHelper.ValidationResult(false, "SP_O2_ENTITY(com.caldatro.lib_room.table.Spo2Table).\n"
                  + " Expected:\n" + _infoSpO2Entity + "\n"
                  + " Found:\n" + _existingSpO2Entity);
        }
        // Checked only when every table before it matched; a failure in an earlier block returns
        // before this one runs.
        final HashMap<String, TableInfo.Column> _columnsStressEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsStressEntity.put("RECORD_DATE", new TableInfo.Column("RECORD_DATE", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStressEntity.put("MAX", new TableInfo.Column("MAX", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStressEntity.put("MIN", new TableInfo.Column("MIN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStressEntity.put("AVG", new TableInfo.Column("AVG", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStressEntity.put("ITEMS", new TableInfo.Column("ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStressEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStressEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStressEntity = new TableInfo("STRESS_ENTITY", _columnsStressEntity, _foreignKeysStressEntity, _indicesStressEntity);
        final TableInfo _existingStressEntity = TableInfo.read(_db, "STRESS_ENTITY");
        if (! _infoStressEntity.equals(_existingStressEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "STRESS_ENTITY(com.caldatro.lib_room.table.StressTable).\n"
                  + " Expected:\n" + _infoStressEntity + "\n"
                  + " Found:\n" + _existingStressEntity);
        }
        // ADDRESS at position 1 and notNull true mirrors TEXT NOT NULL PRIMARY KEY(ADDRESS); the
        // two REAL coordinates are also notNull.
        final HashMap<String, TableInfo.Column> _columnsBoundedDevice = new HashMap<String, TableInfo.Column>(14);
        _columnsBoundedDevice.put("ADDRESS", new TableInfo.Column("ADDRESS", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoundedDevice.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoundedDevice.put("TYPE", new TableInfo.Column("TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoundedDevice.put("PID", new TableInfo.Column("PID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoundedDevice.put("LATITUDE", new TableInfo.Column("LATITUDE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoundedDevice.put("LONGITUDE", new TableInfo.Column("LONGITUDE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoundedDevice.put("BROADCAST_COUNT", new TableInfo.Column("BROADCAST_COUNT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoundedDevice.put("LOCATIONS", new TableInfo.Column("LOCATIONS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoundedDevice.put("HAS_EAR_TEST", new TableInfo.Column("HAS_EAR_TEST", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoundedDevice.put("HAS_RESET", new TableInfo.Column("HAS_RESET", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoundedDevice.put("HAS_LOW_LATENCY", new TableInfo.Column("HAS_LOW_LATENCY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoundedDevice.put("WATCH_COLOR", new TableInfo.Column("WATCH_COLOR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoundedDevice.put("WATCH_BATTERY_INFO", new TableInfo.Column("WATCH_BATTERY_INFO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoundedDevice.put("WATCH_ADDRESS", new TableInfo.Column("WATCH_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoundedDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoundedDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoundedDevice = new TableInfo("BOUNDED_DEVICE", _columnsBoundedDevice, _foreignKeysBoundedDevice, _indicesBoundedDevice);
        final TableInfo _existingBoundedDevice = TableInfo.read(_db, "BOUNDED_DEVICE");
        if (! _infoBoundedDevice.equals(_existingBoundedDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "BOUNDED_DEVICE(com.caldatro.lib_room.table.BoundedDeviceTable).\n"
                  + " Expected:\n" + _infoBoundedDevice + "\n"
                  + " Found:\n" + _existingBoundedDevice);
        }
        // Expected layout for the stand-reminder table; SIT_DURTION is spelled as in the CREATE
        // statement, and the two must stay spelled identically.
        final HashMap<String, TableInfo.Column> _columnsStandReminderEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsStandReminderEntity.put("ADDRESS", new TableInfo.Column("ADDRESS", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStandReminderEntity.put("START_TIME", new TableInfo.Column("START_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStandReminderEntity.put("END_TIME", new TableInfo.Column("END_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStandReminderEntity.put("SIT_DURTION", new TableInfo.Column("SIT_DURTION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStandReminderEntity.put("ENABLE", new TableInfo.Column("ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStandReminderEntity.put("NOT_DISTURB_ENABLE", new TableInfo.Column("NOT_DISTURB_ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStandReminderEntity.put("REPEATE", new TableInfo.Column("REPEATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStandReminderEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStandReminderEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStandReminderEntity = new TableInfo("STAND_REMINDER_ENTITY", _columnsStandReminderEntity, _foreignKeysStandReminderEntity, _indicesStandReminderEntity);
        final TableInfo _existingStandReminderEntity = TableInfo.read(_db, "STAND_REMINDER_ENTITY");
        if (! _infoStandReminderEntity.equals(_existingStandReminderEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "STAND_REMINDER_ENTITY(com.caldatro.lib_room.table.StandReminderTable).\n"
                  + " Expected:\n" + _infoStandReminderEntity + "\n"
                  + " Found:\n" + _existingStandReminderEntity);
        }
        // Sixteen columns; BLE_ADDRESS has position 0 here, confirming it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsStepDataEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsStepDataEntity.put("RECORD_DATE", new TableInfo.Column("RECORD_DATE", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDataEntity.put("BLE_ADDRESS", new TableInfo.Column("BLE_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDataEntity.put("TOTAL_STEPS", new TableInfo.Column("TOTAL_STEPS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDataEntity.put("TOTAL_DUR", new TableInfo.Column("TOTAL_DUR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDataEntity.put("TOTAL_DISTANCE", new TableInfo.Column("TOTAL_DISTANCE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDataEntity.put("TOTAL_KCAL", new TableInfo.Column("TOTAL_KCAL", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDataEntity.put("BASE_STEPS", new TableInfo.Column("BASE_STEPS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDataEntity.put("ITEMS", new TableInfo.Column("ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDataEntity.put("TOTAL_TIME", new TableInfo.Column("TOTAL_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDataEntity.put("KCAL_ITEMS", new TableInfo.Column("KCAL_ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDataEntity.put("SPORT_TIME_ITEMS", new TableInfo.Column("SPORT_TIME_ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDataEntity.put("DATA_SOURCE", new TableInfo.Column("DATA_SOURCE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDataEntity.put("ACTIVE_ITEMS", new TableInfo.Column("ACTIVE_ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDataEntity.put("DISTANCE_ITEMS", new TableInfo.Column("DISTANCE_ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDataEntity.put("UPDATE_TIME", new TableInfo.Column("UPDATE_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepDataEntity.put("CREATE_TIME", new TableInfo.Column("CREATE_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepDataEntity = new TableInfo("STEP_DATA_ENTITY", _columnsStepDataEntity, _foreignKeysStepDataEntity, _indicesStepDataEntity);
        final TableInfo _existingStepDataEntity = TableInfo.read(_db, "STEP_DATA_ENTITY");
        if (! _infoStepDataEntity.equals(_existingStepDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "STEP_DATA_ENTITY(com.caldatro.lib_room.table.StepDataTable).\n"
                  + " Expected:\n" + _infoStepDataEntity + "\n"
                  + " Found:\n" + _existingStepDataEntity);
        }
        // The widest table, 42 columns. END_TIME and DATA_SOURCE are the INTEGER columns expected
        // with notNull false; marking either NOT NULL in SQL alone would fail validation.
        final HashMap<String, TableInfo.Column> _columnsSportEntity = new HashMap<String, TableInfo.Column>(42);
        _columnsSportEntity.put("START_TIME", new TableInfo.Column("START_TIME", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("BLE_ADDRESS", new TableInfo.Column("BLE_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("END_TIME", new TableInfo.Column("END_TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("DURATION", new TableInfo.Column("DURATION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("TYPE", new TableInfo.Column("TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("STEPS", new TableInfo.Column("STEPS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("CAL", new TableInfo.Column("CAL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("SPEED", new TableInfo.Column("SPEED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("TARGET", new TableInfo.Column("TARGET", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("DISTANCE", new TableInfo.Column("DISTANCE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("HEARRATE_INTERVAL", new TableInfo.Column("HEARRATE_INTERVAL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("AVR_HEART_RATE", new TableInfo.Column("AVR_HEART_RATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("MAX_HEART_RATE", new TableInfo.Column("MAX_HEART_RATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("MIN_HEART_RATE", new TableInfo.Column("MIN_HEART_RATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("SPORTCOUNTER", new TableInfo.Column("SPORTCOUNTER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("SWIM_STYLE", new TableInfo.Column("SWIM_STYLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("SWOLF", new TableInfo.Column("SWOLF", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("TRIP_TIMES", new TableInfo.Column("TRIP_TIMES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("PADDLE_COUNT", new TableInfo.Column("PADDLE_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("PADDLE_SPEED", new TableInfo.Column("PADDLE_SPEED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("AVG_CADENCE", new TableInfo.Column("AVG_CADENCE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("AVG_STEP", new TableInfo.Column("AVG_STEP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("AVG_JUMP", new TableInfo.Column("AVG_JUMP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("AVG_TRASH_FREQUENCY", new TableInfo.Column("AVG_TRASH_FREQUENCY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("AVG_HEART", new TableInfo.Column("AVG_HEART", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("TRIPPED_COUNT", new TableInfo.Column("TRIPPED_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("LONGEST_STREAK", new TableInfo.Column("LONGEST_STREAK", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("EPOC", new TableInfo.Column("EPOC", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("MAXMET", new TableInfo.Column("MAXMET", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("HEARTRATE", new TableInfo.Column("HEARTRATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("SPEED_ARRAY", new TableInfo.Column("SPEED_ARRAY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("SPACE_ARRAY", new TableInfo.Column("SPACE_ARRAY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("TRASH_FREQUENCY_ARRAY", new TableInfo.Column("TRASH_FREQUENCY_ARRAY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("STEP_FREQUENCY_ARRAY", new TableInfo.Column("STEP_FREQUENCY_ARRAY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("JUMP_SPEED_ARRAY", new TableInfo.Column("JUMP_SPEED_ARRAY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("SWIM_EFFICIENCY_ARRAY", new TableInfo.Column("SWIM_EFFICIENCY_ARRAY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("POINTS", new TableInfo.Column("POINTS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("COORD_TYPE", new TableInfo.Column("COORD_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("POINTS_IS_LOAD", new TableInfo.Column("POINTS_IS_LOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("IS_UPDATE", new TableInfo.Column("IS_UPDATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("IS_NO_ALL_DATA", new TableInfo.Column("IS_NO_ALL_DATA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("DATA_SOURCE", new TableInfo.Column("DATA_SOURCE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSportEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSportEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSportEntity = new TableInfo("SPORT_ENTITY", _columnsSportEntity, _foreignKeysSportEntity, _indicesSportEntity);
        final TableInfo _existingSportEntity = TableInfo.read(_db, "SPORT_ENTITY");
        if (! _infoSportEntity.equals(_existingSportEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SPORT_ENTITY(com.caldatro.lib_room.table.SportTable).\n"
                  + " Expected:\n" + _infoSportEntity + "\n"
                  + " Found:\n" + _existingSportEntity);
        }
        // Keys sleepScore and napDetails keep their camel-case spelling so that they equal the
        // names read back from the file.
        final HashMap<String, TableInfo.Column> _columnsSleepDataEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsSleepDataEntity.put("RECORD_DATE", new TableInfo.Column("RECORD_DATE", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDataEntity.put("BLE_ADDRESS", new TableInfo.Column("BLE_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDataEntity.put("START_TIME", new TableInfo.Column("START_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDataEntity.put("END_TIME", new TableInfo.Column("END_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDataEntity.put("TOTAL_MINUTES", new TableInfo.Column("TOTAL_MINUTES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDataEntity.put("LIGHT_SLEEP_MINUTES", new TableInfo.Column("LIGHT_SLEEP_MINUTES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDataEntity.put("DEEP_SLEEP_MINUTES", new TableInfo.Column("DEEP_SLEEP_MINUTES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDataEntity.put("AWAKE_SLEEP_MINUTES", new TableInfo.Column("AWAKE_SLEEP_MINUTES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDataEntity.put("AWAKE_TIMES", new TableInfo.Column("AWAKE_TIMES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDataEntity.put("ITEMS", new TableInfo.Column("ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDataEntity.put("REM_SLEEP_MINUTES", new TableInfo.Column("REM_SLEEP_MINUTES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDataEntity.put("sleepScore", new TableInfo.Column("sleepScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDataEntity.put("napDetails", new TableInfo.Column("napDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSleepDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSleepDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSleepDataEntity = new TableInfo("SLEEP_DATA_ENTITY", _columnsSleepDataEntity, _foreignKeysSleepDataEntity, _indicesSleepDataEntity);
        final TableInfo _existingSleepDataEntity = TableInfo.read(_db, "SLEEP_DATA_ENTITY");
        if (! _infoSleepDataEntity.equals(_existingSleepDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SLEEP_DATA_ENTITY(com.caldatro.lib_room.table.SleepDataTable).\n"
                  + " Expected:\n" + _infoSleepDataEntity + "\n"
                  + " Found:\n" + _existingSleepDataEntity);
        }
        // Same shape as the stand-reminder check minus the duration and disturb columns: ADDRESS
        // key, nullable times, required ENABLE and REPEATE.
        final HashMap<String, TableInfo.Column> _columnsNoDisturbModeEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsNoDisturbModeEntity.put("ADDRESS", new TableInfo.Column("ADDRESS", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoDisturbModeEntity.put("START_TIME", new TableInfo.Column("START_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoDisturbModeEntity.put("END_TIME", new TableInfo.Column("END_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoDisturbModeEntity.put("ENABLE", new TableInfo.Column("ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoDisturbModeEntity.put("REPEATE", new TableInfo.Column("REPEATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoDisturbModeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNoDisturbModeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNoDisturbModeEntity = new TableInfo("NO_DISTURB_MODE_ENTITY", _columnsNoDisturbModeEntity, _foreignKeysNoDisturbModeEntity, _indicesNoDisturbModeEntity);
        final TableInfo _existingNoDisturbModeEntity = TableInfo.read(_db, "NO_DISTURB_MODE_ENTITY");
        if (! _infoNoDisturbModeEntity.equals(_existingNoDisturbModeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NO_DISTURB_MODE_ENTITY(com.caldatro.lib_room.table.NoDisturbModeTable).\n"
                  + " Expected:\n" + _infoNoDisturbModeEntity + "\n"
                  + " Found:\n" + _existingNoDisturbModeEntity);
        }
        // ADDRESS is the key; ITEMS and OTHERS_OPEN are expected as nullable text.
        final HashMap<String, TableInfo.Column> _columnsMsgNotifyEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsMsgNotifyEntity.put("ADDRESS", new TableInfo.Column("ADDRESS", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgNotifyEntity.put("LANGUAGE", new TableInfo.Column("LANGUAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgNotifyEntity.put("ENABLE", new TableInfo.Column("ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgNotifyEntity.put("ITEMS", new TableInfo.Column("ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgNotifyEntity.put("OTHERS_OPEN", new TableInfo.Column("OTHERS_OPEN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsgNotifyEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMsgNotifyEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMsgNotifyEntity = new TableInfo("MSG_NOTIFY_ENTITY", _columnsMsgNotifyEntity, _foreignKeysMsgNotifyEntity, _indicesMsgNotifyEntity);
        final TableInfo _existingMsgNotifyEntity = TableInfo.read(_db, "MSG_NOTIFY_ENTITY");
        if (! _infoMsgNotifyEntity.equals(_existingMsgNotifyEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MSG_NOTIFY_ENTITY(com.caldatro.lib_room.table.MsgNotifyTable).\n"
                  + " Expected:\n" + _infoMsgNotifyEntity + "\n"
                  + " Found:\n" + _existingMsgNotifyEntity);
        }
        // Eight columns; ITEMS and NEW_ITEMS are both expected as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsHeartRateDataEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsHeartRateDataEntity.put("RECORD_DATE", new TableInfo.Column("RECORD_DATE", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateDataEntity.put("BLE_ADDRESS", new TableInfo.Column("BLE_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateDataEntity.put("MAX_HEART_RATE", new TableInfo.Column("MAX_HEART_RATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateDataEntity.put("MIN_HEART_RATE", new TableInfo.Column("MIN_HEART_RATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateDataEntity.put("AVERAGE_HEART_RATE", new TableInfo.Column("AVERAGE_HEART_RATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateDataEntity.put("ITEMS", new TableInfo.Column("ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateDataEntity.put("NEW_ITEMS", new TableInfo.Column("NEW_ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateDataEntity.put("LAST_HR_TIME", new TableInfo.Column("LAST_HR_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartRateDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeartRateDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeartRateDataEntity = new TableInfo("HEART_RATE_DATA_ENTITY", _columnsHeartRateDataEntity, _foreignKeysHeartRateDataEntity, _indicesHeartRateDataEntity);
        final TableInfo _existingHeartRateDataEntity = TableInfo.read(_db, "HEART_RATE_DATA_ENTITY");
        if (! _infoHeartRateDataEntity.equals(_existingHeartRateDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HEART_RATE_DATA_ENTITY(com.caldatro.lib_room.table.HeartRateDataTable).\n"
                  + " Expected:\n" + _infoHeartRateDataEntity + "\n"
                  + " Found:\n" + _existingHeartRateDataEntity);
        }
        // _id is expected notNull true at key position 1, matching INTEGER NOT NULL in the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsCalendarHistroyRecordEndity = new HashMap<String, TableInfo.Column>(7);
        _columnsCalendarHistroyRecordEndity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarHistroyRecordEndity.put("START_DATE", new TableInfo.Column("START_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarHistroyRecordEndity.put("END_DATE", new TableInfo.Column("END_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarHistroyRecordEndity.put("STEP_DATE_LIST", new TableInfo.Column("STEP_DATE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarHistroyRecordEndity.put("SLEEP_DATE_LIST", new TableInfo.Column("SLEEP_DATE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarHistroyRecordEndity.put("HRM_DATE_LIST", new TableInfo.Column("HRM_DATE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarHistroyRecordEndity.put("SPO2_DATE_LIST", new TableInfo.Column("SPO2_DATE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarHistroyRecordEndity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarHistroyRecordEndity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarHistroyRecordEndity = new TableInfo("CALENDAR_HISTROY_RECORD_ENDITY", _columnsCalendarHistroyRecordEndity, _foreignKeysCalendarHistroyRecordEndity, _indicesCalendarHistroyRecordEndity);
        final TableInfo _existingCalendarHistroyRecordEndity = TableInfo.read(_db, "CALENDAR_HISTROY_RECORD_ENDITY");
        if (! _infoCalendarHistroyRecordEndity.equals(_existingCalendarHistroyRecordEndity)) {
          return new RoomOpenHelper.ValidationResult(false, "CALENDAR_HISTROY_RECORD_ENDITY(com.caldatro.lib_room.table.CalendarHistoryRecordTable).\n"
                  + " Expected:\n" + _infoCalendarHistroyRecordEndity + "\n"
                  + " Found:\n" + _existingCalendarHistroyRecordEndity);
        }
        // ID is the NOT NULL text key; TIMESTAMP is a required integer.
        final HashMap<String, TableInfo.Column> _columnsAlarmEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsAlarmEntity.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmEntity.put("ADDRESS", new TableInfo.Column("ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmEntity.put("TURN", new TableInfo.Column("TURN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmEntity.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmEntity.put("TIME", new TableInfo.Column("TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmEntity.put("ENABLE", new TableInfo.Column("ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmEntity.put("REPEATE", new TableInfo.Column("REPEATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmEntity.put("TIMESTAMP", new TableInfo.Column("TIMESTAMP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmEntity = new TableInfo("ALARM_ENTITY", _columnsAlarmEntity, _foreignKeysAlarmEntity, _indicesAlarmEntity);
        final TableInfo _existingAlarmEntity = TableInfo.read(_db, "ALARM_ENTITY");
        if (! _infoAlarmEntity.equals(_existingAlarmEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ALARM_ENTITY(com.caldatro.lib_room.table.AlarmTable).\n"
                  + " Expected:\n" + _infoAlarmEntity + "\n"
                  + " Found:\n" + _existingAlarmEntity);
        }
        // currentDate is expected notNull at key position 1, matching INTEGER NOT NULL PRIMARY
        // KEY(currentDate).
        final HashMap<String, TableInfo.Column> _columnsPhysiologyTable = new HashMap<String, TableInfo.Column>(5);
        _columnsPhysiologyTable.put("currentDate", new TableInfo.Column("currentDate", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiologyTable.put("CURRENT_STATE", new TableInfo.Column("CURRENT_STATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiologyTable.put("INDEX_OF_PERIOD", new TableInfo.Column("INDEX_OF_PERIOD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiologyTable.put("IS_PERIOD_START", new TableInfo.Column("IS_PERIOD_START", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiologyTable.put("IS_PERIOD_END", new TableInfo.Column("IS_PERIOD_END", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhysiologyTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhysiologyTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhysiologyTable = new TableInfo("PHYSIOLOGY_TABLE", _columnsPhysiologyTable, _foreignKeysPhysiologyTable, _indicesPhysiologyTable);
        final TableInfo _existingPhysiologyTable = TableInfo.read(_db, "PHYSIOLOGY_TABLE");
        if (! _infoPhysiologyTable.equals(_existingPhysiologyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "PHYSIOLOGY_TABLE(com.caldatro.lib_room.table.PhysiologyTable).\n"
                  + " Expected:\n" + _infoPhysiologyTable + "\n"
                  + " Found:\n" + _existingPhysiologyTable);
        }
        // Nine columns, the eight of ALARM_ENTITY plus TYPE, expected as TEXT notNull.
        final HashMap<String, TableInfo.Column> _columnsReminderEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsReminderEntity.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderEntity.put("ADDRESS", new TableInfo.Column("ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderEntity.put("TURN", new TableInfo.Column("TURN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderEntity.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderEntity.put("TIME", new TableInfo.Column("TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderEntity.put("ENABLE", new TableInfo.Column("ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderEntity.put("REPEATE", new TableInfo.Column("REPEATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderEntity.put("TIMESTAMP", new TableInfo.Column("TIMESTAMP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderEntity.put("TYPE", new TableInfo.Column("TYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminderEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminderEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminderEntity = new TableInfo("REMINDER_ENTITY", _columnsReminderEntity, _foreignKeysReminderEntity, _indicesReminderEntity);
        final TableInfo _existingReminderEntity = TableInfo.read(_db, "REMINDER_ENTITY");
        if (! _infoReminderEntity.equals(_existingReminderEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "REMINDER_ENTITY(com.caldatro.lib_room.table.ReminderTable).\n"
                  + " Expected:\n" + _infoReminderEntity + "\n"
                  + " Found:\n" + _existingReminderEntity);
        }
        // Key positions 1 and 2 encode the order of PRIMARY KEY(projectNo, dialPlateId); swapping
        // the order in SQL without swapping these positions would fail validation.
        final HashMap<String, TableInfo.Column> _columnsRecentDialPlateTable = new HashMap<String, TableInfo.Column>(11);
        _columnsRecentDialPlateTable.put("projectNo", new TableInfo.Column("projectNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentDialPlateTable.put("dialPlateId", new TableInfo.Column("dialPlateId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentDialPlateTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentDialPlateTable.put("dialPlateName", new TableInfo.Column("dialPlateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentDialPlateTable.put("dialPlateIcon", new TableInfo.Column("dialPlateIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentDialPlateTable.put("dialPlateIcon1", new TableInfo.Column("dialPlateIcon1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentDialPlateTable.put("dialPlateFile", new TableInfo.Column("dialPlateFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentDialPlateTable.put("dialPlateSize", new TableInfo.Column("dialPlateSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentDialPlateTable.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentDialPlateTable.put("otherConfig", new TableInfo.Column("otherConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentDialPlateTable.put("styleType", new TableInfo.Column("styleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentDialPlateTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentDialPlateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentDialPlateTable = new TableInfo("RecentDialPlateTable", _columnsRecentDialPlateTable, _foreignKeysRecentDialPlateTable, _indicesRecentDialPlateTable);
        final TableInfo _existingRecentDialPlateTable = TableInfo.read(_db, "RecentDialPlateTable");
        if (! _infoRecentDialPlateTable.equals(_existingRecentDialPlateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentDialPlateTable(com.caldatro.lib_room.table.RecentDialPlate).\n"
                  + " Expected:\n" + _infoRecentDialPlateTable + "\n"
                  + " Found:\n" + _existingRecentDialPlateTable);
        }
        // START_TIME is expected notNull at position 1, matching INTEGER NOT NULL; only
        // BLE_ADDRESS may be null.
        final HashMap<String, TableInfo.Column> _columnsNadalSleep = new HashMap<String, TableInfo.Column>(5);
        _columnsNadalSleep.put("START_TIME", new TableInfo.Column("START_TIME", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNadalSleep.put("END_TIME", new TableInfo.Column("END_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNadalSleep.put("SLEEP_TIME", new TableInfo.Column("SLEEP_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNadalSleep.put("SLEEP_TYPE", new TableInfo.Column("SLEEP_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNadalSleep.put("BLE_ADDRESS", new TableInfo.Column("BLE_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNadalSleep = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNadalSleep = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNadalSleep = new TableInfo("NADAL_SLEEP", _columnsNadalSleep, _foreignKeysNadalSleep, _indicesNadalSleep);
        final TableInfo _existingNadalSleep = TableInfo.read(_db, "NADAL_SLEEP");
        if (! _infoNadalSleep.equals(_existingNadalSleep)) {
          return new RoomOpenHelper.ValidationResult(false, "NADAL_SLEEP(com.caldatro.lib_room.table.NadalSleepTable).\n"
                  + " Expected:\n" + _infoNadalSleep + "\n"
                  + " Found:\n" + _existingNadalSleep);
        }
        // Reached only after all eighteen tables matched, so the result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ab7e2f92d07a84195a56818b4d959e5a", "876bf2e0a13cae3ec69490c5aa68fa73");
    // The builder needs the context, the database name and the callback; with a null name
    // SupportSQLiteOpenHelper works on an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so the delegate above runs whichever
    // SQLite implementation that factory supplies.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that watches the data tables for changes made through this database.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These eighteen names must match the CREATE statements exactly, including spelling and case;
    // a table left out here would not be tracked, and observers of it would never be notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GPS_FILE","USER_INFO","SP_O2_ENTITY","STRESS_ENTITY","BOUNDED_DEVICE","STAND_REMINDER_ENTITY","STEP_DATA_ENTITY","SPORT_ENTITY","SLEEP_DATA_ENTITY","NO_DISTURB_MODE_ENTITY","MSG_NOTIFY_ENTITY","HEART_RATE_DATA_ENTITY","CALENDAR_HISTROY_RECORD_ENDITY","ALARM_ENTITY","PHYSIOLOGY_TABLE","REMINDER_ENTITY","RecentDialPlateTable","NADAL_SLEEP");
  }

  // Deletes every row from the eighteen data tables, leaving the tables themselves and
  // room_master_table in place, then reclaims space in the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    // Obtaining the writable database may open the file first, which runs onOpen and its tracker
    // setup before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than directly through the SQLite handle,
      // so Room's own transaction handling, including the invalidation tracker, takes part in it.
      super.beginTransaction();
      // The order of the deletes is free because onValidateSchema expects no foreign keys on any
      // table, so no delete can be blocked by a reference from another table.
      _db.execSQL("DELETE FROM `GPS_FILE`");
      _db.execSQL("DELETE FROM `USER_INFO`");
      _db.execSQL("DELETE FROM `SP_O2_ENTITY`");
      _db.execSQL("DELETE FROM `STRESS_ENTITY`");
      _db.execSQL("DELETE FROM `BOUNDED_DEVICE`");
      _db.execSQL("DELETE FROM `STAND_REMINDER_ENTITY`");
      _db.execSQL("DELETE FROM `STEP_DATA_ENTITY`");
      _db.execSQL("DELETE FROM `SPORT_ENTITY`");
      _db.execSQL("DELETE FROM `SLEEP_DATA_ENTITY`");
      _db.execSQL("DELETE FROM `NO_DISTURB_MODE_ENTITY`");
      _db.execSQL("DELETE FROM `MSG_NOTIFY_ENTITY`");
      _db.execSQL("DELETE FROM `HEART_RATE_DATA_ENTITY`");
      _db.execSQL("DELETE FROM `CALENDAR_HISTROY_RECORD_ENDITY`");
      _db.execSQL("DELETE FROM `ALARM_ENTITY`");
      _db.execSQL("DELETE FROM `PHYSIOLOGY_TABLE`");
      _db.execSQL("DELETE FROM `REMINDER_ENTITY`");
      _db.execSQL("DELETE FROM `RecentDialPlateTable`");
      _db.execSQL("DELETE FROM `NADAL_SLEEP`");
      // Marked successful only after all eighteen deletes; if any delete throws, this is skipped
      // and endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back; because it sits in finally, the checkpoint and the VACUUM check
      // below also run when a delete failed.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log content into the main file; the result cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller still has an outer
      // transaction open, compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so Room can check
  // that any converter supplied when the database was built is required by some DAO. Each of the
  // eighteen DAOs appears once, keyed by its interface class.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GpsFileDao.class, GpsFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Spo2Dao.class, Spo2Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StressDao.class, StressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BoundedDeviceDao.class, BoundedDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StandReminderDao.class, StandReminderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepDataDao.class, StepDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportDao.class, SportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SleepDataDao.class, SleepDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NadalSleepDao.class, NadalSleepDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeartRateDataDao.class, HeartRateDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoDisturbModeDao.class, NoDisturbModeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MsgNotifyDao.class, MsgNotifyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarHistoryRecordDao.class, CalendarHistoryRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlarmDao.class, AlarmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhysiologyDao.class, PhysiologyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReminderDao.class, ReminderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentDialPlateDao.class, RecentDialPlateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: this database declares no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so Room applies no auto-migrations and the spec map passed in is not
  // read.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Returns the single GpsFileDao for this database, creating it on first use by double-checked
  // locking.
  @Override
  public GpsFileDao gpsFileDao() {
    // Fast path without the lock: once the field is set, every later call returns it here.
    if (_gpsFileDao != null) {
      return _gpsFileDao;
    } else {
      // Locks on this database object, the same monitor every DAO getter here uses, so a thread
      // creating one DAO briefly blocks other threads creating any other.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO while this
        // one waited; without it two instances could be built and one lost.
        if(_gpsFileDao == null) {
          _gpsFileDao = new GpsFileDao_Impl(this);
        }
        // Returned inside the lock, so the caller always gets the instance stored in the field.
        return _gpsFileDao;
      }
    }
  }

  // Same once-only creation as gpsFileDao. The UserInfoDao returned is bound to this
  // database instance and shared by all callers.
  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  // Returns the shared Spo2Dao, built on first use with this database and the same locked second
  // check as gpsFileDao.
  @Override
  public Spo2Dao spo2Dao() {
    if (_spo2Dao != null) {
      return _spo2Dao;
    } else {
      synchronized(this) {
        if(_spo2Dao == null) {
          _spo2Dao = new Spo2Dao_Impl(this);
        }
        return _spo2Dao;
      }
    }
  }

  // Returns the shared StressDao; concurrent first calls still build only one instance.
  @Override
  public StressDao stressDao() {
    if (_stressDao != null) {
      return _stressDao;
    } else {
      synchronized(this) {
        if(_stressDao == null) {
          _stressDao = new StressDao_Impl(this);
        }
        return _stressDao;
      }
    }
  }

  // Returns the one BoundedDeviceDao for this database, created lazily under the instance lock.
  @Override
  public BoundedDeviceDao boundedDeviceDao() {
    if (_boundedDeviceDao != null) {
      return _boundedDeviceDao;
    } else {
      synchronized(this) {
        if(_boundedDeviceDao == null) {
          _boundedDeviceDao = new BoundedDeviceDao_Impl(this);
        }
        return _boundedDeviceDao;
      }
    }
  }

  // Lazily builds and caches the StandReminderDao; later calls skip the lock entirely.
  @Override
  public StandReminderDao standReminderDao() {
    if (_standReminderDao != null) {
      return _standReminderDao;
    } else {
      synchronized(this) {
        if(_standReminderDao == null) {
          _standReminderDao = new StandReminderDao_Impl(this);
        }
        return _standReminderDao;
      }
    }
  }

  // Same once-only creation as gpsFileDao, for the step-data DAO bound to this database.
  @Override
  public StepDataDao stepDataDao() {
    if (_stepDataDao != null) {
      return _stepDataDao;
    } else {
      synchronized(this) {
        if(_stepDataDao == null) {
          _stepDataDao = new StepDataDao_Impl(this);
        }
        return _stepDataDao;
      }
    }
  }

  // Same once-only creation as gpsFileDao, for the sport DAO bound to this database.
  @Override
  public SportDao sportDao() {
    if (_sportDao != null) {
      return _sportDao;
    } else {
      synchronized(this) {
        if(_sportDao == null) {
          _sportDao = new SportDao_Impl(this);
        }
        return _sportDao;
      }
    }
  }

  // Returns the shared SleepDataDao, created once on first use.
  @Override
  public SleepDataDao sleepDataDao() {
    if (_sleepDataDao != null) {
      return _sleepDataDao;
    } else {
      synchronized(this) {
        if(_sleepDataDao == null) {
          _sleepDataDao = new SleepDataDao_Impl(this);
        }
        return _sleepDataDao;
      }
    }
  }

  // Returns the shared NadalSleepDao under the same one-instance rule as the other getters.
  @Override
  public NadalSleepDao nadalSleepDao() {
    if (_nadalSleepDao != null) {
      return _nadalSleepDao;
    } else {
      synchronized(this) {
        if(_nadalSleepDao == null) {
          _nadalSleepDao = new NadalSleepDao_Impl(this);
        }
        return _nadalSleepDao;
      }
    }
  }

  // Lazily builds the HeartRateDataDao once and returns that same instance on every call.
  @Override
  public HeartRateDataDao heartRateDataDao() {
    if (_heartRateDataDao != null) {
      return _heartRateDataDao;
    } else {
      synchronized(this) {
        if(_heartRateDataDao == null) {
          _heartRateDataDao = new HeartRateDataDao_Impl(this);
        }
        return _heartRateDataDao;
      }
    }
  }

  // Returns the single NoDisturbModeDao; a thread arriving during creation waits on the lock and
  // then reuses it.
  @Override
  public NoDisturbModeDao noDisturbModeDao() {
    if (_noDisturbModeDao != null) {
      return _noDisturbModeDao;
    } else {
      synchronized(this) {
        if(_noDisturbModeDao == null) {
          _noDisturbModeDao = new NoDisturbModeDao_Impl(this);
        }
        return _noDisturbModeDao;
      }
    }
  }

  // Returns the shared MsgNotifyDao, created lazily with this database as its argument.
  @Override
  public MsgNotifyDao msgNotifyDao() {
    if (_msgNotifyDao != null) {
      return _msgNotifyDao;
    } else {
      synchronized(this) {
        if(_msgNotifyDao == null) {
          _msgNotifyDao = new MsgNotifyDao_Impl(this);
        }
        return _msgNotifyDao;
      }
    }
  }

  // Returns the one AlarmDao for this database, created on first use.
  @Override
  public AlarmDao alarmDao() {
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      synchronized(this) {
        if(_alarmDao == null) {
          _alarmDao = new AlarmDao_Impl(this);
        }
        return _alarmDao;
      }
    }
  }

  // Returns the shared PhysiologyDao under the same lazy, locked creation.
  @Override
  public PhysiologyDao physiologyDao() {
    if (_physiologyDao != null) {
      return _physiologyDao;
    } else {
      synchronized(this) {
        if(_physiologyDao == null) {
          _physiologyDao = new PhysiologyDao_Impl(this);
        }
        return _physiologyDao;
      }
    }
  }

  // Returns the shared ReminderDao; the volatile field allows the unlocked first check.
  @Override
  public ReminderDao reminderDao() {
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new ReminderDao_Impl(this);
        }
        return _reminderDao;
      }
    }
  }

  // Same once-only creation as gpsFileDao, for the recent dial plate DAO bound to this
  // database.
  @Override
  public RecentDialPlateDao recentDialPlateDao() {
    if (_recentDialPlateDao != null) {
      return _recentDialPlateDao;
    } else {
      synchronized(this) {
        if(_recentDialPlateDao == null) {
          _recentDialPlateDao = new RecentDialPlateDao_Impl(this);
        }
        return _recentDialPlateDao;
      }
    }
  }

  // Returns the single CalendarHistoryRecordDao, built once under the instance lock and cached for
  // later calls.
  @Override
  public CalendarHistoryRecordDao calendarHistoryRecordDao() {
    if (_calendarHistoryRecordDao != null) {
      return _calendarHistoryRecordDao;
    } else {
      synchronized(this) {
        if(_calendarHistoryRecordDao == null) {
          _calendarHistoryRecordDao = new CalendarHistoryRecordDao_Impl(this);
        }
        return _calendarHistoryRecordDao;
      }
    }
  }
}
