package com.caldatro.lib_common.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * The file path behind a picked file's URI: a file:// path as it is, a content:// one from the
 * media store's data column; empty when it has none.
 */
object UriPathUtils {
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path ?: ""
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0) return cursor.getString(column) ?: ""
            }
        }
        return ""
    }
}
