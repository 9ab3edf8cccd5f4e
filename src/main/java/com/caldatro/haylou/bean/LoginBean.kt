package com.caldatro.haylou.bean

import com.caldatro.haylou.base.BaseResponse

/** The reply of a sign-in; the new token comes in the reply's "token" header. */
class LoginBean : BaseResponse()
