package com.caldatro.haylou.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.lib_common.net.CommonRepository
import com.caldatro.lib_service.ILoganProvider
import filefinder.FileFinder
import fileutil.FileHelper
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Uploads the app's log (the newest file of its appLogs folder, where HyApplication's LogManager
 * writes) for a feedback, through the log upload the H5 page's log upload uses. Called on the
 * page's JS bridge thread, so it waits for the reply.
 */
@Route(path = "/app/loganProvider")
class LoganProviderImpl : ILoganProvider {
    override fun init(context: Context?) {
    }

    override fun uploadLoganToService(): String? {
        val log = FileFinder.findFile(true, listOf(File(FileHelper.getDirPath("appLogs")))) ?: return null
        val part = MultipartBody.Part.createFormData("files", log.name,
            log.asRequestBody("text/plain;charset=UTF8".toMediaTypeOrNull()))
        val result = runBlocking { CommonRepository().uploadLogFile(listOf(part)) }
        return if (result.code == 0) result.data?.list?.firstOrNull()?.fileUrl else null
    }
}
