/*
 * Exposes a single String LiveData, qrResult, that callers set and observe, and the class holds no
 * other state.
 */
package com.caldatro.module_device.search.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brarivia.lib_base.base.BaseViewModel

class DeviceScanQrViewModel(application: Application) : BaseViewModel(application) {
    val qrResult = MutableLiveData<String>()
}
