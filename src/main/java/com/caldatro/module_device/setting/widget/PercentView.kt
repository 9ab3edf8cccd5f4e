/*
 * Draws the full grey track, then the progress arc over it starting at the top and sweeping
 * clockwise. The bounds are inset by half the stroke, so the thick line stays inside the view.
 */
package com.caldatro.module_device.setting.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Progress ring of the language sync: a grey track and a blue arc for the percentage (0 to 100).
 */
class PercentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var percentage: Int = 0
        private set

    /**
     * 12 dp converted to pixels, used as the width of both strokes.
     */
    private val stroke = 12 * resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.parseColor("#FFE0E0E0")
    }
    private val arc = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; strokeCap = Paint.Cap.ROUND; color = Color.parseColor("#FF3E9DFB")
    }
    private val bounds = RectF()

    fun setPercentage(value: Int) {
        // Values are clamped, so 150 draws a full ring and -5 an empty one; then a redraw is
        // requested.
        percentage = value.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = stroke / 2
        bounds.set(half, half, width - half, height - half)
        canvas.drawArc(bounds, 0f, 360f, false, track)
        // -90 degrees is the top; 45 percent sweeps 360f * 45 / 100 = 162 degrees, worked in float
        // because the float multiply comes first.
        canvas.drawArc(bounds, -90f, 360f * percentage / 100, false, arc)
    }
}
