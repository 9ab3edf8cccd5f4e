package com.caldatro.hayloufun.test

import com.brarivia.protocol.data.MsgType

/** A message shown on the watch: its kind, source app, title and text. */
class NotificationMsg {
    var type: MsgType = MsgType.SMS
    var packageName: String = ""
    var title: String = ""
    var content: String = ""
}
