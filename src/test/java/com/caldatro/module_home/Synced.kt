package com.caldatro.module_home

import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.protocol.data.bean.RealStepData
import com.brivenor.module_mine.MineRun
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.datahelper.NadalDataHelper
import com.caldatro.haylou.utils.DateUtils
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.viewmodel.HomeViewModel
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar

/** What the home tests seed as the watch sync and the home page's upload leave it. */
object Synced {

    /** A day's steps as the watch sync stores them: all in one hour of that day. */
    fun steps(day: LocalDate, hour: Int, total: Int) {
        val at = day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        AppDatabase.getInstance().getStepDataDao().insert(StepDataTable(DateUtils.formatTimeForDate(at), 1).apply {
            totalSteps = total
            items = IntArray(24).also { it[hour] = total }
            kcalItems = FloatArray(24)
            sportTimeItems = FloatArray(24)
            activeItems = IntArray(24)
        })
    }

    /** Today's steps: an earlier sync of 1200, then the watch's push of 4321 steps, 2.5 km and 180 kcal. */
    fun todaysStepsFromTheWatch() {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        steps(LocalDate.now(), hour, 1200)
        NadalDataHelper(null).onStepDataChanged(RealStepData(hour, 4321, 180_000, 2500, 0, 0))
    }

    /** The home page uploads what the watch synced (it needs the bound watch); the server has these kinds then. */
    fun uploaded(vararg kinds: String) {
        HomeViewModel(MineRun.app).uploadWatchData()
        val token = SpUtils.getString("accessToken")
        for (kind in kinds) {
            MineRun.await { MineRun.post("app/deviceData/$kind/queryCalendar", mapOf("startDate" to 0), token).getAsJsonArray("data").size() > 0 }
        }
    }
}
