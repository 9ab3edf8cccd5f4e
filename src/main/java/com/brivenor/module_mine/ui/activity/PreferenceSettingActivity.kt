/*
 * Lets the user pick temperature, distance and weight units, with a check mark beside each chosen
 * unit, and stores the choice through SpUtils. On init it reads the stored units to decide which
 * marks show, then wires each row's click. Temperature and distance clicks also send the unit to
 * the watch through bleRequest, and on success the save helpers write the preference and push the
 * value into the WatchDataHelper observers. Weight changes are only stored locally. Leaving the
 * screen posts UserInfoUpdateEvent.
 */
package com.brivenor.module_mine.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.example.module_mine.R
import com.example.module_mine.databinding.MineActivityPreferenceSettingBinding
import com.caldatro.haylou.event.UserInfoUpdateEvent
import com.caldatro.haylou.ext.DeviceAvailableException
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.manager.DeviceParamsMapper
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.setGone
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.lib_common.utils.UnitConverter
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.SpUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PreferenceSettingActivity : BaseActivity(R.layout.mine_activity_preference_setting) {

    private val mBinding: MineActivityPreferenceSettingBinding by viewBinding(MineActivityPreferenceSettingBinding::bind)


    /**
     * Format code 1 maps to "unit_km" and any other code to "unit_mile". The preference and
     * distanceUnitObserver get the same string, so observers match what is stored.
     */
    private fun saveMetricSetting(metricFormat: Int) {
        if (metricFormat == 1) {
            SpUtils.putString("key_unit_distance", "unit_km")
            WatchDataHelper.distanceUnitObserver.value = "unit_km"
        } else {
            SpUtils.putString("key_unit_distance", "unit_mile")
            WatchDataHelper.distanceUnitObserver.value = "unit_mile"
        }
    }

    /**
     * Builds device params from DeviceParamsMapper, overriding only distanceFormat, and sends them
     * to the current watch. The setting is saved on success and also when the failure is a
     * DeviceAvailableException. Any other error is only printed, so distanceUnitObserver keeps its
     * old value even though the click handler already wrote the preference.
     */
    private fun setMetricInch(metricFormat: Int) {
        lifecycleScope.launch {
            bleRequest {
                val deviceParams = DeviceParamsMapper.toDeviceParams().apply {
                    this.distanceFormat = metricFormat
                }
                currentWatchControlHelper()?.setMetricInch(deviceParams)
            }.catch {
                it.printStackTrace()
                if (it is DeviceAvailableException) {
                    saveMetricSetting(metricFormat)
                }
            }.collect {
                saveMetricSetting(metricFormat)
            }
        }
    }

    /**
     * Unlike setMetricInch, every failure, including DeviceAvailableException, is only printed.
     * temperatureUnitObserver then keeps its old value while the preference already holds the new
     * unit.
     */
    private fun setTemperature(temperatureUnit: Int) {
        lifecycleScope.launch {
            bleRequest {
                currentWatchControlHelper()?.setTemperatureUnit(temperatureUnit)
            }.catch {
                it.printStackTrace()
            }.collect {
                saveTemperatureSetting(temperatureUnit)
            }
        }
    }

    /**
     * Code 1 maps to "unit_centigrade" and any other code to "unit_fahrenheit".
     */
    private fun saveTemperatureSetting(temperatureUnit: Int) {
        if (temperatureUnit == 1) {
            SpUtils.putString("key_unit_temperature", "unit_centigrade")
            WatchDataHelper.temperatureUnitObserver.value = "unit_centigrade"
        } else {
            SpUtils.putString("key_unit_temperature", "unit_fahrenheit")
            WatchDataHelper.temperatureUnitObserver.value = "unit_fahrenheit"
        }
    }


    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.unit_set), ITitleBarLayout.POSITION.LEFT)
        //获取本地存储的温度单位
        val temperatureUnit = SpUtils.getString("key_unit_temperature")
        // Only an exact "unit_fahrenheit" selects Fahrenheit. Any other stored value shows
        // Celsius.
        if (temperatureUnit == "unit_fahrenheit") {
            mBinding.ivCelsius.setGone()
            mBinding.ivFahrenheit.setVisible()
        } else {
            mBinding.ivCelsius.setVisible()
            mBinding.ivFahrenheit.setGone()
        }
        //获取本地存储的距离单位
        if (UnitConverter.getDistanceUnit() == "unit_km") {
            mBinding.ivKm.setVisible()
            mBinding.ivMile.setGone()
        } else {
            mBinding.ivKm.setGone()
            mBinding.ivMile.setVisible()
        }
        //获取本地存储的重量单位
        if (UnitConverter.getWeightUnit() == "unit_kg") {
            mBinding.ivKg.setVisible()
            mBinding.ivPound.setGone()
        } else {
            mBinding.ivKg.setGone()
            mBinding.ivPound.setVisible()
        }
        //点击事件
        mBinding.rlUnitCelsius.setOnClickListener {
            // The visible check mark is the selection state. Tapping the row that is already
            // selected returns early, so no repeat preference write or BLE request is made.
            if (mBinding.ivCelsius.visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            // The UI and preference change before the watch answers. If the request fails, the
            // screen keeps showing the new unit.
            mBinding.ivCelsius.setVisible()
            mBinding.ivFahrenheit.setGone()
            SpUtils.putString("key_unit_temperature", "unit_centigrade")
            // Codes 1 and 2 match saveTemperatureSetting's mapping: 1 is centigrade, 2 is
            // Fahrenheit.
            setTemperature(1)
        }
        mBinding.rlUnitFahrenheit.setOnClickListener {
            if (mBinding.ivFahrenheit.visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            mBinding.ivFahrenheit.setVisible()
            mBinding.ivCelsius.setGone()
            SpUtils.putString("key_unit_temperature", "unit_fahrenheit")
            setTemperature(2)
        }

        // Weight has no device call or observer update; only the preference changes.
        mBinding.rlUnitKg.setOnClickListener {
            if (mBinding.ivKg.visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            mBinding.ivKg.setVisible()
            mBinding.ivPound.setGone()
            SpUtils.putString("key_unit_weight", "unit_kg")
        }
        mBinding.rlUnitPound.setOnClickListener {
            if (mBinding.ivPound.visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            mBinding.ivKg.setGone()
            mBinding.ivPound.setVisible()
            SpUtils.putString("key_unit_weight", "unit_pound")
        }
        mBinding.rlUnitKm.setOnClickListener {
            if (mBinding.ivKm.visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            mBinding.ivKm.setVisible()
            mBinding.ivMile.setGone()
            SpUtils.putString("key_unit_distance", "unit_km")
            // Code 1 is km and 2 is mile, as saveMetricSetting reads them.
            setMetricInch(1)
        }
        mBinding.rlUnitMile.setOnClickListener {
            if (mBinding.ivMile.visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            mBinding.ivKm.setGone()
            mBinding.ivMile.setVisible()
            SpUtils.putString("key_unit_distance", "unit_mile")
            setMetricInch(2)
        }
    }

    override fun onDestroy() {
        // Posted before super.onDestroy on every exit, even when no unit was changed.
        EventBus.getDefault().post(UserInfoUpdateEvent())
        super.onDestroy()
    }
}
