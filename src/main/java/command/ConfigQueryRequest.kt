/*
 * Command that sets only the id 0x10036 and keeps the base payload.
 */
package command

import com.brarivia.protocol.base.Command

/**
 * 获取配置的请求
 */
class ConfigQueryRequest: Command() {
    override fun getCmdId(): Int  = 0x10036

}
