/*
 * Opens the card wallet screen after the watch data has been given NFC info for the "LS05s" model.
 * The test checks that the stop-service notice is shown and that the helper no longer flags this
 * model for a notice afterwards.
 */
package com.caldatro.module_device.setting

import android.widget.TextView
import com.caldatro.haylou.R
import com.caldatro.haylou.ui.device.card.activity.CardActivity
import com.caldatro.lib_common.bean.NfcInfo
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.LinkedWatchRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The card wallet tells the user the card service has stopped, and seeing it clears the notice. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class CardScreenTest {
    @get:Rule
    val linked = LinkedWatchRule()

    @Test
    fun theWalletShowsTheNoticeAndClearsIt() {
        val app = RuntimeEnvironment.getApplication()
        // The model name set here is the same one that isNotifyNfcInfo is asked about below.
        WatchDataHelper.watchData.nfcInfo = NfcInfo("LS05s")

        val activity = Robolectric.buildActivity(CardActivity::class.java).setup().get()

        assertEquals(app.getString(R.string.common_nfc_stop_server_notice), activity.findViewById<TextView>(R.id.tvNotice).text.toString())
        // Showing the screen once clears the flag, so the notice is not flagged again for this
        // model.
        assertFalse(WatchDataHelper.isNotifyNfcInfo("LS05s"))
    }
}
