/*
 * Collector that refreshes row 0 of the home adapter for each Unit emission.
 */
package com.caldatro.module_home.view.fragment

import kotlinx.coroutines.flow.FlowCollector

class UnitRefreshCollector(private val fragment: HomeFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Only the first row is notified; the rest stay unchanged.
        fragment.adapter.notifyItemChanged(0)
    }
}
