package com.caldatro.haylou.service.watch.nadal.utils

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** A watch GPS file: a start point, then each record's time, heading and distance to the next point. */
@RunWith(RobolectricTestRunner::class)
class GpsParserTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aPointFollowsItsHeadingAllRoundTheCompass() {
        // 62 header bytes and one 15-byte record: 30 s later, heading 350.00°, 100 m away
        val bytes = ByteBuffer.allocate(77).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(77).put(ByteArray(25)).putInt(1765800000).putDouble(16.4).putDouble(48.2).put(ByteArray(9))
            .putShort(30).putShort(35000.toShort()).putFloat(0f).putFloat(100f).put(ByteArray(3)).array()
        val file = folder.newFile("track.gps").apply { writeBytes(bytes) }

        val point = GpsParser.parseGpsFile(file)!!.single()

        assertEquals(1765800030L, point.timeStamp)
        // 98.5 m north and 17.4 m west of the start
        assertEquals(48.2008847, point.latitude, 1e-6)
        assertEquals(16.3997660, point.longitude, 1e-6)
    }
}
