package com.caldatro.haylou.base

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The core screens' view model base: the common one (loading dialog, requests) plus launchUI,
 * which runs a block in viewModelScope on the given dispatcher (the main thread by default).
 */
open class BaseViewModel(application: Application) :
    com.brarivia.lib_base.base.BaseViewModel(application) {

    fun launchUI(
        context: CoroutineContext = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(context, block = block)
}
