/*
 * Supplies the activity's ViewModelStore on demand, used as ViewModelLazy's store lambda.
 */
package com.brivenor.module_mine.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
