package connstate

import com.brarivia.protocol.base.WatchBleState

/** Maps a stored link-state code back to its stage; an unknown code is NONE. */
object StateMapper {
    @JvmStatic
    fun toStage(state: Int): WatchBleState = WatchBleState.values().firstOrNull { it.code == state } ?: WatchBleState.NONE
}
