/*
 * Shows a sport home screen with a horizontal row of five sport tabs, the total and best figures
 * for the selected tab, and a start button that launches a workout. Tab clicks store the chosen
 * type in SportCache, update the selected index and title, then redraw through
 * updateSportTypeView. Observers set up in initData copy each incoming total into the string
 * fields and redraw the current tab, and onResume asks the view model to reload all five totals so
 * those observers fire. The start button passes through a one-time battery-optimization request,
 * an overlay-permission dialog and then startSportByCheckPermission, which picks an action from
 * the watch connection state.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.service.watch.WatchConstant.WatchBleState
import com.caldatro.haylou.service.watch.nadal.NadalWatchControlHelper
import com.caldatro.haylou.view.dialog.TipDialog
import com.caldatro.hayloufun.sport.adapter.SportTabTypeAdapter
import com.caldatro.hayloufun.sport.adapter.itemdivider.RightItemDecoration
import com.caldatro.hayloufun.sport.bean.SportType
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.data.manager.SportDataManager
import com.caldatro.hayloufun.sport.ui.activity.SportRecordActivity
import com.caldatro.hayloufun.sport.ui.activity.SportSettingActivity
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingActivity
import com.caldatro.hayloufun.sport.viewmodel.SportContentViewModel
import com.caldatro.hayloufun.sport.viewmodel.SportViewModel
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.formatConverted
import com.caldatro.lib_common.ktx.lastValue
import com.caldatro.lib_common.ktx.parseFloatSafe
import com.caldatro.lib_common.ktx.setDebouncedClickListener
import com.caldatro.lib_common.permission.PermissionHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.UnitConverter
import com.caldatro.lib_common.utils.dpToPx
import com.brarivia.hayloufun.databinding.SportFragmentBinding
import com.brarivia.lib_base.ext.showToast
import com.brarivia.protocol.business.watch.HaylouWatchControlHelper
import com.brarivia.protocol.business.watch.UteWatchControlHelper
import hayloufun.R

/**
 * Suppresses the lint warning for the full adapter refresh in selectSportType.
 */
@SuppressLint("NotifyDataSetChanged")
class SportFragment : BleStateFragment(R.layout.sport_fragment) {

    private val dataBinding: SportFragmentBinding by viewBinding(SportFragmentBinding::bind)

    private val contentViewModel: SportContentViewModel by viewModels()
    private val sportViewModel: SportViewModel by viewModels()

    /**
     * Assigned in initSportTypes, which init calls before any listener can touch it.
     */
    lateinit var sportTypeAdapter: SportTabTypeAdapter

    /**
     * Position of the selected tab in sportTypes; updateSportTypeView maps 0 to 4 to its cases. It
     * starts at 0 to match the first entry, which is created already selected.
     */
    var sportTypeIndex = 0

    private val sportTypes = arrayListOf<SportType>()

    /**
     * Passed as "sport_title" to the target settings screen and the start screen; it defaults to
     * the first tab's label and follows each tab click.
     */
    private var sportTitle = ""

    /**
     * Distance totals and maxima are kept as the strings the observers deliver and parsed with
     * parseFloatSafe only when drawn, so "0" is what shows before any total arrives.
     */
    var runDistance = "0"
    var walkDistance = "0"

    var rideDistance = "0"

    var roomRunDistance = "0"

    var runMaxDistance = "0"
    var walkMaxDistance = "0"
    var rideMaxDistance = "0"
    var roomRunMaxDistance = "0"

    /**
     * Rope figures are the numeric totals turned into strings and are shown as-is, without
     * distance formatting.
     */
    var ropeSkippingSteps = "0"

    var ropeMaxCount = "0"

    /**
     * Cleared once the user is sent to the overlay settings page, so later start presses skip the
     * overlay dialog. It is a plain field, so a new fragment instance starts at true again.
     */
    var overlayPromptEnabled = true // 引导提示是否需要弹出

    /**
     * Cleared after the battery-optimization request is launched, so that request is made at most
     * once per fragment instance.
     */
    var batteryPromptEnabled = true // 电池白名单提示是否需要弹出

    /**
     * Built lazily so getString runs on first access rather than during construction, when no
     * context is attached.
     */
    private val filterSignList: ArrayList<KeyValueParam> by lazy {
        arrayListOf(
            KeyValueParam("1", getString(R.string.common_scan_and_scan)),
            KeyValueParam("2", getString(R.string.common_add_device))
        )
    }

