package com.caldatro.lib_common.tts

/**
 * A text-to-speech engine as the app uses it.
 */
interface ITTS {
    /** Speaks content, in place of what is being spoken. */
    fun startSpeak(content: String)

    fun stopSpeak()

    /** Frees the engine; the next use starts a new one. */
    fun release()
}
