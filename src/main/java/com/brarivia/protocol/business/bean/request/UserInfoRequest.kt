package com.brarivia.protocol.business.bean.request

import base.BaseRequest

/**
 * Uses the same 5 and 3000 defaults as InitBleRequest; age, height and weight start at 0.
 */
class UserInfoRequest : BaseRequest() {
    var age: Int = 0//年龄
    var height: Int = 0//身高
    var sex: Int = 0 // 性别
    var userId: Long = 0L//用户id
    var weight: Int = 0//体重
    var language: Int = 1 // 语言类型
    var screenDuration: Int = 5 // 屏幕亮度时间
    var stepTarget: Int = 3000 // 步数目标
    var enableScreenWhenWristUp: Boolean = true // 抬腕亮屏
}
