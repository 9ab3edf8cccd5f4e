/*
 * Draws a list of samples as a red polyline across the view's full width. setLineData stores the
 * samples and the value range and requests a redraw. onDraw then spaces the points evenly and maps
 * each value between minValue and maxValue onto the height, from bottom to top. duration is stored
 * but onDraw does not read it.
 */
package com.caldatro.hayloufun.sport.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/** The pace / heart-rate line chart of a workout's detail page. */
class LineChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The samples drawn, the top of the value axis, the workout's seconds and the axis' bottom. */
    var values: List<Int> = emptyList()
        private set
    var maxValue = 0
        private set
    var duration = 0L
        private set
    var minValue = 0
        private set

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFEF4444")
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }

    fun setLineData(values: MutableList<Int>, maxValue: Int, duration: Long, minValue: Int) {
        this.values = values
        this.maxValue = maxValue
        this.duration = duration
        this.minValue = minValue
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Fewer than two points, a range whose top is not above its bottom (which would divide by
        // zero), or a view of zero width draws nothing.
        if (values.size < 2 || maxValue <= minValue || width == 0) return
        val path = Path()
        // Points sit evenly apart: 5 samples on a 400 px wide view are 100 px apart, with the
        // first at x 0 and the last at x 400.
        val stepX = width.toFloat() / (values.size - 1)
        // Values are clamped into the range. With min 60, max 180 and a height of 300, the value
        // 120 gives y = 300 - 60/120*300 = 150, the middle, and the value 200 clamps to 180,
        // giving y 0, the top.
        values.forEachIndexed { index, value ->
            val y = height - (value.coerceIn(minValue, maxValue) - minValue).toFloat() / (maxValue - minValue) * height
            if (index == 0) path.moveTo(0f, y) else path.lineTo(index * stepX, y)
        }
        canvas.drawPath(path, linePaint)
    }
}
