/*
 * Starts an SDK incoming-call or hang-up request, chosen by isIncoming, and returns a channel for
 * its outcome. The producer scope is handed to a tagged TagBoolCallback, and awaitClose keeps the
 * producer suspended until the channel is closed.
 */
package com.caldatro.haylou.service.watch.huawo

import com.huawo.sdk.bluetoothsdk.BluetoothSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.produce

@Suppress("FunctionName")
internal fun CoroutineScope.mobCallStatusChannel(isIncoming: Boolean, phoneNumber: String): ReceiveChannel<Any?> =
    produce(capacity = 1) {
        if (isIncoming) {
            BluetoothSDK.incommingCall(phoneNumber, phoneNumber, HuaWoWatchControlHelper.TagBoolCallback("incommingCall", this))
        } else {
            BluetoothSDK.hangUpCall(phoneNumber, phoneNumber, HuaWoWatchControlHelper.TagBoolCallback("hangUpCall", this))
        }
        awaitClose { }
    }
