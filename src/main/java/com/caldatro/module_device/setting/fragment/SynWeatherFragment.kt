/*
 * Shows the weather and address for the phone's current location, and lets the user choose the
 * temperature unit that is sent to the watch and stored locally. On view setup it checks location
 * permission and location service. If both are present, it fetches a position on the IO dispatcher
 * and passes it to the view model, whose LiveData fill the address and weather labels. Otherwise
 * the no-permission panel leads the user through the system location settings or a permission
 * dialog. Results from the settings screens call requestLocationOrSettings(false), which rechecks
 * the state without opening settings again. A chosen unit is saved only after the watch accepts
 * it.
 */
package com.caldatro.module_device.setting.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.Utils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.utils.BlePermissionUtils
import com.caldatro.haylou.utils.map.location.ILocation
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.dialog.ListDialog
import com.caldatro.lib_common.ktx.formatTemperature
import com.caldatro.lib_common.ktx.parseIntSafe
import com.caldatro.lib_common.utils.LocationProvider
import com.caldatro.lib_common.utils.LocationUtils
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.DrawableIds
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceSynWeatherBinding
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.caldatro.module_device.util.WeatherType
import com.caldatro.module_device.util.ext.getActivityResultLauncher
import com.caldatro.module_device.util.ext.launchIntent
import com.caldatro.module_device.util.ext.parseIntOrZero
import app.resource.StringResources
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger

class SynWeatherFragment : BaseFragment(LayoutIds.device_syn_weather) {

    /**
     * Both are assigned in onCreate. Their result callbacks call requestLocationOrSettings(false),
     * so coming back from a settings screen only rechecks the state.
     */
    private var locationSettingsLauncher: ActivityResultLauncher<Any?>? = null
    private var appSettingsLauncher: ActivityResultLauncher<Any?>? = null

    private var location: ILocation? = null

    private val mBinder by viewBinding<DeviceSynWeatherBinding>()
    private val viewModel: DeviceSettingViewModel by viewModels()
    /**
     * Filled in initView with Celsius at index 0 and Fahrenheit at index 1. setTemperature, its
     * rollback and the unit+1 mapping all depend on this order.
     */
    private val temperatureUnits = mutableListOf<String>()

