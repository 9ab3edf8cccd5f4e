package com.caldatro.hayloufun.sport.view.piechart.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.item.ColorItem

/** The pie of the time spent in each heart-rate zone on a workout's detail page. */
class SportHeartPieChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The zones drawn, each a colour and its share (the shares need not add up to 100). */
    var items: List<ColorItem> = emptyList()
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    fun setPieData(items: List<ColorItem>) {
        this.items = items
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = items.sumOf { it.itemValue }
        if (total <= 0) return
        val size = minOf(width, height).toFloat()
        bounds.set(0f, 0f, size, size)
        var start = -90f
        items.forEach {
            val sweep = it.itemValue * 360f / total
            paint.color = it.color
            canvas.drawArc(bounds, start, sweep, true, paint)
            start += sweep
        }
    }
}
