/*
 * Shows an error's message as a toast and ignores its code.
 */
package com.brivenor.module_mine.ui.activity

import com.brarivia.lib_base.ext.showToast

object ErrorToastObserver:(Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        showToast(message)
    }
}
