/*
 * Builds a tabbed page for choosing a sport goal. init reads the sport type from the intent and
 * builds the list of title and fragment pairs, then initView and initViewPager bind that list to a
 * ViewPager and tab layout. mFragments must be assigned before initViewPager, because the adapter
 * and setTabTextSize index into it. The view model's sportTarget value selects the current tab.
 * Every page change re-styles the tab titles so that only the selected one is bold and larger.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.graphics.Typeface
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingCalFragment
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingDistanceFragment
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingNumFragment
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingTimeFragment
import com.caldatro.hayloufun.sport.viewmodel.SportTargetViewModel
import com.caldatro.lib_common.base.ITitleBarLayout
import com.brarivia.hayloufun.databinding.ActivitySportTargetSettingBinding
import com.brarivia.lib_base.ui.BaseActivity
import res.LayoutIds
import res.StringRes2

/**
 * 运动目标设置
 *
 */
class SportTargetSettingActivity : BaseActivity(LayoutIds.activity_sport_target_setting) {

    private val mBinding: ActivitySportTargetSettingBinding by viewBinding(ActivitySportTargetSettingBinding::bind)
    private val mViewModel: SportTargetViewModel by viewModels()
    /**
     * Each pair holds a tab title and its page. The field is lateinit and is set in init before
     * any adapter call.
     */
    private lateinit var mFragments: List<Pair<String, Fragment>>
    var sportType = 0

    /**
     * Maps a target code to a tab index: "2" gives 1, while null or an unknown code falls back to
     * the first tab.
     */
    private fun getItemPosition(type: String?): Int {
        return when (type) {
            "1" -> 0
            "2" -> 1
            "3" -> 2
            else -> 0
        }
    }

    private fun initView() {
        mBinding.titleBar.setTitle(getString(StringRes2.sport_target_setting), ITitleBarLayout.POSITION.LEFT)
        val sportTarget = mViewModel.sportTarget
        sportTarget.observe(this) { x ->
            mBinding.tabLayout.currentTab = getItemPosition(x)
        }
    }

    override fun init() {
        sportType = intent.getIntExtra("sport_type", 0)
        // Sport type 21 gets count and time tabs. Any other type, including the default 0 when the
        // extra is missing, gets distance, time and calorie tabs.
        mFragments = if (sportType == 21) {
            arrayListOf(
                Pair(getString(StringRes2.sport_num), TargetSettingNumFragment()),
                Pair(getString(StringRes2.sport_time), TargetSettingTimeFragment())
            )
        } else {
            arrayListOf(
                Pair(getString(StringRes2.common_distance), TargetSettingDistanceFragment()),
                Pair(getString(StringRes2.sport_time), TargetSettingTimeFragment()),
                Pair(getString(StringRes2.sport_cal), TargetSettingCalFragment())
            )
        }
        initView()
        initViewPager()
    }

    private fun initViewPager() {
        // A limit of 3 keeps every fragment of either list alive while the user swipes.
        mBinding.viewPager.offscreenPageLimit = 3
        //创建viewPager的适配器
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager
        ) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position].second
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return mFragments[position].first
            }

            override fun getCount(): Int {
                return mFragments.size
            }
        }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                setTabTextSize(position)
            }
        })
        mBinding.tabLayout.setViewPager(mBinding.viewPager)
        // The pager starts on page 0, so the first tab is styled here by hand. The listener only
        // handles selections made after this point.
        setTabTextSize(0)
    }

    /**
     * Resets every title to 16sp normal, then sets the selected one to 17sp bold. For example,
     * selecting 1 in the three-tab list leaves tabs 0 and 2 at 16sp.
     */
    fun setTabTextSize(selectPostion: Int) {
        val itemCount = mFragments.size
        for (i in 0 until itemCount) {
            val tv: TextView = mBinding.tabLayout.getTitleView(i)
            tv.textSize = 16f
            tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        val tv: TextView = mBinding.tabLayout.getTitleView(selectPostion)
        tv.textSize = 17f
        tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

}
