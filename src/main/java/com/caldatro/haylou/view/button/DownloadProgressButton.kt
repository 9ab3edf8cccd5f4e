package com.caldatro.haylou.view.button

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A button for a download or upgrade: behind its text it fills with the progress (0 to 100) while
 * downloading or paused, and wholly once finished; a border outlines it when showBorder is set.
 */
class DownloadProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#2F80ED") }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.parseColor("#2F80ED")
    }
    private val rect = RectF()

    var showBorder = true
        set(value) {
            field = value
            invalidate()
        }

    /** One of STATE_NORMAL, STATE_DOWNLOADING, STATE_PAUSE, STATE_FINISH. */
    var state = STATE_NORMAL
        set(value) {
            field = value
            invalidate()
        }

    var currentText: CharSequence?
        get() = text
        set(value) {
            text = value
        }

    // Under other JVM names than TextView's own setTextColor(int).
    @get:JvmName("textColorValue")
    @set:JvmName("textColorValue")
    var textColor: Int
        get() = currentTextColor
        set(value) = setTextColor(value)

    var progress = 0f
        private set

    init {
        gravity = Gravity.CENTER
    }

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val filled = when (state) {
            STATE_FINISH -> 1f
            STATE_DOWNLOADING, STATE_PAUSE -> progress / 100f
            else -> 0f
        }
        rect.set(0f, 0f, width * filled, height.toFloat())
        canvas.drawRect(rect, fillPaint)
        if (showBorder) {
            rect.set(1f, 1f, width - 1f, height - 1f)
            canvas.drawRect(rect, borderPaint)
        }
        super.onDraw(canvas)
    }

    companion object {
        const val STATE_NORMAL = 0
        const val STATE_DOWNLOADING = 1
        const val STATE_PAUSE = 2
        const val STATE_FINISH = 3
    }
}
