package com.caldatro.module_ad.data

/**
 * The splash advertisement's display strategy: shown only after the first install, with a cached
 * advertisement that is inside its validity window.
 */
data class AdvertisementStrategy(
    val notFirstInstall: Boolean,
    val hasAdvertisement: Boolean,
    val inValidity: Boolean
) {
    val strategyResult: Boolean
        get() = notFirstInstall && hasAdvertisement && inValidity
}
