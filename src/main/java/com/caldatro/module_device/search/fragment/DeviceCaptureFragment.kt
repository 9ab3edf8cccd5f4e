/*
 * Hosts a Scan Kit RemoteView limited to QR codes and passes the first decoded text of each result
 * to the callback given at construction. onViewCreated builds the view, sets its result callback
 * and hands it with this fragment and the saved state to RemoteViewManager. It then adds the view
 * at full size to the layout's flCapture container. The reference is kept in remoteView until
 * onDestroyView clears it.
 */
package com.caldatro.module_device.search.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceFragmentScanQrCodeBinding
import com.caldatro.module_device.search.qrcode.RemoteViewManager
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.brarivia.lib_base.ui.BaseFragment

/**
 * The QR camera. Each code read is handed to [onResult]; when it returns false the scanning
 * pauses (the code was taken), otherwise it goes on looking.
 */
class DeviceCaptureFragment(private val onResult: (String) -> Boolean) :
    BaseFragment(LayoutIds.device_fragment_scan_qr_code) {

    private val mBinder by viewBinding(DeviceFragmentScanQrCodeBinding::bind)

    private var remoteView: RemoteView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scanView = RemoteView.Builder()
            .setContext(requireActivity())
            .setFormat(HmsScan.QRCODE_SCAN_TYPE)
            .build()
        scanView.setOnResultCallback { results ->
            val text = results?.firstOrNull()?.originalValue
            // Only the first result is read. A null or empty value neither calls onResult nor
            // pauses. Scanning pauses only when onResult returns false for a non-empty code.
            if (!text.isNullOrEmpty() && !onResult(text)) {
                scanView.pauseContinuouslyScan()
            }
        }
        // The view is bound before it is added to the container, and both happen in onViewCreated,
        // so a new view is built for each view creation.
        RemoteViewManager(scanView).bindFragment(this, savedInstanceState)
        mBinder.flCapture.addView(
            scanView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        remoteView = scanView
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so the field does not keep a view that has been
        // destroyed.
        remoteView = null
        super.onDestroyView()
    }
}
