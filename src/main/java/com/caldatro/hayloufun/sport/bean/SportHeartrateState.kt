/*
 * Splits heart-rate samples into five zones based on an age maximum of 220 minus age, and stores
 * each zone's share as a whole percentage. setHeartrateState filters the samples, counts them per
 * zone, then rounds the results so they sum to 100.
 */
package com.caldatro.hayloufun.sport.bean

import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.utils.logTag

/**
 * 运动心率状态
 *
 */
class SportHeartrateState(
        /** 减压心率*/
        var decompressionPercent: Int = 0,
        /** 燃脂心率*/
        var fatBurningPercent: Int = 0,
        /** 心肺心率*/
        var lungPercent: Int = 0,
        /** 无氧心率*/
        var anaerobicPercent: Int = 0,
        /** 极限心率*/
        var limitPercent: Int = 0
){
    fun setHeartrateState(originHrs: List<Int>) {
        val info = UserInfoManager.getInstance().loadUserInfo()
        // Uses age 20 when no user info or age is stored.
        val age: Int = info?.age?:20
        val hrMax: Double = (220 - age)* 0.5
        val hrs= originHrs.filter {
            // Keeps only samples strictly above half the age maximum (truncated) and below 255;
            // for age 20 that is 101 to 254.
            it > hrMax.toInt() && it < 255
        }
        LogUtil.debugWithTag(logTag(),"setHeartrateState age:$age  hrs:$hrs originHrs:$originHrs hrMax:$hrMax")

        // With no qualifying samples, the five fields keep their previous values.
        if (hrs.isEmpty()){
            return
        }
        val sumHrs:Double = hrs.size.toDouble()
        //[50-60)区间
        var firstState = 0.0
        //[60-70)区间
        var sectondState = 0.0
        //[70-80)区间
        var thirdState = 0.0
        //[80-90)区间
        var fourState = 0.0

        //90区间全部
        var fiveState = 0.0
        hrs.forEach {
            // Each upper bound is truncated and inclusive; for age 20 the bounds are 120, 140, 158
            // and 178, and anything higher goes to the last zone.
            if (it <= (0.6 * (220 - age)).toInt()) {
                //[50-60)区间
                firstState++
            }else if (it <= (0.7 * (220 - age)).toInt()) {
                //[60-70)区间
                sectondState ++
            }else if (it <= ( 0.79* (220 - age)).toInt()) {
                //70-80区间
                thirdState ++
            }else if (it <= (0.89 * (220 - age)).toInt()) {
                //[80-90)区间
                fourState ++
            }else {
                //90区间  90区间以上
                fiveState ++
            }
        }

        LogUtil.debugWithTag(logTag(),"setHeartrateState age:$age  hrs:$hrs")

        LogUtil.debugWithTag(logTag(),"setHeartrateState dec:${(0.6 * (220 - age))}  fat${(0.7 * (220 - age))}  lung${( 0.8* (220 - age))} anaerobic${(0.9 * (220 - age))}")
        LogUtil.debugWithTag(logTag(),"setHeartrateState dec:${(0.6 * (220 - age)).toInt()}  fat${(0.7 * (220 - age)).toInt()}  lung${( 0.8* (220 - age)).toInt()} anaerobic${(0.9 * (220 - age)).toInt()}")

        val doubles = doubleArrayOf(firstState, sectondState, thirdState,fourState,fiveState)
        val result: MutableList<Int> = doubles.map { 100 * it / sumHrs }.map { it.toInt() }.toMutableList()
        val remainder:MutableList<Int> = doubles.map { (100 * it % sumHrs).toInt() }.toMutableList()
        // 按余数从大到小补齐，使百分比之和为 100
        for (i in 100 - result.sum() downTo 1) {
            remainder.maxOrNull()?.let { max ->
                val index = remainder.indexOf(max)
                result[index] = result[index] + 1
                // Zeroing the used remainder means each zone gains at most one point.
                remainder[index] = 0
            }

        }

        decompressionPercent = result[0]
        fatBurningPercent = result[1]
        lungPercent = result[2]
        anaerobicPercent = result[3]
        limitPercent = result[4]
    }
}
