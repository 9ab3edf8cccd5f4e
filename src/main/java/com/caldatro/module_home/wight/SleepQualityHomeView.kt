package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.caldatro.module_home.bean.SleepDay

/**
 * The sleep card's strip of the night: one band per stage segment, in order, its height by stage
 * (deep lowest, awake highest).
 */
class SleepQualityHomeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var day: SleepDay? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The night's segments; startTime and endTime (epoch seconds) bound the strip. */
    fun setData(day: SleepDay, startTime: Long, endTime: Long) {
        this.day = day
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val items = day?.items ?: return
        val total = items.sumOf { it.duration }.takeIf { it > 0 } ?: return
        var x = 0f
        items.forEach { item ->
            val w = width * item.duration / total.toFloat()
            val level = when (item.status) {
                1 -> 4
                4 -> 3
                2 -> 2
                SleepDay.STATUS_NAP -> 2
                else -> 1
            }
            paint.color = when (item.status) {
                1 -> Color.rgb(91, 63, 214)
                2 -> Color.rgb(142, 124, 255)
                4 -> Color.rgb(62, 157, 251)
                SleepDay.STATUS_NAP -> Color.rgb(255, 143, 57)
                else -> Color.rgb(255, 184, 77)
            }
            val top = height * (level - 1) / 4f
            canvas.drawRect(x, top, x + w, top + height / 4f, paint)
            x += w
        }
    }
}
