/*
 * Prepares OTA entities from a firmware archive on disk. For the HuaWo entity, the zip is unpacked
 * into a fresh cache folder beside it, and matching .bin files are read into OtaData typed by
 * file-name prefix, replacing otaDataList on the same entity.
 */
package com.caldatro.module_device.util.ext

import com.blankj.utilcode.util.ZipUtils
import com.huawo.sdk.bluetoothsdk.interfaces.ota.OtaData
import com.huawo.sdk.bluetoothsdk.interfaces.ota.OtaDataType
import com.caldatro.ota.data.EABleOtaEntity
import com.caldatro.ota.data.HuaWoOtaEntity
import fileutil.FileHelper

/**
 * Returns the receiver unchanged; neither argument is read.
 */
fun EABleOtaEntity.checkEntity(otaFilePath:String,deviceId:String):EABleOtaEntity?{
    return this
}
fun HuaWoOtaEntity.loadOtaData(otaFilePath:String):HuaWoOtaEntity?{
    val otaFile = FileHelper.getFileByPath(otaFilePath)
    val cacheDir = "${otaFile?.parent}/huawo"
    // Wiping the folder first keeps files from an earlier archive out of the list.
    FileHelper.deleteDir(cacheDir)
    FileHelper.createDir(cacheDir)
    ZipUtils.unzipFile(otaFilePath,cacheDir)
    val otaFiles = FileHelper.listFiles(cacheDir)
    if(otaFiles.isNullOrEmpty()){
        return null
    }
    val list = ArrayList<OtaData>()
    otaFiles.forEach {
        if (it.exists() && it.isFile) {
            if (it.name.endsWith(".bin",true) && !it.name.startsWith(".")) {
                // Prefixes are matched case-insensitively in this order, so corepic.bin becomes
                // Platform; other names are skipped.
                when{
                    it.name.startsWith("core",true) -> list.add(OtaData(
                        OtaDataType.Platform,it.readBytes()))
                    it.name.startsWith("pic",true) -> list.add(OtaData(
                        OtaDataType.Picture,it.readBytes()))
                    it.name.startsWith("TouchPanel",true) -> list.add(OtaData(
                        OtaDataType.TouchPanel,it.readBytes()))
                }
            }
        }
    }
    otaDataList = list
    return this
}
