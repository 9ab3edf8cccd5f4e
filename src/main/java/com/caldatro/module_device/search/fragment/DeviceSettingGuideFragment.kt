package com.caldatro.module_device.search.fragment

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceFragmentSettingGuideBinding
import com.caldatro.module_device.entity.BindGuide
import com.brarivia.lib_base.ui.BaseFragment

/**
 * Image and text both come from the BindGuide given at construction, kept in the arguments so that a
 * recreated page shows them again; each guide step needs its own fragment instance.
 */
class DeviceSettingGuideFragment() : BaseFragment(LayoutIds.device_fragment_setting_guide) {
    constructor(bindGuide: BindGuide) : this() {
        arguments = Bundle().apply { putInt("guideImgRes", bindGuide.guideImgRes); putInt("guideStrRes", bindGuide.guideStrRes) }
    }

    val bindGuide get() = requireArguments().let { BindGuide(it.getInt("guideImgRes"), it.getInt("guideStrRes")) }
    private val mBinder by viewBinding(DeviceFragmentSettingGuideBinding::bind)


    override fun initView() {
        updateViews()
    }

    private fun updateViews() {
        mBinder.ivGuide.setImageResource(bindGuide.guideImgRes)
        mBinder.tvGuide.setText(bindGuide.guideStrRes)
    }
}
