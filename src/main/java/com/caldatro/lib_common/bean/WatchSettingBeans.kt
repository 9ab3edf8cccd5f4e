package com.caldatro.lib_common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The sedentary reminder: on or off, its daily window, its interval (min) and its noon rest. */
@Parcelize
data class LongSitRemind(
    var isEnable: Boolean = false,
    var startTime: String = "09:00",
    var endTime: String = "21:00",
    var interval: Int = 0,
    var noonNoDisturb: NoDisturb? = null
) : Parcelable

/** All-day heart-rate measuring, with the high and low alarm thresholds (0: no alarm). */
@Parcelize
data class HrAutoMonitor(
    var enable: Boolean = true,
    var hrHighReminder: Int = 0,
    var hrLowReminder: Int = 0
) : Parcelable

/** Night breathing-quality (blood oxygen) monitoring. */
@Parcelize
data class NightBOMonitor(var enable: Boolean = false) : Parcelable

/** The low blood-oxygen alarm and its threshold (%). */
@Parcelize
data class BloodOxygenReminder(
    var enable: Boolean = false,
    var reminder: Int = 0
) : Parcelable

/** The watch model (project) whose NFC notice the user has already seen. */
@Parcelize
data class NfcInfo(var mode: String = "") : Parcelable {
    fun isNotice(mode: String): Boolean = this.mode == mode
}
