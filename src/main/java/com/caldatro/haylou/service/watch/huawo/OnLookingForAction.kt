/*
 * Toggles the helper's ready flag on each call; assign helper first.
 */
package com.caldatro.haylou.service.watch.huawo

internal class OnLookingForAction : () -> Unit {
  lateinit var helper: HuaWoWatchControlHelper

  override fun invoke() {
    helper.ready = !helper.ready
  }
}
