/*
 * Loads bitmaps with Glide and builds watch-face previews by drawing a face image centred on a
 * background image. The suspend loaders switch to Dispatchers.IO and block there on Glide's
 * submit().get(). They then pass both bitmaps to composePreview, which takes the scaled path when
 * CommonUtil.needScalePreview() is true. Both compose paths draw onto a mutable ARGB_8888 copy, so
 * the background bitmap that was passed in is left as it was.
 */
package com.caldatro.module_device.util.ext

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect

import androidx.activity.ComponentActivity

import com.bumptech.glide.Glide
import com.caldatro.haylou.utils.CommonUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 图片缩放
 * @param bitmap 图片
 * @param scale 缩放倍数
 * @return 缩放后的图片
 */
fun scaleBitmap(bitmap: Bitmap, scale: Float): Bitmap {
    val matrix = Matrix()
    matrix.postScale(scale, scale)
    // The matrix scales about the origin, so a 200x100 bitmap at scale 0.5 becomes 100x50. Passing
    // filter=true smooths the resampling.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

suspend fun getBitmap(context: Context, bitmapUrl: String?): Bitmap {
    return withContext(Dispatchers.IO) {
        // get() blocks the calling thread until Glide finishes, which is why the load runs on the
        // IO dispatcher. A failed load surfaces as an exception thrown from get().
        Glide.with(context).asBitmap().load(bitmapUrl).submit().get()
    }
}

suspend fun Activity.getWatchPreviewWithWatchband(bg: String?, url: String?) =
    withContext(Dispatchers.IO) {
        // The face image is loaded first and the background second, one after the other inside
        // this IO block, before both are composed.
        val miniBmp = Glide.with(this@getWatchPreviewWithWatchband)
            .asBitmap().load(url)
            .submit().get()
        val bgBmp = Glide.with(this@getWatchPreviewWithWatchband)
            .asBitmap().load(bg)
            .submit().get()
        composePreview(bgBmp, miniBmp)
    }

/**
 * Works like getWatchPreviewWithWatchband, but the caller already holds the face bitmap, so only
 * the background is fetched.
 */
suspend fun ComponentActivity.getWatchPreviewWithBitmap(bg: String?, miniBmp: Bitmap) =
    withContext(Dispatchers.IO) {
        val bgBmp = Glide.with(this@getWatchPreviewWithBitmap)
            .asBitmap().load(bg)
            .submit().get()
        composePreview(bgBmp, miniBmp)
    }

private suspend fun Activity.watchPreviewFromResIds(miniBmpResId: Int, bgBmpResId: Int): Bitmap =
    withContext(Dispatchers.IO) {
        val miniBmp = Glide.with(this@watchPreviewFromResIds)
            .asBitmap().load(miniBmpResId)
            .submit().get()
        val bgBmp = Glide.with(this@watchPreviewFromResIds)
            .asBitmap().load(bgBmpResId)
            .submit().get()
        composePreview(bgBmp, miniBmp)
    }

private suspend fun Activity.watchPreviewFromUrlAndRes(url: String?, bgBmpResId: Int): Bitmap =
    withContext(Dispatchers.IO) {
        val miniBmp = Glide.with(this@watchPreviewFromUrlAndRes)
            .asBitmap().load(url)
            .submit().get()
        val bgBmp = Glide.with(this@watchPreviewFromUrlAndRes)
            .asBitmap().load(bgBmpResId)
            .submit().get()
        composePreview(bgBmp, miniBmp)
    }

/**
 * 将前景图居中绘制到背景图的副本上
 */
fun composePreview(backBitmap: Bitmap, frontBitmap: Bitmap): Bitmap {
    // When scaling applies, the face is first resized relative to the background width instead of
    // being drawn at its own size.
    if (CommonUtil.needScalePreview()){
        return composeScaledPreview(backBitmap,frontBitmap)
    }
    // Canvas needs a mutable bitmap, and a bitmap decoded by Glide may be immutable, so drawing
    // goes onto a mutable copy.
    val b = backBitmap.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(b)
    val paint = Paint()
    paint.isAntiAlias = true
    paint.color = Color.RED
    paint.style = Paint.Style.STROKE
    // Integer division centres the face: a 466x466 background with a 300x300 face gives left = top
    // = 83. A face larger than the background gets negative offsets and is clipped at the edges.
    val left = (backBitmap.width - frontBitmap.width) / 2
    val top = (backBitmap.height - frontBitmap.height) / 2
    val right = left + frontBitmap.width
    val bottom = top + frontBitmap.height
    val dst = Rect(left, top, right, bottom)
    // The source rect covers the whole face and dst has the same size, so the face is drawn at its
    // own pixel size.
    canvas.drawBitmap(frontBitmap, Rect(0, 0, frontBitmap.width, frontBitmap.height), dst, paint)
    return b
}

fun composeScaledPreview(backBitmap: Bitmap, oldFrontBitmap: Bitmap): Bitmap {
    // 前景图宽度缩放为背景图宽度的 1/1.89
    val frontBitmap = scaleBitmap(oldFrontBitmap, (backBitmap.width / 1.89f) / oldFrontBitmap.width)
    val b = backBitmap.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(b)
    val paint = Paint()
    paint.isAntiAlias = true
    paint.color = Color.RED
    paint.style = Paint.Style.STROKE
    val left = (backBitmap.width - frontBitmap.width) / 2
    val top = (backBitmap.height - frontBitmap.height) / 2
    val right = left + frontBitmap.width
    val bottom = top + frontBitmap.height
    val dst = Rect(left, top, right, bottom)
    canvas.drawBitmap(frontBitmap, Rect(0, 0, frontBitmap.width, frontBitmap.height), dst, paint)
    return b
}
