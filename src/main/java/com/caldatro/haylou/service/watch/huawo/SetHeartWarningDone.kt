/*
 * No-op run by awaitClose when the heart-warning producer closes.
 */
package com.caldatro.haylou.service.watch.huawo

internal object SetHeartWarningDone : () -> Unit {
  override fun invoke() = Unit
}
