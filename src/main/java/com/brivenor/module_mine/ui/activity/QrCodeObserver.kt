package com.brivenor.module_mine.ui.activity

import com.brivenor.module_mine.bean.ResponseWechatQRCode
import com.example.module_mine.R

/**
 * A null response is ignored, so the image and saved bitmap keep their earlier values.
 */
class QrCodeObserver(private val activity: SyncToWechatActivity) : (ResponseWechatQRCode?) -> Unit {
    override fun invoke(it: ResponseWechatQRCode?) {
        if (it != null) {
            val qrCode = it.qrticket

            // Encode the ticket as a QR code image with the app logo
            activity.transQrCode(qrCode, R.mipmap.ic_haylou_logo)
        }
    }
}
