package com.caldatro.lib_common.tts

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.utils.SpUtils

class TTSControl private constructor() : ITTS {
    companion object {
        val instance: TTSControl by
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                TTSControl()
            }
    }

    private var delegate: ITTS? = null
    private var appContext: Context = Utils.getApp()

    /**
     * The delegate is first chosen when this singleton is built, and revisited on each speak
     * request until the system engine is ready. ready is
     * whatever the asynchronous engine callback has set by then.
     */
    init {
        if (SystemTTS.getInstance(appContext)!!.ready) {
            delegate = SystemTTS.getInstance(appContext)
        } else {
            delegate = AppTTS()
        }
    }

    override fun startSpeak(content: String) {
        // Speaks only when the key_is_speech preference is true. Stop and release always reach the
        // delegate.
        if (SpUtils.getBoolean("key_is_speech")) {
            if (delegate !is SystemTTS && SystemTTS.getInstance(appContext)!!.ready) {
                delegate = SystemTTS.getInstance(appContext)
            }
            delegate?.startSpeak(content)
        }
    }

    override fun stopSpeak() {
        delegate?.stopSpeak()
    }

    override fun release() {
        delegate?.release()
    }
}
