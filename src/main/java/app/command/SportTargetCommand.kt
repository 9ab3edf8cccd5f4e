/*
 * Command with the isSyncWatchSportTarget flag and four Int targets, all defaulting to false or 0,
 * under id 131091.
 */
package app.command

import com.brarivia.protocol.base.Command

/**运动目标设置
 */
class SportTargetCommand(
        val isSyncWatchSportTarget:Boolean=false,
        val targetSteps:Int=0,
        val targetDistance:Int=0,
        val targetCal:Int=0,
        val targetActiveDuration:Int=0
) : Command() {

    override fun getCmdId()= 131091
}
