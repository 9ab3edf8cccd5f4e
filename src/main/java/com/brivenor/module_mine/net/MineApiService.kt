/*
 * Declares the mine module's endpoints as paths relative to the base URL the service is built
 * with. Retrofit turns each call into a request and parses the response body into the typed
 * ApiLsResponse.
 */
package com.brivenor.module_mine.net

import com.brivenor.module_mine.bean.FeedbackInfo
import com.brivenor.module_mine.bean.ResponseBindInfo
import com.brivenor.module_mine.bean.ResponseWechatQRCode
import com.caldatro.lib_common.bean.ResponseUploadPic
import com.caldatro.lib_common.bean.UserInfoBean
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit interface for the mine module's server calls: account, profile, feedback, documents
 * and third-party services. Every call is a suspend POST with a map body, wrapped in ApiLsResponse.
 */
@JvmSuppressWildcards
interface MineApiService {

    /**
     * The interface's JvmSuppressWildcards keeps Kotlin from giving these Map parameters wildcard
     * types in their Java signatures, which Retrofit refuses as parameter types.
     */
    @POST("app/customer/register")
    suspend fun customerRegister(@Body map: Map<String, Any>): ApiLsResponse<String>

    @POST("app/customer/preBindAccount")
    suspend fun preBindAccount(@Body map: Map<String, Any>): ApiLsResponse<String>

    @POST("app/customer/bindAccount")
    suspend fun bindAccount(@Body map: Map<String, Any>): ApiLsResponse<String>

    @POST("app/customer/unBindAccount")
    suspend fun unBindAccount(@Body map: Map<String, Any>): ApiLsResponse<String>

    @POST("app/customer/getAccountBindInfo")
    suspend fun getAccountBindInfo(@Body map: Map<String, Any>): ApiLsResponse<ResponseBindInfo>

    /** Deletes the account. */
    @POST("app/customer/logout")
    suspend fun logout(@Body map: Map<String, Any?>): ApiLsResponse<String>

    @POST("app/customer/sendMail")
    suspend fun customerSendMail(@Body map: Map<String, Any>): ApiLsResponse<String>

    @POST("app/customer/sendSMS")
    suspend fun customerSendSMS(@Body map: Map<String, Any>): ApiLsResponse<String>

    @POST("app/customer/changePwd")
    suspend fun changePwd(@Body map: Map<String, Any>): ApiLsResponse<String>

    /**
     * Map<String, Any?> here and in the calls below lets a caller put null values in the body. The
     * calls above take Map<String, Any>, where Kotlin refuses nulls.
     */
    @POST("app/feedback/getFeedbackList")
    suspend fun getFeedbackList(@Body map: Map<String, Any?>): ApiLsResponse<List<FeedbackInfo>>

    @POST("app/feedback/commitQA")
    suspend fun submitQA(@Body map: Map<String, Any?>): ApiLsResponse<Any>

    @POST("app/customer/getInfo")
    suspend fun getUserInfo(@Body map: Map<String, Any?>): ApiLsResponse<UserInfoBean>

    @POST("app/customer/updateInfo")
    suspend fun updateUserInfo(@Body map: Map<String, Any?>): ApiLsResponse<String>

    /**
     * This is the only call without a map body. The picture goes as one multipart part that the
     * caller builds, and the server's answer is parsed as ResponseUploadPic.
     */
    @Multipart
    @POST("app/customer/uploadPic")
    suspend fun uploadPic(@Part file: MultipartBody.Part): ApiLsResponse<ResponseUploadPic>

    /** Withdraws the consent to an app document (privacy policy). */
    @POST("app/appInfo/withdrawAppDocument")
    suspend fun fetchDocument(@Body map: Map<String, Any?>): ApiLsResponse<Any>

    /**
     * MineRepository calls this with an empty map, so the request carries no parameters.
     */
    @POST("app/wechat/getQrCode")
    suspend fun getWechatQrCode(@Body map: Map<String, Any?>): ApiLsResponse<ResponseWechatQRCode>
}
