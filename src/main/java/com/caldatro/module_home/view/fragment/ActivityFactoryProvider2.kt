/*
 * Hands a fragment the default ViewModel factory of its host activity each time it is called.
 */
package com.caldatro.module_home.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // This throws if the fragment has no attached activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