    //检查定位服务状态
    private fun isLocationEnabled(context: Context): Boolean {
        // Returns true if either the GPS or the network provider is on. The result decides whether
        // the panel is shown and whether the location settings screen is offered.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsEnabled || networkEnabled
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation(): Job = lifecycleScope.launch(Dispatchers.IO) {
        if (!LocationUtils.isLocationServiceAvailable()) {
            requireActivity().getString(StringResources.common_unable_locate).showToast()
            return@launch
        }
        val location = LocationProvider(Utils.getApp())
        val currentLocation = location.getCurrentLocation()
        Logger.i(TAG, "天气定位 onLocationChanged location:$currentLocation")
        val latitude = currentLocation?.latitude ?: 0.0
        val longitude = currentLocation?.longitude ?: 0.0
        // Both axes must be non-zero. For example, latitude 0.0 with longitude 12.5 is treated as
        // no fix.
        if (latitude != 0.0 && longitude != 0.0) {
            Logger.log("同步天气", "latitude:$latitude , longitude:$longitude")
            viewModel.setWeather(latitude, longitude)
        } else {
            // The label change is sent to the main dispatcher because this coroutine runs on IO.
            lifecycleScope.launch(Dispatchers.Main) {
                mBinder.tvWeather.text = "--"
            }
        }
        location.stopLocationUpdates()
    }

    private fun initObserver() {
        viewModel.addressLiveData.observe(this) {
            mBinder.tvAddress.text = it
        }
        // A null weather value is ignored, so the previous text stays. wea selects the WeatherType
        // description; highTem and lowTem are parsed to ints before formatting.
        viewModel.weatherInfoLiveData.observe(this) {
            it?.let { weatherInfo ->
                mBinder.tvWeather.text = String.format(
                    requireActivity().getString(DeviceStringIds.common_temperature_show),
                    WeatherType(weatherInfo.wea.parseIntSafe()).getDescription(),
                    weatherInfo.highTem.parseIntOrZero().formatTemperature(),
                    weatherInfo.lowTem.parseIntOrZero().formatTemperature()
                )
            }
        }
    }

    override fun initView() {
        // Observers are attached before updateLocationState can start a location lookup.
        initObserver()

        mBinder.noPermission.initView(
            DeviceStringIds.device_open_location_permission,
            DeviceStringIds.device_open_location_permission_tip,
            DrawableIds.device_svg_location
        )
        updateLocationState()
        // A tap passes true, so the user's own action may open the location or app settings
        // screens.
        mBinder.noPermission.setBtnClickListener {
            requestLocationOrSettings(true)
        }

        val c = resources.getString(DeviceStringIds.common_unit_centigrade)
        val f = resources.getString(DeviceStringIds.common_unit_fahrenheit)
        temperatureUnits.add(c)
        temperatureUnits.add(f)

        // Any stored value other than "unit_fahrenheit", including no value, shows Celsius.
        val storedUnit = SpUtils.LocalStorage.getString("key_unit_temperature")
        mBinder.tvTemperatureUnit.text = when (storedUnit) {
            "unit_fahrenheit" -> f
            else -> c
        }

        //温度单位
        mBinder.tvTemperatureUnit.setOnClickListener {
            showTemperatureDialog()
        }
    }

    private fun showTemperatureDialog() {
        // Gives -1 when the label matches neither entry. In that case no preselection is made.
        val currentIndex = temperatureUnits.indexOf(mBinder.tvTemperatureUnit.text)

        val dialog = ListDialog(
            requireActivity(),
            DeviceStringIds.common_temperature_unit,
            temperatureUnits
        ) { i: Int, s: String ->
            mBinder.tvTemperatureUnit.text = s
            // i is the list index (0 Celsius, 1 Fahrenheit). The label changes at once, before the
            // watch replies; setTemperature puts it back if the request fails.
            setTemperature(i)
        }

        if (currentIndex != -1) {
            dialog.setSelectIndex(currentIndex)
        }

        dialog.show()
        // The scroll is posted to the main looper 30 ms after show(), not run at once.
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.scrollToPosition(currentIndex)
        }, 30)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationSettingsLauncher = getActivityResultLauncher(
            {
                action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            },
            { _, _ ->
                requestLocationOrSettings(false)
            }
        )

