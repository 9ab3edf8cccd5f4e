/*
 * Filters location fixes during a sport session into a track and a running distance, and derives a
 * live pace and speed from them. parseSportData takes each fix while running, records it as
 * lastPoint, and stores it in points only if it moved at least 1 m from the last stored point. It
 * adds the step to mDistance and mirrors the total into the shared sDistance. It skips steps over
 * 20 m and asks mControl to draw. calculateRealSpeed(duration, totalDistance) then feeds the total
 * to SpeedHelper every third second. The other calculateRealSpeed overload computes speed through
 * LibMotionALG from unfiltered fix-to-fix distance instead.
 */
package com.caldatro.hayloufun.sport.data

import app.media.SportLogger
import android.location.Location
import com.caldatro.gps.GpsFixtureManager
import com.caldatro.haylou.app.HyApplication
import com.caldatro.hayloufun.sport.map.control.RunningMapControl
import com.caldatro.lib_common.ktx.formatTwoDecimalsRounded
import com.caldatro.lib_common.ktx.parseFloatSafe
import com.caldatro.lib_common.utils.GeoUtils
import com.caldatro.lib_room.table.LatlngPoint
import com.brarivia.hayloufun.LibMotionALG
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import kotlin.math.abs

class SportMapHelper {
    val speedHelper: SpeedHelper by lazy {
        SpeedHelper()
    }
    companion object{
        /**
         * Shared by all instances; it is reset each time a helper is created and again at the
         * first stored point.
         */
        var sDistance = 0f
    }
    val formatter = SimpleDateFormat("HH:mm:ss:SSS")

    /**
     * Holds at most one point in practice, the latest accepted one, which is polled and re-offered
     * on every accepted fix.
     */
    var latlngPoints = LinkedList<LatlngPoint>()
    /**
     * realSpeed is km/h times 100, realSpace is pace in seconds per km, and realSpeedFloat is
     * km/h.
     */
    var realSpeed = 0
    var realSpace = 0
    var points = ArrayList<LatlngPoint>()
    var originalPoints = ArrayList<LatlngPoint>()
    var locationPoints = ArrayList<LatlngPoint>()
    private var mNotFilterLatlng: LinkedList<LatlngPoint> = LinkedList()
    /**
     * Counts repeated fixes received while the screen is locked; it is reset as soon as the
     * position changes.
     */
    var errCount = 0

    private val MIN_DISTANCE_LIMIT = 1

    /**
     * Only the deprecated isAvaiableLatLngPoint reads this limit.
     */
    private var MAX_DISTANCE_LIMIT = 50//最大距离50  失效距离
    var isPause = false


    init {
        if(SportCache.sportType == 3){
            MAX_DISTANCE_LIMIT = 100
        }
    }
    var mDistance = 0f

    /**
     * A duration of 0 marks "no fix yet", and calculateRealSpeed waits until both points hold real
     * fixes.
     */
    var lastPoint: LatlngPoint
    var lastSecondPoint: LatlngPoint
    var realSpeedFloat = 0f
    private var mNotFilterDistance = 0f

    private var mLastLatLngs: LinkedList<LatlngPoint>




    var mControl: RunningMapControl.IRunningMapControl? = null

    /**
     * Runs after the first init block, so MAX_DISTANCE_LIMIT is already adjusted. It also
     * initialises the GPS accessory manager with the application context.
     */
    init {
        mDistance = 0f
        sDistance = 0f
        //初始化 GPS 配件管理器
        GpsFixtureManager.getInstance().init(HyApplication.getContext())
        lastPoint = LatlngPoint(0.0, 0.0, 0)
        lastSecondPoint = LatlngPoint(0.0, 0.0, 0)
        mLastLatLngs = LinkedList<LatlngPoint>()
    }
    interface ISportDistanceListener {
        fun calculateSpeedDistance(duration: Long, distance: Float)
    }

    var mSportDistanceListener : ISportDistanceListener? = null


   private fun calLatLngDistance(first: LatlngPoint, end: LatlngPoint): Float {
        val distance = GeoUtils.instance.getDistanceMeters(
            first.latitude, first.longitude,
            end.latitude, end.longitude
        )
        return distance
    }
    