    /**
     * The sport data manager is set up before the tabs are built, and onDestroy calls its onClear
     * counterpart.
     */
    override fun init() {
        //初始化运动数据管理器
        SportDataManager.initSportManager()

        //初始化运动类型
        initSportTypes()

        // The 2000 ms debounce blocks repeat launches. If the app is not exempt from battery
        // optimization and the prompt is still enabled, only the system request opens and the
        // press ends there; a second press then goes on to the overlay check.
        dataBinding.ivSportType.setDebouncedClickListener(interval = 2000) {
            val powerManager = requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
            // 检查是否已忽略电池优化
            if (!powerManager.isIgnoringBatteryOptimizations(requireActivity().packageName) && batteryPromptEnabled) {
                // 请求忽略电池优化权限
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                intent.data = Uri.parse("package:${requireActivity().packageName}")
                requireActivity().startActivity(intent)
                batteryPromptEnabled = false
            } else {
                //检查悬浮窗权限
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && !Settings.canDrawOverlays(
                        requireContext()
                    ) && overlayPromptEnabled) {
                    // Reached only above API 26 when overlay permission is missing and the user
                    // has not yet been sent to settings. On API 26 and below the overlay check is
                    // skipped.
                    showOverlayPermissionDialog()
                } else {
                    // Reached when the overlay permission is granted, when the device is at API 26
                    // or below, or when the user was already sent to overlay settings.
                    startSportByCheckPermission()
                }
            }
        }

        dataBinding.settingView.setOnClickListener {
            startActivity(Intent(context, SportSettingActivity::class.java))
        }

        // The target screen receives the current tab title and the type id cached by the last tab
        // click.
        dataBinding.targetView.setOnClickListener {
            val intent = Intent(context, SportTargetSettingActivity::class.java)
            intent.putExtra("sport_title", sportTitle)
            intent.putExtra("sport_type", SportCache.sportType)
            startActivity(intent)
        }

        dataBinding.recordView.setOnClickListener {
            startActivity(Intent(context, SportRecordActivity::class.java))
        }

