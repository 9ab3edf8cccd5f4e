package com.caldatro.haylou.service.watch.youcy

import android.content.Context
import com.brarivia.protocol.business.watch.UteWatchControlHelper
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.youcy.core.UteWatchControl
import com.caldatro.haylou.bluetooth.watch.WatchLeManager
import com.caldatro.haylou.service.watch.WatchBleClient

/**
 * The Youcy watch's transport: writes go through the LE manager, and the UTE command manager reads
 * the link for the UTE control helper that the app's features call.
 */
class UteBleClient(leManager: WatchLeManager) : WatchBleClient(leManager) {
    /**
     * Created on first access and reused for the life of this client.
     */
    val controlHelper by lazy {
        UteWatchControlHelper()
    }

    override fun getWatchControlHelper(): WatchControlHelper {
        return controlHelper
    }

    /**
     * The command manager is made once; it registers itself for this client's callbacks.
     */
    override fun initialize(context: Context) {
        if (controlHelper.bleConnection == null) {
            controlHelper.bleConnection = UteWatchControl(context, this)
        }
    }
}
