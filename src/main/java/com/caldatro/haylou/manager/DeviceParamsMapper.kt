/*
 * Builds the DeviceParams for the watch from a user profile plus the watch settings held in
 * WatchDataHelper. When no user is passed it uses the cached profile, and each missing or
 * unparseable field takes a fixed default.
 */
package com.caldatro.haylou.manager

import com.caldatro.haylou.bean.UserInfo
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.protocol.data.bean.DeviceParams

/**
 * UserInfo + WatchDataHelper → DeviceParams。
 * user 为空时使用 UserInfoManager 中缓存的用户信息。
 */
object DeviceParamsMapper {
    fun toDeviceParams(user: UserInfo? = null): DeviceParams {
        val userInfo = user ?: UserInfoManager.getInstance().cacheUserInfo
        // Defaults apply field by field: with no profile at all the result carries age 18, weight
        // 55, step target 8000, stature 170, sex 1 and userId 0, and a weight of "abc" also falls
        // back to 55f.
        val age = userInfo?.age ?: 18
        val weight = userInfo?.weight?.toFloatOrNull() ?: 55f
        val stepTarget = userInfo?.stepTarget?.toIntOrNull() ?: 8000
        val stature = userInfo?.stature?.toIntOrNull() ?: 170
        val watchData = WatchDataHelper.watchData
        val raiseWrist = watchData.raiseWristScreenEnable
        val brightDur = watchData.screenBrightDur
        val distanceUnit = watchData.getDistanceUnit()
        val sex = userInfo?.sex ?: 1
        val isH12DataFormat = WatchDataHelper.getTimeFormat()
        val isTempFormat = watchData.getTemperatureUnit()
        // toInt truncates toward zero, so a stored weight of "62.7" is sent as 62.
        val wight = weight.toInt()
        val params =
            DeviceParams(stature, wight, brightDur, stepTarget, raiseWrist, 0, age, sex, 0, 0, isTempFormat, 0, isH12DataFormat, distanceUnit)
        // userId is not in the constructor arguments, so it is set afterwards; it stays 0 without
        // a profile or userId.
        params.userId = userInfo?.userId?.toInt() ?: 0
        return params
    }
}

/** The watch parameters for this user (the same mapping as DeviceParamsMapper.toDeviceParams). */
fun UserInfo.toDeviceParams(): DeviceParams? = DeviceParamsMapper.toDeviceParams(this)
