package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.setting.TimeDisplay
import com.brarivia.lib_base.utils.logTag
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import com.caldatro.haylou.service.watch.nadal.BleLogUtil

/**
 * set setTimeFormat action.
 */
internal class NadalWatchControlHelperSetTimeFormat1(private val helper: NadalWatchControlHelper,
    private val enabled: Boolean
) {
  public suspend operator fun invoke(scope: ProducerScope<Boolean>) {
    // Without settingComponent no value is sent, and the flow just closes empty.
    if (helper::settingComponent.isInitialized) {
      val timeDisplay = helper.settingComponent.generateParams(TimeDisplay::class.java)
      // enabled maps to format 2, otherwise 1.
      timeDisplay.setTimeFormat(if (enabled) 2 else
          1)
      // The date format is re-read each time, so the watch gets the stored date format alongside
      // the new time format.
      val dateFormat = helper.readDateFormatIndex()
      BleLogUtil.log("setDateFormat is $dateFormat")
      timeDisplay.setDateFormat(dateFormat)
      val result = helper.settingComponent.setTimeDisplay(timeDisplay)
      BleLogUtil.logWithTag(result.logTag, "setTimeDisplay result:${result.isSuccess}")
      scope.trySend(result.isSuccess)
    }
    scope.close()
    scope.awaitClose { }
  }
}
