/*
 * Shows a bound watch's name and address from the fragment arguments, then its firmware version,
 * taken from cached watch data when present and otherwise requested over BLE. A tap counter on the
 * version row opens a BLE test screen; the first-aid row opens its own screen.
 */
package com.caldatro.module_device.setting.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceAboutDeviceBinding
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.setting.activity.WatchFirstAidKitActivity
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.protocol.data.bean.DeviceFwInfo
import kotlinx.coroutines.flow.catch

class AboutDeviceFragment: BaseFragment(LayoutIds.device_about_device) {

    private val mBinder by viewBinding(DeviceAboutDeviceBinding::bind)



    private var clickCount = 0
    private var firstClickTime = 0L

    override fun init() {
        arguments?.let {
            // The safe cast leaves both fields empty when the argument is missing or of another
            // type.
            val boundedDevice = it.getSerializable("BoundedDevice") as? BoundedDeviceTable
            mBinder.tvName.text = boundedDevice?.name ?: ""
            mBinder.tvAddress.text = boundedDevice?.address ?: ""
        }

        lifecycleScope.launchWhenCreated {
            //优先从缓存拿取版本信息
            val fwVersion = WatchDataHelper.watchData.watchFwInfo.fwVersion
            if (!TextUtils.isEmpty(fwVersion)) {
                mBinder.tvFwVersion.text = fwVersion
            } else {
                getDeviceInfo()
            }
        }

        mBinder.versionItem.setOnClickListener{onVersionClicked(it)}
        mBinder.firstAidKitItem.setOnClickListener{onFirstAidClicked(it)}
    }

    // More than 5 taps within 3 seconds open the BLE test page
    private fun onVersionClicked(v: View){
        // The first tap of a series stamps the start time that the three-second window is measured
        // from.
        if (clickCount == 0)
            firstClickTime = System.currentTimeMillis()
        clickCount++
        if (AppConfig.instance.isInitialized() || (clickCount > 5 && (System.currentTimeMillis() - firstClickTime) <= 3000)) {
            startActivity(Intent(requireContext(), TestBleTaskActivity::class.java))
        }
        // The count resets after the sixth tap whether or not the screen opened, so six taps
        // spread over four seconds open nothing and timing restarts with the next tap; while
        // AppConfig reports initialized, every tap opens it.
        if (clickCount > 5) {
            clickCount = 0
        }
    }

    private fun onFirstAidClicked(v: View){
        startActivity(Intent(requireActivity(), WatchFirstAidKitActivity::class.java))
    }

    private suspend fun getDeviceInfo() {
        // Errors are swallowed, leaving the version text unchanged; each emitted result replaces
        // it, and a null result clears it.
        bleRequest<DeviceFwInfo> { currentWatchControlHelper()?.getDeviceInfo() }
            .catch { }
            .collect {
                LogUtils.d("AboutDeviceFragment", "getDeviceInfo success ==== $it")
                mBinder.tvFwVersion.text = it?.fwVersion
            }
    }
}
