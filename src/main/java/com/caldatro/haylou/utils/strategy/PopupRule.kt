package com.caldatro.haylou.utils.strategy

/** One tip-card rule: tells its card whether to show, at most one card showing at a time. */
abstract class PopupRule(private val onResult: (Boolean) -> Unit) {

    abstract fun wants(state: PopupStrategyState): Boolean

    fun apply(state: PopupStrategyState) {
        val show = !state.cardShown && wants(state)
        if (show) state.cardShown = true
        onResult(show)
    }
}

/** The message-notice prompt: no state of the page asks for it, so it never takes the slot. */
class MessageNoticeRule(onResult: (Boolean) -> Unit) : PopupRule(onResult) {
    override fun wants(state: PopupStrategyState) = false
}

/** The background-permission card: some permission is off and the user did not close the card. */
class BgPermissionRule(onResult: (Boolean) -> Unit) : PopupRule(onResult) {
    override fun wants(state: PopupStrategyState) = !state.permissionEnabled && !state.permissionClosedByUser
}

/** The complete-your-profile card after registration, until the user answers it. */
class FirstRegisterRule(onResult: (Boolean) -> Unit) : PopupRule(onResult) {
    override fun wants(state: PopupStrategyState) = !state.firstRegister
}

/** The check-your-profile card, three months (90 days) after the profile was last offered. */
class AfterThreeMonthRule(onResult: (Boolean) -> Unit) : PopupRule(onResult) {
    override fun wants(state: PopupStrategyState) = state.firstRegister && state.threeMonthCheck > 0 &&
        System.currentTimeMillis() - state.threeMonthCheck >= 90L * 24 * 60 * 60 * 1000
}
