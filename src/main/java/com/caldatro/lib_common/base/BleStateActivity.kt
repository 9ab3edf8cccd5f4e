/*
 * Watches Bluetooth adapter power changes and classic ACL connect and disconnect broadcasts, shows
 * or hides an optional error view, and guides the user from runtime permission to an enabled
 * adapter. init registers the receiver and onDestroy unregisters it. requestBluetoothPermission is
 * the entry point: with permissions already held it either calls onBleReady or shows the enable
 * dialog. Otherwise it asks for the scan and connect permissions and, once all are granted,
 * follows the same branch. The dialogs call back into requestBluetoothPermission when permissions
 * are missing, and into bleRequestEnable on confirm.
 */
package com.caldatro.lib_common.base

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View
import androidx.annotation.LayoutRes
import app.resource.StringResources
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.XXPermissions
import com.caldatro.lib_common.permission.BlePermissionInterceptor
import com.caldatro.lib_common.utils.PermissionUtils
import com.brarivia.lib_base.ui.BaseActivity

abstract class BleStateActivity(@LayoutRes contentLayoutId: Int) : BaseActivity(contentLayoutId) {

    /**
     * Resolved on first use; isBleEnable reads it inside a try, so any failure while obtaining it
     * counts as disabled.
     */
    private val mBluetoothAdapter: BluetoothAdapter by lazy {
        (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    override fun init() {
        registerBleStateReceiver()
    }

    private val bleStateChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // -1 is the fallback when the extra is absent, and it matches neither case
                    // below.
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                    LogUtils.d("BluetoothReceiver--", "state = " + state)
                    when (state) {
                        BluetoothAdapter.STATE_ON -> {
                            bleStateOn()
                        }

                        BluetoothAdapter.STATE_OFF -> {
                            bleStateOff()
                        }

                        else -> {}
                    }
                    // Runs for every state change, so transitional states also report false; for
                    // example, STATE_TURNING_ON skips both branches above yet still calls
                    // bleStateChange(false).
                    bleStateChange(state == BluetoothAdapter.STATE_ON)
                }

                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    onDeviceConnectStateChange(intent, true)
                }

                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    onDeviceConnectStateChange(intent, false)
                }
            }
        }
    }

    //蓝牙状态变化
    open fun bleStateChange(isOpen: Boolean) {

    }

    private fun bleStateOff() {
        getBleErrorView()?.visibility = View.VISIBLE
    }

    private fun bleStateOn() {
        getBleErrorView()?.visibility = View.GONE
    }

    /**
     * 处理经典蓝牙连接状态改变的函数
     * @param intent 广播的Intent，用于获取连接的设备信息
     * @param isConnect 布尔值，true表示设备已连接，false表示设备已断开
     */
    private fun onDeviceConnectStateChange(intent: Intent, isConnect: Boolean) {
        // 从Intent中获取连接的BluetoothDevice对象
        val device = if (Build.VERSION.SDK_INT >= 33) {
            // Android 13及以上版本，使用新的API获取设备参数
            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
        } else {
            // Android 13以下版本，使用已弃用的方法获取设备参数
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        }
        // 调用bleConnectChange函数，传递连接状态和设备信息
        bleConnectChange(device, isConnect)
    }

    /**
     * device is null when the broadcast carries no EXTRA_DEVICE; the default only logs, and
     * overrides receive both the connect and disconnect cases.
     */
    open fun bleConnectChange(device: BluetoothDevice?, isConnect: Boolean) {
        if (isConnect) {
            LogUtils.d("bleConnectChange--", "经典蓝牙配对成功 $device")
        }
        else {
            LogUtils.d("bleConnectChange--", "经典蓝牙取消配对 $device")
        }
    }

    private fun registerBleStateReceiver() {
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED) // 蓝牙状态改变的广播
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED) //断开经典蓝牙配对
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED) //连接经典蓝牙配对
        // Paired with unregisterBleStateReceiver in onDestroy; init must run for the receiver to
        // be active.
        registerReceiver(bleStateChangeReceiver, filter)
    }

    private fun unregisterBleStateReceiver() {
        try {
            // Wrapped because unregistering a receiver that was never registered throws
            // IllegalArgumentException.
            unregisterReceiver(bleStateChangeReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun getBleErrorView(): View? {
        return null
    }

    fun isBleEnable(): Boolean {
        return try {
            mBluetoothAdapter.isEnabled
        } catch (e: Exception) {
            false
        }
    }

    /**
     * isPermissions is true only when this is reached right after a fresh grant in
     * requestBluetoothPermission, and false when the permissions were already held.
     */
    open fun onBleReady(isPermissions : Boolean = false) {

    }

    /**
     * Becomes true once the first request is issued, so the interceptor is told to show its dialog
     * only for the first request of this activity instance.
     */
    private var hasShowPermissionDialog = false

    @SuppressLint("MissingPermission")
    fun showBleRequestDialog() {
        if (!PermissionUtils.hasBluetoothPermissions(this)) {
            requestBluetoothPermission()
            return
        }
        CommonDialog.CommonDialogBuilder(this).apply {
            setTitle(getString(StringResources.common_bluetooth_permission_title))
            setContent(getString(StringResources.common_bluetooth_permission_content))
            setCancelText(getString(StringResources.common_cancel))
            setConfirmText(getString(StringResources.common_goto_open))
            setOnConfirmClickListener {
                bleRequestEnable()
            }
        }.build().show()
    }

    /**
     * Same flow as showBleRequestDialog, but with the Bluetooth-off message.
     */
    fun showBleRequestConnectDialog() {
        if (!PermissionUtils.hasBluetoothPermissions(this)) {
            requestBluetoothPermission()
            return
        }
        CommonDialog.CommonDialogBuilder(this).apply {
            setTitle(getString(StringResources.common_bluetooth_permission_title))
            setContent(getString(StringResources.common_bluetooth_off_content))
            setCancelText(getString(StringResources.common_cancel))
            setConfirmText(getString(StringResources.common_goto_open))
            setOnConfirmClickListener {
                bleRequestEnable()
            }
        }.build().show()
    }

    @SuppressLint("MissingPermission")
    fun bleRequestEnable() {
        try {
            val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivity(enableIntent)
        } catch (e: Exception) {
            // Reached when starting the enable request throws; the adapter is then switched on
            // directly through a fresh BluetoothManager lookup.
            val mBluetoothAdapter = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            mBluetoothAdapter.enable()
        }
    }

    fun requestBluetoothPermission() {
        if (PermissionUtils.hasBluetoothPermissions(this)) {
            if (isBleEnable()) {
                onBleReady()
            } else {
                showBleRequestDialog()
            }
            return
        }
        val permissions = arrayOf(
            android.Manifest.permission.BLUETOOTH_SCAN,
            android.Manifest.permission.BLUETOOTH_CONNECT
        )
        // The callback acts only when every permission is granted; a partial or full denial gets
        // no follow-up here.
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(BlePermissionInterceptor(showDialog = !hasShowPermissionDialog))
            .unchecked()
            .request { _, allGranted ->
                if (allGranted) {
                    if (isBleEnable()) {
                        onBleReady(true)
                    } else {
                        showBleRequestDialog()
                    }
                }
            }
        // Runs right after the request is issued, before the user answers, so a second call made
        // even before the first result passes showDialog = false.
        hasShowPermissionDialog = true
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterBleStateReceiver()
    }

}
