package com.brarivia.lib_base.utils.global

/** The served utility's network checks (isConnected ...), under the base layer's name. */
typealias NetworkUtils = com.blankj.utilcode.util.NetworkUtils
