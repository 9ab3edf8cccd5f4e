package com.caldatro.haylou.utils

import logging.Logger

/**
 * The app's log under the name the data helpers and the watch helper call: every line goes to
 * the one app logger (logging.Logger), at its level, with or without a tag.
 */
object AppLogger {

    /** The logger these calls write to. */
    @JvmField
    val logger = Logger

    @JvmStatic fun log(msg: String?) = Logger.log(msg)
    @JvmStatic fun log(tag: String?, msg: String?) = Logger.log(tag, msg)
    @JvmStatic fun d(msg: String?) = Logger.debug(msg)
    @JvmStatic fun d(tag: String?, msg: String?) = Logger.debug(tag, msg)
    @JvmStatic fun debug(msg: String?) = Logger.debug(msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = Logger.debug(tag, msg)
    @JvmStatic fun info(msg: String?) = Logger.info(msg)
    @JvmStatic fun info(tag: String?, msg: String?) = Logger.info(tag, msg)
    @JvmStatic fun w(msg: String?) = Logger.warn(msg)
    @JvmStatic fun w(tag: String?, msg: String?) = Logger.warn(tag, msg)
    @JvmStatic fun e(msg: String?) = Logger.error(msg)
    @JvmStatic fun e(tag: String?, msg: String?) = Logger.error(tag, msg)
    @JvmStatic fun error(msg: String?) = Logger.error(msg)
    @JvmStatic fun error(tag: String?, msg: String?) = Logger.error(tag, msg)
}
