package com.caldatro.module_device.dial.viewmodel

import com.caldatro.module_device.entity.DialDetail

/**
 * The face details fetched from the server this session, by "projectNo_plateId".
 */
object DialCache {
    private val cache: MutableMap<String, DialDetail> = mutableMapOf()

    @JvmStatic
    fun getCache(): MutableMap<String, DialDetail> = cache
}
