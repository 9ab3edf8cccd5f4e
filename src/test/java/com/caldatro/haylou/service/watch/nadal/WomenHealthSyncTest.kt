package com.caldatro.haylou.service.watch.nadal

import com.caldatro.AppDatabase
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.module_device.LinkedWatch
import com.caldatro.module_home.manager.DataManger
import com.caldatro.module_home.manager.PredictionManger
import com.google.gson.Gson
import com.yc.nadalsdk.bean.MenstrualCycleData
import com.yc.nadalsdk.bean.MenstrualModifyTime
import com.yc.nadalsdk.constants.NotifyType
import com.yc.ute.WatchRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.watch.StandInWatch

/** A woman's period records and the watch's menstrual data, kept in step both ways. */
@RunWith(RobolectricTestRunner::class)
class WomenHealthSyncTest {
    private lateinit var watch: StandInWatch
    private lateinit var service: WatchComService

    @Before
    fun link() {
        watch = LinkedWatch.bound()
        UserInfoManager.getInstance().setUserInfo(UserInfo(userId = 7, sex = 2))
        service = LinkedWatch.startService()
        WatchRun.await { service.getmWatchBleControl()?.connState == WatchConstant.WatchBleState.BLE_INIT_SUCCESS }
    }

    @After
    fun close() {
        service.clearDevice("test end")
        UserInfoManager.getInstance().setUserInfo(null)
        AppDatabase.closeDatabase()
    }

    @Test
    fun theWatchGetsThePhonesCyclesOnItsRequestAndOnAChange() {
        // the watch asks for the latest data: the phone answers with its modify time, then the cycles the watch asks for
        watch.raise(NotifyType.GET_APP_MENSTRUAL_MODIFY_TIME, MenstrualModifyTime::class.java, "{\"modifyTime\":0}")
        WatchRun.await { watch.has("menstrualModifyTime") }
        watch.raise(NotifyType.GET_MENSTRUAL_CYCLE_DATA, MenstrualCycleData::class.java, "{\"historyCycleSize\":1,\"futureCycleSize\":1}")
        WatchRun.await { watch.has("menstrualCycleData") }
        assertEquals(DataManger.getInstance().getDefaultCycleDays(), Gson().toJsonTree(watch.get("menstrualCycleData")).asJsonObject["manualCycleDays"].asInt)

        // a change on the phone: the watch is told to fetch the new data
        PredictionManger.getInstance().setWomenHealthConfig2Device()
        WatchRun.await { watch.has("menstrualUpdate") }

        // the watch asks again: one answer, however often the phone has synced
        watch.raise(NotifyType.GET_MENSTRUAL_CYCLE_DATA, MenstrualCycleData::class.java, "{\"historyCycleSize\":1,\"futureCycleSize\":1}")
        WatchRun.await { watch.records("menstrualCycleData").size >= 2 }
        assertEquals(2, watch.records("menstrualCycleData").size)
    }
}
