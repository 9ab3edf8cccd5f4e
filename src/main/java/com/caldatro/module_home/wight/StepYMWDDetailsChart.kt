/*
 * setData stores the bars and the target. The base chart's onDraw calls drawPoint for each bar,
 * and one scale is shared by the bars and the target line. A touch goes through the base, which
 * picks the slot and calls onPointSelected, which gives the listener that bar's value and date.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import java.time.DayOfWeek
import java.util.Date

/**
 * Bars of steps (or kilocalories) per half hour, day or month, with the target as a dashed line;
 * touching a bar reports its value and date.
 */
class StepYMWDDetailsChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : YMWDDetailsBaseChart(context, attrs) {

    private val values = ArrayList<Pair<Number, Date>>()
    private var target = 0
    private var listener: ((Int, Float, Date) -> Unit)? = null
    private val targetPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(255, 143, 57)
        strokeWidth = 1.5f * density
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(6 * density, 4 * density), 0f)
    }

    /**
     * The base paint gets this chart's bar colour.
     */
    init {
        barPaint.color = Color.rgb(31, 206, 107)
    }

    fun initChart(type: Int, firstDay: DayOfWeek = DayOfWeek.MONDAY) {
        // Uses the base's numbering as it stands, where 0 is the day chart.
        chartType = type
        firstDayOfWeek = firstDay
        invalidate()
    }

    fun setOnSelectListener(listener: (index: Int, value: Float, date: Date) -> Unit) {
        this.listener = listener
    }

    /**
     * The bars (value, date) in order and the target; selectedIndex marks one bar (-1 none).
     */
    fun setData(data: List<Pair<Number, Date>>, target: Int, firstLoad: Boolean = true, selectedIndex: Int = -1) {
        values.clear()
        values.addAll(data)
        this.target = target
        // An index outside the data becomes -1, so no bar is highlighted.
        this.selectedIndex = if (selectedIndex in data.indices) selectedIndex else -1
        invalidate()
    }

    override fun pointCount() = values.size

    override fun onPointSelected(index: Int) {
        listener?.invoke(index, values[index].first.toFloat(), values[index].second)
    }

    /**
     * The largest value, or the target when it is higher (never on the day chart), with a floor of
     * 1 against dividing by zero. With values 6000 and 9000 and a target of 8000 the scale is
     * 9000, so the target line sits at 8/9 of the height.
     */
    private fun scale() = maxOf(values.maxOfOrNull { it.first.toFloat() } ?: 0f, if (chartType != 0) target.toFloat() else 0f, 1f)

    override fun drawPoint(canvas: Canvas, index: Int, left: Float, right: Float, top: Float, bottom: Float) {
        val value = values[index].first.toFloat()
        // Zero or negative values draw no bar.
        if (value > 0) {
            val barTop = bottom - (bottom - top) * value / scale()
            canvas.drawRect(left, barTop, right, bottom, if (index == selectedIndex) selectedPaint else barPaint)
        }
        // Drawn only once, during the first bar, across the whole width; the day chart has no
        // target line.
        if (index == 0 && target > 0 && chartType != 0) {
            val y = bottom - (bottom - top) * target / scale()
            canvas.drawLine(0f, y, width.toFloat(), y, targetPaint)
        }
    }
}
