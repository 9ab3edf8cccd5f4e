package com.caldatro.haylou.service.watch.nadal

import android.graphics.BitmapFactory
import com.caldatro.haylou.service.watch.WatchLinkRule
import com.caldatro.haylou.service.watch.nadal.utils.NadalDeviceIconUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.yc.nadalsdk.bean.WatchFaceReport
import com.yc.nadalsdk.constants.NotifyType
import com.yc.ute.WatchRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The picture of the watch that the home card and the dashboard show: its band with the face the watch reports. */
@RunWith(RobolectricTestRunner::class)
class DevicePictureTest {
    @get:Rule
    val link = WatchLinkRule()

    @After
    fun forget() {
        NadalDeviceIconUtils.destroy()
        WatchDataHelper.currentWatchBitmapObserver.value = null
    }

    @Test
    fun theFaceOnTheWatchIsPutOnThePictureOfTheWatch() {
        // as the home screen starts it
        NadalDeviceIconUtils.initData()
        // a photo face (type bit 32) the wearer chose on the watch
        link.watch.put("watchFaceOrder", listOf("photo1"))
        link.watch.put("watchFaceType/photo1", 32)

        link.watch.raise(NotifyType.GET_WATCH_FACE_DEVICE_REPORT, WatchFaceReport::class.java, "{\"id\":\"photo1\",\"reportType\":1,\"version\":\"1.0\"}")

        WatchRun.await { WatchDataHelper.currentWatchBitmapObserver.value != null }
        val band = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().resources, NadalDeviceIconUtils.getBandBgResId())
        assertEquals(band.width, WatchDataHelper.currentWatchBitmapObserver.value!!.width)
    }
}
