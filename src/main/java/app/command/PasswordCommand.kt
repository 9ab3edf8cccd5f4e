/*
 * Command holding an Int password, 0 when omitted, under id 131337.
 */
package app.command

import com.brarivia.protocol.base.Command

/**设置密码
 */
class PasswordCommand(val password:Int=0):Command() {

    override fun getCmdId()= 131337
}
