package download

import com.caldatro.haylou.utils.AppContextHolder
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import kotlin.concurrent.thread

/**
 * Fetches a file into the app's cache (named after the URL's last path part) on a worker thread
 * and hands the local path on; a failed fetch hands nothing on.
 */
class DownloadManager private constructor() {

    private val client = OkHttpClient()

    fun download(url: String, onDone: (String) -> Unit) {
        thread(name = "download") {
            runCatching {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) return@thread
                    val file = File(AppContextHolder.context.cacheDir, url.substringAfterLast('/').ifEmpty { "download" })
                    file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                    onDone(file.absolutePath)
                }
            }
        }
    }

    companion object {
        private val holder by lazy { DownloadManager() }

        @JvmStatic
        fun getInstance() = holder
    }
}
