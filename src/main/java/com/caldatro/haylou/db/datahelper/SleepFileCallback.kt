/*
 * Receives callbacks from a FileService multi-file transfer. onStart gives each file name a
 * destination of the same name inside outDir. When the transfer completes, the helper analyses the
 * sleep data held by FitnessManager. Progress and found-file events do nothing, and failures are
 * only logged.
 */
package com.caldatro.haylou.db.datahelper

import com.hihonor.btapi.service.FileService
import com.yc.ute.module.component.fitness.FitnessManager
import com.brarivia.lib_base.utils.appScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import java.io.File

class SleepFileCallback(private val outDir: File, val helper: NadalDataHelper) : FileService.MultiCallback {
    override fun onStart(fileName: String): File {
        return File(outDir, fileName)
    }

    override fun onProgress(fileName: String?, progress: Int, total: Int) {

    }

    override fun onFound(files: Array<out String>?) {
    }

    override fun onCompleted(duplicateFile: String?) {
        Logger.info("sleepPull onCompleted~~~")
        // The analysis runs on the IO dispatcher in appScope, so onCompleted returns without
        // waiting for it.
        appScope().launch(Dispatchers.IO) {
            helper.analySciSleepData(FitnessManager.getInstance().sciSleepData)
        }
    }

    override fun onFail(errorCode: Int, throwable: Throwable?) {
        Logger.error("downloadSciSleepFile onFail $errorCode  ")
    }
}
