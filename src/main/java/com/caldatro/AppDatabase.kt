/*
 * Defines the app's Room database of 18 entity tables at schema version 37, plus a companion that
 * holds one open instance for the current user. initDatabase stores a user id, closes any open
 * instance and builds a new file named from a fixed prefix and that id. getInstance hands out the
 * held instance, or builds one for the current userId under the companion's lock. The extra
 * getters on the class and on the companion are other names for the DAO accessors and for
 * getInstance. Opening an older file runs the registered migrations in version order from 5 up to
 * 37: the early steps mostly drop and recreate tables, the later ones mostly add columns, and a
 * file with no migration path is wiped.
 */
package com.caldatro

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.lib_room.dao.AlarmDao
import com.caldatro.lib_room.dao.BoundedDeviceDao
import com.caldatro.lib_room.dao.CalendarHistoryRecordDao
import com.caldatro.lib_room.dao.GpsFileDao
import com.caldatro.lib_room.dao.HeartRateDataDao
import com.caldatro.lib_room.dao.MsgNotifyDao
import com.caldatro.lib_room.dao.NadalSleepDao
import com.caldatro.lib_room.dao.NoDisturbModeDao
import com.caldatro.lib_room.dao.PhysiologyDao
import com.caldatro.lib_room.dao.RecentDialPlateDao
import com.caldatro.lib_room.dao.ReminderDao
import com.caldatro.lib_room.dao.SleepDataDao
import com.caldatro.lib_room.dao.Spo2Dao
import com.caldatro.lib_room.dao.SportDao
import com.caldatro.lib_room.dao.StandReminderDao
import com.caldatro.lib_room.dao.StepDataDao
import com.caldatro.lib_room.dao.StressDao
import com.caldatro.lib_room.dao.UserInfoDao
import com.caldatro.lib_room.table.AlarmTable
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.CalendarHistoryRecordTable
import com.caldatro.lib_room.table.GpsFile
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.MsgNotifyTable
import com.caldatro.lib_room.table.NadalSleepTable
import com.caldatro.lib_room.table.NoDisturbModeTable
import com.caldatro.lib_room.table.PhysiologyTable
import com.caldatro.lib_room.table.RecentDialPlate
import com.caldatro.lib_room.table.ReminderTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.SportTable
import com.caldatro.lib_room.table.StandReminderTable
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.StressTable
import com.caldatro.lib_room.table.UserInfoTable
import com.brarivia.lib_base.utils.logTag

/**
 * Room stores the schema version in the file and compares it to 37 on open, so any change to an
 * entity needs a higher version here and a matching migration in buildDatabase. exportSchema =
 * false stops Room from writing schema JSON files at build time.
 */
