/*
 * Lets the user switch the watch's all-day pressure monitoring on or off, and shows a colour key
 * for the pressure levels. init reads the cached watch data to set the checkbox, paints a coloured
 * dot beside each of four level labels, and wires the checkbox click to
 * saveAllDayPressureMonitorData. That method sends the new state to the watch through bleRequest.
 * On failure it flips the checkbox back; on success it writes the state into
 * WatchDataHelper.watchData and saves it to cache, so the cache changes only after the watch
 * request succeeds.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.saveCache
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceAllDayPressureMonitorBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.appScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger

/**
 * 全天压力监测
 */
class AllDayPressureMonitorActivity : BaseActivity(R.layout.device_all_day_pressure_monitor) {

    private val mBinder by viewBinding(DeviceAllDayPressureMonitorBinding::bind)

    companion object {

        private const val TAG = "AllDayPressureMonitorActivity"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AllDayPressureMonitorActivity::class.java))
        }
    }

    /**
     * 保存压力监测数据
     */
    private fun saveAllDayPressureMonitorData(isChecked: Boolean) {
        Logger.log(
            TAG,
            "saveAllDayPressureMonitorData launch: $isChecked"
        )

        // 调用接口保存
        appScope.launch {
            // The request yields a flow: catch handles any error from the watch call, and collect
            // runs only for values the flow emits, so local data is left untouched when the call
            // fails.
            bleRequest(true) {
                currentWatchControlHelper()?.setAllDayPressureMonitor(isChecked)
            }.catch {
                // 接口修改失败，恢复按钮
                mBinder.cbAutoMonitor.isChecked = !isChecked
                Logger.log(
                    TAG,
                    "saveAllDayPressureMonitorData catch: $it"
                )
            }.collect {
                // 接口可修改，保存本地
                Logger.log(
                    TAG,
                    "saveAllDayPressureMonitorData success: $it"
                )
                // Changes the shared in-memory watch data in place, so later readers of
                // WatchDataHelper.watchData see the new flag.
                val watchData = WatchDataHelper.watchData
                watchData.allDayPressureMonitor.apply {
                    this.enable = isChecked
                }
                Logger.log(
                    TAG,
                    "saveAllDayPressureMonitorData watchData: $watchData"
                )
                watchData.saveCache(true)
            }
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to the
     * intrinsic size first. parseColor throws IllegalArgumentException for a string it cannot
     * parse, such as "56ABFF" without the hash.
     */
    private fun setLeftShapeDrawable(tvRelax: TextView, colorStr: String) {
        val color = Color.parseColor(colorStr)
        val drawable = AppCompatResources.getDrawable(
            this,
            R.drawable.device_shape_solid_circle
        ) as GradientDrawable
        drawable.setBounds(
            0,
            0,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )
        drawable.setColor(color)
        tvRelax.setCompoundDrawables(drawable, null, null, null)
    }

    override fun init() {
        mBinder.titleBar.setTitle(
            getString(R.string.device_all_day_pressure_monitoring),
            ITitleBarLayout.POSITION.LEFT
        )
        mBinder.titleBar.setOnLeftClickListener { finish() }

        val drawable = AppCompatResources.getDrawable(
            this,
            R.drawable.device_shape_solid_circle
        ) as GradientDrawable
        drawable.setBounds(
            0, 0, drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )

        setLeftShapeDrawable(mBinder.tvRelax, "#56ABFF")
        setLeftShapeDrawable(mBinder.tvNormal, "#1FCE6B")
        setLeftShapeDrawable(mBinder.tvMedium, "#FF8F39")
        setLeftShapeDrawable(mBinder.tvHighSide, "#FF4141")

        Logger.log(TAG, "allDayPressureMonitor : ${WatchDataHelper.watchData.allDayPressureMonitor.enable}")
        // This is set before the listener is attached, and the listener is a click listener rather
        // than a checked-change listener. So neither this line nor the revert in the catch block
        // triggers another save.
        mBinder.cbAutoMonitor.isChecked = WatchDataHelper.watchData.allDayPressureMonitor.enable
        mBinder.cbAutoMonitor.setOnClickListener {
            Logger.log(
                TAG,
                "mBinder.cbAutoMonitor setOnClickListener : ${mBinder.cbAutoMonitor.isChecked}"
            )
            // By the time the click listener runs, the checkbox has already toggled, so isChecked
            // is the state the user just asked for.
            saveAllDayPressureMonitorData(mBinder.cbAutoMonitor.isChecked)
        }
    }
}
