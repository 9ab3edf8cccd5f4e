/*
 * Wraps one shared Gson instance for reading and writing JSON; mapToJson writes a null map as the
 * empty object "{}".
 */
package com.caldatro.haylou.utils

import com.google.gson.Gson

/** JSON through Gson. */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? = gson.fromJson(json, type)

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun mapToJson(map: Map<*, *>?): String = gson.toJson(map ?: emptyMap<String, Any>())
}
