/*
 * Reacts only to adapter on and off broadcasts, registering its receiver on the host activity.
 * init registers it and onDestroy unregisters it, so the fragment must be attached at both points.
 * Permission and enable handling follow the same path: requestBluetoothPermission leads to
 * onBleReady or to the enable dialog. The dialog's confirm starts the system enable request, or
 * falls back to enabling the adapter directly.
 */
package com.caldatro.lib_common.base

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.annotation.LayoutRes
import app.resource.StringResources
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.XXPermissions
import com.caldatro.lib_common.permission.BlePermissionInterceptor
import com.caldatro.lib_common.utils.PermissionUtils
import com.brarivia.lib_base.ui.BaseFragment

abstract class BleStateFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {

    /**
     * Once true, later permission requests pass showDialog = false to the interceptor; because it
     * is public, callers can reset it.
     */
    var hasShowPermissionDialog: Boolean=false

    /**
     * Needs an attached activity at first access, since it resolves through requireActivity.
     */
    val bluetoothAdapter: BluetoothAdapter by lazy {
        (requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    override fun init() {
        registerBleStateReceiver()
    }

    private val bleStateChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                LogUtils.d("BluetoothReceiver--", "state = " + state)
                // Other states, including transitional ones and the -1 fallback, are ignored.
                when (state) {
                    BluetoothAdapter.STATE_ON -> {
                        onBleOn()
                    }
                    BluetoothAdapter.STATE_OFF -> {
                        onBleOff()
                    }
                }
            }
        }
    }

    /**
     * Open so subclasses can react beyond toggling the error view; an override that does not call
     * super loses that toggle.
     */
    open fun onBleOff() {
        getBleErrorView()?.visibility = View.VISIBLE
    }

    open fun onBleOn() {
        getBleErrorView()?.visibility = View.GONE
    }

    open fun getBleErrorView(): View? {
        return null
    }

    /**
     * Unlike the activity version there is no try here, so any exception from resolving the lazy
     * adapter reaches the caller.
     */
    fun isBleEnable(): Boolean {
        return bluetoothAdapter.isEnabled
    }

    open fun onBleReady() {

    }

    fun requestBluetoothPermission() {
        if (PermissionUtils.hasBluetoothPermissions(requireContext())) {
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
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(BlePermissionInterceptor(showDialog = !hasShowPermissionDialog))
            .unchecked()
            .request { _, allGranted ->
                if (allGranted) {
                    if (isBleEnable()) {
                        onBleReady()
                    } else {
                        showBleRequestDialog()
                    }
                }
            }
        hasShowPermissionDialog = true
    }

    @SuppressLint("MissingPermission")
    fun showBleRequestDialog() {
        // Missing permissions send control back to requestBluetoothPermission, which returns here
        // only after a full grant when the adapter is still off.
        if (!PermissionUtils.hasBluetoothPermissions(requireContext())) {
            requestBluetoothPermission()
            return
        }
        CommonDialog.CommonDialogBuilder(requireContext()).apply {
            setTitle(getString(StringResources.common_bluetooth_permission_title))
            setContent(getString(StringResources.common_bluetooth_permission_content))
            setCancelText(getString(StringResources.common_cancel))
            setConfirmText(getString(StringResources.common_goto_open))
            setOnConfirmClickListener {
                try {
                    val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivity(enableIntent)
                } catch (e: Exception) {
                    val mBluetoothAdapter = (requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
                    mBluetoothAdapter.enable()
                }
            }
        }.build().show()
    }

    private fun registerBleStateReceiver() {
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED) // 蓝牙状态改变的广播
        // Registered on the host activity, so it stays bound to that context until onDestroy
        // removes it.
        requireActivity().registerReceiver(bleStateChangeReceiver, filter)
    }

    private fun unregisterBleStateReceiver() {
        try {
            // requireActivity throws if the fragment is detached; because the call is inside the
            // try, that failure is only printed.
            requireActivity().unregisterReceiver(bleStateChangeReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterBleStateReceiver()
    }
}
