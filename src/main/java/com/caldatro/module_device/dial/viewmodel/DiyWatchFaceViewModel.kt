package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.data.LoadingData
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.caldatro.module_device.dial.helper.IDiyWatchFace
import com.caldatro.module_device.entity.DialDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

/**
 * The photo (DIY) face editor's base: the watch's face size, the renderer (IDiyWatchFace) that draws
 * the preview, the chosen style and background, and the send state. The vendor view models read the
 * watch's configuration, draw with their renderer and send the face.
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

    /** Reads the watch's face configuration and sets up the renderer; callback(false) on failure. */
    abstract fun initWatchConfig(callback: (Boolean) -> Unit): Job

    /** Draws the chosen style (a catalogue style face, or the current style when null). */
    abstract fun applyStyleDial(styleDialDetail: DialDetail?)

    /** Sends the face as it is drawn now to the watch: progress in syncProgress, the end in syncResult. */
    abstract fun synData(): Job

    /** Draws bgPath as the background: a picked (gallery) image, or one the watch already has. */
    abstract fun applyBackground(bgPath: String, isGallery: Boolean)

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

    /** The colour the renderer draws a style's default preview in. */
    fun defaultPreview(): Int = Color.WHITE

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
