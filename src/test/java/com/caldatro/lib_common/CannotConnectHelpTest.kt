/*
 * Checks how the home screen reacts to DeviceRetryConnectEvent counts: after count 2 no
 * cannot-connect dialog is up, after count 3 it is. The test starts the watch side and a signed-in
 * user with a profile, lets routes resolve from this app and builds HomeActivity, then posts each
 * event on the default EventBus and idles through MineRun before checking.
 */
package com.caldatro.lib_common

import android.widget.TextView
import app.resource.StringResources
import appserver.AppServer
import appserver.CommonArea
import com.brarivia.lib_base.utils.R
import com.brivenor.module_mine.MineRun
import com.caldatro.haylou.event.DeviceRetryConnectEvent
import com.caldatro.hayloufun.HomeActivity
import com.caldatro.lib_common.base.CommonDialog
import com.yc.ute.WatchRun
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The home screen offers the cannot-connect help once the third reconnect of the watch has failed. */
@RunWith(RobolectricTestRunner::class)
class CannotConnectHelpTest {

    /**
     * MineRun.close runs after each test, whatever its outcome.
     */
    @After
    fun close() = MineRun.close()

    /**
     * True only when the latest dialog is a CommonDialog still showing with the cannot-connect
     * title; any other latest dialog, or none, counts as not shown.
     */
    private fun helpShown() = (ShadowDialog.getLatestDialog() as? CommonDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(R.id.common_dialog_title)?.text?.toString() ==
        MineRun.app.getString(StringResources.common_device_cannot_connect)

    @Test
    fun thirdFailedReconnectOpensTheHelp() {
        // No app update is offered (its dialog would hold the help back).
        AppServer.get().area(CommonArea::class.java).withdrawVersion()
        WatchRun.start()
        MineRun.signedIn(profile = mapOf("currentWeight" to "65", "stature" to "175", "stepTarget" to "8000"))
        MineRun.routesFromThisApp()
        Robolectric.buildActivity(HomeActivity::class.java).setup()

        // The number in the event is the retry count; 2 is the last one expected to leave the help
        // closed.
        EventBus.getDefault().post(DeviceRetryConnectEvent(2))
        MineRun.idle()
        assertFalse(helpShown())
        EventBus.getDefault().post(DeviceRetryConnectEvent(3))
        MineRun.idle()
        assertEquals(true, helpShown())
    }
}
