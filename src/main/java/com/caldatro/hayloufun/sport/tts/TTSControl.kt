package com.caldatro.hayloufun.sport.tts

import com.brarivia.lib_base.utils.SpUtils.LocalStorage
import kotlin.LazyThreadSafetyMode

/**
 * 语音播放控制类
 */
class TTSControl private constructor() : ITTS {
    companion object {
        @get:JvmName("instanceLazy")
        val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TTSControl() }

        fun getInstanceLazy() = instanceLazy
    }

    /**
     * AppTTS plays bundled clips, so what is heard depends on speakId, not on the content text.
     */
    private var delegate: ITTS? = AppTTS()

    /**
     * 切换当前语言
     */
    override fun changeLanguage(): Boolean {
        // With speech switched off there is nothing to change, so this reports success.
        return if (LocalStorage.getBoolean("sport_key_is_speech")) {
            delegate?.changeLanguage() ?: false
        } else {
            true
        }
    }

    /**
     * 播放语音
     */
    override fun startSpeak(content: String, speakId: Int) {
        if (LocalStorage.getBoolean("sport_key_is_speech")) {
            delegate?.startSpeak(content, speakId)
        }
    }

    /**
     * 停止播报
     */
    override fun stopSpeak() {
        delegate?.stopSpeak()
    }

    /**
     * 释放tts
     */
    override fun release() {
        delegate?.release()
    }
}
