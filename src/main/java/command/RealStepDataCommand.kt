package command

import com.brarivia.protocol.base.Command

/**
 * 实时计步数据查询: asks a Haylou watch for today's step count; the id alone is the request (the
 * same id as the counts the watch reports by itself).
 */
class RealStepDataCommand : Command() {
    override fun getCmdId(): Int = 0x20088
}
