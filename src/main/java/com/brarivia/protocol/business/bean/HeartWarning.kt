package com.brarivia.protocol.business.bean

/**
 * 心率预警的配置
 *
 */
data class HeartWarning(
    /**
     * 心率过低的阈值。默认值=50
     */
    val minHeart: Int = 50,

    /**
     * 心率过高的阈值。默认值=160
     */
    val maxiHeart: Int = 160
)
