package com.caldatro.module_login.repository

import com.caldatro.lib_common.bean.UserInfoBean
import com.caldatro.module_login.bean.TokenBean
import com.caldatro.module_login.bean.UploadPicBean
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit interface for the login module's server calls: account login and creation,
 * verification codes, password reset, the profile and the avatar upload.
 */
@JvmSuppressWildcards
interface ApiService {

    @POST("app/customer/login")
    suspend fun login(@Body map: Map<String, Any>): ApiLsResponse<TokenBean>

    @POST("app/customer/getInfo")
    suspend fun customerGetInfo(@Body map: Map<String, Any>): ApiLsResponse<UserInfoBean>

    @POST("app/customer/checkExist")
    suspend fun checkExist(@Body map: Map<String, Any>): ApiLsResponse<String>

    @POST("app/customer/sendVerifyCode")
    suspend fun sendVerifyCode(@Body map: Map<String, Any>): ApiLsResponse<String>

    /** Creates an account, with a code and a password or with a third-party credential. */
    @POST("app/customer/signIn")
    suspend fun signIn(@Body map: Map<String, Any>): ApiLsResponse<String>

    /** Sets a new password with a code sent for it. */
    @POST("app/customer/register")
    suspend fun register(@Body map: Map<String, Any>): ApiLsResponse<String>

    @POST("app/customer/sendMail")
    suspend fun sendMail(@Body map: Map<String, Any>): ApiLsResponse<String>

    @POST("app/customer/sendSMS")
    suspend fun sendSms(@Body map: Map<String, Any>): ApiLsResponse<String>

    @POST("app/customer/updateInfo")
    suspend fun updateUserInfo(@Body map: Map<String, Any>): ApiLsResponse<String>

    @Multipart
    @POST("app/customer/uploadPic")
    suspend fun uploadPic(@Part part: MultipartBody.Part): ApiLsResponse<UploadPicBean>
}
