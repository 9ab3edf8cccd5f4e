package com.caldatro.haylou.service.watch.nadal

/**
 * No-op callback.
 */
internal object NadalWatchControlHelperSetUserInfoToWatch13 : () -> Unit {
  /**
   * A stateless object, so every caller shares this one callback that does nothing.
   */
  override fun invoke() {}
}
