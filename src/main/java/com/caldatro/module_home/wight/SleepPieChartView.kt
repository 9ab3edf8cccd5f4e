/*
 * Draws the values given to setPieData as arcs of one ring, one after another clockwise from the
 * top, each arc's sweep being its share of their sum; setPieData replaces the values and asks for
 * a redraw.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The night's stages as a ring: deep, light, REM and awake minutes, in that order.
 */
class SleepPieChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val values = ArrayList<Float>()
    private val colors = intArrayOf(Color.rgb(91, 63, 214), Color.rgb(142, 124, 255), Color.rgb(62, 157, 251), Color.rgb(255, 184, 77))
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // 14 dp, turned into pixels.
        strokeWidth = 14 * resources.displayMetrics.density
    }

    fun setPieData(data: List<Float>) {
        values.clear()
        values.addAll(data)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val total = values.sum()
        // An empty list or a zero sum draws nothing, so the sweep never divides by zero.
        if (total <= 0f) return
        // Half the stroke is inset so the ring stays inside the square of the shorter side.
        val inset = paint.strokeWidth / 2
        val size = minOf(width, height).toFloat()
        val oval = RectF(inset, inset, size - inset, size - inset)
        // -90 degrees is the top.
        var start = -90f
        values.forEachIndexed { i, value ->
            val sweep = 360f * value / total
            paint.color = colors[i % colors.size]
            canvas.drawArc(oval, start, sweep, false, paint)
            start += sweep
        }
    }
}
