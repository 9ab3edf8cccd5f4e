package com.caldatro.module_device.setting.activity

class ViewModelStoreProvider(private val activity: androidx.activity.ComponentActivity) : () -> androidx.lifecycle.ViewModelStore {
    /**
     * Read lazily; the store stays tied to this activity's lifecycle.
     */
    override fun invoke(): androidx.lifecycle.ViewModelStore = activity.viewModelStore
}
