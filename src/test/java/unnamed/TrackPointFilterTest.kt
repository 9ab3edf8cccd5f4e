package unnamed

import com.caldatro.lib_room.table.LatlngPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A workout's track as the detail screen draws it: jitter dropped, jumps replaced by their midpoint. */
@RunWith(RobolectricTestRunner::class)
class TrackPointFilterTest {

    @Test
    fun jitterIsDroppedAndAJumpBecomesItsMidpoint() {
        val track = mutableListOf(
            LatlngPoint(0.0, 0.0),
            LatlngPoint(0.0, 0.000001), // 0.1 m on: dropped
            LatlngPoint(0.0, 0.00005), // 5 m on: kept
            LatlngPoint(0.0, 0.001), // 106 m on: its midpoint with the point before
        )

        val kept = TrackPointFilter.filterTrackPoints(track)

        assertEquals(listOf(0.0, 0.00005, 0.000525), kept.map { it.longitude })
    }
}
