/*
 * Wraps the SDK's callback-based contact query in a coroutine channel that yields one list of
 * ContactInfo and then closes. The producer starts the query, then suspends in awaitClose until
 * the callback closes the channel, either normally after success or with a HuaWoException carrying
 * the failure code.
 */
package com.caldatro.haylou.service.watch.huawo

import com.huawo.sdk.bluetoothsdk.BluetoothSDK
import com.huawo.sdk.bluetoothsdk.interfaces.callback.ContactsCallback
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Contact
import com.caldatro.haylou.utils.LogUtil2
import com.brarivia.protocol.data.bean.ContactInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.produce

@Suppress("FunctionName")
internal fun CoroutineScope.contactsChannel(): ReceiveChannel<List<ContactInfo>> = produce(capacity = 1) {
    BluetoothSDK.getContacts(object : ContactsCallback() {
        override fun onSuccess(contacts: List<Contact>?) {
            LogUtil2.i("HuaWo getContacts  $contacts ")
            val result = ArrayList<ContactInfo>()
            contacts?.forEach {
                result.add(ContactInfo(it.id, it.name, it.number, it.colorR, it.colorG, it.colorB))
            }
            // Capacity 1 lets trySend buffer this single list even when no receiver is waiting
            // yet.
            trySend(result)
            close()
        }

        override fun onFail(code: Int) {
            LogUtil2.e("HuaWo getContacts Fail $code ")
            close(HuaWoWatchControlHelper.HuaWoException(code))
        }
    })
    awaitClose { }
}
