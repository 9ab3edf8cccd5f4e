/*
 * Shows the bundled licence text in one TextView, and start opens the screen.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.example.module_mine.R
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.TitleBarLayout
import com.brarivia.lib_base.ui.BaseActivity

/**
 * 开源许可: the open-source libraries the app uses and their licences (raw/mine_open_source_licenses).
 */
class OpenSourceLicenseActivity : BaseActivity(R.layout.mine_activity_open_source_license) {

    companion object {
        fun start(context: Context) {
            // Starts without FLAG_ACTIVITY_NEW_TASK, so the context passed should be an activity,
            // since Android refuses this start from other contexts.
            context.startActivity(Intent(context, OpenSourceLicenseActivity::class.java))
        }
    }

    override fun init() {
        findViewById<TitleBarLayout>(R.id.titleBar).setTitle(getString(R.string.mine_open_source_license), ITitleBarLayout.POSITION.LEFT)
        // Reads the whole raw file at once, on the main thread during init; use closes the reader
        // even if reading throws.
        findViewById<TextView>(R.id.tvLicense).text =
            resources.openRawResource(R.raw.mine_open_source_licenses).bufferedReader().use { it.readText() }
    }
}
