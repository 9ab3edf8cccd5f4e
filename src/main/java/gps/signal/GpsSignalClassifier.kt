package gps.signal

import com.caldatro.hayloufun.sport.gps.GPSSignal

object GpsSignalClassifier {

    /**
     * 根据水平精度将 GPS 信号等级处理为枚举
     *
     * @param accuracy 当前定位精度
     * @return GPSSignal 枚举类型
     */
    fun classify(accuracy: Float): GPSSignal {
        // A larger accuracy value means a weaker signal; 36 counts as MEDIUM and 86 as WEAK. Zero,
        // negative or NaN gives NONE.
        return when {
            accuracy >= 86 -> GPSSignal.WEAK              // 误差大
            accuracy in 36f..<86f -> GPSSignal.MEDIUM     // 中等误差
            accuracy > 0f && accuracy < 36f -> GPSSignal.STRONG      // 误差小
            else -> GPSSignal.NONE                        // 未定位
        }
    }
}