        // The coroutine runs once the fragment is at least CREATED and stays suspended while it is
        // below that state.
        lifecycleScope.launchWhenCreated {
            sportViewModel.registerWeatherDataObserver()
        }
    }

    /**
     * Each observer is bound to the fragment's own lifecycle. A null emission leaves the stored
     * values unchanged but still redraws.
     */
    override fun initData() {
        contentViewModel.runTotal().observe(this) { runTotal ->
            runTotal?.let {
                // Update distance
                runDistance= it.totalDistance
                runMaxDistance = it.maxDistance
            }
            // Each total triggers a redraw. It redraws whichever tab is selected, and
            // shows any other totals that have already arrived.
            updateSportTypeView(sportTypeIndex)
        }

        contentViewModel.walkTotal().observe(this) { walkTotal ->
            walkTotal?.let {
                walkDistance = it.totalDistance
                walkMaxDistance = it.maxDistance
            }
            updateSportTypeView(sportTypeIndex)
        }

        contentViewModel.rideTotal().observe(this) { ridTotal ->
            ridTotal?.let {
                rideDistance = it.totalDistance
                rideMaxDistance = it.maxDistance
            }
            updateSportTypeView(sportTypeIndex)
        }

        contentViewModel.roomRunTotal().observe(this) { roomRunTotal ->
            roomRunTotal?.let {
                roomRunDistance = it.totalDistance
                roomRunMaxDistance = it.maxDistance
            }
            updateSportTypeView(sportTypeIndex)
        }

        contentViewModel.ropeTotal().observe(this) { ropeTotal ->
            ropeTotal?.let {
                // Total steps and longest streak arrive as numbers and are turned into strings so
                // updateSportTypeView can show them directly.
                ropeSkippingSteps = it.totalSteps.toString()
                ropeMaxCount = it.maxLongestStreak.toString()
            }
            updateSportTypeView(sportTypeIndex)
        }
    }

    /**
     * 初始化运动类型
     */
    private fun initSportTypes() {
        // Matches the first tab, which is created selected, so the title is correct before any
        // click.
        sportTitle = getString(R.string.sport_outdoor_running)
        // The first argument is the type id copied into SportCache.sportType on click, and the
        // third is the selected flag. List positions must line up with the index cases in
        // updateSportTypeView. Ids 5 and 21 are the two types that startSportByCheckPermission
        // refuses to start without a watch.
        sportTypes.add(SportType(1, getString(R.string.sport_outdoor_running), true))
        sportTypes.add(SportType(2, getString(R.string.sport_brisk_walking), false))
        sportTypes.add(SportType(3, getString(R.string.sport_outdoor_cycling), false))
        sportTypes.add(SportType(5, getString(R.string.sport_type_a3), false))
        sportTypes.add(SportType(21, getString(R.string.sport_type_03), false))
        sportTypeAdapter = SportTabTypeAdapter(sportTypes)
        dataBinding.rvSportType.apply {
            // Inside run, this is the RecyclerView's context, which the horizontal layout manager
            // needs.
            context.run { layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) }
            // Adds 20 dp of spacing after each tab, converted to whole pixels.
            addItemDecoration(RightItemDecoration(20.dpToPx().toInt()))
            adapter = sportTypeAdapter
        }
        // A click on the tab that is already selected returns at once, with no redraw and no
        // scroll.
        sportTypeAdapter.setOnItemClickListener { _, recyclerView, position ->
            if (sportTypeIndex == position) {
                return@setOnItemClickListener
            }

            val sportType = sportTypeAdapter.getItem(position)
            // The type id is cached before anything else, because the start flow and the target
            // screen read SportCache.sportType rather than the local index.
            SportCache.sportType = sportType.type
            selectSportType(sportTypes, sportType)
            sportTitle = sportType.value
            sportTypeIndex = position
            updateSportTypeView(sportTypeIndex)
            // The second listener argument is passed as the view to bring fully into sight.
            scrollRecyclerToView(dataBinding.rvSportType, recyclerView)
        }
    }

    /**
     * 根据权限检测开始运动
     */
    private fun startSportByCheckPermission() {
        // The connection state is read only inside the confirm callback, at the moment the
        // permission helper calls it.
        PermissionHelper.checkSportPermission(requireActivity(), confirm = {
            val state = WatchDataHelper.connectStateObserver.lastValue()
            LogUtil.debugWithTag(TAG, "connectStateObserver state $state")
            if (state < WatchBleState.CONNECTED) {
                //手表未连接
                if (SportCache.sportType != 5 && SportCache.sportType != 21) {
                    // With no watch connected, types other than 5 and 21 start with sportScene 0.
                    // Types 5 and 21 show the disconnected toast and do not start.
                    SportCache.sportScene = 0
                    openSportStartActivity()
                } else {
                    showToast(getString(R.string.ble_disconntect))
                }
            } else if (state >= WatchBleState.CONNECTED && state < WatchBleState.CONNECTED_VERIFY_SUCC) {
                // Connected but not yet verified: the user is told to wait for binding.
                showToast(getString(R.string.sport_state_wait_bind))
            } else if (state >= WatchBleState.CONNECTED_VERIFY_SUCC && state <= WatchBleState.CONNECTED_READING_DATA) {
                // From verified through reading data, the watch is still syncing, so starting is
                // refused with a toast.
                showToast(getString(R.string.sport_state_sync_data))
            } else if (state >= WatchBleState.CONNECTED_IDLE) {
                // From CONNECTED_IDLE upward the watch is asked whether a sport can start. -10
                // does nothing, 0 starts, and any other result shows the watch-sport tip.
                contentViewModel.checkWatchStatus {
                    when(it) {
                        -10 -> {
                        }
                        0 -> {
                            // The scene depends on the control helper's class: Ute gives 2, Haylou
                            // 1, Nadal 4, any other 3. The Ute check comes first.
                            if (currentWatchControlHelper() is UteWatchControlHelper) {
                                SportCache.sportScene = 2
                            } else if (currentWatchControlHelper() is HaylouWatchControlHelper) {
                                SportCache.sportScene = 1
                            } else if (currentWatchControlHelper() is NadalWatchControlHelper) {
                                SportCache.sportScene = 4
                            } else {
                                SportCache.sportScene = 3
                            }
                            // The fragment may have been removed while waiting for the watch, so
                            // navigation is skipped then.
                            if (!isAdded) return@checkWatchStatus
                            openSportStartActivity()
                        }
                        else -> {
                            if (!isAdded) return@checkWatchStatus
                            // This result comes back asynchronously, so the isAdded check above
                            // prevents requireActivity from being called on a detached fragment.
                            showWatchSportTipDialog()
                        }
                    }
                }
            }
        })
    }

    private fun showWatchSportTipDialog() {
        // The tip cannot be dismissed by tapping outside, uses 12 for its text size and passes 0
        // as its icon resource.
        TipDialog.newInstance()
            .message(getString(R.string.sport_watch_sport_start_tip))
            .textSize(12)
            .cancelable(false)
            .iconRes(0)
            .show(requireActivity().supportFragmentManager)
    }

    private fun openSportStartActivity() {
        // Only the title travels as an extra; the start screen gets the type and scene through
        // SportCache, which must already be set.
        ARouter.getInstance().build("/sport/SportStartActivity")
            .withString("sport_title", sportTitle)
            .navigation()
    }

    /**
     * 选中的运动类型滚动到可见位置
     * @param targetView 选中的view
     */
    private fun scrollRecyclerToView(recyclerView: RecyclerView, targetView: View) {
        // getLocalVisibleRect gives the visible part in the item's own coordinates. Example with a
        // 200 px item: left 50 px clipped gives rect.left 50, so the list scrolls by -60,
        // revealing the item plus 10 px. Right side clipped with rect 0..150 gives endMargin 50,
        // so the list scrolls by 200 - 0 = 200. Fully visible (0..200) gives endMargin 0, and
        // nothing scrolls.
        val width = targetView.width // item宽度
        val rect = Rect()
        targetView.getLocalVisibleRect(rect) // 获取item的可见区域
        if (rect.left > 0) {  // 选中的item左边没有显示完全
            recyclerView.scrollBy(-(rect.left + 10), 0)
        } else {
            val endMargin = width - rect.right
            if (endMargin > 0) { // 选中的item右边没有显示完全
                recyclerView.scrollBy(width - rect.left, 0)
            }
        }
    }

    /**
     * 选中运动类型
     */
    private fun selectSportType(datas: List<SportType>, sportType: SportType) {
        // All flags are cleared first so that exactly one tab ends up selected. The full notify
        // then redraws both the old and the new tab.
        datas.forEach {
            it.isSelect = false
        }
        sportType.isSelect = true
        sportTypeAdapter.notifyDataSetChanged()
    }

    /**
     * 更新运动类型视图
     */
    private fun updateSportTypeView(sportTypeIndex: Int) {
        // An index outside 0 to 4 matches no case and leaves the view unchanged. Cases 0 to 2
        // share the map background and never set typeBackground visibility, while cases 3 and 4
        // set it to VISIBLE.
        when (sportTypeIndex) {
            0 -> {  //跑步
                dataBinding.typeBackground.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.sport_type_run_map)
                dataBinding.manImage.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.sport_man_run_bg)
                // Example: "5.2" parses to 5.2f, and formatConverted produces the text shown; the
                // unit label next to it comes from UnitConverter.
                dataBinding.value.text =
                    runDistance.parseFloatSafe().formatConverted()
                dataBinding.maxValue.text =
                    runMaxDistance.parseFloatSafe().formatConverted()
                dataBinding.recordView.text =
                    getString(R.string.sport_total_running_distance)
                dataBinding.maxUnit.text = UnitConverter.getDistanceUnitName()
                dataBinding.valueUnit.text = UnitConverter.getDistanceUnitName()
                dataBinding.maxLabel.text = getString(R.string.sport_max_distance)
                dataBinding.ivSportType.setImageResource(R.drawable.sports_ic_sport_run_start)
            }

            1 -> {  //步行
                dataBinding.typeBackground.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.sport_type_run_map)
                dataBinding.manImage.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.sport_man_walk_bg)
                dataBinding.value.text =
                    walkDistance.parseFloatSafe().formatConverted()
                dataBinding.maxValue.text =
                    walkMaxDistance.parseFloatSafe().formatConverted()
                dataBinding.recordView.text =
                    getString(R.string.sport_total_walk_distance)
                dataBinding.maxUnit.text = UnitConverter.getDistanceUnitName()
                dataBinding.valueUnit.text = UnitConverter.getDistanceUnitName()
                dataBinding.maxLabel.text = getString(R.string.sport_max_distance)
                dataBinding.ivSportType.setImageResource(R.drawable.sports_ic_sport_walk_start)
            }

            2 -> { //骑行
                dataBinding.typeBackground.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.sport_type_run_map)
                dataBinding.manImage.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.sport_man_ride_bg)
                dataBinding.value.text =
                    rideDistance.parseFloatSafe().formatConverted()
                dataBinding.maxValue.text =
                    rideMaxDistance.parseFloatSafe().formatConverted()
                dataBinding.recordView.text =
                    getString(R.string.sport_total_ride_distance)
                dataBinding.maxUnit.text = UnitConverter.getDistanceUnitName()
                dataBinding.valueUnit.text = UnitConverter.getDistanceUnitName()
                dataBinding.maxLabel.text = getString(R.string.sport_max_distance)
                dataBinding.ivSportType.setImageResource(R.drawable.sports_ic_sport_riding_start)
            }
            3 -> {  //室内跑
                dataBinding.typeBackground.visibility = View.VISIBLE
                dataBinding.manImage.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.sport_man_room_run_bg)
                dataBinding.typeBackground.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.sport_type_room_run_bg)
                // Indoor running reuses the running-distance label but has its own background,
                // figure and start icon.
                dataBinding.value.text = roomRunDistance.parseFloatSafe().formatConverted()
                dataBinding.maxValue.text = roomRunMaxDistance.parseFloatSafe().formatConverted()
                dataBinding.recordView.text =
                    getString(R.string.sport_total_running_distance)
                dataBinding.maxUnit.text = UnitConverter.getDistanceUnitName()
                dataBinding.valueUnit.text = UnitConverter.getDistanceUnitName()
                dataBinding.maxLabel.text = getString(R.string.sport_max_distance)
                dataBinding.ivSportType.setImageResource(R.drawable.sports_ic_sport_room_run)
            }

            4 -> { //计数跳绳
                dataBinding.typeBackground.visibility = View.VISIBLE
                dataBinding.manImage.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.sport_man_rope_skipping_bg)
                dataBinding.typeBackground.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.sport_type_rope_skipping)

                // Rope skipping shows the raw count strings with a count unit instead of distance
                // units.
                dataBinding.value.text = ropeSkippingSteps
                dataBinding.maxValue.text = ropeMaxCount
                dataBinding.valueUnit.text = getString(R.string.common_unit_num)
                dataBinding.maxUnit.text = getString(R.string.common_unit_num)
                dataBinding.recordView.text = getString(R.string.sport_total_rope_skipping)
                dataBinding.maxLabel.text = getString(R.string.sport_Rope_Skipping_Most)
                dataBinding.ivSportType.setImageResource(R.drawable.sports_ic_sport_rope_skipping)

            }
        }
    }

    /**
     * 悬浮窗权限弹窗
     */
    private fun showOverlayPermissionDialog() {
        // If the permission is already granted, the dialog is skipped and the start check runs at
        // once.
        if(Settings.canDrawOverlays(requireContext())){
            startSportByCheckPermission()
            return
        }
        val commonDialog =
            CommonDialog.CommonDialogBuilder(requireActivity()).setTitle(requireActivity().getString(R.string.sport_overlay_permission))
                .setNegativeButton(requireActivity().getString(R.string.common_cancel))
                .setPositiveButton(requireActivity().getString(R.string.common_goto_setting)).setPositiveClickListener {
                    // 打开悬浮窗权限设置页面
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + requireContext().packageName)
                    )
                    // Request code 199 is matched in onActivityResult, which resumes the start
                    // check on return.
                    requireActivity().startActivityFromFragment(this@SportFragment, intent, 199)
                    overlayPromptEnabled = false // 不再提示开启悬浮窗
                }.setCancelListener {
                // Cancelling still goes on to the start check. overlayPromptEnabled stays true, so
                // the dialog appears again on the next press.
                startSportByCheckPermission()
            }.build()
        commonDialog.show()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with initSportManager in init and runs when the fragment itself is destroyed.
        SportDataManager.onClear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so returning from overlay settings resumes the start
        // flow whether or not the permission was granted.
        if(requestCode == 199){
            startSportByCheckPermission()
        }
    }

    /**
     * Each refresh feeds one of the observers registered in initData, and each of those redraws
     * the current tab, so a full refresh can redraw up to five times.
     */
    private fun refreshSportData() {
        contentViewModel.refreshRun()

        contentViewModel.refreshWalk()

        contentViewModel.refreshRide()

        contentViewModel.refreshRoomRun()

        contentViewModel.refreshRope()

    }

    override fun onResume() {
        super.onResume()
        // The running flag is cleared on every resume, before the totals are reloaded.
        SportDataManager.isSportRunning = false
        refreshSportData()
    }

    companion object
}
