/*
 * Draws one vertical bar per reading in stressData; assigning a new array triggers a redraw.
 */
package com.caldatro.module_home.stress.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import stress.StressCalculator

/**
 * The stress card's bars: the newest readings (0-100), coloured by level; zeros are gaps.
 */
class StressHomeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var stressData: IntArray = IntArray(0)
        set(value) {
            field = value
            invalidate()
        }
    private val colors = intArrayOf(Color.rgb(62, 157, 251), Color.rgb(31, 206, 107), Color.rgb(255, 143, 57), Color.rgb(255, 65, 65))
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        if (stressData.isEmpty()) return
        // Each reading gets an equal slice of the width, and its bar leaves 20% of the slice empty
        // on each side. For example, 30 readings on 300 px give 10 px slices and 6 px bars.
        val w = width / stressData.size.toFloat()
        stressData.forEachIndexed { i, value ->
            if (value <= 0) return@forEachIndexed
            // The level from getLevel is shifted to a 0-based index and clamped to the four
            // colours.
            paint.color = colors[(StressCalculator.getLevel(value) - 1).coerceIn(0, 3)]
            val top = height * (1 - value.coerceAtMost(100) / 100f)
            canvas.drawRect(i * w + w * 0.2f, top, (i + 1) * w - w * 0.2f, height.toFloat(), paint)
        }
    }
}
