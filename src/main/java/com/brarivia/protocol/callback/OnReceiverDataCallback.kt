package com.brarivia.protocol.callback

import command.CmdResult

/**
 * Receives every successful result the watch controller hands on, whatever its command id.
 */
interface OnReceiverDataCallback {

    fun onReceiverResultData(result: CmdResult)
}
