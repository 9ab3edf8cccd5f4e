package com.caldatro.lib_common.event

/** Posted on EventBus when the user has changed which cards the home screen shows. */
class UpdateHomeCardEvent
