package com.caldatro.module_home.view.fragment

/**
 * Boolean callback whose body discards the enable flag it receives.
 */
object MessageNoticeRuleCallback : (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
    }
}
