package com.caldatro.diywatchlib

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import diyconfig.DiyDialConfig
import util.BackgroundFileFilter
import java.io.File
import java.io.FileOutputStream

/**
 * The in-house DIY face: a background picture with the time drawn over it in the chosen colour,
 * cut round on a round screen (type 0). previewBitmap is the face as it is now (null while there is
 * no background to draw on); generateBinFile writes it as the face file (PNG) at the config's
 * binPath.
 */
class DiyDialHelper(private val config: DiyDialConfig) {

    private val defaultBgPath: String = File(config.resPath, "background")
        .listFiles(BackgroundFileFilter)?.minByOrNull { it.name }?.absolutePath ?: ""
    private var bgPath = defaultBgPath
    private var fontColor = Color.WHITE

    var previewBitmap: Bitmap? = null
        private set

    init {
        compose()
    }

    /** The picture at path becomes the background (an empty path: the default one). */
    fun changeBg(path: String) {
        bgPath = path.ifEmpty { defaultBgPath }
        compose()
    }

    fun changeFontColor(color: Int) {
        fontColor = color
        compose()
    }

    /** Back to the default background and a white time. */
    fun restore(): DiyDialHelper {
        bgPath = defaultBgPath
        fontColor = Color.WHITE
        compose()
        return this
    }

    /** Writes the face to the face file; false when there is no face to write. */
    fun generateBinFile(): Boolean {
        val face = previewBitmap ?: return false
        val file = File(config.binPath)
        file.parentFile?.mkdirs()
        return FileOutputStream(file).use { face.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun getBinFilePath(): String = config.binPath

    fun getDefaultBgPath(): String = defaultBgPath

    private fun compose() {
        val bg = if (bgPath.isEmpty()) null else BitmapFactory.decodeFile(bgPath)
        if (bg == null) {
            previewBitmap = null
            return
        }
        val face = Bitmap.createBitmap(bg.width, bg.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(face)
        if (config.type == 0) {
            canvas.clipPath(Path().apply {
                addOval(0f, 0f, bg.width.toFloat(), bg.height.toFloat(), Path.Direction.CW)
            })
        }
        canvas.drawBitmap(bg, 0f, 0f, null)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = fontColor
            textSize = bg.width / 5f
            textAlign = Paint.Align.CENTER
        }
        canvas.drawText(SAMPLE_TIME, bg.width / 2f, bg.height / 2f + paint.textSize / 3, paint)
        previewBitmap = face
    }

    private companion object {
        /** The time a face preview shows. */
        const val SAMPLE_TIME = "10:08"
    }
}
