/*
 * Stores history records fetched from the watch for five health types: step, heart, SpO2, sleep
 * and stress. parseHealthData picks a save routine by comparing the request's data type by
 * identity and casting the list to that type's bean. Each routine turns a record's date into a day
 * key with formatToChinaYMDTimeMillis. Heart and step rows are read back for that day and updated,
 * or created when absent, while sleep, SpO2 and stress rows are built fresh. Only steps are
 * written on an IO coroutine in the app scope, and record dates are used as given with no
 * seconds-to-milliseconds check.
 */
package com.caldatro.haylou.db.datahelper

import com.caldatro.AppDatabase
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.utils.AppLogger
import com.caldatro.haylou.utils.CommonUtil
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
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.Spo2Data
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.data.bean.StressData
import com.brarivia.protocol.haylou.common.HealthDataType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import java.util.Date

class HuawoDataHelper(controlHelper: WatchControlHelper?) : IDataHelper(controlHelper){

    override var controlHelper: WatchControlHelper?
 init {
     // This assigns the override property from the constructor argument passed to the base class.
     this.controlHelper = controlHelper
 }

    override fun <T : Any?> parseHealthData(request: HistoryDataRequest, dataList: List<T>) {
        // Five independent ifs with unchecked casts; a list whose elements are not the expected
        // bean fails only when an element is read.
        if (request.dataType === HealthDataType.STEP) {
            saveStep(request, dataList as List<StepData>)
        }
        if (request.dataType === HealthDataType.HEART) {
            saveHeart(request, dataList as List<HeartData>)
        }

        if (request.dataType === HealthDataType.SPO2) {
            saveSpo2(request, dataList as List<Spo2Data>)
        }
        if (request.dataType === HealthDataType.SLEEP) {
            saveSleep(request, dataList as List<SleepData>)
        }
        if (request.dataType === HealthDataType.STRESS) {
            saveStressData(request, dataList as List<StressData>)
        }
    }


    private fun saveHeart(request: HistoryDataRequest, heartData: List<HeartData>) {
        // This runs on the caller's thread, one record after another.
        for (data in heartData) {
            val recordDate = formatToChinaYMDTimeMillis(data.getRecordDate())
            var heartRateDataTable: HeartRateDataTable? = null
            // A failing lookup is swallowed and treated like a missing row, so a new table is
            // built for that day instead.
            try {
                heartRateDataTable =
                    AppDatabase.Companion.INSTANCE.heartRateDataDao()
                        .getHeartDataByDate(recordDate.getTime())
            } catch (e: java.lang.Exception) {
            }

            if (heartRateDataTable == null) {
                // A new row takes the address of the currently connected device and the record's
                // items. An existing row keeps its stored address.
                heartRateDataTable = HeartRateDataTable(
                    recordDate,
                    WatchDataHelper.curDeviceAddressObServer.value,
                    data.getItems()
                )
            }
            // These assignments run on both paths, so the watch's averages, extremes and items
            // replace whatever an existing row held for that day.
            heartRateDataTable.recordDate = recordDate
            heartRateDataTable.averageHeartRate = data.getAverageHeartRate()
            heartRateDataTable.maxHeartRate = data.getMaxHeartRate()
            heartRateDataTable.minHeartRate = data.getMinHeartRate()
            heartRateDataTable.items = data.getItems()
            LocalDataSource.insertHeartTable2DB(heartRateDataTable)
        }
    }

    private fun saveSleep(request: HistoryDataRequest, sleepDatas: List<SleepData>) {
        for (data in sleepDatas) {
            // A fresh entity is built per record with no lookup of a stored row. Matching with
            // earlier data for the same date is left to CommonUtil.insertSleepData.
            val entity = SleepDataTable()
            entity.recordDate = formatToChinaYMDTimeMillis(data.getRecordDate())
            entity.awakeTimes = data.getAwakeTimes()
            entity.awakeSleepMinutes = data.getAwakeSleepMinutes()
            entity.deepSleepMinutes = data.getDeepSleepMinutes()
            entity.lightSleepMinutes = data.getLightSleepMinutes()
            entity.remSleepMinutes = data.getRemSleepMinutes()
            entity.totalMinutes = data.getTotalMinutes()
            val items = ArrayList<SleepRecordItem>()
            // Each item is copied field by field, keeping the watch's order: hour, minute, sleep
            // type, flag and duration.
            for (item in data.getItems()) {
                items.add(
                    SleepRecordItem(
                        item.hour,
                        item.min,
                        item.sleepType,
                        item.sleepFlag,
                        item.dur
                    )
                )
            }
            entity.items = items
            // The address is that of the device connected at save time, not a value carried in the
            // record.
            entity.bleAddress = WatchDataHelper.curDeviceAddressObServer.value
            CommonUtil.insertSleepData(entity)
        }
    }

