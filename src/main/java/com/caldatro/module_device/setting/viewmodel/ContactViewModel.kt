package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.utils.SpUtils
import com.google.gson.Gson
import com.brarivia.protocol.data.bean.ContactInfo
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.module_device.entity.ContactEntity
import com.caldatro.module_device.entity.ContactMultiEntity
import com.caldatro.module_device.util.AlphabetHelper
import com.caldatro.module_device.util.PinyinUtils
import kotlinx.coroutines.flow.catch
import logging.Logger

/**
 * The watch's contacts, shown in A-Z sections: the list last written to the watch (kept on the
 * phone, as not every watch reads its contacts back) or the one the watch reports; added or
 * deleted contacts are written to the watch as a whole list.
 */
class ContactViewModel(application: Application) : BaseViewModel(application) {

    private val contactLiveData = MutableLiveData<List<ContactMultiEntity>>()
    private var contactCount = 0

    fun getContactLiveData(): LiveData<List<ContactMultiEntity>> = contactLiveData

    /** The number of contacts (without section rows) last shown. */
    fun getContactCount(): Int = contactCount

    /** Shows the contacts last written, then those the watch reports. */
    fun loadContacts() = launch {
        publish(runCatching { Gson().fromJson(SpUtils.getString(KEY_CONTACTS, "[]"), Array<ContactEntity>::class.java).toList() }.getOrDefault(emptyList()))
        bleRequest { currentWatchControlHelper()?.syncContacts() }
            .catch { Logger.error(getTag(), "syncContacts failed: ${it.message}") }
            .collect { list ->
                if (!list.isNullOrEmpty()) publish(list.map { ContactEntity(it.name, it.number, red = it.colorR, green = it.colorG, blue = it.colorB) })
            }
    }

    /** Writes the contact rows of the list to the watch as its whole contact list. */
    fun saveContacts(list: List<ContactMultiEntity>) = launch {
        val contacts = list.filter { it.type == ContactMultiEntity.CONTACT }.map { it.data }
        SpUtils.put(KEY_CONTACTS, Gson().toJson(contacts))
        publish(contacts)
        val infos = contacts.mapIndexed { index, c -> ContactInfo("${index + 1}", c.name, c.phone, c.red, c.green, c.blue) }
        bleRequest { currentWatchControlHelper()?.setContacts(infos) }
            .catch { Logger.error(getTag(), "setContacts failed: ${it.message}") }
            .collect { Logger.i(getTag(), "setContacts: ${contacts.size}") }
    }

    private fun publish(contacts: List<ContactEntity>) {
        contactCount = contacts.size
        val rows = contacts.map {
            ContactMultiEntity(ContactMultiEntity.CONTACT, data = it.copy(namePinyin = PinyinUtils.getSpells(it.name), isChecked = false))
        }
        contactLiveData.value = AlphabetHelper.sectionContacts(rows)
    }

    companion object {
        private const val KEY_CONTACTS = "device_watch_contacts"
    }
}
