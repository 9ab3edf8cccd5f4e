/*
 * Keeps one process-wide health-data helper, chosen by the concrete class of the watch's control
 * helper, and passes history fetches and sync requests through it. Until register succeeds the
 * reference is null, so parsing and syncing are skipped and test() throws. register attaches the
 * helper to the control helper's BLE connection as a receiver, and unregister detaches it and
 * clears the reference.
 */
package com.caldatro.haylou.db

import android.bluetooth.BluetoothDevice
import com.caldatro.haylou.db.datahelper.DongxinDataHelper
import com.caldatro.haylou.db.datahelper.HaylouDataHelper
import com.caldatro.haylou.db.datahelper.HuawoDataHelper
import com.caldatro.haylou.db.datahelper.IDataHelper
import com.caldatro.haylou.db.datahelper.NadalDataHelper
import com.caldatro.haylou.db.datahelper.UteDataHelper
import com.caldatro.haylou.service.watch.dongxin.DongxinControlHelper
import com.caldatro.haylou.service.watch.huawo.HuaWoWatchControlHelper
import com.caldatro.haylou.service.watch.nadal.NadalWatchControlHelper
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.HaylouWatchControlHelper
import com.brarivia.protocol.business.watch.UteWatchControlHelper
import com.brarivia.protocol.business.watch.WatchControlHelper
import logging.Logger

object HealthDataHelper {
    private var mDataHelper: IDataHelper? = null

    /**
     * Returns null for a null or unrecognised control helper, which turns later parse and sync
     * calls into no-ops.
     */
    private fun buildDataHelper(controlHelper: WatchControlHelper?): IDataHelper? {
        return when (controlHelper) {
            is NadalWatchControlHelper -> NadalDataHelper(controlHelper)
            is HuaWoWatchControlHelper -> HuawoDataHelper(controlHelper)
            is UteWatchControlHelper -> UteDataHelper(controlHelper)
            is HaylouWatchControlHelper -> HaylouDataHelper(controlHelper)
            is DongxinControlHelper -> DongxinDataHelper(controlHelper)
            else -> {
                null
            }
        }
    }

    fun test(): IDataHelper {
        return mDataHelper!!
    }

    fun register(device: BluetoothDevice, controlHelper: WatchControlHelper?) {
        mDataHelper = buildDataHelper(controlHelper)
        Logger.log("HealthDataHelper register ${mDataHelper?.javaClass} ")
        mDataHelper?.run {
            register(device)
            // Adding the helper as a receiver callback lets incoming BLE data reach it.
            controlHelper?.getBleConnectionValue()?.addReceiverCallback(this)
        }
    }

    fun unregister(controlHelper: WatchControlHelper?) {
        Logger.log("HealthDataHelper unregister ${mDataHelper?.javaClass} ")
        mDataHelper?.run {
            unregister()
            controlHelper?.getBleConnectionValue()?.removeReceiverCallback(this)
            // Detaches the helper from its control helper before the singleton reference is
            // dropped.
            this.controlHelper = null
        }
        mDataHelper = null
    }

    fun <T> getHealthData(
        controlHelper: WatchControlHelper?,
        request: HistoryDataRequest,
        success: ((List<T>) -> Unit),
        failure: ((Exception?) -> Unit)? = null)
    {
        controlHelper?.fetchHistoryData<T>(request, { list ->
            mDataHelper?.parseHealthData(request, list)
            success(list)
        }, { e: Exception? ->
            failure?.invoke(e)
        })
    }
    fun syncHealthData() {
        mDataHelper?.syncHealthData()
    }
}
