/*
 * Shows the sport settings screen. init sets the title, restores two speech switches from SpUtils,
 * wires the click and switch listeners, and then collects the watch connection-state flow through
 * ConnectStateCollector, which reads mBinding from this activity. Each switch writes its boolean
 * back under the same key it was read from, so the stored value and the switch stay in step.
 * onResume re-checks background permissions every time the screen returns, so the status label
 * reflects changes made after leaving it, such as in BgSettingActivity.
 */
package com.caldatro.hayloufun.sport.ui.activity

import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.haylou.ui.bg.BgSettingActivity
import com.caldatro.haylou.ui.bg.setting.BgPermissionFactory
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.DeviceInfoProvider
import com.caldatro.lib_common.utils.UrlParamsUtils
import com.brarivia.hayloufun.databinding.ActivitySportSettingBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.SpUtils
import app.help.HelpUrls
import res.DrawableRes2
import res.LayoutIds
import res.StringRes2

/**
 * 运动设置
 *
 */
class SportSettingActivity : BaseActivity(LayoutIds.activity_sport_setting) {

    /**
     * This is public so that ConnectStateCollector can toggle incBleError and itemHrMonitor.
     */
    val mBinding: ActivitySportSettingBinding by viewBinding(ActivitySportSettingBinding::bind)

    override fun init() {
        mBinding.titleBar.setTitle(getString(StringRes2.sport_setting), ITitleBarLayout.POSITION.LEFT)
        mBinding.itemSpeech.setSwitchOn(SpUtils.getBoolean("sport_key_is_speech"))
        mBinding.itemKmSpeech.setSwitchOn(SpUtils.getBoolean("sport_key_is_km_speech"))
        initListener()
        // The collection runs in lifecycleScope, so it ends with the activity. The collector uses
        // the passed coroutine scope only to get its log tag.
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.connectStateObserver.collect(ConnectStateCollector(this, this@SportSettingActivity))
        }
    }

    private fun initListener() {
        mBinding.itemBgSetting.setOnClickListener {
            BgSettingActivity.startWithoutDevice(this)
        }
        // This navigates by an ARouter path string, so the string must match the path registered
        // for the target activity.
        mBinding.itemHrMonitor.setOnClickListener {
            ARouter.getInstance().build("/device/SportHrMonitorActivity").navigation()
        }
        mBinding.itemSpeech.setOnSwitchListener { _, isChecked ->
            SpUtils.putBoolean("sport_key_is_speech", isChecked)
        }
        mBinding.itemKmSpeech.setOnSwitchListener { _, isChecked ->
            SpUtils.putBoolean("sport_key_is_km_speech", isChecked)
        }
        mBinding.itemSportNoun.setOnClickListener {
            WebViewActivity.openUrlWithParams(
                this@SportSettingActivity,
                getString(StringRes2.sport_noun),
                UrlParamsUtils.appendCommonParams(HelpUrls.sportsTypesListUrl()),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The check runs with an empty manufacturer list. A false result marks the setting
        // incomplete with a red label, and a true result marks it complete in blue.
        val checkAllEnable = BgPermissionFactory(DeviceInfoProvider.getContext())
            .buildManufacturer(mutableListOf()).checkAllPermissionEnable()
        if (!checkAllEnable) {
            mBinding.tvBgSettingState.setBackgroundResource(DrawableRes2.common_shape_solid_corner10_red)
            mBinding.tvBgSettingState.text = getString(StringRes2.sport_incomplete)
        } else {
            mBinding.tvBgSettingState.setBackgroundResource(DrawableRes2.common_shape_solid_corner10_blue)
            mBinding.tvBgSettingState.text = getString(StringRes2.sport_complete)
        }
    }

}
