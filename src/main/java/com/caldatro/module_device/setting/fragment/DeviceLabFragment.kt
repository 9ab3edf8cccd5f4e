/*
 * Shows the lab page: a tip whose text depends on whether the watch is bonded, and a row that
 * opens the remote camera screen. The tip is set when the views are built and again on each
 * resume.
 */
package com.caldatro.module_device.setting.fragment

import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.app.HyApplication
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceLabBinding
import com.caldatro.module_device.setting.activity.DeviceRemoteCameraActivity
import com.brarivia.lib_base.ui.BaseFragment

class DeviceLabFragment : BaseFragment(LayoutIds.device_lab) {

    private val mBinder: DeviceLabBinding by viewBinding()

    private fun initState() {
        // Stays false when the service or its control is null, so with no connection the page
        // shows the not-set tip.
        var isSetPhoto = false
        HyApplication.getInstance().getWatchBleComService()?.let { service ->
            if (service.getmWatchBleControl()?.isBonded() == true) {
                isSetPhoto = true
            }
        }
        mBinder.tipTextView.text =
            getString(if (isSetPhoto) DeviceStringIds.device_photo_seted_tip else DeviceStringIds.device_photo_un_set_tip)
    }

    override fun initViews() {
        initState()
        mBinder.remoteCameraView.setOnClickListener {
            val activity = requireActivity()
            activity.startActivity(
                Intent(
                    activity,
                    DeviceRemoteCameraActivity::class.java
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the bond so the tip follows any change made while this page was hidden.
        initState()
    }
}
