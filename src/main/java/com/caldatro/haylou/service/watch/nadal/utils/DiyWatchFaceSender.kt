/*
 * Sends custom image watch faces to a connected watch and answers the watch's later requests for
 * the image files. Each send method reads the watch's current image list from the component,
 * copies the chosen pictures into the app's external cache under the names it sends, then submits
 * a new image config with setImageWatchFace. The watch then asks for each picture it lacks through
 * onNotify, which hands the request to uploadSingleFile; that method reads the cached copy by name
 * and reports through the upload callbacks. plateCallback and pendingCount are shared between
 * these steps, so a send method sets them before the watch's requests can arrive.
 */
package com.caldatro.haylou.service.watch.nadal.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.hihonor.btapi.component.common.SingleFileRequired
import com.hihonor.btapi.component.watchface.ImageWatchFaceConfig
import com.hihonor.btapi.component.watchface.WatchFaceComponent
import com.hihonor.btapi.data.Notify
import com.hihonor.btapi.device.Device
import com.hihonor.btapi.service.FileService
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.haylou.service.watch.nadal.bean.ImageBgInfo
import com.caldatro.haylou.service.watch.nadal.bean.NadalImageFaceInfo
import com.caldatro.haylou.service.watch.nadal.error.PlateCountOutRangeException
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import com.brarivia.protocol.business.callback.SendPlateCallback
import logging.Logger
import com.blankj.utilcode.util.FileUtils
import java.io.File

class DiyWatchFaceSender(watchFaceComponent: WatchFaceComponent) : NadalPlateHelper(watchFaceComponent) {
    /**
     * Set by the latest send call and replaced by the next one, so upload events are reported to
     * whichever caller sent last.
     */
    private var plateCallback: SendPlateCallback? = null
    /**
     * Uploads still awaited for the current send. Each completed upload lowers it, and the
     * callback completes when it reaches 0. Failed uploads leave it unchanged.
     */
    private var pendingCount = 0
    override fun onNotify(device: Device, notify: Notify) {
        super.onNotify(device, notify)
        Logger.debug(logTag(this), "test_notify_diy:${notify.type}")
        // Requests that arrive while Bluetooth is not ready are dropped here, after logging.
        if (!isBluetoothReady()) return

        when (notify.type) {
            // the watch requests a single file upload
            10241 -> {
                // A payload of any other type becomes null through the safe cast, and
                // uploadSingleFile then does nothing.
                uploadSingleFile(notify.data as? SingleFileRequired)
            }
        }
    }

    /**
     * Returns the watch's image face settings mapped to the app's bean. When the query fails it
     * throws IllegalArgumentException instead of reporting through a callback.
     */
    fun queryImageFaceInfo(): NadalImageFaceInfo {
        val faceInfoResponse = component.imageWatchFace
        if (faceInfoResponse.isSuccess) {
            val data = faceInfoResponse.data
            val imageInfoList = data.imageInfoList
            return NadalImageFaceInfo(
                data.maxCount,
                data.canIntellectColor,
                data.imageType,
                imageInfoList.map { ImageBgInfo(it.index, it.name) },
                data.positionIndex,
                data.styleIndex
            )
        } else {
            throw IllegalArgumentException("getWatchImageFaceInfo error: $faceInfoResponse")
        }

    }

