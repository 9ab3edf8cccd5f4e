package converter

import androidx.room.TypeConverter
import com.caldatro.lib_room.table.SleepNap
import com.caldatro.lib_room.table.gson
import com.google.gson.reflect.TypeToken

/**
 * Room converter for the naps of a day, stored as JSON text.
 */
class SleepNapConverter {
    @TypeConverter
    fun listToString(items: List<SleepNap>?): String? = items?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToList(value: String?): MutableList<SleepNap>? =
        value?.let { gson.fromJson(it, object : TypeToken<ArrayList<SleepNap>>() {}.type) }
}
