/*
 * Pairs a ContactEntity with a title, a top flag and a type, which defaults to CONTACT.
 */
package com.caldatro.module_device.entity

data class ContactMultiEntity(
    val type: Int = CONTACT,
    val title: String = "",
    val data: ContactEntity = ContactEntity(),
    val isTop: Boolean = false
) {
    companion object {
        const val ALPHABET = 1
        const val CONTACT = 2
    }
}
