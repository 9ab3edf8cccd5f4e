/*
 * Wraps the Android TextToSpeech engine to read arbitrary text aloud, as a lazily created
 * singleton. Construction starts the engine, and its init callback selects the app locale, falls
 * back to English, and sets pitch, rate and this object as the progress listener. The callback
 * records the outcome in isReady. startSpeak cuts off any current utterance and speaks the new
 * text, unless the stored "tts_is_on" flag is off. Engine progress callbacks arrive at the
 * UtteranceProgressListener overrides, which log them and pass completion or errors to listener
 * when one is set.
 */
package com.caldatro.hayloufun.sport.tts

import android.annotation.SuppressLint
import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.app.HyApplication
import locale.AppLocale
import com.brarivia.lib_base.utils.SpUtils
import kotlin.LazyThreadSafetyMode
import java.util.Locale

@SuppressLint("NewApi")
class SystemTTS : UtteranceProgressListener(), ITTS {
    /**
     * Set to true only after the init callback finds a usable language. Any failure in the
     * callback leaves it false or sets it to false.
     */
    var isReady = false
    private var context: Context? = Utils.getApp()
    private var engine: TextToSpeech? = null

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SystemTTS() }
    }
    init {
        try {
            // The lambda is the engine's init listener. It receives the status code as it once the
            // engine has finished initialising.
            engine = TextToSpeech(context) {
                try {
                    if (it == TextToSpeech.SUCCESS) {
                        // The return value is discarded. The language is set again below so that
                        // the isReady field gets updated, because changeLanguage only writes a
                        // local variable of the same name.
                        changeLanguage()
                    } else {
                        isReady = false
                        return@TextToSpeech
                    }

                    val locale = AppLocale.getLocale(HyApplication.getInstance())
                    val result = engine?.setLanguage(locale)
                    isReady = true
                    // 判断是否支持相应语言
                    if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE && result != TextToSpeech.LANG_AVAILABLE) {
                        //不支持则切换英文
                        val englishResult = engine?.setLanguage(Locale.ENGLISH)
                        // Example: if the engine reports the app locale as missing or unsupported,
                        // the first check fails. If English is available, English is used and
                        // isReady stays true; otherwise isReady becomes false and the engine is
                        // left unconfigured.
                        if (englishResult != TextToSpeech.LANG_COUNTRY_AVAILABLE &&
                            englishResult != TextToSpeech.LANG_AVAILABLE) {
                            isReady = false
                        }
                    }

                    if (!isReady) return@TextToSpeech

                    engine?.apply {
                        setPitch(1.0f)              //音调，合成语音的音高
                        setSpeechRate(1.0f)         //语速，合成语音的速度。
                        // Routes onStart, onDone and onError for each utterance to this object.
                        setOnUtteranceProgressListener(this@SystemTTS)           //  设置utterance进度回调的回调
                    }
                } catch (e: Exception) {
                    // An exception inside the callback marks the engine unusable instead of
                    // escaping the callback.
                    isReady = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isReady = false
        }
    }
    /**
     * 切换播报语言
     */
    override fun changeLanguage(): Boolean {
        val locale = AppLocale.getLocale(HyApplication.getInstance())
        // With a null engine, result is null and fails both comparisons, and the English attempt
        // is null as well, so the method returns false.
        val result = engine?.setLanguage(locale)
        // This local shadows the field, so the result is reported only through the return value
        // and the isReady field is left unchanged.
        var isReady = true
        // 判断是否支持相应语言
        if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE && result != TextToSpeech.LANG_AVAILABLE) {
            //不支持则切换英文
            val englishResult = engine?.setLanguage(Locale.ENGLISH)
            if (englishResult != TextToSpeech.LANG_COUNTRY_AVAILABLE &&
                englishResult != TextToSpeech.LANG_AVAILABLE) {
                isReady = false
            }
        }
        return isReady
    }

    /**
     * 播放语音
     */
    override fun startSpeak(content: String, speakId: Int) {
        try {
            // The speech switch counts as on when no value has been stored.
            if(!SpUtils.getBoolean("tts_is_on", true)) return
            engine?.also {
                // Stopping first and then using QUEUE_FLUSH means a new announcement cuts off the
                // previous one instead of queueing behind it. Every utterance uses the same id, so
                // the callbacks cannot tell announcements apart.
                stopSpeak()
                it.speak(content, TextToSpeech.QUEUE_FLUSH, null, "UniqueID")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 停止播放
     */
    override fun stopSpeak() {
        engine?.stop()
    }

    /**
     * 释放资源
     */
    override fun release() {
        engine?.let {
            it.stop()
            it.shutdown()
            // Nulling the engine turns every later call on this lazily created instance into a
            // no-op.
            engine = null
        }
    }

    private var listener: ISpeechComplete? = null

    /**
     * Engine errors are logged and passed on. With no listener set, they only reach the log.
     */
    override fun onError(utteranceId: String?, errorCode: Int) {
        super.onError(utteranceId, errorCode)
        LogUtils.e("onError === $utteranceId , $errorCode")
        listener?.speechError()
    }

    //播放结束
    override fun onDone(utteranceId: String?) {
        LogUtils.e("onDone === $utteranceId")
        // Completion is the only event passed on. onStart just logs.
        listener?.speechComplete()
    }

    //开始播放
    override fun onStart(utteranceId: String?) {
        LogUtils.e("onStart === $utteranceId")
        LogUtils.e("onStart === ${engine?.voice}")
    }

    //发生错误
    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) {}

    /**
     * Callback pair a caller can implement to learn when speech ends or fails.
     */
    interface ISpeechComplete {
        fun speechComplete()

        fun speechError()
    }
}
