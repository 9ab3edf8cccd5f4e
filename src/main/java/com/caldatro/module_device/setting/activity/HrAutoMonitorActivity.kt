/*
 * Screen for switching the watch's automatic heart-rate measuring on or off and for setting its
 * high and low heart-rate alert thresholds. init fills the checkbox and the two threshold labels
 * from the cached WatchDataHelper.watchData, builds the option lists and wires the listeners. Each
 * change is sent to the watch through bleRequest, and the shared hrAutoMonitor object is saved
 * with saveCache only when that request succeeds. Turning monitoring off needs a confirmation
 * dialog, and the threshold rows only open while monitoring is checked. initAction then keeps the
 * visibility of the threshold rows in step with the watch's function configuration flow.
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
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.bean.HrAutoMonitor
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.dialog.ListDialog
import com.caldatro.lib_common.ktx.saveCache
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceHrAutoMonitorBinding
import com.brarivia.lib_base.ext.showIconToast
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.protocol.data.HeartMeasureModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger

class HrAutoMonitorActivity :
    BaseActivity(R.layout.device_hr_auto_monitor) {

    companion object {
        @JvmStatic
        fun start(context: Context) = with(context) {
            startActivity(Intent(this, HrAutoMonitorActivity::class.java))
        }
    }

    /**
     * Set once in init from the cached watch config. After a successful mode change it decides
     * whether both reminders are also reset. initAction does not update it.
     */
    private var isSupportHrWarning = false
    private val mBinder: DeviceHrAutoMonitorBinding by viewBinding()
    /**
     * Index 0 holds the "closed" text and the numbers follow it, so a dialog position maps
     * straight onto this list.
     */
    private val hrWarningsArray: MutableList<String> = mutableListOf()
    /**
     * Holds "closed" followed by 50, 45 and 40, in descending order.
     */
    private val hrLowWarnings: MutableList<String> = mutableListOf()

    /**
     * Only row visibility changes here. The collect keeps running for as long as lifecycleScope is
     * active, so later config emissions can show or hide the rows again.
     */
    private fun initAction(): Job = lifecycleScope.launchWhenCreated {
        currentWatchControlHelper()?.getWatchFunConfigure()?.collect { watchConfig ->
            //更新高低值提醒
            mBinder.hrOvertopRemind.visibility = if (watchConfig.isSupportHeartWarning) View.VISIBLE else View.GONE
            mBinder.hrToolowRemind.visibility = if (!watchConfig.isSupportHeartWarning) View.GONE else View.VISIBLE
        }
    }

    private fun saveHrAutoMonitorData(model: HrAutoMonitor) {
        lifecycleScope.launch {
            bleRequest(true) {
                // A checked box maps to AUTO measuring and an unchecked box to MANUAL.
                val hrMonitorMode = if (model.enable) HeartMeasureModel.AUTO else HeartMeasureModel.MANUAL
                currentWatchControlHelper()?.setHeartMeasureMode(hrMonitorMode)
            }.catch {
                // The box and the shared model go back to the state the watch kept.
                model.enable = !model.enable
                mBinder.cbAutoMonitor.isChecked = model.enable
                showIconToast(it.message)
            }.collect { result ->
                Logger.log("saveHrAutoMonitorData", "result:$result")
                // Success path. The model, already changed by setHeartAutoMonitor, is stored as
                // the cached hrAutoMonitor.
                val watchData = WatchDataHelper.watchData
                watchData.hrAutoMonitor = model
                //实时保存
                watchData.saveCache(true)
                //设置心率高低值提醒
                if (isSupportHrWarning) {
                    setHighestRemind(false, 0)
                    setLowestRemind(false, 0)
                }
            }
        }
    }

    /**
     * The shared cached object is changed before the request is sent. That is why the failure path
     * in saveHrAutoMonitorData has to flip enable back.
     */
    private fun setHeartAutoMonitor() {
        val hrAutoMonitor = WatchDataHelper.watchData.hrAutoMonitor
        hrAutoMonitor.enable = mBinder.cbAutoMonitor.isChecked
        //实时保存
        saveHrAutoMonitorData(hrAutoMonitor)
    }

    /**
     * On failure only a toast is shown. The label may already show the item picked in the dialog,
     * while the cached value keeps its old number.
     */
    private fun setHighestRemind(enable: Boolean, limit: Int) {
        lifecycleScope.launch {
            bleRequest(true) {
                currentWatchControlHelper()?.setHighestRemind(enable, limit)
            }.catch {
                showIconToast(it.message)
            }.collect { result ->
                Logger.log("setHighestRemind", "result:$result")
                mBinder.tvHightWarn.text = if (!enable) resources.getString(R.string.device_closed) else limit.toString()
                val watchData = WatchDataHelper.watchData
                val hrAutoMonitor = watchData.hrAutoMonitor
                // 0 stands for "off". init reads it the same way and shows "closed" when it finds
                // 0.
                hrAutoMonitor.hrHighReminder = if (!enable) 0 else limit
                //实时保存
                watchData.saveCache(true)
            }
        }
    }

    private fun setLowestRemind(enable: Boolean, limit: Int) {
        lifecycleScope.launch {
            bleRequest(true) {
                currentWatchControlHelper()?.setLowestRemind(enable, limit)
            }.catch {
                showIconToast(it.message)
            }.collect { result ->
                Logger.log("setLowestRemind", "result:$result")
                mBinder.tvLowWarn.text = if (!enable) resources.getString(R.string.device_closed) else limit.toString()
                val watchData = WatchDataHelper.watchData
                val hrAutoMonitor = watchData.hrAutoMonitor
                hrAutoMonitor.hrLowReminder = if (!enable) 0 else limit
                //实时保存
                watchData.saveCache(true)
            }
        }
    }

    private fun showHrCloseWarnDialog() {
        val builder = CommonDialog.CommonDialogBuilder(this).apply {
            setTitle(R.string.device_automatic_heart_rate_monitoring)
            setMessage(R.string.device_automatic_heart_rate_message)
            setPositiveText(R.string.device_confirm_close)
            setNegativeText(R.string.device_not_yet)
            setCancelable(false)
            setOnConfirmClickListener {
                mBinder.cbAutoMonitor.isChecked = false
                setHeartAutoMonitor()
            }
        }
        builder.create().show()
    }

    private fun showOverTopRemindDialog() {
        // The result is -1 when the label text is not one of the list entries. In that case no
        // item is preselected.
        val posResult = hrWarningsArray.indexOf(mBinder.tvHightWarn.text)
        val dialog = ListDialog(this, R.string.device_hr_warning, hrWarningsArray) { position: Int, item: String ->
            mBinder.tvHightWarn.text = item
            // Example: position 0 gives (false, 0), which turns the reminder off. Position 3 is
            // "115" and gives (true, 115).
            val pair = if (position == 0) Pair(false, 0) else Pair(true, hrWarningsArray[position].toInt())
            setHighestRemind(pair.first, pair.second)
        }
        if (posResult != -1) dialog.setSelectIndex(posResult)
        dialog.show()
        //定位到index
        Handler(Looper.getMainLooper()).postDelayed({ dialog.scrollToPosition(posResult) }, 30)
    }

    private fun showToolRemindDialog() {
        val posResult = hrLowWarnings.indexOf(mBinder.tvLowWarn.text)
        val dialog = ListDialog(this, R.string.device_hr_warning, hrLowWarnings) { position: Int, item: String ->
            mBinder.tvLowWarn.text = item
            // Example: position 2 is "45" and gives (true, 45). Position 0 gives (false, 0).
            val pair = if (position == 0) Pair(false, 0) else Pair(true, hrLowWarnings[position].toInt())
            setLowestRemind(pair.first, pair.second)
        }
        if (posResult != -1) dialog.setSelectIndex(posResult)
        dialog.show()
        //定位到index
        Handler(Looper.getMainLooper()).postDelayed({ dialog.scrollToPosition(posResult) }, 30)
    }

    override fun init() {
        val watchData = WatchDataHelper.watchData
        val watchConfig = watchData.watchConfig
        // Visibility is first taken from the cached config. The live config collected by
        // initAction may change it later.
        isSupportHrWarning = watchConfig.isSupportHeartWarning

        mBinder.hrOvertopRemind.visibility = if (isSupportHrWarning) View.VISIBLE else View.GONE
        mBinder.hrToolowRemind.visibility = if (!isSupportHrWarning) View.GONE else View.VISIBLE

        mBinder.titleBar.setTitle(getString(R.string.device_automatic_heart_rate_monitoring), ITitleBarLayout.POSITION.LEFT)
        mBinder.titleBar.setOnLeftClickListener { finish() }

        hrWarningsArray.run {
            add(getString(R.string.device_closed))
            // Adds 100, 105 and so on up to 150, which is 11 values. With "closed" the list has 12
            // entries.
            addAll((100..150 step 5).map { it.toString() })
        }

        hrLowWarnings.run {
            add(getString(R.string.device_closed))
            // downTo with step 5 gives 50, 45 and 40.
            addAll(((50 downTo 40 step 5).map { it.toString() }))
        }

        mBinder.hrOvertopRemind.setOnClickListener {
            // Threshold rows ignore taps while automatic monitoring is unchecked.
            if (mBinder.cbAutoMonitor.isChecked) {
                showOverTopRemindDialog()
            }
        }

        mBinder.hrToolowRemind.setOnClickListener {
            if (mBinder.cbAutoMonitor.isChecked) {
                showToolRemindDialog()
            }
        }

        val hrAutoMonitor = WatchDataHelper.watchData.hrAutoMonitor
        mBinder.cbAutoMonitor.isChecked = hrAutoMonitor.enable
        val hrHigh = hrAutoMonitor.hrHighReminder
        // A cached 0 is shown as "closed", matching how setHighestRemind stores an off value.
        mBinder.tvHightWarn.text = if (hrHigh == 0) getString(R.string.device_closed) else hrHigh.toString()
        val hrLow = hrAutoMonitor.hrLowReminder
        mBinder.tvLowWarn.text = if (hrLow == 0) getString(R.string.device_closed) else hrLow.toString()

        // The listener sees the state after the toggle. A check sends the new mode at once, while
        // an uncheck is held back until the dialog is confirmed.
        mBinder.cbAutoMonitor.setOnClickListener {
            if (mBinder.cbAutoMonitor.isChecked) {
                setHeartAutoMonitor()
            } else {
                //恢复选中状态
                mBinder.cbAutoMonitor.isChecked = true
                //提示:关闭自动心率检测
                showHrCloseWarnDialog()
            }
        }

        // Runs last, after init has applied visibility from the cached config, so values from the
        // live flow take precedence.
        initAction()
    }
}
