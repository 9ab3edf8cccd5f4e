package com.caldatro.module_login.wight.countrySelect

/**
 * An entry of the indexed list: its pinyin (or plain name) decides its letter and its order.
 */
interface PyEntity {
    fun getPinyin(): String
}
