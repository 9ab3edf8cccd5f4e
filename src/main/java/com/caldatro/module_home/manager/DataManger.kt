package com.caldatro.module_home.manager

import com.brarivia.lib_base.utils.SpUtils
import util.DayCalculator

/**
 * The women's health settings kept on the phone: the period and cycle lengths the user set
 * (default), the ones the prediction currently uses, the ones learned from the recorded periods
 * (smart), manual adjustments, the reminder switches and the period-ended flag.
 */
class DataManger private constructor() {

    companion object {
        private const val DEFAULT_PERIOD_DAYS = 5
        private const val DEFAULT_CYCLE_DAYS = 28
        private const val MAX_PERIOD_LENGTH = 15
        private const val MAX_CYCLE_LENGTH = 60
        private const val KEY = "woman_"

        private val holder: DataManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DataManger() }

        fun getInstance(): DataManger = holder
    }

    private fun int(name: String, default: Int) = SpUtils.getInt(KEY + name, default)
    private fun long(name: String) = SpUtils.getLong(KEY + name, 0L)
    private fun bool(name: String, default: Boolean = false) = SpUtils.getBoolean(KEY + name, default)

    fun getDefaultPeriodDays(): Int = int("default_period_days", DEFAULT_PERIOD_DAYS)
    fun getDefaultCycleDays(): Int = int("default_cycle_days", DEFAULT_CYCLE_DAYS)
    fun updateMenstruationLength(days: Int) = SpUtils.put(KEY + "default_period_days", days)
    fun updatePeriodLength(days: Int) = SpUtils.put(KEY + "default_cycle_days", days)

    fun getPeriodDays(): Int = int("period_days", getDefaultPeriodDays())
    fun getCycleDays(): Int = int("cycle_days", getDefaultCycleDays())
    fun setPeriodDays(days: Int) = SpUtils.put(KEY + "period_days", days)
    fun setCycleDays(days: Int) = SpUtils.put(KEY + "cycle_days", days)

    fun maxPeriodLength(): Int = MAX_PERIOD_LENGTH
    fun maxCycleLength(): Int = MAX_CYCLE_LENGTH

    /** The latest period start the user set, start of day in milliseconds. */
    fun getStartTime(): Long = long("start_time")
    fun updateLatestMenstruationDay(time: Long) = SpUtils.put(KEY + "start_time", time)

    fun isIntelligentPrediction(): Boolean = bool("intelligent_prediction", true)
    fun setIntelligentPrediction(on: Boolean) = SpUtils.put(KEY + "intelligent_prediction", on)

    fun isMenstrualEnd(): Boolean = bool("menstrual_end")
    fun setMenstrualEnd(end: Boolean) = SpUtils.put(KEY + "menstrual_end", end)

    /**
     * The mean length of the recorded periods; the default when none is recorded.
     */
    fun getSmartPeriodDays(): Int {
        val lengths = WomanDbManger.getInstance().getAllRecords().map { it.mPeriodDays }.filter { it > 1 }
        return if (lengths.isEmpty()) getDefaultPeriodDays() else lengths.sum() / lengths.size
    }

    /**
     * The mean distance between the recorded period starts; the default with fewer than two.
     */
    fun getSmartCycleDays(): Int {
        val starts = WomanDbManger.getInstance().getAllRecords().map { it.mStartPeriod * 1000L }.sorted()
        val cycles = starts.zipWithNext { a, b -> DayCalculator.daysBetween(a, b) }.filter { it in 1..MAX_CYCLE_LENGTH }
        return if (cycles.isEmpty()) getDefaultCycleDays() else cycles.sum() / cycles.size
    }

    // Manual adjustments of the current prediction, in and out of intelligent mode.
    fun getNowStartPeriod(): Int = int("now_start_period", 0)
    fun getNowPeriodDays(): Int = int("now_period_days", 0)
    fun getNowAllDays(): Int = int("now_all_days", 0)
    fun getNonStartPeriod(): Int = int("non_start_period", 0)
    fun getNonPeriodDays(): Int = int("non_period_days", 0)
    fun getNonAllDays(): Int = int("non_all_days", 0)

    // Reminder switches: period start and end, fertile window start and end.
    fun getPeriodStart(): Boolean = bool("remind_period_start")
    fun getPeriodEnd(): Boolean = bool("remind_period_end")
    fun getPregnancyStart(): Boolean = bool("remind_pregnancy_start")
    fun getPregnancyEnd(): Boolean = bool("remind_pregnancy_end")
    fun setPeriodStart(on: Boolean) = SpUtils.put(KEY + "remind_period_start", on)
    fun setPeriodEnd(on: Boolean) = SpUtils.put(KEY + "remind_period_end", on)
    fun setPregnancyStart(on: Boolean) = SpUtils.put(KEY + "remind_pregnancy_start", on)
    fun setPregnancyEnd(on: Boolean) = SpUtils.put(KEY + "remind_pregnancy_end", on)

    /**
     * Forgets every setting (the watch was unbound).
     */
    fun clearDate() {
        listOf(
            "default_period_days", "default_cycle_days", "period_days", "cycle_days", "start_time",
            "intelligent_prediction", "menstrual_end", "now_start_period", "now_period_days", "now_all_days",
            "non_start_period", "non_period_days", "non_all_days", "remind_period_start", "remind_period_end",
            "remind_pregnancy_start", "remind_pregnancy_end"
        ).forEach { SpUtils.remove(KEY + it) }
    }
}
