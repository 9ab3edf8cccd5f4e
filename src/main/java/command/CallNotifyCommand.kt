/*
 * Command 0x10013 with a mutable call-state flag and an optional contact number, null by default;
 * @JvmOverloads lets Java callers omit either.
 */
package command

import com.brarivia.protocol.base.Command

/**
 * 电话通知指令
 */
class CallNotifyCommand @JvmOverloads constructor(
    /**
     * 是通电话状态，要么是通话状态，要么是空闲状态
     */
    var isCallIncom: Boolean = false,
    /**
     *通绿矣人的电话号码
     *  */
    var contact:String ?= null
) : Command() {
    override fun getCmdId(): Int = 0x10013
}
