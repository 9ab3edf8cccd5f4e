/*
 * Room data-access interface for SPORT_ENTITY workout rows, queried by START_TIME, END_TIME, TYPE,
 * the IS_UPDATE and POINTS_IS_LOAD flags, and MAXMET. Writes either replace or keep rows whose key
 * collides, and updates match stored rows by primary key. Most reads are newest first by
 * START_TIME, with LiveData variants that Room re-runs whenever the table changes. Boolean
 * arguments are bound as 1 or 0, so a filter like POINTS_IS_LOAD < true selects rows whose flag is
 * 0.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.caldatro.lib_room.table.SportTable

@Dao
interface SportDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: SportTable)

    /**
     * Rows whose key collides are replaced; the whole list goes through one call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: MutableList<SportTable>)

    /**
     * Rows whose key already exists are skipped, and the stored versions are kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnore(item: MutableList<SportTable>)

    /**
     * Matches by primary key; a row that is not stored changes nothing.
     */
    @Update
    fun update(item: SportTable)

    /**
     * The transaction applies all the updates or none of them.
     */
    @Transaction
    @Update
    fun update(item: MutableList<SportTable>)

    @Delete
    fun delete(item: SportTable)

    /**
     * Returns at most count rows, newest start first.
     */
    @Query("SELECT * FROM SPORT_ENTITY ORDER BY START_TIME DESC LIMIT :count")
    fun getSportDataByLatest(count: Int): MutableList<SportTable>?

    @Query("SELECT * FROM SPORT_ENTITY ORDER BY START_TIME DESC")
    fun getSportDataByLatest(): MutableList<SportTable>?

    // 获取开始时间之后最早一条轨迹点未加载的运动数据
    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME >= :startTime and  POINTS_IS_LOAD <:pointsIsLoad  ORDER BY START_TIME ASC LIMIT 1")
    fun getDateStartTimeIsLoadASCLimit1(startTime: Long, pointsIsLoad: Boolean): MutableList<SportTable>


    /**
     * BETWEEN includes both ends; the results come in no set order.
     */
    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME BETWEEN :startDate AND :endDate and TYPE=:sportType")
    fun getSportDataBetweenStartEndType(startDate: Long, endDate: Long, sportType: Int): MutableList<SportTable>?

    // 获取开始时间之后轨迹点未加载且上传状态匹配的运动
    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME >= :startTime and  POINTS_IS_LOAD <:pointsIsLoad and IS_UPDATE=:isUpdate ORDER BY START_TIME ASC")
    fun getDateStartTimeIsLoadUpdateASC(startTime: Long, pointsIsLoad: Boolean, isUpdate: Boolean): MutableList<SportTable>

    /**
     * Every workout row, newest first, delivered again after each table change.
     */
    @Query("SELECT * FROM SPORT_ENTITY ORDER BY START_TIME DESC")
    fun getSportLiveDataByLatest(): LiveData<List<SportTable>>

    /**
     * Includes workouts that start exactly at startDate.
     */
    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME >= :startDate  ORDER BY START_TIME DESC")
    fun getSportDataByStartTime(startDate: Long): MutableList<SportTable>?

    // 获取指定运动类型的数据，按开始时间倒序
    @Query("SELECT * FROM SPORT_ENTITY WHERE TYPE IN (:types) ORDER BY START_TIME DESC")
    fun getSportDataByTypeLatest(types: MutableList<Int>): MutableList<SportTable>?

    // 获取未上传的运动数据
    @Query("SELECT * FROM SPORT_ENTITY WHERE IS_UPDATE == 0  ORDER BY START_TIME DESC")
    fun getSportDataByLatestNoUpload(): MutableList<SportTable>?

    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME >= :startDate and START_TIME <= :endDate ORDER BY START_TIME DESC")
    fun getSportDataByDate(startDate: Long, endDate: Long): MutableList<SportTable>?

    @Query("SELECT * FROM SPORT_ENTITY WHERE END_TIME == :endDate  ")
    fun getSportDataByEndDate(endDate: Long): MutableList<SportTable>?

    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME >= :startDate and START_TIME <= :endDate ORDER BY START_TIME DESC")
    fun getSportLiveDataByDate(startDate: Long, endDate: Long): LiveData<List<SportTable>>

    /**
     * Exact END_TIME match; if there are several hits, they come back oldest start first.
     */
    @Query("SELECT * FROM SPORT_ENTITY WHERE END_TIME == :endDate ORDER BY START_TIME ASC")
    fun getSportDataEqEndTimeAsc(endDate: Long): MutableList<SportTable>?

    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME == :startDate ORDER BY START_TIME ASC")
    fun getSportDataEqStartAsc(startDate: Long): MutableList<SportTable>?

    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME == :startDate and END_TIME == :endDate ")
    fun getSportDataEqStartEndDate(startDate: Long, endDate: Long): MutableList<SportTable>?

    @Query("SELECT * FROM SPORT_ENTITY WHERE MAXMET >0 ORDER BY START_TIME DESC")
    fun getSportMaxMetLiveData(): LiveData<List<SportTable>>

    /**
     * Same filter as the LiveData version above, read once.
     */
    @Query("SELECT * FROM SPORT_ENTITY WHERE MAXMET >0 ORDER BY START_TIME DESC")
    fun getSportMaxMet(): MutableList<SportTable>?

    @Query("DELETE FROM SPORT_ENTITY WHERE BLE_ADDRESS = (:address)")
    fun deleteByMac(address: String)

    @Query("DELETE FROM SPORT_ENTITY")
    fun deleteAllData()

    /**
     * There is no ORDER BY, so the row order is up to SQLite.
     */
    @Query("SELECT * FROM SPORT_ENTITY")
    fun loadAll(): MutableList<SportTable>

    /**
     * If several workouts share this END_TIME, Room returns the first row.
     */
    @Query("SELECT * FROM SPORT_ENTITY  WHERE END_TIME ==:recordTime ")
    fun getSportForRecordTime(recordTime: Long): SportTable?

    @Query("SELECT * FROM SPORT_ENTITY  ORDER BY END_TIME ASC LIMIT 1")
    fun getEarliestSport(): SportTable?

    @Query("SELECT * FROM SPORT_ENTITY  ORDER BY START_TIME DESC")
    fun loadAllStartTimeDesc(): MutableList<SportTable>?

    @Query("SELECT * FROM SPORT_ENTITY  ORDER BY START_TIME DESC LIMIT 1")
    fun loadOneStartTimeDesc(): MutableList<SportTable>?
}