    /**
     * Does nothing for a null request.
     */
    private fun uploadSingleFile(singleFileRequired: SingleFileRequired?) {
        if (singleFileRequired != null) {
            Logger.debug(logTag(this), "onSingleFileUpload == ${GsonUtils.toJson(singleFileRequired)}")
            // The file is looked up by the name the watch asks for, which matches the copy made by
            // sendDiyPlate or sendWatchFaceBgs in the same cache directory.
            val diyFile = File(Utils.getApp().externalCacheDir, singleFileRequired.name)
            val callback: FileService.Callback = object : FileService.Callback {
                override fun onProgress(current: Int, total: Int) {
                    // Gives an integer percent rounded down, for example 512 of 2048 bytes gives
                    // 25.
                    val percent = current * 100 / total
                    LogUtils.d(logTag(this), "onProgress: $percent")
                    plateCallback?.onProgress(percent)
                }

                override fun onCompleted() {
                    LogUtils.d(logTag(this), "onCompleted: ${diyFile.name}")
                    // Completion is reported only once the count reaches exactly 0, so with two
                    // expected uploads the first completion just lowers it to 1.
                    pendingCount--
                    if (pendingCount == 0) {
                        plateCallback?.onCompleted()
                    }
                }

                override fun onFail(code: Int, error: Throwable?) {
                    Logger.info(logTag(this), "onFail code:$code, error:$error")
                    // When no Throwable is supplied, one carrying the numeric code is created, so
                    // the caller always gets an error object.
                    plateCallback?.onFailure(error ?: Throwable("error code is $code"))
                }
            }
            component.uploadImageWatchFace(diyFile, callback)
        }
    }

    fun sendDiyPlate(
        imageFaceName: String,
        diyWatchFaceInfo: DiyWatchFaceInfo,
        sendPlateCallback: SendPlateCallback?
    ) {
        // Exactly one new image is added, so one upload is expected.
        pendingCount = 1
        plateCallback = sendPlateCallback
        Logger.debug(logTag(this), "imageWatchFaceResponse callback$plateCallback")
        val bgPath = diyWatchFaceInfo.bgPath
        if (bgPath.isNullOrEmpty()) {
            plateCallback?.onFailure(Throwable("bgPath is null"))
            return
        }
        val bgFile = File(bgPath)
        if (!bgFile.exists() || bgFile.length() <= 0) {
            plateCallback?.onFailure(Throwable("bgFile is not exist"))
            return
        }
        val faceInfoResponse = component.imageWatchFace
        if (!faceInfoResponse.isSuccess) {
            val errorCode = faceInfoResponse.errorCode
            val throwable = Throwable("getWatchImageFaceInfo error:$errorCode")
            plateCallback?.onFailure(throwable)
            return
        }
        // A missing style falls back to 0, and the same value is sent as both the position index
        // and the style index.
        val positionIndex = diyWatchFaceInfo.watchFaceStyle ?: 0
        val imageInfoList = faceInfoResponse.data.imageInfoList.map { f ->
            ImageWatchFaceConfig.ImageInfoConfig().setIndex(f.index).setName(f.name)
        }.toMutableList()

        // The new entry takes one more than the highest existing index, so indices 0, 1 and 2 give
        // 3, and an empty list gives 0.
        val addIndex = imageInfoList.maxOfOrNull { it.index }?.plus(1) ?: 0

        imageInfoList.add(
            ImageWatchFaceConfig.ImageInfoConfig()
                .setIndex(addIndex)
                .setName(imageFaceName)
        )

        // The limit counts the new entry, so the send is refused when the watch already holds five
        // images and allowed when it holds four.
        if (imageInfoList.size > 5) {
            plateCallback?.onFailure(PlateCountOutRangeException())
            return
        }

        // The copy is made before the config is submitted, because the watch's file request after
        // an accepted config is answered from this cache copy under imageFaceName.
        FileUtils.copy(bgFile, File(Utils.getApp().externalCacheDir, imageFaceName))

        val config: ImageWatchFaceConfig = component.generateParams(ImageWatchFaceConfig::class.java)
            .optPositionIndex(positionIndex)
            .optStyleIndex(positionIndex)
            .setImageInfoConfigList(imageInfoList)
        Logger.debug(logTag(this), "updateDiyPlate request:${GsonUtils.toJson(config)}")
        // A rejected request is reported here. Otherwise success or failure reaches plateCallback
        // through the upload callbacks.
        val response = component.setImageWatchFace(config)
        Logger.debug(logTag(this), "updateDiyPlate response:${GsonUtils.toJson(response)}")
        if (!response.isSuccess) {
            plateCallback?.onFailure(Throwable("code:${response.errorCode}"))
        }

    }

