@file:JvmName("HttpErrorKt")

package com.brarivia.lib_base.entity

import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParseException
import com.brarivia.lib_base.utils.NetLog
import com.brarivia.lib_base.utils.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import com.brarivia.lib_base.ext.showToast as showMsg

const val TAG = "handlingExceptions"

/**
 * 统一异常处理
 */
fun handleException(e: Throwable) {
    handlingExceptions(e)
}

/**
 * 统一业务异常处理
 */
fun handlingApiExceptions(code: Int?, errorMsg: String?, url: String? = null): Unit? {
    NetLog.d("req($url) err:$code $errorMsg ")
    return when (code) {
        // Token and already-registered codes are left to callers, and nothing is shown here.
        HttpError.LOGIN_TOKEN_TIMEOUT.code -> {}
        HttpError.LOGIN_TOKEN_EMPTY.code -> {}
        HttpError.USER_PHONE_EXIST.code -> {}
        HttpError.USER_MAIL_EXIST.code -> {}
        HttpError.PARAM_MISSING.code->{
            HttpError.PARAM_MISSING.errorMsg.showMsg()
        }
        HttpError.LOGIN_EMAIL_BIND.code->{
            HttpError.LOGIN_EMAIL_BIND.errorMsg.showMsg()
        }
        HttpError.PARAM_ERROR.code->{
            HttpError.PARAM_ERROR.errorMsg.showMsg()
        }
        HttpError.ILLEGAL_REQUEST.code->{
            HttpError.ILLEGAL_REQUEST.errorMsg.showMsg()
        }
        HttpError.ERROR.code->{
            HttpError.ERROR.errorMsg.showMsg()
        }
        HttpError.NOT_FOUND.code->{
            HttpError.NOT_FOUND.errorMsg.showMsg()
        }
        HttpError.SERVER_ERROR.code->{
            HttpError.SERVER_ERROR.errorMsg.showMsg()
        }
        HttpError.DB_ERROR.code->{
            HttpError.DB_ERROR.errorMsg.showMsg()
        }
        HttpError.FAILED.code->{
            HttpError.FAILED.errorMsg.showMsg()
        }
        HttpError.BASE_HEADER_PARAM_MISSING.code->{
            HttpError.BASE_HEADER_PARAM_MISSING.errorMsg.showMsg()
        }
        HttpError.SMS_CONFIG_ERROR.code->{
            HttpError.SMS_CONFIG_ERROR.errorMsg.showMsg()
        }
        HttpError.MAIL_CONFIG_ERROR.code->{
            HttpError.MAIL_CONFIG_ERROR.errorMsg.showMsg()
        }
        HttpError.SERVER_EXIST.code->{
            HttpError.SERVER_EXIST.errorMsg.showMsg()
        }
        HttpError.PERMISSION_ERROR.code->{
            HttpError.PERMISSION_ERROR.errorMsg.showMsg()
        }
        HttpError.VERIFICATION_CODE_ERROR.code->{
            HttpError.VERIFICATION_CODE_ERROR.errorMsg.showMsg()
        }
        HttpError.VERIFICATION_CODE_INVALID.code->{
            HttpError.VERIFICATION_CODE_INVALID.errorMsg.showMsg()
        }
        HttpError.OLD_PASSWORD_WAS_ENTERED_INCORRECTLY.code->{
            HttpError.OLD_PASSWORD_WAS_ENTERED_INCORRECTLY.errorMsg.showMsg()
        }
        else -> {
            // A null errorMsg here is logged but shows nothing.
            NetLog.logFailure(TAG, "请求失败,错误码$code $errorMsg")
            errorMsg?.showMsg()
        }
    }
}


/**
 * None of the matched types extends another, so branch order only matters for the final else.
 */
fun handlingExceptions(e: Throwable) {
    when (e) {
        is HttpException -> {//   HTTP错误
            // Any non-2xx response shows the same generic network error as a failed connection.
            Utils.getApp().getString(R.string.net_error).showMsg()
            NetLog.e(TAG, "HttpException" + e.message)
        }
        is CancellationException -> {
            NetLog.e(TAG, "CancellationException" + e.message)
        }
        is SocketTimeoutException -> {    //  链接超时
            Utils.getApp().getString(R.string.net_error_timeout).showMsg()
            NetLog.e(TAG, "SocketTimeoutException" + e.message)
        }
        is JsonParseException -> {       //   解析错误
            // Parse failures show the same text as unknown errors.
            Utils.getApp().getString(R.string.net_un_available).showMsg()
            NetLog.e(TAG, "JsonParseException" + e.message)
        }
        is ConnectException -> {          //   连接错误
            Utils.getApp().getString(R.string.net_error).showMsg()
            NetLog.e(TAG, "ConnectException" + e.message)
        }
        else -> {                          //   未知错误
            Utils.getApp().getString(R.string.net_un_available).showMsg()
            NetLog.e(TAG, "Exception" + e.message)
        }
    }
}
