package com.caldatro.hayloufun.sport.view.piechart.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The pie of the time spent in each heart-rate zone on a workout's detail page. */
class SportHeartPieChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
