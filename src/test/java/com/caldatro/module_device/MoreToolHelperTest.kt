/*
 * Checks that MoreToolHelper.generateMoreTools builds its tool list from the feature flags of a
 * WatchConfig. With no config it gives a fixed default list, set support flags add or replace
 * tools, and hiddenNoDisturbMenu drops the do-not-disturb tool.
 */
package com.caldatro.module_device

import com.brarivia.protocol.config.WatchConfig
import com.caldatro.module_device.entity.EnumTool
import org.junit.Assert.assertEquals
import org.junit.Test

/** The dashboard's "more tools" grid follows the features the bound watch reports. */
class MoreToolHelperTest {

    @Test
    fun toolsFollowTheWatchFeatures() {
        // With a null config the result is the default list, and INCOMING_CALL is the fourth
        // entry.
        assertEquals(
            listOf(EnumTool.ALARM_REMINDER, EnumTool.SYNC_WEATHER, EnumTool.DO_NOT_DISTURB_MODE, EnumTool.INCOMING_CALL, EnumTool.LONG_SIT_REMINDER),
            MoreToolHelper.generateMoreTools(null).map { it.enumTool }
        )

        val watch = WatchConfig().apply {
            supportBTCall = true
            supportDrinkReminder = true
            supportFindDevice = true
        }
        val tools = MoreToolHelper.generateMoreTools(watch)
        // With supportBTCall set, BT_CALL comes first and INCOMING_CALL is no longer in the list.
        // The drink and find-device flags append their tools at the end, in that order.
        assertEquals(
            listOf(
                EnumTool.BT_CALL, EnumTool.ALARM_REMINDER, EnumTool.SYNC_WEATHER, EnumTool.DO_NOT_DISTURB_MODE, EnumTool.LONG_SIT_REMINDER,
                EnumTool.DRINK_WATER_REMINDER, EnumTool.FIND_DEVICE
            ),
            tools.map { it.enumTool }
        )
        // The BT call tool is labelled with the incoming-call string from StringRes2.
        assertEquals(StringRes2.device_incoming_bt_call, tools.first().nameId)

        // A watch that hides its do-not-disturb menu has no do-not-disturb tool.
        val hidden = MoreToolHelper.generateMoreTools(WatchConfig().apply { hiddenNoDisturbMenu = true })
        assertEquals(false, hidden.any { it.enumTool == EnumTool.DO_NOT_DISTURB_MODE })
    }
}
