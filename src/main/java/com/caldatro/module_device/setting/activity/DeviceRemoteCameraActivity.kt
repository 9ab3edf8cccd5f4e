/*
 * Shows the pairing state for remote camera control with the current watch, and lets the user pair
 * or unpair from a single button. There are three ways the view can be updated: initUI reads
 * isControlReady once at startup, bondUI draws each result emitted by bondStateLiveData, and
 * resetUI runs when the current watch disconnects. A click first checks the shared connection
 * state. It then either asks the view model to unbind, or requests a bond, starts the loading
 * animation and disables the button until one of those three methods runs.
 */
package com.caldatro.module_device.setting.activity

import android.bluetooth.BluetoothDevice
import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.lastValue
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceActivityRemoteCameraBinding
import com.caldatro.module_device.setting.viewmodel.DeviceRemoteCameraViewModel
import com.brarivia.lib_base.ext.showToast
import logging.Logger

class DeviceRemoteCameraActivity :
    BleStateActivity(com.caldatro.module_device.R.layout.device_activity_remote_camera) {
    /**
     * Taken from stateIconAnimated in init. Each UI method stops it first, so the loading dots
     * never keep running once a state is drawn.
     */
    private var animationDrawable: AnimationDrawable? = null
    private val deviceRemoteCameraViewModel by viewModels<DeviceRemoteCameraViewModel>()

    /**
     * 绑定
     */
    private val binding by viewBinding(DeviceActivityRemoteCameraBinding::bind)

    /**
     * Draws a bond result from bondStateLiveData. True gives the success icon and a red unpair
     * button. False gives the cancel icon and a retry label but keeps the current background. Both
     * cases re-enable the button that the pair click disabled.
     */
    private fun bondUI(state: Boolean) {
        animationDrawable?.stop()
        binding.actionButton.isEnabled = true
        binding.deviceTextThirtyFive.visibility = if (state) View.INVISIBLE else View.VISIBLE
        if (state) {
            //配对成功
            binding.stateIcon.visibility = View.VISIBLE
            binding.stateText.text = getString(R.string.device_ble_pair_succeed)
            binding.stateIconAnimated.visibility = View.GONE
            binding.actionButton.text = getText(R.string.device_ble_pair_relieve)
            binding.stateIcon.setImageResource(R.drawable.device_svg_pair_confirm)
            binding.actionButton.setBackgroundResource(R.drawable.device_shape_red_btn_bg)
        } else {
            //配对失败
            binding.stateIconAnimated.visibility = View.GONE
            binding.stateIcon.visibility = View.VISIBLE
            binding.stateIcon.setImageResource(R.drawable.device_svg_cancel_off)
            binding.actionButton.text = getText(R.string.device_ble_pair_again)
            binding.stateText.text = getString(R.string.device_ble_pair_fail)
        }
    }

    /**
     * Chooses the starting view from isControlReady, not from the LiveData. In the unpaired case
     * the animated icon is shown but not started, so it stays still until a pair click.
     */
    private fun initUI() {
        animationDrawable?.stop()
        binding.actionButton.isEnabled = true
        if (deviceRemoteCameraViewModel.isControlReady()) {
            Logger.info("DeviceRemoteCameraActivity", "已配对")
            binding.deviceTextThirtyFive.visibility = View.INVISIBLE
            binding.stateIcon.visibility = View.VISIBLE
            binding.stateIcon.setImageResource(R.drawable.device_svg_pair_confirm)
            binding.stateText.text = getString(R.string.device_ble_pair_succeed)
            binding.stateIconAnimated.visibility = View.GONE
            binding.actionButton.text = getText(R.string.device_ble_pair_relieve)
            binding.actionButton.setBackgroundResource(R.drawable.device_shape_red_btn_bg)
        } else {
            Logger.info("DeviceRemoteCameraActivity", "未配对")
            binding.deviceTextThirtyFive.visibility = View.VISIBLE
            binding.stateIcon.visibility = View.GONE
            binding.stateText.text = ""
            binding.stateIconAnimated.visibility = View.VISIBLE
            binding.actionButton.text = getText(R.string.device_ble_pair)
        }
    }

    /**
     * Returns to the unpaired view after a disconnect and tells the user with a toast. The
     * background is set back to the common selector because the paired state had switched it to
     * the red one.
     */
    private fun resetUI() {
        animationDrawable?.stop()
        binding.actionButton.isEnabled = true
        binding.actionButton.setBackgroundResource(R.drawable.common_selector_btn_bg)
        showToast(resources.getString(R.string.device_ble_unpair_tips))
        binding.stateText.text = ""
        binding.stateIcon.visibility = View.GONE
        binding.stateIconAnimated.visibility = View.VISIBLE
        binding.deviceTextThirtyFive.visibility = View.VISIBLE
        binding.actionButton.text = getText(R.string.device_ble_pair)
    }

    /**
     * 蓝牙连接状态变化回调，只处理当前连接设备
     */
    override fun bleConnectChange(device: BluetoothDevice?, isConnect: Boolean) {
        //蓝牙连接断开时，只在配对过的情况下，才清空UI
        if (!deviceRemoteCameraViewModel.isControlReady() &&
            deviceRemoteCameraViewModel.bondStateLiveData.value != true) return
        if (device == null) return
        val address: String = device.address
        val watchBleComService = HyApplication.getInstance().watchBleComService
        // If the service or its control has no device, this address is null and the comparison
        // below fails, so the event is ignored.
        val currentDeviceAddress: String? = watchBleComService?.getmWatchBleControl()?.bluetoothDevice?.address
        if (address != currentDeviceAddress) {
            Logger.info("DeviceRemoteCameraActivity bleConnectChange--", "取消配对 不是当前已连接设备")
            return
        }
        // Connect events need no update here; only a disconnect of the current watch resets the
        // view.
        if (!isConnect) {
            //连接断开，清除状态并显示UI
            Logger.info("DeviceRemoteCameraActivity bleConnectChange--", "取消配对 device $device")
            resetUI()
        }
    }

    override fun init() {
        super.init()
        binding.titleBar.setTitle(getString(R.string.device_photo_set), ITitleBarLayout.POSITION.LEFT)
        binding.titleBar.setOnLeftClickListener { finish() }
        binding.stateIconAnimated.setImageResource(R.drawable.device_dot_loadding)
        // This cast needs device_dot_loadding to inflate as an AnimationDrawable, or init throws a
        // ClassCastException.
        animationDrawable = binding.stateIconAnimated.drawable as AnimationDrawable
        (deviceRemoteCameraViewModel.bondStateLiveData).observe(this) {
            Logger.info("createBondStateLiveData", "$it")
            bondUI(it)
        }
        binding.actionButton.setOnClickListener {
            // Any connection state below CONNECTED_IDLE counts as not connected, and the click
            // stops here with a toast.
            if (WatchDataHelper.connectStateObserver.lastValue() < WatchConstant.WatchBleState.CONNECTED_IDLE) {
                showToast(getString(R.string.ble_not_conn))
                return@setOnClickListener
            }
            // The same isControlReady check as initUI decides whether the click unbinds or starts
            // pairing.
            if (deviceRemoteCameraViewModel.isControlReady()) {
                Logger.info("DeviceRemoteCameraActivity", "准备取消配对")
                deviceRemoteCameraViewModel.unbind()
            } else {
                Logger.info("DeviceRemoteCameraActivity", "准备配对")
                binding.stateText.text = getString(R.string.device_ble_pairing)
                binding.stateIcon.visibility = View.GONE
                binding.stateIconAnimated.visibility = View.VISIBLE
                deviceRemoteCameraViewModel.requestCreateBond()
                animationDrawable?.start()
                // Disabled so repeated taps cannot send more bond requests; bondUI enables it
                // again when the result arrives.
                it.isEnabled = false
            }
        }
        initUI()
    }
}
