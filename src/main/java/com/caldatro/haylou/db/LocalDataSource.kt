/*
 * Gives the app one shared entry point to its database, built on AppDatabase.instance DAOs, with
 * point, day and range queries for heart rate, sleep, sport, step, SpO2 and stress rows, plus user
 * info and paired devices. Date-bound methods turn a Date, date string or timestamp into bounds
 * through DateUtils or DateFormatter, then pass the millisecond values to the DAO. Methods
 * returning LiveData compute those bounds once, at call time. Deletion comes in three widths:
 * clearAllRecord and dropAllTable empty whole tables, clearDataByBleMac mixes per-device and
 * whole-table deletes, and clearLocalDataOnDeviceRecovery only removes reminders.
 */
package com.caldatro.haylou.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.datahelper.NadalDataHelper
import com.caldatro.haylou.ui.fatweight.data.WeightChartEntity
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.SportTable
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.StressTable
import com.caldatro.lib_room.table.UserInfoTable
import com.brarivia.lib_base.ext.formatEpochMillis
import com.brarivia.lib_base.utils.DateFormatter
import com.brarivia.lib_base.utils.SpUtils
import logging.Logger
import java.util.Calendar
import java.util.Date

object LocalDataSource {

    /**
     * Shared holder for weight chart data; in this object it is only written by dropAllTable,
     * which resets it to null. Because it is a var, assigning a new MutableLiveData leaves
     * observers of the old instance attached to an object nobody updates.
     */
    var weightChartEntity: MutableLiveData<WeightChartEntity> = MutableLiveData()


    /**
     * 清空所有数据库数据
     */
    fun clearAllRecord() {
        // Calls clearLocalData(false) before emptying the listed tables. The paired-device,
        // reminder and recent dial plate tables are not touched, so the device pairing survives
        // this call.
        CommonUtil.clearLocalData(false)
        AppDatabase.instance.getAlarmDao().deleteAllData()
        AppDatabase.instance.getHeartRateDataDao().deleteAllData()
        AppDatabase.instance.getMsgNotifyDao().deleteAllData()
        AppDatabase.instance.getNoDisturbModeDao().deleteAllData()
        AppDatabase.instance.getSleepDataDao().deleteAllData()
        AppDatabase.instance.getNadalSleepDao().deleteAllData()
        AppDatabase.instance.getSportDao().deleteAllData()
        AppDatabase.instance.getStandReminderDao().deleteAllData()
        AppDatabase.instance.getStepDataDao().deleteAllData()
        AppDatabase.instance.getSpo2Dao().deleteAllData()
        AppDatabase.instance.getStressDao().deleteAllData()
        AppDatabase.instance.getRecordDao().deleteAllData()
    }

    /**
     * A null address does nothing. The heart rate, notify, no-disturb, sleep, sport, stand
     * reminder and step tables lose only this device's rows. The alarm, SpO2, stress, record and
     * recent dial plate tables are emptied for every device. The Nadal sleep table is not cleared
     * here.
     */
    fun clearDataByBleMac(deviceMac : String?) {
        if (deviceMac != null) {
            AppDatabase.instance.getBoundedDeviceDao().deleteByMac(deviceMac)
            AppDatabase.instance.getAlarmDao().deleteAllData()
            AppDatabase.instance.getHeartRateDataDao().deleteByMac(deviceMac)
            AppDatabase.instance.getMsgNotifyDao().deleteByMac(deviceMac)
            AppDatabase.instance.getNoDisturbModeDao().deleteByMac(deviceMac)
            AppDatabase.instance.getSleepDataDao().deleteByMac(deviceMac)
            //跑步
            AppDatabase.instance.getSportDao().deleteByMac(deviceMac)
            AppDatabase.instance.getStandReminderDao().deleteByMac(deviceMac)
            AppDatabase.instance.getStepDataDao().deleteByMac(deviceMac)
            // 血氧和压力数据不按mac删除，全部清空
            AppDatabase.instance.getSpo2Dao().deleteAllData()
            AppDatabase.instance.getStressDao().deleteAllData()
            AppDatabase.instance.getReminderDao().deleteAll(deviceMac)
            AppDatabase.instance.getRecordDao().deleteAllData()
            AppDatabase.instance.getRecentDialPlateDao().deleteAll()
        }
    }

