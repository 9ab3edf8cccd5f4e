/*
 * End-to-end Robolectric tests of the home screen: pull-to-sync, real-time readings, the "+" menu,
 * the device card, card order, tip cards, workouts and the upload. openHome registers routes,
 * starts the watch SDK, builds HomeActivity and returns its HomeFragment. idleWatch binds a
 * StandInWatch, starts the watch service and waits for CONNECTED_IDLE; tests that need a live link
 * call it before openHome. Each test seeds data on the watch, the server or the database, then
 * acts on views or the view model. It then waits with MineRun.await and MineRun.idle until the
 * card list, a started activity or a stored value shows the result. Two fields hold state between
 * helpers: service, which close clears, and home, which comeBack needs after openHome.
 */
package com.caldatro.module_home

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.resources.Id
import com.brarivia.lib_base.utils.SpUtils
import com.brivenor.module_mine.MineRun
import com.caldatro.AppDatabase
import com.caldatro.hayloufun.HomeActivity
import com.caldatro.haylou.ui.bg.BgSettingActivity
import com.caldatro.haylou.db.datahelper.NadalDataHelper
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.module_device.LinkedWatch
import com.yc.nadalsdk.bean.BatteryInfo
import com.yc.nadalsdk.ble.open.UteBleClient
import com.yc.ute.WatchRun
import preferences.AppPreferences
import standin.watch.StandInWatch
import com.caldatro.haylou.utils.DateUtils
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.module_home.Synced.stressFile
import java.util.TimeZone
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.viewmodel.HomeViewModel
import com.caldatro.module_device.dial.ui.DialActivity
import com.caldatro.module_device.search.activity.DeviceGroupActivity
import com.caldatro.module_device.search.activity.DeviceScanQrCodeActivity
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.adapter.EditCardAdapter
import com.caldatro.module_home.view.activity.EditCardActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.hayloufun.sport.data.SportTypeManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import com.caldatro.module_home.databinding.HomeFragmentHomeBinding
import com.caldatro.module_home.view.fragment.HomeFragment
import com.brivenor.module_mine.ui.activity.PersonalInfoActivity
import com.yc.nadalsdk.bean.HeartRateReport
import com.yc.nadalsdk.constants.NotifyType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import com.yc.nadalsdk.bean.SciSleepData
import com.caldatro.module_home.Synced.sleepFile
import android.content.Intent
import com.yc.nadalsdk.bean.Record
import org.robolectric.shadows.ShadowDialog
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity

