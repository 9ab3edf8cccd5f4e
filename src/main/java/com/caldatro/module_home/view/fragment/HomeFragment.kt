/*
 * Drives the home screen's two-column card grid: each card is a ProviderMultiEntity in
 * homeViewModel.providerListLiveData, and every observer below edits fields of the matching
 * entries by itemType and then calls notifyItemChanged on that index. Data enters from three kinds
 * of source: LocalDataSource and repository LiveData, WatchDataHelper flows, and the shared view
 * models. Cards are rebuilt wholesale by buildHomeCards on success, on a switch change and on
 * UpdateHomeCardEvent. The per-field updates therefore only land if they run after the latest
 * rebuild. Each resume also reruns the popup rule chain, which shows or hides the three tip cards
 * above the list. On the first resume of a new calendar day, if Bluetooth is ready, it triggers a
 * full resync.
 */
package com.caldatro.module_home.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.appbar.AppBarLayout
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.XXPermissions
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.haylou.manager.DeviceManager
import com.caldatro.haylou.manager.HealthDataManager
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.ui.bg.BgSettingActivity
import com.caldatro.haylou.ui.bg.setting.BgPermissionFactory
import com.caldatro.haylou.utils.AppLogger
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.strategy.AfterThreeMonthRule
import com.caldatro.haylou.utils.strategy.BgPermissionRule
import com.caldatro.haylou.utils.strategy.FirstRegisterRule
import com.caldatro.haylou.utils.strategy.MessageNoticeRule
import com.caldatro.haylou.utils.strategy.PopupStrategyManager
import com.caldatro.haylou.utils.strategy.PopupStrategyState
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.event.SportCompleteEvent
import com.caldatro.lib_common.event.UpdateHomeCardEvent
import com.caldatro.lib_common.ktx.lastValue
import com.caldatro.lib_common.ktx.startOfDayCtt
import com.caldatro.lib_common.permission.BlePermissionInterceptor
import com.caldatro.lib_common.permission.CameraPermissionInterceptor
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.lib_common.utils.DeviceInfoProvider
import com.caldatro.lib_common.utils.GpsStateUitl
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.PermissionUtils
import com.brarivia.lib_base.ext.showToast
import com.caldatro.lib_service.ISportInfo
import com.caldatro.lib_service.bean.SportRecordTotal
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.adapter.HomeProviderMultiAdapter
import com.caldatro.module_home.databinding.DailyManageFilterPopBinding
import com.caldatro.module_home.databinding.HomeFragmentHomeBinding
import com.caldatro.module_home.manager.DataManger
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.repository.HealthRepository
import com.caldatro.module_home.viewmodel.HomeViewModel
import com.caldatro.module_home.viewmodel.MaxMetViewModel
import com.caldatro.module_home.viewmodel.SleepViewModel
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.listener.AppBarStateChangeListener
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.data.bean.RealHeart
import timeformat.TimeFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resources.R
import config.DefaultConfig
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class HomeFragment : BleStateFragment(R.layout.home_fragment_home) {

    /** 页面存活标记：控制每分钟刷新循环 */
    private var active: Boolean = false

    // ================================ 依赖与变量 =================================
    /** 当天步数数据表缓存 */
    private var stepData: StepDataTable? = null

    /** 刷新步数卡片 UI 的任务 */
    private val stepRunnable = Runnable { refreshStepInfo() }

    /** 摄像头权限拦截器（懒加载） */
    private val cameraPermissionInterceptor by lazy { CameraPermissionInterceptor() }

    /** 定位权限拦截器（懒加载） */
    private val locationPermissionInterceptor by lazy {
        // One instance is shared by init's weather request and checkLocationAndScan. Each caller
        // sets its own message right before requesting, so the text shown always matches the
        // current request.
        LocationPermissionInterceptor()
    }

    /** 主线程 Handler：用于延迟刷新步数卡片 */
    private val handler = Handler(Looper.getMainLooper())

    /** 弹窗策略状态（由各规则共享与更新） */
    private val popupStrategyState = PopupStrategyState()

    /** 消息弹窗规则 */
    private val messageNoticeRule = MessageNoticeRule { }

    /** 后台权限规则：根据权限状态控制后台设置提示卡片显隐。 */
    private val bgPermissionRule = BgPermissionRule { show ->
        binding.bgPermissionCard.cardLayout.isVisible = show
    }

    /** 首次注册规则：根据状态控制首次注册卡片显隐。 */
    private val firstRegisterRule = FirstRegisterRule(::setFirstRegisterEnter)

    /** 三个月规则：根据状态控制三个月提示卡片显隐。 */
    private val afterThreeMonthRule = AfterThreeMonthRule(::setAfterThreeMonth)

    /** 从 Activity 作用域获取 HomeViewModel */
    val homeViewModel: HomeViewModel by activityViewModels()

    /** 从 Activity 作用域获取 SleepViewModel（睡眠数据聚合） */
    private val sleepViewModel: SleepViewModel by activityViewModels()

    /** 从 Activity 作用域获取 MaxMetViewModel（最大摄氧量数据聚合） */
    private val maxMetViewModel: MaxMetViewModel by activityViewModels()

    /** ViewBinding：HomeFragmentHomeBinding */
    private val binding: HomeFragmentHomeBinding by viewBinding(HomeFragmentHomeBinding::bind)

    /** 列表适配器：每个 item 通过 ProviderMultiEntity 分型渲染 */
    val adapter = HomeProviderMultiAdapter()

    /** 两列网格布局 */
    var layoutManager: GridLayoutManager = GridLayoutManager(activity, 2)

    /** 首页筛选弹出窗（懒加载） */
    private val homePopWindow: BasePopWindow<DailyManageFilterPopBinding> by lazy {
        // Lazy, so requireContext runs only on the first filter click, when the fragment is
        // attached.
        // A tapped row runs its action, then closes the popup.
        BasePopWindow<DailyManageFilterPopBinding>(R.layout.daily_manage_filter_pop, requireContext()) { pop: PopupWindow ->
            scanLayout.setOnClickListener { checkCameraPermission(); pop.dismiss() }
            // Passes 1, so navigateToDevicePage opens the device group page. The scan row instead
            // goes through the camera check and ends up passing 0.
            addDeviceLayout.setOnClickListener { checkLocationAndScan(1); pop.dismiss() }
        }
    }

    // ================================ 生命周期 =================================
    override fun init() {
        // The per-minute loop in initData runs only while this is true. onDestroy sets it back to
        // false, which ends the loop after its current delay.
        active = true
        // From here on, SportCompleteEvent and UpdateHomeCardEvent posts reach the two @Subscribe
        // methods on the main thread. onDestroy unregisters, which keeps register and unregister
        // paired across the fragment's life.
        EventBus.getDefault().register(this)
        super.init()
        // 本地没有绑定设备时，获取服务端保存的设备信息
        if (CommonUtil.getBoundedDevice() == null) {
            AppLogger.e(tag(), "getUserBindDevice 绑定设备为空，获取服务端保存的设备信息")
            // With the scan and connect permissions already held, the server binding is fetched at
            // once; otherwise the fetch waits for the permission result below.
            if (PermissionUtils.hasBluetoothPermissions(requireContext())) {
                homeViewModel.getUserBindDevice()
            } else {
                // Asks for both Bluetooth runtime permissions together through the shared BLE
                // interceptor. The request is tied to the host activity rather than to this
                // fragment.
                XXPermissions.with(requireActivity())
                    .permission(arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"))
                    .interceptor(BlePermissionInterceptor(true))
                    .unchecked()
                    .request { _, allGranted ->
                        if (allGranted) {
                            // Runs only when every requested permission is granted. A partial
                            // grant, such as connect without scan, fetches nothing and leaves the
                            // binding empty until the next init.
                            homeViewModel.getUserBindDevice()
                        }
                    }
            }
        }
        if (!SpUtils.getBoolean("first_home_location_weather")) {
            // The flag is stored before the request is made. The weather location prompt therefore
            // appears at most once, even if the user denies or dismisses it.
            SpUtils.put("first_home_location_weather", true)
            val interceptor = locationPermissionInterceptor
            interceptor.message = getString(R.string.common_weather_location_content)
            // The empty callback ignores the result; this request only gives weather a chance at
            // location access and starts nothing afterwards.
            requestPermissionsAndThen(
                interceptor,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) {}
        }
    }

    /**
     * An empty handler: SportCompleteEvent posts reach it but change nothing on this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPost(event: SportCompleteEvent) {
    }

    /** 业务初始化：订阅 ViewModel / 数据库 LiveData、发起首次请求、监听手表状态变化 */
    override fun initData() {
        // Fills the header before any data arrives. With no sync date yet, this shows the greeting
        // built from the user's nickname.
        updateWelcomeText()
        // 初始化首页卡片
        homeViewModel.providerListLiveData.value = homeViewModel.buildHomeCards()
        sleepViewModel.loadLatestDay()
        homeViewModel.requestSportRecord()
        homeViewModel.requestSportTotalData()
        // Asks the ISportInfo service located through ARouter to pull sport records from the
        // network. Results come back through the database LiveData observed below.
        ARouter.getInstance().navigation(ISportInfo::class.java).syncNetSportRecord()
        val source = LocalDataSource
        LogUtil.d(tag(), "getUserInfo()  ${source.getUserInfo()}")

        // Loads the day's maximum-MET data. It is reloaded again whenever the latest sport data
        // changes in the database.
        maxMetViewModel.loadDayData()
        // 女性健康预测数据
        PredictionManger.getInstance().getPredictionHomeList(LocalDate.now())

        // Every power-save mode change redraws only the cards of type 7, the ones that also
        // receive heartInfo below.
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.powerSaveModeObserver.collect {
                // Reads the current list snapshot at the moment of each emission. If no list has
                // been set yet, the emission is dropped.
                homeViewModel.providerListLiveData.value?.forEachIndexed { index, entity ->
                    if (entity.multiType.itemType == 7) {
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }

        // 电量、连接状态、表盘图片变化
        lifecycleScope.launchWhenCreated {
            // combine emits once all three flows have produced a value, and again whenever any one
            // of them changes. Each emission redraws the type 12 cards, the ones holding
            // deviceDates.
            combine(WatchDataHelper.batteryValueObserver, WatchDataHelper.connectStateObserver, WatchDataHelper.currentWatchBitmapObserver) { batteryLevel, state, watchBitmap ->
                Triple(batteryLevel, state, watchBitmap)
            }.collect {
                homeViewModel.providerListLiveData.value?.forEachIndexed { index, entity ->
                    if (entity.multiType.itemType == 12) {
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }

        // A watch info change can affect any card, so the whole adapter is redrawn instead of one
        // type.
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.watchInfoChange.collect {
                adapter.notifyDataSetChanged()
            }
        }

        // A distance unit change redraws the type 3 cards, the ones that also hold
        // todayStepHomeInfo.
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.distanceUnitObserver.collect {
                homeViewModel.providerListLiveData.value?.forEachIndexed { index, entity ->
                    if (entity.multiType.itemType == 3) {
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }

        // 页面存活期间每分钟刷新一次相关卡片
        lifecycleScope.launchWhenResumed {
            // launchWhenResumed suspends this loop while the fragment is not resumed. The loop
            // exits only when active turns false after onDestroy.
            while (active) {
                LogUtil.d(this.logTag(), "launchWhenCreated HeartItemProvider 1分钟定时通知刷新ui")
                updateWelcomeText()
                homeViewModel.providerListLiveData.value?.let {
                    it.forEachIndexed { index, providerMultiEntity ->
                        when (providerMultiEntity.multiType.itemType) {
                            // Only these six types are redrawn each minute. Their content is
                            // rebound from the entity's current fields; no new data is fetched
                            // here.
                            3, 10, 15, 5, 6, 7 -> {
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
                // 60000 ms gives one pass per minute, counted from the end of the previous pass.
                delay(60000L)
            }
        }

        // 设备变化
        source.getBoundedDeviceLiveData().observe(viewLifecycleOwner) { deviceList ->
            val invalidate = deviceList.isNullOrEmpty() || deviceList.filter { it.type == 2 }.isEmpty()

            // Invalidate is true when the list is null, empty or holds no entry of type 2. For
            // example, a list whose only entries are type 3 filters to nothing and clears the card
            // data.
            if (invalidate) {
                LogUtil.d(tag(), "数据库回调BoundedDevice 清空数据 $deviceList  ")
                // A null sync date makes the syncDateLiveData observer call updateWelcomeText,
                // which switches the header back to the greeting.
                homeViewModel.syncDateLiveData.value = null
                DataManger.getInstance().clearDate()
                homeViewModel.realHeartLiveData.value = RealHeart()
                // The value 0 is paired with Date(0L), the epoch, as the reset for both the blood
                // oxygen and the stress values.
                homeViewModel.spo2LiveData.value = 0 to Date(0L)
                homeViewModel.stressLiveData.value = 0 to Date(0L)
                adapter.notifyDataSetChanged()
            }

            // This runs on every device list emission. Because LiveData notifies on each post even
            // when the value is unchanged, the switch observer then rebuilds all cards every time.
            homeViewModel.switchLiveData.postValue(WatchDataHelper.watchData.watchConfig.isSupportWomenHealth())
            homeViewModel.providerListLiveData.value?.let {
                it.forEachIndexed { index, providerMultiEntity ->
                    if (providerMultiEntity.multiType.itemType == 12) {
                        // Rebuilds the device entries from the full emitted list, so bound devices
                        // of every type reach this card.
                        it[index].deviceDates = homeViewModel.buildDeviceItemList(deviceList)
                        adapter.notifyItemChanged(index)
                    } else if (providerMultiEntity.multiType.itemType == 11) {
                        val weights = LocalDataSource.weightChartEntity.value?.weightHistory
                        weights?.isEmpty()
                    }
                }
            }
        }

        // 体重趋势：取最近三条
        source.weightChartEntity.observe(viewLifecycleOwner) { chartEntity ->
            LogUtil.d(tag(), "体重服务器的数据变化 $chartEntity")
            homeViewModel.providerListLiveData.value?.let {
                it.forEachIndexed { index, entity ->
                    if (entity.multiType.itemType == 11) {
                        LogUtil.d(tag(), "体重服务器的数据 $chartEntity")
                        // Keeps at most the three newest records, taken from the end of the
                        // history. For example, five records give records three, four and five, in
                        // that order.
                        val records = chartEntity?.weightHistory?.takeLast(3)
                        if (!records.isNullOrEmpty()) {
                            // Each stored weight is divided by 1000. For example, 65500 becomes
                            // 65.5.
                            val weights = records.map { record -> (record.weight / 1000f) }.toMutableList()
                            val lastTimestamp = records.last().recordTime
                            if (weights.size > 0) {
                                it[index].weightDataList = weights
                                // recordTime is multiplied by 1000 to give the milliseconds Date
                                // expects. For example, 1700000000 becomes Date(1700000000000).
                                it[index].weightDate = Date(1000L * lastTimestamp)
                                LogUtil.d(tag(), "体重服务器的数据2  ${it[index].weightDataList}  ${lastTimestamp} " + "${it[index].weightDate}")
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }

        // 最大摄氧量详情
        HealthRepository.getMaxMetDetailsLiveData().observe(viewLifecycleOwner) { response ->
            LogUtil.d(tag(), "getSportSportMaxMetLiveDataByLatest $response")
            // A null response leaves the max-MET card as it was rather than clearing it.
            if (null != response) {
                homeViewModel.providerListLiveData.value?.let {
                    it.forEachIndexed { index, entity ->
                        if (entity.multiType.itemType == 16) {
                            // Null details and null maxMet values are dropped. A missing data list
                            // gives an empty chart instead of a null one.
                            it[index].maxMetDataList = response.data?.mapNotNull { details -> details?.maxMet }?.toMutableList() ?: mutableListOf()
                            // The date comes from the first record, not the last. With no records,
                            // 0 seconds yields the epoch date.
                            val timestamp = response.data?.firstOrNull()?.recordTime ?: 0L
                            it[index].maxMetDate = Date(timestamp * 1000L)
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
        /*
        * 用户信息发生变化：更新各卡片的目标值
        * */
        source.getAllUserInfoLiveDate().observe(viewLifecycleOwner) { all ->
            if (!all.isNullOrEmpty()) {
                // Only the first row of the user info table supplies the targets.
                val userInfo = all[0]
                homeViewModel.providerListLiveData.value?.let {
                    it.forEachIndexed { index, entity ->
                        if (entity.multiType.itemType == 10) {
                            // A null stepTarget falls back to 8000. Text such as "10000" becomes
                            // 10000, while text that is not a whole number makes toInt throw
                            // inside this observer.
                            it[index].stepHomeInfo.stepTarget = userInfo.stepTarget?.toInt() ?: 8000
                            it[index].todayStepHomeInfo.stepTarget = it[index].stepHomeInfo.stepTarget
                            adapter.notifyItemChanged(index)
                        } else if (entity.multiType.itemType == 6) {
                            it[index].calorieHomeInfo.calorieTarget = userInfo.kcalTarget
                            adapter.notifyItemChanged(index)
                        } else if (entity.multiType.itemType == 3) {
                            // Writes the same fallback of 8000 through Integer.parseInt. This card
                            // also copies the calorie and sport-time targets into both of its step
                            // info objects.
                            it[index].stepHomeInfo.stepTarget = Integer.parseInt(userInfo.stepTarget ?: "8000")
                            it[index].calorieHomeInfo.calorieTarget = userInfo.kcalTarget
                            it[index].sportTimeTarget = userInfo.sportTimeTarget
                            it[index].todayStepHomeInfo.stepTarget = Integer.parseInt(userInfo.stepTarget ?: "8000")
                            it[index].todayStepHomeInfo.calorieTarget = userInfo.kcalTarget
                            it[index].todayStepHomeInfo.sportTimeTarget = userInfo.sportTimeTarget
                            adapter.notifyItemChanged(index)
                        } else if (entity.multiType.itemType == 11) {
                            // Looks up bound devices of type 3 directly from the DAO. Only when
                            // none exist is the weight taken from the user profile, so the
                            // weightChartEntity observer's records are not overwritten.
                            val data = AppDatabase.getInstance().boundedDeviceDao().getAllByType(3)
                            val noLocalData = data.isNullOrEmpty()
                            val list = arrayListOf<Float>()
                            if (noLocalData) {
                                // 没有绑定体脂秤时显示用户资料中的体重
                                list.add(userInfo.weight?.toFloatOrNull() ?: DefaultConfig.getDefaultWeight())
                                it[index].weightDataList = list
                                it[index].weightDate = Date()
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }
        // 睡眠：最新睡眠与详情
        source.getSleepLatestLiveData().observe(viewLifecycleOwner) { sleepData ->
            LogUtil.d(tag(), "数据库回调getSleepLiveDataByToDay $sleepData")
            // Any change to the newest sleep row triggers a reload. Its result reaches the dayData
            // observer below, which redraws every card.
            sleepViewModel.loadLatestDay()
        }

        // Only successful loads redraw the list; failures leave the cards as they were.
        sleepViewModel.dayData.observeState(viewLifecycleOwner) {
            onSuccess {
                adapter.notifyDataSetChanged()
            }
        }

        // 当天运动总记录
        homeViewModel.sportTotalLiveData.observe(viewLifecycleOwner) { sportRecordTotal ->
            LogUtil.d(tag(), "sportTotalLiveData1 $sportRecordTotal")
            homeViewModel.providerListLiveData.value?.let {
                it.forEachIndexed { index, entity ->
                    if (entity.multiType.itemType == 9) {
                        LogUtil.d(tag(), "sportTotalLiveData2 $sportRecordTotal")
                        // A null total becomes an empty SportRecordTotal, so the card always has
                        // an object to bind.
                        if (sportRecordTotal != null) {
                            it[index].sportRecordTotal = sportRecordTotal
                        } else {
                            it[index].sportRecordTotal = SportRecordTotal()
                        }
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }

        // 当天最近的运动记录
        homeViewModel.sportRecordLiveData.observe(viewLifecycleOwner) { sportRecordList ->
            LogUtil.d(tag(), "sportTotalLiveData1  sportRecordList$sportRecordList")
            homeViewModel.providerListLiveData.value?.let {
                it.forEachIndexed { index, entity ->
                    if (entity.multiType.itemType == 9) {
                        // A null data list becomes an empty ArrayList. This card, type 9, holds
                        // both the totals and the latest records.
                        if (sportRecordList.data != null) {
                            it[index].sportLatestList = sportRecordList.data!!.toMutableList()
                        } else {
                            it[index].sportLatestList = ArrayList()
                        }
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }

        // 最新运动数据变化：重新拉取运动记录与最大摄氧量
        source.getSportLiveDataByLatest().observe(viewLifecycleOwner) {
            AppLogger.e(tag(), "getSportLiveDataByLatest observe 运动数据不变化，更新UI")
            // Any change to the newest sport row re-requests the records, the totals and the
            // max-MET day data. The answers arrive through the observers above.
            homeViewModel.requestSportRecord()
            homeViewModel.requestSportTotalData()
            maxMetViewModel.loadDayData()
        }

        // 健康指标（压力/血氧/心率）
        homeViewModel.stressLiveData.observe(viewLifecycleOwner) { stress ->
            homeViewModel.providerListLiveData.value?.let {
                it.forEachIndexed { index, entity ->
                    if (entity.multiType.itemType == 15) {
                        // The emitted stress value is only logged. The card content comes from
                        // buildStressInfo, which takes no argument.
                        it[index].stressHomeInfo = homeViewModel.buildStressInfo()
                        LogUtil.d(tag(), "压力测量的$stress")
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }

        // 血氧测量结果：刷新血氧卡片
        homeViewModel.spo2LiveData.observe(viewLifecycleOwner) { spo2 ->
            homeViewModel.providerListLiveData.value?.let {
                it.forEachIndexed { index, entity ->
                    if (entity.multiType.itemType == 5) {
                        // As with stress, the spo2 pair is only logged, and buildSpo2Info supplies
                        // the card content.
                        it[index].spo2HomeInfo = homeViewModel.buildSpo2Info()
                        LogUtil.d(tag(), "血氧测量的$spo2")
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
        // 实时心率：刷新心率卡片
        homeViewModel.realHeartLiveData.observe(viewLifecycleOwner, { heart ->
            homeViewModel.providerListLiveData.value?.let {
                it.forEachIndexed { index, entity ->
                    if (entity.multiType.itemType == 7) {
                        // The heart value is only logged, and the card content comes from
                        // buildHeartInfo. The database heart observer below performs the same
                        // rebuild.
                        it[index].heartInfo = homeViewModel.buildHeartInfo()
                        LogUtil.d(tag(), "心率测量的$heart")
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        })

        // A new stored stress row rebuilds the same card as the live stress value above. Either
        // source therefore refreshes the stress card.
        source.getStressLatestLiveData().observe(viewLifecycleOwner) {
            homeViewModel.providerListLiveData.value?.let { it ->
                it.forEachIndexed { index, entity ->
                    if (entity.multiType.itemType == 15) {
                        it[index].stressHomeInfo = homeViewModel.buildStressInfo()
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }

        // Stored heart data rebuilds the type 7 card through the same buildHeartInfo call the live
        // heart observer uses.
        source.getHeartLatestLiveData().observe(viewLifecycleOwner) {
            LogUtil.d(tag(), "数据库回调getHeartLiveDataByDate $it")
            homeViewModel.providerListLiveData.value?.let {

                it.forEachIndexed { index, entity ->
                    if (entity.multiType.itemType == 7) {
                        it[index].heartInfo = homeViewModel.buildHeartInfo()
                        LogUtil.d(tag(), "心率 heartInfo ${it[index].heartInfo}")
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }

        // Stored blood oxygen data rebuilds the type 5 card the same way the live spo2 observer
        // does.
        source.getSpo2LatestLiveData().observe(viewLifecycleOwner) {
            LogUtil.d(tag(), "数据库回调 getSpo2LatestLiveData$it")
            homeViewModel.providerListLiveData.value?.let { array ->
                for ((index, entity) in array.withIndex()) {
                    if (entity.multiType.itemType == 5) {
                        array[index].spo2HomeInfo = homeViewModel.buildSpo2Info()
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }

        // 步数卡片：缓存当天步数表，延迟 1 秒刷新
        source.getStepLiveDataByToDay().observe(viewLifecycleOwner) { table ->
            AppLogger.d(tag(), "数据库回调getStepLiveDataByToDay $table")
            // This check uses the previously cached table, not the incoming one, so the very first
            // table is always accepted. Later tables are accepted only while the cached table's
            // recordDate matches the current day.
            val cached = this@HomeFragment.stepData
            if (cached != null) {
                val recordDate = cached.recordDate
                // Today means an exact match between the record time and the startOfDayCtt value
                // for today's date. Any other time, or a null recordDate, counts as a different
                // day.
                val isToday = recordDate != null &&
                    recordDate.time == DateConverter.localDateToDate(LocalDate.now()).time.startOfDayCtt()
                if (!isToday) {
                    AppLogger.d(tag(), "getStepLiveDataByToDay 记录时间和当天不同")
                    // Leaves both stepData and the card untouched for this emission.
                    return@observe
                }
            }
            // The cached table is what refreshStepInfo checks for null; it decides between the
            // summary values and zeros.
            stepData = table
            handler.removeCallbacks(stepRunnable)
            // Removing the pending runnable before posting collapses bursts. For example, three
            // tables arriving 200 ms apart produce a single refresh one second after the last one.
            handler.postDelayed(stepRunnable, 1000L)
        }

        // Unlike the observer above, this one checks the incoming table. A null table is not
        // filtered and clears the cache, which makes refreshStepInfo write zeros.
        source.getStepLiveDataByLatest().observe(viewLifecycleOwner) { table ->
            if (table != null) {
                val recordDate = table.recordDate
                val isToday = recordDate != null &&
                    recordDate.time == DateConverter.localDateToDate(LocalDate.now()).time.startOfDayCtt()
                if (!isToday) {
                    AppLogger.d(tag(), "getStepLiveDataByToDay 记录时间和当天不同")
                    return@observe
                }
            }
            // Shares the cache and the one-second debounce with getStepLiveDataByToDay. Whichever
            // observer fires last decides what refreshStepInfo sees.
            stepData = table
            handler.removeCallbacks(stepRunnable)
            handler.postDelayed(stepRunnable, 1000L)
        }

        // 女性健康预测：数据变化后刷新女性健康卡片
        PredictionManger.getInstance().predictionList.observe(viewLifecycleOwner) {
            homeViewModel.providerListLiveData.value?.let { array ->
                for ((index, value) in array.withIndex()) {
                    // Only entries of type 13 take the prediction list.
                    if (value.multiType.itemType == 13) {
                        if (array.isEmpty()) {
                            array[index].womanHealthDate = arrayListOf()
                        } else {
                            // Stores the emitted prediction list itself on the card.
                            array[index].womanHealthDate = it
                        }
                        LogUtil.d(tag(), "womanHealthDate " + array[index].womanHealthDate)
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }

        // 卡片列表变化：重置适配器数据和 spanSizeLookup
        homeViewModel.providerListLiveData.observe(viewLifecycleOwner) { list ->
            adapter.setNewInstance(list)
            // A fresh lookup is installed per list, because it captures that list to answer span
            // sizes by position.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // In the two-column grid, a span of 2 fills a whole row and a span of 1 takes
                    // half. For example, spans 2, 1, 1 lay out one wide card followed by two side
                    // by side.
                    return list[position].multiType.itemSpan
                }
            }
        }

        // 设备数据请求结果
        homeViewModel.deviceResponseLiveData.observe(viewLifecycleOwner) {
            // Closes the pull-to-refresh header whatever the outcome. This can end the long wait
            // started in onPullRefresh earlier than its 120 s.
            binding.refreshLayout.finishRefresh()
            LogUtil.info(tag(), "刷新首页数据：$it")
            // On success the cards are rebuilt from scratch, which replaces every field the
            // observers had set on the old entries.
            when (it.isSuccess()) {
                true -> {     // 重新构建并刷新卡片数据
                    homeViewModel.providerListLiveData.value = homeViewModel.buildHomeCards()
                    sleepViewModel.loadLatestDay()
                }

                else -> {
                    // Failures stay silent unless the response asks for its message to be shown.
                    if (it.showMsg) {
                        it.msg.showToast()
                    }
                }
            }
        }

        // Every post, including those made from the device observer, rebuilds the cards and
        // reloads sleep.
        homeViewModel.switchLiveData.observe(viewLifecycleOwner) {
            homeViewModel.providerListLiveData.value = homeViewModel.buildHomeCards()
            sleepViewModel.loadLatestDay()
        }

        /*
        * 同步的时间变化更新同步时间
        * */
        homeViewModel.syncDateLiveData.observe(viewLifecycleOwner) {
            // A new sync time switches the header from the greeting to the formatted time; null
            // switches it back.
            updateWelcomeText()
        }
    }

    /** 列表与交互配置：下拉刷新、适配器/网格、点击监听等 */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        // These three calls set how far the header travels per finger movement, its height and how
        // far past that height it can be dragged.
        binding.refreshLayout.setDragRate(0.95f)
        binding.refreshLayout.setHeaderHeight(30f)
        binding.refreshLayout.setHeaderMaxDragRate(5f)
        binding.refreshLayout.setOnRefreshListener(onPullRefresh())
        binding.menuButton.setOnClickListener(onFilterClick())
        // The welcome text is visible only while the app bar is fully expanded and gone once
        // collapsed. Intermediate states leave it as it was.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
                when (state) {
                    AppBarStateChangeListener.State.EXPANDED -> binding.welcomeText.visibility = View.VISIBLE
                    AppBarStateChangeListener.State.COLLAPSED -> binding.welcomeText.visibility = View.GONE
                    else -> {}
                }
            }
        })
        bindClickListeners()
        // Keeps any spanSizeLookup already set on the manager built at construction, then installs
        // a new manager created now from the attached activity.
        val lookup = layoutManager.spanSizeLookup
        layoutManager = GridLayoutManager(activity, 2)
        layoutManager.spanSizeLookup = lookup
        binding.recyclerView.layoutManager = layoutManager
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.adapter = adapter
    }

    /** 绑定页面中各提示卡片的点击事件。 */
    fun bindClickListeners() {
        // Each tip card's confirm and cancel buttons get their own handler. The visibility of the
        // cards themselves is decided by the popup rules.
        binding.bgPermissionCard.confirmButton.setOnClickListener(onOpenBgSetting())
        binding.bgPermissionCard.cancelButton.setOnClickListener(onClosePermissionTip())
        binding.firstRegisterCard.confirmButton.setOnClickListener(onFirstRegisterConfirm())
        binding.firstRegisterCard.cancelButton.setOnClickListener(onFirstRegisterCancel())
        binding.threeMonthCard.confirmButton.setOnClickListener(onPersonalInfoConfirm())
        binding.threeMonthCard.cancelButton.setOnClickListener(onPersonalInfoCancel())
    }

    // ====== 顶部提示卡片点击事件 ======
    /** 后台设置跳转 */
    private fun onOpenBgSetting(): (View?) -> Unit = {
        BgSettingActivity.startWithoutDevice(requireActivity())
    }
    /** 关闭权限提醒：持久化用户选择并隐藏卡片 */
    private fun onClosePermissionTip(): (View?) -> Unit = {
        SpUtils.put("permission_close_by_user", true)
        binding.bgPermissionCard.cardLayout.isVisible = false
    }
    /** 首次注册确认：标记已进入，记录三个月检查时间，并前往个人信息页 */
    private fun onFirstRegisterConfirm(): (View?) -> Unit = {
        SpUtils.put("first_register", true)
        recordThreeMonthCheck()
        ARouter.getInstance().build("/Mine/PersonalInfoActivity").navigation()
        setFirstRegisterEnter(false)
    }
    /** 首次注册取消：标记已进入，记录三个月检查时间并隐藏卡片 */
    private fun onFirstRegisterCancel(): (View?) -> Unit = {
        SpUtils.put("first_register", true)
        recordThreeMonthCheck()
        setFirstRegisterEnter(false)
    }
    /** 三个月提示确定：记录检查时间并进入个人信息页 */
    private fun onPersonalInfoConfirm(): (View?) -> Unit = {
        recordThreeMonthCheck()
        ARouter.getInstance().build("/Mine/PersonalInfoActivity").navigation()
        setAfterThreeMonth(false)
    }
    /** 三个月提示取消：记录检查时间但不进入页面，隐藏卡片 */
    private fun onPersonalInfoCancel(): (View?) -> Unit = {
        recordThreeMonthCheck()
        setAfterThreeMonth(false)
    }

    /** 首次注册卡片显隐 */
    private fun setFirstRegisterEnter(isShow: Boolean) {
        // Also passed to FirstRegisterRule as its callback, so the rule and the button handlers
        // toggle the same card.
        binding.firstRegisterCard.cardLayout.isVisible = isShow
    }

    /** 根据缓存的 stepData 刷新今日步数卡片。 */
    private fun refreshStepInfo() {
        // Any exception raised while filling the step card is printed and otherwise ignored,
        // leaving that card as it was.
        try {
            (homeViewModel.providerListLiveData.value)?.let { listData ->
                listData.forEachIndexed { index, obj ->
                    if (obj.multiType.itemType == 3) {
                        // stepData only decides between real values and zeros. The numbers
                        // themselves come from HealthDataManager, not from the cached table.
                        if (stepData != null) {
                            val result = HealthDataManager.getInstance().getTodayStepSummary()
                            // The summary array is read by position: 0 holds steps, 1 the active
                            // count and 2 the sport time.
                            listData[index].todayStepHomeInfo.stepValue = result[0]
                            listData[index].todayStepHomeInfo.activeCount = result[1]
                            listData[index].todayStepHomeInfo.calorieValue = HealthDataManager.getInstance()
                                .getTodayKcal()
                            listData[index].todayStepHomeInfo.sportTimeValue = result[2]
                        } else {
                            // With no cached table, every value on the card is reset to zero.
                            listData[index].todayStepHomeInfo.stepValue = 0
                            listData[index].todayStepHomeInfo.activeCount = 0
                            listData[index].todayStepHomeInfo.calorieValue = 0f
                            listData[index].todayStepHomeInfo.sportTimeValue = 0
                        }
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending step refresh so the runnable cannot touch the binding after destruction.
        handler.removeCallbacks(stepRunnable)
        EventBus.getDefault().unregister(this)
        // Clearing active ends the per-minute loop after its current delay.
        active = false
    }

    /** 页面可见时：跨天且设备可用时重拉数据，并刷新头部与弹窗策略 */
    override fun onResume() {
        super.onResume()
        // Resets the stored refresh time to 0 on every resume.
        SpUtils.putLong("home_refresh_time_millis", 0L)
        val refreshDate = SpUtils.getString("home_refresh_date")
        // The yyyy-MM-dd text gives one value per calendar day. A stored value that differs means
        // the last full refresh happened on another day.
        val dateFormat = DateUtils2.formatDate(Date(), "yyyy-MM-dd")

        // Both conditions are needed. When Bluetooth is not ready, the stored date stays old, and
        // the resync is retried on the next resume.
        if ((refreshDate != dateFormat) && isBluetoothReady()) {
            // Clearing the cache lets the first step table of the new day pass the check in
            // getStepLiveDataByToDay.
            stepData = null
            LogUtil.d(tag(), "app onResume 请求设备获取数据")
            // The three view models here come from the activity's store, so clearing this
            // fragment's own store leaves them in place.
            viewModelStore.clear()
            homeViewModel.syncHealthDataIfConnected()
            SpUtils.put("home_refresh_date", dateFormat)
            // The date is saved before initData runs again, so a second resume on the same day
            // skips this branch.
            initData()
        }

        // Position 0 is redrawn on every resume, whatever its type.
        adapter.notifyItemChanged(0)
        // The tip cards are re-evaluated on every resume, so changes made in settings show up when
        // the user returns.
        applyPopupStrategy()
    }

    // ================================ 内部方法 =================================
    /** 展示 GPS 未开启对话框，提供前往系统设置页 */
    fun showLocationPermissionDialog() {
        // The confirm button opens the system location settings with request code 1; cancel only
        // closes the dialog.
        CommonDialog.CommonDialogBuilder(requireContext())
            .setTitle(getString(R.string.common_gps_permission_title))
            .setContent(getString(R.string.common_gps_permission_content))
            .setCancelText(getString(R.string.common_cancel))
            .setConfirmText(getString(R.string.common_goto_open))
            .setConfirmListener { startActivityForResult(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1) }
            .build()
            .show()
    }

    /** 展示设备已绑定对话框 */
    fun showDeviceBoundDialog() {
        CommonDialog.CommonDialogBuilder(requireContext())
            .setContent(getString(R.string.common_device_bound_dialog_content))
            .setSingleButton(true)
            .setConfirmText(getString(R.string.common_device_bound_dialog_button))
            .build()
            .show()
    }

    /** 检查摄像头权限，通过则进入扫描流程 */
    private fun checkCameraPermission() {
        // Only a granted camera permission continues to the GPS, Bluetooth and location checks,
        // with 0 selecting the scan page.
        requestPermissionsAndThen(cameraPermissionInterceptor, android.Manifest.permission.CAMERA) { success ->
            if (success) {
                checkLocationAndScan(0)
            }
        }
    }

    /** 记录三个月检查的当前时间戳 */
    fun recordThreeMonthCheck() {
        // Stores the current epoch milliseconds, which updatePopupStrategy reads back for the
        // three-month rule.
        val currentTime = Calendar.getInstance().timeInMillis
        SpUtils.put("three_month_check", currentTime)
    }

    // 辅助方法：申请权限并在回调中执行后续逻辑
    fun requestPermissionsAndThen(
        interceptor: IPermissionInterceptor,
        vararg permissions: String,
        onResult: (Boolean) -> Unit
    ) {
        // Requests run against this fragment. onResult receives allGranted, so a partial grant
        // reports false.
        XXPermissions
            .with(this)
            .permission(arrayOf(*permissions))
            .interceptor(interceptor)
            .unchecked()
            .request { _, allGranted -> onResult(allGranted) }
    }

    /** 检查 GPS/蓝牙后申请定位权限，回调中进入设备页面 */
    private fun checkLocationAndScan(g: Int) {
        // The checks run in a fixed order: GPS first, then Bluetooth, then the location
        // permission. Each failing check shows its own dialog and stops the flow.
        if (!GpsStateUitl.isGpsEnabled(requireContext())) {
            showLocationPermissionDialog()
            return
        }
        if (!isBleEnable()) {
            showBleRequestDialog()
            return
        }
        val interceptor = locationPermissionInterceptor
        // The scan-specific text replaces whatever message the shared interceptor last held.
        interceptor.message = getString(R.string.common_scan_location_content)
        requestPermissionsAndThen(
            interceptor,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) {
            // The lambda ignores the granted flag, so navigation follows the request's callback
            // either way.
            navigateToDevicePage(g)
        }
    }

    /** 计算当前弹窗策略组合：权限是否开启、首次注册、三个月检查时间戳 */
    fun updatePopupStrategy(): Triple<Boolean, Boolean, Long> {
        // Permission state comes from the manufacturer-specific checker chosen by the upper-cased
        // brand, built with an empty list.
        val isSetPermission = BgPermissionFactory(DeviceInfoProvider.getBrandUpper())
            .buildManufacturer(ArrayList())
            .checkAllPermissionEnable()

        val firstRegister = SpUtils.getBoolean("first_register")
        // Holds the epoch milliseconds written by recordThreeMonthCheck.
        val threeMonthCheck = SpUtils.getLong("three_month_check")

        LogUtil.error("updatePopupStrategy", "isSetPermission ==== $isSetPermission")
        LogUtil.error("updatePopupStrategy", "firstRegister ==== $firstRegister")
        LogUtil.error("updatePopupStrategy", "threeMonthCheck ==== $threeMonthCheck")
        // The Triple is ordered as permission enabled, first register, then three-month timestamp.
        // applyPopupStrategy destructures it in that same order.
        return Triple(isSetPermission, firstRegister, threeMonthCheck)
    }

    /** 首页卡片更新事件：重新构建卡片 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataHomeCard(event: UpdateHomeCardEvent) {
        // The event triggers the same full rebuild and sleep reload that a successful device
        // response does.
        homeViewModel.providerListLiveData.value = homeViewModel.buildHomeCards()
        sleepViewModel.loadLatestDay()
    }

    /** 应用弹窗策略：依据权限、首次注册、三个月时间依次执行各规则。 */
    fun applyPopupStrategy() {
        val (isSetPermission, firstRegister, threeMonthCheck) = updatePopupStrategy()
        // The user's dismissal, stored by onClosePermissionTip, defaults to false when it has
        // never been set.
        val closedByUser = SpUtils.decodeBoolean("permission_close_by_user", false)
        // The shared state is filled completely before the manager is built, so every rule sees
        // this resume's values.
        popupStrategyState.setPermissionClosedByUser(closedByUser)
        popupStrategyState.setPermissionEnabled(isSetPermission)
        popupStrategyState.setFirstRegister(firstRegister)
        popupStrategyState.setThreeMonthCheck(threeMonthCheck)
        // A new manager is built on each call, with the rules added one per call in a fixed order:
        // message notice, background permission, first register, then three months.
        PopupStrategyManager
            .builder(popupStrategyState)
            .addRules(listOf(messageNoticeRule))
            .addRules(listOf(bgPermissionRule))
            .addRules(listOf(firstRegisterRule))
            .addRules(listOf(afterThreeMonthRule))
            .build()
            .execute()
    }

    /** 三个月提示卡片显隐 */
    private fun setAfterThreeMonth(isShow: Boolean) {
        // Also the callback of AfterThreeMonthRule, so the rule and the button handlers share this
        // switch.
        binding.threeMonthCard.cardLayout.isVisible = isShow
    }

    /** 刷新首页标题：未同步时显示欢迎语，否则显示同步时间 */
    private fun updateWelcomeText() {
        // The sync date, set elsewhere and cleared when no type 2 device remains, chooses between
        // the greeting and the update time.
        val refreshTime = homeViewModel.syncDateLiveData.value
        if (refreshTime == null) {
            val userInfo = UserInfoManager.getInstance().loadUserInfo()
            // A missing user or nickname gives an empty name inside the greeting.
            val name = userInfo?.nickName ?: ""
            binding.welcomeText.text = getString(R.string.home_hi_home_welcome_to_haylou_fun, name)
        } else {
            // Shows the sync time formatted by TimeFormatter, followed by the update label.
            binding.welcomeText.text = TimeFormatter.formatTime(refreshTime) + " " + getString(R.string.home_update)
        }
    }

    /** 根据类型跳转设备页面：扫描时已绑定手表则提示 */
    private fun navigateToDevicePage(type: Int) {
        // This runs a direct DAO query for bound devices of type 2.
        val boundDevices = AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByType(2)
        // Only the scan path is blocked by an existing type 2 device; the group page is always
        // reachable.
        if (type == 0 && boundDevices.isNotEmpty()) {
            showDeviceBoundDialog()
            return
        }
        val path = if (type == 0) "/device/DeviceScanActivity" else "/device/DeviceGroupActivity"
        ARouter.getInstance().build(path).navigation()
    }

    // ================================ 监听与回调 =================================
    /**
     * 下拉刷新监听：设备空闲且距上次同步超过 2 分钟时同步设备数据，
     * 并重新拉取运动数据。
     */
    private fun onPullRefresh(): OnRefreshListener = OnRefreshListener { refreshLayout ->
        if (WatchDataHelper.connectStateObserver.lastValue() >= WatchConstant.WatchBleState.CONNECTED_IDLE) {
            // Holds the time of the last pull that actually started a sync.
            val lastMillis = SpUtils.getLong("pull_down_millisecond")
            DeviceManager.getInstance().isR001Device()
            val currentMillis = System.currentTimeMillis()
            // abs also treats a clock set backwards as recent. For example, a last sync 90000 ms
            // ago is under 120000 and skips syncing.
            if (abs(currentMillis - lastMillis) < 120000L) {
                // The header closes after 2 s, with no device sync started.
                binding.refreshLayout.finishRefresh(2000)
                AppLogger.e(tag(), "setOnRefreshListener 刷新间隔少于2分钟")
                if (CommonUtil.needSyncLocalSport()) {
                    ARouter.getInstance().navigation(ISportInfo::class.java).updateLocalSportData()
                }
            } else {
                AppLogger.e(tag(), "用户下拉刷新，设备状态空闲，同步数据")
                // The time is saved before syncing, so pulls within the next two minutes take the
                // short branch.
                SpUtils.put("pull_down_millisecond", currentMillis)
                homeViewModel.syncHealthDataIfConnected()
                // The header can stay for up to 120 s, reported as not successful. The
                // deviceResponseLiveData observer closes it as soon as a response arrives.
                binding.refreshLayout.finishRefresh(120000, false)
            }
        } else {
            AppLogger.e(tag(), "用户下拉刷新,设备状态不空闲，直接关闭刷新")
            // A device that is not yet idle closes the header after 5 s without syncing.
            binding.refreshLayout.finishRefresh(5000, false)
        }
        // The local sport update and the sport requests below run on every pull, whatever the
        // device state.
        if (CommonUtil.needSyncLocalSport()) {
            ARouter.getInstance().navigation(ISportInfo::class.java).updateLocalSportData()
        }
        // The record and total answers come back through sportRecordLiveData and
        // sportTotalLiveData.
        homeViewModel.requestSportRecord()
        homeViewModel.requestSportRecord()
        homeViewModel.requestSportTotalData()
    }

    /** 点击筛选按钮：已登录时打开筛选弹窗，否则跳转登录 */
    private fun onFilterClick(): (View) -> Unit = { view ->
        val loginInfo = UserInfoManager.getInstance()
        if (!loginInfo.hasAccessToken() || loginInfo.loadUserInfo() == null) {
            // Without a token or stored user info, the app opens login with source 100 and closes
            // every open activity.
            ARouter.getInstance().build("/login/LoginActivity").withInt("source", 100).navigation()
            ActivityUtils.finishAllActivities()
        } else {
            // The popup is created on the first tap through the lazy property and anchored below
            // the tapped view.
            homePopWindow.showAtDropDownLeft(view)
        }
    }
}
