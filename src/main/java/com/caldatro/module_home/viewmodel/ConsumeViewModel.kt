package com.caldatro.module_home.viewmodel

import android.app.Application
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.module_home.bean.StepDetailsBean
import helper.ReportHelper
import java.util.Date

/**
 * Calorie history for the calorie details screen: the kilocalories come with the step records,
 * so days and periods load as in [StepViewModel]; this adds the calorie views of them.
 */
class ConsumeViewModel(application: Application) : StepViewModel(application) {

    /**
     * The kilocalories of the given day and the day, for the week and month charts.
     */
    fun getDayKcal(list: List<StepDetailsBean.StepDetailsList>, date: Date): Pair<Float, Date> =
        Pair(getDayStepData(list, date).third.totalKcal, date)

    /**
     * The entry of the month that starts on monthStart (kilocalories, the month, the entry).
     */
    fun buildMonthItem(list: List<StepDetailsBean.StepDetailsList>, monthStart: Date): Triple<Number, Date, StepDetailsBean.StepDetailsList> {
        val entry = buildEntry(list, monthStart)
        return Triple(entry.third.totalKcal, monthStart, entry.third)
    }

    fun todayKcal(): Float = getTodayKcal()

    /**
     * Whether today's local kilocalories reach the calorie target.
     */
    fun isTodayKcalReached(): Boolean = getTodayKcal() >= UserInfoManager.getInstance().kcalTargetOrDefault
}