    /**
     * Replaces the watch's whole image list with bgList instead of adding to it, and reports
     * through sendPlateCallback.
     */
    fun sendWatchFaceBgs(bgList: List<String>, diyWatchFaceInfo: DiyWatchFaceInfo, sendPlateCallback: SendPlateCallback?) {
        Logger.debugArgs(logTag(this), "imageWatchFaceResponse", "callback$sendPlateCallback")
        plateCallback = sendPlateCallback
        val faceInfoResponse = component.imageWatchFace
        if (!faceInfoResponse.isSuccess) {
            val errorCode = faceInfoResponse.errorCode
            val throwable = Throwable("getWatchImageFaceInfo error:$errorCode")
            sendPlateCallback?.onFailure(throwable)
            return
        }
        // One upload is expected per background the watch does not hold yet, as it asks only for
        // those. Indices run from 0 to bgList.size - 1 in list order.
        val heldNames = faceInfoResponse.data.imageInfoList.map { it.name }
        val expectedUploads = bgList.count { File(it).name !in heldNames }
        // Set before the config is sent, so upload completions triggered by it count down from the
        // right number. For example, three backgrounds of which one is already held give 2.
        pendingCount = expectedUploads
        Logger.debugArgs(logTag(this), "imageWatchFaceResponse", GsonUtils.toJson(faceInfoResponse))
        val infoList = bgList.mapIndexed { index: Int, s: String ->
            val bgFile: File = File(s)
            val dstFileName = bgFile.name
            // Each background is cached under its own file name, which is the name the watch will
            // ask for.
            FileUtils.copy(bgFile, File(Utils.getApp().externalCacheDir, dstFileName))
            ImageWatchFaceConfig.ImageInfoConfig().setIndex(index).setName(dstFileName)
        }
        val watchFaceStyle = diyWatchFaceInfo.watchFaceStyle ?: 0
        val config = component.generateParams(ImageWatchFaceConfig::class.java)
            .optPositionIndex(watchFaceStyle)
            .optStyleIndex(watchFaceStyle)
            .setImageInfoConfigList(infoList)
        val response = component.setImageWatchFace(config)
        Logger.debug(logTag(this), "updateWatchFaceBg response:${GsonUtils.toJson(response)}")
        // A rejected config is reported as a failure. With nothing to upload no upload callback
        // will fire, so an accepted config completes the send at once.
        if (!response.isSuccess) {
            sendPlateCallback?.onFailure(Throwable("code:${response.errorCode}"))
        } else if (expectedUploads == 0) {
            sendPlateCallback?.onCompleted()
        }
    }

    /**
     * 设置表盘样式
     * @return 设置成功返回 true
     */
    fun updateWatchStyle(styleId: Int): Boolean {
        // Resends the watch's current image list unchanged, so only the style changes; styleId
        // goes in as both the position index and the style index.
        val faceInfoResponse = component.imageWatchFace
        if (!faceInfoResponse.isSuccess) {
            Logger.info(logTag(this), "updateWatchStyle failure")
            faceInfoResponse.errorCode
            return false
        }
        Logger.debug(logTag(this), "imageWatchFaceResponse${GsonUtils.toJson(faceInfoResponse)}")
        val infoList = faceInfoResponse.data.imageInfoList.map { infoItem ->
            val i = ImageWatchFaceConfig.ImageInfoConfig()
            i.setIndex(infoItem.index).setName(infoItem.name)
        }
        val config = component.generateParams(ImageWatchFaceConfig::class.java)
            .optPositionIndex(styleId)
            .optStyleIndex(styleId)
            .setImageInfoConfigList(infoList)
        val response = component.setImageWatchFace(config)
        Logger.debug(logTag(this), "updateWatchStyle response:${GsonUtils.toJson(response)}")
        return response.isSuccess
    }

}
