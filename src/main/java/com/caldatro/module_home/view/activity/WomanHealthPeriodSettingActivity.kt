/*
 * First-time setup: it takes the last period's start date from a DatePicker and two lengths from
 * NumberPickers. On finish it writes them to DataManger, seeds PredictionManger, saves a
 * WomenHealthConfig through WomanDbManger, pushes the config to the device, and then replaces
 * itself with the calendar screen. The device push comes after the config is saved.
 */
package com.caldatro.module_home.view.activity

import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.StringResources
import com.blankj.utilcode.util.ActivityUtils
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.TitleBarLayout
import com.caldatro.module_home.R
import com.caldatro.module_home.manager.DataManger
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.protocol.data.bean.WomenHealthConfig
import util.DayCalculator
import java.util.Calendar

/**
 * First use of women's health: the start of the last period and the period and cycle lengths.
 * Finishing records that period, keeps the settings, sends them to the watch and opens the
 * calendar.
 */
class WomanHealthPeriodSettingActivity : BaseActivity(LayoutIds.activity_woman_health_period_setting) {

    override fun init() {
        val data = DataManger.getInstance()
        findViewById<TitleBarLayout>(R.id.titleBar).setTitle(getString(StringResources.home_woman_title_period_set), ITitleBarLayout.POSITION.LEFT)
        val lastPeriod = findViewById<DatePicker>(R.id.datePicker)
        // Capping at the current time keeps the last period from starting in the future.
        lastPeriod.maxDate = System.currentTimeMillis()
        val periodLength = findViewById<NumberPicker>(R.id.npPeriodLength).apply {
            // Period length runs from 2 to maxPeriodLength and cycle length from 15 to
            // maxCycleLength. The same bounds are used on the settings screen.
            minValue = 2
            maxValue = data.maxPeriodLength()
            value = data.getDefaultPeriodDays()
        }
        val cycleLength = findViewById<NumberPicker>(R.id.npCycleLength).apply {
            minValue = 15
            maxValue = data.maxCycleLength()
            value = data.getDefaultCycleDays()
        }
        findViewById<TextView>(R.id.tvFinish).setOnClickListener {
            val calendar = Calendar.getInstance()
            // Only the date fields are set, so the calendar keeps the current time of day; that is
            // why the value passes through startOfDayDate next. Both DatePicker and Calendar count
            // months from 0, so the month carries over unchanged.
            calendar.set(lastPeriod.year, lastPeriod.month, lastPeriod.dayOfMonth)
            val start = DayCalculator.startOfDayDate(calendar.timeInMillis).time
            // Mind the names: updateMenstruationLength takes the period length, and
            // updatePeriodLength takes the cycle length.
            data.updateMenstruationLength(periodLength.value)
            data.updatePeriodLength(cycleLength.value)
            data.updateLatestMenstruationDay(start)
            PredictionManger.getInstance().setPeriodStart(start, periodLength.value)
            WomanDbManger.getInstance().saveWomenHealthConfig(WomenHealthConfig().apply {
                // The config holds the start in epoch seconds as an Int; for example 86,400,000 ms
                // becomes 86,400.
                startPeriod = (start / 1000).toInt()
                periodDays = periodLength.value
                allDays = cycleLength.value
                // Attaches whatever records the database already holds, so saving the config keeps
                // them alongside the new period.
                record = WomanDbManger.getInstance().getAllRecords()
                intelligentPrediction = data.isIntelligentPrediction()
            })
            PredictionManger.getInstance().setWomenHealthConfig2Device()
            // The calendar starts before this screen finishes, so going back from the calendar
            // does not return here.
            ActivityUtils.startActivity(WomanHealthDetailsActivity::class.java)
            finish()
        }
    }
}
