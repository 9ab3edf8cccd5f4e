package logpack

import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Packs log folders into one zip in the app's cache folder, to be shared. Each file keeps its path
 * below its folder, under the folder's name; with deleteAfter the packed files are removed.
 */
object LogPacker {

    @JvmStatic
    @Throws(IOException::class)
    fun pack(deleteAfter: Boolean, dirs: List<File>): File {
        val zip = File(Utils.getApp().cacheDir, "logs_${System.currentTimeMillis()}.zip")
        val packed = mutableListOf<File>()
        ZipOutputStream(zip.outputStream()).use { out ->
            for (dir in dirs) {
                dir.walkTopDown().filter { it.isFile }.forEach { file ->
                    out.putNextEntry(ZipEntry(dir.name + "/" + file.relativeTo(dir).path))
                    file.inputStream().use { it.copyTo(out) }
                    out.closeEntry()
                    packed.add(file)
                }
            }
        }
        if (deleteAfter) {
            packed.forEach { it.delete() }
        }
        return zip
    }
}
