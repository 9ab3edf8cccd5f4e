/*
 * Sets each control on the women's health settings page and saves. It then checks that DataManger
 * returns the same values and that the page reported RESULT_OK. The checks read DataManger right
 * after the click, so saving must store the values before performClick returns.
 */
package com.caldatro.module_home

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.NumberPicker
import app.resources.Id
import com.caldatro.module_home.manager.DataManger
import com.caldatro.module_home.view.activity.WomanHealthSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The women's health settings are kept for the calendar. */
@RunWith(RobolectricTestRunner::class)
class WomanSettingsTest {

    @Test
    fun womensHealthSettingsAreKept() {
        val page = Robolectric.buildActivity(WomanHealthSettingActivity::class.java).setup().get()

        page.findViewById<CompoundButton>(Id.switchIntelligentPrediction).isChecked = false
        // NumberPicker.setValue does not call the change listener, so these values are kept only
        // if the page reads the pickers when save is clicked.
        page.findViewById<NumberPicker>(Id.npPeriodLength).value = 4
        page.findViewById<NumberPicker>(Id.npCycleLength).value = 32
        page.findViewById<CompoundButton>(Id.switchPeriodStart).isChecked = true
        page.findViewById<View>(Id.tvSave).performClick()

        val data = DataManger.getInstance()
        assertFalse(data.isIntelligentPrediction())
        assertEquals(4, data.getDefaultPeriodDays())
        assertEquals(32, data.getDefaultCycleDays())
        assertTrue(data.getPeriodStart())
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }
}
