package com.caldatro.haylou.utils

import com.caldatro.haylou.manager.UserInfoManager
import com.brarivia.lib_base.utils.SpUtils

/**
 * The bound watch as the screens and their server requests name it: the device id
 * ("type_pid#address", CommonUtil.buildDeviceId; its part before "#" is the device code), the
 * MAC, the project number (the watch's catalogue model, which WatchComService stores as
 * "fb_device_projectNo" on each connect) and the signed-in user's id.
 */
object ProjectInfoHelper {

    @JvmStatic
    val instance: ProjectInfoHelper
        get() = this

    @JvmStatic
    fun getDeviceId(): String = CommonUtil.getDeviceId()

    @JvmStatic
    fun deviceId(): String = getDeviceId()

    @JvmStatic
    fun bleAddress(): String = getDeviceId()

    @JvmStatic
    fun getBleMac(): String = CommonUtil.getBoundedAddress()

    @JvmStatic
    fun getProjectNo(): String = SpUtils.LocalStorage.getString("fb_device_projectNo")

    @JvmStatic
    fun projectNo(): String = getProjectNo()

    @JvmStatic
    fun boundProjectNo(): String = getProjectNo()

    @JvmStatic
    fun getProjectId(): String = getProjectNo()

    fun currentName(): String = getProjectNo()

    @JvmStatic
    fun getUserId(): String = UserInfoManager.instance.loadUserInfo()?.userId?.toString() ?: ""
}
