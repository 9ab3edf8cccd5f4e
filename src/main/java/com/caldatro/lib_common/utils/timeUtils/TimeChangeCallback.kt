/*
 * Callback contract notified by TimeChangedBroadcastReceiver when the system time or time zone
 * changes.
 */
package com.caldatro.lib_common.utils.timeUtils

interface TimeChangeCallback {
    /**
     * 时间或时区变化
     */
    fun timeChange()
}
