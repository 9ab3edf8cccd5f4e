package com.caldatro.haylou.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.caldatro.lib_common.net.CommonFileViewmodel
import com.caldatro.lib_service.ILoganProvider
import filefinder.FileFinder
import fileutil.FileHelper
import kotlinx.coroutines.runBlocking
import java.io.File

/**
 * Uploads the app's log (the newest file of its appLogs folder, where HyApplication's LogManager
 * writes) for a feedback, through the H5 page's log upload. Called on the page's JS bridge
 * thread, so it waits for the reply.
 */
@Route(path = "/app/loganProvider")
class LoganProviderImpl : ILoganProvider {
    override fun init(context: Context?) {
    }

    override fun uploadLoganToService(): String? {
        val log = FileFinder.findFile(true, listOf(File(FileHelper.getDirPath("appLogs")))) ?: return null
        return runCatching { runBlocking { CommonFileViewmodel(Utils.getApp()).uploadAppLogFile(listOf(log)) } }
            .getOrNull()?.firstOrNull()
    }
}
