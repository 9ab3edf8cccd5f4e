package com.caldatro.haylou.service.watch.huawo

/**
 * No-op run by awaitClose once the alarm-list channel closes.
 */
internal object SetAlarmListDone : () -> Unit {
  override fun invoke() = Unit
}
