/*
 * Holds one update snapshot: its stage, its progress value and an optional failure cause.
 */
package com.caldatro.module_device.entity

data class UpdateState(
    val state: UpdateStateEnum = UpdateStateEnum.INIT,
    val progress: Int = 0,
    val error: Throwable? = null
)
