package com.caldatro.haylou.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.lib_service.IUploadFileService

/**
 * Pulls the linked watch's logs into the app's log folder (the feedback upload and the watch's own
 * event report ask for them); without a watch the pull fails at once.
 */
@Route(path = "/app/uploadFileService")
class UploadFileServiceImpl : IUploadFileService {
    override fun init(context: Context?) {
    }

    override fun pullDeviceLog(callback: (collectState: Boolean) -> Unit) {
        currentWatchControlHelper()?.pullDeviceLog(callback) ?: callback(false)
    }
}
