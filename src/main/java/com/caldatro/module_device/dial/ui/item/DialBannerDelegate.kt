/*
 * Holds the pieces for a looping, auto-scrolling banner. BannerPageCallback restarts a
 * three-second timer on every page change and jumps back into the inner range whenever scrolling
 * stops on either end page.
 */
package com.caldatro.module_device.dial.ui.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.caldatro.module_device.entity.DialBannerData

class DialBannerDelegate {

    class BannerPageCallback: ViewPager2.OnPageChangeCallback() {
        var currentPosition = 0
        lateinit var autoScrollRunnable: Runnable
        /**
         * holder, bannerData and autoScrollRunnable must be assigned before the callback is
         * registered, or the first event throws.
         */
        lateinit var holder: ViewHolder
        lateinit var bannerData: DialBannerData
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // State 0 means idle. The jump waits until the scroll has settled and runs without
            // animation. With 5 pages, resting on 0 moves to 3 and resting on 4 moves to 1.
            if (state == 0) {
                // 当滑到第一个时，跳到右数第二个
                if (currentPosition == 0) {
                    holder.viewPager.setCurrentItem(bannerData.bannerList.size - 2, false)
                } else if (currentPosition == bannerData.bannerList.size - 1) {
                    holder.viewPager.setCurrentItem(1, false)
                }
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position
            // Removing the pending runnable first keeps a single timer, so manual swipes restart
            // the three-second countdown.
            holder.viewPager.removeCallbacks(autoScrollRunnable)
            holder.viewPager.postDelayed(autoScrollRunnable, 3000L)
        }
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        lateinit var viewPager: ViewPager2
    }

}
