/*
 * Yields the ViewModelStore of the fragment's host activity on every invocation.
 */
package com.caldatro.module_home.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider5(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws when no activity is attached.
        return fragment.requireActivity().viewModelStore
    }
}
