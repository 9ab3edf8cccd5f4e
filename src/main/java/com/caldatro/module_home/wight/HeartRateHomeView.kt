/*
 * Draws a heart-rate series as a line chart with a gradient-shaded area under it. setHeart stores
 * the values and their maximum, and onSizeChanged sets the pixel scale. onDraw then walks the list
 * twice: first it fills a shadow under each segment, then it draws the segments and dots over
 * them. Values of zero or below break the line, and a positive point that is followed by a
 * non-positive one and not preceded by a positive one becomes a dot.
 */
package com.caldatro.module_home.wight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.caldatro.lib_common.utils.dpToPx
import com.caldatro.lib_common.utils.spToPx
import resources.ColorRes

/**
 * 折线图（带阴影）
 */
class HeartRateHomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    private var width: Float = 0F
    private var height: Float = 0F
    private lateinit var paintPolyline: Paint // 折线画笔
    private lateinit var paintPolyShadow: Paint // 阴影画笔
    /**
     * Set in onSizeChanged; the chart spans 8 units, so the plot height equals the view height.
     */
    private var unit = 0F // 高度的八分之一

    private var stepX: Float = 0F // 横轴刻度单位

    /*可见比例*/
    private var visibleRatio = 1.0F

    private var path: Path = Path()

    private var heartRates = mutableListOf<Int>()
    private var maxValue = 1


    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        initPaints()
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Width divided by the number of gaps between values, so 5 values across 400 px give 100
        // px per step.
        stepX = width / (heartRates.size - 1)
        heartRates.forEachIndexed { index, value ->
            val mX = index
            // Indices at or past size times visibleRatio are skipped in both passes; at 1.0 every
            // index passes.
            if (mX >= heartRates.size * visibleRatio) {
                // 一个返回
                return@forEachIndexed
            }
            // The last index starts no segment, since each step also reads the value after it.
            if (index == heartRates.size - 1) return@forEachIndexed
            val sX = index * stepX
            // y = 8·unit·(max − value)/max, so with unit 10 and max 100, value 60 gives 32 px,
            // value 100 gives the top edge and value 0 gives the bottom edge.
            val sY = 8F * unit * (maxValue - value).toFloat() / maxValue
            val eX = (index + 1) * stepX
            val eY = 8F * unit * (maxValue - heartRates[index + 1]).toFloat() / maxValue
            if (value > 0) {
                if (heartRates[index + 1] > 0) {
                    canvas?.let { drawShadow(sX, sY, eX, eY, it) }
                } else {
                    // 绘制一个大点
                    if (index != 0) {
                        // A positive previous value means this point already ends the segment
                        // drawn from its left, so it gets no dot.
                        if (heartRates[index - 1] > 0) {
                            return@forEachIndexed
                        }
                    }
                    canvas?.let { drawShadow(sX - 4, sY, sX + 4, sY, it) }
                }
            }
        }
        // The second pass runs after every shadow is filled, so lines and dots lie on top of the
        // shading.
        heartRates.forEachIndexed { index, value ->
            val mX = index
            if (mX >= heartRates.size * visibleRatio) {
                // 一个返回
                return@forEachIndexed
            }
            if (index == heartRates.size - 1) return@forEachIndexed
            val sX = index * stepX
            val sY = 8F * unit * (maxValue - value).toFloat() / maxValue
            val eX = (index + 1) * stepX
            val eY = 8F * unit * (maxValue - heartRates[index + 1]).toFloat() / maxValue
            if (value > 0) {
                if (heartRates[index + 1] > 0) {
                    canvas?.drawLine(sX, sY, eX, eY, paintPolyline)
                } else {
                    // 绘制一个大点
                    if (index != 0) {
                        if (heartRates[index - 1] > 0) {
                            return@forEachIndexed
                        }
                    }
                    canvas?.drawCircle(sX, sY, 2F, paintPolyline)
                }
            }
        }
    }

    /**
     * Builds a closed shape from a baseline at 16 units, up to the segment start, along the
     * segment and back down, then fills it with a vertical gradient; the shared path is reset
     * first so earlier segments are not refilled.
     */
    private fun drawShadow(sX: Float, sY: Float, eX: Float, eY: Float, canvas: Canvas) {
        path.reset() // 清空到起点
        path.moveTo(sX, 16 * unit)
        path.lineTo(sX, sY)
        path.lineTo(eX, eY)
        path.lineTo(eX, 16 * unit)
        path.lineTo(sX, 16 * unit)
        path.close()
        // s = (max − 40)/45 over all stored values: a max of 130 gives s = 2, so with unit 10 the
        // colour starts at 20 px and fades out at 80 px, and MIRROR repeats the ramp beyond both
        // ends.
        val s = heartRates.maxOrNull()?.let {
            (it - 40) / 45F
        } ?: 0F
        val gradient = LinearGradient(
            0F, s * unit,
            0F, 8 * unit,
            intArrayOf(
                ColorUtils.getColor(ColorRes.color_F94A61_32),
                ColorUtils.getColor(ColorRes.transparent)
            ),
            null,
            Shader.TileMode.MIRROR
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
            // drawLine ignores the paint style, so this width sets the line thickness while FILL
            // makes the dots solid.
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

    fun setHeart(value: List<Int>) {
        heartRates.clear()
        heartRates.addAll(value)
        maxValue = heartRates.maxOrNull() ?: 1
        // Schedules onDraw, which reads the new list and maximum.
        invalidate()
    }

}
