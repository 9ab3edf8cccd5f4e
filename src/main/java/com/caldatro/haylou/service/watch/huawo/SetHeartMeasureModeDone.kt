/*
 * No-op run by awaitClose when the heart-mode producer closes.
 */
package com.caldatro.haylou.service.watch.huawo

internal object SetHeartMeasureModeDone : () -> Unit {
  override fun invoke() = Unit
}
