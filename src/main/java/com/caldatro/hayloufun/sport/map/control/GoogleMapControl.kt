/*
 * Draws a finished workout track on a Google map and captures it as an image. The constructor
 * turns off the location, building and zoom UI and prepares a shared polyline style and the marker
 * bitmaps. drawSportPath clears the map and defers drawing to the map's loaded callback. There,
 * out-of-range points are dropped and each step between points becomes its own two-point polyline,
 * markers are added and the camera is fitted. screenshotMap snapshots the map only after
 * drawSportPath has accepted a non-empty list, while getViewPointFromLatLngPoint projects raw
 * points through the current camera.
 */
package com.caldatro.hayloufun.sport.map.control

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Point
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.caldatro.hayloufun.sport.map.control.BaseMapControl.OnMapLoadListener
import com.caldatro.hayloufun.sport.map.control.BaseMapControl.OnMapScreenshotListener
import com.caldatro.haylou.service.watch.nadal.utils.GpsParser
import com.caldatro.lib_common.utils.dpToPx
import com.caldatro.lib_room.table.LatlngPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import w6.ColorRes2
import w6.DrawableRes2

class GoogleMapControl(private val mActivity: Activity, private val mGoogleMap: GoogleMap?) : ISportDetailMapControl {

    private var startBitmap: Bitmap? = null
    private var endBitmap: Bitmap? = null

    /**
     * Shared style template. drawSportPath replaces its points before each addPolyline, so only
     * the width, color, geodesic and cap settings persist between segments.
     */
    private val polylineOptions: PolylineOptions = PolylineOptions()

    /**
     * Holds the most recently added segment and is assigned only during drawing.
     */
    private lateinit var polyline: Polyline

    /**
     * True once drawSportPath accepts a non-empty list while a map is present; screenshotMap reads
     * it.
     */
    private var hasPath: Boolean = false

    init {
        initMap()
    }

    /**
     * 初始化地图，设置参数
     */
    @SuppressLint("MissingPermission")
    private fun initMap() {
        // With a null map, only the line style and the marker bitmaps are prepared.
        mGoogleMap?.let { googleMap ->
            googleMap.isMyLocationEnabled = false
            googleMap.isBuildingsEnabled = false // 禁用3D建筑物

            googleMap.uiSettings.isMyLocationButtonEnabled = false // 隐藏定位按钮
            googleMap.uiSettings.isZoomControlsEnabled = false

        }

        // This style applies to every per-step polyline: geodesic segments follow the earth's
        // curvature, and round caps cover the joints where consecutive two-point segments meet.
        polylineOptions.run {
            //线宽
            width(dpToPx(4))
            //线段颜色
            color(ContextCompat.getColor(mActivity, ColorRes2.color_9ED441))
            geodesic(true)
            startCap(RoundCap())
            endCap(RoundCap())
        }

        startBitmap = BaseMapControl.drawableToBitmap(ContextCompat.getDrawable(Utils.getApp(), DrawableRes2.sport_ic_sport_path_start))
        endBitmap = BaseMapControl.drawableToBitmap(ContextCompat.getDrawable(Utils.getApp(), DrawableRes2.sport_ic_sport_path_end))

    }

    /**
     * 过滤经纬度超出范围的点
     */
    private fun filterValidPoints(points: List<LatlngPoint>): List<LatlngPoint> {
        // Both ranges are inclusive, so a point at exactly 180 longitude or -90 latitude is kept.
        // Unlike AMapControl, longitude is also checked here and no coordinate conversion is done.
        val validPoints = mutableListOf<LatlngPoint>()
        for (point in points) {
            val decimalLongitude = point.longitude
            val decimalLatitude = point.latitude
            if (decimalLongitude in -180.0..180.0 && decimalLatitude in -90.0..90.0) {
                validPoints.add(point)
            }
        }
        return validPoints
    }

    /**
     * 转换经纬度点
     */
    private fun LatlngPoint.toLatLng(): LatLng {
        return LatLng(this.latitude, this.longitude)
    }

