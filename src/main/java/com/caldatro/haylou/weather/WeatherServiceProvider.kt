/*
 * Supplies the weather API client: each read of weatherService asks the base provider for a
 * service bound to the stored country_domain host.
 */
package com.caldatro.haylou.weather

import com.brarivia.lib_base.base.BaseServiceProvider
import com.brarivia.lib_base.utils.SpUtils
import okhttp3.OkHttpClient

object WeatherServiceProvider : BaseServiceProvider() {

    val weatherService: WeatherSingletonService
        get() = super.getService(WeatherSingletonService::class.java, SpUtils.getString("country_domain")) as WeatherSingletonService

    override fun handleBuilder(builder: OkHttpClient.Builder) {
    }

}
