package com.caldatro.haylou.ui.device.card.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.brarivia.lib_base.ui.BaseActivity
import com.caldatro.haylou.R
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.TitleBarLayout
import com.caldatro.lib_common.bean.NfcInfo
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.saveCache

/**
 * The watch's card wallet (NFC transit cards), opened from the device dashboard's card entry. The
 * card service has stopped, so the screen tells the user so; seeing it clears the notice that the
 * dashboard marks with a red dot.
 */
class CardActivity : BaseActivity(R.layout.activity_card) {

    override fun init() {
        val titleBar = findViewById<TitleBarLayout>(R.id.titleBar)
        titleBar.setTitle(getString(R.string.device_card_bag), ITitleBarLayout.POSITION.LEFT)
        titleBar.setOnLeftClickListener { finish() }
        findViewById<TextView>(R.id.tvNotice).setText(R.string.common_nfc_stop_server_notice)
        WatchDataHelper.watchData.nfcInfo = NfcInfo()
        WatchDataHelper.watchData.saveCache()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CardActivity::class.java))
        }
    }
}
