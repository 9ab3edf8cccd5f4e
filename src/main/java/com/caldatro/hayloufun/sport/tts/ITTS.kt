package com.caldatro.hayloufun.sport.tts

/**
 * app层 语音播报类
 */
interface ITTS {
    /**
     * 切换播报语言
     */
    fun changeLanguage(): Boolean

    /**
     * 播放语音
     * @param content 播放内容
     */
    fun startSpeak(content: String, speakId: Int = 0)

    /**
     * 停止播放
     */
    fun stopSpeak()

    /**
     * 释放资源
     */
    fun release()
}
