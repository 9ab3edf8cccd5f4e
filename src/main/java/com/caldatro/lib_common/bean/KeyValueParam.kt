package com.caldatro.lib_common.bean

/** One entry of a menu list: the key the click handler tests and the text shown. */
data class KeyValueParam(val key: String, val value: String)
