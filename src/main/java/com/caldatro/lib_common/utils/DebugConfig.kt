package com.caldatro.lib_common.utils

/** Whether this is a debuggable build (isDebug), under the name the home screen uses. */
typealias DebugConfig = com.brarivia.lib_base.base.AppConfig
