/*
 * Command with one flag, is24HFormat, true by default, under id 131092.
 */
package app.command

import com.brarivia.protocol.base.Command

/**时间格式
 */
class TimeFormatCommand(val is24HFormat:Boolean=true):Command() {

    override fun getCmdId()= 131092
}
