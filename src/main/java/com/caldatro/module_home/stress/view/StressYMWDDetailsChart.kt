/*
 * Stress range chart built on the base details chart. setData copies the points and a selection.
 * pointCount, drawPoint and onPointSelected supply the bars and touches to the base chart, and a
 * touched index is forwarded with its point to the listener set in setOnSelectListener.
 */
package com.caldatro.module_home.stress.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import com.caldatro.module_home.wight.YMWDDetailsBaseChart
import stress.StressCalculator
import stress.chart.StressChartData
import java.time.DayOfWeek

/**
 * Stress as a range bar (minimum to maximum, 0-100) per half hour, day or month, coloured by the
 * level of its average; touching a bar reports its point.
 */
class StressYMWDDetailsChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : YMWDDetailsBaseChart(context, attrs) {

    private val points = ArrayList<StressChartData>()
    private var listener: ((Int, StressChartData) -> Unit)? = null
    private val levelColors = intArrayOf(Color.rgb(62, 157, 251), Color.rgb(31, 206, 107), Color.rgb(255, 143, 57), Color.rgb(255, 65, 65))

    fun setChartType(type: Int, firstDay: DayOfWeek = DayOfWeek.MONDAY) {
        chartType = type
        firstDayOfWeek = firstDay
        invalidate()
    }

    fun setOnSelectListener(listener: (index: Int, point: StressChartData) -> Unit) {
        this.listener = listener
    }

    /** The points in order; selectIndex marks one (-1 none). */
    fun setData(data: List<StressChartData>, firstLoad: Boolean = false, selectIndex: Int = -1) {
        points.clear()
        points.addAll(data)
        // An index outside the new data, such as 48 for 48 points, clears the selection to -1.
        selectedIndex = if (selectIndex in data.indices) selectIndex else -1
        invalidate()
    }

    override fun pointCount() = points.size

    override fun onPointSelected(index: Int) {
        listener?.invoke(index, points[index])
    }

    override fun drawPoint(canvas: Canvas, index: Int, left: Float, right: Float, top: Float, bottom: Float) {
        val point = points[index]
        // A max of 0 or less means no reading, so the slot stays empty.
        if (point.max <= 0) return
        // Maps 0-100 onto bottom to top: on a bar area from 100 to 300 px, a value of 50 lands at
        // 200.
        fun y(value: Int) = bottom - (bottom - top) * value.coerceIn(0, 100) / 100f
        barPaint.color = levelColors[(StressCalculator.getLevel(point.avg) - 1).coerceIn(0, 3)]
        // Extending by density at both ends keeps a bar visible when min equals max; the selected
        // index draws with selectedPaint instead of the level colour.
        canvas.drawRect(left, y(point.max) - density, right, y(point.min) + density, if (index == selectedIndex) selectedPaint else barPaint)
    }
}
