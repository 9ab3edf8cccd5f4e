package message

import com.blankj.utilcode.util.ToastUtils

/**
 * Shows a short message to the user as a toast; isShort picks the short or the long duration.
 */
object MessageUtils {
    fun showMessage(message: String, isShort: Boolean) {
        if (isShort) ToastUtils.showShort(message) else ToastUtils.showLong(message)
    }
}
