package com.caldatro.module_device.entity

/**
 * The outcome of one step of the setup after binding: whether the watch supports the step, and
 * whether the step is done (the setup then moves on).
 */
data class SettingResult(
    val isSupportSetting: Boolean,
    val isCompleted: Boolean = true
)
