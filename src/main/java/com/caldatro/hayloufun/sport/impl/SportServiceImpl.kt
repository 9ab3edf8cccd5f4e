/*
 * Implements the sport info service that other modules look up through the router, covering record
 * lists, formatted labels, VO2max-style level lookups and today's totals. Reads go to the local
 * sport table first. Network pages are written back with insertIgnore, so rows already stored
 * locally are never overwritten. syncNetSportRecord pages backwards from the earliest stored
 * record by calling itself from inside its own IO coroutine, and the mutable requestCount field
 * caps how deep that chain can go. Callbacks are invoked on the IO dispatcher, not on the main
 * thread.
 */
package com.caldatro.hayloufun.sport.impl

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.AppDatabase
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.data.manager.SportDataManager
import com.caldatro.hayloufun.sport.repository.SportRepository
import com.caldatro.lib_common.ktx.formatWithUnit
import com.caldatro.lib_service.ISportInfo
import com.caldatro.lib_service.bean.SportRecordResponse
import com.caldatro.lib_service.bean.SportRecordTotal
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.utils.DateFormatter
import com.brarivia.lib_base.utils.appScope
import com.brarivia.lib_base.utils.logTag
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.utils.getResString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import res.StringRes2
import sporttarget.SportTargetDefaults
import app.media.DurationFormatter
import app.media.MaxMetTable
import app.media.SportDataConverter
import app.media.SportLogger
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/sport/sportInfo")
class SportServiceImpl : ISportInfo {

    /**
     * Created on first use and then shared by getSportRecord and syncNetSportRecord.
     */
    private val repository by lazy { SportRepository() }

    // 请求计数（供 syncNetSportRecord 内部递归使用）
    var requestCount = 1

    override fun init(context: Context?) {

    }

    override fun getSportRecord(resultsListerer: (ApiLsResponse<List<SportRecordResponse>>) -> Unit) {
        val params = mutableMapOf<String, Any>(
            "pageNo" to 1,
            "pageSize" to 3,
            "superType" to "",
            "timeZone" to DateUtils2.getTimeZone()
        )

        LogUtils.d(logTag(), "getSportRecord getSportRecord")
        // The listener receives the three newest local rows right away. The network page that
        // follows is only stored and is never passed to the listener. A later read is what picks
        // that page up.
        appScope().launch(Dispatchers.IO) {
            // If the DAO returns null, the listener is never called at all.
            AppDatabase.getInstance().getSportDao().getSportDataByLatest(3)
                ?.map { SportDataConverter.toRecordResponse(it) }
                ?.let { resultsListerer(ApiLsResponse(it)) }

            // Network failures are swallowed by runCatching, so the caller still has the local
            // result and sees no error.
            runCatching {
                repository.getSportRecord(params)
            }.onSuccess {
                if (it.isSuccess() && (it.data != null)) {
                    val list = it.data!!.map { item -> SportDataConverter.toSportTableFromRecord(item, true) }
                    SportLogger.log(logTag(), "网络数据插入运动数据，如果存在就不插入数据，否则会插入不全的运动数据")
                    AppDatabase.getInstance().getSportDao().insertIgnore(list.toMutableList())
                }
            }
        }
    }

    override fun jumpSportRecord(recordTime: String, sportType: Int) {
        if (!TextUtils.isEmpty(recordTime)) {
            // recordTime is passed as the detail screen's sport_id, and sport_open_type is set to
            // 0.
            ARouter.getInstance().build("/sport/SportDetailActivity")
                .withInt("sport_open_type", 0)
                .withString("sport_id", recordTime.toString())
                .withInt("sport_type", sportType)
                .navigation()
        } else {
            // An empty recordTime cannot identify a record, so a toast is shown instead of
            // navigating.
            showToast("can't find  id")
        }
    }

    override fun getSportSuperType(type: Int): Int {
        return SportTypeManager.getMainTypeByType(type)
    }

    override fun getSportTime(recordTime: Long): String {
        return DateFormatter.formatTime(
            recordTime,
            SimpleDateFormat("HH:mm"), 0, 1
        )
    }

    override fun getSportDuration(duration: Int): String {
        return DurationFormatter.formatTimeHHmmss(duration.toLong())
    }

    override fun getSportDrawable(sportType: Int): Drawable? {
        val signType = SportTypeManager.getSportTypeData(sportType)
        return Utils.getApp().getDrawable(signType.iconRes)
    }

