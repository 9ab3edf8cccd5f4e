package util

import java.io.File
import java.io.FileFilter

/**
 * Accepts the picture files of an unpacked face's background folder (png, jpg, jpeg, bmp), not
 * folders or hidden files.
 */
object BackgroundFileFilter : FileFilter {
    private val extensions = setOf("png", "jpg", "jpeg", "bmp")

    override fun accept(file: File): Boolean =
        file.isFile && !file.isHidden && file.extension.lowercase() in extensions
}
