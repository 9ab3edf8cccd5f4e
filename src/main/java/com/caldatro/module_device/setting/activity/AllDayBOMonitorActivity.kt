/*
 * Screen for switching the watch's all-day blood oxygen monitoring on or off and choosing a
 * low-oxygen reminder threshold. init fills the threshold list and copies the cached
 * WatchDataHelper.watchData into the checkbox, the reminder row and its label. Each change goes to
 * the watch through bleRequest, and the new value is stored in watchData, cached and shown only
 * when the flow emits true. A successful monitoring change also sends reminder 0, which clears the
 * threshold.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.bean.AllDayBloodOxygenRemind
import com.caldatro.lib_common.bean.BloodOxygenReminder
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.dialog.ListDialog
import com.caldatro.lib_common.ktx.saveCache
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceAllDayPoMonitorBinding
import com.brarivia.lib_base.ext.showIconToast
import com.brarivia.lib_base.ui.BaseActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger

class AllDayBOMonitorActivity : BaseActivity(R.layout.device_all_day_po_monitor) {

    val mBinder: DeviceAllDayPoMonitorBinding by viewBinding(DeviceAllDayPoMonitorBinding::bind)

    override fun init() {
        mBinder.titleBar.setTitle(
            getString(R.string.device_all_day_blood_oxygen_monitoring), ITitleBarLayout.POSITION.LEFT
        )
        mBinder.titleBar.setOnLeftClickListener { finish() }
        val closeStr = getString(R.string.device_close)
        warningsArray.add(closeStr)
        // The list becomes close, 90, 85, 80, 75, so index 0 always means off.
        warningsArray.addAll((90 downTo 75 step 5).map { "$it" })
        val watchData = WatchDataHelper.watchData
        mBinder.hrOvertopRemind.visibility =
            if (watchData.allDayBloodOxygenRemind.enable) View.VISIBLE else View.GONE
        mBinder.cbAutoMonitor.isChecked = watchData.allDayBloodOxygenRemind.enable
        mBinder.tvHightWarn.text =
            if (watchData.lowBloodOxygenRemind.reminder == 0) getString(R.string.device_close)
            else "${watchData.lowBloodOxygenRemind.reminder}"

        // The click has already flipped isChecked, so the new state is sent. The callbacks below
        // flip it back if the watch rejects it.
        mBinder.cbAutoMonitor.setOnClickListener {
            setContinuousBloodOxygen(mBinder.cbAutoMonitor.isChecked)
        }
        mBinder.hrOvertopRemind.setOnClickListener {
            // The threshold can only be picked while monitoring is on.
            if (mBinder.cbAutoMonitor.isChecked) showRemindDialog()
        }
    }

    private fun showRemindDialog() {
        // If the label holds a value that is not listed, for example 70, this gives -1 and no
        // entry is preselected.
        val index = warningsArray.indexOf(mBinder.tvHightWarn.text)
        val dialog = ListDialog(
            this,
            R.string.device_low_blood_oxygen_reminder,
            warningsArray
        ) { position, item ->
            mBinder.tvHightWarn.text = item
            saveLowBloodOxygenReminder(
                if (position == 0) 0 else warningsArray[position].toInt()
            )
        }
        if (index != -1) dialog.setSelectIndex(index)
        dialog.show()
        // The 30 ms delay lets the dialog lay out before it scrolls to the selected entry.
        Handler(Looper.getMainLooper()).postDelayed({ dialog.scrollToPosition(index) }, 30L)
    }

    private fun setContinuousBloodOxygen(enable: Boolean) {
        lifecycleScope.launch {
            bleRequest(true) {
                currentWatchControlHelper()?.setContinuousBloodOxygen(enable)
            }.catch {
                // An error reverses the flip the click made.
                mBinder.cbAutoMonitor.isChecked = !enable
                showIconToast(it.message)
            }.collect {
                Logger.log("setContinuousBloodOxygen", "result:$it")
                // Any result other than true, including null, is treated as failure and reverts
                // the checkbox.
                if (it == true) {
                    mBinder.cbAutoMonitor.isChecked = enable
                    val watchData = WatchDataHelper.watchData
                    watchData.allDayBloodOxygenRemind = AllDayBloodOxygenRemind(enable)
                    watchData.saveCache(true)
                    mBinder.hrOvertopRemind.visibility =
                        if (enable) View.VISIBLE else View.GONE
                    // Any successful monitoring change resets the low-oxygen threshold to off.
                    saveLowBloodOxygenReminder(0)
                } else {
                    mBinder.cbAutoMonitor.isChecked = !enable
                }
            }
        }
    }

    fun saveLowBloodOxygenReminder(reminder: Int) {
        lifecycleScope.launch {
            bleRequest(true) {
                // Reminder 0 is sent as disabled. Any other value enables the reminder with that
                // threshold.
                currentWatchControlHelper()?.setBloodOxygenRemind(reminder != 0, reminder)
            }.catch {
                showIconToast(it.message)
            }.collect {
                Logger.log("saveLowBloodOxygenReminder", "result:$it")
                if (it == true) {
                    val watchData = WatchDataHelper.watchData
                    watchData.lowBloodOxygenRemind = BloodOxygenReminder(reminder != 0, reminder)
                    watchData.saveCache(true)
                    mBinder.tvHightWarn.text =
                        if (reminder == 0) getString(R.string.device_close) else "$reminder"
                }
            }
        }
    }

    // First entry switches the reminder off, the rest are thresholds from 90 down to 75.
    private val warningsArray = mutableListOf<String>()

    companion object {

        // Lets Java callers use AllDayBOMonitorActivity.start(context) without the Companion
        // qualifier.
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AllDayBOMonitorActivity::class.java))
        }
    }
}
