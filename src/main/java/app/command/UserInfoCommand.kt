/*
 * No constructor arguments; userInfo is lateinit, so reading it before assignment throws, id
 * 131073.
 */
package app.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.UserInfo

/**设置用户信息
 */
class UserInfoCommand : Command() {
    lateinit var userInfo: UserInfo

    override fun getCmdId() = 131073
}
