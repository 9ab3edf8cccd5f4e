/*
 * Parcelable pairing of a package name with an integer app type.
 */
package com.caldatro.lib_common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PackageNameList(
    val appType: Int, val packageName: String
) : Parcelable {
}
