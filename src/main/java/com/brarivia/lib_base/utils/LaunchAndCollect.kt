package com.brarivia.lib_base.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.observer.ObserveStateHandler
import com.brarivia.lib_base.observer.ResultBuilder
import com.brarivia.lib_base.ui.IUiView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a request for this screen (under its loading dialog when showLoading) and hands the reply
 * to the callbacks built in collectBlock, as StateLiveData.observeState does. A request that
 * gives no reply (null) calls none of them.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LifecycleOwner.launchAndCollect(
    showLoading: Boolean = false,
    onViewModel: suspend () -> ApiLsResponse<T>?,
    collectBlock: ResultBuilder<T>.() -> Unit = {}
): Job = lifecycleScope.launch {
    val screen = this@launchAndCollect as? IUiView
    if (showLoading) screen?.showLoading()
    val response = try {
        onViewModel()
    } finally {
        if (showLoading) screen?.dismissLoading()
    } ?: return@launch
    val handler = ObserveStateHandler()
    handler.builder = ResultBuilder<T>().apply(collectBlock) as ResultBuilder<Any>
    handler(response as ApiLsResponse<Any>)
}

fun <T> LifecycleOwner.launchAndCollect(
    requestBlock: suspend () -> ApiLsResponse<T>?,
    collectBlock: ResultBuilder<T>.() -> Unit
): Job = launchAndCollect(false, requestBlock, collectBlock)

@JvmName("launchAndCollectFor")
fun <T> launchAndCollect(
    owner: LifecycleOwner,
    showLoading: Boolean,
    onViewModel: suspend () -> ApiLsResponse<T>?,
    collectBlock: ResultBuilder<T>.() -> Unit = {}
): Job = owner.launchAndCollect(showLoading, onViewModel, collectBlock)
