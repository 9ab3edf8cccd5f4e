package com.caldatro.haylou.ui.device.card.bean

/** The card issuer's error inside NfcErrorData.resp_msg. */
data class NfcCardErrorResult(val code: String? = null, val msg: String? = null)
