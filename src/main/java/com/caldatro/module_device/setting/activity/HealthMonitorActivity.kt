/*
 * Shows a health monitoring settings screen with heart-rate, all-day blood-oxygen and all-day
 * pressure rows, and each row opens its own settings activity. Which rows are visible follows the
 * watch function configuration flow, which is collected once the activity is created. Each
 * onResume sets the three checkboxes from WatchDataHelper data. If pressure checking is supported,
 * it then asks the watch for the pressure state and replaces that checkbox's value.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.widget.CheckBox
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceHealthMonitorBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.appScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class HealthMonitorActivity : BaseActivity(R.layout.device_health_monitor) {
    private val mBinder by viewBinding(DeviceHealthMonitorBinding::bind)

    private fun initAction() {
        // Each emission updates row visibility. If currentWatchControlHelper() is null, nothing is
        // collected and the rows keep their layout visibility.
        lifecycleScope.launchWhenCreated {
            currentWatchControlHelper()?.getWatchFunConfigure()?.collect {
                mBinder.clAllDayPressureMonitor.isVisible = it.isSupportPressureCheck
                mBinder.clAllDayMonitor.isVisible = it.isSupportAllDaySpo2
                mBinder.clHrMonitor.isVisible = it.isSupportAutoHeart
            }
        }
    }

    private fun initEvent() {
        mBinder.titleBar.setOnLeftClickListener {
            finish()
        }
        mBinder.clHrMonitor.setOnClickListener {
            HrAutoMonitorActivity.start(this)
        }
        mBinder.clAllDayMonitor.setOnClickListener {
            AllDayBOMonitorActivity.start(this)
        }
        mBinder.clAllDayPressureMonitor.setOnClickListener {
            AllDayPressureMonitorActivity.start(this)
        }
    }

    override fun init() {
        mBinder.titleBar.setTitle(
            getString(R.string.device_health_monitor),
            ITitleBarLayout.POSITION.LEFT
        )
        initEvent()
        // Listeners are set before collection starts.
        initAction()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so changes made in the sub-screens show here when the user
        // returns.
        val data = WatchDataHelper.getWatchData()
        switchCheckBoxState(mBinder.cbHrAutoMonitor, data.hrAutoMonitor.enable)
        switchCheckBoxState(mBinder.cbAllDayMonitor, data.allDayBloodOxygenRemind.enable)
        switchCheckBoxState(mBinder.cbAllDayPressureMonitor, data.allDayPressureMonitor.enable)
        // Refresh the pressure monitor state from the watch when it is supported
        if (currentWatchControlHelper()?.getWatchConfigValue()?.isSupportPressureCheck == true) {
            // The coroutine runs in appScope rather than lifecycleScope, so the collector checks
            // isDestroyed before touching the binding. The empty catch drops errors, so the
            // checkbox keeps the cached value.
            appScope().launch {
                bleRequest(false) {
                    currentWatchControlHelper()?.getAllDayPressureMonitor()
                }.catch {
                }.collect {
                    if (isDestroyed) return@collect
                    runOnUiThread {
                        // A null result counts as disabled and clears the checkbox.
                        switchCheckBoxState(mBinder.cbAllDayPressureMonitor, it == true)
                    }
                }
            }
        }
    }

    fun switchCheckBoxState(boxView: CheckBox, isEnable: Boolean) {
        // The checked state and the opened or closed label are always set together.
        boxView.isChecked = isEnable
        boxView.text =
            if (isEnable) getString(R.string.device_opened) else getString(R.string.device_closed)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, HealthMonitorActivity::class.java))
        }
    }
}
