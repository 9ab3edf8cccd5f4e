/*
 * Collects pulled log files into logDir and reports the outcome as a Boolean through a suspended
 * continuation. onStart picks where each file goes, onFound keeps the last name offered, and
 * onFail or onCompleted resumes false or true; a second resume of the same continuation throws.
 */
package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.service.FileService
import logging.Logger
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LogPullCallback(val logDir: String, val cont: Continuation<Boolean>) : FileService.MultiCallback {
    var latestFileName: String? = null

    override fun onProgress(fileName: String, progress: Int, total: Int) {
    }

    override fun onFound(fileNames: Array<out String>?) {
        // A null or empty array leaves latestFileName null.
        latestFileName = fileNames?.lastOrNull()
    }

    override fun onFail(code: Int, throwable: Throwable?) {
        Logger.logBle(6, "LogPullCallback", "拉取固件onFail $code")
        cont.resume(false)
    }

    override fun onStart(fileName: String): File {
        val file = File(logDir, fileName)
        // require throws IllegalArgumentException, so a name like "../x", which resolves to
        // logDir's parent, never yields a file.
        require(isInsideLogDir(file)) { "File name outside log directory: $fileName" }
        return file
    }

    private fun isInsideLogDir(file: File): Boolean {
        val basePath = File(logDir).canonicalPath
        val targetPath = file.canonicalPath
        // The trailing separator stops a sibling such as "/logs2/a" from matching base "/logs";
        // the inequality check rejects names like "." that resolve to logDir itself.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return targetPath != basePath && targetPath.startsWith(prefix)
    }

    override fun onCompleted(fileName: String?) {
        Logger.logBle(6, "LogPullCallback", "拉取固件成功 $fileName")
        cont.resume(true)
    }
}
