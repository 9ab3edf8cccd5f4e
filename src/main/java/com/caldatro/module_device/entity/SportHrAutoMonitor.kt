package com.caldatro.module_device.entity

/**
 * 心率阈值实体属性实体类
 *
 * @property[hrHighReminder] 阈值
 */
data class SportHrAutoMonitor(
    val hrHighReminder: Int,
)
