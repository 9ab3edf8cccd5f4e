package com.brarivia.lib_base.utils

/** The served utility's time conversions (millis2String, millis2Date ...), under the base layer's name. */
typealias TimeUtils = com.blankj.utilcode.util.TimeUtils
