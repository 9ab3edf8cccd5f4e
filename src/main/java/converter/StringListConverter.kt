package converter

import androidx.room.TypeConverter
import com.caldatro.lib_room.table.gson
import com.google.gson.reflect.TypeToken

/**
 * Room converter for lists of strings (calendar date lists, the package names switched on for
 * notifications), stored as JSON text.
 */
class StringListConverter {
    @TypeConverter
    fun listToString(items: List<String?>?): String? = items?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToList(value: String?): MutableList<String?>? =
        value?.let { gson.fromJson(it, object : TypeToken<ArrayList<String?>>() {}.type) }
}
