package app.media

import com.brarivia.lib_base.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sport values as the workout screens show them, per kilometre or per mile as the unit setting says. */
@RunWith(RobolectricTestRunner::class)
class SportFormatterTest {

    @Test
    fun paceFollowsTheDistanceUnitAndEmptyValuesShowDashes() {
        SpUtils.put("key_unit_distance", "unit_km")
        assertEquals("5'00''", SportFormatter.formatPaceTime(1500, 5f))
        SpUtils.put("key_unit_distance", "unit_mile")
        assertEquals("8'02''", SportFormatter.formatPaceTime(1500, 5f))

        assertEquals("--", SportFormatter.formatPaceTime(1500, 0f))
        assertEquals("--'--''", SportFormatter.formatDuration(0))
        assertEquals("61'05''", SportFormatter.formatDuration(3665))
    }
}
