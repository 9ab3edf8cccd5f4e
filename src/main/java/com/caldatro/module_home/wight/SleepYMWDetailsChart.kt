/*
 * setData stores the bars, the base chart's onDraw calls drawPoint once per bar, and drawPoint
 * keeps the column's top and bottom. A touch is stored in onTouchEvent before the base picks a
 * slot and calls onPointSelected. onPointSelected uses that y and the bounds from the last draw to
 * tell a touch on the nap part from one on the night part, so it needs at least one draw first.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import com.caldatro.module_home.bean.SleepWeek
import java.time.DayOfWeek

/**
 * Sleep per night (week, month) or per month (year): a stacked bar of the stages (deep, light,
 * REM, awake) with the naps on top. Touching a bar reports its night's minutes, or its nap
 * minutes when the touch is on the nap part.
 */
class SleepYMWDetailsChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : YMWDDetailsBaseChart(context, attrs) {

    private val bars = ArrayList<SleepWeek>()
    private var listener: ((Int, Float, Boolean) -> Unit)? = null
    private var touchY = 0f
    private var drawTop = 0f
    private var drawBottom = 0f
    private val stagePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val stageColors = mapOf(
        1 to Color.rgb(91, 63, 214), 2 to Color.rgb(142, 124, 255), 4 to Color.rgb(62, 157, 251),
        3 to Color.rgb(255, 184, 77), NAP to Color.rgb(255, 143, 57)
    )

    /** 0 week, 1 month, 2 year. */
    fun setChartType(type: Int, firstDay: DayOfWeek = DayOfWeek.MONDAY) {
        // The base numbers its types with 0 as the day chart, so each type here moves up by one.
        chartType = when (type) {
            0 -> 1
            1 -> 2
            else -> 3
        }
        firstDayOfWeek = firstDay
        invalidate()
    }

    fun setOnSelectListener(listener: (index: Int, minutes: Float, isNap: Boolean) -> Unit) {
        this.listener = listener
    }

    fun setData(data: List<SleepWeek>, selectIndex: Int = -1) {
        bars.clear()
        bars.addAll(data)
        // An index outside the data becomes -1, meaning no selection.
        selectedIndex = if (selectIndex in data.indices) selectIndex else -1
        invalidate()
    }

    fun hasData(): Boolean = bars.any { it.total > 0 }

    override fun pointCount() = bars.size

    /**
     * Night minutes leave out the naps and type 3.
     */
    private fun nightMinutes(bar: SleepWeek) = bar.items.filter { it.sleepType != NAP && it.sleepType != 3 }.sumOf { it.sleepValue }

    private fun napMinutes(bar: SleepWeek) = bar.items.filter { it.sleepType == NAP }.sumOf { it.sleepValue }

    /**
     * The tallest bar's total sets the height, but never less than 60 minutes, so short nights
     * don't fill the chart; with a tallest bar of 420 minutes, a 210-minute bar reaches half the
     * height.
     */
    private fun scale() = maxOf(bars.maxOfOrNull { it.items.sumOf { item -> item.sleepValue } } ?: 0, 60).toFloat()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Kept before super, because the base's handler calls onPointSelected, which reads this y.
        touchY = event.y
        return super.onTouchEvent(event)
    }

    override fun onPointSelected(index: Int) {
        val bar = bars[index]
        // Naps are stacked last, so the nap part starts at the stack's top: with bounds 20 to 220,
        // a scale of 480 and a 480-minute bar, it starts at 20, and 60 nap minutes end it at 45.
        val napTop = drawBottom - ((drawBottom - drawTop) * (bar.items.sumOf { it.sleepValue }) / scale())
        val napBottom = napTop + (drawBottom - drawTop) * napMinutes(bar) / scale()
        val isNap = napMinutes(bar) > 0 && touchY in napTop..napBottom
        listener?.invoke(index, (if (isNap) napMinutes(bar) else nightMinutes(bar)).toFloat(), isNap)
    }

    override fun drawPoint(canvas: Canvas, index: Int, left: Float, right: Float, top: Float, bottom: Float) {
        drawTop = top
        drawBottom = bottom
        var y = bottom
        for (type in listOf(1, 2, 4, 3, NAP)) {
            val minutes = bars[index].items.filter { it.sleepType == type }.sumOf { it.sleepValue }
            // Types with no minutes add no band.
            if (minutes <= 0) continue
            val h = (bottom - top) * minutes / scale()
            stagePaint.color = stageColors.getValue(type)
            // While a bar is selected, the other bars are drawn faded.
            stagePaint.alpha = if (selectedIndex == -1 || selectedIndex == index) 255 else 120
            canvas.drawRect(left, y - h, right, y, stagePaint)
            y -= h
        }
    }

    companion object {
        private const val NAP = 999
    }
}
