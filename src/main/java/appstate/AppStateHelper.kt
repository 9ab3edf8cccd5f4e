package appstate

import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.controlHelper
import com.brarivia.lib_base.utils.appScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Tells the watch whether the app is in the background, after it went there or came back. */
object AppStateHelper {
    @JvmStatic
    fun refresh() {
        val helper = controlHelper ?: return
        appScope().launch(Dispatchers.IO) {
            helper.syncAppStatus(HyApplication.sIsBackground).collect { }
        }
    }
}
