package com.caldatro.module_home.manager

import com.caldatro.AppDatabase
import com.caldatro.lib_room.table.PhysiologyTable
import com.caldatro.module_home.bean.UpdateDeviceData2Server
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.protocol.data.bean.WomenHealthConfig
import org.greenrobot.eventbus.EventBus
import util.DayCalculator
import java.util.Date

/**
 * The recorded period days (PhysiologyTable, one row per day: state 1 is a period day, the first
 * and last carry isPeriodStart / isPeriodEnd) and the women's health configuration exchanged with
 * the watch. Times are milliseconds; a day is matched by its start.
 */
class WomanDbManger private constructor() {

    companion object {
        private const val CONFIG_KEY = "woman_health_config"

        private val instance: WomanDbManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WomanDbManger() }

        fun getInstance(): WomanDbManger = instance
    }

    private val dao get() = AppDatabase.getInstance().physiologyDao()

    private fun day(time: Long) = DayCalculator.startOfDayDate(time).time

    /** Every record, oldest first. */
    fun getAllRecords(): MutableList<PhysiologyTable> = dao.loadAllData().sortedBy { it.currentDate.time }.toMutableList()

    private fun starts() = getAllRecords().filter { it.isPeriodStart }

    private fun ends() = getAllRecords().filter { it.isPeriodEnd }

    fun insertRecord(record: PhysiologyTable) {
        record.currentDate = Date(day(record.currentDate.time))
        dao.insert(record)
    }

    fun deleteRecord(time: Long) {
        getRecordOn(time)?.let { dao.delete(it) }
    }

    /** The newest record of any kind. */
    fun getLatestRecord(): PhysiologyTable? = getAllRecords().lastOrNull()

    /** The start of the latest period: the reference of the cycle prediction. */
    fun getLatest(): PhysiologyTable? = starts().lastOrNull()

    fun getLatestPeriodStart(): PhysiologyTable? = getLatest()

    fun getRecordOn(time: Long): PhysiologyTable? = getAllRecords().firstOrNull { it.currentDate.time == day(time) }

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
            getAllRecords().forEach { dao.delete(it) }
            records.forEach { insertRecord(it) }
        }
        EventBus.getDefault().post(UpdateDeviceData2Server())
    }
}
