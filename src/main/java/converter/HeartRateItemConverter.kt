package converter

import androidx.room.TypeConverter
import com.caldatro.lib_room.table.HeartRateItem
import com.caldatro.lib_room.table.gson
import com.google.gson.reflect.TypeToken

/**
 * Room converter for the timed heart-rate readings of a day (NEW_ITEMS), stored as JSON text.
 */
class HeartRateItemConverter {
    @TypeConverter
    fun fromItems(items: ArrayList<HeartRateItem>?): String? = items?.let { gson.toJson(it) }

    @TypeConverter
    fun toItems(value: String?): ArrayList<HeartRateItem>? =
        value?.let { gson.fromJson(it, object : TypeToken<ArrayList<HeartRateItem>>() {}.type) }
}
