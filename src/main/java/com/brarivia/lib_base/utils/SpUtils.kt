/*
 * Wraps one private SharedPreferences file: put picks the typed setter by the value's runtime
 * type, falling back to Gson JSON, and the getters read values back, the numeric ones through the
 * whole map so a value stored under another number type still converts. Every write uses apply,
 * and TokenManager and TokenStorage keep the tokens here.
 */
package com.brarivia.lib_base.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson

/**
 * The app's key-value store (one SharedPreferences file). Objects are kept as JSON. LocalStorage
 * is the same store under the name some callers use.
 */
object SpUtils {
    private const val FILE_NAME = "app_storage"
    private val gson = Gson()

    /**
     * Looked up from the app context on each access rather than held in a field.
     */
    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** Stores a String, Boolean, Int, Long, Float or Double as itself, anything else as JSON; null removes the key. */
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        // A Double is kept as its text, since SharedPreferences has no double type: put("k", 1.5)
        // stores "1.5", which getValue then returns as a String.
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putString(key, value.toString())
            else -> editor.putString(key, gson.toJson(value))
        }
        // apply updates the in-memory values at once and writes the file in the background.
        editor.apply()
    }

    fun putString(key: String, value: String?) = put(key, value)
    fun putBoolean(key: String, value: Boolean) = put(key, value)
    fun putLong(key: String, value: Long) = put(key, value)
    fun putObject(key: String, value: Any?) = put(key, value)

    fun getString(key: String, default: String = ""): String = prefs.getString(key, default) ?: default
    fun getStringOrDefault(key: String, default: String): String = getString(key, default)

    fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)
    fun decodeBoolean(key: String, default: Boolean = false): Boolean = getBoolean(key, default)

    /** Longs written as Int (put with an Int value) are read back too. */
    fun getLong(key: String, default: Long = 0L): Long =
        when (val value = prefs.all[key]) {
            is Long -> value
            is Int -> value.toLong()
            else -> default
        }

    fun getLInfo(key: String): Long = getLong(key)

    /**
     * A stored Long is narrowed, so 4294967297L reads back as 1.
     */
    fun getInt(key: String, default: Int = 0): Int =
        when (val value = prefs.all[key]) {
            is Int -> value
            is Long -> value.toInt()
            else -> default
        }

    /**
     * A Double stored through put is a String, so it gives default here.
     */
    fun getFloat(key: String, default: Float = 0f): Float =
        when (val value = prefs.all[key]) {
            is Float -> value
            is Int -> value.toFloat()
            else -> default
        }

    /**
     * Returns null when the key is absent or when Gson cannot turn the JSON into clazz.
     */
    fun <T> getObject(key: String, clazz: Class<T>): T? {
        val json = prefs.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> get(key: String, clazz: Class<T>): T? = getObject(key, clazz)

    /** The stored value as it was put, null when absent. */
    fun getValue(key: String): Any? = prefs.all[key]

    fun contains(key: String): Boolean = prefs.contains(key)

    fun remove(key: String) = prefs.edit().remove(key).apply()

    /**
     * Removes every key in the file, the tokens included.
     */
    fun clear() = prefs.edit().clear().apply()

    /** The same store under the name LocalStorage. */
    object LocalStorage {
        fun put(key: String, value: Any?) = SpUtils.put(key, value)
        @JvmStatic fun putString(key: String, value: String?) = SpUtils.put(key, value)
        fun putObject(key: String, value: Any?) = SpUtils.put(key, value)
        fun getString(key: String, default: String = ""): String = SpUtils.getString(key, default)
        fun getStringOrDefault(key: String, default: String): String = SpUtils.getString(key, default)
        fun getBoolean(key: String, default: Boolean = false): Boolean = SpUtils.getBoolean(key, default)
        fun <T> getObject(key: String, clazz: Class<T>): T? = SpUtils.getObject(key, clazz)
        fun <T> get(key: String, clazz: Class<T>): T? = SpUtils.getObject(key, clazz)
        // Casts the raw value and gives null when its type is not T: after put("k", 1.5),
        // get<Double>("k") is null because the stored value is the String "1.5".
        inline fun <reified T> get(key: String): T? = SpUtils.getValue(key) as? T
        fun remove(key: String) = SpUtils.remove(key)
    }
}
