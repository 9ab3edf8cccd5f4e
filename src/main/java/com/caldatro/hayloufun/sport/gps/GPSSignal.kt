package com.caldatro.hayloufun.sport.gps

/**
 * GPS 信号强弱 (由定位精度划分，见 GpsSignalClassifier)
 */
enum class GPSSignal {
    NONE,
    WEAK,
    MEDIUM,
    STRONG
}
