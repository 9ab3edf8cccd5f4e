package com.caldatro.module_device.setting.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider7(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Read from the activity on every invoke, not fixed at construction.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
