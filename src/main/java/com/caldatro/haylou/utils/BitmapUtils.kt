package com.caldatro.haylou.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import java.io.File
import java.io.FileOutputStream

/** Screenshots of views and saving them as PNG files. */
object BitmapUtils {

    /** The view as drawn now, at its laid-out size. */
    @JvmStatic
    fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Writes the bitmap as PNG to path (making its folder); false when it can't be written. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, path: String): Boolean = try {
        File(path).parentFile?.mkdirs()
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (e: Exception) {
        false
    }

    /** Tells the media scanner about a saved image so the gallery shows it. */
    @JvmStatic
    fun notifyGallery(context: Context, path: String) {
        @Suppress("DEPRECATION")
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path))))
    }
}
