package com.caldatro.haylou.ui.device.card.bean

/** A reply of the NFC card service whose data carries the card platform's error. */
data class NfcErrorResultJson(val data: NfcErrorData? = null)

/** The card platform's error: its code and its message (itself JSON, see NfcCardErrorResult). */
data class NfcErrorData(val resp_code: String? = null, val resp_msg: String? = null)
