/*
 * Reads phone contacts from the contacts provider and turns them into a sectioned list for an
 * alphabet index. loadContacts wraps each name and number row as a contact item with its pinyin,
 * records the raw row count in lastCount, then hands the list to sectionContacts. sectionContacts
 * gives each entry a section and emits a header item before every non-empty section, following the
 * order of alphabetList, which alphabet() also returns.
 */
package com.caldatro.module_device.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import com.caldatro.module_device.entity.ContactEntity
import com.caldatro.module_device.entity.ContactMultiEntity

object AlphabetHelper {

    private val contentUri: Uri = android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI
    private val numberColumn: String = android.provider.ContactsContract.CommonDataKinds.Phone.DATA1
    private val nameColumn: String = android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
    private val sortColumn: String = android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
    /**
     * Number of contact rows read by the latest loadContacts, counted before headers are added; it
     * stays 0 until loadContacts runs.
     */
    private var lastCount = 0

    private val alphabetList = arrayListOf(
            "A",     "B",
            "C",    "D",
            "E",      "F",
            "G",        "H",
            "I",       "J",
            "K",      "L",
            "M",        "N",
            "O",  "P",
            "Q",     "R",
            "S",      "T",
            "U",       "V",
            "W",      "X",
            "Y",  "Z",  "#"
    )

    fun alphabet() = alphabetList

    @SuppressLint("Range")
    fun loadContacts(context: Context): List<ContactMultiEntity> {
        val contacts = arrayListOf<ContactMultiEntity>()

        // 获取联系人列表
        val cursor = context.contentResolver.query(contentUri, arrayOf(numberColumn, nameColumn), null, null, null)
        if (cursor != null) {
            try {
            while (cursor.moveToNext()) {
                val name = (cursor.getString(cursor.getColumnIndex(nameColumn)) ?: "").trim()
                val number = (cursor.getString(cursor.getColumnIndex(numberColumn)) ?: "").replace(" ", "")
                // Pinyin is taken from the untrimmed name, while the stored name is trimmed.
                val pinyin = PinyinUtils.getSpells(cursor.getString(cursor.getColumnIndex(nameColumn)) ?: "")
                val contact = ContactEntity(name, number, namePinyin = pinyin)
                // Contact rows are built with type 2 and data, while headers in sectionContacts
                // are built with type 1 and a title.
                val multipleItem = ContactMultiEntity(2, data = contact)
                contacts.add(multipleItem)
            }
            } finally {
                cursor.close()
            }
        }
        lastCount = contacts.size

        return sectionContacts(contacts)
    }

    fun count() = lastCount

    /**
     * Writes a section into every input entry as a side effect, so each entry must have non-null
     * data or this throws. An entry whose section is not one of the strings in alphabetList is
     * left out of the result.
     */
    fun sectionContacts(datas: List<ContactMultiEntity>): List<ContactMultiEntity> {

        val contacts = arrayListOf<ContactMultiEntity>()

        datas.forEach {
            //分组，进行一次数据的遍历将数据按照拼音首字母进行分组
            it.data!!.selection = PinyinUtils.getSection(it.data!!.namePinyin)    //根据拼音获得首字母
        }

        var isShowLeter = true
        alphabetList.forEachIndexed { index, _ ->
            val sortData = datas.filter { (it.data!!.selection == alphabetList[index]) }

            if (sortData.isNotEmpty()) {
                // Only the first header emitted gets isTop true; for example, with no A or B
                // contacts, the C header is the top one.
                val multipleItem = ContactMultiEntity(1, title = alphabetList[index], isTop = isShowLeter)
                contacts.add(multipleItem)
                contacts.addAll(sortData)

                isShowLeter = false
            }
        }
        return contacts
    }
}
