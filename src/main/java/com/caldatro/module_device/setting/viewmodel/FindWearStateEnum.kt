/*
 * Maps watch-finding states to integer codes; TIMEOUT lies outside the 0–2 range of the others.
 */
package com.caldatro.module_device.setting.viewmodel

enum class FindWearStateEnum(val code: Int) {
    /**
     * 关闭查找手表
     */
    CLOSE(0x00),

    /**
     * 开启查找手表
     */
    START_FIND(0x01),

    USER_CLOSE(0x02),

    /**
     * 超时标志
     */
    TIMEOUT(0x198);
}
