/*
 * Maps login server error codes to the messages shown to users. Each constant pairs a numeric code
 * with text that comes from string resources through the app context, except for
 * LOGIN_TOKEN_EMPTY.
 */
package com.caldatro.module_login.repository

import app.res.StringResources
import com.blankj.utilcode.util.Utils

/**
 * 类描述: 登录接口错误 code
 */
enum class LoginHttpError(val code: Int, val errorMsg: String) {

    /**
     * Messages are resolved once, when the enum class is first loaded. The application context
     * must exist by then, and a later language change does not update them.
     */
    LOGIN_TOKEN_TIMEOUT(
        100001001, Utils.getApp().getString(StringResources.log_http_100001001)
    ),


    LOGIN_REFRESHKEY_VALID_ERROR(
        100001002, Utils.getApp().getString(StringResources.log_http_100001002)
    ),

    VERIFY_CODE_ERROR(
        100001003, Utils.getApp().getString(StringResources.log_http_100001003)
    ),

    USER_PASSWORD_ERROR(
        100001004, Utils.getApp().getString(StringResources.log_http_100001004)
    ),

    USER_PHONE_INVAILD(
        100001005, Utils.getApp().getString(StringResources.log_http_100001005)
    ),

    USER_PHONE_EXIST(
        100001006, Utils.getApp().getString(StringResources.log_http_100001006)
    ),

    USER_MAIL_INVAILD(
        100001007, Utils.getApp().getString(StringResources.log_http_100001007)
    ),

    USER_MAIL_EXIST(
        100001008, Utils.getApp().getString(StringResources.log_http_100001008)
    ),

    USER_OAUTH_INVAILD(
        100001009, Utils.getApp().getString(StringResources.log_http_100001009)
    ),

    USER_OAUTH_EXIST(
        100001010, Utils.getApp().getString(StringResources.log_http_100001010)
    ),

    USER_MAIL_BIND_EXIST(
        100001011, Utils.getApp().getString(StringResources.log_http_100001011)
    ),

    USER_MAIL_BIND_ERROR(
        100001012, Utils.getApp().getString(StringResources.log_http_100001012)
    ),

    USER_PHONE_BIND_EXIST(
        100001013, Utils.getApp().getString(StringResources.log_http_100001013)
    ),

    USER_PHONE_BIND_ERROR(
        100001014, Utils.getApp().getString(StringResources.log_http_100001014)
    ),

    USER_OAUTH_BIND_EXIST(
        100001015, Utils.getApp().getString(StringResources.log_http_100001015)
    ),

    /**
     * Codes are not contiguous or in order (100001022 here, 100001021 and 100001030 below), so
     * look constants up by the code field rather than by ordinal.
     */
    USER_OAUTH_BIND_ERROR(
        100001022, Utils.getApp().getString(StringResources.log_http_100001022)
    ),

    /**
     * This message is a fixed literal rather than a resource, so it is not translated.
     */
    LOGIN_TOKEN_EMPTY(
        100007001,
        "token为空"
    ),
    REGISTER_CODE_ERROR(
        100001021, Utils.getApp().getString(StringResources.log_http_100001021)
    ),

    REGISTER_CODE_INVAILD(
        100001030, Utils.getApp().getString(StringResources.log_http_100001030)
    )


    /**
     * The semicolon ends the constant list, and no members follow it.
     */
    ;
}
