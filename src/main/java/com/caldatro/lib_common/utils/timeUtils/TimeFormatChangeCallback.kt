/*
 * Callback contract notified by TimeFormatObserver when the 12/24-hour setting changes.
 */
package com.caldatro.lib_common.utils.timeUtils

interface TimeFormatChangeCallback {
    /**
     * 时间制式变化
     */
    fun timeFormatChange()
}
