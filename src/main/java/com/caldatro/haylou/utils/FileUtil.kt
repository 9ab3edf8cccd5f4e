package com.caldatro.haylou.utils

import com.blankj.utilcode.util.FileUtils
import java.io.File

/** File checks of the update flows. */
object FileUtil {

    /** The file's MD5 as lowercase hex, "" when it cannot be read. */
    @JvmStatic
    fun getFileMd5(file: File): String = FileUtils.getFileMD5ToString(file).lowercase()
}
