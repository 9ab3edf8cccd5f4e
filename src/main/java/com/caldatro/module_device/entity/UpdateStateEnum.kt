/*
 * Lists the stages of a firmware update or watch-face install, each with a fixed integer code.
 */
package com.caldatro.module_device.entity

enum class UpdateStateEnum(val value: Int) {
    INIT(0),
    DOWNLOADING(1),
    DOWNLOAD_ERROR(2),
    DOWNLOAD_FINISH(3),
    UPDATING(4),
    UPDATE_SUCCESS(5),
    UPDATE_ERROR(6),
    PLATE_EXIST(7),//表盘已存在
    PLATE_INSTALLING(8),//表盘正在更新
    DEVICE_TEMPER_HIGH(9);//设备温度过高

}
