/*
 * Builds GPS command frames by passing fixed numeric codes, and date fields for history sync, to
 * CommandFrameBuilder.
 */
package unnamed

import java.util.Calendar

object GpsCommandBytes : GPSCommandByteArray {
    /**
     * Starting AGPS sends the same frame as readyEphemeris.
     */
    override fun AGPSStart(): ByteArray {
        return readyEphemeris()
    }

    override fun readyEphemeris(): ByteArray {
        return CommandFrameBuilder.build(129, 131, 0, 0)
    }

    override fun readyGpsYear(): ByteArray {
        return CommandFrameBuilder.build(129, 131, 0, 1)
    }

    override fun readyGlonassYear(): ByteArray {
        return CommandFrameBuilder.build(129, 131, 0, 2)
    }

    override fun gpsState(): ByteArray {
        return CommandFrameBuilder.build(129, 129)
    }

    /**
     * Calendar.MONTH is zero-based, so one is added to send January as 1; day, hour and minute are
     * passed as Calendar reports them.
     */
    override fun gpsSynHistory(calendar: Calendar): ByteArray {
        val year = calendar[Calendar.YEAR]
        return CommandFrameBuilder.build(
            129, 128, year shr 8, year shl 8 shr 8,
            calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH],
            calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE]
        )
    }

    override fun removeAllGpsData(): ByteArray {
        return CommandFrameBuilder.build(129, 130)
    }

    override fun curFileEnd(): ByteArray {
        // curFileEnd and allFileEnd share their first two codes and differ only in the third.
        return CommandFrameBuilder.build(129, 131, 0x01)
    }

    override fun allFileEnd(): ByteArray {
        return CommandFrameBuilder.build(129, 131, 0x07)
    }

}
