package com.caldatro.module_home

import android.widget.TextView
import app.resources.Id
import com.brarivia.protocol.data.bean.RealStepData
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DBManager
import com.caldatro.haylou.db.datahelper.NadalDataHelper
import com.caldatro.haylou.utils.DateUtils
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.DailyActDetailsActivity
import com.caldatro.module_home.view.activity.WeightDetailsActivity
import com.caldatro.module_home.viewmodel.HomeViewModel
import com.kevalpatel2106.rulerpicker.RulerValuePicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.Date

/** The home page's cards show what the watch synced; the weight page turns the ruler into a BMI. */
@RunWith(RobolectricTestRunner::class)
class HomeCardsTest {

    @Before
    fun openUserDatabase() {
        DBManager.getInstance().init("9")
    }

    @After
    fun close() {
        AppDatabase.closeDatabase()
    }

    /** Today's steps as the watch syncs them: an earlier total, then the watch's push of 4321. */
    private fun syncTodaysStepsFromTheWatch() {
        val now = Date()
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        AppDatabase.getInstance().getStepDataDao().insert(
            StepDataTable(DateUtils.formatTimeForDate(now.time), 1).apply {
                // The day's earlier sync from the watch.
                totalSteps = 1200
                items = IntArray(24).also { it[hour] = 1200 }
                kcalItems = FloatArray(24)
                sportTimeItems = FloatArray(24)
                activeItems = IntArray(24)
            })
        // The watch pushes today's count as it changes.
        NadalDataHelper(null).onStepDataChanged(RealStepData(hour, 4321, 0, 2500, 0, 0))
    }

    @Test
    fun todaysStepsFromTheWatchShowOnTheDailyActivityCard() {
        syncTodaysStepsFromTheWatch()

        val cards = HomeViewModel(RuntimeEnvironment.getApplication()).buildHomeCards()

        val dayTask = cards.first { it.multiType.itemType == ProviderMultiEntity.DAY_TASK }
        assertEquals(4321, dayTask.todayStepHomeInfo.stepValue)
    }

    @Test
    fun theDailyActivityPageShowsTheDaysSteps() {
        syncTodaysStepsFromTheWatch()

        val page = Robolectric.buildActivity(DailyActDetailsActivity::class.java).setup().get()

        assertEquals("4321", page.mBinding.incStepView.tvValue.text.toString())
    }

    @Test
    fun theWeightOnTheRulerGivesTheBmiForTheUsersHeight() {
        // The signed-in user's profile: 175 cm.
        UserInfoManager.getInstance().setUserInfo(UserInfo(userId = 9, stature = "175", weight = "70"))
        val page = Robolectric.buildActivity(WeightDetailsActivity::class.java).setup().get()

        // The ruler counts tenths of a kilogram: 80.0 kg at 1.75 m.
        page.findViewById<RulerValuePicker>(Id.rulerPicker).selectValue(800)

        assertEquals("26.1", page.findViewById<TextView>(Id.tvBmi).text.toString())
        assertTrue(page.findViewById<TextView>(Id.tvWeight).text.startsWith("80.0"))
    }
}
