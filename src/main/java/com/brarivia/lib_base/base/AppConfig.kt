package com.brarivia.lib_base.base

import android.content.pm.ApplicationInfo
import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.utils.SpUtils
import java.util.Locale

/**
 * App-wide settings the base screens read: the locale they wrap their context in, and whether the
 * app is a debuggable build.
 */
object AppConfig {
    /** Key of the language tag chosen in the app; empty or absent means the system locale. */
    const val KEY_APP_LANGUAGE = "app_language"

    fun locale(): Locale {
        val tag = SpUtils.getString(KEY_APP_LANGUAGE)
        return if (tag.isEmpty()) Locale.getDefault() else Locale.forLanguageTag(tag)
    }

    /** The build's tag shown after the version in debug builds; this Maven build carries none. */
    fun buildTag(): String = ""

    fun isDebug(): Boolean =
        (Utils.getApp().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