    private fun calculateRealSpeedByOld(mDistance: Float){
        try {
            LibMotionALG.getGPSSpeed(
                lastPoint.latitude.toFloat(),
                lastPoint.longitude.toFloat(),
                mDistance,
                lastPoint.duration.toInt(),
                1
            )
        } catch (e: Exception) {
            SportLogger.instance.warn("onLocationChanged:calculateRealSpeed error=${e.localizedMessage}")
            e.printStackTrace()
        }
    }
    /**
     * SpeedHelper returns seconds per km; 3600 divided by it gives km/h. For example, a pace of
     * 400 gives realSpace 400, realSpeedFloat 9.0 and realSpeed 900. A result of 0, from a short
     * window or no progress, clears all three values.
     */
    private fun calculateRealSpeedBySpeedHelper(totalDistance: Float){
        val speed = speedHelper.calculateRealSpeed(totalDistance)
        if (speed > 0) {
            var speedStr = 3600 / speed
            realSpace = speed.toInt()
            realSpeedFloat = speedStr.formatTwoDecimalsRounded().parseFloatSafe()
            realSpeed = (realSpeedFloat * 100).toInt()
            SportLogger.instance.debug("sportRealSpeed:new-realSpace:$realSpace realSpeedFloat $realSpeedFloat")
        }else{
            SportLogger.instance.debug("sportRealSpeed:new-realSpace 00")
            realSpace = 0
            realSpeedFloat = 0f
            realSpeed = 0
        }
    }
    @Deprecated("废弃")
    private fun isAvaiableLatLngPoint(latlng: LatlngPoint): Boolean {
        if (latlngPoints.size == 0) {
            latlngPoints.offer(latlng);
            return true
        }
        val first = latlngPoints.peekFirst()
        val firstDistance = calLatLngDistance(first, latlng)
        if (firstDistance < MIN_DISTANCE_LIMIT) {
            return false
        }
        val last = latlngPoints.peekFirst()
        val lastDistance = calLatLngDistance(last, latlng)
        if (lastDistance > MAX_DISTANCE_LIMIT) {
            latlngPoints.poll()
            latlngPoints.offer(latlng)
            return false
        }
        latlngPoints.poll()
        latlngPoints.offer(latlng)
        return true
    }

    /**
     * 运动停止了
     */
    private fun isStopSport(): Boolean {
        // Keeps the last four sampled lastPoints. Once the buffer is full, each call drops the
        // oldest point, appends the current one, and reports a stop only if all four remaining
        // points have the same coordinates as the dropped point. Any mismatch returns false
        // immediately.
        if (mLastLatLngs.size > 3) {
            val stopPoint = mLastLatLngs.pollFirst()
            mLastLatLngs.offerLast(lastPoint)
            mLastLatLngs.forEach {
                if (stopPoint.latitude != it.latitude || stopPoint.longitude != it.longitude) {
                    return false
                }
            }
            return true
        } else {
            mLastLatLngs.offer(lastPoint)
            return false
        }
    }

    /**
     * 计算实时配速信息
     */
    fun calculateRealSpeed(duration: Int, totalDistance: Float) {
        // Requires at least two fixes from parseSportData. The pace is refreshed only on seconds
        // divisible by DURATION_TIME, and isStopSport is sampled only on those seconds.
        if (lastPoint.duration > 0L && lastSecondPoint.duration > 0L) {
            if ( duration % speedHelper.DURATION_TIME == 0) {
                if (isStopSport()) {
                    //运动停止了
                    realSpeedFloat = 0f
                    realSpace = 0
                    realSpeed = 0
                } else {
                    calculateRealSpeedBySpeedHelper(totalDistance)
                }
            }
            //原逻辑
            if (duration % 3 == 0){
                calculateRealSpeedByOld(totalDistance)
            }
        }
    }

