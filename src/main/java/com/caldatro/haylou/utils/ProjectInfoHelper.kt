package com.caldatro.haylou.utils

import com.caldatro.haylou.app.HyApplication

/**
 * The bound watch's project number: the code of its model, "type_pid" in hex (the key the server
 * files watch faces and firmware under). Empty while no watch is bound.
 */
object ProjectInfoHelper {

    @JvmStatic
    val instance: ProjectInfoHelper
        get() = this

    @JvmStatic
    fun getProjectNo(): String {
        val device = HyApplication.mApp?.watchBleComService?.boundedDevice ?: return ""
        return CommonUtil.padToTwoDigits(Integer.toHexString(device.type)) + "_" +
            CommonUtil.padToTwoDigits(Integer.toHexString(device.pid))
    }

    /** The project as the firmware records name it: the same number. */
    @JvmStatic
    fun getProjectId(): String = getProjectNo()
}
