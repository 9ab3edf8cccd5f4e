/*
 * Contact list with alphabet title rows for type 1 and editable contact rows for type 2, chosen by
 * each entity's type. Checkbox taps arrive as child clicks.
 */
package com.caldatro.module_device.setting.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.caldatro.module_device.entity.ContactMultiEntity
import com.caldatro.module_device.IdRes2

class ContactProviderMultiAdapter() : BaseProviderMultiAdapter<ContactMultiEntity>() {

    var contactProvider = EditableContactProvider(2)

    init {
        addItemProvider(TitleAlphabetProvider(1))
        addItemProvider(contactProvider)

        addChildClickViewIds(IdRes2.cbox)
    }

    override fun getItemType(data: List<ContactMultiEntity>, position: Int): Int {
        return data[position].type

    }

    /**
     * Only the contact row provider receives the edit flag; title rows are not told.
     */
    fun setEditState(isEditState: Boolean) {
        contactProvider.setEditState(isEditState)
    }

}
