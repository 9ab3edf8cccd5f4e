/*
 * Flow collector that redraws the home fragment's first adapter row on each Int emission.
 */
package com.caldatro.module_home.view.fragment

import kotlinx.coroutines.flow.FlowCollector

class ItemChangeCollector(private val fragment: HomeFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The emitted value is ignored; only row 0 is notified.
        fragment.adapter.notifyItemChanged(0)
    }
}
