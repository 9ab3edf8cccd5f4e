/*
 * Shows and controls the incoming-call reminder setting for the connected watch and checks the
 * phone, SMS and contacts permissions it needs. When the screen opens, init pushes the cached
 * reminder flag to the watch and wires the views. Each switch click saves the new flag into the
 * cached watch data and sends it over BLE. refreshPermissionState toggles the no-permission panel
 * and help entry, then checkPermissions reports which permission groups are granted to the watch.
 * showPermissionDialog requests the same permissions and updates the panel from the result.
 */
package com.caldatro.module_device.setting.fragment

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RomUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.saveCache
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.DrawableIds
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceIncomingCallBinding
import com.brarivia.lib_base.ui.BaseFragment
import app.help.HelpUrls
import app.resource.StringResources
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The layout is bound lazily through the viewBinding delegate, so binding is only valid while the
 * fragment's view exists.
 */
class IncomingCallFragment : BaseFragment(LayoutIds.device_incoming_call) {
    /**
     * These are the nine permissions that must all be granted before the no-permission panel is
     * hidden, and the same set is requested from the dialog.
     */
    val permissions: Array<String> by lazy {
        arrayOf(
            "android.permission.READ_SMS",
            "android.permission.RECEIVE_SMS",
            "android.permission.READ_PHONE_STATE",
            "android.permission.ANSWER_PHONE_CALLS",
            "android.permission.CALL_PHONE",
            "android.permission.READ_PHONE_NUMBERS",
            "android.permission.READ_CONTACTS",
            "android.permission.READ_CALL_LOG",
            "android.permission.SEND_SMS"
        )
    }

    private val binding by viewBinding(DeviceIncomingCallBinding::bind)

    /**
     * setIncomingConfig runs first, so the stored flag is sent to the watch each time the screen
     * opens, even without any user action.
     */
    override fun init() {
        setIncomingConfig(WatchDataHelper.watchData.inCallReminderEnable)
        // isChecked has already flipped by the time the click listener runs, so the cache and the
        // watch both get the new state.
        binding.incomingCallSwitch.setOnClickListener {
            val watchData = WatchDataHelper.watchData
            watchData.inCallReminderEnable = binding.incomingCallSwitch.isChecked
            watchData.saveCache(true)
            setIncomingConfig(binding.incomingCallSwitch.isChecked)
        }
        binding.helpEntry.setOnClickListener {
            val urlParams = hashMapOf<String, String>()
            urlParams["documentCode"] = "UNABLE_RECEIVE_CALL_REMINDER_Q_KEY"
            WebViewActivity.start(
                activity,
                getString(DeviceStringIds.common_help),
                HelpUrls.helpDocumentDetailUrl(),
                urlParams
            )
        }
        binding.noPermission.initView(
            DeviceStringIds.device_open_telephone_permission,
            DeviceStringIds.device_open_telephone_permission_tip,
            DrawableIds.device_svg_telephone
        )
        refreshPermissionState()
        // Setting isChecked in code does not trigger the click listener, so this does not save or
        // resend the flag.
        binding.incomingCallSwitch.isChecked = WatchDataHelper.watchData.inCallReminderEnable
        binding.noPermission.setBtnClickListener {
            showPermissionDialog()
        }
    }

    /**
     * If any one of the permissions is missing, the panel is shown. The help entry is only ever
     * made visible here and never hidden, and only when RomUtils.isXiaomi matches.
     */
    fun refreshPermissionState() {
        val hasPhonePermission =
            XXPermissions.isGranted(requireActivity(), *permissions)
        binding.noPermission.visibility =
            if (hasPhonePermission) View.GONE else View.VISIBLE
        if (hasPhonePermission && RomUtils.isXiaomi()) {
            binding.helpEntry.visibility = View.VISIBLE
        }
        checkPermissions()
    }

