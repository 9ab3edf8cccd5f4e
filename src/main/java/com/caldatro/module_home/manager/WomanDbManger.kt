package com.caldatro.module_home.manager

import com.caldatro.AppDatabase
import com.caldatro.lib_room.table.PhysiologyTable
import com.caldatro.module_home.bean.UpdateDeviceData2Server
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.protocol.data.bean.WomanHealthRecord
import com.brarivia.protocol.data.bean.WomenHealthConfig
import org.greenrobot.eventbus.EventBus
import util.DayCalculator
import java.util.Date

/**
 * The recorded period days (PhysiologyTable, one row per day: state 1 is a period day, the first
 * and last carry isPeriodStart / isPeriodEnd) and the women's health configuration exchanged with
 * the watch. Times are milliseconds; a day is matched by its start. Rows are written with
 * parameterised SQL on the table Room keeps.
 */
class WomanDbManger private constructor() {

    companion object {
        private const val CONFIG_KEY = "woman_health_config"

        private val holder: WomanDbManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WomanDbManger() }

        fun getInstance(): WomanDbManger = holder
    }

    private val database get() = AppDatabase.getInstance()

    private fun day(time: Long) = DayCalculator.startOfDayDate(time).time

    /** Every stored day, oldest first. */
    fun rows(): List<PhysiologyTable> = database.physiologyDao().loadAllData()

    /** The recorded periods (start in epoch seconds and length in days), as the watch keeps them. */
    fun getAllRecords(): MutableList<WomanHealthRecord> = starts().map { start ->
        WomanHealthRecord().apply {
            mStartPeriod = (start.currentDate.time / 1000).toInt()
            mPeriodDays = (getPeriodEndOf(start.currentDate.time)?.let { DayCalculator.daysBetween(start.currentDate.time, it.currentDate.time) } ?: 0) + 1
        }
    }.toMutableList()

    private fun starts() = rows().filter { it.isPeriodStart }

    private fun ends() = rows().filter { it.isPeriodEnd }

    fun insertRecord(record: PhysiologyTable) {
        database.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO PHYSIOLOGY_TABLE (currentDate, CURRENT_STATE, INDEX_OF_PERIOD, IS_PERIOD_START, IS_PERIOD_END) VALUES (?, ?, ?, ?, ?)",
            arrayOf<Any>(day(record.currentDate.time), record.currentState, record.indexOfPeriod, if (record.isPeriodStart) 1 else 0, if (record.isPeriodEnd) 1 else 0)
        )
    }

    fun deleteRecord(time: Long) {
        database.openHelper.writableDatabase.execSQL("DELETE FROM PHYSIOLOGY_TABLE WHERE currentDate = ?", arrayOf<Any>(day(time)))
    }

    /** The newest record of any kind. */
    fun getLatestRecord(): PhysiologyTable? = rows().lastOrNull()

    /** The start of the latest period: the reference of the cycle prediction. */
    fun getLatest(): PhysiologyTable? = starts().lastOrNull()

    fun getLatestPeriodStart(): PhysiologyTable? = getLatest()

    fun getRecordOn(time: Long): PhysiologyTable? = rows().firstOrNull { it.currentDate.time == day(time) }

    /** The record of the day when it is a period day. */
    fun getPeriodRecordOn(time: Long): PhysiologyTable? = getRecordOn(time)?.takeIf { it.currentState == 1 }

    /** The start of the period that contains the day. */
    fun getPeriodStartOf(time: Long): PhysiologyTable? {
        getPeriodRecordOn(time) ?: return null
        return starts().lastOrNull { it.currentDate.time <= day(time) }
    }

    /** The end of the period that contains the day. */
    fun getPeriodEndOf(time: Long): PhysiologyTable? {
        getPeriodRecordOn(time) ?: return null
        return ends().firstOrNull { it.currentDate.time >= day(time) }
    }

    /** The latest period start on or before the day. */
    fun getRecordAtOrBefore(time: Long): PhysiologyTable? = starts().lastOrNull { it.currentDate.time <= day(time) }

    /** The first period start after the day. */
    fun getRecordAfter(time: Long): PhysiologyTable? = starts().firstOrNull { it.currentDate.time > day(time) }

    /** The end of the period that starts on or before the day: the first period end on or after it. */
    fun getRecordBefore(time: Long): PhysiologyTable? = ends().firstOrNull { it.currentDate.time >= day(time) }

    fun getPeriodStartBefore(time: Long): PhysiologyTable? = starts().lastOrNull { it.currentDate.time < day(time) }

    fun getPeriodStartAfter(time: Long): PhysiologyTable? = starts().firstOrNull { it.currentDate.time > day(time) }

    fun getPeriodEndBefore(time: Long): PhysiologyTable? = ends().lastOrNull { it.currentDate.time < day(time) }

    fun getPeriodEndAfter(time: Long): PhysiologyTable? = ends().firstOrNull { it.currentDate.time > day(time) }

    /** The configuration last saved from the watch or the setup; null before women's health was set up. */
    fun queryWomanConfig(): WomenHealthConfig? = SpUtils.getObject(CONFIG_KEY, WomenHealthConfig::class.java)

    /**
     * Keeps the watch's configuration: its lengths and settings go to DataManger, its records
     * replace the local ones, and the server is told.
     */
    fun saveWomenHealthConfig(config: WomenHealthConfig) {
        SpUtils.putObject(CONFIG_KEY, config)
        val data = DataManger.getInstance()
        if (config.periodDays > 0) data.updateMenstruationLength(config.periodDays)
        if (config.allDays > 0) data.updatePeriodLength(config.allDays)
        if (config.startPeriod > 0) data.updateLatestMenstruationDay(day(config.startPeriod * 1000L))
        data.setIntelligentPrediction(config.intelligentPrediction)
        data.setMenstrualEnd(config.menstrualEnd)
        data.setPeriodStart(config.periodStart)
        data.setPeriodEnd(config.periodEnd)
        data.setPregnancyStart(config.pregnancyStart)
        data.setPregnancyEnd(config.pregnancyEnd)
        config.record?.let { records ->
            database.openHelper.writableDatabase.execSQL("DELETE FROM PHYSIOLOGY_TABLE")
            records.forEach { period ->
                val start = day(period.mStartPeriod * 1000L)
                for (i in 0 until period.mPeriodDays) {
                    insertRecord(PhysiologyTable(Date(start + i * 86400000L), 1, i, i == 0, i == period.mPeriodDays - 1))
                }
            }
        }
        EventBus.getDefault().post(UpdateDeviceData2Server())
    }
}
