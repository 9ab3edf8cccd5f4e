package com.caldatro.lib_common.bean

/**
 * The user's profile as the server returns it (customer info). userId is the server's id; bindId is
 * the id the app keeps locally. birth is in epoch seconds, stature in cm, currentWeight in kg.
 */
data class UserInfoBean(
    val userId: String = "",
    val bindId: Long = 0,
    val nickName: String? = null,
    val avatar: String? = null,
    val sex: Int = 0,
    val age: Int = 0,
    val birth: String? = null,
    val stature: String? = null,
    val currentWeight: String? = null,
    val stepTarget: String? = null,
    val kcalTarget: Int = 0,
    val sportTimeTarget: Int = 0,
    val countryCode: String? = null,
    val countryName: String? = null,
    val createTime: Long = 0
)
