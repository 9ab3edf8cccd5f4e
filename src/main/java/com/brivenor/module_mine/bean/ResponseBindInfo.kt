package com.brivenor.module_mine.bean

/**
 * The account's bind state (app/customer/getAccountBindInfo): "1" bound, "0" not bound.
 */
data class ResponseBindInfo(
    val bindMail: String = "0",
    val mail: String = "",
    val bindPhone: String = "0",
    val areaCode: String = "",
    val phone: String = ""
) {
    fun isBindMail(): String = bindMail
}
