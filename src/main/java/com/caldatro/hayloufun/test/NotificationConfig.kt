package com.caldatro.hayloufun.test

/** The watch's switches for app notifications and incoming calls. */
class NotificationConfig {
    var notificationSwitch: Boolean = false
    var callSwitch: Boolean = false
}
