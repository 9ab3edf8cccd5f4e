/*
 * Holds a contact list that starts null and must be assigned after construction.
 */
package app.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.ContactInfo

class ContactListCommand : Command() {

    var contactList: List<ContactInfo>? = null

    override fun getCmdId(): Int {
        return 0x20103
    }

}
