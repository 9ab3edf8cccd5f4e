/*
 * Draws an exercise-intensity gauge from bitmaps scaled to the view size: an empty background at
 * level 0, otherwise a filled circle with a triangle pointer rotated to the angle for the current
 * level. setLevels stores the level, picks the angle and invalidates the view. onDraw decodes,
 * scales and rotates the bitmaps on every frame.
 */
package com.caldatro.lib_common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.resource.RegionUtils
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 绘制运动负荷强度条
 */
class SportLevelProgressBar: View, CancelAdapt {
    private var level = 0
    private var viewWidth = 0f
    private var viewHeight = 0f
    private var bitmapWidth = 0
    private var bitmapHeight = 0
    //控制三角形这里旋转的角度的
    private var angles = mutableListOf(-115f, -77f, -39f, 0f, 39f, 77f, 115f)

    //初始化三角形的指向偏移
    private var pointerAngle = -113f
    private var indicatorPaint = Paint()

    constructor(context: Context): super(context) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initPaint()
    }
    
    fun drawLevels(canvas: Canvas) {
        if (level == 0) {
            val baseCircle = BitmapFactory.decodeResource(resources, RegionUtils.sport_level_circle_empty_bg)
            val baseCircleScaled = Bitmap.createScaledBitmap(baseCircle, bitmapWidth, bitmapHeight, true)
            canvas.save()
            canvas.drawBitmap(baseCircleScaled, 0f, 0f, Paint())
            canvas.restore()
        } else {
            val baseCircle = BitmapFactory.decodeResource(resources, RegionUtils.sport_level_circle)
            val baseCircleScaled = Bitmap.createScaledBitmap(baseCircle, bitmapWidth, bitmapHeight, true)
            canvas.save()
            canvas.drawBitmap(baseCircleScaled, 0f, 0f, Paint())
            canvas.restore()
            canvas.save()
            val bitmap = BitmapFactory.decodeResource(resources, RegionUtils.sport_level_triangle)
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmapWidth, bitmapHeight, true)
            //绘制三角形的旋转
            drawRotated(canvas, scaledBitmap, pointerAngle)
            canvas.restore()
        }
    }

    /**
     * 绘制指向指示
     */
    fun drawRotated(canvas: Canvas, bitmap: Bitmap, degrees: Float) {
        // The pivot is the center of the unrotated bitmap, which has the view's size, so the
        // pointer is centered on the view.
        val px = bitmap.width / 2.0f
        // createBitmap with a rotation returns the larger rotated bounding box; a 100x100 bitmap
        // at 45 degrees becomes about 141x141 and is drawn at about (-20.7, -20.7), so its center
        // stays at (50, 50).
        val py = bitmap.height / 2.0f
        //设置Matrix
        val matrix = Matrix()
        //设置旋转角度
        matrix.postRotate(degrees)
        //构建新的bitmap
        val bitmap1 =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        //对新的bitmap讲过居中处理
        canvas.drawBitmap(
            bitmap1,
            px - bitmap1.width / 2.0f,
            py - bitmap1.height / 2.0f,
            null
        )
    }

    private fun initPaint() {
        indicatorPaint.isAntiAlias = true
        indicatorPaint.pathEffect = CornerPathEffect(9f)
        indicatorPaint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            drawLevels(it)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        bitmapWidth= w
        bitmapHeight= h
    }

    fun setLevels(levels: Int) {
        // Zero or negative levels keep the previous angle; only level 0 draws the empty
        // background, since drawLevels checks level == 0.
        if (levels>0) {
            pointerAngle = angles[levels - 1]
        }
        level = levels
        invalidate()
    }



}
