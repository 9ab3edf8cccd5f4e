package hexutil

import java.util.Locale

/** Hex text for the link's logs. */
object ByteHexUtil {
    private const val BASE_UUID_TAIL = "-0000-1000-8000-00805f9b34fb"

    /** A UUID on the Bluetooth base UUID is shortened to its 16-bit part, e.g. "61ff"; others stay whole. */
    @JvmStatic
    fun formatUuid(uuid: String?): String {
        if (uuid == null) return ""
        val lower = uuid.lowercase(Locale.ROOT)
        return if (lower.length == 36 && lower.startsWith("0000") && lower.endsWith(BASE_UUID_TAIL)) lower.substring(4, 8) else uuid
    }
}
