package converter

import androidx.room.TypeConverter
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.lib_room.table.gson
import com.google.gson.reflect.TypeToken

/**
 * Room converter for the GPS track of a sport session: the point list is stored as JSON text.
 */
class LatlngListConverter {
    @TypeConverter
    fun fromLatlngList(points: List<LatlngPoint>?): String? = points?.let { gson.toJson(it) }

    @TypeConverter
    fun toLatlngList(value: String?): List<LatlngPoint>? =
        value?.let { gson.fromJson(it, object : TypeToken<ArrayList<LatlngPoint>>() {}.type) }
}
