/*
 * Draws a column of index labels, A to Z unless addIndex inserts more, each centred in an equal
 * share of the view's height, and turns touches into picks of those labels. onTouchEvent and
 * onDraw share current: a press or drag over a new label stores it through setLetter, redraws it
 * in blue and calls onLetterChange once, while lifting or cancelling calls onReset and leaves
 * current as it was. Callers can also move the highlight themselves with setLetter.
 */
package com.caldatro.module_login.wight.countrySelect

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The A-Z index beside the country list: touching a letter reports it, lifting the finger resets.
 */
class SideBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnLetterChangeListener {
        fun onLetterChange(letter: String)
        fun onReset()
    }

    val indexes: MutableList<String> = ('A'..'Z').map { it.toString() }.toMutableList()
    private var listener: OnLetterChangeListener? = null
    private var current: String? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.scaledDensity
    }

    /**
     * The label goes in at position, from 0 (the top cell) up to indexes.size (the bottom one);
     * every cell then shrinks so all labels still share the height equally.
     */
    fun addIndex(index: String, position: Int) {
        indexes.add(position, index)
        invalidate()
    }

    fun setOnLetterChangeListener(listener: OnLetterChangeListener) {
        this.listener = listener
    }

    /** Highlights letter (null highlights none). */
    fun setLetter(letter: String?) {
        current = letter
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indexes.isEmpty()) return
        // Each label owns one equal cell, e.g. a 520 px view with 26 labels gives 20 px cells.
        val cell = height.toFloat() / indexes.size
        indexes.forEachIndexed { i, letter ->
            paint.color = if (letter == current) Color.parseColor("#3E9DFB") else Color.parseColor("#888888")
            // The baseline is the cell centre plus a third of the text size, which roughly centres
            // the glyphs: label 1 with 20 px cells and 33 px text sits at 20 + 10 + 11 = 41.
            canvas.drawText(letter, width / 2f, cell * i + cell / 2 + paint.textSize / 3, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // With no labels, or before layout, there is nothing to map the touch onto, and a
                // zero height would make the division below meaningless.
                if (indexes.isEmpty() || height == 0) return true
                // Same cell split as onDraw: y 125 on a 520 px view with 26 labels gives 6.25, so
                // label 6, "G"; drags above or below the view clamp to the first or last label.
                val i = (event.y / height * indexes.size).toInt().coerceIn(0, indexes.size - 1)
                // Only a change is reported, so a drag inside one cell fires once, and after
                // onReset the same label is not reported again until another one is touched.
                if (indexes[i] != current) {
                    setLetter(indexes[i])
                    listener?.onLetterChange(indexes[i])
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onReset()
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true
    }
}
