package com.brarivia.protocol.data.bean

/**
 * The watch's menu: the items it shows, in order, and all it supports.
 */
class MenuBean(var showMenuItems: ByteArray = ByteArray(0), var supportMenuItems: ByteArray = ByteArray(0))
