/*
 * Drives three Bluetooth and permission flows under Robolectric: a BleStateActivity subclass asked
 * for Bluetooth permission while the adapter is off, a BluetoothStateManager fed adapter state
 * broadcasts, and an XXPermissions camera request routed through CameraPermissionInterceptor. Each
 * test builds its screen or receiver against the Robolectric application, then drains the main
 * looper so posted dialogs, broadcasts and callbacks have run before the assertions.
 * latestCommonDialog is the shared step that idles the looper and fetches the newest dialog, so it
 * must come after the call that shows one.
 */
package com.caldatro.lib_common

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.resource.StringResources
import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.utils.R
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bt.BluetoothStateManager
import com.caldatro.lib_common.event.BluetoothStateEvent
import com.caldatro.lib_common.permission.CameraPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Bluetooth-aware screens, the Bluetooth on/off broadcast and the permission flows. */
@RunWith(RobolectricTestRunner::class)
class BleScreenAndPermissionTest {

    /**
     * Nested so Robolectric can build an activity with BleStateActivity's behaviour; the tests
     * read only the dialogs it opens, not its layout.
     */
    class BleScreen : BleStateActivity(R.layout.toast_rectangle)

    /**
     * A getter rather than a stored value, so each access asks Robolectric for the application of
     * the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
    }

    /**
     * Idling first runs any work posted to the main looper, so a dialog shown that way is already
     * recorded; the cast throws if no dialog, or a dialog of another class, is the latest one.
     */
    private fun latestCommonDialog(): CommonDialog {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as CommonDialog
    }

    @Test
    fun screenAsksToTurnBluetoothOnWhenItIsOff() {
        // Granted up front, so the dialog checked below is the one shown with the permissions
        // already held and only the adapter off.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // The shadow adapter reports itself disabled, the state in which the dialog is expected.
        shadowOf(adapter).setEnabled(false)
        val screen = Robolectric.buildActivity(BleScreen::class.java).setup().get()

        screen.requestBluetoothPermission()
        val dialog = latestCommonDialog()
        assertEquals(app.getString(StringResources.common_bluetooth_permission_content),
            dialog.findViewById<TextView>(R.id.common_dialog_content).text.toString())

        // Confirming is expected both to start the system enable-Bluetooth request and to dismiss
        // the dialog.
        dialog.findViewById<TextView>(R.id.common_dialog_confirm).performClick()
        // nextStartedActivity takes the next activity the screen started; if none was started it
        // is null and this line throws.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(screen).nextStartedActivity.action)
        assertTrue(!dialog.isShowing)
    }

    /**
     * Plain EventBus subscriber that records the on/off flag of each BluetoothStateEvent in
     * delivery order.
     */
    class StateEvents {
        val received = mutableListOf<Boolean>()

        @Subscribe
        fun onEvent(event: BluetoothStateEvent) {
            received.add(event.isBluetoothOn)
        }
    }

    @Test
    fun bluetoothOnAndOffReachListenersAndEventBus() {
        val manager = BluetoothStateManager()
        // The manager hears the broadcasts only after initReceiver has registered it with the
        // application, so this must come before the sends.
        manager.initReceiver(app)
        val heard = mutableListOf<Boolean>()
        manager.register { heard.add(it) }
        val events = StateEvents()
        EventBus.getDefault().register(events)
        try {
            // Three states go out but only two results are expected: STATE_TURNING_ON is expected
            // to produce neither a listener call nor an event, leaving OFF as false and ON as
            // true.
            for (state in listOf(BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_ON, BluetoothAdapter.STATE_ON)) {
                app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))
                // Idling after each broadcast delivers it, and anything it posts, before the next
                // state is sent, which keeps the recorded order.
                shadowOf(Looper.getMainLooper()).idle()
            }
        } finally {
            // EventBus.getDefault() is process-wide, so the subscriber is removed even if sending
            // throws, and later tests cannot feed it.
            EventBus.getDefault().unregister(events)
        }
        assertEquals(listOf(false, true), heard)
        assertEquals(listOf(false, true), events.received)
        // The exact value is not fixed by the test; a positive number shows it was set during the
        // run.
        assertTrue(manager.lastBtOnTime > 0)
    }

    @Test
    fun cameraPermissionIsGrantedAtOnceOrExplainedFirst() {
        val screen = Robolectric.buildActivity(BleScreen::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        // The lambda implements onGranted only, recording its all-granted flag, so results stays
        // empty until a grant is reported.
        val callback = OnPermissionCallback { _, all -> results.add(all) }

        // With CAMERA not yet granted, the interceptor is expected to show an explanatory dialog
        // first, so the callback has not run yet.
        XXPermissions.with(screen).permission(Manifest.permission.CAMERA)
            .interceptor(CameraPermissionInterceptor()).request(callback)
        val dialog = latestCommonDialog()
        assertEquals(app.getString(StringResources.common_camera_permission_title),
            dialog.findViewById<TextView>(R.id.common_dialog_title).text.toString())
        assertTrue(results.isEmpty())

        // Once the permission is held, a second request skips the explanation and the callback
        // fires at once with true.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        XXPermissions.with(screen).permission(Manifest.permission.CAMERA)
            .interceptor(CameraPermissionInterceptor()).request(callback)
        assertEquals(listOf(true), results)
    }
}
