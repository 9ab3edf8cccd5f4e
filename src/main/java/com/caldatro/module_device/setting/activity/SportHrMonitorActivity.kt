package com.caldatro.module_device.setting.activity

import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.dialog.ListDialog
import com.caldatro.lib_common.ktx.saveCache
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceActivitySportHrMonitorBinding
import com.brarivia.lib_base.ext.showIconToast
import com.brarivia.lib_base.ui.BaseActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The workout heart-rate alert (reached from the sport settings): the switch and the highest rate
 * at which the watch warns during a workout. Each change goes to the watch, then to the cached
 * watch data.
 */
@Route(path = "/device/SportHrMonitorActivity")
class SportHrMonitorActivity : BaseActivity(R.layout.device_activity_sport_hr_monitor) {

    private val mBinder: DeviceActivitySportHrMonitorBinding by viewBinding()

    /** 100, 110 … 200 beats a minute. */
    private val warnLimits = (100..200 step 10).map { it.toString() }

    override fun init() {
        mBinder.titleBar.setTitle(getString(R.string.device_hr_sport_warning), ITitleBarLayout.POSITION.LEFT)
        mBinder.titleBar.setOnLeftClickListener { finish() }

        val monitor = WatchDataHelper.watchData.sportHrAutoMonitor
        mBinder.cbAutoMonitor.isChecked = monitor.enable
        mBinder.tvHeightWarn.text = limitOrDefault(monitor.hrHighReminder).toString()

        // The click arrives after the box has toggled, so isChecked is the new state.
        mBinder.cbAutoMonitor.setOnClickListener {
            val enable = mBinder.cbAutoMonitor.isChecked
            mBinder.cbAutoMonitor.isChecked = !enable
            setSportHeartWarning(enable, limitOrDefault(monitor.hrHighReminder))
        }
        mBinder.clsHrOvertopRemind.setOnClickListener {
            if (!mBinder.cbAutoMonitor.isChecked) return@setOnClickListener
            val dialog = ListDialog(this, R.string.device_hr_sport_warning, warnLimits) { _, item ->
                setSportHeartWarning(true, item.toInt())
            }
            dialog.setSelectIndex(warnLimits.indexOf(mBinder.tvHeightWarn.text.toString()))
            dialog.show()
        }
    }

    /** A stored 0 means none was chosen yet: the watch gets the middle of the list. */
    private fun limitOrDefault(limit: Int) = if (limit == 0) DEFAULT_LIMIT else limit

    private fun setSportHeartWarning(enable: Boolean, maxHr: Int) {
        lifecycleScope.launch {
            bleRequest(true) {
                currentWatchControlHelper()?.setSportHeartWarning(enable, maxHr)
            }.catch {
                showIconToast(it.message)
            }.collect { result ->
                Logger.log("setSportHeartWarning", "result:$result")
                val watchData = WatchDataHelper.watchData
                watchData.sportHrAutoMonitor.enable = enable
                watchData.sportHrAutoMonitor.hrHighReminder = maxHr
                watchData.saveCache(true)
                mBinder.cbAutoMonitor.isChecked = enable
                mBinder.tvHeightWarn.text = maxHr.toString()
            }
        }
    }

    companion object {
        private const val DEFAULT_LIMIT = 150
    }
}
