/*
 * Instructions screen for message notifications. Its text comes from the layout, and the code only
 * sets the title bar text, left-aligned, and makes the left button close the screen. The
 * companion's start launches it with an explicit Intent.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceActivityMessageNotifInstructionBinding

/**
 * 消息通知使用说明: what the phone must allow for notifications to reach the watch.
 */
class MessageNotificationInstructionsActivity : BaseActivity(R.layout.device_activity_message_notif_instruction) {
    private val mBinder by viewBinding(DeviceActivityMessageNotifInstructionBinding::bind)

    override fun init() {
        mBinder.titleBar.setTitle(getString(R.string.device_msg_notify_instructions), ITitleBarLayout.POSITION.LEFT)
        mBinder.titleBar.setOnLeftClickListener { finish() }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) =
            context.startActivity(Intent(context, MessageNotificationInstructionsActivity::class.java))
    }
}
