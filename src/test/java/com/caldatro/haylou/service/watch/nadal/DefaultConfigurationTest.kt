/*
 * Links a watch that answers with two services, the sport target as its only fitness command, and
 * scientific sleep and auto heart rate on by default, then checks that all three show up as
 * supported features after the link.
 */
package com.caldatro.haylou.service.watch.nadal

import com.caldatro.haylou.service.watch.WatchLinkRule
import com.caldatro.lib_common.bean.WatchConfigData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.google.gson.Gson
import com.hihonor.btapi.constants.ServiceIds
import com.yc.nadalsdk.bean.SupportCommand
import com.yc.ute.impl.component.setting.DefaultConfigurationImpl
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the watch has on by default joins the feature configuration the link keeps. */
@RunWith(RobolectricTestRunner::class)
class DefaultConfigurationTest {
    @get:Rule
    val link = WatchLinkRule(beforeLink = { watch ->
        watch.put("supportService", listOf(ServiceIds.DEVICE_MANAGE, ServiceIds.FITNESS))
        // of the fitness commands asked (1, 22, 23, 29, 34, 35, 36) the watch answers only the sport target
        watch.put("supportCommand", Gson().fromJson(
            "{\"commandSetResultList\":[{\"serviceId\":1,\"commandList\":[1]},{\"serviceId\":7,\"commandList\":[1,0,0,0,0,0,0]}]}",
            SupportCommand::class.java))
        watch.put("defaultConfiguration", DefaultConfigurationImpl().apply {
            // The two defaults the watch reports: each is expected to turn into a
            // supported-feature flag in the kept configuration.
            setSciSleepEnable(true)
            setAutoHeartRateEnable(true)
        })
    })

    @Test
    fun scientificSleepAndAutoHeartRateOnByDefaultStayInTheKeptConfiguration() {
        // The !! fails the test at once if nothing was written under configKey during the link.
        val stored = WatchDataHelper.getParcelable(WatchDataHelper.configKey, WatchConfigData::class.java)!!.watchConfig
        // The in-memory configuration and the stored copy are both checked, so a flag that reaches
        // only one of them fails.
        for (config in listOf(WatchDataHelper.watchData.watchConfig, stored)) {
            assertTrue(config.supportSportTargetSetting)
            assertTrue(config.supportScientificSleep && config.supportAutoHeart)
        }
    }
}
