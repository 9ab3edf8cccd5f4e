/*
 * Builds the ordered list of tool entries from a watch's capability flags; each entry holds an
 * icon, a label and an EnumTool. defaultTools creates the five base entries. generateMoreTools
 * starts from them, removes or replaces the entries the watch does not use and appends optional
 * features in a fixed order.
 */
package com.caldatro.module_device

import com.caldatro.module_device.entity.EnumTool
import com.caldatro.module_device.entity.ToolItem
import com.brarivia.protocol.config.WatchConfig

class MoreToolHelper {


    companion object {

        /**
         * Returns a new list on each call, so callers and generateMoreTools can change it without
         * affecting later calls; the order is alarm, weather, do-not-disturb, incoming call, long
         * sit.
         */
        fun defaultTools(): MutableList<ToolItem> {
            return mutableListOf(
                ToolItem(
                    DrawableRes2.device_svg_alarm_reminder,
                    StringRes2.device_alarm_reminder,
                    EnumTool.ALARM_REMINDER,
                ),
                ToolItem(
                    DrawableRes2.device_svg_sync_weather,
                    StringRes2.device_sync_weather,
                    EnumTool.SYNC_WEATHER,
                ),
                ToolItem(
                    DrawableRes2.device_svg_do_not_disturb_mode,
                    StringRes2.device_do_not_disturb_mode,
                    EnumTool.DO_NOT_DISTURB_MODE
                ),
                ToolItem(
                    DrawableRes2.device_svg_incoming_call,
                    StringRes2.device_incoming_call,
                    EnumTool.INCOMING_CALL
                ),
                ToolItem(
                    DrawableRes2.device_svg_long_sit_reminder,
                    StringRes2.device_long_sit_reminder,
                    EnumTool.LONG_SIT_REMINDER
                )
            )
        }

        /**
         * A null config gives only the five defaults. Otherwise do-not-disturb leaves when the watch
         * hides its menu, BT_CALL may go first and supported features are appended in the order
         * below. For example, BT call plus drink reminder gives BT_CALL, ALARM_REMINDER,
         * SYNC_WEATHER, DO_NOT_DISTURB_MODE, LONG_SIT_REMINDER, DRINK_WATER_REMINDER.
         */
        fun generateMoreTools(watchConfig: WatchConfig?): MutableList<ToolItem> {
            val toolList = defaultTools()
            // With no config, no capability is known, so the defaults are returned as they are.
            if (watchConfig == null) {
                return toolList
            }


            // 免打扰模式
            if (watchConfig.isHiddenNoDisturbMenu) {
                // Filters in place on the list from defaultTools and keeps the order of the
                // remaining entries.
                toolList.removeIf {
                    it.enumTool == EnumTool.DO_NOT_DISTURB_MODE
                }
            }

            // 蓝牙通话
            if (watchConfig.isSupportBTCall) {
                // BT_CALL replaces INCOMING_CALL but moves to index 0, reusing the same icon with
                // the Bluetooth call label. Without this flag INCOMING_CALL stays fourth, or third
                // if do-not-disturb was removed.
                toolList.removeIf {
                    it.enumTool == EnumTool.INCOMING_CALL
                }
                toolList.add(
                    0, ToolItem(
                        DrawableRes2.device_svg_incoming_call,
                        StringRes2.device_incoming_bt_call,
                        EnumTool.BT_CALL
                    )
                )
            }


            // 饮水提醒
            if (watchConfig.isSupportDrinkReminder) {
                // Optional tools are appended one after another, so the order of these checks
                // fixes their relative order, whatever the watch reports.
                toolList.add(
                    ToolItem(
                        DrawableRes2.device_svg_drink_water_reminder,
                        StringRes2.device_drink_water_reminder,
                        EnumTool.DRINK_WATER_REMINDER
                    )
                )
            }

            // 服药提醒
            if (watchConfig.isSupportMedicineReminder) {
                toolList.add(
                    ToolItem(
                        DrawableRes2.device_svg_medication_reminder,
                        StringRes2.device_medication_reminder,
                        EnumTool.MEDICATION_REMINDER
                    )
                )
            }

            // 世界时钟
            if (watchConfig.isSupportGlobalClockReminder) {
                toolList.add(
                    ToolItem(
                        DrawableRes2.device_svg_world_clock,
                        StringRes2.device_world_clock,
                        EnumTool.WORLD_CLOCK,
                    )
                )
            }

            // 待办
            if (watchConfig.isSupportTodoListSetting) {
                toolList.add(
                    ToolItem(
                        DrawableRes2.device_ic_todolist,
                        StringRes2.device_todo,
                        EnumTool.TODO_BUSINESS,
                    )
                )
            }

            // 查找设备
            if (watchConfig.isSupportFindDevice) {
                // Example: a watch that hides do-not-disturb and supports only find device gives
                // ALARM_REMINDER, SYNC_WEATHER, INCOMING_CALL, LONG_SIT_REMINDER, FIND_DEVICE.
                toolList.add(
                    ToolItem(
                        DrawableRes2.device_ic_find_device,
                        StringRes2.device_find_device,
                        EnumTool.FIND_DEVICE,
                    )
                )
            }


            // The alarm, weather and long sit entries are always present, because no flag removes
            // them.
            return toolList
        }
    }

}
