/*
 * Contact list used while adding contacts. Each ContactMultiEntity's type picks its row provider:
 * 1 for alphabet title rows, 2 for contact rows. Checkbox taps are reported as child clicks. The
 * optional action listener can be dropped with clearAdapterActionListener.
 */
package com.caldatro.module_device.setting.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.caldatro.module_device.entity.ContactMultiEntity
import com.caldatro.module_device.IdRes2

class ContactAddProviderMultiAdapter(var adapterActionListener: OnAdapterActionListener? = null) :
    BaseProviderMultiAdapter<ContactMultiEntity>() {

    interface OnAdapterActionListener {
        fun onShowDialog()
        fun onCheckChange()
    }

    var addProvider = ContactProvider(2)


    init {
        addItemProvider(TitleAlphabetProvider(1))
        addItemProvider(addProvider)

        addChildClickViewIds(IdRes2.cbox)
    }

    override fun getItemType(data: List<ContactMultiEntity>, position: Int): Int {
        return data[position].type
    }

    /**
     * Counts every entity whose contact is already added or was checked in this add flow. An
     * entity with both flags set is still counted once.
     */
    fun getCheckedCount(): Int {
        return data.filter { it.data.contactEntityCheckState.isAlreadyAdd || it.data.isCheckedFromAddContact }.size
    }

    fun clearAdapterActionListener() {
        adapterActionListener = null
    }
}
