/*
 * Walks the binding flows as screens would, with each activity built from the intent its
 * predecessor started, rather than opened directly. The QR path decodes a code on the scan screen
 * and hands its address to the bind screen. The catalogue path goes from a model row to a
 * Bluetooth search and then to a found watch. The bind screen's action button is watched through
 * its label, which tells whether pairing was accepted or refused. Results are checked on the
 * server's bind records, the local bound-device table and the watch's connection state.
 */
package com.caldatro.module_device.search

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.location.LocationManager
import android.widget.TextView
import appserver.AppServer
import appserver.DeviceArea
import com.alibaba.android.arouter.launcher.ARouter
import com.brivenor.module_mine.MineRun
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_device.R
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.search.SearchRun.adapter
import com.caldatro.module_device.search.SearchRun.idle
import com.caldatro.module_device.search.SearchRun.opened
import com.caldatro.module_device.search.SearchRun.tapRow
import com.caldatro.module_device.search.SearchRun.textView
import com.caldatro.module_device.search.SearchRun.views
import com.caldatro.module_device.search.activity.DeviceBindActivity
import com.caldatro.module_device.search.activity.DeviceGroupActivity
import com.caldatro.module_device.search.activity.DeviceScanQrCodeActivity
import com.caldatro.module_device.search.activity.DeviceSettingActivity
import com.caldatro.module_device.search.activity.SearchDeviceActivity
import com.caldatro.module_device.search.fragment.DeviceSearchFailFragment
import com.caldatro.module_device.search.viewmodel.DeviceSearchViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.huawei.hms.hmsscankit.RemoteView
import com.yc.nadalsdk.ble.open.UteBleClient
import com.yc.ute.WatchRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.watch.StandInWatch

