package com.caldatro.module_device.entity

import com.caldatro.lib_common.bean.AdvertisementConfigEntity

/**
 * The rows of the face catalogue (DialCenterFragment): a title, the "all faces" strip, one strip
 * per series, the photo-face entry, the banner, and the empty and error rows.
 */
data class DialsTitle(val title: String)

data class AllDials(val dialDetails: List<DialDetail>)

/**
 * One series of the catalogue: its name, the plate type the series' list is asked with, and its
 * faces.
 */
data class SeriesDials(val seriesName: String, val plateType: String, val dialDetails: List<DialDetail>)

class DialCustom

data class DialBannerData(val bannerList: List<AdvertisementConfigEntity>)

data class EmptyData(val message: String)

data class ErrorData(val message: String)
