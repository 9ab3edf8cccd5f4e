/*
 * Runs the live workout screen on the phone. Four seconds after start it begins a one-second timer
 * that adds to sportDuration while running, or to pauseTime while paused. Location fixes go to the
 * view model, which calls back through the IDataListerer methods; those callbacks refresh the
 * tiles, the top value, the target progress bar and the voice prompts. Ending goes through
 * checkSport when the user ends on the phone, or checkSportFromWatch after watch data is merged.
 * Each either shows a continue-or-finish dialog, closes without saving, or calls sportRealFinish,
 * which fills SportRunningData, puts it in SportCache and opens the detail screen. isRunning,
 * isRealFinish, isClickFromPhone and SportCache's sportType, sportTargetType and sportScene are
 * the state these paths share.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.haylou.app.HyApplication
import com.caldatro.hayloufun.sport.bean.CoordType
import com.caldatro.haylou.manager.DeviceManager
import com.caldatro.hayloufun.sport.adapter.SportRunningAdapter
import com.caldatro.hayloufun.sport.bean.SportDetailItemBean
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.bean.SportTargetSettingBean
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.data.manager.SportDataManager
import com.caldatro.hayloufun.sport.gps.GPSSignal
import com.caldatro.hayloufun.sport.map.MapFactory
import com.caldatro.hayloufun.sport.tts.TTSControl
import com.caldatro.hayloufun.sport.view.SportEndImgView
import com.caldatro.hayloufun.sport.viewmodel.SportStartViewModel
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.formatConverted
import com.caldatro.lib_common.ktx.formatWeightDisplay
import com.caldatro.lib_common.ktx.parseFloatSafe
import com.caldatro.lib_common.ktx.parseIntSafe
import com.caldatro.lib_common.ktx.setGone
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.lib_common.ktx.toJsonString
import com.caldatro.lib_common.utils.ContextHolder
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.PermissionUtils
import com.caldatro.lib_common.utils.UnitConverter
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.SportData
import gps.signal.GpsSignalClassifier
import app.media.DurationFormatter
import app.media.SportFormatter
import app.media.SportLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import res.DrawableRes2
import res.StringRes2

@Route(path = "/sport/SportStartActivity")
class SportStartActivity : AbsSportLocateActivity(), SportStartViewModel.IDataListerer {
    /**
     * Seconds of active exercise, not milliseconds: each timer tick adds countDownInterval / 1000
     * only while isRunning is true, so paused time never enters it. completeSportData copies it
     * into the saved record's duration.
     */
    var sportDuration = 0L
    var sportTargetValue = ""

    /**
     * Null until timeStart creates it four seconds after launch; cancelled when the pause limit is
     * reached and cancelled and cleared in onDestroy.
     */
    var sportCountDownTimer: SportCountDownTimer? = null
    /**
     * Read from the KEY_IS_FROM_TARGET intent extra in initTargetValue; it controls whether the
     * target bar is shown, whether it is updated, and whether target voice prompts are checked.
     */
    var isFromTarget = false
    var mSportTitle = ""
    var sportDialog: CommonDialog? =
        null
    /**
     * Set by every path that ends the screen. Once true, onSportState ignores further watch state
     * and dataDelayedAction no longer calls sportRealFinish, so the detail page is opened at most
     * once from that fallback.
     */
    private var isRealFinish = false

    lateinit var mAdapter: SportRunningAdapter

    // 需要展示的数据集合
    var dataMap = hashMapOf<String, SportDetailItemBean>()
    /**
     * The same SportDetailItemBean objects sit in mItemList, which sets tile order in the grid,
     * and in dataMap, keyed by the TYPE_* constants. onSportDataChanged writes values only through
     * dataMap, so a tile that must update has to be added to both.
     */
    var mItemList = arrayListOf<SportDetailItemBean>()


    /**
     * Together with isSpeakTarget, makes the half-target and full-target announcements play at
     * most once each for the life of this screen.
     */
    private var isSpeakHalfTarget = false

    /**
     * Seconds spent paused, summed over every pause; continueSport never resets it, so the
     * auto-finish limit applies to total pause time. For example, 30 paused minutes followed later
     * by another 90 reach the 120-minute limit.
     */
    var pauseTime = 0L

    /**
     * Set when the user ends the workout on the phone; the watch-driven finish paths then skip
     * their spoken finish prompt, because the phone path has already spoken it.
     */
    private var isClickFromPhone = false

    /**
     * Scale for the distance progress bar: both the target and the progress are multiplied by
     * 1000. A target of 5.0 gives max 5000, and a distance of 2.345 gives progress 2345, which
     * keeps three decimals in an Int bar.
     */
    private val DISTANCE_TARGET_SPAN = 1000

    // 暂停超过该时长（秒）自动结束运动
    var autoFinishDuration = 120 * 60// 120min

    /**
     * Length of one timer run; onFinish restarts the timer, so ticks continue after this span.
     */
    val millisInFuture = 24 * 60 * 60 * 1000L//24小时
    /**
     * Tick period in milliseconds. Each tick adds countDownInterval / 1000 seconds with integer
     * division, so 1000 adds one second per tick, and any value below 1000 would add 0.
     */
    var countDownInterval = 1000L
    /**
     * Routes each timer tick either to sportDuration or to pauseTime and is sent with every
     * location fix. startSport and continueSport set it to true; pause and finish paths set it to
     * false.
     */
    var isRunning = true //运动是否再进行中
    /**
     * Next whole distance mark to announce, in the display unit. It starts at 1 and grows by one
     * per announcement, so one data update announces at most one mark even if the distance jumped
     * past several.
     */
    private var integerDistance = 1

    /**
     * The TYPE_* strings are dataMap keys for the tiles; KEY_IS_FROM_TARGET and KEY_TARGET_TYPE
     * are the intent extras that initTargetValue reads.
     */
    companion object {
        const val KEY_IS_FROM_TARGET = "key_is_from_target"
        const val KEY_TARGET_TYPE = "key_target_type"
        const val KEY_SPORT_TYPE = "key_sport_type"//运动类型
        const val TYPE_HEARTRATE = "heartrate"
        const val TYPE_STEP = "step"
        const val TYPE_SPEED = "speed"
        const val TYPE_SPACE = "space"
        const val TYPE_DISTANCE = "distance"
        const val TYPE_CAL = "cal"
    }

    /**
     * Replaced by SportCache.sportType in initView. The value selects the tiles, the title,
     * whether the GPS views and location tracking are used (types 21 and 5 skip them), and the
     * finish rule used for scene 4.
     */
    var sportType = 1

    /**
     * Called by the base class for each fix. It posts the accuracy to MapFactory.floatLiveData,
     * which initData observes to redraw the GPS icon; postValue also works off the main thread. It
     * then passes the fix, the current sportDuration and isRunning to the view model.
     */
    override fun parseLocationData(
        location: Location,
        latitude: Double,
        longitude: Double
    ) {
        SportLogger.debugMessage("onLocationChanged:duration $sportDuration  latitude: $latitude ,longitude: $longitude ,accuracy: ${location.accuracy}, speed:${location.speed}")
        // 发送GPS变化的通知
        MapFactory.floatLiveData.postValue(location.accuracy)
        mViewModel.onLocationChanged(
            location,
            latitude,
            longitude,
            location.accuracy,
            location.speed,
            sportDuration,
            isRunning,
            location.time
        )
    }


    /**
     * 检查是否达到相应的里程
     */
    private fun checkIntegerDistance(sportData: SportRunningData) {
        // Runs only when the distance-speech preference is on. The distance is compared after
        // formatConverted, so it is measured in the user's display unit. For example, with
        // integerDistance at 1 and a formatted value of "1.02", it speaks the mark "1" plus the
        // unit and the elapsed time, then integerDistance becomes 2.
        if (SpUtils.getBoolean("sport_key_is_km_speech")
        ) {
            val formatConverted = sportData.totalDistance.formatConverted()
            if (formatConverted.parseFloatSafe() >= integerDistance) {
                TTSControl.getInstanceLazy().startSpeak(
                    getString(
                        StringRes2.sport_speak_integer_distance,
                        "$integerDistance${UnitConverter.getDistanceUnitName()}",
                        getSpeakSportDuration()
                    )
                )
                integerDistance++
            }
        }
    }

    /**
     * Distance-mark prompts are checked on every data update; target prompts are checked only when
     * the screen was opened with a target.
     */
    private fun checkSpeak(sportData: SportRunningData) {
        checkIntegerDistance(sportData)
        if (!isFromTarget) {
            return
        }
        //目标语音播放功能
        checkSportTarget(sportData)
    }

    /**
     * Runs on the main thread after watch data has been merged. It applies the same thresholds per
     * sportScene as checkSport but shows no dialog: data that is too short closes the screen
     * without the detail page, and anything else goes to sportFinishFromWatch. Nothing happens if
     * sportRunningData is null.
     */
    private fun checkSportFromWatch() {
        LogUtil.debugWithTag(
            logTag(this),
            "checkSportFromWatch sportRunningData:${mViewModel.sportRunningData?.toJsonString()}"
        )
        mViewModel.sportRunningData?.let { sportRunningData ->
            when (SportCache.sportScene) {
                1, 3 -> {
                    // In scenes 1 and 3 only duration counts; anything under 120 seconds is
                    // dropped.
                    if (sportRunningData.duration < 2 * 60) {
                        LogUtil.debugWithTag(logTag(this), "运动完成")
                        isRealFinish = true
                        isRunning = false
                        TTSControl.getInstanceLazy().startSpeak(ContextHolder.getString(StringRes2.sport_tts_finish_sport), 4)
                        finish()
                    } else {
                        sportFinishFromWatch()
                    }
                }

                2 -> {
                    // Scene 2 needs at least 60 seconds and totalDistance × 1000 ≥ 100, that is a
                    // totalDistance of at least 0.1.
                    if (sportRunningData.duration >= 60 && (sportRunningData.totalDistance * 1000 >= 100f)) {
                        sportFinishFromWatch()
                    } else {
                        isRealFinish = true
                        isRunning = false
                        TTSControl.getInstanceLazy().startSpeak(ContextHolder.getString(StringRes2.sport_tts_finish_sport), 4)
                        finish()
                    }
                }

                4 -> {
                    SportLogger.info(
                        logTag(this),
                        "SPORT_BY_WATCH_HONNOR 运动结束 sportType$sportType duration${sportRunningData.duration}" +
                                "  totalDistance${sportRunningData.totalDistance}" +
                                " totalKcal:${sportRunningData.totalKcal}" +
                                " deviceDistance:${sportRunningData.deviceDistance}"
                    )
                    // Type 21 is judged by step count instead of distance; fewer than 10 is not
                    // saved.
                    if (sportType == 21) {
                        if (sportRunningData.step < 10) {
                            SportLogger.info(logTag(this), "SPORT_BY_WATCH_HONNOR sportFinish 运动没达到保存数据的条件")
                            isRealFinish = true
                            isRunning = false
                            if (!isClickFromPhone) {
                                TTSControl.getInstanceLazy().startSpeak(ContextHolder.getString(StringRes2.sport_tts_finish_sport), 4)
                            }
                            finish()
                        } else {
                            SportLogger.info(logTag(this), "SPORT_BY_WATCH_HONNOR sportFinishFromWatch")
                            sportFinishFromWatch()
                        }
                    } else {
                        // Uses the larger of the phone-tracked totalDistance and the device's
                        // deviceDistance. For example, 0.05 and 0.12 give 120, which is not below
                        // 100, so the workout is saved.
                        if ((sportRunningData.totalDistance.coerceAtLeast(
                                sportRunningData.deviceDistance
                            )) * 1000 < 100f
                        ) {
                            isRealFinish = true
                            isRunning = false
                            if (!isClickFromPhone) {
                                TTSControl.getInstanceLazy().startSpeak(ContextHolder.getString(StringRes2.sport_tts_finish_sport), 4)
                            }
                            finish()
                        } else {
                            sportFinishFromWatch()
                        }
                    }
                }
            }
        }
    }

    /**
     * The target value is the text in SportCache.sportTargetType.value, parsed as a float. For
     * type "2" the value is in minutes: the half prompt fires at value × 30 seconds and the full
     * prompt at value × 60, so "30" gives 900 s and 1800 s. Both prompts can fire in the same call
     * if one update crosses both marks.
     */
    private fun checkSportTarget(sportData: SportRunningData) {
        val sportTargetType = SportCache.sportTargetType
        when (sportTargetType.type) {
            "1" -> {//目标距离
                if (!isSpeakHalfTarget && sportData.totalDistance
                    >= (sportTargetType.value.parseFloatSafe() / 2)
                ) {
                    TTSControl.getInstanceLazy()
                        .startSpeak(getString(StringRes2.sport_complete_half_target), 5)
                    isSpeakHalfTarget = true
                }
                if (!isSpeakTarget && sportData.totalDistance
                    >= (sportTargetType.value.parseFloatSafe())
                ) {
                    TTSControl.getInstanceLazy()
                        .startSpeak(getString(StringRes2.sport_complete_target), 6)
                    isSpeakTarget = true
                }
            }
            "2" -> {//目标时间
                if (!isSpeakHalfTarget && sportDuration >=
                    (sportTargetType.value.parseFloatSafe() * 30)
                ) {
                    TTSControl.getInstanceLazy()
                        .startSpeak(getString(StringRes2.sport_complete_half_target), 5)
                    isSpeakHalfTarget = true
                }
                if (!isSpeakTarget && sportDuration >= (sportTargetType.value.parseFloatSafe() * 60)) {
                    TTSControl.getInstanceLazy()
                        .startSpeak(getString(StringRes2.sport_complete_target), 6)
                    isSpeakTarget = true
                }
            }
            "3" -> {//目标卡路里
                if (!isSpeakHalfTarget && sportData.totalKcal >= (sportTargetType.value.parseFloatSafe() / 2)) {
                    TTSControl.getInstanceLazy()
                        .startSpeak(getString(StringRes2.sport_complete_half_target), 5)
                    isSpeakHalfTarget = true
                }
                if (!isSpeakTarget &&
                    sportData.totalKcal >= (sportTargetType.value.parseFloatSafe())
                ) {
                    TTSControl.getInstanceLazy()
                        .startSpeak(getString(StringRes2.sport_complete_target), 6)
                    isSpeakTarget = true
                }
            }
            "4" -> {//目标步数
                if (!isSpeakHalfTarget && sportData.totalSteps >= (sportTargetType.value.parseFloatSafe() / 2)) {
                    TTSControl.getInstanceLazy()
                        .startSpeak(getString(StringRes2.sport_complete_half_target), 5)
                    isSpeakHalfTarget = true
                }
                if (!isSpeakTarget &&
                    sportData.totalSteps >= (sportTargetType.value.parseFloatSafe())
                ) {
                    TTSControl.getInstanceLazy()
                        .startSpeak(getString(StringRes2.sport_complete_target), 6)
                    isSpeakTarget = true
                }
            }
        }
    }

    /**
     * Full-target counterpart of isSpeakHalfTarget: once set, the target-reached prompt is not
     * spoken again.
     */
    private var isSpeakTarget = false
    /**
     * Finalises the record just before navigation. It copies sportType, the target type and value,
     * sportDuration and the end time in epoch seconds, replaces the track points with the helper's
     * locationPoints, and sets the GPS coordinate type and the current device address. Every step
     * is skipped when sportRunningData is null.
     */
    private fun completeSportData() {
        val sportRunningData = mViewModel.sportRunningData
        sportRunningData?.sportType = sportType
        sportRunningData?.setSuperType()
        sportRunningData?.calAvgHeartAvgJump()
        sportRunningData?.targetType = SportCache.sportTargetType.type.parseIntSafe()
        sportRunningData?.targetValue = SportCache.sportTargetType.value.parseFloatSafe()
        sportRunningData?.duration = sportDuration
        sportRunningData?.endTime = System.currentTimeMillis() / 1000
        // Clearing before addAll makes the saved points exactly the helper's list rather than that
        // list appended to points already in the record.
        sportRunningData?.points?.clear()
        sportRunningData?.points?.addAll(mViewModel.sportRepository.mSportHelper.locationPoints)
        sportRunningData?.coordType = CoordType.GPS.id
        sportRunningData?.bleAddress = WatchDataHelper.getCurDeviceAddressObServer().value
        SportLogger.info(logTag(this), "completeSportData sportRunningData ${mViewModel.sportRunningData?.toJsonString()}")
    }

    /**
     * Fallback that saves and opens the detail page only if no other path has ended the screen.
     * sportFinishFromPhone calls it after a 10-second wait, and sportFinishFromWatch calls it at
     * once.
     */
    private fun dataDelayedAction() {
        if (!isRealFinish) {
            sportRealFinish()
        }
    }

    /**
     * Splits sportDuration, in seconds, into hours, minutes and remaining seconds for speech. For
     * example, 3725 gives 1 hour, 2 minutes and 5 seconds; 125 has no hour part and gives 2
     * minutes and 5 seconds.
     */
    private fun getSpeakSportDuration(): String {
        val millisecond = (sportDuration % 60)
        val minute = (sportDuration / 60 % 60)
        val hour = sportDuration / 3600
        return if (hour > 0) {
            "$hour${getString(StringRes2.common_unit_hour)}$minute${getString(StringRes2.minute)}$millisecond${getString(StringRes2.common_unit_second)}"
        } else {
            "$minute${getString(StringRes2.minute)}$millisecond${getString(StringRes2.common_unit_second)}"
        }
    }

    /**
     * The listener is set first so view-model callbacks reach this activity. initView must come
     * after it because it builds the adapter that onSportDataChanged updates.
     */
    override fun init() {
        mViewModel.setDataListener(this)
        initData()
        initView()
    }

    /**
     * Marks a sport as running in SportDataManager; finish and sportRealFinish clear it. The GPS
     * observer is bound to this activity's lifecycle, so it stops when the screen is destroyed.
     */
    private fun initData() {
        SportDataManager.isSportRunning = true
        val floatLiveData = MapFactory.floatLiveData
        floatLiveData.observe(this) {
            setGpsView(it)
        }
    }

    /**
     * Types 21 and 5 hide the GPS icon and label; every other type shows them.
     */
    private fun initGPSView() {
        when (sportType) {
            21, 5 -> {
                mBinding.dataMode.ivDatamodeSignal.setGone()
                mBinding.dataMode.tvGps.setGone()
            }

            else -> {
                mBinding.dataMode.ivDatamodeSignal.setVisible()
                mBinding.dataMode.tvGps.setVisible()
            }
        }
    }


    /**
     * Pause and continue act directly. The end button acts only through onRecordFinishedListener,
     * its completed long press. Settings opens SportSettingActivity, and the map and data buttons
     * switch which layout is visible.
     */
    fun initListener() {
        mBinding.dataMode.ivPause.setOnClickListener {
            LogUtil.debugWithTag(logTag(this@SportStartActivity), "运动状态 dataMode pauseSport")
            pauseSport()
        }
        mBinding.dataMode.ivContinue.setOnClickListener {
            LogUtil.debugWithTag(
                logTag(this@SportStartActivity),
                "运动状态 dataMode continueSport"
            )
            continueSport()
        }

        mBinding.dataMode.ivEnd.setOnLongClickListener(object : SportEndImgView.OnLongClickListener {
            override fun onRecordFinishedListener() {
                isClickFromPhone = true
                // isClickFromPhone is set before checkSport so that a later watch-driven finish
                // does not repeat the finish prompt.
                checkSport()
            }

            override fun onLongClick() {}
            override fun onNoMinRecord(currentTime: Int) {}
        })
        mBinding.dataMode.ivSetting.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    SportSettingActivity::class.java
                )
            )
        }
        mBinding.dataMode.ivMap.setOnClickListener {
            mBinding.dataModeLayout.visibility = View.GONE
            mBinding.mapModeLayout.visibility = View.VISIBLE
        }

        mBinding.mapMode.ivLocate.setOnClickListener {
            if (mCurrentLatitude > 0.0 && mCurrentLongitude > 0.0) {
                mViewModel.moveToLocation(mCurrentLatitude, mCurrentLongitude)
            }
        }
        mBinding.mapMode.ivDataMode.setOnClickListener {
            mBinding.dataModeLayout.visibility = View.VISIBLE
            mBinding.mapModeLayout.visibility = View.GONE
        }
    }

    /**
     * Starts the delayed timer, starts recording at once and runs the countdown animation; the
     * timer itself begins only four seconds later.
     */
    fun initAnimation() {
        TTSControl.getInstanceLazy().changeLanguage()
        timeStart()
        startSport()
        initCountDownAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAnimation()
        initMap(savedInstanceState)
    }

    /**
     * Clears the global running flag whenever the screen closes, whichever path closes it.
     */
    override fun finish() {
        super.finish()
        SportDataManager.isSportRunning = false
    }

    private fun initView() {
        // sportType must be read before the steps below, because the title, GPS views, top view
        // and tiles all branch on it.
        sportType = SportCache.sportType
        when (sportType) {
            1 -> {
                mBinding.dataMode.tvSportName.text = getString(StringRes2.sport_outdoor_running)
            }

            2 -> {
                mBinding.dataMode.tvSportName.text = getString(StringRes2.sport_brisk_walking)
            }

            3 -> {
                mBinding.dataMode.tvSportName.text = getString(StringRes2.sport_outdoor_cycling)
            }

            21 -> {
                mBinding.dataMode.tvSportName.text = getString(StringRes2.sport_jump_rope)
            }

            5 -> {
                mBinding.dataMode.tvSportName.text = getString(StringRes2.sport_runing_indoor)
            }
        }
        mBinding.dataMode.focusView.isFocusableInTouchMode = true
        mBinding.dataMode.focusView.requestFocus()
        mBinding.mapMode.tvDistanceUnit.text = UnitConverter.getDistanceUnitName()
        initTargetValue()

        initGPSView()
        setTopView()
        initListener()
        initRecycler()
        setWeatherView()
    }

    private fun setWeatherView() {
    }

    /**
     * 设置顶部数据
     */
    private fun setTopView() {
        // Sets placeholder text for the top area. The main value is the target's metric with
        // elapsed time underneath, except for a time target, which puts time on top. With no
        // target, type 21 is labelled with the jump-rope string and other types with distance.
        when (SportCache.sportTargetType?.type ?: "") {
            "1" -> {//目标距离
                mBinding.dataMode.tvTopValue.text = "0.00"
                mBinding.dataMode.tvTopSubValue.text = "00:00:00"
                mBinding.dataMode.tvTopLabel.text =
                    getString(StringRes2.sport_running_distance, UnitConverter.getDistanceUnitName())
            }

            "2" -> {//目标时间
                mBinding.dataMode.tvTopValue.text = "00:00:00"
                mBinding.dataMode.tvTopSubValue.text = "0.00"
                mBinding.dataMode.tvTopLabel.text = getString(StringRes2.sport_duration)
            }

            "3" -> {//目标卡路里
                mBinding.dataMode.tvTopValue.text = "0"
                mBinding.dataMode.tvTopSubValue.text = "00:00:00"
                mBinding.dataMode.tvTopLabel.text = getString(StringRes2.sport_run_cal)
            }

            "4" -> {//目标步数
                mBinding.dataMode.tvTopValue.text = "0"
                mBinding.dataMode.tvTopSubValue.text = "00:00:00"
                mBinding.dataMode.tvTopLabel.text = getString(StringRes2.sport_run_jump_rope)
            }

            else -> {
                mBinding.dataMode.tvTopValue.text = "0.00"
                mBinding.dataMode.tvTopSubValue.text = "00:00:00"
                if (sportType == 21) {
                    mBinding.dataMode.tvTopLabel.text = getString(StringRes2.sport_run_jump_rope)
                } else {
                    mBinding.dataMode.tvTopLabel.text = getString(
                        StringRes2.sport_running_distance, UnitConverter.getDistanceUnitName()
                    )
                }
            }
        }

    }

    /**
     * Takes the target type from the intent, "0" if absent, and loads that type's value from its
     * own preference key, "0" if missing. The result goes into SportCache.sportTargetType, which
     * every later target check and display reads.
     */
    private fun initTargetValue() {
        isFromTarget = intent.getBooleanExtra(KEY_IS_FROM_TARGET, false)
        val targetType = intent.getStringExtra(KEY_TARGET_TYPE) ?: "0"
        LogUtil.debugWithTag(
            logTag(this),
            "initTargetValue targetType $targetType isFromTarget$isFromTarget"
        )
        when (targetType) {
            "1" -> {//目标距离
                SportCache.sportTargetType =
                    (SportTargetSettingBean(targetType, SpUtils.getString("sport_key_target_distance") ?: "0"))
            }
            "2" -> {//目标时间
                SportCache.sportTargetType =
                    (SportTargetSettingBean(targetType, SpUtils.getString("sport_key_target_time") ?: "0"))
            }
            "3" -> {//目标卡路里
                SportCache.sportTargetType =
                    (SportTargetSettingBean(targetType, SpUtils.getString("sport_key_target_cal") ?: "0"))
            }
            "4" -> {//目标步数
                SportCache.sportTargetType =
                    (SportTargetSettingBean(targetType, SpUtils.getString("sport_key_target_num") ?: "0"))
            }
            else -> {
                SportCache.sportTargetType = SportTargetSettingBean(targetType, "0")
            }
        }
        LogUtil.debugWithTag(
            logTag(this),
            "initTargetValue sportTargetType ${SportCache.sportTargetType}"
        )
        setTargetProgress()
    }

    @SuppressLint("StringFormatInvalid")
    private fun setTargetProgress() {
        if (isFromTarget) {
            mBinding.dataMode.targetLayout.visibility = View.VISIBLE
            val sportTargetType = SportCache.sportTargetType
            // This generic max holds only for calories and steps; the distance and time branches
            // overwrite it so the bar matches the units upDatePorgress writes. For example, a time
            // target of "20" gives max 1200, filled by sportDuration in seconds.
            mBinding.dataMode.pbTarget.max = sportTargetType.value.parseFloatSafe().toInt()
            when (sportTargetType.type) {
                "1" -> {//目标距离
                    mBinding.dataMode.pbTarget.max = (sportTargetType.value
                        .parseFloatSafe() * DISTANCE_TARGET_SPAN).toInt()
                    mBinding.dataMode.tvTarget.text = getString(
                        StringRes2.sport_match_target_distance, "${
                            sportTargetType.value
                                .parseFloatSafe().formatConverted(false)
                        }${UnitConverter.getDistanceUnitName()}"
                    )
                }
                "2" -> {//目标时间
                    mBinding.dataMode.pbTarget.max = sportTargetType.value.toInt() * 60
                    mBinding.dataMode.tvTarget.text =
                        getString(StringRes2.sport_match_target_min, sportTargetType.value)
                }
                "3" -> {//目标卡路里
                    mBinding.dataMode.tvTarget.text =
                        getString(StringRes2.sport_match_target_cal, sportTargetType.value)
                }
                "4" -> {//目标步数
                    mBinding.dataMode.tvTarget.text =
                        getString(StringRes2.sport_match_target_num, sportTargetType.value)
                }
                else -> {}
            }
        } else {
            mBinding.dataMode.targetLayout.visibility = View.GONE
        }
    }

    private fun initRecycler() {
        // showAvailableData fills mItemList before the adapter is attached, and the grid shows two
        // tiles per row.
        mAdapter = SportRunningAdapter(mItemList)
        showAvailableData()
        mBinding.dataMode.rvSportData.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        mBinding.dataMode.rvSportData.adapter = mAdapter
    }

    /**
     * Chooses tiles by sport type and registers each one in dataMap under its TYPE key. For types
     * 1, 2 and 5 the heart-rate tile is left out of both collections when isR001Device() is true.
     * A type not listed gets no tiles.
     */
    private fun showAvailableData() {
        when (sportType) {
            1, 2, 5 -> {//户外跑、快走、室内跑 -有配速、心率、步数
                showCalOrDistance()
                mItemList.add(
                    SportDetailItemBean("0", getString(StringRes2.sport_speed),
                        DrawableRes2.sport_ic_speed).also { dataMap[TYPE_SPACE] = it }
                )
                SportDetailItemBean("0", getString(StringRes2.sport_sport_heartrate),
                    DrawableRes2.sport_ic_heart, TYPE_HEARTRATE
                ).also {
                    if (!DeviceManager.getInstance().isR001Device()) {
                        mItemList.add(it)
                        dataMap[TYPE_HEARTRATE] = it
                    }
                }
                mItemList.add(
                    SportDetailItemBean("0", getString(StringRes2.sport_step),
                        DrawableRes2.sport_ic_step).also { dataMap[TYPE_STEP] = it }
                )
            }
            3 -> {//户外骑行 -有距离、速度、心率
                showCalOrDistance()

                mItemList.add(
                    SportDetailItemBean("0", getString(StringRes2.sport_hour_speed),
                        DrawableRes2.sport_ic_speed).also { dataMap[TYPE_SPEED] = it }
                )
                mItemList.add(
                    SportDetailItemBean("0", getString(StringRes2.sport_sport_heartrate),
                        DrawableRes2.sport_ic_heart, TYPE_HEARTRATE).also {
                        dataMap[TYPE_HEARTRATE] = it
                    }
                )
            }
            21 -> {//跳绳
                mItemList.add(
                    SportDetailItemBean("0", getString(StringRes2.sport_cal),
                        DrawableRes2.sport_ic_cal).also { dataMap[TYPE_CAL] = it }
                )
                mItemList.add(
                    SportDetailItemBean("0", getString(StringRes2.sport_sport_heartrate),
                        DrawableRes2.sport_ic_heart, TYPE_HEARTRATE).also {
                        dataMap[TYPE_HEARTRATE] = it
                    }
                )
            }
        }
    }

    /**
     * With a calorie target ("3"), the top area already shows kcal, so the first tile shows
     * distance instead; every other target shows calories here.
     */
    private fun showCalOrDistance() {
        val type = SportCache.sportTargetType.type ?: ""
        if (type == "3") {//目标卡路里->显示距离
            mItemList.add(
                SportDetailItemBean("0", getString(StringRes2.sport_distance),
                    DrawableRes2.sport_ic_distance).also {
                    dataMap[TYPE_DISTANCE] = it
                }
            )
        } else {
            mItemList.add(
                SportDetailItemBean("0", getString(StringRes2.sport_cal),
                    DrawableRes2.sport_ic_cal).also { dataMap[TYPE_CAL] = it }
            )
        }
    }

    /**
     * Handles ending from the phone, with rules by sportScene. Scene 0 saves at once if duration
     * is at least 60 s and distance × 1000 is at least 100. Scenes 1 and 3 need 120 s, scene 2
     * needs both 60 s and the distance, and scene 4 needs 10 steps for type 21 or the distance for
     * other types. Failing the rule, or having no data, shows the continue-or-finish dialog.
     */
    fun checkSport() {
        if (mViewModel.sportRunningData == null) {
            showSportDialog(getString(StringRes2.sport_duration_short_tips))
            return
        }
        mViewModel.sportRunningData?.let { sportRunningData ->
            when (SportCache.sportScene) {
                0 -> {
                    if (sportRunningData.duration >= 60 && !(sportRunningData.totalDistance * 1000 < 100f)) {
                        TTSControl.getInstanceLazy().startSpeak(ContextHolder.getString(StringRes2.sport_tts_finish_sport), 4)
                        sportRealFinish()
                    } else {
                        showSportDialog(getString(StringRes2.sport_duration_short_tips))
                    }
                }

                1, 3 -> {
                    if (sportRunningData.duration < 2 * 60) {
                        showSportDialog(getString(StringRes2.sport_distance_short_tips))
                    } else {
                        sportFinishFromPhone()
                    }
                }

                2 -> {
                    if (sportRunningData.duration < 60 || (sportRunningData.totalDistance * 1000 < 100f)) {
                        showSportDialog(getString(StringRes2.sport_duration_short_tips))
                    } else {
                        sportFinishFromPhone()
                    }
                }

                4 -> {
                    SportLogger.info(
                        logTag(this),
                        "SPORT_BY_WATCH_HONNOR 运动结束1 sportType$sportType" +
                                " duration${sportRunningData.duration}" +
                                "  totalDistance${sportRunningData.totalDistance}" +
                                " cal ${sportRunningData.totalKcal}" +
                                " deviceDistance${sportRunningData.deviceDistance}"
                    )
                    if (sportType == 21) {
                        if (sportRunningData.step < 10) {
                            showSportDialog(getString(StringRes2.sport_jumps_short_tip))
                        } else {
                            sportFinishFromPhone()
                        }
                    } else {
                        if ((sportRunningData.totalDistance.coerceAtLeast(sportRunningData.deviceDistance) * 1000) < 100f) {
                            showSportDialog(getString(StringRes2.sport_distance_short_tips))
                        } else {
                            sportFinishFromPhone()
                        }
                    }
                }

            }
        }
    }

    /**
     * Dismisses any open dialog before building a new one. The new dialog cannot be dismissed by
     * back or by an outside touch. Its positive button resumes the workout; its cancel listener
     * ends without saving.
     */
    private fun showSportDialog(content: String) {
        sportDialog?.run {
            dismiss()
            sportDialog = null
        }

        sportDialog = CommonDialog.CommonDialogBuilder(this)
            .setTitle(title)
            .setContent(content)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setSingleButton(false)
            .setNegativeButton(getString(StringRes2.sport_finish_sport))
            .setPositiveButton(getString(StringRes2.sport_continue_sport))
            .setPositiveClickListener {
                continueSport()
            }.setCancelListener {
                showSportDialogFinish()
            }.build()
        sportDialog?.show()
    }

    /**
     * Ends without saving: it stops the sport in the view model and marks isRealFinish, so the
     * delayed fallback and later watch states do nothing, then closes without opening the detail
     * page.
     */
    private fun showSportDialogFinish() {
        TTSControl.getInstanceLazy().startSpeak(ContextHolder.getString(StringRes2.sport_tts_finish_sport), 4)
        isRealFinish = true
        mViewModel.stopSport()
        finish()
    }

    /**
     * GpsSignalClassifier turns the accuracy into one of four levels, and the same icon is set in
     * the map layout and the data layout.
     */
    private fun setGpsView(accuracy: Float) {
        SportLogger.info(logTag(this), "setGpsView accuracy=$accuracy")
        val gpsSignal: GPSSignal = GpsSignalClassifier.classify(accuracy)
        when (gpsSignal) {
            GPSSignal.NONE -> {
                mBinding.mapMode.ivGpsSignal.setImageResource(DrawableRes2.sports_ic_gps_nosignal)
                mBinding.dataMode.ivDatamodeSignal.setImageResource(DrawableRes2.sports_ic_gps_nosignal)
            }

            GPSSignal.WEAK -> {
                mBinding.mapMode.ivGpsSignal.setImageResource(DrawableRes2.sport_ic_sport_gps1)
                mBinding.dataMode.ivDatamodeSignal.setImageResource(DrawableRes2.sport_ic_sport_gps1)
            }

            GPSSignal.MEDIUM -> {
                mBinding.mapMode.ivGpsSignal.setImageResource(DrawableRes2.sport_ic_sport_gps2)
                mBinding.dataMode.ivDatamodeSignal.setImageResource(DrawableRes2.sport_ic_sport_gps2)
            }

            GPSSignal.STRONG -> {
                mBinding.mapMode.ivGpsSignal.setImageResource(DrawableRes2.sport_ic_sport_gps3)
                mBinding.dataMode.ivDatamodeSignal.setImageResource(DrawableRes2.sport_ic_sport_gps3)
            }
            else -> {}
        }
    }

    /**
     * If a watch is connected and isR001Device() is false, it asks the view model to stop and
     * shows a loading dialog while watch data is awaited. If nothing ends the screen within 10
     * seconds, dataDelayedAction saves what the phone has; lifecycleScope drops the wait if the
     * screen is destroyed. Otherwise it saves immediately.
     */
    private fun sportFinishFromPhone() {
        isRunning = false
        isClickFromPhone = true
        SportLogger.info(logTag(this), "sportFinishFromPhone")
        TTSControl.getInstanceLazy().startSpeak(ContextHolder.getString(StringRes2.sport_tts_finish_sport), 4)
        if (HyApplication.mApp.isWatchConnected && !DeviceManager.getInstance().isR001Device()) {
            showLoadingDialog("", false)
            mViewModel.stopSport()
            lifecycleScope.launch {
                delay(10000)
                dataDelayedAction()
            }
        } else {
            sportRealFinish()
        }
    }

    /**
     * dataDelayedAction runs before the sync call. When isRealFinish is still false, it saves and
     * navigates with the current merged data, and only then is syncWatchSportData called. The !!
     * relies on callers having checked that sportRunningData is not null, as checkSportFromWatch
     * does.
     */
    private fun sportFinishFromWatch() {
        LogUtil.debugWithTag(logTag(this), "运动完成 sportFinishFromWatch sportRunningData：${mViewModel.sportRunningData}")
        showLoadingDialog("", false)
        isRunning = false
        if (!isClickFromPhone) {
            TTSControl.getInstanceLazy().startSpeak(ContextHolder.getString(StringRes2.sport_tts_finish_sport), 4)
        }
        dataDelayedAction()
        mViewModel.syncWatchSportData(mViewModel.sportRunningData!!)
    }

    /**
     * Sets dataSource to 1 and completes the record. It then passes the record to the next screen
     * through SportCache.sportRunningData and opens the detail page with open type 1 and the sport
     * type. isRealFinish is set first, so onSportState and dataDelayedAction stop acting.
     */
    private fun sportRealFinish(isCompleteSportData: Boolean = true) {
        isRealFinish = true
        SportDataManager.isSportRunning = false
        mViewModel.sportRunningData?.dataSource = 1
        completeSportData()
        SportCache.sportRunningData = mViewModel.sportRunningData
        SportLogger.info(logTag(this), "跳转到运动详情页面 sportRealFinish sportRunningData:${mViewModel.sportRunningData}")
        ARouter.getInstance().build("/sport/SportDetailActivity")
            .withInt("sport_open_type", 1)
            .withInt("sport_type", sportType)
            .navigation()
        finish()
    }

    private fun timeStart() {
        // The timer starts four seconds later, and the countdown overlay is hidden at the same
        // moment. The isDestroyed check keeps the timer from starting on a closed screen.
        // Looper.myLooper()!! needs a looper thread, which onCreate's main thread has.
        Handler(Looper.myLooper()!!).postDelayed({
            if (isDestroyed) {
                return@postDelayed
            }
            sportCountDownTimer = SportCountDownTimer(millisInFuture)
            sportCountDownTimer?.start()
            mBinding.rlCountdownTime.setGone()
        }, 4000)
    }


    /**
     * An inner class, so each tick can change the activity's counters and views. While running, a
     * tick adds to sportDuration and pushes it to the view model. While paused, it adds to
     * pauseTime and shows the time left; with the 7200-second limit, the 7200th paused second
     * cancels the timer and ends through sportFinishFromPhone.
     */
    inner class SportCountDownTimer constructor(millisInFuture: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            LogUtil.debugWithTag(
                logTag(this),
                "倒计时+millisUntilFinished: $millisUntilFinished  isRunning:$isRunning"
            )
            if (isRunning) {
                sportDuration += countDownInterval / 1000
                mViewModel.updateSportDuration(sportDuration)
            } else {
                pauseTime += countDownInterval / 1000
                mBinding.dataMode.tvCompleteTime.text =
                    getString(
                        StringRes2.sport_complete_time,
                        DurationFormatter.format(
                            (autoFinishDuration - pauseTime)
                        )
                    )
                if (pauseTime >= autoFinishDuration) {
                    cancel()
                    sportFinishFromPhone()
                }
            }
        }

        /**
         * Restarting here keeps the timer ticking past its 24-hour span for as long as the screen
         * lives.
         */
        override fun onFinish() {
            sportCountDownTimer?.start()
        }

    }

    override fun onPause() {
        super.onPause()
        mViewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.onResume()
    }

    /**
     * Back opens the home screen instead of closing this activity, so the workout keeps running.
     */
    override fun onBackPressed() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }

    /**
     * isFromWatch is true when the watch reported continue; the view model is then not told again.
     * It always speaks the continue prompt, restores the running UI, restarts location for types
     * other than 21 and 5, and dismisses any open dialog.
     */
    fun continueSport(isFromWatch: Boolean = false) {
        SportLogger.info(logTag(this), "continueSport isFromWatch:$isFromWatch")
        TTSControl.getInstanceLazy().startSpeak(ContextHolder.getString(StringRes2.sport_tts_continue_sport), 3)
        if (!isFromWatch) {
            mViewModel.continueSport()
        }
        mBinding.dataMode.ivPause.visibility = View.VISIBLE
        mBinding.dataMode.pauseLayout.visibility = View.INVISIBLE
        mBinding.dataMode.tvCompleteTime.visibility = View.INVISIBLE
        isRunning = true
        when (sportType) {
            21, 5 -> {
                mBinding.dataMode.ivSetting.setGone()
                mBinding.dataMode.ivMap.setGone()
            }

            else -> {
                startLocation()
            }
        }
        sportDialog?.dismiss()
    }

    /**
     * From the phone it stops the run, speaks and tells the view model. From the watch it speaks
     * only if the run was still going, so a repeated pause is silent. Both show the pause UI with
     * the remaining auto-finish time; types 21 and 5 show the settings button, and the others stop
     * location.
     */
    private fun pauseSport(isFromWatch: Boolean = false) {
        SportLogger.info(logTag(this), "pauseSport isFromWatch:$isFromWatch")
        if (!isFromWatch) {
            isRunning = false
            TTSControl.getInstanceLazy().startSpeak(ContextHolder.getString(StringRes2.sport_tts_pause_sport), 2)
            mViewModel.pauseSport()
        }

        if (isRunning) {
            isRunning = false
            TTSControl.getInstanceLazy().startSpeak(ContextHolder.getString(StringRes2.sport_tts_pause_sport), 2)
        }
        mBinding.dataMode.ivPause.visibility = View.INVISIBLE
        mBinding.dataMode.pauseLayout.visibility = View.VISIBLE
        mBinding.dataMode.tvCompleteTime.visibility = View.VISIBLE
        mBinding.dataMode.tvCompleteTime.text = getString(
            StringRes2.sport_complete_time, DurationFormatter.format(
                autoFinishDuration - pauseTime
            )
        )

        when (sportType) {
            21, 5 -> {
                mBinding.dataMode.ivSetting.setVisible()
                mBinding.dataMode.ivMap.setGone()
            }

            else -> stopLocation()
        }
    }

    /**
     * The permission check is only logged, and recording and location start whatever it returns.
     */
    fun startSport() {
        SportLogger.info(logTag(this), "startSport")
        isRunning = true
        SportLogger.debug("gps", "startSport")
        PermissionUtils.getBackgroundLocationPermissions(this).apply {
            if (this == null) {
                SportLogger.debugMessage("权限验证通过")
            } else {
                SportLogger.debugMessage("权限验证失败 ${size}")
                forEach {
                    SportLogger.debugMessage("失败权限 $it")
                }
            }
        }
        mViewModel.startSport()
        mBinding.dataMode.ivPause.visibility = View.VISIBLE
        mBinding.dataMode.pauseLayout.visibility = View.INVISIBLE
        mBinding.dataMode.tvCompleteTime.visibility = View.INVISIBLE
        when (sportType) {
            21, 5 -> {
                mBinding.dataMode.ivSetting.setGone()
                mBinding.dataMode.ivMap.setGone()
            }

            else -> {
                startLocation()
            }
        }
    }

    /**
     * Elapsed time goes to the sub value, except with a time target, where it is the main value.
     */
    fun updateSportTime() {
        when (SportCache.sportTargetType.type) {
            "1" -> {//目标距离
                mBinding.dataMode.tvTopSubValue.text = DurationFormatter.format(sportDuration)
            }
            "2" -> {//目标时间
                mBinding.dataMode.tvTopValue.text = DurationFormatter.format(sportDuration)
            }
            "3" -> {//目标卡路里
                mBinding.dataMode.tvTopSubValue.text = DurationFormatter.format(sportDuration)
            }
            "4" -> {//目标步数
                mBinding.dataMode.tvTopSubValue.text = DurationFormatter.format(sportDuration)
            }
            else -> {
                mBinding.dataMode.tvTopSubValue.text = DurationFormatter.format(sportDuration)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
        // Cancelling stops ticks from touching views and the view model after destruction.
        sportCountDownTimer?.cancel()
        sportCountDownTimer = null
    }

    /**
     * Writes the live main value for the current target. With a time target the main value is the
     * timer, so this sets the sub line to steps for type 21 or distance for other types. It then
     * refreshes the progress bar.
     */
    private fun updateTopView(sportData: SportRunningData) {
        LogUtil.debugWithTag(
            logTag(this), "updateTopView sportTargetType:${SportCache.sportTargetType?.type}"
        )
        when (SportCache.sportTargetType?.type ?: "") {
            "1" -> {//目标距离
                mBinding.dataMode.tvTopValue.text = sportData.totalDistance.formatConverted()
            }
            "2" -> {//目标时间
                if (sportType == 21) {
                    LogUtil.debugWithTag(logTag(this), "SPORT_TARGET_TYPE_TIME totalSteps ${sportData.totalSteps}  Steps${sportData.step} sportType $sportType")
                    mBinding.dataMode.tvTopSubValue.text = "${sportData.totalSteps}${getString(StringRes2.sport_num_unit)}"
                } else {
                    mBinding.dataMode.tvTopSubValue.text = "${sportData.totalDistance.formatConverted()}${UnitConverter.getDistanceUnitName()}"
                }
            }
            "3" -> {//目标卡路里
                mBinding.dataMode.tvTopValue.text = sportData.totalKcal.toString()
            }
            "4" -> {//目标步数
                mBinding.dataMode.tvTopValue.text = sportData.totalSteps.toString()
            }
            else -> {//自由运动
                if (sportType == 21) {
                    mBinding.dataMode.tvTopValue.text = sportData.totalSteps.toString()
                } else {
                    mBinding.dataMode.tvTopValue.text = sportData.totalDistance.formatConverted()
                }
            }
        }
        upDatePorgress(sportData)
    }

    /**
     * Progress uses the same units as the max set in setTargetProgress: distance × 1000, seconds,
     * kcal or steps. Nothing changes when the screen was opened without a target.
     */
    private fun upDatePorgress(value: SportRunningData) {
        if (isFromTarget) {
            when (SportCache.sportTargetType.type) {
                "1" -> {//目标距离
                    mBinding.dataMode.pbTarget.progress = (value.totalDistance * DISTANCE_TARGET_SPAN).toInt()
                }

                "2" -> {//目标时间
                    mBinding.dataMode.pbTarget.progress = sportDuration.toInt()
                }

                "3" -> {//目标卡路里
                    mBinding.dataMode.pbTarget.progress = value.totalKcal
                }

                "4" -> {//目标步数
                    mBinding.dataMode.pbTarget.progress = value.totalSteps
                }

                else -> {
                    mBinding.dataMode.pbTarget.progress = value.totalDistance.toInt()
                }
            }
        }
    }

    /**
     * Raw watch records are merged into the current running data; the call is skipped while there
     * is no running data.
     */
    override fun onMergeData(data: List<SportData>) {
        SportLogger.info(logTag(this), "onMergeData 合并运动数据  data${data.toJsonString()}")
        mViewModel.sportRunningData?.let {
            mViewModel.mergeSportData(data, it)
        }
    }

    /**
     * Stores the merged result, then runs the finish decision through runOnUiThread, because it
     * changes views, speaks and may close the screen.
     */
    override fun onSportMergeFinish(sportData: SportRunningData) {
        SportLogger.info(logTag(this), "onSportMergeFinish 合并运动数据结束 sportData:${sportData.toJsonString()}")
        mViewModel.updateSportRunningData(sportData)
        runOnUiThread {
            checkSportFromWatch()
        }
    }

    /**
     * Watch states are ignored after the real finish. PAUSE pauses without telling the view model,
     * and CONTINUE resumes only if paused. STOP closes the screen only when there is no running
     * data; with data, this method does nothing for STOP.
     */
    override fun onSportState(sportState: SportState) {
        LogUtil.debugWithTag(logTag(this), "onSportState isRealFinish $isRealFinish sportState ${sportState.toJsonString()}")
        if (isRealFinish) {
            SportLogger.debugMessage("onSportState isRealFinish")
            return
        }
        when (sportState) {
            SportState.PAUSE -> {
                SportLogger.debugMessage("onSportState $sportState")
                pauseSport(true)
            }

            SportState.CONTINUE -> {
                SportLogger.debugMessage("onSportState $sportState")
                if (!isRunning) {
                    continueSport(true)
                }
            }

            SportState.STOP -> {
                LogUtil.debugWithTag(
                    logTag(this),
                    "onSportState sportState:$sportState sportRunningData${mViewModel.sportRunningData?.toJsonString()} "
                )
                if (mViewModel.sportRunningData == null) {
                    isRunning = false
                    finish()
                    return
                }
            }
            else -> {}
        }
    }

    /**
     * On each update it stores the data in the view model and writes every tile through dataMap,
     * so keys that were never registered are skipped. It then refreshes the adapter, the map-mode
     * fields, the top value, the time and the voice checks. A speed of 0 or less shows "--".
     */
    override fun onSportDataChanged(sportData: SportRunningData?) {
        LogUtil.debugWithTag(logTag(this), "onSportDataChanged 运动数据回调 sportData " +
            " pace:${sportData?.pace} sportRealSpace: ${sportData?.sportRealSpace}" +
            "  sportRealSpeed: ${sportData?.sportRealSpeed}" + "sportType $sportType")
        sportData?.let {
            mViewModel.updateSportRunningData(it)

            dataMap[TYPE_DISTANCE]?.value = it.totalDistance.formatConverted()
            dataMap[TYPE_CAL]?.value = it.totalKcal.toString()
            // Only one of TYPE_SPEED (type 3) and TYPE_SPACE (types 1, 2 and 5) is registered, so
            // the map-mode speed label and value come from whichever exists.
            dataMap[TYPE_SPEED]?.apply {
                if (it.sportRealSpeed > 0) {
                    value = it.sportRealSpeed.formatWeightDisplay()
                } else {
                    value = "--"
                }
                mBinding.mapMode.tvSpeedLabel.text = getString(StringRes2.sport_hour_speed)
                if (it.sportRealSpeed > 0) {
                    mBinding.mapMode.tvSpeed.text = it.sportRealSpeed.formatWeightDisplay()
                } else {
                    mBinding.mapMode.tvSpeed.text = "--"
                }
            }
            dataMap[TYPE_SPACE]?.apply {
                value = SportFormatter.formatClock(it.sportRealSpace)
                mBinding.mapMode.tvSpeedLabel.text = getString(StringRes2.sport_speed)
                mBinding.mapMode.tvSpeed.text = SportFormatter.formatDuration(it.sportRealSpace)
            }
            dataMap[TYPE_HEARTRATE]?.value = it.sportHeart.toString()
            dataMap[TYPE_STEP]?.value = it.totalSteps.toString()
            mAdapter.notifyDataSetChanged()

            mBinding.mapMode.tvDistance.text = it.totalDistance.formatConverted()
            mBinding.mapMode.tvDuration.text = DurationFormatter.formatDuration(sportDuration.toInt())
            updateTopView(it)
            updateSportTime()
            checkSpeak(it)
        }
    }

}
