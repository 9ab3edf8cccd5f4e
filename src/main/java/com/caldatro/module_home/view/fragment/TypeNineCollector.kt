/*
 * Redraws every home list row whose item type is 9 each time a string is emitted; the string's
 * content is never read.
 */
package com.caldatro.module_home.view.fragment

import kotlinx.coroutines.flow.FlowCollector

class TypeNineCollector(private val fragment: HomeFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // With no list in the live data, the emission does nothing.
        fragment.homeViewModel.providerListLiveData.value?.forEachIndexed { index, providerMultiEntity ->
            if (providerMultiEntity.multiType.itemType == 9) {
                // Several type-9 entries each get their own notification.
                fragment.adapter.notifyItemChanged(index)
            }
        }
    }
}
