package converter

import androidx.room.TypeConverter
import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.lib_room.table.gson

/**
 * Room converter for the extra settings of a DIY watch face (font colour, background file),
 * stored as JSON text.
 */
class OtherConfigConverter {
    @TypeConverter
    fun fromOtherConfig(config: OtherConfig?): String? = config?.let { gson.toJson(it) }

    @TypeConverter
    fun toOtherConfig(value: String?): OtherConfig? = value?.let { gson.fromJson(it, OtherConfig::class.java) }
}
