/*
 * Command carrying one enable flag, false by default, under id 131335.
 */
package app.command

import com.brarivia.protocol.base.Command

class FeatureToggleCommand(val enable:Boolean=false):Command(){
    override fun getCmdId()= 131335
}
