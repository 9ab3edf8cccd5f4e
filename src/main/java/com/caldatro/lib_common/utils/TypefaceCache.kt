/*
 * Caches typefaces loaded from assets by path, creating the map on first use. Each font path is
 * read from assets once, as long as loading succeeds.
 */
package com.caldatro.lib_common.utils

import android.content.Context
import android.graphics.Typeface

object TypefaceCache {
    private var typefaces: MutableMap<String, Typeface>? = null

    fun loadTypeface(context: Context, fontsPath: String): Typeface? {
        if (typefaces == null) {
            typefaces = HashMap()
        }
        var typeface = typefaces!![fontsPath]
        if (typeface == null) {
            typeface = try {
                Typeface.createFromAsset(context.assets, fontsPath)
            } catch (e: Exception) {
                // On failure it returns null and stores nothing, so the next call with the same
                // path tries again.
                return null
            }
            typefaces!![fontsPath] = typeface
        }
        return typeface
    }
}
