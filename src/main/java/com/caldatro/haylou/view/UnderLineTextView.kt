/*
 * Draws a 2 dp bar on the bottom edge, centred and as wide as the measured text, only while the
 * view is selected.
 */
package com.caldatro.haylou.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A tab title that draws a line under itself while it is selected, in its text colour.
 */
class UnderLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * 2 dp in pixels: at density 3 the bar is 6 px tall.
     */
    private val lineHeight = 2 * resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isSelected) return
        linePaint.color = currentTextColor
        val textWidth = paint.measureText(text.toString())
        // Example: on a 300 px-wide view with text measuring 120 px, left is 90 and the bar runs
        // from 90 to 210.
        val left = (width - textWidth) / 2f
        canvas.drawRect(left, height - lineHeight, left + textWidth, height.toFloat(), linePaint)
    }
}
