/*
 * Hosts the watch-face screen: a title bar whose left button closes the activity, a ViewPager2 fed
 * by DialAdapter, and a two-tab TabLayout kept in step with the pager. Selecting a tab sets the
 * pager's page, and a page change selects the matching tab, so either control moves the other. The
 * two public methods share needShowNetworkUnavailable, and each recomputes the visibility of the
 * network-unavailable bar from that flag and the current connection.
 */
package com.caldatro.module_device.dial.ui

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.brarivia.lib_base.ui.BaseActivity
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceActivityDialBinding
import com.caldatro.module_device.dial.ui.adapter.DialAdapter
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Watch faces: two tabs, the online catalogue (DialCenterFragment) and the faces on the watch
 * (MyNadalDialFragment). The "dial_page_switch" event (posted by the faces-on-the-watch page)
 * turns to the catalogue.
 */
@Route(path = "/device/DialActivity")
class DialActivity : BaseActivity(LayoutIds.device_activity_dial) {

    private val mBinding: DeviceActivityDialBinding by viewBinding(DeviceActivityDialBinding::bind)

    /**
     * This stays false until setNeedShowNetworkUnavailableSwitch(true) is called, so before then
     * the bar stays hidden even when offline.
     */
    private var needShowNetworkUnavailable = false

    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.device_dial_title), ITitleBarLayout.POSITION.LEFT)
        mBinding.titleBar.setOnLeftClickListener { finish() }
        mBinding.viewPager.adapter = DialAdapter(this)
        // The tab order must match DialAdapter's page order, because a tab's position is used
        // directly as the page index.
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(DeviceStringIds.device_dial_center))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(DeviceStringIds.device_my_dial))
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mBinding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        mBinding.viewPager.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Selecting a tab that is already selected calls onTabReselected rather than
                // onTabSelected, so the round trip between the two listeners stops after one step.
                mBinding.tabLayout.getTabAt(position)?.select()
            }
        })
        // The event's string value is ignored; any post turns to page 0.
        LiveEventBus.get<String>("dial_page_switch").observe(this) {
            mBinding.viewPager.currentItem = 0
        }
    }

    /** Whether the phone is online now; the catalogue asks before it loads. */
    fun currentNetworkState(): Boolean {
        // Besides answering, this refreshes the bar: if the switch is on and there is no
        // connection, the bar is shown.
        val online = NetworkUtils.isConnected()
        updateNetworkUnavailable(online)
        return online
    }

    /**
     * Once the catalogue has loaded, the network-unavailable bar shows whenever the phone is
     * offline.
     */
    fun setNeedShowNetworkUnavailableSwitch(show: Boolean) {
        needShowNetworkUnavailable = show
        updateNetworkUnavailable(NetworkUtils.isConnected())
    }

    private fun updateNetworkUnavailable(online: Boolean) {
        // The bar is visible only when both conditions hold. For example, switch on and offline
        // gives VISIBLE; switch off, or online, gives GONE.
        mBinding.networkUnavailableBinding.root.visibility =
            if (needShowNetworkUnavailable && !online) View.VISIBLE else View.GONE
    }
}
