package com.brarivia.lib_base.base

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.brarivia.lib_base.data.LoadingData
import com.brarivia.lib_base.entity.ApiLsResponse
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The view model base: runs requests in viewModelScope, optionally under the loading dialog
 * (LoadingData events that the resumed BaseActivity shows). request hands successful replies on;
 * launchRequest (also named launchOnlyFlow and requestWithResponse) hands on every reply, so its
 * callers can read the failures too.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    fun getTag(): String = javaClass.simpleName

    // The same tag under the names the subclasses log with.
    @get:JvmName("tagValue")
    val tag: String
        get() = getTag()

    val TAG: String
        get() = getTag()

    fun logTag(): String = getTag()

    fun getLogTag(): String = getTag()

    fun getString(@StringRes id: Int): String = getApplication<Application>().getString(id)

    fun showLoading(msg: String = "", cancelable: Boolean = false, delayCloseTime: Long = 30000L) {
        LiveEventBus.get(LoadingData::class.java).post(LoadingData(true, msg, cancelable, delayCloseTime))
    }

    private var delayedLoading: Job? = null

    /** Shows the loading dialog once delayMillis have passed, unless stopLoading comes first. */
    fun startLoading(delayMillis: Long = 0L) {
        delayedLoading?.cancel()
        delayedLoading = viewModelScope.launch {
            delay(delayMillis)
            showLoading()
        }
    }

    fun stopLoading() {
        delayedLoading?.cancel()
        LiveEventBus.get(LoadingData::class.java).post(LoadingData(false))
    }

    /**
     * Calls block (a repository request) and passes a successful reply to success; failures were
     * already shown by the repository.
     */
    fun <T> request(
        showLoading: Boolean = false,
        block: suspend () -> ApiLsResponse<T>,
        success: (ApiLsResponse<T>) -> Unit
    ): Job = viewModelScope.launch {
        if (showLoading) showLoading()
        try {
            val response = block()
            if (response.isSuccess) success(response)
        } finally {
            if (showLoading) stopLoading()
        }
    }

    fun <T> request(onRequest: suspend () -> ApiLsResponse<T>, onSuccess: (ApiLsResponse<T>) -> Unit): Job =
        request(false, onRequest, onSuccess)

    /** Calls block and passes its reply to success, whether it succeeded, failed or erred. */
    fun <T> launchRequest(
        showLoading: Boolean = false,
        block: suspend () -> ApiLsResponse<T>,
        success: (ApiLsResponse<T>) -> Unit
    ): Job = viewModelScope.launch {
        if (showLoading) showLoading()
        val response = try {
            block()
        } finally {
            if (showLoading) stopLoading()
        }
        success(response)
    }

    fun <T> launchRequest(request: suspend () -> ApiLsResponse<T>, resultCallback: (ApiLsResponse<T>) -> Unit): Job =
        launchRequest(false, request, resultCallback)

    fun <T> launchOnlyFlow(
        showLoading: Boolean = false,
        block: suspend () -> ApiLsResponse<T>,
        success: (ApiLsResponse<T>) -> Unit
    ): Job = launchRequest(showLoading, block, success)

    fun <T> requestWithResponse(block: suspend () -> ApiLsResponse<T>, success: (ApiLsResponse<T>) -> Unit): Job =
        launchRequest(false, block, success)

    /** Runs block in viewModelScope (on the main thread unless context says otherwise). */
    fun launchUI(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(context, block = block)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launchUI(block = block)

    fun <T> launch(request: suspend () -> ApiLsResponse<T>, success: (ApiLsResponse<T>) -> Unit): Job =
        launchRequest(false, request, success)

    fun launchRequest(block: suspend CoroutineScope.() -> Unit): Job = launchUI(block = block)

    fun launchJob(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): Job =
        launchUI(dispatcher, block)
}
