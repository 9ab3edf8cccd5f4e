/*
 * No-op run by awaitClose when the contacts producer closes.
 */
package com.caldatro.haylou.service.watch.huawo

internal object SetContactsDone : () -> Unit {
  override fun invoke() = Unit
}
