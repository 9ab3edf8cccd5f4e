/*
 * Process-wide singleton that holds at most one time-change receiver and one 12/24-hour format
 * observer. It creates each one on the first registration and attaches later callbacks to the
 * existing instance. unregisterAll tears both down and clears the references, so the next
 * registration builds fresh instances.
 */
package com.caldatro.lib_common.utils.timeUtils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils

/**
 *
 * 时间改变管理者
 */
class TimeObserverManager {
    var timeReceiver: TimeChangedBroadcastReceiver? = null
    var formatObserver: TimeFormatObserver? = null

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TimeObserverManager()
        }

        fun getInstance() = lazyInstance.value
    }


    /**
     * 时间或时区变化
     */
    fun registerTimeChangeCallback(context: Context, changeCallback: TimeChangeCallback) {
        // The receiver is registered only once. Later calls add their callbacks to it
        // while timeReceiver is set.
        if (timeReceiver == null) {
            timeReceiver = TimeChangedBroadcastReceiver().apply {
                register(context)
            }
        }
        timeReceiver?.addCallback(changeCallback)
    }

    /**
     * 时间制式变化
     */
    fun registerFormatChangeCallback(
        context: Context, formatChangeCallback: TimeFormatChangeCallback
    ) {
        if (formatObserver == null) {
            // The observer is bound to the calling thread's Looper; on a thread without one,
            // formatObserver stays null and this callback is not registered.
            val looper = Looper.myLooper()
            looper?.let { loopers ->
                formatObserver = TimeFormatObserver(Handler(loopers)).register(
                    context, formatChangeCallback
                )
            }
            LogUtils.e("TimeObserver", "初始化时间制式 :${formatChangeCallback}")

        }
        // On first creation register already added this callback; adding it again leaves one entry
        // because callbacks is a set.
        formatObserver?.addCallback(formatChangeCallback)
    }

    /**
     * 反注册所有监听
     */
    fun unregisterAll(context: Context) {
        formatObserver?.unregister(context)
        formatObserver = null
        timeReceiver?.unregister(context)
        timeReceiver = null
        LogUtils.e("TimeObserver", "反注册")
    }
}
