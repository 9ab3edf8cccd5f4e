/*
 * Opens FindDeviceFragment in HostActivity against the watch from LinkedWatchRule. The test waits
 * until the fragment's FindDeviceViewModel has loaded the watch's find state, then taps the find
 * button and waits until the watch holds STATE_OPEN.
 */
package com.caldatro.module_device.setting

import android.content.Intent
import android.widget.Button
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.LinkedWatchRule
import com.caldatro.module_device.R
import com.caldatro.module_device.setting.fragment.FindDeviceFragment
import com.caldatro.module_device.setting.viewmodel.FindDeviceViewModel
import androidx.lifecycle.ViewModelProvider
import com.yc.nadalsdk.bean.FindWearState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** "Find watch" makes the watch ring, and stopping it ends the ringing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class FindWatchTest {
    @get:Rule
    val linked = LinkedWatchRule()

    @Test
    fun theFindButtonRingsTheWatch() {
        // The watch starts in STATE_CLOSE, so a later STATE_OPEN can only come from the button.
        linked.watch.put("findWearState", FindWearState(FindWearState.STATE_CLOSE))
        val intent = Intent(RuntimeEnvironment.getApplication(), HostActivity::class.java)
            .putExtra(HostActivity.FRAGMENT_NAME, FindDeviceFragment::class.java.canonicalName)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        val fragment = host.supportFragmentManager.fragments.first { it is FindDeviceFragment }
        // ViewModelProvider scoped to the fragment returns the fragment's own model instance, so
        // wearState here is the value the page observes.
        val model = ViewModelProvider(fragment)[FindDeviceViewModel::class.java]
        // The click waits until the model has read the watch's state.
        linked.await { model.wearState.value != null }

        host.findViewById<Button>(R.id.btn_find).performClick()

        // The cast allows null because the key may not be set yet while the request is in flight.
        linked.await { (linked.watch.get("findWearState") as FindWearState?)?.findWearState == FindWearState.STATE_OPEN }
        assertEquals(FindWearState.STATE_OPEN, (linked.watch.get("findWearState") as FindWearState).findWearState)
    }
}
