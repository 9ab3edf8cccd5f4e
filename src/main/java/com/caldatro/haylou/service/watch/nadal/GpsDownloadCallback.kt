/*
 * Turns a multi-file watch download into a coroutine result holding the workout's GPS track.
 * onFound remembers the last listed file name, onStart prepares each target file under dirPath,
 * and onCompleted acts only once that last file is done. On completion, it reads the recorded GPS
 * items from WorkoutManager and resumes the continuation with converted points. Failures and an
 * empty file list resume with an empty list instead.
 */
package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.service.FileService
import com.caldatro.lib_common.ktx.toJsonString
import com.caldatro.lib_common.utils.LogUtil
import com.yc.ute.module.component.workout.WorkoutManager
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.data.bean.LatlngPoint
import com.blankj.utilcode.util.FileUtils
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GpsDownloadCallback(
    private val dirPath: String,
    private val continuation: Continuation<List<LatlngPoint>>
) : FileService.MultiCallback {
    private var path: String? = null
    /**
     * Set by onFound; onCompleted compares each finished name against it.
     */
    private var lastFileName: String? = null
    override fun onCompleted(fileName: String?) {
        LogUtil.debugWithTag(logTag(), "download WorkoutGps onCompleted $fileName")
        // Earlier files in the batch finish silently; only the final listed file triggers parsing.
        if (lastFileName == fileName) {
            val dataItemList = WorkoutManager.getInstance().getRecordGpsInfo().dataItemList
            if (!dataItemList.isNullOrEmpty()) {
                // Raw coordinates are scaled integers, so 225431234 becomes 22.5431234.
                continuation.resume(dataItemList.map { LatlngPoint(it.gpsLatitude / 10000000.0, it.gpsLongitude / 10000000.0) })
                LogUtil.debugWithTag(logTag(), "download WorkoutGps 解析gps数据 $dataItemList")
            } else {
                continuation.resume(arrayListOf())
                LogUtil.debugWithTag(logTag(), "download WorkoutGps 解析gps数据 空")
            }
        }

    }

    override fun onFail(code: Int, throwable: Throwable?) {
        LogUtil.error(logTag(), "download WorkoutGps onFail code$code  throwable$throwable")
        continuation.resume(arrayListOf())
    }

    override fun onFound(fileNames: Array<String>?) {
        LogUtil.debugWithTag(logTag(), "download WorkoutGps onFound ${fileNames?.toJsonString()}")
        lastFileName = fileNames?.lastOrNull()
        // A null array leaves the continuation untouched here.
        if (fileNames?.isEmpty() == true) continuation.resume(arrayListOf())
    }

    override fun onProgress(fileName: String, progress: Int, total: Int) {
        LogUtil.debugWithTag(
            logTag(),
            "download WorkoutGps onProgress fileName $fileName progress$progress total$total"
        )
    }

    override fun onStart(fileName: String): File {
        path = dirPath + File.separator + fileName
        val createOrExists = FileUtils.createOrExistsFile(path)
        LogUtil.debugWithTag(
            logTag(),
            "download WorkoutGps onStart $fileName   path$path  createOrExists $createOrExists"
        )
        // Returns the same location that path was built from.
        return File(dirPath, fileName)
    }
}
