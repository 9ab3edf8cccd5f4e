/*
 * Builds a query of the app flavor plus fixed privacy-policy type and code strings, passes it to
 * the repository's document fetch, and returns the response untouched.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import com.brivenor.module_mine.repository.MineRepository
import com.caldatro.lib_common.utils.DeviceInfoProvider
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse

class MineViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created lazily on first access, so no repository exists until a fetch runs, and every later
     * fetch reuses the same instance.
     */
    val repository by lazy { MineRepository() }

    /** Requests the app's privacy policy document. */
    suspend fun fetchPrivacyPolicy(): ApiLsResponse<Any> = repository.fetchDocument(mapOf(
        Pair("appId", DeviceInfoProvider.instance.getAppFlavor()),
        Pair("documentType", "APP_PRIVACY_POLICY"),
        Pair("documentCode", "PRIVACY_POLICY"),
    ))

}
