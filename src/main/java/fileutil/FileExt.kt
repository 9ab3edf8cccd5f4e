package fileutil

import java.io.File

/** Creates the directory (and its parents) when missing; true when it exists afterwards. */
fun ensureDir(path: String): Boolean = File(path).ensureDir()

/** True when the path names an existing file. */
fun String.fileExists(): Boolean = File(this).isFile
