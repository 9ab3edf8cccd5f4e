package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.setting.TimeClock
import com.caldatro.haylou.utils.DateUtils
import com.brarivia.lib_base.utils.logTag
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.j0_2
import kotlinx.coroutines.withContext
import com.caldatro.haylou.service.watch.nadal.BleLogUtil

class NadalWatchControlHelperSetTimeClock2<T>(
    private val helper: NadalWatchControlHelper
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // The collected value is ignored, and nothing is sent while settingComponent is uninitialized.
    if (helper::settingComponent.isInitialized) {
      // Time zone offset split into whole hours and remaining minutes
      val tzHour = DateUtils.timeZoneOffsetHours().toInt()
      // Both parts keep the offset's sign because toInt truncates toward zero, e.g. 5.5 h gives 5
      // and 30, and -3.5 h gives -3 and -30.
      val tzMinutes = ((DateUtils.timeZoneOffsetHours() - tzHour) * 60).toInt()
      val timeClock = helper.settingComponent.generateParams(TimeClock::class.java).apply {
        setTimeZone(tzHour, tzMinutes)
        // Current time in whole seconds since the epoch, narrowed to Int.
        setTimeSeconds((Date().time / 1000).toInt())
      }
      withContext(j0_2.b()) {
        val result = helper.settingComponent.setTimeClock(timeClock)
        BleLogUtil.logWithTag(this.logTag, "setTimeClock result:${result.isSuccess}")
      }
    }
  }
}
