package com.brivenor.module_mine.bean

/**
 * The WeChat-sport QR ticket (app/wechat/getQrCode), encoded into the QR image as it is.
 */
data class ResponseWechatQRCode(val qrticket: String = "")
