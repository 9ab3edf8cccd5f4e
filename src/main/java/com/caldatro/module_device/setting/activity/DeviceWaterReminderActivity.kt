/*
 * Shows the water-reminder layout; init is empty, so nothing else is set up.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.module_device.R
import com.brarivia.lib_base.ui.BaseActivity

class DeviceWaterReminderActivity : BaseActivity(R.layout.device_activity_water_reminder) {
    override fun init() {

    }
}
