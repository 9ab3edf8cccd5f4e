/*
 * Copies bundled assets to disk (a single file, a flat directory, or a zip unpacked beside its
 * copy) and downloads a URL into a file. copyAssetFile is the base step that the other two asset
 * helpers build on. downloadFile reads the whole response through readStreamToBytes before writing
 * it out. I/O errors propagate to the caller instead of being reported through return values.
 */
package com.caldatro.haylou.ext

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.caldatro.haylou.app.HyApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL


/**
 * Evaluated once, when this file's top-level members are first initialized; the gps folder under
 * the app's external cache is created if it is absent.
 */
val gpsDir = File(HyApplication.mApp.externalCacheDir, "gps").apply {
    if (!exists()) {
        mkdirs()
    }
}


@Throws(IOException::class)
fun copyAssetFile(context: Context, assertFileName: String, targetPath: String): Unit {
    // Runs before the asset is opened, so whatever was under targetPath is cleared even if the
    // copy later fails.
    FileUtils.deleteAllInDir(File(targetPath))
    val inputStream: InputStream = context.assets.open(assertFileName)
    val file = File(targetPath)
    // If the output file cannot be opened, the already-open asset stream is closed before the
    // exception is rethrown.
    val fileOutputStream = try {
        FileOutputStream(file)
    } catch (e: Exception) {
        inputStream.close()
        throw e
    }
    try {
        val buff = ByteArray(1024)
        var read = inputStream.read(buff)
        while (read != -1) {
            fileOutputStream.write(buff, 0, read)
            read = inputStream.read(buff)
        }
    } catch (e: Exception) {
        throw e
    } finally {
        inputStream.close()
        fileOutputStream.close()
    }
}

@Throws(IOException::class)
fun copyAssetDir(context: Context, assertFileDir: String, targetPath: String) {
    val assetManager = context.assets
    // Entry names are appended to assertFileDir directly, so the directory argument must end with
    // a separator; each entry is opened as a single file, and a null listing copies nothing.
    assetManager.list(assertFileDir)?.forEach {
        copyAssetFile(context, assertFileDir + it, targetPath + File.separator + it)
    }
}

@Throws(IOException::class)
fun unzipAssetFile(context: Context, assertFileName: String, targetPath: String) {
    copyAssetFile(context, assertFileName, targetPath)
    val file = File(targetPath)
    // The archive is first copied to targetPath, expanded into targetPath's parent folder, and
    // then the copy is deleted.
    ZipUtils.unzipFile(file, file.parentFile)
    file.delete()
}

/**
 * 下载gps文件
 */
fun downloadFile(urlStr: String, gpsFile: File): Boolean {
    val url = URL(urlStr)
    val conn = url.openConnection()
    conn.connectTimeout = 3 * 1000
    val inputStream: InputStream = conn.getInputStream()
    try {
        val bytes = readStreamToBytes(inputStream)
        val outputStream = FileOutputStream(gpsFile)
        try {
            outputStream.write(bytes)
        } finally {
            outputStream.close()
        }
    } finally {
        inputStream.close()
    }
    // Reached only after both streams close normally; any failure is thrown, so false is never
    // returned.
    return true
}

@Throws(IOException::class)
fun readStreamToBytes(inputStream: InputStream): ByteArray {
    val buffer = ByteArray(1024)
    var len: Int
    val bos = ByteArrayOutputStream()
    len = inputStream.read(buffer)
    while (len != -1) {
        bos.write(buffer, 0, len)
        len = inputStream.read(buffer)
    }
    bos.close()
    return bos.toByteArray()
}
