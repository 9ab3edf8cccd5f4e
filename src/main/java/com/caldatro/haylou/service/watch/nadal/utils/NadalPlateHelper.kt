/*
 * Manages watch faces on a connected watch through a WatchFaceComponent: listing, applying,
 * reordering, deleting, installing and downloading images. Several operations first read the face
 * parameters and the work-face list through the two open fetch methods. They then check the
 * requested id against that list before sending an ApplyWatchFace or upload request. Installing
 * writes the received bytes to a file under downloadDir and hands it to uploadPlateFile, whose
 * PlateUploadCallback reports progress and deletes the file when the transfer ends. Face type
 * codes are read as bit masks by the companion's checks.
 */
package com.caldatro.haylou.service.watch.nadal.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.hihonor.btapi.component.watchface.ApplyWatchFace
import com.hihonor.btapi.component.watchface.WatchFaceComponent
import com.hihonor.btapi.component.watchface.WatchFaceFile
import com.hihonor.btapi.component.watchface.WatchFaceInfo
import com.hihonor.btapi.component.watchface.WatchFaceParams
import com.hihonor.btapi.data.Notify
import com.hihonor.btapi.data.Response
import com.hihonor.btapi.device.Device
import com.hihonor.btapi.service.DeviceManagerService
import com.hihonor.btapi.service.FileService
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.haylou.service.watch.nadal.error.PlateCountOutRangeException
import com.caldatro.haylou.service.watch.nadal.error.PlateExistException
import com.caldatro.haylou.utils.AppPaths
import com.yc.ute.impl.component.watchface.WatchFaceParamsImpl
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.business.callback.SendPlateCallback
import com.brarivia.protocol.data.bean.DialInfo
import com.caldatro.lib_common.ktx.toJsonString
import app.di.ServiceLocator
import logging.Logger
import fileutil.FileHelper

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Every device call in the class goes through the component passed in here, and the class also
 * serves as a device-notify listener once registerNotifyListener has added it.
 */
open class NadalPlateHelper(private val watchFaceComponent: WatchFaceComponent) : DeviceManagerService.DeviceNotifyListener {

    companion object {
        /**
         * Folder where sendPlate writes incoming face bytes before upload, one file per plate id.
         */
        val downloadDir = AppPaths.basePath + "/Download/Nadal"

        /** Type位0 表盘(bit0=1) */
        private const val WATCHFACE_TYPE_BIT0_MAIN = 0x01
        /** Type位1 工作面(bit1=1) */
        private const val WATCHFACE_TYPE_BIT1_WORK = 0x02
        /** Type位2 自定义(bit2=1) */
        private const val WATCHFACE_TYPE_BIT2_CUSTOM = 0x04
        /** Type位5 高亮(bit5=1) */
        private const val WATCHFACE_TYPE_BIT5_HIGH_LIGHT = 0x20

        /**
         * Each check parses as (type and mask) == mask, because infix and binds tighter than ==;
         * for type 0x21, isBit0 and isBit5 are true while isBit1 and isBit2 are false.
         */
        fun isBit0(type: Int) = type and WATCHFACE_TYPE_BIT0_MAIN == WATCHFACE_TYPE_BIT0_MAIN
        fun isBit5(type: Int) = type and WATCHFACE_TYPE_BIT5_HIGH_LIGHT == WATCHFACE_TYPE_BIT5_HIGH_LIGHT
        fun isBit1(type: Int) = type and WATCHFACE_TYPE_BIT1_WORK == WATCHFACE_TYPE_BIT1_WORK
        fun isBit2(type: Int) = type and WATCHFACE_TYPE_BIT2_CUSTOM == WATCHFACE_TYPE_BIT2_CUSTOM

        /** A photo dial (bit 5): the watch shows the user's own pictures on it. */
        fun isPhotoDial(type: Int) = isBit5(type)

        /** A dial that came with the watch, not a custom (bit 2) one added later. */
        fun isPreDial(type: Int) = !isBit2(type)

        /** The type checks above as one object. */
        val typeChecker: Companion
            get() = this
    }

    /**
     * Registration passes this object itself to the service, so it must be paired with
     * unregisterNotifyListener on the same instance.
     */
    open fun registerNotifyListener() {
        LogUtils.d(logTag(this), "registerDeviceNotifyListener==")
        ServiceLocator.getService(DeviceManagerService::class.java).registerDeviceNotifyListener(this)
    }

