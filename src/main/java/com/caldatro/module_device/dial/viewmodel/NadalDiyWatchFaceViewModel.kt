/*
 * Runs a DIY watch face editor for a Nadal watch. It loads the watch's plate config into a
 * NadalWatchFace preview, lists cached style images, and on sync either uploads a gallery picture
 * as a new image face or only switches the watch's style index. The inherited state (currentStyle,
 * currentBgPath, isGalleryBg) decides which path synData takes, and results come back through
 * syncResult, syncProgress, actionEnabled and errorLiveData. initWatchConfig has to finish first,
 * because the preview calls act on the watch face object it creates.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.haylou.service.watch.nadal.NadalWatchControlHelper
import com.caldatro.haylou.service.watch.nadal.bean.NadalDiyWatchFaceInfo
import com.caldatro.haylou.service.watch.nadal.bean.NadalImageFaceInfo
import com.caldatro.haylou.service.watch.nadal.error.PlateCountOutRangeException
import com.caldatro.haylou.service.watch.nadal.error.PlateExistException
import com.caldatro.haylou.service.watch.nadal.utils.DiyWatchFaceSender
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.dial.helper.NadalWatchFace
import com.caldatro.module_device.entity.DialDetail
import com.brarivia.lib_base.data.LoadingData
import com.brarivia.lib_base.ext.showToast
import com.brarivia.protocol.business.callback.SendPlateCallback
import fileutil.ensureDir
import fileutil.fileExists
import fileutil.listDirFiles
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.*

class NadalDiyWatchFaceViewModel(application: Application) : DiyWatchFaceViewModel(application) {
    companion object {
        const val FILE_NAME = "bg.png"
        const val WATCH_FACE_ID = "08429001"

        /**
         * Folder under the external cache that holds the style_N images and bg.png.
         */
        private val FILE_PATH = "dial${File.separator}nadal${File.separator}"
    }

    // Maps a style index to an absolute image path. loadStyleFiles fills it once and returns this
    // same mutable map.
    private val styleFiles = mutableMapOf<Int, String>()

    private val errorLiveData = MutableLiveData<Throwable>()

    // Falls back to an empty string when external storage is unavailable.
    private val cacheDir = getApplication<Application>().externalCacheDir?.absolutePath ?: ""


    // Read once when the ViewModel is built. It is null when no helper is connected, and the cast
    // throws if the current helper is not a NadalWatchControlHelper.
    private val plateHelper: DiyWatchFaceSender? = currentWatchControlHelper()?.let {
        (it as NadalWatchControlHelper).watchFaceHelper
    }


    init {
        // Paired with unregisterNotifyListener in onCleared.
        plateHelper?.registerNotifyListener()
    }


    override fun initWatchConfig(callback: (Boolean) -> Unit) = backgroundLifecycleEx {
        actionEnabled().postValue(true)
        // catch sits upstream of onCompletion, so onCompletion still runs after an error with no
        // cause; this flag stops a callback(true) from following callback(false).
        var failed = false
        // The !! throws when no watch helper is connected.
        currentWatchControlHelper()!!.getPlateConfigInfo()
            .flowOn(Dispatchers.IO)
            .onStart { delayShowLoading(500) }
            .flowOn(Dispatchers.Main)
            .catch {
                failed = true
                stopLoading()
                callback(false)
            }
            .onCompletion {
                stopLoading()
                if (!failed) callback(true)
            }
            .collect {
                // The info has to be stored before the preview's initWatchConfig reads it back
                // through watchFaceInfo().
                setWatchFaceInfo(it)
                val application = getApplication<Application>()
                setDiyWatchFace(NadalWatchFace(application, "nadal", previewBitmap()))
                diyWatchFace()?.initWatchConfig(watchFaceInfo())
            }
    }

    // Does nothing when no style file was loaded for the current style. Any exception is
    // swallowed.
    override fun applyStyleDial(styleDialDetail: DialDetail?) {
        try {
            setGalleryBg(false)
            styleFiles[currentStyle()]?.let {
                setCurrentBgPath(it)
                diyWatchFace()?.changeWatchStyle(currentStyle())
                diyWatchFace()?.restoreDefaultPreview(defaultPreview())
            }
        } catch (e: Exception) {
            // restoring the style preview is best effort
        }
    }

    override fun synData(): Job = backgroundLifecycleEx {
        if (isGalleryBg()) {
            actionEnabled().postValue(false)
            // With no picked image, failure is reported before anything is built.
            if (currentBgPath().isEmpty()) {
                syncResult().postValue(false)
                return@backgroundLifecycleEx
            }
            // The same timestamped name is sent to the watch and used for the local cache copy, so
            // getWatchFaceBgLit later finds the picture locally as externalCacheDir/name.
            val fileName = "${System.currentTimeMillis()}.png"
            val info = NadalDiyWatchFaceInfo(WATCH_FACE_ID).apply {
                bgPath = currentBgPath()
                watchFaceStyle = currentStyle()
                nadalDiyPlateHelper = plateHelper
                imageFaceName = fileName
            }
            if (!isBluetoothReady()) {
                syncResult().postValue(false)
                return@backgroundLifecycleEx
            }
            currentWatchControlHelper()?.sendDiyWatchFace(info, object : SendPlateCallback {
                override fun onReady() {

                }

                override fun onProgress(progress: Int) {
                    syncProgress().postValue(progress)
                }

                // copyBgToCache still reads the gallery path from currentBgPath, then replaces it
                // with the path of the cached copy.
                override fun onCompleted() {
                    syncResult().postValue(true)
                    setGalleryBg(false)
                    copyBgToCache(fileName)
                    WatchDataHelper.currentWatchFaceIdObserver.value = WATCH_FACE_ID
                    actionEnabled().postValue(true)
                }

                override fun onFailure(e: Throwable) {
                    // These two plate errors go to errorLiveData and re-enable actions. Any other
                    // failure only posts false.
                    if (e is PlateExistException || e is PlateCountOutRangeException) {
                        errorLiveData.postValue(e)
                        actionEnabled().postValue(true)
                    } else {
                        syncResult().postValue(false)
                    }
                }

            })

        } else {
            // If the watch reports no custom plate (or there is no dial helper, which counts as
            // true), the style is always pushed. Otherwise it is pushed only when it differs from
            // the last applied style.
            if (!isCurrentFacePhotoAsync().await()) {
                updateWatchStyle(currentStyle())
                    .collect {
                        if (it) {
                            appliedStyle = currentStyle()
                        }
                        actionEnabled().postValue(true)
                        syncResult().postValue(it)
                    }
            } else {
                // appliedStyle starts as null, so before loadImageFaceInfo runs, every style
                // counts as changed.
                if (currentStyle() != appliedStyle) {
                    updateWatchStyle(currentStyle())
                        .collect {
                            if (it) {
                                appliedStyle = currentStyle()
                            }
                            actionEnabled().postValue(true)
                            syncResult().postValue(it)
                        }
                } else {
                    actionEnabled().postValue(true)
                    syncResult().postValue(true)
                }
            }
        }
    }

    // Reverse lookup from path to style index. A path that is not among the loaded style files
    // changes nothing.
    fun changeDefaultPreview(styleFile: String) {
        launchInScope {
            styleFiles.filter { it.value == styleFile }.keys.firstOrNull()?.let {
                setCurrentStyle(it)
                setCurrentBgPath(styleFile)
                diyWatchFace()?.changeWatchStyle(it)
                diyWatchFace()?.restoreDefaultPreview(defaultPreview())
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        plateHelper?.unregisterNotifyListener()
    }

    fun changeWatchStyle(styleFile: String) {
        launchInScope {
            // The index is parsed from the file name, for example "/x/style_3.png" → "style_3.png"
            // → "style_3" → "3" → 3. A name without a number after "_" throws
            // NumberFormatException.
            styleFile.substringAfterLast("/").substringBefore(".").substringAfter("_").toInt().let {
                setCurrentStyle(it)
                diyWatchFace()?.changeWatchStyle(it)
                diyWatchFace()?.changeWatchBg(currentBgPath())
            }
        }
    }

    // Returns "" when bg.png is absent. loadImageFaceInfo stores that value as the background
    // path.
    fun getBgFilePath(): String {
        val file = File(cacheDir, FILE_PATH)
        val bgFile = File(file, FILE_NAME)
        return if (fileExists(bgFile)) {
            bgFile.absolutePath
        } else {
            ""
        }
    }

    // Gallery pictures go through changeWatchNoneBg and style backgrounds through changeWatchBg.
    // Both record the path and the gallery flag that synData later checks.
    override fun applyBackground(bgPath: String, isGallery: Boolean) {
        if (isGallery) {
            diyWatchFace()?.changeWatchNoneBg(bgPath)
        } else {
            diyWatchFace()?.changeWatchBg(bgPath)
        }
        setCurrentBgPath(bgPath)
        setGalleryBg(isGallery)
    }

    fun fetchDiyHelper() =
        currentWatchControlHelper()?.let { (it as NadalWatchControlHelper).dialHelper }

    // Last style confirmed on the watch. It is set by loadImageFaceInfo and by each successful
    // updateWatchStyle in synData.
    private var appliedStyle: Int? = null

    fun getErrorLiveData(): MutableLiveData<Throwable> = errorLiveData

    // Queries the watch's image faces, maps each one to externalCacheDir/name, downloads only the
    // files not already there, and emits every path. On an error it shows a toast and emits
    // nothing.
    fun getWatchFaceBgLit() = flow {
        val bgImageList = mutableListOf<String>()
        val info = plateHelper?.queryImageFaceInfo()
        LogUtils.d("watchFace", "info:$info")
        info?.imageInfoList?.run {
            // mapTo records every path, including ones still to be downloaded, before filter picks
            // out the missing files.
            mapTo(ArrayList(size)) {
                val file = File(getApplication<Application>().externalCacheDir, it.name)
                bgImageList.add(file.absolutePath)
                file
            }.filter {
                !it.exists()
            }.forEach { file ->
                LogUtils.d("watchFace", "download:$file")
                plateHelper?.downloadImage(file, file.name)
            }
        }
        LogUtils.d("watchFace", "bgImageList:$bgImageList")
        // Emitted in reverse. updateWatchBgList reverses again before sending, so the watch gets
        // its original order back.
        emit(bgImageList.reversed())
    }
        .flowOn(Dispatchers.IO)
        .onStart {
            delayShowLoadingData(500, LoadingData(true,
                getString(com.caldatro.module_device.DeviceStringIds.common_loading),
                true, 120_000))
        }
        .catch {
            getString(DeviceStringIds.device_get_image_face_error).showToast()
        }
        .onCompletion { stopLoading() }
        .flowOn(Dispatchers.Main)

    // Wraps the send callback as a suspend call and emits a single Boolean. Without a plate helper
    // it emits false. There is no catch, so exceptions reach the collector.
    fun updateWatchBgList(bgList: List<String>) = flow {
        val info = NadalDiyWatchFaceInfo(WATCH_FACE_ID).apply {
            watchFaceStyle = currentStyle()
            nadalDiyPlateHelper = plateHelper
        }
        val result = suspendCoroutine<Boolean> {
            if (plateHelper == null) {
                it.resume(false)
                return@suspendCoroutine
            }
            // Reversing here undoes the reversal done in getWatchFaceBgLit.
            plateHelper?.sendWatchFaceBgs(bgList.reversed(), info, object : SendPlateCallback {
                override fun onReady() {

                }

                override fun onProgress(progress: Int) {}

                override fun onCompleted() {
                    it.resume(true)
                }

                override fun onFailure(e: Throwable) {
                    it.resume(false)
                }

            })
        }
        emit(result)
    }
        .flowOn(Dispatchers.IO)
        .onStart { showLoading() }
        .onCompletion {
            stopLoading()
        }

    fun updateWatchStyle(style: Int) = flow {
        // Emits true only when a helper exists and reports success. A missing helper emits false.
        emit(plateHelper?.updateWatchStyle(style) == true)
    }
        .flowOn(Dispatchers.IO)
        .onStart {
            showLoading()
            actionEnabled().postValue(false)
        }
        .catch {
            actionEnabled().postValue(true)
        }
        .onCompletion {
            stopLoading()
            actionEnabled().postValue(true)
        }
        .flowOn(Dispatchers.Main)

    // Returns the cached map after the first non-empty load. Otherwise it creates the folder if
    // needed and keys each file whose name contains "style" by the number after "_". If two files
    // parse to the same number, the last one read wins.
    fun loadStyleFiles(): Map<Int, String> {
        if (styleFiles.isNotEmpty()) return styleFiles

        val file = File(cacheDir, FILE_PATH)
        file.ensureDir()
        val fileList = file.listDirFiles()
        fileList?.map {
            it.absolutePath
        }?.filter {
            File(it).name.contains("style")
        }?.forEach {
            styleFiles[it.substringAfterLast("/").substringBefore(".").substringAfter("_")
                .toInt()] = it
        }
        return styleFiles
    }

    // Syncs local state to the watch: currentStyle and appliedStyle are set from positionIndex,
    // and the background path is set to the cached bg.png, or "" when it is missing.
    fun loadImageFaceInfo(): NadalImageFaceInfo? {
        return plateHelper?.queryImageFaceInfo()?.apply {
            setCurrentStyle(positionIndex)
            appliedStyle = currentStyle()
            this@NadalDiyWatchFaceViewModel.setCurrentBgPath(getBgFilePath())
        }
    }

    // Defaults to true when there is no dial helper, which sends synData down the style-comparison
    // branch.
    fun isCurrentFacePhotoAsync() = viewModelScope.async(Dispatchers.IO) {
        fetchDiyHelper()?.hasCustomPlate() ?: true
    }

    // Copies the picked image under the timestamped name and points currentBgPath at the copy. A
    // missing source file leaves the path unchanged.
    private fun copyBgToCache(imageFaceName: String) {
        val file = File(currentBgPath())
        if (file.exists()) {
            val targetBgFile = File(getApplication<Application>().externalCacheDir, imageFaceName)
            FileUtils.copy(file, targetBgFile)
            setCurrentBgPath(targetBgFile.absolutePath)
        }
    }
}
