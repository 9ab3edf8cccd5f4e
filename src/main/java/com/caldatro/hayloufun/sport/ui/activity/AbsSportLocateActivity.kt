/*
 * Adds a map and location tracking on top of the countdown screen. initMap builds the map into the
 * layout's container. startLocation registers this activity with LocManager and starts
 * TrackService. Each fix then reaches onLocationChange, where it is logged, filtered, converted
 * from GPS to AMap coordinates and passed to the subclass's parseLocationData. onMapReady binds
 * the map's running control to the view model, and onDestroy unregisters and stops the service.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.caldatro.haylou.app.HyApplication
import com.caldatro.hayloufun.sport.location.ILoctionInterface
import com.caldatro.hayloufun.sport.location.LocManager
import com.caldatro.hayloufun.sport.location.TrackService
import com.caldatro.hayloufun.sport.map.IMap
import com.caldatro.hayloufun.sport.map.MapFactory
import com.caldatro.hayloufun.sport.test.TrackLogManager
import com.caldatro.hayloufun.sport.viewmodel.SportStartViewModel
import com.brarivia.lib_base.utils.logTag
import app.media.SportLogger
import java.util.Date

@Suppress("UNCHECKED_CAST")
abstract class AbsSportLocateActivity : AbsSportAnimateActivity(),
    IMap.OnMapListener, ILoctionInterface {

    /**
     * Null until initMap runs, and stays null if MapFactory returns no map. Every use goes through
     * a safe call.
     */
    var iMap: IMap? = null

    /**
     * A date-formatted name taken when initMap runs. TrackLogManager writes each raw fix under it,
     * and it is cleared on destroy.
     */
    var logFileName: String? = null

    val mViewModel: SportStartViewModel by viewModels()

    /**
     * Latest accepted position, in AMap coordinates when conversion applied and raw GPS values
     * otherwise.
     */
    var mCurrentLatitude: Double = 0.toDouble()
    var mCurrentLongitude: Double = 0.toDouble()

    var converter: CoordinateConverter? = null
    /**
     * A single reused point. Each fix overwrites its coordinates before conversion instead of
     * allocating a new one.
     */
    var dpoint = DPoint()

    var mTestLatitude: Double = 0.toDouble()
    var mTestLongitude: Double = 0.toDouble()
    var mCurrentLocation: Location? = null //当前的经纬度

    /**
     * Called from onDestroy. The log line is written only if at least one fix has passed the
     * filters.
     */
    private fun finishLocation() {
        LocManager.getInstance().removeListener(this)
        stopService(Intent(this, TrackService::class.java))
        if (mCurrentLocation != null) {
            SportLogger.info("GpsSignal by GPS_STOP")
        }
    }

    /**
     * Unlike finishLocation, this sends command 4 to TrackService through a foreground start
     * instead of stopping the service.
     */
    fun stopLocation(){
        LocManager.getInstance().removeListener(this)
        val intent = Intent(this, TrackService::class.java)
        intent.putExtra("key_cmd", 4)
        startForegroundService(intent)
    }

    fun initMap(savedInstanceState: Bundle?) {
        logFileName = TrackLogManager.dateFormat.format(Date())
        iMap = MapFactory.createMap(this, lifecycle)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        // Because setEnableLifeCycle(false) is set, lifecycle callbacks are forwarded by hand,
        // such as onCreate here and onSaveInstanceState below.
        if (iMap != null) {
            iMap?.apply {
                enableLocation(false)
                mBinding.includeMap.mapContainer.addView(getMapView(), params)
                onCreate(savedInstanceState)
                addOnMapListener(this@AbsSportLocateActivity)
                setEnableLifeCycle(false)
                setEnableTrace(true)
                initialize()
            }
        }
        // Hidden even when MapFactory returned no map.
        mBinding.mapPlaceholder.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        finishLocation()
        logFileName = null
    }

    fun startLocation(){
        LocManager.getInstance().addListener(this)
        val intent = Intent(this, TrackService::class.java)
        intent.putExtra("key_cmd", 1)
        startForegroundService(intent)
    }

    override fun onLocationChange(location: Location){
        // The raw fix is logged before filtering, so rejected points still reach the log file.
        TrackLogManager.getInstance().writeLocation(logFileName, location!!)

        // Coordinates are truncated toward zero, so a fix at 0.7, -0.3 also counts as 0,0 and is
        // dropped. Accuracy above 100 is dropped too, while exactly 100 passes.
        if (location.latitude.toInt() == 0 && location.longitude.toInt() == 0) {
            SportLogger.warn("err point")
            return
        } else if (location.accuracy > 100) {
            SportLogger.warn("err accuracy") //精度不够也不行，进行去噪
            return
        }

        var latitude = location.latitude
        var longitude = location.longitude
        // Created lazily on the first accepted fix and reused afterwards.
        if (this.converter == null) {
            this.converter = CoordinateConverter(HyApplication.getContext())
        }
        // Conversion runs only for points AMap reports as inside its data coverage. Elsewhere the
        // raw GPS values are kept.
        if (CoordinateConverter.isAMapDataAvailable(latitude, longitude)) {
            //GPS坐标转高德坐标
            converter?.from(CoordinateConverter.CoordType.GPS)

            dpoint.latitude = latitude
            dpoint.longitude = longitude
            converter?.coord(dpoint)
            val desLatLng = converter?.convert()
            latitude = desLatLng!!.latitude
            longitude = desLatLng.longitude
        }

        // Keeps the raw Location but the converted latitude and longitude, and the subclass
        // receives both.
        mCurrentLocation = location
        mCurrentLatitude = latitude
        mCurrentLongitude = longitude

        parseLocationData(location, latitude, longitude)
    }

    override fun onLocationChanged(locationBundle: Bundle) {

    }

    /**
     * Gives the map's running control to the view model, then centres the camera on the position
     * TrackService last stored.
     */
    override fun onMapReady(iMapParams: IMap?) {
        mViewModel.bindRunningMapControl(iMap?.getRunningMapControl())

        // A stored position of exactly 0,0 counts as no known position, and the camera is not
        // moved.
        if (TrackService.getsCurrentLatitude() != 0.0 || TrackService.getsCurrentLongitude() != 0.0) {
            mCurrentLatitude = TrackService.getsCurrentLatitude()
            mCurrentLongitude = TrackService.getsCurrentLongitude()
            iMap?.getRunningMapControl()?.moveToLocation(mCurrentLatitude, mCurrentLongitude)
        }

        SportLogger.debug(logTag(this) + " onMapReady")
    }

    /**
     * Forwarded by hand because initMap turns off the map's own lifecycle handling.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        iMap?.onSaveInstanceState(outState)
    }

    /**
     * Receives the unconverted Location together with the coordinates after the optional AMap
     * conversion.
     */
    abstract fun parseLocationData(
        location: Location,
        organLatitude: Double,
        organLongitude: Double
    )
}
