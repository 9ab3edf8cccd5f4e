package com.brarivia.protocol.business.bean.request

import com.brarivia.protocol.data.SportState

/**
 * All defaults are zero with state STOP, so UpdateSportRequest() describes a stopped session; set
 * realSpace rather than the deprecated speed.
 */
data class UpdateSportRequest(
    var sportState: SportState = SportState.STOP, // 运动状态
    var sportType: Int = 0, // 运动类型
    var dur: Int = 0, // 时长
    var cal: Int = 0, // 卡路里
    var distance: Int = 0, // 距离
    @Deprecated("使用realSpace")
    var speed: Int = 0, // 速度，待废弃使用realSpace 实时配速
    var step: Int = 0, // 步数
    var realSpace: Int = 0, // 实时配速
    var realSpeed: Int = 0, // 实时速度
    var targetDistance: Int = 0, // 目标距离
    var targetCalorie: Int = 0, // 目标卡路里
    var targetDuration: Int = 0,//目标时长
)
