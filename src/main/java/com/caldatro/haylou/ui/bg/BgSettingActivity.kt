/*
 * A background-setting screen whose exits depend on whether a BoundedDeviceTable arrived in the
 * intent. When start passed a device, Done and both back paths reopen DeviceSettingActivity with
 * that device. Done sets jumpPermissionGuide to true and back sets it to false. When
 * startWithoutDevice was used, Done opens BgSettingListActivity and back only closes this screen.
 */
package com.caldatro.haylou.ui.bg

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.haylou.databinding.ActivityBgSettingBinding
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.brarivia.lib_base.ui.BaseActivity
import resources.ColorIds
import app.res.strings.LayoutIds

/**
 * 传递BoundedDeviceTable进入时，可以跳转到设备设置；
 * 不传递时，返回不跳转到设备设置
 */
class BgSettingActivity : BaseActivity(LayoutIds.activity_bg_setting) {
    private val mBinder by viewBinding(ActivityBgSettingBinding::bind)
    /**
     * Stays null when launched through startWithoutDevice; it is the single switch for which way
     * the screen exits.
     */
    private var mBoundedDevice: BoundedDeviceTable? = null
    private fun initData() {
        // Reads the same "device" key that start writes.
        val boundedDevice = intent.getSerializableExtra("device")
        if (boundedDevice != null) {
            mBoundedDevice = boundedDevice as BoundedDeviceTable
        }
    }

    private fun initListener() {
        mBinder.titleBar.setOnLeftClickListener {
            jumpDeviceSetting(false)
            finish()
        }
        mBinder.btnDone.setOnClickListener {
            // With no device, Done opens the list screen; with one, it opens device settings with
            // the permission guide on.
            if (mBoundedDevice == null) BgSettingListActivity.start(this) else jumpDeviceSetting()
            finish()
        }
    }

    private fun initView() {
        mBinder.titleBar.setBackgroundColor(ContextCompat.getColor(this, ColorIds.white))
    }

    /**
     * Does nothing without a device, so the back paths just finish in that case.
     */
    private fun jumpDeviceSetting(isJumpPermissionGuide: Boolean = true) {
        if (mBoundedDevice == null) return
        ARouter.getInstance().build("/device/DeviceSettingActivity")
            .withSerializable("BoundedDevice", mBoundedDevice)
            .withBoolean("jumpPermissionGuide", isJumpPermissionGuide)
            .navigation()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Back is handled on any action other than ACTION_UP. The event is consumed, so super
        // never sees it. The matching UP, and every other key, go to super.
        val handled = if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_UP) {
            jumpDeviceSetting(false)
            finish()
            true
        } else {
            super.dispatchKeyEvent(event)
        }
        return handled
    }

    /**
     * The title-bar colour is set before the device is read and the listeners are attached.
     */
    override fun init() {
        initView()
        initData()
        initListener()
    }

    companion object {
        /**
         * Puts the device under "device" for initData to read.
         */
        @JvmStatic
        fun start(context: Context, boundDevice: BoundedDeviceTable) {
            val intent = Intent(context, BgSettingActivity::class.java)
            intent.putExtra("device", boundDevice)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWithoutDevice(context: Context) {
            context.startActivity(Intent(context, BgSettingActivity::class.java))
        }
    }
}
