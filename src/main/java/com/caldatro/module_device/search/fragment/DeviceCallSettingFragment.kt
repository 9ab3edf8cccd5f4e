/*
 * Lets the user turn on call features for the connected watch, choosing one of two routes from the
 * watch config's BT-call flag. With BT-call support, the button starts a Bluetooth bond inside a
 * coroutine. Otherwise it requests phone, SMS and contact permissions, then sends the watch a list
 * of the permission groups that are granted. Both routes report through settingResultLiveData on
 * the activity-shared view model. refreshView uses the same flag, so the icon and texts match the
 * route the button takes.
 */
package com.caldatro.module_device.search.fragment

import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.permission.PermissionHelper
import com.caldatro.lib_common.permission.PhonePermissionInterceptor
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceFragmentCallSettingBinding
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.appScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class DeviceCallSettingFragment : BaseFragment(R.layout.device_fragment_call_setting) {

    private val mPhonePermissionInterceptor by lazy {
        PhonePermissionInterceptor()
    }

    private val viewModel by activityViewModels<DeviceSettingViewModel>()

    private val mBinder by viewBinding(DeviceFragmentCallSettingBinding::bind)

    override fun initView() {
        refreshView()

        initListener()
    }

    fun initListener() {
        mBinder.btnOpen.setOnClickListener {
            // The flag is read on each click, so the route follows the watch config at that
            // moment, not the config at setup.
            if (WatchDataHelper.watchData.watchConfig.isSupportBTCall) {
                // LS16配对
                requestLS16Bond()
            } else {
                requestPermission()
            }
        }
    }

    /**
     * block gets true only when every requested permission is granted, and false from onDenied. A
     * partial grant that reaches onGranted with all set to false does not call block there.
     */
    fun requestPermissions(
        interceptor: IPermissionInterceptor,
        permissions: Array<String>,
        block: (Boolean) -> Unit
    ) {
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(interceptor)
            .unchecked()
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) block(true)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    block(false)
                }
            })
    }

    private fun requestPermission() {
        requestPermissions(
            mPhonePermissionInterceptor, arrayOf(
                Permission.READ_SMS,
                Permission.RECEIVE_SMS,
                Permission.READ_PHONE_STATE,
                Permission.ANSWER_PHONE_CALLS,
                Permission.CALL_PHONE,
                Permission.READ_CONTACTS,
                Permission.READ_PHONE_NUMBERS,
                Permission.READ_CALL_LOG,
                Permission.SEND_SMS
            )
        ) { allGranted ->
            if (context != null) {
                checkPermissionState()
                if (allGranted) {
                    PermissionHelper.canShowPermissionDialog(requireContext())
                }
                // This reports success whatever the grant result, so the flow moves on even when
                // the user denies.
                viewModel.settingResultLiveData.value = SettingResult(true)
            }
        }
    }


    private fun requestLS16Bond() {
        // The coroutine is launched on the main dispatcher so that the catch and collect blocks
        // can set LiveData values directly.
        appScope.launch(Dispatchers.Main) {
            bleRequest(true, isCatchErrorByUser = true) { currentWatchControlHelper()?.createBond() }
                .catch {
                    viewModel.settingResultLiveData.value = SettingResult(false)
                }
                .collect {
                    viewModel.settingResultLiveData.value = SettingResult(true)
                }
        }
    }

    private fun refreshView() {
        // Icon priority: band devices get the band icon, and other devices get the square or round
        // icon by screen shape. A BT-call watch then overrides any of these below.
        if (viewModel.isBandDevice()) {
            mBinder.ivIcon.setImageResource(R.mipmap.device_icon_band_call)
        } else {
            if (viewModel.isSquareScreen()) {
                mBinder.ivIcon.setImageResource(R.drawable.device_svg_setting_call)
            } else {
                mBinder.ivIcon.setImageResource(R.drawable.device_svg_setting_call_round)
            }
        }
        if (WatchDataHelper.watchData.watchConfig.isSupportBTCall) {
            mBinder.tvTitle.text = getString(R.string.device_call_bt_title)
            mBinder.tvContent.text = getString(R.string.device_call_bt_content)
            mBinder.btnOpen.text = getString(R.string.open)
            mBinder.ivIcon.setImageResource(R.drawable.device_svg_setting_btcall)
        }
    }

    // 1：短信相关权限已授予，2：通讯录权限已授予
    private fun checkPermissionState() {
        // For example, with SMS, phone state and phone numbers granted but contacts denied, the
        // list is [1]. With all of them granted it is [1, 2], and with none granted it is empty.
        val grantedPermissions = mutableListOf<Int>()
        if (XXPermissions.isGranted(
                requireActivity(), *arrayOf(
                    Permission.SEND_SMS,
                    Permission.READ_PHONE_STATE,
                    Permission.READ_PHONE_NUMBERS
                )
            )
        ) {
            grantedPermissions.add(1)
        }
        if (XXPermissions.isGranted(
                requireActivity(), *arrayOf(
                    Permission.READ_CONTACTS
                )
            )
        ) {
            grantedPermissions.add(2)
        }

        viewModel.sendSmsPermissionToDevice(grantedPermissions)
    }
}
