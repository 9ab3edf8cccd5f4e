package converter

import androidx.room.TypeConverter
import com.caldatro.lib_room.table.StressItem
import com.caldatro.lib_room.table.gson
import com.google.gson.reflect.TypeToken

/**
 * Room converter for the timed stress readings of a day, stored as JSON text.
 */
class StressItemConverter {
    @TypeConverter
    fun listToString(items: MutableList<StressItem>?): String? = items?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToList(value: String?): MutableList<StressItem>? =
        value?.let { gson.fromJson(it, object : TypeToken<ArrayList<StressItem>>() {}.type) }
}
