/*
 * Turns a running total of distance, sampled every DURATION_TIME seconds, into a pace in seconds
 * per kilometre, assuming the distance is in metres. calculateRealSpeed adds each sample to the
 * long smoothing window. Until that window fills, it uses the shorter "accurate" window instead,
 * so with sizes 5 and 8 calls one to four return 0, calls five to seven use the short window and
 * later calls use the long one. Both windows share mLastSpeed, which damps jumps.
 */
package com.caldatro.hayloufun.sport.data

import java.util.LinkedList
import kotlin.math.abs

class SpeedHelper {
    private val mDistance: LinkedList<Float> = LinkedList()
    private var mDistanceSize = 4 //*3s =12
    private var mSpeedIntervalLimit = 240
    private val mSmoothDistance: LinkedList<Float> = LinkedList()
    private var mSmoothDistanceSize = 8 //*3s =36

    val DURATION_TIME = 3 //间隔时间

    /**
     * The window sizes and the jump limit come from SportCache.sportType at construction, so the
     * sport type must be set before the helper is created.
     */
    init {
        when (SportCache.sportType) {
            2 -> {
                mDistanceSize = 5
                mSpeedIntervalLimit = 180
                mSmoothDistanceSize = 8
            }

            3 -> {
                mDistanceSize = 4
                mSpeedIntervalLimit = 300
                mSmoothDistanceSize = 6
            }

            5 -> {
                mDistanceSize = 5
                mSpeedIntervalLimit = 180
                mSmoothDistanceSize = 8
            }

            21 -> {
                mDistanceSize = 5
                mSpeedIntervalLimit = 180
                mSmoothDistanceSize = 8
            }

            else -> {
                mDistanceSize = 5
                mSpeedIntervalLimit = 240
                mSmoothDistanceSize = 8
            }
        }
    }

    /**
     * 准确速度
     */
    private fun getAccurateSpeed(distance: Float): Float {
        mDistance.offer(distance)
        if (mDistance.size < mDistanceSize) return 0f
        val f: Float = mDistance.pollFirst()
        val d = distance - f
        if (d <= 0) {
            //d=0不计算速度
            return 0f
        }
        // The polled sample is mDistanceSize-1 intervals old. With size 5 that is a 12 s window,
        // so 30 m gives 12*1000/30 = 400 s/km.
        var speed = ((mDistanceSize - 1) * DURATION_TIME) * 1000f / d
        val diff = speed - mLastSpeed
        // Only two thirds of a large jump is kept. With a last pace of 400, a new pace of 700 and
        // a limit of 240, the result is 600.
        if (mLastSpeed != 0f && abs(diff) > mSpeedIntervalLimit) {
            speed -= diff / 3
        }
        mLastSpeed = speed
        return speed
    }

    fun calculateRealSpeed(distance: Float): Float {
        return getSmoothSpeed(distance)
    }

    /**
     * 平滑速度
     */
    private fun getSmoothSpeed(distance: Float): Float {
        mSmoothDistance.offer(distance)
         if (mSmoothDistance.size < mSmoothDistanceSize)  return getAccurateSpeed(distance)  //如果点数不足，使用准确速度算法计算
        val f: Float = mSmoothDistance.pollFirst()
        val d = distance - f
        if (d <= 0) {
            //d=0不计算速度
            return 0f
        }
        var speed = ((mSmoothDistanceSize - 1) * DURATION_TIME) * 1000f / d
        val diff = speed - mLastSpeed
        if (mLastSpeed != 0f && abs(diff) > mSpeedIntervalLimit) {
            speed -= diff / 3
        }
        mLastSpeed = speed
        return speed
    }

    private var mLastSpeed = 0f

}
