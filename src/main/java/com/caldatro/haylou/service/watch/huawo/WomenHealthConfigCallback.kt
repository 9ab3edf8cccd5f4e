package com.caldatro.haylou.service.watch.huawo

import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.huawo.sdk.bluetoothsdk.interfaces.callback.PhysiologicalPeriodSettingCallback
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.PhysiologicalPeriodSetting
import kotlinx.coroutines.channels.ProducerScope

/**
 * Answers the menstrual-cycle query with the watch's setting in the app's terms (the reverse of
 * setWomenHealthConfig), then ends the flow; a failure ends it with the SDK's code.
 */
internal class WomenHealthConfigCallback(
    private val scope: ProducerScope<WomenHealthConfig>
) : PhysiologicalPeriodSettingCallback() {

    override fun onSuccess(setting: PhysiologicalPeriodSetting) {
        val config = WomenHealthConfig()
        config.startPeriod = setting.lastMenstrualPeriodStartDate
        config.periodDays = setting.periodDays
        config.allDays = setting.cycleDays
        config.periodStart = setting.menstrualPeriodRemind
        config.periodEnd = setting.menstrualPeriodEndRemind
        config.pregnancyStart = setting.easyPregnancyPeriodRemind
        config.pregnancyEnd = setting.easyPregnancyPeriodEndRemind
        scope.trySend(config)
        scope.close()
    }

    override fun onFail(errorCode: Int) {
        scope.close(HuaWoWatchControlHelper.HuaWoException(errorCode))
    }
}