    /**
     * 绘制路径
     */
    override fun drawSportPath(points: List<LatlngPoint>, listener: OnMapLoadListener) {
        // With no points or no map, nothing is drawn, the flag is cleared and the listener is not
        // called.
        if (points.isEmpty() || mGoogleMap == null) {
            hasPath = false
            return
        }
        hasPath = true
        // Clearing first removes earlier segments and markers so that repeated draws do not stack.
        mGoogleMap.clear()

        // Drawing waits for the map's loaded event, so the points are filtered and drawn then
        // rather than at call time.
        mGoogleMap.setOnMapLoadedCallback {

            //绘图策略 过滤经度
            val mapPoints = filterValidPoints(points)

            // If every point was out of range, the map stays cleared and the listener is not
            // called.
            if (mapPoints.isEmpty()) return@setOnMapLoadedCallback

            //如果只有一个点，只在地图上标记一下
            if (mapPoints.size < 2) {
                // A single valid point gets only the start icon and a fixed zoom of 16, because a
                // bounds box around one point has no size. This branch does not register the
                // listener.
                val latLng = mapPoints[0].toLatLng()
                mGoogleMap.addMarker(BaseMapControl.createGoogleMarkerOptions(latLng, startBitmap))
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f), 1000, null)
            } else {
                val boundsBuilder = LatLngBounds.Builder()
                val startLatLng = mapPoints[0].toLatLng()
                val endLatLng = mapPoints[mapPoints.size - 1].toLatLng()

                // Each step to the next point is a polyline of its own. As on AMap, a step over 20
                // (a gap in the track) is dashed (30 px dash, 20 px gap) and a shorter one solid.
                for ((index, point) in mapPoints.withIndex()) {
                    val latLng = LatLng(point.latitude, point.longitude)
                    boundsBuilder.include(latLng)
                    if (index < mapPoints.size - 1) {
                        val distance = GpsParser.haversineDistance(latLng.latitude, latLng.longitude, mapPoints[index + 1].latitude, mapPoints[index + 1].longitude)
                        // Clearing before each add keeps every segment at exactly two points; for
                        // example, four points produce three polylines.
                        polylineOptions.points.clear()
                        polylineOptions.add(latLng, mapPoints[index + 1].toLatLng())
                        if (distance > 20) {
                            polyline = mGoogleMap.addPolyline(polylineOptions)
                            // The tag records the segment kind on the polyline object itself.
                            polyline.tag = "dash"
                            polyline.pattern = listOf(Dash(30f), Gap(20f))
                        } else {
                            polyline = mGoogleMap.addPolyline(polylineOptions)
                            polyline.tag = "line"
                        }
                    }
                }
                val latLngBounds = boundsBuilder.build()
                mGoogleMap.addMarker(BaseMapControl.createGoogleMarkerOptions(startLatLng, startBitmap))
                mGoogleMap.addMarker(BaseMapControl.createGoogleMarkerOptions(endLatLng, endBitmap))
                // Fits all valid points into view with 30 dp padding over a 1000 ms animation.
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, AutoSizeUtils.dp2px(mActivity, 30f)), 1000, null)
                //地图加载完成回调
                mGoogleMap.setOnMapLoadedCallback {
                    listener.onMapLoadComplete()
                }
            }
        }
    }

    /**
     * 入参：所有点经纬度的列表，出参：屏幕上对应的x，y像素点坐标位置的点
     */
    override fun getViewPointFromLatLngPoint(points: List<LatlngPoint>): MutableList<Point> {
        // No range filtering or conversion happens here, so the result has one screen point per
        // input point, in the same order.
        val latLngs = mutableListOf<LatLng>()
        for (point in points) {
            latLngs.add(point.toLatLng())
        }

        val viewList = mutableListOf<Point>()
        // Screen positions depend on the camera at the moment of the call.
        latLngs.forEach { latLng ->
            viewList.add(mGoogleMap!!.projection.toScreenLocation(latLng))
        }
        return viewList
    }

    /**
     * 截图
     */
    override fun screenshotMap(listener: OnMapScreenshotListener) {
        if (!hasPath) {
            listener.onMapScreenshotComplete(null)
        } else {
            // Without a map, the listener is not called at all.
            if (mGoogleMap == null) return
            // The bitmap is delivered later through the snapshot callback.
            mGoogleMap.snapshot { bitmap ->
                listener.onMapScreenshotComplete(bitmap)
            }
        }
    }
}