    /**
     * Clears the reminder rows stored for the given device address.
     */
    fun clearLocalDataOnDeviceRecovery(address: String?) {
        // Null or blank input returns early, so deleteAll never receives an empty address.
        if (address.isNullOrBlank()) return

        AppDatabase.instance.getReminderDao().deleteAll(address)
    }

    fun deleteBoundedDeviceByMac(address: String) {
        AppDatabase.instance.getBoundedDeviceDao().deleteByMac(address)
    }

    /**
     * 清除所有数据表
     */
    fun dropAllTable() {
        // Unlike clearAllRecord, this passes true to clearLocalData, also removes paired devices,
        // resets weightChartEntity, and leaves the record table as it is.
        CommonUtil.clearLocalData(true)
        AppDatabase.instance.getBoundedDeviceDao().deleteAllData()
        AppDatabase.instance.getAlarmDao().deleteAllData()
        AppDatabase.instance.getHeartRateDataDao().deleteAllData()
        AppDatabase.instance.getMsgNotifyDao().deleteAllData()
        AppDatabase.instance.getNoDisturbModeDao().deleteAllData()
        AppDatabase.instance.getSleepDataDao().deleteAllData()
        AppDatabase.instance.getNadalSleepDao().deleteAllData()
        AppDatabase.instance.getSportDao().deleteAllData()
        AppDatabase.instance.getStandReminderDao().deleteAllData()
        AppDatabase.instance.getStepDataDao().deleteAllData()
        AppDatabase.instance.getSpo2Dao().deleteAllData()
        AppDatabase.instance.getStressDao().deleteAllData()
        // LiveData requires setValue to run on the main thread and throws on other threads, so
        // this method must be called from the main thread.
        weightChartEntity.value = null
    }


    /**
     * 插入心率数据
     */
    fun insertHeartTable2DB(table: HeartRateDataTable?) {
        // A null table is skipped and nothing is inserted.
        table?.let { AppDatabase.instance.getHeartRateDataDao().insert(it) }
    }


    /**
     * 获取所有配对的设备
     */
    fun getBoundedDeviceDate(): List<BoundedDeviceTable> {
        return AppDatabase.instance.getBoundedDeviceDao().getAll()
    }


    /**
     * 获取所有配对的设备
     */
    fun getBoundedDeviceLiveData(): LiveData<List<BoundedDeviceTable>> {
        return AppDatabase.instance.getBoundedDeviceDao().getBoundedDevLiveDataByDate()
    }




    /**
     * 获取最新的一条心率数据
     */
    fun getHeartLatestAvgGe0Desc(): HeartRateDataTable? {
        return AppDatabase.instance.getHeartRateDataDao().getHeartLatestAvgGe0Desc()
    }

    /**
     * 获取最新的一条心率数据
     */
    fun getHeartLatestLiveData(): LiveData<HeartRateDataTable> {
        return AppDatabase.instance.getHeartRateDataDao().getHeartLiveDataByDate()
    }

    /**
     * 获取当天的数据
     */
    fun getHeartLiveDataByToDay(): LiveData<HeartRateDataTable> {
        // The bound comes from the clock at call time, so an observer that outlives the day keeps
        // watching the day of this call.
        val startTime = DateUtils.formatTimeForDate(Date().time)
        return AppDatabase.instance.getHeartRateDataDao()
            .getHeartRateLiveDataByDate(startTime.time)
    }

    fun getHeartDataByDate(day: Date): HeartRateDataTable? {
        val startTime = DateUtils.formatTimeForDate(day.time)
        return AppDatabase.instance.getHeartRateDataDao()
            .getHeartDataByDate(startTime.time)
    }

