/*
 * Shows the recorded weights, newest first, by observing LocalDataSource.weightChartEntity. The
 * rows are rebuilt on each change. The record button opens WeightDetailsActivity.
 */
package com.caldatro.haylou.ui.main.home

import android.widget.LinearLayout
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.StringResources
import com.blankj.utilcode.util.ActivityUtils
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.TitleBarLayout
import com.caldatro.module_home.R
import com.caldatro.module_home.view.activity.WeightDetailsActivity
import com.brarivia.lib_base.ui.BaseActivity

/**
 * Weight statistics: the recorded weights (from the scale or entered by hand), newest first, and
 * "record" to enter today's weight.
 */
class StatisticsWeightActivity : BaseActivity(LayoutIds.activity_statistics_weight) {

    override fun init() {
        findViewById<TitleBarLayout>(R.id.titleBar).setTitle(getString(StringResources.home_weight_title), ITitleBarLayout.POSITION.LEFT)
        findViewById<TextView>(R.id.tvRecordWeight).setOnClickListener {
            ActivityUtils.startActivity(WeightDetailsActivity::class.java)
        }
        // The observer is tied to this activity's lifecycle, and every emission rebuilds the list
        // from scratch.
        LocalDataSource.weightChartEntity.observe(this) { chart ->
            val list = findViewById<LinearLayout>(R.id.llWeightHistory)
            list.removeAllViews()
            // The history is stored oldest first, so it is reversed to put the newest at the top.
            // A null chart or a null history gives no rows.
            chart?.weightHistory.orEmpty().reversed().forEach { record ->
                val row = TextView(this)
                // Grams are converted to kilograms, for example 65300 g shows as 65.3.
                row.text = getString(R.string.home_weight_value, record.weight / 1000f)
                row.setPadding(0, 8, 0, 8)
                list.addView(row)
            }
            // The empty notice shows when the chart is null, the history is null, or the history
            // is empty.
            findViewById<TextView>(R.id.tvWeightEmpty).visibility =
                if (chart?.weightHistory.isNullOrEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        }
    }
}
