/*
 * Holds one heart reading at an hour and minute, plus its highest and lowest values.
 */
package com.caldatro.haylou.db.datahelper.data

data class NadalHeartItem(
    var hour: Int = 0,
    var minute: Int = 0,
    var hrm: Int = 0,
    //心跳最高
    var heartMax : Int = 0,
    //心跳最低
    var heartMin : Int = 0
)
