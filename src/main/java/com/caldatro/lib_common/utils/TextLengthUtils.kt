/*
 * Computes a weighted display length by summing getCharWidth over each char. TextLengthUtils
 * exposes the same counter as a static method.
 */
package com.caldatro.lib_common.utils

import java.util.regex.Pattern

@JvmField
val punctuationPattern: Pattern = Pattern.compile("\\p{P}")

fun getTextLength(text: CharSequence?): Int {
    if (text.isNullOrEmpty()) return 0
    var totalWidth = 0
    // Iterates UTF-16 units, so a surrogate pair counts 2 for each half.
    for (i in text.indices) {
        totalWidth += getCharWidth(text[i])
    }
    return totalWidth
}

// 标点、数字、英文字母占1，汉字占3，其余字符占2
fun getCharWidth(c: Char): Int {
    return when {
        // The checks run in order, so "a1!" counts 3 and "中a" counts 4.
        isPunctuation(c) || isDigit(c) || isLatinLetter(c) -> 1
        isChinese(c) -> 3
        else -> 2
    }
}

fun isChinese(c: Char): Boolean {
    // Han characters outside this range count 2.
    return c in '\u4e00'..'\u9fa5'
}

fun isLatinLetter(c: Char): Boolean {
    return c in 'A'..'Z' || c in 'a'..'z'
}

fun isDigit(c: Char): Boolean {
    return c in '0'..'9'
}

fun isPunctuation(c: Char): Boolean {
    // \p{P} covers Unicode punctuation, so full-width marks such as '，' also count 1.
    return punctuationPattern.matcher(c.toString()).find()
}

/** The counter's rule under the name the edit dialogs call it by. */
object TextLengthUtils {
    @JvmStatic
    fun getTextLength(text: CharSequence?): Int = com.caldatro.lib_common.utils.getTextLength(text)
}
