/*
 * Shows a weather-settings preview image picked by device type, screen shape and system language,
 * and fetches the phone's position so the shared DeviceSettingViewModel can set weather for it. On
 * entry a location request only fills the location cache; tapping the location text asks for
 * permission, shows a non-cancelable loading state and starts a fresh request whose result goes to
 * setWeather. The location, locationJob and locationService fields are shared by requestLocation,
 * cancelLocation and the click handler, and cancelLocation resets all three on success, on timeout
 * and on teardown.
 */
package com.caldatro.module_device.search.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.utils.BlePermissionUtils
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.map.location.ILocation
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import com.caldatro.lib_common.utils.LocationProvider
import com.caldatro.lib_common.utils.LocationUtils
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.module_device.AppDrawables
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.DrawableIds
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceFragmentWeatherSettingBinding
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseFragment
import app.resource.StringResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger

class DeviceWeatherSettingFragment : BaseFragment(LayoutIds.device_fragment_weather_setting) {

    /**
     * Scoped to the host activity, so this fragment reads device type and writes weather through
     * the same instance as the activity's other pages.
     */
    private val viewModel by activityViewModels<DeviceSettingViewModel>()

    private val mBinder by viewBinding(DeviceFragmentWeatherSettingBinding::bind)
    /**
     * Cached fix: while set, requestLocation answers from it without creating a provider;
     * cancelLocation clears it, so each later request queries afresh.
     */
    private var location: LatlngPoint? = null
    private var locationService: ILocation? = null
    private var locationJob: Job? = null

    override fun initView() {
        initWeatherData()
        updateWeatherIcon()
        initListener()
    }

    private fun initWeatherData() {
        // No callbacks are passed, so this first request only fills the location cache.
        lifecycleScope.launchWhenCreated {
            locationJob = requestLocation()
        }

    }

    private fun initListener() {
        mBinder.tvLocation.setOnClickListener {
            onLocationClick(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancelLocation nulls the job after cancelling it, so running it from both destroy
        // callbacks stays harmless.
        cancelLocation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        locationService?.onDestroy(this)
        cancelLocation()
    }

    /**
     * 更新天气图标
     */
    private fun updateWeatherIcon() {
        // Example: a non-band, square-screen device with system language "zh-CN" gets
        // device_svg_setting_weather_zh; band devices ignore screen shape, and the match on "zh"
        // ignores case.
        val isSquare = viewModel.isSquareScreen()
        val curLanguage = CommonUtil.getSysLanguage()
        val isZhLanguage = curLanguage.contains("zh", true)
        if (viewModel.isBandDevice()) {
            if (isZhLanguage) {
                this.mBinder.ivWeather.setImageResource(AppDrawables.device_icon_band_weather)
            } else {
                this.mBinder.ivWeather.setImageResource(AppDrawables.device_icon_band_weather_en)
            }
        } else {
            if (isSquare) {
                if (isZhLanguage) {
                    this.mBinder.ivWeather.setImageResource(DrawableIds.device_svg_setting_weather_zh)
                } else {
                    this.mBinder.ivWeather.setImageResource(DrawableIds.device_svg_setting_weather)
                }
            } else {
                if (isZhLanguage) {
                    this.mBinder.ivWeather.setImageResource(DrawableIds.device_svg_setting_weather_round_zh)
                } else {
                    this.mBinder.ivWeather.setImageResource(DrawableIds.device_svg_setting_weather_round)
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun requestLocation(onLocation: ((latPoint: LatlngPoint) -> Unit)? = null, onTimeout: (() -> Unit)? = null) =
        lifecycleScope.launch(Dispatchers.Main) {
            // When location services are unavailable, a toast is shown and onTimeout runs.
            if (!LocationUtils.isLocationServiceAvailable()) {
                showToast(Utils.getApp().getString(StringResources.common_unable_locate))
                onTimeout?.invoke()
                return@launch
            }
            Logger.log("requestLocation start")
            // A cached point ends the request here without touching LocationProvider.
            location?.let {
                onLocation?.invoke(it)
                return@launch
            }
            val locationProvider = LocationProvider(Utils.getApp())
            val loc = locationProvider.getCurrentLocation()
            Logger.logWithTag(logTag(), "requestLocation onLocationChanged location:${loc}")
            // A null fix is neither cached nor passed to onLocation; onTimeout runs instead.
            if (loc != null) {
                location = LatlngPoint(
                    loc.latitude,
                    loc.longitude
                )
                location?.let {
                    onLocation?.invoke(it)
                }
            } else {
                onTimeout?.invoke()
            }

            // Reached after both the fix and the null branch, so the provider stops either way;
            // the early returns never created one.
            locationProvider.stopLocationUpdates()
        }

    /**
     * 取消获取定位信息
     */
    @SuppressLint("MissingPermission")
    fun cancelLocation() {
        // Exceptions during teardown are printed instead of propagating out of the destroy
        // callbacks.
        try {
            locationJob?.cancel()
            locationService?.stopLocation()
            // 停止定位监听
            LocationUtils.stopLocationListening()
            location = null
            locationJob = null
            locationService = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onLocationClick(view: View?) {
        val perms = BlePermissionUtils.getLocationPermissions()
        // The interceptor is given the weather-location explanation text from the string
        // resources.
        XXPermissions.with(this).permission(*perms).interceptor(LocationPermissionInterceptor(getString(DeviceStringIds.common_weather_location_content))).unchecked().request { grantedList, allGranted ->
            LogUtils.d("weatherSetting", "requestLocation 授权成功")
            // Only the onTimeout path below dismisses this loading state.
            this.showLoading(cancelable = false)
            // Cancelling the previous request first keeps a single coroutine writing to location
            // and locationJob.
            locationJob?.cancel()
            locationJob = requestLocation(onLocation = { latLPoint ->
                Logger.log("requestLocation success111")
                cancelLocation()
                lifecycleScope.launch(Dispatchers.Main) {
                    // onLocation runs inside locationJob, which cancelLocation has just cancelled,
                    // so setWeather is launched as a separate coroutine to avoid being cut off
                    // with it.
                    viewModel.setWeather(latLPoint.latitude, latLPoint.longitude, true)
                }
            }, onTimeout = {
                this.dismissLoading()
                cancelLocation()
                showToast(getString(DeviceStringIds.device_setting_weather_error))
            })
        }
    }
}
