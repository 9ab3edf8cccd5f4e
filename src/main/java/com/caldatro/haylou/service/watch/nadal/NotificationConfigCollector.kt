package com.caldatro.haylou.service.watch.nadal

import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.lib_base.utils.classTag
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/**
 * 消息推送开关状态
 */
class NotificationConfigCollector(private val helper: NadalWatchControlHelper) :
    FlowCollector<Any?> {
    /**
     * Only logs the value beside the current cached switches; nothing is stored or sent.
     */
    override suspend fun emit(value: Any?) {
        Logger.logWithTag(
            helper.classTag(), "initAction setNotificationConfig: collect:${value}" +
                    " , notificationEnable:${WatchDataHelper.watchData.notificationEnable}" +
                    " , inCallReminderEnable:${WatchDataHelper.watchData.inCallReminderEnable}"
        )
    }
}
