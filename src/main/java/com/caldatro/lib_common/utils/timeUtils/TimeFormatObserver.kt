/*
 * Watches the system 12/24-hour time setting through a ContentObserver and forwards each change to
 * the registered TimeFormatChangeCallback listeners. register does not subscribe the instance it
 * is called on. It builds a new observer on the calling thread's Looper, subscribes that one,
 * seeds it with a single callback and returns it, so callers must keep and use the returned
 * object. onChange then runs on that Looper's thread and notifies each callback.
 */
package com.caldatro.lib_common.utils.timeUtils

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.blankj.utilcode.util.LogUtils

/**
 *
 * 注意：Broadcast 回调是[TimeChangeCallback]  回调
 * [TimeFormatObserver] 回调 是 [TimeFormatChangeCallback]
 * 两个回调的接口不一样，不能用错！！！！！
 *
 */
class TimeFormatObserver(handler: Handler?) : ContentObserver(handler) {
    val callbacks = mutableSetOf<TimeFormatChangeCallback>()
    fun addCallback(callback: TimeFormatChangeCallback) {
        callbacks.add(callback)
    }

    /**
     *
     * 注册使用
     * @return 已注册的观察者
     */
    fun register(context: Context, callback: TimeFormatChangeCallback): TimeFormatObserver {
        // If the calling thread has no Looper, nothing is registered and this unregistered
        // instance is returned.
        val looper = Looper.myLooper()
        looper?.let { loopers ->
            val observer = TimeFormatObserver(Handler(loopers))
            context.contentResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.TIME_12_24),
                true, observer)
            //注册及回调设置下
            observer.callbacks.clear()
            observer.addCallback(callback)
            LogUtils.e("TimeFormatObserver", "时间制式观察者初始化")
            return observer
        }
        return this
    }

    fun unregister(context: Context) {
        val resolver = context.contentResolver
        resolver?.unregisterContentObserver(this)
        callbacks.clear()
    }


    override fun onChange(selfChange:Boolean) {
        super.onChange(selfChange)
        LogUtils.e("TimeFormatObserver", "onChange 时间制式变化 list :${callbacks}")
        for (callback in callbacks) {
            callback.timeFormatChange()
        }
    }

}
