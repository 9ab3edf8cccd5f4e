package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import com.caldatro.module_home.bean.Spo2DetailsBean
import java.time.DayOfWeek
import java.util.Date

/**
 * Blood oxygen as a range bar (minimum to maximum, 70-100 %) per half hour, day or month;
 * touching a bar reports its range and time.
 */
class YMWDDetailsSpo2Chart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : YMWDDetailsBaseChart(context, attrs) {

    /** (minimum, maximum, time) of each point. */
    private val points = ArrayList<Triple<Int, Int, Date>>()
    private var listener: ((Int, Int, Int, Date) -> Unit)? = null

    init {
        barPaint.color = Color.rgb(62, 157, 251)
        selectedPaint.color = Color.rgb(255, 65, 65)
    }

    fun initChart(type: Int, firstDay: DayOfWeek = DayOfWeek.MONDAY) {
        chartType = type
        firstDayOfWeek = firstDay
        invalidate()
    }

    fun setOnSelectListener(listener: (index: Int, min: Int, max: Int, date: Date) -> Unit) {
        this.listener = listener
    }

    /** One point per half hour of the day. */
    fun setData(slots: List<Spo2DetailsBean>, firstLoad: Boolean) {
        points.clear()
        slots.forEach { points.add(Triple(it.total.minSpo2, it.total.maxSpo2, it.list.firstOrNull()?.recordDate ?: Date())) }
        selectedIndex = -1
        invalidate()
    }

    /** (minimum, maximum, start in epoch seconds) per day or month; selectedIndex marks one (-1 none). */
    fun setData(ranges: List<Triple<Int, Int, Int>>, selectedIndex: Int = -1) {
        points.clear()
        ranges.forEach { points.add(Triple(it.first, it.second, Date(it.third * 1000L))) }
        this.selectedIndex = if (selectedIndex in ranges.indices) selectedIndex else -1
        invalidate()
    }

    override fun pointCount() = points.size

    override fun onPointSelected(index: Int) {
        val (min, max, date) = points[index]
        listener?.invoke(index, min, max, date)
    }

    override fun drawPoint(canvas: Canvas, index: Int, left: Float, right: Float, top: Float, bottom: Float) {
        val (min, max) = points[index]
        if (max <= 0) return
        fun y(value: Int) = bottom - (bottom - top) * (value.coerceIn(70, 100) - 70) / 30f
        canvas.drawRect(left, y(max) - density, right, y(min) + density, if (index == selectedIndex) selectedPaint else barPaint)
    }
}
