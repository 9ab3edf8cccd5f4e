/*
 * Declares the ARouter provider contract for sport records. It formats time, calories, distance
 * and duration as strings, opens a record, and syncs and loads records. It also maps a sport type
 * to a super type and a drawable, and a max load value to a level, a colour and a resource id.
 * Record lists and daily totals arrive through callbacks instead of return values.
 */
package com.caldatro.lib_service

import android.content.Context
import android.graphics.drawable.Drawable

import com.alibaba.android.arouter.facade.template.IProvider
import com.caldatro.lib_service.bean.SportRecordResponse
import com.caldatro.lib_service.bean.SportRecordTotal
import com.brarivia.lib_base.entity.ApiLsResponse

interface ISportInfo : IProvider {
    fun getSportTime(recordTime: Long): String

    fun getSportCal(totalKcal: Int): String

    /**
     * Distance formatting takes the sport type alongside the whole record.
     */
    fun getSportDistance(sportType: Int, sportRecord: SportRecordResponse): String

    fun getSportDuration(duration: Int): String

    fun jumpSportRecord(recordTime: String, sportType: Int)

    fun syncNetSportRecord()

    fun setDefaultSportTarget()

    fun getSportSuperType(type: Int): Int

    fun getSportDrawable(type: Int): Drawable?

    fun getSportRecord(resultsListerer: (ApiLsResponse<List<SportRecordResponse>>) -> Unit)

    /**
     * superType defaults to 0 when a caller omits it.
     */
    fun getTodaySportTotal(superType: Int = 0, results: (SportRecordTotal) -> Unit)

    // 获取运动最大负荷等级【普通】
    fun getSportMaxMetLevel(maxMet: Int): Int

    // 获取运动最大负荷等级颜色进度【普通】
    fun getSportMaxMetLevelColor(maxMet: Int): Int

    // 获取运动最大负荷等级资源【普通】
    fun getSportMaxMetLevelRes(maxMet: Int): Int

    // 获取最大心率等级头图【普通】
    fun getSportMaxMetLevelManRes(): Int

    // 【普通】男性头图
    fun getSportManRes(): Int

    // 【普通】女性头图
    fun getSportWoManRes(): Int

    fun updateLocalSportData()

    override fun init(context: Context?)
}
