package filefinder

import java.io.File
import java.io.FileFilter

/**
 * Finds files in folders (and their sub-folders).
 */
class FileFinder {
    companion object {
        /** Plain files that are not hidden. */
        @JvmField
        val default: FileFilter = FileFilter { it.isFile && !it.isHidden }

        /**
         * The most recently modified file (newest) or the oldest one among the folders' files,
         * null when there is none.
         */
        @JvmStatic
        fun findFile(newest: Boolean, dirs: List<File>): File? {
            val files = dirs.flatMap { dir -> dir.walkTopDown().filter { default.accept(it) }.toList() }
            return if (newest) files.maxByOrNull { it.lastModified() } else files.minByOrNull { it.lastModified() }
        }
    }
}
