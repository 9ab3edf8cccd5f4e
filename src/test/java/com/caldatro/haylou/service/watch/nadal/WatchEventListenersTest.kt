package com.caldatro.haylou.service.watch.nadal

import com.brarivia.protocol.callback.DeviceResponseCallback
import com.brarivia.protocol.data.MusicOperator
import com.brarivia.protocol.data.bean.RealHeart
import com.caldatro.AppDatabase
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.module_device.LinkedWatch
import com.yc.nadalsdk.bean.FindMyPhoneNotify
import com.yc.nadalsdk.bean.HeartRateReport
import com.yc.nadalsdk.bean.MusicDeviceControl
import com.yc.nadalsdk.constants.NotifyType
import com.yc.ute.WatchRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.watch.StandInWatch

/** What the watch starts on its own reaches the app's listeners on the link (screens, music control). */
@RunWith(RobolectricTestRunner::class)
class WatchEventListenersTest {
    private lateinit var watch: StandInWatch
    private lateinit var service: WatchComService

    @Before
    fun link() {
        watch = LinkedWatch.bound()
        service = LinkedWatch.startService()
        WatchRun.await { service.getmWatchBleControl()?.connState == WatchConstant.WatchBleState.BLE_INIT_SUCCESS }
    }

    @After
    fun close() {
        service.clearDevice("test end")
        AppDatabase.closeDatabase()
    }

    @Test
    fun theHeartRateMusicKeysAndFindPhoneReachTheListeners() {
        val heard = mutableListOf<String>()
        service.watchControlHelper!!.getBleConnectionValue()!!.addReceiverCallback(object : DeviceResponseCallback() {
            override fun onHeartDataChange(isWatchMeasureData: Boolean, realHeart: RealHeart) {
                heard += "heart ${realHeart.heartValue}"
            }

            override fun onMusicDataChange(musicCode: Int) {
                heard += "music $musicCode"
            }

            override fun onFindPhone(isRing: Boolean) {
                heard += "find $isRing"
            }
        })

        watch.raise(NotifyType.HEART_RATE_REPORT, HeartRateReport::class.java,
            "{\"heartRateList\":[{\"rate\":72,\"timestamp\":1765800000},{\"rate\":75,\"timestamp\":1765800060}]}")
        watch.raise(NotifyType.MUSIC_DEVICE_CONTROL, MusicDeviceControl::class.java, "{\"control\":4}")
        watch.raise(NotifyType.FIND_MY_PHONE, FindMyPhoneNotify::class.java, "{\"ringRequired\":true}")

        WatchRun.await { heard.size == 3 }
        assertEquals(listOf("heart 75", "music ${MusicOperator.NEXT.code}", "find true"), heard)
    }
}
