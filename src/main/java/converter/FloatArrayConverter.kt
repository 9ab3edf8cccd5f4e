package converter

import androidx.room.TypeConverter

/**
 * Room converter for float[] columns (hourly kcal and sport time of a step day): stored as
 * comma-separated text. An empty array is stored as "".
 */
class FloatArrayConverter {
    @TypeConverter
    fun fromFloatArray(value: FloatArray?): String? = value?.joinToString(",")

    @TypeConverter
    fun toFloatArray(value: String?): FloatArray? {
        if (value == null) return null
        if (value.isEmpty()) return FloatArray(0)
        return value.split(",").map { it.trim().toFloat() }.toFloatArray()
    }
}
