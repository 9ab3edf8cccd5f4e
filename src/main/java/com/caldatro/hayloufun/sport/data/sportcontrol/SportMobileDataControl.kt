/*
 * Counts phone steps with the hardware step counter and estimates calories from the stored user
 * profile. startCalStep registers one listener. It turns the sensor's cumulative count into
 * workout steps and uses isRunning, set from outside, to freeze the count during pauses. mTotalCal
 * is refreshed as steps pass a growing threshold. onRelease unregisters the listener. Each calorie
 * helper returns 0 when no user info is stored.
 */
package com.caldatro.hayloufun.sport.data.sportcontrol

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.ktx.parseFloatSafe

/**
 * 手机计步及卡路里计算
 */
class SportMobileDataControl {

    var sensorManager: SensorManager? = null
    var sensor: Sensor? = null
    var sensorListener: SensorEventListener? = null

    /**
     * Threshold step that grows by 20 each time calories are recomputed.
     */
    var STEP_INTERVAL = 20
    var steps = 0
    var isRunning = false
    var mTotalCal = 0.0f
    /**
     * Sensor reading taken as the baseline at the last pause.
     */
    var prePauseTotalSteps = 0
    /**
     * Workout steps already counted before the last pause.
     */
    var prePauseSteps = 0

    /**
     * 计算卡路里
     */
    fun calCalorie(): Float {
        val userBeanSaveBean = UserInfoManager.getInstance().loadUserInfo()
        if (userBeanSaveBean != null) {
            return NumberUtils.calcKcal(
                steps,
                (userBeanSaveBean.stature ?: "").parseFloatSafe().toInt(),
                (userBeanSaveBean.weight ?: "").parseFloatSafe().toInt(),
                userBeanSaveBean.sex == 1,
                1
            ).toFloat()
        }
        return 0f
    }


    /**
     * Same formula as calCalorie, but for a given step count; mergeData uses it for watch steps.
     */
    fun getCalorie(step: Int): Float {
        val userBeanSaveBean = UserInfoManager.getInstance().loadUserInfo()
        if (userBeanSaveBean != null) {
            return NumberUtils.calcKcal(
                step,
                (userBeanSaveBean.stature ?: "").parseFloatSafe().toInt(),
                (userBeanSaveBean.weight ?: "").parseFloatSafe().toInt(),
                userBeanSaveBean.sex == 1,
                1
            ).toFloat()
        }
        return 0f
    }

    fun getCalorieByDistance(distance: Float,type: Int = 1): Float {
        val userBeanSaveBean = UserInfoManager.getInstance().loadUserInfo()
        if (userBeanSaveBean != null) {

            // 按运动类型和性别取系数
            val perKg: Float = when (type) {
                0 -> if(userBeanSaveBean.sex == 1)0.5907296f else 0.7918928f
                1 -> if(userBeanSaveBean.sex == 1)0.9288487f else 1.23493f
                else -> 0.5907296f
            }
            // Weight is truncated to an int before multiplying. Example: weight "70.5", distance
            // 2, type 1, sex 1 gives 70 × 2 × 0.9288487 ≈ 130.04, rounded to 130.
            return NumberUtils.round((userBeanSaveBean.weight ?: "").parseFloatSafe().toInt() * distance * perKg, 0).toFloat()
        }
        return 0f
    }

    fun onRelease() {
        sensorManager?.unregisterListener(sensorListener, sensor)
    }

    /**
     * 开始计数步数
     */
    fun startCalStep() {
        // onRelease does not clear sensorManager, so a later call after release returns without
        // registering again.
        if (sensorManager != null) {
            return
        }
        sensorManager = Utils.getApp().getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        sensorListener = object : SensorEventListener {
            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
            override fun onSensorChanged(sensorEvent: SensorEvent) {
                // Step counter values[0] is the cumulative step total since boot, not a duration.
                val duration = sensorEvent.values[0].toInt()
                if (isRunning) {
                    // Only the first event, when no baseline exists yet, sets the baseline, so
                    // counting starts at prePauseSteps.
                    if (prePauseTotalSteps <= 0) { //继续时重新标记当前总计步数
                        prePauseTotalSteps = duration
                    }
                    //继续运动了
                    steps = duration - prePauseTotalSteps + prePauseSteps

                    // This is true once steps ≥ 2 × STEP_INTERVAL. Recalculation therefore happens
                    // at 40, 80, 120… steps, at most once per event.
                    if (steps / STEP_INTERVAL > 1) {
                        STEP_INTERVAL += 20
                        mTotalCal = calCalorie()
                    }
                } else {
                    //暂停时
                    prePauseSteps = steps
                    // Moving the baseline on every paused event keeps steps taken while paused out
                    // of the total.
                    prePauseTotalSteps = duration
                }
            }
        }
        sensorManager?.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_FASTEST)
    }
}