/** The home page itself: pull to sync, real-time values, the "+" menu, the device card, the tip cards, the upload of synced data. */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {

    /**
     * Set only by idleWatch, so tests that never link a watch leave it null and close skips
     * clearing a device.
     */
    private var service: WatchComService? = null

    @After
    fun close() {
        // The watch service is released before MineRun.close, so that no link outlives the test.
        service?.clearDevice("test end")
        MineRun.close()
    }

    /**
     * Assigned only in openHome; calling comeBack before openHome throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var home: ActivityController<HomeActivity>

    /**
     * Routes and the watch SDK are set up before the activity is built, as at app start. The idle
     * afterwards runs work posted during setup before the fragment list is read; first throws if
     * no HomeFragment was attached.
     */
    private fun openHome(): HomeFragment {
        // As the app starts: its routes and its watch SDK.
        com.caldatro.haylou.app.GeneratedRoutes.register()
        MineRun.routesFromThisApp()
        WatchRun.start()
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        MineRun.idle()
        return home.get().supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    /** The user leaves the home page and comes back. */
    private fun comeBack() {
        // Pausing then resuming replays the fragment's resume path, which is where the tip cards
        // are chosen again.
        home.pause().resume()
        MineRun.idle()
    }

    /**
     * getBinding returns null for a view not inflated through data binding, and the !! turns that
     * into an immediate failure.
     */
    private fun HomeFragment.views(): HomeFragmentHomeBinding = DataBindingUtil.getBinding(requireView())!!

    /**
     * 12:00 on the given day in the system zone, as epoch seconds, for step frames and step rows.
     */
    private fun noon(day: LocalDate) = day.atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()

    /**
     * All four events share one timestamp and x = 100. The finger moves from y 20 to 400, 380 px
     * down, and the assertion after the pull relies on that to open the refresh header.
     */
    private fun pullDown(layout: View) {
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) = layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        send(MotionEvent.ACTION_DOWN, 20f)
        send(MotionEvent.ACTION_MOVE, 200f)
        send(MotionEvent.ACTION_MOVE, 400f)
        send(MotionEvent.ACTION_UP, 400f)
    }

    /**
     * The layout's last child counts as open when its translationY is above 0, meaning it is
     * pushed down by the header.
     */
    private fun HomeFragment.headerOpen(): Boolean = views().refreshLayout.let { it.getChildAt(it.childCount - 1).translationY > 0f }

    /** One activity frame of the watch: [steps] in the hour that starts at [seconds]. */
    private fun frame(index: Int, seconds: Long, steps: Int) =
        "{\"startTime\":$seconds,\"index\":$index,\"frameItemList\":[{\"offset\":0,\"content\":{\"step\":$steps,\"calorie\":9}}]}"

    /**
     * Reads the view model's current card list; it throws if the LiveData has no value yet or no
     * card of that type.
     */
    private fun HomeFragment.card(type: Int) = homeViewModel.providerListLiveData.value!!.first { it.multiType.itemType == type }

    /**
     * The bound watch, linked by the watch service as the app starts it; as the link comes up it
     * reports its battery and face size, and the link's first sync runs until the link is idle.
     */
    private fun idleWatch(): StandInWatch {
        // Bluetooth permissions and an enabled adapter are set first, so the service can scan and
        // connect when it starts.
        shadowOf(MineRun.app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf((MineRun.app.getSystemService(Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter).setEnabled(true)
        WatchRun.start()
        // The watch's replies are put before the link comes up. Battery 64 is what the device card
        // later shows as "64%", and the face size and count answer the link's query.
        val watch = WatchRun.place()
        watch.put("batteryInfo", BatteryInfo(64, 0, 0))
        watch.put("watchFaceParams", mapOf("width" to 466, "height" to 466, "watchFaceCount" to 8))
        // Type 2 is the watch type, so the service finds a bound watch to link.
        AppDatabase.getInstance().getBoundedDeviceDao().insert(BoundedDeviceTable(address = watch.address, name = watch.name, type = 2))
        // The service reconnects to the address saved under this key.
        AppPreferences.putString("last_connect_mac", watch.address)
        service = LinkedWatch.startService()
        // Returns only once the link's first sync is done and the link is idle.
        MineRun.await { WatchDataHelper.getConnectState() == WatchConstant.WatchBleState.CONNECTED_IDLE }
        return watch
    }

    @Test
    fun pullingDownSyncsFromTheWatchAtMostOnceInTwoMinutes() {
        MineRun.signedIn(profile = mapOf("currentWeight" to "65"))
        val watch = idleWatch()
        // Today's sync on opening has run already.
        SpUtils.put("home_refresh_date", LocalDate.now().toString())
        val page = openHome()
        // One frame of 500 steps, at noon two days back, with index 0.
        watch.seed("motionFrame", frame(0, noon(LocalDate.now().minusDays(2)), 500))

        pullDown(page.views().refreshLayout)
        // Checked right after the pull, before the sync ends, so the header is still showing.
        assertTrue(page.headerOpen())
        // The synced steps show on the step card and the header closes.
        MineRun.await { MineRun.idle(); page.card(ProviderMultiEntity.STEP).stepHomeInfo.stepValue == 500 }
        assertFalse(page.headerOpen())

        // The watch has more (frames are numbered within the window asked for), but a pull
        // within two minutes only closes the header.
        watch.seed("motionFrame", frame(0, noon(LocalDate.now().minusDays(1)), 300))
        pullDown(page.views().refreshLayout)
        // Runs 3 s of main-looper time, so any delayed header close has fired before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(page.headerOpen())
        // Still 500: the 300-step frame was not fetched, so the pull inside the window did not
        // sync.
        assertEquals(500, page.card(ProviderMultiEntity.STEP).stepHomeInfo.stepValue)

        // Two minutes after the last sync, a pull syncs again.
        SpUtils.put("pull_down_millisecond", System.currentTimeMillis() - 120_001L)
        pullDown(page.views().refreshLayout)
        MineRun.await { MineRun.idle(); page.card(ProviderMultiEntity.STEP).stepHomeInfo.stepValue == 300 }
    }

    @Test
    fun aHeartRateMeasuredOnTheWatchShowsOnTheHeartCard() {
        MineRun.signedIn(profile = mapOf("currentWeight" to "65"))
        val watch = idleWatch()
        val page = openHome()
        val now = System.currentTimeMillis() / 1000

        // Sends a HEART_RATE_REPORT notification as the watch would, with one 83 bpm reading dated
        // now in epoch seconds.
        watch.raise(NotifyType.HEART_RATE_REPORT, HeartRateReport::class.java,
            "{\"heartRateList\":[{\"rate\":83,\"timestamp\":$now}]}")

        MineRun.await { MineRun.idle(); page.card(ProviderMultiEntity.HEART).heartInfo.heartMeasureValue == 83 }
    }

    @Test
    fun thePlusMenuOpensTheQrScannerAndTheDeviceList() {
        MineRun.signedIn(profile = mapOf("currentWeight" to "65"))
        // Every permission the scan and add-device paths ask for is granted up front. With
        // Bluetooth and GPS also enabled, the menu items start their activities instead of
        // stopping to ask.
        shadowOf(MineRun.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf((MineRun.app.getSystemService(Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter).setEnabled(true)
        shadowOf(MineRun.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val page = openHome()

        page.views().menuButton.performClick()
        // The latest popup the app showed is the "+" menu.
        val menu = shadowOf(MineRun.app).latestPopupWindow
        assertTrue(menu.isShowing)
        menu.contentView.findViewById<View>(Id.scanLayout).performClick()
        MineRun.idle()
        assertEquals(DeviceScanQrCodeActivity::class.java.name, shadowOf(MineRun.app).nextStartedActivity.component!!.className)
        // Choosing an item also dismisses the menu.
        assertFalse(menu.isShowing)

        // The test clicks through the content of the first popup again, so it relies on the button
        // showing that same window a second time.
        page.views().menuButton.performClick()
        menu.contentView.findViewById<View>(Id.addDeviceLayout).performClick()
        MineRun.idle()
        assertEquals(DeviceGroupActivity::class.java.name, shadowOf(MineRun.app).nextStartedActivity.component!!.className)
        assertFalse(menu.isShowing)

        // With a watch bound already, the scan says so and opens nothing.
        AppDatabase.getInstance().getBoundedDeviceDao().insert(BoundedDeviceTable(address = "C0:FF:EE:00:02:01", name = "Watch", type = 2))
        page.views().menuButton.performClick()
        menu.contentView.findViewById<View>(Id.scanLayout).performClick()
        MineRun.idle()
        assertEquals("You already have a watch bound. Unbind it before you add another one.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(com.brarivia.lib_base.utils.R.id.common_dialog_content).text.toString())
        // null: the bound-watch check stopped the scan before any activity started.
        assertEquals(null, shadowOf(MineRun.app).nextStartedActivity)
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** Outside China time (UTC here), the heart-rate, SpO2 and stress cards date the readings the watch synced this hour at this hour of today. */
    @Test
    fun theHealthCardsDateTodaysSyncedReadingsTodayOutsideChinaTime() {
        // The default zone is saved and restored in finally, so switching to UTC cannot leak into
        // other tests even when an assertion fails.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            MineRun.signedIn()
            // The start of the current hour in epoch seconds; it dates both the frame and the
            // stress file and is turned into a Date below.
            val hour = Synced.thisHour()
            Synced.watchHolding {
                // One frame at offset 0 carries heart rate 80 and blood oxygen 97, next to a
                // stress reading of 42 for the same hour.
                seed("motionFrame", "{\"startTime\":$hour,\"index\":0,\"frameItemList\":[{\"offset\":0,\"content\":{\"dynamicHeartRate\":80,\"bloodOxygen\":97}}]}")
                stressFile(hour, 42)
            }
            // Waits until the sync has stored today's SpO2 and stress rows; the cards are built
            // only after that.
            MineRun.await { LocalDataSource.getSpo2DataByDate(Date()) != null && LocalDataSource.getStressDataByDate(Date()) != null }

            val cards = HomeViewModel(MineRun.app).buildHomeCards()

            fun card(type: Int) = cards.first { it.multiType.itemType == type }
            // Seconds × 1000 for java.util.Date, the exact instant each card must show.
            val at = Date(hour * 1000)
            assertEquals(at, card(ProviderMultiEntity.HEART).heartInfo.heartDate)
            assertEquals(at, card(ProviderMultiEntity.BLOOD_OXYGEN).spo2HomeInfo.spo2Data)
            assertEquals(at, card(ProviderMultiEntity.STRESS).stressHomeInfo.stressLastDate)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** Outside China time (UTC here), the sleep card dates the night the watch synced on the day it ended. */
    @Test
    fun theSleepCardDatesTheSyncedNightOnItsDayOutsideChinaTime() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            MineRun.signedIn(profile = mapOf("currentWeight" to "65"))
            // Up to yesterday 06:30, from 23:00 the night before.
            val yesterday = LocalDate.now().minusDays(1)
            val night = SciSleepData()
            night.sleepDetailList = arrayListOf(SciSleepData.SleepDetailData().apply {
                // 23:00 the night before yesterday to 06:30 yesterday is 7.5 h, so sleepTime comes
                // to 450 minutes.
                startTime = yesterday.minusDays(1).atTime(23, 0).atZone(ZoneId.systemDefault()).toEpochSecond().toInt()
                endTime = yesterday.atTime(6, 30).atZone(ZoneId.systemDefault()).toEpochSecond().toInt()
                sleepTime = (endTime - startTime) / 60
                sleepType = 1
            })
            // The summary spans exactly its single detail segment.
            night.startTime = night.sleepDetailList.first().startTime
            night.endTime = night.sleepDetailList.first().endTime
            Synced.watchHolding { sleepFile(night) }
            // Set after seeding, so opening the page does not start a new daily sync; the card has
            // to come from the data already synced.
            SpUtils.put("home_refresh_date", LocalDate.now().toString())

            val page = openHome()

            MineRun.await { MineRun.idle(); page.card(ProviderMultiEntity.SLEEP).sleepDetails.sleepDetails.isNotEmpty() }
            val list = page.views().recyclerView
            // The list gets a 20000 px height so every card is bound;
            // findViewHolderForAdapterPosition returns null for rows that are not laid out.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            val card = list.findViewHolderForAdapterPosition(page.homeViewModel.providerListLiveData.value!!.indexOf(page.card(ProviderMultiEntity.SLEEP)))!!.itemView
            // Yesterday, the day the night ended, in yyyy/MM/dd.
            assertEquals(yesterday.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")), card.findViewById<TextView>(Id.tvRightTime).text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun theDeviceCardShowsTheWatchAndOpensItsWatchFaces() {
        MineRun.signedIn(profile = mapOf("currentWeight" to "65"))
        // Only the link is set up here; the bound-device row below is what makes the page show the
        // watch tile.
        val watch = MineRun.linkedWatch()
        // Pairing keeps the watch as a device of type 2.
        AppDatabase.getInstance().getBoundedDeviceDao().insert(BoundedDeviceTable(address = watch.address, name = watch.name, type = 2))
        val page = openHome()
        val list = page.views().recyclerView
        fun card() = views(list).firstOrNull { it.id == Id.tvDialCenter }
        // The list is measured and laid out again on each try, because the device card can appear
        // only after its data loads.
        MineRun.await {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 6000)
            card() != null
        }
        assertTrue(views(list).any { it is TextView && it.id == Id.tvName && it.text == watch.name })

        // The face tile opens the watch-face screen.
        card()!!.performClick()
        assertEquals(DialActivity::class.java.name, shadowOf(MineRun.app).nextStartedActivity.component!!.className)

        // The watch itself opens its settings.
        views(list).first { it.id == Id.clWatch }.performClick()
        assertEquals(DeviceConfigActivity::class.java.name, shadowOf(MineRun.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theDeviceCardsConnectButtonLinksTheWatchAgain() {
        MineRun.signedIn(profile = mapOf("currentWeight" to "65"))
        idleWatch()
        // With a scale bound beside it, the watch has a tile of its own (row type 2) on the card.
        AppDatabase.getInstance().getBoundedDeviceDao().insert(BoundedDeviceTable(address = "C0:FF:EE:00:02:01", name = "Scale", type = 3))
        // The link control comes from the service that idleWatch stored; both !! fail at once if
        // the link was never made.
        val link = service!!.getmWatchBleControl()!!
        val page = openHome()
        val list = page.views().recyclerView
        // Lets queued work run, lays out the list again and returns the visible view with that id,
        // or null. Hidden views with the id do not count.
        fun card(id: Int): View? {
            MineRun.idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 6000)
            return views(list).firstOrNull { it.id == id && it.isShown }
        }

        // The link drops and the user stops the app linking again (the cancel of its "can't connect" help).
        UteBleClient.getUteBleClient().disconnect()
        MineRun.await { link.connState == WatchConstant.WatchBleState.DISCONNECTED }
        // Cancelling the reconnect keeps the link down, so the card shows its connect button
        // instead of a new attempt.
        link.userCancelReconnect()
        MineRun.await { card(Id.tvDeviceConnect) != null }

        // The link refuses a connect within 5 s (wall clock) of its last one; a user presses later than that.
        link.lastConnectTime -= 5_000
        card(Id.tvDeviceConnect)!!.performClick()
        // Right after the tap the card swaps to its loading view.
        assertTrue(views(list).first { it.id == Id.tvDeviceLoading }.isShown)

        MineRun.await { WatchDataHelper.getConnectState() == WatchConstant.WatchBleState.CONNECTED_IDLE }
        // Once idle again the connect button is gone and the battery reads the 64 the watch was
        // given.
        MineRun.await { card(Id.tvDeviceConnect) == null && (card(Id.tvBatteryValue) as TextView?)?.text == "64%" }
    }

    @Test
    fun aCardMovedUpInTheCardEditorMovesUpOnTheHomePage() {
        MineRun.signedIn(profile = mapOf("currentWeight" to "65"))
        val page = openHome()
        fun order() = page.homeViewModel.providerListLiveData.value!!.map { it.multiType.itemType }
        // By default the recent-workouts card sits above the step card.
        assertTrue(order().indexOf(ProviderMultiEntity.SPORT_RECORD) < order().indexOf(ProviderMultiEntity.STEP))

        // The "edit cards" card at the end of the page opens the editor.
        val list = page.views().recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // Clicking the EDIT card's row starts the editor.
        list.findViewHolderForAdapterPosition(order().indexOf(ProviderMultiEntity.EDIT))!!.itemView.performClick()
        assertEquals(EditCardActivity::class.java.name, shadowOf(MineRun.app).nextStartedActivity.component!!.className)
        // Robolectric only records the started intent, so the editor is built here.
        val editor = Robolectric.buildActivity(EditCardActivity::class.java).setup().get()
        val cards = editor.findViewById<RecyclerView>(Id.recyclerView)
        val adapter = cards.adapter as EditCardAdapter
        // measure(0, 0) passes UNSPECIFIED for both sides, so every row is measured before the
        // layout at 1080×20000.
        cards.measure(0, 0)
        cards.layout(0, 0, 1080, 20000)
        // The step card is dragged above the recent workouts, the first card, and dropped.
        val step = cards.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.itemId == ProviderMultiEntity.STEP })!!
        // Calling start, move and end on the drag module stands for a finger drag. Moving onto the
        // SPORT_RECORD holder puts the step card in its place.
        adapter.draggableModule.onItemDragStart(step)
        adapter.draggableModule.onItemDragMoving(step, cards.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.itemId == ProviderMultiEntity.SPORT_RECORD })!!)
        adapter.draggableModule.onItemDragEnd(step)
        // The home page's order is read only after the editor finishes and queued work runs.
        editor.finish()
        MineRun.idle()

        assertTrue(order().indexOf(ProviderMultiEntity.STEP) < order().indexOf(ProviderMultiEntity.SPORT_RECORD))
    }

    @Test
    fun theRecentWorkoutsCardShowsTheWorkoutsSyncedFromTheWatch() {
        MineRun.signedIn(profile = mapOf("currentWeight" to "65"))
        // Two runs on the watch, ended an hour and a minute ago; only the later one has a GPS track.
        val now = System.currentTimeMillis() / 1000
        Synced.watchHolding {
            // Two records on the watch, ids 41 and 42, which the summaries below describe.
            seed("workout", Record.RecordItem(41, 0, 0, 0, 0, 1), Record.RecordItem(42, 0, 0, 0, 0, 1))
            // Run 41 lasts from now−4800 to now−3600, and run 42 from now−660 to now−60.
            seed("recordSummary",
                "{\"id\":41,\"type\":1,\"startTime\":${now - 4800},\"endTime\":${now - 3600},\"calorie\":40,\"distance\":3000,\"totalTime\":1200}",
                "{\"id\":42,\"type\":1,\"startTime\":${now - 660},\"endTime\":${now - 60},\"calorie\":20,\"distance\":1000,\"totalTime\":600}")
            // Twelve bytes: three big-endian ints, the first a time inside run 42.
            putFile("gps/42/track.bin", ByteBuffer.allocate(12).putInt((now - 600).toInt()).putInt(519_000_000).putInt(-84_700_000).array())
        }
        // The watch sync has stored both runs before the page opens.
        MineRun.await { AppDatabase.getInstance().getSportDao().loadAll().size == 2 }
        // Today's sync on opening has run already.
        SpUtils.put("home_refresh_date", LocalDate.now().toString())

        val page = openHome()

        MineRun.await { MineRun.idle(); page.card(ProviderMultiEntity.SPORT_RECORD).sportLatestList.size == 2 }
        // Each run's row starts with the time it ended.
        val list = page.views().recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // Takes every text view inside the list of recent workouts and keeps each text up to its
        // first space, the leading time.
        val rows = views(views(list).first { it.id == Id.llSportLatest }).filterIsInstance<TextView>().map { it.text.toString().substringBefore(" ") }
        // Compared as sets, so row order and any text views without a time do not matter. HH:mm
        // uses the default zone, as the card does.
        assertEquals(listOf(now - 60, now - 3600).map { SimpleDateFormat("HH:mm").format(Date(it * 1000)) }.toSet(), rows.toSet())
    }

    @Test
    fun aWorkoutSavedOnThePhoneIsListedOnceAfterTheSyncFromTheServer() {
        MineRun.signedIn(profile = mapOf("currentWeight" to "65"))
        val now = System.currentTimeMillis() / 1000
        // An earlier run that only the server holds (uploaded from another phone).
        MineRun.post("app/deviceData/collectData", mapOf("datalist" to listOf(mapOf("dataType" to "SPORT", "deviceData" to listOf(
            mapOf("startTime" to now - 86_400, "endTime" to now - 85_800, "recordTime" to now - 85_800, "duration" to 600,
                "sportType" to SportTypeManager.SPORTTYE_RUNNING, "totalKcal" to "50", "targetValue" to "0"))))), SpUtils.getString("accessToken"))
        // A run that just ended on the phone: its detail page saves it and uploads it.
        SportCache.sportRunningData = SportRunningData(startTime = now - 60, endTime = now, duration = 60, totalDistance = 0.8f,
            totalKcal = 60, sportType = SportTypeManager.SPORTTYE_RUNNING)
        // Opening the detail page with TYPE_FROM_RUNNING saves the run held in SportCache and
        // uploads it.
        Robolectric.buildActivity(SportDetailActivity::class.java, Intent(MineRun.app, SportDetailActivity::class.java)
            .putExtra(SportDetailActivity.KEY_SPORT_OPEN_TYPE, SportDetailActivity.TYPE_FROM_RUNNING)).setup()
        // Waits until the one local row is marked uploaded, so the server now holds the phone's
        // run as well.
        MineRun.await { AppDatabase.getInstance().getSportDao().loadAll().singleOrNull()?.isUpdate == true }

        // The home page syncs the server's workouts into the table: both runs, each once.
        val page = openHome()

        MineRun.await { MineRun.idle(); page.card(ProviderMultiEntity.SPORT_RECORD).sportLatestList.size == 2 }
        // Two rows, not three: the phone's run that came back from the server did not add a second
        // copy.
        assertEquals(2, AppDatabase.getInstance().getSportDao().loadAll().size)
    }

    @Test
    fun theTipCardsLeadToTheBackgroundSettingsAndThenToTheProfile() {
        MineRun.signedIn(profile = mapOf("currentWeight" to "65"))
        val page = openHome()
        val cards = page.views()
        // On first open the background-permission card shows and the profile card does not.
        assertTrue(cards.bgPermissionCard.cardLayout.visibility == View.VISIBLE)
        assertFalse(cards.firstRegisterCard.cardLayout.visibility == View.VISIBLE)

        cards.bgPermissionCard.confirmButton.performClick()
        assertEquals(BgSettingActivity::class.java.name, shadowOf(MineRun.app).nextStartedActivity.component!!.className)

        // Closed by the user: the next visit shows the profile card instead.
        cards.bgPermissionCard.cancelButton.performClick()
        comeBack()
        assertFalse(cards.bgPermissionCard.cardLayout.visibility == View.VISIBLE)
        assertTrue(cards.firstRegisterCard.cardLayout.visibility == View.VISIBLE)

        cards.firstRegisterCard.confirmButton.performClick()
        assertEquals(PersonalInfoActivity::class.java.name, shadowOf(MineRun.app).nextStartedActivity.component!!.className)
        // After the profile was opened, a return hides its card as well.
        comeBack()
        assertFalse(cards.firstRegisterCard.cardLayout.visibility == View.VISIBLE)
    }

    @Test
    fun aProfileWithoutWeightShowsTheDefaultWeightOnTheCard() {
        // A new account: the profile's weight is empty until the user enters one.
        MineRun.signedIn()

        val page = openHome()

        val card = page.homeViewModel.providerListLiveData.value!!.first { it.multiType.itemType == ProviderMultiEntity.WEIGHT }
        // With no weight in the profile, the card still holds exactly one entry.
        assertEquals(1, card.weightDataList.size)
    }

    @Test
    fun aSuccessfulUploadClosesTheWindowOfSleepToSendAgain() {
        MineRun.signedIn(profile = mapOf("currentWeight" to "65"))
        val watch = MineRun.linkedWatch()
        // The watch rewrote last night's sleep, so the next upload reaches back to it.
        val key = NadalDataHelper.buildNadalSleepUpdateKey(watch.address)
        // Marks the sleep as rewritten one day back, so the next upload reaches back that far.
        SpUtils.put(key, System.currentTimeMillis() - 86_400_000L)
        // Yesterday's steps, which the next upload sends (today's wait for the day to end).
        AppDatabase.getInstance().getStepDataDao().insert(StepDataTable(DateUtils.formatTimeForDate(noon(LocalDate.now().minusDays(1)) * 1000), 1).apply {
            totalSteps = 800
            items = IntArray(24).also { it[12] = 800 }
            kcalItems = FloatArray(24)
            sportTimeItems = FloatArray(24)
            activeItems = IntArray(24)
        })

        HomeViewModel(MineRun.app).uploadWatchData()

        // A successful upload resets the key to 0, which closes the sleep window.
        MineRun.await { SpUtils.getLong(key) == 0L }
    }
}
