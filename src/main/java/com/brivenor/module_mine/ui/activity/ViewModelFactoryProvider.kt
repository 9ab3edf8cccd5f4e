/*
 * Supplies the activity's default ViewModel factory on demand, used as ViewModelLazy's factory
 * lambda.
 */
package com.brivenor.module_mine.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
