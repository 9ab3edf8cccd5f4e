package com.caldatro.lib_service

/** Where a third-party sign-in (Facebook, Twitter, WeChat) hands the account id it got. */
interface ThirdLoginCallback {
    fun onLoginResult(type: ThirdLoginType, id: String)
}
