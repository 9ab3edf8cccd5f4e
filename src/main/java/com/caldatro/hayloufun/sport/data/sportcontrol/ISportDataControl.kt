/*
 * Contract that drives one workout's lifecycle and takes duration and distance for the speed
 * calculation.
 */
package com.caldatro.hayloufun.sport.data.sportcontrol

/**
 * 一次运动的控制：开始、暂停、继续、结束，以及按时长与距离计算配速
 */
interface ISportDataControl {
    fun startSport()
    fun pauseSport()
    fun continueSport()
    fun stopSport()
    fun calculateSpeedDistance(duration: Long, distance: Float)
}
