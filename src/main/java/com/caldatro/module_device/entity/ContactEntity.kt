package com.caldatro.module_device.entity

/**
 * A contact row: name and number, the pinyin of the name and its section letter, the two check
 * marks (on the watch list and in the add dialog), whether it is already on the watch, and the
 * colour of its initial.
 */
data class ContactEntity(
    var name: String = "",
    var phone: String = "",
    var namePinyin: String = "",
    var selection: String = "",
    var isChecked: Boolean = false,
    var isCheckedFromAddContact: Boolean = false,
    var red: Int = 0,
    var green: Int = 0,
    var blue: Int = 0,
) {
    val contactEntityCheckState = ContactEntityCheckState()
}
