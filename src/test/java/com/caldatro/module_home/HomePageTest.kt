package com.caldatro.module_home

import android.Manifest
import android.content.Context
import android.location.LocationManager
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
import com.caldatro.haylou.utils.DateUtils
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.viewmodel.HomeViewModel
import com.caldatro.module_device.dial.ui.DialActivity
import com.caldatro.module_device.search.activity.DeviceGroupActivity
import com.caldatro.module_device.search.activity.DeviceScanQrCodeActivity
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.databinding.HomeFragmentHomeBinding
import com.caldatro.module_home.view.fragment.HomeFragment
import com.brivenor.module_mine.ui.activity.PersonalInfoActivity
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
import java.time.LocalDate
import java.time.ZoneId

/** The home page itself: the "+" menu, the device card, the tip cards, the upload of synced data. */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {

    @After
    fun close() = MineRun.close()

    private lateinit var home: ActivityController<HomeActivity>

    private fun openHome(): HomeFragment {
        MineRun.routesFromThisApp()
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        MineRun.idle()
        return home.get().supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    /** The user leaves the home page and comes back. */
    private fun comeBack() {
        home.pause().resume()
        MineRun.idle()
    }

    private fun HomeFragment.views(): HomeFragmentHomeBinding = DataBindingUtil.getBinding(requireView())!!

    private fun noon(day: LocalDate) = day.atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()

    @Test
    fun thePlusMenuOpensTheQrScannerAndTheDeviceList() {
        MineRun.signedIn(profile = mapOf("currentWeight" to "65"))
        shadowOf(MineRun.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf((MineRun.app.getSystemService(Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter).setEnabled(true)
        shadowOf(MineRun.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val page = openHome()

        page.views().menuButton.performClick()
        val menu = shadowOf(MineRun.app).latestPopupWindow
        assertTrue(menu.isShowing)
        menu.contentView.findViewById<View>(Id.scanLayout).performClick()
        MineRun.idle()
        assertEquals(DeviceScanQrCodeActivity::class.java.name, shadowOf(MineRun.app).nextStartedActivity.component!!.className)
        assertFalse(menu.isShowing)

        page.views().menuButton.performClick()
        menu.contentView.findViewById<View>(Id.addDeviceLayout).performClick()
        MineRun.idle()
        assertEquals(DeviceGroupActivity::class.java.name, shadowOf(MineRun.app).nextStartedActivity.component!!.className)
        assertFalse(menu.isShowing)
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    @Test
    fun theDeviceCardShowsTheWatchAndOpensItsWatchFaces() {
        MineRun.signedIn(profile = mapOf("currentWeight" to "65"))
        val watch = MineRun.linkedWatch()
        // Pairing keeps the watch as a device of type 2.
        AppDatabase.getInstance().getBoundedDeviceDao().insert(BoundedDeviceTable(address = watch.address, name = watch.name, type = 2))
        val page = openHome()
        val list = page.views().recyclerView
        fun card() = views(list).firstOrNull { it.id == Id.tvDialCenter }
        MineRun.await {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 6000)
            card() != null
        }
        assertTrue(views(list).any { it is TextView && it.id == Id.tvName && it.text == watch.name })

        card()!!.performClick()

        assertEquals(DialActivity::class.java.name, shadowOf(MineRun.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theTipCardsLeadToTheBackgroundSettingsAndThenToTheProfile() {
        MineRun.signedIn(profile = mapOf("currentWeight" to "65"))
        val page = openHome()
        val cards = page.views()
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
        comeBack()
        assertFalse(cards.firstRegisterCard.cardLayout.visibility == View.VISIBLE)
    }

    @Test
    fun aProfileWithoutWeightShowsTheDefaultWeightOnTheCard() {
        // A new account: the profile's weight is empty until the user enters one.
        MineRun.signedIn()

        val page = openHome()

        val card = page.homeViewModel.providerListLiveData.value!!.first { it.multiType.itemType == ProviderMultiEntity.WEIGHT }
        assertEquals(1, card.weightDataList.size)
    }

    @Test
    fun aSuccessfulUploadClosesTheWindowOfSleepToSendAgain() {
        MineRun.signedIn(profile = mapOf("currentWeight" to "65"))
        val watch = MineRun.linkedWatch()
        // The watch rewrote last night's sleep, so the next upload reaches back to it.
        val key = NadalDataHelper.buildNadalSleepUpdateKey(watch.address)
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

        MineRun.await { SpUtils.getLong(key) == 0L }
    }
}
