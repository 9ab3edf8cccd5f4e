package share

import com.brarivia.manager.OnShareResultListener

/** A share listener whose callers override only what they need. */
open class ShareResultCallback : OnShareResultListener {
    override fun onSuccess() {}
    override fun onFailed(e: Exception) {}
}
