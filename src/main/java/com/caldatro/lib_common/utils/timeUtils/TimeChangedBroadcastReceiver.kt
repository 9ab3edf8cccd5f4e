/*
 * Listens for system time and time-zone change broadcasts and passes each one on to a set of
 * registered TimeChangeCallback listeners. Callers add callbacks, then call register with a
 * Context to subscribe this receiver dynamically. onReceive refreshes the shared date formatting
 * before it notifies the callbacks. unregister drops all callbacks and detaches the receiver.
 */
package com.caldatro.lib_common.utils.timeUtils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.blankj.utilcode.util.LogUtils
import com.brarivia.lib_base.ext.initDateFormats
import com.brarivia.lib_base.utils.DateFormatter

/**
 *
 * 时间广播
 */
class TimeChangedBroadcastReceiver : BroadcastReceiver() {
    /**
     * Insertion-ordered set: adding the same callback twice keeps one entry, and callbacks are
     * notified in the order they were added.
     */
    val callbacks = mutableSetOf<TimeChangeCallback>()
    fun addCallback(callback: TimeChangeCallback) {
        callbacks.add(callback)
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun register(context: Context) {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED) // 系统时间修改广播
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED) // 系统时区修改广播
        // From API 33 the receiver is registered as not exported; older versions use the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(this, intentFilter)
        }
        LogUtils.e("TimeChangedBroadcastReceiver", "动态注册广播监听")
    }

    fun unregister(context: Context) {
        callbacks.clear();
        context.unregisterReceiver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            initDateFormats()
            DateFormatter.refresh()
            // Formats are refreshed for any non-null intent, but callbacks run only for the two
            // subscribed actions.
            if (intent.action.equals(Intent.ACTION_TIME_CHANGED)
                || intent.action.equals(Intent.ACTION_TIMEZONE_CHANGED)) {
                for (callback in callbacks) {
                    callback.timeChange()
                }
                LogUtils.e("TimeChangedBroadcastReceiver", "收到广播 ${callbacks}")
            }
        }
    }
}
