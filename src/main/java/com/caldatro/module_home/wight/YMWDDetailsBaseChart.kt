package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.time.DayOfWeek

/**
 * What the day / week / month / year detail charts share: the chart type (0 day, 1 week, 2 month,
 * 3 year), one slot per point along the x axis, the x-axis labels, and picking a slot by touch.
 */
abstract class YMWDDetailsBaseChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    protected var chartType = 0
    protected var firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY
    protected var monthDays = 31
    protected var selectedIndex = -1
    protected val density = resources.displayMetrics.density
    protected val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(62, 157, 251) }
    protected val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textSize = 10 * density
        textAlign = Paint.Align.CENTER
    }
    private val labelHeight get() = labelPaint.textSize * 2

    /** The points drawn now. */
    protected abstract fun pointCount(): Int

    /** Tells the listener about the point at index. */
    protected abstract fun onPointSelected(index: Int)

    /** Draws the point at index into the given column; bottom is the x axis. */
    protected abstract fun drawPoint(canvas: Canvas, index: Int, left: Float, right: Float, top: Float, bottom: Float)

    fun setMonthDays(month: Int, days: Int) {
        monthDays = days
        invalidate()
    }

    /** The slots of the chart type: 48 half hours, 7 days, the days of the month or 12 months. */
    protected fun slotCount(): Int = when (chartType) {
        0 -> 48
        1 -> 7
        2 -> monthDays
        else -> 12
    }

    private fun columns() = pointCount().coerceAtLeast(1)

    private fun label(index: Int): String? = when (chartType) {
        0 -> if (index % (columns() / 4).coerceAtLeast(1) == 0) "%02d:00".format(index * 24 / columns()) else null
        1 -> firstDayOfWeek.plus(index.toLong()).name.take(3)
        2 -> if (index == 0 || (index + 1) % 5 == 0) "${index + 1}" else null
        else -> "${index + 1}"
    }

    override fun onDraw(canvas: Canvas) {
        val columns = columns()
        val width = width.toFloat() / columns
        val bottom = height - labelHeight
        for (i in 0 until pointCount()) {
            drawPoint(canvas, i, i * width + width * 0.2f, (i + 1) * width - width * 0.2f, labelPaint.textSize, bottom)
        }
        for (i in 0 until columns) {
            label(i)?.let { canvas.drawText(it, i * width + width / 2, height - labelPaint.textSize / 2, labelPaint) }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (pointCount() == 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
                val index = (event.x / width * columns()).toInt().coerceIn(0, pointCount() - 1)
                // A new touch reports its slot again, as the same slot may report another part.
                if (index != selectedIndex || event.actionMasked == MotionEvent.ACTION_DOWN) {
                    selectedIndex = index
                    invalidate()
                    onPointSelected(index)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
