/*
 * Turns health records from a watch into daily Room rows and clears today's cached rows. The watch
 * callback onGetHealthDataListSuccess picks a save method by HealthDataType; each save method
 * turns a record's recordDate into a day key with formatToChinaYMDTimeMillis and writes one row
 * per record. Steps and today's deletes run in appScope on Dispatchers.IO. Heart, sleep, stress
 * and SpO2 saves run on the caller's thread. The current device address comes from
 * WatchDataHelper.curDeviceAddressObServer at save time. The update methods merge new samples into
 * the stored day instead of replacing it.
 */
package com.caldatro.haylou.db.datahelper

import android.bluetooth.BluetoothDevice

import com.caldatro.AppDatabase
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.service.watch.dongxin.DongxinControlHelper
import com.caldatro.haylou.service.watch.dongxin.callback.IHealthDataListCallback
import com.caldatro.haylou.utils.AppLogger
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.SleepRecordItem
import com.caldatro.lib_room.table.SpO2Item
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.StressItem
import com.caldatro.lib_room.table.StressTable
import com.brarivia.lib_base.utils.appScope
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.HeartData
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.Spo2Data
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.data.bean.StressData
import com.brarivia.protocol.haylou.common.HealthDataType

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logging.Logger

/**
 * 东欣-手表数据
 */
class DongxinDataHelper(override var controlHelper: WatchControlHelper?) : IDataHelper(controlHelper), IHealthDataListCallback {


    /**
     * Passes one millisecond value from DateUtils2.toDate to deleteForGeRecordData on the step,
     * heart rate, SpO2 and stress DAOs, in that order, inside one IO coroutine. Sleep rows are not
     * touched here.
     */
    override fun deleteTodayAllData() {
        appScope().launch(Dispatchers.IO) {
            val date = DateUtils2.toDate(System.currentTimeMillis())
            //删除今天全部数据 缓存数据
            AppDatabase.getInstance().getStepDataDao().deleteForGeRecordData(date.time)
            AppDatabase.getInstance()
                .getHeartRateDataDao()
                .deleteForGeRecordData(date.time)
            AppDatabase.getInstance().getSpo2Dao().deleteForGeRecordData(date.time)
            AppDatabase.getInstance().getStressDao().deleteForGeRecordData(date.time)
        }
    }

    override fun register(device: BluetoothDevice) {
        super.register(device)
        controlHelper is DongxinControlHelper
    }

    override fun unregister() {
        super.unregister()
    }

    /**
     * Each type is checked on its own, so one call saves through at most one method. Any other
     * type is ignored. The casts are unchecked and rely on the list holding the bean class that
     * matches dataType. The request argument is passed as null, and the save methods don't read
     * it.
     */
    override fun onGetHealthDataListSuccess(dataType: HealthDataType, dataList: List<Any>) {
        if (dataType == HealthDataType.STEP) {
            saveStep(null, dataList as MutableList<StepData>)
        }
        if (dataType == HealthDataType.HEART) {
            saveHeart(null, dataList as MutableList<HeartData>)
        }
        if (dataType == HealthDataType.SLEEP) {
            saveSleep(null, dataList as MutableList<SleepData>)
        }
        if (dataType == HealthDataType.STRESS) {
            saveStressData(null, dataList as MutableList<StressData>)
        }
        if (dataType == HealthDataType.SPO2) {
            saveSpo2(null, dataList as MutableList<Spo2Data>)
        }
    }


    override fun <T> parseHealthData(request: HistoryDataRequest, dataList: List<T>) {
        when (request.dataType) {
            else -> {

            }
        }
    }


