package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.fitness.UserPhysicalInfo
import com.caldatro.haylou.manager.UserInfoManager
import com.brarivia.lib_base.utils.DateFormatter
import com.brarivia.lib_base.utils.tagOf
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import com.caldatro.haylou.service.watch.nadal.BleLogUtil

// ---------- setUserInfoToWatch ----------
internal suspend fun ProducerScope<Any?>.setUserInfoToWatch(
    deviceParams: DeviceParams,
    helper: NadalWatchControlHelper
) {
    // Logs the whole params object before any value is read from it.
    BleLogUtil.info(
        tagOf(),
        "setUserInfoToWatch deviceParams:${deviceParams.toString()}"
    )

    val info = helper.fitnessComponent.generateParams(UserPhysicalInfo::class.java)

    // 从用户信息中获取出生日期
    val userRepo = UserInfoManager.getManager()
    val userInfo = userRepo.loadUserInfo()
    // A missing or non-numeric birth value gives null, so the watch gets birthday 0-0-0.
    val birthTimestamp = userInfo?.birth?.toLongOrNull()

    if (birthTimestamp != null) {
        // Birth is read as seconds, so 946684800 becomes 946684800000 before formatting as
        // yyyy-MM-dd.
        val date = DateFormatter.formatDate(birthTimestamp * 1000, "yyyy-MM-dd")
        val birthSplit = date.split("-")
        BleLogUtil.info(
            info.tagOf(),
            "setUserInfoToWatch birthSplit:$birthSplit"
        )
        // The pattern always gives three parts. Any other shape falls back to 0-0-0 rather than a
        // partial date.
        if (birthSplit.isNotEmpty() && birthSplit.size == 3) {
            info.setBirthday(birthSplit[0].toInt(), birthSplit[1].toInt(), birthSplit[2].toInt())
        } else {
            BleLogUtil.info(
                info.tagOf(),
                "setUserInfoToWatch birthSplit is error"
            )
            info.setBirthday(0, 0, 0)
        }
    } else {
        BleLogUtil.info(
            info.tagOf(),
            "setUserInfoToWatch birth is null"
        )
        info.setBirthday(0, 0, 0)
    }

    info.age = deviceParams.age // 年龄
    // Only sex 1 maps to 1. Every other value, including 0, is sent as 2.
    info.gender = if (deviceParams.sex == 1) 1 else 2 // 性别
    info.height = deviceParams.height // 身高
    info.weight = deviceParams.weight // 体重

    val result = helper.fitnessComponent.setUserPhysicalInfo(info).isSuccess
    BleLogUtil.info(tagOf(), "setUserPhysicalInfo result:$result")

    // The flow emits this single result, then closes and waits for the collector to finish.
    trySend(result)

    close()

    awaitClose {}
}
