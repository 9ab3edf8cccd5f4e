/*
 * Compound view that inflates a single-day calendar layout into itself and exposes a setter for
 * its day label.
 */
package com.caldatro.lib_common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.resource.DialogIdRes
import app.resource.LayoutIds

/**
 *
 * 日历天布局
 */
class CalendarDayView : LinearLayout {
    private lateinit var dayTextView : TextView
    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * 页面扎布局且初始化
     */
    private fun init() {
        inflate(context, LayoutIds.common_calendar_day, this)
        dayTextView = findViewById(DialogIdRes.tvCalendar)
    }

    /**
     * dayTextView is assigned in init, which every constructor reaches through the three-argument
     * one, so this can be called right after construction.
     */
    fun setCalendarDay(day: String) {
        dayTextView.text = day
    }

}
