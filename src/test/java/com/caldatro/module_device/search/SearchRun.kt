package com.caldatro.module_device.search

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.haylou.service.watch.WatchComService
import com.yc.ute.WatchRun
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the pairing tests do the way the app does it: permissions, Bluetooth, the link service, taps. */
object SearchRun {

    private val app get() = RuntimeEnvironment.getApplication()

    val adapter get() = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter!!

    /** The user allowed what pairing asks for, and Bluetooth is on. */
    fun allowed() {
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        shadowOf(adapter).setEnabled(true)
        WatchRun.start()
    }

    /** The link service as the app starts it: bound (the binder hands it to the application), then started. */
    fun startService(): WatchComService {
        val controller = Robolectric.buildService(WatchComService::class.java).create()
        (controller.get().onBind(Intent()) as WatchComService.ServiceBinder).service
        return controller.startCommand(0, 1).get()
    }

    fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The screen the app opened last, taken off the list of started ones. */
    fun opened(): Intent? = shadowOf(app).nextStartedActivity

    fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    fun textView(root: View, text: String): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** Taps the list row that shows this text. */
    fun tapRow(root: View, text: String) {
        var row: View = textView(root, text) ?: throw AssertionError("no row shows $text")
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        idle()
    }
}
