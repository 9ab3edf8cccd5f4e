package com.brarivia.protocol.data.bean

/**
 * The user a watch is bound to, with the body values it uses: age, sex, height (cm), weight (kg).
 */
class UserInfo(var userId: Int = 0) {
    var age: Int = 0
    var sex: Int = 0
    var height: Int = 0
    var weight: Int = 0
}
