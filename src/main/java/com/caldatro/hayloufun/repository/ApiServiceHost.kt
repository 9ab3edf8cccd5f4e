/*
 * Singleton that builds ApiService once against ApiService.baseUrl, with no OkHttp settings of its
 * own.
 */
package com.caldatro.hayloufun.repository

import com.brarivia.lib_base.base.BaseServiceProvider
import okhttp3.OkHttpClient

object ApiServiceHost : BaseServiceProvider(){
    val service: ApiService = getService(ApiService::class.java, ApiService.baseUrl)

    override fun handleBuilder(builder: OkHttpClient.Builder) {
        // 不需要额外的 OkHttp 配置
    }
}
