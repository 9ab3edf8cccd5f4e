/*
 * Collects init settings in one data class; every field has a default, so a call with no arguments
 * still gives a full request.
 */
package com.brarivia.protocol.business.bean.request

import com.brarivia.protocol.business.bean.AppInfo
import com.brarivia.protocol.business.bean.DistanceFormat
import com.brarivia.protocol.business.bean.HeartWarning
import com.brarivia.protocol.business.bean.TimeFormat
import com.brarivia.protocol.data.SportTarget

/**
 * Defaults: 24-hour time, metric units, 5-second screen time, heart collect period 2, sport target
 * 3000, tag null.
 */
data class InitBleRequest(
    var appInfo: AppInfo = AppInfo(),
    var timeFormat: TimeFormat = TimeFormat.DAY_24H,//24 12
    var distanceFormat: DistanceFormat = DistanceFormat.METRIC,//公制 英制
    var brightTimeSecond: Int = 5,//单位秒，屏幕亮时长
    var setHeartCollectInternal: Int = 2,//心率采集周期
    var sportTarget: SportTarget = SportTarget(3000),// 运动目标
    var heartWarning: HeartWarning = HeartWarning(),// 心率预警
    var tag: Any? = null
)
