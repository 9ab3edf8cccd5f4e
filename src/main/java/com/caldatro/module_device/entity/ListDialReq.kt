package com.caldatro.module_device.entity

/**
 * 描述:表盘列表参数类
 *
 */
data class ListDialReq(
    // 项目编码
    val projectNo: String = "",
    // 屏幕类型
    val plateType: String = "",
    //每页数量,默认大小6
    val pageSize: Int = 6,
    // 页码
    val pageNo: Int = 0,
)
