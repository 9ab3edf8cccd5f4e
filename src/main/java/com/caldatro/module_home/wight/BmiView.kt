package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A BMI scale from 15 to 35 in four bands (under 18.5 underweight, to 24.9 normal, to 30
 * overweight, above obese) with a marker at the current BMI; the listener learns the band (1-4)
 * whenever the BMI is set.
 */
class BmiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var bmi = 0f
    private var listener: ((Int) -> Unit)? = null
    private val bands = listOf(15f to 18.5f, 18.5f to 24.9f, 24.9f to 30f, 30f to 35f)
    private val colors = intArrayOf(Color.rgb(62, 157, 251), Color.rgb(31, 206, 107), Color.rgb(255, 143, 57), Color.rgb(255, 65, 65))
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setOnBmiLevelListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun setCurrentBMI(value: Float) {
        bmi = value
        listener?.invoke(
            when {
                value < 18.5f -> 1
                value < 24.9f -> 2
                value < 30f -> 3
                else -> 4
            }
        )
        invalidate()
    }

    private fun x(value: Float) = width * ((value.coerceIn(15f, 35f) - 15f) / 20f)

    override fun onDraw(canvas: Canvas) {
        val barTop = height * 0.4f
        val barBottom = height * 0.7f
        bands.forEachIndexed { i, (from, to) ->
            paint.color = colors[i]
            canvas.drawRect(x(from), barTop, x(to), barBottom, paint)
        }
        paint.color = Color.DKGRAY
        val cx = x(bmi)
        canvas.drawRect(cx - 2, 0f, cx + 2, height.toFloat(), paint)
    }
}
