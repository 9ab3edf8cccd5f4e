/*
 * Command with five required Int fields and no defaults, under id 131076.
 */
package app.command

import com.brarivia.protocol.base.Command

/**
 *     设置用户信息：用户ID、年龄、性别、身高、体重
 */
class PersonalInfoCommand(val userId: Int, val age: Int, val sex: Int, val height: Int, val weight: Int) : Command() {
    override fun getCmdId() = 131076
}
