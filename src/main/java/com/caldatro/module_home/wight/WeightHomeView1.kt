/*
 * Draws a fixed decoration: a stroked ring of radius 4 dp, centred horizontally 8 dp from the top,
 * and then a rectangle the size of the view filled with a vertical gradient from the blue colour
 * to transparent. onSizeChanged builds the gradient paint and its rectangle, so until the view has
 * a size only the ring is drawn.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import resources.ColorRes
import com.blankj.utilcode.util.ColorUtils
import com.caldatro.lib_common.utils.dp
import com.caldatro.lib_common.utils.sp

class WeightHomeView1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {


    var viewWidth = 0f
    var viewHeight = 0f
    lateinit var paint: Paint
    lateinit var fillPaint: Paint
    lateinit var path: Path

    var unitHeight = 0f
    lateinit var mRectF: RectF
    /**
     * This stays null until onSizeChanged runs. onDraw checks it before it touches mRectF, which
     * is also set only there.
     */
    var gradientPaint :Paint?=null
    private var percent = 0f
    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        path = Path()
        initPaint()
    }


    fun initPaint() {
        fillPaint = Paint()
        fillPaint.style = Paint.Style.FILL
        paint = Paint()
        // The STROKE style makes the circle an outlined ring rather than a solid disc.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2.dp
        paint.textSize = 12f.sp
        paint.isAntiAlias = true
        paint.color = ColorUtils.getColor(ColorRes.color_3E9DFB)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //画小圆点
        canvas?.drawCircle(
            viewWidth / 2.0f,
            8.dp,
            4.dp,
            paint
        )
        //画渐变
        gradientPaint?.let {
            // The rectangle is drawn after the ring, so it paints over the ring.
            canvas?.drawRect(mRectF,it)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.viewWidth = getWidth().toFloat()
        this.viewHeight = getHeight().toFloat()
        unitHeight = viewHeight / 8f
        //渐变
        mRectF = RectF(0f,0f,getWidth().toFloat(),getHeight().toFloat())

        // The shader spans the full height and is rebuilt only when the size changes.
        gradientPaint = Paint().apply {
            shader = LinearGradient(
                0f,
                0f,
                0f,
                mRectF.bottom,
                ColorUtils.getColor(ColorRes.color_3E9DFB),
                ColorUtils.getColor(ColorRes.transparent),
                Shader.TileMode.MIRROR
            )
        }
    }


    /**
     * 设置百分比并刷新
     */
    fun setPercent(percent: Float) {
        this.percent = percent
        // postInvalidate can be called from threads other than the UI thread.
        postInvalidate()
    }


}
