/*
 * No-op run by awaitClose when the long-sit producer closes.
 */
package com.caldatro.haylou.service.watch.huawo

internal object SetLongSitReminderDone : () -> Unit {
  override fun invoke() = Unit
}
