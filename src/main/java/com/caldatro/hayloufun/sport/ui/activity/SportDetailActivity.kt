/*
 * Shows the summary of one finished workout: its header figures, a grid of metric items,
 * heart-rate and speed charts, a fitness-level card and the GPS track on a map. The data comes
 * from one of two places, picked by the open-type extra. Right after a workout it is taken once
 * from SportCache, then saved and uploaded. When opened from the record list it is fetched by id
 * through the view model. Either way it lands in sportRunningData, and refreshData redraws every
 * section from it. The map and the data can arrive in either order, so isMapRead and
 * isShowSportPath make sure the track is drawn exactly once. Share captures the content area,
 * stacks it under a map screenshot, the plain path view or the no-track image, and hands the
 * result to a share dialog.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.utils.BitmapUtils
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.ToastViewUtils
import com.caldatro.hayloufun.sport.adapter.SportDetailAdapter
import com.caldatro.hayloufun.sport.bean.CoordTypeUtil
import com.caldatro.hayloufun.sport.bean.SportDetailItemBean
import com.caldatro.hayloufun.sport.bean.SportHeartrateState
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.map.IMap
import com.caldatro.hayloufun.sport.map.MapFactory
import com.caldatro.hayloufun.sport.map.control.BaseMapControl
import com.caldatro.hayloufun.sport.share.SportShareDialog
import com.caldatro.hayloufun.sport.viewmodel.SportDetailViewModel
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.ktx.dashIfZero
import com.caldatro.lib_common.ktx.formatConverted
import com.caldatro.lib_common.ktx.gone
import com.caldatro.lib_common.ktx.invisible
import com.caldatro.lib_common.ktx.resolveString
import com.caldatro.lib_common.ktx.visible
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.UnitConverter
import com.caldatro.lib_common.utils.dpToPx
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.ActivitySportDetailBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.DateFormatter
import com.brarivia.lib_base.utils.SportValueFormatter
import com.brarivia.lib_base.utils.logTag
import com.brarivia.manager.OnShareResultListener
import app.help.HelpUrls
import app.item.ColorItem
import app.media.MaxMetTable
import app.media.SportFormatter
import app.media.SportLogger
import app.media.DurationFormatter.getFormatTimeHHmmss
import share.ShareManager
import share.ShareResultCallback
import me.jessyan.autosize.internal.CancelAdapt
import imaging.ImageLoader
import java.text.SimpleDateFormat
import java.util.ArrayList
import unnamed.TrackPointFilter

/**
 * Registered under this router path, so other screens open it by path and pass the extras named in
 * the companion object.
 */