        appSettingsLauncher = getActivityResultLauncher(
            {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package URI opens this app's own details page in system settings.
                data = Uri.parse("package:${requireActivity().packageName}")
            },
            { _, _ ->
                requestLocationOrSettings(false)
            }
        )
    }

    //检查定位服务，申请后台定位
    private fun requestLocationOrSettings(needHand: Boolean) {
        // Returns early when detached, because requireContext would throw.
        if (context == null) return
        //定位服务状态
        val locationEnable = isLocationEnabled(requireContext())
        // With the service off, the panel is shown, and location settings open only for a user
        // tap. With the service on, the dialog is shown for both values of needHand; the panel is
        // hidden later, in the permission callbacks.
        if (!locationEnable) {
            mBinder.noPermission.visibility = View.VISIBLE
            if (needHand) {
                locationSettingsLauncher?.launchIntent()
            }
        } else {
            //申请后台位置权限
            showBackgroundLocationDialog(needHand)
        }
    }

    private fun showBackgroundLocationDialog(needHand: Boolean) {
        // Nothing is requested until the user confirms; cancelling does nothing.
        CommonDialog.CommonDialogBuilder(requireActivity())
            .setTitle(requireActivity().getString(StringResources.common_background_location_title))
            .setContent(requireActivity().getString(StringResources.common_weather_location_content))
            .setCancelText(requireActivity().getString(StringResources.common_cancel))
            .setConfirmText(requireActivity().getString(StringResources.common_goto_setting))
            .setOnConfirmClickListener {
                XXPermissions.with(this@SynWeatherFragment)
                    .permission(*BlePermissionUtils.getLocationPermissions())
                    .unchecked()
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            // The callback can arrive after the fragment is detached, so it stops
                            // here without a context.
                            if (context == null) return
                            // This rechecks the actual permission state rather than trusting
                            // allGranted. For example, a partial grant that still satisfies
                            // hasLocationPermission goes on to requestLocation.
                            val hasPermission =
                                BlePermissionUtils.hasLocationPermission(requireContext())
                            if (!hasPermission) {
                                if (needHand) {
                                    appSettingsLauncher?.launchIntent()
                                }
                            } else {
                                requestLocation()
                            }
                            mBinder.noPermission.visibility =
                                if (hasPermission) View.GONE else View.VISIBLE
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            super.onDenied(permissions, doNotAskAgain)
                            // On denial, the app settings page opens only when the flow began from
                            // a user tap. The panel visibility again follows the rechecked
                            // permission.
                            if (context == null) return
                            val hasPermission =
                                BlePermissionUtils.hasLocationPermission(requireContext())
                            if (!hasPermission && needHand) {
                                appSettingsLauncher?.launchIntent()
                            }
                            mBinder.noPermission.visibility =
                                if (hasPermission) View.GONE else View.VISIBLE
                        }
                    })
            }
            .setOnCancelClickListener { }
            .build()
            .show()
    }

    @SuppressLint("MissingPermission")
    private fun stopLocation() {
        // Exceptions are printed and swallowed so that teardown carries on. Clearing location
        // makes the second call, from onDestroy after onDestroyView, skip it.
        try {
            LocationUtils.stopLocationListening()
            location?.stopLocation()
            location = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopLocation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onDestroy on the location object runs before stopLocation clears the reference.
        location?.onDestroy(this)
        stopLocation()
    }

    private fun updateLocationState() {
        // Both permission and service are needed to fetch. Otherwise only the panel is shown, and
        // no prompt is raised until the user taps it.
        if (BlePermissionUtils.hasLocationPermission(requireActivity()) && isLocationEnabled(
                requireActivity()
            )
        ) {
            mBinder.noPermission.visibility = View.GONE
            requestLocation()
        } else {
            mBinder.noPermission.visibility = View.VISIBLE
        }
    }

    private fun setTemperature(unit: Int) {
        // The watch takes unit+1, so index 0 (Celsius) is sent as 1 and index 1 (Fahrenheit) as 2.
        // Each value emitted by the request flow then saves that same code.
        lifecycleScope.launch {
            bleRequest(true) {
                currentWatchControlHelper()?.setTemperatureUnit(unit + 1)
            }.catch {
                it.printStackTrace()
                // The label goes back to the stored unit, since storage and the watch kept it.
                val storedUnit = SpUtils.LocalStorage.getString("key_unit_temperature")
                mBinder.tvTemperatureUnit.text =
                    if (storedUnit == "unit_fahrenheit") temperatureUnits[1] else temperatureUnits[0]
                it.message?.showToast()
            }.collect {
                updateTemperatureUnit(unit + 1)
            }
        }
    }

    /**
     * Code 1 is stored as "unit_centigrade" and any other code as "unit_fahrenheit". For example,
     * 2 becomes "unit_fahrenheit".
     */
    private fun updateTemperatureUnit(unit: Int) {
        val temperatureUnit: String
        if (unit == 1) {
            temperatureUnit = "unit_centigrade"
            SpUtils.LocalStorage.putString("key_unit_temperature", temperatureUnit)
        } else {
            temperatureUnit = "unit_fahrenheit"
            SpUtils.LocalStorage.putString("key_unit_temperature", temperatureUnit)
        }
        // Shares the new unit through WatchDataHelper.temperatureUnitObserver.
        WatchDataHelper.temperatureUnitObserver.value = temperatureUnit

        // Rebuilds the weather line with the same format as the observer, so the temperatures are
        // formatted again after the unit changes.
        viewModel.weatherInfoLiveData.value?.let {
            mBinder.tvWeather.text = String.format(
                requireActivity().getString(DeviceStringIds.common_temperature_show),
                WeatherType(it.wea.parseIntSafe()).getDescription(),
                it.highTem.parseIntOrZero().formatTemperature(),
                it.lowTem.parseIntOrZero().formatTemperature()
            )
        }
    }
}
