/*
 * Ignores each emitted value. On every emission it logs success and sends the stored profile to
 * the server through the view model.
 */
package com.brivenor.module_mine.viewmodel

import com.caldatro.haylou.bean.UserInfo
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class UserInfoCollector<T>(private val model: PersonInfoViewModel, private val info: UserInfo) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        Logger.debug(model.getTag(), "updateUserInfoToWatch success")
        model.updateUserInfoToServer(info)
    }

}
