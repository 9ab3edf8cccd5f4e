package com.caldatro.lib_service.bean

/**
 * Fields from swimStyle onward have no defaults, so every construction must supply them. sportType
 * defaults to 1. totalKcal and targetValue are strings.
 */
data class SportRecordResponse(
    // 主键
    var id: String? = null,

    // 用户id
    var userId: String? = null,

    // 设备Id
    var deviceId: String? = null,
    var oemId: String? = null,
    var appId: String? = null,

    var recordTime: Long = 0,
    var totalSteps: Int = 0,
    var totalDistance: Float = 0f,
    var totalKcal: String = "0",
    var duration: Int = 0,

    // 开始时间
    var startTime: Long = 0,
    // 结束时间
    var endTime: Long = 0,

    // 平均配速
    var pace: Int = 0,

    var sportType: Int = 1,
    // 是否设置过目标
    var targetType: Int = 0,
    var targetValue: String = "",
    // 泳姿类型
    var swimStyle: Int,
    var coordType: Int,
    // SWOLF 成绩
    var swolf: Int,
    // 单趟最短次数
    var tripTimes: Int,
    // 划手次数
    var paddleCount: Int,
    // 划手频次
    var paddleSpeed: Int,
    // 最大负荷
    var maxMet: Int,
    // 趟次 (游泳)
    var trippedCount: Int,
    // 最长连续 (游泳)
    var longestStreak: Int,
    var dataSource: Int,
    // 平均速度 (本地记录的 SPEED)
    var avgSpeed: Int = 0
)
