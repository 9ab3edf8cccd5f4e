/*
 * Opens the sport settings screen with voice on and per-km voice off, then clicks each item and
 * checks its effect. Each switch is found as the only SwitchCompat child of its item view, and
 * clicking it flips the saved preference. The other items must start their pages. The heart-rate
 * page opens through the app's routes, so its start is read from the application rather than from
 * the activity.
 */
package com.caldatro.hayloufun.sport

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.haylou.ui.bg.BgSettingActivity
import com.caldatro.hayloufun.sport.ui.activity.SportSettingActivity
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.view.CommItemView
import com.caldatro.module_device.setting.activity.SportHrMonitorActivity
import com.brivenor.module_mine.MineRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sport settings: the voice switches show and save their settings; background settings, the
 * workout heart-rate alert (whose setting reaching the watch HealthMonitoringTest runs) and the
 * glossary open.
 */
@RunWith(RobolectricTestRunner::class)
class SportSettingsTest {

    /**
     * single() fails if the item has no direct SwitchCompat child, or more than one.
     */
    private fun CommItemView.switch(): SwitchCompat =
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<SwitchCompat>().single()

    @Test
    fun voiceSwitchesSaveAndOtherItemsOpenTheirPages() {
        SpUtils.put("sport_key_is_speech", true)
        SpUtils.put("sport_key_is_km_speech", false)
        val activity = Robolectric.buildActivity(SportSettingActivity::class.java).setup().get()
        val speech = activity.mBinding.itemSpeech.switch()
        val kmSpeech = activity.mBinding.itemKmSpeech.switch()
        assertTrue(speech.isChecked)
        assertFalse(kmSpeech.isChecked)

        // Each click inverts the saved value: speech goes from true to false, and per-km voice
        // from false to true.
        speech.performClick()
        kmSpeech.performClick()
        assertFalse(SpUtils.getBoolean("sport_key_is_speech"))
        assertTrue(SpUtils.getBoolean("sport_key_is_km_speech"))

        activity.mBinding.itemBgSetting.performClick()
        assertEquals(BgSettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Routes are registered here, just before the item that navigates through them.
        MineRun.routesFromThisApp()
        activity.mBinding.itemHrMonitor.performClick()
        assertEquals(SportHrMonitorActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        activity.mBinding.itemSportNoun.performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The background-setting state label must have text once the screen is set up.
        assertTrue(activity.mBinding.tvBgSettingState.text.isNotEmpty())
    }
}
