/*
 * Watches system bond-state broadcasts for the one device held in bondingDevice. When that device
 * becomes bonded or unbonded, it fires the matching callback and then unregisters the receiver
 * through stopBonding. Broadcasts about other devices, or ones arriving while no device is set,
 * are ignored.
 */
package com.brarivia.protocol.util

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.UUID

@SuppressLint("MissingPermission")
object BTBondUtils {

    private val sppUuid: UUID =
        UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")


    var bondingDevice: BluetoothDevice? = null
        private set
    private var bonding = false
    private var bondedCallback: (() -> Unit)? = null
    private var unbondedCallback: (() -> Unit)? = null

    private val bondStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val device = intent!!.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            val newState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1)
            val prevState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1)
            // Devices are matched by address, not by object identity.
            if (bondingDevice == null || device == null || context == null || device.address != bondingDevice!!.address) {
                return
            }
            // Intermediate states such as BOND_BONDING are ignored, and the receiver stays
            // registered.
            when (newState) {
                BluetoothDevice.BOND_BONDED -> {
                    bondedCallback?.invoke()
                    stopBonding(context)
                }
                BluetoothDevice.BOND_NONE -> {
                    unbondedCallback?.invoke()
                    stopBonding(context)
                }
            }
        }
    }


    fun stopBonding(context: Context) {
        bonding = false
        // Unregistering a receiver that is not registered throws, so the catch lets stopBonding be
        // called twice without failing.
        try {
            context.unregisterReceiver(bondStateReceiver)
        } catch (e: Exception) {
            // 已经unregister
        }
    }


}