    private fun saveSpo2(request: HistoryDataRequest, spo2Datas: List<Spo2Data>) {
        for (data in spo2Datas) {
            val recordDate = formatToChinaYMDTimeMillis(data.getRecordDate())
            // The list is sized to the record's item count, with items kept in the watch's order.
            val spO2Items: MutableList<SpO2Item> = ArrayList(data.getItems().size)
            for (item in data.getItems()) {
                spO2Items.add(
                    SpO2Item(
                        item.hour,
                        item.min,
                        item.spo2
                    )
                )
            }
            // Max and min come straight from the record, and no average is computed for SpO2.
            val entity = Spo2Table(recordDate, data.getMaxSpo2(), data.getMinSpo2(), spO2Items)
            CommonUtil.insertSpo2(entity)
        }
    }

    private fun saveStep(request: HistoryDataRequest, stepData: List<StepData>) {
        // parseHealthData returns before these rows are read or written.
        appScope().launch(Dispatchers.IO) {
            for (data in stepData) {
                val date = formatToChinaYMDTimeMillis(data.getRecordDate())
                var stepDataTable =
                    AppDatabase.Companion.INSTANCE.stepDataDao().getStepDataByDate(
                        date.getTime()
                    )
                if (stepDataTable == null) {
                    // A day with no stored row gets a new one keyed on a fresh Date holding the
                    // day key's milliseconds.
                    stepDataTable = StepDataTable(Date(date.getTime()), 1)
                }
                // The record's values overwrite totals and item lists whether the row is new or
                // already existed.
                stepDataTable.totalSteps = data.getTotalSteps()
                stepDataTable.bleAddress = WatchDataHelper.curDeviceAddressObServer.value
                stepDataTable.items = data.getStepItems()
                stepDataTable.activeItems = data.getActiveCount()
                // Calories arrive in thousandths of a kcal
                val kcalItems = FloatArray(data.getKcalItems().size)
                for (i in data.getKcalItems().indices) {
                    // Only positive entries are scaled, and zero or negative entries stay 0f. For
                    // example, [1500, 0, -3] becomes [1.5, 0.0, 0.0].
                    if (data.getKcalItems().get(i) > 0) {
                        kcalItems[i] = data.getKcalItems().get(i) / 1000f
                    }
                }
                stepDataTable.kcalItems = kcalItems

                // Sport time entries are copied as floats without scaling, and non-positive
                // entries stay 0f.
                val sportTimeItems = FloatArray(data.getSportTimeItems().size)
                for (i in data.getSportTimeItems().indices) {
                    if (data.getSportTimeItems().get(i) > 0) {
                        sportTimeItems[i] = data.getSportTimeItems().get(i).toFloat()
                    }
                }
                stepDataTable.sportTimeItems = sportTimeItems

                // The total uses the same thousandths scale, so 250000 becomes 250.0.
                stepDataTable.totalKcal = data.getTotalKcal() / 1000f
                stepDataTable.totalDur = data.getTotalDur()
                // If getTotalDistance returns an integer type, the division by 1000 is integer
                // division before the float division by 100. For example, 123456 gives 123 and
                // then 1.23.
                stepDataTable.totalDistance = data.getTotalDistance() / 1000 / 100f
                try {
                    AppLogger.d(
                        "插入步数数据 $stepDataTable"
                    )
                    // Each insert has its own try, so a failed day is logged and the remaining
                    // records are still written.
                    AppDatabase.Companion.INSTANCE.stepDataDao().insert(stepDataTable)
                } catch (e: java.lang.Exception) {
                    AppLogger.w(
                        "插入步数数据异常 " + e.message
                    )
                }
            }
        }
    }

    private fun saveStressData(request: HistoryDataRequest, datas: List<StressData>) {
        // One new stress row is built per record on the caller's thread, with no lookup of an
        // existing row for that day.
        for (data in datas) {
            val date = formatToChinaYMDTimeMillis(data.getRecordDate())
            val list: MutableList<StressItem> = ArrayList(data.getItems().size)
            for (item in data.getItems()) {
                list.add(
                    StressItem(
                        item.hour,
                        item.min,
                        item.stressValue
                    )
                )
            }
            // The average is computed by getStressAvg from the converted items, while max and min
            // are the watch's own values.
            val stressTable = StressTable(
                date,
                data.getMax(),
                data.getMin(),
                StressTable.Companion.getStressAvg(list),
                list
            )
            try {
                Logger.i(
                    "插入压力数据 $stressTable"
                )
                // A failed insert is logged and the loop goes on to the next record.
                AppDatabase.Companion.INSTANCE.stressDao().insert(stressTable)
            } catch (e: java.lang.Exception) {
                Logger.e(
                    "插入压力数据异常 " + e.message
                )
            }
        }
    }

    override fun onHeartDataChange(isWatchMeasureData: Boolean, realHeart: RealHeart) {
        // This only forwards to the base implementation.
        super.onHeartDataChange(isWatchMeasureData, realHeart)
    }
}