    override fun getSportDistance(sportType: Int, sportRecord: SportRecordResponse): String {
        var desc = ""
        // Branches on the display category, not the raw sport type. For example, category 5 with
        // 1200 steps gives "1200" followed by the count unit. Category 1 with distance 0.0 gives
        // an empty description.
        when (SportTypeManager.getSportShowType(sportType)) {
            6, 7 -> {
                desc = ""
            }
            1 -> {
                if (sportRecord.totalDistance != 0.0f) {
                    desc = "${sportRecord.totalDistance.formatWithUnit(false)}"
                }
            }
            5 -> {
                desc = "${sportRecord.totalSteps}" + getResString(StringRes2.sport_num_unit)
            }
            else -> {
                // Only category 0 leaves the description empty here. Every other category not
                // listed above shows the distance.
                desc =
                    if (SportTypeManager.getSportShowType(sportType) != 0) "${
                        sportRecord.totalDistance.formatWithUnit(false)
                    }" else ""
            }
        }
        // The space is always appended, so an empty description leaves a trailing space after the
        // title.
        return getResString(SportTypeManager.getSportTypeData(sportType).title) + " $desc"
    }

    override fun getSportCal(totalKcal: Int): String {
        return "$totalKcal" + Utils.getApp().getString(StringRes2.sport_kcal)
    }

    override fun getSportMaxMetLevel(maxMet: Int): Int {
        // If no user info is stored, the lookup falls back to age 18 and sex 1. loadUserInfo is
        // called once for each field.
        return MaxMetTable.findState(
            UserInfoManager.getInstance().loadUserInfo()?.age ?: 18,
            UserInfoManager.getInstance().loadUserInfo()?.sex ?: 1,
            maxMet
        )
    }

    override fun getSportMaxMetLevelRes(maxMet: Int): Int {
        return MaxMetTable.findStateRes(
            UserInfoManager.getInstance().loadUserInfo()?.age ?: 18,
            UserInfoManager.getInstance().loadUserInfo()?.sex ?: 1,
            maxMet
        )
    }

    override fun setDefaultSportTarget() {
        Logger.log("SportServiceImpl", "setDefaultSportTarget")
        SportTargetDefaults.applyDefaults()
    }

    override fun getSportManRes(): Int {
        return StringRes2.sport_male
    }

    override fun getSportWoManRes(): Int {
        return StringRes2.sport_female
    }

    override fun getSportMaxMetLevelColor(maxMet: Int): Int {
        return MaxMetTable.findColor(
            UserInfoManager.getInstance().loadUserInfo()?.age ?: 18,
            UserInfoManager.getInstance().loadUserInfo()?.sex ?: 1,
            maxMet
        )
    }

    override fun getSportMaxMetLevelManRes(): Int {
        return StringRes2.sport_max_met_msg
    }

    override fun syncNetSportRecord() {
        val pageSize = 20
        // Anchors the request at the end time of the oldest locally stored record. An empty table
        // falls back to now. The value is converted from milliseconds to seconds for the request.
        val time =
            AppDatabase.getInstance().getSportDao().getEarliestSport()?.endTime?.time ?: System.currentTimeMillis()
        // Guard against an endless paging chain. The counter is reset so that a later sync can
        // start over.
        if (requestCount >= 100) {
            SportLogger.log(logTag(), "getSportRecord interruptLoop  中断请求  $requestCount")
            requestCount = 0
            return
        }
        val params = mutableMapOf<String, Any>(
            "pageNo" to 1,
            "pageSize" to pageSize,
            "recordTime" to time / 1000,
            "timeZone" to DateUtils2.getTimeZone()
        )

        appScope().launch(Dispatchers.IO) {
            runCatching {
                repository.getSportRecord(params)
            }.onSuccess {
                if (it.data != null) {
                    SportLogger.log(logTag(), "getSportRecord 简要网络 ${it.data}")
                    // Every page is stored; fewer than pageSize items, or none, means there is
                    // nothing older to fetch and the sync stops.
                    val list = it.data!!.map { item -> SportDataConverter.toSportTableFromRecord(item, true) }
                    SportLogger.log(logTag(), "getSportRecord 简要网络数据插入运动数据 ${list.map { item -> item.startTime }}")
                    AppDatabase.getInstance().getSportDao().insertIgnore(list.toMutableList())
                    // A full page of 20 suggests more older data. For example, 20 items triggers
                    // another call, while 7 items ends the sync.
                    if (it.data!!.isNotEmpty() && it.data!!.size == pageSize) {
                        SportLogger.log(logTag(), "getSportRecord 简要网络 发起请求${it.data}")

                        // The recursive call re-reads the earliest record, which now includes the
                        // rows just inserted. This moves the anchor further back on each page.
                        syncNetSportRecord()
                    } else {
                        SportLogger.log(logTag(), "getSportRecord 数据同步完成")
                        requestCount = 0
                    }
                }
                // Runs after every successful response, including one with null data. When the
                // sync completes, the counter is set to 0 and then becomes 1 here. Failed requests
                // do not change the counter.
                requestCount++
            }
        }

    }

    override fun updateLocalSportData() {
        SportDataManager.updateLocalSportData()
    }

    override fun getTodaySportTotal(
        superType: Int,
        resultsListerer: (SportRecordTotal) -> Unit
    ) {
        appScope().launch(Dispatchers.IO) {
            // The query covers the current calendar day, from the start of the day to the end of
            // the day.
            val date = Date()
            val sportlist =
                AppDatabase.getInstance().getSportDao().getSportDataByDate(
                    DateUtils2.getStartOfDay(date).time,
                    DateUtils2.getEndOfDay(date).time
                )

            // A null list means the listener is never called. An empty list still produces a total
            // with zero sport times and zero sums.
            if (null != sportlist) {
                val sportInfo = SportRecordTotal()
                sportInfo.duration = sportlist.sumOf { it.duration }
                sportInfo.sportTimes = sportlist.size
                sportInfo.totalKcal = sportlist.sumOf { it.cal }.toString()
                // With no records, the maximum falls back to 0f and is reported as "0.0".
                sportInfo.maxDistance = (sportlist.maxOfOrNull { it.distance } ?: 0f).toString()
                // Distances are widened to Double because the standard sumOf has no Float
                // overload.
                sportInfo.totalDistance = sportlist.sumOf { it.distance.toDouble() }.toString()
                sportInfo.totalSteps = sportlist.sumOf { it.steps }
                // The longest streak comes from the single best record of the day and is not added
                // up across records.
                sportInfo.maxLongestStreak = sportlist.maxOfOrNull { it.longestStreak } ?: 0

                resultsListerer(sportInfo)
            }
        }
    }
}
