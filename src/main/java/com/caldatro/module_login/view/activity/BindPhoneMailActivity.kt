/*
 * Activity for the bind phone/mail layout that uses RegisterViewModel and runs data setup before
 * observers.
 */
package com.caldatro.module_login.view.activity

import androidx.activity.viewModels
import app.res.LayoutIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_login.databinding.LogActivityBindPhoneMailBinding
import com.caldatro.module_login.viewmodel.RegisterViewModel
import com.brarivia.lib_base.ui.BaseActivity

class BindPhoneMailActivity() : BaseActivity(LayoutIds.log_activity_bind_phone_mail) {
    private val mBinding by viewBinding(LogActivityBindPhoneMailBinding::bind)
    /**
     * viewModels scopes this RegisterViewModel to the activity and creates it lazily on first
     * access.
     */
    private val mViewModel by viewModels<RegisterViewModel>()

    override fun init() {
        initData()
        initObserver()
    }

    private fun initData() {
    }

    private fun initObserver() {
    }
}
