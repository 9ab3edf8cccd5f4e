/*
 * Draws a series of float values as a line chart with a gradient-shaded area under it, adding
 * ring-shaped marker dots when there are one to three values. setWeights stores the list and
 * invalidates, and onSizeChanged sets the unit to an eighth of the height. onDraw makes three
 * passes over the list: shadows first, then lines and isolated-point dots, then the markers.
 * Values of zero or below break the line. A single value is drawn at a fixed spot, half the width
 * across and a quarter of the height down, whatever its size. Every drawShadow call resets and
 * reuses the shared path and shadow paint.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.caldatro.lib_common.utils.dpToPx
import com.caldatro.lib_common.utils.spToPx
import com.brarivia.lib_base.utils.logTag
import resources.ColorRes

/**
 * 折线图（带阴影）
 */
class MaxMetHomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    private var width: Float = 0F
    private var height: Float = 0F
    private var paintPolyline: Paint = Paint() // 折线画笔
    private var paintDotOuter: Paint = Paint() // 点线画笔
    private var paintDotInner: Paint = Paint() // 点线画笔
    private var paintShadow: Paint = Paint() // 阴影画笔
    /**
     * For a value v, y = 5·unit − unit·v/100, so 0 sits at 5 units and each extra 100 raises the
     * point by one unit.
     */
    private var unit = 0F // 高度的八分之一

    /**
     * Width over the number of gaps; with one value it is not read, since each pass either takes
     * its one-value branch or returns at index 0.
     */
    private var stepX: Float = 0F // 横轴刻度单位

    private var path: Path = Path()

    /**
     * Replaced as a whole by setWeights; list order is the left-to-right drawing order.
     */
    private var weights = mutableListOf<Float>()


    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        initPaints()
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        stepX = width / (weights.size - 1)
        // Shadow pass: with one value it draws an 8 dp wide column at the fixed point, otherwise
        // it draws one shadow under each segment whose two ends are both positive.
        weights.forEachIndexed { index, value ->
            if (weights.size == 1) {
                /*
                * 画一个点
                * */
                val x = width / 2F
                val y = height / 4F
                // CLAMP holds the gradient's end colours past its range instead of mirroring the
                // ramp.
                canvas?.let { drawShadow(x - 4.dpToPx(), y, x + 4.dpToPx(), y, it, Shader.TileMode.CLAMP) }
            } else {
                if (index == weights.size - 1) return@forEachIndexed
                val sX = index * stepX
                // Example: unit 10 and value 250 give y = 50 − 25 = 25 px.
                val sY = 5 * unit - unit * (value / 100F)
                val eX = (index + 1) * stepX
                val eY = 5 * unit - unit * (weights[index + 1] / 100F)
                if (value > 0) {
                    if (weights[index + 1] > 0) {
                        canvas?.let { drawShadow(sX, sY, eX, eY, it) }
                    } else {
                        // 绘制一个大点
                        if (index != 0) {
                            // This returns when the previous value is positive, so an end-of-run
                            // dot is drawn only at index 0 or after a zero or negative value.
                            if (weights[index - 1] > 0) {
                                return@forEachIndexed
                            }
                        }
                        // An isolated positive point gets an 8 px wide shadow column under it.
                        canvas?.let { drawShadow(sX - 4, sY, sX + 4, sY, it) }
                    }
                }
            }

        }
        // The line pass runs after every shadow, so lines lie on top; it uses the same
        // isolated-dot rule as the shadow pass.
        weights.forEachIndexed { index, value ->
            if (index == weights.size - 1) return@forEachIndexed
            val sX = index * stepX
            val sY = 5 * unit - unit * (value / 100F)
            val eX = (index + 1) * stepX
            val eY = 5 * unit - unit * (weights[index + 1] / 100F)
            // Logs the coordinates of each segment on every draw.
            LogUtils.d(logTag(), "划线 $index,$value  $sX , $sY, $eX, $eY")
            if (value > 0) {
                if (weights[index + 1] > 0) {
                    canvas?.drawLine(sX, sY, eX, eY, paintPolyline)
                } else {
                    // 绘制一个大点
                    if (index != 0) {
                        if (weights[index - 1] > 0) {
                            return@forEachIndexed
                        }
                    }
                    canvas?.drawCircle(sX, sY, 2F, paintPolyline)
                }
            }
        }
        // A lone last value starts no segment above, so it gets its dot here.
        val last = weights.size - 1
        if (last > 0 && weights[last] > 0 && weights[last - 1] <= 0) {
            canvas?.drawCircle(last * stepX, 5 * unit - unit * (weights[last] / 100F), 2F, paintPolyline)
        }
        // Marker pass: one value gets a ring at the fixed point, two or three values get a ring
        // for each positive value, and longer lists get none.
        weights.forEachIndexed { index, value ->
            if (weights.size == 1) {
                /*
                * 画一个点
                * */
                val x = width / 2F
                val y = height / 4F
                // A 4 dp circle in the translucent line colour with a 2 dp white circle over it,
                // so the result reads as a ring.
                canvas?.drawCircle(x, y, 4.dpToPx(), paintDotOuter)
                canvas?.drawCircle(x, y, 2.dpToPx(), paintDotInner)
            } else if (weights.size == 2) {
                if (index == weights.size - 1) return@forEachIndexed
                val sX = index * stepX
                val sY = 5 * unit - unit * (value / 100F)
                val eX = (index + 1) * stepX
                val eY = 5 * unit - unit * (weights[index + 1] / 100F)
                LogUtils.d(logTag(), "画圆点 $index,$value  ${sX} , ${sY}, $eX, $eY")
                // The end markers are moved 4 dp inward, equal to the outer radius, so each whole
                // ring stays inside the view's width.
                if (value > 0) {
                    /*
                  * 画两个个点
                  * */
                    canvas?.drawCircle(sX + 4.dpToPx(), sY, 4.dpToPx(), paintDotOuter)
                    canvas?.drawCircle(sX + 4.dpToPx(), sY, 2.dpToPx(), paintDotInner)
                }
                if (weights[index + 1] > 0) {
                    canvas?.drawCircle(eX - 4.dpToPx(), eY, 4.dpToPx(), paintDotOuter)
                    canvas?.drawCircle(eX - 4.dpToPx(), eY, 2.dpToPx(), paintDotInner)
                }
            } else if (weights.size == 3) {
                // Index 0 draws the first and middle markers, index 1 draws the last, and index 2
                // returns.
                if (index < weights.size - 1) {
                    when (index) {
                        0 -> {
                            val sX = index * stepX
                            val sY = 5 * unit - unit * (value / 100F)
                            val eX = (index + 1) * stepX
                            val eY = 5 * unit - unit * (weights[index + 1] / 100F)
                            LogUtils.d(logTag(), "画圆点 $index,$value  ${sX} , ${sY}, $eX, $eY")
                            if (value>0){
                                canvas?.drawCircle(sX + 4.dpToPx(), sY, 4.dpToPx(), paintDotOuter)
                                canvas?.drawCircle(sX + 4.dpToPx(), sY, 2.dpToPx(), paintDotInner)
                            }
                            // With three values the middle dot is drawn here, at stepX with no
                            // inset, when the middle value is positive.
                            if (weights[index + 1] > 0){
                                canvas?.drawCircle(eX, eY, 4.dpToPx(), paintDotOuter)
                                canvas?.drawCircle(eX, eY, 2.dpToPx(), paintDotInner)
                            }
                        }
                        1 -> {
                            val sX = index * stepX
                            val sY = 5 * unit - unit * (value / 100F)
                            val eX = (index + 1) * stepX
                            val eY = 5 * unit - unit * (weights[index + 1] / 100F)
                            LogUtils.d(logTag(), "画圆点 $index,$value  ${sX} , ${sY}, $eX, $eY")
                            if (weights[index + 1] > 0){
                                canvas?.drawCircle(eX - 4.dpToPx(), eY, 4.dpToPx(), paintDotOuter)
                                canvas?.drawCircle(eX - 4.dpToPx(), eY, 2.dpToPx(), paintDotInner)
                            }
                        }
                    }

                } else {
                    return@forEachIndexed
                }
            }

        }
    }

    private fun drawShadow(
        sX: Float,
        sY: Float,
        eX: Float,
        eY: Float,
        canvas: Canvas,
        mode: Shader.TileMode = Shader.TileMode.MIRROR
    ) {
        path.reset() // 清空到起点
        // The baseline sits at 7 units, two units below the height of a zero value.
        path.moveTo(sX, 7 * unit)
        path.lineTo(sX, sY)
        path.lineTo(eX, eY)
        path.lineTo(eX, 7 * unit)
        path.lineTo(sX, 7 * unit)
        path.close()
        // s is the largest value over 100, so the gradient starts exactly at the height of the
        // highest point: with a max of 200 and unit 10 that is 50 − 20 = 30 px, and it fades out
        // at 70 px.
        val s = weights.maxOrNull()?.let {
            (it - 0) / 100F
        } ?: 0F
        val gradient = LinearGradient(
            0F, 5 * unit - s * unit,
            0F, 7 * unit,
            intArrayOf(
                ColorUtils.getColor(ColorRes.color_FFA826_20),
                ColorUtils.getColor(ColorRes.transparent)
            ),
            null,
            mode
        )
        paintShadow.shader = gradient
        canvas.drawPath(path, paintShadow)
    }

    private fun initPaints() {
        paintShadow = Paint().apply {
            style = Paint.Style.FILL // 填色
        }
        paintPolyline = Paint().apply {// 描线
            style = Paint.Style.FILL
            strokeWidth = 2.dpToPx() // 画笔宽度
            textSize = 12f.spToPx()
            isAntiAlias = true // 抗锯齿
            color = ColorUtils.getColor(ColorRes.color_FFA826)
        }
        paintDotOuter = Paint().apply {
            style = Paint.Style.FILL
            strokeWidth = 2.dpToPx() // 画笔宽度
            isAntiAlias = true // 抗锯齿
            // The marker rings use the same translucent colour as the top of the shadow gradient.
            color = ColorUtils.getColor(ColorRes.color_FFA826_20)
        }
        paintDotInner = Paint().apply {// 画点
            style = Paint.Style.FILL
            isAntiAlias = true // 抗锯齿
            color = ColorUtils.getColor(ColorRes.white)
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = getWidth().toFloat()
        height = getHeight().toFloat()
        unit = height / 8
    }

    /**
     * No maximum is stored, because the y scale is fixed at 100 per unit.
     */
    fun setWeights(value: List<Float>) {
        weights.clear()
        weights.addAll(value)
        invalidate()
    }

}
