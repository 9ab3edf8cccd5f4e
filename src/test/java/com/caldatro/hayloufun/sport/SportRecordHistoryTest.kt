package com.caldatro.hayloufun.sport

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.Utils
import com.caldatro.AppDatabase
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.viewmodel.SportRecordViewModel
import com.caldatro.lib_room.table.SportTable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/** Workout history: the saved workouts of one sport group, newest first, with their totals. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportRecordHistoryTest {

    private fun <T : Any> LiveData<T?>.await(): T {
        val end = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return value!!
    }

    private fun workout(startSec: Long, type: Int, distance: Float, cal: Int, duration: Int) = SportTable(
        startTime = Date(startSec * 1000), endTime = Date((startSec + duration) * 1000),
        type = type, distance = distance, cal = cal, duration = duration
    )

    @Test
    fun historyOfOneGroupWithItsTotals() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        AppDatabase.initDatabase("2001")
        AppDatabase.getInstance().getSportDao().insert(
            mutableListOf(
                workout(1_700_000_000, SportTypeManager.SPORTTYE_RUNNING, 5.2f, 300, 1800),
                workout(1_700_100_000, SportTypeManager.SPORTTYPE_RIDE, 20f, 500, 3600),
                workout(1_700_200_000, SportTypeManager.SPORTTYPE_RUNNING_INDOOR, 3.0f, 200, 1200)
            )
        )

        val vm = SportRecordViewModel(app)
        vm.refreshSportRecords(SportTypeManager.SPORT_MAIN_TYPE_RUN_WALK)
        vm.loadSportTotal(SportTypeManager.SPORT_MAIN_TYPE_RUN_WALK)

        val records = vm.getSportRecordList().await()
        assertEquals(listOf(1_700_200_000L, 1_700_000_000L), records.map { it.startTime })
        val total = vm.getSportRecordTotal().await()
        assertEquals(2, total.sportTimes)
        assertEquals(500, total.totalKcal.toInt())
        assertEquals(3000, total.duration)
    }
}
