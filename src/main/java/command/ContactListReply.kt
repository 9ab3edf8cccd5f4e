/*
 * Holds a nullable contact list; its id is a private field that starts at zero and has no setter
 * here.
 */
package command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.ContactInfo

class ContactListReply : Command() {
    override fun getCmdId(): Int = cmdId

    private var cmdId: Int = 0
    var contacts: List<ContactInfo>? = null
}
