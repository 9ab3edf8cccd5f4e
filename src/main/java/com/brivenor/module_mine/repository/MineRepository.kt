/*
 * Wraps the MineApiService calls that the module's screens and services use, each one run through
 * the base class's request.
 */
package com.brivenor.module_mine.repository

import app.network.DefaultHttpConfig
import com.brivenor.module_mine.net.MineApiService
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.utils.SpUtils
import okhttp3.MultipartBody

/**
 * 我的: profile, documents and third-party services.
 */
class MineRepository : BaseRepository() {
    /**
     * Built once per repository, with the base URL read from "country_domain" at that moment. A
     * repository created before that value changes keeps the old server.
     */
    val apiService: MineApiService = DefaultHttpConfig.getService(
        serviceClass = MineApiService::class.java, baseUrl = SpUtils.getString("country_domain")
    )

    suspend fun fetchDocument(params: Map<String, Any?>) = request { apiService.fetchDocument(params) }

    suspend fun getUserInfo() = request { apiService.getUserInfo(hashMapOf()) }

    suspend fun updateUserInfo(params: HashMap<String, Any?>) = request { apiService.updateUserInfo(params) }

    suspend fun uploadPic(part: MultipartBody.Part) = request { apiService.uploadPic(part) }

    suspend fun getWechatQrCode() = request { apiService.getWechatQrCode(hashMapOf()) }
}
