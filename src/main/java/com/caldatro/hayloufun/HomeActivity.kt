/*
 * Hosts the app's main screen: a three-page pager with a bottom tab bar, plus the links between
 * watch Bluetooth state, network state, firmware OTA checks, the privacy-policy prompt and the
 * reconnect-help dialog. onCreate registers the bus, Bluetooth and network listeners, starts the
 * watch service and sets up the privacy launcher, and init builds the pager and the observers.
 * Watch connection states flow in through WatchDataHelper.connectStateObserver and EventBus
 * events, and their handlers drive the OTA view model and the retry dialog. Everything registered
 * in onCreate is unregistered in onDestroy.
 */
package com.caldatro.hayloufun

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NetworkUtils
import com.gyf.cactus.Cactus
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brivenor.module_mine.ui.fragment.MineFragment
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.event.ClearDeviceEvent
import com.caldatro.haylou.event.DeviceRetryConnectEvent
import com.caldatro.haylou.manager.SettingsMigrator
import com.caldatro.haylou.service.ScheduleService
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.service.watch.nadal.utils.NadalDeviceIconUtils
import com.caldatro.haylou.utils.ActivityStackManager
import com.caldatro.haylou.utils.AppCleaner
import com.caldatro.haylou.utils.AppInfoUtils
import com.caldatro.haylou.utils.BlePermissionUtils
import com.caldatro.haylou.view.dialog.ExitAppDialog
import com.caldatro.hayloufun.databinding.HomeActivityBinding
import com.caldatro.hayloufun.sport.ui.fragment.SportFragment
import com.caldatro.lib_common.base.BasePageAdapter
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bt.BluetoothStateManager
import com.caldatro.lib_common.bt.OnBtStateChangeListener
import com.caldatro.lib_common.device.DeviceRetryViewModel
import com.caldatro.lib_common.event.BluetoothStateEvent
import com.caldatro.lib_common.ktx.lastValue
import com.caldatro.lib_common.ktx.emitValue
import com.caldatro.lib_common.update.UpdateViewModel
import com.caldatro.lib_common.utils.DebugConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.timeUtils.TimeObserverManager
import com.caldatro.lib_service.IDeviceProvider
import com.caldatro.module_device.electronic.ElectronicCardViewModel
import com.caldatro.module_device.setting.activity.DeviceOtaActivity
import com.caldatro.module_device.setting.viewmodel.OtaCheckViewModel
import com.caldatro.module_home.view.fragment.HomeFragment
import com.caldatro.module_home.view.activity.PrivacyPolicyWebViewActivity
import com.caldatro.module_home.viewmodel.PrivacyPolicyViewModel
import com.caldatro.module_login.wight.countrySelect.Country
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.launchAndCollect
import com.brarivia.lib_base.utils.logTag
import com.brarivia.nadai.R
import app.di.BleWatchController
import logging.Logger
import preferences.AppPreferences
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

/**
 * Connection states are ordered integers, so comparisons such as >= CONNECTED or < CONNECTING
 * group every state past or before that point.
 */
