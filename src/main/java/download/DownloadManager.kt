package download

import android.os.Handler
import android.os.Looper
import com.caldatro.haylou.net.download.DownloadCallback
import com.caldatro.haylou.utils.AppPaths
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.Executors

/**
 * Downloads a file (firmware, font and language packages) into AppPaths.basePath/Download under
 * the last segment of its URL, reporting start, progress, the finished file or the error to the
 * callback on the main thread.
 */
class DownloadManager private constructor() {

    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    fun download(url: String, callback: DownloadCallback) {
        main.post { callback.onStart(url) }
        executor.execute {
            val name = url.split("/").lastOrNull()?.substringBefore("?").takeUnless { it.isNullOrEmpty() } ?: "download.bin"
            val dir = File(AppPaths.basePath, "Download").apply { mkdirs() }
            val target = File(dir, name)
            val part = File(dir, "$name.part")
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                    val body = response.body ?: throw IllegalStateException("empty body")
                    val total = body.contentLength()
                    var done = 0L
                    body.byteStream().use { input ->
                        part.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                val current = done
                                val percent = if (total > 0) (current * 100 / total).toInt() else 0
                                main.post { callback.onProgress(url, total, current, percent) }
                            }
                        }
                    }
                }
                if (!part.renameTo(target)) throw IllegalStateException("cannot keep $target")
                main.post { callback.onFinish(url, target.absolutePath) }
            } catch (e: Exception) {
                part.delete()
                main.post { callback.onError(url, e.message ?: e.toString()) }
            }
        }
    }

    companion object {
        private val shared by lazy { DownloadManager() }

        @JvmStatic
        fun getInstance(): DownloadManager = shared
    }
}
