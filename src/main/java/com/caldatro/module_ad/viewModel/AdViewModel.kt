/*
 * Holds the loaded ad configuration and passes ad-config requests to a lazily created
 * CommonRepository.
 */
package com.caldatro.module_ad.viewModel

import android.app.Application
import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.caldatro.lib_common.net.CommonRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse

class AdViewModel(application: Application) : BaseViewModel(application) {
    private val repository by lazy {
        CommonRepository()
    }

    var advertisementConfig: AdvertisementConfigEntity? = null

     /**
      * Suspends until the repository call returns; the body map is handed to it directly.
      */
     suspend fun fetchAdConfig(body: Map<String, Any>): ApiLsResponse<Any> =
        repository.fetchAdConfig(body)
}
