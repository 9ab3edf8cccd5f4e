/*
 * Messages step of the device setup. It shows an illustration picked by screen shape and system
 * language. The allow button turns the main notification switch on in the shared watch data and
 * saves that data to cache. It then posts a successful SettingResult to the activity-scoped
 * DeviceSettingViewModel.
 */
package com.caldatro.module_device.search.fragment

import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.saveCache
import com.caldatro.module_device.DrawableIds
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceFragmentMsgSettingBinding
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.brarivia.lib_base.ui.BaseFragment

/**
 * The messages step of the setup: allowing it turns message reminders on the watch on (the
 * screen's skip turns them off) and goes on to choosing the apps.
 */
class DeviceMsgSettingFragment : BaseFragment(LayoutIds.device_fragment_msg_setting) {

    private val viewModel by activityViewModels<DeviceSettingViewModel>()

    private val mBinder by viewBinding(DeviceFragmentMsgSettingBinding::bind)

    override fun initView() {
        // A case-insensitive substring test: any language value containing zh in any case picks
        // the Chinese artwork.
        val isZh = CommonUtil.getSysLanguage().contains("zh", true)
        // Four images in all: square or round screen, each with a Chinese and a default version.
        mBinder.ivMsg.setImageResource(
            if (viewModel.isSquareScreen()) {
                if (isZh) DrawableIds.device_svg_setting_msg_zh else DrawableIds.device_svg_setting_msg
            } else {
                if (isZh) DrawableIds.device_svg_setting_msg_round_zh else DrawableIds.device_svg_setting_msg_round
            }
        )
        mBinder.btnAllow.setOnClickListener {
            WatchDataHelper.watchData.setMainNotificationEnable(true)
            // The flag is set before saveCache so the cached copy holds it. The step result is
            // posted last, after the data is stored.
            WatchDataHelper.watchData.saveCache(true)
            viewModel.settingResultLiveData.value = SettingResult(true)
        }
    }
}
