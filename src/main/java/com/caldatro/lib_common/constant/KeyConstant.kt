/*
 * Defines the string keys for user values (creation time, weight, target weight, account, login
 * type) as constants in a companion object, so callers share one spelling.
 */
package com.caldatro.lib_common.constant

interface KeyConstant {

    companion object {
        /**
         * 创建时间
         */
        const val USER_INFO_CREATE_TIME = "user_info_create_time"

        /**
         * 体重
         */
        const val CURRENT_WEIGH = "weight"

        /**
         * 目标体重
         */
        const val TARGET_WEIGHT = "target_weight"

        /**
         * 账号
         */
        const val ACCOUNT = "account"

        /**
         * 登录类型
         */
        const val LOGIN_TYPE = "login_type"
    }
}