@Route(path = "/sport/SportDetailActivity")
class SportDetailActivity : BaseActivity(R.layout.activity_sport_detail), IMap.OnMapListener,
    BaseMapControl.OnMapLoadListener, CancelAdapt {
    /**
     * Intent extra keys and open-type values; initData reads the title, id and open type from
     * these keys.
     */
    companion object {
        const val KEY_WEATHER_DATA = "weatherData"
        const val KEY_SPORT_TYPE = "sport_type"

        const val KEY_SPORT_TITLE = "sport_title"
        const val KEY_SPORT_ID = "sport_id"
        const val KEY_SPORT_DATA = "sport_data"
        const val KEY_SPORT_OPEN_TYPE = "sport_open_type"
        /**
         * Compared with the open-type extra in initData. A missing extra reads as 0, which takes
         * the record path; any value other than 0 or 1 loads no data at all.
         */
        const val TYPE_FROM_RUNNING: Int = 1
        const val TYPE_FROM_RECORD: Int = 0

    }

    /**
     * 从什么地方进来，运动刚结束还是运动记录
     */
    var sportFromType = 0
    /**
     * Recreated by initRecycler on every refresh, always wrapping the same mItemList instance.
     */
    lateinit var mAdapter: SportDetailAdapter
    /**
     * The binding comes from the layout passed to BaseActivity, so every mBinding view belongs to
     * activity_sport_detail.
     */
    private val mBinding by viewBinding(ActivitySportDetailBinding::bind)
    private val mViewModel by viewModels<SportDetailViewModel>()

    /**
     * Kept so that showShareDialog can skip a second dialog while one is visible, and so onDestroy
     * and the share callback can dismiss it.
     */
    private var mShareDialog: SportShareDialog? = null
    /**
     * The final image given to the share dialog: content area merged with the track, no-track
     * image or map screenshot, or the content capture alone when the map screenshot is null.
     */
    private var mShareBitmap: Bitmap? = null
    /**
     * Capture of flMapPathView, taken only when the plain path view is the one on screen.
     */
    private var mPathBitmap: Bitmap? = null

    /**
     * 要隐藏的title高度
     */
    var scrollHideHeight = 0
    /**
     * Capture of flContent, retaken on every share; all three share branches merge it as the lower
     * half of the image.
     */
    private var mContentBtimap: Bitmap? = null
    /**
     * Null when MapFactory returns no map; every later map call goes through a null check or a
     * safe call.
     */
    private var iMap: IMap? = null
    /**
     * Latches after the first non-null sportLiveData value, so later emissions neither redraw the
     * screen nor upload again.
     */
    var isRefreshData: Boolean = false
    /**
     * Backing list of the metric grid. showAvailableData clears it and refills it before
     * initRecycler hands it to a new adapter.
     */
    var mItemList: ArrayList<SportDetailItemBean> = arrayListOf()

    //没有运动轨迹
    private var isNoPath: Boolean = false

    //是否展示过运动轨迹
    var isShowSportPath = false

    //是否展示过无背景运动轨迹
    var isShowSportNoBgPath = false

    //地图是否已准备好
    var isMapRead = false
    /**
     * setHeartrateState fills it from hrs inside refreshData. setPieChart only reads its zone
     * percentages, so it must run after that call.
     */
    var sportHeartrateState: SportHeartrateState = SportHeartrateState()

    /**
     * The workout being shown. Both entry paths and the detail observer write it, and every
     * drawing method reads it through a null-safe call.
     */
    var sportRunningData: SportRunningData? = null


    /**
     * Observers are registered before initData starts loading, so a result posted by the view
     * model always reaches a registered observer.
     */
    override fun init() {
        initInternalObserver()
        initView()
        initData()
    }


    /**
     * The map view is built after super.onCreate, once the layout that holds rlMapView is
     * available. savedInstanceState goes on to the map's own onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initMap(savedInstanceState)
    }

    /**
     * Drops the item list, closes any open share dialog and recycles the last merged share bitmap,
     * so it is not kept after the screen goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        mItemList.clear()
        mShareDialog?.let {
            it.dismiss()
            mShareDialog = null
        }
        mShareBitmap?.let {
            it.recycle()
            mShareBitmap = null
        }
    }

    /**
     * Creates the map tied to this lifecycle and places it full size inside rlMapView. It
     * registers this activity for onMapReady and turns location tracking off, since only a
     * recorded track is shown.
     */
    private fun initMap(savedInstanceState: Bundle?) {
        iMap = MapFactory.createMap(this, lifecycle)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // When the factory gives no map, rlMapView stays empty and isMapRead never becomes true,
        // so the track is never drawn on a map.
        if (null != iMap) {
            mBinding.rlMapView.addView(iMap!!.mapView, params)
            iMap!!.onCreate(savedInstanceState)
            iMap!!.addOnMapListener(this)
            iMap!!.enableLocation(false) //不需要定位功能
            iMap!!.initialize()
        }
    }

    /**
     * 从记录中进来
     */
    private fun actionFromRecord() {
        // launchWhenResumed holds the request until the activity reaches the resumed state. A
        // missing id extra becomes an empty string and is passed on as is.
        lifecycleScope.launchWhenResumed {
            mViewModel.getDetailData(
                intent.getStringExtra(
                    KEY_SPORT_ID
                ).orEmpty()
            )
        }
    }

    /**
     * 刚运动结束进来的
     */
    private fun actionFromRunning() {
        //从全局的地方获取一次
        sportRunningData = SportCache.sportRunningData
        // Clears the cache straight away, so the running data is used only once; a second open
        // finds null and closes.
        SportCache.sportRunningData = null
        // let with no receiver runs only when the cached data is null. It shows a toast, finishes,
        // and the return leaves actionFromRunning before any save or upload.
        sportRunningData ?: let {
            ToastUtils.showLong("no data")
            finish()
            return
        }
        // Draws the screen first; saving and uploading do not hold up the display.
        refreshData()
        //从运动界面过来的数据要先保存到数据库，然后上传数据
        sportRunningData?.let {
            // Saved to the database before the upload is started, the order the comment above asks
            // for.
            mViewModel.saveSport2DB(it)
            mViewModel.uploadSportData(it)
        }
    }

    private fun initData() {
        // A placeholder title until refreshData replaces it with the title from SportTypeManager
        // for the workout's type.
        mBinding.tvSportType.text = intent.getStringExtra(KEY_SPORT_TITLE)
        sportFromType = intent.getIntExtra(KEY_SPORT_OPEN_TYPE, 0)
        if (sportFromType == TYPE_FROM_RUNNING) {
            actionFromRunning()
        } else if (sportFromType == TYPE_FROM_RECORD) {
            actionFromRecord()
        }
        // When no user info is loaded, the avatar and nickname keep whatever the layout shows.
        UserInfoManager.getInstance().loadUserInfo()?.let {
            setPersonalPhoto(it.sex)
            mBinding.tvName.text = it.nickName
        }
    }


    private fun initInternalObserver() {
        // Only the first non-null value is handled because of the isRefreshData latch. That value
        // is drawn and then uploaded; this path does not call saveSport2DB.
        mViewModel.sportLiveData.observe(this) { sportRunningData: SportRunningData? ->
            if (null != sportRunningData && !isRefreshData) {
                isRefreshData = true
                this.sportRunningData = sportRunningData
                refreshData()
                //接收到数上传数据
                mViewModel.uploadSportData(
                    sportRunningData
                )
            }
        }

        // Every non-null detail result replaces the current data. lngAndLats2Points runs before
        // refreshData so that points is filled before the map checks it.
        mViewModel.detailLiveData.observe(this) {
            LogUtil.debugWithTag(logTag(), "sportDetailLiveData $it")
            it?.let {
                sportRunningData = it
                sportRunningData?.lngAndLats2Points()
                refreshData()
            }
        }

    }


    /**
     * Wires click handlers. The title-bar buttons and the body buttons call the same actions, so
     * either copy behaves the same way.
     */
    private fun initView() {
        mBinding.tvFeedback.setOnClickListener {                    //反馈
            WebViewActivity.openUrlWithParams(
                this@SportDetailActivity,
                getString(R.string.sport_feedback),
                HelpUrls.feedbackTypesListUrl()
            )
        }

        mBinding.tvFeedback2.setOnClickListener {
            WebViewActivity.openUrlWithParams(
                this@SportDetailActivity,
                getString(R.string.sport_feedback),
                HelpUrls.feedbackTypesListUrl()
            )
        }

        mBinding.ivBack.setOnClickListener {                        //关闭
            finish()
        }


        mBinding.ivTitleBack.setOnClickListener {
            finish()
        }


        mBinding.ivTitleShare.setOnClickListener {                    //分享
            share()
        }

        mBinding.ivShare.setOnClickListener {                        //分享
            share()
        }

        // The mode button starts hidden, and showNoGpsView hides it again for workouts without a
        // track.
        mBinding.ivMode.gone()
        // Switches between the map track and the plain path view. The flag records which one is
        // showing, and share reads it to choose what to capture.
        mBinding.ivMode.setOnClickListener {
            if (isShowSportNoBgPath) {
                showSportMapPath()
                isShowSportNoBgPath = false
            } else {
                showSportPathNoBg()
                isShowSportNoBgPath = true
            }
        }


        // Opens the rich-text help page; the documentCode parameter selects the heart-rate range
        // explanation.
        mBinding.imgNoticeInfo.setOnClickListener {
            WebViewActivity.openUrlWithParams(
                this,
                getString(R.string.sport_heart_rate_description),
                HelpUrls.sportsRichTextUrl(),
                mutableMapOf("documentCode" to "HEART_RATE_RANGE_DATA_DESC_KEY")
            )
        }
        initScrollView()
    }

    /**
     * 滚动父布局，判断标题栏是否显示
     */
    private fun initScrollView() {
        // scrollHideHeight comes from setTopSpaceHeight: 350dp with a track and 100dp without.
        // With density 3 and no track the limit is 300px, so the title bar is hidden at scrollY
        // 299 and shown from 300.
        mBinding.scrollView.setOnScrollChangeListener(object :
            View.OnScrollChangeListener {
            override fun onScrollChange(
                v: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                if (scrollY >= scrollHideHeight) {
                    mBinding.rlTitle.visibility = View.VISIBLE
                } else {
                    mBinding.rlTitle.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Marks the map ready. If data with points arrived earlier, the track is drawn now; otherwise
     * refreshData draws it later once it sees isMapRead.
     */
    override fun onMapReady(iMap: IMap?) {
        iMap?.sportDetailMapControl
        isMapRead = true
        sportRunningData?.let {
            if (it.points.isNotEmpty()) {
                showSportMapPath()
            }
        }
    }

    override fun onMapLoadComplete() {
    }

    override fun onLocationChanged(locationBundle: Bundle?) {
    }

    /**
     * 分享
     */
    private fun share() {
        // Captures the content area first, because all three branches below stack it under a top
        // image.
        mContentBtimap =
            BitmapUtils.captureView(mBinding.flContent)

        // No track: draws ivNoDistance into a bitmap of its own size. Bitmap.createBitmap throws
        // if that view has zero width or height; the catch logs the error and no dialog opens.
        if (isNoPath) {
            try {
                val ivNoPathBtimap = Bitmap.createBitmap(
                    mBinding.ivNoDistance.width,
                    mBinding.ivNoDistance.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(ivNoPathBtimap)
                mBinding.ivNoDistance.draw(canvas)

                mShareBitmap = mergeBitmap(ivNoPathBtimap, mContentBtimap!!)
                showShareDialog()
            } catch (e: Exception) {
                LogUtil.error(logTag(), "share ${e.printStackTrace()}")
            }
        } else {
            // Plain path mode captures the drawn path view directly, so no map screenshot is
            // needed.
            if (isShowSportNoBgPath) {
                mPathBitmap = BitmapUtils.captureView(mBinding.flMapPathView)
                mShareBitmap = mergeBitmap(mPathBitmap!!, mContentBtimap!!)
                showShareDialog()
            } else {
                // The map screenshot arrives through a callback and is moved to the UI thread
                // before the merge. A null screenshot shares the content capture alone.
                iMap?.sportDetailMapControl?.screenshotMap { map: Bitmap? ->
                    runOnUiThread {
                        if (map != null) {
                            mShareBitmap = mergeBitmap(map, mContentBtimap!!)
                        } else {
                            mShareBitmap = mContentBtimap
                        }
                        showShareDialog()
                    }
                }
            }
        }
    }

    /**
     * 获取有效数据
     */
    private fun showAvailableData() {
        // Rebuilds the metric list from scratch, so a refresh never leaves items from an earlier
        // workout in the grid.
        sportRunningData?.apply {

            mItemList.clear()
            showSportItem(this)
        }
    }

    /**
     * 展示运动数据item
     */
    private fun showSportItem(sportRunningData: SportRunningData) {

        SportLogger.debug(
            logTag(),
            "showSportItem sportType:${sportRunningData.sportType}" +
                    " getSportShowType:${
                        SportTypeManager.getSportShowType(sportRunningData.sportType)
                    }" +
                    "sportRunningData$sportRunningData"
        )
        // Picks the item set by the show type from SportTypeManager, not by the raw sport type.
        // Each branch adds time first and average heart rate only when hrs has samples. For
        // example, show type 3 with heart data yields time, kcal, pace or speed, steps, average
        // heart and then any target item: six cells, two rows of the three-column grid.
        when (SportTypeManager.getSportShowType(sportRunningData.sportType)) {
            0 -> {
                mItemList.add(
                    SportDetailItemBean(
                        getFormatTimeHHmmss(sportRunningData.duration),
                        getString(R.string.sport_time)
                    )
                )
                // dashIfZero turns an average of zero into a dash, even when hrs has samples.
                if (sportRunningData.hrs.isNotEmpty()) {
                    mItemList.add(
                        SportDetailItemBean(
                            sportRunningData.avgHeart.dashIfZero(),
                            getString(R.string.heart_average_min)
                        )
                    )
                }
                showTargetValue()
            }
            1 -> {
                // With no distance, this type shows only time and heart rate, the same as show
                // type 0; with distance it adds kcal and pace or speed.
                if (sportRunningData.totalDistance == 0f) {
                    mItemList.add(
                        SportDetailItemBean(
                            getFormatTimeHHmmss(sportRunningData.duration),
                            getString(R.string.sport_time)
                        )
                    )
                    if (sportRunningData.hrs.isNotEmpty()) {
                        mItemList.add(
                            SportDetailItemBean(
                                sportRunningData.avgHeart.dashIfZero(),
                                getString(R.string.heart_average_min)
                            )
                        )
                    }
                } else {

                    mItemList.add(
                        SportDetailItemBean(
                            getFormatTimeHHmmss(sportRunningData.duration),
                            getString(R.string.sport_time)
                        )
                    )

                    mItemList.add(
                        SportDetailItemBean(
                            sportRunningData.totalKcal.toString(),
                            getString(R.string.sport_run_cal)
                        )
                    )

                    // Sport type 3 gets average speed per hour; every other type in this branch
                    // gets pace.
                    mItemList.add(getSpeedOrSpaceItem(sportRunningData))

                    if (sportRunningData.hrs.isNotEmpty()) {
                        mItemList.add(
                            SportDetailItemBean(
                                sportRunningData.avgHeart.dashIfZero(),
                                getString(R.string.heart_average_min)
                            )
                        )
                    }
                }
                showTargetValue()
            }
            2 -> {
                mItemList.add(
                    SportDetailItemBean(
                        getFormatTimeHHmmss(sportRunningData.duration),
                        getString(R.string.sport_time)
                    )
                )

                mItemList.add(
                    SportDetailItemBean(
                        sportRunningData.totalKcal.toString(),
                        getString(R.string.sport_run_cal)
                    )
                )
                if (sportRunningData.hrs.isNotEmpty()) {
                    mItemList.add(
                        SportDetailItemBean(
                            sportRunningData.avgHeart.dashIfZero(),
                            getString(R.string.heart_average_min)
                        )
                    )
                }
                showTargetValue()
            }
            3 -> {

                mItemList.add(
                    SportDetailItemBean(
                        getFormatTimeHHmmss(sportRunningData.duration),
                        getString(R.string.sport_time)
                    )
                )

                mItemList.add(
                    SportDetailItemBean(
                        sportRunningData.totalKcal.toString(),
                        getString(R.string.sport_run_cal)
                    )
                )


                mItemList.add(getSpeedOrSpaceItem(sportRunningData))

                mItemList.add(
                    SportDetailItemBean(
                        sportRunningData.totalSteps.toString(),
                        getString(R.string.sport_step)
                    )
                )
                if (sportRunningData.hrs.isNotEmpty()) {
                    mItemList.add(
                        SportDetailItemBean(
                            sportRunningData.avgHeart.dashIfZero(),
                            getString(R.string.heart_average_min)
                        )
                    )
                }

                showTargetValue()
            }
            //展示游泳样式
            4 -> {
                mItemList.add(
                    SportDetailItemBean(
                        getFormatTimeHHmmss(sportRunningData.duration),
                        getString(R.string.sport_time)
                    )
                )
                if (sportRunningData.sportType == 8 || sportRunningData.sportType == 6) {
                    mItemList.add(
                        SportDetailItemBean(
                            sportRunningData.totalKcal.toString(),
                            getString(R.string.sport_run_cal)
                        )
                    )
                }


                mItemList.add(
                    SportDetailItemBean(
                        SportFormatter.swimStrokeName(sportRunningData.swimStyle),
                        getString(R.string.sport_main_swim_style)
                    )
                )

                // Pace is worked out from a distance scaled by 10; see getSwimHourPace.
                mItemList.add(
                    SportDetailItemBean(
                        getSwimHourPace(sportRunningData),
                        getString(R.string.sport_ave_speed)
                    )
                )
                mItemList.add(
                    SportDetailItemBean(
                        sportRunningData.paddleCount.toString(),
                        getString(R.string.sport_paddle_frequency)
                    )
                )
                if (sportRunningData.sportType == 8 || sportRunningData.sportType == 6) {

                    mItemList.add(
                        SportDetailItemBean(
                            sportRunningData.swolf.toString(),
                            getString(R.string.sport_ave_swolf)
                        )
                    )
                    mItemList.add(
                        SportDetailItemBean(
                            sportRunningData.tripTimes.toString(),
                            getString(R.string.sport_trip_times)
                        )
                    )

                }
            }
            //展示跳绳样式
            5 -> {
                mItemList.add(
                    SportDetailItemBean(
                        getFormatTimeHHmmss(sportRunningData.duration),
                        getString(R.string.sport_time)
                    )
                )
                mItemList.add(
                    SportDetailItemBean(
                        sportRunningData.totalKcal.toString(),
                        getString(R.string.sport_run_cal)
                    )
                )
                if (sportRunningData.hrs.isNotEmpty()) {
                    mItemList.add(
                        SportDetailItemBean(
                            sportRunningData.avgHeart.dashIfZero(),
                            getString(R.string.heart_average_min)
                        )
                    )
                }

                //最长连跳次数
                if (sportRunningData.longestStreak >= 0) {
                    mItemList.add(
                        SportDetailItemBean(
                            sportRunningData.longestStreak.toString(),
                            getString(R.string.sport_most_continue_jump)
                        )
                    )
                }

                //平均速度
                val avgJump = sportRunningData.avgJump
                if (avgJump >= 0) {
                    mItemList.add(
                        SportDetailItemBean(
                            avgJump.toString(),
                            getString(R.string.sport_jump_rope_avg_speed)
                        )
                    )
                }

                //总跳绳个数
                if (sportRunningData.trippedCount >= 0) {
                    mItemList.add(
                        SportDetailItemBean(
                            sportRunningData.trippedCount.toString(),
                            getString(R.string.sport_triprope_count)
                        )
                    )
                }

                showTargetValue()
            }

            //展示划船机样式
            6 -> {
                mItemList.add(
                    SportDetailItemBean(
                        getFormatTimeHHmmss(sportRunningData.duration),
                        getString(R.string.sport_time)
                    )
                )
                if (sportRunningData.hrs.isNotEmpty()) {
                    mItemList.add(
                        SportDetailItemBean(
                            sportRunningData.avgHeart.dashIfZero(),
                            getString(R.string.heart_average_min)
                        )
                    )
                }
                if (sportRunningData.trashFrequencyList.isNotEmpty()) {
                    mItemList.add(
                        SportDetailItemBean(
                            sportRunningData.avgTrashFrequency.toString(),
                            getString(R.string.sport_rowing_machine_paddle_avg)
                        )
                    )
                }

                mItemList.add(
                    SportDetailItemBean(
                        sportRunningData.totalSteps.toString(),
                        getString(R.string.sport_rowing_machine_paddle)
                    )
                )
            }

            //展示椭圆机样式
            7 -> {
                mItemList.add(
                    SportDetailItemBean(
                        getFormatTimeHHmmss(sportRunningData.duration),
                        getString(R.string.sport_time)
                    )
                )
                if (sportRunningData.hrs.isNotEmpty()) {
                    mItemList.add(
                        SportDetailItemBean(
                            sportRunningData.avgHeart.dashIfZero(),
                            getString(R.string.heart_average_min)
                        )
                    )
                }

                mItemList.add(
                    SportDetailItemBean(
                        sportRunningData.totalSteps.toString(),
                        getString(R.string.sport_step)
                    )
                )

                if (sportRunningData.stepFrequencyList.isNotEmpty()) {
                    mItemList.add(
                        SportDetailItemBean(
                            sportRunningData.avgStep.toString(),
                            getString(R.string.sport_stride_frequency_avg)
                        )
                    )
                    val avgCadence = sportRunningData.avgCadence
                    mItemList.add(
                        SportDetailItemBean(
                            avgCadence.toString(),
                            getString(R.string.sport_elliptical_trainer_cadence_avg)
                        )
                    )
                }
            }
        }
    }

    /**
     * 获取游泳的平均配速
     */
    private fun getSwimHourPace(sportRunningData: SportRunningData): String {
        val formatPaceTime = SportFormatter.formatPaceTime(
            sportRunningData.duration,
            sportRunningData.totalDistance * 10
        )
        return formatPaceTime
    }

    /**
     * 展示目标值
     */
    private fun showTargetValue() {
        // Adds at most one "achieved/target" item. Nothing is added when targetValue is zero or
        // negative, or when targetType is outside 1 to 4. Comparing targetType.toString() lets the
        // string cases match whatever numeric type targetType has.
        sportRunningData?.apply {
            if (targetValue <= 0) return
            when (targetType.toString()) {
                //1-目标距离，2-目标时间，3-目标卡路里,4-目标步数
                //key 距离，value 运动里程
                "1" -> {
                    // Both numbers go through formatConverted, so the distance and the target are
                    // shown in the same unit as the label's unit name.
                    val key = totalDistance.formatConverted() +
                            "/" +
                            targetValue.formatConverted()
                    val distanceUnitName = getString(
                        R.string.sport_target_distance_km,
                        UnitConverter.getDistanceUnitName()
                    )
                    val value = SportDetailItemBean(key, distanceUnitName)
                    mItemList.add(value)
                }
                //key 时间，value 运动时间
                "2" -> {
                    // Elapsed minutes over the target, for example "30/45". targetValue.toInt()
                    // drops any fraction of the target.
                    val key = (duration / 60).toString() +
                            "/" +
                            targetValue.toInt().toString()
                    val durationUnitName = getString(R.string.sport_duration_min)
                    val value = SportDetailItemBean(key, durationUnitName)
                    mItemList.add(value)
                }

                //key 卡路里，value 卡路里
                "3" -> {
                    val key = totalKcal.toString() +
                            "/" +
                            targetValue.toInt().toString()
                    val kcalUnitName = getString(R.string.sport_target_cal_kcal)
                    val value = SportDetailItemBean(key, kcalUnitName)
                    mItemList.add(value)
                }
                //key 步数，value 步数
                "4" -> {
                    val key = totalSteps.toString() +
                            "/" +
                            targetValue.toInt().toString()
                    val stepUnitName = getString(R.string.sport_match_target_num_unit)
                    val value = SportDetailItemBean(key, stepUnitName)
                    mItemList.add(value)
                }

            }
        }
    }

    /**
     * 展示配速或速度
     */
    private fun getSpeedOrSpaceItem(sportRunningData: SportRunningData): SportDetailItemBean {
        return if (sportRunningData.sportType == 3) {
            SportDetailItemBean(
                getHourSpeed(sportRunningData),
                getString(R.string.sport_average_speed) +
                        "(${UnitConverter.getDistanceUnitName()}/${
                            getString(
                                R.string.common_unit_hour
                            )
                        })"
            )
        } else {
            SportDetailItemBean(
                getHourPace(sportRunningData),
                getString(R.string.sport_ave_speed)
            )
        }
    }

    /**
     * 获取时配速
     */
    private fun getHourPace(sportRunningData: SportRunningData): String {
        val formatPaceTime =
            SportFormatter.formatPaceTime(sportRunningData.duration, sportRunningData.totalDistance)
        return formatPaceTime
    }

    /**
     * 获取时速度
     */
    private fun getHourSpeed(sportRunningData: SportRunningData): String {
        // Uses the stored pace only when dataSource is 0 and pace is non-zero; otherwise the speed
        // is computed from duration and totalDistance.
        return if (sportRunningData.dataSource == 0 && sportRunningData.pace != 0) {
            SportFormatter.formatPace(sportRunningData.pace.toDouble())
        } else {
            SportFormatter.formatSpeed(
                sportRunningData.duration,
                sportRunningData.totalDistance
            )
        }
    }


    /**
     * 设置个人头像
     */
    private fun setPersonalPhoto(sex: Int) {
        // Sex 1 uses the boy placeholder and any other value the girl placeholder. The avatar is
        // read again from UserInfoManager and may be null, in which case the placeholder is shown.
        if (sex == 1) {
            ImageLoader.loadImage(
                mBinding.ivPhoto,
                UserInfoManager.getInstance().loadUserInfo()?.avatar,
                R.mipmap.common_photo_boy
            )
        } else {
            ImageLoader.loadImage(
                mBinding.ivPhoto,
                UserInfoManager.getInstance().loadUserInfo()?.avatar,
                R.mipmap.common_photo_girl
            )
        }
    }

    /**
     * Redraws every section from sportRunningData: type title, heart-zone state, headline figure,
     * header heart and pace values, start time, metric grid, charts and the fitness card. It is
     * called once on the running path and again for each detail result.
     */
    private fun refreshData() {
        sportRunningData?.apply {
            //体育类型
            mBinding.tvSportType.text =
                getString(SportTypeManager.getSportTypeData(this.sportType).title)
            // Must come before setPieChart further down, which reads the percentages this call
            // fills in.
            sportHeartrateState.setHeartrateState(this.hrs)

            //展示距离
            when (SportTypeManager.getSportShowType(
                this.sportType
            )) {
                // Show types without a distance headline kcal (or count for jump rope) and switch
                // to the no-track layout. Show type 2 has no case here, so the headline keeps its
                // earlier text.
                0 -> {
                    mBinding.tvSportDistanceValue.text =
                        this.totalKcal.toString()
                    mBinding.tvSportDistanceUnit.text = getString(R.string.sport_kcal)
                    showNoGpsView(this)
                }
                1 -> {
                    if (this.totalDistance == 0f) {
                        mBinding.tvSportDistanceValue.text =
                            this.totalKcal.toString()
                        mBinding.tvSportDistanceUnit.text = getString(R.string.sport_kcal)
                        showNoGpsView(this)
                    } else {
                        mBinding.tvSportDistanceValue.text =
                            this.totalDistance.formatConverted()
                        mBinding.tvSportDistanceUnit.text =
                            UnitConverter.getDistanceUnitName()
                        isNoPath = false
                        // A track makes the top area 350dp tall. Drawing waits for onMapReady when
                        // the map is not ready yet.
                        setTopSpaceHeight(350.dpToPx().toInt())
                        if (isMapRead) {
                            showSportMapPath()
                        }
                    }
                }
                3, 4 -> {
                    mBinding.tvSportDistanceValue.text =
                        this.totalDistance.formatConverted()
                    mBinding.tvSportDistanceUnit.text = UnitConverter.getDistanceUnitName()
                    // Show types 3 and 4 always headline distance, but fall back to the no-track
                    // layout when there are no GPS points.
                    if (this.points.isNotEmpty()) {
                        isNoPath = false
                        setTopSpaceHeight(350.dpToPx().toInt())
                        if (isMapRead) {
                            showSportMapPath()
                        }
                    } else {
                        showNoGpsView(this)
                    }
                }
                5 -> {
                    mBinding.tvSportDistanceValue.text =
                        this.totalSteps.toString()
                    mBinding.tvSportDistanceUnit.text = getString(R.string.sport_num_unit)
                    showNoGpsView(this)
                }
                6, 7 -> {
                    mBinding.tvSportDistanceValue.text =
                        this.totalKcal.toString()
                    mBinding.tvSportDistanceUnit.text = getString(R.string.sport_kcal)
                    showNoGpsView(this)
                }
            }

            //平均心率
            mBinding.tvAverageHeartValue.text = this.avgHeart.dashIfZero()

            //最大心率
            mBinding.tvMostHeartValue.text =
                this.getMaxSportHeartRate().dashIfZero()

            //最快配速
            mBinding.tvMostSpeedValue.text =
                SportValueFormatter.formatMinSpeed(
                    getMinSportSpeed()
                )

            //完成时间
            mBinding.tvSportCompleteTime.text = DateFormatter.formatTime(
                this.startTime * 1000L,
                SimpleDateFormat(getString(R.string.sport_yyyyMMDDHHmm)),
                0L,
                1
            )

        }
        //展示有效数据
        showAvailableData()

        //展示适配器
        initRecycler()

        // Heart charts and the feedback row replace each other: heart data shows the heart
        // section, and no heart data shows the feedback link.
        sportRunningData?.let {
            if (it.hrs.isNotEmpty()) {
                mBinding.clsHeart.visible()
                mBinding.llFeedback.gone()
                //画心率分布图
                setHeartLineChart()

                //饼状图
                setPieChart()
            } else {
                mBinding.clsHeart.gone()
                mBinding.llFeedback.visible()
            }

            //画速度分布图
            setSpeedLineChart()

            // The speed and fitness sections hide themselves when their data is missing.
            setCardioCapacityLevelChart()
        }


    }


    /**
     * The card shows only when maxMet is positive. Without user info, the age defaults to 18 and
     * the sex to 1 (male). The level text, level bands and colour all come from MaxMetTable for
     * that age, sex and maxMet.
     */
    @SuppressLint("StringFormatMatches")
    private fun setCardioCapacityLevelChart() {
        sportRunningData?.let {
            if (it.maxMet > 0) {
                mBinding.cslCardioCapacityLevel.visibility = View.VISIBLE
                val age = UserInfoManager.getInstance().loadUserInfo()?.age ?: 18
                val sex = UserInfoManager.getInstance().loadUserInfo()?.sex ?: 1
                val levelResId =
                    MaxMetTable.findStateRes(age, sex, it.maxMet)
                val epocStr = resolveString(this, levelResId)

                val sexTip = if (sex == 1) {
                    getString(R.string.sport_male)
                } else {
                    getString(R.string.sport_female)
                }
                mBinding.tvCardioCapacityLevel.text =
                    String.format(getString(R.string.sport_max_met_msg, sexTip, epocStr))
                mBinding.tvCardioCapacityLevelMsg.text = epocStr
                val levels = MaxMetTable.findState(
                    age, sex,
                    it.maxMet
                )
                val colorResId =
                    MaxMetTable.findColor(
                        age, sex,
                        it.maxMet
                    )
                mBinding.chartProgress.setLevels(levels)

                mBinding.tvCardioCapacityLevel.text =
                    it.maxMet.toString()

                mBinding.tvCardioCapacityLevelMsg.setTextColor(
                    ColorUtils.getColor(colorResId)
                )

            } else {
                mBinding.cslCardioCapacityLevel.visibility = View.GONE
            }
        }

    }

    /**
     * 设置心率曲线
     */
    private fun setHeartLineChart() {
        // Passes a copy of hrs, the peak heart rate and the duration to the chart.
        sportRunningData?.let {
            mBinding.lineChartHeart.setLineData(
                it.hrs.toMutableList(),
                it.getMaxSportHeartRate(),
                it.duration,
                40
            )
        }
    }

    /**
     * 设置饼状图
     */
    private fun setPieChart() {
        //心率区间百分比
        mBinding.tvDecompressionPercentValue.text =
            getString(
                R.string.common_percent_value,
                sportHeartrateState.decompressionPercent.toString()
            )
        mBinding.tvFatBurningPercentValue.text =
            getString(
                R.string.common_percent_value,
                sportHeartrateState.fatBurningPercent.toString()
            )
        mBinding.tvLungPercentValue.text =
            getString(R.string.common_percent_value, sportHeartrateState.lungPercent.toString())
        mBinding.tvAnaerobicPercentValue.text =
            getString(
                R.string.common_percent_value,
                sportHeartrateState.anaerobicPercent.toString()
            )
        mBinding.tvLimitPercentValue.text =
            getString(R.string.common_percent_value, sportHeartrateState.limitPercent.toString())

        val arrayList = listOf(
            ColorItem(getColor(R.color.color_45A5FF), sportHeartrateState.decompressionPercent),
            ColorItem(getColor(R.color.color_41BA41), sportHeartrateState.fatBurningPercent),
            ColorItem(getColor(R.color.color_FFBF00), sportHeartrateState.lungPercent),
            ColorItem(getColor(R.color.color_FF7500), sportHeartrateState.anaerobicPercent),
            ColorItem(getColor(R.color.color_E02D2F), sportHeartrateState.limitPercent),

            )
        mBinding.percentView.setPieData(
            arrayList
        )
    }


    /**
     * Chooses by raw sportType, which the code's comments label as jump rope (21), swimming (6,
     * 8), elliptical (134) and rowing (135). It runs after refreshData, so for these types it
     * replaces the fastest-pace text in tvMostSpeedValue. Each branch hides the section when its
     * list is empty, and every other type hides it.
     */
    fun setSpeedLineChart() {

        sportRunningData?.let {
            mBinding.cslSpeed.visibility = View.VISIBLE
            when (it.sportType) {
                //跳绳
                21 -> {
                    mBinding.tvAverageSpeedText.text = getString(R.string.sport_jump_rope_speed)
                    mBinding.tvAverageSpeedValueText.text =
                        getString(R.string.sport_jump_rope_avg_speed)
                    mBinding.tvMostSpeedValueText.text = getString(R.string.sport_jump_rope_max_speed)
                    if (it.jumpSpeedList.isNotEmpty()) {
                        mBinding.cslSpeed.visible()

                        val speedList = it.jumpSpeedList
                        val avgSpeed = it.avgJump
                        // maxOrNull() ?: 0 keeps an empty list from giving null; that case cannot
                        // occur here because of the isNotEmpty check above.
                        val maxSpeed = it.jumpSpeedList.maxOrNull() ?: 0
                        mBinding.tvAverageSpeedValue.text = avgSpeed.toString()
                        mBinding.tvMostSpeedValue.text = maxSpeed.toString()
                        mBinding.sportSpeedView.setLineData(
                            speedList,
                            maxSpeed,
                            it.duration,
                            1
                        )
                    } else {
                        mBinding.cslSpeed.gone()
                    }
                }
                //游泳
                6, 8 -> {
                    mBinding.tvAverageSpeedText.text = getString(R.string.sport_swim_swolf)
                    mBinding.tvAverageSpeedValueText.text = getString(R.string.sport_swim_swolf_avg)
                    mBinding.tvMostSpeedValueText.text = getString(R.string.sport_swim_swolf_best)
                    if (it.swimEfficiencyList.isNotEmpty()) {
                        mBinding.cslSpeed.visible()

                        val speedList = it.swimEfficiencyList
                        val avgSpeed = it.swolf
                        val maxSpeed = it.swimEfficiencyList.maxOrNull() ?: 0
                        mBinding.tvAverageSpeedValue.text = avgSpeed.toString()
                        mBinding.tvMostSpeedValue.text = maxSpeed.toString()
                        mBinding.sportSpeedView.setLineData(
                            speedList,
                            maxSpeed,
                            it.duration,
                            1
                        )
                    } else {
                        mBinding.cslSpeed.gone()
                    }
                }
                //椭圆机
                134 -> {
                    mBinding.tvAverageSpeedText.text =
                        getString(R.string.sport_elliptical_trainer_cadence)
                    mBinding.tvAverageSpeedValueText.text =
                        getString(R.string.sport_elliptical_trainer_cadence_avg)
                    mBinding.tvMostSpeedValueText.text =
                        getString(R.string.sport_elliptical_trainer_cadence_max)

                    if (it.stepFrequencyList.isNotEmpty()) {
                        mBinding.cslSpeed.visible()
                        val speedList = it.stepFrequencyList
                        val avgSpeed = it.avgCadence
                        // Step frequency is halved for both the maximum and the plotted points,
                        // with integer division; for example, [120, 151] plots [60, 75] with a
                        // maximum of 75.
                        val maxSpeed = (it.stepFrequencyList.maxOrNull() ?: 0) / 2
                        mBinding.tvAverageSpeedValue.text = avgSpeed.toString()
                        mBinding.tvMostSpeedValue.text = maxSpeed.toString()

                        mBinding.sportSpeedView.setLineData(
                            speedList.map {
                                it / 2
                            }.toMutableList(),
                            maxSpeed,
                            it.duration,
                            1
                        )
                    } else {
                        mBinding.cslSpeed.gone()
                    }
                }
                //划船机
                135 -> {
                    mBinding.tvAverageSpeedText.text =
                        getString(R.string.sport_rowing_machine_paddle)
                    mBinding.tvAverageSpeedValueText.text =
                        getString(R.string.sport_rowing_machine_paddle_avg)
                    mBinding.tvMostSpeedValueText.text =
                        getString(R.string.sport_rowing_machine_paddle_max)
                    if (it.trashFrequencyList.isNotEmpty()) {
                        mBinding.cslSpeed.visible()
                        val speedList = it.trashFrequencyList
                        val avgSpeed = it.avgTrashFrequency
                        val maxSpeed = it.trashFrequencyList.maxOrNull() ?: 0
                        mBinding.tvAverageSpeedValue.text = avgSpeed.toString()
                        mBinding.tvMostSpeedValue.text = maxSpeed.toString()

                        mBinding.sportSpeedView.setLineData(
                            speedList,
                            maxSpeed,
                            it.duration,
                            1
                        )
                    } else {
                        mBinding.cslSpeed.gone()
                    }
                }
                else -> {
                    mBinding.cslSpeed.gone()
                }
            }

        }
    }


    /**
     * 设置顶部隐藏的高度
     */
    private fun setTopSpaceHeight(topSpace: Int) {
        scrollHideHeight = topSpace
        val viewShaderLayoutParam = mBinding.viewShader.layoutParams
        viewShaderLayoutParam.height = topSpace
        mBinding.viewShader.layoutParams = viewShaderLayoutParam
    }

    /**
     * 设置无距离的样子
     */
    private fun showNoGpsView(data: SportRunningData) {
        mBinding.vTopBg.setBackgroundColor(getColor(R.color.transparent))//设置背景为透明
        isNoPath = true
        mBinding.rlMapView.gone()
        mBinding.ivMode.gone()
        mBinding.ivNoDistance.visible()
        setTopSpaceHeight(100.dpToPx().toInt())
        showSuperTypeImg(data.superType)

    }

    /**
     * 展示运动轨迹
     */
    private fun showSportMapPath() {
        iMap?.sportDetailMapControl?.let { sportMapControl ->
            sportRunningData?.let { data ->
                if (data.points?.isNotEmpty() == true) {
                    mBinding.rlMapView.visible()
                    mBinding.mapPathView.invisible()

                    if (isShowSportPath) return
                    isShowSportPath = true
                    SportLogger.info(
                        logTag(),
                        "运动记录gps详情数据：" + data.points.toString()
                    )
                    SportLogger.info(
                        logTag(),
                        "运动记录gps详情数据size： " + data.points?.size + "  coordType: " + CoordTypeUtil.withId(
                            data.coordType
                        )
                    )
                    data.points?.let {
                        // The filtered track and this activity, which implements
                        // OnMapLoadListener, are passed to the map control for drawing.
                        sportMapControl.drawSportPath(
                            TrackPointFilter.filterTrackPoints(
                                it
                            ), this
                        )
                    }
                    return
                }
            }
        }
        mBinding.rlMapView.visibility = View.GONE
    }

    /**
     * 仅展示无背景运动轨迹
     */
    private fun showSportPathNoBg() {
        iMap?.sportDetailMapControl?.let { sportMapControl ->
            sportRunningData?.let { data ->
                if (data.points?.isNotEmpty() == true) {
                    mBinding.rlMapView.invisible()
                    mBinding.mapPathView.visible()

                    sportRunningData?.let {
                        //提供处理后的
                        it.points?.let {

                            mBinding.mapPathView.setData(
                                iMap!!.sportDetailMapControl.getViewPointFromLatLngPoint(
                                    TrackPointFilter.filterTrackPoints(it)
                                )
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * 展示运动数据列表
     */
    private fun initRecycler() {
        mAdapter = SportDetailAdapter(mItemList)
        val recyclerView = mBinding.rcvSportData
        val layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mAdapter
    }


    /**
     * 展示无距离运动的图片
     */
    private fun showSuperTypeImg(superType: Int) {
        mBinding.ivNoDistance.setImageResource(
            R.drawable.sport_img_sport_empty
        )
    }


    /**
     * 合并截屏图片
     */
    private fun mergeBitmap(
        bit1: Bitmap,
        bit2: Bitmap
    ): Bitmap {
        val bitmap = Bitmap.createBitmap(
            bit1.width,
            bit1.height + bit2.height - (70.dpToPx()).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(bit1, 0f, 0f, null)
        canvas.drawBitmap(bit2, 0f, bit1.height - 50.dpToPx(), null)
        return bitmap
    }

    /**
     * Opens a new dialog for each share unless the previous one is still visible. Each click
     * re-captures the dialog's own image. Types 6 to 10 first save it to the file name the dialog
     * creates; the others pass the bitmap directly to ShareManager.
     */
    private fun showShareDialog() {
        mShareDialog?.let {
            //防止重复弹出
            if (it.isVisible) {
                return
            }
        }

        mShareDialog = SportShareDialog.newInstance(
            UserInfoManager.getInstance().loadUserInfo(), mShareBitmap, true
        ).setItemClickListener { shareModel ->
            val bitmap = mShareDialog!!.captureShareImage()
            when (shareModel.type) {
                1 -> {
                    ShareManager.getInstance()
                        .shareBitmapToSession(bitmap, shareResultListener);
                }
                2 -> {
                    ShareManager.getInstance()
                        .shareBitmapToTimeline(bitmap, shareResultListener);
                }
                3 -> {
                    ShareManager.getInstance()
                        .shareBitmapToQq(bitmap, shareResultListener);
                }
                4 -> {
                    ShareManager.getInstance()
                        .shareBitmapToQzone(bitmap, shareResultListener);
                }
                5 -> {
                    ShareManager.getInstance()
                        .shareBitmapToWeibo(bitmap, shareResultListener);
                }
                // Saves to a file and shares that file to one fixed app package through
                // ShareManager.
                7 -> {
                    val mergeBitmapPath = mShareDialog!!.createShareFileName()
                    BitmapUtils.saveBitmap(bitmap, mergeBitmapPath)
                    ShareManager.getInstance().shareFileToPackage(
                        mergeBitmapPath,
                        "com.facebook.katana",
                        shareResultListener
                    );
                }
                // Saving to the gallery: on success the media scanner is told about the new file,
                // a toast is shown and the dialog closes; on failure only a toast is shown.
                10 -> {
                    val mergeBitmapPath = mShareDialog!!.createShareFileName()
                    if (BitmapUtils.saveBitmap(bitmap, mergeBitmapPath)) {
                        BitmapUtils.notifyGallery(
                            HyApplication.getContext(),
                            mergeBitmapPath
                        )
                        ToastViewUtils.showToastResource(R.string.sport_download_success)
                        mShareDialog!!.dismiss()
                    } else {
                        ToastViewUtils.showToastResource(R.string.sport_download_failed)
                    }
                }
                6 -> {
                    val mergeBitmapPath = mShareDialog!!.createShareFileName()
                    BitmapUtils.saveBitmap(bitmap, mergeBitmapPath)
                    ShareManager.getInstance().shareFileOther(
                        mergeBitmapPath,
                        shareResultListener
                    );

                }
                8 -> {
                    val mergeBitmapPath = mShareDialog!!.createShareFileName()
                    BitmapUtils.saveBitmap(bitmap, mergeBitmapPath)
                    ShareManager.getInstance().shareFile(
                        mergeBitmapPath,
                        shareResultListener
                    );

                }

                9 -> {
                    val mergeBitmapPath = mShareDialog!!.createShareFileName()
                    BitmapUtils.saveBitmap(bitmap, mergeBitmapPath)

                    ShareManager.getInstance().shareFileDirect(
                        mergeBitmapPath
                    )
                }
            }
        }
        mShareDialog?.setOnDismissListener {

        }
        mShareDialog?.show(supportFragmentManager, null)
    }

    /**
     * The getter builds a new callback object on every access, so each share call gets its own
     * listener.
     */
    private val shareResultListener: OnShareResultListener
        get() = object : ShareResultCallback() {
            override fun onFailed(e: Exception) {
                super.onFailed(e)
                // Only this exact failure message gives the app-not-installed toast; every other
                // failure gives the generic one.
                if (TextUtils.equals(e.message, "The application is not install")) {
                    ToastViewUtils.showToastResource(R.string.sport_app_not_install)
                } else {
                    ToastViewUtils.showToastResource(R.string.sport_share_failed)
                }
            }

            // Closes the share dialog after a successful share when one is still held.
            override fun onSuccess() {
                super.onSuccess()
                ToastViewUtils.showToastResource(R.string.sport_share_success)
                mShareDialog ?: return
                mShareDialog!!.dismiss()
            }
        }


}
