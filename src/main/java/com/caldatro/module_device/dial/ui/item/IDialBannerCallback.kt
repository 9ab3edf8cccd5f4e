package com.caldatro.module_device.dial.ui.item

import com.caldatro.lib_common.bean.AdvertisementConfigEntity

/**
 * Told when a banner of the face catalogue is tapped.
 */
interface IDialBannerCallback {
    fun onBannerClick(advertisement: AdvertisementConfigEntity)
}
