package com.caldatro.haylou.service.watch.nadal

import logging.Logger

/**
 * The watch link's log lines, under the "ys_ble" tag unless the caller gives one; they go to the
 * app's log (logging.Logger) at the level the name says.
 */
object BleLogUtil {
    private const val TAG = "ys_ble"

    @JvmStatic fun log(msg: String?) = Logger.log(TAG, msg)
    @JvmStatic fun log(tag: String?, msg: String?) = Logger.log(tag, msg)
    @JvmStatic fun logWithTag(tag: String?, msg: String?) = Logger.logWithTag(tag, msg)
    @JvmStatic fun logMessage(msg: String?) = Logger.log(TAG, msg)
    @JvmStatic fun logValue(name: String?, value: String?) = Logger.log(TAG, "$name: $value")
    @JvmStatic fun debug(msg: String?) = Logger.debug(TAG, msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = Logger.debug(tag, msg)
    @JvmStatic fun info(msg: String?) = Logger.info(TAG, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = Logger.info(tag, msg)
    @JvmStatic fun infoWithTag(tag: String?, msg: String?) = Logger.info(tag, msg)
    @JvmStatic fun logInfo(msg: String?) = Logger.info(TAG, msg)
    @JvmStatic fun warn(msg: String?) = Logger.warn(TAG, msg)
    @JvmStatic fun warnWithTag(tag: String?, msg: String?) = Logger.warn(tag, msg)
}
