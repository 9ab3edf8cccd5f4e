package com.caldatro.lib_common.event

/** Posted on EventBus when a workout has ended. */
class SportCompleteEvent
