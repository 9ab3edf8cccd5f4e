/*
 * Copies the given context's configuration, sets the locale on the copy and wraps a context
 * created from it, also making that locale the process default.
 */
package com.brarivia.lib_base.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/**
 * Gives a context whose resources use the given locale.
 */
object ContextWrapperUtils {
    fun wrap(context: Context, locale: Locale): ContextWrapper {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        // DateFormatter builds its new formats with this default locale.
        Locale.setDefault(locale)
        return ContextWrapper(context.createConfigurationContext(configuration))
    }
}
