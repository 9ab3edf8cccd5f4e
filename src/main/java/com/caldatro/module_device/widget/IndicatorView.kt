/*
 * Draws a row of page dots with one highlighted. Setting pageCount clamps the current position,
 * hides the view for one page or fewer, and requests a new layout; onMeasure sizes the view to fit
 * exactly the dots, and onDraw paints them left to right. The position is changed through the
 * static setCurrentPosition, which does not redraw, so callers must invalidate afterwards.
 */
package com.caldatro.module_device.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.caldatro.lib_common.utils.dpToPx
import com.caldatro.module_device.ColorRes2

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var pageCount = 0
        set(value) {
            field = value
            refreshState()
            // requestLayout lets onMeasure resize the view for the new dot count.
            requestLayout()
        }
    @JvmField
    var measuredWidth = 0
    @JvmField
    var measuredHeight = 0
    private var dotRadius = 0f

    private lateinit var rect: RectF
    private var currentPosition = 0
    private var dotGap = 0f
    private var unselectedColor: ColorStateList? = null
    private var selectedColor: ColorStateList? = null
    private lateinit var selectedPaint: Paint
    private lateinit var unSelectedPaint: Paint
    /**
     * Colors are resolved before the paints that use them are built.
     */
    init {
        initDefaults()
        initPaints()
        refreshState()
    }

    private fun initPaints() {
        unSelectedPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = unselectedColor?.defaultColor ?: Color.GRAY
        }
        selectedPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = selectedColor?.defaultColor ?: Color.WHITE
        }
        rect = RectF()
    }

    private fun initDefaults() {
        selectedColor = context.getColorStateList(ColorRes2.white)
        unselectedColor = context.getColorStateList(ColorRes2.device_color_indicator)
        dotGap = 6.dpToPx()
        dotRadius = 3.dpToPx()
    }

    private fun refreshState() {
        if (currentPosition >= pageCount) {
            // With pageCount 0 this gives -1, so no dot is drawn as selected.
            currentPosition = pageCount - 1
        }
        visibility = if (pageCount <= 1) GONE else VISIBLE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = measuredHeight / 2f
        for (i in 0 until pageCount) {
            // With radius 3 and gap 6, centers fall at 3, 15, 27.
            val cx = (2 * i + 1) * dotRadius + i * dotGap
            val paint = if (i == currentPosition) selectedPaint else unSelectedPaint
            canvas.drawCircle(cx, cy, dotRadius, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For 3 pages with radius 3 and gap 6 this is 18 + 12 = 30 wide and 6 high.
        measuredWidth = (2 * dotRadius * pageCount + (pageCount - 1) * dotGap).toInt()
        measuredHeight = (2 * dotRadius).toInt()
        setMeasuredDimension(measuredWidth, measuredHeight)
    }


    companion object{
        @JvmStatic
        fun setCurrentPosition(view:IndicatorView, p:Int){
            view.currentPosition=p
        }
    }

}
