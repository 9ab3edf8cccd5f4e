/*
 * Each call yields the default ViewModel factory of whatever activity currently hosts the
 * fragment.
 */
package com.caldatro.module_home.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // This fails with an exception when the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
