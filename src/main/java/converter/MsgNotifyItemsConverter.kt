package converter

import androidx.room.TypeConverter
import com.caldatro.lib_room.table.MsgNotifyAppItem
import com.caldatro.lib_room.table.gson
import com.google.gson.reflect.TypeToken

/**
 * Room converter for the per-app notification switches of a device, stored as JSON text.
 */
class MsgNotifyItemsConverter {
    @TypeConverter
    fun listToString(items: List<MsgNotifyAppItem>?): String? = items?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToList(value: String?): List<MsgNotifyAppItem>? =
        value?.let { gson.fromJson(it, object : TypeToken<ArrayList<MsgNotifyAppItem>>() {}.type) }
}
