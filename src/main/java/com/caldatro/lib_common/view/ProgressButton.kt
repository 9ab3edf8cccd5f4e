package com.caldatro.lib_common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that fills from the left with the progress of a transfer (0..100) and shows the text
 * it is given. States: 0 normal (or failed, ready to retry), 1 in progress, 2 ready to start,
 * 3 finished.
 */
class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(0x66, 0, 0, 0) }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.argb(0x99, 0, 0, 0)
    }
    private var showBorder = true
    private var progressValue = 0f

    var state: Int = 0
        private set

    var progress: Int
        get() = progressValue.toInt()
        set(value) = setProgress(value.toFloat())

    fun setProgress(progress: Float) {
        progressValue = progress.coerceIn(0f, 100f)
        if (progressValue > 0f && progressValue < 100f) state = 1
        invalidate()
    }

    fun setState(state: Int) {
        this.state = state
        invalidate()
    }

    fun setCurrentText(text: CharSequence?) {
        setText(text)
    }

    fun setShowBorder(show: Boolean) {
        showBorder = show
        invalidate()
    }

    /** Back to the start: no progress, normal state. */
    fun reset() {
        progressValue = 0f
        state = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (state == 1 && progressValue > 0f) {
            canvas.drawRect(0f, 0f, width * progressValue / 100f, height.toFloat(), progressPaint)
        }
        if (showBorder) {
            canvas.drawRect(1f, 1f, width - 1f, height - 1f, borderPaint)
        }
        super.onDraw(canvas)
    }
}
