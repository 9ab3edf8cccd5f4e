/*
 * Describes one entry in a home-screen list of mixed item types. multiType pairs an item type code
 * (one of the companion constants) with a span, and name labels the entry. Every instance carries
 * mutable slots for every kind of card, starting at defaults, and each slot is filled only for the
 * type it serves. toString reports most slots but leaves out todayStepHomeInfo, stressHomeInfo,
 * maxMetDataList and maxMetDate.
 */
package com.caldatro.module_home.bean

import com.caldatro.lib_service.bean.SportRecordResponse
import com.caldatro.lib_service.bean.SportRecordTotal
import java.util.Date

/**
 * Generated equals, hashCode and copy use only multiType and name, so copy() gives the body
 * properties fresh defaults rather than carrying them over.
 */
data class ProviderMultiEntity(val multiType: MultiType, val name: String) {
    companion object {
        /**
         * Item type codes, each distinct from 1 to 16, stored in MultiType.itemType.
         */
        const val TEXT = 1
        const val BANNER = 2
        const val DAY_TASK = 3
        const val HEALTH_RECORD = 4
        const val BLOOD_OXYGEN = 5
        const val CONSUME = 6
        const val HEART = 7
        const val SLEEP = 8
        const val SPORT_RECORD = 9
        const val STEP = 10
        const val WEIGHT=11
        const val DEVICE=12
        const val WOMAN=13
        const val EDIT=14
        const val STRESS=15
        const val MAXMET=16
    }
    /** 步数详情*/
    var todayStepHomeInfo = TodayStepHomeInfo()
    var stepHomeInfo = StepHomeInfo()
    var calorieHomeInfo = CalorieHomeInfo()
    var heartInfo = HeartInfo()
    var spo2HomeInfo = Spo2HomeInfo()
    var stressHomeInfo=StressHomeInfo()
    var sportTimeValue = 0
    var sportTimeTarget = 0
    var standValue=0
    var standTarget=0
    /**
     * Readings pair with weightDate, which defaults to the time of construction; the same holds
     * for maxMetDataList and maxMetDate.
     */
    var weightDataList = mutableListOf<Float>()
    var weightDate = Date()
    var maxMetDataList = mutableListOf<Int>()
    var maxMetDate=Date()
    var sleepDetails = SleepDetailsBean.SleepDetailsList()
    var sportLatestList = mutableListOf<SportRecordResponse>()
    var sportRecordTotal = SportRecordTotal()
    var deviceDates = arrayListOf<DeviceItemMultipleEntity>()
    var womanHealthDate = listOf<WomanHealthDateBean>()

    /**
     * Value pair compared field by field, so two entries with equal type and span match.
     */
    data class MultiType(val itemType: Int, val itemSpan: Int)

    /**
     * Replaces the generated toString, which would show only multiType and name.
     */
    override fun toString(): String {
        return "ProviderMultiEntity(multiType=$multiType, name='$name', stepHomeInfo=$stepHomeInfo, calorieHomeInfo=$calorieHomeInfo, heartInfo=$heartInfo, spo2HomeInfo=$spo2HomeInfo, sportTimeValue=$sportTimeValue, sportTimeTarget=$sportTimeTarget, standValue=$standValue, standTarget=$standTarget, weightDataList=$weightDataList, weightDate=$weightDate, sleepDetails=$sleepDetails, sportLatestList=$sportLatestList, sportRecordTotal=$sportRecordTotal, deviceDates=$deviceDates, womanHealthDate=$womanHealthDate)"
    }


}
