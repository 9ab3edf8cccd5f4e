/*
 * Hands out a DeviceService from the base provider, using as base address the value stored under
 * "country_domain", read on each call.
 */
package com.caldatro.module_device.repository

import com.brarivia.lib_base.base.BaseServiceProvider
import com.brarivia.lib_base.utils.SpUtils
import okhttp3.OkHttpClient

object DeviceServiceProvider : BaseServiceProvider() {

    fun getDeviceService(): DeviceService {
        return getService(
            DeviceService::class.java,
            SpUtils.LocalStorage.getString("country_domain")
        )
    }

    /**
     * Adds nothing to the OkHttp builder.
     */
    override fun handleBuilder(builder: OkHttpClient.Builder) {

    }
}
