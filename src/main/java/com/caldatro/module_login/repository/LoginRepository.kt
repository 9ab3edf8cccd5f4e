package com.caldatro.module_login.repository

import com.caldatro.lib_common.bean.UserInfoBean
import com.caldatro.module_login.bean.TokenBean
import com.caldatro.module_login.bean.UploadPicBean
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.MultipartBody

/**
 * The login module's requests. Failures are also shown by the shared handler (handlingApiExceptions)
 * before the view models read their codes.
 */
class LoginRepository : BaseRepository() {

    private val service get() = CountryApiManager.getApiService()

    suspend fun login(map: Map<String, Any>): ApiLsResponse<TokenBean> =
        request { service.login(map) }

    suspend fun customerGetInfo(): ApiLsResponse<UserInfoBean> =
        request { service.customerGetInfo(emptyMap()) }

    suspend fun checkExist(map: Map<String, Any>): ApiLsResponse<String> =
        request { service.checkExist(map) }

    suspend fun sendVerifyCode(map: Map<String, Any>): ApiLsResponse<String> =
        request { service.sendVerifyCode(map) }

    suspend fun signIn(map: Map<String, Any>): ApiLsResponse<String> =
        request { service.signIn(map) }

    suspend fun register(map: Map<String, Any>): ApiLsResponse<String> =
        request { service.register(map) }

    suspend fun sendMail(map: Map<String, Any>): ApiLsResponse<String> =
        request { service.sendMail(map) }

    suspend fun sendSms(map: Map<String, Any>): ApiLsResponse<String> =
        request { service.sendSms(map) }

    suspend fun updateUserInfo(map: Map<String, Any>): ApiLsResponse<String> =
        request { service.updateUserInfo(map) }

    suspend fun uploadPic(part: MultipartBody.Part): ApiLsResponse<UploadPicBean> =
        request { service.uploadPic(part) }
}
