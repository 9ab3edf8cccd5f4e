package gps.signal

import com.caldatro.hayloufun.sport.gps.GPSSignal
import org.junit.Assert.assertEquals
import org.junit.Test

/** A location's horizontal accuracy (m) gives the GPS signal level shown during a workout. */
class GpsSignalClassifierTest {

    @Test
    fun accuracyBandsGiveTheSignalLevel() {
        assertEquals(GPSSignal.STRONG, GpsSignalClassifier.classify(5f))
        assertEquals(GPSSignal.MEDIUM, GpsSignalClassifier.classify(36f))
        assertEquals(GPSSignal.MEDIUM, GpsSignalClassifier.classify(85.9f))
        assertEquals(GPSSignal.WEAK, GpsSignalClassifier.classify(86f))
        assertEquals(GPSSignal.NONE, GpsSignalClassifier.classify(0f))
        assertEquals(GPSSignal.NONE, GpsSignalClassifier.classify(Float.NaN))
    }
}
