/*
 * Saves a Bitmap to a timestamped PNG in the cache directory, or takes an existing file path, then
 * sends the file with ACTION_SEND through the app's FileProvider URI. The Bitmap entry points all
 * go through shareBitmap, which calls send only after the save succeeds; the file entry points
 * call send directly. send rejects a named package that is not installed, optionally wraps the
 * intent in a chooser, and reports the outcome to the listener. One lazily built instance is
 * shared through getInstance.
 */
package share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.brarivia.manager.OnShareResultListener
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.BitmapUtils
import java.io.File

/**
 * Hands an image to another app with ACTION_SEND (the social SDKs are not part of this build):
 * to one app's package when a target is named, else through the system chooser.
 */
class ShareManager private constructor() {

    fun shareBitmapToSession(bitmap: Bitmap, listener: OnShareResultListener) = shareBitmap(bitmap, WECHAT, listener)

    fun shareBitmapToTimeline(bitmap: Bitmap, listener: OnShareResultListener) = shareBitmap(bitmap, WECHAT, listener)

    fun shareBitmapToQq(bitmap: Bitmap, listener: OnShareResultListener) = shareBitmap(bitmap, QQ, listener)

    fun shareBitmapToQzone(bitmap: Bitmap, listener: OnShareResultListener) = shareBitmap(bitmap, QQ, listener)

    fun shareBitmapToWeibo(bitmap: Bitmap, listener: OnShareResultListener) = shareBitmap(bitmap, WEIBO, listener)

    fun shareFileToPackage(path: String, packageName: String, listener: OnShareResultListener) =
        send(path, packageName, false, listener)

    fun shareFileOther(path: String, listener: OnShareResultListener) = send(path, null, false, listener)

    fun shareFile(path: String, listener: OnShareResultListener) = send(path, null, true, listener)

    fun shareFileDirect(path: String) = send(path, null, true, null)

    private fun shareBitmap(bitmap: Bitmap, packageName: String, listener: OnShareResultListener) {
        // File names carry the current millisecond, so calls made in different milliseconds write
        // separate files.
        val path = File(context.cacheDir, "share_${System.currentTimeMillis()}.png").absolutePath
        if (!BitmapUtils.saveBitmap(bitmap, path)) {
            listener.onFailed(Exception("The image could not be saved"))
            return
        }
        send(path, packageName, false, listener)
    }

    private fun send(path: String, packageName: String?, chooser: Boolean, listener: OnShareResultListener?) {
        if (packageName != null && !isInstalled(packageName)) {
            listener?.onFailed(Exception("The application is not install"))
            return
        }
        // The authority is packageName plus .fileprovider and must match the declared provider. A
        // path outside that provider's roots makes getUriForFile throw IllegalArgumentException,
        // which reaches the caller.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
        var intent = Intent(Intent.ACTION_SEND).setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (packageName != null) intent.setPackage(packageName)
        // createChooser returns a new intent, which is why intent is a var. The package set just
        // before remains on the inner intent.
        if (chooser) intent = Intent.createChooser(intent, null)
        try {
            // NEW_TASK is required because the Context is the Application, not an Activity.
            // onSuccess means only that an activity was started.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            listener?.onSuccess()
        } catch (e: ActivityNotFoundException) {
            listener?.onFailed(e)
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent or not visible to
     * this app.
     */
    private fun isInstalled(packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private val context: Context get() = HyApplication.mApp

    companion object {
        const val WECHAT = "com.tencent.mm"
        const val QQ = "com.tencent.mobileqq"
        const val WEIBO = "com.sina.weibo"
        const val FACEBOOK = "com.facebook.katana"

        /**
         * lazy is synchronized by default, so concurrent first calls still get a single instance.
         */
        private val shared by lazy { ShareManager() }

        @JvmStatic
        fun getInstance(): ShareManager = shared
    }
}
