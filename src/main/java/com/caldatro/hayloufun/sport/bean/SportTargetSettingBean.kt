package com.caldatro.hayloufun.sport.bean

/**
 * 运动目标：type 为目标类型 ("0" 无目标，其余见 SportStartActivity)，value 为目标值 (距离/分钟/千卡/次数)
 */
data class SportTargetSettingBean(
    val type: String,
    val value: String
)
