/*
 * Collector that redraws the home adapter's first row whenever any value arrives.
 */
package com.caldatro.module_home.view.fragment

import kotlinx.coroutines.flow.FlowCollector

class RefreshCollector(private val fragment: HomeFragment) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The payload is ignored, so every emission triggers the same refresh.
        fragment.adapter.notifyItemChanged(0)
    }
}
