package com.brarivia.protocol.util

/**
 * Bytes as text for log lines.
 */
object ByteUtil {

    /** Two lowercase hex digits a byte, no separator: [0x0A, 0xFF] gives "0aff". */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray?): String {
        if (bytes == null) return ""
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }

    /** Each byte as an unsigned number, comma separated: [1, 0xFF] gives "[1, 255]". */
    @JvmStatic
    fun bytesToString(bytes: ByteArray?): String {
        if (bytes == null) return "[]"
        return bytes.joinToString(", ", "[", "]") { (it.toInt() and 0xff).toString() }
    }
}
