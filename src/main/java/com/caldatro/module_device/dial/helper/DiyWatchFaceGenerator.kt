/*
 * Builds custom watch-face previews and the binary sent to the watch, using a dial resource
 * package unpacked from assets for the watch's size and type. initWatchConfig must run first: it
 * sets watchFaceInfo and resPath, which every other method reads. The font-colour and background
 * setters update shared state and can optionally rebuild the preview through buildPreviewBitmap,
 * which posts it to the LiveData. getDialBinByte then combines the stored preview and background
 * into the bytes for the watch.
 */
package com.caldatro.module_device.dial.helper

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.caldatro.haylou.ext.unzipAssetFile
import com.caldatro.lib_room.table.OtherConfig
import com.yc.dialsdk.PicUtils
import com.yc.dialsdk.Rgb
import com.brarivia.protocol.data.bean.WatchFaceInfo
import java.io.File
import util.BackgroundFileFilter

/**
 * The LiveData receives every rebuilt or restored preview through postValue, so callers may run
 * off the main thread.
 */
class DiyWatchFaceGenerator(
    private val application: Application,
    private val prewBitmapLiveData:MutableLiveData<Bitmap?>,
) : IDiyWatchFace {

    //当前生成的预览图
    private var previewBitmap: Bitmap? = null

    //字体颜色
    private var fontColor: Int = Int.MAX_VALUE

    //背景图片
    private var backgroundBitmap: Bitmap? = null

    //缓存文件存储路径
    private var dialFolderPath: String = application.externalCacheDir?.absolutePath ?: ""

    private lateinit var dialDirName: String

    private var defaultBgPath:String = ""

    private lateinit var resPath: String

    private lateinit var watchFaceInfo: WatchFaceInfo

    /**
     * When bgBitmap is null, this uses the package's own background, rounded when type is 0. It
     * returns null, leaving previewBitmap unchanged, if no usable bitmap is found or it has been
     * recycled.
     */
    private fun buildPreviewBitmap(info:WatchFaceInfo, bgBitmap: Bitmap?, fontColor:Int): Bitmap? {
        // This is true whenever a real colour is set. For example, 0xFFFFFFFF gives true and the
        // Int.MAX_VALUE sentinel gives false.
        val isDefaultColor = fontColor != Int.MAX_VALUE
        var bg = bgBitmap
        if(bg == null){
            bg = PicUtils.getInstance().getDialBackgroundSDPath(resPath)
            if(info.type == 0){
                bg = Rgb.getInstance().roundedCornerBitmap(bg)
            }
        }
        if(bg != null && !bg.isRecycled){
            val dialData: ByteArray = PicUtils.getInstance().serverPicToData(
                resPath,
                info.width,
                info.height,
                info.type,
                bg,
                isDefaultColor,
                fontColor
            )
            previewBitmap =
                Rgb.getInstance().mergeBitmap(PicUtils.getInstance().readyForPreview(application, dialData))
            return previewBitmap
        }
        return null
    }

    /**
     * Both preview and background must already be set, or the !! throws before the try.
     */
    override fun getDialBinByte(): ByteArray {
        val bmp = previewBitmap!!
        val isDefaultColor = fontColor != Int.MAX_VALUE
        val bg = backgroundBitmap!!
        return try {
            val compos = Rgb.getInstance()
                .compositePreviewBitmap(application, bmp, 1, resPath)
            val dialData: ByteArray = PicUtils.getInstance().serverPicToData(
                resPath,
                watchFaceInfo.width,
                watchFaceInfo.height,
                0,
                bg,
                isDefaultColor,
                fontColor
            )
            Rgb.getInstance().compositePreviewToByte(dialData, compos)
        } catch (e: Exception) {
            // Any failure while compositing yields an empty array instead of an exception.
            ByteArray(0)
        }
    }

    override fun changeConfig(otherConfig:OtherConfig, postPrew:Boolean) {
        // Both setters are called with false so that the preview is rebuilt at most once below.
        changeFontColor(otherConfig.fontColor, false)
        changeWatchBg(otherConfig.dialPlateBg, false)
        if(postPrew){
            prewBitmapLiveData.postValue(buildPreviewBitmap(watchFaceInfo, backgroundBitmap, otherConfig.fontColor))
        }
    }

    override fun restoreDefaultPreview(defaultColor: Int) {
        var bitmap = PicUtils.getInstance().getDefaultPreviewSDPath(resPath)
        backgroundBitmap = PicUtils.getInstance().getDialBackgroundSDPath(resPath)
        fontColor = defaultColor
        // Rounding is applied only when a default preview exists. The background is rounded with
        // it.
        if(watchFaceInfo.type == 0 && bitmap != null){
            bitmap = Rgb.getInstance().roundedCornerBitmap(bitmap)
            backgroundBitmap = Rgb.getInstance().roundedCornerBitmap(backgroundBitmap)
        }
        previewBitmap = bitmap
        prewBitmapLiveData.postValue(bitmap)
    }

    override fun asyncGeneratePlateBin(function: (ByteArray) -> Unit, function1: (Int) -> Unit) {
        super.asyncGeneratePlateBin(function, function1)
    }

    override fun changeFontColor(
        @ColorInt
        fontColor: Int,
        postPrew:Boolean
    ) {
        val info = watchFaceInfo
        this.fontColor = fontColor
        if(postPrew){
            prewBitmapLiveData.postValue(buildPreviewBitmap(info, backgroundBitmap, fontColor))
        }
    }

    override fun changeWatchBg(bgPath: String, postPrew:Boolean) {
        val info = watchFaceInfo
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        val bitmap = BitmapFactory.decodeFile(bgPath, options)
        // Type 0 dials get rounded corners, so every stored background matches the preview shape.
        backgroundBitmap = if(info.type == 0){
            Rgb.getInstance().roundedCornerBitmap(bitmap)
        }else{
            bitmap
        }
        if(postPrew){
            prewBitmapLiveData.postValue(buildPreviewBitmap(info, backgroundBitmap, fontColor))
        }
    }

    override fun changeWatchNoneBg(bgPath: String, postPrew:Boolean) {
        changeWatchBg(bgPath, postPrew)
    }

    override fun changeWatchStyle(styleId: Int) {
    }

    override fun getDefaultStyleBitmap(dialId: Int): Bitmap? {
        val defaultPreviewSDPath = PicUtils.getInstance().getDefaultPreviewSDPath(resPath)
        return if(watchFaceInfo.type == 0 && defaultPreviewSDPath != null){
            Rgb.getInstance().roundedCornerBitmap(defaultPreviewSDPath)
        }else{
            defaultPreviewSDPath
        }
    }

    override fun defaultBgPath(): String {
        return this.defaultBgPath
    }

    override fun initWatchConfig(watchFaceInfo: WatchFaceInfo) {
        this.watchFaceInfo = watchFaceInfo
        // For example, width 454 and height 454 give "<typeStr>_454x454", which names both the
        // asset zip and the unpacked folder.
        dialDirName = "${watchFaceInfo.typeStr}_${watchFaceInfo.width}x${watchFaceInfo.height}"
        PicUtils.getInstance().setAssetDialPathType("2", "${watchFaceInfo.width}*${watchFaceInfo.height}")
        if(dialFolderPath.isNotBlank()){
            val dialFolder = File(dialFolderPath, "dial")
            if(!dialFolder.exists()){
                dialFolder.mkdirs()
            }
            // This clears earlier unpacked dials so that only the current size's resources remain.
            FileUtils.deleteAllInDir(dialFolder.absolutePath)
            // resPath is assigned only inside this branch, so with no external cache it stays
            // uninitialised.
            resPath = "${dialFolder.absolutePath}${File.separator}$dialDirName"
            dialFolderPath = dialFolder.absolutePath
        }
        unzipAssetFile(application,
            "dial${File.separator}ycy${File.separator}$dialDirName.zip",
            "$dialFolderPath${File.separator}$dialDirName.zip"
        )
        // The default background is the first file in the background folder that
        // BackgroundFileFilter accepts. It is empty when the folder cannot be listed.
        defaultBgPath = File(resPath, "background").listFiles()?.filter{
            BackgroundFileFilter.accept(it)
        }?.get(0)?.absolutePath ?: ""
    }

    override fun release() {
        super.release()
    }
}
