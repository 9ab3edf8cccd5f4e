/*
 * Changes the user's password: changePassword puts the old and new passwords into a map and sends
 * it to AccountRepository through BaseViewModel.request. A successful result string is posted to
 * changePwdInfo.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import com.brivenor.module_mine.repository.AccountRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData

class ChangePwdViewModel(application: Application):BaseViewModel(application) {

    private val repository : AccountRepository by lazy { AccountRepository() }

    /**
     * The setter is private, so only this model publishes results here.
     */
    var changePwdInfo = StateLiveData<String>()
        private set

    fun changePassword(oldPassword:String,newPassword:String){
        val map = hashMapOf<String, Any>().apply {
            put("oldPassword",oldPassword)
            put("newPassword",newPassword)
        }

        request(true,{
            repository.changePwd(map)
        },{
            changePwdInfo.value = it
        })
    }
}
