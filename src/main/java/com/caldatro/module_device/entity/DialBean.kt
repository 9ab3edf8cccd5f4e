/*
 * Converts between the Room RecentDialPlate row and the DialDetail model, in both directions.
 */
package com.caldatro.module_device.entity

import com.caldatro.lib_room.table.RecentDialPlate

/**
 * Maps styleType to styleId; isDefault, imageBitmap and isSupportDelete keep their DialDetail
 * defaults.
 */
fun RecentDialPlate.toDialDetail(): DialDetail {
    return DialDetail(
        projectNo = projectNo,
        type = type,
        plateId = dialPlateId,
        plateFile = dialPlateFile,
        iconUrl = dialPrewIcon,
        plateImg2 = dialPlateIcon1,
        name = dialPlateName,
        plateSize = dialPlateSize,
        otherConfig = otherConfig,
        isFavorite = isFavorite,
        plateCode = plateCode,
        styleId = styleType
    )
}

/**
 * Null projectNo, name, iconUrl, plateImg2 and plateFile become empty strings; isFavorite,
 * plateCode and styleId are not passed on.
 */
fun DialDetail.toRecentDialPlate(): RecentDialPlate {
    return RecentDialPlate(
        projectNo = projectNo ?: "",
        dialPlateId = plateId,
        type = type,
        dialPlateName = name ?: "",
        dialPrewIcon = iconUrl ?: "",
        dialPlateIcon1 = plateImg2 ?: "",
        dialPlateFile = plateFile ?: "",
        dialPlateSize = plateSize,
        otherConfig = otherConfig
    )
}
