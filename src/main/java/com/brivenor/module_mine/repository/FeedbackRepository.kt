/*
 * Sends feedback-list queries and question submissions to MineApiService via the inherited request
 * wrapper, against the country_domain base URL read once at construction.
 */
package com.brivenor.module_mine.repository

import app.network.DefaultHttpConfig
import com.brivenor.module_mine.net.MineApiService
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.utils.SpUtils

/**
 * 帮助反馈
 */
class FeedbackRepository : BaseRepository() {
    val apiService: MineApiService = DefaultHttpConfig.getService(
        serviceClass = MineApiService::class.java, baseUrl = SpUtils.getString("country_domain")
    )

    suspend fun getFeedbackList(params: HashMap<String, Any?>) =
        request { apiService.getFeedbackList(params) }

    /**
     * Map values may be null; the map is forwarded unchanged.
     */
    suspend fun submitQA(params: HashMap<String, Any?>) = request { apiService.submitQA(params) }
}