    /**
     * 保存步数数据
     */
    private fun saveStep(request: HistoryDataRequest?, stepData: MutableList<StepData>) {
        // Runs in the background, so it returns before any row is written. Records are handled one
        // after another inside the same coroutine.
        appScope().launch(Dispatchers.IO) {
            stepData.forEach { healthStep ->
                val date =
                    formatToChinaYMDTimeMillis(healthStep.recordDate)
                // Looks up the stored row for the same day key so a second sync overwrites that
                // day's fields instead of adding a new row. If there is none, a new StepDataTable
                // is made from the day's Date and 1.
                var stepData =
                    AppDatabase.getInstance().getStepDataDao().getStepDataByDate(date.time)
                if (stepData == null)
                    stepData = StepDataTable(Date(date.time), 1)
                stepData.totalSteps = healthStep.totalSteps
                stepData.bleAddress = WatchDataHelper.curDeviceAddressObServer.value
                //步数数组
                stepData.items = healthStep.stepItems
                //达标小时
                stepData.activeItems = healthStep.activeCount

                //卡路里_每小时均计算出来
                val heightCalorieList = FloatArray(healthStep.kcalItems.size)
                // Values at or below zero stay 0 because the FloatArray starts zeroed. Positive
                // values are divided by 1000, so 2500 becomes 2.5.
                for (i in healthStep.kcalItems.indices) {
                    if (healthStep.kcalItems[i] > 0) {
                        heightCalorieList[i] = healthStep.kcalItems[i] / 1000f
                    }
                }
                stepData.kcalItems = heightCalorieList
                //时长_每小时均计算出来
                val seconds = FloatArray(healthStep.sportTimeItems.size)
                // Copies each hourly value as a float. Values at or below zero are left as 0.
                for (i in healthStep.sportTimeItems.indices) {
                    if (healthStep.sportTimeItems[i] > 0) {
                        seconds[i] = healthStep.sportTimeItems[i].toFloat()
                    }
                }
                stepData.sportTimeItems = seconds
                //今日总卡路里
                stepData.totalKcal = healthStep.totalKcal
                //今日总时长 分钟
                stepData.totalDur = healthStep.totalDur / 60
                //今日总距离
                stepData.totalDistance = (healthStep.totalDistance / 1000).toFloat() / 100f
                // A failed insert is only logged, and the loop goes on with the next record.
                try {
                    AppLogger.info("插入步数数据 " + stepData)
                    AppDatabase.getInstance().getStepDataDao().insert(stepData)
                } catch (e: Exception) {
                    AppLogger.error("插入步数数据异常 " + e.message)
                }

            }
        }
    }

    override fun onHeartDataChange(isWatchMeasureData: Boolean, realHeart: RealHeart) {
        super.onHeartDataChange(isWatchMeasureData, realHeart)


    }


    /**
     * 保存心率数据
     */
    private fun saveHeart(request: HistoryDataRequest?, heartData: MutableList<HeartData>) {
        // Not launched in a coroutine, so the lookup and insert block the thread that delivered
        // the callback.
        heartData.forEach { heartDataTemp ->

            val date = formatToChinaYMDTimeMillis(heartDataTemp.recordDate)

            // An exception from the lookup is swallowed and handled like a missing row, so a fresh
            // table is built instead.
            var heartDataTemp2: HeartRateDataTable? = null
            try {
                heartDataTemp2 = AppDatabase.getInstance().getHeartRateDataDao()
                    .getHeartDataByDate(date.time)
            } catch (e: Exception) {
            }
            if (heartDataTemp2 == null) {
                heartDataTemp2 = HeartRateDataTable(
                    date,
                    WatchDataHelper.curDeviceAddressObServer.value,
                    heartDataTemp.items
                )
            }
            // These fields are set again even on a new row, so a found row and a new one end up
            // with the same values from the device. LocalDataSource.insertHeartTable2DB does the
            // storing.
            heartDataTemp2.recordDate = date
            heartDataTemp2.averageHeartRate = heartDataTemp.averageHeartRate
            heartDataTemp2.maxHeartRate = heartDataTemp.maxHeartRate
            heartDataTemp2.minHeartRate = heartDataTemp.minHeartRate
            heartDataTemp2.items = heartDataTemp.items
            LocalDataSource.insertHeartTable2DB(heartDataTemp2)
        }
    }

    override fun onStressDataChanged(realStress: RealStress) {

    }


