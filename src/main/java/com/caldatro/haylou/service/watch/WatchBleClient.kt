package com.caldatro.haylou.service.watch

import app.ble.BleOperateBase
import com.brarivia.protocol.base.BleManagerCallbacks
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.caldatro.haylou.bluetooth.watch.WatchLeManager
import java.util.UUID

/**
 * The transport that one watch platform's control helper writes through: the watch's LE manager,
 * with the callbacks of the command manager that reads the link.
 */
abstract class WatchBleClient(val leManager: WatchLeManager) : BleOperateBase() {
    private var callbacks: BleManagerCallbacks? = null

    abstract fun getWatchControlHelper(): WatchControlHelper

    override fun setCallbacks(callbacks: BleManagerCallbacks) {
        this.callbacks = callbacks
    }

    /** The link steps go to the command manager registered through setCallbacks. */
    fun getConnectCallback(): BleManagerCallbacks? = callbacks

    /** The packets read go to the same command manager. */
    fun getDataListener(): BleManagerCallbacks? = callbacks

    override fun isConnected(): Boolean = leManager.isConnected

    override fun write(service: UUID, characte: UUID, values: ByteArray, delay: Long, tag: String) {
        leManager.write(service, characte, values, delay, tag)
    }
}
