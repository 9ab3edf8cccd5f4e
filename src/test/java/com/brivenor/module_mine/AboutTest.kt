package com.brivenor.module_mine

import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.brivenor.module_mine.ui.activity.OpenSourceLicenseActivity
import com.example.module_mine.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** About: the open-source licences page lists the libraries and their licences. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun openSourceLicencesAreShown() {
        val screen = Robolectric.buildActivity(OpenSourceLicenseActivity::class.java).setup().get()

        val text = screen.findViewById<TextView>(R.id.tvLicense).text.toString()
        assertTrue(text.contains("Retrofit - Apache License 2.0"))
        assertTrue(text.contains("BaseRecyclerViewAdapterHelper - MIT License"))
    }
}
