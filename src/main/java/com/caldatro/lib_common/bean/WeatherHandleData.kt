package com.caldatro.lib_common.bean

/**
 * Fields are mutable, and isAbroad is true unless given otherwise.
 */
data class WeatherHandleData(
    var code: String,//天气code
    var appAddress: String,//手机搜索到的地址
    var deviceAddress: String,//手表定位地址
    var isAbroad: Boolean = true,//是否国外
)
