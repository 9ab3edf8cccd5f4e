/*
 * Lets a screen fetch the WeChat QR ticket and watch for it: fetchQrCode runs the repository call
 * through the base request helper and stores the reply in qrCodeState, which getQrCodeState hands
 * out.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import com.brivenor.module_mine.bean.ResponseWechatQRCode
import com.brivenor.module_mine.repository.MineRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData

/**
 * Third-party services: the WeChat-sport QR ticket of the signed-in account.
 */
class ThirdServiceViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created on first access, so a view model that never fetches never builds a repository.
     */
    private val repository: MineRepository by lazy { MineRepository() }

    private val qrCodeState = StateLiveData<ResponseWechatQRCode>()

    fun getQrCodeState(): StateLiveData<ResponseWechatQRCode> = qrCodeState

    fun fetchQrCode() {
        request(true, { repository.getWechatQrCode() }, { qrCodeState.value = it })
    }
}
