package com.caldatro.module_home.bean

/**
 * The women's health settings the server keeps (womanCanlender/getSetting): period and cycle
 * lengths in days and the latest period start in epoch seconds.
 */
data class WomanConfigBean(
    var menstruationLength: Int = 0,
    var periodLength: Int = 0,
    var latestMenstruationDay: Long = 0L
)
