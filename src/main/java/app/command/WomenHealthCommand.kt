/*
 * Command holding a nullable WomenHealthInfo, null until assigned, under id 131172.
 */
package app.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.haylou.bean.WomenHealthInfo

class WomenHealthCommand : Command() {
    var womenHealthInfo: WomenHealthInfo? = null

    override fun getCmdId() = 131172
}
