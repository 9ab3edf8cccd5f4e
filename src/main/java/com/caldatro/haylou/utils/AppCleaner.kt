package com.caldatro.haylou.utils

import android.content.Context
import java.io.File

/** Clears what the app keeps only for this run (its cache folders) when the user leaves the app. */
class AppCleaner private constructor(private val context: Context) {

    fun clear() {
        context.cacheDir?.let(::clearFolder)
        context.externalCacheDir?.let(::clearFolder)
    }

    private fun clearFolder(folder: File) {
        folder.listFiles()?.forEach { it.deleteRecursively() }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): AppCleaner = AppCleaner(context.applicationContext)
    }
}
