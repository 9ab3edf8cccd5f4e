/*
 * Reacts to a system locale change by switching the TTS language and calling the watch helper's
 * reconnect step; other actions are ignored.
 */
package com.caldatro.hayloufun.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.caldatro.haylou.app.HyApplication
import com.caldatro.hayloufun.sport.tts.TTSControl
import logging.Logger

class LocaleChangedReceiver : BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent has no action to match, so it is ignored.
        intent ?: return
        when (intent.action) {
            Intent.ACTION_LOCALE_CHANGED -> {
                TTSControl.instanceLazy.changeLanguage()
                val watchControlHelper =
                    HyApplication.mApp.getWatchBleComService()?.watchControlHelper
                Logger.debug("LocaleChangedReceiver", "watchControlHelper:$watchControlHelper")
                // The helper is null when the watch BLE service or its helper is missing; then
                // only the TTS language changes.
                watchControlHelper?.onBleReconnect()
            }
            else -> {}
        }
    }

}
