package j4

import android.content.Context
import com.lxj.xpopup.XPopup

/** XPopup's builder under the name the device dialogs use (XPopup.Builder). */
object XPopupHelper {
    @Suppress("FunctionName")
    fun Builder(context: Context): XPopup.Builder = XPopup.Builder(context)
}