@Database(
    entities = [
        GpsFile::class,
        UserInfoTable::class,
        Spo2Table::class,
        StressTable::class,
        BoundedDeviceTable::class,
        StandReminderTable::class,
        StepDataTable::class,
        SportTable::class,
        SleepDataTable::class,
        NoDisturbModeTable::class,
        MsgNotifyTable::class,
        HeartRateDataTable::class,
        CalendarHistoryRecordTable::class,
        AlarmTable::class,
        PhysiologyTable::class,
        ReminderTable::class,
        RecentDialPlate::class,
        NadalSleepTable::class
    ], version = 37, exportSchema = false
)
/**
 * Room generates a concrete subclass at compile time. That subclass is the object returned by
 * Room.databaseBuilder, and it supplies the bodies of the abstract DAO functions below.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * The abstract DAO functions are implemented by the generated subclass, and they are the only
     * place a DAO is produced. Every alias further down delegates to one of them.
     */
    abstract fun gpsFileDao(): GpsFileDao

    abstract fun userInfoDao(): UserInfoDao

    abstract fun spo2Dao(): Spo2Dao

    abstract fun stressDao(): StressDao

    abstract fun boundedDeviceDao(): BoundedDeviceDao

    abstract fun standReminderDao(): StandReminderDao

    abstract fun stepDataDao(): StepDataDao

    abstract fun sportDao(): SportDao

    abstract fun sleepDataDao(): SleepDataDao

    abstract fun noDisturbModeDao(): NoDisturbModeDao

    abstract fun msgNotifyDao(): MsgNotifyDao

    abstract fun heartRateDataDao(): HeartRateDataDao

    abstract fun reminderDao(): ReminderDao

    abstract fun physiologyDao(): PhysiologyDao

    abstract fun alarmDao(): AlarmDao

    abstract fun recentDialPlateDao(): RecentDialPlateDao

    abstract fun nadalSleepDao(): NadalSleepDao

    /**
     * The only DAO whose get-alias does not follow its own name: it is reached as getRecordDao.
     */
    abstract fun calendarHistoryRecordDao(): CalendarHistoryRecordDao

    // The DAOs under the other names their callers use: getXxxDao() from Kotlin and Java, and the
    // xxxDao property from Kotlin. Each returns the one DAO that the accessor above holds.
    fun getUserInfoDao(): UserInfoDao = userInfoDao()
    fun getSpo2Dao(): Spo2Dao = spo2Dao()
    fun getStressDao(): StressDao = stressDao()
    fun getBoundedDeviceDao(): BoundedDeviceDao = boundedDeviceDao()
    fun getStandReminderDao(): StandReminderDao = standReminderDao()
    fun getStepDataDao(): StepDataDao = stepDataDao()
    fun getSportDao(): SportDao = sportDao()
    fun getSleepDataDao(): SleepDataDao = sleepDataDao()
    fun getNoDisturbModeDao(): NoDisturbModeDao = noDisturbModeDao()
    fun getMsgNotifyDao(): MsgNotifyDao = msgNotifyDao()
    fun getHeartRateDataDao(): HeartRateDataDao = heartRateDataDao()
    fun getReminderDao(): ReminderDao = reminderDao()
    fun getAlarmDao(): AlarmDao = alarmDao()
    fun getRecentDialPlateDao(): RecentDialPlateDao = recentDialPlateDao()
    fun getNadalSleepDao(): NadalSleepDao = nadalSleepDao()
    /**
     * gpsFileDao and physiologyDao have no get-alias, so callers of those two DAOs use the
     * abstract functions directly.
     */
    fun getRecordDao(): CalendarHistoryRecordDao = calendarHistoryRecordDao()

    val spo2Dao: Spo2Dao @JvmName("spo2DaoValue") get() = spo2Dao()
    val stressDao: StressDao @JvmName("stressDaoValue") get() = stressDao()
    val boundedDeviceDao: BoundedDeviceDao @JvmName("boundedDeviceDaoValue") get() = boundedDeviceDao()
    val stepDataDao: StepDataDao @JvmName("stepDataDaoValue") get() = stepDataDao()
    val sportDao: SportDao @JvmName("sportDaoValue") get() = sportDao()
    val sleepDataDao: SleepDataDao @JvmName("sleepDataDaoValue") get() = sleepDataDao()
    val msgNotifyDao: MsgNotifyDao @JvmName("msgNotifyDaoValue") get() = msgNotifyDao()
    val heartRateDataDao: HeartRateDataDao @JvmName("heartRateDataDaoValue") get() = heartRateDataDao()
    val recentDialPlateDao: RecentDialPlateDao @JvmName("recentDialPlateDaoValue") get() = recentDialPlateDao()

    /**
     * What Java callers and DBManager reach as AppDatabase.helper: the per-user database of the
     * companion.
     */
    interface DatabaseHelper {
        // Returns the open database and builds it first when none is held. It does not return
        // null.
        fun getInstance(): AppDatabase

        // Gives the file name of the database built most recently, which may differ from the one
        // in use.
        fun getDbName(): String

        // Switches the companion to the database of the given user.
        fun initDatabase(userId: String)
    }

    /**
     * The companion is also the lock: initDatabase and the slow path of getInstance both
     * synchronize on it, so building and replacing the instance never overlap.
     */
    companion object : DatabaseHelper {
        @Volatile
        private var database: AppDatabase? = null

        /**
         * The companion itself under the name that Java callers use (AppDatabase.helper).
         */
        @JvmField
        val helper = this

        /**
         * The open database, for the callers that read it as a property or under another name.
         * Each opens it the way getInstance does.
         */
        val instance: AppDatabase @JvmName("instanceValue") get() = getInstance()

        val INSTANCE: AppDatabase get() = getInstance()

        fun getDatabase(): AppDatabase = getInstance()

        fun getHelper(): AppDatabase = getInstance()

        fun get(): AppDatabase = getInstance()

        /**
         * getInstance builds with whatever value this holds, so a call made before initDatabase
         * opens a file named from the initial value. Assigning the field directly does not reopen
         * anything; the held database stays in use until initDatabase or closeDatabase replaces
         * it.
         */
        var userId: String = ""

        /**
         * Written only by buildDatabase and read only by getDbName.
         */
        private var dbName = ""

        /**
         * The prefix of every file name, e.g. userId "1001" gives "haylou_db_1001".
         */
        const val DB_NAME = "haylou_db_"

        /**
         * Room picks the migration chain by start and end versions. Only one migration starts at
         * each of these versions, so the path is fixed: a file at version 15 runs 15→16, 16→17,
         * 17→20 and then every step up to 36→37. Files at versions below 5, or at 18 or 19, have
         * no path and fall to the destructive fallback.
         */
        fun buildDatabase(context: Context, userId: String): AppDatabase {
            // This is set before the build, so getDbName reports the name of the most recently
            // built database, even if that is not the one database holds.
            this.dbName = DB_NAME + userId
            // Each call opens a new Room database for one user, named from the prefix plus userId,
            // e.g. "1001" gives "haylou_db_1001". The result is not stored in database. A direct
            // call outside initDatabase or getInstance therefore opens a second connection to the
            // file.
            return Room.databaseBuilder(
                context, AppDatabase::class.java, dbName
            ).addMigrations(migration5To6)
                .addMigrations(migration6To7)
                .addMigrations(migration7To8)
                .addMigrations(migration8To9)
                .addMigrations(migration9To10)
                .addMigrations(migration10To11)
                .addMigrations(migration11To12)
                .addMigrations(migration12To13)
                .addMigrations(migration13To14)
                .addMigrations(migration14To15)
                .addMigrations(migration15To16)
                .addMigrations(migration16To17)
                .addMigrations(migration17To20)
                .addMigrations(migration20To21)
                .addMigrations(migration21To22)
                .addMigrations(migration22To23)
                .addMigrations(migration23To24)
                .addMigrations(migration24To25)
                .addMigrations(migration25To26)
                .addMigrations(migration26To27)
                .addMigrations(migration27To28)
                .addMigrations(migration28To29)
                .addMigrations(migration29To30)
                .addMigrations(migration30To31)
                .addMigrations(migration31To32)
                .addMigrations(migration32To33)
                .addMigrations(migration33To34)
                .addMigrations(migration34To35)
                .addMigrations(migration35To36)
                .addMigrations(migration36To37)
                .apply {
                    // Room normally throws when a query runs on the main thread; this turns that
                    // check off for every DAO of this database.
                    allowMainThreadQueries()
                    // When no migration chain reaches 37 from the stored version, Room drops all
                    // tables and recreates them empty instead of failing. It does not cover a
                    // migration that runs but leaves a table unlike its entity: Room's schema
                    // check after migrating throws, and the open fails.
                    fallbackToDestructiveMigration()
                }
                .build()
        }

        override fun initDatabase(userId: String) {
            synchronized(this) {
                // The id is stored before closing and building, so the new file is named from it.
                // initDatabase("1001") after "1000" closes haylou_db_1000 and opens
                // haylou_db_1001. Passing the same id again still closes the file and reopens it.
                this.userId = userId
                // During the rebuild the field is null. Because this runs under the same lock as
                // getInstance's slow path, a getInstance that misses the fast path waits here and
                // then sees the new instance.
                closeDatabase()
                database = buildDatabase(Utils.getApp(), this.userId)
                LogUtils.d(logTag, "数据库 initDb 获取实例  " + this.userId + " ----" + database + " ")
            }
        }

        /**
         * Not synchronized itself. initDatabase calls it under the companion lock; a direct call
         * from elsewhere does not take that lock.
         */
        fun closeDatabase() {
            if (database != null && database!!.isOpen) {
                // 仅当数据库已打开时才关闭
                database?.close()
                // Clearing the field makes the next getInstance, or any alias of it, build a fresh
                // database for the current userId.
                database = null
            }
        }

        override fun getInstance(): AppDatabase {
            // The field is read once into a local, so the null check and the returned value refer
            // to the same instance even if another thread replaces the field in between.
            var db = database
            if (db == null) {
                synchronized(this) {
                    // Read again under the lock: when two threads both saw null, the second one
                    // finds the instance the first one built and does not open a second
                    // connection.
                    db = database
                    if (db == null) {
                        db = buildDatabase(Utils.getApp(), userId)
                        database = db
                    }
                    // Logs on every pass through the locked path, including the one that found an
                    // instance already built.
                    LogUtils.d(logTag, "数据库 getInstance 获取实例" + this.userId + " ----" + database)
                }
            }
            // The local is non-null here: either the first read found an instance, or the locked
            // block assigned one.
            return db!!
        }

        /**
         * Before any build this holds its initial value. After a build it names the most recently
         * built file, even when getInstance's instance came from an earlier build.
         */
        override fun getDbName(): String {
            return this.dbName
        }

        /**
         * Every migration is a val of the companion, created when the companion initializes and
         * handed to Room in buildDatabase. This step drops BOUNDED_DEVICE and SPORT_ENTITY, so
         * their rows are lost. ADDRESS is the key of a device row, so each address appears once.
         */
        val migration5To6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS BOUNDED_DEVICE")
                database.execSQL("CREATE TABLE BOUNDED_DEVICE (ADDRESS TEXT PRIMARY KEY NOT NULL ,NAME TEXT,TYPE INTEGER NOT NULL ,PID INTEGER NOT NULL ,LATITUDE REAL NOT NULL ,LONGITUDE REAL NOT NULL ,BROADCAST_COUNT TEXT,LOCATIONS TEXT,HAS_EAR_TEST INTEGER NOT NULL ,HAS_RESET INTEGER NOT NULL ,HAS_LOW_LATENCY INTEGER NOT NULL ,WATCH_COLOR INTEGER NOT NULL ,WATCH_BATTERY_INFO INTEGER NOT NULL ,WATCH_ADDRESS TEXT)")
                database.execSQL("DROP TABLE IF EXISTS SPORT_ENTITY")
                database.execSQL("CREATE TABLE SPORT_ENTITY (START_TIME INTEGER PRIMARY KEY ,BLE_ADDRESS TEXT,END_TIME INTEGER,DURATION INTEGER NOT NULL ,TYPE INTEGER NOT NULL ,STEPS INTEGER NOT NULL ,CAL INTEGER NOT NULL ,SPEED INTEGER NOT NULL ,TARGET TEXT,DISTANCE REAL NOT NULL ,HEARRATE_INTERVAL INTEGER NOT NULL ,AVR_HEART_RATE INTEGER NOT NULL ,MAX_HEART_RATE INTEGER NOT NULL ,MIN_HEART_RATE INTEGER NOT NULL ,SPORTCOUNTER INTEGER NOT NULL ,SWIM_STYLE INTEGER NOT NULL ,SWOLF INTEGER NOT NULL ,TRIP_TIMES INTEGER NOT NULL ,PADDLE_COUNT INTEGER NOT NULL ,PADDLE_SPEED INTEGER NOT NULL ,HEARTRATE TEXT,POINTS TEXT,COORD_TYPE INTEGER NOT NULL ,POINTS_IS_LOAD INTEGER NOT NULL ,IS_UPDATE INTEGER NOT NULL )")
            }
        }

        /**
         * Recreates SPORT_ENTITY with the same columns as 5→6. A file at version 5 therefore has
         * its sport rows cleared twice, and a file at version 6 loses them even though its columns
         * already match.
         */
        val migration6To7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS SPORT_ENTITY")
                database.execSQL("CREATE TABLE SPORT_ENTITY (START_TIME INTEGER PRIMARY KEY ,BLE_ADDRESS TEXT,END_TIME INTEGER,DURATION INTEGER NOT NULL ,TYPE INTEGER NOT NULL ,STEPS INTEGER NOT NULL ,CAL INTEGER NOT NULL ,SPEED INTEGER NOT NULL ,TARGET TEXT,DISTANCE REAL NOT NULL ,HEARRATE_INTERVAL INTEGER NOT NULL ,AVR_HEART_RATE INTEGER NOT NULL ,MAX_HEART_RATE INTEGER NOT NULL ,MIN_HEART_RATE INTEGER NOT NULL ,SPORTCOUNTER INTEGER NOT NULL ,SWIM_STYLE INTEGER NOT NULL ,SWOLF INTEGER NOT NULL ,TRIP_TIMES INTEGER NOT NULL ,PADDLE_COUNT INTEGER NOT NULL ,PADDLE_SPEED INTEGER NOT NULL ,HEARTRATE TEXT,POINTS TEXT,COORD_TYPE INTEGER NOT NULL ,POINTS_IS_LOAD INTEGER NOT NULL ,IS_UPDATE INTEGER NOT NULL )")
            }
        }

        /**
         * Drops SLEEP_DATA_ENTITY and recreates it with one row per RECORD_DATE, so every stored
         * sleep record is lost.
         */
        val migration7To8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS SLEEP_DATA_ENTITY")
                database.execSQL("CREATE TABLE SLEEP_DATA_ENTITY (RECORD_DATE INTEGER PRIMARY KEY ,BLE_ADDRESS TEXT,START_TIME TEXT,END_TIME TEXT,TOTAL_MINUTES INTEGER NOT NULL ,LIGHT_SLEEP_MINUTES INTEGER NOT NULL ,DEEP_SLEEP_MINUTES INTEGER NOT NULL ,AWAKE_SLEEP_MINUTES INTEGER NOT NULL ,AWAKE_TIMES INTEGER NOT NULL ,ITEMS TEXT)")
            }
        }

        /**
         * Clears the sleep table again with the same columns and replaces the calendar history
         * table, whose _id column is the key.
         */
        val migration8To9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS SLEEP_DATA_ENTITY")
                database.execSQL("CREATE TABLE SLEEP_DATA_ENTITY (RECORD_DATE INTEGER PRIMARY KEY ,BLE_ADDRESS TEXT,START_TIME TEXT,END_TIME TEXT,TOTAL_MINUTES INTEGER NOT NULL ,LIGHT_SLEEP_MINUTES INTEGER NOT NULL ,DEEP_SLEEP_MINUTES INTEGER NOT NULL ,AWAKE_SLEEP_MINUTES INTEGER NOT NULL ,AWAKE_TIMES INTEGER NOT NULL ,ITEMS TEXT)")

                database.execSQL("DROP TABLE IF EXISTS CALENDAR_HISTROY_RECORD_ENDITY")
                database.execSQL("CREATE TABLE CALENDAR_HISTROY_RECORD_ENDITY (_id INTEGER PRIMARY KEY NOT NULL ,START_DATE INTEGER,END_DATE INTEGER,STEP_DATE_LIST TEXT,SLEEP_DATE_LIST TEXT,HRM_DATE_LIST TEXT,SPO2_DATE_LIST TEXT)")
            }
        }

        /**
         * Another drop of SPORT_ENTITY with unchanged columns; sport rows do not survive any step
         * from 5 to 11.
         */
        val migration9To10: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS SPORT_ENTITY")
                database.execSQL("CREATE TABLE SPORT_ENTITY (START_TIME INTEGER PRIMARY KEY ,BLE_ADDRESS TEXT,END_TIME INTEGER,DURATION INTEGER NOT NULL ,TYPE INTEGER NOT NULL ,STEPS INTEGER NOT NULL ,CAL INTEGER NOT NULL ,SPEED INTEGER NOT NULL ,TARGET TEXT,DISTANCE REAL NOT NULL ,HEARRATE_INTERVAL INTEGER NOT NULL ,AVR_HEART_RATE INTEGER NOT NULL ,MAX_HEART_RATE INTEGER NOT NULL ,MIN_HEART_RATE INTEGER NOT NULL ,SPORTCOUNTER INTEGER NOT NULL ,SWIM_STYLE INTEGER NOT NULL ,SWOLF INTEGER NOT NULL ,TRIP_TIMES INTEGER NOT NULL ,PADDLE_COUNT INTEGER NOT NULL ,PADDLE_SPEED INTEGER NOT NULL ,HEARTRATE TEXT,POINTS TEXT,COORD_TYPE INTEGER NOT NULL ,POINTS_IS_LOAD INTEGER NOT NULL ,IS_UPDATE INTEGER NOT NULL )")
            }
        }

        /**
         * Clears three tables in one step: blood-oxygen, sport and calendar history. All three are
         * recreated with the same columns used elsewhere in this chain.
         */
        val migration10To11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS SP_O2_ENTITY")
                database.execSQL("CREATE TABLE SP_O2_ENTITY (RECORD_DATE INTEGER PRIMARY KEY ,MAX_SPO2 INTEGER NOT NULL ,MIN_SPO2 INTEGER NOT NULL ,ITEMS TEXT)")

                database.execSQL("DROP TABLE IF EXISTS SPORT_ENTITY")
                database.execSQL("CREATE TABLE SPORT_ENTITY (START_TIME INTEGER PRIMARY KEY ,BLE_ADDRESS TEXT,END_TIME INTEGER,DURATION INTEGER NOT NULL ,TYPE INTEGER NOT NULL ,STEPS INTEGER NOT NULL ,CAL INTEGER NOT NULL ,SPEED INTEGER NOT NULL ,TARGET TEXT,DISTANCE REAL NOT NULL ,HEARRATE_INTERVAL INTEGER NOT NULL ,AVR_HEART_RATE INTEGER NOT NULL ,MAX_HEART_RATE INTEGER NOT NULL ,MIN_HEART_RATE INTEGER NOT NULL ,SPORTCOUNTER INTEGER NOT NULL ,SWIM_STYLE INTEGER NOT NULL ,SWOLF INTEGER NOT NULL ,TRIP_TIMES INTEGER NOT NULL ,PADDLE_COUNT INTEGER NOT NULL ,PADDLE_SPEED INTEGER NOT NULL ,HEARTRATE TEXT,POINTS TEXT,COORD_TYPE INTEGER NOT NULL ,POINTS_IS_LOAD INTEGER NOT NULL ,IS_UPDATE INTEGER NOT NULL )")

                database.execSQL("DROP TABLE IF EXISTS CALENDAR_HISTROY_RECORD_ENDITY")
                database.execSQL("CREATE TABLE CALENDAR_HISTROY_RECORD_ENDITY (_id INTEGER PRIMARY KEY NOT NULL ,START_DATE INTEGER,END_DATE INTEGER,STEP_DATE_LIST TEXT,SLEEP_DATE_LIST TEXT,HRM_DATE_LIST TEXT,SPO2_DATE_LIST TEXT)")
            }
        }

        /**
         * USER_INFO is dropped and recreated in this step and the next two, each time with
         * identical columns. A file at version 11 passes through all three, and stored user rows
         * are lost in each.
         */
        val migration11To12: Migration = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS USER_INFO")
                database.execSQL("CREATE TABLE USER_INFO (_id INTEGER PRIMARY KEY ,USER_ID INTEGER NOT NULL ,COUNTRY_CODE TEXT,COUNTRY_NAME TEXT,USER_PHONE TEXT,PASSWORD TEXT,NICK_NAME TEXT,DEVICE_TYPE TEXT,AVATAR TEXT,SEX INTEGER NOT NULL ,HEART_RATE TEXT,LEVEL TEXT,PSY TEXT,SA_O2 TEXT,SLEEP TEXT,WAIST_LINE TEXT,HIP_LINE TEXT,SMS_CODE TEXT,STEP_TARGET TEXT,KCAL_TARGET INTEGER NOT NULL ,SPORT_TIME_TARGET INTEGER NOT NULL ,WEIGHT TEXT,INIT_WEIGHT INTEGER NOT NULL ,TARGET_WEIGHT INTEGER NOT NULL ,STATURE TEXT,BIRTH TEXT,AGE INTEGER NOT NULL ,LOGIN_TYPE TEXT,IDENTIFIER TEXT,SLEEP_TARGET REAL NOT NULL )")
            }
        }

        val migration12To13: Migration = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS USER_INFO")
                database.execSQL("CREATE TABLE USER_INFO (_id INTEGER PRIMARY KEY ,USER_ID INTEGER NOT NULL ,COUNTRY_CODE TEXT,COUNTRY_NAME TEXT,USER_PHONE TEXT,PASSWORD TEXT,NICK_NAME TEXT,DEVICE_TYPE TEXT,AVATAR TEXT,SEX INTEGER NOT NULL ,HEART_RATE TEXT,LEVEL TEXT,PSY TEXT,SA_O2 TEXT,SLEEP TEXT,WAIST_LINE TEXT,HIP_LINE TEXT,SMS_CODE TEXT,STEP_TARGET TEXT,KCAL_TARGET INTEGER NOT NULL ,SPORT_TIME_TARGET INTEGER NOT NULL ,WEIGHT TEXT,INIT_WEIGHT INTEGER NOT NULL ,TARGET_WEIGHT INTEGER NOT NULL ,STATURE TEXT,BIRTH TEXT,AGE INTEGER NOT NULL ,LOGIN_TYPE TEXT,IDENTIFIER TEXT,SLEEP_TARGET REAL NOT NULL )")
            }
        }

        val migration13To14: Migration = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS USER_INFO")
                database.execSQL("CREATE TABLE USER_INFO (_id INTEGER PRIMARY KEY ,USER_ID INTEGER NOT NULL ,COUNTRY_CODE TEXT,COUNTRY_NAME TEXT,USER_PHONE TEXT,PASSWORD TEXT,NICK_NAME TEXT,DEVICE_TYPE TEXT,AVATAR TEXT,SEX INTEGER NOT NULL ,HEART_RATE TEXT,LEVEL TEXT,PSY TEXT,SA_O2 TEXT,SLEEP TEXT,WAIST_LINE TEXT,HIP_LINE TEXT,SMS_CODE TEXT,STEP_TARGET TEXT,KCAL_TARGET INTEGER NOT NULL ,SPORT_TIME_TARGET INTEGER NOT NULL ,WEIGHT TEXT,INIT_WEIGHT INTEGER NOT NULL ,TARGET_WEIGHT INTEGER NOT NULL ,STATURE TEXT,BIRTH TEXT,AGE INTEGER NOT NULL ,LOGIN_TYPE TEXT,IDENTIFIER TEXT,SLEEP_TARGET REAL NOT NULL )")
            }
        }

        /**
         * Both CREATE statements follow a DROP of the same table, so the IF NOT EXISTS on
         * STEP_DATA_ENTITY always creates it here.
         */
        val migration14To15: Migration = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS SP_O2_ENTITY")
                database.execSQL("CREATE TABLE SP_O2_ENTITY (RECORD_DATE INTEGER PRIMARY KEY ,MAX_SPO2 INTEGER NOT NULL ,MIN_SPO2 INTEGER NOT NULL ,ITEMS TEXT)")

                database.execSQL("DROP TABLE IF EXISTS STEP_DATA_ENTITY")
                database.execSQL("CREATE TABLE IF NOT EXISTS STEP_DATA_ENTITY (RECORD_DATE INTEGER PRIMARY KEY ,BLE_ADDRESS TEXT,TOTAL_STEPS INTEGER NOT NULL ,TOTAL_DUR INTEGER NOT NULL ,TOTAL_DISTANCE REAL NOT NULL ,TOTAL_KCAL REAL NOT NULL ,BASE_STEPS INTEGER NOT NULL ,ITEMS TEXT,TOTAL_TIME INTEGER NOT NULL ,KCAL_ITEMS TEXT,SPORT_TIME_ITEMS TEXT,DATA_SOURCE INTEGER NOT NULL )")
            }
        }

        /**
         * The alarm table is keyed by a TEXT ID rather than by a number.
         */
        val migration15To16: Migration = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS ALARM_ENTITY")
                database.execSQL("CREATE TABLE IF NOT EXISTS  ALARM_ENTITY (ID TEXT PRIMARY KEY NOT NULL ,ADDRESS TEXT,TURN INTEGER NOT NULL ,NAME TEXT,TIME TEXT,ENABLE INTEGER NOT NULL ,REPEATE INTEGER NOT NULL ,TIMESTAMP INTEGER NOT NULL )")
            }
        }

        /**
         * The first step of the chain that keeps existing rows: ALTER TABLE only adds columns, and
         * in rows already stored the new TEXT columns read as null.
         */
        val migration16To17: Migration = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN SPEED_ARRAY TEXT")/*速度数据*/
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN SPACE_ARRAY TEXT")/*配速数据*/
            }
        }

        /**
         * Jumps straight from 17 to 20, so files at 18 or 19 have no path and are wiped by the
         * fallback. Only GPS_FILE is created, keyed by md5; all other tables are kept as they are.
         */
        val migration17To20: Migration = object : Migration(17, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS GPS_FILE (nav_sys INTEGER NOT NULL ,size INTEGER NOT NULL ,md5 TEXT PRIMARY KEY NOT NULL ,url TEXT,name TEXT,ver_time TEXT,data_type INTEGER NOT NULL )")
            }
        }
        /**
         * No table is dropped here. If PHYSIOLOGY_TABLE or REMINDER_ENTITY already exists, IF NOT
         * EXISTS leaves it untouched, and Room's schema check after migrating decides whether it
         * matches the entity.
         */
        val migration20To21: Migration = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // Keyed by currentDate, so each date holds at most one physiology row.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS PHYSIOLOGY_TABLE (" +
                            "currentDate     INTEGER NOT NULL, " +
                            "CURRENT_STATE   INTEGER NOT NULL, " +
                            "INDEX_OF_PERIOD INTEGER NOT NULL, " +
                            "IS_PERIOD_START INTEGER NOT NULL, " +
                            "IS_PERIOD_END   INTEGER NOT NULL, " +
                            "PRIMARY KEY (currentDate)" +
                            ")"
                )

                // TYPE is NOT NULL with no default. That is allowed only because the table is new
                // and has no rows yet.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS REMINDER_ENTITY (" +
                            "ID TEXT NOT NULL, " +
                            "ADDRESS TEXT, " +
                            "TURN INTEGER NOT NULL, " +
                            "NAME TEXT, " +
                            "TIME TEXT, " +
                            "ENABLE INTEGER NOT NULL, " +
                            "REPEATE INTEGER NOT NULL, " +
                            "TIMESTAMP INTEGER NOT NULL, " +
                            "TYPE TEXT NOT NULL, " +
                            "PRIMARY KEY (ID)" +
                            ")"
                )

                // Added as nullable with no default, so sport rows stored before this step have
                // DATA_SOURCE null.
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN DATA_SOURCE INTEGER ")/*数据来源*/
            }
        }

        /**
         * Stress rows are lost, because the table is dropped. Step rows are kept and get the new
         * ACTIVE_ITEMS column.
         */
        val migration21To22: Migration = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS STRESS_ENTITY")
                database.execSQL("CREATE TABLE STRESS_ENTITY (RECORD_DATE INTEGER PRIMARY KEY ,MAX INTEGER NOT NULL ,MIN INTEGER NOT NULL ,AVG INTEGER NOT NULL ,ITEMS TEXT)")
                database.execSQL("ALTER TABLE STEP_DATA_ENTITY ADD COLUMN ACTIVE_ITEMS TEXT ")/*每小时是否活跃*/
            }
        }

        /**
         * The composite key means a projectNo can repeat only with a different dialPlateId. The
         * table is dropped first, so recent dial plates stored earlier are lost.
         */
        val migration22To23: Migration = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS RecentDialPlateTable")
                database.execSQL("CREATE TABLE IF NOT EXISTS `RecentDialPlateTable` (`projectNo` TEXT NOT NULL, `dialPlateId` TEXT NOT NULL, `type` INTEGER NOT NULL, `dialPlateName` TEXT NOT NULL, `dialPlateIcon` TEXT NOT NULL, `dialPlateIcon1` TEXT NOT NULL, `dialPlateFile` TEXT NOT NULL, `dialPlateSize` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `otherConfig` TEXT, PRIMARY KEY(`projectNo`, `dialPlateId`))")
            }
        }

        /**
         * SQLite refuses to add a NOT NULL column without a non-null default. DEFAULT 0 meets that
         * rule and gives every existing sleep row 0.
         */
        val migration23To24: Migration = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE SLEEP_DATA_ENTITY ADD COLUMN REM_SLEEP_MINUTES INTEGER NOT NULL DEFAULT 0 ")/*REM睡眠时间*/
            }
        }

        /**
         * Two tables change in one step; sleepScore and styleType start at 0 in existing rows.
         */
        val migration24To25: Migration = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE SLEEP_DATA_ENTITY ADD COLUMN sleepScore INTEGER NOT NULL DEFAULT 0 ")/*睡眠评分*/
                database.execSQL("ALTER TABLE RecentDialPlateTable ADD COLUMN styleType INTEGER NOT NULL DEFAULT 0 ")
            }
        }

        /**
         * Existing step rows get null DISTANCE_ITEMS and 0 for both times, so a row with
         * UPDATE_TIME 0 predates this step or was stored without a time.
         */
        val migration25To26: Migration = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE STEP_DATA_ENTITY ADD COLUMN DISTANCE_ITEMS TEXT ")/*每小时距离*/
                database.execSQL("ALTER TABLE STEP_DATA_ENTITY ADD COLUMN UPDATE_TIME INTEGER NOT NULL DEFAULT 0 ")
                database.execSQL("ALTER TABLE STEP_DATA_ENTITY ADD COLUMN CREATE_TIME INTEGER NOT NULL DEFAULT 0 ")
            }
        }

        /**
         * Existing sleep rows get null napDetails.
         */
        val migration26To27: Migration = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE SLEEP_DATA_ENTITY ADD COLUMN napDetails TEXT ")/*小睡信息*/
            }
        }

        /**
         * Four nullable TEXT columns added to SPORT_ENTITY; existing rows read null in all four.
         */
        val migration27To28: Migration = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN TRASH_FREQUENCY_ARRAY TEXT")/*挥拍频率*/
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN STEP_FREQUENCY_ARRAY TEXT")/*步频*/
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN JUMP_SPEED_ARRAY TEXT")/*跳绳速度*/
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN SWIM_EFFICIENCY_ARRAY TEXT")/*游泳划水效率*/
            }
        }

        /**
         * Both counters start at 0 in sport rows stored before this step.
         */
        val migration28To29: Migration = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN TRIPPED_COUNT INTEGER NOT NULL DEFAULT 0 ")/*跳绳跳过的次数*/
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN LONGEST_STREAK INTEGER NOT NULL DEFAULT 0 ")/*跳绳单次跳中数*/
            }
        }

        val migration29To30: Migration = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN EPOC INTEGER NOT NULL DEFAULT 0 ")
            }
        }

        /**
         * ALTER TABLE fails when HEART_RATE_DATA_ENTITY is absent, and an exception thrown from
         * migrate stops the database from opening. This step and the next therefore require the
         * table to exist already.
         */
        val migration30To31: Migration = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE HEART_RATE_DATA_ENTITY ADD COLUMN NEW_ITEMS TEXT")
            }
        }

        /**
         * Existing heart-rate rows get LAST_HR_TIME 0.
         */
        val migration31To32: Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE HEART_RATE_DATA_ENTITY ADD COLUMN LAST_HR_TIME INTEGER NOT NULL DEFAULT 0")
            }
        }

        val migration32To33: Migration = object : Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN AVG_CADENCE INTEGER NOT NULL DEFAULT 0 ")
            }
        }

        val migration33To34: Migration = object : Migration(33, 34) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN MAXMET INTEGER NOT NULL DEFAULT 0 ")
            }
        }


        /**
         * Adds four counters in one step; all read 0 in sport rows stored earlier.
         */
        val migration34To35: Migration = object : Migration(34, 35) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN AVG_STEP INTEGER NOT NULL DEFAULT 0 ")
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN AVG_JUMP INTEGER NOT NULL DEFAULT 0 ")
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN AVG_TRASH_FREQUENCY INTEGER NOT NULL DEFAULT 0 ")
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN AVG_HEART INTEGER NOT NULL DEFAULT 0 ")
            }
        }

        /**
         * Drops and recreates NADAL_SLEEP keyed by START_TIME, so each start time holds one row
         * and earlier rows are lost.
         */
        val migration35To36: Migration = object : Migration(35, 36) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS NADAL_SLEEP")
                database.execSQL("CREATE TABLE IF NOT EXISTS `NADAL_SLEEP` (`START_TIME` INTEGER NOT NULL PRIMARY KEY, `END_TIME` INTEGER NOT NULL,`SLEEP_TIME` INTEGER NOT NULL,`SLEEP_TYPE` INTEGER NOT NULL,`BLE_ADDRESS` TEXT)")
            }
        }

        val migration36To37: Migration = object : Migration(36, 37) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN IS_NO_ALL_DATA INTEGER NOT NULL DEFAULT 0 ")
            }
        }
    }
}
