package com.caldatro.haylou.utils

/** Where the app keeps its files: its external files folder, else its internal one. */
object AppPaths {

    @JvmStatic
    val basePath: String
        get() {
            val context = AppContextHolder.context
            return (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
        }
}
