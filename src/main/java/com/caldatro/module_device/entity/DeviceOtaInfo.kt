/*
 * Holds a package file and MD5 pair, an optional total package pair, a version, a force flag, a
 * note and a size as an immutable Parcelable value.
 */
package com.caldatro.module_device.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceOtaInfo(
    val projectNo: String,
    val packageFile: String,
    val packageMd5: String,
    val totalPackageFile: String?,
    val totalPackageMd5: String?,
    val versionNo: String,
    val isForce: String,
    val otaNote: String?,
    val packageSize: Long
) : Parcelable {
    /**
     * Prints every constructor field except packageSize; nullable fields print as null.
     */
    override fun toString(): String {
        return "DeviceOtaInfo(projectNo='$projectNo', packageFile='$packageFile', packageMd5='$packageMd5', " +
                "totalPackageFile=$totalPackageFile, totalPackageMd5=$totalPackageMd5, versionNo='$versionNo', " +
                "isForce='$isForce', otaNote='$otaNote')"
    }
}
