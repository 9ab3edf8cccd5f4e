/*
 * Gates a QR scanner behind camera permission, GPS, Bluetooth and location permission, then reads
 * a device MAC address from the scanned text and opens DeviceBindActivity with it. init registers
 * the result observer and close button, then asks for the camera. Once the camera is granted,
 * checkLocationPermission checks GPS, then Bluetooth, then location permission. Each dialog it
 * shows launches a system screen with request code 1 or 2, and onActivityResult runs the whole
 * check again. Only when every step passes is the capture fragment shown. That fragment writes
 * into the view model's qrResult, which the observer parses. Any denial, cancel or parse failure
 * finishes the activity.
 */
package com.caldatro.module_device.search.activity

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.utils.ToastViewUtils as ToastUtils
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.permission.CameraPermissionInterceptor
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import com.caldatro.lib_common.utils.GpsStateUitl
import com.caldatro.lib_common.utils.LocationUtils
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceActivityScanQrCodeBinding
import com.caldatro.module_device.search.fragment.DeviceCaptureFragment
import com.caldatro.module_device.search.viewmodel.DeviceScanQrViewModel
import com.brarivia.lib_base.ui.BaseActivity
import logging.Logger

/**
 * Registers this screen with ARouter under this path, so other modules open it by path rather than
 * by class.
 */
@Route(path = "/device/DeviceScanActivity")
class DeviceScanQrCodeActivity : BaseActivity(R.layout.device_activity_scan_qr_code) {

    private val mBinder by viewBinding(DeviceActivityScanQrCodeBinding::bind)

    private val mViewModel by viewModels<DeviceScanQrViewModel>()

