package com.caldatro.hayloufun.sport.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The pace / heart-rate line chart of a workout's detail page. */
class LineChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
