package com.caldatro.module_device.util

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/**
 * Pinyin of contact names, for the A-Z sections of the contact lists.
 */
object PinyinUtils {
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.UPPERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    /** The name with each Chinese character spelled in pinyin (upper case); other characters stay. */
    fun getSpells(name: String): String = buildString {
        name.forEach { c ->
            val spells = runCatching { PinyinHelper.toHanyuPinyinStringArray(c, format) }.getOrNull()
            if (spells.isNullOrEmpty()) append(c) else append(spells[0])
        }
    }

    /** The section letter of a spelled name: its first letter A-Z, else "#". */
    fun getSection(pinyin: String): String {
        val first = pinyin.trim().firstOrNull()?.uppercaseChar() ?: return "#"
        return if (first in 'A'..'Z') first.toString() else "#"
    }
}
