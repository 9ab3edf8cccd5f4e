package com.caldatro.module_home.bean

/**
 * EventBus event: the sleep day tab asks for the image of the sleep screen to share.
 */
class SleepScreenshotEvent(val page: Int = 0)
