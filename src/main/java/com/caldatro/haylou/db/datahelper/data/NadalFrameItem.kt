/*
 * Pairs a timestamp with one MotionFrame.Content value as an immutable record.
 */
package com.caldatro.haylou.db.datahelper.data

import com.hihonor.btapi.component.fitness.MotionFrame

data class NadalFrameItem(
    val time: Long,
    val context : MotionFrame.Content
)
