package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.data.LoadingData
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import com.brarivia.protocol.business.callback.SendPlateCallback
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.caldatro.AppDatabase
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.lib_room.table.RecentDialPlate
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.dial.helper.IDiyWatchFace
import com.caldatro.module_device.entity.DialDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.io.File

/**
 * The photo (DIY) face editor's base: the watch's face size, the renderer (IDiyWatchFace) that draws
 * the preview, the chosen style, background and time colour, and the send state. The vendor view
 * models read the watch's configuration and pick their renderer; unless they send otherwise, the
 * face goes to the watch through its control helper (sendDiyWatchFace: background, preview as
 * thumbnail, colour and the renderer's face file) and is kept among the project's recent DIY faces.
 */
abstract class DiyWatchFaceViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        /** The ids the watches keep a photo face under. */
        private val DIY_DIAL_IDS = listOf("08429001")

        @JvmStatic
        fun getDialIds(): List<String>? = DIY_DIAL_IDS
    }

    private val previewBitmap = MutableLiveData<Bitmap>()
    private val actionEnabled = MutableLiveData<Boolean>()
    private val syncProgress = MutableLiveData<Int>()
    private val syncResult = MutableLiveData<Boolean>()

    private var watchFaceInfo = WatchFaceInfo()
    private var diyWatchFace: IDiyWatchFace? = null
    private var currentStyle = 0
    private var currentBgPath = ""
    private var galleryBg = false
    private var imageFaceName = ""
    private var plateId = ""
    private var fontColor = Color.WHITE
    private var defaultFontColor = Color.WHITE

    /** Reads the watch's face configuration and sets up the renderer; callback(false) on failure. */
    abstract fun initWatchConfig(callback: (Boolean) -> Unit): Job

    /** Draws the chosen style (a style face, or the current style when null) with no picture. */
    open fun applyStyleDial(styleDialDetail: DialDetail?) {
        styleDialDetail?.let { setCurrentStyle(it.styleId) }
        setGalleryBg(false)
        setCurrentBgPath("")
        fontColor = defaultFontColor
        diyWatchFace()?.changeWatchStyle(currentStyle())
        diyWatchFace()?.restoreDefaultPreview(defaultPreview())
    }

    /** Sends the face as it is drawn now to the watch: progress in syncProgress, the end in syncResult. */
    open fun synData(): Job = backgroundLifecycleEx {
        val helper = currentWatchControlHelper()
        val face = diyWatchFace()
        if (helper == null || face == null || !isBluetoothReady()) {
            syncResult().postValue(false)
            return@backgroundLifecycleEx
        }
        val preview = previewBitmap().value
        val info = DiyWatchFaceInfo(watchFaceInfo.plateId.ifEmpty { DIY_DIAL_IDS.first() }).apply {
            watchFaceStyle = currentStyle()
            bgPath = currentBgPath()
            bgBitmap = BitmapFactory.decodeFile(currentBgPath()) ?: preview
            thumbBitmap = preview
            fontColorRes = fontColor
            plateData = runCatching { face.getDialBinByte() }.getOrNull()
        }
        helper.sendDiyWatchFace(info, object : SendPlateCallback {
            override fun onReady() {}

            override fun onProgress(progress: Int) {
                syncProgress().postValue(progress)
            }

            override fun onCompleted() {
                saveRecentDialPlate(preview)
                WatchDataHelper.currentWatchFaceIdObserver.value = info.plateId
                syncResult().postValue(true)
                actionEnabled().postValue(true)
            }

            override fun onFailure(e: Throwable) {
                syncResult().postValue(false)
                actionEnabled().postValue(true)
            }
        })
    }

    /** bgPath becomes the background (a picked image when isGallery) and the preview is drawn again. */
    open fun applyBackground(bgPath: String, isGallery: Boolean) {
        setCurrentBgPath(bgPath)
        setGalleryBg(isGallery)
        refreshPreview()
    }

    /**
     * The face sent is kept as the newest recent DIY face of the project: a picked picture as a
     * new face, else under the face chosen (plateId); its background and preview as files of its
     * own (the dao deletes them with the face).
     */
    private fun saveRecentDialPlate(preview: Bitmap?) {
        val id = if (isGalleryBg() || plateId.isEmpty()) System.currentTimeMillis().toString() else plateId
        val dir = File(getApplication<Application>().filesDir, "dial${File.separator}recent").apply { mkdirs() }
        val bgFile = File(dir, "${id}_${System.nanoTime()}_bg.png")
        val bg = if (currentBgPath().isNotEmpty() && FileUtils.copy(File(currentBgPath()), bgFile)) bgFile.absolutePath else ""
        val previewFile = File(dir, "${id}_${System.nanoTime()}.png")
        val icon = if (preview != null && ImageUtils.save(preview, previewFile, Bitmap.CompressFormat.PNG)) previewFile.absolutePath else ""
        val plate = RecentDialPlate(
            projectNo = ProjectInfoHelper.instance.getProjectNo(),
            dialPlateId = id,
            type = 1,
            dialPlateName = getString(DeviceStringIds.device_custom),
            dialPrewIcon = icon,
            otherConfig = OtherConfig(fontColor, bg),
            styleType = currentStyle(),
        )
        AppDatabase.getInstance().recentDialPlateDao.insertRecentDialPlate(arrayOf(plate))
        setPlateId(id)
        setGalleryBg(false)
        if (bg.isNotEmpty()) setCurrentBgPath(bg)
    }

    /** The project's recent DIY faces, newest first. */
    fun getRecentDialPlates(): Flow<List<RecentDialPlate>> =
        AppDatabase.getInstance().recentDialPlateDao.getAllRecentCustomDialPlateFlow(ProjectInfoHelper.instance.getProjectNo())

    /** The face of style styleId with no picture, as the renderer draws it. */
    protected fun styleDial(styleId: Int) = DialDetail(
        projectNo = ProjectInfoHelper.instance.getProjectNo(),
        type = 1,
        plateId = "$styleId",
        plateFile = null,
        iconUrl = null,
        plateImg2 = null,
        name = getString(DeviceStringIds.device_custom),
        plateSize = 0,
        isFavorite = 0,
        plateCode = "",
        imageBitmap = diyWatchFace()?.getDefaultStyleBitmap(styleId),
        styleId = styleId,
    )

    /** The style faces the screen offers (one style unless the renderer draws more). */
    open suspend fun loadStyleDials(): List<DialDetail> = listOf(styleDial(0))

    /** The first style's face: the face shown while no recent face exists. */
    fun getDefaultDial(): DialDetail = styleDial(0)

    /** The recent face chosen (its id is kept when it is sent again). */
    fun setPlateId(id: String) {
        plateId = id
    }

    fun getFontColor(): Int = fontColor

    /** The time is drawn in color (the preview is drawn again). */
    fun changeFontColor(color: Int) {
        fontColor = color
        diyWatchFace()?.changeFontColor(color)
    }

    /** The first colour of the list shown: a style face's colour. */
    fun setDefaultFontColor(color: Int) {
        defaultFontColor = color
    }

    /** The style goes to the renderer as the face's style. */
    fun saveStyleId(styleId: Int) {
        setCurrentStyle(styleId)
        diyWatchFace()?.changeWatchStyle(styleId)
    }

    /** A recent face's colour and picture become the face's (one new preview). */
    fun applyOtherConfig(config: OtherConfig) {
        fontColor = config.fontColor
        setCurrentBgPath(config.dialPlateBg)
        diyWatchFace()?.changeConfig(config)
    }

    /** Draws the preview again: the picture chosen, else the style's face. */
    fun refreshPreview() {
        if (currentBgPath().isNotEmpty()) {
            diyWatchFace()?.changeWatchBg(currentBgPath())
        } else {
            diyWatchFace()?.restoreDefaultPreview(defaultPreview())
        }
    }

    fun previewBitmap(): MutableLiveData<Bitmap> = previewBitmap

    /** False while a face is being sent (the screen keeps its actions locked). */
    fun actionEnabled(): MutableLiveData<Boolean> = actionEnabled

    fun syncProgress(): MutableLiveData<Int> = syncProgress

    fun syncResult(): MutableLiveData<Boolean> = syncResult

    fun watchFaceInfo(): WatchFaceInfo = watchFaceInfo

    fun setWatchFaceInfo(info: WatchFaceInfo) {
        watchFaceInfo = info
    }

    fun diyWatchFace(): IDiyWatchFace? = diyWatchFace

    fun setDiyWatchFace(face: IDiyWatchFace) {
        diyWatchFace?.release()
        diyWatchFace = face
    }

    /** The colour the renderer draws a style's default preview in (the list's first colour). */
    fun defaultPreview(): Int = defaultFontColor

    fun currentStyle(): Int = currentStyle

    fun setCurrentStyle(style: Int) {
        currentStyle = style
    }

    fun currentBgPath(): String = currentBgPath

    fun setCurrentBgPath(path: String) {
        currentBgPath = path
    }

    fun isGalleryBg(): Boolean = galleryBg

    fun setGalleryBg(isGallery: Boolean) {
        galleryBg = isGallery
    }

    /** The name the chosen image is kept under on the watch ("" when none is chosen). */
    fun setImageFaceName(name: String) {
        imageFaceName = name
    }

    /** Whether an image the watch holds is chosen as the face's background. */
    fun isImageFaceMode(): Boolean = imageFaceName.isNotEmpty()

    /** Chooses one of the watch's images (kept under its name in the cache) as the background. */
    fun applyFace(path: String) {
        setImageFaceName(File(path).name)
        applyBackground(path, false)
    }

    /** None of the watch's images is chosen any more (a picked image stays). */
    fun clearSelection() {
        setImageFaceName("")
        if (!isGalleryBg()) setCurrentBgPath("")
    }

    /** Runs block off the main thread, for as long as the view model lives. */
    fun backgroundLifecycleEx(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO, block = block)

    fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    /** Shows the loading dialog once delayMillis have passed, unless stopLoading comes first. */
    fun delayShowLoading(delayMillis: Long) = startLoading(delayMillis)

    /**
     * As delayShowLoading (the base's loading dialog, which stopLoading also cancels before it
     * shows); loadingData names the message and time-out the caller would like.
     */
    fun delayShowLoadingData(delayMillis: Long, loadingData: LoadingData) = startLoading(delayMillis)

    override fun onCleared() {
        super.onCleared()
        diyWatchFace?.release()
    }
}
