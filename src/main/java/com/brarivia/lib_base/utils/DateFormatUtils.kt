package com.brarivia.lib_base.utils

import android.text.format.DateFormat
import java.text.SimpleDateFormat

/** The phone's short date pattern as the user set it, e.g. "dd/MM/yyyy" or "M/d/yy". */
object DateFormatUtils {
    @JvmStatic
    fun getDateFormatPattern(): String =
        (DateFormat.getDateFormat(appContext()) as? SimpleDateFormat)?.toPattern()
            ?: String(DateFormat.getDateFormatOrder(appContext()))
}
