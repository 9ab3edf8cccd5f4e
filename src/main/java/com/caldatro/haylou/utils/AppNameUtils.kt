package com.caldatro.haylou.utils

import android.content.Context
import android.content.pm.PackageInfo
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

/** The app's version for the request headers, and readable JSON for the HTTP log. */
object AppNameUtils {
    private val pretty = GsonBuilder().setPrettyPrinting().create()

    /** The version name ("1.2.0"); "" without package info. */
    @JvmStatic
    fun getAppVersion(info: PackageInfo?): String = info?.versionName ?: ""

    /** The installed app's label ("Messages"), or the package name when it isn't installed. */
    @JvmStatic
    fun getAppName(context: Context, pkgName: String?): String = try {
        val pm = context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(pkgName ?: "", 0)).toString()
    } catch (e: Exception) {
        pkgName ?: ""
    }

    /** The JSON indented; text that isn't JSON comes back as it is. */
    @JvmStatic
    fun formatJson(json: String?): String = if (json.isNullOrBlank()) json ?: "" else try {
        pretty.toJson(JsonParser.parseString(json))
    } catch (e: Exception) {
        json
    }
}
