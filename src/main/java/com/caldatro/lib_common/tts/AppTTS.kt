/*
 * A lazily created singleton whose start, stop and release calls do nothing; TTSControl uses it
 * when the system engine is not ready.
 */
package com.caldatro.lib_common.tts

import android.content.Context
import com.blankj.utilcode.util.Utils

class AppTTS : ITTS {

    companion object {
        val instance: AppTTS by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppTTS() }
    }

    var appContext: Context = Utils.getApp()
    override fun startSpeak(content: String) {
    }

    override fun stopSpeak() {
    }

    override fun release() {
    }
}
