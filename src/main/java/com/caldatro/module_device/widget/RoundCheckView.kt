/*
 * A checkable rounded-rectangle tile: it fills the view with a background color, draws an inset
 * rounded rectangle in innerColor, and adds a border in outBorderColor while checked. Colors and
 * border width come from XML attributes with fallbacks, and every change to the checked state,
 * through setChecked or toggle, redraws via the property setter.
 */
package com.caldatro.module_device.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.caldatro.module_device.StyleableRes

/**
 * 圆角矩形checkBox
 *
 */
@SuppressLint("ResourceAsColor")
class RoundCheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr, ), Checkable {
    private var outBorderColor = Color.BLUE
    private var outBorderSize = 5f
    private var bgColor = Color.WHITE
    private var paint:Paint
    /**
     * Starts checked; the setter calls invalidate so any assignment redraws.
     */
    private var mChecked=true
        set(value) {
            field = value
            invalidate()
        }

    var innerColor=Color.YELLOW
    init {
        paint=Paint().apply { isAntiAlias = true }
        initRes(attrs)
    }

    private fun initRes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, StyleableRes.device_RoundCheckView).apply {
            try {
                outBorderColor = getColor(StyleableRes.device_RoundCheckView_device_outBorderColor, Color.BLUE)
                outBorderSize = getDimension(StyleableRes.device_RoundCheckView_device_outBorderSize, 5f)
                bgColor = getColor(StyleableRes.device_RoundCheckView_device_backgroundColor, Color.WHITE)
                innerColor= getColor(StyleableRes.device_RoundCheckView_device_innerColor, Color.YELLOW)
            }finally {
                // Recycled in finally so the TypedArray is released even if a lookup throws.
                recycle()
            }
        }
    }

    override fun isChecked(): Boolean {
        return mChecked
    }

    override fun onDraw(canvas: Canvas) {
        //绘制背景色
        canvas.drawColor(bgColor)
        //绘制内部填充
        paint.style= Paint.Style.FILL
        paint.color=innerColor
        // Inset by the full border width on each side so the fill sits inside the border stroke.
        canvas.drawRoundRect(0f+outBorderSize,0f+outBorderSize,(width)-outBorderSize,(height)-outBorderSize,20F,20F,paint)
        //选中时绘制外边框
        if (mChecked) {
            paint.style= Paint.Style.STROKE
            paint.strokeWidth=outBorderSize
            paint.color=outBorderColor
            // A stroke straddles its path, so insetting by half the width keeps the whole border
            // inside the view; with width 5 the path is at 2.5 and the stroke spans 0 to 5.
            canvas.drawRoundRect(0f+outBorderSize/2,0f+outBorderSize/2,(width)-outBorderSize/2,(height)-outBorderSize/2,20F,20F,paint)
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec)
    }

    override fun setChecked(checked: Boolean) {
        mChecked=checked
    }

    override fun toggle() {
        mChecked=!mChecked
    }


}
