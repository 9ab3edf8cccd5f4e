package x2

import com.brarivia.lib_base.base.BaseServiceProvider
import okhttp3.OkHttpClient

/**
 * Retrofit services of the sport module (getService(Class, baseUrl)), over the common client.
 */
object SportServiceProvider : BaseServiceProvider() {
    override fun handleBuilder(builder: OkHttpClient.Builder) {
    }
}
