/*
 * Wraps two suspending repository calls for the privacy policy screen. One fetches the app's
 * document-read flags, keyed by the app flavor; the other submits a given body. Callers must run
 * both from a coroutine.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import com.caldatro.lib_common.utils.DeviceInfoProvider
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse

class PrivacyPolicyViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 使用懒加载，只有第一次调用就会创建
     * repository.
     * 如果不调用，不会创建
     */
    val repository by lazy { HomeRepository() }

    suspend fun fetchAppConfig(): ApiLsResponse<Map<String, Boolean>>  {
        // The app flavor from DeviceInfoProvider is sent as appId.
        val params = mutableMapOf<String, Any>(
            "appId" to DeviceInfoProvider.instance.getAppFlavor()
        )
        return repository.isReadingAppDocument(params)
    }
    suspend fun submitPolicy(body: Map<String, String>): ApiLsResponse<Any> {
        return repository.readingAppDocument(body)
    }
}
