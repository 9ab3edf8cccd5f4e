package com.caldatro.module_device.setting.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider4(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Scopes ViewModels to this activity's store, read on every invoke.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
