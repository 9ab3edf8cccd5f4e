/*
 * Sends vibration settings under id 0x10007 as eight bytes: 6, three zeros, then duration, repeat,
 * light and light state.
 */
package command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.youcy.bean.SetVibrate

class VibrateSettingCommand(
    val setVibrate: SetVibrate
): Command(){
    override fun getCmdId(): Int = 0x10007
    override fun getData(): ByteArray {
        // When cancelVibrate is set, all four setting bytes become zero, so the payload is 6
        // followed by seven zeros.
        return byteArrayOf(
            6.toByte(),
            0,
            0,
            0,
            (if (setVibrate.cancelVibrate) 0.toByte() else setVibrate.dur.toByte()),
            (if (setVibrate.cancelVibrate) 0.toByte() else setVibrate.repeat.toByte()),
            (if (setVibrate.cancelVibrate) 0.toByte() else setVibrate.light.toByte()),
            (if (!setVibrate.cancelVibrate) setVibrate.lightState.toByte() else 0.toByte())
        )
    }

}
