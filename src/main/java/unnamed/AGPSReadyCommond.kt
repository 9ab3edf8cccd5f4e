/*
 * Three fixed AGPS preparation commands, each carrying bytes parsed once from a hex string;
 * toBytes returns that same array, not a copy.
 */
package unnamed

import com.blankj.utilcode.util.ConvertUtils

/**
 * AGPS 准备阶段的命令及其字节
 */
enum class AGPSReadyCommond(val byteArrayCommand : ByteArray) {
    READY_EPHEMERIS(ConvertUtils.hexString2Bytes("81830000")),
    READY_GPS_YEAR(ConvertUtils.hexString2Bytes("81830001")),
    READY_GLONASS_YEAR(ConvertUtils.hexString2Bytes("81830002"));

    fun toBytes(): ByteArray = byteArrayCommand
}
