/*
 * Runs a watch settings page with three entry rows and three switches. Each row is shown or hidden
 * according to what the watch supports, and opens HostActivity with a fragment class name and
 * title. The disconnect and OTA switches are set directly from the view model, while raise-wrist
 * arrives later through LiveData after init requests it. Each switch click passes its new checked
 * state to the view model.
 */
package com.caldatro.module_device.setting.fragment

import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceOtaUpgradeRemindBinding
import com.caldatro.module_device.setting.viewmodel.DeviceOtaUpgradeRemindViewModel
import com.brarivia.lib_base.ui.BaseFragment
import logging.Logger

class OtaUpgradeRemindFragment : BaseFragment(R.layout.device_ota_upgrade_remind) {

    private val mBinder by viewBinding(DeviceOtaUpgradeRemindBinding::bind)
    private val viewModel by viewModels<DeviceOtaUpgradeRemindViewModel>()

    private fun onRaiseWristScreenClick(view: View) {
        // The switch has already toggled when this runs, so isChecked is the new value.
        viewModel.setRaiseWristScreen(mBinder.switchRaiseWrist.isChecked)
    }

    private fun onDisconnectRemindClick(view: View) {
        viewModel.setDisconnectRemind(mBinder.switchDisconnectRemind.isChecked)
    }

    private fun onThirdSwitchClick(view: View) {
        viewModel.setOtaUpgradeRemind(mBinder.switchOtaUpgradeRemind.isChecked)
    }


    /** One of the pages the dashboard's device-setting entry is shown for (isNeedShowDeviceSetting). */
    private fun page(id: Int, shown: Boolean, fragment: Class<*>, title: Int) = mBinder.root.findViewById<View>(id).apply {
        // Rows the watch does not support are removed from the layout.
        visibility = if (shown) View.VISIBLE else View.GONE
        // The title string is resolved at click time and passed with the fragment's canonical
        // name.
        setOnClickListener { HostActivity.start(requireContext(), fragment.canonicalName, getString(title)) }
    }

    override fun init() {
        val config = WatchDataHelper.watchData.watchConfig
        // Menu sort is shown when supported, screen time unless hidden, and language according to
        // WatchDataHelper.
        page(R.id.menu_sort_view, config.isSupportWatchMenuSetting(), FirstMenuSortFragment::class.java, R.string.device_first_menu_sort)
        page(R.id.screen_time_view, !config.isHiddenBrightMenu(), BrightenScreenTimeFragment::class.java, R.string.device_wrist_screen_time)
        page(R.id.watch_language_view, WatchDataHelper.isSupportLanguageSetting, LanguageListFragment::class.java, R.string.device_seting_language_)

        // Only requests the value; the switch is set once it arrives through the observer below.
        viewModel.getRaiseWristScreen()

        // 抬腕亮屏
        mBinder.switchRaiseWrist.setOnClickListener(::onRaiseWristScreenClick)
        // 断开连接提醒
        mBinder.switchDisconnectRemind.isChecked = viewModel.isDisconnectRemindEnabled()
        mBinder.switchDisconnectRemind.setOnClickListener(::onDisconnectRemindClick)
        // 固件升级提醒
        mBinder.switchOtaUpgradeRemind.isChecked = viewModel.isOtaUpgradeRemind()
        mBinder.switchOtaUpgradeRemind.setOnClickListener(::onThirdSwitchClick)

        viewModel.getRaiseWristScreenLiveData().observe(this){
            Logger.log("OtaUpgradeRemindFragment raiseWristScreenLiveData: $it")
            mBinder.switchRaiseWrist.isChecked = it
        }

        // The disconnect switch is also set directly above, so an emission here overrides that
        // initial value.
        viewModel.getDisconnectRemindLiveData().observe(this){
            Logger.log("OtaUpgradeRemindFragment disconnectRemindLiveData: $it")
            mBinder.switchDisconnectRemind.isChecked = it
        }
    }
}
