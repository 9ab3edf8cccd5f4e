package com.caldatro.module_login.wight.countrySelect

/**
 * A letter header of the indexed list ("#" for names that start with no letter).
 */
class LetterEntity(val letter: String) : PyEntity {
    override fun getPinyin(): String = letter.lowercase()
}
