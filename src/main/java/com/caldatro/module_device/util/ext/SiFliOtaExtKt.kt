/*
 * Unpacks a SiFli firmware zip into a fresh sifli folder beside it and records the absolute paths
 * of four known .bin files on the entity, returning null when the archive yields nothing.
 */
package com.caldatro.module_device.util.ext

import com.blankj.utilcode.util.ZipUtils
import com.caldatro.ota.data.SiFLiOtaEntity
import fileutil.FileHelper

fun SiFLiOtaEntity.loadSiFliFiles(otaFilePath: String):SiFLiOtaEntity?{
    val otaFile = FileHelper.getFileByPath(otaFilePath)
    val cacheDir = "${otaFile?.parent}/sifli"
    FileHelper.deleteDir(cacheDir)
    FileHelper.createDir(cacheDir)
    ZipUtils.unzipFile(otaFilePath,cacheDir)
    val otaFiles = FileHelper.listFiles(cacheDir)
    if(otaFiles.isNullOrEmpty()){
        return null
    }
    otaFiles.forEach {
        if(it.exists()){
            // Names must match exactly, case included; a missing file leaves its path field as it
            // was.
            when(it.name){
                "ctrl_packet.bin" -> initFilePath = it.absolutePath
                "outres.bin" -> resFilePath = it.absolutePath
                "outcom_app.bin" -> hCpuFilePath = it.absolutePath
                "outfont.bin" -> fontFilePath = it.absolutePath
            }
        }
    }
    return this
}
