/*
 * Contract for the map on a detail page. It draws a track from stored points and reports through
 * the listener, converts the same points to screen pixels, and captures the map as a bitmap.
 */
package com.caldatro.hayloufun.sport.map.control

import android.graphics.Point
import com.caldatro.hayloufun.sport.map.control.BaseMapControl.OnMapLoadListener
import com.caldatro.hayloufun.sport.map.control.BaseMapControl.OnMapScreenshotListener
import com.caldatro.lib_room.table.LatlngPoint

/**
 * 运动详情页地图：绘制轨迹、把轨迹点换算成屏幕坐标、截图
 */
interface ISportDetailMapControl {
    fun drawSportPath(points: List<LatlngPoint>, listener: OnMapLoadListener)

    fun getViewPointFromLatLngPoint(points: List<LatlngPoint>): MutableList<Point>

    fun screenshotMap(listener: OnMapScreenshotListener)
}
