package unnamed

import java.util.Calendar

/**
 * The byte commands of a UTE watch's GPS: AGPS ephemeris upload steps, GPS state and history.
 */
interface GPSCommandByteArray {
    fun AGPSStart(): ByteArray
    fun readyEphemeris(): ByteArray
    fun readyGpsYear(): ByteArray
    fun readyGlonassYear(): ByteArray
    fun gpsState(): ByteArray
    fun gpsSynHistory(calendar: Calendar): ByteArray
    fun removeAllGpsData(): ByteArray
    fun curFileEnd(): ByteArray
    fun allFileEnd(): ByteArray
}
