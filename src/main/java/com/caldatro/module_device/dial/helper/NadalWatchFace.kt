/*
 * Prepares a style-based watch face from assets. loadDialResources copies the background plus the
 * style and position images for the face's shape and size into a cache folder. It then decodes
 * each style and position image into a map keyed by the number in its file name. changeWatchStyle
 * sets the current style id. changeWatchBg uses that id to overlay a position image on the chosen
 * background, and restoreDefaultPreview and getDefaultStyleBitmap use it to read a style image.
 * Font-color and config changes do nothing, and the bin is always empty. initWatchConfig must run
 * first so the maps are filled.
 */
package com.caldatro.module_device.dial.helper

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import com.caldatro.haylou.ext.copyAssetDir
import com.caldatro.haylou.ext.copyAssetFile
import com.caldatro.haylou.service.watch.nadal.utils.NadalDeviceIconUtils
import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.module_device.util.ext.composePreview
import com.brarivia.protocol.data.bean.WatchFaceInfo
import fileutil.clearDir
import fileutil.createDir
import fileutil.listFilesInDir
import java.io.File

class NadalWatchFace(
    private val application: Application,
    private val childFold: String,
    private var previewBitmapLiveData: MutableLiveData<Bitmap>
) : IDiyWatchFace {
    /**
     * Insertion order matters: changeWatchStyle falls back to the first key loaded, which follows
     * the order the directory listing returned.
     */
    private val styleBitmaps = LinkedHashMap<Int, Bitmap>()
    private val positionBitmaps = LinkedHashMap<Int, Bitmap>()
    private var sdCardPath: String = application.externalCacheDir?.absolutePath ?: ""
    private var styleId: Int = 0
    private var watchFaceInfo: WatchFaceInfo? = null

    override fun initWatchConfig(watchFaceInfo: WatchFaceInfo) {
        this.watchFaceInfo = watchFaceInfo
        loadDialResources(watchFaceInfo)
    }

    private fun loadDialResources(watchFaceInfo: WatchFaceInfo) {
        val targetFile = File(sdCardPath, "dial${File.separator}$childFold")
        // Type 0 selects the circle set. For example, a 454×454 type-0 face reads
        // "dial/nadal/circle_454_454".
        val localPath = if (watchFaceInfo.type == 0) {
            "dial/nadal/circle_${watchFaceInfo.width}_${watchFaceInfo.height}"
        } else {
            "dial/nadal/rect_${watchFaceInfo.width}_${watchFaceInfo.height}"
        }
        val bgPath = "$localPath/bg.png"
        val stylePath = "$localPath/style/"
        val positionPath = "$localPath/position/"
        if (!targetFile.exists()) createDir(targetFile)
        // Empties the target folder so files from another face are not decoded into the maps.
        clearDir(targetFile)
        //bg
        copyAssetFile(application, bgPath, "${targetFile.absolutePath}/bg.png")
        copyAssetDir(application, stylePath, targetFile.absolutePath)
        copyAssetDir(application, positionPath, targetFile.absolutePath)

        // Only names containing "style" or "position" are decoded, so bg.png is skipped. A name
        // containing both counts as a style.
        listFilesInDir(targetFile).filter {
            it.name.contains("style") || it.name.contains("position")
        }.forEach {
            if (it.name.contains("style")) {
                // For example, "style_3.png" becomes "3.png", then "3", then key 3. A non-numeric
                // part makes toInt throw.
                val key = it.name.substringAfter("_").substringBefore(".").toInt()
                val bitmap = BitmapFactory.decodeFile(it.absolutePath)
                styleBitmaps[key] = bitmap
            } else {
                val key = it.name.substringAfter("_").substringBefore(".").toInt()
                val bitmap = BitmapFactory.decodeFile(it.absolutePath)
                positionBitmaps[key] = bitmap
            }
        }
    }

    override fun changeWatchBg(bgPath: String, postPrew: Boolean) {
        // An empty path throws. With postPrew false, nothing else happens.
        if (bgPath.isEmpty()) throw NullPointerException("watchBg path is null")
        if (postPrew) {
            var resultBitmap = BitmapFactory.decodeFile(bgPath)
            // The position image stored under the current style id is scaled to the background's
            // size. If no such image exists, or composePreview returns null, the plain background
            // is posted.
            val styleBitmap = positionBitmaps[styleId]?.let {
                NadalDeviceIconUtils.scaleBitmap(it, resultBitmap.width, resultBitmap.height)
            }
            if (styleBitmap != null) {
                val targetBitmap = composePreview(resultBitmap, styleBitmap)
                if (targetBitmap != null) {
                    resultBitmap = targetBitmap
                }
            }
            previewBitmapLiveData.postValue(resultBitmap)
        }
    }

    override fun changeWatchNoneBg(bgPath: String, postPrew: Boolean) {
        changeWatchBg(bgPath, postPrew)

    }

    override fun changeFontColor(fontColor: Int, postPrew: Boolean) {
    }

    override fun changeConfig(otherConfig: OtherConfig, postPrew: Boolean) {
    }

    /**
     * An unknown id falls back to the first loaded style key, or 0 when no styles loaded. For
     * example, keys {1, 2} and a request for 5 select 1.
     */
    override fun changeWatchStyle(styleId: Int) {
        if (styleBitmaps.containsKey(styleId)) {
            this.styleId = styleId
            return
        }
        this.styleId = styleBitmaps.keys.firstOrNull() ?: 0
    }

    override fun defaultBgPath(): String {
       return ""
    }

    /**
     * Posts the current style's image. Nothing is posted when that key is absent.
     */
    override fun restoreDefaultPreview(defaultColor: Int) {
        val bitmap = try {
            styleBitmaps[styleId]
        } catch (e: Exception) {
            styleBitmaps.firstNotNullOf { it.value }
        }
        if (bitmap != null) {
            previewBitmapLiveData.postValue(bitmap)
        }
    }

    override fun getDefaultStyleBitmap(styleId: Int): Bitmap? {
        return styleBitmaps[this.styleId]
    }

    override fun getDialBinByte(): ByteArray {
        return ByteArray(0)
    }

    override fun asyncGeneratePlateBin(success: (ByteArray) -> Unit, level: (Int) -> Unit) {
        super.asyncGeneratePlateBin(success, level)
    }

    override fun release() {
        super.release()
    }
}
