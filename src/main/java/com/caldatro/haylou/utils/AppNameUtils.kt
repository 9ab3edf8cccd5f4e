package com.caldatro.haylou.utils

import android.content.pm.PackageInfo
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

/** The app's version for the request headers, and readable JSON for the HTTP log. */
object AppNameUtils {
    private val pretty = GsonBuilder().setPrettyPrinting().create()

    /** The version name ("1.2.0"); "" without package info. */
    @JvmStatic
    fun getAppVersion(info: PackageInfo?): String = info?.versionName ?: ""

    /** The JSON indented; text that isn't JSON comes back as it is. */
    @JvmStatic
    fun formatJson(json: String?): String = if (json.isNullOrBlank()) json ?: "" else try {
        pretty.toJson(JsonParser.parseString(json))
    } catch (e: Exception) {
        json
    }
}
