/*
 * Draws a square circular swatch: a filled background disc, an optional thin inner ring, and an
 * outer ring shown only while selected. onMeasure forces the height to the width, and onDraw
 * derives every radius from width alone, subtracting outer border, padding and inner border in
 * turn. setSelect changes the selected flag and triggers a redraw.
 */
package com.caldatro.module_device.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.caldatro.module_device.ColorRes2
import com.caldatro.module_device.StyleableRes

/**
 * 带外边框、内边框和背景的圆形视图
 */
@SuppressLint("ResourceAsColor")
class CircleView constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : View(context, attrs, defStyleAttr) {
    private var interBorderColor = 0
    var bgColor = 0
    private val path= Path()
    private var outBorderColor = Color.BLUE
    private var outBorderSize = 2f
    private var borderPadding = 5f
    private var interBorderSize = 0.5f
    /**
     * One Paint is reused for every shape, so style, width and color are reset before each draw.
     */
    private var paint:Paint //画笔
    /**
     * Attribute values are read only through this two-argument constructor; otherwise the field
     * initializers stand.
     */
    constructor(context: Context,attrs: AttributeSet):this(context,attrs,0){
        readAttrs(attrs)
    }
    init {
        paint=Paint().apply { isAntiAlias = true }
    }
    private fun readAttrs(attrs: AttributeSet) {
        //读取属性值
        context.obtainStyledAttributes(attrs,StyleableRes.CircleView).apply {
            try {
                outBorderColor = getColor(StyleableRes.CircleView_outBorderColor, ColorRes2.color_558BFF)
                outBorderSize = getDimension(StyleableRes.CircleView_outBorderSize, 5f)
                interBorderColor = getColor(StyleableRes.CircleView_interBorderColor, ColorRes2.color_B3B3B3)
                interBorderSize = getDimension(StyleableRes.CircleView_interBorderSize, 0.5f)
                borderPadding = getDimension(StyleableRes.CircleView_borderPadding, 4f)
                bgColor = getColor(StyleableRes.CircleView_backgroundColor, ColorRes2.white)
            }finally {
                // Recycling in finally returns the TypedArray even if a lookup throws.
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        //绘制圆
        //圆心
        val center = width / 2f
        if (selected) {
            //绘制外边框 描边
            paint.style= Paint.Style.STROKE
            paint.strokeWidth=outBorderSize
            paint.color=outBorderColor
            // A stroke is centered on its radius, so the ring reaches outBorderSize/2 past it; at
            // width 100 with border 5 the ring sits at radius 45.
            canvas.drawCircle(center,center,center-outBorderSize,paint)
        }
        if (interBorderSize > 0) {
            //绘制内边框
            paint.style= Paint.Style.STROKE
            paint.strokeWidth=interBorderSize
            paint.color=interBorderColor
            canvas.drawCircle(center,center,center-outBorderSize-borderPadding-interBorderSize,paint)
        }
        //绘制背景
        paint.style= Paint.Style.FILL
        paint.color=bgColor
        // Same radius as the inner ring and drawn after it, so the fill covers the inner half of
        // that stroke; with border 5, padding 4 and inner 0.5 on width 100 this radius is 40.5.
        canvas.drawCircle(center,center,center-outBorderSize-borderPadding-interBorderSize,paint)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height takes the measured width so the view stays square.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    //选中状态
    private var selected = true

    //设置选中状态
    fun setSelect(selected: Boolean) {
        this.selected = selected
        invalidate()
    }
}
