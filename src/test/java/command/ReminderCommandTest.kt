/*
 * ReminderCommand sends the head 0x1d, 0x01, then the year as two big-endian bytes (2026 =
 * 0x07EA), month, day and a trailing 0; built without a date, it sends only the head.
 */
package command

import org.junit.Assert.assertArrayEquals
import org.junit.Test

class ReminderCommandTest {

    @Test
    fun dateIsSentBigEndianAfterTheHeader() {
        val bytes = ReminderCommand(2026, 12, 16).getData()
        assertArrayEquals(byteArrayOf(0x1d, 0x01, 0x07, 0xEA.toByte(), 12, 16, 0), bytes)
    }

    @Test
    fun withoutAYearOnlyTheHeaderIsSent() {
        assertArrayEquals(byteArrayOf(0x1d, 0x01), ReminderCommand().getData())
    }
}
