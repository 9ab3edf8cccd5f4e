package com.brarivia.protocol.base

import java.util.UUID

/**
 * The BLE transport a watch controller talks through: whether a watch is connected, and reading
 * and writing characteristics.
 */
interface IBleOperate {

    fun isConnected(): Boolean

    fun read(service: UUID, characte: UUID): Boolean

    fun write(service: UUID, characte: UUID, values: ByteArray, delay: Long, tag: String)
}
