package com.caldatro.lib_common.base

import android.app.Dialog
import android.content.Context
import androidx.annotation.StyleRes

/** The base of the app's own dialogs, each drawn with the theme it names (e.g. CommonDialog). */
open class BaseDialog(context: Context, @StyleRes themeResId: Int) : Dialog(context, themeResId)
