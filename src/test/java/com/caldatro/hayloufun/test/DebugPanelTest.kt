/*
 * Exercises each debug kit by calling its onClickWithReturn on a bare FragmentActivity, then
 * checks what the kit leaves behind: a started screen, stored settings, database rows, the
 * Bluetooth adapter's state or a shared zip. Kits that open a screen are followed through
 * LinkedWatch.opened, which builds the activity from the last recorded Intent, and
 * LinkedWatch.labelled finds buttons by their text. The WatchLinkRule field supplies the linked
 * watch whose stored commands the assertions read.
 */
package com.caldatro.hayloufun.test

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.brarivia.hayloufun.R
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.WatchLinkRule
import com.caldatro.haylou.ui.TestCmdActivity
import com.caldatro.hayloufun.sport.test.SportTestTrackActivity
import com.didichuxing.doraemonkit.DoKit
import com.didichuxing.doraemonkit.kit.core.DoKitManager
import com.yc.ute.WatchRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipFile

/** The debug panel (DoKit) and its kits: sleep data, the Bluetooth fix, the logs, the test commands, the track settings. */
@RunWith(RobolectricTestRunner::class)
class DebugPanelTest {
    /**
     * Annotated on the getter, because JUnit reads rules from public members and a Kotlin
     * property's field is private.
     */
    @get:Rule
    val link = WatchLinkRule()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a new activity, fully set up, to host a kit.
     */
    private fun panel() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun thePanelStartsWithTheKits() {
        TestKits.install(app as HyApplication)
        assertTrue(DoKit.isInit)
        // Beside the app's kits, the panel's own, read from the list its library bundles (dokit_system_kits.json).
        WatchRun.await { DoKitManager.GLOBAL_SYSTEM_KITS.isNotEmpty() && DoKitManager.GLOBAL_KITS.keys.containsAll(listOf("Test screens", "Test tools")) }
    }

    @Test
    fun theTestCommandsSendTheWorkoutAbilities() {
        TestSportEventKit().onClickWithReturn(panel())
        val screen = LinkedWatch.opened(TestCmdActivity::class.java)

        LinkedWatch.labelled(screen, "Set workout ability").performClick()

        // Abilities 0x01 and 0x02, switched on in one config.
        assertEquals(3, (link.watch.get("workoutAbility") as com.yc.nadalsdk.bean.WorkoutAbility).ability)
    }

    @Test
    fun theTrackKitStoresTheTestLocationSettings() {
        TestTrackEventKit().onClickWithReturn(panel())
        val screen = LinkedWatch.opened(SportTestTrackActivity::class.java)
        screen.findViewById<CheckBox>(R.id.cb_track_test_setting).isChecked = true
        // The two fields are read back as the Long 1000 and the Float 5.5, which is what the
        // assertion below expects.
        screen.findViewById<EditText>(R.id.et_track_min_time).setText("1000")
        screen.findViewById<EditText>(R.id.et_track_min_distance).setText("5.5")
        screen.findViewById<CheckBox>(R.id.cb_track_log).isChecked = true

        LinkedWatch.labelled(screen, "Save").performClick()

        // The list keeps the same order as the four fields set above.
        assertEquals(listOf(true, 1000L, 5.5f, true), with(SportTestTrackActivity) {
            listOf(isTestSettingEnabled(), getTestMinTime(), getTestMinDistance(), isTrackLogEnabled())
        })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theSleepKitStoresANightForTheLinkedWatch() {
        TestDeviceEventKit().onClickWithReturn(panel())

        // Adds up the stored sleep rows, and the kit must have written 300 in total, however many
        // rows the night is split into.
        val night = AppDatabase.getInstance().getNadalSleepDao().getAll()
        assertEquals(300, night.sumOf { it.sleepTime })
        assertEquals(1695096240, night.minOf { it.startTime })
    }

    @Test
    fun theBluetoothKitTurnsAStuckBluetoothOffAndOnAgain() {
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // A stack that went off and stayed off, as a stuck one does.
        shadowOf(adapter).setEnabled(false)
        val panel = panel()

        TestFixBtBugEventKit().onClickWithReturn(panel)

        // Bluetooth is on again, and the progress dialog is gone.
        WatchRun.await { adapter.isEnabled && panel.supportFragmentManager.fragments.isEmpty() }
    }

    @Test
    fun theLogKitSharesTheSdkLogsPacked() {
        val panel = panel()
        // A file in the SDK's folder of the external cache, which the log kit is expected to pack.
        File(panel.externalCacheDir, "nadalsdk").apply { mkdirs() }.resolve("ble.log").writeText("link up")

        TestSendLogEventKit().onClickWithReturn(panel)
        WatchRun.await { shadowOf(app).peekNextStartedActivity() != null }

        // The started Intent is a chooser: the share Intent sits in its EXTRA_INTENT, and the
        // stream Uri sits in that Intent's EXTRA_STREAM.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The zip is found in the cache folder under the Uri's last segment, and its entry path
        // keeps the nadalsdk folder name.
        val zip = File(app.cacheDir, uri.lastPathSegment!!)
        ZipFile(zip).use { assertEquals("link up", it.getInputStream(it.getEntry("nadalsdk/ble.log")).reader().readText()) }
    }
}