    /**
     * 通过具体时间查询心率相关的数据
     */
    fun getHeartDataByDateStr(day: String): HeartRateDataTable? {
        // If parseTimeForDate returns null, the lookup uses 0L instead of failing.
        val startTime = DateUtils.parseTimeForDate(day)
        return AppDatabase.instance.getHeartRateDataDao()
            .getHeartDataByDate(startTime?.time ?: 0L)
    }

    /**
     * 通过具体时间查询心率相关的数据 开始时间到结束时间；结束时间为当天
     */
    fun getHeartRateDataEntityTime2Today4DB(timestamp: Long): List<HeartRateDataTable>? {
        // The timestamp is multiplied by 1000 before conversion, so an input of 1700000000 reaches
        // toDate as 1700000000000. The SpO2, stress, step and sleep range methods scale their
        // input the same way.
        val startTime = DateFormatter.toDate(timestamp.times(1000))
        // The upper bound is what formatTimeForDate derives from the current clock.
        val endTime2 = DateUtils.formatTimeForDate(System.currentTimeMillis())
        return AppDatabase.instance.getHeartRateDataDao().getAllStartTime2EndTime(startTime.time, endTime2.time)
    }


    /**
     * 获取用户信息
     */
    fun getUserInfoAll(): List<UserInfoTable> {
        return AppDatabase.instance.getUserInfoDao().getAllUserInfo()
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): UserInfoTable? {
        val allUserInfo = AppDatabase.instance.getUserInfoDao().getAllUserInfo()
        // isNullOrEmpty also covers a null list. When there are several rows, only the first is
        // returned.
        return if (!allUserInfo.isNullOrEmpty()) {
            allUserInfo[0]
        } else {
            null
        }
    }


    fun getAllUserInfoLiveDate(): LiveData<List<UserInfoTable>> {
        return AppDatabase.instance.getUserInfoDao().getAllUserInfoLiveDate()
    }

    /**
     * 获取最近7天的运动数据
     */
    fun getSportDataByLatest(): List<SportTable>? {
        // These bounds keep whatever time of day daysBefore and nextDay return. They skip the
        // formatTimeForDate step that getSportDataByToDay applies.
        val startTime = DateUtils.daysBefore(Date(), 7).time
        val endTime = DateUtils.nextDay(Date()).time
        return AppDatabase.instance.getSportDao().getSportDataByDate(startTime, endTime)
    }

    /**
     * 获取默认跑步数据总共当天的数据
     */
    fun getSportDataByToDay(): List<SportTable>? {
        val startTime = DateUtils.formatTimeForDate(Date().time)
        // The end bound is formatTimeForDate applied to the next day, which pairs with the start
        // formatted from today.
        val endTime = DateUtils.formatTimeForDate(DateUtils.nextDay(Date()).time)
        return AppDatabase.instance.getSportDao().getSportDataByDate(startTime.time, endTime.time)
    }


    /**
     * 获取跑步最新的数据
     */
    fun getSportLiveDataByLatest(): LiveData<List<SportTable>> {
        return AppDatabase.instance.getSportDao().getSportLiveDataByLatest()
    }


    fun getSportLiveDataByToDay(): LiveData<List<SportTable>> {
        // Both bounds are fixed when this is called, as in getHeartLiveDataByToDay.
        val startTime = DateUtils.formatTimeForDate(Date().time)
        val endTime = DateUtils.formatTimeForDate(DateUtils.nextDay(Date()).time)
        return AppDatabase.instance.getSportDao().getSportLiveDataByDate(startTime.time, endTime.time)
    }


    /**
     * 获取运动消耗大卡最多的数据
     */
    fun getSportSportMaxMetByLatest(): List<SportTable>? {
        return AppDatabase.instance.getSportDao().getSportMaxMet()
    }

    /**
     * 获取运动消耗大卡最多的数据
     */
    fun getSportSportMaxMetLiveDataByLatest(): LiveData<List<SportTable>> {
        return AppDatabase.instance.getSportDao().getSportMaxMetLiveData()
    }




