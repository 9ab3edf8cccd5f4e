/*
 * Builds a DIY watch face through DiyDialHelper. initWatchConfig empties a "dial" folder in the
 * external cache and unzips the face's asset zip into it. It then creates the helper, pointed at
 * the resource folder and a dial.bin output path. Background and font-color changes go through the
 * helper, and each can post the helper's preview bitmap to the LiveData. getDialBinByte has the
 * helper write the bin and reads it back. initWatchConfig must run before any other method,
 * because the helper and paths are lateinit.
 */
package com.caldatro.module_device.dial.helper

import android.app.Application
import android.graphics.Bitmap
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.caldatro.diywatchlib.DiyDialHelper
import com.caldatro.haylou.ext.unzipAssetFile
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.lib_room.table.OtherConfig
import com.brarivia.protocol.data.bean.WatchFaceInfo
import diyconfig.DiyDialConfig
import java.io.File

class DiyDialWatchFace(
    private val application: Application,
    private var previewBitmapLiveData: MutableLiveData<Bitmap>,
    private val childFold: String = "my",
) : IDiyWatchFace {
    private lateinit var watchFaceInfo: WatchFaceInfo
    private lateinit var resPath: String
    private lateinit var dialDirName: String
    private lateinit var diyDialHelper: DiyDialHelper
    private var sdCardDialPath: String =
        application.externalCacheDir?.absolutePath ?: ""
    /**
     * Recomputed on every read, so after initWatchConfig rewrites sdCardDialPath it lands in the
     * dial folder. For example, "/x/cache" becomes "/x/cache/dial/dial.bin".
     */
    private val dialBinPath: String get() = "$sdCardDialPath/dial.bin"
    override fun initWatchConfig(watchFaceInfoP: WatchFaceInfo) {
        this.watchFaceInfo = watchFaceInfoP
        dialDirName = watchFaceInfo.dirName
        // resPath and the path rewrite are assigned only when the external cache path is
        // non-blank.
        if (sdCardDialPath.isNotBlank()) {
            val dialFold = File(sdCardDialPath, "dial")
            if (!dialFold.exists()) dialFold.mkdirs()
            // Clears files left by an earlier setup so old resources and bins are not mixed with
            // the new face.
            FileUtils.deleteAllInDir(dialFold.absolutePath)
            // For example, dirName "f1" gives "/x/cache/dial/f1".
            val confPath = "${dialFold.absolutePath}${File.separator}$dialDirName"
            resPath = confPath
            sdCardDialPath = dialFold.absolutePath
        }
        val dialPath =
            "dial${File.separator}${childFold}${File.separator}$dialDirName.zip"
        // The zip target is built from the already rewritten sdCardDialPath, so it sits beside
        // resPath inside the dial folder.
        unzipAssetFile(
            application,
            dialPath,
            "$sdCardDialPath${File.separator}$dialDirName.zip"
        )
        diyDialHelper =
            DiyDialHelper(DiyDialConfig(resPath, dialBinPath, 10001, watchFaceInfo.type))
    }

    override fun changeWatchBg(bgPath: String, postPrew: Boolean) {
        diyDialHelper.changeBg(bgPath)
        if (postPrew) previewBitmapLiveData.postValue(diyDialHelper.previewBitmap)
    }

    override fun changeWatchNoneBg(bgPath: String, postPrew: Boolean) {
        changeWatchBg(bgPath, postPrew)
    }

    override fun changeFontColor(@ColorInt fontColor: Int, postPrew: Boolean) {
        diyDialHelper.changeFontColor(fontColor)
        if (postPrew) previewBitmapLiveData.postValue(diyDialHelper.previewBitmap)
    }

    /**
     * Applies color and background without posting, then posts a single preview if asked.
     */
    override fun changeConfig(otherConfig: OtherConfig, postPrew: Boolean) {
        changeFontColor(otherConfig.fontColor, false)
        changeWatchBg(otherConfig.dialPlateBg, false)
        if (postPrew) previewBitmapLiveData.postValue(diyDialHelper.previewBitmap)
    }

    override fun changeWatchStyle(styleId: Int) {}

    override fun restoreDefaultPreview(defaultColor: Int) {
        previewBitmapLiveData.postValue(diyDialHelper.restore().previewBitmap)
    }

    override fun getDefaultStyleBitmap(dialId: Int): Bitmap? {
        return diyDialHelper.previewBitmap
    }

    override fun getDialBinByte(): ByteArray {
        // The returned value is only logged. The bytes come from the helper's bin path, and an
        // empty array is returned if that file is absent.
        val generateBinFile = diyDialHelper.generateBinFile()
        LogUtil2.debug("dial_debug", "diy generate is $generateBinFile")
        watchFaceInfo.plateId
        return FileUtils.getFileByPath(diyDialHelper.getBinFilePath())?.readBytes() ?: ByteArray(0)
    }

    override fun asyncGeneratePlateBin(success: (ByteArray) -> Unit, level: (Int) -> Unit) {
        super.asyncGeneratePlateBin(success, level)
    }

    override fun defaultBgPath(): String {
        return diyDialHelper.getDefaultBgPath()
    }

    override fun release() {
        super.release()
    }
}
