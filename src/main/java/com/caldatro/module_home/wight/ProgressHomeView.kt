/*
 * Draws a 3 dp tall progress bar in two parts, each with a fading shade below it. setPercent
 * stores a fraction and requests a redraw. onDraw splits the width at that fraction and draws the
 * left part with rounded left corners and the right part with rounded right corners, each followed
 * by its shade. setColors swaps the colour resources that the next draw uses.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.caldatro.lib_common.utils.dpToPx
import com.caldatro.lib_common.utils.spToPx
import resources.ColorRes

/**
 * 带阴影的进度条
 */
class ProgressHomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    private var width: Float = 0F
    private var height: Float = 0F
    private lateinit var paintPolyline: Paint // 折线画笔
    private lateinit var paintPolyShadow: Paint // 阴影画笔
    private var unit = 0F // 高度的八分之一

    /**
     * A fraction of the width: 0.25 on a 400 px view splits the bar at 100 px.
     */
    private var progress: Float = 0F

    /**
     * Colour resource ids, resolved with ColorUtils.getColor at draw time; the Color values fill
     * the bar parts and the Bg values tint the shades below them.
     */
    private var progressColor1 = ColorRes.color_00D2AE
    private var progressBg1 = ColorRes.color_00D2AE_40
    private var progressColor2 = ColorRes.color_00D2AE_40
    private var progressBg2 = ColorRes.color_00D2AE_10

    private var path: Path = Path()


    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        initPaints()
    }


    fun setColors(
        progressColor1: Int,
        progressBg1: Int,
        progressColor2: Int,
        progressBg2: Int
    ) {
        // No redraw is requested here, so the new colours appear at the next onDraw.
        this.progressColor1 = progressColor1
        this.progressBg1 = progressBg1
        this.progressColor2 = progressColor2
        this.progressBg2 = progressBg2
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Radius pairs run top-left, top-right, bottom-right, bottom-left, so only the left
        // corners get a 5 px curve.
        val outerRadii = floatArrayOf(5f, 5f, 0f, 0f, 0f, 0f, 5f, 5f)
        val roundRectShape = RoundRectShape(outerRadii, null, null)
        val bg = ShapeDrawable(roundRectShape)
        bg.paint.color = ColorUtils.getColor(progressColor1)
        bg.setBounds(0, 0, (progress * width).toInt(), 3.dpToPx().toInt())
        canvas?.let {
            bg.draw(it)
            // The shade is drawn after the bar, so it paints over the bar where the two overlap.
            drawShadow(
                0F, 0F,
                width * progress, 3.dpToPx(), it,
                ColorUtils.getColor(progressBg1)
            )
        }
        // Only the right corners are rounded here, so the two parts meet with square edges at the
        // split.
        val outerRadii2 = floatArrayOf(0f, 0f, 5f, 5f, 5f, 5f, 0f, 0f)
        val roundRectShape2 = RoundRectShape(outerRadii2, null, null)
        val bg2 = ShapeDrawable(roundRectShape2)
        bg2.paint.color = ColorUtils.getColor(progressColor2)
        bg2.setBounds((progress * width).toInt(), 0, width.toInt(), 3.dpToPx().toInt())
        canvas?.let {
            bg2.draw(it)
            drawShadow(
                width * progress, 0F,
                width, 3.dpToPx(), it,
                ColorUtils.getColor(progressBg2)
            )
        }
    }

    /**
     * Fills from a top edge running from (sX, sY) to (eX, eY) down to 7 units.
     */
    private fun drawShadow(sX: Float, sY: Float, eX: Float, eY: Float, canvas: Canvas, color:Int) {
        path.reset() // 清空到起点
        path.moveTo(sX, 7 * unit)
        path.lineTo(sX, sY)
        path.lineTo(eX, eY)
        path.lineTo(eX, 7 * unit)
        path.lineTo(sX, 7 * unit)
        path.close()
        // The colour is solid above 4 units, where CLAMP holds it, and fades to transparent at 7
        // units; on an 80 px tall view that is 40 px and 70 px.
        val gradient = LinearGradient(
            0F, 5 * unit - 1 * unit,
            0F, 7 * unit,
            intArrayOf(
                color,
                ColorUtils.getColor(ColorRes.transparent)
            ),
            null,
            Shader.TileMode.CLAMP
        )
        paintPolyShadow.shader = gradient
        canvas.drawPath(path, paintPolyShadow)
    }

    private fun initPaints() {
        paintPolyShadow = Paint().apply {
            style = Paint.Style.FILL // 填色
        }
        paintPolyline = Paint().apply {// 描线
            style = Paint.Style.FILL
            strokeWidth = 2.dpToPx() // 画笔宽度
            textSize = 12f.spToPx()
            isAntiAlias = true // 抗锯齿
            color = ColorUtils.getColor(ColorRes.color_F94A61)
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = getWidth().toFloat()
        height = getHeight().toFloat()
        unit = height / 8
    }

    fun setPercent(percent: Float) {
        progress = percent
        // postInvalidate may be called off the UI thread; it schedules the redraw there.
        postInvalidate()
    }

}
