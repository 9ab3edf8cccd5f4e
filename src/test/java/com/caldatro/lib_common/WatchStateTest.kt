/*
 * Drives the process-wide WatchDataHelper: connection state updates reaching a registered
 * listener, a battery value reaching both the cached watch data and its observer, and
 * clearWatchData resetting both. cacheIdChange is called before each read of watchData. The
 * listener is removed in finally because the helper outlives the test.
 */
package com.caldatro.lib_common

import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.caldatro.lib_common.bean.WatchDataHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Global watch state and the cached watch config. */
@RunWith(RobolectricTestRunner::class)
class WatchStateTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun stateIsPublishedAndConfigIsCachedUntilCleared() {
        val heard = mutableListOf<Int>()
        val listener = object : WatchDataHelper.ConnectStateListener {
            override fun onConnectStateChanged(state: Int) {
                heard.add(state)
            }
        }
        WatchDataHelper.addConnectStateListenerList(listener)
        try {
            WatchDataHelper.updateConnectState(3)
            // The repeated 3 is expected to reach the listener only once, so a state equal to the
            // current one is not announced again.
            WatchDataHelper.updateConnectState(3)
            // Idling delivers listener calls that were posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(3, WatchDataHelper.getConnectState())

            WatchDataHelper.setBatteryValue(80)
            WatchDataHelper.cacheIdChange()
            assertEquals(80, WatchDataHelper.watchData.batteryValue)
            // The battery value must reach both the cached data and its observer.
            assertEquals(80, WatchDataHelper.batteryValueObserver.value)

            // Clearing is expected to reset the state to 0, which the listener hears, and the
            // battery to 0.
            WatchDataHelper.clearWatchData()
            shadowOf(Looper.getMainLooper()).idle()
            WatchDataHelper.cacheIdChange()
            assertEquals(0, WatchDataHelper.watchData.batteryValue)
            assertEquals(0, WatchDataHelper.getConnectState())
            // Two updates of 3 followed by the clear yield exactly [3, 0].
            assertEquals(listOf(3, 0), heard)
        } finally {
            WatchDataHelper.removeConnectStateListenerList(listener)
        }
    }
}
