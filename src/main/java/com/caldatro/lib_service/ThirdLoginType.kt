package com.caldatro.lib_service

/** The third-party sign-ins the app offers. */
enum class ThirdLoginType {
    FACEBOOK,
    TWITTER,
    WECHAT
}
