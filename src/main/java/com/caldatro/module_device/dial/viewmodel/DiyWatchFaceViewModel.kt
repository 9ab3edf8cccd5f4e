package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import com.brarivia.lib_base.base.BaseViewModel

/**
 * The photo (DIY) face editor's base: the vendor view models draw the preview and send the face.
 */
open class DiyWatchFaceViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        /** The ids the watches keep a photo face under. */
        private val DIY_DIAL_IDS = listOf("08429001")

        @JvmStatic
        fun getDialIds(): List<String>? = DIY_DIAL_IDS
    }
}
