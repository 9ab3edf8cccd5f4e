/*
 * Opens IncomingCallFragment in HostActivity with only the contacts permission granted and the
 * reminder on. It then checks what the watch from LinkedWatchRule receives: the incoming flag in
 * notificationConfig and the permission code list. Finally it checks that the flag turns off after
 * the switch is clicked. flag() returns null before the watch has any notificationConfig.
 */
package com.caldatro.module_device.setting

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.LinkedWatchRule
import com.caldatro.module_device.R
import com.caldatro.module_device.setting.fragment.IncomingCallFragment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The incoming-call reminder switch and the phone permissions the user gave reach the watch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class IncomingCallTest {
    @get:Rule
    val linked = LinkedWatchRule()

    private fun flag(name: String): Boolean? {
        val config = linked.watch.get("notificationConfig") ?: return null
        // Returns the first field whose name contains the text; first() throws if none matches,
        // and asBoolean throws if that field is not a boolean.
        return Gson().toJsonTree(config).asJsonObject.entrySet().first { it.key.contains(name, ignoreCase = true) }.value.asBoolean
    }

    @Test
    fun theSwitchAndThePhonePermissionsReachTheWatch() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The reminder is on at the start, so the switch click turns it off.
        WatchDataHelper.watchData.inCallReminderEnable = true
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.FRAGMENT_NAME, IncomingCallFragment::class.java.canonicalName)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        linked.await { flag("incoming") == true }
        // only contacts are allowed: the watch is told code 2, and the permission prompt shows
        linked.await { linked.watch.has("appPermissionSet") }
        // The permission object is read as its first field's JSON text, so the list sent must be
        // exactly [2].
        assertEquals("[2]", Gson().toJsonTree(linked.watch.get("appPermissionSet")).asJsonObject.entrySet().first().value.toString())
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.no_permission).visibility)

        host.findViewById<SwitchCompat>(R.id.incoming_call_switch).performClick()

        linked.await { flag("incoming") == false }
        // The app-side flag is checked too, so the click must change both the watch and watchData.
        assertEquals(false, WatchDataHelper.watchData.inCallReminderEnable)
    }
}
