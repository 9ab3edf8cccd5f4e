package com.caldatro.module_device.setting.activity

import com.brarivia.lib_base.ext.showToast

/**
 * The message is shown unchanged; no formatting or filtering is applied.
 */
internal val OtaErrorToast: (String) -> Unit = { errorMsg ->
    errorMsg.showToast()
}
