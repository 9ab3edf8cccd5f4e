/*
 * Sets up the third-party service screen. It gives the title bar a left-aligned title and shows
 * the WeChat entry only when the bound name equals "LS05s". It shows and wires the Google Fit
 * entry only when AppConfig.isEnabled is true, and each entry opens its own sync activity.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.example.module_mine.R
import com.example.module_mine.databinding.MineActivityThirdServiceBinding
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.lib_common.utils.AppConfig
import com.brarivia.lib_base.ui.BaseActivity

class ThirdServiceActivity : BaseActivity(R.layout.mine_activity_third_service){
    private val mBinding: MineActivityThirdServiceBinding by viewBinding(
        MineActivityThirdServiceBinding::bind
    )

    override fun init() {
        mBinding.apply {
            titleBar.setTitle(getString(R.string.mine_third_service), ITitleBarLayout.POSITION.LEFT)
            if ("LS05s" == CommonUtil.getBoundedName()) {
                itemviewWechat.setVisible()
            }
            itemviewWechat.setOnClickListener {
                startActivity(Intent(this@ThirdServiceActivity, SyncToWechatActivity::class.java))
            }
            if (AppConfig.isEnabled){
                itemviewGoogle.setVisible()
                itemviewGoogle.setOnClickListener {
                    startActivity(Intent(this@ThirdServiceActivity, SyncToGoogleFitActivity::class.java))
                }
            }
            // 没有数据提示
            if (isNoData){
                // isNoData is true exactly when both visibility conditions above are false, so the
                // hint appears only when neither entry was made visible; for example, any other
                // bound name with AppConfig.isEnabled false shows it.
                llNoData.setVisible()
            }
        }
    }

    // 是否显示没有数据提示
    val isNoData :Boolean
        get() = "LS05s" != CommonUtil.getBoundedName() && !AppConfig.isEnabled
}
