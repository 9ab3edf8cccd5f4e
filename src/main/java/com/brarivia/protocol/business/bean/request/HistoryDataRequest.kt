/*
 * Bundles a health data type, a start and end time and a time zone; only dataType and startTime
 * can be reassigned.
 */
package com.brarivia.protocol.business.bean.request

import com.brarivia.protocol.haylou.common.HealthDataType

data class HistoryDataRequest(
    var dataType: HealthDataType,// 数据类型
    var startTime: Long,// 开始时间
    val endTime: Long,// 结束时间
    val timeZone: Int,// 时区
)
