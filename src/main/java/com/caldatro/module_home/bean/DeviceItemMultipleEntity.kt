package com.caldatro.module_home.bean

import com.caldatro.lib_room.table.BoundedDeviceTable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A device on the home device card: itemType 1/2 a watch (alone / one of several), 3/4 a scale;
 * spanSize its width in the two-column grid.
 */
data class DeviceItemMultipleEntity(
    override var itemType: Int,
    var spanSize: Int,
    var name: String
) : MultiItemEntity {
    lateinit var boundedDevice: BoundedDeviceTable
}
