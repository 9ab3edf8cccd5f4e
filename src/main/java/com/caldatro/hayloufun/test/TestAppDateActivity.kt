/*
 * Debug screen that shows the stored config key and country domain and rewrites them in SpUtils
 * preferences. Each button or radio change ends with AppUtils.exitApp(), so the new values are
 * never used by this running screen. Switching the config key, choosing a preset domain or
 * clearing the domain also blanks accessToken and refreshToken. The pie button only feeds fixed
 * sample data to pieView.
 */
package com.caldatro.hayloufun.test

import android.annotation.SuppressLint

import by.kirich1409.viewbindingdelegate.viewBinding

import com.blankj.utilcode.util.AppUtils
import com.caldatro.module_home.databinding.ActivityAppTestBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.nadai.R

class TestAppDateActivity : BaseActivity(R.layout.activity_app_test) {
    private val mBinding: ActivityAppTestBinding by viewBinding(ActivityAppTestBinding::bind)

    @SuppressLint("SetTextI18n")
    override fun init() {

        mBinding.tvMainDomain.text = "目前的主域名：" + SpUtils.getString("urlConfigKey")
        mBinding.tvCountryDomain.text = "获取的域名：" + SpUtils.getString("country_domain")
        mBinding.btnTestDomain.setOnClickListener {
            // Unlike the other domain buttons, this one leaves accessToken and refreshToken as
            // they are.
            SpUtils.putString("country_domain", "http://203.0.113.10:18907/")
            AppUtils.exitApp()
        }

        mBinding.btnPieTest.setOnClickListener {
            // Fixed sample: two positive values followed by two zeros.
            mBinding.pieView.setPieData(arrayListOf(100F, 200F, 0F, 0F))
        }

        // Any other stored value, including a missing one, selects the online button.
        if (SpUtils.getString("urlConfigKey") == "urlConfig_dev") {
            mBinding.radioButtonDomainDev.isChecked = true
        } else {
            mBinding.radioButtonDomainOnline.isChecked = true
        }
        // The listener is registered after the initial check above, so restoring the saved
        // selection does not write preferences or exit the app.
        mBinding.rgDomain.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Each branch stores its config key, then empties the country domain and both
                // tokens.
                R.id.radioButtonDomainOnline -> {
                    SpUtils.putString("urlConfigKey", "urlConfig_online")
                    SpUtils.putString("country_domain", "")
                    SpUtils.putString("accessToken", "")
                    SpUtils.putString("refreshToken", "")
                }

                R.id.radioButtonDomainDev -> {
                    SpUtils.putString("urlConfigKey", "urlConfig_dev")
                    SpUtils.putString("country_domain", "")
                    SpUtils.putString("accessToken", "")
                    SpUtils.putString("refreshToken", "")
                }
            }

            // Runs for any checkedId, even one matching neither branch.
            AppUtils.exitApp()
        }

        mBinding.btnDomainCn.setOnClickListener {
            SpUtils.putString("country_domain", "https://app-cn.example/")
            SpUtils.putString("accessToken", "")
            SpUtils.putString("refreshToken", "")
            AppUtils.exitApp()
        }

        mBinding.btnDomainHk.setOnClickListener {
            SpUtils.putString("country_domain", "https://app-hk.example/")
            SpUtils.putString("accessToken", "")
            SpUtils.putString("refreshToken", "")
            AppUtils.exitApp()
        }
        // Empties the country domain instead of choosing one, and also clears both tokens.
        mBinding.btnDomainClear.setOnClickListener {
            SpUtils.putString("country_domain", "")
            SpUtils.putString("accessToken", "")
            SpUtils.putString("refreshToken", "")
            AppUtils.exitApp()
        }
    }
}
