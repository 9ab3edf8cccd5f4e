package com.caldatro.haylou.utils

import android.telephony.PhoneNumberUtils

/** Phone-number checks for the call forwarding. */
object PhoneUtils {

    /** A dialable number: digits with the usual separators and an optional leading "+". */
    @JvmStatic
    fun isPhoneNumber(number: String?): Boolean {
        if (number.isNullOrBlank()) return false
        val digits = PhoneNumberUtils.stripSeparators(number)
        return digits.matches(Regex("\\+?[0-9]{3,}"))
    }
}
