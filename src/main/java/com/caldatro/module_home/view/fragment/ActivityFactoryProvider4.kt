/*
 * Returns the host activity's default ViewModel factory whenever invoked, for activity-scoped view
 * model lookups.
 */
package com.caldatro.module_home.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider4(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Call only while the fragment is attached, or requireActivity throws.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
