package com.caldatro.haylou.ui.device.card.data

/**
 * What every request tells the NFC card service about the watch's card chip: its CPLC (card
 * production life cycle data, as read from the watch; empty until read), the chip module and the
 * app's platform.
 */
object CardRepository {
    const val NFC_MODULE_LS04 = "LS04"
    const val NFC_MODULE_LS05S = "LS05s"
    const val NFC_PLATFORM = "android"

    @JvmField
    var cplc: String = ""
}
