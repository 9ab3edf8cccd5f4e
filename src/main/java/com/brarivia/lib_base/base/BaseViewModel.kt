package com.brarivia.lib_base.base

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.brarivia.lib_base.data.LoadingData
import com.brarivia.lib_base.entity.ApiLsResponse
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The view model base: runs requests in viewModelScope, optionally under the loading dialog
 * (LoadingData events that the resumed BaseActivity shows), and hands successful replies on.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    fun getTag(): String = javaClass.simpleName

    fun getString(@StringRes id: Int): String = getApplication<Application>().getString(id)

    fun showLoading(msg: String = "", cancelable: Boolean = false, delayCloseTime: Long = 30000L) {
        LiveEventBus.get(LoadingData::class.java).post(LoadingData(true, msg, cancelable, delayCloseTime))
    }

    fun stopLoading() {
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
}
