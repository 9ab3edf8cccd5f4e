/*
 * Assembles the request maps for sending verification codes, registering and signing in, and
 * passes each map to a matching repository call. The methods keep no state apart from the lazily
 * created repository, so they can be called in any order.
 */
package com.caldatro.module_login.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import com.caldatro.module_login.repository.LoginRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse

class RegisterViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first use and then shared by every request from this view model.
     */
    val repository by lazy { LoginRepository() }

    /**
     * 获取邮箱验证码
     */
    suspend fun sendMailCode(
        signType: String,
        mail: String,
        countryCode: String
    ): ApiLsResponse<String> {
        // Mail and phone code requests both call sendVerifyCode and differ only in their keys.
        // This map carries mail, while the phone variant carries areaCode and phone.
        val map = arrayMapOf(
            "signType" to signType,
            "mail" to mail,
            "countryCode" to countryCode
        )
        return repository.sendVerifyCode(map)
    }

    /**
     * 发送手机验证码
     */
    suspend fun sendPhoneCode(
        signType: String,
        areaCode: String,
        phone: String,
        countryCode: String
    ): ApiLsResponse<String> {
        val map = arrayMapOf(
            "signType" to signType,
            "areaCode" to areaCode,
            "phone" to phone,
            "countryCode" to countryCode
        )
        return repository.sendVerifyCode(map)
    }

    /**
     * 根据邮箱验证码进行注册
     */
    suspend fun registerByMailCode(
        signType: String,
        mail: String,
        mailCode: String,
        password: String,
        countryCode: String
    ): ApiLsResponse<String> {
        val map = arrayMapOf(
            "signType" to signType,
            "mail" to mail,
            "mailCode" to mailCode,
            "password" to password,
            "countryCode" to countryCode
        )
        // Mail registration goes to register, whereas registerByMailSmsCode builds similar keys
        // but sends them to signIn.
        return repository.register(map)
    }

    suspend fun registerByMailSmsCode(
        countryCode: String,
        signType: String,
        smsCode: String,
        mail: String,
        password: String
    ): ApiLsResponse<String> {
        // The smsCode argument is sent under the mailCode key, the same key registerByMailCode
        // uses for its code.
        val map = arrayMapOf(
            "countryCode" to countryCode,
            "signType" to signType,
            "mailCode" to smsCode,
            "mail" to mail,
            "password" to password,
        )
        return repository.signIn(map)
    }

    /**
     * 根据手机验证码进行注册
     */
    suspend fun registerByPhoneCode(
        signType: String,
        areaCode: String,
        phone: String,
        smsCode: String,
        password: String
    ): ApiLsResponse<String> {
        // Unlike the mail variant, this map has no countryCode entry.
        val map = arrayMapOf(
            "signType" to signType,
            "areaCode" to areaCode,
            "phone" to phone,
            "smsCode" to smsCode,
            "password" to password
        )
        return repository.register(map)
    }

    suspend fun registerByPhoneSmsCode(
        countryCode: String, signType: String,
        smsCode: String, areaCode: String, phone: String, password: String
    ): ApiLsResponse<String> {
        // Same fields as registerByPhoneCode plus countryCode, but this map goes to signIn instead
        // of register.
        val map = arrayMapOf(
            "countryCode" to countryCode,
            "signType" to signType,
            "areaCode" to areaCode,
            "smsCode" to smsCode,
            "phone" to phone,
            "password" to password,
        )
        return repository.signIn(map)
    }

    suspend fun sendMailVerification(
        mailType: String, mailAddr: String, countryCode: String
    ): ApiLsResponse<String> {
        // countryCode is dropped when it is empty: with countryCode "" the map holds only mailAddr
        // and mailType, and a non-empty value adds it as a third key. Both branches are typed
        // ArrayMap<String, Any> so they share one type.
        val map: ArrayMap<String, Any> = if (countryCode.isEmpty()) arrayMapOf(
            "mailAddr" to mailAddr,
            "mailType" to mailType
        ) else arrayMapOf("mailAddr" to mailAddr, "mailType" to mailType, "countryCode" to countryCode)
        return repository.sendMail(map)
    }

    suspend fun sendSmsVerification(
        smsType: String, areaCode: String, phone: String, countryCode: String
    ): ApiLsResponse<String> {
        // Same rule as sendMailVerification: an empty countryCode leaves three keys (areaCode,
        // phone and smsType), and otherwise countryCode becomes the fourth.
        val map: ArrayMap<String, Any> = if (countryCode.isEmpty()) arrayMapOf(
            "areaCode" to areaCode,
            "phone" to phone,
            "smsType" to smsType
        ) else arrayMapOf("areaCode" to areaCode, "phone" to phone, "smsType" to smsType, "countryCode" to countryCode)
        return repository.sendSms(map)
    }

    suspend fun loginWithCredential(
        signType: String, credential: String, countryCode: String, deviceId: String
    ): ApiLsResponse<String> {
        // The credential sign-in also goes through signIn and, unlike the code-based variants,
        // adds deviceId. countryCode is sent here even when it is empty.
        val map = arrayMapOf(
            "signType" to signType,
            "credential" to credential,
            "countryCode" to countryCode,
            "deviceId" to deviceId
        )
        return repository.signIn(map)
    }

}
