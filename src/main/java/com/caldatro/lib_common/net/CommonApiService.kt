/*
 * Retrofit turns each suspend method into a POST to a path relative to the client's base URL. The
 * reply arrives wrapped in ApiLsResponse with the payload type given here.
 */
package com.caldatro.lib_common.net

import com.brarivia.lib_base.entity.ApiLsResponse
import com.caldatro.lib_common.bean.AppUpdateData
import com.caldatro.lib_common.bean.LogUploadData
import com.caldatro.lib_common.bean.ResponseUploadPic
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The server's shared endpoints: app version, advertisements, feedback and file uploads.
 */
interface CommonApiService {
    @POST("app/appInfo/getAppVersion")
    suspend fun getAppUpdate(@Body params: Map<String, String>): ApiLsResponse<AppUpdateData>

    @POST("app/advertisement/getAdvertisement")
    suspend fun fetchAdConfig(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiLsResponse<Any>

    /**
     * Each entry of the list is sent as its own part of a single multipart request.
     */
    @Multipart
    @POST("app/file/uploadLogs")
    suspend fun uploadLogFile(@Part parts: List<MultipartBody.Part>): ApiLsResponse<LogUploadData>

    @Multipart
    @POST("app/file/uploadImage")
    suspend fun uploadImageFile(@Part part: MultipartBody.Part): ApiLsResponse<ResponseUploadPic>

    @POST("app/feedback/commitQA")
    suspend fun commitQA(@Body data: Any): ApiLsResponse<Any>

    /**
     * The map is serialized as the JSON body, and the Boolean payload is read from the wrapped
     * response.
     */
    @POST("app/feedback/queryIsHaveReply")
    suspend fun queryIsHaveReply(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiLsResponse<Boolean>
}
