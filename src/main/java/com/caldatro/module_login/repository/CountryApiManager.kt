/*
 * Builds the login ApiService against the domain stored under "country_domain", with no extra
 * OkHttp settings.
 */
package com.caldatro.module_login.repository

import com.brarivia.lib_base.base.BaseServiceProvider
import com.brarivia.lib_base.utils.SpUtils
import okhttp3.OkHttpClient

object CountryApiManager : BaseServiceProvider() {
    /**
     * 获取API服务实例
     */
    fun getApiService(): ApiService {
        return getService(
            ApiService::class.java,
            SpUtils.LocalStorage.getString("country_domain"))

    }

    /**
     * Left empty, so the builder from the base provider is used as it is.
     */
    override fun handleBuilder(builder: OkHttpClient.Builder) {

    }

}
