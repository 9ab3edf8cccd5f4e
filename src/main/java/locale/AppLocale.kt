package locale

import android.content.Context
import java.util.Locale

/**
 * The locale the app's resources are shown in: the first locale of the context's configuration,
 * the system default when the configuration holds none.
 */
object AppLocale {
    @JvmStatic
    fun getLocale(context: Context): Locale {
        val locales = context.resources.configuration.locales
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }
}
