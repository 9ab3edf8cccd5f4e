/*
 * Command 0x10067 with step, distance, calorie and active-duration targets, each defaulting to 0;
 * it overrides only the id.
 */
package command

import com.brarivia.protocol.base.Command

class SportGoalCommand @JvmOverloads constructor(
    val targetSteps: Int = 0,
    val targetDistance: Int = 0,
    val targetCal: Int = 0,
    val targetActiveDuration: Int = 0
) : Command() {
    override fun getCmdId(): Int = 0x10067

}
