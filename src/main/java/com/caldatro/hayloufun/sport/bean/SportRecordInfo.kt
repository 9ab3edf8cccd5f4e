package com.caldatro.hayloufun.sport.bean

import com.caldatro.lib_service.bean.SportRecordResponse

/**
 * 运动记录列表的一组：一天 (date) 与当天的运动记录
 */
data class SportRecordInfo(
    val date: String,
    val sportChildDatas: MutableList<SportRecordResponse>
)
