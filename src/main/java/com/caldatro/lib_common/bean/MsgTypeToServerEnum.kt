package com.caldatro.lib_common.bean

/**
 * The app types the server keeps for a notification app (PackageNameList.appType), one per kind
 * of message the watch shows; anything else is OTHER.
 */
enum class MsgTypeToServerEnum(val type: Int) {
    OTHER(0),
    QQ(1),
    WECHAT(2),
    SMS(3),
    CALENDAR(4),
    FACEBOOK(5),
    TWITTER(6),
    WHAT_APP(7),
    SKYPE(8),
    MESSENGER(9),
    LINE(10),
    LINK_DE_IN(11),
    INSTAGRAM(12),
    KA_KAO_TALK(13),
    VKONTAKTE(14),
}
