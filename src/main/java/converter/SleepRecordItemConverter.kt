package converter

import androidx.room.TypeConverter
import com.caldatro.lib_room.table.SleepRecordItem
import com.caldatro.lib_room.table.gson
import com.google.gson.reflect.TypeToken

/**
 * Room converter for the sleep segments of a night, stored as JSON text.
 */
class SleepRecordItemConverter {
    @TypeConverter
    fun listToString(items: List<SleepRecordItem>?): String? = items?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToList(value: String?): MutableList<SleepRecordItem>? =
        value?.let { gson.fromJson(it, object : TypeToken<ArrayList<SleepRecordItem>>() {}.type) }
}
