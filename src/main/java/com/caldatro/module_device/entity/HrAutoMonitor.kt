package com.caldatro.module_device.entity

/**
 * 心率参数响应类
 *
 * @property[enable] 心率开启状态
 * @property[hrHighReminder] 心率高阈值
 * @property[hrLowReminder] 心率低阈值
 */
data class HrAutoMonitor(
    val enable: Boolean,
    val hrHighReminder: Int,
    val hrLowReminder: Int,
)
