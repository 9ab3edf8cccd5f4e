package cache

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.net.URL

/**
 * The disk cache of small dial images: one file per key under dir. A miss loads the image from
 * its url once and keeps it; a failed load gives null. After close nothing is read or written.
 */
class DialDiskCache(private val dir: File) : Closeable {
    @Volatile
    private var closed = false

    fun getBytes(key: String, url: String): ByteArray? {
        if (closed) return null
        val file = File(dir, key)
        if (file.isFile && file.length() > 0) {
            return file.readBytes()
        }
        val bytes = try {
            URL(url).openStream().use { it.readBytes() }
        } catch (e: IOException) {
            return null
        }
        if (bytes.isNotEmpty() && !closed) {
            dir.mkdirs()
            file.writeBytes(bytes)
        }
        return bytes
    }

    override fun close() {
        closed = true
    }
}
