/*
 * Builds the request parameter maps for sending SMS or mail verification codes and for pre-binding
 * and binding a phone or mail account, then hands them to AccountRepository. The two send methods
 * are suspend functions that return the response directly to their caller. preBindAccount and
 * bindAccount run through BaseViewModel.request and publish successful results to preBindInfo and
 * bindInfo.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import com.brivenor.module_mine.repository.AccountRepository
import com.caldatro.haylou.manager.UserInfoManager
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.lib_base.utils.SpUtils

class BindPhoneViewModel(application: Application): BaseViewModel(application)  {

    private val repository : AccountRepository by lazy { AccountRepository() }

    var preBindInfo = StateLiveData<String>()
        private set
    var bindInfo = StateLiveData<String>()
        private set

    suspend fun sendSmsCode(smsType:String, areaCode:String, phone:String): ApiLsResponse<String> {
        // The country code comes from the cached user info. With no user info or no code it
        // becomes empty, and the map then leaves out the countryCode key entirely.
        val countryCode = UserInfoManager.getInstance().loadUserInfo()?.countryCode ?: ""
        // A missing country_domain entry is sent as an empty appDomain rather than being left out.
        val domain = SpUtils.LocalStorage.getString("country_domain") ?: ""

        val map: ArrayMap<String, String> = if (countryCode.isNullOrEmpty()) {
            arrayMapOf(
                "areaCode" to areaCode,
                "phone" to phone,
                "smsType" to smsType,
                "appDomain" to domain,
            )
        } else {
            arrayMapOf(
                "areaCode" to areaCode,
                "phone" to phone,
                "smsType" to smsType,
                "countryCode" to countryCode,
                "appDomain" to domain,
            )
        }

        return repository.customerSendSMS(map)
    }

    suspend fun sendMailCode(mailType:String,mailAddr:String):ApiLsResponse<String>{
        // Same rule as sendSmsCode: countryCode is sent only when the cached user info holds a
        // non-empty one.
        val countryCode = UserInfoManager.getInstance().loadUserInfo()?.countryCode ?: ""
        val domain = SpUtils.LocalStorage.getString("country_domain") ?: ""

        val map: ArrayMap<String, String> = if (countryCode.isNullOrEmpty()) {
            arrayMapOf(
                "mailAddr" to mailAddr,
                "mailType" to mailType,
                "appDomain" to domain,
            )
        } else {
            arrayMapOf(
                "mailAddr" to mailAddr,
                "mailType" to mailType,
                "countryCode" to countryCode,
                "appDomain" to domain,
            )
        }
        return repository.customerSendMail(map)
    }

    fun preBindAccount(bindType:String,areaCode:String, phone:String,mail:String){
        // Unlike the send methods, this reads the country code from local storage under
        // countryCode, and the value is always put in the map, even when it is empty.
        val countryCode = SpUtils.LocalStorage.getString("countryCode") ?: ""
        val map = hashMapOf<String, Any>().apply {
            put("bindType",bindType)
            put("areaCode",areaCode)
            put("phone",phone)
            put("mail",mail)
            put("countryCode", countryCode)
        }

        request(true,{
            repository.preBindAccount(map)
        },{
            preBindInfo.value = it
        })

    }

    fun bindAccount(bindType:String,areaCode:String, phone:String,mail:String,pwd:String,verifyCode:String){
        val countryCode = SpUtils.LocalStorage.getString("countryCode") ?: ""
        // Carries the same fields as preBindAccount, plus password and verifyCode.
        val map = hashMapOf<String, Any>().apply {
            put("bindType",bindType)
            put("areaCode",areaCode)
            put("phone",phone)
            put("mail",mail)
            put("password",pwd)
            put("verifyCode",verifyCode)
            put("countryCode", countryCode)
        }

        // Unlike preBindAccount, this call does not pass the leading true argument, so request
        // uses its default for that parameter.
        request(block = {
            repository.bindAccount(map)
        }, success = {
            bindInfo.value = it
        })

    }

}