    open fun unregisterNotifyListener() {

        ServiceLocator.getService(DeviceManagerService::class.java).unregisterDeviceNotifyListener(this)
    }


    /**
     * Open so a subclass can supply its own response; applyPlate, deletePlate, sendPlate,
     * hasCustomPlate and isCustomPlate call it first and stop on failure, though only sendPlate
     * reads its data.
     */
    open fun fetchWatchFaceParams(): Response<WatchFaceParams> {
        return watchFaceComponent.watchFaceParams
    }

    /**
     * Queries with argument 1; every face-list lookup in this class reads workFaceList from this
     * response.
     */
    open fun fetchWatchFaceInfo(): Response<WatchFaceInfo> {
        return watchFaceComponent.getWatchFaceInfo(1)
    }



    /**
     * 应用表盘
     */
    fun applyPlate(plateId: String): Boolean {
        // The params result is only checked for success here; a failure at either step returns
        // false before anything is sent to the watch.
        val watchFaceParamsResponse = fetchWatchFaceParams()
        if (!watchFaceParamsResponse.isSuccess) {
            LogUtils.d(logTag(this), "getWatchFaceParams error, code:${watchFaceParamsResponse.errorCode}")
            return false
        }
        val watchFaceInfoResp = fetchWatchFaceInfo()
        if (!watchFaceInfoResp.isSuccess) {
            LogUtils.d(logTag(this), "getWatchFaceParams error, code:${watchFaceInfoResp.errorCode}")
            return false
        }
        val deviceWatchFaceList = watchFaceInfoResp.data.workFaceList
        val plateIds = deviceWatchFaceList.map { it.id }

        // Only ids already installed on the watch can be applied; an unknown id returns false
        // without a request.
        if (!plateIds.contains(plateId)) {
            LogUtils.d(logTag(this), "getWatchFaceParams error, apply plateId is not found")
            return false
        }
        // Version is fixed at 1.0.0 rather than read from the device entry, matching the version
        // sendPlate uploads with.
        val applyWatchFace = watchFaceComponent.generateParams(ApplyWatchFace::class.java)
            .setId(plateId)
            .setVersion("1.0.0")
            .setOperate(1)
        val resp = watchFaceComponent.applyWatchFace(applyWatchFace)

        return resp.isSuccess
    }

    /**
     * 表盘排序
     */
    fun sortPlates(plateIds: List<String>): Boolean {
        // Passes the list straight to the component with no check against the installed ids; the
        // result is just the response's success flag.
        val resp = watchFaceComponent.sortWatchFace(plateIds)
        return resp.isSuccess
    }

    /**
     * 删除表盘
     */
    fun deletePlate(plateId: String): Boolean {
        val watchFaceParamsResponse = fetchWatchFaceParams()
        if (!watchFaceParamsResponse.isSuccess) {
            LogUtils.d(logTag(this), "getWatchFaceParams error, code:${watchFaceParamsResponse.errorCode}")
            return false
        }
        val watchFaceInfoResp = fetchWatchFaceInfo()
        if (!watchFaceInfoResp.isSuccess) {
            LogUtils.d(logTag(this), "getWatchFaceParams error, code:${watchFaceInfoResp.errorCode}")
            return false
        }
        val deviceWatchFaceList = watchFaceInfoResp.data.workFaceList
        // The matched entry supplies the version, so the request targets the installed copy's own
        // version rather than 1.0.0.
        val deletePlateInfo = deviceWatchFaceList.find { it.id == plateId }
        if (deletePlateInfo == null) {
            LogUtils.d(logTag(this), "delete plate error: not found delete plateInfo")
            return false
        }
        // Same ApplyWatchFace request as applyPlate, differing only in operate code 2 and that
        // version.
        val applyWatchFace = watchFaceComponent.generateParams(ApplyWatchFace::class.java)
            .setId(plateId)
            .setVersion(deletePlateInfo.version)
            .setOperate(2)

        val resp = watchFaceComponent.applyWatchFace(applyWatchFace)

        return resp.isSuccess
    }