    /**
     * 获取最新一次睡眠数据
     */
    fun getSleepLatestData(): SleepDataTable? {
        return AppDatabase.instance.getSleepDataDao().getSleepLatestData()
    }

    /**
     * 获取最新的一条睡眠数据
     */
    fun getSleepLatestLiveData(): LiveData<SleepDataTable> {
        return AppDatabase.instance.getSleepDataDao().getSleepLatestLiveData()
    }


    /**
     * 查询今日睡眠数据
     */
    fun getSleepLiveDataByToDay(): LiveData<SleepDataTable> {
        val startTime = DateUtils.formatTimeForDate(Date().time)
        return AppDatabase.instance.getSleepDataDao().getSleepLiveDataByDate(startTime.time)
    }

    /**
     * 查询指定日期的睡眠数据
     */
    fun getSleepDataByDate(day: Date): SleepDataTable? {
        val startTime = DateUtils.formatTimeForDate(day.time)
        return AppDatabase.instance.getSleepDataDao().getSleepDataByDate(startTime.time)
    }

    /**
     * 通过具体时间查询睡眠相关的数据 开始时间到结束时间；结束时间为当天晚上8点
     */
    fun getSleepDataEntityTime2Today4DB(timestamp: Long): List<SleepDataTable> {
        // Sleep range query. Only the hour of the upper bound is moved to 20. A stored Nadal sleep
        // update time can pull the lower bound earlier than the caller's start.
        val startTime = DateFormatter.toDate(timestamp.times(1000))
        val endTime2 = DateUtils.formatTimeForDate(System.currentTimeMillis())
        val endTimeMax = Calendar.getInstance()
        endTimeMax.time = endTime2
        // Only HOUR_OF_DAY changes. Minute, second and millisecond keep the values they had in
        // endTime2.
        endTimeMax.set(Calendar.HOUR_OF_DAY, 20)
        // 睡眠数据有更新时，使用本地记录的更新时间作为查询开始时间
        val updateTime = SpUtils.getLong(NadalDataHelper.buildNadalSleepUpdateKey(CommonUtil.getBoundedDevice()?.address))
        val startTimeLong = startTime.time
        // The stored time is used only when it is positive and earlier than the caller's start.
        // Example: start 5000, stored 3000, so the query runs from 3000. With start 2000 and
        // stored 3000, the caller's 2000 is kept.
        if (updateTime > 0 && startTime.time > updateTime) {
            Logger.log("识别到睡眠数据有更新，使用本地更新开始时间戳 ${updateTime.formatEpochMillis()} ")
            return AppDatabase.instance.getSleepDataDao().getAllStartTime2EndTime(startTime = updateTime, endTime = endTimeMax.time.time)
        }
        // Reached when no usable update time is stored. The query runs from the caller's scaled
        // timestamp.
        return AppDatabase.instance.getSleepDataDao().getAllStartTime2EndTime(startTime = startTimeLong, endTime = endTimeMax.time.time)
    }

    /**
     * 通过具体时间查询血氧相关的数据 开始时间到结束时间；结束时间为当天
     */
    fun getSpo2DataEntityTime2Today4DB(timestamp: Long): List<Spo2Table> {
        val startTime = DateFormatter.toDate(timestamp.times(1000))
        val endTime2 = DateUtils.formatTimeForDate(System.currentTimeMillis())
        return AppDatabase.instance.getSpo2Dao().getAllStartTime2EndTime(startDate = startTime.time, endTime = endTime2.time)
    }

    /**
     * 通过具体时间查询压力相关的数据 开始时间到结束时间；结束时间为当天
     */
    fun getStressDataEntityTime2Today4DB(timestamp: Long): List<StressTable> {
        val startTime = DateFormatter.toDate(timestamp.times(1000))
        val endTime2 = DateUtils.formatTimeForDate(System.currentTimeMillis())
        return AppDatabase.instance.getStressDao().getAllStartTime2EndTime(startDate = startTime.time, endTime = endTime2.time)
    }




