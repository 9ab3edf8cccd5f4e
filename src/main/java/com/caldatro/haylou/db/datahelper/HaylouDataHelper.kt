/*
 * Stores history records fetched from the watch for two health types. parseHealthData checks the
 * request's data type by identity, casts the list to the matching bean type and hands it to a save
 * routine. Activity counts are attached only to step rows that already exist for the same day, on
 * an IO coroutine launched in the app scope. Stress records become new stress rows on the calling
 * thread. Both routines fix each record's timestamp in place before building the day key, and
 * catch failures per record so one bad record does not stop the rest.
 */
package com.caldatro.haylou.db.datahelper

import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.AppLogger
import com.caldatro.lib_room.table.StressItem
import com.caldatro.lib_room.table.StressTable
import com.brarivia.lib_base.utils.appScope
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.StressData
import com.brarivia.protocol.haylou.bean.ActivityCountData
import com.brarivia.protocol.haylou.common.HealthDataType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import java.util.Calendar

class HaylouDataHelper(controlHelper: WatchControlHelper?) : IDataHelper(controlHelper){
    override var controlHelper: WatchControlHelper?

    init {
        // The override property is set from the constructor argument, so it holds the same helper
        // passed to the base constructor.
        this.controlHelper = controlHelper
    }

    override fun <T : Any?> parseHealthData(request: HistoryDataRequest, dataList: List<T>) {
        // The two checks are independent ifs, and the casts are unchecked, so a list of another
        // bean type would only fail when its elements are read.
        if (request.dataType === HealthDataType.STRESS) {
            saveStressData(request, dataList as List<StressData>)
        }
        if (request.dataType === HealthDataType.ACTIVITY_COUNT) {
            saveActivityCount(request, dataList as List<ActivityCountData>)
        }
    }


    private fun saveActivityCount(request: HistoryDataRequest, stepData: List<ActivityCountData>){
        // The loop runs inside a coroutine, so parseHealthData returns before any row is updated.
        appScope().launch(Dispatchers.IO) {
            for (data in stepData) {
                val date = System.currentTimeMillis().toString()
                // The record date may come in seconds; bring it to milliseconds
                if (data.getRecordDate().toString().length != date.length) {
                    data.setRecordDate(data.getRecordDate() * 1000)
                }
                // The epoch-millisecond value of this day key is what looks up the step row for
                // that day.
                val date1 = formatToChinaYMDTimeMillis(data.getRecordDate())
                val stepDataTable =
                    AppDatabase.Companion.INSTANCE.stepDataDao().getStepDataByDate(
                        date1.getTime()
                    )
                // No row is created here, so counts for a day with no stored steps are logged and
                // dropped.
                if (stepDataTable == null) {
                    AppLogger.w(
                        "保存活动次数数据，未找到步数实体 " + date1
                    )
                    continue
                }
                // The watch's list replaces activeItems as a whole, and every other field keeps
                // the value read from the database.
                stepDataTable.activeItems = data.getItems()

                try {
                    AppLogger.d(
                        "插入步数数据 $stepDataTable"
                    )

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
        // Unlike saveActivityCount, this loop runs on the caller's thread.
        for (data in datas) {
            val date = System.currentTimeMillis().toString()
            // The record date may come in seconds; bring it to milliseconds
            if (data.getRecordDate().toString().length != date.length) {
                data.setRecordDate(data.getRecordDate() * 1000)
            }
            val date1 = formatToChinaYMDTimeMillis(data.getRecordDate())

            val list = ArrayList<StressItem>(data.getItems().size)
            for (item in data.getItems()) {
                list.add(
                    StressItem(
                        item.hour,
                        item.min,
                        item.stressValue
                    )
                )
            }
            // The average comes from getStressAvg over the converted items, while max and min are
            // stored as the watch reported them.
            val stressTable = StressTable(
                date1,
                data.getMax(),
                data.getMin(),
                StressTable.Companion.getStressAvg(list),
                list
            )

            try {
                Logger.i(
                    "插入压力数据 $stressTable"
                )
                // The year check sits inside the try, so a rejected record is logged by the catch
                // like an insert failure and the next record still runs.
                val instance = Calendar.getInstance()
                instance.setTime(stressTable.recordDate!!)
                // Reject records with an implausible year
                if (instance[Calendar.YEAR] >= 2200 || instance[Calendar.YEAR] <= 1980) {
                    throw IllegalStateException("instert stress time err " + stressTable.recordDate!!.time)
                }
                AppDatabase.Companion.INSTANCE.stressDao().insert(stressTable)
            } catch (e: java.lang.Exception) {
                Logger.e(
                    "插入压力数据异常 " + e.message
                )
            }
        }
    }

    /**
     * Real-time step and SpO2 updates are ignored by this helper.
     */
    override fun onStepDataChanged(stepData: RealStepData) {

    }

    override fun onSpo2DataChanged(realSpo2: RealSpo2) {

    }

    override fun onStressDataChanged(realStress: RealStress) {
        // This only forwards to the base implementation.
        super.onStressDataChanged(realStress)
    }
}
