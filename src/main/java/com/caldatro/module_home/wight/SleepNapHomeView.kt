package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.caldatro.lib_room.table.SleepNap

/**
 * The sleep card's naps of a day that had no night sleep: one bar per nap, its length by the nap's
 * minutes (a nap of two hours or more fills the width).
 */
class SleepNapHomeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val naps = ArrayList<SleepNap>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(255, 143, 57) }

    fun setValue(value: List<SleepNap>) {
        naps.clear()
        naps.addAll(value)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (naps.isEmpty()) return
        val rowHeight = height / naps.size.toFloat()
        naps.forEachIndexed { i, nap ->
            val w = width * (nap.duration.coerceIn(0, 120) / 120f)
            canvas.drawRect(0f, i * rowHeight + rowHeight * 0.2f, w, (i + 1) * rowHeight - rowHeight * 0.2f, paint)
        }
    }
}
