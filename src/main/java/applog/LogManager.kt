package applog

import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes the app's log lines, each with its time, to one file (dir/name.log) from start until
 * stop. Lines logged while no file is open are dropped.
 */
class LogManager {
    private var writer: FileWriter? = null
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)

    /** Opens dir/name.log; with overwrite the file starts empty, else lines are appended. */
    @Synchronized
    fun start(dir: String, name: String, overwrite: Boolean) {
        stop()
        File(dir).mkdirs()
        writer = FileWriter(File(dir, "$name.log"), !overwrite)
    }

    @Synchronized
    fun log(msg: String?) {
        val out = writer ?: return
        out.write(timeFormat.format(Date()) + " " + msg + "\n")
        out.flush()
    }

    @Synchronized
    fun stop() {
        writer?.close()
        writer = null
    }
}
