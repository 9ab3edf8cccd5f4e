package com.caldatro.haylou.service.watch.nadal

import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.lib_base.utils.logTag
import converter.toTemperatureUnit
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import com.caldatro.haylou.service.watch.nadal.BleLogUtil

/**
 * set setTemperatureUnit action.
 */
internal class NadalWatchControlHelperSetTemperatureUnit1(private val unit: Int?,
    private val helper: NadalWatchControlHelper
) {
  public suspend operator fun invoke(scope: ProducerScope<Boolean>) {
    // A null unit falls back to the temperature unit stored in the watch data, so the watch
    // follows the saved setting.
    val temperatureUnit = unit ?: WatchDataHelper.getWatchData().temperatureUnit
    BleLogUtil.logValue("设置温度单位 setTemperatureUnit", temperatureUnit.toString())
    val result = helper.weatherComponent.setTemperatureUnit(temperatureUnit.toTemperatureUnit())
    BleLogUtil.logWithTag(scope.logTag, "setTemperatureUnit result:${result.isSuccess}")
    if (result.isSuccess) {
      scope.trySend(true)
    } else {
      scope.trySend(false)
    }
    // Exactly one result is sent before closing, so the collector receives a single true or false
    // and then completes.
    scope.close()
    scope.awaitClose { }
  }
}
