package com.caldatro.hayloufun.sport.test

import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.SpUtils

/**
 * Test settings of GPS tracking (opened from the debug panel): the location update interval and
 * distance used instead of the defaults, and whether each location is written to the track log.
 * The screen shows the stored values; Save stores the four and closes it.
 */
class SportTestTrackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_track_test)
        val testSetting = findViewById<CheckBox>(R.id.cb_track_test_setting)
        val minTime = findViewById<EditText>(R.id.et_track_min_time)
        val minDistance = findViewById<EditText>(R.id.et_track_min_distance)
        val trackLog = findViewById<CheckBox>(R.id.cb_track_log)
        testSetting.isChecked = isTestSettingEnabled()
        // An unset value leaves its field empty, so the field's hint names it.
        if (getTestMinTime() > 0) minTime.setText(getTestMinTime().toString())
        minDistance.setText(SpUtils.getString(KEY_MIN_DISTANCE))
        trackLog.isChecked = isTrackLogEnabled()
        findViewById<android.view.View>(R.id.btn_track_test_save).setOnClickListener {
            SpUtils.put(KEY_TEST_SETTING, testSetting.isChecked)
            SpUtils.put(KEY_MIN_TIME, minTime.text.toString().toLongOrNull() ?: 0L)
            SpUtils.put(KEY_MIN_DISTANCE, minDistance.text.toString())
            SpUtils.put(KEY_TRACK_LOG, trackLog.isChecked)
            finish()
        }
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
