/*
 * Returns valueTrue for true, and valueFalse for both false and null.
 */
package com.caldatro.module_login.wight.separatededittext

/**
 * 布尔值对象扩展函数
 **/

inline fun <T> Boolean?.chooseIfTrue(valueTrue: T, valueFalse: T): T {
    return when (this) {
        true -> valueTrue
        false -> valueFalse
        null -> valueFalse
    }
}
