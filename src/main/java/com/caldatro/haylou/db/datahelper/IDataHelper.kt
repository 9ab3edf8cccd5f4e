/*
 * Keeps a day-by-day local record of watch health data and starts full refreshes when the watch
 * connection initialises. A subclass registers for connect-state events with register. Each
 * BLE_INIT_SUCCESS or DEVICE_INIT_SUCCESS then runs initWatchData on the IO dispatcher, which
 * waits a second and calls the overridable refreshData. Real-time SpO2, step and stress callbacks
 * first drop non-positive readings. The save methods then read the day's Room row, keyed by the
 * day date from DateUtils2.day2ChinaDate, merge in the reading and insert the row back. Insert
 * failures are logged, not rethrown.
 */
package com.caldatro.haylou.db.datahelper

import android.bluetooth.BluetoothDevice

import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.utils.AppLogger
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.SpO2Item
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.StressItem
import com.caldatro.lib_room.table.StressTable
import com.brarivia.lib_base.utils.appScope
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.callback.DeviceResponseCallback
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.haylou.common.HealthDataType

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.Logger

abstract class IDataHelper(
    open var controlHelper: WatchControlHelper?
) : DeviceResponseCallback(),
    WatchDataHelper.ConnectStateListener {

    /**
     * Set by register and left in place by unregister.
     */
    var device: BluetoothDevice? = null

    /**
     * Declared for subclasses to implement; nothing in this class calls it.
     */
    abstract fun <T> parseHealthData(request: HistoryDataRequest, dataList: List<T>)

    // 初始化 设备之后获取所有数据
    suspend fun initWatchData() {
        Logger.info("IDataHelper initWatchData")
        // This suspends rather than blocks, so only this coroutine waits the second before the
        // full refresh.
        delay(1000)
        refreshData(HealthDataType.ALL)
    }

    /**
     * Expects a key of at least three dash-separated integer parts, read as year, month and day. A
     * key with fewer parts throws IndexOutOfBoundsException, and a non-numeric part throws
     * NumberFormatException.
     */
    open fun formatToChinaYMDTimeMillis(timeKey: String): Date {
        val timeParams = timeKey.split("-")
        return DateUtils2.day2ChinaDate(timeParams[0].toInt(), timeParams[1].toInt(), timeParams[2].toInt())
    }

    /** The same day key, for a "year-month-day" key string. */
    @JvmName("keyToChinaYMDTimeMillis")
    fun String.formatToChinaYMDTimeMillis(): Date = formatToChinaYMDTimeMillis(this)

    /** The same day key, for an instant in milliseconds. */
    @JvmName("millisToChinaYMDTimeMillis")
    fun Long.formatToChinaYMDTimeMillis(): Date = formatToChinaYMDTimeMillis(this)

    /**
     * Reads the date fields in the default time zone. Calendar months start at zero, so 1 is added
     * before DateUtils2 gets a 1-based month.
     */
    open fun formatToChinaYMDTimeMillis(recordDate: Long): Date {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = recordDate
        return DateUtils2.day2ChinaDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * Adds this helper to WatchDataHelper's connect-state listeners so that init states start a
     * refresh. unregister removes it but keeps device.
     */
    open fun register(device: BluetoothDevice) {
        this.device = device
        Logger.info("DataHelper register")
        WatchDataHelper.addConnectStateListenerList(this)
    }

    open fun unregister() {
        WatchDataHelper.removeConnectStateListenerList(this)
    }

    // 刷新数据
    open suspend fun refreshData(dataType: HealthDataType) {
    }

    /**
     * Returns at once and runs a full refresh in appScope on the IO dispatcher, apart from the
     * connect-state flow.
     */
    fun syncHealthData() {
        appScope().launch(Dispatchers.IO) {
            refreshData(HealthDataType.ALL)
        }
    }

    override fun onConnectStateChanged(state: Int) {
        // Both init states trigger a full refresh on Dispatchers.IO. A connect failure does
        // nothing.
        appScope().launch(Dispatchers.Main) {
            // Any other state value matches no branch and is ignored.
            when (state) {
                WatchConstant.WatchBleState.BLE_INIT_SUCCESS -> {
                    Logger.debug("IDataHelper", "connectStateObserver state is BLE_INIT_SUCCESS")
                    withContext(Dispatchers.IO) { initWatchData() }
                }
                WatchConstant.WatchBleState.DEVICE_INIT_SUCCESS -> {
                    Logger.debug("IDataHelper", "connectStateObserver state is DEVICE_INIT_SUCCESS")
                    withContext(Dispatchers.IO) { initWatchData() }
                }
                WatchConstant.WatchBleState.CONNECT_FAILED -> {
                }
            }
        }
    }

    override fun onSpo2DataChanged(realSpo2: RealSpo2) {
        super.onSpo2DataChanged(realSpo2)
        // Zero or negative readings are dropped after the base callback runs, so they never create
        // or change a day row.
        if (realSpo2.spo2Value > 0) {
            saveRealSpo2(realSpo2)
        }
    }

    override fun onStepDataChanged(stepData: RealStepData) {
        super.onStepDataChanged(stepData)
        // Same filter for steps: a reading of zero steps never reaches saveRealStep.
        if (stepData.step > 0) {
            saveRealStep(stepData)
        }
    }

    override fun onStressDataChanged(realStress: RealStress) {
        super.onStressDataChanged(realStress)
        if (realStress.value > 0) {
            saveRealStress(realStress)
        }
    }

    open fun saveRealStress(realStress: RealStress) {
        val calendar = Calendar.getInstance()
        // recordData is in seconds, and multiplying by 1000 gives the milliseconds Calendar needs.
        // The row key is that reading's day, not today.
        calendar.timeInMillis = realStress.recordData * 1000
        val time = DateUtils2.day2ChinaDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        val db = AppDatabase.helper

        // Null when no stress row exists yet for this day.
        var spo2DataByDate = db.instance.getStressDao().getSpo2DataByDate(time.time)
        val items = ArrayList<StressItem>(1)
        spo2DataByDate = if (spo2DataByDate == null) {
            items.add(
                StressItem(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    realStress.value
                )
            )
            // A new day row starts with min, max and average all equal to the single reading.
            val table = StressTable(
                time, realStress.value, realStress.value, realStress.value, items
            )
            table
        } else {
            // Existing items are copied into a new list before the reading is appended. min, max
            // and avg are then recomputed from the full list by StressTable's helpers.
            spo2DataByDate.items?.let {
                items.addAll(it)
            }
            items.add(
                StressItem(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    realStress.value
                )
            )

            spo2DataByDate.items = items
            spo2DataByDate.min = StressTable.getStressMin(items)
            spo2DataByDate.max = StressTable.getStressMax(items)
            spo2DataByDate.avg = StressTable.getStressAvg(spo2DataByDate.items)

            spo2DataByDate
        }
        try {
            Logger.info("插入压力数据 $spo2DataByDate")
            // A failed insert is only logged, so that reading is not kept.
            db.instance.getStressDao().insert(spo2DataByDate)
        } catch (e: Exception) {
            Logger.error("插入压力数据异常 ${e.message}")
        }
    }

    open fun saveRealStep(realStepData: RealStepData) {
        // Step rows are keyed by the current day and hour, not by a timestamp carried in the
        // reading.
        val nowDate = formatToChinaYMDTimeMillis(System.currentTimeMillis())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val nowHour = calendar.get(Calendar.HOUR_OF_DAY)
        var stepDataTable: StepDataTable? = null

        try {
            stepDataTable = AppDatabase.helper.instance.stepDataDao.getStepDataByDate(nowDate.time)
        } catch (e: Exception) {
            // 查询失败时按无记录处理
        }
        if (stepDataTable == null) {
            stepDataTable = StepDataTable(nowDate, 1).apply {
                totalSteps = 0
                bleAddress = WatchDataHelper.curDeviceAddressObServer.value
                items = IntArray(24)
                kcalItems = FloatArray(24)
                sportTimeItems = FloatArray(24)
                activeItems = IntArray(24)
                totalDur = 0
                totalKcal = 0f
            }
        }
        if (stepDataTable.totalSteps == 0) {
            return
        }
        val lastTotalSteps = stepDataTable.totalSteps
        val oldDur = stepDataTable.totalDur
        val oldKcal = stepDataTable.totalKcal
        // realTimeStep is the cumulative count for the day. When it has not dropped, only the increase
        // since the stored total goes into the current hour bucket. For example, a stored total of
        // 1200, an hour bucket of 300 and a new reading of 1250 give a bucket of 350.
        if (realStepData.step >= stepDataTable.totalSteps) {

            val nowHourStep = stepDataTable.items!![nowHour]
            // kcalItems and totalKcal hold kcal, while the reading's calorie is 1000 times that
            // unit, so stored values are scaled by 1000 before the delta is taken. For example, a
            // stored total of 50, an hour bucket of 10 and a calorie reading of 53000 give a delta
            // of 3000 and a bucket of 13.
            val oldStepKcal = stepDataTable.kcalItems!![nowHour] * 1000
            val oldSportTime = stepDataTable.sportTimeItems!![nowHour]
            val inHourStep: Int = realStepData.step - lastTotalSteps
            val inHourKcal: Float = realStepData.calorie - oldKcal * 1000
            // The time delta is taken against totalDur in the reading's own unit and is multiplied
            // by 60 when added to the hour bucket.
            val inHourSportTime: Int = realStepData.timeSecond - oldDur
            stepDataTable.items!![nowHour] = (nowHourStep + inHourStep)
            stepDataTable.kcalItems!![nowHour] = (oldStepKcal + inHourKcal) / 1000
            stepDataTable.sportTimeItems!![nowHour] = oldSportTime + inHourSportTime * 60
            // activeCount is compared with the number of hours already flagged. For example, 3
            // flagged hours and an activeCount of 4 flag the current hour, while an activeCount of
            // 3 changes nothing.
            var standCount = 0
            stepDataTable.activeItems?.forEach {
                if (it == 1) {
                    standCount++
                }
            }
            if (realStepData.activeCount > standCount) {
                stepDataTable.activeItems?.set(nowHour, 1)
            }
        } else {
            // When the reading is below the stored total, the current hour's buckets are
            // overwritten with the reading's whole values instead of a delta. Other hours keep
            // their contents.
            stepDataTable.items!![nowHour] = (realStepData.step)
            stepDataTable.kcalItems!![nowHour] = realStepData.calorie / 1000f
            stepDataTable.sportTimeItems!![nowHour] = realStepData.timeSecond.toFloat() * 60
            if (realStepData.activeCount > 0) {
                if (null == stepDataTable.activeItems) {
                    stepDataTable.activeItems = IntArray(24)
                }
                // 为1有站立 为0 就没有站立
                stepDataTable.activeItems!![nowHour] = 1
            }
        }

        // The totals take the reading's values, with calorie and distance divided by 1000, so the
        // next call measures its delta from here.
        stepDataTable.totalSteps = (realStepData.step)
        stepDataTable.totalKcal = realStepData.calorie / 1000f
        stepDataTable.totalDistance =
            realStepData.distance / 1000f
        stepDataTable.totalDur = realStepData.timeSecond
        try {
            AppDatabase.helper.instance.stepDataDao.insert(stepDataTable)

        } catch (e: Exception) {
            AppLogger.error("插入实时步数异常 ${e.message}")
        }
        // When the app is in the background and auto-reconnect is enabled, each step reading that
        // gets this far also sends the app state to the watch. The empty collect is what runs the
        // returned flow.
        if (HyApplication.getInstance().isAppBackground() && controlHelper?.isAutoReconnectEnabled() == true) {
            appScope().launch(Dispatchers.Main) {
                controlHelper?.syncAppStatus(HyApplication.getInstance().isAppBackground())?.collect {}
            }
        }
    }

    open fun saveRealSpo2(realData: RealSpo2) {
        val calendar = Calendar.getInstance()
        // Same seconds-to-milliseconds conversion and day keying as saveRealStress.
        calendar.timeInMillis = realData.recordData * 1000
        val time = DateUtils2.day2ChinaDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        val db = AppDatabase.helper

        var spo2DataByDate = db.instance.getSpo2Dao().getSpo2DataByDate(time.time)
        val items = ArrayList<SpO2Item>(1)

        spo2DataByDate = if (spo2DataByDate == null) {
            items.add(
                SpO2Item(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    realData.spo2Value
                )
            )
            // A new day row is built from this single reading and its one item.
            Spo2Table(
                time,
                realData.spo2Value,
                realData.spo2Value,
                items,
            )
        } else {
            spo2DataByDate.items?.let {
                items.addAll(it)
            }
            items.add(
                SpO2Item(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    realData.spo2Value
                )
            )
            spo2DataByDate.items = items
            // Min and max are widened step by step rather than recomputed. A stored range of 95 to
            // 98 and a reading of 93 give 93 to 98, while a reading of 96 leaves the range
            // unchanged.
            spo2DataByDate.minSpo2 = spo2DataByDate.minSpo2.coerceAtMost(realData.spo2Value)
            spo2DataByDate.maxSpo2 = spo2DataByDate.maxSpo2.coerceAtLeast(realData.spo2Value)

            spo2DataByDate
        }
        try {
            Logger.info("插入实时血氧数据 ${spo2DataByDate.recordDate?.time} ${realData.spo2Value}")
            // As with stress, an insert failure is only logged and the reading is not kept.
            db.instance.getSpo2Dao().insert(spo2DataByDate)
        } catch (e: Exception) {
            Logger.error("插入实时血氧数据异常 ${e.message}")
        }
    }
}
