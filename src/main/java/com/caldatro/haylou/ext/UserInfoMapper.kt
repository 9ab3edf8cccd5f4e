/*
 * Builds a UserInfo from a UserInfoBean by copying profile and target fields one to one.
 */
package com.caldatro.haylou.ext

import com.caldatro.haylou.bean.UserInfo
import com.caldatro.lib_common.bean.UserInfoBean

fun UserInfoBean.toUserInfo(): UserInfo {
    val userInfo = UserInfo()
    userInfo.avatar = avatar
    userInfo.age = age
    userInfo.birth = birth
    // weight takes currentWeight and userId takes bindId; every other field keeps its own name.
    userInfo.weight = currentWeight
    userInfo.kcalTarget = kcalTarget
    userInfo.nickName = nickName
    userInfo.sex = sex
    userInfo.sportTimeTarget = sportTimeTarget
    userInfo.stature = stature
    userInfo.stepTarget = stepTarget
    userInfo.userId = bindId
    userInfo.countryCode = countryCode
    userInfo.countryName = countryName
    return userInfo
}
