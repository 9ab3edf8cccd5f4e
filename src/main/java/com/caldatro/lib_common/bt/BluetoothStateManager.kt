/*
 * Tracks system Bluetooth on/off changes through a single broadcast receiver that fans each change
 * out twice: as a BluetoothStateEvent on the default EventBus and to listeners added with
 * register. initReceiver must run before anything is delivered. Callers share one lazily created
 * instance from getInstance.
 */
package com.caldatro.lib_common.bt

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

import com.caldatro.lib_common.event.BluetoothStateEvent
import com.caldatro.haylou.utils.LogUtil2

import java.util.HashMap


import org.greenrobot.eventbus.EventBus

class BluetoothStateManager : BroadcastReceiver() {

    /**
     * Keyed by each listener's toString, so two listeners with equal strings replace each other.
     */
    private val listeners = HashMap<String, OnBtStateChangeListener>()

    /** When Bluetooth was last turned on (ms), 0 before that. */
    var lastBtOnTime = 0L


    /**
     * A registration failure is only logged, leaving the receiver silent without any error
     * reaching the caller.
     */
    fun initReceiver(context: Context) {
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        try {
            context.registerReceiver(this, filter)
        }catch (e:Exception){
            LogUtil2.log(Log.ERROR,"","BluetoothStateManager init fail ${e.message} ")
        }
    }

    /**
     * Called on whatever thread delivers the broadcast.
     */
    private fun notifyStateChanged(isOn: Boolean){
        listeners.forEach {
            it.value.onBluetoothStateChange(isOn)
        }
    }


    /**
     * A null intent throws here because of the non-null assertion.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent!!.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            // A missing extra yields -1, which matches neither case and only gets logged.
            val value = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
            when (value) {
                BluetoothAdapter.STATE_ON -> {
                    // Records the time Bluetooth was last turned on.
                    lastBtOnTime = System.currentTimeMillis()
                    LogUtil2.print("BluetoothReceiver-- bt on")
                    // On ON the EventBus post comes before the listeners; on OFF the order is
                    // reversed.
                    EventBus.getDefault().post(BluetoothStateEvent(true))
                    notifyStateChanged(true)
                }
                BluetoothAdapter.STATE_OFF -> {
                    LogUtil2.print("BluetoothReceiver-- bt off")
                    notifyStateChanged(false)
                    EventBus.getDefault().post(BluetoothStateEvent(false))
                }
                else -> {
                    LogUtil2.print("BluetoothReceiver-- bt state:$value")
                }
            }
        }
    }
    /**
     * 添加状态监听者
     */
    fun register(listener: OnBtStateChangeListener) {
        // With the default toString, which includes the identity hash, registering the same
        // instance twice keeps one entry.
        listeners[listener.toString()] = listener
    }

    fun unregister(listener: OnBtStateChangeListener) {
        listeners.remove(listener.toString())
    }


    companion object {
        private var instance: BluetoothStateManager? = null

        @Synchronized
        fun getInstance(): BluetoothStateManager = ensureInstance()

        /**
         * Not synchronized itself; it is reached only through the synchronized getInstance, so at
         * most one instance is created.
         */
        private fun ensureInstance(): BluetoothStateManager = instance ?: BluetoothStateManager().also { instance = it }

    }

}
