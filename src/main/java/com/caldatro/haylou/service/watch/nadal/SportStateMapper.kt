/*
 * Pairs each integer code from 0 to 4 with one SportState value, held in a single shared mutable
 * list.
 */
package com.caldatro.haylou.service.watch.nadal

import com.brarivia.protocol.data.SportState

object SportStateMapper {

    val sportStatePairs: java.util.ArrayList<Pair<Int, SportState>> = arrayListOf(
        Pair(1, SportState.START),
        Pair(4, SportState.STOP),
        Pair(2, SportState.PAUSE),
        Pair(0, SportState.UPDATE),
        Pair(3, SportState.CONTINUE)
    )

}
