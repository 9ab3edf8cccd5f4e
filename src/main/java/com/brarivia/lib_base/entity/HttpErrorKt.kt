/*
 * Turns network failures into toasts and log lines. Server error codes go through
 * handlingApiExceptions, which finds the code among the HttpError entries and shows that entry's
 * text or the server's own message. Thrown exceptions go through handleException to
 * handlingExceptions, which picks a resource message by exception type. Both read strings through
 * Utils.getApp(), so the application must be registered with Utils first.
 */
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
import com.brarivia.lib_base.ext.showToast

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
    // The url is used only in this debug line and stays null when callers omit it.
    NetLog.d("req($url) err:$code $errorMsg ")
    // A null code or an unlisted code falls to else; the result is null when that path meets a
    // null errorMsg, because the safe call then skips the toast.
    return when (code) {
        // Token and already-registered codes stay silent, with only the debug line above; for
        // example, 100001001 logs and returns Unit.
        HttpError.LOGIN_TOKEN_TIMEOUT.code -> {}
        HttpError.LOGIN_TOKEN_EMPTY.code -> {}
        HttpError.USER_PHONE_EXIST.code -> {}
        HttpError.USER_MAIL_EXIST.code -> {}
        // Listed codes show the entry's localized text and ignore errorMsg; for example, -2 shows
        // the PARAM_ERROR message whatever the server sent.
        HttpError.PARAM_MISSING.code->{
            HttpError.PARAM_MISSING.errorMsg.showToast()
        }
        HttpError.LOGIN_EMAIL_BIND.code->{
            HttpError.LOGIN_EMAIL_BIND.errorMsg.showToast()
        }
        HttpError.PARAM_ERROR.code->{
            HttpError.PARAM_ERROR.errorMsg.showToast()
        }
        HttpError.ILLEGAL_REQUEST.code->{
            HttpError.ILLEGAL_REQUEST.errorMsg.showToast()
        }
        HttpError.ERROR.code->{
            HttpError.ERROR.errorMsg.showToast()
        }
        HttpError.NOT_FOUND.code->{
            HttpError.NOT_FOUND.errorMsg.showToast()
        }
        HttpError.SERVER_ERROR.code->{
            HttpError.SERVER_ERROR.errorMsg.showToast()
        }
        HttpError.DB_ERROR.code->{
            HttpError.DB_ERROR.errorMsg.showToast()
        }
        HttpError.FAILED.code->{
            HttpError.FAILED.errorMsg.showToast()
        }
        HttpError.BASE_HEADER_PARAM_MISSING.code->{
            HttpError.BASE_HEADER_PARAM_MISSING.errorMsg.showToast()
        }
        HttpError.SMS_CONFIG_ERROR.code->{
            HttpError.SMS_CONFIG_ERROR.errorMsg.showToast()
        }
        HttpError.MAIL_CONFIG_ERROR.code->{
            HttpError.MAIL_CONFIG_ERROR.errorMsg.showToast()
        }
        HttpError.SERVER_EXIST.code->{
            HttpError.SERVER_EXIST.errorMsg.showToast()
        }
        HttpError.PERMISSION_ERROR.code->{
            HttpError.PERMISSION_ERROR.errorMsg.showToast()
        }
        HttpError.VERIFICATION_CODE_ERROR.code->{
            HttpError.VERIFICATION_CODE_ERROR.errorMsg.showToast()
        }
        HttpError.VERIFICATION_CODE_INVALID.code->{
            HttpError.VERIFICATION_CODE_INVALID.errorMsg.showToast()
        }
        HttpError.OLD_PASSWORD_WAS_ENTERED_INCORRECTLY.code->{
            HttpError.OLD_PASSWORD_WAS_ENTERED_INCORRECTLY.errorMsg.showToast()
        }
        else -> {
            // Unlisted codes, for example 500 with "busy", are logged as failures and toast the
            // server's message as-is.
            NetLog.logFailure(TAG, "请求失败,错误码$code $errorMsg")
            errorMsg?.showToast()
        }
    }
}


/**
 * None of the listed types extends another, so each exception lands in exactly one branch.
 */
fun handlingExceptions(e: Throwable) {
    when (e) {
        is HttpException -> {//   HTTP错误
            Utils.getApp().getString(R.string.net_error).showToast()
            NetLog.e(TAG, "HttpException" + e.message)
        }
        is CancellationException -> {
            // Cancellation, including coroutine cancellation, is only logged, so cancelling a
            // request shows no toast.
            NetLog.e(TAG, "CancellationException" + e.message)
        }
        is SocketTimeoutException -> {    //  链接超时
            Utils.getApp().getString(R.string.net_error_timeout).showToast()
            NetLog.e(TAG, "SocketTimeoutException" + e.message)
        }
        is JsonParseException -> {       //   解析错误
            Utils.getApp().getString(R.string.net_un_available).showToast()
            NetLog.e(TAG, "JsonParseException" + e.message)
        }
        is ConnectException -> {          //   连接错误
            // A refused connection shows the same network text as an HTTP error status.
            Utils.getApp().getString(R.string.net_error).showToast()
            NetLog.e(TAG, "ConnectException" + e.message)
        }
        else -> {                          //   未知错误
            // Shows the same unavailable text as a parse error.
            Utils.getApp().getString(R.string.net_un_available).showToast()
            NetLog.e(TAG, "Exception" + e.message)
        }
    }
}
