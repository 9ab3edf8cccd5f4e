package com.caldatro.haylou.bean

/**
 * The server's answer to a language package check: the packages on offer (none when up to date).
 */
data class WatchLanguageFirmwareJson(val code: Int = 0, val data: List<WatchFirmwareBean.Data>? = null)
