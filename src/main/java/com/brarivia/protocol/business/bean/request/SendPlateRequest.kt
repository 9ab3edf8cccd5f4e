package com.brarivia.protocol.business.bean.request

import com.brarivia.protocol.haylou.bean.BigDataType

/**
 * A file sent to the watch (a watch face, firmware): what it is, its bytes, its id and the packet
 * size it is sent in.
 */
class SendPlateRequest(
    val type: BigDataType,
    val fileData: ByteArray,
    val plateId: String,
    var packetSize: Int = 20,
)
