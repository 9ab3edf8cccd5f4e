package com.brarivia.protocol.haylou.bean

/**
 * What a large file sent to the watch is (code is its type on the wire).
 */
enum class BigDataType(val code: Int) {
    PLATE(1),
}