    /**
     * 发送表盘
     */
    fun sendPlate(plateId: String, plateByteArray: ByteArray, sendPlateFileCallback: SendPlateCallback?) {
        // Each early exit reports through onFailure and returns without calling onReady; only the
        // upload path reaches onReady.
        val watchFaceParamsResponse = fetchWatchFaceParams()
        if (!watchFaceParamsResponse.isSuccess) {
            sendPlateFileCallback?.onFailure(Throwable("getWatchFaceParams error, code:${watchFaceParamsResponse.errorCode}"))
            return
        }
        // The cast expects the component's WatchFaceParamsImpl; its watchFaceCount feeds the slot
        // limit below.
        val impl = watchFaceParamsResponse.data as WatchFaceParamsImpl
        val watchFaceInfoResp = fetchWatchFaceInfo()
        if (!watchFaceInfoResp.isSuccess) {
            sendPlateFileCallback?.onFailure(Throwable("getWatchFaceInfo error, code:${watchFaceInfoResp.errorCode}"))
            return
        }

        val deviceWatchFaceList = watchFaceInfoResp.data.workFaceList
        // Caps the custom-face limit at 5: a watch reporting 8 slots allows 5, one reporting 3
        // allows 3.
        val maxPlateCount = 5.coerceAtMost(impl.watchFaceCount)
        // Only faces with bit 2 count toward that limit, so pre-installed faces never fill it.
        val customPlateList = deviceWatchFaceList.filter { isBit2(it.type.toInt()) }
        // 设备表盘数量已经满了，直接报错
        if (customPlateList.size >= maxPlateCount && !deviceWatchFaceList.any { it.id == plateId }) {
            sendPlateFileCallback?.onFailure(PlateCountOutRangeException())
            return
        }
        // A face list with no current face is treated as an error before any install.
        val currentPlate = deviceWatchFaceList.find { it.getType(1) }
        if (currentPlate == null) {
            sendPlateFileCallback?.onFailure(Throwable("not found current watchface"))
            return
        }

        // 要发送的表盘id与当前表盘id相同
        if (currentPlate.id == plateId) {
            sendPlateFileCallback?.onFailure(PlateExistException())
            return
        }

        // 设备已经存在本地已发送的表盘，设置应用即可
        if (deviceWatchFaceList.any { it.id == plateId }) {
            // Reapplies with the fixed 1.0.0 version, as applyPlate does, and never writes or
            // uploads the bytes.
            val applyWatchFace = watchFaceComponent.generateParams(ApplyWatchFace::class.java)
                .setId(plateId)
                .setVersion("1.0.0")
                .setOperate(1)
            val resp = watchFaceComponent.applyWatchFace(applyWatchFace)
            if (resp.isSuccess) {
                sendPlateFileCallback?.onCompleted()
            } else {
                sendPlateFileCallback?.onFailure(Throwable("apply plate error"))
            }

            return
        }
        // Overwrites any earlier file for the same plate id; the check below catches a write that
        // left no file or an empty one.
        FileHelper.writeBytes(plateByteArray, downloadDir, plateId)
        val plateFile = File(downloadDir, plateId)
        // plateFile文件无效
        if (!plateFile.exists() || plateFile.length() == 0L) {
            sendPlateFileCallback?.onFailure(Throwable("plateFile is invailable"))
            return
        }
        val watchFaceFile = WatchFaceFile().apply {
            setFile(plateFile)
            setWatchFaceId(plateId)
            setWatchFaceVersion("1.0.0")
        }

        // onReady is called before the upload starts, so callers see it ahead of any progress
        // report.
        sendPlateFileCallback?.onReady()
        uploadPlateFile(watchFaceFile, sendPlateFileCallback)
    }

