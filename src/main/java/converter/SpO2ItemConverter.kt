package converter

import androidx.room.TypeConverter
import com.caldatro.lib_room.table.SpO2Item
import com.caldatro.lib_room.table.gson
import com.google.gson.reflect.TypeToken

/**
 * Room converter for the timed blood-oxygen readings of a day, stored as JSON text.
 */
class SpO2ItemConverter {
    @TypeConverter
    fun listToString(items: MutableList<SpO2Item>?): String? = items?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToList(value: String?): MutableList<SpO2Item>? =
        value?.let { gson.fromJson(it, object : TypeToken<ArrayList<SpO2Item>>() {}.type) }
}
