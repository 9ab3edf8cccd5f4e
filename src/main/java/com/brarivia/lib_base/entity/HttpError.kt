/*
 * Pairs each known server error code with the text to show for it. The eight positive codes are
 * business errors, and the negative codes -1 to -13 cover general failures. handlingApiExceptions
 * matches incoming codes against these entries.
 */
package com.brarivia.lib_base.entity

import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.utils.R

/**
 * Each message that reads a string resource is looked up once, when the enum class is first
 * loaded. So Utils must already hold the Application before any entry is touched, and the text
 * stays in the language active at that moment.
 */
enum class HttpError(var code: Int, var errorMsg: String) {
    /**
     * These four entries carry literal text instead of a resource, and the handler shows nothing
     * for their codes.
     */
    LOGIN_TOKEN_TIMEOUT(100001001,"token过期"),
    LOGIN_TOKEN_EMPTY(100007001,"token为空"),
    USER_PHONE_EXIST(100001006, "手机号已注册"),
    USER_MAIL_EXIST(100001008, "邮箱地址已注册"),

    OLD_PASSWORD_WAS_ENTERED_INCORRECTLY(100001020,Utils.getApp().getString(R.string.net_error_old_password_was_entered_incorrectly)),
    VERIFICATION_CODE_ERROR(100001021,Utils.getApp().getString(R.string.net_error_verification_code_error)),
    VERIFICATION_CODE_INVALID(100001030,Utils.getApp().getString(R.string.net_error_verification_code_invalid)),

    LOGIN_EMAIL_BIND(100001011,Utils.getApp().getString(R.string.net_email_bind)),


    PARAM_MISSING(-1,Utils.getApp().getString(R.string.net_error_param_missing)),
    PARAM_ERROR(-2,Utils.getApp().getString(R.string.net_error_param_error)),
    ILLEGAL_REQUEST(-3,Utils.getApp().getString(R.string.net_error_illegal_request)),
    ERROR(-4,Utils.getApp().getString(R.string.net_error_error)),
    NOT_FOUND(-5,Utils.getApp().getString(R.string.net_error_not_found)),
    SERVER_ERROR(-6,Utils.getApp().getString(R.string.net_error_server_error)),
    DB_ERROR(-7,Utils.getApp().getString(R.string.net_error_db_error)),
    FAILED(-8,Utils.getApp().getString(R.string.net_error_failed)),
    BASE_HEADER_PARAM_MISSING(-9,Utils.getApp().getString(R.string.net_error_base_header_param_missing)),
    SMS_CONFIG_ERROR(-10,Utils.getApp().getString(R.string.net_error_sms_config_error)),
    MAIL_CONFIG_ERROR(-11,Utils.getApp().getString(R.string.net_error_mail_config_error)),
    SERVER_EXIST(-12,Utils.getApp().getString(R.string.net_error_server_exist)),
    PERMISSION_ERROR(-13,Utils.getApp().getString(R.string.net_error_permission_error))
}
