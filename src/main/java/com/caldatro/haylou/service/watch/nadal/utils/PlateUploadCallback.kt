/*
 * Adapts the component's upload callback to SendPlateCallback, turning byte counts into a
 * percentage and deleting the uploaded face file when the transfer ends, whether it succeeded or
 * failed.
 */
package com.caldatro.haylou.service.watch.nadal.utils

import com.blankj.utilcode.util.LogUtils
import com.hihonor.btapi.component.watchface.WatchFaceFile
import com.hihonor.btapi.service.FileService
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.business.callback.SendPlateCallback
import logging.Logger
import fileutil.FileHelper

class PlateUploadCallback(private val callback: SendPlateCallback?, private val file: WatchFaceFile) : FileService.Callback {

    override fun onProgress(current: Int, total: Int) {
        // Integer percent, rounded down: 512 of 2048 gives 25.
        val percent: Int = current * 100 / total

        LogUtils.d(logTag(this), "onProgress", percent, total)
        callback?.onProgress(percent)
    }

    override fun onFail(code: Int, throwable: Throwable?) {
        Logger.logWithTag(logTag(this), "onFail:$code, $throwable")
        // clear file
        FileHelper.deleteFile(file.file)
        // Falls back to a Throwable carrying the code when none is given, so onFailure always gets
        // a value.
        val throwable = throwable ?: Throwable("uploadError, code:$code")
        callback?.onFailure(throwable)
    }

    override fun onCompleted() {
        Logger.logWithTag(logTag(this), "onCompleted ===")
        // clear file
        FileHelper.deleteFile(file.file)
        callback?.onCompleted()
    }
}
