/*
 * Base for BLE operation implementations: subclasses supply initialization and callbacks, while
 * reading, scanning and connecting default to false until overridden.
 */
package app.ble

import android.content.Context
import com.brarivia.protocol.base.BleManagerCallbacks
import com.brarivia.protocol.base.IBleOperate
import java.util.UUID

abstract class BleOperateBase: IBleOperate {
    abstract fun initialize(context: Context)
    abstract fun setCallbacks(callbacks: BleManagerCallbacks)

    /**
     * 读取数据
     */
    override fun read(service: UUID, characte: UUID): Boolean {
        // Returns false without reading anything.
        return false
    }

    /**
     * 使用者是否需要自行扫描
     * @return true需要扫描设备信息
     */
    open fun isScanRequired(): Boolean {
        return false
    }

    /**
     * 是否需要自行连接设备
     * @return true 需要连接设备
     */
    open fun isConnectionRequired(): Boolean {
        return false
    }

}
