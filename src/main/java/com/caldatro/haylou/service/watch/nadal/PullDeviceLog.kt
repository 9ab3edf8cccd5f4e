package com.caldatro.haylou.service.watch.nadal

import java.io.File
import java.util.Arrays
import kotlin.coroutines.suspendCoroutine

suspend fun NadalWatchControlHelper.pullDeviceLog(callback: (Boolean) -> Unit): Unit {
    val logDirStr = deviceLogDir
    val logDir = File(logDirStr)
    if (logDir.exists()) {
        logDir.listFiles()?.let { array ->
            // newest first; only the four newest files are kept
            Arrays.sort(array) { o1, o2 -> o2.lastModified().compareTo(o1.lastModified()) }
            // Pruning happens before the pull, e.g. six files leave the four newest, indices 0 to
            // 3.
            if (array.size > 4) {
                for (i in 4 until array.size) {
                    array[i].delete()
                }
            }
        }
    }
    // Suspends until LogPullCallback resumes with true or false.
    return callback(suspendCoroutine { cont ->
        settingComponent.downloadBetaLogFiles(LogPullCallback(logDirStr, cont))
    })
}
