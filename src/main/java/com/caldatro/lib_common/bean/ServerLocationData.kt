package com.caldatro.lib_common.bean

/**
 * Every location field is nullable, so callers must handle any part being null.
 */
data class ServerLocationData(
    val countryCode:String?,//国码
    val area:String?,//区域
    val city:String?,//城市
    val country:String?,//国家
    val province:String?,//省份
)
