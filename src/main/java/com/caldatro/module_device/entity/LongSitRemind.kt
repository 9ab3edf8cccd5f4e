package com.caldatro.module_device.entity

/**
 * 久坐提醒请求实体类
 *
 * @property[enable] 久座的开启状态
 */
data class LongSitRemind(
    val enable: Boolean,
)
