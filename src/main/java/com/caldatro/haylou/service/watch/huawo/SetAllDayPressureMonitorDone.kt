/*
 * No-op run by awaitClose when the stress-monitor producer closes.
 */
package com.caldatro.haylou.service.watch.huawo

internal object SetAllDayPressureMonitorDone : () -> Unit {
  override fun invoke() = Unit
}
