/*
 * Hosts the watch-binding flow. init shows DeviceBindInitFragment, clears
 * WatchDataHelper.hasInitSuccess, requests Bluetooth permission and starts observing the view
 * model. Once the BLE base class reports readiness, onBleReady binds from whichever intent extra
 * is present: a DeviceModelDetail under "device" or a MAC string under "macAddress". When the view
 * model publishes device details, the container swaps to DeviceBindFragment. The back key is
 * swallowed once the connection has reached verified success; before that, back cancels binding
 * and then proceeds normally.
 */
package com.caldatro.module_device.search.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.lastValue
import com.caldatro.module_device.R
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.search.fragment.DeviceBindFragment
import com.caldatro.module_device.search.fragment.DeviceBindInitFragment
import com.caldatro.module_device.search.viewmodel.DeviceBindNadalViewModel
import logging.Logger

@Route(path = "/device/DeviceBindActivity")
class DeviceBindActivity : BleStateActivity(R.layout.device_activity_bind) {

    private val mViewModel: DeviceBindNadalViewModel by viewModels()
    /**
     * One lazy instance, so every detail emission replaces the container with this same fragment.
     */
    private val mDeviceBindFragment: DeviceBindFragment by lazy {
        DeviceBindFragment()
    }
    /**
     * Assigned either from the "device" extra or from the live data; reading it before either
     * happens throws.
     */
    private lateinit var mBindDevice: DeviceModelDetail

    companion object {
        /**
         * Each start overload puts exactly one extra, and onBleReady checks for both.
         */
        @JvmStatic
        fun start(context: Context, device: DeviceModelDetail) {
            val intent = Intent(context, DeviceBindActivity::class.java)
            intent.putExtra("device", device)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, macAddress: String) {
            val intent = Intent(context, DeviceBindActivity::class.java)
            intent.putExtra("macAddress", macAddress)
            context.startActivity(intent)
        }
    }

    private fun initObserver() {
        mViewModel.deviceDetailLiveData.observe(this) {
            mBindDevice = it

            // commitAllowingStateLoss lets the swap happen even after the activity has saved its
            // state, but that swap can be lost if the activity is recreated.
            supportFragmentManager.beginTransaction().replace(R.id.fl_bind_device_container, mDeviceBindFragment).commitAllowingStateLoss()
        }
    }

    private fun initView() {
        supportFragmentManager.beginTransaction().replace(R.id.fl_bind_device_container, DeviceBindInitFragment()).commitAllowingStateLoss()
    }

    private fun initData() {
        WatchDataHelper.hasInitSuccess = false
        requestBluetoothPermission()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // Only non-UP events (the press) are acted on, so cancelBinding runs once per back
            // press rather than twice.
            if (event.action != KeyEvent.ACTION_UP) {
                // States compare numerically: any state at or above CONNECTED_VERIFY_SUCC counts
                // as connected, and the press is consumed.
                if (WatchDataHelper.connectStateObserver.lastValue() >= WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) {
                    return true
                } else {
                    // The event still falls through to super afterwards, so the normal back
                    // handling also runs.
                    mViewModel.cancelBinding()
                }
            }
        }

        return super.dispatchKeyEvent(event)
    }

    /**
     * initView runs first so the init fragment is in place before permission is requested or any
     * detail emission swaps the container.
     */
    override fun init() {
        super.init()

        initView()
        initData()
        initObserver()
    }

    override fun onBleReady(isPermissions: Boolean) {
        super.onBleReady(isPermissions)

        // Both extras are checked independently; if an intent carried both, both binding paths
        // would run.
        this.intent.getParcelableExtra<DeviceModelDetail>("device")?.let {
            mBindDevice = it

            Logger.log("ble_scanner bindDevice $mBindDevice")
            // The scan start time is recorded only when the device already carries a
            // bluetoothDevice.
            it.bluetoothDevice?.apply {
                mViewModel.recordScanStartTime()
            }
            mViewModel.bindDevice(it)
        }

        this.intent.getStringExtra("macAddress")?.let {
            Logger.log("ble_scanner bindDevice $it")
            mViewModel.bindDeviceByMac(it, 20000L)
        }
    }
}
