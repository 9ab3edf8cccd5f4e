package com.caldatro.module_device.entity

/**
 * 血氧提醒实体类
 *
 * @property[enable] 提醒开
 * @property[reminder] 阈值
 */
data class LowBloodOxygenRemind(
    val enable: Boolean,
    val reminder: Int,
)