    /**
     * 保存睡眠数据
     */
    private fun saveSleep(
        request: HistoryDataRequest?,
        sleepDatas: MutableList<SleepData>,
    ) {
        // Always builds a new SleepDataTable and does no lookup here. What happens to an existing
        // row for the same day is left to CommonUtil.insertSleepData.
        sleepDatas.forEach { sleepData ->
            val sleepDataTable = SleepDataTable()
            sleepDataTable.recordDate =
                formatToChinaYMDTimeMillis(sleepData.recordDate)
            sleepDataTable.sleepScore = sleepData.score
            sleepDataTable.startTime = sleepData.startTime
            sleepDataTable.endTime = sleepData.endTime
            sleepDataTable.awakeTimes = sleepData.awakeTimes

            sleepDataTable.awakeSleepMinutes = sleepData.awakeSleepMinutes
            sleepDataTable.deepSleepMinutes = sleepData.deepSleepMinutes
            sleepDataTable.lightSleepMinutes = sleepData.lightSleepMinutes
            sleepDataTable.remSleepMinutes = sleepData.remSleepMinutes
            sleepDataTable.totalMinutes = sleepData.totalMinutes
            val parsedSleepRecords = ArrayList<SleepRecordItem>()
            // Copies every segment in device order, with hour, min, sleepType, sleepFlag and dur
            // kept as they are.
            sleepData.items.forEach {
                parsedSleepRecords.add(
                    SleepRecordItem(
                        it.hour,
                        it.min,
                        it.sleepType,
                        it.sleepFlag,
                        it.dur
                    )
                )
            }
            sleepDataTable.items = parsedSleepRecords
            sleepDataTable.bleAddress = WatchDataHelper.curDeviceAddressObServer.value
            CommonUtil.insertSleepData(sleepDataTable)
        }
    }


    /**
     * 保存压力
     */
    private fun saveStressData(request: HistoryDataRequest?, datas: MutableList<StressData>) {
        // Items keep device order and aren't deduplicated. Max and min come from the device
        // record, while the average is worked out from the items by StressTable.getStressAvg.
        datas.forEach {
            val date = formatToChinaYMDTimeMillis(it.recordDate)
            val items = ArrayList<StressItem>(it.items.size)
            it.items.forEach { item ->
                val parsedItem = StressItem(
                    item.hour,
                    item.min,
                    item.stressValue

                )
                items.add(parsedItem)
            }
            val stressTable =
                StressTable(
                    date,
                    it.max,
                    it.min,
                    StressTable.getStressAvg(items),
                    items
                )

            // Writes through the stress DAO directly with no lookup of the day's row. Errors are
            // logged through Logger, not AppLogger.
            try {
                Logger.info("插入压力数据 " + stressTable)
                AppDatabase.getInstance().getStressDao().insert(stressTable)
            } catch (e: Exception) {
                Logger.error("插入压力数据异常 " + e.message)
            }
        }
    }


    /**
     * 保存血氧
     */
    private fun saveSpo2(request: HistoryDataRequest?, spo2Datas: MutableList<Spo2Data>) {
        spo2Datas.forEach {
            // 时间戳位数与毫秒时间戳不一致时按秒换算为毫秒
            var recordDate = System.currentTimeMillis().toString()
            // Any recordDate whose digit count differs from that reference is multiplied by 1000,
            // so a 10-digit seconds value becomes 13 digits. A value that already has 13 digits is
            // kept. This writes back into the input bean.
            it.recordDate =
                if (it.recordDate.toString().length != recordDate.length)
                    it.recordDate * 1000 else it.recordDate
            val date = formatToChinaYMDTimeMillis(it.recordDate)
            val items = ArrayList<SpO2Item>(it.items.size)
            it.items.forEach { itTemp ->
                val parsedItem = SpO2Item(
                    itTemp.hour,
                    itTemp.min,
                    itTemp.spo2
                )
                items.add(parsedItem)
            }
            // Max and min are taken from the device record, not worked out from the items.
            // CommonUtil.insertSpo2 does the storing.
            val spo2Table = Spo2Table(
                date,
                it.maxSpo2,
                it.minSpo2,
                items
            )
            CommonUtil.insertSpo2(spo2Table)
        }
    }

