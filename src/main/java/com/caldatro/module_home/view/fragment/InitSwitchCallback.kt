package com.caldatro.module_home.view.fragment

/**
 * Boolean callback whose body ignores the state it receives.
 */
object InitSwitchCallback : (Boolean) -> Unit {
    override fun invoke(state: Boolean) { }
}
