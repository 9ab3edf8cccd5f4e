package com.caldatro.haylou.bean

/**
 * One share target of the share sheets: its type (1 WeChat chat, 2 WeChat moments, 3 QQ, 4 Qzone,
 * 5 Weibo, 6 other apps, 7 Facebook, 8 Instagram, 9 Twitter, 10 save to the gallery), its icon and
 * the app package it hands the image to (null: the system chooser or the gallery).
 */
class ShareModel(
    @JvmField val type: Int,
    @JvmField val iconRes: Int,
    @JvmField val packageName: String? = null
)
