/*
 * Cuts newly typed or pasted characters from the end of the insertion until the whole text fits
 * maxBytes in UTF-8, then passes the shortened text and a cursor position to the subclass through
 * replaceText.
 */
package com.caldatro.lib_common.utils

import android.text.TextWatcher

/**
 * 限制输入框输入内容的最大字节数
 */
abstract class ByteLimitTextWatcher(private val maxBytes: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        if (null == s) {
            return
        }

        // A zero or negative limit turns trimming off, and deletions (count 0) are never trimmed.
        if (count <= 0 || maxBytes <= 0) {
            return
        }

        // 逐个去掉新输入的字符，直到UTF-8字节数不超过限制
        var endPos = count
        var currentStr: String
        // Example with maxBytes 6, "ab" typed and "中文" pasted at start 2 (count 2): 8 bytes is too
        // many, endPos drops to 1, "ab中" is 5 bytes, and the cursor goes to 3.
        do {
            currentStr = s.subSequence(0, start + endPos).toString() + s.subSequence(start + count, s.length).toString()
            if (currentStr.toByteArray().size < maxBytes + 1) {
                break
            }
        } while (endPos-- > 0)

        // Text that already fits makes no call, so a second pass over text that was already
        // shortened stops here.
        if (currentStr != s.toString()) {
            replaceText(currentStr, start + endPos.coerceAtLeast(0))
        }
    }

    abstract fun replaceText(text: String, selection: Int)
}
