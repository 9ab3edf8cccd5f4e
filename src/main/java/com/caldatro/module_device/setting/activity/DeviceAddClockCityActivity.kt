package com.caldatro.module_device.setting.activity

import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceActivityAddClockCityBinding
import com.brarivia.lib_base.ui.BaseActivity

/**
 * Screen for adding a clock city; the back icon closes it.
 */
class DeviceAddClockCityActivity : BaseActivity(R.layout.device_activity_add_clock_city){

    private val mBinding by viewBinding(DeviceActivityAddClockCityBinding::bind)

    override fun init() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvAdd.setOnClickListener {
        }
    }

}
