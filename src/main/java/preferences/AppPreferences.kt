package preferences

import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.net.MmkvKey

/**
 * The app's settings and sign-in data, in the same store as SpUtils (keys are shared with it).
 */
object AppPreferences {
    private const val KEY_PASSWORD = "sp_password"
    private const val KEY_SERIAL_NUMBER = "watch_serial_number"
    private const val KEY_LOCATION_JSON = "location_json"
    /** A third-party sign-in's credential and area code, as the token refresh (TokenUtils) reads them. */
    private const val KEY_CREDENTIAL = "sp_credential"
    private const val KEY_AREA_CODE = "area_code"
    private const val KEY_UPDATE_CHECK_DISABLED = "update_check_disabled"
    private const val KEY_LOGIN_USER_ID = "login_user_id_str"

    /** Height (cm) and weight (kg) assumed while the user has given none. */
    private const val DEFAULT_STATURE = 170
    private const val DEFAULT_WEIGHT = 60

    @JvmStatic fun getString(key: String, default: String): String = SpUtils.getString(key, default)
    @JvmStatic fun getBoolean(key: String, default: Boolean): Boolean = SpUtils.getBoolean(key, default)
    @JvmStatic fun getInt(key: String, default: Int): Int = SpUtils.getInt(key, default)

    /** The stored value as it was put, or default when absent. */
    @JvmStatic fun get(key: String, default: Any?): Any? = SpUtils.getValue(key) ?: default

    @JvmStatic fun putString(key: String, value: String?) = SpUtils.put(key, value)
    @JvmStatic fun putBoolean(key: String, value: Boolean) = SpUtils.put(key, value)
    @JvmStatic fun putValue(key: String, value: Any?) = SpUtils.put(key, value)
    @JvmStatic fun remove(key: String) = SpUtils.remove(key)
    @JvmStatic fun clear() = SpUtils.clear()

    /** Signs the user out of this store: token, password, user id and third-party sign-in. */
    @JvmStatic
    fun reset() {
        listOf(MmkvKey.ACCESS_TOKEN, MmkvKey.REFRESH_TOKEN, KEY_PASSWORD, KEY_LOGIN_USER_ID, KEY_CREDENTIAL, KEY_AREA_CODE)
            .forEach { SpUtils.remove(it) }
    }

    @JvmStatic fun getToken(): String = SpUtils.getString(MmkvKey.ACCESS_TOKEN)
    @JvmStatic fun saveToken(token: String?) = SpUtils.put(MmkvKey.ACCESS_TOKEN, token ?: "")
    @JvmStatic fun setAccessToken(token: String?) = saveToken(token)

    @JvmStatic fun getPassword(): String = SpUtils.getString(KEY_PASSWORD)
    @JvmStatic fun getSerialNumber(): Int = SpUtils.getInt(KEY_SERIAL_NUMBER, 0)
    @JvmStatic fun getDefaultStature(): Int = DEFAULT_STATURE
    @JvmStatic fun getDefaultWeight(): Int = DEFAULT_WEIGHT
    @JvmStatic fun isUpdateCheckDisabled(): Boolean = SpUtils.getBoolean(KEY_UPDATE_CHECK_DISABLED)
    @JvmStatic fun saveLocationJson(json: String?) = SpUtils.put(KEY_LOCATION_JSON, json)

    /** The third-party sign-in last used: its credential and extra data (the area code); the caller keeps its type as login_type. */
    @JvmStatic
    fun saveThirdLogin(credential: String?, loginType: String?, extra: String?) {
        SpUtils.put(KEY_CREDENTIAL, credential ?: "")
        SpUtils.put(KEY_AREA_CODE, extra ?: "")
    }
}
