package com.caldatro.module_home.bean

import com.caldatro.lib_room.table.HeartRateItem

/**
 * 用于上传心率测量数据的bean
 */
data class UploadHeartDetailsBean(
  var recordTime: Long = 0, // 记录的时间
  var macAddress: String = "", // 设备的mac地址
  var averageHeartRate: Int = 0, // 平均心率
  var hrs: MutableList<Int> = mutableListOf(), //心率值
  var maxHeartRate: Int = 255, // 最大心率
  var minHeartRate: Int = 0, // 最小心率

  var newItems: MutableList<HeartRateItem>? = null,
) {
}
