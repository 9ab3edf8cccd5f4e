package com.caldatro.module_home.bean

import java.util.Date

/**
 * Every field defaults to zero, false, or Date(0), which is the epoch, so an instance built with
 * no arguments holds an empty day.
 */
data class TodayStepHomeInfo(
  var stepValue: Int = 0, // 步数值
  var stepDate: Date = Date(0), // 步数日期
  var stepTarget: Int = 0, // 步数目标
  var activeCount: Int = 0,

  var calorieValue: Float = 0F, // 卡路里值
  var calorieData: Date = Date(0), // 卡路里对应的日期
  var calorieTarget: Int = 0, // 卡路里目标值

  var sportTimeValue: Int = 0,
  var sportTimeTarget: Int = 0,

  var isSupportActiveByHour:Boolean=false
  ) {
  /**
   * Replaces the data-class default and prints only the three step fields, while equals and
   * hashCode still compare every constructor property.
   */
  override fun toString(): String {
    return "StepHomeInfo(stepValue=$stepValue, stepDate=$stepDate, stepTarget=$stepTarget)"
  }
}
