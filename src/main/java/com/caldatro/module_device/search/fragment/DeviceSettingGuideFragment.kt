package com.caldatro.module_device.search.fragment

import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceFragmentSettingGuideBinding
import com.caldatro.module_device.entity.BindGuide
import com.brarivia.lib_base.ui.BaseFragment

/**
 * Image and text both come from the BindGuide given at construction, so each guide step needs its
 * own fragment instance.
 */
class DeviceSettingGuideFragment(val bindGuide: BindGuide) : BaseFragment(LayoutIds.device_fragment_setting_guide) {
    private val mBinder by viewBinding(DeviceFragmentSettingGuideBinding::bind)


    override fun initView() {
        updateViews()
    }

    private fun updateViews() {
        mBinder.ivGuide.setImageResource(bindGuide.guideImgRes)
        mBinder.tvGuide.setText(bindGuide.guideStrRes)
    }
}
