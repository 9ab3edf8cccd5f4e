/*
 * Displays the welcome update screen, whose close button finishes the activity and returns to the
 * screen beneath it on the back stack; the activity holds no other state or logic.
 */
package com.caldatro.module_login.view.activity

import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.module_login.databinding.LogActivityWelcomeUpdateBinding
import com.brarivia.lib_base.ui.BaseActivity
import app.res.LayoutIds

@Route(path = "/login/WelcomeUpdate3Activity")
class WelcomeUpdate3Activity : BaseActivity(LayoutIds.log_activity_welcome_update) {

    private val mBinding by viewBinding(LogActivityWelcomeUpdateBinding::bind)

    override fun init() {
        mBinding.btnClose.setOnClickListener {
            finish()
        }
    }
}
