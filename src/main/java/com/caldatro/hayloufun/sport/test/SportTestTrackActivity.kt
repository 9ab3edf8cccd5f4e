package com.caldatro.hayloufun.sport.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brarivia.lib_base.utils.SpUtils

/**
 * Test settings of GPS tracking (opened from the debug panel): the location update interval and
 * distance used instead of the defaults, and whether each location is written to the track log.
 */
class SportTestTrackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        private const val KEY_TEST_SETTING = "sport_test_track_setting"
        private const val KEY_MIN_TIME = "sport_test_track_min_time"
        private const val KEY_MIN_DISTANCE = "sport_test_track_min_distance"
        private const val KEY_TRACK_LOG = "sport_test_track_log"

        @JvmStatic
        fun isTestSettingEnabled(): Boolean = SpUtils.getBoolean(KEY_TEST_SETTING)

        @JvmStatic
        fun getTestMinTime(): Long = SpUtils.getLong(KEY_MIN_TIME)

        @JvmStatic
        fun getTestMinDistance(): Float = SpUtils.getString(KEY_MIN_DISTANCE)?.toFloatOrNull() ?: 0f

        @JvmStatic
        fun isTrackLogEnabled(): Boolean = SpUtils.getBoolean(KEY_TRACK_LOG)
    }
}