    fun showPermissionDialog() {
        CommonDialog.CommonDialogBuilder(requireActivity())
            .setTitle(requireActivity().getString(StringResources.common_get_permission_title))
            .setContent(
                requireActivity()
                    .getString(StringResources.common_phone_permission_content)
            )
            .setCancelText(requireActivity().getString(StringResources.common_cancel))
            .setConfirmText(requireActivity().getString(StringResources.common_goto_setting))
            .setOnConfirmClickListener {
                // The dialog's confirm button requests the full permission set again.
                XXPermissions.with(this)
                    .permission(permissions)
                    .unchecked()
                    .request(object : OnPermissionCallback {
                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            super.onDenied(permissions, doNotAskAgain)
                            // A permanent denial means the system will not show the prompt again,
                            // so the main system Settings screen is opened instead.
                            // FLAG_ACTIVITY_NEW_TASK is added to that launch.
                            if (doNotAskAgain) {
                                LogUtils.eTag(logTag(), "onDenied")
                                val intent = Intent(Settings.ACTION_SETTINGS)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                requireActivity().startActivity(intent)
                            }
                        }

                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                        ) {
                            LogUtils.eTag(logTag(), "onGranted   $allGranted")
                            // A partial grant (allGranted false) leaves the panel visible.
                            binding.noPermission.visibility =
                                if (allGranted) View.GONE else View.VISIBLE
                            // Unlike refreshPermissionState, this branch also hides the help entry
                            // whenever the panel stays visible.
                            if (binding.noPermission.visibility != View.VISIBLE) {
                                if (RomUtils.isXiaomi()) {
                                    binding.helpEntry.visibility =
                                        View.VISIBLE
                                }
                            } else {
                                binding.helpEntry.visibility =
                                    View.GONE
                            }
                        }
                    })
            }
            .setOnCancelClickListener { }.build()
            .show()
    }


    /**
     * 相关权限判断
     */
    fun checkPermissions() {
        // Codes are added in a fixed order. For example, if only READ_CONTACTS is granted the list
        // is [2], if both groups are granted it is [1, 2], and if neither is granted it is an
        // empty list.
        val permissionList = ArrayList<Int>()
        // Code 1 requires all three of these permissions together.
        val hasSmsPermission =
            XXPermissions.isGranted(
                requireActivity(), *arrayOf(
                    "android.permission.SEND_SMS",
                    "android.permission.READ_PHONE_STATE",
                    "android.permission.READ_PHONE_NUMBERS"
                )
            )
        if (hasSmsPermission)
            permissionList.add(1)
        // 联系人权限
        val hasContactsPermission =
            XXPermissions.isGranted(
                requireActivity(),
                *arrayOf<String>(
                    "android.permission.READ_CONTACTS"
                )
            )
        if (hasContactsPermission)
            permissionList.add(2)
        sendSmsPermissionToDevice(permissionList)
    }


    /**
     * 发送权限到手表端
     */
    fun sendSmsPermissionToDevice(permissionList: MutableList<Int>) {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            // The safe call skips the send when currentWatchControlHelper returns null.
            bleRequest<Any?> {
                currentWatchControlHelper()?.sendPermissionResultList(permissionList)
            }.catch {
                LogUtils.e(logTag(), "sendSmsPermissionToDevice error ====")
            }.collect {
                LogUtils.e(logTag(), "sendSmsPermissionToDevice success ====")
            }
        }
    }

    /**
     * 设置通话来电提醒
     */
    fun setIncomingConfig(isIncomingChecked: Boolean) {
        lifecycleScope.launch {

            bleRequest<Any?> {
                // The notification flag is read from the cached watch data at send time, so it is
                // resent unchanged alongside the new reminder flag.
                val notificationEnable = WatchDataHelper.watchData.notificationEnable
                currentWatchControlHelper()?.setNotificationConfig(notificationEnable, isIncomingChecked)
            }.catch {
                // Logging here uses a fixed tag string rather than logTag().
                LogUtils.e(
                    "NotificationSettingVm",
                    "setNotificationConfig error ==== ${it.message}"
                )
            }.collect {
                LogUtils.d("NotificationSettingVm", "setNotificationConfig success ==== $it")
            }

        }
    }



}
