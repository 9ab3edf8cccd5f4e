/*
 * Shows a stable-setting screen for the bounded device passed in the intent. Title-bar back, the
 * hardware back key and the confirm button all open DeviceSettingActivity through ARouter with
 * that device, then finish this screen. Only confirm sets the permission-guide flag to true.
 * Callers launch it through start, which puts the device under the key initData reads.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceActivityStableSettingBinding
import com.brarivia.lib_base.ui.BaseActivity

class DeviceStableActivity : BaseActivity(R.layout.device_activity_stable_setting) {

    private val binding: DeviceActivityStableSettingBinding by viewBinding(DeviceActivityStableSettingBinding::bind)

    /**
     * Read from the intent in initData and forwarded unchanged to DeviceSettingActivity.
     */
    private var boundedDevice: BoundedDeviceTable? = null

    private fun initListener() {
        binding.titleBar.setOnLeftClickListener {
            //左键返回
            jumpDeviceSetting()
            finish()
        }
        binding.actionButton.setOnClickListener {
            //点击确认按钮，立即设置，需要进入 权限先导功能
            jumpDeviceSetting(true)
            finish()
        }
    }

    private fun initData() {
        // The cast is non-null, so launching without a "device" extra fails here.
        boundedDevice = (intent.getSerializableExtra("device")) as BoundedDeviceTable
    }

    private fun initView() {
        binding.titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * Defaults to false, so the two back paths never ask for the permission guide.
     */
    private fun jumpDeviceSetting(isJumpPermissionGuide: Boolean = false) {
        ARouter.getInstance().build("/device/DeviceSettingActivity")
            .withSerializable("BoundedDevice", boundedDevice)
            .withBoolean("jumpPermissionGuide", isJumpPermissionGuide)
            .navigation()
    }


    companion object {
        @JvmStatic
        fun start(context: Context, boundDevice: BoundedDeviceTable) {
            val intent = Intent(context, DeviceStableActivity::class.java)
            intent.putExtra("device", boundDevice)
            context.startActivity(intent)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Acts on the key-down event and returns true. This stops the default back handling from
        // also running, which would finish the screen without navigating.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_UP) {
            jumpDeviceSetting()
            finish()
            return true
        }

        return super.dispatchKeyEvent(event)
    }

    /**
     * initData must run before any click, because the listeners forward the boundedDevice field it
     * sets.
     */
    override fun init() {
        initView()
        initData()
        initListener()
    }
}
