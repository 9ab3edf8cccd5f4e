package com.caldatro.module_device.setting

import android.content.Intent
import androidx.appcompat.widget.SwitchCompat
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.LinkedWatchRule
import com.caldatro.module_device.R
import com.caldatro.module_device.setting.fragment.LongSitRemindFragment
import com.google.gson.Gson
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The long-sit reminder switch turns the watch's reminder on and off. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class LongSitReminderTest {
    @get:Rule
    val linked = LinkedWatchRule()

    private fun watchReminderOn(): Boolean? =
        linked.watch.get("activityRemind")?.let { Gson().toJsonTree(it).asJsonObject.get("enable").asBoolean }

    @Test
    fun theSwitchReachesTheWatch() {
        WatchDataHelper.watchData.longSitRemind.isEnable = false
        val intent = Intent(RuntimeEnvironment.getApplication(), HostActivity::class.java)
            .putExtra(HostActivity.FRAGMENT_NAME, LongSitRemindFragment::class.java.canonicalName)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        // opening the page sends what it shows
        linked.await { watchReminderOn() == false }

        host.findViewById<SwitchCompat>(R.id.switch_long_sit).performClick()

        linked.await { watchReminderOn() == true }
    }
}
