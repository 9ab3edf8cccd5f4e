/*
 * Decides at startup whether to show a cached advertisement before routing to the home screen. The
 * cached config is read from SpUtils into the view model. It is then checked for a surviving local
 * media file and a valid date window, and if it passes it is shown as a video or an image through
 * AdvertisementUtils, with a countdown and a detail entry. Each route to the home screen goes
 * through initData. Exposure, skip and detail interactions are reported through
 * bannerDataCollection, and video position is saved in onPause and restored in onResume.
 */
package com.caldatro.module_ad.ui

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.caldatro.lib_common.ktx.setGone
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.module_ad.data.AdvertisementStrategy
import com.caldatro.module_ad.databinding.ActivityAdvertisementStartUpBinding
import com.caldatro.module_ad.utils.AdvertisementUtils
import com.caldatro.module_ad.view.AdVideoView
import com.caldatro.module_ad.viewModel.AdViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.launchAndCollect
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resources.LayoutIds
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 推广广告
 */
@Route(path = "/ad/AdvertisementStartUpActivity")
class AdvertisementStartUpActivity :
    BaseActivity(LayoutIds.activity_advertisement_start_up), CancelAdapt {

    /**
     * Bound lazily to the layout passed to BaseActivity, so it is usable once init runs.
     */
    private val mBinding by viewBinding(ActivityAdvertisementStartUpBinding::bind)
    private val mViewModel by viewModels<AdViewModel>()

    /**
     * Created on first video ad and reused; onPause, onResume and onDestroy act on it only when
     * non-null.
     */
    private var mVideoView: AdVideoView? = null

    /**
     * 视频播放进度
     */
    private var playProgress: Int = 0

    override fun init() {
        lifecycleScope.launch {
            delay(2000)
        }
        // With the privacy flag off (default true), no ad is considered and both ad controls are
        // hidden before going home.
        if (SpUtils.getBoolean("privacy_state", true)) {
            handleData()
        } else {
            mBinding.adCountdown.setGone()
            mBinding.tvToWebDetail.setGone()
            initData()
        }
    }

    /**
     * 交互数据收集
     */
    private fun bannerDataCollection(
        bannerId: Long,
        collectType: String,
    ) {
        // The result handler is empty, so the response of fetchAdConfig is not used on this
        // screen.
        launchAndCollect(false, {
            val entity = mutableMapOf<String, Any>(
                "bannerId" to bannerId,
                "collectType" to collectType
            )
            mViewModel.fetchAdConfig(entity)
        }) {
        }
    }

    /**
     * 1.没广告数据，直接跳转主页面
     * 2.有广告数据 - 检测本地文件是否存在 - 已被删除 删除广告缓存，跳转主页面
     * 3.有广告数据 - 检测本地文件是否存在 - 文件存在 - 检测策略 - 满足则显示广告页面，否则跳转主页面
     */
    private fun handleData() {
        val localStorage = SpUtils
        // Kept on the view model so the click listeners in initListener can read the same config
        // later.
        mViewModel.advertisementConfig =
            localStorage.getObject("advertisementCache", AdvertisementConfigEntity::class.java)
        // 1.没有数据
        if (mViewModel.advertisementConfig == null) {
            LogUtils.e("mViewModel.advertisementLocalEntity == null")
            mBinding.adCountdown.setGone()
            mBinding.tvToWebDetail.setGone()
            initData()
        } else {
            // 2.需要检测一下本地文件是否存在，有可能被清理了
            if (!AdvertisementUtils.getInstance()
                    .fileExists(mViewModel.advertisementConfig!!.localFilePath)
            ) {
                LogUtils.e("文件被删掉了，删掉")
                // The stale cache is removed so the next launch falls straight into the no-data
                // branch.
                localStorage.remove("advertisementCache")
                mBinding.adCountdown.setGone()
                mBinding.tvToWebDetail.setGone()
                initData()
                return
            }
            // 3.数据满足条件
            val strategy = checkStrategy(mViewModel.advertisementConfig)
            // The decision uses the strategy built in checkStrategy from the install flag, data
            // presence and date validity.
            if (strategy.strategyResult) {
                LogUtils.e("满足所有显示广告条件")
                showAdvertisementView(mViewModel.advertisementConfig)
            } else {
                LogUtils.e("else")
                mBinding.adCountdown.setGone()
                mBinding.tvToWebDetail.setGone()
                initData()
            }
        }
    }

    /**
     * 显示广告页布局
     */
    private fun showAdvertisementView(data: AdvertisementConfigEntity?) {
        data?.let {
            // EXPOSURE is reported before the media loads, once per shown ad.
            bannerDataCollection(it.advertisementId, "EXPOSURE") // 交互数据收集
        }
        initListener()
        if (data?.isVideo == true) {
            // 是视频广告
            mBinding.flVideo.setVisible()
            if (mVideoView == null) {
                // Built with the application context rather than the activity, then attached to
                // flVideo.
                mVideoView = AdVideoView(HyApplication.getInstance())
            }
            val videoView = mVideoView!!
            mBinding.flVideo.addView(videoView)
            // The first callback sends the user home; the second reveals the countdown and detail
            // entry.
            AdvertisementUtils.getInstance().loadVideoAdvertisement(
                data, mBinding.adImg, videoView,
                // 跳转到主页面
                {
                    initData()
                }, {
                    // 显示倒计时和详情入口
                    mBinding.adCountdown.setVisible()
                    mBinding.tvToWebDetail.setVisible()
                })
        } else {
            // 图片广告
            mBinding.flVideo.setGone()
            AdvertisementUtils.getInstance().loadImageAdvertisement(
                data, mBinding.adImg,
                // 跳转到主页面
                {
                    initData()
                }, {
                    // 显示倒计时和详情入口
                    mBinding.adCountdown.setVisible()
                    mBinding.tvToWebDetail.setVisible()
                })
        }
    }

    /**
     * 策略检测
     */
    private fun checkStrategy(data: AdvertisementConfigEntity?): AdvertisementStrategy {
        val localStorage = SpUtils
        val mNotFirstInstall = localStorage.getBoolean("notFirstInstall")
        LogUtils.e(data.toString())
        val advertisementStrategyState =
            if (data != null) {
                // 校验广告是否在有效期内
                cacheExpiredStatus(data.startDate, data.endDate)
            } else {
                false
            }
        // 已过期则删除缓存
        if (data != null && advertisementStrategyState == false) {
            LogUtils.e("过期了，删掉")
            localStorage.remove("advertisementCache")
        }
        LogUtils.e(
            mNotFirstInstall.toString(),
            (data != null).toString(),
            advertisementStrategyState.toString()
        )
        return AdvertisementStrategy(
            mNotFirstInstall, data != null, advertisementStrategyState
        )
    }

    /**
     * 广告有效期状态
     * true 有效状态 - 展示当前广告
     */
    private fun cacheExpiredStatus(startTime: Long, endTime: Long): Boolean {
        // 开始结束时间均大于0
        return if (startTime > 0 && endTime > 0) {
            val instance = Calendar.getInstance()
            LogUtils.e(instance.timeInMillis.toString(), startTime, endTime)
            // Valid only when startTime < now < endTime. With start 1000 and end 5000, a now of
            // 1000 gives 1001 > 1000, so invalid; 1001 is valid; 5000 hits now >= end, so invalid.
            !(startTime + 1 > instance.timeInMillis || instance.timeInMillis >= endTime)
        } else {
            LogUtils.e("数据错误，直接删了")
            // A zero or negative bound makes the ad invalid, which leads checkStrategy to delete
            // the cache.
            false
        }
    }

    /**
     * The URL defaults to empty; finish removes this screen so back does not return to the ad.
     */
    private fun initData(webUrl: String = "") {
        ARouter.getInstance().build("/app/HomeActivity")
            .withString("adWebUrl", webUrl)
            .navigation()
        finish()
    }

    private fun initListener() {
        // When the countdown completes without user action, the app goes home.
        mBinding.adCountdown.startCountDown {
            LogUtils.i("倒计时完成")
            initData()
        }
        mBinding.adCountdown.setOnClickListener {
            LogUtils.e("开始时间：${System.currentTimeMillis()}")
            // The countdown is paused before reporting SKIP and leaving.
            mBinding.adCountdown.pauseCountDown()
            mViewModel.advertisementConfig?.let {
                bannerDataCollection(it.advertisementId, "SKIP")
            }
            initData()
        }
        mBinding.tvToWebDetail.setOnClickListener {
            LogUtils.e("mViewModel.advertisementLocalEntity", mViewModel.advertisementConfig)
            // 携带详情链接跳转主页面
            mViewModel.advertisementConfig?.run {
                bannerDataCollection(advertisementId, "DETAIL")
                // Only http or https links are forwarded; for any other link DETAIL is still
                // reported but the screen stays.
                if (clickLinkUrl.startsWith("http://") || clickLinkUrl.startsWith("https://")) {
                    initData(clickLinkUrl)
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels the countdown so its completion callback cannot navigate after destruction.
        mBinding.adCountdown.cancelCountDown()
        mVideoView?.run {
            stopPlayback()// 停止播放视频
            // Detaches the reused video view from the container once playback stops.
            mBinding.flVideo.removeAllViews()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // 获取播放进度
        playProgress = mVideoView?.run {
            pause()
            currentPosition
        } ?: 0
    }

    override fun onResume() {
        super.onResume()
        // A stored position of 0 means there is nothing to restore, so playback is not restarted.
        if (playProgress != 0) {
            // 恢复播放和设置进度
            mVideoView?.run {
                seekTo(playProgress)
                start()
            }
        }
    }


}
