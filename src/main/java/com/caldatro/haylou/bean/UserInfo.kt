package com.caldatro.haylou.bean

/**
 * The signed-in user's profile as the app holds it; the same fields as the user table
 * (UserInfoTable), mapped field by field by TableDBConvertUtil. birth is in seconds since the
 * epoch, stepTarget, weight and stature are kept as text. Serializable: screens hand it on in an Intent.
 */
data class UserInfo(
    var _id: Long? = null,
    var userId: Long = 0,
    var countryCode: String? = null,
    var countryName: String? = null,
    var userPhone: String? = null,
    var password: String? = null,
    var nickName: String? = null,
    var deviceType: String? = null,
    var avatar: String? = null,
    var sex: Int = 0,
    var heartRate: String? = null,
    var level: String? = null,
    var psy: String? = null,
    var saO2: String? = null,
    var sleep: String? = null,
    var waistLine: String? = null,
    var hipLine: String? = null,
    var smsCode: String? = null,
    var stepTarget: String? = null,
    var kcalTarget: Int = 0,
    var sportTimeTarget: Int = 0,
    var weight: String? = null,
    var initWeight: Int = 0,
    var targetWeight: Int = 0,
    var stature: String? = null,
    var birth: String? = null,
    var age: Int = 0,
    var loginType: String? = null,
    var identifier: String? = null,
    var sleepTarget: Float = 0f,
) : java.io.Serializable {

    /** A third-party account's name and picture (and sex), before the server has a profile. */
    constructor(nickName: String?, avatar: String?) : this() {
        this.nickName = nickName
        this.avatar = avatar
    }

    constructor(nickName: String?, avatar: String?, sex: Int) : this(nickName, avatar) {
        this.sex = sex
    }
}
