package com.caldatro.haylou.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Images for the share sheets: a view drawn into a bitmap, a bitmap written as PNG, and the
 * gallery told of a saved file.
 */
object BitmapUtils {

    /** The view as it is laid out (its full size, also the parts scrolled out of sight). */
    @JvmStatic
    fun createBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Writes the bitmap as PNG to path (its folders made); false when it can't be written. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, path: String): Boolean = try {
        File(path).parentFile?.mkdirs()
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (e: IOException) {
        false
    }

    @JvmStatic
    fun notifyGallery(context: Context, path: String) {
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path))))
    }
}
