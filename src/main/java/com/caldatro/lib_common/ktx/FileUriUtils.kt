package com.caldatro.lib_common.ktx

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * content:// URIs for the app's own files, to hand to other apps (the camera ...), through the
 * app's FileProvider (authority: the package name + ".fileprovider").
 */
object FileUriUtils {
    fun toUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
}
