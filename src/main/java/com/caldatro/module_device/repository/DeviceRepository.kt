/*
 * Forwards device-related calls to a DeviceService, passing each parameter map straight through
 * inside BaseRepository's request block. The service is created once, when the repository is
 * built, so every call on one instance uses the same domain.
 */
package com.caldatro.module_device.repository

import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.utils.SpUtils

class DeviceRepository : BaseRepository() {

    /**
     * Built from the country_domain value stored in SpUtils; later changes to that value do not
     * reach this instance.
     */
    private val deviceService =
        DeviceServiceProvider.getService(DeviceService::class.java, SpUtils.getString("country_domain")) as DeviceService

    fun getDeviceService() = deviceService

    suspend fun deleteUserDevice(params: Map<String, Any>) = request {
        getDeviceService().deleteUserDevice(params)

    }

    /**
     * Calls the service's getBindDeviceList, not a type-list endpoint.
     */
    suspend fun getDeviceTypeList(params: Map<String, Any>) = request {
        getDeviceService().getBindDeviceList(params)
    }

    suspend fun uploadDeviceInfo(params: Map<String, Any>) = request {
        getDeviceService().uploadDeviceBindInfo(params)

    }

    suspend fun getWeatherList(params: Map<String, Any>) = request {
        getDeviceService().getWeatherList(params)
    }

    suspend fun dialDetail(params: Map<String, Any>) = request {
        getDeviceService().dialDetail(params)
    }
    /**
     * This is the only call that passes false to request. Every other request uses its default.
     */
    suspend fun getServerLocation(params: Map<String, Any>) = request(false) {
        getDeviceService().getServerLocation(params)
    }

    suspend fun activationElectronicCard(params: Map<String, Any>) = request {
        getDeviceService().activationElectronicCard(params)
    }

    suspend fun favoriteWatch(params: Map<String, Any>) = request {
        getDeviceService().favoriteWatch(params)
    }

    suspend fun notFavoriteWatch(params: Map<String, Any>) = request {
        getDeviceService().notFavoriteWatch(params)
    }
}
