/*
 * Draws the week row of the haibin calendar, painting each day cell as a bitmap snapshot of an
 * inflated day-item layout. onPreviewHook sets arcRadius from the cell size. The scheme, selected
 * and text callbacks each inflate a fresh layout and set fixed progress values on its
 * TetracyclicView. Each then renders the view to a bitmap and scales it into the cell that starts
 * at x. The only state kept between callbacks is arcRadius; every draw builds its own view and
 * bitmap.
 */
package com.caldatro.module_home.wight.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import app.resources.Id
import app.resources.LayoutIds
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ViewUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import com.caldatro.lib_common.utils.dpToPx
import com.caldatro.module_home.wight.TetracyclicView
import kotlin.math.min

class ProgressWeekView(context: Context): WeekView(context) {
    private val fillPaint = Paint()
    private val bitmapPaint = Paint()
    private var arcRadius = 0 // 圆弧半径
    override fun onPreviewHook() {

        // Integer division happens before the multiply: a 99 px short side gives 99 / 11 = 9, then
        // 9 * 4 = 36.
        arcRadius = (min( mItemWidth ,  mItemHeight ) / 11 * 4)
    }

    /**
     * The calendar argument is not read, so every scheme cell shows the same ring values, whatever
     * the day's scheme holds.
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
        val dayView  = ViewUtils.layoutId2View(LayoutIds.view_calendar_day_daily_item)
        dayView.findViewById<TetracyclicView>(Id.tetracyclicView)
            .setAllProgress(80,70,60,50,false)
        // The rect spans mItemWidth from x and runs from the top edge down to mItemHeight, so the
        // bitmap is scaled into a mItemWidth by mItemHeight cell.
        val destRect = RectF(
            x.toFloat(),
            dpToPx(0).toFloat(),
            (x+ mItemWidth).toFloat(),
            (mItemHeight).toFloat()
        )
        // A null source rect makes drawBitmap stretch the whole snapshot to fill destRect.
        canvas.drawBitmap(ConvertUtils.view2Bitmap(dayView),null,destRect,bitmapPaint)
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean
    ): Boolean {
        // This repeats onDrawScheme's snapshot with the same constants, so a selected cell looks
        // the same as a scheme cell.
        val dayView  = ViewUtils.layoutId2View(LayoutIds.view_calendar_day_daily_item)
        dayView.findViewById<TetracyclicView>(Id.tetracyclicView)
            .setAllProgress(80,70,60,50,false)
        val destRect = RectF(
            x.toFloat(),
            dpToPx(0).toFloat(),
            (x+ mItemWidth).toFloat(),
            (mItemHeight).toFloat()
        )
        canvas.drawBitmap(ConvertUtils.view2Bitmap(dayView),null,destRect,bitmapPaint)
        return false
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        // Both branches draw the same snapshot, and no day number is drawn as text, so selection
        // has no visible effect here.
        if (isSelected){
            val dayView  = ViewUtils.layoutId2View(LayoutIds.view_calendar_day_daily_item)
            dayView.findViewById<TetracyclicView>(Id.tetracyclicView)
                .setAllProgress(80,70,60,50,false)
            val destRect = RectF(
                x.toFloat(),
                dpToPx(0).toFloat(),
                (x+ mItemWidth).toFloat(),
                (mItemHeight).toFloat()
            )
            canvas.drawBitmap(ConvertUtils.view2Bitmap(dayView),null,destRect,bitmapPaint)
        }else{
            val dayView  = ViewUtils.layoutId2View(LayoutIds.view_calendar_day_daily_item)
            dayView.findViewById<TetracyclicView>(Id.tetracyclicView)
                .setAllProgress(80,70,60,50,false)
            val destRect = RectF(
                x.toFloat(),
                dpToPx(0).toFloat(),
                (x+ mItemWidth).toFloat(),
                (mItemHeight).toFloat()
            )
            canvas.drawBitmap(ConvertUtils.view2Bitmap(dayView),null,destRect,bitmapPaint)
        }
    }

    companion object

}