    private val mBluetoothAdapter by lazy {
        (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }


    override fun init() {
        initObserver()
        initListener()
        // The observer is registered before any permission request, so it already exists when the
        // capture fragment can first deliver a result.
        checkCameraPermission()
    }

    private fun checkCameraPermission() {
        XXPermissions.with(this).apply {
            permission(Manifest.permission.CAMERA)
            interceptor(CameraPermissionInterceptor())
            unchecked()
        }.request { permissions, allGranted ->
            if (allGranted) {
                checkLocationPermission()
            } else {
                finish()
            }
        }
    }

    /**
     * Also re-entered from onActivityResult. Each call returns after showing at most one dialog,
     * so the user clears GPS, then Bluetooth, one pass at a time before the permission request
     * runs.
     */
    private fun checkLocationPermission() {
        if (!GpsStateUitl.isGpsEnabled(this)) {
            requestGpsPermission()
            return
        }
        if (!mBluetoothAdapter.isEnabled) {
            requestBluetoothPermission()
            return
        }
        XXPermissions.with(this).apply {
            permission(*LocationUtils.getLocationPermissions())
            interceptor(LocationPermissionInterceptor(getString(R.string.common_scan_location_content)))
            unchecked()
        }.request { permissions, allGranted ->
            if (allGranted) {
                showCaptureFragment()
            } else {
                finish()
            }
        }
    }

    private fun initListener() {
        mBinder.ivClose.setOnClickListener { finish() }
        // Lets the close icon flip in right-to-left layouts.
        mBinder.ivClose.drawable?.let {
            it.isAutoMirrored = true
        }
    }

    private fun initObserver() {
        // "mac=" is tested before "addr=", so text holding both uses the mac branch. For example,
        // "x?mac=AABBCCDDEEFF" has only 12 characters after the key, so the 17-character substring
        // throws and the fallback builds "AA:BB:CC:DD:EE:FF". Both key searches ignore case.
        mViewModel.qrResult.observe(this) { address ->
            Logger.info("scanQrLv address:$address")
            try {
                when {
                    address.contains("mac=", true) -> {
                        // Adding 4 skips the length of "mac=" to reach the first address
                        // character.
                        val start = address.indexOf("mac=", 0, true) + 4
                        try {
                            // A colon-separated MAC such as "AA:BB:CC:DD:EE:FF" is exactly 17
                            // characters. If fewer than 17 characters follow "mac=", substring
                            // throws, or if no separator follows the first pair the check
                            // throws, and the catch below retries with the 12-digit form.
                            val result = address.substring(start, start + 17)
                            // require throws IllegalArgumentException when the third character is
                            // a letter or digit. For example, "AABBCCDDEEFF&x=12345" yields 17
                            // characters whose third is 'B', and that sends it to the 12-digit
                            // fallback.
                            require(!result[2].isLetterOrDigit())
                            Logger.info("ScanQrCode::: address:$result")
                            DeviceBindActivity.start(this, result)
                            finish()
                        } catch (e: Exception) {
                            // Address without separators: insert ':' between the byte pairs
                            val result = address.substring(start, start + 12)
                            val chars = result.toCharArray()
                            val mac = StringBuilder()
                            for (i in chars.indices) {
                                // A colon goes before indices 2, 4, 6, 8 and 10, which gives five
                                // separators between six byte pairs.
                                if (i > 0 && i % 2 == 0) {
                                    mac.append(":")
                                }
                                mac.append(chars[i])
                            }
                            Logger.info("ScanQrCode address:$result")
                            DeviceBindActivity.start(this, mac.toString())
                            finish()
                        }
                    }
                    address.contains("addr=", true) -> {
                        // Adding 5 skips "addr=". The next 17 characters are taken as-is, with no
                        // separator check, and shorter input throws to the outer catch.
                        var result = address.substring(address.indexOf("addr=", 0, true) + 5)
                        result = result.substring(0, 17)
                        Logger.info("ScanQrCode addr=:$result")
                        DeviceBindActivity.start(this, result)
                        finish()
                    }
                    else -> {
                        Logger.error("Invalid QR code parse fail")
                        ToastUtils.showToastResource(R.string.device_scan_qr_code_error_tip)
                        finish()
                    }
                }
            } catch (e: Exception) {
                // Every substring failure not handled inside the mac branch ends here, with the
                // same toast and finish as an unrecognised code.
                e.printStackTrace()
                Logger.error("Invalid QR code:${e.message}")
                ToastUtils.showToastResource(R.string.device_scan_qr_code_error_tip)
                finish()
            }
        }
    }


    @SuppressLint("MissingPermission")
    private fun requestBluetoothPermission() {
        CommonDialog.CommonDialogBuilder(this).run {
            setTitle(getString(R.string.common_bluetooth_permission_title))
            setContent(getString(R.string.common_bluetooth_permission_content))
            setCancelText(getString(R.string.common_cancel))
            setConfirmText(getString(R.string.common_goto_open))
            setOnConfirmListener {
                // The confirm button first tries the system enable-Bluetooth request, code 2. If
                // launching it throws, the code enables the adapter directly; that path starts no
                // activity, so onActivityResult does not re-run the check.
                try {
                        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        startActivityForResult(enableBtIntent, 2)
                } catch (e: Exception) {
                    val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                    bluetoothManager.adapter.enable()
                }
            }
            // Cancelling either dialog abandons the whole scan flow.
            setOnCancelListener { finish() }
        }.build().show()
    }

    private fun requestGpsPermission() {
        CommonDialog.CommonDialogBuilder(this).run {
            setTitle(getString(R.string.common_gps_permission_title))
            setContent(getString(R.string.common_gps_permission_content))
            setCancelText(getString(R.string.common_cancel))
            setConfirmText(getString(R.string.common_goto_open))
            setOnConfirmListener {
                // Request code 1 tells onActivityResult the user came back from location settings.
                startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1
                )
            }
            setOnCancelListener { finish() }
        }.build().show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is ignored. The check simply runs again, and if GPS or Bluetooth is still
        // off, the same dialog reappears.
        if (requestCode == 1 || requestCode == 2) {
            checkLocationPermission()
        }
    }

    private fun showCaptureFragment() {
        // Each decoded string is pushed into qrResult, which triggers the parsing observer on the
        // main thread.
        val captureFragment = DeviceCaptureFragment { result ->
            mViewModel.qrResult.value = result
            false
        }
        supportFragmentManager.beginTransaction().apply {
            // replace keeps a single capture fragment in the container. commitAllowingStateLoss
            // avoids an exception if this runs after the activity state was saved.
            replace(R.id.device_scan_container, captureFragment)
        }.commitAllowingStateLoss()
    }

}
