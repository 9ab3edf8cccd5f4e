/*
 * Draws a finished workout track on an AMap map and captures it as an image. The constructor
 * styles the map and prepares a reusable textured PolylineOptions and the start and end marker
 * bitmaps. drawSportPath converts GPS points to AMap coordinates, draws the two markers and one
 * multi-texture line, then fits the camera to the track. The hasPath flag that drawSportPath sets
 * decides whether screenshotMap captures the map or reports null. getViewPointFromLatLngPoint
 * projects converted points to screen pixels through the current camera.
 */
package com.caldatro.hayloufun.sport.map.control

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Point
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.PolylineOptions
import com.blankj.utilcode.util.Utils
import com.caldatro.hayloufun.sport.map.control.BaseMapControl.OnMapLoadListener
import com.caldatro.hayloufun.sport.map.control.BaseMapControl.OnMapScreenshotListener
import com.caldatro.haylou.service.watch.nadal.utils.GpsParser
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.dpToPx
import com.caldatro.lib_room.table.LatlngPoint
import com.brarivia.lib_base.utils.logTag
import me.jessyan.autosize.utils.AutoSizeUtils
import w6.DrawableRes2
import java.util.ArrayList

class AMapControl(private val mActivity: Activity, private val mAMap: AMap?) : ISportDetailMapControl {

    /**
     * Start and end marker icons, built once in initMap and reused on every draw.
     */
    private var startBitmap: Bitmap? = null
    private var endBitmap: Bitmap? = null

    /**
     * Reused across draws: drawSportPath clears its points first, while the width and texture list
     * set in initMap remain.
     */
    private var polylineOptions: PolylineOptions = PolylineOptions()

    /**
     * False after an empty input and true otherwise; screenshotMap reads it to decide whether to
     * capture.
     */
    private var hasPath: Boolean = false

    init {
        initMap()
    }

    /**
     * 转换高德坐标系
     */
    private fun convertPoints(points: List<LatlngPoint>): Array<LatLng> {
        //坐标转换
        val converter = CoordinateConverter(Utils.getApp())
        // CoordType.GPS 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GPS)

        LogUtil.debugWithTag(logTag(this), "转换前坐标：$points")

        // Points with latitude outside -90..90 are dropped before conversion, so the result can be
        // shorter than the input and its indices may not match it. Longitude is not checked here.
        return points.filter { point ->
            point.latitude >= -90 && point.latitude <= 90
        }.map { point ->
            // 执行转换操作
            converter.coord(LatLng(point.latitude, point.longitude)).convert()
        }.toTypedArray()
                .also {
                    LogUtil.debugWithTag(logTag(this), "转换后的坐标：${it.contentToString()}")
                }
    }

    /**
     * 初始化地图，设置参数
     */
    private fun initMap() {
        // The map must be non-null here; a null AMap throws during construction.
        mAMap!!.run {

            //缩放按钮是否显示 自定义
            uiSettings.isZoomControlsEnabled = false
            //导航地图模式
            mapType = AMap.MAP_TYPE_NAVI

            setMapLanguage("local")

            // The order of this list fixes the texture indices used in drawSportPath: index 0 is
            // the segment texture and index 1 the solid one.
            val bitmaps = mutableListOf<BitmapDescriptor>()

            val polyline1 = BitmapDescriptorFactory.fromResource(DrawableRes2.sport_ic_path_segment)
            bitmaps.add(polyline1)
            val polyline2 = BitmapDescriptorFactory.fromResource(DrawableRes2.sport_ic_path_solid)
            bitmaps.add(polyline2)


            polylineOptions.run {
                //线宽
                width(dpToPx(4))
                //线段是否上色和纹理效果
                setCustomTextureList(bitmaps)
            }
            startBitmap = BaseMapControl.drawableToBitmap(ContextCompat.getDrawable(Utils.getApp(), DrawableRes2.sport_ic_sport_path_start))
            endBitmap = BaseMapControl.drawableToBitmap(ContextCompat.getDrawable(Utils.getApp(), DrawableRes2.sport_ic_sport_path_end))

        }
    }

    /**
     * 绘制路径
     */
    override fun drawSportPath(points: List<LatlngPoint>, listener: OnMapLoadListener) {
        // An empty list only clears the flag, and the map keeps whatever it showed before.
        if (points.isEmpty()) {
            hasPath = false
            return
        }
        hasPath = true
        // Removes earlier markers and lines so that repeated calls do not stack paths.
        mAMap!!.clear()
        val convertPoints = convertPoints(points)
        if (convertPoints.isEmpty()) return

        val boundsBuilder = LatLngBounds.Builder()

        val startLatLng: LatLng = convertPoints[0]
        val endLatLng: LatLng = convertPoints[convertPoints.size - 1]

        //纹理列表-自定义
        val texTureIndexList: MutableList<Int> = ArrayList()
        polylineOptions.points.clear()
        for ((index, point) in convertPoints.withIndex()) {
            boundsBuilder.include(point)
            // Each point takes the texture of the step that starts at it. A step longer than 20
            // uses index 0, otherwise index 1, and the last point always uses 1. Example: A→B 25
            // and B→C 5 give [0, 1, 1].
            if (index < convertPoints.size - 1) {
                val haversineDistance: Double = GpsParser.haversineDistance(
                        point.latitude,
                        point.longitude,
                        convertPoints[index + 1].latitude,
                        convertPoints[index + 1].longitude
                )

                if (haversineDistance > 20) {
                    polylineOptions.add(point)
                    texTureIndexList.add(0)
                } else {
                    polylineOptions.add(point)
                    texTureIndexList.add(1)
                }
            } else {
                polylineOptions.add(point)
                texTureIndexList.add(1)
            }
        }
        // The index list has exactly one entry per point added above, in the same order.
        polylineOptions.setCustomTextureIndex(texTureIndexList)

        val latLngBounds = boundsBuilder.build()
        mAMap.addMarker(BaseMapControl.createAMapMarkerOptions(startLatLng, startBitmap))
        mAMap.addMarker(BaseMapControl.createAMapMarkerOptions(endLatLng, endBitmap))

        mAMap.addPolyline(polylineOptions)

        // Fits every converted point into view with 38 dp padding over a 1000 ms animation.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, AutoSizeUtils.dp2px(Utils.getApp(), 38f)), 1000, null)

        //地图加载完成回调
        mAMap.setOnMapLoadedListener {
            listener.onMapLoadComplete()
        }
    }

    /**
     * 入参：所有点经纬度的列表，出参：屏幕上对应的x，y像素点坐标位置的点
     */
    override fun getViewPointFromLatLngPoint(points: List<LatlngPoint>): MutableList<Point> {
        // Positions depend on the camera at call time, and points dropped by convertPoints produce
        // no entry.
        val convertPoints = convertPoints(points)

        val viewList = ArrayList<Point>()
        convertPoints.forEach { latLng ->
            viewList.add(mAMap!!.projection.toScreenLocation(latLng))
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
            // Only the overload that takes a status forwards the bitmap; the other overload is
            // left empty, so the listener is called once.
            mAMap!!.getMapScreenShot(object : AMap.OnMapScreenShotListener {
                override fun onMapScreenShot(bitmap: Bitmap) {
                    //只使用带状态参数的回调
                }

                override fun onMapScreenShot(bitmap: Bitmap, status: Int) {
                    listener.onMapScreenshotComplete(bitmap)
                }

            })
        }
    }
}
