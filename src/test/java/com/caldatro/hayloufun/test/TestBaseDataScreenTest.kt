/*
 * Seeds a battery reply on the linked watch, opens the command screen through its kit, and waits
 * for each tap's reply to show in the battery view. Replies arrive asynchronously, so
 * WatchRun.await polls before the exact text is asserted.
 */
package com.caldatro.hayloufun.test

import android.widget.TextView
import com.brarivia.nadai.R
import com.caldatro.haylou.service.watch.WatchLinkRule
import com.yc.nadalsdk.bean.BatteryInfo
import com.yc.ute.WatchRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The watch-command test screen, opened from the debug panel: each command goes to the linked watch and its reply shows. */
@RunWith(RobolectricTestRunner::class)
class TestBaseDataScreenTest {
    @get:Rule
    val link = WatchLinkRule()

    @Test
    fun aCommandGoesToTheWatchAndItsReplyShows() {
        val watch = link.watch
        // 77 is the level that the reply text must carry.
        watch.put("batteryInfo", BatteryInfo(77, 0, 0))
        val panel = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        TestBaseEventKit().onClickWithReturn(panel)
        val screen = LinkedWatch.opened(TestBaseDataActivity::class.java)
        val status = screen.findViewById<TextView>(R.id.battery)

        LinkedWatch.labelled(screen, "Battery").performClick()
        WatchRun.await { status.text.toString() == "获取手表端电量结果返回:77" }

        LinkedWatch.labelled(screen, "Set time format").performClick()
        WatchRun.await { status.text.startsWith("设置时间制结果返回:") }
        assertEquals("设置时间制结果返回:true", status.text.toString())
        // The set command must also leave a timeDisplay entry on the watch.
        assertTrue(watch.has("timeDisplay"))
    }
}
