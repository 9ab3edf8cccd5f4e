/*
 * Plays bundled audio clips for sport announcements rather than synthesising speech. startSpeak
 * first picks a clip set from the system language code: "zh" gives the Chinese clips, "ru" the
 * Russian ones, and any other code the English ones. It then picks a clip by speakId 1 to 7 and
 * hands it to AudioPlayer with the application context. The text content is only logged, never
 * spoken, so changeLanguage has nothing to do: the language is read again on every call.
 */
package com.caldatro.hayloufun.sport.tts

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.caldatro.lib_common.utils.LanguageUtils.getSysLanguage
import com.brarivia.lib_base.utils.logTag
import app.media.AudioPlayer
import app.media.SportLogger
import res.R
import kotlin.LazyThreadSafetyMode

/**
 * 应用层 语音播报类
 */
class AppTTS : ITTS {
    /**
     * Application context from Utils, kept for the object's lifetime and passed to every
     * AudioPlayer.play call.
     */
    private var context: Context = Utils.getApp()
    companion object {

        // Created once, under a lock, on first access.
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppTTS() }
    }

    /**
     * 切换播报语言
     */
    override fun changeLanguage(): Boolean {
      // Always succeeds, because startSpeak reads the system language on each call, so a language
      // change applies to the next clip without any stored state to update.
      return true
    }

    /**
     * 播放语音
     */
    override fun startSpeak(content: String, speakId: Int) {
        // Logs the requested text and the language, since the text itself is otherwise dropped.
        SportLogger.log(logTag(this), "startSpeak content:${content} speakId:${speakId} lang:${getSysLanguage()}")
        // The language is queried again for each branch test. For example, "ru" with speakId 3
        // fails this test, matches the next one and plays ru_sport_3.
        if (getSysLanguage() == "zh") {
            // Ids outside 1..7, including the ITTS default of 0, match no branch and play nothing.
            when (speakId) {
                1 -> {
                    AudioPlayer.play(context, R.raw.cn_sport_1);
                }
                2 -> {
                    AudioPlayer.play(context, R.raw.cn_sport_2);
                }
                3 -> {
                    AudioPlayer.play(context, R.raw.cn_sport_3);
                }
                4 -> {
                    AudioPlayer.play(context, R.raw.cn_sport_4);
                }
                5 -> {
                    AudioPlayer.play(context, R.raw.cn_sport_5);
                }
                6 -> {
                    AudioPlayer.play(context, R.raw.cn_sport_6);
                }
                7 -> {
                    AudioPlayer.play(context, R.raw.cn_sport_7);
                }
            }
        }else if(getSysLanguage() == "ru"){
            when (speakId) {
                1 -> {
                    AudioPlayer.play(context, R.raw.ru_sport_1);
                }
                2 -> {
                    AudioPlayer.play(context, R.raw.ru_sport_2);
                }
                3 -> {
                    AudioPlayer.play(context, R.raw.ru_sport_3);
                }
                4 -> {
                    AudioPlayer.play(context, R.raw.ru_sport_4);
                }
                5 -> {
                    AudioPlayer.play(context, R.raw.ru_sport_5);
                }
                6 -> {
                    AudioPlayer.play(context, R.raw.ru_sport_6);
                }
                7 -> {
                    AudioPlayer.play(context, R.raw.ru_sport_7);
                }
            }
        }else{
            // Fallback for every language other than zh and ru. For example, "de" with speakId 2
            // plays en_sport_2.
            when (speakId) {
                1 -> {
                    AudioPlayer.play(context, R.raw.en_sport_1);
                }
                2 -> {
                    AudioPlayer.play(context, R.raw.en_sport_2);
                }
                3 -> {
                    AudioPlayer.play(context, R.raw.en_sport_3);
                }
                4 -> {
                    AudioPlayer.play(context, R.raw.en_sport_4);
                }
                5 -> {
                    AudioPlayer.play(context, R.raw.en_sport_5);
                }
                6 -> {
                    AudioPlayer.play(context, R.raw.en_sport_6);
                }
                7 -> {
                    AudioPlayer.play(context, R.raw.en_sport_7);
                }
            }
        }
    }

    /**
     * 停止播放
     */
    override fun stopSpeak() {

    }

    /**
     * 释放资源
     */
    override fun release() {
    }
}
