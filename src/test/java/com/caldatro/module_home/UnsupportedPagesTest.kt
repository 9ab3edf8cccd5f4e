package com.caldatro.module_home

import android.widget.TextView
import app.resources.Id
import com.caldatro.module_home.stress.ui.StressUnSupportDetailsActivity
import com.caldatro.module_home.view.activity.Spo2UnSupportDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A watch without SpO2 or stress measuring gets a page that says so instead of the history. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UnsupportedPagesTest {

    @Test
    fun pagesSayWhatTheWatchDoesNotMeasure() {
        val spo2 = Robolectric.buildActivity(Spo2UnSupportDetailsActivity::class.java).setup().get()
        assertEquals("This watch does not measure blood oxygen", spo2.findViewById<TextView>(Id.tvUnsupport).text.toString())
        val stress = Robolectric.buildActivity(StressUnSupportDetailsActivity::class.java).setup().get()
        assertEquals("This watch does not measure stress", stress.findViewById<TextView>(Id.tvUnsupport).text.toString())
    }
}
