package com.caldatro.lib_service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Uploads the app's log files for a feedback; exposed through ARouter.
 */
interface ILoganProvider : IProvider {
    /** The URL of the uploaded logs, or null when nothing was uploaded. */
    fun uploadLoganToService(): String?
}
