/*
 * Holds the account's binding information: fetchBindInfo asks AccountRepository for it with an
 * empty parameter map through BaseViewModel.request, and a successful result is stored in bindInfo
 * for observers.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import com.brivenor.module_mine.bean.ResponseBindInfo
import com.brivenor.module_mine.repository.AccountRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData

class AccountAndSecurityModel(application: Application): BaseViewModel(application) {

    private val repository : AccountRepository by lazy { AccountRepository() }

    var bindInfo = StateLiveData<ResponseBindInfo>()
        private set

    fun fetchBindInfo(){
        request(true, block = {
            repository.getAccountBindInfo (hashMapOf())
        }, success = {
            bindInfo.value = it
        } )
    }

}
