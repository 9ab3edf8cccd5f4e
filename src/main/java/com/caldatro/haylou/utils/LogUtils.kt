package com.caldatro.haylou.utils

import logging.Logger

/** Short log calls with a tag, written to the app logger (logging.Logger) at their level. */
object LogUtils {
    @JvmStatic fun d(tag: String?, msg: String?) = Logger.debug(tag, msg)
    @JvmStatic fun i(tag: String?, msg: String?) = Logger.info(tag, msg)
    @JvmStatic fun e(tag: String?, msg: String?) = Logger.error(tag, msg)
    @JvmStatic fun error(tag: String?, msg: String?) = Logger.error(tag, msg)
}