/** Binding a watch as the user reaches it from home: by its QR code, or from the catalogue through a Bluetooth search. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BindWatchTest {

    /**
     * A getter, so each use reads the application of the test currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        // mApp's link service is null when a test never started it, and the safe call then skips
        // the clearing.
        HyApplication.mApp.watchBleComService?.clearDevice("test end")
        AppDatabase.closeDatabase()
        // The stand-in SDK's client is one for the process: the next test finds its watch unlinked.
        UteBleClient.getUteBleClient()?.disconnect()
    }

    private fun qrCode(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        // The pixels run row by row over a 240-wide grid, so index it is column it % 240 and row
        // it / 240. For example, 481 is column 1, row 2. A set module is black and a clear one
        // white.
        val pixels = IntArray(240 * 240) { if (matrix[it % 240, it / 240]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, 240, 240, Bitmap.Config.ARGB_8888)
    }

    @Test
    fun theQrCodeOnTheWatchBindsItsWatch() {
        val account = MineRun.signedIn()
        // Grants the permissions and turns Bluetooth on before any screen asks for them.
        SearchRun.allowed()
        val watch = StandInWatch.place("Smart Watch 7", "C0:FF:EE:00:01:07")
        SearchRun.startService()
        // The scan screen is given an enabled GPS provider.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        MineRun.routesFromThisApp()
        // Navigation only records the started intent; opened() takes it so that Robolectric can
        // build that screen.
        ARouter.getInstance().build("/device/DeviceScanActivity").navigation()
        val scan = Robolectric.buildActivity(DeviceScanQrCodeActivity::class.java, opened()).setup().get()
        idle()

        val camera = views(scan.window.decorView).filterIsInstance<RemoteView>().single()
        // The URL carries the watch's address without colons as its mac parameter. The asserts
        // below expect the bind intent to hold it in colon form.
        camera.decodeFrame(qrCode("https://example.com/bind?mac=C0FFEE000107"))
        idle()

        val intent = shadowOf(scan).nextStartedActivity
        assertEquals(DeviceBindActivity::class.java.name, intent.component!!.className)
        assertEquals(watch.address, intent.getStringExtra("macAddress"))
        // The scan screen closes itself once it hands over.
        assertTrue(scan.isFinishing)
        // The bind screen finds the watch of that address and links it; the user confirms.
        val bind = Robolectric.buildActivity(DeviceBindActivity::class.java, intent).setup().get()
        // The continue label appears only after the watch accepted pairing.
        WatchRun.await { bind.action()?.text == bind.getString(R.string.device_bind_continue) }
        bind.action().performClick()
        // peek leaves the started intent in place. Its presence marks the point where the bind has
        // been recorded.
        WatchRun.await { shadowOf(bind).peekNextStartedActivity() != null }
        // single() also requires that exactly one bind exists for the account, with no duplicate.
        assertEquals(watch.address, AppServer.get().area(DeviceArea::class.java).binds(account.userId).single()["mac"])
        assertEquals(watch.address, AppDatabase.getInstance().getBoundedDeviceDao().getBoundDeviceByMac1(watch.address)?.address)
        assertTrue(watch.isConnected)
    }

    @Test
    fun aModelOfTheCatalogueIsSearchedForAndTheWatchFoundGoesToBinding() {
        MineRun.signedIn()
        SearchRun.allowed()
        val watch = StandInWatch.place("Smart Watch 7", "C0:FF:EE:00:01:07")
        MineRun.routesFromThisApp()
        ARouter.getInstance().build("/device/DeviceGroupActivity").navigation()
        val catalogue = Robolectric.buildActivity(DeviceGroupActivity::class.java, opened()).setup().get()
        // The catalogue rows load asynchronously, so the test waits until a shown row carries the
        // model name.
        WatchRun.await { textView(catalogue.window.decorView, "Smart Watch") != null }

        // tapRow climbs from the text to its RecyclerView row and clicks the row itself.
        tapRow(catalogue.window.decorView, "Smart Watch")
        val search = Robolectric.buildActivity(SearchDeviceActivity::class.java, shadowOf(catalogue).nextStartedActivity).setup().get()
        // The search lists the watch under its advertised name once the scan finds it.
        WatchRun.await { textView(search.window.decorView, watch.name) != null }
        tapRow(search.window.decorView, watch.name)

        val bind = shadowOf(search).nextStartedActivity
        assertEquals(DeviceBindActivity::class.java.name, bind.component!!.className)
        // The found watch travels as a parcelable detail whose Bluetooth device carries the
        // address.
        assertEquals(watch.address, bind.getParcelableExtra<DeviceModelDetail>("device")!!.bluetoothDevice!!.address)
    }

    @Test
    fun nothingOfTheModelInRangeShowsTheFailPageWithHelp() {
        MineRun.server()
        SearchRun.allowed()
        // This name does not match the searched model, so the search is expected to list nothing.
        StandInWatch.place("Other Band", "C0:FF:EE:00:01:08")
        // As the catalogue opens the search for its watch model.
        val intent = Intent(app, SearchDeviceActivity::class.java).putExtra("deviceModel", DeviceSearchViewModel.getDefaultDeviceModelDetail())
        val search = Robolectric.buildActivity(SearchDeviceActivity::class.java, intent).setup().get()
        // Advancing 2 s past SEARCH_TIMEOUT lets the timeout fire and the fail page be attached.
        idle(DeviceSearchViewModel.SEARCH_TIMEOUT + 2_000)

        // single() also checks that the fail page is the only fragment left.
        assertTrue(search.supportFragmentManager.fragments.single() is DeviceSearchFailFragment)
        assertTrue(search.findViewById<TextView>(R.id.btn_search_again).isShown)
        search.findViewById<TextView>(R.id.btn_help).performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
    }

    /** The watch found by the search, on the bind screen; the link service runs as the app starts it. */
    private fun bindScreen(watch: StandInWatch): DeviceBindActivity {
        SearchRun.startService()
        // Starts from the default catalogue model and adds the name and remote device that a
        // search result would carry.
        val device = DeviceSearchViewModel.getDefaultDeviceModelDetail().apply {
            deviceName = watch.name
            bluetoothDevice = adapter.getRemoteDevice(watch.address)
        }
        // As the search's result list opens it.
        val intent = Intent(app, DeviceBindActivity::class.java).putExtra("device", device)
        return Robolectric.buildActivity(DeviceBindActivity::class.java, intent).setup().get()
    }

    /**
     * The one button whose label follows the bind state: continue on success, bind again on
     * refusal.
     */
    private fun DeviceBindActivity.action() = findViewById<TextView>(R.id.btn_bind_action)

    @Test
    fun confirmedOnTheWatchTheBindIsKeptByTheAccountAndTheSetupFollows() {
        val account = MineRun.signedIn()
        SearchRun.allowed()
        val bind = bindScreen(StandInWatch.place("Smart Watch 7", "C0:FF:EE:00:01:07"))
        WatchRun.await { bind.action().text == bind.getString(R.string.device_bind_continue) }

        bind.action().performClick()
        WatchRun.await { shadowOf(bind).peekNextStartedActivity() != null }
        // A confirmed bind moves on to the first-run setup.
        assertEquals(DeviceSettingActivity::class.java.name, shadowOf(bind).nextStartedActivity.component!!.className)
        val record = AppServer.get().area(DeviceArea::class.java).binds(account.userId).single()
        assertEquals("C0:FF:EE:00:01:07", record["mac"])
    }

    /** A signed-in user's bind screen on a watch whose wearer refuses the pairing: it offers to bind again. */
    private fun refusedBind(): Pair<StandInWatch, DeviceBindActivity> {
        MineRun.signedIn()
        SearchRun.allowed()
        // The watch refuses pairing from the start, so the first attempt fails.
        val watch = StandInWatch.place("Smart Watch 7", "C0:FF:EE:00:01:07").apply { setAcceptsPairing(false) }
        val bind = bindScreen(watch)
        // The bind-again label is what a refusal shows.
        WatchRun.await { bind.action().text == bind.getString(R.string.device_bind_bind_again) }
        return watch to bind
    }

    @Test
    fun refusedOnTheWatchTheBindCanBeTriedAgain() {
        val (watch, bind) = refusedBind()
        // Accepting before the click lets the retry succeed.
        watch.setAcceptsPairing(true)
        bind.action().performClick()
        WatchRun.await { bind.action().text == bind.getString(R.string.device_bind_continue) }
        // Success is checked on the watch's own pairing flag.
        assertTrue(watch.isPaired)
    }

    @Test
    fun refusedOnTheWatchTheBindCanBeLeftForTheCatalogue() {
        val (watch, bind) = refusedBind()
        // Cancel leaves the refused bind for the catalogue, with no further link attempt.
        bind.findViewById<TextView>(R.id.tv_bind_cancel).performClick()
        assertTrue(bind.isFinishing)
        assertEquals(DeviceGroupActivity::class.java.name, shadowOf(bind).nextStartedActivity.component!!.className)
        // The refused watch is left unlinked.
        assertTrue(!watch.isConnected)
    }
}
