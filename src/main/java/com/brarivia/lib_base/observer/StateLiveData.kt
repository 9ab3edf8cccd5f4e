package com.brarivia.lib_base.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.brarivia.lib_base.entity.ApiLsResponse

/**
 * Holds the last API response; observeState dispatches each one to the callbacks built in the
 * block (see ResultBuilder).
 */
class StateLiveData<T> : MutableLiveData<ApiLsResponse<T>>() {

    @Suppress("UNCHECKED_CAST")
    fun observeState(owner: LifecycleOwner, block: ResultBuilder<T>.() -> Unit) {
        val handler = ObserveStateHandler()
        handler.builder = ResultBuilder<T>().apply(block) as ResultBuilder<Any>
        observe(owner) { handler(it as ApiLsResponse<Any>) }
    }
}
