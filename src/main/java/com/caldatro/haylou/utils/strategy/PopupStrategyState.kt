package com.caldatro.haylou.utils.strategy

/**
 * What the home page's tip cards are decided on: whether the background permissions are all on
 * (and whether the user closed that card), whether the profile step after registration was done,
 * and when the profile was last offered (epoch ms, 0 never). One card shows at a time: the first
 * rule that shows one marks it here.
 */
class PopupStrategyState {
    var permissionClosedByUser = false
        private set
    var permissionEnabled = false
        private set
    var firstRegister = false
        private set
    var threeMonthCheck = 0L
        private set
    var cardShown = false

    fun setPermissionClosedByUser(closed: Boolean) { permissionClosedByUser = closed }
    fun setPermissionEnabled(enabled: Boolean) { permissionEnabled = enabled }
    fun setFirstRegister(done: Boolean) { firstRegister = done }
    fun setThreeMonthCheck(millis: Long) { threeMonthCheck = millis }
}
