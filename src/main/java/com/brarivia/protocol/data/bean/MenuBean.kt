package com.brarivia.protocol.data.bean

/**
 * The watch's menu: the items it shows, in order.
 */
class MenuBean(var showMenuItems: ByteArray = ByteArray(0))
