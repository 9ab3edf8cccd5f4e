package com.caldatro.lib_common.net

import app.network.DefaultHttpConfig
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse
import com.caldatro.lib_common.bean.AppUpdateData
import com.caldatro.lib_common.bean.LogUploadData
import com.caldatro.lib_common.bean.ResponseUploadPic
import okhttp3.MultipartBody

/**
 * The shared requests of the app: version check, advertisements, feedback and uploads. Each call
 * uses the country domain stored at that moment.
 */
class CommonRepository : BaseRepository() {

    private val service: CommonApiService
        get() = DefaultHttpConfig.getService(CommonApiService::class.java)

    suspend fun getAppUpdate(params: Map<String, String>): ApiLsResponse<AppUpdateData> =
        request { service.getAppUpdate(params) }

    suspend fun fetchAdConfig(body: Map<String, Any>): ApiLsResponse<Any> =
        request(false) { service.fetchAdConfig(body) }

    suspend fun uploadLogFile(parts: List<MultipartBody.Part>): ApiLsResponse<LogUploadData> =
        request { service.uploadLogFile(parts) }

    suspend fun uploadImageFile(part: MultipartBody.Part): ApiLsResponse<ResponseUploadPic> =
        request { service.uploadImageFile(part) }

    suspend fun commitQA(data: Any): ApiLsResponse<Any> = request { service.commitQA(data) }

    /** Asked in the background, so a failure shows nothing. */
    suspend fun queryIsHaveReply(params: Map<String, Any>): ApiLsResponse<Boolean> =
        request(false) { service.queryIsHaveReply(params) }
}
