package com.caldatro.module_home

import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.protocol.data.bean.RealStepData
import com.brivenor.module_mine.MineRun
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.GeneratedRoutes
import com.caldatro.haylou.db.datahelper.NadalDataHelper
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.haylou.utils.DateUtils
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.viewmodel.HomeViewModel
import com.yc.nadalsdk.bean.BatteryInfo
import com.yc.nadalsdk.bean.SciSleepData
import standin.watch.StandInWatch
import java.nio.ByteBuffer
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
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

    /**
     * The bound watch, holding what [holding] puts on it, linked by the app's watch service: as the link comes up it
     * reports its battery and face size, and the link's first sync (which reaches the sport service through this app's
     * routes) reads what it holds, until the link is idle.
     */
    fun watchHolding(holding: StandInWatch.() -> Unit): StandInWatch {
        GeneratedRoutes.register()
        MineRun.routesFromThisApp()
        return MineRun.linkedWatch {
            put("batteryInfo", BatteryInfo(64, 0, 0))
            put("watchFaceParams", mapOf("width" to 466, "height" to 466, "watchFaceCount" to 8))
            holding()
        }.also { MineRun.await { WatchDataHelper.getConnectState() == WatchConstant.WatchBleState.CONNECTED_IDLE } }
    }

    /** The start of the current hour, in epoch seconds. */
    fun thisHour(): Long = System.currentTimeMillis() / 3_600_000 * 3600

    /** The night as the watch keeps it: today's sleep file (a 48-byte header, then each stretch's start, minutes and type). */
    fun StandInWatch.sleepFile(night: SciSleepData) {
        val file = ByteBuffer.allocate(48 + 7 * night.sleepDetailList.size)
        file.position(48)
        night.sleepDetailList.forEach { file.putInt(it.startTime).putShort(it.sleepTime.toShort()).put(it.sleepType.toByte()) }
        putFile("sleep/" + LocalDate.now(ZoneOffset.UTC), file.array())
    }

    /**
     * The stress file the watch sends for a first pull (named by the day it starts from, midnight seven days back): a
     * 48-byte header with the frames' length, then one 66-byte frame of half an hour from [start] (epoch seconds).
     */
    fun StandInWatch.stressFile(start: Long, value: Int) {
        val from = LocalDate.now().minusDays(7).atStartOfDay(ZoneId.systemDefault()).toInstant()
        val frame = ByteBuffer.allocate(48 + 66).putLong(66)
        frame.position(48)
        frame.putInt(start.toInt()).putInt(start.toInt() + 1800).position(48 + 12)
        frame.put(value.toByte())
        putFile("stress/" + from.atZone(ZoneOffset.UTC).toLocalDate(), frame.array())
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
