package converter

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room converter for Date columns: stored as epoch milliseconds, null as NULL. The DAO
 * implementations call these statically.
 */
object DateConverter {
    @TypeConverter
    @JvmStatic
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    @JvmStatic
    fun toTimestamp(date: Date?): Long? = date?.time
}
