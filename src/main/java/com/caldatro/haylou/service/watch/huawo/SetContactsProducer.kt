/*
 * Maps each contact to an SDK Contact, keeping id, name, number and RGB colour, and sends the
 * whole list in one call. It then suspends until the producer channel closes.
 */
package com.caldatro.haylou.service.watch.huawo

import com.huawo.sdk.bluetoothsdk.BluetoothSDK
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Contact
import com.brarivia.protocol.data.bean.ContactInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.setContactsProducer(contacts: List<ContactInfo>) {
  val list = mutableListOf<Contact>()
  contacts.forEach { contact ->
    list.add(
      Contact(
        contact.id,
        contact.name,
        contact.number,
        contact.colorR,
        contact.colorG,
        contact.colorB
      )
    )
  }
  // An empty input list still sends an empty list to the watch.
  BluetoothSDK.setContacts(list, HuaWoWatchControlHelper.TagBoolCallback("setContacts ", this))
  awaitClose(SetContactsDone)
}