    /**
     * Merges the given SpO2 samples into the row already stored for each day.
     */
    private fun updateSpo2(spo2List: MutableList<Spo2Data>) {
        spo2List.forEach { spo2Item ->
            val date = formatToChinaYMDTimeMillis(spo2Item.recordDate)
            val spo2Data =
                AppDatabase.getInstance().getSpo2Dao().getSpo2DataByDate(date.time)
            // New samples come first, and duplicates are dropped through contains, which relies on
            // SpO2Item equality.
            val items = ArrayList<SpO2Item>()
            // 需要进行去重 只保留唯一值
            spo2Item.items.forEach { spo2RecordItem ->
                val parsedItem = SpO2Item(
                    spo2RecordItem.hour,
                    spo2RecordItem.min,
                    spo2RecordItem.spo2
                )
                if (!items.contains(parsedItem)) {
                    items.add(parsedItem)
                }
            }
            // With no stored row, the new table keeps the device max and min. With a stored row,
            // that row object itself is reused and updated.
            val spo2DataNew = spo2Data ?: Spo2Table(
                date,
                spo2Item.maxSpo2,
                spo2Item.minSpo2,
                items
            )
            if (spo2Data != null) {
                // Stored samples missing from the new list are added after it. For example, new
                // (8,0,97),(8,0,97) becomes one item, and stored (8,0,97),(9,0,95) adds only
                // (9,0,95).
                spo2Data.items?.forEach {
                    if (!items.contains(it)) {
                        items.add(it)
                    }
                }
                spo2DataNew.items = items
                // Min and max are worked out again from the merged list, so they cover both old
                // and new samples.
                spo2DataNew.minSpo2 = Spo2Table.getSpo2Min(items);
                spo2DataNew.maxSpo2 = Spo2Table.getSpo2Max(items);
            }
            try {
                Logger.info(
                    "更新插入血氧数据 " + spo2DataNew.recordDate?.time + " " + spo2DataNew.minSpo2 + " " + spo2DataNew.maxSpo2 + " "
                )
                AppDatabase.getInstance().getSpo2Dao().insert(spo2DataNew)
            } catch (e: Exception) {
                Logger.error("更新插入血氧数据异常 " + e.message)
            }
        }
    }

    /**
     * Same merge as updateSpo2, but for stress. The stress DAO lookup method is named
     * getSpo2DataByDate.
     */
    private fun updateStressData(stressList: MutableList<StressData>) {
        stressList.forEach { stressItem ->
            val date = formatToChinaYMDTimeMillis(stressItem.recordDate)
            val stress =
                AppDatabase.getInstance().getStressDao().getSpo2DataByDate(date.time)
            val items = ArrayList<StressItem>()
            // 需要进行去重 只保留唯一值
            stressItem.items.forEach { spo2RecordItem ->
                val parsedItem = StressItem(
                    spo2RecordItem.hour,
                    spo2RecordItem.min,
                    spo2RecordItem.stressValue,
                )
                if (!items.contains(parsedItem)) {
                    items.add(parsedItem)
                }
            }
            // A new row takes max and min from the device, and its average is worked out from the
            // deduplicated new items.
            val stressNew = stress ?: StressTable(
                date,
                stressItem.max,
                stressItem.min,
                StressTable.getStressAvg(items),
                items,
            )
            // When a row is stored, its items are merged in and min, max and average are all
            // worked out again from the merged list.
            if (stress != null) {
                stress.items?.forEach {
                    if (!items.contains(it)) {
                        items.add(it)
                    }
                }
                stressNew.items = items
                stressNew.min = StressTable.getStressMin(items);
                stressNew.max = StressTable.getStressMax(items);
                stressNew.avg = StressTable.getStressAvg(items);
            }
            // The merged row is written back with insert. A failure is logged and the next day is
            // processed.
            try {
                Logger.info(
                    "更新插入压力数据 " + stressNew.recordDate?.time + " " + stressNew.min + " " + stressNew.max + " "
                )
                AppDatabase.getInstance().getStressDao().insert(stressNew)
            } catch (e: Exception) {
                Logger.error("更新插入压力数据异常 " + e.message)
            }
        }
    }


}
