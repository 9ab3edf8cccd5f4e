package app.devicesync

import com.blankj.utilcode.util.Utils
import com.brarivia.protocol.data.MsgType
import com.caldatro.lib_common.bean.MsgTypeToServerEnum
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowTelephony

/** Which kind of message a notifying app sends, as the watch and the server name it. */
@RunWith(RobolectricTestRunner::class)
class DeviceConfigSyncTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun anAppIsClassedByNameThenAsTheSmsAppThenByTheTable() {
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.messages")
        assertEquals(MsgType.CLOCK, DeviceConfigSync.msgTypeOf("com.android.deskclock"))
        assertEquals(MsgType.CALENDAR, DeviceConfigSync.msgTypeOf("com.example.schedule"))
        assertEquals(MsgType.SMS, DeviceConfigSync.msgTypeOf("com.example.messages"))
        assertEquals(MsgType.WHATSAPP, DeviceConfigSync.msgTypeOf("com.whatsapp"))
        assertEquals(MsgType.OTHER, DeviceConfigSync.msgTypeOf("org.example.unknown"))
        assertEquals(MsgTypeToServerEnum.WHAT_APP.type, DeviceConfigSync.toServerType(MsgType.WHATSAPP))
        // A kind the server has no type for is sent as OTHER.
        assertEquals(MsgTypeToServerEnum.OTHER.type, DeviceConfigSync.toServerType(MsgType.VIBER))
    }
}