    fun parseSportData(
        location: Location,
        organLatitude: Double,
        organLongitude: Double,
        accuracy: Float,
        organSpeed: Float,
        duration: Long,
        isRunning: Boolean,
        time: Long
    ) {
        if (!isRunning) {
            SportLogger.instance.warn("parseSportData !isRun")
            return
        }
        if (points.size == 0) {
            SportLogger.instance.info("GpsSignal by GPS_START")
        }


        val currentLatLng = LatlngPoint(organLatitude, organLongitude, duration)

        // These are updated before any filtering, so stop detection sees raw fixes, repeats
        // included.
        lastSecondPoint = lastPoint
        lastPoint = LatlngPoint(organLatitude, organLongitude, duration)
        originalPoints.add(LatlngPoint(organLatitude, organLongitude, duration))


        if (latlngPoints.size == 0) {
            latlngPoints.offer(currentLatLng)
            SportLogger.instance.info("first latlngPoints ")
        }
        if (points.size == 0) {
            SportLogger.instance.info("first point ")
            mControl?.showLocation(organLatitude, organLongitude)
            mDistance = 0f
            sDistance = 0f
            points.add(currentLatLng)
            locationPoints.add(
                LatlngPoint(
                    location.latitude,
                    location.longitude,
                    duration
                )
            )

            return
        }
        // This local shadows the property and refers to the last stored track point, not the last
        // raw fix.
        val lastPoint = points[points.size - 1]
        if (lastPoint.latitude == currentLatLng.latitude && lastPoint.longitude == currentLatLng.longitude) {
            var timeStr = if (time > 0L) formatter.format(Date(time)) else ""
            // The timestamp is formatted as HH:mm:ss:SSS, or left empty when time is 0.
            if (HyApplication.sIsLockScreen) {
                errCount++
                SportLogger.instance.warn("${timeStr} point not updated lockScreen ${HyApplication.sIsLockScreen} isBackground ${HyApplication.sIsBackground} lockTime ${abs(System.currentTimeMillis() - HyApplication.lastLockScreen)}")
            } else {
                SportLogger.instance.warn("${timeStr} point not updated  ")
            }
            return
        } else {
            errCount = 0
        }

        var diffDistance = calLatLngDistance(lastPoint, currentLatLng)
        var diffTime = currentLatLng.duration - lastPoint.duration
        SportLogger.instance.info("DiffDistance $diffDistance diffTime $diffTime accuracy $accuracy isLockScreen:${HyApplication.sIsLockScreen} isBackground ${HyApplication.sIsBackground}")
        // The point is not stored, so the next fix is measured from the same older point. This
        // lets slow movement add up across several fixes until it passes 1 m.
        if (diffDistance < MIN_DISTANCE_LIMIT) {
            SportLogger.instance.info("point diffDistance less $MIN_DISTANCE_LIMIT")
            return
        }
            latlngPoints.poll()
            latlngPoints.offer(currentLatLng)
            points.add(currentLatLng)

        locationPoints.add(
            LatlngPoint(
                location.latitude,
                location.longitude,
                duration
            )
        )

        // Large jumps are still stored and drawn, but they add nothing to the distance.
        if (diffDistance > 20f) {
            SportLogger.instance.info("距离大于20米 不加入计算")
            diffDistance = 0f
        }
        if (points.size > 1) {
            mDistance += diffDistance
            sDistance = mDistance
            mControl?.drawPolyline(organLatitude, organLongitude, isPause)
        }


    }

    fun onPause() {
        isPause = true
    }

    fun onResume() {
        isPause = false
        // Redraws from the latest accepted point so the polyline continues in the resumed state.
        latlngPoints.peekFirst()?.let {
            mControl?.drawPolyline(it.latitude, it.longitude,isPause)
        }
    }

    fun release() {
        mNotFilterLatlng.clear()
        mSportDistanceListener = null
    }

    /**
     * 计算实时配速信息
     */
    fun calculateRealSpeed(latlng: LatlngPoint, speed: Float) {
        SportLogger.instance.debug("onLocationChanged:calculateRealSpeed start mNotFilterLatlng.size=${mNotFilterLatlng.size}")
        // The first call only stores the fix; it computes no speed.
        if (mNotFilterLatlng.size < 1) {
            mNotFilterLatlng.offer(latlng)
            return
        }
        // Accumulates raw fix-to-fix distance with no minimum or jump filter, unlike mDistance.
        this.mNotFilterDistance += calLatLngDistance(mNotFilterLatlng.peekFirst(), latlng)
        if (latlng.duration.toInt() % 3 == 0) { //计算实时速度时，3s一次
            try {
                realSpeedFloat = LibMotionALG.getGPSSpeed(
                    latlng.latitude.toFloat(),
                    latlng.longitude.toFloat(),
                    mNotFilterDistance,
                    latlng.duration.toInt(),
                    1
                )
                SportLogger.instance.debug("onLocationChanged:realSpeedFloat $realSpeedFloat  latitude: ${latlng.latitude.toFloat()} ,longitude: ${latlng.longitude.toFloat()} ")
                // For example, realSpeedFloat 9.0 gives realSpace 400; zero or negative values
                // give 0.
                realSpace = if (realSpeedFloat > 0) {
                    (3600 / realSpeedFloat).toInt()
                } else {
                    0
                }
                realSpeed = (realSpeedFloat * 100).toInt()
            } catch (e: Exception) {
                SportLogger.instance.warn("onLocationChanged:calculateRealSpeed error=${e.localizedMessage}")
                e.printStackTrace()
            }
        }
        // Replaces the single stored fix, so the next distance is measured from this one.
        mNotFilterLatlng.poll()
        mNotFilterLatlng.offer(latlng);
    }
}
