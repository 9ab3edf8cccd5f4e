package com.caldatro.module_device.setting.activity

class ViewModelFactoryProvider(private val activity: androidx.activity.ComponentActivity) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * Read on each invoke rather than captured at construction.
     */
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
