/*
 * Builds UTE watch commands from given inputs and compares their getData() output with expected
 * byte arrays, written as unsigned values through a small helper.
 */
package command

import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.youcy.bean.SetVibrate
import java.util.Calendar
import org.junit.Assert.assertArrayEquals
import org.junit.Test

/** The bytes a UTE watch command carries, built from its input. */
class CommandBytesTest {

    /**
     * toByte keeps only the low 8 bits, so values such as 0xFD or 0xE8 can be written unsigned and
     * still compare equal to the signed bytes the commands give.
     */
    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    @Test
    fun sportStateCarriesStateTimeCaloriesDistanceAndPace() {
        // 3725 s = 1 h 2 min 5 s; 300 kcal = 0x012C; 5200 m = 5.20 km; 330 s/km = 5'30".
        val running = SportStateCommand(SportState.START, 7, 3725, 300, 5200f, 330, 4000)
        assertArrayEquals(bytes(0x19, 1, 7, 1, 1, 2, 5, 0x01, 0x2C, 5, 20, 5, 30), running.getData())
        // Pause and continue carry the 0xFD head; 5236 m rounds to 5.24 km.
        val paused = SportStateCommand(SportState.PAUSE, 7, 59, 5, 5236f, 0, 0)
        assertArrayEquals(bytes(0xFD, 2, 7, 1, 0, 0, 59, 0, 5, 5, 24, 0, 0), paused.getData())
    }

    @Test
    fun vibrateCarriesLengthRepeatAndLightUnlessCancelled() {
        val ring = SetVibrate(false, 3, 2).apply { light = 1; lightState = 1 }
        // After the head 6 and three zero bytes come the length 3, repeat 2, light 1 and light
        // state 1.
        assertArrayEquals(bytes(6, 0, 0, 0, 3, 2, 1, 1), VibrateSettingCommand(ring).getData())
        val stop = SetVibrate(true, -1, -1).apply { light = 1; lightState = 1 }
        // With cancel set, every byte after the head is zero, even though light and light state
        // are set to 1.
        assertArrayEquals(bytes(6, 0, 0, 0, 0, 0, 0, 0), VibrateSettingCommand(stop).getData())
    }

    @Test
    fun gpsHistoryAsksFromTheStartDate() {
        val start = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 9, 14, 45) }
        // Year 2024 goes out as two big-endian bytes 0x07, 0xE8. Calendar.MARCH is 2 but the byte
        // is 3, so the month is sent counted from 1, followed by day 9, hour 14 and minute 45.
        assertArrayEquals(
            bytes(0x81, 0x80, 0x07, 0xE8, 3, 9, 14, 45),
            GpsHistorySyncCommand(start, Calendar.getInstance()).getData()
        )
    }

    @Test
    fun spo2QueryAsksFromTheStartMinute() {
        // The same date layout as the GPS history request (2024 as 0x07, 0xE8, then 3, 9, 14, 45),
        // but after the head 0x86, 0xFA.
        assertArrayEquals(bytes(0x86, 0xFA, 0x07, 0xE8, 3, 9, 14, 45), DateTimeSyncCommand(2024, 3, 9, 14, 45).getData())
    }
}
