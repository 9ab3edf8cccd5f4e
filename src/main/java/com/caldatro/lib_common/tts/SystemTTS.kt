/*
 * Drives Android's TextToSpeech engine as a lazily created singleton. The constructor starts the
 * engine, and its setup finishes later in a callback that picks a language and sets ready, which
 * stays false until then. Speaking flushes any queued speech and starts the new text. Progress
 * events go to speechCompleteListener when one is set. release shuts the engine down and clears
 * the singleton, so the next getInstance call builds a new engine.
 */
package com.caldatro.lib_common.tts

import android.annotation.SuppressLint
import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale

@SuppressLint("NewApi")
class SystemTTS private constructor(context: Context) : TextToSpeech.OnUtteranceCompletedListener,
    ITTS {

    companion object {
        private var instance: SystemTTS? = null

        /**
         * Double-checked creation: the outer check skips locking once the engine exists, and the
         * inner check stops two threads that both saw null from each building an engine.
         */
        fun getInstance(context: Context): SystemTTS? {
            if (instance == null) {
                synchronized(SystemTTS::class.java) {
                    if (instance == null) {
                        instance = SystemTTS(context)
                    }
                }
            }
            return instance
        }
    }
    private var appContext: Context? = null
    private var tts: TextToSpeech? = null
    /**
     * Written by the engine's init callback. TTSControl reads it to decide whether to speak
     * through this engine or through the silent AppTTS.
     */
    var ready = false

    private var speechCompleteListener: ISpeechComplete? = null

    interface ISpeechComplete {
        fun speechComplete()
        fun speechError()
    }

    init {
        try {
            // The application context is stored rather than the passed one, since the singleton
            // outlives any single caller.
            appContext = context.applicationContext
            tts = TextToSpeech(appContext) { status ->
                try {
                    if (status == TextToSpeech.SUCCESS) {
                        tts!!.let { mtts ->
                            val localeDefault = Locale.getDefault()
                            // Example: if the default locale returns LANG_MISSING_DATA,
                            // LANG_NOT_SUPPORTED or even LANG_COUNTRY_VAR_AVAILABLE, English is
                            // tried instead. ready is then true only if English returns
                            // LANG_AVAILABLE or LANG_COUNTRY_AVAILABLE.
                            var result = mtts.setLanguage(localeDefault)
                            //优先使用系统默认语言
                            ready = if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE &&
                                result != TextToSpeech.LANG_AVAILABLE) {
                                //设置不成功设置为英语，置底
                                result = mtts.setLanguage(Locale.ENGLISH)
                                (result == TextToSpeech.LANG_COUNTRY_AVAILABLE ||
                                        result == TextToSpeech.LANG_AVAILABLE)
                            } else {
                                true
                            }
                            // Pitch, rate and listeners are set only on success, so an engine that
                            // failed setup never forwards progress events.
                            if (ready) {
                                mtts.setPitch(1.0f) //音调
                                mtts.setSpeechRate(1.0f) //语速
                                mtts.setOnUtteranceProgressListener(TtsProgressListener())
                                mtts.setOnUtteranceCompletedListener(this@SystemTTS)
                            }
                        }
                    } else {
                        ready = false
                    }
                } catch (e: Exception) {
                    ready = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ready = false
        }
    }

    override fun onUtteranceCompleted(utteranceId: String) {

    }

    inner class TtsProgressListener : UtteranceProgressListener() {

        override fun onStart(utteranceId: String) {
        }

        override fun onError(utteranceId: String) {
            if (speechCompleteListener != null) {
                speechCompleteListener!!.speechError()
            }
        }

        override fun onDone(utteranceId: String) {
            if (speechCompleteListener != null) {
                speechCompleteListener!!.speechComplete()
            }
        }
    }

    override fun release() {
        if (tts != null) {
            tts!!.stop()
            tts!!.shutdown()
            tts = null
            // Clearing the singleton lets getInstance build a new engine after shutdown; a second
            // release finds tts null and does nothing.
            instance = null
        }
    }

    override fun startSpeak(content: String) {
        try {
            if (tts != null) {
                // Stopping first and QUEUE_FLUSH both drop any utterance in progress, so only the
                // newest text plays. The fixed utterance id makes every progress event carry the
                // same id.
                stopSpeak()
                tts!!.speak(content, TextToSpeech.QUEUE_FLUSH, null, "UniqueID")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun stopSpeak() {
        if (tts != null) {
            tts!!.stop()
        }
    }
}
