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
     * Reads out as text the announcements that have no bundled clip (speakId 0: the whole-distance
     * marks with their time); started here, ahead of the first of them.
     */
    private val textEngine: ITTS = SystemTTS.instance

    /**
     * 切换当前语言
     */
    override fun changeLanguage(): Boolean {
        // With speech switched off there is nothing to change, so this reports success.
        return if (LocalStorage.getBoolean("sport_key_is_speech")) {
            textEngine.changeLanguage()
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
            (if (speakId == 0) textEngine else delegate)?.startSpeak(content, speakId)
        }
    }

    /**
     * 停止播报
     */
    override fun stopSpeak() {
        textEngine.stopSpeak()
        delegate?.stopSpeak()
    }

    /**
     * 释放tts
     */
    override fun release() {
        textEngine.release()
        delegate?.release()
    }
}
