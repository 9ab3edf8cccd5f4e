/*
 * Holds a list of quick replies, empty by default, and a private id field that starts at zero.
 */
package command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.QuickReplyBean

class QuickReplyListReply : Command() {
    override fun getCmdId(): Int = cmdId

    private var cmdId: Int = 0
    var quickReplies: List<QuickReplyBean> = emptyList()
}
