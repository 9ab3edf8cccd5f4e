package popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/** XPopup's builder under the name the device dialogs use: show(popup) builds and shows it. */
object XPopupHelper {
    class XPopupBuilder(context: Context) {
        private val builder = XPopup.Builder(context)

        fun show(popupView: BasePopupView): BasePopupView = builder.asCustom(popupView).show()
    }
}