    /**
     * 获取指定天的血氧数据
     */
    fun getSpo2DataByDate(day: Date): Spo2Table? {
        val startTime = DateUtils.formatTimeForDate(day.time)
        return AppDatabase.instance.getSpo2Dao().getSpo2DataByDate(startTime.time)
    }


    /**
     * 降序排列 时间
     */
    fun getSpo2LatestDateDesc(): Spo2Table? {
        return AppDatabase.instance.getSpo2Dao().getSpo2LatestDateDesc()
    }

    /**
     * 降序排列 时间
     */
    fun getSpo2LatestLiveData(): LiveData<Spo2Table> {
        return AppDatabase.instance.getSpo2Dao().getSpo2LatestLiveData()
    }


    /**
     * 查询今天的血氧数据
     */
    fun getSpo2LiveDataByToDay(): LiveData<Spo2Table> {
        // As with the other today LiveData methods, the day is fixed at call time.
        val startTime = DateUtils.formatTimeForDate(Date().time)
        return AppDatabase.instance.getSpo2Dao().getSpo2LiveDataByDate(startTime.time)
    }


    /**
     * 查询今天的血氧数据
     */
    fun getSpo2TodayData(): Spo2Table? {
        // Same day bound as getSpo2LiveDataByToDay, but it returns a single row instead of
        // LiveData.
        val startTime = DateUtils.formatTimeForDate(Date().time)
        return AppDatabase.instance.getSpo2Dao().getSpo2DataByDate(startTime.time)
    }


    /**
     * 获取计步的LiveData
     * */
    fun getStepLiveDataByLatest(): LiveData<StepDataTable> {
        return AppDatabase.instance.getStepDataDao().getStepLatestLiveData()
    }
    /**
     * 获取计步的LiveData 当日的
     * */
    fun getStepLiveDataByToDay(): LiveData<StepDataTable> {
        val startTime = DateUtils.formatTimeForDate(Date().time)
        return AppDatabase.instance.getStepDataDao().getStepLiveDataByDate(startTime.time)
    }

    /**
     * 查询最新的压力数据的LiveData
     * */
    fun getStressLatestLiveData(): LiveData<StressTable> {
        // Stress rows are read through the stress DAO's getSpo2LatestLiveData, as named there.
        return AppDatabase.instance.getStressDao().getSpo2LatestLiveData()
    }

    /**
     * 查询指定日期的压力数据
     */
    fun getStressDataByDate(day: Date): StressTable? {
        val startTime = DateUtils.formatTimeForDate(day.time)
        // The stress DAO's getSpo2DataByDate is called with the same day bound pattern as
        // getSpo2DataByDate above.
        return AppDatabase.instance.getStressDao().getSpo2DataByDate(startTime.time)
    }

    /**
     * 查询指定日期的计步数据
     */
    fun getStepDataByDate(day: Date): StepDataTable? {
        val startTime = DateUtils.formatTimeForDate(day.time)
        return AppDatabase.instance.getStepDataDao().getStepDataByDate(startTime.time)
    }

    /**
     * 通过具体时间查询计步相关的数据 开始时间到结束时间；结束时间为当天
     */
    fun getStepDataEntityTime2Today4DB(timestamp: Long): List<StepDataTable> {
        val startTime = DateFormatter.toDate(timestamp.times(1000))
        val endTime2 = DateUtils.formatTimeForDate(System.currentTimeMillis())
        return AppDatabase.instance.getStepDataDao().getAllStartTime2EndTime(startDate = startTime.time, endTime = endTime2.time)
    }

    /**
     * 通过具体时间查询计步数据
     */
    fun getStepDataByDateStr(day: String): StepDataTable? {
        val startTime = DateUtils.parseTimeForDate(day)
        // An unparseable string falls back to 0L, as in getHeartDataByDateStr.
        return AppDatabase.instance.getStepDataDao().getStepDataByDate(startTime?.time ?: 0L)
    }



}
