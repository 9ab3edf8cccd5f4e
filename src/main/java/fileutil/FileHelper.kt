package fileutil

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileFilter

/**
 * The app's file helpers: its own folders (under the app's external files folder, or its
 * internal one when there is no external storage) and plain file work.
 */
object FileHelper {

    /** The path of the app's folder of that name, created if needed, ending with a separator. */
    @JvmStatic
    fun getDirPath(name: String): String {
        val app = Utils.getApp()
        val dir = File(app.getExternalFilesDir(null) ?: app.filesDir, name)
        dir.mkdirs()
        return dir.absolutePath + File.separator
    }

    @JvmStatic
    fun createOrExists(path: String?): Boolean = FileUtils.createOrExistsDir(path)

    @JvmStatic
    fun createDir(dir: String?): Boolean = FileUtils.createOrExistsDir(dir)

    @JvmStatic
    fun createDir(dir: File?): Boolean = FileUtils.createOrExistsDir(dir)

    @JvmStatic
    fun deleteDir(dir: String?): Boolean = FileUtils.delete(dir)

    @JvmStatic
    fun deleteFile(file: File?): Boolean = FileUtils.delete(file)

    @JvmStatic
    fun getFileByPath(path: String?): File? = FileUtils.getFileByPath(path)

    /** The files directly in dir that pass filter (all of them without one), sorted by name. */
    @JvmStatic
    @JvmOverloads
    fun listFiles(dir: String?, filter: FileFilter? = null): List<File> {
        val folder = FileUtils.getFileByPath(dir) ?: return emptyList()
        val files = (if (filter == null) folder.listFiles() else folder.listFiles(filter)) ?: return emptyList()
        return files.sortedBy { it.name }
    }

    @JvmStatic
    fun readFile(path: String): ByteArray? {
        val file = File(path)
        return if (file.isFile) file.readBytes() else null
    }

    /** Writes bytes to dir/name, creating dir; false when it could not be written. */
    @JvmStatic
    fun writeBytes(bytes: ByteArray, dir: String, name: String): Boolean {
        if (!FileUtils.createOrExistsDir(dir)) return false
        return try {
            File(dir, name).writeBytes(bytes)
            true
        } catch (e: java.io.IOException) {
            false
        }
    }
}

// The plain file work as top-level functions, as the watch-face screens call it.
fun fileExists(file: File?): Boolean = FileUtils.isFileExists(file)

fun createDir(dir: File?): Boolean = FileUtils.createOrExistsDir(dir)

fun File.ensureDir(): Boolean = FileUtils.createOrExistsDir(this)

/** Deletes what the folder holds and keeps the folder. */
fun clearDir(dir: File?): Boolean = FileUtils.deleteAllInDir(dir)

/** The files and folders directly in dir. */
fun listFilesInDir(dir: File?): List<File> = FileUtils.listFilesInDir(dir)

fun File.listDirFiles(): List<File> = FileUtils.listFilesInDir(this)

/** Creates the directory (and its parents) when missing; true when it exists afterwards. */
fun ensureDir(path: String): Boolean = File(path).ensureDir()

/** True when the path names an existing file. */
fun String.fileExists(): Boolean = File(this).isFile
