/*
 * Returns the host activity's ViewModelStore on each call, giving activity-scoped view model
 * storage.
 */
package com.caldatro.module_home.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider3(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Must run while the fragment is attached.
        return fragment.requireActivity().viewModelStore
    }
}