    /**
     * 检测是否有自定义表盘
     */
    fun hasCustomPlate(): Boolean {
        // Both fetches must succeed; any failure reads as false, the same as no match.
        if (!fetchWatchFaceParams().isSuccess) {
            return false
        }
        val watchFaceInfoResponse = fetchWatchFaceInfo()
        if (!watchFaceInfoResponse.isSuccess) {
            return false
        }
        // True when some face has both bit 0 and bit 5: type 0x21 qualifies, while 0x20 or 0x01
        // alone do not.
        return watchFaceInfoResponse.data.workFaceList
            .any {
                isBit0(it.type.toInt()) && isBit5(it.type.toInt())
            }
    }
    /**
     * 检测该表盘是否是自定义表盘
     */
    fun isCustomPlate(plateId: String): Boolean {
        if (!fetchWatchFaceParams().isSuccess) {
            return false
        }
        val watchFaceInfoResponse = fetchWatchFaceInfo()
        if (!watchFaceInfoResponse.isSuccess) {
            return false
        }
        // Matches on both id and bit 2, so an installed face with that id but without bit 2 still
        // returns false.
        return watchFaceInfoResponse.data.workFaceList
            .any {
                it.id == plateId &&
                    isBit2(it.type.toInt()) // 自定义表盘
            }
    }
    /**
     * Returns null on a failed query or when no face is flagged as current.
     */
    fun getCurrentDial(): DialInfo? {
        val watchFaceInfoResponse = fetchWatchFaceInfo()
        Logger.log("getCurrentDial watchFaceInfoResponse:${watchFaceInfoResponse.toJsonString()}")
        if (!watchFaceInfoResponse.isSuccess) {
            Throwable("getWatchFaceInfo error, code:${watchFaceInfoResponse.errorCode}")
            return null
        }
        return watchFaceInfoResponse.data.workFaceList.find {
            // getType(1) 为 true 表示当前表盘
            it.getType(1)
        }?.let { watchFace ->
            val watchFaceType = when {
                // Bit 5 is tested before bit 1: type 0x22 maps to 2, 0x02 to 0, and 0x01 falls
                // through to 1.
                isBit5(watchFace.type.toInt()) -> 2
                isBit1(watchFace.type.toInt()) -> 0
                else -> 1
            }
            // Pairs the current face id with that code.
            DialInfo(watchFace.id, watchFaceType)
        }
    }

    val component: WatchFaceComponent get() = watchFaceComponent

    override fun onNotify(
        device: Device,
        notify: Notify,
    ) {
        // Logs the type of each notification the device sends to this listener.
        LogUtils.d("NadalPlateHelper", "test_notify_plate：${notify.type}")

        if (isBluetoothReady()) {
            notify.type
        }
    }

    /**
     * Suspends until the component's callback ends the transfer: onCompleted resumes with true,
     * onFail with false, and progress is ignored. A continuation may resume only once, so only one
     * of the two end callbacks may fire.
     */
    private suspend fun awaitImageDownload(
        helper: NadalPlateHelper,
        file: File,
        name: String,
    ) = suspendCoroutine<Boolean> {
        helper.watchFaceComponent.downloadImageWatchFace(
            file,
            name,
            object : FileService.Callback {
                override fun onProgress(
                    current: Int,
                    total: Int,
                ) = Unit

                override fun onFail(
                    code: Int,
                    throwable: Throwable?,
                ) = it.resume(false)

                override fun onCompleted() {
                    it.resume(true)
                }
            },
        )
    }

    /**
     * Open so subclasses can replace it; the default suspends the caller until the download ends.
     */
    open suspend fun downloadImage(
        imageFile: File,
        imageName: String,
    ): Boolean = awaitImageDownload(this, imageFile, imageName)

    /**
     * Unlike the Boolean checks, a failed query throws RuntimeException here instead of returning
     * a value.
     */
    fun fetchWorkFaceList(): List<WatchFaceInfo.WatchFace> {
        val watchFaceInfoResp = fetchWatchFaceInfo()
        Logger.logWithTag(logTag(this), "watchFaceInfoResp:${GsonUtils.toJson(watchFaceInfoResp)}")
        if (!watchFaceInfoResp.isSuccess) {
            throw RuntimeException("getWatchFaceInfo error, code:${watchFaceInfoResp.errorCode}")
        }
        return watchFaceInfoResp.data.workFaceList
    }

    /**
     * The PlateUploadCallback forwards progress to callback and deletes the face file once the
     * upload completes or fails; with a null callback only the logging and cleanup happen.
     */
    fun uploadPlateFile(plateFile: WatchFaceFile, callback: SendPlateCallback?) {
        Logger.logWithTag(logTag(this), "uploadWatchFace:${GsonUtils.toJson(plateFile)}")

        watchFaceComponent.uploadWatchFace(plateFile, PlateUploadCallback(callback, plateFile))
    }
}
