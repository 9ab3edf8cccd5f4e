/*
 * Drives the home page of the app's main activity with a watch config that enables no measuring
 * features. It taps the SpO2 and stress cards in the home list and checks that each tap starts the
 * matching unsupported page. It then builds each of those pages from the captured intent and reads
 * its message. The watch config lives on WatchDataHelper and is shared, so the test saves it first
 * and puts it back in a finally block, keeping later tests on the original value.
 */
package com.caldatro.module_home

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.resources.Id
import com.brarivia.protocol.config.WatchConfig
import com.brivenor.module_mine.MineRun
import com.caldatro.hayloufun.HomeActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.databinding.HomeFragmentHomeBinding
import com.caldatro.module_home.stress.ui.StressUnSupportDetailsActivity
import com.caldatro.module_home.view.activity.Spo2UnSupportDetailsActivity
import com.caldatro.module_home.view.fragment.HomeFragment
import com.yc.ute.WatchRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A watch without SpO2 or stress measuring gets a page that says so instead of the history. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UnsupportedPagesTest {

    @After
    fun close() = MineRun.close()

    @Test
    fun theSpo2AndStressCardsOfAWatchThatMeasuresNeitherOpenPagesThatSaySo() {
        MineRun.signedIn()
        val config = WatchDataHelper.watchData.watchConfig
        // The watch reported neither SpO2 nor stress measuring.
        WatchDataHelper.watchData.watchConfig = WatchConfig()
        try {
            MineRun.routesFromThisApp()
            WatchRun.start()
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            // The home page is found among the activity's fragments by type; first throws if setup
            // did not attach it.
            val page = home.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
            val list = DataBindingUtil.getBinding<HomeFragmentHomeBinding>(page.requireView())!!.recyclerView
            // The list is measured and laid out by hand, 20000px tall, so that every card gets a
            // view holder. findViewHolderForAdapterPosition returns null for a position with none,
            // and the !! in tap would then throw.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            // Finds the card's position in the view model's provider list by item type, then
            // clicks that row's view; the list must already be posted or the !! fails.
            fun tap(card: Int) = list.findViewHolderForAdapterPosition(
                page.homeViewModel.providerListLiveData.value!!.indexOfFirst { it.multiType.itemType == card })!!.itemView.performClick()

            tap(ProviderMultiEntity.BLOOD_OXYGEN)
            // nextStartedActivity removes the recorded intent, so each tap's intent is read right
            // after that tap and before the next.
            val spo2 = shadowOf(MineRun.app).nextStartedActivity
            assertEquals(Spo2UnSupportDetailsActivity::class.java.name, spo2.component!!.className)
            tap(ProviderMultiEntity.STRESS)
            val stress = shadowOf(MineRun.app).nextStartedActivity
            assertEquals(StressUnSupportDetailsActivity::class.java.name, stress.component!!.className)

            assertEquals("This watch does not measure blood oxygen", Robolectric.buildActivity(Spo2UnSupportDetailsActivity::class.java, spo2)
                .setup().get().findViewById<TextView>(Id.tvUnsupport).text.toString())
            assertEquals("This watch does not measure stress", Robolectric.buildActivity(StressUnSupportDetailsActivity::class.java, stress)
                .setup().get().findViewById<TextView>(Id.tvUnsupport).text.toString())
        } finally {
            WatchDataHelper.watchData.watchConfig = config
        }
    }
}
