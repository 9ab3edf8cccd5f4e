/*
 * Shows the firmware upgrade layout, and its companion `start` opens the screen from any Context;
 * `init` adds nothing to the base setup.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import com.caldatro.module_device.R
import com.brarivia.lib_base.ui.BaseActivity

/**
 * description : 固件升级页面
 */
class FirmwareUpgradeActivity : BaseActivity(layoutId = R.layout.device_firmware_upgrade) {

    companion object {
        /**
         * Lets Java callers write `FirmwareUpgradeActivity.start(context)` without `Companion`.
         */
        @JvmStatic
        fun start(context: Context) = context.startActivity(
            Intent(
                context,
                FirmwareUpgradeActivity::class.java
            )
        )
    }

    override fun init() {

    }
}
