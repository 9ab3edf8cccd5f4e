package converter

import androidx.room.TypeConverter

/**
 * Room converter for int[] columns (heart rate, step, distance and the sport per-second arrays):
 * stored as comma-separated text, e.g. [70, 72] as "70,72". An empty array is stored as "".
 */
class IntArrayConverter {
    @TypeConverter
    fun fromIntArray(value: IntArray?): String? = value?.joinToString(",")

    @TypeConverter
    fun toIntArray(value: String?): IntArray? {
        if (value == null) return null
        if (value.isEmpty()) return IntArray(0)
        return value.split(",").map { it.trim().toInt() }.toIntArray()
    }
}