@Route(path = "/app/HomeActivity")
@ExperimentalCoroutinesApi
class HomeActivity : BleStateActivity(R.layout.home_activity),
    OnBtStateChangeListener {

    //内容view绑定
    private val mBinding by viewBinding(HomeActivityBinding::bind)

    //应用更新
    private val mUpdateViewModel: UpdateViewModel by viewModels()

    //设备重连
    private val mDeviceRetryViewModel: DeviceRetryViewModel by viewModels()

    //隐私协议
    private val mPrivacyPolicyViewModel: PrivacyPolicyViewModel by viewModels()

    //设备OTA固件升级
    private val mOtaCheckViewModel: OtaCheckViewModel by viewModels()

    //电子卡
    private val mElectronicCardViewModel: ElectronicCardViewModel by viewModels()

    /**
     * Last tab index requested through an intent extra; it is written only by setBottomSelectTab.
     */
    private var selectTab: Int = 0

    /**
     * Splash ad link taken from the launch intent in onCreate; it stays empty when the extra is
     * absent.
     */
    private var adWebUrl: String = ""

    /**
     * Set once the ad link has been opened, so later intents never open it again.
     */
    private var adStartStatus: Boolean = false

    /**
     * Gives, for example, "name_code (tag)" on a debug build with a non-empty build tag and
     * "name_code" otherwise; it is only used in the onCreate log line.
     */
    private val appVersion: String =
        if (DebugConfig.isDebug() && DebugConfig.buildTag().isNotEmpty()) {
            "${AppUtils.getAppVersionName()}_${AppUtils.getAppVersionCode()} (${DebugConfig.buildTag()})"
        } else {
            "${AppUtils.getAppVersionName()}_${AppUtils.getAppVersionCode()}"
        }

    //蓝牙关闭时间控制
    private var disableBleTime = 0L

    /**
     * Registered in onCreate before initPrivacyPolicy can launch it, because result launchers must
     * be registered before the activity is started.
     */
    lateinit var privacyPolicyLaunch : ActivityResultLauncher<Intent>

    /**
     * 网络切换监听，只有网络状态变更才会返回
     */
    private val onNetworkStatusChangedListener = object : NetworkUtils.OnNetworkStatusChangedListener{
        // Losing the network needs no action here.
        override fun onDisconnected() {
        }

        // Reaching a network refreshes the device list, which may have failed to load while
        // offline.
        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            updateDeviceInfoList()
        }
    }

    /**
     * A singleTop-style relaunch carries the tab to show, and a missing extra falls back to tab 0.
     * The ad link is opened here only, and at most once.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setBottomSelectTab(intent.getIntExtra("bottomTabSelect", 0))
        if (!adStartStatus && adWebUrl.isNotEmpty()) {
            goAdWebUrl()
            adStartStatus = true
        }
    }

    /**
     * Opens the link in whatever app handles ACTION_VIEW for that URI.
     */
    private fun goAdWebUrl() {
        if (adWebUrl.isNotEmpty()) {
            val uri: Uri = Uri.parse(adWebUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK lets the viewer open as its own task instead of stacking on this one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * Order matters: index 0, 1 and 2 must match the tab icon, text and image lists and the
     * mHomePage, mHealth and mSports indices.
     */
    private val fragmentList = arrayListOf<BleStateFragment>(HomeFragment(),SportFragment(),MineFragment())

    // 底部导航点击的三个区域
    private val tabViewList : ArrayList<ImageView> by lazy {
        arrayListOf(mBinding.item1Icon, mBinding.item2Icon, mBinding.item3Icon)
    }

    // 底部导航点击的三个文字区域
    private val tabTextViewList : ArrayList<TextView> by lazy {
        arrayListOf(mBinding.item1Text, mBinding.item2Text, mBinding.item3Text)
    }

    // 选中图片
    private val clickImageRes : ArrayList<Int> by lazy {
        // Images for the selected tab, by position; setBottomTab uses this list for the selected
        // index and unClickImageRes for the rest.
        arrayListOf(
            R.drawable.ic_menu_home_off, R.drawable.ic_menu_sport_off, R.drawable.ic_menu_my_off
        )
    }

    // 未选中的图片
    private val unClickImageRes : ArrayList<Int> by lazy {
        arrayListOf(
            R.drawable.ic_menu_home_on, R.drawable.ic_menu_sport_on, R.drawable.ic_menu_my_on
        )
    }

    /**
     * 首页下标
     */
    private val mHomePage : Int by lazy {
        // Fixed pager indices 0, 1 and 2 that clickBottom uses for the three tab areas.
        0
    }
    /**
     * 第二个标签下标
     */
    private val mHealth : Int by lazy {
        1
    }
    /**
     * 第三个标签下标
     */
    private val mSports : Int by lazy {
        2
    }

    /**
     * 初始化主页面信息
     */
    private fun initHomeView() {
        //预加载fragmen页面
        mBinding.viewPager.offscreenPageLimit = fragmentList.size
        // The page limit set just above equals the page count (3), so every fragment stays alive
        // and no page is rebuilt on switching.
        mBinding.viewPager.adapter = BasePageAdapter(supportFragmentManager, fragmentList)
        mBinding.item1Layout.setOnClickListener {
            clickBottom(it)
        }
        mBinding.item2Layout.setOnClickListener {
            clickBottom(it)
        }
        mBinding.item3Layout.setOnClickListener {
            clickBottom(it)
        }
        // Swipes and programmatic page changes both reach here, so the tab bar always follows the
        // visible page.
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                setBottomTab(position)
            }

        })
    }

    private fun updateDeviceInfoList() {
        //获取设配列表
        ARouter.getInstance().navigation(IDeviceProvider::class.java)
            .run {
                lifecycleScope.launchWhenCreated {
                    updateDeviceInfoList()
                }

            }
    }

    /**
     * Also called again when the privacy page returns RESULT_OK, which repeats the app update
     * check.
     */
    private fun initMainData() {
        //检查应用更新
        mUpdateViewModel.checkAppVersion(context = this)
    }

    private fun initObserve() {
        Logger.logTagged("HomeActivity", "initObserve ======")
        // This collector runs for as long as the lifecycle scope lives and reacts to every
        // connection-state emission from the watch layer.
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.connectStateObserver.collect {
                Logger.logTagged("HomeActivity", "connectState:${Integer.toHexString(it)}")

                //已连接空闲状态，检查手表硬件OTA
                if (it == WatchConstant.WatchBleState.CONNECTED_IDLE){
                    // The firmware check starts only once the watch is connected and idle; its
                    // result arrives through otaInfoLiveData below.
                    mOtaCheckViewModel.checkDeviceFwUpdate()
                }

                //已经断开，清空计时
                if (it == WatchConstant.WatchBleState.DISCONNECTED){
                    // On disconnect every time observer tied to this activity is dropped.
                    TimeObserverManager.getInstance().unregisterAll(this@HomeActivity)
                }

                // Any connected state closes the reconnect-help dialog.
                if (it >= WatchConstant.WatchBleState.CONNECTED){
                    mDeviceRetryViewModel.dismissDialog()
                }else{
                    //移除OTA网络确认的观察者
                    mOtaCheckViewModel.networkConfirmLiveData.removeObservers(this@HomeActivity)
                }
            }
        }

        // A non-null OTA info moves the flow on to the second condition check; null values are
        // ignored.
        mOtaCheckViewModel.otaInfoLiveData.observe(this){
            it?.let{
                mOtaCheckViewModel.checkOtaCondition2()
            }
        }

        // observeForever keeps this observer running whatever the lifecycle state is.
        mOtaCheckViewModel.networkConfirmLiveData.observeForever { isConfirm->
            val otaInfo = mOtaCheckViewModel.otaInfoLiveData.value
            val deviceAddress = WatchDataHelper.curDeviceAddressObServer.value
            Logger.logTagged("HomeActivity", "otaInfo:${otaInfo} , deviceAddress:${deviceAddress} , isConfirm:${isConfirm}")
            // All three must hold: OTA info is known, a device address exists and the user
            // confirmed. For example, a null or false confirmation never starts the upgrade.
            if (otaInfo != null && deviceAddress.length > 0 && isConfirm == true){

                // checkOtaCondition reports a blocking reason through the lambda as a toast and
                // returns false, so the OTA screen opens only when it returns true.
                if (mOtaCheckViewModel.checkOtaCondition { errorMsg -> showToast(errorMsg) }){
                    Logger.logTagged("HomeActivity", "DeviceOtaActivity.start")
                    DeviceOtaActivity.start(this@HomeActivity, deviceAddress, otaInfo)
                }
            }
        }

        // 使用 LiveEventBus 监听 OTA 完成事件
        LiveEventBus.get<Any>("OTA_COMPLETE").observe(this) {
            Logger.logTagged("HomeActivity", "OTA_COMPLETE ======")
            // Once an upgrade finishes, the view model's OTA state is released.
            mOtaCheckViewModel.release()
        }

    }

    /**
     * The layout id picks the page; setCurrentItem without animation and an explicit setBottomTab
     * keep pager and tab bar in step.
     */
    private fun clickBottom(view: View) {
        try {
            when (view.id) {
                R.id.item1Layout -> {
                    mBinding.viewPager.setCurrentItem(mHomePage, false)
                    setBottomTab(mHomePage)
                }
                R.id.item2Layout -> {
                    mBinding.viewPager.setCurrentItem(mHealth, false)
                    setBottomTab(mHealth)
                }
                R.id.item3Layout -> {
                    mBinding.viewPager.setCurrentItem(mSports, false)
                    setBottomTab(mSports)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Selected index gets the clickImageRes image and blue text, and all others get the
     * unClickImageRes image and grey text. An index outside 0..2 leaves every tab in the
     * unselected style.
     */
    @SuppressLint("ResourceAsColor")
    private fun setBottomTab(selectIndex: Int) {
        // The icon and text lists have the same length, so each index styles one icon and its
        // text.
        for ((index, tab) in tabViewList.withIndex()) {
            if (index == selectIndex) {
                tab.setImageResource(clickImageRes[index])
            } else {
                tab.setImageResource(unClickImageRes[index])
            }
        }
        for ((index, tab) in tabTextViewList.withIndex()) {
            if (index == selectIndex) {
                tab.setTextColor(ColorUtils.getColor(R.color.color_3E9DFB))
            } else {
                tab.setTextColor(ColorUtils.getColor(R.color.color_c0c0c0))
            }
        }
    }

    /**
     * Used for intent-driven tab changes; it records the index and updates pager and tab bar
     * together.
     */
    private fun setBottomSelectTab(selectIndex: Int) {
        try {
            selectTab = selectIndex
            mBinding.viewPager.setCurrentItem(selectTab, false)
            setBottomTab(selectTab)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order: the pager exists before observers can react, the update check and observers start
     * next, and the permission check comes last.
     */
    override fun init() {
        super.init()
        initHomeView()
        BarUtils.setStatusBarColor(this, resources.getColor(R.color.background))
        initMainData()
        initObserve()
        checkBleConnectPermission()
    }

    //检查蓝牙链接权限
    @SuppressLint("MissingPermission")
    private fun checkBleConnectPermission() {
        // The connect permission is requested only when the last connected MAC matches a saved
        // bound device, so a user with no paired watch is never prompted.
        try {
            //已经有权限
            if (BlePermissionUtils.hasConnectPermission(this)){
                return
            }else{
                val lastMac = AppPreferences.getString("last_connect_mac", "")
                val boundedDeviceDao = AppDatabase.getInstance().boundedDeviceDao

                //有配对记录
                if (boundedDeviceDao.getBoundDeviceByMac1(lastMac) != null){
                    // When permission is granted, onBleReady below is where the reconnect starts.
                    requestBluetoothPermission()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Reconnects the last bound watch once Bluetooth is usable, but only with connect permission
     * and a state below CONNECTING.
     */
    override fun onBleReady(isPermissions: Boolean) {
        super.onBleReady(isPermissions)
        try {
            val lastMac = AppPreferences.getString("last_connect_mac", "")
            val boundedDeviceDao = AppDatabase.getInstance().boundedDeviceDao
            val boundDeviceByMac = boundedDeviceDao.getBoundDeviceByMac1(lastMac)
            val connectState  = WatchDataHelper.connectStateObserver.lastValue()
            // The state check blocks a second connect while one is already in progress or done.
            if (boundDeviceByMac != null && BlePermissionUtils.hasConnectPermission(this)
                && connectState < WatchConstant.WatchBleState.CONNECTING){
                // CONNECTING is emitted before connectDevice so that observers and later guards
                // see the attempt at once.
                WatchDataHelper.connectStateObserver.emitValue(WatchConstant.WatchBleState.CONNECTING)
                HyApplication.mApp.watchBleComService?.connectDevice(null,boundDeviceByMac,"granted permission")
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Reacts only when Bluetooth turns off within 20000 ms of disableBleTime, then clears that
     * timestamp.
     */
    override fun onBluetoothStateChange(isOn: Boolean) {
        if (!isOn && Math.abs(System.currentTimeMillis() - disableBleTime) <= 20000){
            bleRequestEnable()
            disableBleTime = 0L
        }
    }

    /**
     * Handles configuration changes without recreating the activity; it only logs the new
     * configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            Logger.logTagged("HomeActivity", "onConfigurationChanged:${newConfig}")
        } catch (e: Exception) {
            Logger.logTagged("HomeActivity", "onConfigurationChanged error:${e}")
        }
    }

    /**
     * Registrations here are matched one-for-one by onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NadalDeviceIconUtils.initData()
        EventBus.getDefault().register(this)
        //蓝牙监听
        BluetoothStateManager.getInstance().register(this)
        // Starts the Bluetooth watch communication service that iControl and the reconnect calls
        // reach through HyApplication.
        startService(Intent(this, WatchComService::class.java))//启动蓝牙操作服务
        updateDeviceInfoList()

        //网络状态监听
        NetworkUtils.registerNetworkStatusChangedListener(onNetworkStatusChangedListener)

        // Moves saved settings into their current form before later code reads them.
        SettingsMigrator.migrateLegacySettings()

        //闪屏广告跳转URL 记录
        adWebUrl = intent.getStringExtra("adWebUrl") ?: ""

        // 注册隐私政策活动结果回调
        privacyPolicyLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            // Any other result code leaves the app as it was without a new update check.
            if (it.resultCode == RESULT_OK){
                initMainData()
            }
        }

        //初始化隐私协议
        initPrivacyPolicy()

        // Registers the electronic card feature through its view model.
        mElectronicCardViewModel.registerElectronicCard()

        Logger.logTagged("HomeActivity", "isDebug:${DebugConfig.isDebug()} , appVersion:${appVersion}")
    }

    /**
     * Undoes the onCreate registrations so the bus, Bluetooth manager and network utility no
     * longer hold this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        NetworkUtils.unregisterNetworkStatusChangedListener(onNetworkStatusChangedListener)//销毁网络监听
        BluetoothStateManager.getInstance().unregister(this)
    }

    /**
     * A cleared device makes the reconnect-help dialog irrelevant, so it is closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventClearDeviceEvent(event: ClearDeviceEvent) {
        mDeviceRetryViewModel.dismissDialog()
    }

    /**
     * Any Bluetooth on/off state event closes the reconnect-help dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBluetoothStateEvent(event: BluetoothStateEvent){
        mDeviceRetryViewModel.dismissDialog()
    }

    //三次重连失败后的提示窗口
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventDeviceRetryPost(event : DeviceRetryConnectEvent){
        // Only the third retry shows the help dialog; other counts do nothing.
        if (event.retryCount == 3) {
            Logger.log("event.retryCount show dialog ${mUpdateViewModel.updateDialogShowing}")
            // Never stacks the help dialog on top of an open app-update dialog.
            if (mUpdateViewModel.updateDialogShowing) return
            // Suppresses the dialog again for 10 seconds after it was last dismissed, so repeated
            // failures do not keep reopening it.
            if (Math.abs(System.currentTimeMillis() - mDeviceRetryViewModel.dismissTime) <= 10 * 1000 ) return
            // The first callback handles cancel and the second handles reconnect.
            mDeviceRetryViewModel.showHelpDialog(this,{ view ->
                val isConnected = WatchDataHelper.connectStateObserver.lastValue() >= WatchConstant.WatchBleState.CONNECTED
                // On cancel, automatic reconnecting stops only if the watch is not already
                // connected.
                if (!isConnected) {
                    HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.userCancelReconnect()
                }
            },{ view ->
                val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                // Reconnect first needs the connect permission, then an enabled adapter; each
                // missing one triggers its own prompt and stops there.
                if (!BlePermissionUtils.hasConnectPermission(this)){
                    requestBluetoothPermission()
                    return@showHelpDialog
                }
                if (!bluetoothAdapter.isEnabled) {
                    showBleRequestConnectDialog()
                    return@showHelpDialog
                }
                // Undoes an earlier user cancel so the control layer accepts reconnects again.
                HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.resetCancelReconnect()
                val lastMac = AppPreferences.getString("last_connect_mac", "")
                val boundDeviceByMac = AppDatabase.getInstance().boundedDeviceDao.getBoundDeviceByMac1(lastMac)

                // Announces CONNECTING before the connect call, as onBleReady does.
                WatchDataHelper.connectStateObserver.emitValue(WatchConstant.WatchBleState.CONNECTING)
                HyApplication.mApp.watchBleComService?.connectDevice(null,boundDeviceByMac,"dialogClick")
            })
        }
    }

    /**
     * Closes the dialog as the activity finishes so it does not outlive the activity.
     */
    override fun finish() {
        super.finish()
        mDeviceRetryViewModel.dismissDialog()
    }

    //隐私协议初始化
    private fun initPrivacyPolicy() {
        // 检查是否需要请求隐私协议配置
        val lastRequestTime = SpUtils.getLong("last_req_privacy_policy", 0L)
        // 1000 × 60 × 24 × 60 = 86,400,000 ms, or 24 hours, so the config is fetched at most once
        // a day; abs also triggers a fetch when the clock moved back by over a day.
        val fieldExpiry = 1000 * 60 * 24L  * 60L
        if (abs(System.currentTimeMillis() - lastRequestTime) > fieldExpiry) {
            // The time is saved before the request, so a failed fetch still waits the full day
            // before retrying.
            SpUtils.putLong("last_req_privacy_policy", System.currentTimeMillis())

            launchAndCollect(this, false, {
                // 获取隐私协议配置
                mPrivacyPolicyViewModel.fetchAppConfig()
            }) {
                onSuccess { data ->
                    data?.let {
                        // An empty config map shows nothing.
                        if (it.isNotEmpty()) {
                            // A missing key counts as not agreed, so the page is shown.
                            val userAgreementAgreed = it["appUserAgreement"] ?: false
                            val privacyPolicyAgreed = (it["privacyPolicy"] ?: false)

                            // 如果有任何一个协议未同意，显示协议页面
                            if (!userAgreementAgreed || !privacyPolicyAgreed) {
                                // The page receives which of the two documents still need consent;
                                // only those are flagged true.
                                privacyPolicyLaunch.launch(
                                    PrivacyPolicyWebViewActivity.createIntent(
                                        this@HomeActivity,
                                        !userAgreementAgreed,
                                        !privacyPolicyAgreed
                                    )
                                )
                            }
                        }
                    }
                }
                // Failure and error paths only log; no prompt is shown.
                onFailed { errorCode, errorMsg ->
                    LogUtil.i(this@launchAndCollect.logTag(),"获取文档onFailed$errorCode $errorMsg")
                }
                onError {
                    LogUtil.i(this@launchAndCollect.logTag(),"获取文档onFailed\$$it")
                }
            }
        }
    }

    /**
     * Null when the watch service is not running, so callers must use safe calls.
     */
    val iControl: BleWatchController?
        get() = if (HyApplication.mApp.watchBleComService != null) {
            HyApplication.mApp.watchBleComService!!.getmWatchBleControl()
        } else {
            null
        }

    /**
     * Back never closes the activity directly; the exit dialog decides.
     */
    override fun onBackPressed() {
        ExitAppDialog.newInstance().setListener(object : ExitAppDialog.OnClickListener {

            // Sends the user to the launcher and leaves the app running.
            override fun onExitHome(v: View) {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            override fun onExitApp(v: View) {
                // Teardown order: clear watch tasks and state, unregister Cactus, finish every
                // activity, stop both services, clear app data, then exit the process.
                iControl?.clearTasks()
                Country.destroy()
                Cactus.getInstance().unregister(mContext)
                ActivityStackManager.getInstance().finishAll()
                stopService(Intent(mContext, WatchComService::class.java))
                stopService(Intent(mContext, ScheduleService::class.java))
                AppCleaner.getInstance(HyApplication.getContext()).clear()
                AppUtils.exitApp()
            }
        }).show(supportFragmentManager)
    }

    /**
     * If the user cancelled reconnecting while away, the stale help dialog is closed on return.
     */
    override fun onResume() {
        super.onResume()
        // An absent service or control counts as not cancelled.
        val isUserCancel = HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.isUserCancelled() ?: false
        if (isUserCancel) {
            mDeviceRetryViewModel.dismissDialog()
        }
    }

}
