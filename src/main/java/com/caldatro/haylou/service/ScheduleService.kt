package com.caldatro.haylou.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The app's background schedule service; leaving the app stops it together with the watch
 * service. Nothing binds to it.
 */
class ScheduleService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
