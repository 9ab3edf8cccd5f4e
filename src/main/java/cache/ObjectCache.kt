package cache

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson

/**
 * A store of objects (kept as JSON) under one cache id, so each id (user or device) has its own
 * data. Changing the id calls cacheIdChange, where subclasses drop what they hold in memory.
 */
open class ObjectCache(private var mmkvId: String = DEFAULT_ID) {

    private val gson = Gson()

    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("cache_$mmkvId", Context.MODE_PRIVATE)

    fun getMmkvID(): String = mmkvId

    fun setMmkvID(id: String) {
        if (id == mmkvId) return
        mmkvId = id
        cacheIdChange()
    }

    open fun cacheIdChange() {}

    fun putParcelable(key: String, value: Any?) {
        if (value == null) removeData(key) else prefs.edit().putString(key, gson.toJson(value)).apply()
    }

    fun <T> getParcelable(key: String, clazz: Class<T>): T? {
        val json = prefs.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    fun removeData(key: String) {
        prefs.edit().remove(key).apply()
    }

    companion object {
        const val DEFAULT_ID = "default"
    }
}
