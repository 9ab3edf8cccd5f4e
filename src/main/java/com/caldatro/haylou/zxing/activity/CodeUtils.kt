package com.caldatro.haylou.zxing.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/** QR codes as images (ZXing's encoder), with an optional logo in the middle. */
object CodeUtils {

    /**
     * The text as a black-on-white QR code of the given size (the code's own size when that is
     * larger), the logo drawn over its centre at a fifth of the width. Null when the text can't be
     * encoded.
     */
    @JvmStatic
    fun encodeQrCode(content: String, width: Int, height: Int, logo: Bitmap?): Bitmap? {
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            // High correction keeps the code readable under the logo.
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        } catch (e: WriterException) {
            return null
        }
        val w = matrix.width
        val h = matrix.height
        val pixels = IntArray(w * h) { i -> if (matrix.get(i % w, i / w)) Color.BLACK else Color.WHITE }
        val bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        if (logo == null) return bitmap
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val side = w / 5
        val left = (w - side) / 2
        val top = (h - side) / 2
        Canvas(result).drawBitmap(logo, null, Rect(left, top, left + side, top + side), null)
        return result
    }
}
