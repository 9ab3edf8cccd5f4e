package com.brarivia.protocol.data

/**
 * The kind of a phone notification sent to the watch (a call, an SMS, or the app it came from).
 */
enum class MsgType {
    CALL_IN,
    CALL_REJECT,
    SMS,
    WECHAT,
    QQ,
    GMAIL,
    WHATSAPP,
    FACEBOOK,
    TWITTER,
    MESSENGER,
    GOOGLE_PLUS,
    LINE,
    INSTAGRAM,
    SNAPCHAT,
    CLOCK,
    CALENDAR,
    KAKAO_TALK,
    SKYPE,
    LINKED_IN,
    VIBER,
    VKONTAKTE,
    TUMBLR,
    PINTEREST,
    YOUTUBE,
    FLICKR,
    HANGOUTS,
    ODNOKLASSNIKI,
    SEARCHPLUGIN,
    OTHER,
}
